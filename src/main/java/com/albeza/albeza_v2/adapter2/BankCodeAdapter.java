/*
 * Shows a selectable list of bank entries, each row with a checkbox and the bank name, and leaves
 * the selection logic to the caller. onBind draws each checkbox from the item's isCheck() flag. A
 * tap on the row container is passed to the OnItemToCheckListener with the row view, position and
 * item, so the caller is expected to update the flags and refresh the list. showOtherItem stores a
 * position and requests a full rebind.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.albeza.albeza_v2.adapter.TerminalTeamAdapter;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BankCodeAdapter extends SuperAdapter<GetBankCodeInfoRsBean.BodyBean> {
    private int selectedPosition = -1;// 选中的位置
    private Context context;
    private TerminalTeamAdapter.OnExpandClickListener itemSelectListener;

    public BankCodeAdapter(Context context) {
        // The superclass gets no initial list here; rows come from data supplied later.
        super(context, null, R.layout.item_devl_chooserecipient_list2);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final GetBankCodeInfoRsBean.BodyBean item) {
        CheckBox cb_item_check = (CheckBox) holder.findViewById(R.id.cb_item_check);
        // Both branches set the state because row views are reused, so a stale checked state would
        // otherwise carry over to another bank.
        if (item.isCheck()) {
            cb_item_check.setChecked(true);
        } else {
            cb_item_check.setChecked(false);
        }
        holder.setText(R.id.tv_name, item.getBank_name());
        final LinearLayout ll_item_container = (LinearLayout) holder.findViewById(R.id.ll_item_container);
        ll_item_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setItemCheckListener is called are ignored.
                if (itemCheckListener!=null){
                    itemCheckListener.onItemToCheck(ll_item_container, position, item);
                }

            }
        });
    }
    private OnItemToCheckListener itemCheckListener;

    public void setItemCheckListener(OnItemToCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    /**
     * Records the position and asks every row to bind again.
     */
    public void showOtherItem(int position){
        selectedPosition=position;
        notifyDataSetHasChanged();
    }
    public interface OnItemToCheckListener {
        void onItemToCheck(View view, int position, GetBankCodeInfoRsBean.BodyBean item);
    }
}
