package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ConversationTextView extends TextView {

    public ConversationTextView(Context context) {
        super(context);
    }

    public ConversationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ellipsizing happens once per attachment and per new text; detaching or setting new text
     * resets the flag so it runs again.
     */
    private boolean isEllipsize = false;

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isEllipsize) {
            isEllipsize = true;
            TextPaint paint = ConversationTextView.this.getPaint();
            int leftPadding = ConversationTextView.this.getPaddingLeft();
            int rightPadding = ConversationTextView.this.getPaddingRight();
            // 预留一个字符宽度
            int adjustWidth = (int) paint.getTextSize();
            int realWidth = ConversationTextView.this.getMeasuredWidth() - leftPadding
                    - rightPadding - adjustWidth;
            CharSequence text = ConversationTextView.this.getText();
            if (!TextUtils.isEmpty(ConversationTextView.this.getText())) {
                text = TextUtils.ellipsize(text, paint, realWidth, TextUtils.TruncateAt.END);

                // setText here starts another layout and draw; the flag set again below keeps this
                // from repeating on every draw.
                setText(text);
                isEllipsize = true;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        isEllipsize = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isEllipsize = false;
    }
}
