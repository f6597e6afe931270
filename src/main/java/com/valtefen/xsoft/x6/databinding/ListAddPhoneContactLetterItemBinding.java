/*
 * Declares the binding for a contact row topped by a letter header. The contact part is an
 * embedded list_add_phone_contact_item binding, exposed as vItemContent. The name, phone and click
 * handler are kept here, and the concrete subclass forwards them to the embedded binding; the
 * letter is shown in this layout's own text view. The factories follow the other row bindings:
 * they inflate or bind against list_add_phone_contact_letter_item and use the default component
 * when none is given.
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

public abstract class ListAddPhoneContactLetterItemBinding extends ViewDataBinding {
  @NonNull
  public final ListAddPhoneContactItemBinding vItemContent;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mLetter;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListAddPhoneContactLetterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListAddPhoneContactItemBinding vItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vItemContent = vItemContent;
    // Registers the nested binding as contained by this one during construction, before any
    // variable is set.
    setContainedBinding(this.vItemContent);
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @Nullable
  public String getLetter() {
    return mLetter;
  }

  /**
   * Letter has no counterpart in vItemContent; the subclass shows it directly in the header text
   * view.
   */
  public abstract void setLetter(@Nullable String Letter);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListAddPhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddPhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same attach rules apply as for the plain contact row; only the layout id differs.
    return ViewDataBinding.<ListAddPhoneContactLetterItemBinding>inflateInternal(inflater, R.layout.list_add_phone_contact_letter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAddPhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddPhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListAddPhoneContactLetterItemBinding>inflateInternal(inflater, R.layout.list_add_phone_contact_letter_item, null, false, component);
  }

  public static ListAddPhoneContactLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAddPhoneContactLetterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the letter-row binding for the view, and the result is cast to this
    // type.
    return (ListAddPhoneContactLetterItemBinding)bind(component, view, R.layout.list_add_phone_contact_letter_item);
  }

  /**
   * These three values are not written straight to vItemContent; they are copied into it during
   * this binding's next rebind.
   */
  public abstract void setName(@Nullable String Name);

  public abstract void setPhone(@Nullable String Phone);

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);
}
