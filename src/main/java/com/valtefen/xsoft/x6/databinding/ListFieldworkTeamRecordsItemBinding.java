/*
 * Exposes the two text views of the fieldwork team records row, plus static helpers that inflate
 * or bind R.layout.list_fieldwork_team_records_item. It declares no bindable variables, so callers
 * set text on tvCount and tvEmployeeName directly. Each factory overload ends in inflateInternal
 * or the base bind with that layout id, using DataBindingUtil's default component when none is
 * given.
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

public abstract class ListFieldworkTeamRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmployeeName;

  protected ListFieldworkTeamRecordsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvEmployeeName) {
    // The binding tracks no observed fields when the count passed here is 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are assigned once here and stay final for the life of the binding.
    this.tvCount = tvCount;
    this.tvEmployeeName = tvEmployeeName;
  }

  @NonNull
  public static ListFieldworkTeamRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFieldworkTeamRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (ListFieldworkTeamRecordsItemBinding)inflateInternal(inflater, R.layout.list_fieldwork_team_records_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListFieldworkTeamRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFieldworkTeamRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container itself.
    return (ListFieldworkTeamRecordsItemBinding)inflateInternal(inflater, R.layout.list_fieldwork_team_records_item, null, false, component);
  }

  public static ListFieldworkTeamRecordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFieldworkTeamRecordsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built around the already inflated view.
    return (ListFieldworkTeamRecordsItemBinding)bind(component, view, R.layout.list_fieldwork_team_records_item);
  }
}
