/*
 * Base for models that track in-flight Retrofit Calls and RxJava Subscriptions by string key so
 * they can be stopped. Reusing a key cancels the previous request. onDestroy stops them all and
 * drops the map and listener, after which putCall must not run.
 */
package com.android.common.mvp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

import rx.Subscription;

/**
 * 用于网络或数据库交互的model
 */
public abstract class BaseModel<T> implements IBaseModel {
    public T mListener;
    /**
     * Maps each key to a Call or Subscription; values of other types are kept but never cancelled.
     */
    private Map<String, Object> calls;

    public BaseModel() {
        calls = new HashMap<>();
    }

    public BaseModel(T listener) {
        this();
        mListener = listener;
    }

    protected final void putCall(String key, Object call) {
        // For example, a second putCall("list", c2) cancels a still-pending c1 before c2 replaces
        // it.
        Object oldCall = calls.get(key);
        if (oldCall != null) {
            if (oldCall instanceof Call) {
                ((Call) oldCall).cancel();
            } else if (oldCall instanceof Subscription) {
                ((Subscription) oldCall).unsubscribe();
            }
        }
        calls.put(key, call);
    }

    /**
     * 取消订阅，避免内存泄漏
     */
    @Override
    public void onDestroy() {
        Set<Map.Entry<String, Object>> entries = calls.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Object call = entry.getValue();
            if (call instanceof Call) {
                ((Call) call).cancel();
            } else if (call instanceof Subscription) {
                ((Subscription) call).unsubscribe();
            }
        }
        this.calls.clear();
        this.calls = null;
        this.mListener = null;
    }
}
