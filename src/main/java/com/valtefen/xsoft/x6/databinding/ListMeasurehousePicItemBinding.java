/*
 * Holds typed references to the card, the image view and the caption text view of a picture row in
 * the list_measurehouse_pic_item layout. Callers obtain it by inflating the layout with an inflate
 * overload or by wrapping an already inflated row with bind. The forms without a component forward
 * DataBindingUtil's default component to the overload that takes one.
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

public abstract class ListMeasurehousePicItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final TextView tvImageType;

  /**
   * The base records the component, the root and the observed field count. The three views,
   * resolved by a concrete subclass, are stored in final fields and never change afterwards.
   */
  protected ListMeasurehousePicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, SimpleDraweeView draweeView, TextView tvImageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.draweeView = draweeView;
    this.tvImageType = tvImageType;
  }

  /**
   * With attachToRoot true, the row is added to root. With false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static ListMeasurehousePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMeasurehousePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMeasurehousePicItemBinding>inflateInternal(inflater, R.layout.list_measurehouse_pic_item, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the row to a container itself.
   */
  @NonNull
  public static ListMeasurehousePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMeasurehousePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListMeasurehousePicItemBinding>inflateInternal(inflater, R.layout.list_measurehouse_pic_item, null, false, component);
  }

  public static ListMeasurehousePicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of list_measurehouse_pic_item, since the result is cast to this
   * type.
   */
  @Deprecated
  public static ListMeasurehousePicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListMeasurehousePicItemBinding)bind(component, view, R.layout.list_measurehouse_pic_item);
  }
}
