/*
 * Typed handle for the list_chat_send_project_share layout. It holds final references to the row's
 * icon, its three text lines, its title and its content container, plus seven bindable values:
 * four texts, an icon and two click handlers. The setters are abstract, so a subclass decides how
 * a new value reaches the views. The getters only return the protected field as last stored, which
 * can run ahead of what is on screen until the next binding pass. Instances come only from the
 * static inflate and bind factories, and each of them resolves through ViewDataBinding with this
 * layout's resource id.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChatSendProjectShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vMsgContent;

  /**
   * Every bindable value starts as null. Only a subclass's setters write these fields; the getters
   * below just read them.
   */
  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected CharSequence mText3;

  @Bindable
  protected View.OnClickListener mOnContentClick;

  @Bindable
  protected CharSequence mText2;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected CharSequence mText1;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The views arrive already located by the subclass and are stored once. The local field count
   * goes straight to ViewDataBinding as the number of observable fields this binding may watch.
   */
  protected ListChatSendProjectShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text1, TextView text2, TextView text3,
      TextView tvTitle, ConstraintLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvTitle = tvTitle;
    this.vMsgContent = vMsgContent;
  }

  public abstract void setTitle(CharSequence Title);

  public abstract void setText3(CharSequence Text3);

  public abstract void setOnContentClick(View.OnClickListener OnContentClick);

  public abstract void setText2(CharSequence Text2);

  public abstract void setIcon(Drawable Icon);

  public abstract void setText1(CharSequence Text1);

  public abstract void setOnClick(ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @Nullable
  public CharSequence getText1() {
    return mText1;
  }

  @Nullable
  public CharSequence getText2() {
    return mText2;
  }

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  @Nullable
  public CharSequence getText3() {
    return mText3;
  }

  @Nullable
  public View.OnClickListener getOnContentClick() {
    return mOnContentClick;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Uses the process-wide default component. With attachToRoot false, root still supplies layout
   * params for the inflated view, as LayoutInflater does, but the view is not added to it.
   */
  @NonNull
  public static ListChatSendProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatSendProjectShareBinding>inflateInternal(inflater, R.layout.list_chat_send_project_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container; use the
   * three-argument overload when those matter.
   */
  @NonNull
  public static ListChatSendProjectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatSendProjectShareBinding>inflateInternal(inflater, R.layout.list_chat_send_project_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id tells the library which binding
   * to build for the view, or which one to return for it.
   */
  public static ListChatSendProjectShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatSendProjectShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatSendProjectShareBinding)bind(component, view, R.layout.list_chat_send_project_share);
  }
}
