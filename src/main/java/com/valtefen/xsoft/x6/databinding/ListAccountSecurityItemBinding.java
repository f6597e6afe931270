/*
 * Declares the typed handle for one account-security list row. It holds the row's label and
 * summary text views and keeps the last value of each bindable row property. Every setter is
 * abstract, so the implementing subclass can record the change and schedule a view refresh.
 * Callers get an instance by inflating the row layout through the static inflate methods, which
 * fall back to the default binding component, or by wrapping an already inflated row view with
 * bind. The getters only read back the stored fields and never touch the views.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ListAccountSecurityItemBinding extends ViewDataBinding {
  /**
   * Public view references are fixed at construction from the views the subclass locates in the
   * layout, so callers may read or style them directly.
   */
  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvSummary;

  /**
   * Bindable state starts at Java defaults (null, 0, false) until a setter runs; only the subclass
   * setters write these fields, and the getters below just return them.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSummary;

  /**
   * Plain int color value; the implementing subclass treats 0 as a request for the default summary
   * color rather than as a real color.
   */
  @Bindable
  protected int mSummaryTextColor;

  @Bindable
  protected boolean mShowRightArrow;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListAccountSecurityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabelName, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelName = tvLabelName;
    this.tvSummary = tvSummary;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSummary(@Nullable String summary);

  @Nullable
  public String getSummary() {
    return mSummary;
  }

  public abstract void setSummaryTextColor(int summaryTextColor);

  public int getSummaryTextColor() {
    return mSummaryTextColor;
  }

  public abstract void setShowRightArrow(boolean showRightArrow);

  public boolean getShowRightArrow() {
    return mShowRightArrow;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Delegates with the default binding component; with a null root the inflater has no parent to
   * build layout params from, so the row's root layout params are not applied.
   */
  @NonNull
  public static ListAccountSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static ListAccountSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAccountSecurityItemBinding>inflateInternal(inflater, R.layout.list_account_security_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAccountSecurityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static ListAccountSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListAccountSecurityItemBinding>inflateInternal(inflater, R.layout.list_account_security_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the row layout, using the default component,
   * instead of inflating a new one.
   */
  public static ListAccountSecurityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @Deprecated
  public static ListAccountSecurityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListAccountSecurityItemBinding)bind(component, view, R.layout.list_account_security_item);
  }
}
