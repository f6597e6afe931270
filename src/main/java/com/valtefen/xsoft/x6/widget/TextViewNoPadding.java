package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView without the font's extra top and bottom padding, so its text lines up with its box.
 */
public class TextViewNoPadding extends AppCompatTextView {

    public TextViewNoPadding(Context context) {
        this(context, null);
    }

    public TextViewNoPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
