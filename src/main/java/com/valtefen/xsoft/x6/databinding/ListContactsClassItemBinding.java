/*
 * Declares the binding for list_contacts_class_item, which holds delete and rename buttons and an
 * included layout bound as a ListContactsClassItemContentBinding. Like the default item binding,
 * it carries name, summary, a clickable flag and a ClickHandlers instance. The setters are
 * abstract so a subclass applies the values, and the getters return the stored fields. Instances
 * come from the static inflate overloads or from bind on a view of this layout.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListContactsClassItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnRename;

  /**
   * Nested binding for the included content, registered as a contained binding in the constructor.
   */
  @NonNull
  public final ListContactsClassItemContentBinding vContent;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSummary;

  @Bindable
  protected boolean mClickable;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListContactsClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, Button btnRename,
      ListContactsClassItemContentBinding vContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.vContent = vContent;
    // Lets the library treat vContent as this binding's child when it schedules rebinds.
    setContainedBinding(this.vContent);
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

  public abstract void setClickable(boolean Clickable);

  public boolean getClickable() {
    return mClickable;
  }

  /**
   * Left abstract so the implementation decides how the handler reaches the two buttons and the
   * nested content.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListContactsClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListContactsClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_contacts_class_item through the shared helper and returns its concrete binding
    // typed as this class.
    return ViewDataBinding.<ListContactsClassItemBinding>inflateInternal(inflater, R.layout.list_contacts_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListContactsClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListContactsClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ListContactsClassItemBinding>inflateInternal(inflater, R.layout.list_contacts_class_item, null, false, component);
  }

  public static ListContactsClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContactsClassItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view. The cast holds only for a view inflated from
    // list_contacts_class_item.
    return (ListContactsClassItemBinding)bind(component, view, R.layout.list_contacts_class_item);
  }
}
