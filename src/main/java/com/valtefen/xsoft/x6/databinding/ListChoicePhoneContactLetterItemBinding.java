/*
 * Declares a contact row with a letter header. It holds the binding of an included phone-contact
 * row, plus bindable values for check-box visibility, name, checked state, phone, letter and click
 * handler. It also offers static factories for the list_choice_phone_contact_letter_item layout.
 * The setters are left to the implementing class, which stores into the protected fields that the
 * getters here read back.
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

public abstract class ListChoicePhoneContactLetterItemBinding extends ViewDataBinding {
    /**
     * This is the binding of the included row; the row's views are reached through it rather than
     * through fields of this class.
     */
    @NonNull
    public final com.valtefen.xsoft.x6.databinding.ListChoicePhoneContactItemBinding vItemContent;
    @Bindable
    protected boolean mIsCheckedVisible;
    @Bindable
    protected String mName;
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected String mPhone;
    /**
     * The letter is the only bindable value that the plain contact row binding does not declare.
     */
    @Bindable
    protected String mLetter;
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

    protected ListChoicePhoneContactLetterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valtefen.xsoft.x6.databinding.ListChoicePhoneContactItemBinding vItemContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vItemContent = vItemContent;
        // Registers the inner binding as contained in this one, so a rebind the inner binding
        // requests is routed through this outer binding.
        setContainedBinding(this.vItemContent);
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
    public abstract void setLetter(String Letter);
    public String getLetter() {
        return mLetter;
    }
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ListChoicePhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only lends layout
        // parameters and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChoicePhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ListChoicePhoneContactLetterItemBinding)inflateInternal(inflater, R.layout.list_choice_phone_contact_letter_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ListChoicePhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChoicePhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is created without parent layout parameters until a list
        // adds it.
        return ((ListChoicePhoneContactLetterItemBinding)inflateInternal(inflater, R.layout.list_choice_phone_contact_letter_item, null, false, bindingComponent));
    }
    public static ListChoicePhoneContactLetterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListChoicePhoneContactLetterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from the letter layout, cast to this
        // type.
        return (ListChoicePhoneContactLetterItemBinding)bind(bindingComponent, view, R.layout.list_choice_phone_contact_letter_item);
    }
}
