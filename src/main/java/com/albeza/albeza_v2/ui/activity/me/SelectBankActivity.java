/*
 * Shows a list of sub-bank branches passed in by the caller and returns the tapped one. initView
 * reads the list from the "subBankList" extra and initData hands it to the adapter, so initView
 * has to run first for the adapter to receive the list.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.SubBankBranchAdapter;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

/**
 * 选择支行
 */

@Route(path = "/me/SelectBankActivity")
public class SelectBankActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener{
	@BindView(R.id.lv_select_branch)
	ListView listView;
	/**
	 * Stays null when the activity was started without a bundle.
	 */
	private List<SubBankInfo.DataBean> subBankList;
	private SubBankBranchAdapter adapter;
	private SubBankInfo.DataBean selectedSubBank;
	private Intent resultIntent;

	@Override
	protected void eventOnClick() {
		listView.setOnItemClickListener(this);

	}

	@Override
	protected void initData() {
		adapter = new SubBankBranchAdapter(this, subBankList, R.layout.item_select_branch_listview);
		listView.setAdapter(adapter);

	}

	@Override
	protected void initView() {
		if (bundle != null){
			subBankList = (List<SubBankInfo.DataBean>)bundle.getSerializable("subBankList");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// The chosen item is returned under "subBank" with result code 101 rather than RESULT_OK,
		// so the caller must check for 101.
		selectedSubBank = (SubBankInfo.DataBean)parent.getItemAtPosition(position);
		resultIntent = new Intent();
		resultIntent.putExtra("subBank", selectedSubBank);
		setResult(101, resultIntent);
		finish();
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_select_branch;
	}

	@Override
	protected String setTitle() {
		return "选择开户支行";
	}
}
