// Stand-in for the NetEase IM UI kit's PinYin: spells Chinese characters in pinyin with the platform's ICU transliterator (the real kit ships its own table).
package com.netease.nim.uikit.contact.core.query;

import android.content.Context;
import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

public class PinYin {
    private static Transliterator transliterator;

    public static void init(Context context) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
    }

    public static boolean validate() {
        return transliterator != null;
    }

    /**
     * Lower-case pinyin of the text, syllables apart; other letters stay as they are.
     */
    public static String getPinYin(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        init(null);
        return transliterator.transliterate(s).toLowerCase(Locale.ROOT);
    }

    /**
     * Upper-case first letter of the character's pinyin; empty when it has none.
     */
    public static String getLeadingUp(char c) {
        String pinyin = getPinYin(String.valueOf(c));
        if (TextUtils.isEmpty(pinyin)) {
            return "";
        }
        return pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }
}
