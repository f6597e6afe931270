/*
 * Holds the nine view handles of the list_checking_in_record_item layout and the static entry
 * points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete object returned is
 * therefore whatever the data binding library registers for the layout. The fields are final and
 * set once by the protected constructor, which a subclass calls with views it has already located.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.android.common.widget.NineGridLayout;

public abstract class ListCheckingInRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final NineGridLayout listViewCheckIn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCheckInRemark;

  @NonNull
  public final TextView tvSignUpAddress;

  @NonNull
  public final TextView tvSignUpState;

  @NonNull
  public final TextView tvSignUpTime;

  @NonNull
  public final View viewBg10dpHeight;

  /**
   * The views are matched by position. A subclass must pass them in exactly this parameter order,
   * or handles land on the wrong fields and may fail their declared types. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ListCheckingInRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridLayout listViewCheckIn, LinearLayout llRoot, LinearLayout llSignUp, TextView title,
      TextView tvCheckInRemark, TextView tvSignUpAddress, TextView tvSignUpState,
      TextView tvSignUpTime, View viewBg10dpHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewCheckIn = listViewCheckIn;
    this.llRoot = llRoot;
    this.llSignUp = llSignUp;
    this.title = title;
    this.tvCheckInRemark = tvCheckInRemark;
    this.tvSignUpAddress = tvSignUpAddress;
    this.tvSignUpState = tvSignUpState;
    this.tvSignUpTime = tvSignUpTime;
    this.viewBg10dpHeight = viewBg10dpHeight;
  }

  @NonNull
  public static ListCheckingInRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCheckingInRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ListCheckingInRecordItemBinding>inflateInternal(inflater, R.layout.list_checking_in_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCheckingInRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCheckingInRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root gets no layout parameters from
    // any parent.
    return ViewDataBinding.<ListCheckingInRecordItemBinding>inflateInternal(inflater, R.layout.list_checking_in_record_item, null, false, component);
  }

  public static ListCheckingInRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCheckingInRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_checking_in_record_item. The cast narrows the binding that bind
    // returns for that layout id.
    return (ListCheckingInRecordItemBinding)bind(component, view, R.layout.list_checking_in_record_item);
  }
}
