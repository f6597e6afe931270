/*
 * Declares the bindable state and the view handles of the contact-class content row, and the
 * static ways to get one from the list_contacts_class_item_content layout. The name, summary and
 * click-handler fields are written only by subclass setters, and the getters return whatever was
 * last stored, which is null until it is set. inflate creates new views from the layout, while
 * bind wraps a view already inflated from it. The shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListContactsClassItemContentBinding extends ViewDataBinding {

    @Bindable
    protected String mName;
    @Bindable
    protected String mSummary;
    @Bindable
    protected ClickHandlers mOnClick;
    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks; the
     * three views stay fixed for the binding's lifetime.
     */
    protected ListContactsClassItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView icon
        , TextView tvSummary
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation in this package stores the value, marks it dirty and schedules a rebind,
     * so the views change on a later pass, not during this call.
     */
    public abstract void setName(@Nullable String Name);
    public abstract void setSummary(@Nullable String Summary);
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);
    @Nullable
    public String getName() {
        return mName;
    }
    @Nullable
    public String getSummary() {
        return mSummary;
    }
    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }
    @NonNull
    public final TextView icon;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public static ListContactsClassItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsClassItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListContactsClassItemContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_contacts_class_item_content, root, attachToRoot, component);
    }
    @NonNull
    public static ListContactsClassItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsClassItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListContactsClassItemContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_contacts_class_item_content, null, false, component);
    }
    @NonNull
    public static ListContactsClassItemContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsClassItemContentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated list_contacts_class_item_content layout; the result
        // is cast to this type.
        return (ListContactsClassItemContentBinding)bind(component, view, R.layout.list_contacts_class_item_content);
    }
}
