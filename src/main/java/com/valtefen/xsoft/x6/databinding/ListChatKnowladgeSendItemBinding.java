/*
 * Declares the bindable state of the list_chat_knowladge_send_item layout: the vMsgContent view
 * plus four nullable variables (text, click handler, content click listener and image URL),
 * without the detail variable of the 1001 variant. Getters return the stored fields, and the
 * abstract setters are left to the implementing class. All static inflate and bind overloads
 * resolve through the data-binding base class using this layout's resource id, the non-deprecated
 * ones supplying DataBindingUtil's default component.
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

public abstract class ListChatKnowladgeSendItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps for this slot.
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

  protected ListChatKnowladgeSendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor only stores the view; the variables stay null until their setters are
    // called.
    this.vMsgContent = vMsgContent;
  }

  /**
   * Declared abstract so the implementing class can record a dirty bit and schedule a rebind
   * alongside storing the value.
   */
  public abstract void setText1(@Nullable CharSequence text1);

  @Nullable
  public CharSequence getText1() {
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

  /**
   * Implementations store into mImageUrl, which is the field getImageUrl reads back.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ListChatKnowladgeSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChatKnowladgeSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatKnowladgeSendItemBinding>inflateInternal(inflater, R.layout.list_chat_knowladge_send_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatKnowladgeSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached: the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChatKnowladgeSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<ListChatKnowladgeSendItemBinding>inflateInternal(inflater, R.layout.list_chat_knowladge_send_item, null, false, component);
  }

  @NonNull
  public static ListChatKnowladgeSendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListChatKnowladgeSendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (ListChatKnowladgeSendItemBinding)bind(component, view, R.layout.list_chat_knowladge_send_item);
  }
}
