/*
 * Declares the binding for a user-detail list item, which groups four included child bindings:
 * business name, department name, phone and username rows. It also holds four bindable variables:
 * business, user, an is-myself flag and click handlers. Setters are abstract and left to a
 * subclass, while getters return the stored fields. The constructor registers each child as a
 * contained binding. The static inflate and bind methods without a component argument pass
 * DataBindingUtil's default component to the variants that take one, and those variants inflate or
 * bind the list_user_detail_item layout and cast the result.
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
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.MyBusiness;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListUserDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final LayoutUserDetailItemBinding vBusinessName;
    @NonNull
    public final LayoutUserDetailItemBinding vDepartmentName;
    @NonNull
    public final LayoutUserDetailPhoneItemBinding vPhone;
    @NonNull
    public final LayoutUserDetailItemBinding vUsername;
    /**
     * Holds the last value given to each setter, and each getter returns it unchanged; the
     * subclass reads these fields when it rebinds.
     */
    @Bindable
    protected MyBusiness mBusiness;
    @Bindable
    protected boolean mIsMyself;
    @Bindable
    protected ClickHandlers mOnClick;
    @Bindable
    protected BaseUser mUser;

    /**
     * Each child is stored and then passed to setContainedBinding so it is recorded as belonging
     * to this binding.
     */
    protected ListUserDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutUserDetailItemBinding vBusinessName,
            LayoutUserDetailItemBinding vDepartmentName, LayoutUserDetailPhoneItemBinding vPhone, LayoutUserDetailItemBinding vUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBusinessName = vBusinessName;
        setContainedBinding(this.vBusinessName);
        this.vDepartmentName = vDepartmentName;
        setContainedBinding(this.vDepartmentName);
        this.vPhone = vPhone;
        setContainedBinding(this.vPhone);
        this.vUsername = vUsername;
        setContainedBinding(this.vUsername);
    }

    public abstract void setBusiness(@Nullable MyBusiness business);

    @Nullable
    public MyBusiness getBusiness() {
        return mBusiness;
    }

    public abstract void setIsMyself(boolean isMyself);

    public boolean getIsMyself() {
        return mIsMyself;
    }

    public abstract void setUser(@Nullable BaseUser user);

    @Nullable
    public BaseUser getUser() {
        return mUser;
    }

    public abstract void setOnClick(@Nullable ClickHandlers onClick);

    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ListUserDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ListUserDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((ListUserDetailItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.list_user_detail_item, root, attachToRoot, component));
    }

    @NonNull
    public static ListUserDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ListUserDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ((ListUserDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_user_detail_item, null, false, component));
    }

    @NonNull
    public static ListUserDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ListUserDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that already exists, using the list_user_detail_item layout
        // id, rather than inflating a new one.
        return ((ListUserDetailItemBinding) bind(component, view, R.layout.list_user_detail_item));
    }
}
