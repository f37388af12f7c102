/*
 * Shows a merchant's notices as a paged list with pull-to-refresh and load-more. initData sets up
 * the adapter and title and requests the first page. Every request goes through loadNotices to
 * MerchantNoticePresenter, and the answer arrives in showMerchantNotice, which replaces the list
 * for page 1, appends for later pages and sets nextPage. The load-more handler reads nextPage to
 * decide whether to move on to a new page or ask for the same page again.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.adapter.MessageCenterAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.i.notice.MerchantNoticePresenter;
import com.albeza.albeza_v2.i.notice.MerchantNoticeView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:消息管理商户端
 */
@PresenterBinding(presenter = MerchantNoticePresenter.class)
@Route(path = ("/me/MessageCenterDataAct"))
public class MessageCenterDataAct extends BaseMvpActivity implements MerchantNoticeView {
  private StatusLayoutManager emptyViewHelper;
  private MessageCenterAdapter noticeAdapter;
  @BindView(R.id.lv_news)
  ListView lvNews;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  private View footerView;
  /**
   * page is the page to request next. nextPage is -1 after a page that had items, otherwise the
   * number of the last page that came back empty or has not yet come back with items.
   */
  private int page = 1;
  private int pageSize = 10;
  private int nextPage = 1;
  @InjectPresenter
  private MerchantNoticePresenter messageCenterPresenter;
  private Map<String, Object> params = new HashMap<>();
  private String type = "";
  private String title = "";

  /**
   * The title from the bundle replaces the layout's text only when it is non-empty; both extras
   * default to "".
   */
  @Override
  protected void initData() {
    type = bundle.getString("type", "");
    title = bundle.getString("title", "");
    noticeAdapter = new MessageCenterAdapter(mContext);
    lvNews.setAdapter(noticeAdapter);
    if (!TextUtils.isEmpty(title)) {
      tvTitle.setText(title);
    }
    loadNotices();
    initRefresh();
  }

  /**
   * Worked example: page 1 returns items, so nextPage is -1. Load more then sets page and nextPage
   * to 2. If page 2 comes back empty, nextPage stays 2, so the next load more asks for page 2
   * again instead of moving to 3.
   */
  private void initRefresh() {
    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        if (nextPage == -1) {
          page++;
          nextPage = page;
        } else {
          page = nextPage;
        }
        loadNotices();
        // The spinner closes after a fixed 1000 ms delay, not when the response arrives.
        refreshLayout.finishLoadMore(1000);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Only page is reset here; nextPage is set again by the answer for page 1.
        page = 1;
        loadNotices();
        refreshLayout.finishRefresh(1000);
      }
    });
  }

  @Override
  protected void initView() {
    // The no-data footer is inflated once and reused; showMerchantNotice adds and removes this one
    // instance, and it uses emptyViewHelper from the next line too.
    footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    emptyViewHelper = EmptyViewUtils.createEmptyService(lvNews, "暂无数据~");
    // Clears the stored "redP" flag each time this screen is set up.
    SpUtils.putBoolean("redP", false);
  }

  @Override
  protected void eventOnClick() {
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_message_center_data;
  }

  @Override
  protected String setTitle() {
    return "消息中心";
  }

  /**
   * Builds a fresh map for each request with the merchant number from YsbUserData and the current
   * page; the reply is handled in showMerchantNotice.
   */
  private void loadNotices() {
    String entity_id = YsbUserData.getInstance().getEntity_id();
    Map<String, Object> params = new HashMap<>();
    params.put("merNo", entity_id);
    params.put("p", page);
    params.put("show_Status", 0);
    messageCenterPresenter.updateProfile(params);
  }

  /**
   * Ignores a null bean, an unsuccessful header or a missing body without changing any state.
   */
  @Override
  public void showMerchantNotice(String tag, MerchantNoticeRsBean bean) {
    if (bean == null) {
      return;
    }
    MerchantNoticeRsBean.BodyBean body = bean.getBody();
    if (!bean.getHeader().getSucceed() || body == null) {
      return;
    }
    List<MerchantNoticeRsBean.BodyBean.ContentBean> list = body.getContent();
    // An empty page records its number in nextPage so that it can be retried. On page 1 the empty
    // layout appears; on later pages the footer is removed before it is added, so the list never
    // holds it twice.
    if (null == list || list.isEmpty()) {
      nextPage = page;
      if (page == 1) {
        emptyViewHelper.showEmptyLayout();
      } else {
        lvNews.removeFooterView(footerView);
        lvNews.addFooterView(footerView);
      }
      return;
    }
    // A page with items hides the footer and the empty layout and sets nextPage to -1, so the next
    // load more advances.
    lvNews.removeFooterView(footerView);
    emptyViewHelper.showSuccessLayout();
    nextPage = -1;
    if (page == 1) {
      noticeAdapter.replaceAll(list);
      lvNews.setAdapter(noticeAdapter);
    } else {
      noticeAdapter.addAll(list);
    }
  }
}
