/*
 * Checks strings with regular expressions: 11-digit phone numbers, file types by extension, and
 * http or https URLs, plus a plain replacement of comment mention markers. Every check goes
 * through matches, which compiles its pattern on each call and returns false for null.
 */
package com.fenriria.lawyeroa.utils;

import java.util.regex.Pattern;

/**
 * 正则校验：手机号、文件类型、网址<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class RegularExpressionUtils {

    /**
     * 11位手机号，1开头，第二位3-9
     */
    public static boolean isPhone(String str) {
        // Example: "13912345678" passes, while "12912345678" fails on its second digit.
        return matches("^1[3-9]\\d{9}$", str);
    }

    public static boolean isImage(String fileName) {
        // Case-insensitive, so "a.JPG" matches; a bare ".jpg" does not, because .+ needs at least
        // one character before the dot.
        return matches("(?i)^.+\\.(jpg|jpeg|png|gif|bmp|webp)$", fileName);
    }

    public static boolean isWord(String fileName) {
        return matches("(?i)^.+\\.(doc|docx)$", fileName);
    }

    public static boolean isExcel(String fileName) {
        return matches("(?i)^.+\\.(xls|xlsx)$", fileName);
    }

    public static boolean isPPT(String fileName) {
        return matches("(?i)^.+\\.(ppt|pptx)$", fileName);
    }

    public static boolean isPDF(String fileName) {
        return matches("(?i)^.+\\.pdf$", fileName);
    }

    public static boolean isHttpOrHttpsUrl(String url) {
        // Only the scheme is checked; anything after "://" passes.
        return matches("(?i)^https?://.+$", url);
    }

    /**
     * 把评论框里的@标记"[2f名字]"换成"@名字 "
     */
    public static String replace2f2AtTag(String content, String userName) {
        if (content == null || userName == null) {
            return content;
        }
        // Replaces every occurrence: "[2fTom]hi" with userName "Tom" gives "@Tom hi".
        return content.replace("[2f" + userName + "]", "@" + userName + " ");
    }

    private static boolean matches(String regex, String str) {
        // matches requires the whole string to fit, and DOTALL lets . also match line breaks.
        return str != null && Pattern.compile(regex, Pattern.DOTALL).matcher(str).matches();
    }
}
