/*
 * Renders the history of marketing activities, one card per entry: a header whose form depends on
 * the completion status, a bold total reward, and a middle section rebuilt from the entry's text
 * items. Items with a total value become a progress bar with the percentage reached; items without
 * one and with widthHigh "1" become a plain title and value row. Card views are reused across
 * entries, so each bind resets header visibility and clears the middle section before adding rows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MarketProgressAdapter extends SuperAdapter<HisMarketShowListRsBean.DataBean> {

    private Context context;

    public MarketProgressAdapter(Context context) {
        super(context,null, R.layout.layout_actives_progress_tohistory);
        this.context=context;
    }

    /**
     * 将dp转换为与之相等的px
     */
    public static  int dpToPx(Context context, float dipValue) {
        // Converts using the display density and truncates toward zero through the int cast; at
        // density 1.5, 10dp gives 15 and 3dp gives 4 (4.5 truncated).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());
    }
    /**
     * 将dp转换为与之相等的px
     */
    public static  float dpToPxFloat(Context context, float dipValue) {
        // Same conversion without truncation, for callers that need fractional pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());
    }
    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int itemPosition, HisMarketShowListRsBean.DataBean data) {
        if (data == null) return;
        String standardStatus = data.getStandardStatus();//0：未完成任务，1：已完成任务，其他：展示活动名称
        String starText = data.getStarText();
        String endText = data.getEndText();
        String marketName = data.getMarketName();
        String countMonth = data.getCountMonth();
        RelativeLayout rlTop1 = holder.findViewById(R.id.rl_top1);
        TextView tvTopTitle = holder.findViewById(R.id.tv_top_title);
        TextView tvTopDatatime = holder.findViewById(R.id.tv_top_datatime);

        RelativeLayout rlTop2 = holder.findViewById(R.id.rl_top2);
        TextView tvTopTime2 = holder.findViewById(R.id.tv_top_time2);
        ColorTextView ctvTopFlag = holder.findViewById(R.id.ctv_top_flag);

        LinearLayout llRewardContianer = holder.findViewById(R.id.ll_reward_contianer);
        TextView tvRewardTitle = holder.findViewById(R.id.tv_reward_title);
        TextView tvTotalReward = holder.findViewById(R.id.tv_total_reward);
        tvTotalReward.getPaint().setFakeBoldText(true);//加粗
        // Any status other than "0" or "1", including null or empty, shows the first header with
        // the market name and start text; "0" and "1" show the second header with a colored flag.
        if (!"0".equals(standardStatus) && !"1".equals(standardStatus)) {
            rlTop2.setVisibility(View.GONE);
            rlTop1.setVisibility(View.VISIBLE);
            tvTopTitle.setText(marketName);
            tvTopDatatime.setText(data.getStarText());
        }else {
            rlTop2.setVisibility(View.VISIBLE);
            rlTop1.setVisibility(View.GONE);
            if ("0".equals(standardStatus)) {
                ctvTopFlag.setCtvTitleText("未完成任务");
                ctvTopFlag.setCtvBackgroundColor(context.getResources().getColor(R.color.color_ECEDF1));
                ctvTopFlag.setCtvTitleTextColor(context.getResources().getColor(R.color.color_424D67));
                // The flag's text and colors have changed, so it is redrawn and laid out again to
                // fit the new label.
                ctvTopFlag.invalidate();
                ctvTopFlag.forceLayout();
                ctvTopFlag.requestLayout();
            } else if ("1".equals(standardStatus)) {
                ctvTopFlag.setCtvTitleText("已完成任务");
                ctvTopFlag.setCtvBackgroundColor(context.getResources().getColor(R.color.color_E8F1FF));
                ctvTopFlag.setCtvTitleTextColor(context.getResources().getColor(R.color.color_0D75F5));
                ctvTopFlag.invalidate();
                ctvTopFlag.forceLayout();
                ctvTopFlag.requestLayout();
            }
            if (!TextUtils.isEmpty(standardStatus)) {
                tvTopTime2.setText(countMonth);
            }else {
                tvTopTime2.setText(starText );
            }
        }
        // The reward amount is formatted the same way whichever header is shown.
        tvTotalReward.setText(AmountUtils.formatAmount(data.getRewardAmount()));

        LinearLayout llHisdataMiddleContainer = holder.findViewById(R.id.ll_hisdata_middle_container);
        // Cleared first because the card may be reused; without this, text items from an earlier
        // entry would stay above the new ones.
        llHisdataMiddleContainer.removeAllViews();
        List<HisMarketShowListRsBean.DataBean.TextsBean> texts = data.getTexts();
        if (texts != null && !texts.isEmpty()) {
            for (HisMarketShowListRsBean.DataBean.TextsBean textsBean : texts) {
                String totalValue = textsBean.getTotalValue();
                String currentValue = textsBean.getCurrentValue();
                String text = textsBean.getText();
                String valueType = textsBean.getValueType();
                String valueTypeName = textsBean.getValueTypeName();
                String widthHigh = textsBean.getWidthHigh();
                // A non-empty total value selects the progress layout; currentValue and totalValue
                // must both parse as floats, or parseFloat throws NumberFormatException.
                if (!TextUtils.isEmpty(textsBean.getTotalValue())) {
                    View inflate = View.inflate(context, R.layout.layout_actives_progress_item_totalvalues, null);
                    TextView tv_title =  inflate.findViewById(R.id.tv_title);
                    tv_title.setText(text);
                    HopCustomizedProgressBar hcp_progress_values =  inflate.findViewById(R.id.hcp_progress_values);
                    hcp_progress_values.setType(1);
                    // Percentage reached, capped at 100: current "30" of total "40" gives 75, and
                    // "50" of "40" gives 125, which is shown as 100.
                    float vl = Float.parseFloat(currentValue)/ Float.parseFloat(totalValue)*100;
                    if (vl > 100f) vl = 100f;
                    hcp_progress_values.setCurrentCount(vl);
                    // The bar's label is the raw current value followed by its unit name, not the
                    // percentage.
                    hcp_progress_values.setProgressText(currentValue + valueTypeName);
                    llHisdataMiddleContainer.addView(inflate);
                }else {
                    // Without a total value only widthHigh "1" adds a row; any other value adds
                    // nothing for this item.
                    if ("1".equals(textsBean.getWidthHigh())) {
                        View inflate = View.inflate(context, R.layout.layout_actives_progress_item_hvalues, null);
                        TextView tv_title = inflate.findViewById(R.id.tv_title);
                        TextView tv_values = inflate.findViewById(R.id.tv_values);
                        tv_title.setText(text);
                        tv_values.setText(currentValue + valueTypeName);
                        llHisdataMiddleContainer.addView(inflate);
                    }else if ("2".equals(textsBean.getWidthHigh())) {

                    }
                }
            }
        }
    }

}
