/*
 * Declares the views and bindable values of an employee row: an avatar and three text views, plus
 * the activated flag, position, name and click handler they display. The abstract setters are
 * implemented by a subclass that tracks which values changed and pushes them to the views. The
 * getters here only return the last value set. The static inflate and bind methods create or
 * attach a binding for layout_employee_item, and the overloads without a component pass the
 * default binding component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutEmployeeItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    public final android.widget.TextView tvActivated;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvUsername;

    /**
     * These are protected so the implementing subclass can write them in its setters. The getters
     * return them unchanged: null until set for the object fields, and false for mActivated.
     */
    @Bindable
    protected boolean mActivated;
    @Bindable
    protected String mPosition;
    @Bindable
    protected String mName;
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * The subclass locates the views in its bindings array and passes them in here.
     * _localFieldCount is the number of observable fields the binding watches.
     */
    protected LayoutEmployeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , android.widget.TextView tvActivated
        , android.widget.TextView tvPosition
        , android.widget.TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvActivated = tvActivated;
        this.tvPosition = tvPosition;
        this.tvUsername = tvUsername;
    }
    public abstract void setActivated(boolean Activated);
    public abstract void setPosition(@Nullable String Position);
    public abstract void setName(@Nullable String Name);
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);

    @Nullable
    public String getName() {
        return mName;
    }
    @Nullable
    public String getPosition() {
        return mPosition;
    }
    public boolean getActivated() {
        return mActivated;
    }
    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static LayoutEmployeeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the deprecated overload, with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmployeeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself, and no parent layout params are applied at inflation.
        return ViewDataBinding.<LayoutEmployeeItemBinding>inflateInternal(inflater, R.layout.layout_employee_item, null, false, component);
    }
    @NonNull
    public static LayoutEmployeeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmployeeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return ViewDataBinding.<LayoutEmployeeItemBinding>inflateInternal(inflater, R.layout.layout_employee_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmployeeItemBinding bind(@NonNull android.view.View view) {
                // Delegates with the default binding component.
                return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    @Deprecated
    public static LayoutEmployeeItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutEmployeeItemBinding)bind(component, view, R.layout.layout_employee_item);
    }
}
