/*
 * String helpers for display and request building: masking ID and phone numbers, URL encoding,
 * filtering and joining comma-separated lists, splitting on hyphens, cutting text between markers,
 * and assembling agreement text with two tappable links. The methods are independent static
 * functions with no shared state. buildAgreementText turns the {1} and {2} placeholders into
 * clickable spans that open a web page route through ARouter, and fills {3} and {4} with plain
 * values.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2_ysb.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtils {
    /**
     * 身份证号码脱敏
     *
     * @param idNumber 身份证号码
     * @return 脱敏后的身份证号码
     */
    public static String maskIdNumber(String idNumber) {
        // Only 15- and 18-character values are masked, keeping the first four and last two
        // characters. For example, "123456789012345678" becomes "1234************78", still 18
        // long. Other lengths, null and empty input come back unchanged.
        if (!TextUtils.isEmpty(idNumber)) {
            if (idNumber.length() == 15) {
                // The 15-character form keeps its length (4 + 9 + 2), so the 18-character test
                // below cannot also fire. \w matches letters, digits and underscore, so a trailing
                // X is kept like a digit.
                idNumber = idNumber.replaceAll("(\\w{4})\\w*(\\w{2})", "$1*********$2");
            }
            if (idNumber.length() == 18) {
                idNumber = idNumber.replaceAll("(\\w{4})\\w*(\\w{2})", "$1************$2");
            }
        }
        return idNumber;
    }

    /**
     * 对手机号码进行脱敏处理
     *
     * @param phoneNumber 手机号码字符串
     * @return 脱敏后的手机号码
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Keeps the first three and last four characters, so "12345678901" becomes
            // "123****8901". An input shorter than seven word characters has no match and stays as
            // it is.
            phoneNumber = phoneNumber.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");
        }
        return phoneNumber;
    }

    /**
     * URLEncoder编码
     *
     * @param str 待编码字符串
     * @return 编码后的字符串
     */
    public static String urlEncode(String str) {
        String value = "";
        try {
            // Spaces become "+" and non-ASCII text becomes percent-encoded UTF-8 bytes. UTF-8 is
            // always supported, so the "" fallback is not reached for a supported charset.
            value = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 过滤附件
     *
     * @param filter   过滤前缀数组
     * @param picAttach 照片数据字符串
     * @return 过滤后的照片数据字符串
     */
    public static String filterAttachments(String[] filter, String picAttach) {
        // split drops trailing empty entries, so "a,b," yields two items.
        String[] attachArray = picAttach.split(",");
        int originalSize = attachArray.length;
        List<String> fileArray = Arrays.asList(attachArray);
        List<String> list1 = new ArrayList<>(fileArray);
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        // The inner break stops at the first matching prefix.
        for (int i = list1.size() - 1; i >= 0; i--) {
            for (int j = 0; j < filter.length; j++) {
                if (list1.get(i).startsWith(filter[j])) {
                    list1.remove(i);
                    break;
                }
            }
        }
        String url = "";
        for (int i = 0; i < list1.size(); i++) {
            if (!TextUtils.isEmpty(list1.get(i))) {
                url += list1.get(i) + ",";
            }
        }
        return url;
    }

    /**
     * 构造协议文本
     *
     * @param activity 活动上下文
     * @param content  协议内容
     * @param amount   替换{3}的文本
     * @param name     替换{4}的文本
     * @return 构造好的协议文本
     */
    public static SpannableStringBuilder buildAgreementText(Activity activity, String content, String amount, String name) {
        // Two ideographic spaces indent the first line.
        content = "\u3000\u3000" + content;
        // Marker positions are taken before any replacement, and only their order is used below.
        int index1 = content.indexOf("{1}");
        int index2 = content.indexOf("{2}");
        // {1} and {2} become "|" and the text is split there, so texts holds the plain runs
        // between links. For example, "A{1}B{2}C" gives the runs "A", "B" and "C", the first with
        // the indent. amount and name must be non-null and must not contain "|", or the run count
        // no longer matches the markers.
        String[] texts = content.replace("{1}", "|").replace("{2}", "|").replace("{3}",amount).replace("{4}",name).split("\\|");
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(texts[0]).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true);
        // Covers {1} before {2}, or {2} alone: the product link then the user agreement link, with
        // the product link left out when {1} is missing. If neither marker exists, both positions
        // are -1, no branch runs and only the first run is shown.
        if (index1 < index2) {
            if(index1 != -1){
                spanUtils.append(activity.getString(R.string.signnature_pay_agreement2))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //跳转到产品协议链接
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("canps_query", activity.getString(R.string.productURL));
                                bundle.putString("intent_flag", "canps_query");
                                // Opens the WebViewRichTxtAct route, passing the product agreement
                                // URL resource under canps_query with an empty title.
                                ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                            }

                            // Left empty so that ClickableSpan's default link color and underline
                            // are not applied and the foreground color set on the span stays.
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {

                            }
                        })
                        .setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
                        .setFontSize(13, true);
                spanUtils.append(texts[1]).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                        .setFontSize(14, true);
            }
            spanUtils.append("《用户协议》")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            //跳转到服务协议（用户协议链接）
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("canps_query", activity.getString(R.string.ServiceAgreementURL));
                            bundle.putString("intent_flag", "canps_query");
                            // Same route as the product link, but with the service agreement URL.
                            ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {

                        }
                    })
                    .setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
                    .setFontSize(14, true);
            // With {1} present there are three runs and the last one follows the user link;
            // without it only two runs exist.
            if(index1 != -1){
                spanUtils.append(texts[2]).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                        .setFontSize(14, true);
            }else {
                spanUtils.append(texts[1]).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                        .setFontSize(14, true);
            }
        } else if (index1 > index2) {
            // Covers {2} before {1}, or {1} alone: the same layout with the two links swapped.
            if(index2 != -1){
                spanUtils.append("《用户协议》")
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //跳转到服务协议（用户协议链接）
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("canps_query", activity.getString(R.string.ServiceAgreementURL));
                                bundle.putString("intent_flag", "canps_query");
                                ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {

                            }
                        })
                        .setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
                        .setFontSize(14, true);
                spanUtils.append(texts[1]).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                        .setFontSize(14, true);
            }
            spanUtils.append(activity.getString(R.string.signnature_pay_agreement2))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            //跳转到产品协议链接
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("canps_query", activity.getString(R.string.productURL));
                            bundle.putString("intent_flag", "canps_query");
                            ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {

                        }
                    })
                    .setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
                    .setFontSize(13, true);
            if(index2!=-1){
                spanUtils.append(texts[2]).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                        .setFontSize(14, true);
            }else {
                spanUtils.append(texts[1]).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                        .setFontSize(14, true);
            }
        }
        return spanUtils.create();
    }

    /**
     * Joins with commas and no trailing comma, so ["a","b","c"] gives "a,b,c". Null or empty lists
     * give "", and null elements appear as "null".
     */
    public static String joinWithComma(List<String> arr) {
        StringBuilder builder = new StringBuilder();
        if (arr != null && arr.size() > 0) {
            for (int i = 0; i < arr.size(); i++) {
                if (i < arr.size() - 1) {
                    builder.append(arr.get(i) + ",");
                } else {
                    builder.append(arr.get(i));
                }
            }
        }

        return builder.toString();
    }

    /**
     * * 去除字符串中的空格
     *
     * @param input 输入的字符串
     * @return 去除空格后的字符串
     */
    public static String removeSpaces(String input) {
        // Null and empty input both give "". Only the ASCII space is removed; tabs and full-width
        // spaces stay.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // 使用正则表达式去除字符串中的所有空格
        return input.replaceAll(" ", "");
    }

    /**
     * 获取字符串前两段，以"-"分割
     *
     * @param input 输入的字符串
     * @return 前两段字符串，如果输入为空或不足两段，则返回原字符串
     */
    public static String getFirstTwoSegments(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        // split ignores trailing empty parts, so "a-" has one segment and comes back unchanged,
        // while "a-b-c" gives "a-b". Null and empty input are returned as they are.
        String[] segments = input.split("-");
        if (segments.length < 2) {
            return input;
        }
        return segments[0] + "-" + segments[1];
    }

    /**
     * 获取字符串中第二段，以"-"分割
     *
     * @param input 输入的字符串
     * @return 第二段字符串，如果输入为空或不足两段，则返回原字符串
     */
    public static String getSecondSegment(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        // A leading hyphen gives an empty first segment, so "-b" returns "b"; "a-b-c" also returns
        // "b".
        String[] segments = input.split("-");
        if (segments.length < 2) {
            return input;
        }
        return segments[1];
    }

    /**
     * 获取字符串前三段，以"-"分割
     *
     * @param input 输入的字符串
     * @return 前三段字符串，如果输入为空或不足三段，则返回原字符串
     */
    public static String getFirstThreeSegments(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        // Extra segments are dropped, so "a-b-c-d" gives "a-b-c"; fewer than three segments return
        // the input.
        String[] segments = input.split("-");
        if (segments.length < 3) {
            return input;
        }
        return segments[0] + "-" + segments[1] + "-" + segments[2];
    }

    /**
     * 从一个字符串中截取开始标签和结束标签之间的子字符串。
     * @param str   该字符串
     * @param strStart 开始标识
     * @param strEnd 结束标识
     * @return {@link String }
     */
    public static String substringBetween(String str, String strStart, String strEnd) {
        // Both markers are searched from the start of str independently. strEnd's first occurrence
        // must not begin before strStart's first occurrence ends, or substring throws.
        String bankInsId = "";
        //1.找到第一个字符串的位置
        int start = str.indexOf(strStart);
        //2.找到第二个字符串的位置
        int end = str.indexOf(strEnd);
        //验证原字符串是否包含了两个字符串
        if (start < 0) {
            //原字符串不包含第一个字符串
            return bankInsId;
        }
        if (end < 0) {
            //原字符串不包含第二个字符串
            return bankInsId;
        }
        //3.截取子串
        str = str.substring(start, end);
        //4.把开始字符串剪切
        str = str.substring(strStart.length());
        // Example: "id=[123]" with "[" and "]" finds 3 and 7, cuts "[123", then drops the
        // one-character start marker to return "123".
        return str;
    }

    /**
     * Null and "" both count as empty.
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * 有内容且不是 "null"（忽略首尾空白）
     */
    public static boolean isValid(String str) {
        // Trims only for the checks, so "  null " and "NULL" are invalid while " x " is valid.
        return str != null && !str.trim().isEmpty() && !"null".equalsIgnoreCase(str.trim());
    }
}
