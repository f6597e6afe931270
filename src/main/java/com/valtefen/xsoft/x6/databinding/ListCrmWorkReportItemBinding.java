/*
 * Declares the handle for list_crm_work_report_item, with three bindable variables: an icon
 * drawable, a summary string and a name string. No views are exposed, so callers change the entry
 * only through the setters. The subclass implements the setters and is expected to mark the value
 * dirty and push it into the views on the next pass. The static inflate and bind methods follow
 * the same default-component pattern as the other bindings.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_crm_work_report_item: the work report entry, with its icon, day and name as
 * variables and no view fields.
 */
public abstract class ListCrmWorkReportItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  @Nullable
  protected android.graphics.drawable.Drawable mIcon;
  /**
   * The summary is a second string alongside the name; like the other variables it is null until a
   * setter supplies it.
   */
  @Bindable
  @Nullable
  protected java.lang.String mSummary;
  /**
   * Each of the three fields is written by the subclass setter, and the getters only read it back.
   */
  @Bindable
  @Nullable
  protected java.lang.String mName;

  // constructor
  protected ListCrmWorkReportItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        ) {
    // The empty parameter list after the count means the layout's views are held privately by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Implementations take effect on the next binding pass, not when the setter is called.
   */
  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }
  /**
   * Same deferred contract as setIcon, applied to the summary string.
   */
  public abstract void setSummary(@Nullable java.lang.String Summary);
  @Nullable
  public java.lang.String getSummary() {
    return mSummary;
  }
  /**
   * Same deferred contract as setIcon, applied to the name string.
   */
  public abstract void setName(@Nullable java.lang.String Name);
  @Nullable
  public java.lang.String getName() {
    return mName;
  }
  @NonNull
  public static ListCrmWorkReportItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListCrmWorkReportItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_crm_work_report_item under root; attachToRoot decides whether the view is
    // added to root or only takes layout params from it.
    return ViewDataBinding.<ListCrmWorkReportItemBinding>inflateInternal(inflater, R.layout.list_crm_work_report_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListCrmWorkReportItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListCrmWorkReportItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so nothing is attached.
    return ViewDataBinding.<ListCrmWorkReportItemBinding>inflateInternal(inflater, R.layout.list_crm_work_report_item, null, false, component);
  }
  public static ListCrmWorkReportItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListCrmWorkReportItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Builds a binding over a tree that is already inflated; the layout id fixes the class behind
    // the cast.
    return (ListCrmWorkReportItemBinding)bind(component, view, R.layout.list_crm_work_report_item);
  }
}
