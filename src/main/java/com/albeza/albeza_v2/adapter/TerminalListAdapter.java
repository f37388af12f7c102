/*
 * Binds device rows for a list through SuperAdapter's onBind, showing model, SN, use status,
 * merchant and activity name. Taps on the check area, the blockchain button and the change-rate
 * button go to listeners the caller sets. Which controls appear depends on tabPosition, each row's
 * flags and the global UserData chain status. The adapter never changes the checked SNs itself.
 * The caller passes a new list through setCheckedSns, which redraws every row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: TerminalListAdapter
 * Description: 设备列表适配器
 */
public class TerminalListAdapter extends org.byteam.superadapter.SuperAdapter<TerminalListRsBean.DataBean> {

    private int tabPosition = 0;
    private List<Integer> checkedPositions = new ArrayList<>();
    /**
     * Checked state is keyed by device SN rather than by row position, so a tick follows its
     * device wherever that device sits in the list.
     */
    private List<String> checkedSns = new ArrayList<>();
    private CheckListener checkListener;
    private DetailListener detailListener;
    private ChangeRateListener changeRateListener;
    private Context context;

    public TerminalListAdapter(Context context) {
        // The adapter starts with no data, and every row uses the same layout.
        super(context, null, R.layout.item_dev_manage_all);
        this.context = context;
    }

    public interface DetailListener {
        /**
         * 点击设备详情
         * @param position 当前点击的位置
         * @param dataBean 当前点击的设备
         */
        void onDetailClick(int position, TerminalListRsBean.DataBean dataBean);
    }

    public interface CheckListener {
        void onCheckClick(View view, int position, TerminalListRsBean.DataBean dataBean);
    }

    public interface ChangeRateListener {
        /**
         * 更改费率
         */
        void onChangeRateClick(View view, int position, TerminalListRsBean.DataBean dataBean);
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, final int viewType, final int position, final TerminalListRsBean.DataBean dataBean) {
        // A null item returns before any view is touched.
        if (dataBean == null) {
            return;
        }
        String sn = dataBean.getSn();
        CheckBox checkBox = holder.findViewById(R.id.cb_item_devactives_check);
        // The checkbox appears only on tab 0 and only for rows whose change-activity flag is
        // exactly "1".
        if (tabPosition == 0 && "1".equals(dataBean.getChangeActivity())) {
            checkBox.setVisibility(View.VISIBLE);
            // A visible box is ticked only if its SN is in checkedSns; every other visible box is
            // set unticked explicitly because holders are reused.
            if (checkedSns.size() > 0) {
                if (checkedSns.contains(sn)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setVisibility(View.GONE);
        }
        final RelativeLayout checkContainer = holder.findViewById(R.id.rl_check_container);
        // The listener sits on the container, not on the checkbox, and reports the container view
        // so the caller can decide whether to update checkedSns.
        checkContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onCheckClick(checkContainer, position, dataBean);
                }
            }
        });
        holder.setText(R.id.tv_dev_type, dataBean.getHardwareModel());
        holder.setText(R.id.tv_dev_no, "机具SN号: " + dataBean.getSn());
        //0未使用 1已使用
        if ("1".equals(dataBean.getUseStatus())) {
            holder.setText(R.id.tv_dev_state, "已使用");
        } else if ("0".equals(dataBean.getUseStatus())) {
            holder.setText(R.id.tv_dev_state, "未使用");
        }
        holder.setText(R.id.tv_mer_name, dataBean.getOutMerchantName());
        holder.setText(R.id.tv_mer_number, dataBean.getMerchantNo());
        holder.setText(R.id.tv_dev_manager_actives_values, dataBean.getActivityName());
        //区块链查询按钮
        RelativeLayout blockchainLayout = holder.findViewById(R.id.rl_blockchain_todetail_container);
        CustomButton blockchainButton = holder.findViewById(R.id.ctb_blockchain_todetail);
        // Each step of the chain is checked for null before reading the chain status.
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isChainStatus()) {
            //显示跳转区块链详情的控件
            blockchainLayout.setVisibility(View.VISIBLE);
            blockchainButton.setVisibility(View.VISIBLE);
        } else {
            blockchainButton.setVisibility(View.GONE);
        }
        blockchainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener !=null) {
                    detailListener.onDetailClick(position, dataBean);
                }
            }
        });
        //修改费率按钮
        final CustomButton changeRateButton = holder.findViewById(R.id.ctb_changeRate_todetail);
        // The change-rate button appears only on tab 1 and only for devices whose change-rate flag
        // and use status are both "1".
        if (tabPosition == 1 && "1".equals(dataBean.getChangeRate())
                && "1".equals(dataBean.getUseStatus())) {
            blockchainLayout.setVisibility(View.VISIBLE);
            changeRateButton.setVisibility(View.VISIBLE);
        } else {//设备修改费率按钮不显示
            changeRateButton.setVisibility(View.GONE);
        }
        changeRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeRateListener != null) {
                    changeRateListener.onChangeRateClick(changeRateButton, position, dataBean);
                }
            }
        });
        // This final check decides the container: it is hidden only when both buttons are hidden,
        // and this overrides the VISIBLE set earlier.
        if (blockchainButton.getVisibility() == View.GONE && changeRateButton.getVisibility() == View.GONE) {
            blockchainLayout.setVisibility(View.GONE);
        } else {
            blockchainLayout.setVisibility(View.VISIBLE);
        }
    }


    public void setChangeRateListener(ChangeRateListener mOnItemToChangeMRateListener) {
        this.changeRateListener = mOnItemToChangeMRateListener;
    }

    public void setCheckListener(CheckListener mOnItemToCheckListener) {
        this.checkListener = mOnItemToCheckListener;
    }

    public void setDetailListener(DetailListener listener) {
        this.detailListener = listener;
    }
    public void setCheckedPositions(List<Integer> checkList) {
        // The list is stored as given, and every row is redrawn.
        this.checkedPositions = checkList;
        notifyDataSetHasChanged();
    }
    public void setTabPosition(int mTabPosition) {
        this.tabPosition = mTabPosition;
        notifyDataSetHasChanged();
    }
    public void setCheckedSns(List<String> checkSnList) {
        // The list is kept by reference, so changes the caller makes later show up at the next
        // redraw.
        this.checkedSns = checkSnList;
        notifyDataSetHasChanged();
    }
}
