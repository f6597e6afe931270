/*
 * Stand-in for NewbieGuide, which no registry serves: a plain stand-in that lays each guide page
 * over the activity, over a dimmed background, and reports through the listeners as called.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Shows a guide's pages one at a time in a layer over the activity's content. A guide that is not
 * always shown is shown only the first time its label is shown on this device.
 */
public class Controller {
    private final Builder builder;
    private FrameLayout layer;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.activity;
        if (activity == null || activity.isFinishing() || builder.pages.isEmpty()) {
            return;
        }
        SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int times = shown.getInt(builder.label, 0);
        if (!builder.alwaysShow && times > 0) {
            return;
        }
        shown.edit().putInt(builder.label, times + 1).apply();
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.argb(0xb2, 0, 0, 0));
        layer.setClickable(true);
        layer.setOnClickListener(v -> {
            if (current >= 0 && builder.pages.get(current).isEverywhereCancelable()) {
                showPage(current + 1);
            }
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    /** Shows page position; past the last page the guide is removed. */
    public void showPage(int position) {
        if (layer == null) {
            return;
        }
        if (position < 0 || position >= builder.pages.size()) {
            remove();
            return;
        }
        current = position;
        layer.removeAllViews();
        GuidePage page = builder.pages.get(position);
        View view = LayoutInflater.from(layer.getContext()).inflate(page.getLayoutRes(), layer, false);
        layer.addView(view);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
        }
    }

    public void remove() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
        current = -1;
    }
}
