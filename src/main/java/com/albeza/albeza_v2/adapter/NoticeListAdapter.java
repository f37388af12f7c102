/*
 * Lists announcements. Each row shows a bold title, a start time, a red unread dot, and a
 * description of at most 36 characters with a coloured "查看详情" span appended. The dot depends on
 * both the server read status and a list of notice numbers the caller has marked as read locally,
 * supplied through setReadNoticeNos. The class also offers a regex-based HTML tag stripper and a
 * helper that reads one line of text from a TextView's layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2_ysb.R;

import com.orhanobut.logger.Logger;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * FileName: NoticeListAdapter
 * Description: 公告 系统
 */
public class NoticeListAdapter extends SuperAdapter<NoticeListDataRsBean.DataBean> {
    private Context context;

    public NoticeListAdapter(Context context) {
        super(context, null, R.layout.item_news_system_ann_data);
        this.context= context ;
    }
    private OnItemCheckListener onItemCheckListener ;
    /**
     * Notice numbers the caller has marked as read locally. They hide the dot even when the server
     * still reports the notice as unread.
     */
    private ArrayList<String> readNoticeNos = new ArrayList<>();

    @Override
    public void onBind(final SuperViewHolder viewHolder, int viewType, final int layoutPosition, final NoticeListDataRsBean.DataBean item) {
      TextView tv_title = viewHolder.findViewById(R.id.tv_title);
        tv_title.getPaint().setFakeBoldText(true);
      TextView tv_content = viewHolder.findViewById(R.id.tv_content);
      TextView tv_time = viewHolder.findViewById(R.id.tv_time);
      final View view_news_red_point = viewHolder.findViewById(R.id.view_news_red_point);

        final String titleValue = item.getTitle();
        final String startTimeValue = item.getStartTime();
        final String readStatus = item.getReadStatus();
        final String noticeNo = item.getNoticeNo();
        // Any read status that is non-empty and not "0" counts as read. Null, empty and "0" all
        // count as unread and go on to the local check.
        if (!TextUtils.isEmpty(readStatus) && !TextUtils.equals("0",readStatus)) {
            view_news_red_point.setVisibility(View.GONE);
        } else {
            // An unread notice still hides its dot when its number is in the locally read list.
            // For example, a notice with status "0" whose number is in that list shows no dot.
            if(readNoticeNos != null && !AppUtils.isListEmpty(readNoticeNos)
                    && readNoticeNos.contains(noticeNo)){
                view_news_red_point.setVisibility(View.GONE);
            }else{
                view_news_red_point.setVisibility(View.VISIBLE);
            }
        }
        tv_title.setText(titleValue);
        tv_time.setText(startTimeValue);
        String htmlValue = item.getContent();
        String stripHtmlString = item.getDescription();

        Logger.d("============contentValue::"+stripHtmlString);
        String finalStripHtmlString = stripHtmlString;
        // The description must be non-null here. A 40-character description shows its first 36
        // characters followed by "...".
        if( stripHtmlString.length() >36){

            finalStripHtmlString = stripHtmlString.substring(0,36)+"..." ;
        }
        String finalContentString = finalStripHtmlString;
        // The "查看详情" segment carries the click span, the colour and the size. Its onClick does
        // nothing beyond the Logger.d call.
        tv_content.setText(new SpanUtils()
                .append(finalContentString)
                .append("查看详情")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //点击了公告 查看详情
                        Logger.d("========点击了公告 查看详情");

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // 不使用默认的链接样式
                    }
                })
                .setForegroundColor(context.getResources().getColor(R.color.unify_bg))
                .setFontSize(15, true)
                .create());

    }
    public void setOnItemCheckListener(OnItemCheckListener mOnItemToCheckListener){
        this.onItemCheckListener = mOnItemToCheckListener;
    }
    /**
     * 监听选择的条目
     */
    public  interface  OnItemCheckListener{
        void onItemCheck(int position, NoticeListDataRsBean.DataBean item);
    }

    /**
     * html转文本
     */
    public static String stripHtml(String htmlStr) {
        // Deletes every span from "<" to the next ">", so "<p>Hi</p>" becomes "Hi". Entities such
        // as &amp; stay as they are, and a null input falls into the catch and returns "".
        try {
            String regEx_html = "<[^>]+>";
            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlStr);
            return m_html.replaceAll("");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取第几行的内容
     */
    private String getLineText(TextView txt, int line, String text){
        // Returns "" when there is no TextView, no text, or a line index greater than the
        // TextView's line count.
        if(txt == null || TextUtils.isEmpty(text)) return "";
        if(line > txt.getLineCount()) return "";

        //文字布局
        Layout layout = txt.getLayout();
        StringBuilder sb = new StringBuilder(text);
        Logger.d( "--start-${layout.getLineStart(line)}----end---${layout.getLineEnd(line)}");
        // The start and end offsets come from the TextView's current Layout, so text must be the
        // same string the TextView shows, or the offsets will not match it.
        return sb.subSequence(layout.getLineStart(line) + 0, layout.getLineEnd(line) + 0).toString();
    }

    public void setReadNoticeNos(ArrayList<String> readNoticeNos) {
        // The caller's list is stored by reference, not copied, and the rows are redrawn so their
        // dots reflect it.
        this.readNoticeNos = readNoticeNos;
        notifyDataSetHasChanged();
        notifyDataSetChanged();
    }
}
