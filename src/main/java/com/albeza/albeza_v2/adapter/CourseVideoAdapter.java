/*
 * Shows course videos as a single-group grouped RecyclerView with no header or footer, so every
 * course is a child of group 0. The adapter keeps its own course list. addAll appends, setList
 * replaces and removeAll clears, and each change is followed by notifyDataSetChanged. Binding
 * loads the cover with Glide, sets the title and routes taps on the row to the CourseClickListener
 * given at construction.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ysb.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoAdapter extends GroupedRecyclerViewAdapter {

    private CustomDialog dialog;
    private CourseClickListener listener;
    /**
     * Owned by the adapter. getDatas and getList both return this same list, so edits made through
     * them reach the screen only after a refresh is triggered.
     */
    private List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> courses = new ArrayList<>();

    /**
     * Because it extends View.OnClickListener, an implementation must also supply onClick,
     * although this adapter only ever calls onCourseClick.
     */
    public interface CourseClickListener extends View.OnClickListener {
        void onCourseClick(GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean coursesBean);
    }

    public CourseVideoAdapter(Context context, CourseClickListener onPurClick) {
        super(context);
        this.listener = onPurClick;
    }

    /**
     * A null argument is ignored and nothing is refreshed. Otherwise the items go after the
     * existing ones: e.g. 3 courses plus 2 gives 5 children.
     */
    public void addAll(List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> subDatas) {
        if (subDatas != null) {
            courses.addAll(subDatas);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getChildrenCount(int groupposition) {
        return courses.size();
    }

    public List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> getDatas() {
        return courses;
    }

    /**
     * 获取所有的数据
     */
    public List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> getList() {
        return courses;
    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition, int childPosition) {

        final GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean course = courses.get(childPosition);
        RelativeLayout rlVideoView = (RelativeLayout) holder.get(R.id.rl_video_view);
        ImageView ilVideoView = (ImageView) holder.get(R.id.il_video_view);
        TextView tvVideoName = (TextView) holder.get(R.id.tv_video_name);
        // With an empty or null cover URL no load is started, and the ImageView keeps whatever it
        // already shows.
        if (!TextUtils.isEmpty(course.getCoverImg())) {
            Glide.with(mContext).load(course.getCoverImg()).into(ilVideoView);
        }
        tvVideoName.setText(course.getTitle());
        rlVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener from the constructor is called without a null check, so it has to
                // be non-null by the time rows can be tapped.
                listener.onCourseClick(course);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {

    }


    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void removeAll() {
        courses.clear();
        this.notifyDataSetChanged();
    }

    /**
     * 设置列表数据
     */
    public void setList(List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> subDatas) {
        // Unlike removeAll, a null argument leaves the current list untouched instead of clearing
        // it.
        if (subDatas != null) {
            courses.clear();
            courses.addAll(subDatas);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_dev_dates_video;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // This layout and the header layout are never inflated, because hasHeader and hasFooter
        // return false for every group.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }
}
