/*
 * Wraps the empty-state list card, whose only exposed view is tvTip. The static inflate overloads
 * inflate R.layout.list_card_emtpy_item, and the bind overloads attach to a view that already
 * exists. Overloads without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so the caller sets the
 * tip text directly on tvTip.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListCardEmtpyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  protected ListCardEmtpyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static ListCardEmtpyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. The returned object is whichever concrete
    // subclass ViewDataBinding picks for this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardEmtpyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCardEmtpyItemBinding>inflateInternal(inflater, R.layout.list_card_emtpy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCardEmtpyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardEmtpyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view wherever it is
    // needed.
    return ViewDataBinding.<ListCardEmtpyItemBinding>inflateInternal(inflater, R.layout.list_card_emtpy_item, null, false, component);
  }

  public static ListCardEmtpyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCardEmtpyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding from the layout id, and the cast narrows that result to
    // this type.
    return (ListCardEmtpyItemBinding)bind(component, view, R.layout.list_card_emtpy_item);
  }
}
