/*
 * Holds final references to the four views of the construction log card layout and creates them in
 * one of two ways: inflating R.layout.list_card_construction_log_item, or binding a view that is
 * already inflated. Each public inflate and bind overload without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent(). That twin hands the layout
 * id to ViewDataBinding, which builds the concrete subclass. No bindable variables are declared,
 * so callers fill the views themselves through the public fields.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListCardConstructionLogItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final TextViewNPSpannable tvDescript;

  @NonNull
  public final TextView tvState;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored unchanged,
   * and the annotations promise they are non-null.
   */
  protected ListCardConstructionLogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, SimpleDraweeView draweeView,
      TextViewNPSpannable tvDescript, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.draweeView = draweeView;
    this.tvDescript = tvDescript;
    this.tvState = tvState;
  }

  @NonNull
  public static ListCardConstructionLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it yet, which is the usual case for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardConstructionLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCardConstructionLogItemBinding>inflateInternal(inflater, R.layout.list_card_construction_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCardConstructionLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardConstructionLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout parameters from any parent.
    // Use the three-argument overload when the parent is known.
    return ViewDataBinding.<ListCardConstructionLogItemBinding>inflateInternal(inflater, R.layout.list_card_construction_log_item, null, false, component);
  }

  public static ListCardConstructionLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCardConstructionLogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this existing view. The cast
    // narrows the general ViewDataBinding result to this type.
    return (ListCardConstructionLogItemBinding)bind(component, view, R.layout.list_card_construction_log_item);
  }
}
