/*
 * Shows a merchant plan's quota limits as list rows: getLayoutId supplies server_limit_item and
 * convert copies six fields of one QuotaListBean into KeyValueView rows. A QuotaCallback can be
 * stored and read back through the getter and setter; convert itself does not use it.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.ui.view.KeyValueView;
import com.albeza.albeza_v2_ysb.R;

/**
 *限额列表适配器
 */
public class QuotaLimitAdapter extends BaseListAdapter<FialMerComboInfo.BodyBean.QuotaListBean> {

    /**
     * Public and unset by the constructor, so it is null until setCallback or direct assignment
     * gives it a value.
     */
    public QuotaCallback callback;

    public QuotaLimitAdapter(Context context) {
        super(context);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.server_limit_item;
    }

    @Override
    public void convert(ViewHolder holder, FialMerComboInfo.BodyBean.QuotaListBean model, int position) {
        KeyValueView limitname=holder.findView(R.id.limit_name);
        KeyValueView limitcardtype=holder.findView(R.id.limit_cardtype);
        KeyValueView limittranstime=holder.findView(R.id.limit_transtime);
        // The three limit fields below take non-text values, unlike the name, card type and
        // holiday fields above them.
        KeyValueView limitonedayonecardmaxamountno=holder.findView(R.id.limit_server_onedayonecardmaxamountno);
        KeyValueView limitonemaxamount=holder.findView(R.id.limit_server_onemaxamount);
        KeyValueView limitdaymaxamount=holder.findView(R.id.limit_server_daymaxamount);
        limitname.setTextValue(model.getService_name());
        limitcardtype.setTextValue(model.getCard_type());
        limittranstime.setTextValue(model.getHolidays_mark());
        // Joining with an empty string turns each limit into its text form; a getter that returned
        // a null reference would show the word null.
        limitonedayonecardmaxamountno.setTextValue(model.getSingle_daycard_count()+"");
        limitonemaxamount.setTextValue(model.getSingle_count_amount()+"");
        limitdaymaxamount.setTextValue(model.getSingle_day_amount()+"");
    }
    /**
     * Receives the QuotaListBean of a quota row; whoever registers it through setCallback decides
     * what a click does.
     */
    public interface QuotaCallback {
        void onQuotaClick(FialMerComboInfo.BodyBean.QuotaListBean model);
    }

    public QuotaCallback getCallback() {
        return callback;
    }

    public void setCallback(QuotaCallback callback) {
        this.callback = callback;
    }
}
