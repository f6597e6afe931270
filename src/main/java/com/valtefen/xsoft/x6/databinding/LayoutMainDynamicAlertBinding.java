/*
 * Declares the views and bindable values of a dynamic alert row. Its views are alert, deadline and
 * message text views and a LinearLayout, and it holds the alert text, deadline, message, click
 * handler and show-alert flag they are bound to. The abstract setters are left to an implementing
 * subclass that updates the views, while the getters return the last stored values. The static
 * inflate and bind methods create or attach a binding for layout_main_dynamic_alert, and the
 * overloads without a component fill in the default binding component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutMainDynamicAlertBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAlert;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.LinearLayout vDynamicMessage;

    /**
     * Protected so the implementing subclass can write them in its setters. The object fields read
     * as null and the primitives as 0 or false until their setters are called.
     */
    @Bindable
    protected String mAlert;
    /**
     * A CharSequence rather than a String, so styled text can be passed through unchanged.
     */
    @Bindable
    protected CharSequence mDeadline;
    /**
     * Held as an int, not as text, so it is 0 until setMessage is called.
     */
    @Bindable
    protected int mMessage;
    @Bindable
    protected ClickHandlers mOnClick;
    @Bindable
    protected boolean mShowAlert;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected LayoutMainDynamicAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAlert
        , android.widget.TextView tvDeadline
        , android.widget.TextView tvMessage
        , android.widget.LinearLayout vDynamicMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlert = tvAlert;
        this.tvDeadline = tvDeadline;
        this.tvMessage = tvMessage;
        this.vDynamicMessage = vDynamicMessage;
    }
    public abstract void setAlert(@Nullable String Alert);
    public abstract void setDeadline(@Nullable CharSequence Deadline);
    public abstract void setMessage(int Message);
    public abstract void setOnClick(@Nullable ClickHandlers OnClick);
    public abstract void setShowAlert(boolean ShowAlert);

    public boolean getShowAlert() {
        return mShowAlert;
    }
    @Nullable
    public String getAlert() {
        return mAlert;
    }
    public int getMessage() {
        return mMessage;
    }
    @Nullable
    public CharSequence getDeadline() {
        return mDeadline;
    }
    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static LayoutMainDynamicAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainDynamicAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself, and no parent layout params are applied.
        return ViewDataBinding.<LayoutMainDynamicAlertBinding>inflateInternal(inflater, R.layout.layout_main_dynamic_alert, null, false, component);
    }
    @NonNull
    public static LayoutMainDynamicAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainDynamicAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return ViewDataBinding.<LayoutMainDynamicAlertBinding>inflateInternal(inflater, R.layout.layout_main_dynamic_alert, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMainDynamicAlertBinding bind(@NonNull android.view.View view) {
        // Delegates with the default binding component, like the inflate overloads above.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainDynamicAlertBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutMainDynamicAlertBinding)bind(component, view, R.layout.layout_main_dynamic_alert);
    }
}
