/*
 * Gives typed access to the owner log card's views: the card, a Fresco drawee image, a date text
 * and a description text. The description here is a plain TextView, unlike the construction log
 * card, which uses TextViewNPSpannable. Static inflate methods inflate
 * R.layout.list_card_owner_log_item, and bind methods attach to an existing view. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Without bindable
 * variables, the caller writes each view itself.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListCardOwnerLogItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescript;

  /**
   * The arguments are stored in the final fields unchanged. _localFieldCount is passed to
   * ViewDataBinding for observable-field tracking.
   */
  protected ListCardOwnerLogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, SimpleDraweeView draweeView, TextView tvDate,
      TextView tvDescript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.draweeView = draweeView;
    this.tvDate = tvDate;
    this.tvDescript = tvDescript;
  }

  @NonNull
  public static ListCardOwnerLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot false is the usual choice inside list
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardOwnerLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCardOwnerLogItemBinding>inflateInternal(inflater, R.layout.list_card_owner_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCardOwnerLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardOwnerLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ListCardOwnerLogItemBinding>inflateInternal(inflater, R.layout.list_card_owner_log_item, null, false, component);
  }

  public static ListCardOwnerLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCardOwnerLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (ListCardOwnerLogItemBinding)bind(component, view, R.layout.list_card_owner_log_item);
  }
}
