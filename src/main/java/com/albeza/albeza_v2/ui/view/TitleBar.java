/*
 * Custom title bar with a left back button, a centred title and up to two right buttons, set up
 * from XML attributes and later through setters. The constructor reads the styleable attributes,
 * inflates view_titlebar into itself, and applies text, icons and visibility in setTextView()
 * before recycling the TypedArray. Clicks go to one onClick that dispatches on view id. If no left
 * listener is set, the back button finishes the hosting activity, so the context must be an
 * Activity. The two right buttons do nothing until a listener is set.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.albeza_v2_ysb.R;

public class TitleBar extends RelativeLayout implements View.OnClickListener {
	private TextView tv_back;
	private TextView tv_title;
	private TextView tv_right;
	private TextView tv_rightSecond;

	private LeftBtnOnClickListener leftOnClickListener;
	private RightBtnOnClickListener rightOnClickListener;
	private RightSecondBtnOnClickListener rightSecondOnClickListener;

	private Context mContext;

	// 属性
	private String centreTitle;
	private String leftTitle;
	private String rightTitle;
	private boolean showRight;
	private boolean showLeft;
	private boolean showRightSecond;
	private Drawable left_drawable;
	private Drawable right_drawable;
	private Drawable right_secondDrawable;
	private RelativeLayout rl_title_bg;

	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The shorter constructors chain here with null attributes and style 0, so a bar created in
	 * code gets all the defaults: left shown, both right buttons hidden.
	 */
	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
		centreTitle = ta.getString(R.styleable.TitleBar_centreTitle);
		leftTitle = ta.getString(R.styleable.TitleBar_leftTitle);
		rightTitle = ta.getString(R.styleable.TitleBar_rightTitle);
		showRight = ta.getBoolean(R.styleable.TitleBar_showRight, false);
		showLeft = ta.getBoolean(R.styleable.TitleBar_showLeft, true);
		showRightSecond = ta.getBoolean(R.styleable.TitleBar_showRightSecond, false);
		// With no leftDrawable attribute, the back button falls back to a library back-selector
		// drawable.
		int backDrawableResId = ta.getResourceId(R.styleable.TitleBar_leftDrawable, R.drawable.lib_view_back_select_bg);
		left_drawable = context.getResources().getDrawable(backDrawableResId);

		// -1 marks an absent attribute; the right drawables then stay null and setTextView()
		// leaves those buttons without an icon.
		int rightDrawableResId = ta.getResourceId(R.styleable.TitleBar_rightDrawable, -1);
		if (rightDrawableResId != -1) {
			right_drawable = context.getResources().getDrawable(rightDrawableResId);
		}
		int right_secondDrawableResId = ta.getResourceId(R.styleable.TitleBar_rightSecondDrawable, -1);
		if (right_secondDrawableResId != -1) {
			right_secondDrawable = context.getResources().getDrawable(right_secondDrawableResId);
		}
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		// Attaching to this RelativeLayout makes the layout's views children of the bar, so the
		// lookups below search them.
		View view = layoutInflater.inflate(R.layout.view_titlebar, this, true);

		tv_back = (TextView) view.findViewById(R.id.tv_back);
		rl_title_bg = (RelativeLayout) view.findViewById(R.id.rl_title_bg);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_right = (TextView) view.findViewById(R.id.tv_right);
		tv_rightSecond = (TextView) view.findViewById(R.id.tv_right_second);

		// Must run after the view lookups, because it writes into those views; the TypedArray is
		// recycled only after every attribute has been read.
		setTextView();
		ta.recycle();

	}

	/**
	 * 设置titlebar控件
	 */
	private void setTextView() {
		// Without a leftTitle attribute the back button shows a fixed default label.
		tv_back.setVisibility(showLeft ? VISIBLE : GONE);
		if (null != leftTitle) {
			tv_back.setText(leftTitle);
		} else {
			tv_back.setText("返回");
		}
		if (left_drawable != null) {
			// setCompoundDrawables draws using the drawable's own bounds, so they are set first,
			// here to its minimum width and height.
			left_drawable.setBounds(0, 0, left_drawable.getMinimumWidth(), left_drawable.getMinimumHeight());
			tv_back.setCompoundDrawables(left_drawable, null, null, null);

		}

		// Without centreTitle the title keeps whatever text the layout gives it.
		if (null != centreTitle) {
			tv_title.setText(centreTitle);
		}

		tv_right.setVisibility(showRight ? VISIBLE : GONE);
		if (null != rightTitle) {
			tv_right.setText(rightTitle);
		}
		if (right_drawable != null) {
			right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(), right_drawable.getMinimumHeight());
			tv_right.setCompoundDrawables(null, null, right_drawable, null);
		}

		tv_rightSecond.setVisibility(showRightSecond ? VISIBLE : GONE);
		if (right_secondDrawable != null) {
			right_secondDrawable.setBounds(0, 0, right_secondDrawable.getMinimumWidth(), right_secondDrawable.getMinimumHeight());
			tv_rightSecond.setCompoundDrawables(null, null, right_secondDrawable, null);
		}

		// Listeners are attached even to hidden buttons, so making one visible later with
		// setShowRight() needs no extra wiring.
		tv_back.setOnClickListener(this);
		tv_right.setOnClickListener(this);
		tv_rightSecond.setOnClickListener(this);
	}
	public String getRightText() {
		return tv_right.getText().toString();
	}
	public TextView getRightTextView(){
		return tv_right;
	}
	public TextView getTv_title(){
		return tv_title;
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_back) {
			if (null == leftOnClickListener) {
				// Finishes the host by casting the context to Activity.
				ActivityUtils.finish((Activity) mContext);
			} else {
				leftOnClickListener.onLeftClick(v);
			}
		} else if (v.getId() == R.id.tv_right) {
			if (null != rightOnClickListener) {
				rightOnClickListener.onRightClick(v);
			}
		} else if (v.getId() == R.id.tv_right_second) {
			if (null != rightSecondOnClickListener) {
				rightSecondOnClickListener.onRightSecondClick(v);
			}
		}
	}

	/**
	 * 左边按钮的点击事件接口
	 */
	public interface LeftBtnOnClickListener {
		public void onLeftClick(View v);
	}

	/**
	 * 左边按钮的点击事件回调
	 */
	public void setLeftOnClickListener(LeftBtnOnClickListener onClickListener) {
		// Passing null brings back the default of finishing the activity.
		this.leftOnClickListener = onClickListener;
	}

	/**
	 * 左边按钮文字
	 */
	public void setLeftTextView(CharSequence left_text) {
		tv_back.setText(left_text);
	}

	/**
	 * 右边按钮的点击事件回调
	 */
	public void setRightOnClickListener(RightBtnOnClickListener rightOnClickListener) {
		this.rightOnClickListener = rightOnClickListener;
	}

	public interface RightBtnOnClickListener {
		public void onRightClick(View v);

	}

	/**
	 * 右边第二个按钮的点击事件回调
	 */
	public void setRightSecondOnClickListener(RightSecondBtnOnClickListener rightSecondOnClickListener) {
		this.rightSecondOnClickListener = rightSecondOnClickListener;
	}

	/**
	 * 右边第二个按钮的点击事件接口
	 */
	public interface RightSecondBtnOnClickListener {
		public void onRightSecondClick(View v);
	}

	/**
	 * 右边按钮文字
	 */
	public void setRightTextView(CharSequence right_text) {
		tv_right.setText(right_text);
	}

	/**
	 * 右边按钮的资源
	 */
	public void setRightResource(int rightResId) {
		// Replaces only the right-side icon, sized the same way as in setTextView(); the resource
		// id must name a drawable.
		Drawable rdrawable = mContext.getResources().getDrawable(rightResId);
		rdrawable.setBounds(0, 0, rdrawable.getMinimumWidth(), rdrawable.getMinimumHeight());
		tv_right.setCompoundDrawables(null, null, rdrawable, null);
	}

	/**
	 * 设置左边按钮的是否显示
	 */
	public void setShowLeft(int visibility) {
		// Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, not a boolean.
		tv_back.setVisibility(visibility);
	}

	/**
	 * 设置右边按钮的是否显示
	 */
	public void setShowRight(int visibility) {
		tv_right.setVisibility(visibility);
	}

	/**
	 * 中间标题文字
	 */
	public void setTiteTextView(CharSequence title_text) {
		tv_title.setText(title_text);
	}

	/**
	 * 中间标题颜色
	 */
	public void setTiteTextViewColor(int colorResId) {
		// Takes a color resource id and resolves it; passing a raw ARGB value here would be looked
		// up as an id.
		tv_title.setTextColor(getResources().getColor(colorResId));
	}

	public void setRightTextColor(int colorResId) {
		tv_right.setTextColor(getResources().getColor(colorResId));
	}

	/**
	 * 标题栏背景色
	 */
	public void setTitleBg(int bgId) {
		// Takes a color resource id; setTitleBgValue below takes an already resolved color int.
		if (null != rl_title_bg) {
			rl_title_bg.setBackgroundColor(getResources().getColor(bgId));
		}
	}
	/**
	 * Same as setTitleBg but applies the color int as given, with no resource lookup.
	 */
	public void setTitleBgValue(int colorValue) {
		if (null != rl_title_bg) {
			rl_title_bg.setBackgroundColor(colorValue);
		}
	}

	/**
	 * 右边按钮的背景
	 */
	public void setRightBackgroundResource(int rightBg) {
		tv_right.setBackgroundResource(rightBg);
	}


}
