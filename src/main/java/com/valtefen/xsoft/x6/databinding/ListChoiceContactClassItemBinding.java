/*
 * Exposes the views and bindable state of the list_choice_contact_class_item row: an icon TextView
 * and a checkable class-name view. Callers create it through inflate or bind, then set the name
 * and checked state through the abstract setters. A concrete subclass stores those values in the
 * protected fields and refreshes the views, and the getters read the fields back. Checked is held
 * here as a nullable Boolean rather than a primitive.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListChoiceContactClassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView icon;

  @NonNull
  public final CheckedTextView tvClassName;

  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mChecked;

  /**
   * Stores the icon and class-name views passed in by the subclass; _localFieldCount goes to the
   * base class unchanged.
   */
  protected ListChoiceContactClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView icon, CheckedTextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvClassName = tvClassName;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Null is accepted here, and getChecked then returns null even though the view itself can only
   * be checked or unchecked.
   */
  public abstract void setChecked(@Nullable Boolean Checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ListChoiceContactClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceContactClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListChoiceContactClassItemBinding)ViewDataBinding.<ListChoiceContactClassItemBinding>inflateInternal(inflater, R.layout.list_choice_contact_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceContactClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceContactClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the row to a container.
    return (ListChoiceContactClassItemBinding)ViewDataBinding.<ListChoiceContactClassItemBinding>inflateInternal(inflater, R.layout.list_choice_contact_class_item, null, false, component);
  }

  public static ListChoiceContactClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChoiceContactClassItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a list_choice_contact_class_item hierarchy.
    return (ListChoiceContactClassItemBinding)bind(component, view, R.layout.list_choice_contact_class_item);
  }
}
