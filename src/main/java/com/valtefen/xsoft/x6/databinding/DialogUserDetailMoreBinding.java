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

/**
 * DialogUserDetailMoreBinding
 */
public abstract class DialogUserDetailMoreBinding extends ViewDataBinding {
    // views
    public final TextView btnCancel;
    /**
     * Its text depends on mIsLookDynamic, and it shares the click handler with btnCancel.
     */
    public final TextView vTaDynamic;
    // variables
    @Bindable
    protected boolean mIsLookDynamic;
    /**
     * When null, neither btnCancel nor vTaDynamic gets a click listener.
     */
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * Instantiates a new Dialog user detail more binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param btnCancel         the btn cancel
     * @param vTaDynamic        the v ta dynamic
     */
    protected DialogUserDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCancel
            , TextView vTaDynamic
    ) {
        // The implementation passes 0 here, because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are final and are assigned only here, from the slots the implementation maps.
        this.btnCancel = btnCancel;
        this.vTaDynamic = vTaDynamic;
    }

    /**
     * Sets is look dynamic.
     *
     * @param isLookDynamic the is look dynamic
     */
    public abstract void setIsLookDynamic(boolean isLookDynamic);

    /**
     * Gets is look dynamic.
     *
     * @return the is look dynamic
     */
    public boolean getIsLookDynamic() {
        // Returns the last value set, even if the view has not been rebound yet.
        return mIsLookDynamic;
    }

    /**
     * Sets on click.
     *
     * @param onClick the on click
     */
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers onClick);

    /**
     * Gets on click.
     *
     * @return the on click
     */
    @Nullable
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }

    /**
     * Inflate dialog user detail more binding.
     *
     * @param inflater         the inflater
     * @param parent           the parent
     * @param attachToParent   the attach to parent
     * @return the dialog user detail more binding
     */
    @NonNull
    public static DialogUserDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component set on DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate dialog user detail more binding.
     *
     * @param inflater         the inflater
     * @param parent           the parent
     * @param attachToParent   the attach to parent
     * @param component        the component
     * @return the dialog user detail more binding
     */
    @NonNull
    @Deprecated
    public static DialogUserDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while dialog_user_detail_more maps to this binding class.
        return (DialogUserDetailMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_detail_more, parent, attachToParent, component);
    }

    /**
     * Inflate dialog user detail more binding.
     *
     * @param inflater the inflater
     * @return the dialog user detail more binding
     */
    @NonNull
    public static DialogUserDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate dialog user detail more binding.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the dialog user detail more binding
     */
    @NonNull
    @Deprecated
    public static DialogUserDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must add the root view to a
        // hierarchy.
        return (DialogUserDetailMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_detail_more, null, false, component);
    }

    /**
     * Bind dialog user detail more binding.
     *
     * @param view the view
     * @return the dialog user detail more binding
     */
    @NonNull
    public static DialogUserDetailMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind dialog user detail more binding.
     *
     * @param view      the view
     * @param component the component
     * @return the dialog user detail more binding
     */
    @NonNull
    @Deprecated
    public static DialogUserDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_user_detail_more for the cast to hold.
        return (DialogUserDetailMoreBinding) bind(component, view, R.layout.dialog_user_detail_more);
    }
}
