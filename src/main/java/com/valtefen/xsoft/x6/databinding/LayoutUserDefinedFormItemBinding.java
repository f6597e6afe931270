/*
 * Declares the bindable API for a user-defined form item: a name string and a Drawable icon, each
 * with a getter and an abstract setter. It also exposes two views found by id, a FrameLayout and a
 * top-border TextView. Instances come from the static inflate and bind methods, which all go
 * through the data binding library with R.layout.layout_user_defined_form_item.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutUserDefinedFormItemBinding extends ViewDataBinding {

    @Bindable
    protected String mName;
    @Bindable
    protected Drawable mIcon;
    /**
     * Public so callers can reach these views directly; the name and icon bindings never touch
     * them.
     */
    @NonNull
    public final FrameLayout framelayout;
    @NonNull
    public final TextView tvBorderTop;

    /**
     * The subclass passes both views in from its mapped bindings array; they are final and fixed
     * for the binding's life.
     */
    protected LayoutUserDefinedFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout framelayout, TextView tvBorderTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
        this.tvBorderTop = tvBorderTop;
    }

    //获取名称
    public String getName() {
        return mName;
    }

    /**
     * The implementation applies the name on the next binding pass rather than at once.
     */
    public abstract void setName(@Nullable String Name);

    //获取图标
    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * Deferred in the same way as setName; the drawable is applied on the next pass.
     */
    public abstract void setIcon(@Nullable Drawable Icon);

    /**
     * Default-component inflate; with attachToRoot false the caller must add the returned root to
     * a parent.
     */
    @NonNull
    public static LayoutUserDefinedFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserDefinedFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutUserDefinedFormItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_defined_form_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUserDefinedFormItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root carries no container layout params until it is
     * attached.
     */
    @NonNull
    @Deprecated
    public static LayoutUserDefinedFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutUserDefinedFormItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_defined_form_item, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout using the default component.
     */
    public static LayoutUserDefinedFormItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUserDefinedFormItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutUserDefinedFormItemBinding) bind(component, view, R.layout.layout_user_defined_form_item);
    }
}
