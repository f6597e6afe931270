/*
 * Declares the binding for the list_user_detail_activated_item layout, with public btnSendMessage
 * and tvActivatedLabel view fields, bindable activated, visible and onClick values with abstract
 * setters, and static factories. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate the layout. bind wraps a view already
 * inflated from it. How the values reach the views is left to a subclass.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListUserDetailActivatedItemBinding extends ViewDataBinding {
    @Nullable
    // views
    public final android.widget.ImageView btnSendMessage;
    public final android.widget.TextView tvActivatedLabel;
    // variables
    @Bindable
    protected boolean mActivated;
    @Bindable
    protected int mVisible;
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

    /**
     * Takes view references already located by the subclass; _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    protected ListUserDetailActivatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnSendMessage
        , android.widget.TextView tvActivatedLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendMessage = btnSendMessage;
        this.tvActivatedLabel = tvActivatedLabel;
    }
    /**
     * The primitive getters return false and 0 until a setter runs, since the fields start at Java
     * defaults.
     */
    public abstract void setActivated(boolean Activated);
    public boolean getActivated() { return mActivated; }

    public abstract void setVisible(int Visible);
    public int getVisible() { return mVisible; }

    /**
     * The handler may be null, and getOnClick returns whatever was last stored.
     */
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
    @Nullable
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() { return mOnClick; }

    @NonNull
    public static ListUserDetailActivatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListUserDetailActivatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return ViewDataBinding.<ListUserDetailActivatedItemBinding>inflateInternal(inflater, R.layout.list_user_detail_activated_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListUserDetailActivatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListUserDetailActivatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned view to a
        // container.
        return ViewDataBinding.<ListUserDetailActivatedItemBinding>inflateInternal(inflater, R.layout.list_user_detail_activated_item, null, false, component);
    }
    public static ListUserDetailActivatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListUserDetailActivatedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from list_user_detail_activated_item, because the result is cast to
        // this binding type.
        return (ListUserDetailActivatedItemBinding)bind(component, view, R.layout.list_user_detail_activated_item);
    }
}
