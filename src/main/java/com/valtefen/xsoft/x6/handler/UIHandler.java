/*
 * Handler that holds its target only weakly, so queued messages don't keep it alive; getRef
 * returns null once the target is collected.
 */
package com.valtefen.xsoft.x6.handler;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * 异步处理消息
 *
 */
public class UIHandler<T> extends Handler {
    protected WeakReference<T> ref;

    public UIHandler(T ref) {
        this.ref = new WeakReference<>(ref);
    }

    public T getRef() {
        T t = null;
        if (ref != null) {
            t = ref.get();
        }
        return t;
    }
}
