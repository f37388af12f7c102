/*
 * Binds message-center notices: each row shows the formatted issue time, an optional image loaded
 * with Glide, the title, and the HTML content rendered in a web view. Image and web view are
 * hidden when their source field is empty. The static stripHtml helper turns HTML into plain text;
 * onBind does not call it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息中心adapter
 */
public class MessageCenterAdapter extends org.byteam.superadapter.SuperAdapter<MerchantNoticeRsBean.BodyBean.ContentBean> {

    private Context context;

    public MessageCenterAdapter(Context context) {
        super(context, null, R.layout.item_message_center_data);
        this.context = context;
    }

    //移除所有html标签后
    public static String stripHtml(String content) {
        // Any exception, such as a null content reaching the matcher, returns "" instead of
        // propagating to the caller.
        try {
            // Drops everything from "<" to the next ">", then turns each "&nbsp;" (with or without
            // its semicolon) into a space. For example, "<p>a&nbsp;b</p>" becomes "a b".
            Pattern p_script = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(content);
            content = m_script.replaceAll("");
            content = content.replaceAll("&nbsp;?", " ");
        } catch (Exception e) {
            return "";
        }
        return content;
    }


    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int itemViewType, int position, final MerchantNoticeRsBean.BodyBean.ContentBean item) {
        // A null item returns before any view in the row is touched.
        if (item == null) {
            return;
        }
        TextView tvTime = (TextView) holder.findViewById(R.id.tv_time);
        TextView tvTitle = (TextView) holder.findViewById(R.id.tv_title);
        OriginalWebView webView = (OriginalWebView) holder.findViewById(R.id.orw_webview);
        final CustomRoundAngleImageView contentImage = (CustomRoundAngleImageView) holder.findViewById(R.id.criv_content_img);


        // The pattern uses HH, so the time is shown on a 24-hour clock with seconds.
        tvTime.setText(DateUtils.formatMillis(item.getIssued_time(), "yyyy-MM-dd HH:mm:ss"));
        // The image view is shown and loaded only for a non-empty URL; the default banner is
        // displayed while loading and on failure. Otherwise it is set GONE so a recycled row does
        // not show an earlier item's image.
        if (!TextUtils.isEmpty(item.getMessage_img())) {
            contentImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).load(item.getMessage_img())
                    .placeholder(R.mipmap.icon_default_banner)
                    .error(R.mipmap.icon_default_banner)
                    .into(contentImage);
        } else {
            contentImage.setVisibility(View.GONE);
        }

        tvTitle.setText(item.getTitle());

        if (!TextUtils.isEmpty(item.getContent())) {
            webView.setVisibility(View.VISIBLE);
            // The content is loaded as HTML with UTF-8 encoding, with no base URL and no history
            // URL.
            webView.loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
        }else{
            webView.setVisibility(View.GONE);
        }

    }
}
