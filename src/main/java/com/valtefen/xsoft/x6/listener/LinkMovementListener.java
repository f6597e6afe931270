/*
 * Hit-tests touches on a TextView against the ClickableSpans in its text. A down or up event over
 * a span is consumed, and the span's onClick runs on the up. Any other touch returns false, so the
 * view and its parents handle it as usual.
 */
package com.valtefen.xsoft.x6.listener;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener for a TextView with ClickableSpans: a tap on a span runs it; a tap elsewhere
 * is left to the view (and its row), unlike LinkMovementMethod which takes every touch.
 */
public class LinkMovementListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }
        int action = event.getAction();
        // Moves and cancels return false and go to the view.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        // Converts the touch into layout coordinates by removing the text's padding offset and
        // adding any scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this check, a tap past the end of a short line would map to the line's last
        // character and could hit a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return false;
        }
        // The down over a span is consumed so that the up is delivered here. The click fires only
        // on the up, at the up's own position.
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget);
        }
        return true;
    }
}
