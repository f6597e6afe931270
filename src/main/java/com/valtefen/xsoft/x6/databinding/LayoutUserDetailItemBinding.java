/*
 * Declares the bindable API for a user detail item row: label, value and hint strings plus a
 * ClickHandlers callback. Each property is read through a getter and written through an abstract
 * setter that a subclass implements. The static inflate and bind methods all resolve through the
 * data binding library with R.layout.layout_user_detail_item and cast the result to this type.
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

public abstract class LayoutUserDetailItemBinding extends ViewDataBinding {

    @Bindable
    protected String mLabel;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mHint;
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * Protected, so instances come from a subclass created by the data binding library.
     */
    protected LayoutUserDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //获取标签
    public String getLabel() {
        return mLabel;
    }

    /**
     * An implementation stores the label and requests a rebind; the view updates on the next
     * binding pass.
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

    /**
     * A null handler is accepted, leaving the row without a click handler.
     */
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);

    /**
     * Uses the default component; with attachToRoot false the caller adds the returned root to a
     * parent.
     */
    @NonNull
    public static LayoutUserDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutUserDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUserDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no container layout params until it is attached.
     */
    @NonNull
    @Deprecated
    public static LayoutUserDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutUserDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_detail_item, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static LayoutUserDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUserDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutUserDetailItemBinding) bind(component, view, R.layout.layout_user_detail_item);
    }
}
