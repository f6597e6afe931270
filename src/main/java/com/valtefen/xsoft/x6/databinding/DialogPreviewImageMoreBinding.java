/*
 * Declares the binding for the dialog_preview_image_more layout: three text buttons as fields and
 * one bindable click handler. The static inflate and bind factories pass this layout resource to
 * the data-binding base class, which creates the concrete subclass. The subclass attaches the
 * handler to the buttons once the handler has been set and a rebind has run.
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

public abstract class DialogPreviewImageMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSendContact;

  /**
   * Handler shared by the cancel, save and send-contact buttons; it must be set through setOnClick
   * so the subclass marks it dirty and rebinds.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The button views arrive resolved from the inflated layout, and the local field count is passed
   * through to the base class.
   */
  protected DialogPreviewImageMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSave, TextView btnSendContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSendContact = btnSendContact;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Overloads without a component argument fall back to the default binding component.
   */
  @NonNull
  public static DialogPreviewImageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dialog_preview_image_more, optionally attaching it to root, and returns the binding
   * of the new view tree.
   */
  @NonNull
  @Deprecated
  public static DialogPreviewImageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewImageMoreBinding>inflateInternal(inflater, R.layout.dialog_preview_image_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewImageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewImageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewImageMoreBinding>inflateInternal(inflater, R.layout.dialog_preview_image_more, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating one; the view is expected to
   * be the root of dialog_preview_image_more.
   */
  public static DialogPreviewImageMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewImageMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPreviewImageMoreBinding)bind(component, view, R.layout.dialog_preview_image_more);
  }
}
