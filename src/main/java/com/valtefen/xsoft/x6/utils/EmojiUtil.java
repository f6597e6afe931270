/*
 * Loads the small emoji set from an XML asset into a static list and replaces bracketed emoji
 * codes in text with image spans. init must run before getLocalEmoji, replaceEmoji or
 * getSmiledText, because they iterate smileList without a null check. getSmiledText hands the text
 * to replaceEmoji, which looks up each code through getLocalEmoji. It then attaches an
 * ImageCenterSpan built from either a drawable resource id or a locally stored bitmap. getBigEmoji
 * returns null while bigList is null.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Xml;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.EmojiIcon;
import com.android.common.util.LocalDataUitl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EmojiUtil {

    private static ArrayList<EmojiIcon> smileList;
    private static ArrayList<EmojiIcon> bigList;

    /**
     * Rebuilds smileList from scratch on every call. The asset is expected to hold pairs of <key>
     * text, the code matched in messages, each followed by <string> text naming a drawable
     * resource.
     */
    public static void init(Context context) {
        smileList = new ArrayList<>();

        Resources rs = context.getResources();
        String packageName = context.getPackageName();
        InputStream in = null;
        try {
            AssetManager manager = context.getAssets();
            XmlPullParser xrp = Xml.newPullParser();
            in = manager.open("emoji/emoji_smile.xml");
            xrp.setInput(in, "UTF-8");
            // On a start tag other than key, nextTag jumps to the next tag and continue skips
            // next(), so that tag is examined on the following pass.
            while (xrp.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xrp.getEventType() == XmlPullParser.START_TAG) {
                    String tagName = xrp.getName();
                    if ("key".equals(tagName)) {
                        EmojiIcon emojiIcon = new EmojiIcon();
                        emojiIcon.setType(EmojiIcon.Type.NORMAL);;
                        // nextText leaves the parser on </key>, and nextTag then moves to the
                        // following start tag, which should be the matching <string>. Without that
                        // tag, the entry keeps only its text and gets no icon.
                        String key = xrp.nextText();
                        emojiIcon.setEmojiText(key);
                        xrp.nextTag();
                        tagName = xrp.getName();
                        if ("string".equals(tagName)) {
                            String value = xrp.nextText();
                            // getIdentifier returns 0 when this package has no drawable of that
                            // name.
                            emojiIcon.setIcon(rs.getIdentifier(value, "drawable", packageName));
                            emojiIcon.setName(value);
                        }
                        smileList.add(emojiIcon);
                    } else {
                        xrp.nextTag();
                        continue;
                    }
                }
                xrp.next();
            }
        } catch (IOException | XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Sorting by drawable name sets the order of the list that getSmileList returns.
        Collections.sort(smileList,new Comparator<EmojiIcon>() {
            @Override
            public int compare(EmojiIcon lhs, EmojiIcon rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
    }

    public static ArrayList<EmojiIcon> getSmileList() {
        return smileList;
    }

    public static ArrayList<EmojiIcon> getBigList() {
        return bigList;
    }

    /**
     * Linear search by identity code; it returns null while bigList is null or when nothing
     * matches.
     */
    public static EmojiIcon getBigEmoji(String identityCode) {
        if (bigList == null) {
            return null;
        }
        for (EmojiIcon icon : bigList) {
            if (icon.getIdentityCode().equals(identityCode)) {
                return icon;
            }
        }
        return null;
    }

    /**
     * Needs an exact, case-sensitive match on the full bracketed text, such as "[smile]"; if codes
     * repeat, the first entry wins.
     */
    public static EmojiIcon getLocalEmoji(String emojiText) {
        for (EmojiIcon icon : smileList) {
            if (icon.getEmojiText().equals(emojiText)) {
                return icon;
            }
        }
        return null;
    }

    public static void replaceEmoji(Context context, Spannable spannable) {
        Resources rs = context.getResources();
        int size = (int) rs.getDimension(R.dimen.emoji_size);
        // Matches a bracketed run of CJK ideographs (U+4E00 to U+9FA5) or word characters, such as
        // [微笑] or [smile]. Codes with no entry stay as plain text.
        String regex = "\\[[一-龥\\w]+\\]";
        Pattern patternEmotion = Pattern.compile(regex);
        Matcher matcher = patternEmotion.matcher(spannable);
        while (matcher.find()) {
            String key = matcher.group();
            EmojiIcon icon = EmojiUtil.getLocalEmoji(key);
            if (icon == null) {
                continue;
            }
            Object value = icon.getIcon();
            // An Integer icon is a drawable resource id, sized to the emoji_size dimension.
            // Otherwise the icon is a path, and only paths not starting with http are loaded as
            // bitmaps, so the others stay as text.
            if (value instanceof Integer) {
                Drawable drawable = rs.getDrawable((Integer) value);
                drawable.setBounds(0, 0, size, size);
                ImageCenterSpan span = new ImageCenterSpan(drawable);
                spannable.setSpan(span,
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String path = (String) value;
                if (!path.startsWith("http")) {

                    Bitmap bitmap = LocalDataUitl.getBitmap(context, path);
                    ImageCenterSpan span = new ImageCenterSpan(context.getApplicationContext(), bitmap);
                    spannable.setSpan(span,
                            matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * Spannable input is changed in place and returned; other text is first copied into a
     * SpannableStringBuilder. Empty text returns a SpannableString with no spans.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString(text);
        }
        Spannable spannable;
        if (text instanceof Spannable) {
            spannable = (Spannable) text;
        } else {
            spannable = new SpannableStringBuilder(text);
        }
        replaceEmoji(context, spannable);
        return spannable;
    }
}
