/*
 * Declares the binding for a lettered row: a tvLetter text view above an included team lord row,
 * exposed as vItemContent of type ListChangeTeamLordItemBinding. The constructor registers that
 * included binding as contained, tying it to this outer binding. Only onClick is bindable here,
 * with an abstract setter and a plain getter. Static inflate and bind methods work from
 * R.layout.list_change_team_lord_letter_item, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChangeTeamLordLetterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLetter;

  /**
   * Gives direct access to the nested row binding, so callers can set user, name and the other row
   * variables on it as well as on this outer binding.
   */
  @NonNull
  public final ListChangeTeamLordItemBinding vItemContent;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListChangeTeamLordLetterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLetter, ListChangeTeamLordItemBinding vItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLetter = tvLetter;
    this.vItemContent = vItemContent;
    // Registers the nested row as a contained binding of this one. This must happen after
    // vItemContent is assigned, because the registration reads the field.
    setContainedBinding(this.vItemContent);
  }

  /**
   * The implementing subclass decides how the outer handler relates to the nested row's own
   * onClick.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListChangeTeamLordLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChangeTeamLordLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also creates the nested row binding, which is reachable afterwards
    // through vItemContent.
    return ViewDataBinding.<ListChangeTeamLordLetterItemBinding>inflateInternal(inflater, R.layout.list_change_team_lord_letter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChangeTeamLordLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChangeTeamLordLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChangeTeamLordLetterItemBinding>inflateInternal(inflater, R.layout.list_change_team_lord_letter_item, null, false, component);
  }

  public static ListChangeTeamLordLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChangeTeamLordLetterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view builds both this binding and its nested row binding. The cast
    // narrows the ViewDataBinding result to this type.
    return (ListChangeTeamLordLetterItemBinding)bind(component, view, R.layout.list_change_team_lord_letter_item);
  }
}
