/*
 * Wraps a Toolbar so the video editor screens can set its title and remove its back arrow.
 */
package com.valtefen.xsoft.x6.videoeditor.helper;

import androidx.appcompat.widget.Toolbar;

/**
 * 视频编辑页面的标题栏
 */
public class ToolbarHelper {
    private final Toolbar mToolbar;

    public ToolbarHelper(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    public void hideBackArrow() {
        // A null icon removes the navigation button entirely.
        mToolbar.setNavigationIcon(null);
    }
}
