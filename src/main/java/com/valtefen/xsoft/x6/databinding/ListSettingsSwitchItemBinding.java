/*
 * Declares the view fields, bindable variables and inflate/bind entry points for a settings row
 * with a label and a switch. Getters return the stored fields, and the setters are abstract,
 * leaving dirty tracking and view updates to a subclass. Every inflate and bind overload resolves
 * to a ViewDataBinding helper with R.layout.list_settings_switch_item.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListSettingsSwitchItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView tvLabelName;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat vSwitch;
  // variables
  @Bindable
  @Nullable
  protected android.graphics.drawable.Drawable mIcon;
  @Bindable
  @Nullable
  protected java.lang.String mName;
  /**
   * A plain boolean that defaults to false; getChecked returns the last value stored here, not a
   * state read back from vSwitch.
   */
  @Bindable
  protected boolean mChecked;

  // constructor
  protected ListSettingsSwitchItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView tvLabelName
        , androidx.appcompat.widget.SwitchCompat vSwitch
        ) {
    // localFieldCount comes from the subclass and tells ViewDataBinding how many observable fields
    // to track.
    super(bindingComponent, root, localFieldCount);
    this.tvLabelName = tvLabelName;
    this.vSwitch = vSwitch;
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
  public abstract void setChecked(boolean Checked);
  public boolean getChecked() {
    return mChecked;
  }
  @NonNull
  public static ListSettingsSwitchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Passes the default DataBindingComponent; with attachToRoot false, root only provides
      // layout parameters.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This layout must be inflated via {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
   *
   */
  @Deprecated
  @NonNull
  public static ListSettingsSwitchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListSettingsSwitchItemBinding)androidx.databinding.ViewDataBinding.<ListSettingsSwitchItemBinding>inflateInternal(inflater, R.layout.list_settings_switch_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListSettingsSwitchItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, using the default DataBindingComponent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This layout must be inflated via {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
   *
   */
  @Deprecated
  @NonNull
  public static ListSettingsSwitchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListSettingsSwitchItemBinding)androidx.databinding.ViewDataBinding.<ListSettingsSwitchItemBinding>inflateInternal(inflater, R.layout.list_settings_switch_item, null, false, bindingComponent);
  }
  public static ListSettingsSwitchItemBinding bind(@NonNull android.view.View view) {
    // Expects a view already inflated from list_settings_switch_item and uses the default
    // DataBindingComponent.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListSettingsSwitchItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListSettingsSwitchItemBinding)androidx.databinding.ViewDataBinding.<ListSettingsSwitchItemBinding>bind(bindingComponent, view, R.layout.list_settings_switch_item);
  }
}
