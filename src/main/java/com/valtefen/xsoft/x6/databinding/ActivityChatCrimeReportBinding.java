/*
 * Gives typed access to the six views of the activity_chat_crime_report layout: a submit button, a
 * text input, an images label, a RecyclerView, a content LinearLayout and a SoftInputChangeLayout.
 * It declares no bindable variables and no included rows, so it only hands out views. The static
 * inflate and bind helpers return an instance for that layout, either by inflating it or by
 * wrapping a tree already inflated from it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.SoftInputChangeLayout;

public abstract class ActivityChatCrimeReportBinding extends ViewDataBinding {
    /**
     * Like the other view fields, this one is set once in the constructor and is final after that.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView labelImages;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout vContent;
    @NonNull
    public final SoftInputChangeLayout vRoot;

    protected ActivityChatCrimeReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , EditText etContent
        , TextView labelImages
        , RecyclerView recyclerView
        , LinearLayout vContent
        , SoftInputChangeLayout vRoot
    ) {
        // The superclass keeps the component, root and field count. The remaining arguments are
        // stored as they are passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.labelImages = labelImages;
        this.recyclerView = recyclerView;
        this.vContent = vContent;
        this.vRoot = vRoot;
    }

    @NonNull
    public static ActivityChatCrimeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatCrimeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot false, root only shapes the layout parameters and
        // the view is not added to it.
        return (ActivityChatCrimeReportBinding)ViewDataBinding.<ActivityChatCrimeReportBinding>inflateInternal(inflater, R.layout.activity_chat_crime_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatCrimeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatCrimeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no layout parameters from a container.
        return (ActivityChatCrimeReportBinding)ViewDataBinding.<ActivityChatCrimeReportBinding>inflateInternal(inflater, R.layout.activity_chat_crime_report, null, false, component);
    }
    public static ActivityChatCrimeReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatCrimeReportBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_chat_crime_report tree, or the result cannot be
        // cast to this type.
        return (ActivityChatCrimeReportBinding)bind(component, view, R.layout.activity_chat_crime_report);
    }
}
