/*
 * Binds the customer detail header layout. It holds typed references to the avatar, call and
 * message buttons, the special-follow card text, name, address, and two progress bars, each paired
 * with a percentage text and a value text. It also holds one bindable ClickHandlers. The handler
 * is supplied through setOnClick, which the subclass implements so that the call, message and card
 * clicks reach it on the next rebind. inflate and bind resolve
 * R.layout.layout_customer_detail_header through the data binding runtime.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.valtefen.xsoft.x6.widget.TextViewNoPadding;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutCustomerDetailHeaderBinding extends ViewDataBinding {
  /**
   * Avatar view. This binding only holds the reference and sets no image on it.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnSendMessage;

  /**
   * linearLayout7 and linearLayout8 are exposed as plain containers; no binding expression targets
   * them.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Duration progress bar, paired with tvDuration and tvDurationPercent. The binding code here
   * never sets their values, so callers must fill them through these references.
   */
  @NonNull
  public final ProgressBar progressDuration;

  /**
   * Funds progress bar, paired with tvFunds and tvFundsPercent, which are also left for callers to
   * fill.
   */
  @NonNull
  public final ProgressBar progressFunds;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCardFollowSpecial;

  @NonNull
  public final TextViewNPSpannable tvDuration;

  @NonNull
  public final TextViewNoPadding tvDurationPercent;

  @NonNull
  public final TextViewNPSpannable tvFunds;

  @NonNull
  public final TextViewNoPadding tvFundsPercent;

  @NonNull
  public final TextViewNoPadding tvName;

  /**
   * Null until setOnClick is called. While it is null, the rebind gives the three clickable views
   * a null listener.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected LayoutCustomerDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, TextView btnCall, TextView btnSendMessage,
      LinearLayout linearLayout7, LinearLayout linearLayout8, ProgressBar progressDuration,
      ProgressBar progressFunds, TextView tvAddress, TextView tvCardFollowSpecial,
      TextViewNPSpannable tvDuration, TextViewNoPadding tvDurationPercent,
      TextViewNPSpannable tvFunds, TextViewNoPadding tvFundsPercent, TextViewNoPadding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCall = btnCall;
    this.btnSendMessage = btnSendMessage;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.progressDuration = progressDuration;
    this.progressFunds = progressFunds;
    this.tvAddress = tvAddress;
    this.tvCardFollowSpecial = tvCardFollowSpecial;
    this.tvDuration = tvDuration;
    this.tvDurationPercent = tvDurationPercent;
    this.tvFunds = tvFunds;
    this.tvFundsPercent = tvFundsPercent;
    this.tvName = tvName;
  }

  /**
   * Implementations store the handler and schedule a rebind. getOnClick returns the stored value
   * at once, before any listener is attached.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutCustomerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path passes R.layout.layout_customer_detail_header, so the returned object's
    // fields match that layout's view set.
    return ViewDataBinding.<LayoutCustomerDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_customer_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomerDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_customer_detail_header, null, false, component);
  }

  public static LayoutCustomerDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomerDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's bind result, assuming the view is the root of this layout.
    return (LayoutCustomerDetailHeaderBinding)bind(component, view, R.layout.layout_customer_detail_header);
  }
}
