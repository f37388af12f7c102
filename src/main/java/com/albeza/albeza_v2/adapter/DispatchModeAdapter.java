/*
 * Lists delivery options, each showing its distribution mode and freight charge, with exactly one
 * checkbox ticked. Row 0 is ticked until setCheckedPosition stores a choice; from then on only the
 * stored row is ticked. setCheckedPosition does not redraw the list, so the list must be refreshed
 * before the new tick appears.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

/**
 * 配送选择 adapter
 */
public class DispatchModeAdapter extends BaseListAdapter<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> {
	/**
	 * -1 means no choice has been made yet, and convert then ticks row 0.
	 */
	private int checkedPosition = -1;// 选中的位置

	public DispatchModeAdapter(Context context) {
		super(context);
	}

	@Override
	public void convert(ViewHolder holder, BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean model, int position) {

		TextView tv_dispat_name = (TextView)holder.findView(R.id.tv_dispat_name);
		TextView tv_dispat_type = (TextView)holder.findView(R.id.tv_dispat_type);
		CheckBox cb_select_check = (CheckBox)holder.findView(R.id.cb_select_check);
		tv_dispat_name.setText(model.getDistributionMode());
		tv_dispat_type.setText(model.getFreightCharges());

		// Example: a checked position of 2 ticks only row 2. A value equal to or greater than the
		// number of rows ticks none.
		if (checkedPosition == -1){// 没有点击的时候默认第一个item选中
			if (position == 0){
				cb_select_check.setChecked(true);
			}else {
				cb_select_check.setChecked(false);
			}
		}else {
			if (position == checkedPosition) {
				cb_select_check.setChecked(true);
			} else {
				cb_select_check.setChecked(false);
			}
		}


	}

	/**
	 * Returns -1 while row 0 is shown ticked by default, so -1 stands for that first row.
	 */
	public int getCheckedPosition() {
		return checkedPosition;
	}

	public void setCheckedPosition(int checkedPosition) {
		this.checkedPosition = checkedPosition;
	}

	@Override
	public int getLayoutId() {
		// Layout inflated for each delivery-option row by BaseListAdapter.
		return R.layout.item_dev_dispat_ching;
	}
}
