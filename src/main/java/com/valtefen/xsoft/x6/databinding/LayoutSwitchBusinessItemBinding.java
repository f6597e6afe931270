/*
 * Declares the bindable API for the switch-business item layout: label, value and hint strings
 * plus a ClickHandlers callback. Each property is read through a getter and written through an
 * abstract setter that a subclass implements. Every static inflate and bind method ends in the
 * data binding library with R.layout.layout_switch_business_item, and casts the result to this
 * type.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutSwitchBusinessItemBinding extends ViewDataBinding {

    @Bindable
    protected String mLabel;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mHint;
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * Protected, so instances come from a subclass and not from callers directly.
     */
    protected LayoutSwitchBusinessItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //获取标签
    public String getLabel() {
        return mLabel;
    }

    /**
     * An implementation stores the label, marks it dirty and requests a rebind, so the view
     * changes on the next binding pass, not at once.
     */
    public abstract void setLabel(@Nullable String Label);

    //获取值
    public String getValue() {
        return mValue;
    }

    public abstract void setValue(@Nullable String Value);

    //获取提示
    public String getHint() {
        return mHint;
    }

    public abstract void setHint(@Nullable String Hint);

    //获取点击处理方法
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable ClickHandlers OnClick);

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * params and the caller adds the returned root itself.
     */
    @NonNull
    public static LayoutSwitchBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwitchBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSwitchBusinessItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_switch_business_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSwitchBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    @Deprecated
    public static LayoutSwitchBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutSwitchBusinessItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_switch_business_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as a recycled list row, using the
     * default component.
     */
    public static LayoutSwitchBusinessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSwitchBusinessItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSwitchBusinessItemBinding) bind(component, view, R.layout.layout_switch_business_item);
    }
}
