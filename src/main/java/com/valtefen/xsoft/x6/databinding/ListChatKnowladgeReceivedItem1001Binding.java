/*
 * Declares the typed binding for the list_chat_knowladge_received_item_1001 layout. It exposes the
 * vMsgContent container, holds five bindable values (detail, click handlers, content click
 * listener, image URL and text), and offers static factories that inflate or bind the layout. The
 * getters only return the protected fields. The abstract setters are implemented by
 * ListChatKnowladgeReceivedItem1001BindingImpl, which stores each value, marks it dirty and
 * schedules a rebind.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChatKnowladgeReceivedItem1001Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout vMsgContent;

    /**
     * These fields are written only by the subclass setters. Each getter returns the last value
     * set, or null if none has been set yet.
     */
    @Bindable
    protected String mDetail;
    @Bindable
    protected ClickHandlers mOnClick;
    @Bindable
    protected View.OnClickListener mOnContentClick;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected CharSequence mText1;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. vMsgContent is the
     * view the subclass took from its mapped slots.
     */
    protected ListChatKnowladgeReceivedItem1001Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout vMsgContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vMsgContent = vMsgContent;
    }
    public abstract void setDetail(@Nullable String Detail);
    @Nullable
    public String getDetail() {
        return mDetail;
    }
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);
    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }
    public abstract void setOnContentClick(@Nullable View.OnClickListener OnContentClick);
    @Nullable
    public View.OnClickListener getOnContentClick() {
        return mOnContentClick;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setText1(@Nullable CharSequence Text1);
    @Nullable
    public CharSequence getText1() {
        return mText1;
    }
    @NonNull
    public static ListChatKnowladgeReceivedItem1001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. inflateInternal inflates this layout id and
        // returns the binding it creates, cast to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChatKnowladgeReceivedItem1001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListChatKnowladgeReceivedItem1001Binding)inflateInternal(inflater, R.layout.list_chat_knowladge_received_item_1001, root, attachToRoot, component);
    }
    @NonNull
    public static ListChatKnowladgeReceivedItem1001Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChatKnowladgeReceivedItem1001Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListChatKnowladgeReceivedItem1001Binding)inflateInternal(inflater, R.layout.list_chat_knowladge_received_item_1001, null, false, component);
    }
    public static ListChatKnowladgeReceivedItem1001Binding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListChatKnowladgeReceivedItem1001Binding bind(@NonNull View view, @Nullable Object component) {
        return (ListChatKnowladgeReceivedItem1001Binding)bind(component, view, R.layout.list_chat_knowladge_received_item_1001);
    }
}
