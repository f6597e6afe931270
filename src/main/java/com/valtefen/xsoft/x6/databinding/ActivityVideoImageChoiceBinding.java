/*
 * Holds the four views of the video-or-image choice layout and offers static factories to inflate
 * that layout or bind an already inflated view. It declares no binding variables, so it carries
 * only the views.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so a concrete subclass supplies the binding steps; the view fields are fixed at
 * construction.
 */
public abstract class ActivityVideoImageChoiceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnImage;
    @NonNull
    public final Button btnVideo;
    @NonNull
    public final View viewBackground;

    /**
     * The subclass passes in the views it found; _localFieldCount goes to the base class.
     */
    protected ActivityVideoImageChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel, Button btnImage, Button btnVideo, View viewBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnImage = btnImage;
        this.btnVideo = btnVideo;
        this.viewBackground = viewBackground;
    }

    @NonNull
    public static ActivityVideoImageChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates activity_video_image_choice under root, attaching it only when
     * attachToRoot is true, and returns its binding.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoImageChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVideoImageChoiceBinding)ViewDataBinding.inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.activity_video_image_choice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoImageChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoImageChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVideoImageChoiceBinding)ViewDataBinding.<ActivityVideoImageChoiceBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.activity_video_image_choice, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_video_image_choice, using the default component.
     */
    public static ActivityVideoImageChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoImageChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoImageChoiceBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.activity_video_image_choice);
    }
}
