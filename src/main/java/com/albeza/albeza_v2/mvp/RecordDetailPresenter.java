/*
 * Loads one record's detail by order number and merchant number through a misc-package helper with
 * the same simple name, and delivers it to the attached RecordDetailView. Transport errors go to
 * showError. A delivered response is sorted by its header's succeed flag: true passes the body to
 * showRecordDetail, and false passes the header's errMsg to showError.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.PairRequest;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

public class RecordDetailPresenter extends BasePresenter<RecordDetailView> implements PairRequest {


    private com.albeza.albeza_v2.presenter.misc.RecordDetailPresenter request;

    @Override
    public void queryRecordDetail(String orderNo, String merchantNo) {
        // When no view is attached, there is no query and no callbacks run.
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.RecordDetailPresenter(view);
        request.queryRecordDetail(orderNo, merchantNo, new ResultCallback<RecordDetailInfo>() {

            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, RecordDetailInfo recordDetailInfo) {
                boolean succeed = recordDetailInfo.getHeader().getSucceed();
                String errMsg = recordDetailInfo.getHeader().getErrMsg();
                if(succeed){
                    view.showRecordDetail(recordDetailInfo.getBody());
                }else {
                    view.showError(errMsg);
                }

            }
        });
    }
}
