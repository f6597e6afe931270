/*
 * Holds the typed view and variable fields for the activity_account_security layout: three
 * included item rows, an isProtected flag and a ClickHandlers instance. Subclasses supply the two
 * setters, which must keep the protected fields current because the getters only return them. The
 * static inflate and bind helpers build an instance from a LayoutInflater or from a tree that is
 * already inflated.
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
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
    
    public final ListAccountSecurityItemBinding vItemAccountSecurity;
    @NonNull
    public final ListAccountSecurityItemBinding vItemChangePhone;
    @NonNull
    public final ListAccountSecurityItemBinding vItemSetPwd;
    @Bindable
    protected boolean mIsProtected;
    @Bindable
    protected ClickHandlers mOnClick;

    protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListAccountSecurityItemBinding vItemAccountSecurity
        , ListAccountSecurityItemBinding vItemChangePhone
        , ListAccountSecurityItemBinding vItemSetPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each row is registered as contained, so its rebind requests go through this parent
        // binding.
        this.vItemAccountSecurity = vItemAccountSecurity;
        setContainedBinding(this.vItemAccountSecurity);
        this.vItemChangePhone = vItemChangePhone;
        setContainedBinding(this.vItemChangePhone);
        this.vItemSetPwd = vItemSetPwd;
        setContainedBinding(this.vItemSetPwd);
    }

    public abstract void setIsProtected(boolean isProtected);
    public boolean getIsProtected() {
        return mIsProtected;
    }
    public abstract void setOnClick(ClickHandlers onClick);
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityAccountSecurityBinding)ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return (ActivityAccountSecurityBinding)ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
    }
    public static ActivityAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_account_security for this cast to
        // hold.
        return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
    }
}
