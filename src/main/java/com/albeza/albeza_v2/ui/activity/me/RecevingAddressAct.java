/*
 * Lists the user's receiving addresses and lets them add or edit one; when launched with
 * intent_flag "commit_order" it also acts as a picker whose tapped address is returned to the
 * caller. The list is reloaded from the presenter on every onResume, so coming back from the
 * manage-address screen refreshes it through showAddressList. Leaving by the back key or the
 * toolbar back view goes through finishWithResult, which sets RESULT_OK only in picker mode.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.AddressAdapter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.i.address.AddressListPresenter;
import com.albeza.albeza_v2.i.address.AddressListView;
import com.albeza.albeza_v2.util.ActivityStack;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/RecevingAddressAct")
@PresenterBinding(presenter = AddressListPresenter.class)
public class RecevingAddressAct extends BaseMvpActivity implements AddressListView,
        View.OnClickListener, AddressAdapter.OnAddressEditListener, AdapterView.OnItemClickListener{
	@InjectPresenter AddressListPresenter presenter;
	@BindView(R.id.iv_back)
	TextView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_rightCenterTitle)
	TextView tvRightCenterTitle;
	@BindView(R.id.tv_rightTitle)
	TextView tvRightTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.address_listView)
	ListView addressListView;
	@BindView(R.id.btn_add)
	Button addBtn;
	@BindView(R.id.ll_not_data)
	LinearLayout llNotData;
	private AddressInfo.DataBean selectedAddress;
	/**
	 * Launch mode read from the "intent_flag" extra; it can become null when that extra is
	 * missing, which TextUtils.isEmpty treats the same as empty.
	 */
	private String intentFlag = "";
	private AddressAdapter adapter;
	/**
	 * Holds the last loaded addresses in the same order as the adapter, so an item click position
	 * indexes straight into it.
	 */
	private List<AddressInfo.DataBean> addressList;
	private Intent resultIntent;
	private Map<String, String> extraParams = new HashMap<>();

	private void onBackClicked(View v){
		finishWithResult();
	}

	@Override
	public void eventOnClick() {
		ivBack.setOnClickListener(this::onBackClicked);
		addBtn.setOnClickListener(this);
	}

	private void showEmptyState(){
		llNotData.setVisibility(View.VISIBLE);
		addressListView.setVisibility(View.GONE);
		adapter.clearItems();
		if (addressList != null)
			addressList.clear();
	}

	/**
	 * An empty or missing flag finishes plainly; "commit_order" finishes with RESULT_OK and no
	 * data; any other flag leaves the activity open here.
	 */
	public void finishWithResult(){
		if (TextUtils.isEmpty(intentFlag)){
			finish();
			return;
		}
		if ("commit_order".equals(intentFlag)){
			setResult(RESULT_OK, null);
			finish();
		}
	}

	@Override
	public void initView() {
		ActivityStack.push(this);
		// Without a bundle intentFlag stays empty, so item taps do nothing and back simply
		// finishes.
		if (bundle != null){
			intentFlag = bundle.getString("intent_flag");
		}
		addressList = new ArrayList<>();
		adapter = new AddressAdapter(this, this);
		addressListView.setAdapter(adapter);
		addressListView.setOnItemClickListener(this);
	}

	@Override
	public int getContentView() {
		return R.layout.activity_receving_address;
	}

	@Override
	protected String setTitle() {
		return "收货地址";
	}

	@Override
	protected void initData() {

	}

	@Override
	public void showAddressList(List<AddressInfo.DataBean> datas) {
		// A null result leaves both the list and the adapter unchanged, while an empty list clears
		// them.
		if (datas == null)
			return;
		addressList.clear();
		addressList.addAll(datas);
		adapter.clearItems();
		adapter.addAll(addressList);
	}

	@Override
	public void onAddressEdit(View view, AddressInfo.DataBean addInfo) {
		if (view.getId() == R.id.tv_address_edit){
			// Reassigns the shared bundle field, so later reads of bundle see these edit extras
			// rather than the launch extras; only taps on tv_address_edit get here.
			bundle = new Bundle();
			bundle.putString("intent_flag", "edit_address");
			bundle.putSerializable("address_info", addInfo);
			goActivity("/me/ManageAddressAct", bundle);
		}
	}

	public void onAdIdChanged(int adId) {

	}

	@Override
	public void onClick(View v) {
		// Any click routed here opens the address screen in add mode; only addBtn is registered to
		// this listener in eventOnClick.
		bundle = new Bundle();
		bundle.putString("intent_flag", "add_address");
		goActivity("/me/ManageAddressAct", bundle);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		if (TextUtils.isEmpty(intentFlag)){
			return;
		}
		if ("commit_order".equals(intentFlag)){
			resultIntent = new Intent();
			bundle = new Bundle();
			// The chosen address goes back under the "devPurInfo" key with RESULT_OK; position is
			// valid because addressList holds the same items as the adapter.
			bundle.putSerializable("devPurInfo", addressList.get(position));
			resultIntent.putExtras(bundle);
			setResult(RESULT_OK, resultIntent);
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press triggers finishWithResult; super still runs
		// afterwards, so the default back handling applies as well.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			finishWithResult();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each return to the screen, so additions or edits made in the manage-address
		// screen are reloaded.
		presenter.loadAddressList();

	}
}
