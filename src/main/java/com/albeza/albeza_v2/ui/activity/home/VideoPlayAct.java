/*
 * Plays one course video. setTitle reads the serialized course from the intent extra "coursesBean"
 * and stores it in coursesBean, initView gives the VideoView a MediaController, and initData
 * starts streaming from the course's URL. initData only reads the field that setTitle filled, so
 * it relies on setTitle having run first.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 课程视频播放：DevDatesVideoFragment 点课程时带 coursesBean 进来
 */
@Route(path = "/home/VideoPlayAct")
public class VideoPlayAct extends BaseMvpActivity {

    private VideoView videoView;
    private GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean coursesBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected String setTitle() {
        coursesBean = (GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean) getIntent().getSerializableExtra("coursesBean");
        // Falls back to 视频 when the extra is missing or its title is empty.
        return coursesBean == null || TextUtils.isEmpty(coursesBean.getTitle()) ? "视频" : coursesBean.getTitle();
    }

    @Override
    protected void initView() {
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // A missing course or an empty URL shows an error and leaves the player without a source.
        if (coursesBean == null || TextUtils.isEmpty(coursesBean.getVideoUrl())) {
            showError("视频地址为空");
            return;
        }
        videoView.setVideoURI(Uri.parse(coursesBean.getVideoUrl()));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoView stays null until initView assigns it, so this guard covers a pause that comes
        // before that point.
        if (videoView != null) {
            videoView.pause();
        }
    }
}
