/*
 * Declares the views of the user detail layout as public final fields plus the click-handler
 * variable, and offers static factories that inflate that layout or bind an already inflated view.
 * A concrete subclass supplies setOnClick and the binding logic behind it, while getOnClick reads
 * back the stored handler.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.views.LoadingView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Subclasses must implement setOnClick; the view fields are fixed at construction and cannot
 * change afterwards.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar actionBar;
    @NonNull
    public final TextView actionBarTitle;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final AppBarLayout vAppBar;
    @NonNull
    public final LoadingView vLoading;
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * _localFieldCount goes to the base class, which tracks that many observable fields; the views
     * arrive already found by the subclass.
     */
    protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionBar, TextView actionBarTitle, SimpleDraweeView avatar
        , CollapsingToolbarLayout collapsingToolbar, ImageView ivGender, CoordinatorLayout mainContent
        , RecyclerView recyclerView, TextView tvName, AppBarLayout vAppBar, LoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarTitle = actionBarTitle;
        this.avatar = avatar;
        this.collapsingToolbar = collapsingToolbar;
        this.ivGender = ivGender;
        this.mainContent = mainContent;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.vAppBar = vAppBar;
        this.vLoading = vLoading;
    }

    public abstract void setOnClick(@Nullable ClickHandlers onClick);
    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    /**
     * Delegates with the default component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates activity_user_detail under root, attaching it only when
     * attachToRoot is true, and returns the binding made for the new view.
     */
    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserDetailBinding)ViewDataBinding.inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.activity_user_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserDetailBinding)ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.activity_user_detail, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_user_detail, using the default component.
     */
    public static ActivityUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserDetailBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.activity_user_detail);
    }
}
