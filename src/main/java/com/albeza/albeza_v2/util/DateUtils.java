/*
 * Static helpers that turn epoch values and date strings into formatted text and back, and that
 * compute days and months relative to now or to a given month. Every SimpleDateFormat except
 * formatNow's shared static one is created per call and uses the device's default time zone and
 * locale. Relative dates are made with a lenient Calendar, so out-of-range day or month values
 * roll into neighbouring months or years. Most parse failures print a stack trace and yield null,
 * 0 or false; parseDefaultDate and the numeric-string formatters let their exceptions propagate
 * instead.
 */
package com.albeza.albeza_v2.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 封装日期相关的便捷操作
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {
    // ---------------------- 常用日期格式 --------------------------
    public static final String FORMAT_YEAR = "yyyy";
    public static final String FORMAT_MONTH_DAY = "MM/dd";
    public static final String FORMAT_DATE_COMPACT = "yyyyMMdd";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_CN = "yyyy年MM月dd日";
    public static final String FORMAT_DATE_TIME_CN = "yyyy年MM月dd日 HH:mm";
    /**
     * A two-digit month followed by the last two digits of the year.
     */
    public static final String FORMAT_MONTH_YEAR_SHORT = "MMyy";
    public static final String FORMAT_YEAR_MONTH_CN = "yyyy年MM月";
    public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_MONTH_DAY_TIME_CN = "MM月dd日  HH:mm";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME_SLASH = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE_TIME_COMPACT = "yyyyMMddHHmmss";
    /**
     * The Z is a quoted literal, so formatting writes local time in the default zone followed by a
     * plain Z; no conversion to UTC takes place.
     */
    public static final String FORMAT_ISO_DATETIME = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String FORMAT_YY_MM_DD_SLASH = "yy/MM/dd";

    /**
     * Round-trips the time through the given pattern, so any precision the pattern lacks is
     * dropped. With yyyy-MM-dd, for example, 14:35:12 becomes midnight of the same day. Returns
     * null when the formatted text cannot be parsed back.
     */
    public static Date parseMillisToDate(long currentTime, String formatType) {
        Date date = new Date(currentTime);
        String formatDate = format2(date, formatType);
        return parseDate(formatDate, formatType);
    }

    public static String formatMillis(long currentTime, String formatType) {
        return format2(parseMillisToDate(currentTime, formatType), formatType);
    }

    /**
     * Returns null on a ParseException after printing its stack trace; parseMillis turns that null
     * into 0.
     */
    public static Date parseDate(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * A string that fails to parse yields 0, which cannot be told apart from the epoch instant
     * itself.
     */
    public static long parseMillis(String strTime, String formatType) {
        Date date = parseDate(strTime, formatType);
        if (date == null) return 0;
        else return toMillis(date);
    }

    /**
     * Unlike parseDate, this lets the ParseException propagate to the caller.
     */
    public static Date parseDefaultDate(String strDate) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.parse(strDate);
    }

    public static long toMillis(final Date date) {
        return date.getTime();
    }

    /**
     * date转化成指定格式的String
     *
     * @param data
     * @param formatType yyyy-MM-dd HH-mm-ss
     * @return
     */
    public static String format2(Date data, String formatType) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatType);
        return simpleDateFormat.format(data);
    }

    // 秒级时间戳转换为 今天/昨天/前天 HH:mm, 其余为 yy-MM-dd HH:mm (按日历日比较)
    public static String formatRecentDayTime(final long timesamp) {
        // The input is in seconds. Calendar days are compared: now on the 15th and
        // a timestamp on the 13th gives a gap of 2, so "前天". The same day number in an earlier
        // month gives a gap of a month or more.
        long millis = timesamp * 1000;
        Date now = new Date(System.currentTimeMillis());
        Date date = new Date(millis);
        // Passing date first makes the gap positive for past timestamps. A future timestamp gives
        // a negative gap and falls through to the full short date.
        int dayGap = daysBetween(date, now);
        if (dayGap == 0)
            return "今天 " + formatHourMinute(millis);
        else if (dayGap == 1)
            return "昨天 " + formatHourMinute(millis);
        else if (dayGap == 2)
            return "前天 " + formatHourMinute(millis);
        else
            return formatShortDateTime(millis);
    }

    // 时间戳转换 格式yy-MM-dd HH:mm
    public static String formatShortDateTime(final long timesamp) {
        // Expects milliseconds; formatRecentDayTime converts its seconds before calling here.
        SimpleDateFormat formmat = new SimpleDateFormat("yy-MM-dd HH:mm");
        Date currentTime = new Date(timesamp);
        return formmat.format(currentTime);
    }

    // 时间戳转换 格式 HH:mm
    public static String formatHourMinute(final long timesamp) {
        SimpleDateFormat formmat = new SimpleDateFormat("HH:mm");
        Date currentTime = new Date(timesamp);
        return formmat.format(currentTime);
    }

    // 时间戳转换为 多少时间之前 1s=1000ms(毫秒)
    public static String formatTimeAgo(final long timestamp) {
        long currentMillis = System.currentTimeMillis();
        long timeGap = (currentMillis - timestamp) / 1000;// 与现在时间相差秒数
        String timeStr = null;
        if (timeGap > SECONDS_PER_YEAR) {// 1年以上
            timeStr = timeGap / SECONDS_PER_YEAR + "年前";
        } else if (timeGap > SECONDS_PER_MONTH) {// 1个月以上
            timeStr = timeGap / SECONDS_PER_MONTH + "个月前";
        } else if (timeGap > SECONDS_PER_DAY) {// 1天以上
            long day = timeGap / SECONDS_PER_DAY;
            if (day == 1)
                timeStr = "昨天";
            else if (day == 2)
                timeStr = "前天";
            else if (day < 7)
                timeStr = getWeekdayName(new Date(timestamp));
            else
                timeStr = day + "天前";
        } else {// 今天
            timeStr = "今天";
        }

        return timeStr;
    }

    /**
     * 返回日期是星期几, date 为 null 时取今天
     */
    public static String getWeekdayName(final Date date) {

        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        if (date != null)
            cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // directly; the clamp to 0 only guards against a value below 1.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    // 时间戳转换 格式yyyy-MM-dd HH:mm:ss
    public static String formatUnixSeconds(final String time) {
        SimpleDateFormat formmat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        Date currentTime = new Date((long) seconds * 1000);
        return formmat.format(currentTime);
    }

    // 时间戳转换 格式yyyy-MM-dd HH:mm:ss
    public static String formatMillisString(final String time) {
        SimpleDateFormat formmat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = Long.valueOf(time);
        Date currentTime = new Date(millis);
        return formmat.format(currentTime);
    }

    // ------------------------ 平常要用到的一些方法------------------------------------------
    private static SimpleDateFormat formatter = new SimpleDateFormat();

    // yyyy-MM-dd HH:mm
    public static String formatNow(String format) {
        if (null == format || format.trim().equals("")) {
            formatter.applyPattern("yyyy-MM-dd HH:mm");
        } else
            formatter.applyPattern(format);

        return formatter.format(new Date());
    }

    public static String today() {
        return formatNow("yyyy-MM-dd");
    }

    /**
     * 当前月的第一天 yyyy-MM-dd
     */
    public static String firstDayOfMonth() {

        Calendar cal = Calendar.getInstance();

        // Only the day is changed; the time of day does not matter because the output pattern has
        // no time fields.
        cal.set(Calendar.DAY_OF_MONTH, 1);

        return format2(cal.getTime(), "yyyy-MM-dd");
    }

    /**
     * 当前月的最后一天 yyyy-MM-dd
     */
    public static String getLastDayOfMonth() {

        Calendar cal = Calendar.getInstance();

        // getActualMaximum follows the current month's real length, so February gives 28 or 29 and
        // April gives 30.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

        return format2(cal.getTime(), "yyyy-MM-dd");
    }

    /**
     * 两个毫秒时间之间的天数
     *
     * @param startDate 开始时间（毫秒）
     * @param endDate   结束时间（毫秒）
     * @return 相差天数
     */
    public static int daysBetweenMillis(long startDate, long endDate) {
        int betweenDays = (int) ((endDate - startDate) / 86400000);
        return betweenDays;
    }

    /**
     * 两日期之间天数差.
     *
     * @param smdate 较小的时间

     * @param bdateTime 较大的时间

     * @return 相差天数
     */
    public static int daysBetween(Date smdate, Date bdateTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long time1 = cal.getTime().getTime();

        Calendar bcal = Calendar.getInstance();
        bcal.setTime(bdateTime);
        bcal.set(Calendar.HOUR_OF_DAY, 0);
        bcal.set(Calendar.MINUTE, 0);
        bcal.set(Calendar.SECOND, 0);
        bcal.set(Calendar.MILLISECOND, 0);
        long time2 = bcal.getTime().getTime();

        // Both instants were moved to local midnight, so the difference is in whole days except
        // across daylight-saving shifts, where a day lasts 23 or 25 hours; rounding absorbs that.
        // Example: 23:59 on one day and 00:01 on the next give 1.
        long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

        return (int) between_days;
    }

    /**
     * 相对于baseDate类型为：yyyy-MM的月份
     *
     * @param distanceMonth 相隔的月数
     */
    public static String getMonthOffsetFrom(int flag, int distanceMonth, String baseDate) {
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM");

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(parseDate(baseDate, FORMAT_YEAR_MONTH));

        if (flag == 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        }
        if (flag == 1) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - distanceMonth);
        }
        if (flag == 2) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + distanceMonth);
        }
        Date date = null;
        try {
            date = sfd.parse(sfd.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sfd.format(date);
    }

    /**
     * 相对于当前月
     *
     * @param flag          标志位, 0：代表当前日期, 1：代表前几月日期 2：后几月日期
     * @param distanceMonth 相隔的月数
     */
    public static String getMonthOffset(int flag, int distanceMonth) {
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM");

        Date dateNow = new Date();

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateNow);

        if (flag == 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        }
        if (flag == 1) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - distanceMonth);
        }
        if (flag == 2) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + distanceMonth);
        }
        Date date = null;
        try {
            date = sfd.parse(sfd.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sfd.format(date);
    }

    /**
     * 相对当前月
     *
     * @param flag          标志位, 0：代表当前日期, 1：代表前几月日期 2：后几月日期
     * @param distanceMonth 相隔的月数
     * @param format        要返回的日期格式
     */
    public static String getMonthOffsetFormatted(int flag, int distanceMonth, String format) {
        SimpleDateFormat sfd = new SimpleDateFormat(format);

        Date dateNow = new Date();

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateNow);

        if (flag == 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        }
        if (flag == 1) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - distanceMonth);
        }
        if (flag == 2) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + distanceMonth);
        }
        Date date = null;
        try {
            date = sfd.parse(sfd.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sfd.format(date);
    }

    /**
     * 当前月的下一个月
     */
    public static String getNextMonth() {
        Date dateNow = new Date();

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateNow);

        calendar.add(Calendar.MONTH, 1);

        int day = calendar.get(Calendar.DATE);

        calendar.set(Calendar.DATE, day);

        return sfd.format(calendar.getTime());
    }

    /**
     * 当前月的上一个月
     */
    public static String getPreviousMonth() {
        Date dateNow = new Date();

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateNow);

        calendar.add(Calendar.MONTH, -1);

        int day = calendar.get(Calendar.DATE);

        calendar.set(Calendar.DATE, day + 1);

        return sfd.format(calendar.getTime());
    }

    /**
     * 当前日期的六天后
     */
    public static String getSixDaysLater() {
        return getDateOffset(2, 6);
    }

    /**
     * 当前日期的六天前
     */
    public static String getSixDaysAgo() {
        return getDateOffset(1, 6);
    }

    /**
     * 前3个月
     *
     * @return
     */
    public static String getThreeMonthsAgo() {
        Date dateNow = new Date();

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateNow);

        calendar.add(Calendar.MONTH, -3);

        int day = calendar.get(Calendar.DATE);

        calendar.set(Calendar.DATE, day + 1);

        return sfd.format(calendar.getTime());
    }

    /**
     * 后3个月
     *
     * @return
     */
    public static String getThreeMonthsLater() {
        Date dateNow = new Date();

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateNow);

        calendar.add(Calendar.MONTH, 3);

        int day = calendar.get(Calendar.DATE);

        calendar.set(Calendar.DATE, day);

        return sfd.format(calendar.getTime());
    }

    /**
     * 相对当前日期
     *
     * @param flag        0:代表当前日期, 1：代表前几天日期 2：后几天日期
     * @param distanceDay 与当前日期偏差多少天
     * @return 日期字符串(yyyy-MM-dd); flag 为非以上数值时，返回当前日期
     */
    public static String getDateOffset(int flag, int distanceDay) {
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

        Date dateNow = new Date();

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateNow);

        if (flag == 0) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (flag == 1) {
            int day = calendar.get(Calendar.DATE);
            // Setting DATE below 1 rolls into the previous month: on the 3rd, minus 6 gives day
            // -3, which is the 27th of a 30-day previous month.
            calendar.set(Calendar.DATE, day - distanceDay);
        }
        if (flag == 2) {
            int day = calendar.get(Calendar.DATE);
            calendar.set(Calendar.DATE, day + distanceDay);
        }
        Date date = null;
        try {
            // Formatting and then parsing with the date-only pattern drops the time of day before
            // the final format.
            date = sfd.parse(sfd.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sfd.format(date);
    }

    /**
     * 相对当前日期
     *
     * @param flag        0:代表当前日期, 1：代表前几天日期 2：后几天日期
     * @param distanceDay 与当前日期偏差多少天
     * @param format      要返回的日期格式
     * @return 日期字符串
     */
    public static String getDateOffsetFormatted(int flag, int distanceDay, String format) {
        SimpleDateFormat sfd = new SimpleDateFormat(format);

        Date dateNow = new Date();

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateNow);

        if (flag == 0) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (flag == 1) {
            int day = calendar.get(Calendar.DATE);
            calendar.set(Calendar.DATE, day - distanceDay);
        }
        if (flag == 2) {
            int day = calendar.get(Calendar.DATE);
            calendar.set(Calendar.DATE, day + distanceDay);
        }
        Date date = null;
        try {
            date = sfd.parse(sfd.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sfd.format(date);
    }

    /**
     * 判断两个时间是否超过48个小时
     * 1时 = 60 * 60 * 1000 = 3600000 毫秒
     *
     * @param startDate 开始时间 yyyy-MM-dd HH:mm:ss
     * @param endDate   结束时间 yyyy-MM-dd HH:mm:ss
     * @return 超过48小时 return true; 否则 return false
     */
    public static boolean isOverFortyEightHours(String startDate, String endDate) {
        try {
            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date sDate = sfd.parse(startDate);
            Date eDate = sfd.parse(endDate);
            long sd = sDate.getTime();
            long ed = eDate.getTime();
            long cz = ed - sd;
            if (cz < 0)
                return false;
            if ((double) cz / 3600000 * 1.0 > 48) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fixed-length spans used by formatTimeAgo: a year counts as 365 days and a month as 30; the
     * largest, 31536000, fits in an int.
     */
    private static final int SECONDS_PER_YEAR = 365 * 24 * 60 * 60;
    private static final int SECONDS_PER_MONTH = 30 * 24 * 60 * 60;
    private static final int SECONDS_PER_DAY = 24 * 60 * 60;
    private static final int SECONDS_PER_HOUR = 60 * 60;
    private static final int SECONDS_PER_MINUTE = 60;

    /**
     * An instance method, unlike the rest, so it needs a DateUtils object; a null input throws
     * when unboxed.
     */
    public String formatWithPattern(String pattern, Long input) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(input));
    }

}
