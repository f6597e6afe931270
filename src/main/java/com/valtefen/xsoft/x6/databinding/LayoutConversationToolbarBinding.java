/*
 * Binds the conversation toolbar layout, holding typed references to the toolbar, two LinearLayout
 * containers and two counter TextViews, plus two bindable int counts. Callers get an instance from
 * inflate or bind. Both resolve R.layout.layout_conversation_toolbar through the data binding
 * runtime and return the concrete subclass. The counts are pushed through the abstract setters,
 * which the subclass implements to store the value and schedule a rebind.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutConversationToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final LinearLayout actionBarAlert;

  @NonNull
  public final LinearLayout actionBarMsg;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvMsg;

  /**
   * Backing value for getNumberAlert. The subclass's setNumberAlert writes it and marks it dirty;
   * assigning the field directly sets no dirty bit, so the alert views would not refresh.
   */
  @Bindable
  protected int mNumberAlert;

  @Bindable
  protected int mNumberMsg;

  protected LayoutConversationToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionBar, LinearLayout actionBarAlert,
      LinearLayout actionBarMsg, TextView tvAlert, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarAlert = actionBarAlert;
    this.actionBarMsg = actionBarMsg;
    this.tvAlert = tvAlert;
    this.tvMsg = tvMsg;
  }

  /**
   * Implementations store the value and schedule a rebind. getNumberAlert returns the stored int
   * at once, even before the views are refreshed.
   */
  public abstract void setNumberAlert(int NumberAlert);

  public int getNumberAlert() {
    return mNumberAlert;
  }

  public abstract void setNumberMsg(int NumberMsg);

  public int getNumberMsg() {
    return mNumberMsg;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params and the inflated view is not added to it.
   */
  @NonNull
  public static LayoutConversationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConversationToolbarBinding>inflateInternal(inflater, R.layout.layout_conversation_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConversationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout params and is
    // attached nowhere.
    return ViewDataBinding.<LayoutConversationToolbarBinding>inflateInternal(inflater, R.layout.layout_conversation_toolbar, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the two-argument overload assumes the view
   * came from layout_conversation_toolbar.
   */
  public static LayoutConversationToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConversationToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutConversationToolbarBinding)bind(component, view, R.layout.layout_conversation_toolbar);
  }
}
