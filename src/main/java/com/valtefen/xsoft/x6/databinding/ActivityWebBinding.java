/*
 * Holds the refresh layout, web view and loading view of the web screen as public final fields.
 * Its static methods get an instance by inflating a fresh tree from activity_web, optionally under
 * a parent, or by wrapping a view that was already inflated. The overloads without a component
 * argument fetch the library's default component and forward to the ones that take it. So every
 * path ends in one of two library calls keyed by the same layout id.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for activity_web: a web view in a refresh layout, with a loading view over them. It has
 * no variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout refreshLayout;
  @NonNull
  public final com.android.common.views.LoadingView vLoading;
  @NonNull
  public final android.webkit.WebView webView;

  // constructor
  protected ActivityWebBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout refreshLayout
        , com.android.common.views.LoadingView vLoading
        , android.webkit.WebView webView
        ) {
    // The local field count sizes the parent's table of observed fields; ActivityWebBindingImpl
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.vLoading = vLoading;
    this.webView = webView;
  }
  @NonNull
  public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the new tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params and the caller must add it to
    // a container.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }
  public static ActivityWebBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWebBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of an activity_web tree; the library chooses the binding for that
    // layout id and the cast narrows it.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
