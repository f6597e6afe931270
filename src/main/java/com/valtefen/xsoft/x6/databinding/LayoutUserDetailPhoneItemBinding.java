/*
 * Abstract binding for the layout_user_detail_phone_item layout. It exposes btnCall and textView
 * as public fields and holds five bindable variables whose getters read the protected fields
 * directly. Setters are abstract, so a subclass must store the value, mark the change and rebind.
 * Every static inflate and bind overload ends at ViewDataBinding with this layout's resource id.
 * The overloads without a component pass the default one from DataBindingUtil.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract  class LayoutUserDetailPhoneItemBinding extends ViewDataBinding {

    @NonNull
    public final com.valtefen.xsoft.x6.widget.ButtonPhoneVerify btnCall;
    @NonNull
    public final TextView textView;

    @Bindable
    protected String mHint;
    @Bindable
    protected boolean mIsMyself;
    @Bindable
    protected String mLabel;
    @Bindable
    protected ClickHandlers mOnClick;
    @Bindable
    protected String mValue;

    /**
     * The subclass passes in the views it found by tag, and they are kept in final public fields
     * for callers to use.
     */
    protected LayoutUserDetailPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valtefen.xsoft.x6.widget.ButtonPhoneVerify btnCall
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.textView = textView;
    }

    public String getHint() {
        return mHint;
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind as well as storing
     * the value.
     */
    public abstract void setHint(@Nullable String Hint);

    public boolean getIsMyself() {
        return mIsMyself;
    }

    public abstract void setIsMyself(boolean IsMyself);

    public String getLabel() {
        return mLabel;
    }

    public abstract void setLabel(@Nullable String Label);

    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable ClickHandlers OnClick);

    public String getValue() {
        return mValue;
    }

    public abstract void setValue(@Nullable String Value);

    @NonNull
    public static LayoutUserDetailPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutUserDetailPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource producing a LayoutUserDetailPhoneItemBinding.
        return (LayoutUserDetailPhoneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_detail_phone_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutUserDetailPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutUserDetailPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller decides where the root view
        // goes.
        return (LayoutUserDetailPhoneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_detail_phone_item, null, false, component);
    }
    public static LayoutUserDetailPhoneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutUserDetailPhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (LayoutUserDetailPhoneItemBinding)bind(component, view, R.layout.layout_user_detail_phone_item);
    }
}
