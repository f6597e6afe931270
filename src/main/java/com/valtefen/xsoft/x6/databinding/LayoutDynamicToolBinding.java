/*
 * Declares the bindable state of one tool row (an icon, a text value, a click handler and a
 * checked flag), with getters that return the stored fields and abstract setters that a concrete
 * binding implements to mark its views for update. Static inflate methods create a binding by
 * inflating the tool layout, and bind attaches one to an existing view. The shorter overloads pass
 * the default binding component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDynamicToolBinding extends ViewDataBinding {

    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected java.lang.String mValue;
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;
    @Bindable
    protected boolean mChecked;

    protected LayoutDynamicToolBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Setters are abstract so that storing a value can also schedule a view update. Getters only
     * read the field, and return null or false before anything is set.
     */
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    public abstract void setValue(@Nullable java.lang.String Value);
    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
    @Nullable
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }
    public abstract void setChecked(boolean Checked);
    public boolean getChecked() {
        return mChecked;
    }
    @NonNull
    public static LayoutDynamicToolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDynamicToolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDynamicToolBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDynamicToolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDynamicToolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row's own layout parameters are not applied until it
        // is added to a container.
        return ViewDataBinding.<LayoutDynamicToolBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool, null, false, component);
    }
    /**
     * Binds a view already inflated from the tool layout instead of inflating a new one.
     */
    public static LayoutDynamicToolBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDynamicToolBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutDynamicToolBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool);
    }
}
