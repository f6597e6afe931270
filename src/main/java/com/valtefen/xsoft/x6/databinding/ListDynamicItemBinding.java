/*
 * Declares the typed handle for a feed item layout: the header, voice block and four tool buttons
 * come as nested bindings, and the rest come as plain views. Five bindable variables (a show-log
 * flag, a text filter, a link listener, the dynamic entity and a click handler) live in protected
 * fields that the subclass setters fill. Getters read those fields directly, while the setters are
 * abstract so the subclass can mark what changed and schedule a rebind. Each static inflate and
 * bind method resolves to list_dynamic_item, and the shorter overloads use the default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.LinkMovementListener;
import com.valtefen.xsoft.x6.widget.DynamicContentLayout;
import com.android.common.widget.NineGridLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListDynamicItemBinding extends ViewDataBinding {
  /**
   * The four LayoutDynamicToolBinding fields are bindings of included layouts, not views; reach
   * their views through getRoot() or their own fields.
   */
  @NonNull
  public final LayoutDynamicToolBinding btnComment;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final LayoutDynamicToolBinding btnLike;

  @NonNull
  public final LayoutDynamicToolBinding btnLog;

  @NonNull
  public final LayoutDynamicToolBinding btnRetweet;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutVoiceBinding layoutVoiceInclude;

  @NonNull
  public final View line;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DynamicContentLayout vContent;

  /**
   * Starts false and is changed only through setShowLog.
   */
  @Bindable
  protected boolean mShowLog;

  @Bindable
  protected DynamicContentInputFilter mOnTextChange;

  @Bindable
  protected LinkMovementListener mLinkMovementListener;

  /**
   * Null until setDynamic is called; the binding then shows zero counts.
   */
  @Bindable
  protected Dynamic mDynamic;

  /**
   * One handler object serves every clickable part of the item.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * A nested binding for the header, linked to this one in the constructor like the tool and voice
   * bindings.
   */
  @NonNull
  public final LayoutDynamicItemHeaderBinding vHeader;

  @NonNull
  public final NineGridLayout vImages;

  protected ListDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDynamicToolBinding btnComment, TextView btnDetail, LayoutDynamicToolBinding btnLike,
      LayoutDynamicToolBinding btnLog, LayoutDynamicToolBinding btnRetweet,
      FrameLayout fragmentContainer, LayoutVoiceBinding layoutVoiceInclude, View line,
      SimpleDraweeView simpleDraweeView, TextView tvContent, DynamicContentLayout vContent,
      LayoutDynamicItemHeaderBinding vHeader, NineGridLayout vImages) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    // setContainedBinding links the nested binding to this one, so its rebind requests are routed
    // through this parent.
    setContainedBinding(this.btnComment);
    this.btnDetail = btnDetail;
    // btnDetail, fragmentContainer, line and the other plain views are not bindings, so they need
    // no linking.
    this.btnLike = btnLike;
    setContainedBinding(this.btnLike);
    this.btnLog = btnLog;
    setContainedBinding(this.btnLog);
    this.btnRetweet = btnRetweet;
    setContainedBinding(this.btnRetweet);
    this.fragmentContainer = fragmentContainer;
    this.layoutVoiceInclude = layoutVoiceInclude;
    setContainedBinding(this.layoutVoiceInclude);
    this.line = line;
    this.simpleDraweeView = simpleDraweeView;
    this.tvContent = tvContent;
    this.vContent = vContent;
    this.vHeader = vHeader;
    setContainedBinding(this.vHeader);
    this.vImages = vImages;
  }

  /**
   * Implementations must record the change and request a rebind for the new value to reach the
   * views.
   */
  public abstract void setShowLog(boolean showLog);

  public boolean getShowLog() {
    return mShowLog;
  }

  /**
   * A text filter held for the content view.
   */
  public abstract void setOnTextChange(DynamicContentInputFilter onTextChange);

  public DynamicContentInputFilter getOnTextChange() {
    return mOnTextChange;
  }

  public abstract void setLinkMovementListener(LinkMovementListener linkMovementListener);

  public LinkMovementListener getLinkMovementListener() {
    return mLinkMovementListener;
  }

  /**
   * A null argument is allowed.
   */
  public abstract void setDynamic(Dynamic dynamic);

  public Dynamic getDynamic() {
    return mDynamic;
  }

  public abstract void setOnClick(ClickHandlers onClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListDynamicItemBinding)ViewDataBinding.<ListDynamicItemBinding>inflateInternal(inflater, R.layout.list_dynamic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListDynamicItemBinding)ViewDataBinding.<ListDynamicItemBinding>inflateInternal(inflater, R.layout.list_dynamic_item, null, false, component);
  }

  public static ListDynamicItemBinding bind(@NonNull View view) {
    // Binds an already inflated list_dynamic_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDynamicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to tell the base method which binding class to build for the view.
    return (ListDynamicItemBinding)bind(component, view, R.layout.list_dynamic_item);
  }
}
