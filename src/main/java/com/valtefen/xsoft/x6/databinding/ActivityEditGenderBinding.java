/*
 * Exposes the gender screen's RadioGroup and its male and female RadioButtons as fields. Static
 * factories inflate activity_edit_gender or bind an existing view. Each short overload supplies
 * DataBindingUtil's default component and delegates to the matching deprecated overload.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ActivityEditGenderBinding extends ViewDataBinding {

    public final RadioButton btnFemale;
    public final RadioButton btnMale;
    public final RadioGroup vChange;

    protected ActivityEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton btnFemale, RadioButton btnMale, RadioGroup vChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFemale = btnFemale;
        this.btnMale = btnMale;
        this.vChange = vChange;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityEditGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ActivityEditGenderBinding>inflateInternal(inflater, R.layout.activity_edit_gender, root, attachToRoot, component);
    }

    public static ActivityEditGenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditGenderBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ActivityEditGenderBinding>inflateInternal(inflater, R.layout.activity_edit_gender, null, false, component);
    }

    public static ActivityEditGenderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditGenderBinding bind(View view, Object component) {
        return ViewDataBinding.bind(component, view, R.layout.activity_edit_gender);
    }
}
