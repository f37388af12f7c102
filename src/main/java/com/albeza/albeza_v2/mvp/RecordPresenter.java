/*
 * Queries a list of records with the caller's parameter map through a misc-package helper with the
 * same simple name, and hands the result to the attached RecordView. Errors go to showError. A
 * delivered RecordInfo has its body list passed to showRecords, and its header is not examined
 * here.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.QueryRequest;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class RecordPresenter extends BasePresenter<RecordView> implements QueryRequest {

    private com.albeza.albeza_v2.presenter.misc.RecordPresenter request;

    @Override
    public void queryRecord(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.RecordPresenter(view);

        request.queryRecord(mParams, new ResultCallback<RecordInfo>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, RecordInfo recordInfo) {
                view.showRecords(recordInfo.getBody());
            }
        });
    }
}
