/*
 * Declares the view handles and bindable values for a received alert chat item. The views are an
 * image view, title and content text views, and the message-content container. The message, alert
 * type, title and click handler are fields that the concrete binding fills through the abstract
 * setters. Getters return the stored fields. The static inflate and bind factories create or
 * attach the list_chat_received_alert layout, using the default binding component when none is
 * given.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChatReceivedAlertBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdPic;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * The container that receives the click listener adapted from mOnClick.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vMsgContent;
    /**
     * Message text, which the concrete binding pushes into tvContent.
     */
    @Bindable
    protected CharSequence mMessage;
    @Bindable
    protected CharSequence mAlertType;
    /**
     * Title text, which the concrete binding pushes into tvTitle.
     */
    @Bindable
    protected CharSequence mTitle;
    /**
     * Click handler, forwarded both to the included received layout and, through an adapter, to
     * vMsgContent.
     */
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * The views are passed in by the subclass constructor after mapBindings has found them; this
     * class only keeps the references.
     */
    protected ListChatReceivedAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdPic, TextView tvContent, TextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout vMsgContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdPic = sdPic;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vMsgContent = vMsgContent;
    }
    public abstract void setMessage(@Nullable java.lang.CharSequence Message);
    public abstract void setAlertType(@Nullable java.lang.CharSequence AlertType);
    public abstract void setTitle(@Nullable java.lang.CharSequence Title);
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
    @Nullable
    public java.lang.CharSequence getMessage() {
        return mMessage;
    }
    @Nullable
    public java.lang.CharSequence getAlertType() {
        return mAlertType;
    }
    @Nullable
    public java.lang.CharSequence getTitle() {
        return mTitle;
    }
    @Nullable
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ListChatReceivedAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChatReceivedAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_chat_received_alert and returns its binding. When attachToRoot is false,
        // root only supplies layout parameters.
        return (ListChatReceivedAlertBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_chat_received_alert, root, attachToRoot, component);
    }
    @NonNull
    public static ListChatReceivedAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChatReceivedAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return (ListChatReceivedAlertBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_chat_received_alert, null, false, component);
    }
    public static ListChatReceivedAlertBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListChatReceivedAlertBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_chat_received_alert.
        return (ListChatReceivedAlertBinding)bind(component, view, R.layout.list_chat_received_alert);
    }
}
