/*
 * Displays one image loaded from a link passed in the launch bundle, with the toolbar title also
 * taken from the bundle. The window title is the app name string.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;

@Route(path = "/apppages/ShowImageAct")
public class ShowImageAct extends BaseMvpActivity {

  /**
   * 要显示的图片链接
   */
  private String queryText = "";

  private String title = "";
  private String intentFlag = "";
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
  @BindView(R.id.iv_about_us)
  ImageView ivAboutUs;
  @Override
  protected int getContentView() {
    return R.layout.activity_showiamge;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected String setTitle() {
    return getResources().getString(R.string.lib_app_name);
  }

  /**
   * Reads "title", "canps_query" and "intent_flag" from the bundle. The title goes to tvTitle, and
   * the query text is passed to Glide along with ivAboutUs.
   */
  @Override
  protected void initView() {
    // The bundle is read without a null check, so this page must be opened with extras present.
    title = bundle.getString("title");
    queryText = bundle.getString("canps_query");
    intentFlag = bundle.getString("intent_flag");
    tvTitle.setText(title);
    // Glide fetches and decodes the image off the main thread and sets it on ivAboutUs when it is
    // ready, so the view is still empty when initView returns.
    Glide.with(mContext).load(queryText).into(ivAboutUs);
  }

  @Override
  protected void eventOnClick() {

  }
}
