/*
 * Exposes the views of the list_dynamic_detail_header layout as typed fields, including an
 * included voice layout that is held as its own nested binding rather than as a plain view. The
 * constructor stores each reference and registers the nested binding as a child of this one, so
 * the two are linked before any rebind. Instances come from the static inflate overloads, which
 * inflate this layout, or from bind, which wraps a view already inflated from it. The header
 * declares no bindable variables of its own.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.AvatarDrawableView;
import com.valtefen.xsoft.x6.widget.DynamicContentLayout;
import com.android.common.widget.NineGridLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListDynamicDetailHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AvatarDrawableView avatar;
  @NonNull
  public final TextView btnDetail;
  @NonNull
  public final ConstraintLayout fragmentContainer;
  /**
   * Nested binding for the included voice layout; the concrete subclass forwards invalidateAll,
   * hasPendingBindings, the lifecycle owner and executeBindings to it.
   */
  @Nullable
  public final com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding layoutVoiceInclude;
  @NonNull
  public final LinearLayout llKnowledge;
  @NonNull
  public final SimpleDraweeView picture;
  @NonNull
  public final SimpleDraweeView simpleDraweeView;
  @NonNull
  public final TextView tvBusinessName;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvKnowledgeTitle;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final DynamicContentLayout vDynamicContent;
  @NonNull
  public final NineGridLayout vImages;

  protected ListDynamicDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarDrawableView avatar, TextView btnDetail,
      ConstraintLayout fragmentContainer,
      com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding layoutVoiceInclude, LinearLayout llKnowledge,
      SimpleDraweeView picture, SimpleDraweeView simpleDraweeView, TextView tvBusinessName,
      TextView tvContent, TextView tvDate, TextView tvKnowledgeTitle, TextView tvName,
      DynamicContentLayout vDynamicContent, NineGridLayout vImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnDetail = btnDetail;
    this.fragmentContainer = fragmentContainer;
    this.layoutVoiceInclude = layoutVoiceInclude;
    // Links the nested binding to this one as its parent; it runs right after the field is
    // assigned, so the instance registered is the stored one.
    setContainedBinding(this.layoutVoiceInclude);
    this.llKnowledge = llKnowledge;
    this.picture = picture;
    this.simpleDraweeView = simpleDraweeView;
    this.tvBusinessName = tvBusinessName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
    this.tvName = tvName;
    this.vDynamicContent = vDynamicContent;
    this.vImages = vImages;
  }

  @NonNull
  public static ListDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one was registered, in which case
    // this is the same as calling the four-argument form with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDynamicDetailHeaderBinding>inflateInternal(inflater, R.layout.list_dynamic_detail_header, root, attachToRoot, component);
  }
  @NonNull
  public static ListDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ListDynamicDetailHeaderBinding>inflateInternal(inflater, R.layout.list_dynamic_detail_header, null, false, component);
  }
  public static ListDynamicDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListDynamicDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from list_dynamic_detail_header.
    return (ListDynamicDetailHeaderBinding)bind(component, view, R.layout.list_dynamic_detail_header);
  }
}
