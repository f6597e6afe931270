/*
 * Declares the binding for a list row showing a dynamic without shared content. It exposes the
 * content TextView, a nested header binding, and four bindable variables whose setters a subclass
 * implements. Static inflate and bind overloads resolve the list_dynamic_share_null_item layout
 * through ViewDataBinding. Callers then set the variables, and the subclass pushes them into the
 * views on rebind.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.LinkMovementListener;

public abstract class ListDynamicShareNullItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LayoutDynamicItemHeaderBinding vHeader;

  /**
   * Fields are protected so subclass setters can assign them; each getter returns the last stored
   * value, or null if none was set.
   */
  @Bindable
  protected Dynamic mDynamic;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected LinkMovementListener mLinkMovementListener;

  @Bindable
  protected DynamicContentInputFilter mOnTextChange;

  /**
   * Marks the header binding as contained by this one, so its rebind requests are routed through
   * this binding.
   */
  protected ListDynamicShareNullItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, LayoutDynamicItemHeaderBinding vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.vHeader = vHeader;
    setContainedBinding(this.vHeader);
  }

  public abstract void setDynamic(Dynamic dynamic);

  public Dynamic getDynamic() {
    return mDynamic;
  }

  public abstract void setOnClick(ClickHandlers onClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setLinkMovementListener(LinkMovementListener linkMovementListener);

  public LinkMovementListener getLinkMovementListener() {
    return mLinkMovementListener;
  }

  public abstract void setOnTextChange(DynamicContentInputFilter onTextChange);

  public DynamicContentInputFilter getOnTextChange() {
    return mOnTextChange;
  }

  @NonNull
  public static ListDynamicShareNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; root only supplies layout parameters when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDynamicShareNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDynamicShareNullItemBinding>inflateInternal(inflater, R.layout.list_dynamic_share_null_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDynamicShareNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDynamicShareNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ListDynamicShareNullItemBinding>inflateInternal(inflater, R.layout.list_dynamic_share_null_item, null, false, component);
  }

  public static ListDynamicShareNullItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDynamicShareNullItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; it should be the root of list_dynamic_share_null_item.
    return (ListDynamicShareNullItemBinding)bind(component, view, R.layout.list_dynamic_share_null_item);
  }
}
