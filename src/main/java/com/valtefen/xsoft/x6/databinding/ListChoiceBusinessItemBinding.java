/*
 * Declares the handles of the list_choice_business_item layout, an image view and a
 * CheckedTextView, together with one bindable boolean checked. The getter reads mChecked directly.
 * Storing the value and refreshing the view is left to the abstract setChecked, which a concrete
 * subclass implements. The static inflate and bind overloads all resolve through the layout id
 * R.layout.list_choice_business_item.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListChoiceBusinessItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final CheckedTextView tvBusiness;

  /**
   * Protected so the implementing subclass can store into it. It defaults to false until
   * setChecked runs.
   */
  @Bindable
  protected boolean mChecked;

  protected ListChoiceBusinessItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, CheckedTextView tvBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvBusiness = tvBusiness;
  }

  /**
   * The subclass must store the value and arrange for the view to show it.
   */
  public abstract void setChecked(boolean Checked);

  /**
   * Returns the stored value, not the view's live checked state. The two differ if the view is
   * toggled directly.
   */
  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ListChoiceBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, which returns the binding registered for that
    // layout.
    return ViewDataBinding.<ListChoiceBusinessItemBinding>inflateInternal(inflater, R.layout.list_choice_business_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChoiceBusinessItemBinding>inflateInternal(inflater, R.layout.list_choice_business_item, null, false, component);
  }

  public static ListChoiceBusinessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChoiceBusinessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from list_choice_business_item.
    return (ListChoiceBusinessItemBinding)bind(component, view, R.layout.list_choice_business_item);
  }
}
