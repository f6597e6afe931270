package com.valtefen.xsoft.x6.listener;

import com.hyphenate.EMGroupChangeListener;

/**
 * EMGroupChangeListener doing nothing, so a caller overrides only what it needs.
 */
public class SimpleEMGroupChangeListener implements EMGroupChangeListener {

    @Override
    public void onUserRemoved(String groupId, String groupName) {
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
    }
}
