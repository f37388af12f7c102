/*
 * Lists transfer recipients, each row showing a checkbox, name, invite code and phone number. The
 * checkbox mirrors the bean's isCheck flag, so selection state lives in the beans, not in the
 * views. Tapping the row container passes the view, position and bean to the listener registered
 * through setItemCheckListener. If that listener changes a flag, a redraw is needed before the
 * checkboxes show the change. setShowOtherItem records a position and redraws every row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**划拨-选择接收人列表的adapter
 *
 */
public class RecipientAdapter extends SuperAdapter<ListTransferTerminalUserInfoRsBean.DataBean>{
    private ListItemAdapter.OnItemListener itemListener;
    /**
     * -1 means no position has been recorded yet.
     */
    private int selectedPosition = -1;
    private Context context;

    public RecipientAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewtype, final int position, final ListTransferTerminalUserInfoRsBean.DataBean bean) {
        CheckBox cb_item_check = (CheckBox) holder.findViewById(R.id.cb_item_check);
        // The checkbox is set both ways because rows are recycled; setting only true would leave
        // checks from earlier items.
        if (bean.isCheck()){
            cb_item_check.setChecked(true);
        }else{
            cb_item_check.setChecked(false);
        }
        holder.setText(R.id.tv_name, bean.getUserName());

        holder.setText(R.id.tv_invitecode, bean.getInviteCode());
        holder.setText(R.id.tv_phone, bean.getMobilePhone());
        final LinearLayout ll_item_container = (LinearLayout) holder.findViewById(R.id.ll_item_container);
        ll_item_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is registered.
                if (itemCheckListener!=null){
                    itemCheckListener.onItemCheck(ll_item_container,position,bean);
                }
            }
        });
    }

    private OnItemCheckListener itemCheckListener;
    public void setItemCheckListener(OnItemCheckListener mOnItemToCheckListener) {
        this.itemCheckListener = mOnItemToCheckListener;
    }

    /**
     * Stores the index and redraws all rows through SuperAdapter's notifyDataSetHasChanged.
     */
    public void setShowOtherItem(int mSelectedPosition) {
        selectedPosition = mSelectedPosition;
        notifyDataSetHasChanged();
    }

    public interface OnItemCheckListener {
        void onItemCheck(View view, int position, ListTransferTerminalUserInfoRsBean.DataBean dataBean);
    }
}
