/*
 * Exposes the views and bindable state of the list_choice_contact_item row. The row has an avatar
 * SimpleDraweeView, a choice checkbox, a containing LinearLayout, and text views for activation
 * status, summary and user name. Callers get it through inflate or bind and supply the name,
 * summary and checked state through the abstract setters. A subclass stores each value in its
 * protected field and refreshes the views, and the getters read the fields back. Only three values
 * are bindable, so the avatar and activation text must be set directly on their view fields.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListChoiceContactItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final CheckBox cbtnChoice;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvActivated;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSummary;

  @Bindable
  protected boolean mChecked;

  /**
   * All six views are passed in by the subclass, and the fields are final, so they refer to the
   * same views for the whole life of the binding.
   */
  protected ListChoiceContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, CheckBox cbtnChoice, LinearLayout llGroup, TextView tvActivated,
      TextView tvSummary, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cbtnChoice = cbtnChoice;
    this.llGroup = llGroup;
    this.tvActivated = tvActivated;
    this.tvSummary = tvSummary;
    this.tvUsername = tvUsername;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSummary(@Nullable String Summary);

  @Nullable
  public String getSummary() {
    return mSummary;
  }

  /**
   * getChecked returns the last value passed here. Nothing in this binding copies a user's tap on
   * cbtnChoice back into mChecked.
   */
  public abstract void setChecked(boolean Checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ListChoiceContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListChoiceContactItemBinding)ViewDataBinding.<ListChoiceContactItemBinding>inflateInternal(inflater, R.layout.list_choice_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ListChoiceContactItemBinding)ViewDataBinding.<ListChoiceContactItemBinding>inflateInternal(inflater, R.layout.list_choice_contact_item, null, false, component);
  }

  public static ListChoiceContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChoiceContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_choice_contact_item hierarchy.
    return (ListChoiceContactItemBinding)bind(component, view, R.layout.list_choice_contact_item);
  }
}
