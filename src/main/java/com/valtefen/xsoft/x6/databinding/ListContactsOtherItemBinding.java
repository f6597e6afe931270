/*
 * Declares the state and views of a contact row with a SimpleDraweeView avatar, a title and a
 * summary, inflated from list_contacts_other_item. The name, summary and click handler live in
 * protected bindable fields that only subclass setters write, and the getters return the last
 * stored values, or null. Static inflate overloads create fresh views, optionally attached to a
 * parent, while bind wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListContactsOtherItemBinding extends ViewDataBinding {

    @Bindable
    protected String mName;
    @Bindable
    protected String mSummary;
    @Bindable
    protected ClickHandlers mOnClick;
    /**
     * The avatar, summary and title views are captured once and exposed as final fields.
     */
    protected ListContactsOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView avatar
        , TextView tvSummary
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }
    public abstract void setName(@Nullable String Name);
    public abstract void setSummary(@Nullable String Summary);
    /**
     * In this package's implementation, the handler is attached to the row's root view and
     * receives the clicked view.
     */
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
    public final SimpleDraweeView avatar;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public static ListContactsOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListContactsOtherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_contacts_other_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListContactsOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent, so it is not attached anywhere.
        return (ListContactsOtherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_contacts_other_item, null, false, component);
    }
    @NonNull
    public static ListContactsOtherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListContactsOtherItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from list_contacts_other_item; the result is cast to this type.
        return (ListContactsOtherItemBinding)bind(component, view, R.layout.list_contacts_other_item);
    }
}
