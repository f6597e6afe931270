/*
 * Provides typed access to the fragment_layout_card_selector layout, a list of cards shown in a
 * RecyclerView and a cancel Button. The constructor receives the two views already resolved by the
 * implementation and keeps them in public final fields, so callers reach them without lookups.
 * Every inflate overload goes through inflateInternal with this layout id, and every bind overload
 * goes through the library's bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for fragment_layout_card_selector: the card list and the cancel button. It has no
 * variables.
 */
public abstract class FragmentLayoutCardSelectorBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnCancel;
  /**
   * Holds the list view; callers must give it a layout manager and an adapter themselves, because
   * nothing here configures it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  // constructor
  protected FragmentLayoutCardSelectorBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
    // The count of observed fields goes to the base class; here it is 0, since the layout has no
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction; the fields are final, so they cannot be pointed at other views
    // later.
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static FragmentLayoutCardSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflation goes through one call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentLayoutCardSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLayoutCardSelectorBinding>inflateInternal(inflater, R.layout.fragment_layout_card_selector, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentLayoutCardSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLayoutCardSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentLayoutCardSelectorBinding>inflateInternal(inflater, R.layout.fragment_layout_card_selector, null, false, component);
  }
  public static FragmentLayoutCardSelectorBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentLayoutCardSelectorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_layout_card_selector, since the lookup
    // uses that layout id before the cast.
    return (FragmentLayoutCardSelectorBinding)bind(component, view, R.layout.fragment_layout_card_selector);
  }
}
