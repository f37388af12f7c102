/*
 * Shows a paged list of activity entries for one module and opens each entry's image or rich-text
 * page when it is tapped. initData reads moduleNo and the title from the launch bundle and starts
 * a pull-to-refresh. The refresh listener resets to page 1 and calls loadModelList, which sends
 * moduleNo to modelDescPresenter, and the presenter answers through showActiveList. pageNo and
 * nextPageState are shared between the listener and that callback, in the same way as the
 * load-more rule for an empty page.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.adapter.MoreActivesDataAdapter;
import com.albeza.albeza_v2.contract.ModelDescPresenter;
import com.albeza.albeza_v2.contract.ModelDescView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多精彩活动列表页面
 */
@PresenterBinding(presenter = ModelDescPresenter.class)
@Route(path = "/home/MoreActiviesAct")
public class MoreActiviesAct extends BaseMvpActivity implements ModelDescView {
    @InjectPresenter
    private ModelDescPresenter modelDescPresenter;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_more_actives_manager)
    ListView lvMoreActivesManager;
    @BindView(R.id.refreshLayout_modulelist)
    SmartRefreshLayout refreshLayoutModulelist;

    MoreActivesDataAdapter adapter;
    private StatusLayoutManager statusLayout;

    private List<String> items = new ArrayList<>();

    /**
     * Copied from the launch bundle in initData and sent with every list request.
     */
    private String moduleNo = "";
    private String title = "";

    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set to -1 after a page with rows, so load-more takes the next page; after an empty page it
     * holds that page's number, so load-more requests the same page again.
     */
    private int nextPageState = 1;
    /**
     * 要拼接的参数
     */
    Map<String, Object> requestParams = new HashMap<>();

    private void setupRefresh() {
        refreshLayoutModulelist.setEnableRefresh(true);
        refreshLayoutModulelist.setEnableLoadMore(true);

        refreshLayoutModulelist.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 2 returns rows, load-more requests page 3; if page 3 was
                // empty, nextPageState is 3 and page 3 is requested again.
                if (nextPageState == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageState;
                }
                loadModelList();
                refreshLayoutModulelist.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清空适配器
                if (adapter != null) adapter.clear();
                // The adapter is cleared before the request, so the first page replaces any
                // earlier rows.
                pageNo = 1;
                loadModelList();

                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void loadModelList() {
        requestParams.put("moduleNo",moduleNo);
        modelDescPresenter.reqModelDescListData(pageNo, pageSize, requestParams);
    }

    /**
     * 活动内容
     *
     * @param mDataBeans
     */
    @Override
    public void showActiveList(List<ModelDescListRsBean.DataBean> mDataBeans,int count) {
        // Logs the received list as JSON under the tag "tag" before handling it.
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(mDataBeans));
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            nextPageState = pageNo;
            // An empty first page shows the empty layout; an empty later page keeps the loaded
            // rows and hands the adapter to EmptyViewUtils.setNoDataView.
            if (pageNo == 1) {
                statusLayout.showEmptyLayout();
            } else {
                EmptyViewUtils.setNoDataView(adapter);
            }
            return;
        }
        statusLayout.showSuccessLayout();
        nextPageState = -1;
        // Page 1 replaces the adapter's contents and attaches it to the list; later pages append.
        if (pageNo == 1) {
            adapter.replaceAll(mDataBeans);
            lvMoreActivesManager.setAdapter(adapter);
        } else {
            adapter.addAll(mDataBeans);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_more_actives;
    }

    @Override
    protected String setTitle() {
        return "精彩活动";
    }

    @Override
    protected void eventOnClick() {
        setupRefresh();
        // Tapping the empty layout starts a refresh, and onRefresh resets pageNo to 1, so the
        // first page is requested again even though pageNo was incremented here.
        statusLayout.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNo+=1;
                refreshLayoutModulelist.autoRefresh(500);
            }
        });
    }

    @Override
    protected void initData() {
        // bundle comes from the base activity; moduleNo and title must be supplied by whoever
        // opens this page.
        moduleNo = bundle.getString("moduleNo");
        title = bundle.getString("title");
        tvTitle.setText(""+title);
        adapter = new MoreActivesDataAdapter(mContext);

        refreshLayoutModulelist.autoRefresh(500);
        lvMoreActivesManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row is read from the adapter by position; a null item does nothing.
                ModelDescListRsBean.DataBean item = (ModelDescListRsBean.DataBean) adapter.getItem(i);
                if(item==null)return;
                String title = item.getTitle();
                String jumpContent = item.getJumpContent();
                String jumpType = item.getJumpType();
                // Always passes "canps_query" as the jump flag.
                openJumpTarget(jumpType,title,jumpContent,"canps_query");
            }
        });
    }

    @Override
    protected void initView() {
        // The empty-state manager wraps the list and must exist before showActiveList or
        // eventOnClick use it.
        statusLayout = EmptyViewUtils.createEmptyService(lvMoreActivesManager, "查询数据不存在");
    }

    /**
     * 按跳转类型打开图片页或富文本页
     */
    public void openJumpTarget(String jumpType, String jumpTitle, String jumpUrl, String mJumpFlag) {
        // Only the exact type "img" opens the image page; any other value, including null, opens
        // the rich-text page. Both bundles carry the same three keys, with the target address
        // under "canps_query".
        if("img".equals(jumpType)) {
            //图片
            Bundle bundle = new Bundle();
            bundle.putString("title", jumpTitle);
            bundle.putString("canps_query", jumpUrl);
            bundle.putString("intent_flag", mJumpFlag);
            goActivity("/apppages/ShowImageAct", bundle);
        }else {
            //富文本
            Bundle bundle = new Bundle();
            bundle.putString("title", jumpTitle);
            bundle.putString("canps_query", jumpUrl);
            bundle.putString("intent_flag", mJumpFlag);
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        }
    }

}
