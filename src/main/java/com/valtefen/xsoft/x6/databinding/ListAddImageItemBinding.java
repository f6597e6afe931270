/*
 * Gives typed access to the list_add_image_item layout, whose only exposed view is the image view
 * btnAdd. A caller gets an instance in one of two ways: it inflates the layout with an inflate
 * overload, or it wraps a view that is already inflated with bind. The overloads that take no
 * component pass DataBindingUtil's default component and then delegate to the deprecated forms.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListAddImageItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView btnAdd;

  protected ListAddImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
  }

  @NonNull
  public static ListAddImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when root is null there is no
    // parent, so nothing is attached.
    return ViewDataBinding.<ListAddImageItemBinding>inflateInternal(inflater, R.layout.list_add_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAddImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ListAddImageItemBinding>inflateInternal(inflater, R.layout.list_add_image_item, null, false, component);
  }

  public static ListAddImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAddImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is given the layout id so it knows which binding to produce; the result
    // is then cast to this type.
    return (ListAddImageItemBinding)bind(component, view, R.layout.list_add_image_item);
  }
}
