/*
 * Input filter for text fields: it drops emoji-like code points from each insertion and shows a
 * short toast whenever it drops any.
 */
package com.valtefen.xsoft.x6.listener;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.android.common.util.ToastUtil;

/**
 * 禁止输入表情：输入里的 emoji 被去掉，并提示一次
 */
public class EmojiInputFilter implements InputFilter {

    private final Context mContext;

    public EmojiInputFilter(Context context) {
        mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null while nothing has been dropped, so clean input is never copied and returning
        // null accepts it unchanged.
        StringBuilder kept = null;
        for (int i = start; i < end; ) {
            // Steps by code point, so a surrogate pair is tested and skipped as one unit.
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    // At the first dropped code point this keeps everything before it, and from
                    // then on only kept code points are appended. For "a😀b" the result is "ab".
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(source, i, i + length);
            }
            i += length;
        }
        if (kept == null) {
            return null;
        }
        ToastUtil.showShortToast(mContext, "不支持输入表情");
        return kept;
    }

    private static boolean isEmoji(int codePoint) {
        // Counts any code point above U+FFFF, the U+2600–U+27BF symbol range, the variation
        // selector U+FE0F and the zero-width joiner U+200D.
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
