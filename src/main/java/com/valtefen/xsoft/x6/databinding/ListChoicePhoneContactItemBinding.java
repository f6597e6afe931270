/*
 * Declares the views and bindable values of a phone-contact row: avatar, phone and name views,
 * plus a visibility flag, checked state, phone, name and click handler. It also provides static
 * factories that inflate the list_choice_phone_contact_item layout or attach to a view already
 * inflated from it. Subclasses implement the setters and store into the protected fields, so the
 * getters here return the last values set.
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

public abstract class ListChoicePhoneContactItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvUsername;
    /**
     * These fields are protected so the implementing class can write them in its setters and read
     * them when it binds.
     */
    @Bindable
    protected boolean mIsCheckedVisible;
    @Bindable
    protected String mName;
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected String mPhone;
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

    protected ListChoicePhoneContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView tvPhone
        , android.widget.TextView tvUsername
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvPhone = tvPhone;
        this.tvUsername = tvUsername;
    }
    public abstract void setIsCheckedVisible(boolean IsCheckedVisible);
    public boolean getIsCheckedVisible() {
        return mIsCheckedVisible;
    }
    public abstract void setName(String Name);
    public String getName() {
        return mName;
    }
    public abstract void setChecked(boolean Checked);
    public boolean getChecked() {
        return mChecked;
    }
    public abstract void setPhone(String Phone);
    public String getPhone() {
        return mPhone;
    }
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ListChoicePhoneContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the root only supplies
        // layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChoicePhoneContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for this layout id, and the result is cast to this
        // class.
        return ((ListChoicePhoneContactItemBinding)inflateInternal(inflater, R.layout.list_choice_phone_contact_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ListChoicePhoneContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChoicePhoneContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the row has no parent layout parameters
        // until something adds it.
        return ((ListChoicePhoneContactItemBinding)inflateInternal(inflater, R.layout.list_choice_phone_contact_item, null, false, bindingComponent));
    }
    public static ListChoicePhoneContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListChoicePhoneContactItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view that was already inflated from this layout, cast to this
        // type.
        return (ListChoicePhoneContactItemBinding)bind(bindingComponent, view, R.layout.list_choice_phone_contact_item);
    }
}
