/*
 * Declares the file-row binding: six exposed views and three bindable values, a date, a name and a
 * Drawable type. A subclass implements the setters, and the getters return the last values stored
 * in the protected fields. The static inflate and bind overloads all resolve to
 * R.layout.list_file_item, using DataBindingUtil's default component when none is passed.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListFileItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vMidLine;

  /**
   * Holds the last value given to setDate, and null until then.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mName;

  /**
   * Holds the Drawable passed to setType. ListFileItemBindingImpl stores it but no view reads it
   * during binding.
   */
  @Bindable
  protected Drawable mType;

  /**
   * Parameter order must match the slots the subclass reads from its bindings array.
   */
  protected ListFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, LinearLayout llFile, TextView tvDate, TextView tvUsername,
      View vBottomLine, View vMidLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llFile = llFile;
    this.tvDate = tvDate;
    this.tvUsername = tvUsername;
    this.vBottomLine = vBottomLine;
    this.vMidLine = vMidLine;
  }

  /**
   * In ListFileItemBindingImpl, setDate and setName set a dirty bit, report the change and request
   * a rebind.
   */
  public abstract void setDate(@Nullable String Date);

  public abstract void setName(@Nullable String Name);

  public abstract void setType(@Nullable Drawable Type);

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getDate() {
    return mDate;
  }

  @Nullable
  public Drawable getType() {
    return mType;
  }

  @NonNull
  public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies only layout parameters.
    return (ListFileItemBinding)inflateInternal(inflater, R.layout.list_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to a container.
    return (ListFileItemBinding)inflateInternal(inflater, R.layout.list_file_item, null, false, component);
  }

  public static ListFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps the existing view.
    return (ListFileItemBinding)bind(component, view, R.layout.list_file_item);
  }
}
