package com.fenriria.lawyeroa.utils;

import android.content.Context;

/**
 * 消息设置（新消息声音、震动）的读取，与Utils.savePreference保存的是同一份配置<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class SettingPrefUtils {

    public static boolean getBoolean(Context context, String key) {
        return Utils.getPreferenceBoolean(context, key);
    }

    /**
     * The channel for new-message notifications with these settings. From Android 8 on, an existing
     * channel keeps its sound and vibration, so each setting has a channel of its own.
     */
    public static String channelId(Context context, boolean sound, boolean vibrate) {
        return context.getPackageName() + (sound ? ".sound" : "") + (vibrate ? ".vibrate" : "");
    }
}
