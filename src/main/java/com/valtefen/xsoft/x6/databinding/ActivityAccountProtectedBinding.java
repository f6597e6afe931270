/*
 * Typed access to activity_account_protected after inflation. The static inflate methods pass that
 * layout id to ViewDataBinding.inflateInternal, bind wraps an existing view, and the constructor
 * stores the four children it receives. vItemAccountProtected is typed as
 * ListSettingsSwitchItemBinding, so the switch row is reached through a nested binding object
 * rather than a View.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for activity_account_protected: the device lock switch row (an included binding), the
 * device list with its refresh layout, and the loading view. It has no variables.
 */
public abstract class ActivityAccountProtectedBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout refreshLayout;
  @NonNull
  public final com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding vItemAccountProtected;
  @NonNull
  public final com.android.common.views.LoadingView vLoading;

  // constructor
  protected ActivityAccountProtectedBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout refreshLayout
        , com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding vItemAccountProtected
        , com.android.common.views.LoadingView vLoading
        ) {
    // The base class gets the root and the field count. The children are stored in final fields
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // This is a binding object, not a View; its getRoot() gives the included row's view.
    this.vItemAccountProtected = vItemAccountProtected;
    this.vLoading = vLoading;
  }
  @NonNull
  public static ActivityAccountProtectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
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
  public static ActivityAccountProtectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_account_protected layout id.
    return ViewDataBinding.<ActivityAccountProtectedBinding>inflateInternal(inflater, R.layout.activity_account_protected, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAccountProtectedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAccountProtectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAccountProtectedBinding>inflateInternal(inflater, R.layout.activity_account_protected, null, false, component);
  }
  public static ActivityAccountProtectedBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAccountProtectedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_account_protected.
    return (ActivityAccountProtectedBinding)bind(component, view, R.layout.activity_account_protected);
  }
}
