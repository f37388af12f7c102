package com.albeza.albeza_v2.mvp.personal;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 个人中心: the uploaded head image.
 */
public interface PersonalCenterView extends BaseView {

    void onHeadImgUploaded(String headImgUrl);
}
