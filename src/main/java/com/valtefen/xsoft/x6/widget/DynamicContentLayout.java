/*
 * Shows a dynamic entry's formatted content in a text view, with a toggle button below it, and
 * collapses the text to six lines unless the item is expanded. Content arrives through setAdapter
 * or setDynamic, which pass it through dealCharSequence to turn a parenthesised state into a
 * coloured bracketed tag. onMeasure replaces LinearLayout's vertical measuring so it can count the
 * full lines first, show the toggle only for long text and cap the text height. With an adapter,
 * expansion is shared through its single expanded position, so opening one item notifies the
 * previously expanded one.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.DynamicListAdapter;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 动态内容
 */
public class DynamicContentLayout extends LinearLayout {

    private TextView tvContent;
    private TextView btnSeeFullStory;

    /**
     * Adapter and item position, used to read and set the single expanded position; null when the
     * view is used without an adapter.
     */
    private DynamicListAdapter mAdapter;
    private int mPosition;

    /**
     * Lines shown while collapsed; text longer than this also makes the toggle visible.
     */
    private static final int DEFAULT_LINES = 6;

    /**
     * Whether the full text is shown; onMeasure reads it to decide whether to cap the height.
     */
    private boolean isExpended = false;
    private boolean isAttached = false;

    public DynamicContentLayout(Context context) {
        this(context, null);
    }

    public DynamicContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int maxWidth = 0;
        int childState = 0;
        int mTotalLength = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }
            // The cast needs every child to carry margin layout params, as LinearLayout's
            // generated params do.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() +
                    getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() +
                    getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            if (child == tvContent) {
                // Lifting the limit first makes getLineCount return the full line count, even
                // after a collapsed measure has set six lines.
                tvContent.setMaxLines(Integer.MAX_VALUE);

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

                btnSeeFullStory.setVisibility(tvContent.getLineCount() > DEFAULT_LINES ? VISIBLE : GONE);

                // Collapsed height is line height times DEFAULT_LINES plus the text view's vertical padding,
                // e.g. 40px lines give 240px + padding.
                if (!isExpended && tvContent.getLineCount() > DEFAULT_LINES) {
                    childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() +
                            getPaddingBottom() + lp.topMargin + lp.bottomMargin, tvContent.getLineHeight() * DEFAULT_LINES
                            + tvContent.getPaddingTop() + tvContent.getPaddingBottom());
                    tvContent.setMaxLines(DEFAULT_LINES);
                    // A positive size makes getChildMeasureSpec return an exact spec, so the text
                    // view is measured at exactly six lines plus its padding.
                    tvContent.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                }
            } else {
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }

            // With non-negative margins, this is the height plus the top and bottom margins.
            mTotalLength += Math.max(child.getMeasuredHeight(), child.getMeasuredHeight()
                    + lp.topMargin + lp.bottomMargin);
            childState = combineMeasuredStates(childState, child.getMeasuredState());
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }

        mTotalLength += getPaddingTop() + getPaddingBottom();
        maxWidth += getPaddingLeft() + getPaddingRight();

        // Check against our minimum height and width
        mTotalLength = Math.max(mTotalLength, getSuggestedMinimumHeight());

        setMeasuredDimension(resolveSizeAndState(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec,
                childState), resolveSizeAndState(mTotalLength, heightMeasureSpec, 0));

        Log.i("DynamicContentLayout", "getMeasuredHeight " + tvContent.getMeasuredHeight() + " isExpended " + isExpended);
    }

    public void setAdapter(DynamicListAdapter adapter, BaseDynamic<?> dynamic, int position) {
        // A null dynamic leaves the previous content, adapter and position in place.
        if (dynamic == null) {
            return;
        }

        mAdapter = adapter;
        mPosition = position;
        CharSequence content = DynamicContentInputFilter.getFormatDynamicContent(getContext(), dynamic);
        tvContent.setText(dealCharSequence(content));
        // Visibility follows the raw content, not the formatted text.
        setVisibility(TextUtils.isEmpty(dynamic.getContent()) ? GONE : VISIBLE);

        // The expanded flag is rebuilt from the adapter on every bind, so a view bound to a new
        // position does not keep the previous position's state.
        if (mAdapter.getExpandedPosition() == mPosition) {
            isExpended = true;
            btnSeeFullStory.setText(R.string.collapse);
        } else {
            isExpended = false;
            btnSeeFullStory.setText(R.string.view_full_text);
        }
    }

    private CharSequence dealCharSequence(CharSequence sequence) {
        if (sequence == null) {
            return null;
        }

        // Plain strings carry no spans and are returned unchanged; any other type that is not
        // Spannable would fail the cast below.
        if (sequence instanceof String) {
            return sequence;
        }

        Spannable spannable = (Spannable) sequence;
        Spannable spannableMain = null;
        Spannable spannableTail = null;
        String content = sequence.toString();
        // 项目跟踪、客户跟踪、装修日志
        if (content.contains("项目跟踪") || content.contains("客户跟踪") || content.contains("装修日志")) {
            // 正则表达式规则
            String regEx = "(?<=\\()[^\\)]+";
            // 编译正则表达式
            Pattern pattern = Pattern.compile(regEx);
            // The pattern matches the text after the first '(' up to, but not including, the next
            // ')'. For text such as ab(X)cd that holds a keyword, the match is start 3 and end 4,
            // the head is ab, the tail is cd, and the result reads ab[X], a tab, then cd.
            Matcher matcher = pattern.matcher(spannable.toString());
            if (matcher.find()) {
                int stateStart = matcher.start();
                int stateEnd = matcher.end();
                // The look-behind needs a '(' before the match, so stateStart is at least 1 and
                // the head is cut just before that '('.
                if (stateStart > 0) {
                    spannableMain = (Spannable) spannable.subSequence(0, stateStart - 1);
                }
                // When no ')' closes the state, the match runs to the end and stateEnd equals the
                // length, so there is no tail.
                if (stateEnd + 1 <= content.length()) {
                    spannableTail = (Spannable) spannable.subSequence(stateEnd + 1, content.length());
                }
                String state = content.substring(stateStart, stateEnd);
                String showState = "[" + state + "]\t";
                Spannable spannableState = new SpannableString(showState);
                spannableState.setSpan(new ForegroundColorSpan(getStateColor(state)),
                        0, showState.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(spannableMain == null ? new SpannableString("") : spannableMain);
                builder.append(spannableState);
                // Spans on the kept head and tail are copied by subSequence and survive in the
                // builder.
                builder.append(spannableTail == null ? new SpannableString("") : spannableTail);
                return builder;
            }
        }

        return sequence;
    }

    /**
     * Two named states map to grey and blue; every other state, including unknown text, is orange.
     */
    private int getStateColor(String state) {
        int stateColor;
        if (state.equals("未开工")) { // 未开工
            stateColor = Color.parseColor("#999999");
        } else if (state.equals("已完工")) { // 已完工
            stateColor = Color.parseColor("#5ea4eb");
        } else {
            stateColor = Color.parseColor("#ff9d4c");
        }
        return stateColor;
    }

    /**
     * Unlike setAdapter, it has no null check and keeps the current expanded flag instead of
     * reading it from the adapter.
     */
    public void setDynamic(BaseDynamic<?> dynamic) {
        CharSequence content = DynamicContentInputFilter.getFormatDynamicContent(getContext(), dynamic);
        tvContent.setText(dealCharSequence(content));
        setVisibility(TextUtils.isEmpty(dynamic.getContent()) ? GONE : VISIBLE);

        if (isExpended) {
            btnSeeFullStory.setText(R.string.collapse);
        } else {
            btnSeeFullStory.setText(R.string.view_full_text);
        }
    }

    private void ensureView() {
        // Returns once either view has been found, so later calls do nothing.
        if (tvContent != null || btnSeeFullStory != null) {
            return;
        }

        tvContent      = (TextView) findViewById(R.id.tv_content);

        btnSeeFullStory  = (TextView) findViewById(R.id.btn_detail);
        if (btnSeeFullStory != null) {
            btnSeeFullStory.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    toggleDetail();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

    public void toggleDetail() {
        // Without an adapter, the flag and the button label just flip locally.
        if (mAdapter == null) {
            if (!isExpended) {
                isExpended = true;
                btnSeeFullStory.setText(R.string.collapse);
            } else {
                isExpended = false;
                btnSeeFullStory.setText(R.string.view_full_text);
            }
            return;
        }
        int expandedPosition = mAdapter.getExpandedPosition();
        int newExpendPosition;
        // -1 means no item is expanded; tapping the expanded item collapses it and clears the
        // position.
        if (expandedPosition != -1 && expandedPosition == mPosition) {
            newExpendPosition = -1;
            isExpended = false;
            btnSeeFullStory.setText(R.string.view_full_text);
        } else {
            if (expandedPosition != -1) {
                // The previously expanded item is notified so its view is bound again, since only
                // one position is stored at a time.
                mAdapter.notifyItemChanged(expandedPosition);
            }
            newExpendPosition = mPosition;
            isExpended = true;
            btnSeeFullStory.setText(R.string.collapse);
        }

        // For example, with position 3 expanded and item 5 tapped, 3 is notified and 5 becomes the
        // expanded position; tapping 5 again stores -1.
        mAdapter.setExpandedPosition(newExpendPosition);
    }
}
