/*
 * Exposes the views and bindable state of the list_choice_city_letter_item row: a letter TextView
 * and a checkable city-name view. Callers get an instance through inflate or bind. They then pass
 * the letter, city name, click handler and checked state to the abstract setters, which a concrete
 * subclass implements by storing each value in the matching protected field and refreshing the
 * views. The getters read those fields back. The inflate and bind overloads without a component
 * supply the default component and delegate to the overloads that take one.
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
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChoiceCityLetterItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvCityName;

  @NonNull
  public final TextView tvLetter;

  @Bindable
  protected String mLetter;

  @Bindable
  protected String mCityName;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected boolean mChecked;

  /**
   * Stores the two views handed over by the subclass; _localFieldCount goes straight to the base
   * class.
   */
  protected ListChoiceCityLetterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvCityName, TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
    this.tvLetter = tvLetter;
  }

  /**
   * Implementations must store the value in mLetter and request a rebind. getLetter only reads
   * that field, so it returns the last value set rather than what the view currently shows.
   */
  public abstract void setLetter(@Nullable String Letter);

  @Nullable
  public String getLetter() {
    return mLetter;
  }

  public abstract void setCityName(@Nullable String CityName);

  @Nullable
  public String getCityName() {
    return mCityName;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setChecked(boolean Checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ListChoiceCityLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; as with LayoutInflater, a true attachToRoot adds
    // the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceCityLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListChoiceCityLetterItemBinding)ViewDataBinding.<ListChoiceCityLetterItemBinding>inflateInternal(inflater, R.layout.list_choice_city_letter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceCityLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceCityLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the row to a container
    // itself.
    return (ListChoiceCityLetterItemBinding)ViewDataBinding.<ListChoiceCityLetterItemBinding>inflateInternal(inflater, R.layout.list_choice_city_letter_item, null, false, component);
  }

  public static ListChoiceCityLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChoiceCityLetterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a list_choice_city_letter_item hierarchy.
    return (ListChoiceCityLetterItemBinding)bind(component, view, R.layout.list_choice_city_letter_item);
  }
}
