/*
 * Looks up the status of one order by order number through vasDetail and turns the raw response
 * into a VasStatusDetailRsBean for a ResultCallback. loadVasStatus stores the number in mParams,
 * subscribes on RxSchedulers' schedulers with ErrorResumeFunction's error conversion and the
 * view's bindAutoDispose converter, and on success reads the body with the inherited parseResponse
 * before parsing it with Gson.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.VasStatusDetailRsBean;
import com.albeza.albeza_v2.mvp.ApiContract.VasStatusContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

public class VasStatusPresenter extends BasePresenter implements VasStatusContract<VasStatusDetailRsBean> {

    public VasStatusPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Only the "orderNo" key is written; put overwrites a previous order number, while any other
     * entries already in mParams are still sent.
     */
    @Override
    public void loadVasStatus(String order_no, ResultCallback<VasStatusDetailRsBean> resultCallback) {
        //调用网络前必须先绑定mView
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        //解析参数
        mParams.put("orderNo", order_no);

        //调用接口方法进行操作
        getApiService().vasDetail(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())     //onErrorResumeNext对于错误会进行二次转换,HttpFunc是自定义的一个转换器
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<ResponseBody>("") {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }
                    // The response arrives as a raw ResponseBody, so the bean is built here rather
                    // than by the observer's own typing.
                    @Override
                    public void onSuccess(String tag, ResponseBody body) {
                        String data = parseResponse(body);
                        // Gson's fromJson returns null when given a null string, so the callback
                        // can receive a null bean.
                        VasStatusDetailRsBean bean = new Gson().fromJson(data, VasStatusDetailRsBean.class);
                        resultCallback.onSuccess(tag, bean);
                    }

                });
    }
}
