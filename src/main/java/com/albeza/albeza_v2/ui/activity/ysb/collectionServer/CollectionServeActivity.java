/*
 * Lists the merchant's collection services and opens a detail screen for a chosen one. Each time
 * the activity becomes visible, onStart asks ProductPresenter for the first page of products.
 * showProduct fills a fresh adapter from the reply. The item click listener turns the tapped
 * item's status into extras for ServeDetailActivity. The click handler reads from the adapter
 * field, which only exists after a successful showProduct.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter2.CollectionServeAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.presenter.merchant3.ProductPresenter;
import com.albeza.albeza_v2.presenter.merchant3.ProductView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenter = ProductPresenter.class)
@Route(path = "/ysb/collectionServer/CollectionServeActivity")
public class CollectionServeActivity extends BaseMvpActivity implements ProductView {

    /**
     * Replaced by a new instance on each successful response instead of being updated in place.
     */
    private CollectionServeAdapter adapter;

    @InjectPresenter
    ProductPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView rv_list;

    @Override
    protected int getContentView() {
        return R.layout.activity_collection_serve;
    }

    @Override
    protected String setTitle() {
        return "收款服务";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        // Status decides the "TAG" extra. "1" or "2" gives "checking". "4" gives "success", unless
        // the reexamine status is "2", which gives "fail". Status "3" and any other value open
        // nothing.
        rv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContentBeanInfo.BodyBean.ContentBean contentBean = (ContentBeanInfo.BodyBean.ContentBean) adapter.getItem(position);

                if("3".equals(contentBean.getStatus())){
                    return;
                }

                if ("1".equals(contentBean.getStatus()) || "2".equals(contentBean.getStatus())) {

                    // Replaces the inherited bundle field with a fresh one, so extras from an
                    // earlier click do not carry over.
                    bundle = new Bundle();
                    bundle.putString("TAG", "checking");
                } else if ("3".equals(contentBean.getStatus())) {
                    bundle = new Bundle();
                    bundle.putString("TAG", "fail");
                } else if ("4".equals(contentBean.getStatus())) {
                    bundle = new Bundle();
                    // TextUtils.equals accepts a null reexamine status, and that case counts as
                    // success.
                    if (TextUtils.equals(contentBean.getReexamine_status(), "2")) {
                        bundle.putString("TAG", "fail");
                    } else {
                        bundle.putString("TAG", "success");
                    }
                } else {
                    return;
                }
                bundle.putString("KEY_REEXAMINE_STATUS", contentBean.getReexamine_status());
                // Sent under the same "bpid" key that BindingMachineActivity reads; concatenating
                // an empty string turns the id into text.
                bundle.putString("bpid", contentBean.getBp_id() + "");
                // Tells the detail screen which screen opened it.
                bundle.putString("TAG2", "CollectionServeActivity");
                goActivity("/ysb/collectionServer/ServeDetailActivity", bundle);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart rather than initView, so the list reloads when the user returns from the
        // detail screen. The terminal filter is sent empty, and only the first page is requested.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        map.put("terminalNo", "");
        map.put("pageNum", "1");
        presenter.reqMerchantGetProduct(map);
    }

    @Override
    public void showProduct(ContentBeanInfo dataBean) {
        // On failure the previous adapter, if any, stays in place and only the header's error
        // message is shown.
        if (dataBean.getHeader().getSucceed()) {
            adapter = new CollectionServeAdapter(mContext);
            adapter.replaceItems(dataBean.getBody().getContent());
            rv_list.setAdapter(adapter);
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }
}
