package com.albeza.albeza_v2.mvp.voiceauth;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;

/**
 * 意愿核身: the voice check the H5 verification page runs next.
 */
public interface AddMerchantView extends BaseView {

    void onGetVoiceAuthResult(GetVoiceAuthRsBean data);
}
