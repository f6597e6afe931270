/*
 * Declares the binding for the dialog_dynamic_list_more layout: four text buttons as fields and
 * three bindable variables, a click handler plus isMyself and isPersonal flags. The static inflate
 * and bind factories pass this layout resource to the data-binding base class, which creates the
 * concrete subclass. The subclass turns the two flags into the visibility of the delete and shield
 * buttons, and it attaches the handler to every button on rebind.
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

public abstract class DialogDynamicListMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnShieldDynamic;

  /**
   * Click handler that the subclass attaches to all four buttons.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * When true the subclass shows btnDelete and hides btnShieldDynamic.
   */
  @Bindable
  protected boolean mIsMyself;

  /**
   * When true, btnShieldDynamic is hidden whatever isMyself says.
   */
  @Bindable
  protected boolean mIsPersonal;

  /**
   * The four buttons arrive already resolved from the inflated layout; the local field count is
   * handed to the base class unchanged.
   */
  protected DialogDynamicListMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnCopy, TextView btnDelete,
      TextView btnShieldDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnShieldDynamic = btnShieldDynamic;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setIsMyself(boolean isMyself);

  public boolean getIsMyself() {
    return mIsMyself;
  }

  public abstract void setIsPersonal(boolean isPersonal);

  public boolean getIsPersonal() {
    return mIsPersonal;
  }

  /**
   * Overloads without a component argument use the default binding component.
   */
  @NonNull
  public static DialogDynamicListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicListMoreBinding>inflateInternal(inflater, R.layout.dialog_dynamic_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicListMoreBinding>inflateInternal(inflater, R.layout.dialog_dynamic_list_more, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the view is expected to be the root of
   * dialog_dynamic_list_more.
   */
  public static DialogDynamicListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDynamicListMoreBinding)bind(component, view, R.layout.dialog_dynamic_list_more);
  }
}
