/*
 * Declares the binding for the escape-customer list row: six views exposed as final fields, a
 * bindable onClick handler, and static factories for R.layout.list_escape_customer_item. Each
 * factory ends in inflateInternal or the base bind with that layout id. The short overloads pass
 * DataBindingUtil's default component. ListEscapeCustomerItemBindingImpl supplies setOnClick and
 * attaches the handler to cbtnMore.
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

public abstract class ListEscapeCustomerItemBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    public final android.widget.CheckBox cbtnMore;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Written by the subclass's setOnClick and read by getOnClick. Null means no click handler is
     * attached.
     */
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;
    /**
     * The subclass passes views in exactly this parameter order, taken from slots of its bindings
     * array.
     */
    protected ListEscapeCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , android.widget.CheckBox cbtnMore
        , android.widget.TextView tvAddress
        , android.widget.TextView tvCount
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
    ) {
        // _localFieldCount is the number of observed fields the binding tracks, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cbtnMore = cbtnMore;
        this.tvAddress = tvAddress;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers onClick);
    @Nullable
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ListEscapeCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListEscapeCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class registered for this
        // layout id.
        return (ListEscapeCustomerItemBinding)inflateInternal(inflater, R.layout.list_escape_customer_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListEscapeCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListEscapeCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root view itself.
        return (ListEscapeCustomerItemBinding)inflateInternal(inflater, R.layout.list_escape_customer_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ListEscapeCustomerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListEscapeCustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built around the view, so the view must
        // come from list_escape_customer_item.
        return (ListEscapeCustomerItemBinding)bind(component, view, R.layout.list_escape_customer_item);
    }
}
