/*
 * Screen side of the voice-auth query; it receives the callback's reply as given.
 */
package com.albeza.albeza_v2.mvp.voiceauth;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;

/**
 * 意愿核身结果查询
 */
public interface VoiceQueryView extends BaseView {

    void onQueryVoiceAuthResult(QueryVoiceAuthRsBean data);
}
