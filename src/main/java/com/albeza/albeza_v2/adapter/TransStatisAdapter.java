/*
 * Backs one inner list of transaction summary rows for a single entry of an outer list, showing
 * each row's name plus an amount-and-count text. When a row's showExp flag is set, its child rows
 * appear inline with the same kind of text. Tapping a row only broadcasts its outer and inner
 * positions under a day or month action. toggleExpand is the method that sets the flags and
 * redraws. The row list is shared with the caller by reference, so appendData, setData and
 * clearData change the caller's list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

public class TransStatisAdapter extends BaseAdapter {
    /**
     * Holds the last toggleExpand argument and is read only inside that method.
     */
    private int expandedPosition = -1;//可展开列表中用于标识展开状态的变量

    private List<PersonTransCountInfo.Data.Children1> dataList = new ArrayList<>();
    /**
     * Sent as the "groupPostion" extra so a receiver can tell which outer entry this list belongs
     * to.
     */
    private int groupPosition = 0;//一级列表中的position
    private Context context;
    private LayoutInflater inflater;
    private RelativeLayout groupLayout;
    private TextView nameView,amountView;
    private ImageView arrowView;
    private LinearLayout forecastLayout;
    /**
     * Only the exact string "DAY" picks the day action; any other value picks the month action.
     */
    private String dateType="DAY";    // DAY  MONTH 表示日交易和月交易

    public TransStatisAdapter(Context context, int position, List<PersonTransCountInfo.Data.Children1> mDatas){
        this.context=context;
        this.groupPosition=position;
        this.inflater = LayoutInflater.from(context);
        this.dataList =mDatas;
    }

    /**
     * A null argument is ignored and triggers no refresh.
     */
    public void appendData(List<PersonTransCountInfo.Data.Children1> subDatas) {
        if(subDatas != null){
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }
    public List<PersonTransCountInfo.Data.Children1> getDataList() {
        return dataList;
    }

    public void clearData(){
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current rows; a non-null one replaces them all.
     */
    public void setData(List<PersonTransCountInfo.Data.Children1> subDatas){
        if(subDatas != null){
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        final PersonTransCountInfo.Data.Children1 daybean = dataList.get(pos);
        // A new row is inflated on every call, so the child block is rebuilt from the bean every
        // time.
        View rowView = inflater.inflate(R.layout.item_trans_statis_days_group, null);
        groupLayout= rowView.findViewById(R.id.rl_item_group);
        nameView=rowView.findViewById(R.id.tv_name);
        amountView=rowView.findViewById(R.id.tv_money);
        arrowView=rowView.findViewById(R.id.iv_right_icon);

        nameView.setText(daybean.getShowName());//条目的名字
        // The text is built from two optional parts: amount "1234.5" with count "3" gives the
        // formatted amount, then "元(3笔)". An empty amount with count "3" gives "(3笔)", and an
        // empty amount with count "0" gives empty text.
        String amount="";
        if(!TextUtils.isEmpty(daybean.getAmount())){
            amount=AmountUtils.formatAmount(AmountUtils.parseAmount(daybean.getAmount()))+"元";
        }

        if (!TextUtils.isEmpty(daybean.getCount()) && !"0".equals(daybean.getCount())) {
            amount = amount + "(" + daybean.getCount() + "笔)";
        }
        amountView.setText(amount);//条目的金额

        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent();
                if(dateType.equals("DAY")){
                    i.setAction("transDayAdapterPostion");
                }else{
                    i.setAction("transMonthAdapterPostion");
                }
                // Both positions travel as strings, so a receiver must parse them.
                i.putExtra("groupPostion",groupPosition+"");
                i.putExtra("expAdapterPostion",pos+"");
                context.sendBroadcast(i);
            }
        });


        //展开部分
        forecastLayout = rowView.findViewById(R.id.forecast_layout);
        // Unlike the profit list, expansion depends on the flag alone, and the child list from
        // getChildren is iterated as returned.
        if (daybean.isShowExp()) {//根据一级列表中isShowExp的属性，来决定是否显示二级列表
            forecastLayout.removeAllViews();//移除之前的所有子项，否则会重复添加

            //获取二级列表中的日交易集合
            List<PersonTransCountInfo.Data.Children1.Children2> dayList = daybean.getChildren();

            for (int i = 0; i < dayList.size(); i++) {

                PersonTransCountInfo.Data.Children1.Children2 dayInner = dayList.get(i);
                // Backgrounds are rounded by the child's place in the list. A lone child gets the
                // all-round background and keeps its inflated padding. The first child gets 20 px
                // of top padding, the last gets 20 px of bottom padding, and middle children get
                // none.
                View view = LayoutInflater.from(context).inflate(R.layout.forecast_item, forecastLayout, false);
                //根据位置设置不同的内边距和背景圆角
                if(dayList.size()==1){
                    view.setBackgroundResource(R.drawable.bg_round_gravy_all);
                }else if (i == 0) {
                    view.setBackgroundResource(R.drawable.bg_round_gravy_top);
                    view.setPadding(0, 20, 0, 0);
                } else if (i == dayList.size() - 1) {
                    view.setBackgroundResource(R.drawable.bg_round_gravy_bottom);
                    view.setPadding(0, 0, 0, 20);
                } else {
                    view.setBackgroundResource(R.drawable.bg_round_gravy_centre);
                    view.setPadding(0, 0, 0, 0);
                }

                TextView textView1 = view.findViewById(R.id.tv_name);
                TextView textView2 = view.findViewById(R.id.tv_money);
                textView1.setText(dayInner.getShowName());
                // Built the same way as the row text: the formatted amount with "元" when there is
                // an amount, then "(n笔)" when the count is non-empty and not "0".
                String amount1="";
                if(!TextUtils.isEmpty(dayInner.getAmount())){
                    amount1=AmountUtils.formatAmount(AmountUtils.parseAmount(dayInner.getAmount()))+"元";
                }

                if (!TextUtils.isEmpty(dayInner.getCount()) && !"0".equals(dayInner.getCount())) {
                    amount1 = amount1 + "(" + dayInner.getCount() + "笔)";
                }
                textView2.setText(amount1);

                forecastLayout.addView(view);
            }
            // Only the last row gets 25 px of extra bottom padding under its open block.
            if(pos==dataList.size()-1){
                forecastLayout.setPadding(0,0,0,25);
            }else{
                forecastLayout.setPadding(0,0,0,0);
            }
            forecastLayout.setVisibility(View.VISIBLE);

            arrowView.setImageResource(R.mipmap.icon_triangle_up);

        } else {
            forecastLayout.removeAllViews();//移除之前的所有子项，否则会重复添加
            forecastLayout.setVisibility(View.GONE);

            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }

        return rowView;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 展开或收起
     *
     * @param position
     *            需要展开或收起的那一项
     **/
    public void toggleExpand(int position) {
        // Only the row at position changes state, and every other row is closed; an out-of-range
        // position closes them all.
        this.expandedPosition = position;
         if (dataList.size()>0){
            for (int i = 0; i < dataList.size(); i++){
                PersonTransCountInfo.Data.Children1 parent = dataList.get(i);
              if (expandedPosition == i) {
                    if (parent.isShowExp()) {
                        parent.setShowExp(false);
                    } else {
                        parent.setShowExp(true);
                    }
                } else {
                    parent.setShowExp(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setDateType(String dateType) {
        // Refreshes so the rows are drawn again under the new day or month type.
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}
