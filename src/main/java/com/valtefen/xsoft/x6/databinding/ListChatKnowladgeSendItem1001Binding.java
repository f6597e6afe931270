/*
 * Declares the bindable state of the list_chat_knowladge_send_item_1001 layout: the vMsgContent
 * view plus five nullable variables. Each variable has a getter that returns the stored field and
 * an abstract setter that the implementing class fills in to mark the value dirty and schedule a
 * rebind. Every static inflate and bind overload ends in the data-binding base class with this
 * layout's resource id, and the non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChatKnowladgeSendItem1001Binding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the mapped view array.
   */
  @NonNull
  public final ConstraintLayout vMsgContent;

  @Bindable
  protected CharSequence mText1;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected View.OnClickListener mOnContentClick;

  @Bindable
  protected String mImageUrl;

  /**
   * Present in this variant but not in ListChatKnowladgeSendItemBinding; the implementation
   * forwards it to the knowledge-content include.
   */
  @Bindable
  protected String mDetail;

  protected ListChatKnowladgeSendItem1001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout vMsgContent) {
    // The local field count is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.vMsgContent = vMsgContent;
  }

  public abstract void setText1(@Nullable CharSequence text1);

  @Nullable
  public CharSequence getText1() {
    // Returns the last value given to setText1, which may not be on screen yet if executeBindings
    // has not run.
    return mText1;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setOnContentClick(@Nullable View.OnClickListener onContentClick);

  @Nullable
  public View.OnClickListener getOnContentClick() {
    return mOnContentClick;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Implementations store into mDetail, which is the field getDetail reads back.
   */
  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  @NonNull
  public static ListChatKnowladgeSendItem1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null if none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChatKnowladgeSendItem1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatKnowladgeSendItem1001Binding>inflateInternal(inflater, R.layout.list_chat_knowladge_send_item_1001, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatKnowladgeSendItem1001Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the delegate passes null and false, so the layout is inflated
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChatKnowladgeSendItem1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatKnowladgeSendItem1001Binding>inflateInternal(inflater, R.layout.list_chat_knowladge_send_item_1001, null, false, component);
  }

  @NonNull
  public static ListChatKnowladgeSendItem1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChatKnowladgeSendItem1001Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind creates the binding class registered for this layout
    // id.
    return (ListChatKnowladgeSendItem1001Binding)bind(component, view, R.layout.list_chat_knowladge_send_item_1001);
  }
}
