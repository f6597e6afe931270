/*
 * Declares the edit-profile screen binding: an avatar image, its row container, a content
 * container, four included item bindings (vUsername, vGender, vBirthday, vCity), and a bindable
 * click handler whose setter subclasses provide. Static factories inflate activity_edit_my_info or
 * bind an existing view. The short overloads pass the default component to the deprecated ones.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityEditMyInfoBinding extends ViewDataBinding {

    public final SimpleDraweeView avatar;
    public final LinearLayout content;
    public final LayoutEditMyInfoItemBinding vBirthday;
    public final LayoutEditMyInfoItemBinding vCity;
    public final LayoutEditMyInfoItemBinding vGender;
    public final LinearLayout vItemAvatar;
    public final LayoutEditMyInfoItemBinding vUsername;
    @Bindable
    protected ClickHandlers mOnClick;

    protected ActivityEditMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView avatar, LinearLayout content, LayoutEditMyInfoItemBinding vBirthday,
        LayoutEditMyInfoItemBinding vCity, LayoutEditMyInfoItemBinding vGender, LinearLayout vItemAvatar,
        LayoutEditMyInfoItemBinding vUsername) {
        // Each included binding is registered with setContainedBinding right after assignment, so
        // the base class treats it as a child of this binding. avatar, content and vItemAvatar are
        // plain views and need no registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.vBirthday = vBirthday;
        setContainedBinding(this.vBirthday);
        this.vCity = vCity;
        setContainedBinding(this.vCity);
        this.vGender = vGender;
        setContainedBinding(this.vGender);
        this.vItemAvatar = vItemAvatar;
        this.vUsername = vUsername;
        setContainedBinding(this.vUsername);
    }

    /**
     * Abstract, so each concrete subclass decides how the handler is stored and passed on to the
     * views.
     */
    public abstract void setOnClick(ClickHandlers OnClick);
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ActivityEditMyInfoBinding>inflateInternal(inflater, R.layout.activity_edit_my_info, root, attachToRoot, component);
    }

    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToRoot false, so the root is returned detached.
        return ViewDataBinding.<ActivityEditMyInfoBinding>inflateInternal(inflater, R.layout.activity_edit_my_info, null, false, component);
    }

    public static ActivityEditMyInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditMyInfoBinding bind(View view, Object component) {
        return ViewDataBinding.bind(component, view, R.layout.activity_edit_my_info);
    }
}
