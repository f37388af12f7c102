/*
 * Pages a fixed set of image views that already exist. Each page is one of those views, given
 * 30-pixel corners on all four sides when it is shown, and the view itself serves as the page key.
 * The adapter keeps its own list, copied from the caller's, and setImages replaces that list's
 * contents before asking the pager to refresh.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: ImagePagerAdapter
 * Description: viewpager 图片适配器
 */
public class ImagePagerAdapter extends PagerAdapter {
    private Context context ;
    private List<CustomRoundAngleImageView> images = new ArrayList<CustomRoundAngleImageView>();

    public ImagePagerAdapter(Context context, List<CustomRoundAngleImageView> images) {
        this.context = context;
        // The views are copied into the adapter's own list, so changing the caller's list
        // afterwards does not change the pages.
        this.images.addAll(images);
    }

    public void setImages(List<CustomRoundAngleImageView> imagePathDots) {

        images.clear();
        images.addAll(imagePathDots);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        // The stored view is reused rather than created, so a view must not already be attached to
        // another parent when the pager asks for it.
        CustomRoundAngleImageView imageView = images.get(position);
        imageView.setLeftTopRadius(30);
        imageView.setRightTopRadius(30);
        imageView.setLeftBottomRadius(30);
        imageView.setRightBottomRadius(30);
        parent.addView(imageView);
        return imageView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }



}
