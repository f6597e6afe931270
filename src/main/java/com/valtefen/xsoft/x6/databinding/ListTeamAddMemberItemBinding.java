/*
 * Gives typed access to the list_team_add_member_item layout without exposing any child view,
 * because the constructor takes none. Two inflate forms take a parent and an attach flag, and two
 * inflate with no parent; all four end in ViewDataBinding.inflateInternal, while bind wraps an
 * existing root view of that layout. Overloads lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListTeamAddMemberItemBinding extends ViewDataBinding {
    /**
     * Only the component, root and local field count reach the base class; there are no child view
     * references to store.
     */
    protected ListTeamAddMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListTeamAddMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamAddMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the root is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ListTeamAddMemberItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_add_member_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListTeamAddMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamAddMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ListTeamAddMemberItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_add_member_item, null, false, component);
    }
    public static ListTeamAddMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTeamAddMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view whose layout is list_team_add_member_item.
        return (ListTeamAddMemberItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_team_add_member_item);
    }
}
