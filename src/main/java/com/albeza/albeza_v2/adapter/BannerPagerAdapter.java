/*
 * Feeds a ViewPager of banner images. setBanners copies the given banners into the adapter's own
 * list. instantiateItem inflates one page per banner, loads its image with Glide and wires a tap
 * that opens an in-app web page. destroyItem removes that page again, and each page is keyed by
 * its root view, which instantiateItem both adds to the container and returns.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2_ysb.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    private List<StoreQueryIndexInfo.Body.BannerList>  banners;


    public BannerPagerAdapter(Context context) {
        this.context = context;
        banners=new ArrayList<>();
    }

    /**
     * Replaces the contents rather than the list reference, so later edits to the argument don't
     * reach the pager; a null argument throws from addAll after the old banners have already been
     * cleared.
     */
    public void setBanners(List<StoreQueryIndexInfo.Body.BannerList> bannerMsgs) {
        Logger.d("============getBanner_attachment-->setDatas>");
        banners.clear();
        banners.addAll(bannerMsgs);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }




    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so new
     * banners from setBanners appear even at positions that already had pages.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.sale_viewpager_item, container, false);
        ImageView imageView = view.findViewById(R.id.iv_sale_adv);
        String banner_attachment=banners.get(position).getBanner_attachment();
        final String link=banners.get(position).getBanner_link();
        final String title=banners.get(position).getBanner_name();
        // The same default image serves as the placeholder while loading and as the fallback when
        // the load fails.
        Glide.with(context).load(banner_attachment).placeholder(R.mipmap.icon_default_banner).error(R.mipmap.icon_default_banner).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-empty http or https links navigate; any other link leaves the tap doing
                // nothing.
                if (!TextUtils.isEmpty(link)&& URLUtil.isNetworkUrl(link)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("title",title);
                    bundle.putString("canps_query",link);
                    bundle.putString("intent_flag","canps_query");
                    ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
