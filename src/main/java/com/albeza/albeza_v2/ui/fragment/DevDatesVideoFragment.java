/*
 * Shows either a help-center web page or a course list, chosen by the VideoInfoBean passed through
 * newInstance. initView reads the bean from the arguments and switches visibility among the
 * refresh layout, list, empty-state text and X5WebView to match. A course click opens the video
 * player with that course, and both bottom buttons are routed through onViewClicked by view id.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import com.tencent.smtt.sdk.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.CourseVideoAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public class DevDatesVideoFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener, CourseVideoAdapter.CourseClickListener {

    private CourseVideoAdapter adapter ;
    private GoodsDetailsInfo.DataBean.VideoInfoBean videoInfo;
    /**
     * Copied from the bean only when the bean's list is non-null, and null otherwise.
     */
    private List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> courses;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.tv_device_explain)
    X5WebView webView;

    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;

    /**
     * Stores the bean under "videoInfoBean", the key initView reads. A fragment built without this
     * method has null arguments, and initView would throw.
     */
    public static DevDatesVideoFragment  newInstance(GoodsDetailsInfo.DataBean.VideoInfoBean videoInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoInfoBean",videoInfoBean);
        DevDatesVideoFragment fragment = new DevDatesVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_video;
    }

    @Override
    protected void initView() {
        videoInfo = (GoodsDetailsInfo.DataBean.VideoInfoBean) getArguments().getSerializable("videoInfoBean");
        // A missing bean hides the whole refresh layout and shows only the no-data text.
        if(videoInfo == null){
            refreshLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else {
            // helpCenterSource:  0:课程中心的H5帮助中心 1:课程中心的视频和音频
            if("0".equals(videoInfo.getHelpCenterSource())){
                // Only the WebView stays visible in this branch. A source other than "0" or "1",
                // including null, matches neither branch and leaves every view as the layout
                // declares it.
                webView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                //滚动条是否可见
                webView.setHorizontalScrollBarEnabled(false);
                webView.setVerticalScrollBarEnabled(false);
                //隐藏和显示滚动条
                IX5WebViewExtension ext = webView.getX5WebViewExtension();
                // Guarded because getX5WebViewExtension may return null, in which case scrollbar
                // fading keeps its default.
                if (ext != null) {
                    ext.setScrollBarFadingEnabled(false);
                }
                // Installed before loading so that links followed from the help page stay inside
                // this WebView.
                webView.setWebViewClient(webViewClient);
                webView.loadUrl(videoInfo.getHelpCenterUrl());
            }else if("1".equals(videoInfo.getHelpCenterSource())){
                refreshLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                // The fragment itself is the click listener, so onCourseClick receives the tapped
                // course.
                adapter = new CourseVideoAdapter(context,this);
                if(videoInfo.getCourses() !=null){
                    courses = videoInfo.getCourses();
                }
                // With an empty or absent course list no adapter is attached, so the visible list
                // shows nothing and the no-data text stays hidden.
                if(courses !=null && !courses.isEmpty()){
                    if(courses.size()>0){
                        adapter.setList(courses);
                    }
                    listView.setAdapter(adapter);
                }
            }
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        // Returning true after loading the URL into the same view keeps every link inside the
        // WebView instead of handing it to the system.
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 课程列表条目点击，跳到视频播放界面
     */
    @Override
    public void onCourseClick(GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean coursesBean) {
        // A null course is ignored. Otherwise the course goes under "coursesBean" to the
        // /home/VideoPlayAct route, and the inherited bundle field is replaced on each click.
        if(coursesBean != null){
            bundle  = new Bundle();
            bundle.putSerializable("coursesBean",coursesBean);
            goActivity("/home/VideoPlayAct",bundle);
        }
    }
    @OnClick({R.id.btn_receive, R.id.btn_share})
    public void onViewClicked(View view) {
        // btn_receive opens the order-submission route with no extras, and btn_share only shows a
        // toast.
        switch (view.getId()) {
            case R.id.btn_receive:
                goActivity("/home/DevPurDetSubmitOrderV3Act");
                break;
            case R.id.btn_share:
                ToastUtils.showToast("分享");
                break;
        }
    }
}
