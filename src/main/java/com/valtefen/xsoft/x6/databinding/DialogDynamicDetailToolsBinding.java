/*
 * Declares the binding for the dialog_dynamic_detail_tools layout: four text buttons as fields
 * plus two bindable variables, a copy flag and a click handler. The static inflate and bind
 * factories pass this layout resource to the data-binding base class, which builds the concrete
 * subclass. Callers then set the variables through the abstract setters, and the subclass applies
 * them to the buttons on its next rebind.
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
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class DialogDynamicDetailToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnCrimeReport;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRecall;

  /**
   * Drives btnCopy's visibility in the subclass; change it through setIsShowCopy so the change is
   * marked dirty and a rebind is requested.
   */
  @Bindable
  protected boolean mIsShowCopy;

  /**
   * Click handler that the subclass attaches to every button.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The button views arrive already resolved from the inflated layout, and the local field count
   * goes straight to the base class.
   */
  protected DialogDynamicDetailToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCopy, TextView btnCrimeReport, TextView btnDelete,
      TextView btnRecall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnCrimeReport = btnCrimeReport;
    this.btnDelete = btnDelete;
    this.btnRecall = btnRecall;
  }

  public abstract void setIsShowCopy(boolean isShowCopy);

  public boolean getIsShowCopy() {
    return mIsShowCopy;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Overloads without a component argument fall back to the default binding component.
   */
  @NonNull
  public static DialogDynamicDetailToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicDetailToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicDetailToolsBinding>inflateInternal(inflater, R.layout.dialog_dynamic_detail_tools, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicDetailToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicDetailToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicDetailToolsBinding>inflateInternal(inflater, R.layout.dialog_dynamic_detail_tools, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one; the view is expected
   * to be the root of dialog_dynamic_detail_tools.
   */
  public static DialogDynamicDetailToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicDetailToolsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDynamicDetailToolsBinding)bind(component, view, R.layout.dialog_dynamic_detail_tools);
  }
}
