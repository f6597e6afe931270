/*
 * Holds typed references to the views of the layout_checking_in_record layout and offers two ways
 * to get them: inflate a new tree or bind an already inflated one. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The
 * shorter overloads only fill in DataBindingUtil's default component. The view fields are assigned
 * once in the constructor, and the class declares no bindable variables.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.android.common.widget.NineGridLayout;

public abstract class LayoutCheckingInRecordBinding extends ViewDataBinding {
    @NonNull
    public final NineGridLayout listViewCheckIn;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llSignUp;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCheckInRemark;
    @NonNull
    public final TextView tvSignUpAddress;
    @NonNull
    public final TextView tvSignUpState;
    @NonNull
    public final TextView tvSignUpTime;
    @NonNull
    public final View viewBg10dpHeight;

    protected LayoutCheckingInRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NineGridLayout listViewCheckIn, LinearLayout llRoot, LinearLayout llSignUp, TextView title
            , TextView tvCheckInRemark, TextView tvSignUpAddress, TextView tvSignUpState, TextView tvSignUpTime
            , View viewBg10dpHeight
    ) {
        // _localFieldCount sizes the parent's table of observed fields. The view references below
        // are only stored, never inspected.
        super(_bindingComponent, _root, _localFieldCount);
        this.listViewCheckIn = listViewCheckIn;
        this.llRoot = llRoot;
        this.llSignUp = llSignUp;
        this.title = title;
        this.tvCheckInRemark = tvCheckInRemark;
        this.tvSignUpAddress = tvSignUpAddress;
        this.tvSignUpState = tvSignUpState;
        this.tvSignUpTime = tvSignUpTime;
        this.viewBg10dpHeight = viewBg10dpHeight;
    }

    @NonNull
    public static LayoutCheckingInRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so a
        // globally set component is picked up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckingInRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root still supplies layout parameters to the new
        // tree, but the tree is not added to it.
        return ViewDataBinding.<LayoutCheckingInRecordBinding>inflateInternal(inflater, R.layout.layout_checking_in_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCheckingInRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckingInRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned tree takes no layout parameters from a
        // parent and stays detached until the caller adds it.
        return ViewDataBinding.<LayoutCheckingInRecordBinding>inflateInternal(inflater, R.layout.layout_checking_in_record, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutCheckingInRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckingInRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by layout_checking_in_record, and the result is cast to this type.
        return (LayoutCheckingInRecordBinding)bind(bindingComponent, view, R.layout.layout_checking_in_record);
    }
}
