/*
 * Declares the share-content layout's views and bindable state: four tool-button sub-bindings for
 * comment, like, log and retweet, a voice sub-binding, several text views, a DynamicContentLayout
 * and a NineGridLayout, along with the showLog, dynamic, linkMovementListener and onClick
 * variables. The constructor stores each view and links every included sub-binding to this one as
 * its container. Setters are abstract; getters read the fields directly. Static inflate and bind
 * overloads all target layout_dynamic_share_content, using DataBindingUtil's default component
 * when none is passed.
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
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.LinkMovementListener;
import com.valtefen.xsoft.x6.widget.DynamicContentLayout;
import com.android.common.widget.NineGridLayout;

public abstract class LayoutDynamicShareContentBinding extends ViewDataBinding {
  /**
   * Fields typed LayoutDynamicToolBinding or LayoutVoiceBinding are bindings of included layouts,
   * not views; their own views are reached through them.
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
  public final LayoutVoiceBinding layoutVoiceInclude;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvSummary;

  /**
   * vContent and vImages are custom layouts held directly; this class only stores them.
   */
  @NonNull
  public final DynamicContentLayout vContent;

  @NonNull
  public final NineGridLayout vImages;

  /**
   * Each bindable field is written by the subclass setter; the matching getter returns it with no
   * side effects.
   */
  @Bindable
  protected boolean mShowLog;

  @Bindable
  protected Dynamic mDynamic;

  @Bindable
  protected LinkMovementListener mLinkMovementListener;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The subclass locates every view and sub-binding and passes them in this parameter order; a
   * change to the order must be matched on both sides.
   */
  protected LayoutDynamicShareContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDynamicToolBinding btnComment, TextView btnDetail,
      LayoutDynamicToolBinding btnLike, LayoutDynamicToolBinding btnLog,
      LayoutDynamicToolBinding btnRetweet, LayoutVoiceBinding layoutVoiceInclude,
      TextView tvContent, TextView tvShareName, TextView tvSummary,
      DynamicContentLayout vContent, NineGridLayout vImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    // Only the five binding-typed fields are registered as contained bindings; plain views and
    // layouts need no registration.
    setContainedBinding(this.btnComment);
    this.btnDetail = btnDetail;
    this.btnLike = btnLike;
    setContainedBinding(this.btnLike);
    this.btnLog = btnLog;
    setContainedBinding(this.btnLog);
    this.btnRetweet = btnRetweet;
    setContainedBinding(this.btnRetweet);
    this.layoutVoiceInclude = layoutVoiceInclude;
    setContainedBinding(this.layoutVoiceInclude);
    this.tvContent = tvContent;
    this.tvShareName = tvShareName;
    this.tvSummary = tvSummary;
    this.vContent = vContent;
    this.vImages = vImages;
  }

  /**
   * showLog pairs with the btnLog sub-binding by name only; what it drives is decided in the
   * subclass.
   */
  public abstract void setShowLog(boolean ShowLog);

  public boolean getShowLog() {
    return mShowLog;
  }

  public abstract void setDynamic(Dynamic Dynamic);

  public Dynamic getDynamic() {
    return mDynamic;
  }

  public abstract void setLinkMovementListener(LinkMovementListener LinkMovementListener);

  public LinkMovementListener getLinkMovementListener() {
    return mLinkMovementListener;
  }

  public abstract void setOnClick(ClickHandlers OnClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutDynamicShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutDynamicShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDynamicShareContentBinding>inflateInternal(inflater, R.layout.layout_dynamic_share_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDynamicShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutDynamicShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is unattached and has no parent layout parameters.
    return ViewDataBinding.<LayoutDynamicShareContentBinding>inflateInternal(inflater, R.layout.layout_dynamic_share_content, null, false, component);
  }

  @NonNull
  public static LayoutDynamicShareContentBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_dynamic_share_content, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutDynamicShareContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library creates the binding class registered for this layout
    // before the cast.
    return (LayoutDynamicShareContentBinding)bind(component, view, R.layout.layout_dynamic_share_content);
  }
}
