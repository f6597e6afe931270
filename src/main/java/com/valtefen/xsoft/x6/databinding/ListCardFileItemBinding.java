/*
 * Exposes the views of the file list card: the card container, a Fresco SimpleDraweeView for the
 * icon, a TextViewNPSpannable for the name, and a TextView for the image type. Static inflate
 * overloads build them from R.layout.list_card_file_item, and bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. No bindable variables
 * exist, so adapters write to the fields directly.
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

public abstract class ListCardFileItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView ivFileIcon;

  @NonNull
  public final TextViewNPSpannable tvFileName;

  @NonNull
  public final TextView tvImageType;

  /**
   * The views come in the same order as the fields. The subclass looks them up in the inflated
   * hierarchy before calling this constructor.
   */
  protected ListCardFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SimpleDraweeView ivFileIcon, TextViewNPSpannable tvFileName,
      TextView tvImageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
    this.tvImageType = tvImageType;
  }

  @NonNull
  public static ListCardFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred entry point for adapters: inflate against the parent for correct layout
    // parameters, usually with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCardFileItemBinding>inflateInternal(inflater, R.layout.list_card_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCardFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the root without a parent, so layout parameters from a
    // parent are not applied.
    return ViewDataBinding.<ListCardFileItemBinding>inflateInternal(inflater, R.layout.list_card_file_item, null, false, component);
  }

  public static ListCardFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCardFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout. The cast narrows the result of the ViewDataBinding
    // lookup for list_card_file_item.
    return (ListCardFileItemBinding)bind(component, view, R.layout.list_card_file_item);
  }
}
