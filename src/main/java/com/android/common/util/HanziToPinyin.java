package com.android.common.util;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * 汉字转拼音，借助系统的 ICU 转写 ("Han-Latin/Names")
 */
public class HanziToPinyin {

    private static Transliterator sTransliterator;

    /**
     * Upper-case pinyin without spaces, e.g. "张三" gives "ZHANGSAN"; other letters are kept and
     * upper-cased, and null or "" gives "".
     */
    public static synchronized String getPinYinUpperCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper");
        }
        return sTransliterator.transliterate(text).replaceAll("\\s+", "");
    }

    /**
     * First letter of the pinyin, A to Z, or defaultLetter when the text starts with anything else.
     */
    public static String getUpperCase(String text, String defaultLetter) {
        String pinyin = getPinYinUpperCase(text);
        if (pinyin.length() > 0 && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z') {
            return pinyin.substring(0, 1);
        }
        return defaultLetter;
    }
}
