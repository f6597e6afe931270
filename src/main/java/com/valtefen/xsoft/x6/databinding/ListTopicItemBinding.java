/*
 * Declares the binding for the list_topic_item layout, with public view fields, bindable name,
 * number and icon values with abstract setters, and static factories. The inflate overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which inflate R.layout.list_topic_item. bind wraps a view already inflated from that layout. A
 * subclass supplies the view references and decides which setters update views.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListTopicItemBinding extends ViewDataBinding {
    @Nullable
    // views
    public final com.facebook.drawee.view.SimpleDraweeView picture;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
    // variables
    @Bindable
    protected String mName;
    @Bindable
    protected String mNumber;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;

    /**
     * Takes view references already located by the subclass; _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    protected ListTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView picture
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }
    /**
     * Each getter returns the stored field, which stays null until its setter runs.
     */
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() { return mName; }

    public abstract void setNumber(@Nullable String Number);
    @Nullable
    public String getNumber() { return mNumber; }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() { return mIcon; }

    @NonNull
    public static ListTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root, and root may be null.
        return ViewDataBinding.<ListTopicItemBinding>inflateInternal(inflater, R.layout.list_topic_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned row to a
        // container.
        return ViewDataBinding.<ListTopicItemBinding>inflateInternal(inflater, R.layout.list_topic_item, null, false, component);
    }
    public static ListTopicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from list_topic_item, because the result is cast to this binding
        // type.
        return (ListTopicItemBinding)bind(component, view, R.layout.list_topic_item);
    }
}
