/*
 * Abstract binding for the layout_vitamio_video layout. It exposes the ivDelete and ivPlay
 * ImageViews, the videoContainer ConstraintLayout and the vitamioVideoView SimpleDraweeView as
 * public final fields. It holds no bindable variables, so callers use it only to reach these
 * views. The static inflate and bind overloads all resolve to this layout's resource id, and those
 * without a component use DataBindingUtil's default.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract  class LayoutVitamioVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ConstraintLayout videoContainer;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView vitamioVideoView;

    /**
     * A subclass supplies the four views it located in the inflated layout, and they stay fixed
     * for the life of the binding.
     */
    protected LayoutVitamioVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete
        , ImageView ivPlay
        , ConstraintLayout videoContainer
        , com.facebook.drawee.view.SimpleDraweeView vitamioVideoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.videoContainer = videoContainer;
        this.vitamioVideoView = vitamioVideoView;
    }

    @NonNull
    public static LayoutVitamioVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVitamioVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root. The cast depends on this
        // layout producing this binding type.
        return (LayoutVitamioVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_vitamio_video, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutVitamioVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVitamioVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (LayoutVitamioVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_vitamio_video, null, false, component);
    }
    public static LayoutVitamioVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVitamioVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (LayoutVitamioVideoBinding)bind(component, view, R.layout.layout_vitamio_video);
    }
}
