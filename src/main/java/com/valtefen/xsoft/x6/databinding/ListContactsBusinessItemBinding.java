/*
 * Declares the binding for list_contacts_business_item: one SimpleDraweeView icon, two text views,
 * and two bindable strings, name and summary. The setters are abstract, so a concrete subclass
 * stores each value and schedules the view refresh. The getters here just read back the stored
 * fields. Instances come from the static inflate overloads or from bind on an existing view.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListContactsBusinessItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setName. Only the subclass setter writes it, so getName returns
   * null until a name is set.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mSummary;

  protected ListContactsBusinessItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView icon, TextView tvSummary, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so that storing the name can also mark the title text view as needing a rebind.
   */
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

  @NonNull
  public static ListContactsBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListContactsBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's id to the shared inflation helper. The object returned is the concrete
    // binding for that layout, typed as this abstract class.
    return ViewDataBinding.<ListContactsBusinessItemBinding>inflateInternal(inflater, R.layout.list_contacts_business_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListContactsBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListContactsBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view to a container later.
    return ViewDataBinding.<ListContactsBusinessItemBinding>inflateInternal(inflater, R.layout.list_contacts_business_item, null, false, component);
  }

  public static ListContactsBusinessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContactsBusinessItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding already tied to this view and casts it. The cast holds only for a view
    // inflated from list_contacts_business_item.
    return (ListContactsBusinessItemBinding)bind(component, view, R.layout.list_contacts_business_item);
  }
}
