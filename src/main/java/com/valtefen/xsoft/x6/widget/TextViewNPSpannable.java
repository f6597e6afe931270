package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView without font padding whose text is kept spannable, so spans can be set on getText().
 */
public class TextViewNPSpannable extends AppCompatTextView {

    public TextViewNPSpannable(Context context) {
        this(context, null);
    }

    public TextViewNPSpannable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, BufferType.SPANNABLE);
    }
}
