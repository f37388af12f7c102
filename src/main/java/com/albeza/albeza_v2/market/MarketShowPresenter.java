package com.albeza.albeza_v2.market;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.mvp.base.BaseContract.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.contract.MarketShowContract;

import java.util.List;
import java.util.Map;

/**
 * 营销活动Presenter
 */
public class MarketShowPresenter extends BasePresenter implements MarketShowContract<List<MarketShowInfo.DataBean>> {
    /**
     * Takes the view that later binds each request's subscription through bindAutoDispose.
     */
    public MarketShowPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Both checks throw before any request is built, so a missing view or callback fails at the
     * call site and nothing is subscribed.
     */
    @Override
    public void loadMarketShowList(Map<String,Object> mParams , final ResultCallback<List<MarketShowInfo.DataBean>> callback) {
        if(mView == null){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // A null mParams throws here under the Map contract.
        mRequestParams.putAll(mParams);
        getApiService().reqMarketShowList(mParams).compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<MarketShowInfo.DataBean>>(mContext) {
            @Override
            public void onFailure(String tag, int errorType, String message) {
                callback.onFailure(tag, message);
            }

            @Override
            public void onSuccess(String tag, int code, List<MarketShowInfo.DataBean> data, int page) {
                callback.onSuccess(tag, data);
            }
        });
    }
}
