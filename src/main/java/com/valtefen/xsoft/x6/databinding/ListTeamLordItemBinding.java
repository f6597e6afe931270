/*
 * Wraps the list_team_lord_item layout and exposes its one text view, tvName. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind attaches to an
 * existing root of the same layout; both return the binding the library builds for the layout,
 * cast to this class. Forms without a component argument use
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

public abstract class ListTeamLordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected ListTeamLordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; the field is final, so a rebind cannot swap the view.
        this.tvName = tvName;
    }

    @NonNull
    public static ListTeamLordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamLordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the root is attached to it only if attachToRoot
        // is true.
        return ViewDataBinding.<ListTeamLordItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_lord_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListTeamLordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamLordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<ListTeamLordItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_lord_item, null, false, component);
    }
    public static ListTeamLordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTeamLordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of list_team_lord_item.
        return (ListTeamLordItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_team_lord_item);
    }
}
