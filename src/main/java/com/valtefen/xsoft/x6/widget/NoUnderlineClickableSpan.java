/*
 * Clickable span whose text is drawn without an underline, in the colour given to the constructor
 * or, when that colour is 0, in the paint's link colour; subclasses supply onClick.
 */
package com.valtefen.xsoft.x6.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 无下划线Clickable
 *
 */
public abstract class NoUnderlineClickableSpan extends ClickableSpan {
	
	private int mColor = 0; // 颜色 0 为默认，linkColor

	public NoUnderlineClickableSpan() {
		super();
	}

	public NoUnderlineClickableSpan(int color) {
		this.mColor = color;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(mColor == 0 ? ds.linkColor : mColor);
		ds.setUnderlineText(false);
	}
}
