/*
 * Turns raw dynamic-post text into styled, clickable text. Mention placeholders of the form
 * "[@uid@]" become "@name" spans that open a user detail screen. "#topic#" runs become spans that
 * open a topic detail screen, and EmojiUtil converts emoji last. As an InputFilter it reruns the
 * whole pipeline on each edit, using the user list passed to the constructor or to setUsers.
 * getFormatDynamicContent feeds a dynamic's content and alert users through the same path. Both
 * span kinds share BackgroundClickSpan, whose pressed background is switched by down and up around
 * onClick.
 */
package com.valtefen.xsoft.x6.features.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.TopicDetailActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.valtefen.xsoft.x6.utils.EmojiUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicContentInputFilter implements InputFilter {
    private static String TAG = DynamicContentInputFilter.class.getSimpleName();
    private Context context;
    private ArrayList<? extends BaseUser> mUsers;

    public DynamicContentInputFilter(Context context) {
        this(context, null);
    }
    public DynamicContentInputFilter(Context context, ArrayList<? extends BaseUser> users) {
        this.context = context;
        mUsers = users;
    }

    public void setUsers(ArrayList<? extends BaseUser> users) {
        mUsers = users;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Converts the whole source regardless of start, end, dest and the destination range, and
        // passes no dynamic, so no customer or address suffix is ever inserted while typing.
        return convert(context, null, source, mUsers);

    }

    /**
     * Order matters. Mentions are resolved first so topic matching sees final text lengths. Topic
     * handling skips runs that already hold an ImageSpan, so emoji already present from earlier
     * passes are not wrapped again. Empty or null source comes back unchanged.
     */
    public static CharSequence convert(Context context, BaseDynamic<?> dynamic, CharSequence source
        , ArrayList<? extends BaseUser> users) {
        if (TextUtils.isEmpty(source)) return source;
        Spannable spannable = handleTa(context, users, source);
        spannable =  handleTopic(context, spannable, dynamic);
        return EmojiUtil.getSmiledText(context, spannable);
    }

    public static CharSequence getFormatDynamicContent(Context context, BaseDynamic<?> dynamic){
        if (dynamic == null){
            return null;
        }
       // The alert users of the dynamic are the ones whose placeholders in its content become
       // mentions.
       return convert(context, dynamic, dynamic.getContent(), dynamic.getAlert());
    }

    public  static SpannableStringBuilder getMentionName(Context context, BaseUser user){
        String name;
        if (user instanceof Employee){
            name = user.getName();
        }else{
            //客户在回复@的时候使用nickname回显
            name = user.getNameOrNickname();
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("@").append(name);
        DynamicTaClickSpan span = new DynamicTaClickSpan(context,
                user.getUid(), ssb);
        ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("\b");
        return ssb;
    }

    private static Spannable handleTa(Context context, ArrayList<? extends BaseUser> users, CharSequence source) {
        SpannableStringBuilder spannable;
        // A SpannableStringBuilder passed in is edited in place, so the caller's object is changed
        // too; any other CharSequence is copied first.
        if (source instanceof SpannableStringBuilder){
            spannable = (SpannableStringBuilder) source;
        }else {
            spannable = new SpannableStringBuilder(source);
        }
        if(users == null) return spannable;
        for (BaseUser user : users) {
            if (user == null) continue;
            long uid = user.getUid();
            // Pattern.quote makes the brackets literal rather than a character class; for uid 42
            // the literal searched for is "[@42@]".
            Pattern pattern = Pattern.compile(Pattern.quote(String.format("[@%s@]", uid)));
            // Each replace changes the text length and leaves the old matcher stale, so a fresh
            // matcher is built after every replacement. The loop ends once no occurrence of this
            // user's placeholder remains.
            for(Matcher matcher = pattern.matcher(spannable); matcher.find(); matcher = pattern.matcher(spannable)) {
                int start = matcher.start();
                int end = matcher.end();
                SpannableStringBuilder ssb = getMentionName(context, user);
                int len = spannable.length();
                spannable = (SpannableStringBuilder) spannable.replace(start, end > len ?  len : end, ssb);
            }
        }
        return spannable;
    }


    /**
     * The regex is non-greedy and allows no '#' inside, so "#a##b#" yields "#a#" and "#b#". The
     * matcher is bound to the original source before any suffix is inserted. That still works
     * because every match ends at or before the last '#', and the suffix goes only after it, so
     * earlier positions do not shift.
     */
    public static Spannable handleTopic(Context context, CharSequence source, BaseDynamic<?> dynamic){
        Pattern pattern = Pattern.compile("#([^#]+?)#");
        Matcher matcher = pattern.matcher(source);
        String mTing2BuAddress = "";
        // The suffix is built only for a Dynamic. With customer name "A" and address "B" it is " A
        // -B ". With just one of them it is " A " or " B ", and with neither it is empty.
        if (dynamic != null && dynamic instanceof Dynamic){
            Dynamic dy = (Dynamic) dynamic;
            String mCustomereNmae = dy.getCustomerName();
            String adress = dy.getAddress();
            if (TextUtils.isEmpty(adress)) {
                if (TextUtils.isEmpty(mCustomereNmae)) {
                    mTing2BuAddress = "";
                } else {
                    mTing2BuAddress = " " + mCustomereNmae + " ";
                }
            } else {
                if (TextUtils.isEmpty(mCustomereNmae)) {
                    mTing2BuAddress = " " + adress + " ";
                } else {
                    mTing2BuAddress = " " + mCustomereNmae + " -" + adress + " ";
                }
            }
        }
        // Removes any literal "null" text picked up from the name or address parts.
        mTing2BuAddress = mTing2BuAddress.replace("null", "");
        if (source == null){
            return new SpannableStringBuilder("");
        }
        String topic = source.toString();
        int index = topic.lastIndexOf('#');
        boolean hasTrackingTopic = false;
        if (topic.contains("#项目跟踪#") || topic.contains("#客户跟踪#") || topic.contains("#装修日志#")) {
            hasTrackingTopic = true;
        }
        Spannable spannable;

        // The suffix is inserted right after the last '#' only when a tracking topic is present
        // and the text does not already contain the suffix. An empty suffix is always "contained",
        // so nothing is inserted then. Text with no '#' gives index -1 and passes the first test,
        // but it cannot hold a tracking topic.
        if (index != 0 && !topic.contains(mTing2BuAddress) && hasTrackingTopic) {
            spannable = new SpannableStringBuilder(source).insert(index + 1, mTing2BuAddress);
        } else {
            spannable = new SpannableStringBuilder(source);
        }

        for(; matcher.find();) {
            int start = matcher.start();
            int end = matcher.end();
            // The end is clamped to the current length.
            int len = spannable.length();
            SpannableStringBuilder ss = new SpannableStringBuilder(spannable.subSequence(start, end > len ?  len : end));
            String ssToString = ss.toString();

            // Drops the outer '#' marks and trims. A blank topic such as "# #" is skipped and gets
            // no span.
            String ssValue =ssToString.substring(ssToString.indexOf('#') + 1, ssToString.lastIndexOf('#')).trim();
            if(ssValue.isEmpty()){
                continue;
            }

            DynamicTopicClickSpan[] topicSpans = ss.getSpans(0, ss.length(), DynamicTopicClickSpan.class);
            ImageSpan[] emoji = ss.getSpans(0, ss.length(), ImageSpan.class);
            // Runs that already carry a topic span, or that contain an emoji image, are left
            // alone. This is why rerunning the filter on already converted text does not stack
            // spans.
            if ((topicSpans == null || topicSpans.length == 0) && (emoji == null || emoji.length == 0)) {
                DynamicTopicClickSpan dtcspan = new DynamicTopicClickSpan(context, ss);
                spannable.setSpan(dtcspan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) ;
                if (hasTrackingTopic){
                    // With a tracking topic present, this greys the suffix length after the
                    // matched topic that ends at the last '#'. The bounds check keeps it inside the
                    // text.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                    if (spannable.toString().contains(mTing2BuAddress)) {
                        // With suffix " A -B " (6 chars) and the last '#' at index 9, only the
                        // topic ending at 10 qualifies, and 10..16 is greyed.
                        if (end == index + 1 && (mTing2BuAddress.length() + end) <= spannable.length()) {
                            spannable.setSpan(colorSpan, end, (mTing2BuAddress.length() + end), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        return spannable;
    }


    /**
     * Base for the clickable spans. Text uses colorPrimary, and while pressed the background
     * switches to the click-background colour. The Parcel constructor restores only what
     * ForegroundColorSpan writes.
     */
    public abstract static class BackgroundClickSpan extends ForegroundColorSpan {
        private int mPressColor;
        private boolean isPress = false;
        public BackgroundClickSpan(Context context) {
            super(ContextCompat.getColor(context, R.color.colorPrimary));
            this.mPressColor = ContextCompat.getColor(context, R.color.dynamic_span_click_bg);
        }

        public BackgroundClickSpan(Parcel src) {
            super(src);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Setting bgColor to 0 when not pressed clears any earlier pressed background on
            // redraw. Underline is turned off so links look like plain coloured text.
            if (isPress) {
                ds.bgColor = mPressColor;
            } else {
                ds.bgColor = 0;
            }
            ds.setColor(getForegroundColor());
            ds.setUnderlineText(false);
        }

        /**
         * invalidate forces a redraw, so updateDrawState runs again with the new press state; up
         * undoes this the same way.
         */
        public void down(View widget) {
            isPress = true;
            widget.invalidate();
        }

        public void up(View widget) {
            isPress = false;
            widget.invalidate();
        }

        public abstract void onClick(View widget);
    }

    public static class DynamicTopicClickSpan extends BackgroundClickSpan {
        /**
         * The matched "#topic#" run from handleTopic, including its '#' marks.
         */
        private CharSequence mText;

        public DynamicTopicClickSpan(Context context, CharSequence text) {
            super(context);
            mText = text;
        }

        public DynamicTopicClickSpan(Parcel in) {
            super(in);
        }

        public CharSequence getText(){
            return mText;
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }

        public static final Parcelable.Creator<BackgroundClickSpan> CREATOR = new Parcelable.Creator<BackgroundClickSpan>() {
            @Override
            public DynamicTopicClickSpan createFromParcel(Parcel in) {
                return new DynamicTopicClickSpan(in);
            }

            @Override
            public DynamicTopicClickSpan[] newArray(int size) {
                return new DynamicTopicClickSpan[size];
            }
        };

        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // The topic passed to the detail screen is the full matched text, '#' marks included.
            // The click is wrapped in the instrumentation enter and exit calls.
            view.getContext().startActivity(TopicDetailActivity.newIntent(view.getContext(), mText == null ? null : mText.toString()));
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public static class DynamicTaClickSpan extends BackgroundClickSpan {
        private long mUid;
        private CharSequence mText;

        public DynamicTaClickSpan(Context context, long uid, CharSequence text) {
            super(context);
            mUid = uid;
            mText = text;
        }

        public DynamicTaClickSpan(Parcel in) {
            super(in);
        }

        public long getUid() {
            return mUid;
        }

        public CharSequence getText() {
            return mText;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }

        public static final Parcelable.Creator<BackgroundClickSpan> CREATOR = new Parcelable.Creator<BackgroundClickSpan>() {
            @Override
            public DynamicTaClickSpan createFromParcel(Parcel in) {
                return new DynamicTaClickSpan(in);
            }

            @Override
            public DynamicTaClickSpan[] newArray(int size) {
                return new DynamicTaClickSpan[size];
            }
        };

        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Opens the detail screen for the stored uid, inside the same instrumentation enter
            // and exit calls.
            view.getContext().startActivity(UserDetailActivity.newIntent(view.getContext(), mUid));
            NBSActionInstrumentation.onClickEventExit();
        }

    }
}
