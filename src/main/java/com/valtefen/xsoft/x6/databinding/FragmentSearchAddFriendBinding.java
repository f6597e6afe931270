/*
 * Gives typed access to the views of the fragment_search_add_friend layout and holds one bindable
 * click-handler variable. Callers get an instance either through inflate, which inflates that
 * layout and wraps it, or through bind, which wraps a view tree that has already been inflated.
 * FragmentSearchAddFriendBindingImpl supplies setOnClick and attaches the handler to the views
 * when the binding is next executed.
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
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class FragmentSearchAddFriendBinding extends ViewDataBinding {
  /**
   * Handler shared by the clickable rows. It stays null until setOnClick runs, and getOnClick
   * returns it exactly as stored.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  public final LinearLayout vChildContent;

  public final TextView vItemPhone;

  public final TextView vItemSearch;

  protected FragmentSearchAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vChildContent, TextView vItemPhone, TextView vItemSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vChildContent = vChildContent;
    this.vItemPhone = vItemPhone;
    this.vItemSearch = vItemSearch;
  }

  /**
   * The implementation stores the handler, marks the binding dirty and requests a rebind. Passing
   * null detaches the listeners on the next rebind.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentSearchAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. If attachToRoot is false and root is non-null,
    // the inflater still takes its layout params from root but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAddFriendBinding>inflateInternal(inflater, R.layout.fragment_search_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached root view that has no parent
    // layout params.
    return ViewDataBinding.<FragmentSearchAddFriendBinding>inflateInternal(inflater, R.layout.fragment_search_add_friend, null, false, component);
  }

  public static FragmentSearchAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAddFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_add_friend.
    return (FragmentSearchAddFriendBinding)bind(component, view, R.layout.fragment_search_add_friend);
  }
}
