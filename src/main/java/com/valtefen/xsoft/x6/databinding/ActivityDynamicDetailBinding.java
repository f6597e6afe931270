/*
 * Declares the typed view holder for the dynamic-detail screen: one final field per view or
 * included binding, three bindable variables, and static factories that inflate or bind the
 * activity_dynamic_detail layout. A subclass supplies the three setters, which store into the
 * protected fields the getters read. The constructor stores every view reference. It registers the
 * six fields that are themselves bindings with setContainedBinding, which ties them to this
 * binding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutDynamicToolBinding btnLog;
    @NonNull
    public final Button btnSendComment;
    @NonNull
    public final ImageView btnSendEmoji;
    @NonNull
    public final LayoutDynamicToolBinding btnToolComment;
    @NonNull
    public final LayoutDynamicToolBinding btnToolLike;
    @NonNull
    public final LayoutDynamicToolBinding btnToolRetweet;
    @NonNull
    public final com.valtefen.xsoft.x6.widget.SoftInputChangeLayout contentLayout;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final LinearLayout llKnowledge;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView picture;
    @NonNull
    public final com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TextView tvKnowledgeContent;
    @NonNull
    public final TextView tvKnowledgeTitle;
    @NonNull
    public final LinearLayout vBottomBar;
    @NonNull
    public final GridLayout vBottomSendMessageBar;
    @NonNull
    public final FrameLayout vContent;
    @NonNull
    public final ListDynamicDetailHeaderBinding vHeader;
    @NonNull
    public final ListDynamicDetailTabBinding vTab;
    /**
     * mShowLog, mAcclaimed and mOnClick are written only by the subclass's setters. Before any
     * setter runs, the getters return false, false and null.
     */
    @Bindable
    protected boolean mShowLog;
    @Bindable
    protected boolean mAcclaimed;
    @Bindable
    protected ClickHandlers mOnClick;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * must come in the same order as the fields they fill, because each is assigned by position.
     */
    protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutDynamicToolBinding btnLog, Button btnSendComment, ImageView btnSendEmoji,
        LayoutDynamicToolBinding btnToolComment, LayoutDynamicToolBinding btnToolLike,
        LayoutDynamicToolBinding btnToolRetweet,
        com.valtefen.xsoft.x6.widget.SoftInputChangeLayout contentLayout, EditText etComment,
        LinearLayout llKnowledge, com.facebook.drawee.view.SimpleDraweeView picture,
        com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout refreshLayout,
        androidx.core.widget.NestedScrollView scrollView, TextView tvKnowledgeContent,
        TextView tvKnowledgeTitle, LinearLayout vBottomBar, GridLayout vBottomSendMessageBar,
        FrameLayout vContent, ListDynamicDetailHeaderBinding vHeader, ListDynamicDetailTabBinding vTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLog = btnLog;
        // Each included binding is registered right after it is assigned. Plain views such as the
        // Button and EditText need no registration.
        setContainedBinding(this.btnLog);
        this.btnSendComment = btnSendComment;
        this.btnSendEmoji = btnSendEmoji;
        this.btnToolComment = btnToolComment;
        setContainedBinding(this.btnToolComment);
        this.btnToolLike = btnToolLike;
        setContainedBinding(this.btnToolLike);
        this.btnToolRetweet = btnToolRetweet;
        setContainedBinding(this.btnToolRetweet);
        this.contentLayout = contentLayout;
        this.etComment = etComment;
        this.llKnowledge = llKnowledge;
        this.picture = picture;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvKnowledgeContent = tvKnowledgeContent;
        this.tvKnowledgeTitle = tvKnowledgeTitle;
        this.vBottomBar = vBottomBar;
        this.vBottomSendMessageBar = vBottomSendMessageBar;
        this.vContent = vContent;
        this.vHeader = vHeader;
        setContainedBinding(this.vHeader);
        this.vTab = vTab;
        setContainedBinding(this.vTab);
    }

    /**
     * Implemented by the subclass, which stores the value read back by getShowLog.
     */
    public abstract void setShowLog(boolean showLog);

    public boolean getShowLog() {
        return mShowLog;
    }

    /**
     * Implemented by the subclass, which stores the value read back by getAcclaimed.
     */
    public abstract void setAcclaimed(boolean acclaimed);

    public boolean getAcclaimed() {
        return mAcclaimed;
    }

    /**
     * The handler may be null, in which case getOnClick returns null.
     */
    public abstract void setOnClick(@Nullable ClickHandlers onClick);

    @Nullable
    public ClickHandlers getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated layout is added under
     * root, following LayoutInflater rules.
     */
    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit component. Every inflate path ends in
     * inflateInternal with the same layout id.
     */
    @Deprecated
    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
    }
    /**
     * With no parent, the new view is not attached and takes no layout params from a container.
     */
    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from activity_dynamic_detail, using the default
     * component.
     */
    public static ActivityDynamicDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDynamicDetailBinding bind(View view, Object component) {
        // The cast assumes the view came from activity_dynamic_detail, whose layout id is passed
        // along for the lookup.
        return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
    }
}
