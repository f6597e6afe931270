/*
 * Declares the bindable API for a user detail bottom toolbar: an int visibility and a
 * ClickHandlers callback with getters and abstract setters. The attention and send-message button
 * rows are exposed as public fields. Every static inflate and bind method resolves through the
 * data binding library with R.layout.layout_user_detail_bottom_tool.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutUserDetailBottomToolBinding extends ViewDataBinding {

    /**
     * Holds a View visibility constant applied to the toolbar root; the default 0 equals
     * View.VISIBLE.
     */
    @Bindable
    protected int mVisible;
    /**
     * Both rows are fixed in the constructor and share one click listener in the implementation.
     */
    @NonNull
    public final LinearLayout btnAttention;
    @NonNull
    public final LinearLayout btnSendMessage;
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * The subclass passes in the two button rows from its mapped bindings.
     */
    protected LayoutUserDetailBottomToolBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAttention, LinearLayout btnSendMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttention = btnAttention;
        this.btnSendMessage = btnSendMessage;
    }

    //获取可见性
    public int getVisible() {
        return mVisible;
    }

    /**
     * Takes a primitive, so there is no null state; the implementation applies it on the next
     * binding pass.
     */
    public abstract void setVisible(int Visible);

    //获取点击处理方法
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    /**
     * A null handler leaves both buttons without a click listener after the next pass.
     */
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);

    /**
     * Default-component inflate; with attachToRoot false the caller adds the root to a parent.
     */
    @NonNull
    public static LayoutUserDetailBottomToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserDetailBottomToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutUserDetailBottomToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_detail_bottom_tool, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUserDetailBottomToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @NonNull
    @Deprecated
    public static LayoutUserDetailBottomToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutUserDetailBottomToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_detail_bottom_tool, null, false, component);
    }

    /**
     * Binds an already-inflated toolbar view using the default component.
     */
    public static LayoutUserDetailBottomToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUserDetailBottomToolBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutUserDetailBottomToolBinding) bind(component, view, R.layout.layout_user_detail_bottom_tool);
    }
}
