/*
 * Shows a bottom-anchored popup listing SettlePeriodBean items and reports the one tapped. Builder
 * collects the context, list, listener, target view and default value. show() builds the popup
 * when none exists, dims the host Activity window to 0.6 alpha, marks the entry whose value equals
 * the default and slides the panel up. A tap marks that row, and 500 ms later the listener
 * receives it and the popup closes. Each close path calls dismiss(), which restores full alpha and
 * drops popupWindow; mContext must be an Activity, because its window is cast from it.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter2.SettlePeriodAdapter;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

public final class SettlePeriodPickerBuilder implements
		View.OnClickListener {
	private View popupView;
	private PopupWindow popupWindow = null;
	private SettlePeriodAdapter periodAdapter;
	private List<SettlePeriodBean> periodList;
	private Context mContext;
	/**
	 * Set on each row tap and handed to the listener after the delay.
	 */
	private SettlePeriodBean selectedPeriod;
	private OnCardSelectListener listener;
	private TranslateAnimation animation;
	private View targetView;
	private String type = "";
	/**
	 * show() compares this with each bean's getValue() to decide which row starts out marked.
	 */
	private String defaultSelectValue = "";

	public static Builder with(Context context){
		return new Builder(context);
	}

	public static class Builder {
		private Context mContext;
		private View targetView;
		private String type;
		private List<SettlePeriodBean> periodList;
		private OnCardSelectListener listener;
		private String defaultSelectValue;

		public Builder(Context mContext) {
			this.mContext = mContext;
		}

		public SettlePeriodPickerBuilder Build() {
			return new SettlePeriodPickerBuilder(this);
		}

		public Builder setData(List<SettlePeriodBean> periodList) {
			this.periodList = periodList;
			return this;
		}

		public Builder setDefaultSelectValue(String defaultSelectValue) {
			this.defaultSelectValue = defaultSelectValue;
			return this;
		}

		public Builder setOnSelectListener(OnCardSelectListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder setTargetView(View targetView) {
			this.targetView = targetView;
			return this;
		}

		public Builder setType(String type) {
			this.type = type;
			return this;
		}
	}

	/**
	 * The list is kept by reference, so the picker and the caller share one list object.
	 */
	public SettlePeriodPickerBuilder(Builder builder) {
		this.mContext = builder.mContext;
		this.periodList = builder.periodList;
		this.listener = builder.listener;
		this.targetView = builder.targetView;
		this.defaultSelectValue = builder.defaultSelectValue;
	}

	/**
	 * Once popupWindow is null, later calls do nothing. The dismiss listener also calls this, so
	 * alpha is restored however the popup closes, and the next show() builds a fresh popup.
	 */
	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
			WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
			// 当popupwindow取消时，让窗口背景恢复不透明
			lp.alpha = 1f;
			((Activity) mContext).getWindow().setAttributes(lp);
		}
	}

	public boolean isShowing() {
		if (popupWindow != null) {
			return popupWindow.isShowing();
		} else {
			return false;
		}
	}


	@Override
	public void onClick(View v) {
		// popupWindow.dismiss() fires the dismiss listener, which already runs dismiss(); the call
		// after it finds popupWindow null and returns.
		switch (v.getId()) {
			case R.id.tv_cancle:
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				dismiss();
				break;
		}
	}

	/**
	 * Does nothing unless both the current and the new list have items. periodList is the same list
	 * object given to the Builder, so clear and addAll change that list as well.
	 */
	public void setData(List<SettlePeriodBean> data) {
		if (!AppUtils.isListEmpty(periodList) && !AppUtils.isListEmpty(data)) {
			periodList.clear();
			periodList.addAll(data);
			this.periodAdapter.replaceAll(periodList);
		}
	}

    public void show() {
		// This is true on the first call and after any dismiss(), so the views, adapter and
		// animation are rebuilt for every new showing.
		if (this.popupWindow == null) {
			this.popupView = LayoutInflater.from(mContext)
					.inflate(R.layout.layout_settle_period_select, null);
			TextView tv_cancle = (TextView) this.popupView.findViewById(R.id.tv_cancle);
			ListView periodListView = (ListView) this.popupView.findViewById(R.id.listView);
			this.periodAdapter = new SettlePeriodAdapter(mContext, periodList, R.layout.item_settleperiod_select);
			periodListView.setAdapter(this.periodAdapter);
			tv_cancle.setOnClickListener(this);
			periodListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					selectedPeriod = periodList.get(position);
					for (SettlePeriodBean data : periodList) {
						// Rows are matched by value, so every bean sharing the tapped value is
						// marked.
						data.setSelected(TextUtils.equals(selectedPeriod.getValue(),data.getValue()));
					}
					periodAdapter.notifyDataSetChanged();
					periodAdapter.notifyDataSetHasChanged();
					// The Handler binds to the current thread; after 500 ms the callback calls the
					// listener and then closes the popup.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (listener != null) {
								listener.onCardSelect(selectedPeriod);
							}
							if (popupWindow != null && popupWindow.isShowing()) {
								popupWindow.dismiss();
							}
							dismiss();
						}
					}, 500);
				}
			});

			// 设置窗口背景半透明
			WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
			lp.alpha = 0.6f;
			((Activity) mContext).getWindow().setAttributes(lp);

			int width = ViewGroup.LayoutParams.MATCH_PARENT;
			int height = ViewGroup.LayoutParams.WRAP_CONTENT;
			this.popupWindow = new PopupWindow(this.popupView, width, height);
			// With outside touches and focus both off, a tap outside the popup does not close it.
			this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
			this.popupWindow.setOutsideTouchable(false);
			this.popupWindow.setFocusable(false);
			// 窗口消失时恢复背景亮度
			this.popupWindow.setOnDismissListener(() -> {
				dismiss();
			});

			// Slides the panel up from one parent height below its resting place over 200 ms,
			// speeding up as it goes.
			animation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_PARENT, 0f,
					TranslateAnimation.RELATIVE_TO_PARENT, 0f,
					TranslateAnimation.RELATIVE_TO_PARENT, 1f,
					TranslateAnimation.RELATIVE_TO_PARENT, 0f);
			animation.setInterpolator(new AccelerateInterpolator());
			animation.setDuration(200);
		}
		// Runs on every show, replacing the mark from any earlier tap with the default value's
		// mark.
		for (SettlePeriodBean data : periodList) {
			data.setSelected(TextUtils.equals(data.getValue(), defaultSelectValue));
		}
		periodAdapter.replaceAll(periodList);
		periodAdapter.notifyDataSetChanged();
		// Dismissing fires the listener, which sets popupWindow to null, so the recursive show()
		// builds and shows a fresh popup.
		if (this.popupWindow.isShowing()) {
			this.popupWindow.dismiss();
			show();
			return;
		}
		if (this.popupWindow != null) {
			this.popupWindow.showAtLocation(targetView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		this.popupView.startAnimation(animation);
	}

	public interface OnCardSelectListener {
		void onCardSelect(SettlePeriodBean selectedPeriod);
	}
}
