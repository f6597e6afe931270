/*
 * Declares the contacts popup binding: a LinearLayout container, three nested item bindings and
 * one bindable click handler. The constructor stores each item binding and registers it as
 * contained. The concrete subclass supplies setOnClick, and getOnClick reads the same protected
 * field that the subclass writes. The static inflate and bind overloads all resolve to
 * layout_contacts_popup, and the shorter ones add DataBindingUtil's default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutContactsPopupBinding extends ViewDataBinding {
    @NonNull
    public final LayoutContactsPopupItemBinding btnAddChat;
    @NonNull
    public final LayoutContactsPopupItemBinding btnAddFriend;
    @NonNull
    public final LayoutContactsPopupItemBinding btnAddGroup;
    /**
     * Backing field written by the subclass's setOnClick; it stays null until that setter runs.
     */
    @Bindable
    protected ClickHandlers mOnClick;
    @NonNull
    public final LinearLayout vContent;

    protected LayoutContactsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutContactsPopupItemBinding btnAddChat, LayoutContactsPopupItemBinding btnAddFriend, LayoutContactsPopupItemBinding btnAddGroup
            , LinearLayout vContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddChat = btnAddChat;
        // Registering each item as contained routes that item's rebind requests through this
        // binding, so the popup and its items refresh in one pass.
        setContainedBinding(this.btnAddChat);
        this.btnAddFriend = btnAddFriend;
        setContainedBinding(this.btnAddFriend);
        this.btnAddGroup = btnAddGroup;
        setContainedBinding(this.btnAddGroup);
        this.vContent = vContent;
    }

    public abstract void setOnClick(@Nullable ClickHandlers OnClick);

    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static LayoutContactsPopupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The three-argument form needs a non-null parent. Use the one-argument form when there is
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutContactsPopupBinding>inflateInternal(inflater, R.layout.layout_contacts_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutContactsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller must add the returned tree to a container.
        return ViewDataBinding.<LayoutContactsPopupBinding>inflateInternal(inflater, R.layout.layout_contacts_popup, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutContactsPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactsPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view by looking it up under layout_contacts_popup and casting
        // the result to this type.
        return (LayoutContactsPopupBinding)bind(bindingComponent, view, R.layout.layout_contacts_popup);
    }
}
