/*
 * Declares the binding for a topic row. It exposes five views from list_dynamic_topic_item, four
 * TextViews and one SimpleDraweeView, and a single bindable click-handler variable whose setter a
 * subclass implements. Instances come from the static inflate or bind overloads, which go through
 * ViewDataBinding with the default binding component unless the caller passes one.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListDynamicTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMoreTopic;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SimpleDraweeView vImage;

  /**
   * Holds the last handlers stored by the subclass setter; getOnClick returns null until one is
   * set.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * There are no nested bindings to register here; the constructor only stores the views it is
   * given.
   */
  protected ListDynamicTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMoreTopic, TextView tvCount, TextView tvDate, TextView tvName,
      SimpleDraweeView vImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreTopic = btnMoreTopic;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.vImage = vImage;
  }

  public abstract void setOnClick(ClickHandlers onClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListDynamicTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root only supplies layout parameters when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDynamicTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDynamicTopicItemBinding>inflateInternal(inflater, R.layout.list_dynamic_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDynamicTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDynamicTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ListDynamicTopicItemBinding>inflateInternal(inflater, R.layout.list_dynamic_topic_item, null, false, component);
  }

  public static ListDynamicTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDynamicTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_dynamic_topic_item; it should be that layout's root.
    return (ListDynamicTopicItemBinding)bind(component, view, R.layout.list_dynamic_topic_item);
  }
}
