/*
 * Holds typed references to the views of the activity_setting_notification layout: one hint text
 * and four included switch-item bindings. The static inflate and bind factories pass that layout
 * id to ViewDataBinding, which returns the binding for it. The constructor stores each reference
 * and registers each included binding as a contained child, so the parent can pass lifecycle and
 * rebind work down to it. The binding logic itself is left to a subclass.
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

import com.valtefen.xsoft.x6.R;

public abstract class ActivitySettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ListSettingsSwitchItemBinding vItemNotification;

  @NonNull
  public final ListSettingsSwitchItemBinding vItemShowDetail;

  @NonNull
  public final ListSettingsSwitchItemBinding vItemSound;

  @NonNull
  public final ListSettingsSwitchItemBinding vItemVibrate;

  protected ActivitySettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHint, ListSettingsSwitchItemBinding vItemNotification,
      ListSettingsSwitchItemBinding vItemShowDetail, ListSettingsSwitchItemBinding vItemSound,
      ListSettingsSwitchItemBinding vItemVibrate) {
    // The local field count sizes the table of observed fields that the subclass can watch and
    // that onFieldChange later indexes.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.vItemNotification = vItemNotification;
    // Each included binding is registered as a child only after its field is assigned, so the
    // reference being registered is the one just stored.
    setContainedBinding(this.vItemNotification);
    this.vItemShowDetail = vItemShowDetail;
    setContainedBinding(this.vItemShowDetail);
    this.vItemSound = vItemSound;
    setContainedBinding(this.vItemSound);
    this.vItemVibrate = vItemVibrate;
    setContainedBinding(this.vItemVibrate);
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that don't need a custom component
    // can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to give the inflated view layout params
    // matching the parent, but the view is not added to it.
    return ViewDataBinding.<ActivitySettingNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySettingNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_notification, null, false, component);
  }

  public static ActivitySettingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree that already exists instead of inflating a new one; the result is cast
    // to this layout's binding type.
    return (ActivitySettingNotificationBinding)bind(component, view, R.layout.activity_setting_notification);
  }
}
