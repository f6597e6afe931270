/*
 * Declares the view fields, bindable variables and inflate/bind entry points for a settings row
 * with a label and a summary text. Getters return the stored variables directly, while every
 * setter is abstract so the concrete subclass can pair each store with a dirty bit and a rebind
 * request. Each inflate and bind overload ends in a ViewDataBinding helper that uses
 * R.layout.list_settings_item.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListSettingsItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView tvLabelName;
  @NonNull
  public final android.widget.TextView tvSummary;
  // variables
  @Bindable
  @Nullable
  protected android.graphics.drawable.Drawable mIcon;
  @Bindable
  @Nullable
  protected java.lang.String mName;
  @Bindable
  @Nullable
  protected java.lang.String mSummary;
  /**
   * A plain int with no null state; the subclass treats 0 as a request for the default summary
   * colour.
   */
  @Bindable
  protected int mSummaryTextColor;
  @Bindable
  protected boolean mShowRightArrow;
  @Bindable
  @Nullable
  protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

  // constructor
  protected ListSettingsItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView tvLabelName
        , android.widget.TextView tvSummary
        ) {
    // localFieldCount is the number of observable fields this binding tracks; the subclass passes
    // 0.
    super(bindingComponent, root, localFieldCount);
    this.tvLabelName = tvLabelName;
    this.tvSummary = tvSummary;
  }
  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }
  public abstract void setName(@Nullable java.lang.String Name);
  @Nullable
  public java.lang.String getName() {
    return mName;
  }
  public abstract void setSummary(@Nullable java.lang.String Summary);
  @Nullable
  public java.lang.String getSummary() {
    return mSummary;
  }
  public abstract void setSummaryTextColor(int SummaryTextColor);
  public int getSummaryTextColor() {
    return mSummaryTextColor;
  }
  public abstract void setShowRightArrow(boolean showRightArrow);
  public boolean getShowRightArrow() {
    return mShowRightArrow;
  }
  public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
  @Nullable
  public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
    return mOnClick;
  }
  @NonNull
  public static ListSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is false,
      // root only supplies layout parameters.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This layout must be inflated via {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
   *
   */
  @Deprecated
  @NonNull
  public static ListSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListSettingsItemBinding)androidx.databinding.ViewDataBinding.<ListSettingsItemBinding>inflateInternal(inflater, R.layout.list_settings_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This layout must be inflated via {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
   *
   */
  @Deprecated
  @NonNull
  public static ListSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListSettingsItemBinding)androidx.databinding.ViewDataBinding.<ListSettingsItemBinding>inflateInternal(inflater, R.layout.list_settings_item, null, false, bindingComponent);
  }
  public static ListSettingsItemBinding bind(@NonNull android.view.View view) {
    // Expects a view already inflated from list_settings_item and uses the default
    // DataBindingComponent.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListSettingsItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListSettingsItemBinding)androidx.databinding.ViewDataBinding.<ListSettingsItemBinding>bind(bindingComponent, view, R.layout.list_settings_item);
  }
}
