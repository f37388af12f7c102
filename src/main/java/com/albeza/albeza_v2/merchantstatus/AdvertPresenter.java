/*
 * Fetches the banner advert list and delivers it to a ResultCallback. requestBanners checks the
 * view and callback, shows the view's loading state and sends the inherited mParams as they stand,
 * adding nothing of its own. The ApiCodeObserver receives a code and total as well, but the
 * callback gets only the tag with the list, or the tag with the message.
 */
package com.albeza.albeza_v2.merchantstatus;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.mvp.ApiContract.AdvertListContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 *  获取广告列表
 */

public class AdvertPresenter  extends BasePresenter implements AdvertListContract<List<ListAdverInfoRsBean.DataBean>> {

    public AdvertPresenter(String TAG, BaseView mView) {
        super(TAG, mView);
    }

    @Override
    public void requestBanners( @NonNull final ApiCallbacks.ResultCallback<List<ListAdverInfoRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Whatever entries mParams already holds go out with this request, since nothing here
        // fills or clears the map.
        mView.showLoading();
        getApiService().reqfindBannerList(mParams).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ListAdverInfoRsBean.DataBean>>(mTag) {

                    @Override
                    public void onSuccess(String tag, int code, List<ListAdverInfoRsBean.DataBean> data, int total) {
                        // code and total are dropped because ResultCallback takes only a tag and
                        // data.
                        callback.onSuccess(tag,data);
                    }

                    @Override
                    public void onFailure(String tag, int code,String msg) {
                        // The failure code is likewise discarded, so the caller sees only the tag
                        // and message.
                        callback.onFail(tag,msg);
                    }
                });
    }


}
