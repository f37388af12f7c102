/*
 * Binds bank cards into a selectable list row. Each row shows the bank name, an account label, the
 * default-card state, a card-type label, and an icon and background loaded by Glide from the
 * item's URLs, with bundled images as the fallback. The "set default" and "unbind" buttons only
 * forward the bound item to the OnBankCardListener given at construction. The caller's listener
 * decides what to do and refreshes the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import com.bumptech.glide.Glide;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * FileName: BankCardAdapter
 * Description: 银行卡选择
 */
public class BankCardAdapter extends SuperAdapter<BankCardInfo.DataBean> {
    private Context context;
    private OnBankCardListener listener ;
    /**
     * itemListener must be non-null, because both click handlers call it without a check.
     */
    public BankCardAdapter(Context context, List<BankCardInfo.DataBean> dataList, int resId,OnBankCardListener itemListener) {
        super(context, dataList, resId);
        this.context = context ;
        this.listener = itemListener ;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final BankCardInfo.DataBean item) {
        holder.setText(R.id.tv_bank_name,item.getBankName());
        String nameBeforeNo = item.getAccountName();
        String nameAfterNo = nameBeforeNo;
        // Names longer than 10 characters are cut to their first 9 characters plus "...", so a
        // 12-character name shows as 9 characters and the ellipsis. A name of exactly 10
        // characters is left as is.
        if (!TextUtils.isEmpty(nameBeforeNo) && nameBeforeNo.length() > 10) {
            nameAfterNo = nameBeforeNo.substring(0,9);
            nameAfterNo+="...";
        }
        holder.setText(R.id.tv_accountInfo,nameAfterNo+"("+item.getAccountNo()+")");
        //1--->默认
        holder.setBackgroundResource(R.id.btn_default,(TextUtils.equals("1",item.getBeDefault())?R.mipmap.card_tick_sel:R.mipmap.card_tick_nor));
        holder.setText(R.id.tv_default,(TextUtils.equals("1",item.getBeDefault())?"默认结算卡":"设为默认结算卡"));


        // A card whose id is "-1" gets no unbind button. Every other id, including null, shows it.
        holder.setVisibility(R.id.btn_unbind,TextUtils.equals("-1",item.getId())?View.GONE:View.VISIBLE);

        ImageView iv_bank_icon = holder.findViewById(R.id.iv_bank_icon);
        // An empty or null icon URL loads the bundled default image instead. Loading into the view
        // on every bind also replaces any image left by a recycled row.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(context).load(item.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(iv_bank_icon);
        } else {
            Glide.with(context).load(R.mipmap.ic_bank_default)
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(iv_bank_icon);
        }
        ImageView ivBankBg = holder.findViewById(R.id.iv_bank_bg);
        if (!TextUtils.isEmpty(item.getBgUrl())) {
            Glide.with(context).load(item.getBgUrl())
                    .placeholder(R.mipmap.bg_bank_default)
                    .into(ivBankBg);
        } else {
            Glide.with(context)
                    .load(R.mipmap.bg_bank_default)
                    .placeholder(R.mipmap.bg_bank_default)
                    .into(ivBankBg);
        }

        // The listeners are set again on each bind so that a recycled row reports the item it now
        // shows, not the one it showed before.
        holder.setOnClickListener(R.id.btn_default, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetDefaultClick(item,v);
            }
        });
        holder.setOnClickListener(R.id.btn_unbind, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUnbindClick(item,v);
            }
        });
        // The type string is compared from the constant side, so a null card type is safe. Any
        // unknown or null value falls back to the debit label set on this line.
        String cardType = "借记卡";
        if("DEBIT".equals(item.getCardType())){
            cardType ="借记卡";
        }else if("CREDIT".equals(item.getCardType())){
            cardType ="贷记卡";
        }else if("UNIT".equals(item.getCardType())){
            cardType ="单位结算卡";
        }
        holder.setText(R.id.tv_card_type,cardType) ;
    }
    private void onSetDefaultClick(final BankCardInfo.DataBean item , View v){
        listener.onSetDefault(item);
    }
    private void onUnbindClick(final BankCardInfo.DataBean item , View v){
        listener.onUnbind(item);
    }

    // 银行卡选择
    public interface  OnBankCardListener{

        void onSetDefault(BankCardInfo.DataBean bankcardOrder); // 设置默认结算卡
        void onUnbind(BankCardInfo.DataBean bankcardOrder); //解绑银行卡
    }
}
