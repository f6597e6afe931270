/*
 * Declares the binding for the list_upload_picture_item layout, with public btnDelete and picture
 * view fields, one bindable ClickHandlers value with an abstract setter, and static factories. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which inflate the layout. bind wraps a view already inflated from it. The subclass
 * decides how the handler reaches the views.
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

public abstract class ListUploadPictureItemBinding extends ViewDataBinding {
    @Nullable
    // views
    public final android.widget.ImageView btnDelete;
    public final com.facebook.drawee.view.SimpleDraweeView picture;
    // variables
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

    /**
     * Takes view references already located by the subclass; _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    protected ListUploadPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnDelete
        , com.facebook.drawee.view.SimpleDraweeView picture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.picture = picture;
    }
    /**
     * The setter is implemented by the subclass, and getOnClick returns the stored handler, which
     * may be null.
     */
    public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
    @Nullable
    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() { return mOnClick; }

    @NonNull
    public static ListUploadPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListUploadPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return ViewDataBinding.<ListUploadPictureItemBinding>inflateInternal(inflater, R.layout.list_upload_picture_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListUploadPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListUploadPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned view to a
        // container.
        return ViewDataBinding.<ListUploadPictureItemBinding>inflateInternal(inflater, R.layout.list_upload_picture_item, null, false, component);
    }
    public static ListUploadPictureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListUploadPictureItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from list_upload_picture_item, because the result is cast to this
        // binding type.
        return (ListUploadPictureItemBinding)bind(component, view, R.layout.list_upload_picture_item);
    }
}
