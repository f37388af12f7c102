/*
 * Fetches the popup notice list through a PopupNoticeRequest and forwards the callback's tag with
 * every outcome to a PopupNoticeView. On failure the tag comes with the message, and on success
 * with the list and its total.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.notice.PopupNoticeRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.List;

public class PopupNoticePresenter extends BasePresenter<PopupNoticeView> implements MerchantApi.RefreshCallback {

    private static final String TAG = "PopupNoticePresenter";

    private PopupNoticeRequest popupRequest;

    @Override
    public void requestPopupNoticeList() {
        // Nothing is requested if no view is attached.
        if(!isViewAttached())
            return;
        mView.showLoading();
        popupRequest = new PopupNoticeRequest(mView);
        // The request takes no parameters; each call builds a fresh request object bound to the
        // view.
        popupRequest.queryPopupNotices(new ApiCallbacks.CountResultCallback<List<PopupNoticeListRsBean.DataBean>>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.showPopupError(tag, msg);
            }

            @Override
            public void onSucceed(String tag, List<PopupNoticeListRsBean.DataBean> list,int total) {
                mView.showPopupNotices(tag, list, total);
            }

        });
    }
}
