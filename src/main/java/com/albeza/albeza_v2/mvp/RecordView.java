/*
 * Receives the list of record rows from the response body, without the header.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RecordInfo;

import java.util.List;

public interface RecordView extends BaseView {
    void showRecords(List<RecordInfo.BodyBean> body);
}
