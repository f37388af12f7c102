/*
 * Shows a bottom popup listing settlement periods, where the user taps one and confirms. The
 * nested Builder collects the context, list, listener, anchor view and default value, and the
 * constructor copies them once. show() builds the popup the first time, dims the activity window
 * and slides the content up. On every show() the selection resets to the item whose value equals
 * the default. Item taps set selectedPeriod, and confirm passes it to the listener; dismiss()
 * restores the window and drops the popup so the next show() rebuilds it, and the context must be
 * an Activity because its window is cast and changed.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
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

public final class SettlePickerComfirmBuilder implements View.OnClickListener {
	/**
	 * Entry point: chain the Builder setters, then call Build() to get a popup you can show.
	 */
	public static Builder with(Context context) {
		return new Builder(context);
	}

	private Context mContext;
	private View popupView;
	private TranslateAnimation animation;
	private PopupWindow popupWindow = null;
	private SettlePeriodAdapter periodAdapter;
	private OnCardSelectListener listener;
	private View targetView;
	private List<SettlePeriodBean> periodList;
	private SettlePeriodBean selectedPeriod;
	private String type = "";
	private String defaultSelectValue = "";

	/**
	 * Copies the builder's fields by reference, so the list given to Builder.setData is the same
	 * list that item taps read and setData() clears and refills.
	 */
	public SettlePickerComfirmBuilder(Builder builder) {
		mContext = builder.mContext;
		periodList = builder.periodList;
		listener = builder.listener;
		targetView = builder.targetView;
		defaultSelectValue = builder.defaultSelectValue;
	}

	/**
	 * Undoes the 0.6 dimming from show() and nulls popupWindow so the next show() inflates a fresh
	 * view and adapter. It is also reached through the dismiss listener, so any way the popup
	 * closes ends here.
	 */
	public void dismiss() {
		if (null != popupWindow) {
			popupWindow.dismiss();
			popupWindow = null;
			WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
			lp.alpha = 1.0f;
			((Activity) mContext).getWindow().setAttributes(lp);
		}
	}

	/**
	 * Returns false before the first show() and after dismiss(), since popupWindow is null then.
	 */
	public boolean isShowing() {
		if (popupWindow != null) {
			return popupWindow.isShowing();
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_cancle:
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				dismiss();
				break;

			// Confirm leaves the popup open. If nothing was tapped since show(), it falls back to
			// the first item whose value equals defaultSelectValue, and passes null when none
			// matches.
			case R.id.tv_confirm:
				if (listener != null){
					if (selectedPeriod == null){
						for (SettlePeriodBean bean : periodList) {
							if (TextUtils.equals(defaultSelectValue,bean.getValue())){
								selectedPeriod = bean;
								break;
							}
						}
					}
					listener.onCardSelect(selectedPeriod);
				}
				break;

		}

	}

	public void setData(List<SettlePeriodBean> dataList) {
		// Only works after show(), since periodAdapter is created there; an empty current or new
		// list leaves everything unchanged.
		if (AppUtils.isListEmpty(periodList) || AppUtils.isListEmpty(dataList)) {
			return;
		}
		periodList.clear();
		periodList.addAll(dataList);
		periodAdapter.replaceAll(periodList);
	}

	public void show() {
		if (null == popupWindow) {
			LayoutInflater layoutInflater = LayoutInflater.from(mContext);
			popupView = layoutInflater.inflate(R.layout.layout_confirm_period_select, null);

			TextView tv_cancle = (TextView) popupView.findViewById(R.id.tv_cancle);
			TextView tv_confirm = (TextView) popupView.findViewById(R.id.tv_confirm);

			ListView listView = (ListView) popupView.findViewById(R.id.listView);
			// The adapter is given periodList itself, so flag changes made on the beans show up
			// after a notify.
			periodAdapter = new SettlePeriodAdapter(mContext, periodList, R.layout.item_settleperiod_select);
			listView.setAdapter(periodAdapter);

			tv_cancle.setOnClickListener(this);
			tv_confirm.setOnClickListener(this);

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Selection compares values, not positions: with values "1", "7", "7", tapping
					// position 1 flags both items with value "7".
					selectedPeriod = periodList.get(position);
					for (SettlePeriodBean period : periodList) {
						period.setSelected(TextUtils.equals(selectedPeriod.getValue(),
								period.getValue()));
					}
					periodAdapter.notifyDataSetChanged();
					periodAdapter.notifyDataSetHasChanged();
				}
			});
			// Dims the whole activity window to 60% while the popup is up; dismiss() sets it back
			// to 1.0.
			WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
			lp.alpha = 0.6f;
			((Activity) mContext).getWindow().setAttributes(lp);
			popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			// Outside touches and focus are off, so the popup closes only through cancel,
			// dismiss() or a later show().
			popupWindow.setOutsideTouchable(false);
			popupWindow.setFocusable(false);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					dismiss();

				}
			});

			// Moves the content from one parent height below (y = 1.0) to its place (y = 0),
			// accelerating over 200 ms.
			animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
					TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
					TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
			animation.setInterpolator(new AccelerateInterpolator());
			animation.setDuration(200);
		}
		// Each show() forgets the last tap and re-flags only the items matching
		// defaultSelectValue.
		selectedPeriod = null;
		for (SettlePeriodBean period : periodList) {
			period.setSelected(TextUtils.equals(period.getValue(),defaultSelectValue));
		}
		periodAdapter.replaceAll(periodList);
		periodAdapter.notifyDataSetChanged();
		// Showing again while visible closes the popup first. That runs the dismiss listener,
		// which nulls popupWindow, so the recursive call builds and shows a fresh popup.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
			show();
			return;
		}

		if (popupWindow != null) {
			// Anchored to the window of targetView, full width, at the bottom centre.
			popupWindow.showAtLocation(targetView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		popupView.startAnimation(animation);

	}

	public interface OnCardSelectListener {
		void onCardSelect(SettlePeriodBean selectedPeriod);
	}

	/**
	 * Holds the settings until Build(); changes made after Build() do not reach the built popup.
	 */
	public static class Builder {
		private Context mContext;

		public Builder(Context context) {
			this.mContext = context;
		}

		private List<SettlePeriodBean> periodList;
		private OnCardSelectListener listener;
		private View targetView;
		private String type;
		private String defaultSelectValue;


		public SettlePickerComfirmBuilder Build() {
			return new SettlePickerComfirmBuilder(this);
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
}
