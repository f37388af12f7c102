/*
 * Lists in-app messages. Each row shows the creation time, the content with HTML tags removed, and
 * a red dot for unread messages. The row depends only on the bound item, and tag stripping uses a
 * regex that also turns a failure into an empty string.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * FileName: StationMessageAdapter
 * Description: 站内消息
 */
public class StationMessageAdapter extends SuperAdapter<StationMessageInfoListRsBean.DataBean> {
    private Context context;

    public StationMessageAdapter(Context context) {
        super(context, null, R.layout.item_news_system_found_change);
        this.context= context ;
    }

    @Override
    public void onBind(final SuperViewHolder viewHolder, int viewType, final int layoutPosition, final StationMessageInfoListRsBean.DataBean item) {
      TextView tv_content = viewHolder.findViewById(R.id.tv_content);
      TextView tv_time = viewHolder.findViewById(R.id.tv_time);
      final View view_news_red_point = viewHolder.findViewById(R.id.view_news_red_point);
        String titleValue = item.getContent();
        String startTimeValue = item.getCreateTime();
        String readStatus = item.getReadStatus();
        tv_time.setText(startTimeValue);
        // The content is shown as plain text with its tags removed, so "<b>Done</b>" displays as
        // "Done".
        tv_content.setText(stripHtml(titleValue));
        // Only the exact status "1" hides the dot. Null, "0" or any other value shows it.
        if (TextUtils.equals("1", readStatus)) {
            view_news_red_point.setVisibility(View.GONE);
        } else {
            view_news_red_point.setVisibility(View.VISIBLE);
        }
    }

    /**
     * html转文本
     */
    public static String stripHtml(String htmlStr) {
        // Deletes each "<...>" span, for example "a<br>b" becomes "ab". Entities are not decoded.
        // A null input throws inside the matcher, which the catch turns into "".
        try {
            String regEx_html = "<[^>]+>";
            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlStr);
            return m_html.replaceAll("");
        } catch (Exception e) {
            return "";
        }
    }
}
