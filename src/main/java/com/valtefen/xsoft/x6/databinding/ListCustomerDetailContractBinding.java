/*
 * Holds typed references to nineteen views of a customer contract section. These are add and
 * change-contract controls, a filter image, contract and design labels and amounts, confirm,
 * sign-status and other status texts, a RecyclerView, a LoadingView and a divider. Static
 * factories either inflate R.layout.list_customer_detail_contract or bind to a view inflated from
 * it. The overloads without a component argument forward DataBindingUtil's default component to
 * the overloads that take one. The subclass in this document fills every field through the
 * protected constructor.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.android.common.views.LoadingView;

public abstract class ListCustomerDetailContractBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods such as click listeners without a cast.
   */
  @NonNull
  public final View btnAdd;

  @NonNull
  public final View btnChangeContract;

  /**
   * Declared as a TextView, so text and drawable calls work on it directly.
   */
  @NonNull
  public final TextView ivAdd;

  /**
   * An ImageView, unlike the add control above.
   */
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextViewNPSpannable labelContract;

  @NonNull
  public final TextViewNPSpannable labelDesignScheme;

  @NonNull
  public final TextViewNPSpannable labelDesigner;

  @NonNull
  public final TextViewNPSpannable labelSchemeDescript;

  /**
   * A plain View, so only size, visibility and background apply without a cast.
   */
  @NonNull
  public final View lineCenterV;

  @NonNull
  public final TextViewNPSpannable llabelDesignDate;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewNPSpannable tvChangeAmount;

  @NonNull
  public final TextViewNPSpannable tvContractAmount;

  @NonNull
  public final TextViewNPSpannable tvContractSign;

  @NonNull
  public final TextViewNPSpannable tvContractType;

  @NonNull
  public final TextView tvCustomerConfirm;

  @NonNull
  public final TextView tvShenpi;

  @NonNull
  public final TextView tvTvSignStatus;

  /**
   * Parameters follow alphabetical field order. Several share a type (three Views, ten
   * TextViewNPSpannable, four TextViews counting ivAdd), so a swapped argument still compiles and
   * wires the wrong view to a field.
   */
  protected ListCustomerDetailContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnAdd, View btnChangeContract, TextView ivAdd, ImageView ivFilter,
      TextViewNPSpannable labelContract, TextViewNPSpannable labelDesignScheme,
      TextViewNPSpannable labelDesigner, TextViewNPSpannable labelSchemeDescript, View lineCenterV,
      TextViewNPSpannable llabelDesignDate, LoadingView loadingView, RecyclerView recyclerView,
      TextViewNPSpannable tvChangeAmount, TextViewNPSpannable tvContractAmount,
      TextViewNPSpannable tvContractSign, TextViewNPSpannable tvContractType,
      TextView tvCustomerConfirm, TextView tvShenpi, TextView tvTvSignStatus) {
    // The count is 0 in the subclass shown, because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnChangeContract = btnChangeContract;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.labelContract = labelContract;
    this.labelDesignScheme = labelDesignScheme;
    this.labelDesigner = labelDesigner;
    this.labelSchemeDescript = labelSchemeDescript;
    this.lineCenterV = lineCenterV;
    this.llabelDesignDate = llabelDesignDate;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvChangeAmount = tvChangeAmount;
    this.tvContractAmount = tvContractAmount;
    this.tvContractSign = tvContractSign;
    this.tvContractType = tvContractType;
    this.tvCustomerConfirm = tvCustomerConfirm;
    this.tvShenpi = tvShenpi;
    this.tvTvSignStatus = tvTvSignStatus;
  }

  @NonNull
  public static ListCustomerDetailContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false the parent supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses this one layout id, so the fields always line up with its
    // views.
    return (ListCustomerDetailContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_customer_detail_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerDetailContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached section with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout parameters until it is added to a
    // container.
    return (ListCustomerDetailContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_customer_detail_contract, null, false, component);
  }

  @NonNull
  public static ListCustomerDetailContractBinding bind(@NonNull View view) {
    // Binds a view already inflated from the contract layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerDetailContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the contract layout id so the lookup is tied to this layout.
    return (ListCustomerDetailContractBinding)bind(component, view, R.layout.list_customer_detail_contract);
  }
}
