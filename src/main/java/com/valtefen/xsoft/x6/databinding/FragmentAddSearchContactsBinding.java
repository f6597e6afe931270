package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.views.LoadingView;

/**
 * FragmentAddSearchContactsBinding
 */
public abstract class FragmentAddSearchContactsBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    /**
     * This is the root view of fragment_add_search_contacts, mapped to slot 0.
     */
    public final FrameLayout vContent;
    /**
     * vLoading and recyclerView are located by id only. No expression sets them, so the caller
     * drives their state.
     */
    public final LoadingView vLoading;
    /**
     * Hidden when mSearchText is null or empty. It is the only view that receives the click
     * handler.
     */
    public final LinearLayout vSearch;
    // variables
    @Bindable
    protected boolean mIsEmpty;
    /**
     * Shown as-is in a text view. Null and "" both hide vSearch.
     */
    @Bindable
    protected String mSearchText;
    /**
     * When null, vSearch gets no click listener.
     */
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * Instantiates a new Fragment add search contacts binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param recyclerView      the recycler view
     * @param vContent          the v content
     * @param vLoading          the v loading
     * @param vSearch           the v search
     */
    protected FragmentAddSearchContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , FrameLayout vContent
            , LoadingView vLoading
            , LinearLayout vSearch
    ) {
        // The four views are final and are set only here, from the slots the implementation maps.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.vContent = vContent;
        this.vLoading = vLoading;
        this.vSearch = vSearch;
    }

    /**
     * Sets is empty.
     *
     * @param isEmpty the is empty
     */
    public abstract void setIsEmpty(boolean isEmpty);

    /**
     * Gets is empty.
     *
     * @return the is empty
     */
    public boolean getIsEmpty() {
        // When true, a text view in the layout is set to GONE, and when false it is set to
        // VISIBLE.
        return mIsEmpty;
    }

    /**
     * Sets search text.
     *
     * @param searchText the search text
     */
    public abstract void setSearchText(@Nullable String searchText);

    /**
     * Gets search text.
     *
     * @return the search text
     */
    @Nullable
    public String getSearchText() {
        // May be null. It returns the stored value, which may not have been rebound yet.
        return mSearchText;
    }

    /**
     * Sets on click.
     *
     * @param onClick the on click
     */
    public abstract void setOnClick(@Nullable ClickHandlers onClick);

    /**
     * Gets on click.
     *
     * @return the on click
     */
    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    /**
     * Inflate fragment add search contacts binding.
     *
     * @param inflater         the inflater
     * @param parent           the parent
     * @param attachToParent   the attach to parent
     * @return the fragment add search contacts binding
     */
    @NonNull
    public static FragmentAddSearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component set on DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment add search contacts binding.
     *
     * @param inflater         the inflater
     * @param parent           the parent
     * @param attachToParent   the attach to parent
     * @param component        the component
     * @return the fragment add search contacts binding
     */
    @NonNull
    @Deprecated
    public static FragmentAddSearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while fragment_add_search_contacts maps to this binding class.
        return (FragmentAddSearchContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_search_contacts, parent, attachToParent, component);
    }

    /**
     * Inflate fragment add search contacts binding.
     *
     * @param inflater the inflater
     * @return the fragment add search contacts binding
     */
    @NonNull
    public static FragmentAddSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment add search contacts binding.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the fragment add search contacts binding
     */
    @NonNull
    @Deprecated
    public static FragmentAddSearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must add the root view to a
        // hierarchy.
        return (FragmentAddSearchContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_search_contacts, null, false, component);
    }

    /**
     * Bind fragment add search contacts binding.
     *
     * @param view the view
     * @return the fragment add search contacts binding
     */
    @NonNull
    public static FragmentAddSearchContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind fragment add search contacts binding.
     *
     * @param view      the view
     * @param component the component
     * @return the fragment add search contacts binding
     */
    @NonNull
    @Deprecated
    public static FragmentAddSearchContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_add_search_contacts for the cast to hold.
        return (FragmentAddSearchContactsBinding) bind(component, view, R.layout.fragment_add_search_contacts);
    }
}
