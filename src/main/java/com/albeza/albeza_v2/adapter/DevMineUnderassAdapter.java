/*
 * Shows terminal devices under assessment, one card per item. Each card shows the serial number
 * with a copy-to-clipboard button, the model, the activity, the cycle, the deadline, and the
 * target and current amounts. It also shows a warning badge when the deadline is between 0 and 5
 * whole days away. The data list starts as null and is filled later through the SuperAdapter base.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.orhanobut.logger.Logger;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMineUnderassAdapter extends SuperAdapter<TerminalListPersonalStandingRsBean.DataBean> {
    private Context context;

    public DevMineUnderassAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_underass_layout);
        this.context = context ;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, final TerminalListPersonalStandingRsBean.DataBean item) {
        // A null item leaves the recycled row as it was and binds nothing.
        if(item == null){
            return ;
        }
        TextView tv_dev_no = viewHolder.findViewById(R.id.tv_dev_no);
        ImageView tv_hardvalue_tag = viewHolder.findViewById(R.id.iv_seven_date_expire);
        // The badge is hidden first, so a recycled row that showed it earlier is reset before the
        // deadline is checked again.
        tv_hardvalue_tag.setVisibility(View.GONE);
        TextView tv_dev_no_value = viewHolder.findViewById(R.id.tv_dev_no_value);
        tv_dev_no.getPaint().setFakeBoldText(true);
        tv_dev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView itemDevName = viewHolder.findViewById(R.id.auto_dev_name);//设备机型
        AutoHorizontalItemView itemDevHdmc = viewHolder.findViewById(R.id.auto_dev_hdmc);//活动名称
        AutoHorizontalItemView itemDevKhqc = viewHolder.findViewById(R.id.auto_dev_khqc); //考核周期
        AutoHorizontalItemView itemDevKhjz = viewHolder.findViewById(R.id.auto_dev_khjz); //考核截止
        AutoHorizontalItemView itemDevKhje = viewHolder.findViewById(R.id.auto_dev_khje); //考核金额
        AutoHorizontalItemView itemDevDqje = viewHolder.findViewById(R.id.auto_dev_dqje); //当前金额
        tv_dev_no_value.setText(item.getSn());
        ImageView iv_devno_tocopy = viewHolder.findViewById(R.id.iv_devno_tocopy); //复制
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(context,item.getSn());
            }
        });
        itemDevName.setRightText(item.getHardwareModel());
        itemDevHdmc.setRightText(item.getActivityName());
        // A null cycle is passed on as an empty string before it is mapped to a display name.
        itemDevKhqc.setRightText(StatusUtils.getPeriodName(item.getExamineCycle() == null ? "" : item.getExamineCycle()));//考核周期
        itemDevKhjz.setRightText(item.getExamineEndTime());//考核截止时间
        // Amounts are parsed and then reformatted, so a raw value displays in the shared amount
        // format.
        itemDevKhje.setRightText(AmountUtils.formatAmount(AmountUtils.parseAmount(item.getTargetTransAmount())));//考核金额
        itemDevDqje.setRightText(AmountUtils.formatAmount(AmountUtils.parseAmount(item.getTransAmount()))); //当前金额

        // 计算一下 考核截止时间和 当前时间 时间差--->
        Date dateTime = new Date(System.currentTimeMillis());//获取当前时间
        String endTime = item.getExamineEndTime() ;
        SimpleDateFormat split = new SimpleDateFormat("yyyy-MM-dd");
        long endTimeFormat ;
        long nowDateTimeFormat ;
        long day = 0 ;
        try {

            // The deadline is parsed as midnight local time on that date. A null deadline or one
            // that is not in yyyy-MM-dd form throws, and the catch below then keeps the badge
            // hidden.
            endTimeFormat = split.parse(endTime).getTime();
            nowDateTimeFormat = dateTime.getTime();
            Logger.d("===endTime:"+endTimeFormat+"===nowdateTime:"+nowDateTimeFormat);
            long between=(endTimeFormat-nowDateTimeFormat)/1000;//除以1000是为了转换成秒
            Logger.d("===between:"+between);
            // Integer division truncates toward zero. A deadline 3 days and 10 hours ahead gives
            // 3. A deadline 10 hours in the past gives -36000 seconds, which is 0 days, so the
            // badge still shows. A deadline 30 hours past gives -1, which hides it.
            long days1= between/(60*60*24);
            Logger.d("============day1:"+days1);

            day = days1 ;
            // The badge shows for 0 through 5 whole days left. 6 days or more, or any negative
            // count, hides it.
            if(0<= day && day <6){
                tv_hardvalue_tag.setVisibility(View.VISIBLE);
            }else{
                tv_hardvalue_tag.setVisibility(View.GONE);
            }

        }
        catch (Exception e){
            Logger.d("============day1Exception :"+e.toString());
            e.printStackTrace();
            tv_hardvalue_tag.setVisibility(View.GONE);
        }
    }
}
