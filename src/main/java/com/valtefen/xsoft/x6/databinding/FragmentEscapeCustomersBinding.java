/*
 * Exposes the views of the escape customers screen as public final fields: the toolbar and title,
 * the search entry frame with its hint, the list with its refresh and loading views, and the
 * resume button. Instances come either from inflating fragment_escape_customers or from wrapping a
 * tree already inflated from it. Overloads without a component look up the library's default and
 * forward, so all creation runs through inflateInternal or bind with this one layout id. The
 * search entry here is a plain FrameLayout, not an included binding, so there is no child binding
 * to keep in step.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for fragment_escape_customers: toolbar and title, the search entry, the list with its
 * refresh and loading views, and the resume button. It has no variables.
 */
public abstract class FragmentEscapeCustomersBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnResume;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout refreshLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView toolbarTitle;
  @NonNull
  public final android.widget.TextView tvSearchHint;
  @NonNull
  public final com.android.common.views.LoadingView vLoading;
  @NonNull
  public final android.widget.FrameLayout vSearch;

  // constructor
  protected FragmentEscapeCustomersBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.Button btnResume
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvSearchHint
        , com.android.common.views.LoadingView vLoading
        , android.widget.FrameLayout vSearch
        ) {
    // All eight views are assigned only after the parent constructor returns, so none of them is
    // set while that constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResume = btnResume;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSearchHint = tvSearchHint;
    this.vLoading = vLoading;
    this.vSearch = vSearch;
  }
  @NonNull
  public static FragmentEscapeCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When root is null, the inflater
    // ignores attachToRoot and returns the new tree unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentEscapeCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEscapeCustomersBinding>inflateInternal(inflater, R.layout.fragment_escape_customers, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentEscapeCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEscapeCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree; the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentEscapeCustomersBinding>inflateInternal(inflater, R.layout.fragment_escape_customers, null, false, component);
  }
  public static FragmentEscapeCustomersBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentEscapeCustomersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Used when the view was inflated elsewhere; the layout id tells the library which binding to
    // build, and the cast narrows the result.
    return (FragmentEscapeCustomersBinding)bind(component, view, R.layout.fragment_escape_customers);
  }
}
