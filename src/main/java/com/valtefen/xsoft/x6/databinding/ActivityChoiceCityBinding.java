/*
 * Gives typed access to the four views of the activity_choice_city layout: a RecyclerView, an
 * AppSwipeRefreshLayout, a FastIndexerView and a LoadingView. It declares no bindable variables,
 * so callers drive these views directly. The static helpers either inflate the layout or attach to
 * a tree already inflated from it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.views.FastIndexerView;
import com.android.common.views.LoadingView;

public abstract class ActivityChoiceCityBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppSwipeRefreshLayout refreshLayout;
    @NonNull
    public final FastIndexerView vFast;
    @NonNull
    public final LoadingView vLoading;

    protected ActivityChoiceCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , AppSwipeRefreshLayout refreshLayout
        , FastIndexerView vFast
        , LoadingView vLoading
    ) {
        // _localFieldCount goes to the superclass, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.vFast = vFast;
        this.vLoading = vLoading;
    }

    @NonNull
    public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // stays detached from it.
        return (ActivityChoiceCityBinding)ViewDataBinding.<ActivityChoiceCityBinding>inflateInternal(inflater, R.layout.activity_choice_city, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the new root gets no layout parameters from a container.
        return (ActivityChoiceCityBinding)ViewDataBinding.<ActivityChoiceCityBinding>inflateInternal(inflater, R.layout.activity_choice_city, null, false, component);
    }
    public static ActivityChoiceCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChoiceCityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_choice_city for the cast to
        // succeed.
        return (ActivityChoiceCityBinding)bind(component, view, R.layout.activity_choice_city);
    }
}
