/*
 * Gives typed access to the four views of the activity_contacts_tab layout: a Toolbar, an
 * indicator ImageView, a TabLayout and a ViewPager. It has no bindable variables or included rows.
 * The static inflate and bind helpers create an instance for that layout from a LayoutInflater or
 * from an existing root view.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityContactsTabBinding extends ViewDataBinding {
    /**
     * Each view field is final and is filled once by the constructor.
     */
    @NonNull
    public final Toolbar actionBar;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityContactsTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionBar
        , ImageView ivIndicator
        , TabLayout tabs
        , ViewPager viewPager
    ) {
        // The superclass stores the component, root and field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.ivIndicator = ivIndicator;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityContactsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the view is
        // returned unattached.
        return (ActivityContactsTabBinding)ViewDataBinding.<ActivityContactsTabBinding>inflateInternal(inflater, R.layout.activity_contacts_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityContactsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view has no layout parameters from a container.
        return (ActivityContactsTabBinding)ViewDataBinding.<ActivityContactsTabBinding>inflateInternal(inflater, R.layout.activity_contacts_tab, null, false, component);
    }
    public static ActivityContactsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_contacts_tab tree for this cast to hold.
        return (ActivityContactsTabBinding)bind(component, view, R.layout.activity_contacts_tab);
    }
}
