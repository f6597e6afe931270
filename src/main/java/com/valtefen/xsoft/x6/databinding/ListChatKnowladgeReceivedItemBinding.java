/*
 * Declares the typed binding for the list_chat_knowladge_received_item layout. It exposes the
 * vMsgContent container and four bindable values (click handlers, content click listener, image
 * URL and text), with getters and abstract setters left to a subclass. Static factories inflate or
 * bind the layout through inflateInternal or bind with its layout id and cast the result to this
 * type.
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

public abstract class ListChatKnowladgeReceivedItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout vMsgContent;

    /**
     * Each field holds the last value a subclass setter stored, or null until one runs.
     */
    @Bindable
    protected ClickHandlers mOnClick;
    @Bindable
    protected View.OnClickListener mOnContentClick;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected CharSequence mText1;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ListChatKnowladgeReceivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout vMsgContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vMsgContent = vMsgContent;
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
    public static ListChatKnowladgeReceivedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChatKnowladgeReceivedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListChatKnowladgeReceivedItemBinding)inflateInternal(inflater, R.layout.list_chat_knowladge_received_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListChatKnowladgeReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChatKnowladgeReceivedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListChatKnowladgeReceivedItemBinding)inflateInternal(inflater, R.layout.list_chat_knowladge_received_item, null, false, component);
    }
    public static ListChatKnowladgeReceivedItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListChatKnowladgeReceivedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListChatKnowladgeReceivedItemBinding)bind(component, view, R.layout.list_chat_knowladge_received_item);
    }
}
