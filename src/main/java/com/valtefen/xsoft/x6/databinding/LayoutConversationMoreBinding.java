/*
 * Holds fixed references to the views of layout_conversation_more: a container, a top view and
 * three text entries. It has no bindable variables and does no dirty tracking. Callers get it by
 * inflating a new tree or binding an existing one. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * ones pass DataBindingUtil's default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutConversationMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvAddContact;
    @NonNull
    public final TextView tvCreateChat;
    @NonNull
    public final TextView tvCreateGroup;
    @NonNull
    public final View vTop;

    protected LayoutConversationMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llContent, TextView tvAddContact, TextView tvCreateChat, TextView tvCreateGroup
            , View vTop) {
        // The view references arrive already located and are only stored; _localFieldCount goes to
        // the parent unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvAddContact = tvAddContact;
        this.tvCreateChat = tvCreateChat;
        this.tvCreateGroup = tvCreateGroup;
        this.vTop = vTop;
    }

    @NonNull
    public static LayoutConversationMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // This form needs a non-null parent. Use the one-argument form when there is none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConversationMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the tree is added to root. Either way, a non-null root
        // supplies layout parameters.
        return ViewDataBinding.<LayoutConversationMoreBinding>inflateInternal(inflater, R.layout.layout_conversation_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutConversationMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConversationMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so no layout parameters are taken from a parent.
        return ViewDataBinding.<LayoutConversationMoreBinding>inflateInternal(inflater, R.layout.layout_conversation_more, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutConversationMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConversationMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, looked up under layout_conversation_more and cast to
        // this type.
        return (LayoutConversationMoreBinding)bind(bindingComponent, view, R.layout.layout_conversation_more);
    }
}
