/*
 * Pages through popup notices in a ViewPager, building one page per notice and choosing its look
 * by popupStyle. Style 1 shows a clickable rounded image. Style 2 shows a dialog with a header
 * image and HTML content in a web view. Style 3 shows the dialog with a bold title and HTML
 * content. A click opens the web view screen through ARouter when the notice has a jump URL, and
 * otherwise reports the notice to the OnItemCheckListener. Pages are sized from the screen width,
 * so the context must be an Activity, and destroyItem destroys each page's web view.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NoticePagerAdapter extends PagerAdapter {

    /**
     * Owned list that setNotices fills; getCount and instantiateItem read positions from it.
     */
    private List<PopupNoticeListRsBean.DataBean> notices; // 显示通知列表数据
    private Context context;
    /**
     * Null until setOnItemCheckListener is called; while it is null, clicks on notices without a
     * jump URL do nothing.
     */
    private OnItemCheckListener listener;

    public NoticePagerAdapter(Context context) {
        this.context = context;
        notices = new ArrayList<>();
    }

    /**
     * A non-empty url opens the detail web page, passing the title and the url under the
     * canps_query key. An empty or null url hands the notice and its notice number to the listener
     * instead.
     */
    private void onNoticeClick(final String url, final PopupNoticeListRsBean.DataBean notice, View
            v) {
        if(!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "公告详情");
            bundle.putString("canps_query", url);
            bundle.putString("intent_flag", "canps_query");
            ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
        } else {
            if(listener != null) {
                listener.onItemToCheck(notice, notice.getNoticeNo());
            }
        }
    }

    /**
     * 按屏幕实际宽度设置布局组件的宽高
     */
    private void adjustLayoutSize(View rl) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int SW = metrics.widthPixels;
        // The new params replace the view's existing ones, dropping any margins or rules set in
        // the layout XML.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = SW;
        // The ratio 310/300 is rounded half-up to two places, giving 1.03. On a 1080 px wide
        // screen the height is (int)(1.03 × 1080) = 1112 px.
        layoutParams.height = (int) (new BigDecimal(310).divide(new BigDecimal(300), 2, BigDecimal.ROUND_HALF_UP).doubleValue()*SW);
        rl.setLayoutParams(layoutParams);
    }

    /**
     * Same sizing as adjustLayoutSize, applied to the ad image: full screen width and 1.03 × width
     * tall.
     */
    private void adjustImageSize(ImageView iv) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int SW = metrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = SW;
        layoutParams.height = (int) (new BigDecimal(310).divide(new BigDecimal(300), 2, BigDecimal.ROUND_HALF_UP).doubleValue()*SW);
        iv.setLayoutParams(layoutParams);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Every page is inflated from the same layout, so orw_dialog exists and is destroyed even
        // on style 1 pages, where nothing was loaded into it.
        View view = (View) object;
        container.removeView(view);
        OriginalWebView orWebView = view.findViewById(R.id.orw_dialog);
        orWebView.destroy();
    }

    /**
     * Replaces rather than appends: the old notices are cleared, the given items copied in and the
     * pager told to rebuild. Passing null throws NullPointerException from addAll.
     */
    public void setNotices(List<PopupNoticeListRsBean.DataBean> bannerMsgs) {
        notices.clear();
        notices.addAll(bannerMsgs);
        notifyDataSetChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener mOnItemToCheckRichTXTListener){
        this.listener = mOnItemToCheckRichTXTListener;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the page is added to the container explicitly just before
        // returning.
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_image_viewpager, container, false);
        // The outer page and the dialog block both get the screen-width sizing; the image is sized
        // separately below.
        adjustLayoutSize(view.findViewById(R.id.item_public_image_viewpager));
        final ImageView iv = (ImageView) view.findViewById(R.id.iv_sale_adv);
        adjustImageSize(iv);
        View noticeDialog = view.findViewById(R.id.layout_notices_item_dialog_view);
        adjustLayoutSize(noticeDialog);
        Button btnNoticeToDetails = view.findViewById(R.id.cbtn_todetails);
        LinearLayout llTwImg = view.findViewById(R.id.ll_image_container);
        TextView tvDetailsContent = view.findViewById(R.id.tv_popupnotice_content);
        ImageView ivTwImg = view.findViewById(R.id.iv_tw_img);
        TextView tvDetailsTitle = view.findViewById(R.id.tv_popup_title);
        OriginalWebView orWebView = view.findViewById(R.id.orw_dialog);
        final PopupNoticeListRsBean.DataBean notice = notices.get(position);
        String popupStyle = notice.getPopupStyle();
        // popupStyle is compared as a string. Any other value, including null, leaves every
        // sub-view at its layout default and attaches no click handler.
        if("1".equals(popupStyle)) {
            iv.setVisibility(View.VISIBLE);
            noticeDialog.setVisibility(View.GONE);

            String imgUrl = notice.getPopupImgUrl();
            final String url = notice.getJumpUrl();
            notice.getTitle();
            // A failed or missing image falls back to the style 1 default background; corners are
            // rounded with a 20 px radius.
            Glide.with(context).load(imgUrl)
                    .error(R.mipmap.icon_popup_default_style1_bg)
                    .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20))
                    .into(iv);
            // In this style only the image is clickable, and the click is routed through
            // onNoticeClick.
            iv.setOnClickListener(v -> {
                onNoticeClick(url, notice, v);
            });
        } else if("2".equals(popupStyle)) {
            iv.setVisibility(View.GONE);
            noticeDialog.setVisibility(View.VISIBLE);
            // Style 2 hides the text title and shows the header image row instead.
            tvDetailsTitle.setVisibility(View.GONE);
            llTwImg.setVisibility(View.VISIBLE);

            notice.getTitle();
            final String detailsContent = notice.getContent();
            final String jumpUrl = notice.getJumpUrl();
            String imgUrl = notice.getTitleImgUrl();
            // The plain TextView stays hidden, so the HTML is displayed only by the web view,
            // loaded with no base URL.
            tvDetailsContent.setVisibility(View.GONE);
            orWebView.loadDataWithBaseURL(null, detailsContent, "text/html", "utf-8", null);
            Glide.with(context).load(imgUrl)
                    .error(R.mipmap.icon_popup_default_style2_img)
                    .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20))
                    .into(ivTwImg);
            tvDetailsContent.setText(Html.fromHtml(detailsContent));
            // Same routing as onNoticeClick: a jump URL opens the detail web page, otherwise the
            // listener receives the notice.
            btnNoticeToDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(jumpUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "公告详情");
                        bundle.putString("canps_query", jumpUrl);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
                    } else {
                        if(listener != null) {
                            listener.onItemToCheck(notice, notice.getNoticeNo());
                        }
                    }
                }
            });
        } else if("3".equals(popupStyle)) {
            iv.setVisibility(View.GONE);
            noticeDialog.setVisibility(View.VISIBLE);
            // Style 3 shows a bold text title in place of the header image row.
            tvDetailsTitle.setVisibility(View.VISIBLE);
            llTwImg.setVisibility(View.GONE);

            final String detailsTitle = notice.getTitle();
            final String detailsContent = notice.getContent();
            final String jumpUrl = notice.getJumpUrl();
            notice.getStartTime();
            tvDetailsTitle.getPaint().setFakeBoldText(true);
            tvDetailsTitle.setText(detailsTitle);
            tvDetailsContent.setText(Html.fromHtml(detailsContent));
            tvDetailsContent.setVisibility(View.GONE);
            // Content is displayed through the web view; the TextView filled just above remains
            // hidden.
            orWebView.loadDataWithBaseURL(null, detailsContent, "text/html", "utf-8", null);
            btnNoticeToDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(jumpUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "公告详情");
                        bundle.putString("canps_query", jumpUrl);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
                    } else {
                        if(listener != null) {
                            listener.onItemToCheck(notice, notice.getNoticeNo());
                        }
                    }
                }
            });
        }

        // The page view itself is returned as the key object, which is why isViewFromObject
        // compares by identity.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Called for notices without a jump URL when their image or detail button is clicked, with the
     * notice and its number.
     */
    public interface OnItemCheckListener {
        void onItemToCheck(PopupNoticeListRsBean.DataBean noticeBean, String noticeNo);
    }
}
