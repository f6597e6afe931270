/*
 * Stand-in for NewbieGuide, which no registry serves: a plain stand-in that lays each guide page
 * over the activity, over a dimmed background, and reports through the listeners as called.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    /** A page's layout is on screen; controller moves to another page or removes the guide. */
    void onLayoutInflated(View view, Controller controller);
}
