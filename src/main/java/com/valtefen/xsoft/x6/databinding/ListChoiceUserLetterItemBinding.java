/*
 * Declares the binding for a user row with a letter heading: one bindable click handler, the
 * tvLetter TextView and an included team-member row binding in vItemContent. The constructor
 * registers that included binding as contained in this one. The static inflate and bind helpers
 * resolve the list_choice_user_letter_item layout through the data binding library, using
 * DataBindingUtil's default component when none is passed.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListChoiceUserLetterItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }

    /**
     * The subclass decides where the handler goes; the getter only returns the stored value.
     */
    public abstract void setOnClick(com.valtefen.xsoft.x6.listener.ClickHandlers onClick);

    // views
    @NonNull
    public final android.widget.TextView tvLetter;
    /**
     * A full ListChoiceTeamMemberItemBinding for the included row, so that row's own variables can
     * be set through it.
     */
    @NonNull
    public final com.valtefen.xsoft.x6.databinding.ListChoiceTeamMemberItemBinding vItemContent;

    protected ListChoiceUserLetterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvLetter
            , com.valtefen.xsoft.x6.databinding.ListChoiceTeamMemberItemBinding vItemContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLetter = tvLetter;
        this.vItemContent = vItemContent;
        // Marks vItemContent as contained in this binding, so its rebind requests are routed
        // through this one and both run in one pass.
        setContainedBinding(this.vItemContent);
    }

    @NonNull
    public static ListChoiceUserLetterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceUserLetterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true.
        return (ListChoiceUserLetterItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_choice_user_letter_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListChoiceUserLetterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceUserLetterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Standalone inflation with no parent; the caller attaches the root view.
        return (ListChoiceUserLetterItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_choice_user_letter_item, null, false, bindingComponent);
    }

    @NonNull
    public static ListChoiceUserLetterItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceUserLetterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from list_choice_user_letter_item.
        return (ListChoiceUserLetterItemBinding) bind(bindingComponent, view, R.layout.list_choice_user_letter_item);
    }
}
