/*
 * Abstract binding for the layout_voice layout, giving public final references to draweeView,
 * ivVoiceButton, llVoice and tvVoiceSeconds. It has no bindable variables, so it serves only to
 * reach these views. Every static inflate and bind overload passes this layout's resource id to
 * ViewDataBinding. The overloads without a component substitute DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract  class LayoutVoiceBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView draweeView;
    @NonNull
    public final ImageView ivVoiceButton;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final TextView tvVoiceSeconds;

    /**
     * Views are supplied by a subclass after it maps the inflated layout, and _localFieldCount is
     * passed through unchanged.
     */
    protected LayoutVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView draweeView
        , ImageView ivVoiceButton
        , LinearLayout llVoice
        , TextView tvVoiceSeconds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeView = draweeView;
        this.ivVoiceButton = ivVoiceButton;
        this.llVoice = llVoice;
        this.tvVoiceSeconds = tvVoiceSeconds;
    }

    @NonNull
    public static LayoutVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to root.
        return (LayoutVoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_voice, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller decides where the root view goes.
        return (LayoutVoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_voice, null, false, component);
    }
    public static LayoutVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout.
        return (LayoutVoiceBinding)bind(component, view, R.layout.layout_voice);
    }
}
