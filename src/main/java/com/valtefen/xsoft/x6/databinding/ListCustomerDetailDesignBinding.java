/*
 * Holds the views of the list_customer_detail_design layout in final fields. It creates the
 * binding either by inflating R.layout.list_customer_detail_design or by wrapping a view already
 * inflated from it. The three-argument and one-argument inflate overloads, and the one-argument
 * bind, fill in DataBindingUtil.getDefaultComponent(). They then delegate to deprecated overloads
 * that take the component as an Object. ListCustomerDetailDesignBindingImpl supplies every view to
 * the protected constructor, which stores each one once. Besides label and tv text views, the
 * layout holds a RecyclerView and a LoadingView.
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

public abstract class ListCustomerDetailDesignBinding extends ViewDataBinding {
  /**
   * btnAdd and btnChangeDesignScheme are plain Views, so only View members are available on them
   * without a cast.
   */
  @NonNull
  public final View btnAdd;

  @NonNull
  public final View btnChangeDesignScheme;

  /**
   * Typed TextView, not ImageView, so text calls apply to it but image calls do not.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextViewNPSpannable labelDesign;

  @NonNull
  public final TextViewNPSpannable labelDesignScheme;

  @NonNull
  public final TextViewNPSpannable labelDesigner;

  @NonNull
  public final TextViewNPSpannable labelSchemeDescript;

  @NonNull
  public final View lineCenterV;

  @NonNull
  public final TextViewNPSpannable llabelDesignDate;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Nothing in this class gives it an adapter or a layout manager; a caller must set both before
   * it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvCustomerConfirm, tvShenpi and tvTvDesignApprove are plain TextViews, unlike the
   * TextViewNPSpannable text fields.
   */
  @NonNull
  public final TextView tvCustomerConfirm;

  @NonNull
  public final TextViewNPSpannable tvDesignDate;

  @NonNull
  public final TextViewNPSpannable tvDesignStyle;

  @NonNull
  public final TextViewNPSpannable tvDesigner;

  @NonNull
  public final TextViewNPSpannable tvSchemeDescript;

  @NonNull
  public final TextView tvShenpi;

  @NonNull
  public final TextView tvTvDesignApprove;

  /**
   * Parameters follow field declaration order. Neighbouring parameters often share a type, such as
   * the two leading Views or the runs of TextViewNPSpannable, so a swapped argument compiles but
   * stores the wrong view.
   */
  protected ListCustomerDetailDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnAdd, View btnChangeDesignScheme, TextView ivAdd, ImageView ivFilter,
      TextViewNPSpannable labelDesign, TextViewNPSpannable labelDesignScheme,
      TextViewNPSpannable labelDesigner, TextViewNPSpannable labelSchemeDescript, View lineCenterV,
      TextViewNPSpannable llabelDesignDate, LoadingView loadingView, RecyclerView recyclerView,
      TextView tvCustomerConfirm, TextViewNPSpannable tvDesignDate, TextViewNPSpannable tvDesignStyle,
      TextViewNPSpannable tvDesigner, TextViewNPSpannable tvSchemeDescript, TextView tvShenpi,
      TextView tvTvDesignApprove) {
    // The count passed by the subclass sizes the base class's list of observed fields;
    // ListCustomerDetailDesignBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnChangeDesignScheme = btnChangeDesignScheme;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.labelDesign = labelDesign;
    this.labelDesignScheme = labelDesignScheme;
    this.labelDesigner = labelDesigner;
    this.labelSchemeDescript = labelSchemeDescript;
    this.lineCenterV = lineCenterV;
    this.llabelDesignDate = llabelDesignDate;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvCustomerConfirm = tvCustomerConfirm;
    this.tvDesignDate = tvDesignDate;
    this.tvDesignStyle = tvDesignStyle;
    this.tvDesigner = tvDesigner;
    this.tvSchemeDescript = tvSchemeDescript;
    this.tvShenpi = tvShenpi;
    this.tvTvDesignApprove = tvTvDesignApprove;
  }

  /**
   * Delegates with the default component; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ListCustomerDetailDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that accepts a container ends here and hands this layout's id to the
    // library.
    return ViewDataBinding.<ListCustomerDetailDesignBinding>inflateInternal(inflater, R.layout.list_customer_detail_design, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerDetailDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<ListCustomerDetailDesignBinding>inflateInternal(inflater, R.layout.list_customer_detail_design, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new tree.
   */
  @NonNull
  public static ListCustomerDetailDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding; the cast relies on the view having come from
    // list_customer_detail_design.
    return (ListCustomerDetailDesignBinding)bind(component, view, R.layout.list_customer_detail_design);
  }
}
