/*
 * Feeds a ViewPager with banner pages. Each page is inflated per position, shows the banner image
 * through Glide with a fallback image for both placeholder and error, and opens the banner link in
 * a routed web page when tapped. The inflated view itself is the page key, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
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

import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

/**
 * FileName: BannerPagerAdapter2
 * Description: banner 适配器
 */
public class BannerPagerAdapter2 extends PagerAdapter {
    private Context context ;
    private List<BannerInfo.DataBean> banners ;

    public BannerPagerAdapter2(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    /**
     * The banners are copied into the adapter's own list, so later changes to the caller's list
     * have no effect until this method is called again. A null argument makes addAll throw.
     */
    public void setBanners(List<BannerInfo.DataBean> bannerMsgs) {
        banners.clear();
        banners.addAll(bannerMsgs);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        // The view is inflated with attachToRoot false and then added by hand at the end, so
        // instantiateItem controls when it joins the pager.
        View view = LayoutInflater.from(context).inflate(R.layout.sale_viewpager_item, parent, false);
        ImageView iv_sale_adv = view.findViewById(R.id.iv_sale_adv);
        String url = banners.get(position).getBanner_attachment();
        final String canps_query = banners.get(position).getBanner_link();
        final String title = banners.get(position).getBanner_name();
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_default_banner)
                .error(R.mipmap.icon_default_banner)
                .into(iv_sale_adv);

        iv_sale_adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only http or https links open. An empty link, or any other scheme, leaves the
                // tap with no effect.
                if (TextUtils.isEmpty(canps_query) || !URLUtil.isNetworkUrl(canps_query))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("canps_query", canps_query);
                bundle.putString("intent_flag", "canps_query");
                // The bundle carries the title, the link and a fixed flag that tells the web page
                // which kind of content it is loading.
                ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
            }
        });
        parent.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
