/*
 * Declares the member-row binding for list_choice_worker_member_item. It holds an avatar
 * SimpleDraweeView, a phone TextView and a CheckedTextView for the name, plus five bindable
 * values: worker, name, position, checked and a click handler. Getters read the protected fields
 * directly, and every setter is abstract, so storing a value and scheduling the view refresh falls
 * to the subclass. The static inflate and bind overloads create or attach the binding with this
 * layout id, whether it is used standalone or as the row included by the letter item.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerBean;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListChoiceWorkerMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final CheckedTextView tvUsername;

  /**
   * In the subclass this feeds both the avatar and the phone number, and it may be null.
   */
  @Bindable
  protected WorkerBean mWorker;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPosition;

  /**
   * A primitive field, so it reads false until setChecked is first called.
   */
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The views arrive already located; the subclass passes them in from its bindings array.
   */
  protected ListChoiceWorkerMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, TextView tvPhoneNumber,
      CheckedTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUsername = tvUsername;
  }

  public WorkerBean getWorker() {
    return mWorker;
  }

  public abstract void setWorker(@Nullable WorkerBean worker);

  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  public String getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable String position);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(boolean checked);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @NonNull
  public static ListChoiceWorkerMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChoiceWorkerMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with this layout id, so the binding class always matches the
    // member-item layout.
    return ViewDataBinding.<ListChoiceWorkerMemberItemBinding>inflateInternal(inflater, R.layout.list_choice_worker_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceWorkerMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChoiceWorkerMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller adds the root view where needed.
    return ViewDataBinding.<ListChoiceWorkerMemberItemBinding>inflateInternal(inflater, R.layout.list_choice_worker_member_item, null, false, component);
  }

  public static ListChoiceWorkerMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListChoiceWorkerMemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to this type to succeed.
    return (ListChoiceWorkerMemberItemBinding)bind(component, view, R.layout.list_choice_worker_member_item);
  }
}
