/*
 * Declares the binding for the list_web_more_item layout, which exposes an icon shown by Fresco's
 * SimpleDraweeView and a title TextView as final fields. It has no bindable variables. The static
 * inflate and bind methods either pass DataBindingUtil's default component or take an explicit
 * one, then inflate or bind that layout and cast the result.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListWebMoreItemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView title;

    /**
     * The two views are stored as given. Nothing is registered as a contained binding because this
     * layout includes no child bindings.
     */
    protected ListWebMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ListWebMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ListWebMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ListWebMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_web_more_item, root, attachToRoot, component));
    }

    @NonNull
    public static ListWebMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ListWebMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return ((ListWebMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_web_more_item, null, false, component));
    }

    @NonNull
    public static ListWebMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ListWebMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view through the list_web_more_item layout id instead of
        // inflating a new one.
        return ((ListWebMoreItemBinding) bind(component, view, R.layout.list_web_more_item));
    }
}
