/*
 * Masks a string by keeping its first count characters and replacing each remaining one with an
 * asterisk.
 */
package com.fenriria.lawyeroa.utils;

import android.util.Log;

public class TextUtil {
    public static String getSubStringFromStart(String source, int count) {//取前几的子串，后面跟*
        // For example, "abcdef" with count 2 gives "ab****"; null, empty or too-short input is
        // logged and returned unchanged.
        if (source != null && !source.isEmpty() && source.length() >= count) {
            StringBuffer str = new StringBuffer();
            str.append(source.substring(0,count));
            int lastCount = source.length() - count;
            for (int i = 0; i < lastCount; i++) {
                str.append("*");
            }
            source = str.toString();
        } else {
            Log.e("TextUtil", "source's length below to count:" + count);
        }
        return source;
    }
}
