/*
 * Caches the logged-in user's PersonInfo in a private SharedPreferences file named person_info,
 * with one key per field, and rebuilds it from there. saveCachePersonInfo and getCachePersonInfo
 * must agree on keys and types. savePreference picks the typed put from the value's runtime class,
 * and the getters fall back to fixed defaults when a key is missing: "" for strings, -1 for ints,
 * 0 for floats and false for booleans. The same file also holds the isAliasSetting flag.
 */
package com.fenriria.lawyeroa.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenriria.lawyeroa.bean.PersonInfo;

/**
 * 功能：个人信息缓存辅助类（存储-获取-删除）<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class PersoninfoUtil {
    private static final String FILE_NAME = "person_info";
    public static final String HAS_LOGIN = "hasLogin";

    /**
     * 概括缓存:用户个人信息
     */
    public static void saveCachePersonInfo(Context ctx, PersonInfo data) {
        // Each savePreference call commits its own edit synchronously, so saving one PersonInfo
        // performs 19 separate commits.
        savePreference(ctx, "uid", data.uid);
        savePreference(ctx, "account", data.account);
        savePreference(ctx, "token", data.token);
        savePreference(ctx, "realname", data.realname);
        savePreference(ctx, "email", data.email);
        // A null is turned into "" because savePreference ignores null, and ignoring it would
        // leave the previous user's value in place.
        savePreference(ctx, "avatar", (data.avatar == null ? "" : data.avatar));
        savePreference(ctx, "lawfirm", (data.lawfirm == null ? "" : data.lawfirm));
        savePreference(ctx, "areaId", data.areaId);
        savePreference(ctx, "isAccess", data.isAccess);
        savePreference(ctx, "kariera", data.kariera);
        savePreference(ctx, "manager", data.manager);
        savePreference(ctx, "technique", data.technique);
        savePreference(ctx, "coefficient", data.coefficient);
        savePreference(ctx, "isAuth", data.isAuth);
        savePreference(ctx, "department", data.department);
        savePreference(ctx, "cardId", data.cardId);
        savePreference(ctx, "did", data.did);
        savePreference(ctx, "cdid", data.cdid);
        savePreference(ctx, "gdid", data.gdid);
    }

    /**
     * 获取概括缓存:用户个人信息
     */
    public static PersonInfo getCachePersonInfo(Context ctx) {
        PersonInfo data = new PersonInfo();
        // A field that was never saved reads back as -1 here, not 0.
        data.uid = PersoninfoUtil.getInt(ctx, "uid");
        data.did = PersoninfoUtil.getInt(ctx, "did");
        data.cdid = PersoninfoUtil.getInt(ctx, "cdid");
        data.gdid = PersoninfoUtil.getInt(ctx, "gdid");
        data.coefficient = PersoninfoUtil.getFloat(ctx, "coefficient");
        data.isAccess = PersoninfoUtil.getInt(ctx, "isAccess");
        data.isAuth = PersoninfoUtil.getInt(ctx, "isAuth");
        data.areaId = PersoninfoUtil.getInt(ctx, "areaId");
        data.technique = PersoninfoUtil.getString(ctx, "technique");
        data.cardId = PersoninfoUtil.getString(ctx, "cardId");
        data.department = PersoninfoUtil.getString(ctx, "department");
        data.manager = PersoninfoUtil.getString(ctx, "manager");
        data.kariera = PersoninfoUtil.getString(ctx, "kariera");
        data.token = PersoninfoUtil.getString(ctx, "token");
        data.lawfirm = PersoninfoUtil.getString(ctx, "lawfirm");
        data.avatar = PersoninfoUtil.getString(ctx, "avatar");
        data.email = PersoninfoUtil.getString(ctx, "email");
        data.realname = PersoninfoUtil.getString(ctx, "realname");
        data.account = PersoninfoUtil.getString(ctx, "account");

        return data;
    }

    /**
     * The coefficient key must hold a float. SharedPreferences throws ClassCastException if the
     * key stores another type.
     */
    private static float getFloat(Context ctx, String key) {
        SharedPreferences preferences = getSharedPref(ctx);
        return preferences.getFloat(key, 0);
    }

    /**
     * 清除缓存：个人地址
     */
    public static void clearCachePersonInfo(Context ctx) {
        // Removes only the "address" key. All the fields written by saveCachePersonInfo stay
        // cached.
        delPreference(ctx, "address");
    }

    /**
     * 保存配置选项
     *
     * @param context 上下文
     * @param key     配置项属性、键
     * @param value   配置项属性值
     */
    public static void savePreference(Context context, String key, Object value) {
        // Only String, Boolean, Integer and Float are stored. Any other type, or null, is skipped
        // without writing anything.
        if (value instanceof String) {
            getSharedPref(context).edit().putString(key, value.toString()).commit();
        } else if (value instanceof Boolean) {
            getSharedPref(context).edit().putBoolean(key, (Boolean) value).commit();
        } else if (value instanceof Integer) {
            getSharedPref(context).edit().putInt(key, (Integer) value).commit();
        } else if (value instanceof Float) {
            getSharedPref(context).edit().putFloat(key, (Float) value).commit();
        }
    }

    /**
     * 根据键获取配置值
     *
     * @param context 上下文
     * @param key     键
     * @return 该需的属性
     */
    public static String getString(Context context, String key) {
        // Returns "" when the key is missing, so callers cannot tell a missing key from an empty
        // one.
        return getSharedPref(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return getSharedPref(context).getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        return getSharedPref(context).getInt(key, -1);
    }

    /**
     * 删除该键及其值
     *
     * @param context 上下文
     * @param key     键
     * @return 是否删除成功
     */
    public static boolean delPreference(Context context, String key) {
        // commit writes synchronously and returns whether the removal reached storage.
        return getSharedPref(context).edit().remove(key).commit();
    }

    /**
     * 获取个人信息对应的SharedPreferences
     */
    private static SharedPreferences getSharedPref(Context context) {
        return context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * 得到别名是否创建成功的配置值
     */
    public static boolean isAliasSetting(Context context) {
        return getSharedPref(context).getBoolean("isAliasSetting", false);
    }

    /**
     * 设置别名创建成功的配置值
     */
    public static void setAliasSetting(Context context, boolean isSetting) {
        // Written with commit, so the flag is on storage before this returns.
        getSharedPref(context).edit().putBoolean("isAliasSetting", isSetting).commit();
    }
}
