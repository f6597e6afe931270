/*
 * Declares the binding for one popup entry: an icon ImageView, a name TextView and three bindable
 * values, namely a label string, a drawable and a click handler. The concrete subclass implements
 * the three setters, which write the protected fields that the getters here return. The static
 * overloads inflate or bind layout_contacts_popup_item, and the shorter ones use DataBindingUtil's
 * default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutContactsPopupItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvName;
    /**
     * mLabel, mIcon and mOnClick back the three variables and stay null until their setter runs.
     * The popup binding sets the label and icon on a full refresh.
     */
    @Bindable
    protected String mLabel;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected ClickHandlers mOnClick;

    protected LayoutContactsPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, TextView tvName) {
        // The two view references are fixed here; the bindable values change only later, through
        // the setters.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvName = tvName;
    }

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Takes a Drawable rather than a resource id, so the caller resolves the resource. The popup
     * passes one loaded from its root view's resources.
     */
    public abstract void setIcon(@Nullable Drawable Icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * Passing null leaves the entry with no click listener after the next binding pass.
     */
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);

    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static LayoutContactsPopupItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactsPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutContactsPopupItemBinding>inflateInternal(inflater, R.layout.layout_contacts_popup_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutContactsPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactsPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach the returned tree.
        return ViewDataBinding.<LayoutContactsPopupItemBinding>inflateInternal(inflater, R.layout.layout_contacts_popup_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutContactsPopupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactsPopupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the view up under layout_contacts_popup_item and casts the result to this type.
        return (LayoutContactsPopupItemBinding)bind(bindingComponent, view, R.layout.layout_contacts_popup_item);
    }
}
