/*
 * Declares the team type row binding with five child views and two bindable variables, a boolean
 * and a ClickHandlers. Both setters are abstract, so the concrete class decides how the values
 * reach the views; the getters only read the protected fields. The static inflate and bind methods
 * target list_team_type_item through ViewDataBinding.inflateInternal or the base bind, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListTeamTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRightSubArrow;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView tvDepartmentName;
    @NonNull
    public final TextView tvTypeName;
    @NonNull
    public final View view3;
    /**
     * Defaults to false until setIsModify runs; it is protected so the subclass setter can write
     * it before notifying listeners.
     */
    @Bindable
    protected boolean mIsModify;
    /**
     * Null until setOnClick is called; the subclass decides what a null handler means for the
     * views.
     */
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * The subclass supplies the views in parameter order; these assignments are the only writes,
     * because the fields are final.
     */
    protected ListTeamTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRightSubArrow, LinearLayout linearLayout3, TextView tvDepartmentName
        , TextView tvTypeName, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightSubArrow = ivRightSubArrow;
        this.linearLayout3 = linearLayout3;
        this.tvDepartmentName = tvDepartmentName;
        this.tvTypeName = tvTypeName;
        this.view3 = view3;
    }
    /**
     * Abstract so the concrete class can flag the change and schedule a rebind instead of only
     * storing the boolean.
     */
    public abstract void setIsModify(boolean IsModify);
    public boolean getIsModify() {
        // Returns the stored value even if the views have not yet been rebound to it.
        return mIsModify;
    }
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);
    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ListTeamTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the root is attached only when attachToRoot is
        // true.
        return ViewDataBinding.<ListTeamTypeItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_type_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListTeamTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return ViewDataBinding.<ListTeamTypeItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_type_item, null, false, component);
    }
    public static ListTeamTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTeamTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of list_team_type_item.
        return (ListTeamTypeItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_team_type_item);
    }
}
