/*
 * Declares the views of the activity_publish_dynamic layout as final public fields and provides
 * static factories that inflate the layout or attach to an already inflated root. The factories
 * without a component argument pass the default component into the deprecated overloads, which in
 * turn call ViewDataBinding's inflateInternal or bind with this layout's resource id. The concrete
 * subclass fills in the fields through the protected constructor.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.SoftInputChangeLayout;

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbtnVisible;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final SoftInputChangeLayout vRoot;

  /**
   * vShareToDynamic, vsImages and vsVideo are wrappers around view stubs, so their real views and
   * bindings exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vShareToDynamic;

  @NonNull
  public final CoordinatorLayout vSnackbar;

  @NonNull
  public final Toolbar vToolbar;

  @NonNull
  public final ViewStubProxy vsImages;

  @NonNull
  public final ViewStubProxy vsVideo;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
   * tracks. The view arguments are stored unchanged.
   */
  protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbtnVisible, EditText etContent, LinearLayout vContent, SoftInputChangeLayout vRoot,
      ViewStubProxy vShareToDynamic, CoordinatorLayout vSnackbar, Toolbar vToolbar,
      ViewStubProxy vsImages, ViewStubProxy vsVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbtnVisible = cbtnVisible;
    this.etContent = etContent;
    this.vContent = vContent;
    this.vRoot = vRoot;
    this.vShareToDynamic = vShareToDynamic;
    this.vSnackbar = vSnackbar;
    this.vToolbar = vToolbar;
    this.vsImages = vsImages;
    this.vsVideo = vsVideo;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that do not supply one get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
  }

  public static ActivityPublishDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_publish_dynamic layout, since
    // the result is cast to this type.
    return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
  }
}
