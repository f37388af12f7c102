/*
 * Loads status detail for an order number through a misc-package helper with the same simple name,
 * and reports to the attached VasStatusView. A response whose header succeeds is passed whole to
 * showVasStatus. A failing header's errMsg and transport error messages both go to showError.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.ReportCallback;
import com.albeza.albeza_v2.bean.VasStatusDetailRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

public class VasStatusPresenter extends BasePresenter<VasStatusView> implements ReportCallback {

    private com.albeza.albeza_v2.presenter.misc.VasStatusPresenter request;

    @Override
    public void loadVasStatus(String orderNo) {
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.VasStatusPresenter(view);
        request.loadVasStatus(orderNo, new ResultCallback<VasStatusDetailRsBean>() {

            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, VasStatusDetailRsBean vasStatusDetailRsBean) {
                boolean succeed = vasStatusDetailRsBean.getHeader().isSucceed();
                String errMsg = vasStatusDetailRsBean.getHeader().getErrMsg();
                // For example, a header with succeed false and errMsg "E" yields showError("E")
                // and no call to showVasStatus.
                if(succeed){
                    view.showVasStatus(vasStatusDetailRsBean);
                }else {
                    view.showError(errMsg);
                }
            }
        });
    }
}
