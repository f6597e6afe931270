/*
 * Declares the single CheckedTextView of the list_choice_city_item layout and two bindable values,
 * a city name and a checked flag. Both getters return the stored fields. The matching setters are
 * abstract, and the concrete subclass handles storing the value and refreshing the view. The
 * static inflate and bind overloads all route through R.layout.list_choice_city_item.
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

public abstract class ListChoiceCityItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvCityName;

  /**
   * Protected so the subclass's setter can write it. It stays null until setCityName runs.
   */
  @Bindable
  protected String mCityName;

  /**
   * Defaults to false until setChecked stores a value.
   */
  @Bindable
  protected boolean mChecked;

  protected ListChoiceCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  /**
   * The subclass stores the name and shows it in tvCityName.
   */
  public abstract void setCityName(String CityName);

  /**
   * Returns the stored field, which may be null.
   */
  public String getCityName() {
    return mCityName;
  }

  public abstract void setChecked(boolean Checked);

  /**
   * Reflects the last stored value, not the view's current checked state.
   */
  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ListChoiceCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding by layout id through inflateInternal.
    return ViewDataBinding.<ListChoiceCityItemBinding>inflateInternal(inflater, R.layout.list_choice_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChoiceCityItemBinding>inflateInternal(inflater, R.layout.list_choice_city_item, null, false, component);
  }

  public static ListChoiceCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChoiceCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChoiceCityItemBinding)bind(component, view, R.layout.list_choice_city_item);
  }
}
