/*
 * Formats server timestamps for lists, either as a date or as text relative to now. toMillis turns
 * second stamps into milliseconds. lastFollowTime and nextFollowTime each hand a time on the other
 * side of now to the other method, so either can be called with a past or a future value.
 */
package com.fenriria.lawyeroa.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 列表中的时间显示：相对时间（刚刚、3小时前、2天后……）与日期<br/>
 * 参数isMillis：true表示毫秒时间戳，false表示服务器返回的秒时间戳<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class TimeStampUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 待接待客户的跟进时间：0显示"暂无"，否则显示"yyyy-MM-dd HH:mm"
     */
    public static String waitingToServeTimeParser(int time, boolean isMillis) {
        // 0 means no time has been set.
        if (time == 0) {
            return "暂无";
        }
        // Formatted in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(toMillis(time, isMillis)));
    }

    /**
     * 过去的时间：刚刚、N分钟前、N小时前、N天前，超过30天显示日期；将来的时间按nextFollowTime显示
     */
    public static String lastFollowTime(long time, boolean isMillis) {
        if (time == 0) {
            return "暂无";
        }
        long diff = System.currentTimeMillis() - toMillis(time, isMillis);
        if (diff < 0) {
            return nextFollowTime(time, isMillis);
        }
        // Example: a difference of 2.5 hours is 9000000 ms, and 9000000 / HOUR (3600000) truncates
        // to 2, giving "2小时前".
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(toMillis(time, isMillis)));
    }

    /**
     * 将来的时间：N分钟后、N小时后、N天后，超过30天显示日期；已过去的时间按lastFollowTime显示
     */
    public static String nextFollowTime(long time, boolean isMillis) {
        if (time == 0) {
            return "暂无";
        }
        long diff = toMillis(time, isMillis) - System.currentTimeMillis();
        if (diff < 0) {
            return lastFollowTime(time, isMillis);
        }
        // Less than a minute ahead reads "马上".
        if (diff < MINUTE) {
            return "马上";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟后";
        } else if (diff < DAY) {
            return diff / HOUR + "小时后";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天后";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(toMillis(time, isMillis)));
    }

    private static long toMillis(long time, boolean isMillis) {
        // An int argument is widened to long before the multiply, so time*1000 does not overflow.
        return isMillis ? time : time * 1000;
    }
}
