/*
 * A TextView that, on its first draw after bindText, shortens its text with a trailing ellipsis to
 * fit and shows it inside parentheses. The isEllipsize flag links the steps. bindText clears it so
 * the raw text is stored, and onDraw sets it before calling setText so the override adds the
 * brackets. Later draws skip the work until bindText runs again.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view that shows its text in brackets, ellipsized to fit the width.
 */

public class BracketsTextView extends TextView {
    /**
     * True once the current text has been ellipsized; while it is true, setText wraps its text in
     * brackets.
     */
    private boolean isEllipsize = false;

    public BracketsTextView(Context context) {
        super(context);
    }

    public BracketsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BracketsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindText(CharSequence text) {
        // The flag is cleared before setText, so the new text is stored without brackets and
        // onDraw will measure it afresh.
        isEllipsize = false;
        setText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Example: with the flag set, setText("abc") stores "(abc)"; any caller of setText, not
        // only onDraw, gets this wrapping.
        super.setText(isEllipsize ? "(" + text + ")" : text, type);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isEllipsize) {
            // The flag is set before setText so the override adds brackets, and so the redraw
            // caused by that setText does not ellipsize again.
            isEllipsize = true;

            CharSequence text = getText();
            TextPaint textPaint = getPaint();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            // leave room of about one character for the brackets
            int oneCharwidth = (int) textPaint.getTextSize();
            int rectangleW = getWidth() - paddingLeft - paddingRight
                    - oneCharwidth;

            // For empty text the flag is still set, but nothing is replaced, so no brackets
            // appear.
            if(!TextUtils.isEmpty(text)) {
                CharSequence ellipsizeText = TextUtils.ellipsize(text, textPaint,
                        rectangleW, TextUtils.TruncateAt.END);
                setText(ellipsizeText);
            }
        }

        super.onDraw(canvas);
    }
}
