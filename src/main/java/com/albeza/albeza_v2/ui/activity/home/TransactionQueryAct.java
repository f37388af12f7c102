/*
 * Shows a paged list of transactions with totals, filtered by time, hardware type, trade type and
 * search key. initView sets today's date and fetches the hardware and trade type lists. initData
 * starts an automatic refresh, and each refresh or load-more goes through loadTransList to the
 * day/month presenter. Its reply arrives in showTransListDayMonthData, which fills the totals, the
 * adapter, the empty layout or the no-data footer. The filter popup opens only after both type
 * lists have arrived, and confirming it rewrites the filter fields and refreshes from page 1.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.albeza_v2.adapter.TransactionQueryAdapter;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.api2.trans.DayMonthPresenter;
import com.albeza.albeza_v2.api2.trans.DayMonthView;
import com.albeza.albeza_v2.api2.trans.TradeTypePresenter;
import com.albeza.albeza_v2.api2.trans.TradeTypeView;
import com.albeza.albeza_v2.api2.trans.TransListPresenter;
import com.albeza.albeza_v2.api2.trans.TransListView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 交易查询
 */
@PresenterBinding(presenter = {HardwareTypePresenter.class, DayMonthPresenter.class,
		TradeTypePresenter.class, TransListPresenter.class})
@Route(path = "/home/TransactionQueryAct")
public class TransactionQueryAct extends BaseMvpActivity implements HardwareTypeView, TransListView,
		DayMonthView, TradeTypeView {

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
	@BindView(R.id.tv_trade_tofilter)
	TextView tvTradeTofilter;
	@BindView(R.id.lv_data_trade_query)
	ListView lvDataTradeQuery;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	private TransactionQueryAdapter adapter;
	@BindView(R.id.drop_down_view)
	DropDownView dropDownView;
	@BindView(R.id.tv_time_value)
	TextView tvTimeValue;
	@BindView(R.id.tv_total_amount)
	TextView tvTotalAmount;
	@BindView(R.id.tv_total_numbers)
	TextView tvTotalNumbers;
	// The fields from here through changeActivity are filled from the extras of a result with
	// request code 101 and are read by requestTransList.
	private int frozenTypeIndex = 0;
	private String frozenType = "";
	private String tradeState = "";
	private String hardwareNo = "";
	private String beginTime = "";
	private String endTime = "";
	private String tradeSn = "";
	private String tradeNo = "";
	private String belongCompanyNo = "";
	private String outMerchantName = "";
	private String outMobileNo = "";
	private String activityNo = "";
	private String activityName = "";
	private String changeActivity = "";
	// The page currently requested; 1 means a fresh list, and its reply also updates the totals
	// and replaces the adapter contents.
	private int pageNo = 1;
	private int pageSize = 10;
	// Holds -1 after a page returned rows, so load-more advances. Otherwise it holds the number of
	// the last page that came back empty, and load-more requests that page again.
	private int nextPageNo = 1;
	List<AutoSelectItem> initialHardwareItems = new ArrayList<>();
	List<AutoSelectItem> initialTradeTypeItems = new ArrayList<>();
	// Reused for every request; loadTransList clears it before filling it.
	Map<String, Object> queryParams = new HashMap<>();
	private final String dayType = "day";
	private final String monthType = "month";

	// jjmcType holds the chosen hardware value and payType the chosen trade-type value; both are
	// empty for the 全部 entry.
	private String jjmcType = "";
	private String transTime = "";
	private String dateType = "day";
	private String payType = "";
	private String searchKey = "";
	// The current selections handed to the filter popup so it reopens with them; replaced by the
	// map the popup returns on confirm.
	private Map<Object, String> filterValues = new HashMap<>();
	private String totalAmount = "0.00";
	private String totalNumber = "0";
	// Today's date, set once in initView and used as the shown and fallback time.
	private String today = "";
	private String intentFlag = "";
	List<AutoSelectItem> hardwareItems = new ArrayList<>();
	List<AutoSelectItem> tradeTypeItems = new ArrayList<>();
	private View noDataFooter;
	private StatusLayoutManager emptyView;
	List<TradeTypeListRsBean.DataBean> tradeTypes;
	private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;


	// Rebuilds both option lists from the latest server data, each starting with a 全部 item whose
	// empty value means no filter. Clearing first keeps repeated opens from stacking duplicates.
	// Both type lists must be non-null, which showFilterDialog checks before calling this.
	private void initSelectItems() {
		hardwareItems.clear();
		AutoSelectItem allHardwareItem = new AutoSelectItem("全部", "");
		hardwareItems.add(allHardwareItem);
		for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
			AutoSelectItem hardwareItem = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
			hardwareItems.add(hardwareItem);
		}
		tradeTypeItems.clear();
		AutoSelectItem allTradeTypeItem = new AutoSelectItem("全部", "");
		tradeTypeItems.add(allTradeTypeItem);
		for (TradeTypeListRsBean.DataBean bean : tradeTypes) {
			AutoSelectItem tradeTypeItem = new AutoSelectItem(bean.getText(), bean.getValue());
			tradeTypeItems.add(tradeTypeItem);
		}
	}

	// Seeds the popup's selections, so it must run after initView takes searchKey from the intent.
	// transTime starts empty here even though the field already holds today. The _position entries
	// start at "0", the index of the leading 全部 item.
	private void initDefaultFilters() {
		filterValues.put("searchKey", searchKey); // search key
		filterValues.put("dateType", dateType); // time type
		filterValues.put("transTime", "");// time value
		filterValues.put("jjmcType", ""); //hardware
		filterValues.put("jjmcType_position", "0");
		filterValues.put("payType", ""); //tradeType
		filterValues.put("payType_position", "0");
	}


	private void initRefresh() {
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(true);
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Example: after page 2 returned rows, nextPageNo is -1, so this asks for page 3.
				// If page 3 comes back empty, nextPageNo becomes 3, and the next pull asks for
				// page 3 again instead of skipping ahead.
				if (nextPageNo == -1) {
					pageNo++;
				} else {
					pageNo = nextPageNo;
				}
				loadTransList();
				// The loading indicator closes after a fixed delay, not when the reply arrives.
				TransactionQueryAct.this.refreshLayout.finishLoadMore(1000);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// A pull to refresh always restarts from page 1, so its reply replaces the list
				// and the totals.
				pageNo = 1;
				loadTransList();
				refreshLayout.finishRefresh(1000);
			}
		});
	}


	private void requestTransList() {
		queryParams.put("belongCompanyNo", belongCompanyNo);
		queryParams.put("hardwareNo", "" + hardwareNo);
		queryParams.put("transTimeBegin", "" + beginTime);
		queryParams.put("transTimeEnd", "" + endTime);
		queryParams.put("orderNo", "" + tradeNo);
		queryParams.put("sn", "" + tradeSn);
		queryParams.put("outMerchantName", outMerchantName);
		queryParams.put("outMobileNo", outMobileNo);
		queryParams.put("activityNo", activityNo);
		queryParams.put("changeActivity", changeActivity);
		queryParams.put("pageNo", pageNo);
		queryParams.put("pageSize", pageSize);
		transListPresenter.reqTransList(pageNo, pageSize, queryParams);
	}

	@InjectPresenter
	TransListPresenter transListPresenter;
	@InjectPresenter
	TradeTypePresenter tradeTypePresenter;
	@InjectPresenter
	DayMonthPresenter dayMonthPresenter;
	@InjectPresenter
	HardwareTypePresenter hardwareTypePresenter;

	private void loadTradeTypes() {
		tradeTypePresenter.reqTradeTypes();
	}

	// Sends one page request built from the current filters. With no time chosen, the header shows
	// today and the date type falls back to day, while transTime itself stays empty in the
	// parameters.
	private void loadTransList() {
		if (TextUtils.isEmpty(transTime)) {
			tvTimeValue.setText(today);
			dateType = "day";
		} else {
			tvTimeValue.setText(transTime);
		}
		// Cleared so that keys put by other requests don't carry over into this one.
		queryParams.clear();
		queryParams.put("hardwareNo", jjmcType);
		queryParams.put("transTime", transTime);
		queryParams.put("dateType", dateType);
		queryParams.put("payType", payType);
		queryParams.put("searchKey", searchKey);
		queryParams.put("pageNo", pageNo);
		queryParams.put("pageSize", pageSize);
		dayMonthPresenter.reqTransListDayMonthData(pageNo, pageSize, queryParams);
	}

	private void loadHardwareTypes() {
		HashMap<String, Object> map = new HashMap<>();
		hardwareTypePresenter.reqHardwareTypes(map);
	}

	private void showFilterDialog() {
		// Each type list must be present before the popup can be built. A missing list is
		// requested and the tap is dropped, so the user taps again once it has loaded. Hardware
		// types are checked first, so each tap sends at most one request.
		if (hardwareTypes == null || hardwareTypes.isEmpty()) {
			loadHardwareTypes();
			return;
		}
		if (tradeTypes == null || tradeTypes.isEmpty()) {
			loadTradeTypes();
			return;
		}


		initSelectItems();
		PopupFilters.showTransactionQueryFilter(mContext, dropDownView, filterValues,
				hardwareItems, tradeTypeItems, new PopupFilters.OnPopupConfirmListener() {
			@Override
			public void onConfirm(Map<Object, String> dates) {
				// The popup's map becomes the new state, so the next open shows these choices.
				filterValues = dates;
				searchKey = filterValues.get("searchKey");
				dateType = filterValues.get("dateType");
				transTime = filterValues.get("transTime");
				// An empty time falls back to today, so later loads show and send today's date.
				if (TextUtils.isEmpty(transTime)) {
					transTime = today;
				}

				jjmcType = filterValues.get("jjmcType");
				payType = filterValues.get("payType");
				pageNo = 1;
				// autoRefresh triggers onRefresh, which sets pageNo to 1 again and calls
				// loadTransList.
				refreshLayout.autoRefresh();
			}
		});
	}

	@Override
	public void showTransList(List<TransListRsBean.DataBean> datas, int count) {

	}


	@Override
	public void showTransListDayMonthData(TransListDayMonthRsBean.DataBean mData, int count) {
		Log.d("tag", "===========showActiveListData:" + new Gson().toJson(mData));
		// A null reply leaves the list, the totals and the paging state untouched.
		if (mData == null) {
			return;
		}
		// The totals cover the whole query, so they are refreshed only with the first page; an
		// empty amount shows as 0.00.
		if (pageNo == 1) {
			totalAmount = !TextUtils.isEmpty(mData.getTotalTransAmount()) ? mData.getTotalTransAmount() : "0.00";
			totalNumber = mData.getTotalTransNumber();
			tvTotalAmount.setText(AmountUtils.format(totalAmount) + "元");
			tvTotalNumbers.setText(totalNumber + "笔");
		}
		List<TransListDayMonthRsBean.DataBean.TransInfoListBean> transInfoList = mData.getTransInfoList();
		if (transInfoList == null || transInfoList.isEmpty()) {
			// Records the empty page so load-more retries it. An empty first page swaps in the
			// empty layout. A later empty page adds the no-data footer, which is removed first so
			// it never appears twice.
			if ((nextPageNo = pageNo) == 1) {
				emptyView.showEmptyLayout();
			} else {
				lvDataTradeQuery.removeFooterView(noDataFooter);
				lvDataTradeQuery.addFooterView(noDataFooter);
			}
			return;
		}
		// Rows arrived, so this drops the footer and the empty layout and lets load-more move on
		// to the next page.
		lvDataTradeQuery.removeFooterView(noDataFooter);
		emptyView.showSuccessLayout();
		nextPageNo = -1;
		// Page 1 replaces the adapter's contents and reattaches the adapter; later pages append to
		// it.
		if (pageNo == 1) {
			adapter.replaceAll(transInfoList);
			lvDataTradeQuery.setAdapter(adapter);
		} else {
			adapter.addAll(transInfoList);
		}
	}

	@Override
	protected void eventOnClick() {
		initRefresh();
		tvTradeTofilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFilterDialog();
			}
		});
	}

	@Override
	public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
		if (dataBeans == null || dataBeans.isEmpty()) {
			return;
		}
		hardwareTypes = dataBeans;
	}


	@Override
	protected int getContentView() {
		return R.layout.activity_transaction_query;
	}

	@Override
	protected String setTitle() {
		return "交易查询";
	}

	@Override
	protected void initData() {
		// The adapter is created here but attached to the list only when the first page arrives.
		// autoRefresh(500) triggers onRefresh after the delay, which loads page 1.
		adapter = new TransactionQueryAdapter(mContext);
		refreshLayout.autoRefresh(500);
		adapter.setListener(new TransactionQueryAdapter.OnTransItemClickListener() {
			@Override
			public void onItemClick(TransListRsBean.DataBean bean,int position) {
				showToast("分润扣除项：如商户服务费、流量费等，这部 " +
						"分金额不参与分润计算");
			}

			@Override
			public void onItemLongClick(TransListRsBean.DataBean bean, int position) {
				// A long press opens the chain details screen, keyed by the row's chain
				// transaction id and order number.
				String chainTxId = bean.getChainTxId();
				String orderNo = bean.getOrderNo();
				Bundle bundle = new Bundle();
				bundle.putString("txId", chainTxId);
				bundle.putString("baseKey", orderNo);
				goActivity("/blockchain/BlockChainDetailsAct", bundle);
			}
		});

		lvDataTradeQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row is read back through the list's adapter, which holds TransInfoListBean
				// items, and is passed whole as a Serializable to the detail screen.
				TransListDayMonthRsBean.DataBean.TransInfoListBean item = (TransListDayMonthRsBean.DataBean.TransInfoListBean) parent.getAdapter().getItem(position);
				if (item == null) return;
				Bundle bundle = new Bundle();
				bundle.putSerializable("tradeBean", item);
				goActivity("/home/TransactionQueryDetailAct", bundle);
			}
		});
	}

	@Override
	protected void initView() {
		noDataFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
		emptyView = EmptyViewUtils.createEmptyService(lvDataTradeQuery,"暂无数据~");
		// When the screen is opened from the device detail screen, the SN passed in becomes the
		// initial search key. intentFlag records the caller whenever a bundle is present.
		if (bundle != null && "/dev/DevDetailAct".equals(intentFlag = bundle.getString("intent_flag", ""))) {
			searchKey = bundle.getString("SN", "");
		}
		// The selected time and today both start as today's date in yyyy-MM-dd form.
		transTime = today = DateUtils.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
		// The type lists are fetched up front so the filter popup can open on the first tap.
		loadTradeTypes();
		loadHardwareTypes();

		// Runs last so the popup defaults include the searchKey set above.
		initDefaultFilters();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result that carries data is handled, and only request code 101 is read.
		if (resultCode == RESULT_OK) {
			if (data == null) {
				return;
			}
			switch (requestCode) {
				case 101: {
					Bundle extras = data.getExtras();
					frozenTypeIndex = extras.getInt("frozenTypeIndex");
					frozenType = extras.getString("frozenType");
					tradeState = extras.getString("tradeState");
					hardwareNo = extras.getString("devStateTag");
					belongCompanyNo = extras.getString("devCompanyNo");
					beginTime = extras.getString("beginTime");
					endTime = extras.getString("endTime");
					tradeSn = extras.getString("tradeSn");
					tradeNo = extras.getString("tradeNo");
					outMerchantName = extras.getString("outMerchantName");
					outMobileNo = extras.getString("outMobileNo");
					activityNo = extras.getString("activityNo");
					activityName = extras.getString("activityName");
					changeActivity = extras.getString("changeActivity");
					// The new criteria restart the list from page 1 after a short delay.
					pageNo = 1;
					refreshLayout.autoRefresh(500);
					break;
				}
				default:
					break;
			}
		}
	}

	@Override
	public void showTradeTypes(List<TradeTypeListRsBean.DataBean> response, int count) {
		// A null or empty reply keeps any earlier list, so showFilterDialog keeps requesting until
		// data arrives.
		if (response == null || response.isEmpty()) {
			return;
		}
		tradeTypes = response;
	}

	/**
	 * 通用：Toast提示
	 */
	private void showToast(String msg) {
		ToastUtils.show(mContext, msg);
	}


}
