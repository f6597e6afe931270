/*
 * Exposes the two text views of the list_team_item layout as final fields that are set once in the
 * constructor. Inflation goes through ViewDataBinding.inflateInternal with that layout id, either
 * with a parent and attach flag or with no parent, and bind wraps a root view that is already
 * inflated. Calls that omit the component use DataBindingUtil.getDefaultComponent().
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

public abstract class ListTeamItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMemberPos;
    @NonNull
    public final TextView tvMemeberName;

    /**
     * The subclass passes both text views in; the fields are assigned only here and cannot be
     * reassigned.
     */
    protected ListTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMemberPos, TextView tvMemeberName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMemberPos = tvMemberPos;
        this.tvMemeberName = tvMemeberName;
    }

    @NonNull
    public static ListTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListTeamItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller places the root view later.
        return ViewDataBinding.<ListTeamItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_item, null, false, component);
    }
    public static ListTeamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTeamItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is keyed by the layout id and the result is cast, so the view must be the root of
        // list_team_item.
        return (ListTeamItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_team_item);
    }
}
