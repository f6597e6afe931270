/*
 * Binds the list_choice_worker_letter_item layout: a letter TextView, a nested member-row binding
 * held as vItemContent, and a bindable click handler. Callers build it with the inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with this layout id, or attach it to an
 * existing view with bind. Storing the handler and passing it on to the nested row is left to the
 * subclass that implements setOnClick.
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

public abstract class ListChoiceWorkerLetterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLetter;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListChoiceWorkerLetterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLetter, ListChoiceWorkerMemberItemBinding vItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLetter = tvLetter;
    this.vItemContent = vItemContent;
    // Registering the nested binding as contained links it to this one, so rebind requests raised
    // by the member row are routed through this binding.
    setContainedBinding(this.vItemContent);
  }

  @NonNull
  public final ListChoiceWorkerMemberItemBinding vItemContent;

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Left abstract: the subclass decides how the handler reaches vItemContent, while getOnClick
   * only returns the stored field.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @NonNull
  public static ListChoiceWorkerLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChoiceWorkerLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChoiceWorkerLetterItemBinding>inflateInternal(inflater, R.layout.list_choice_worker_letter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceWorkerLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChoiceWorkerLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so its root
    // layout params are not resolved against any container.
    return ViewDataBinding.<ListChoiceWorkerLetterItemBinding>inflateInternal(inflater, R.layout.list_choice_worker_letter_item, null, false, component);
  }

  public static ListChoiceWorkerLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListChoiceWorkerLetterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (ListChoiceWorkerLetterItemBinding)bind(component, view, R.layout.list_choice_worker_letter_item);
  }
}
