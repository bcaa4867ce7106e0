/*
 * Converts Chinese text to lowercase, toneless pinyin through pinyin4j, either as full syllables
 * or as first letters, for sorting and searching contacts. Both public methods walk the string one
 * char at a time and ask toPinyin for that character's readings. Characters with no reading are
 * copied unchanged.
 */
package com.fenriria.lawyeroa.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、不带声调），用于联系人按字母排序和搜索<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class PinyinUtils {

    /**
     * 全拼："张三"得到"zhangsan"，非汉字原样保留
     */
    public static String getPingYin(String str) {
        // str must be non-null.
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            String[] pinyins = toPinyin(c);
            // For a character with several readings only the first reading pinyin4j returns is
            // used.
            sb.append(pinyins != null ? pinyins[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * 首字母："张三"得到"zs"，非汉字原样保留
     */
    public static String getFirstSpell(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            String[] pinyins = toPinyin(c);
            // Takes the first letter of the first reading; appending the char itself keeps digits,
            // letters and punctuation as they are.
            sb.append(pinyins != null ? pinyins[0].charAt(0) : c);
        }
        return sb.toString();
    }

    /**
     * 一个汉字的各个读音，不是汉字时为null
     */
    private static String[] toPinyin(char c) {
        // A new format object is built on every call. It asks for lowercase, no tone digits, and
        // "v" in place of ü.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // pinyin4j gives null for a non-Chinese char; an empty array is also turned into null,
            // so callers only check for null.
            return pinyins == null || pinyins.length == 0 ? null : pinyins;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            return null;
        }
    }
}
