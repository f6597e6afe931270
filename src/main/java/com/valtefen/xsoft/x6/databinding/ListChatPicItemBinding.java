/*
 * Declares the typed view handles and the bindable date for the chat picture item layout, along
 * with static factories that inflate or attach that layout and return its binding. The inflate
 * overloads without a component, and the one-argument bind, use the default binding component. The
 * date lives in mDate: subclasses set it through setDate and getDate reads it back.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.contacts.ui.MemberGridView;

public abstract class ListChatPicItemBinding extends ViewDataBinding {
    @NonNull
    public final MemberGridView gvPic;
    @NonNull
    public final TextView tvDate;
    /**
     * Holds the last value passed to setDate; getDate returns it unchanged, including null.
     */
    @Bindable
    protected String mDate;

    protected ListChatPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MemberGridView gvPic, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvPic = gvPic;
        this.tvDate = tvDate;
    }
    /**
     * The implementation stores the date, marks it dirty and schedules the text view update.
     */
    public abstract void setDate(@Nullable String Date);
    @Nullable
    public String getDate() {
        return mDate;
    }
    @NonNull
    public static ListChatPicItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChatPicItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_chat_pic_item and returns the binding created for it. When
        // attachToRoot is false, root only supplies layout parameters.
        return (ListChatPicItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_chat_pic_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListChatPicItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChatPicItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached and gets no parent
        // layout parameters.
        return (ListChatPicItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_chat_pic_item, null, false, component);
    }
    public static ListChatPicItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListChatPicItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // list_chat_pic_item.
        return (ListChatPicItemBinding)bind(component, view, R.layout.list_chat_pic_item);
    }
}
