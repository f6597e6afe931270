/*
 * Declares the binding for the knowledge-type dynamic list item. It exposes each view of the
 * list_dynamic_knowledge_item layout as a final field and keeps five bindable variables. It also
 * offers static factories that inflate that layout or wrap an existing view of it. The setters are
 * abstract: the concrete subclass stores each value, raises a dirty bit and schedules a rebind,
 * while the getters here only return the stored field. The four tool bars and the header are
 * bindings of included layouts, so their inner views are reached through those nested objects.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListDynamicKnowledgeItemBinding extends ViewDataBinding {
  /**
   * Included tool-bar binding; like btnLike, btnLog, btnRetweet and vHeader, it is registered by
   * the constructor as contained in this binding.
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
  public final View line;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnowledgeContent;

  @NonNull
  public final TextView tvKnowledgeTitle;

  @NonNull
  public final DynamicContentLayout vContent;

  @NonNull
  public final LayoutDynamicItemHeaderBinding vHeader;

  /**
   * Controls whether the log tool bar is visible; as a primitive it reads false until a value is
   * set.
   */
  @Bindable
  protected boolean mShowLog;

  /**
   * Item whose comment, like and retweet counts, like state and header content are shown; null is
   * allowed and then every count reads as zero.
   */
  @Bindable
  protected Dynamic mDynamic;

  @Bindable
  protected DynamicContentInputFilter mOnTextChange;

  @Bindable
  protected LinkMovementListener mLinkMovementListener;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Receives views already located in the inflated layout by the subclass; _localFieldCount tells
   * the base class how many observed fields it must track.
   */
  protected ListDynamicKnowledgeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDynamicToolBinding btnComment, TextView btnDetail,
      LayoutDynamicToolBinding btnLike, LayoutDynamicToolBinding btnLog,
      LayoutDynamicToolBinding btnRetweet, View line, LinearLayout llKnowledge,
      SimpleDraweeView picture, TextView tvContent, TextView tvKnowledgeContent,
      TextView tvKnowledgeTitle, DynamicContentLayout vContent, LayoutDynamicItemHeaderBinding vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    // Each included binding is marked as contained in this one, so the parent can drive its
    // rebinding together with its own.
    setContainedBinding(this.btnComment);
    this.btnDetail = btnDetail;
    this.btnLike = btnLike;
    setContainedBinding(this.btnLike);
    this.btnLog = btnLog;
    setContainedBinding(this.btnLog);
    this.btnRetweet = btnRetweet;
    setContainedBinding(this.btnRetweet);
    this.line = line;
    this.llKnowledge = llKnowledge;
    this.picture = picture;
    this.tvContent = tvContent;
    this.tvKnowledgeContent = tvKnowledgeContent;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
    this.vContent = vContent;
    this.vHeader = vHeader;
    setContainedBinding(this.vHeader);
  }

  /**
   * Implemented by the subclass; the matching getter returns whatever was stored last, or false
   * before any call.
   */
  public abstract void setShowLog(boolean showLog);

  public boolean getShowLog() {
    return mShowLog;
  }

  public abstract void setDynamic(Dynamic dynamic);

  /**
   * Returns null until setDynamic has been called or after null was passed to it.
   */
  @Nullable
  public Dynamic getDynamic() {
    return mDynamic;
  }

  public abstract void setOnTextChange(DynamicContentInputFilter onTextChange);

  @Nullable
  public DynamicContentInputFilter getOnTextChange() {
    return mOnTextChange;
  }

  public abstract void setLinkMovementListener(LinkMovementListener linkMovementListener);

  @Nullable
  public LinkMovementListener getLinkMovementListener() {
    return mLinkMovementListener;
  }

  public abstract void setOnClick(ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static ListDynamicKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; every other inflate overload ends up here or in the
   * parentless variant below.
   */
  @NonNull
  @Deprecated
  public static ListDynamicKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDynamicKnowledgeItemBinding>inflateInternal(inflater, R.layout.list_dynamic_knowledge_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor sized by parent layout params.
   */
  @NonNull
  public static ListDynamicKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDynamicKnowledgeItemBinding>inflateInternal(inflater, R.layout.list_dynamic_knowledge_item, null, false, component);
  }

  /**
   * Wraps a view already inflated elsewhere; it should be the root of list_dynamic_knowledge_item,
   * because the lookup is keyed by that layout id.
   */
  public static ListDynamicKnowledgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDynamicKnowledgeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListDynamicKnowledgeItemBinding)bind(component, view, R.layout.list_dynamic_knowledge_item);
  }
}
