/*
 * Lists terminal activity change logs. Each row shows the SN, hardware model, old and new activity
 * names, creation time, and a status label derived from a status code. The list starts empty and
 * is filled through SuperAdapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TerminalChangeAdapter extends SuperAdapter<ListTerminalChangeActivesLogRsBean.DataBean> {
	private Context context;
	
	public TerminalChangeAdapter(Context context) {
		super(context, null, R.layout.item_devchange_actives_list);
		
		this.context = context;
	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ListTerminalChangeActivesLogRsBean.DataBean dataBean) {
		holder.setText(R.id.tv_query, "机具SN号:" + dataBean.getSn());
		holder.setText(R.id.tv_merchinetype_value, dataBean.getHardwareModel());
		holder.setText(R.id.tv_beforechange_value, dataBean.getOldActivityName());
		holder.setText(R.id.tv_afterchange_value, dataBean.getNewActivityName());
		holder.setText(R.id.tv_changetime_value, dataBean.getCreateTime());
		holder.setText(R.id.tv_status_value, dataBean.getNewActivityName());

		TextView tv_status = holder.findViewById(R.id.tv_status_value);
		tv_status.setText("");

		// Codes "0" to "3" map to processing, changed, failed and error labels; any other code
		// leaves the status text empty.
		String status_str = dataBean.getStatus();
		// 状态(0:待处理；1：修改成功；2：修改失败；3：处理异常)
		switch (status_str) {

			case "0":
				tv_status.setText("处理中");
				break;
			case "1":
				tv_status.setText("修改成功");
				break;
			case "2":
				tv_status.setText("修改失败");
				break;
			case "3":
				tv_status.setText("处理异常");
				break;
			default:
				tv_status.setText("");
		}
	}
	
}
