/*
 * Holds seven TextView handles from the list_checking_in_team_records_item layout and the static
 * ways to obtain a binding for it. Each inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to bind. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent, so the two routes differ only in that
 * argument. The views are held in public final fields assigned once in the protected constructor.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListCheckingInTeamRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbsence;

  @NonNull
  public final TextView tvAskForLeave;

  @NonNull
  public final TextView tvEarlyCount;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvExceptionCount;

  @NonNull
  public final TextView tvLateCount;

  @NonNull
  public final TextView tvNormalCount;

  /**
   * A subclass supplies the seven views in this fixed parameter order. Every one is a TextView, so
   * a swapped argument still compiles but puts text on the wrong view.
   */
  protected ListCheckingInTeamRecordsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAbsence, TextView tvAskForLeave, TextView tvEarlyCount,
      TextView tvEmployeeName, TextView tvExceptionCount, TextView tvLateCount,
      TextView tvNormalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbsence = tvAbsence;
    this.tvAskForLeave = tvAskForLeave;
    this.tvEarlyCount = tvEarlyCount;
    this.tvEmployeeName = tvEmployeeName;
    this.tvExceptionCount = tvExceptionCount;
    this.tvLateCount = tvLateCount;
    this.tvNormalCount = tvNormalCount;
  }

  @NonNull
  public static ListCheckingInTeamRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCheckingInTeamRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ListCheckingInTeamRecordsItemBinding>inflateInternal(inflater, R.layout.list_checking_in_team_records_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCheckingInTeamRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCheckingInTeamRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is
    // attached somewhere.
    return ViewDataBinding.<ListCheckingInTeamRecordsItemBinding>inflateInternal(inflater, R.layout.list_checking_in_team_records_item, null, false, component);
  }

  public static ListCheckingInTeamRecordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCheckingInTeamRecordsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from list_checking_in_team_records_item.
    return (ListCheckingInTeamRecordsItemBinding)bind(component, view, R.layout.list_checking_in_team_records_item);
  }
}
