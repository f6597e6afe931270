/*
 * Holds the single text view of the list_share_item_dialog layout and offers static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and bind goes through the base bind with the same id, so callers receive the binding the
 * library builds for that layout, cast to this class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListShareItemDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvShareItem;

    protected ListShareItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvShareItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShareItem = tvShareItem;
    }

    @NonNull
    public static ListShareItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this call the same as the deprecated overload given
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListShareItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListShareItemDialogBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_share_item_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ListShareItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListShareItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view's layout_ attributes are not
        // turned into layout params until a caller adds it to a container.
        return ViewDataBinding.<ListShareItemDialogBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_share_item_dialog, null, false, component);
    }
    public static ListShareItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListShareItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of list_share_item_dialog.
        return (ListShareItemDialogBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_share_item_dialog);
    }
}
