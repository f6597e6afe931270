/*
 * Declares the binding for the customer-detail team header layout. It exposes eight view fields:
 * the avatar, the claimer name and department, the team member count, a send-message icon, the
 * change-claimer row, the add-member frame and the group message button. It also carries one
 * nullable ClickHandlers variable, onClick. Inflate overloads build the binding from the layout
 * resource and bind overloads wrap an existing view, with the component-less versions supplying
 * DataBindingUtil's default component. Only setOnClick is abstract;
 * LayoutCustomerDetailTeamHeaderBindingImpl wires the handler to btnSendGroupMessage alone, so the
 * other fields are plain references that callers configure directly.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutCustomerDetailTeamHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView btnSendGroupMessage;

  @NonNull
  public final FrameLayout flAddTeamMember;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final LinearLayout llChangeClaimer;

  @NonNull
  public final TextView tvClaimerDepartment;

  @NonNull
  public final TextView tvClaimerName;

  @NonNull
  public final TextView tvTeamMemberCount;

  /**
   * Handler wrapped into the group message button's click listener; setting it to null removes
   * that listener on the next bind.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * All eight views arrive already resolved from the subclass's mapped array, in the order of this
   * parameter list.
   */
  protected LayoutCustomerDetailTeamHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, TextView btnSendGroupMessage,
      FrameLayout flAddTeamMember, ImageView ivSendMessage, LinearLayout llChangeClaimer,
      TextView tvClaimerDepartment, TextView tvClaimerName, TextView tvTeamMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnSendGroupMessage = btnSendGroupMessage;
    this.flAddTeamMember = flAddTeamMember;
    this.ivSendMessage = ivSendMessage;
    this.llChangeClaimer = llChangeClaimer;
    this.tvClaimerDepartment = tvClaimerDepartment;
    this.tvClaimerName = tvClaimerName;
    this.tvTeamMemberCount = tvTeamMemberCount;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutCustomerDetailTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomerDetailTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return (LayoutCustomerDetailTeamHeaderBinding)ViewDataBinding.<LayoutCustomerDetailTeamHeaderBinding>inflateInternal(inflater, R.layout.layout_customer_detail_team_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerDetailTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomerDetailTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view in a hierarchy.
    return (LayoutCustomerDetailTeamHeaderBinding)ViewDataBinding.<LayoutCustomerDetailTeamHeaderBinding>inflateInternal(inflater, R.layout.layout_customer_detail_team_header, null, false, component);
  }

  public static LayoutCustomerDetailTeamHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomerDetailTeamHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the team header layout.
    return (LayoutCustomerDetailTeamHeaderBinding)bind(component, view, R.layout.layout_customer_detail_team_header);
  }
}
