/*
 * Saves a List in a private SharedPreferences file as Gson JSON under a tag. A second key, tag
 * plus "_type", holds the element class name so getDataList can rebuild typed elements even though
 * the generic type is erased at run time.
 */
package com.fenriria.lawyeroa.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 用SharedPreferences以Json保存对象列表<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class ListDataSave<T> {
    private SharedPreferences preferences;

    public ListDataSave(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * 保存列表，同时记下元素的类型以便读取时还原；空列表也保存，读回为空列表
     */
    public void setDataList(String tag, List<T> datalist) {
        if (datalist == null) {
            return;
        }
        // commit writes synchronously and blocks the caller until the file is saved. The recorded
        // type comes from the first element only, and an empty list records Object.
        preferences.edit()
                .putString(tag, new Gson().toJson(datalist))
                .putString(tag + "_type", datalist.isEmpty() ? Object.class.getName() : datalist.get(0).getClass().getName())
                .commit();
    }

    /**
     * 读取列表，没有保存过时为空列表
     */
    public List<T> getDataList(String tag) {
        String json = preferences.getString(tag, null);
        String type = preferences.getString(tag + "_type", null);
        // Both keys are needed; if either is missing the result is a new empty list.
        if (json == null || type == null) {
            return new ArrayList<>();
        }
        try {
            // Builds List of the stored class at run time, so the elements come back as that
            // class; a stored class name that can no longer be loaded gives an empty list.
            return new Gson().fromJson(json, TypeToken.getParameterized(List.class, Class.forName(type)).getType());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
