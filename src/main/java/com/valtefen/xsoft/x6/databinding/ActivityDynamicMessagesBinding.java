/*
 * Holds the message list screen's RecyclerView and LoadingView, with static factories that inflate
 * the activity_dynamic_messages layout or bind a view already inflated from it. The short
 * overloads supply DataBindingUtil's default component to the deprecated variants, which all end
 * in ViewDataBinding's inflate or bind for that layout.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.android.common.views.LoadingView;

public abstract class ActivityDynamicMessagesBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LoadingView vLoading;

    /**
     * _localFieldCount goes straight to the base class, which sizes its observed-field tracking
     * from it.
     */
    protected ActivityDynamicMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, LoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.vLoading = vLoading;
    }

    public static ActivityDynamicMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ActivityDynamicMessagesBinding>inflateInternal(inflater, R.layout.activity_dynamic_messages, root, attachToRoot, component);
    }

    public static ActivityDynamicMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicMessagesBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityDynamicMessagesBinding>inflateInternal(inflater, R.layout.activity_dynamic_messages, null, false, component);
    }

    public static ActivityDynamicMessagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicMessagesBinding bind(View view, Object component) {
        // Expects a view inflated from activity_dynamic_messages, since the lookup is made against
        // that layout id.
        return ViewDataBinding.bind(component, view, R.layout.activity_dynamic_messages);
    }
}
