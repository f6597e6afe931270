/*
 * Declares an approver row's five view fields and its one bindable name string. The view
 * references are final and fixed once the constructor runs. mName changes only through the
 * abstract setName that the implementing class supplies, and getName reads it back. The static
 * inflate and bind overloads all end in inflateInternal or bind with list_approval_person_item.
 * Those without a component argument fetch DataBindingUtil's default and pass it on.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_approval_person_item: the avatar between two dashes and the name, with one name
 * variable.
 */
public abstract class ListApprovalPersonItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;
  /**
   * Exposed for callers. No binding expression writes to this container.
   */
  @NonNull
  public final android.widget.LinearLayout llApproval;
  /**
   * The only view that the name is written into during a rebind.
   */
  @NonNull
  public final android.widget.TextView tvName;
  /**
   * The dash views are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View vDashLeft;
  @NonNull
  public final android.view.View vDashRight;
  // variables
  @Bindable
  @Nullable
  protected java.lang.String mName;

  // constructor
  protected ListApprovalPersonItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , android.widget.LinearLayout llApproval
        , android.widget.TextView tvName
        , android.view.View vDashLeft
        , android.view.View vDashRight
        ) {
    // All five views are assigned once here from the array that the subclass mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llApproval = llApproval;
    this.tvName = tvName;
    this.vDashLeft = vDashLeft;
    this.vDashRight = vDashRight;
  }
  /**
   * The implementation stores the value, flags it dirty and schedules a rebind, so getName returns
   * the new value at once, before tvName shows it.
   */
  public abstract void setName(@Nullable java.lang.String Name);
  @Nullable
  public java.lang.String getName() {
    return mName;
  }
  @NonNull
  public static ListApprovalPersonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListApprovalPersonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. Either way the binding comes back
    // cast to this class.
    return ViewDataBinding.<ListApprovalPersonItemBinding>inflateInternal(inflater, R.layout.list_approval_person_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListApprovalPersonItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListApprovalPersonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ListApprovalPersonItemBinding>inflateInternal(inflater, R.layout.list_approval_person_item, null, false, component);
  }
  public static ListApprovalPersonItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListApprovalPersonItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating it when needed.
    return (ListApprovalPersonItemBinding)bind(component, view, R.layout.list_approval_person_item);
  }
}
