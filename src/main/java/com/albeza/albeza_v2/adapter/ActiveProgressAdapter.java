/*
 * Binds one activity-progress item per row: start text, activity name and end text go into fixed
 * views, and each entry of the item's text list is inflated into the middle container as a
 * progress bar, a horizontal value row or a vertical value row. Taps on the follow button and on
 * the dispatching-mode text go to an ActiveProgressListener, together with the row's item and
 * position. If no listener has been set through setListener, those taps do nothing. The middle
 * container is emptied on every bind, so a recycled row never keeps entry views from an earlier
 * item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveProgressAdapter extends SuperAdapter<MarketShowListData.DataBean> {
    private Context context;
    /**
     * Null until setListener is called. It is read when a tap happens rather than when the row is
     * bound, so a listener set after binding still receives taps on rows already on screen.
     */
    ActiveProgressListener listener;

    public ActiveProgressAdapter(Context context) {
        // Passes null as the initial data list, so the adapter starts with no rows until data is
        // supplied through SuperAdapter.
        super(context, null, R.layout.layout_actives_progress_recommendedpolite);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final MarketShowListData.DataBean data) {
        // A null item returns before any view is touched, so a recycled row keeps whatever it
        // showed for its previous item.
        if (data == null){
            return;
        }
        // 初始化控件
        RelativeLayout rl_top_container = (RelativeLayout)holder.findViewById(R.id.rl_top_container);
        TextView tv_title = (TextView)holder.findViewById(R.id.tv_title);
        TextView tv_datatime = (TextView)holder.findViewById(R.id.tv_datatime);
        TextView tv_dispatching_mode = (TextView)holder.findViewById(R.id.tv_dispatching_mode);
        // 中间信息
        LinearLayout ll_middle_container = (LinearLayout)holder.findViewById(R.id.ll_middle_container);

        // 最下面布局
        LinearLayout ll_bottom_container = (LinearLayout)holder.findViewById(R.id.ll_bottom_container);
        TextView tv_bottom_actives_msg = (TextView)holder.findViewById(R.id.tv_bottom_actives_msg);
        CustomButton bt_tofollow = (CustomButton) holder.findViewById(R.id.bt_tofollow); //关注按钮


        // 赋值
        String starText = data.getStarText();// 顶部时间
        String marketName = data.getMarketName();//活动名称
        String showButton = data.getShowButton();
        String showExpand = data.getShowExpand();//显示配置按钮
        String endText = data.getEndText();// 达成信息

        // This visibility is replaced by the showExpand check further down, so the button's final
        // state depends only on showExpand.
        String jumpUrl = data.getJumpUrl();
        if (!TextUtils.isEmpty(jumpUrl)) {
            bt_tofollow.setVisibility(View.VISIBLE);
        }else {
            bt_tofollow.setVisibility(View.GONE);
        }

        //达成信息
        List<MarketShowListData.DataBean.TextsBean> texts = data.getTexts();

        tv_title.setText(marketName);
        tv_datatime.setText(starText);
        tv_bottom_actives_msg.setText(endText);

        // 配置可操作
        if ("1".equals(showExpand)){
            bt_tofollow.setVisibility(View.VISIBLE);
        }else{
            bt_tofollow.setVisibility(View.GONE);
        }
        bt_tofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFollowClick(data,position);
                }
            }
        });
        tv_dispatching_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onModeClick(data,position);
                }
            }
        });


        // 动态添加布局
        ll_middle_container.removeAllViews();
        if (null != texts && !texts.isEmpty()) {

            // Entries are added in list order, and each entry takes exactly one branch. A
            // non-empty total value wins over widthHigh. An entry with no total and a widthHigh
            // other than "1" or "2" adds nothing.
            for (MarketShowListData.DataBean.TextsBean text : texts) {
                String  totalValue = text.getTotalValue(); //总值进度值
                String  currentValue= text.getCurrentValue();  //当前值，配合总值进行进度显示
                String  textString = text.getText();  //标题
                String  valueType = text.getValueType(); //类型
                String  valueTypeName = text.getValueTypeName(); //类型名
                String  widthHigh = text.getWidthHigh(); //1:横向，2：竖向
                if (!TextUtils.isEmpty(text.getTotalValue())) {//百分比信息
                    View view = View.inflate(context, R.layout.layout_actives_progress_item_totalvalues, null);
                    ((TextView) view.findViewById(R.id.tv_title))
                            .setText(textString);
                    HopCustomizedProgressBar hcp_progress_values = ((HopCustomizedProgressBar) view.findViewById(R.id.hcp_progress_values));
                    hcp_progress_values.setType(1);
                    // Example: current "30" and total "120" give 25.0, while current "150" and
                    // total "100" give 150, which is capped to 100. A total of "0" gives infinity,
                    // which is capped to 100. "0" over "0" gives NaN, which the comparison leaves
                    // unchanged. A missing or empty current value counts as 0. Other non-numeric
                    // text throws NumberFormatException.
                    float percent = ((TextUtils.isEmpty(currentValue) ? 0 : Float.parseFloat(currentValue)) / Float.parseFloat(totalValue)) * 100.0f;
                    percent = percent > 100 ? 100 : percent;
                    // 进度最高100%
                    hcp_progress_values.setCurrentCount(percent);
                    // The label is the raw current value followed by the type name, so a null
                    // current value shows as "null" even though it counts as 0 in the percent.
                    hcp_progress_values.setProgressText(currentValue + valueTypeName);
                    ll_middle_container.addView(view);
                } else if ("1".equals(text.getWidthHigh())) {//横向,一行两个数据信息
                    View view = View.inflate(context, R.layout.layout_actives_progress_item_hvalues, null);
                    ((TextView) view.findViewById(R.id.tv_title)).setText(textString);
                    ((TextView) view.findViewById(R.id.tv_values)).setText(currentValue + valueTypeName);
                    ll_middle_container.addView(view);
                } else if ("2".equals(text.getWidthHigh())) {//竖向，每个数据信息占一行
                    // Vertical entry: shows only the current value, without the type name, drawn
                    // bold.
                    View view = View.inflate(context, R.layout.layout_actives_progress_item_vervalues, null);
                    ((TextView) view.findViewById(R.id.tv_title)).setText(textString);
                    TextView tv_total_reward = ((TextView) view.findViewById(R.id.tv_total_reward));
                    // Bold is applied through the text paint, so it works whatever font the layout
                    // uses.
                    tv_total_reward.getPaint().setFakeBoldText(true);
                    tv_total_reward.setText(currentValue);
                    ll_middle_container.addView(view);
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns both tap callbacks off.
     */
    public void setListener(ActiveProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the bound item and its adapter position at bind time.
     */
    public interface ActiveProgressListener {
        void onFollowClick(MarketShowListData.DataBean data, int position);
        void onModeClick(MarketShowListData.DataBean data,int position);
    }
}
