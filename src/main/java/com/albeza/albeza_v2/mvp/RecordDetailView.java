/*
 * Receives the body entity of a record detail response whose header succeeded.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RecordDetailInfo;

public interface RecordDetailView extends BaseView {
    void showRecordDetail(RecordDetailInfo.BodyEntity body);
}
