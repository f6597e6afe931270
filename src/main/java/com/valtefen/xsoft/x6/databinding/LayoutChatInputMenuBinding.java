/*
 * Declares the attachment-menu binding, which exposes five option views and two bindable inputs: a
 * showMenu flag and a ClickHandlers object. The setters are abstract, so a concrete subclass
 * decides how a changed value reaches the views. The getters only return the last stored value.
 * The static inflate and bind helpers all resolve the same menu layout.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutChatInputMenuBinding extends ViewDataBinding {
    /**
     * Read back by getShowMenu and written by the subclass setter.
     */
    @Bindable
    protected boolean mShowMenu;
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * The view arguments are stored in final fields, so they stay fixed for the binding's life.
     */
    protected LayoutChatInputMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView btnCamera, TextView btnFile, TextView btnGallery,
                                         TextView btnGps, TextView btnVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnFile = btnFile;
        this.btnGallery = btnGallery;
        this.btnGps = btnGps;
        this.btnVideo = btnVideo;
    }

    public abstract void setShowMenu(boolean ShowMenu);

    public boolean getShowMenu() {
        return mShowMenu;
    }

    public abstract void setOnClick(@Nullable ClickHandlers OnClick);

    @Nullable public ClickHandlers getOnClick() {
        return mOnClick;
    }

    public final TextView btnCamera;
    public final TextView btnFile;
    public final TextView btnGallery;
    public final TextView btnGps;
    public final TextView btnVideo;
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated menu is added
     * to root.
     */
    @NonNull
    public static LayoutChatInputMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatInputMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutChatInputMenuBinding) ViewDataBinding.inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_chat_input_menu, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result is never attached to a container.
     */
    @NonNull
    public static LayoutChatInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatInputMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutChatInputMenuBinding) ViewDataBinding.inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_chat_input_menu, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view; the cast holds only if the view came from this menu layout.
     */
    @NonNull
    public static LayoutChatInputMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatInputMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutChatInputMenuBinding)bind(bindingComponent, view, com.valtefen.xsoft.x6.R.layout.layout_chat_input_menu);
    }
}
