/*
 * Typed access to the activity_about layout: four TextViews and the nullable ClickHandlers
 * variable. setOnClick, implemented in ActivityAboutBindingImpl, stores the handler in mOnClick
 * and attaches it to the clickable entries on the next binding pass. getOnClick returns whatever
 * was last stored, and the static inflate and bind methods all resolve to the activity_about
 * layout id.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for activity_about: the version text and the praise, update log and service agreement
 * entries, with one click handler variable.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView tvPraise;
  @NonNull
  public final android.widget.TextView tvServiceAgreement;
  @NonNull
  public final android.widget.TextView tvUpdateLog;
  @NonNull
  public final android.widget.TextView tvVersion;
  // variables
  @Bindable
  @Nullable
  protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

  // constructor
  protected ActivityAboutBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.TextView tvPraise
        , android.widget.TextView tvServiceAgreement
        , android.widget.TextView tvUpdateLog
        , android.widget.TextView tvVersion
        ) {
    // The base class gets the root and the field count; the four views are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPraise = tvPraise;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvUpdateLog = tvUpdateLog;
    this.tvVersion = tvVersion;
  }
  /**
   * The concrete binding also marks itself dirty and requests a rebind here, so the listeners
   * change only when that pass runs.
   */
  public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
  @Nullable
  public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
    // Returns the stored handler, which is null until setOnClick is called.
    return mOnClick;
  }
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_about layout id.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
  public static ActivityAboutBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
