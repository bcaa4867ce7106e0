/*
 * Reads device facts for reporting: brand, model and Android release from Build constants, the
 * language from the default Locale, and the IMEI from TelephonyManager.
 */
package com.fenriria.lawyeroa.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * 手机系统信息<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class SystemUtil {

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 当前系统语言
     */
    public static String getSystemLanguage() {
        // Only the language code, such as "zh" or "en", with no region.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Android系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机IMEI，需要READ_PHONE_STATE权限；系统不再提供时为null
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // SuppressLint only silences lint and grants nothing; without READ_PHONE_STATE,
            // getDeviceId throws SecurityException, which becomes null.
            return tm.getDeviceId();
        } catch (SecurityException e) {
            // Apps may no longer read it from Android 10 on.
            return null;
        }
    }
}
