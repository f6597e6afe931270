/*
 * Declares the bindable state of an editable profile item row: label, value, hint and a click
 * handler. Each has a getter that returns the stored field and an abstract setter that an
 * implementing class supplies. Static inflate overloads create the binding by inflating the item
 * layout, and bind attaches it to a view already inflated from that layout. The overloads without
 * a component pass the default one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEditMyInfoItemBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mLabel;
    @Bindable
    protected java.lang.String mValue;
    @Bindable
    protected java.lang.String mHint;
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

    protected LayoutEditMyInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract setters leave the view update to the subclass. Getters only read what was last
     * stored and return null before anything is set.
     */
    public abstract void setLabel(@Nullable java.lang.String Label);
    @Nullable
    public java.lang.String getLabel() {
        return mLabel;
    }
    public abstract void setValue(@Nullable java.lang.String Value);
    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }
    public abstract void setHint(@Nullable java.lang.String Hint);
    @Nullable
    public java.lang.String getHint() {
        return mHint;
    }
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
    @Nullable
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static LayoutEditMyInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEditMyInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEditMyInfoItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_edit_my_info_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEditMyInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEditMyInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEditMyInfoItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_edit_my_info_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from the item layout instead of inflating a new one.
     */
    public static LayoutEditMyInfoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEditMyInfoItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutEditMyInfoItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.layout_edit_my_info_item);
    }
}
