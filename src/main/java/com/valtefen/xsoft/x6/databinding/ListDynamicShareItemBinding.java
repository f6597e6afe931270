/*
 * Declares the binding for a list row that shows a shared dynamic. It exposes the row's content
 * TextView, plus two nested bindings: one for the item header and one for the shared content. It
 * also holds four bindable variables whose setters are abstract, so a concrete subclass implements
 * them. Callers get an instance through the static inflate or bind overloads, which resolve the
 * list_dynamic_share_item layout through ViewDataBinding. Callers then set the variables, and the
 * subclass turns those values into view updates on its next rebind.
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
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.LinkMovementListener;

public abstract class ListDynamicShareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LayoutDynamicItemHeaderBinding vHeader;

  @NonNull
  public final LayoutDynamicShareContentBinding vShareDynamic;

  /**
   * Backing fields are protected so subclass setters can assign them directly; each getter returns
   * the last value stored, or null if nothing has been set.
   */
  @Bindable
  protected boolean mShowLog;

  @Bindable
  protected Dynamic mDynamic;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected LinkMovementListener mLinkMovementListener;

  /**
   * Registers both nested bindings as contained by this one, so a rebind that either child
   * requests is routed through this binding instead of being scheduled separately.
   */
  protected ListDynamicShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, LayoutDynamicItemHeaderBinding vHeader,
      LayoutDynamicShareContentBinding vShareDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.vHeader = vHeader;
    setContainedBinding(this.vHeader);
    this.vShareDynamic = vShareDynamic;
    setContainedBinding(this.vShareDynamic);
  }

  public abstract void setShowLog(boolean showLog);

  public boolean getShowLog() {
    return mShowLog;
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

  @NonNull
  public static ListDynamicShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root only supplies layout parameters when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDynamicShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDynamicShareItemBinding>inflateInternal(inflater, R.layout.list_dynamic_share_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDynamicShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDynamicShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ListDynamicShareItemBinding>inflateInternal(inflater, R.layout.list_dynamic_share_item, null, false, component);
  }

  public static ListDynamicShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDynamicShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from list_dynamic_share_item; the view passed in
    // should be that layout's root.
    return (ListDynamicShareItemBinding)bind(component, view, R.layout.list_dynamic_share_item);
  }
}
