/*
 * Binds team member rows: avatar, name, invite code, member count, this month's and total amounts,
 * a team-leader icon, VIP-level and rate chips, a direct-member flag and a call icon. The
 * background and text colours found for the VIP level are reused for the rate chip on the same
 * row. A tap on the call icon is passed to onCallClickListener with the position and mobile
 * number. setDirectlyType changes an adapter-wide setting that hides the direct-member flag on
 * every row and triggers a redraw.
 */
package com.albeza.albeza_v2.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.utils.VipLevelColorUtils;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MemberListAdapter extends SuperAdapter<MemberListRsBean.DataBean> {

    private Context mContext;
    private String sortValue = "";
    private String directlyType = "";
    private static final String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

    public MemberListAdapter(Context context) {
        super(context, null, R.layout.item_data_teamlist_layout);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int position, final MemberListRsBean.DataBean item) {
        holder.setText(R.id.tv_invite_name, item.getUserName());
        TextView tv_inviteid = holder.findViewById(R.id.tv_invite_id);
        tv_inviteid.setText(item.getInviteCode());
        ((Glide.with(mContext).load(item.getHeadImg())
                .placeholder(R.mipmap.icon_personal2))
                .error(R.mipmap.icon_personal2))
                .into((ImageView) holder.findViewById(R.id.imageView));
        holder.setText(R.id.tv_invite_name, item.getUserName());
        holder.setText(R.id.tv_invite_id, item.getInviteCode());
        // The member count gets the suffix "人"; amounts below are formatted by AmountUtils and
        // suffixed "元".
        holder.setText(R.id.tv_tdjyl_value, item.getMemberNum() + "人");

        holder.setText(R.id.tv_thismonth_jyl_value, AmountUtils.formatAmount(item.getCurrentMonthAmount()) + "元");
        holder.setText(R.id.tv_all_jyl_value, AmountUtils.formatAmount(item.getTotalAmount()) + "元"); //  累计交易量
        //以下判定是否是团队长
        ImageView teamleadericon = holder.findViewById(R.id.iv_manager_teamleader_circle);

        // Only the exact string "1" shows the leader icon; null or any other value hides it.
        if ("1".equals(item.getTeamLeaderFlag())) {
            teamleadericon.setVisibility(View.VISIBLE);
        } else {
            teamleadericon.setVisibility(View.GONE);
        }

        ColorTextView ctv_laval = holder.findViewById(R.id.ctv_leval);
        ColorTextView ctv_scale = holder.findViewById(R.id.ctv_scale);

        // Zero means "no colour found". The rate chip only overrides its colours when these are
        // nonzero, so a member without VIP text leaves the rate chip at its current colours.
        int level = 0, scale = 0;
        // Any exception in the VIP lookup or chip setters is swallowed. level and scale keep
        // whatever was assigned before the throw; for example, if getTextColor throws, level holds
        // the background while scale stays 0.
        try {
            if (item.getVipLevelText() != null && !TextUtils.isEmpty(item.getVipLevelText())) {
                ctv_laval.setVisibility(View.VISIBLE);
                if (item.getVipLevelText() != null) {
                    ctv_laval.setCtvTitleText(item.getVipLevelText() == null ? " " : item.getVipLevelText());
                    level = VipLevelColorUtils.getBackgroundColor(item.getVipLevelValue());
                    ctv_laval.setCtvBackgroundColor(level);
                    scale = VipLevelColorUtils.getTextColor(item.getVipLevelValue());
                    ctv_laval.setCtvTitleTextColor(scale);
                }
            } else {
                ctv_laval.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        // The rate chip shows only for a non-empty rate name, independent of whether the VIP chip
        // is shown.
        if (item.getRateShowName() != null && !TextUtils.isEmpty(item.getRateShowName())) {
            ctv_scale.setVisibility(View.VISIBLE);
            ctv_scale.setCtvTitleText(item.getRateShowName());
            if (level != 0) {
                ctv_scale.setCtvBackgroundColor(level);
            }
            if (scale != 0) {
                ctv_scale.setCtvTitleTextColor(scale);
            }
        } else {
            ctv_scale.setVisibility(View.GONE);
        }
        final ColorTextView ctv_flag = holder.findViewById(R.id.ctv_member_flag);

        // The flag needs the member to be direct ("1") and the adapter-wide directlyType not to be
        // "1". For example, after setDirectlyType("1") no row shows it.
        if (!"1".equals(directlyType) && "1".equals(item.getDirectly())) {
            ctv_flag.setVisibility(View.VISIBLE);
        } else {
            ctv_flag.setVisibility(View.GONE);
        }

        ImageView phone = holder.findViewById(R.id.id_to_call);

        // The call icon depends only on the member being direct; directlyType does not affect it.
        if ("1".equals(item.getDirectly())) {
            phone.setVisibility(View.VISIBLE);
        } else {
            phone.setVisibility(View.GONE);
        }

        // The number is captured when the row is bound, so the tap passes the value current at
        // bind time.
        final String mobileNo = item.getMobileNo();
        holder.findViewById(R.id.id_to_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCallClickListener!=null){
                    onCallClickListener.onCallClick(position,mobileNo);
                }
            }
        });


    }

    /**
     * Shows a dialog with the number as its message and no title. A positive click dials through
     * callPhone, and a negative click only closes the dialog.
     */
    private void showCallDialog(final String phone) {
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        callPhone(phone);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                })
                .show();
    }

    private void callPhone(String phone) {
        // A null or empty number returns without dialing.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String phoneTemp = phone.replaceAll(" ", "");
        phone = phoneTemp;
        // Spaces are removed, and hyphens too. For example, "1 2-3" becomes "123".
        if (phoneTemp.contains("-")) {
            phone = phoneTemp.replaceAll("-", "").trim();
        }
        // Dials only when CALL_PHONE is already granted. Nothing here requests the permission, so
        // without it the call does nothing. ACTION_CALL places the call directly instead of
        // opening the dialer.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            @SuppressLint("MissingPermission") Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            mContext.startActivity(intent);
        }
    }

    public void setOnCallClickListener(OnCallClickListener onCallClickListener) {
        this.onCallClickListener = onCallClickListener;
    }

    /**
     * Public, so it can also be assigned directly instead of through the setter; it is read at tap
     * time.
     */
    public OnCallClickListener onCallClickListener;
    public interface OnCallClickListener{
        void onCallClick(int position,String phone);
    }


    /**
     * 设置排序的状态
     *
     * @param sortValue
     */
    public void setSortValue(String sortValue) {
        // Only stores the value; unlike setDirectlyType it does not redraw the list.
        this.sortValue = sortValue;
    }


    /**
     * 设置直属类型，为"1"时不显示直属标识
     *
     * @param mDireclyType
     */
    public void setDirectlyType(String mDireclyType) {
        this.directlyType = mDireclyType;
        // notifyDataSetChanged rebinds the rows so the direct flag visibility follows the new type
        // at once.
        notifyDataSetChanged();
    }

}
