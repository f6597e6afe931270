/*
 * Abstract data-binding contract for a labelled text-entry row with a clear button. It exposes the
 * clear icon, the edit text and a label text view. It also declares four bindable variables:
 * label, value, hint, and whether the clear button shows. A subclass implements the setters and
 * pushes the values into the views during its binding pass. Instances come from the static inflate
 * and bind methods for layout_setting_password, and the overloads without a component use the
 * default one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutSettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mValue;

  /**
   * A primitive boolean, so it defaults to false and getIsShowClear can never return null.
   */
  @Bindable
  protected boolean mIsShowClear;

  @Bindable
  protected String mHint;

  /**
   * The constructor only stores views already found in the inflated layout.
   */
  protected LayoutSettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClear, EditText etContent, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.etContent = etContent;
    this.textView2 = textView2;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setIsShowClear(boolean IsShowClear);

  public boolean getIsShowClear() {
    return mIsShowClear;
  }

  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static LayoutSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to that parent.
    return ViewDataBinding.<LayoutSettingPasswordBinding>inflateInternal(inflater, R.layout.layout_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root view is detached.
    return ViewDataBinding.<LayoutSettingPasswordBinding>inflateInternal(inflater, R.layout.layout_setting_password, null, false, component);
  }

  public static LayoutSettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_setting_password.
    return (LayoutSettingPasswordBinding)bind(component, view, R.layout.layout_setting_password);
  }
}
