/*
 * Declares the binding for list_phone_contact_letter_item, a row with its own letter text plus an
 * embedded contact row. The embedded row is held as its own ListPhoneContactItemBinding and is
 * registered as a contained binding of this one. Besides the letter, it keeps the same name, phone
 * and click-handler values as the contact row; ListPhoneContactLetterItemBindingImpl passes those
 * down to the embedded binding. The static helpers inflate an instance for this layout or attach
 * one to an existing view.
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

public abstract class ListPhoneContactLetterItemBinding extends ViewDataBinding {
  /**
   * Binding of the included contact row. Its views are reached through it, for example
   * vItemContent.tvPhone.
   */
  @NonNull
  public final ListPhoneContactItemBinding vItemContent;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhone;

  /**
   * Of the four values, only the letter is shown by this layout's own view. The others are handed
   * to vItemContent by the subclass.
   */
  @Bindable
  protected String mLetter;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListPhoneContactLetterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListPhoneContactItemBinding vItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vItemContent = vItemContent;
    // Registers the included binding with ViewDataBinding as a contained binding. This is what
    // lets the subclass observe it as local field 0 in onFieldChange.
    setContainedBinding(this.vItemContent);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setLetter(@Nullable String letter);

  @Nullable
  public String getLetter() {
    return mLetter;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListPhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPhoneContactLetterItemBinding>inflateInternal(inflater, R.layout.list_phone_contact_letter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component.
   */
  @NonNull
  @Deprecated
  public static ListPhoneContactLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPhoneContactLetterItemBinding>inflateInternal(inflater, R.layout.list_phone_contact_letter_item, null, false, component);
  }

  public static ListPhoneContactLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_phone_contact_letter_item.
   */
  @Deprecated
  public static ListPhoneContactLetterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListPhoneContactLetterItemBinding)bind(component, view, R.layout.list_phone_contact_letter_item);
  }
}
