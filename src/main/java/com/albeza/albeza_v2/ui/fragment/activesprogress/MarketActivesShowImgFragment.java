/*
 * Shows one poster image for a marketing activity tab. newInstance stores the tab bean under
 * "beanData". initView reads the bean back, loads its showImg URL into ivShowImg with Glide, and
 * sets all four corner radii of craivImg to 30. Glide uses the same drawable as both the
 * placeholder and the error image, so a slow or failed load shows that default picture. Views are
 * bound in onCreateView after the base class returns the root, and unbind in onDestroyView clears
 * them. Without arguments nothing is loaded and both views keep their layout state.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.api2.dev.DevBeActivesPresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 描述：展示营销活动数据的页面，该页面只有1个图片。
 */
@PresenterBinding(presenter = {DevBeActivesPresenter.class, HardwareTypePresenter.class})
public class MarketActivesShowImgFragment  extends BaseMvpFragment {

    Unbinder unbinder;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;

    @BindView(R.id.craiv_img)
    CustomRoundAngleImageView craivImg;
    @BindView(R.id.iv_show_img)
    ImageView ivShowImg;
    // The URL last read from the bean in initView.
    private String imgUrl = "";


    public static Fragment newInstance(SelectMarketShowConfigTabRsBean.DataBean dataBean) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("beanData",dataBean);
        Fragment fragment=new MarketActivesShowImgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    SelectMarketShowConfigTabRsBean.DataBean bean;
    @Override
    protected void initView() {
//初始化数据
        if (getArguments() != null) {
            // The key must match the one newInstance writes, or the bean is null.
            bean = (SelectMarketShowConfigTabRsBean.DataBean) getArguments().getSerializable("beanData");//得到传过来的实体
            imgUrl = bean.getShowImg();
            // The placeholder shows while the image loads, and the same drawable stays if the load
            // fails.
            Glide.with(mContext)
                    .load(imgUrl)//图片地址
                    .placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img)
                    .into(ivShowImg);
            // All four corners get the same radius, so every corner is rounded equally.
            craivImg.setLeftTopRadius(30);
            craivImg.setRightTopRadius(30);
            craivImg.setLeftBottomRadius(30);
            craivImg.setRightBottomRadius(30);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The root from the base class is bound here, so craivImg and ivShowImg exist only after
        // this returns.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, which sets both image fields back to null.
        unbinder.unbind();
    }




    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketactives_showimg;
    }



}
