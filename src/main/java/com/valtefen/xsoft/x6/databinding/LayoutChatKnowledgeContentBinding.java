/*
 * Declares the binding for a knowledge-content card with an image and text. It exposes the icon
 * and content views and three bindable inputs: content, detail and imageUrl. The setters are
 * abstract, so the concrete subclass decides how each value reaches the views, while the getters
 * return the last stored value. The static inflate and bind helpers all resolve the same card
 * layout.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutChatKnowledgeContentBinding extends ViewDataBinding {
    /**
     * Typed as CharSequence rather than String, so styled text can be passed through.
     */
    @Bindable
    protected CharSequence mContent;
    /**
     * A nullable string that getDetail reads back.
     */
    @Bindable
    protected String mDetail;
    /**
     * A nullable string that getImageUrl reads back.
     */
    @Bindable
    protected String mImageUrl;

    protected LayoutChatKnowledgeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                SimpleDraweeView icon, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvContent = tvContent;
    }

    public abstract void setContent(@Nullable CharSequence Content);

    @Nullable public CharSequence getContent() {
        return mContent;
    }

    public abstract void setDetail(@Nullable String Detail);

    @Nullable public String getDetail() {
        return mDetail;
    }

    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable public String getImageUrl() {
        return mImageUrl;
    }

    public final SimpleDraweeView icon;
    public final TextView tvContent;
    /**
     * attachToRoot controls whether the inflated card is added to root.
     */
    @NonNull
    public static LayoutChatKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutChatKnowledgeContentBinding) ViewDataBinding.inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_chat_knowledge_content, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the card is not attached anywhere.
     */
    @NonNull
    public static LayoutChatKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutChatKnowledgeContentBinding) ViewDataBinding.inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.layout_chat_knowledge_content, null, false, bindingComponent);
    }
    /**
     * Binds an existing card view using the default component.
     */
    @NonNull
    public static LayoutChatKnowledgeContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatKnowledgeContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutChatKnowledgeContentBinding)bind(bindingComponent, view, com.valtefen.xsoft.x6.R.layout.layout_chat_knowledge_content);
    }
}
