/*
 * Declares the binding for list_contacts_class_default_item, which holds a rename button and an
 * included layout bound as a ListContactsOtherItemBinding. It carries four bindable values: name,
 * summary, a clickable flag and a ClickHandlers instance. Their abstract setters let a subclass
 * push the values into the views, while the getters here return the stored fields. The static
 * inflate and bind methods create or attach the binding for this layout id.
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

public abstract class ListContactsClassDefaultItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRename;

  /**
   * Nested binding for the included row. The implementation passes name, summary and the handler
   * down to it instead of binding those views directly.
   */
  @NonNull
  public final ListContactsOtherItemBinding vContent;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSummary;

  @Bindable
  protected boolean mClickable;

  /**
   * Handler supplied through setOnClick. It stays null until a handler is set.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListContactsClassDefaultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRename, ListContactsOtherItemBinding vContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRename = btnRename;
    this.vContent = vContent;
    // Registers vContent as contained in this binding, so the library treats it as this binding's
    // child when it coordinates rebinds.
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
   * Left abstract so the subclass can store the handler and also update the click wiring of the
   * button and the nested row.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListContactsClassDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListContactsClassDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's id through the shared helper. Whether the view is attached to root
    // follows the attachToRoot argument.
    return ViewDataBinding.<ListContactsClassDefaultItemBinding>inflateInternal(inflater, R.layout.list_contacts_class_default_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListContactsClassDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListContactsClassDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ListContactsClassDefaultItemBinding>inflateInternal(inflater, R.layout.list_contacts_class_default_item, null, false, component);
  }

  public static ListContactsClassDefaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContactsClassDefaultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view. The view must have been inflated from
    // list_contacts_class_default_item.
    return (ListContactsClassDefaultItemBinding)bind(component, view, R.layout.list_contacts_class_default_item);
  }
}
