/*
 * Declares the binding for a team-position row whose only bound view is the CheckedTextView
 * btnCheck; it has no bindable variables. The static helpers inflate or bind the
 * list_choice_team_position_item layout through the data binding library and cast the result to
 * this type. The variants without a component argument pass DataBindingUtil's default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListChoiceTeamPositionItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckedTextView btnCheck;

    /**
     * The subclass maps btnCheck from the inflated layout and passes it here; _localFieldCount
     * goes straight to the base class.
     */
    protected ListChoiceTeamPositionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckedTextView btnCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
    }

    @NonNull
    public static ListChoiceTeamPositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceTeamPositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and returns that layout's
        // binding.
        return (ListChoiceTeamPositionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_choice_team_position_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListChoiceTeamPositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceTeamPositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller places the returned root view itself.
        return (ListChoiceTeamPositionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_choice_team_position_item, null, false, bindingComponent);
    }

    @NonNull
    public static ListChoiceTeamPositionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceTeamPositionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Takes a view already inflated from this layout; the cast depends on the binding
        // belonging to list_choice_team_position_item.
        return (ListChoiceTeamPositionItemBinding) bind(bindingComponent, view, R.layout.list_choice_team_position_item);
    }
}
