/*
 * Holds the two handles of the list_choice_city_header layout, a RecyclerView and a TextView, and
 * the static ways to inflate or bind it. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.list_choice_city_header, and the bind overloads
 * call bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. No bindable variables are declared, so a caller fills both
 * views directly.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;

public abstract class ListChoiceCityHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final TextView tvLocationCity;

  /**
   * Both handles are final and set only here, from views the subclass has located.
   */
  protected ListChoiceCityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPopular, TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPopular = listPopular;
    this.tvLocationCity = tvLocationCity;
  }

  @NonNull
  public static ListChoiceCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that takes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ListChoiceCityHeaderBinding>inflateInternal(inflater, R.layout.list_choice_city_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied at inflation.
    return ViewDataBinding.<ListChoiceCityHeaderBinding>inflateInternal(inflater, R.layout.list_choice_city_header, null, false, component);
  }

  public static ListChoiceCityHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChoiceCityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_choice_city_header.
    return (ListChoiceCityHeaderBinding)bind(component, view, R.layout.list_choice_city_header);
  }
}
