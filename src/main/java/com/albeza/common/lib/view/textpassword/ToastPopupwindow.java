/*
 * Shows a short text message in a non-focusable popup with a translucent dark background, placed
 * at the bottom centre of the window that holds the given view. Building it with the
 * three-argument constructor shows it at once, so there is no separate show call. It also queues a
 * message with what == 1, which makes the handler dismiss the popup 1000 ms later. The no-argument
 * constructor sets no content and shows nothing.
 */
package com.albeza.common.lib.view.textpassword;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.common.lib.R;

/**
 * 自定义弹出框
 */
public class ToastPopupwindow extends PopupWindow {

	private View mMenuView;
	private TextView mToastTv;

	public ToastPopupwindow() {
	}

	@SuppressLint("InflateParams")
	public ToastPopupwindow(Context mContext, View view, String text) {
		super(mContext);
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.view_toast, null);
		mToastTv = (TextView) mMenuView.findViewById(R.id.title_tv);
		mToastTv.setText(text);
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体不获取焦点
		this.setFocusable(false);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimUp);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// The view supplies the window token, so it must already be attached to a window, or the
		// popup cannot be shown.
		showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 10);
		// 一秒后自动关闭
		Message message = handler.obtainMessage(1);
		// Posting to the handler field works here because field initializers run after super() and
		// before the rest of this constructor body.
		handler.sendMessageDelayed(message, 1000);
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			if (msg.what == 1) {
				ToastPopupwindow.this.dismiss();
			}
		};
	};
}
