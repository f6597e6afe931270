/*
 * Declares the member row binding: nine child views, among them a SlideItemLayout, a delete
 * ImageButton and a SimpleDraweeView, plus one bindable ClickHandlers variable. setOnClick is
 * abstract, so the concrete class decides how the handler reaches the views, while getOnClick only
 * returns the stored field. The static inflate and bind methods all target list_team_member_item
 * through ViewDataBinding.inflateInternal or the base bind, and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.widget.SlideItemLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListTeamMemberItemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final View lineLong;
    @NonNull
    public final View lineShort;
    @NonNull
    public final SlideItemLayout slideItemLayout;
    @NonNull
    public final TextView tvDepartmentName;
    @NonNull
    public final TextView tvLizhi;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosition;
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * The subclass passes the views in this parameter order; reordering the parameters requires
     * matching changes to the casts in the subclass constructor.
     */
    protected ListTeamMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView avatar, ImageButton btnDelete, View lineLong, View lineShort
        , SlideItemLayout slideItemLayout, TextView tvDepartmentName, TextView tvLizhi
        , TextView tvName, TextView tvPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnDelete = btnDelete;
        this.lineLong = lineLong;
        this.lineShort = lineShort;
        this.slideItemLayout = slideItemLayout;
        this.tvDepartmentName = tvDepartmentName;
        this.tvLizhi = tvLizhi;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }
    /**
     * Abstract so the implementation can mark the handler dirty and schedule a rebind, not merely
     * store it.
     */
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);
    @Nullable
    public ClickHandlers getOnClick() {
        // Returns the last value set, possibly null; reading it triggers no binding.
        return mOnClick;
    }

    @NonNull
    public static ListTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so the four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding, which is then typed as this
        // class.
        return ViewDataBinding.<ListTeamMemberItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_member_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must add the root to a container.
        return ViewDataBinding.<ListTeamMemberItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_team_member_item, null, false, component);
    }
    public static ListTeamMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTeamMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of list_team_member_item.
        return (ListTeamMemberItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_team_member_item);
    }
}
