/*
 * Declares the binding for the chat timestamp row. It holds a single TextView field and offers
 * static inflate and bind helpers that all resolve the same timestamp layout. It declares no
 * bindable variables, so callers write the timestamp text into tvTimestamp themselves.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatItemTimeBinding extends ViewDataBinding {

    /**
     * The local field count is passed through to the base class, and the only view is kept in a
     * final field.
     */
    protected LayoutChatItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView tvTimestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTimestamp = tvTimestamp;
    }
    public final TextView tvTimestamp;
    /**
     * attachToRoot controls whether the inflated row is added to root.
     */
    @NonNull
    public static LayoutChatItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutChatItemTimeBinding) ViewDataBinding.inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_chat_item_time, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static LayoutChatItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutChatItemTimeBinding) ViewDataBinding.inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_chat_item_time, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view, which must come from the timestamp layout for the cast to hold.
     */
    @NonNull
    public static LayoutChatItemTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatItemTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutChatItemTimeBinding)bind(bindingComponent, view, com.valtefen.xsoft.x6.R.layout.layout_chat_item_time);
    }
}
