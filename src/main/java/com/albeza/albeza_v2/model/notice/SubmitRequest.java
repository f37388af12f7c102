/*
 * Submits a notice built from the caller's parameters and reads the raw reply itself instead of
 * using a typed observer. The ApiDataObserver hands over a ResponseBody, which parseResponse turns
 * into text; Gson then parses that text as a JSON object. A false success flag becomes a failure
 * carrying the server's message. Otherwise the data field is flattened to a string and reported
 * with the count.
 */
package com.albeza.albeza_v2.model.notice;

import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import okhttp3.ResponseBody;

/**
 * Request for submitNotice: sends the parameters and hands the reply to the callback.
 */
public class SubmitRequest extends BasePresenter {

    public SubmitRequest(BaseView mView) {
        super(mView);
    }

    /**
     * The callback's data type is String, whatever shape the reply's data field has.
     */
    @SuppressWarnings("unchecked")
    public void submit(Map<String, Object> params, final ApiCallbacks.CountResultCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        mParams.putAll(params);
        getApiService().submitNotice(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<ResponseBody>(mTag) {
                    // Worked cases: {"success":false,"message":"x"} gives onFailure(tag, "x");
                    // {"success":true,"data":{"id":1},"count":2} gives onSucceed(tag,
                    // "{\"id\":1}", 2); {"data":5} gives onSucceed(tag, "5", 0).
                    @Override
                    public void onSuccess(String tag, ResponseBody body) {
                        JsonObject reply = JsonParser.parseString(parseResponse(body)).getAsJsonObject();
                        // A missing success key counts as success; only an explicit false takes
                        // this branch.
                        if (reply.has("success") && !reply.get("success").getAsBoolean()) {
                            // A missing or JSON-null message becomes an empty string, so the
                            // callback never gets null here.
                            String message = reply.has("message") && !reply.get("message").isJsonNull() ? reply.get("message").getAsString() : "";
                            callback.onFailure(tag, message);
                            return;
                        }
                        JsonElement data = reply.get("data");
                        // A primitive gives its text and an object or array gives its JSON text. A
                        // missing or JSON-null data field gives null.
                        String value = data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString();
                        // A missing count is reported as 0.
                        callback.onSucceed(tag, value, reply.has("count") ? reply.get("count").getAsInt() : 0);
                    }

                    // Transport failures already arrive as a tag and message and are passed on
                    // unchanged.
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
