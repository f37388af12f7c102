/*
 * Pages through image URLs in a ViewPager. Each page inflates a view with two image views loaded
 * from the same URL and shows only one of them, chosen by display mode. Mode 1 shows the plain
 * image at full screen width; any other mode shows the rounded image at screen width minus 24.
 * Images are square. The list starts empty, and each item method calls notifyDataSetChanged after
 * it changes the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.ScreenInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class GoodsImagePagerAdapter extends PagerAdapter {
	private Context context;
	private List<String> imageList;
	private int imageWidth;
	private int imageHeight;
	/**
	 * 1 selects the full-width plain image; any other value, including the default 0, selects the
	 * rounded image.
	 */
	private int showType = 0;
	private PageActionListener listener;
	public GoodsImagePagerAdapter(Context context) {
		this.context = context;
		if (imageList == null){
			imageList = new ArrayList<>();
		}
		// Square image 24 px narrower than the screen, e.g. 1080 gives 1056 × 1056.
		imageWidth = new ScreenInfo(context).getWidth()-24;
		imageHeight = imageWidth;
	}
	public GoodsImagePagerAdapter(Context context,int showType) {
		this.context = context;
		this.showType = showType;
		if (imageList == null){
			imageList = new ArrayList<>();
		}
		int width = new ScreenInfo(context).getWidth();
		// e.g. on a 1080 px screen, mode 1 gives 1080 and any other mode gives 1056.
		if (1 == showType){
			imageWidth = width;
		}else {
			imageWidth = width-24;
		}
		imageHeight = imageWidth;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the inflated view itself as the page key, so an identity check
		// matches a page to its view.
		return view == object;
	}

	@Override
	public int getCount() {
		return imageList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_goods_img,container,false);
		ImageView iv_sale_adv = (CustomRoundAngleImageView) view.findViewById(R.id.iv_sale_adv);
		ImageView iv_goodimg = view.findViewById(R.id.iv_goodimg);
		if (1 == showType){
			iv_goodimg.setVisibility(View.VISIBLE);
			iv_sale_adv.setVisibility(View.GONE);
		}else {
			iv_goodimg.setVisibility(View.GONE);
			iv_sale_adv.setVisibility(View.VISIBLE);
		}
		// This params object is later given to the plain image view too, so both views get the
		// same computed square size.
		ViewGroup.LayoutParams  params = iv_sale_adv.getLayoutParams();
		params.width = imageWidth;
		params.height = imageHeight;
		iv_sale_adv.setLayoutParams(params);
		((Glide.with(context).load(imageList.get(position)).placeholder(R.mipmap.item_dev_img)).error(R.mipmap.item_dev_img)).into(iv_sale_adv);
		iv_sale_adv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String imageUrl = imageList.get(position);
			}
		});
		iv_goodimg.setLayoutParams(params);
		((Glide.with(context).load(imageList.get(position)).placeholder(R.mipmap.item_dev_img)).error(R.mipmap.item_dev_img)).into(iv_goodimg);
		// The view is attached to the container here; destroyItem removes the same object when the
		// page leaves.
		container.addView(view);

		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Clears and then appends through addItems, so the pager is notified once with the new list.
	 */
	public void replaceItems(List<String> list) {
		imageList.clear();
		addItems(list);
	}

	public void addItem(String data){
		imageList.add(data);
		notifyDataSetChanged();
	}

	public void addItems(List<String> datas){
		imageList.addAll(datas);
		notifyDataSetChanged();
	}

	/**
	 * Returns the live backing list, not a copy; changes made through it do not call
	 * notifyDataSetChanged.
	 */
	public List<String> getItems() {
		return imageList;
	}

	public void setOnPageActionListener(PageActionListener listener) {
		this.listener = listener;
	}

	public interface PageActionListener {
		void onImageClick(String url,String prizeId);
		void onImageLongClick(String url,String prizeId);
	}

}
