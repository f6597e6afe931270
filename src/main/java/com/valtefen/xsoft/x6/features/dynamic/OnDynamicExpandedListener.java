/*
 * One-shot pre-draw check that shows the expand button when the content lays out to six or more
 * lines and hides it otherwise. It removes itself first, so it runs once per registration, and
 * returning true lets the draw go ahead.
 */
package com.valtefen.xsoft.x6.features.dynamic;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * 动态文本展开判断
 */
public class OnDynamicExpandedListener implements ViewTreeObserver.OnPreDrawListener {
    private TextView vContent;
    private View btnExpansion;

    public OnDynamicExpandedListener(TextView vContent, View btnExpansion) {
        this.vContent = vContent;
        this.btnExpansion = btnExpansion;
    }

    @Override
    public boolean onPreDraw() {
        vContent.getViewTreeObserver().removeOnPreDrawListener(this);
        boolean isExpand = vContent.getLineCount() >= 6;
        btnExpansion.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        return true;
    }
}
