/*
 * Holds the view handles and the bindable name for a contacts row built from the
 * list_contacts_item layout, which has an ImageView icon and a TextView username, and offers
 * static inflate and bind entry points. The name is only stored here; a concrete subclass must
 * implement setName to record it and update the views. Overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated ones take one explicitly.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListContactsItemBinding extends ViewDataBinding {

    @Bindable
    protected String mName;
    /**
     * _localFieldCount is the number of observable fields the base class tracks for this binding.
     */
    protected ListContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvUsername = tvUsername;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        // Null until setName has run.
        return mName;
    }
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public static ListContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new view is added to root depends on attachToRoot; otherwise root only
        // supplies layout parameters.
        return (ListContactsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_contacts_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached and without parent layout
        // parameters.
        return (ListContactsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_contacts_item, null, false, component);
    }
    @NonNull
    public static ListContactsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from list_contacts_item; the result is cast to this type.
        return (ListContactsItemBinding)bind(component, view, R.layout.list_contacts_item);
    }
}
