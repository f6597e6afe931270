/*
 * Gives typed access to six views of R.layout.list_customer_file_item: a delete button, a
 * SimpleDraweeView, a LinearLayout and two TextViews inside a SlideItemLayout root. Callers either
 * inflate the layout through one of the inflate overloads or wrap an already inflated view with
 * bind. Both paths use the default component unless one is passed. The view fields are fixed at
 * construction by the concrete subclass, and the class has no bindable variables.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.android.common.widget.SlideItemLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListCustomerFileItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SlideItemLayout vItemRoot;

  /**
   * Stores the views handed in by the subclass. The fields are final, so a binding keeps the same
   * views for its whole life.
   */
  protected ListCustomerFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, SimpleDraweeView ivIcon, LinearLayout llContainer, TextView tvFileName,
      TextView tvTitle, SlideItemLayout vItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
    this.vItemRoot = vItemRoot;
  }

  @NonNull
  public static ListCustomerFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_customer_file_item and returns the binding created for its root, cast
    // to this type.
    return ViewDataBinding.<ListCustomerFileItemBinding>inflateInternal(inflater, R.layout.list_customer_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the layout's size parameters for its root are not applied
    // until the row is added to a parent.
    return ViewDataBinding.<ListCustomerFileItemBinding>inflateInternal(inflater, R.layout.list_customer_file_item, null, false, component);
  }

  public static ListCustomerFileItemBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to R.layout.list_customer_file_item.
    return (ListCustomerFileItemBinding)bind(component, view, R.layout.list_customer_file_item);
  }
}
