/*
 * Binds a sent chat list item: a root ConstraintLayout that includes a send-message layout and a
 * received-status layout, and a vMsgContent ConstraintLayout that includes a knowledge-content
 * layout. Each of the five setters sets one dirty bit and requests a rebind. executeBindings then
 * routes values by those bits: the click handler goes to both root includes, the text, detail and
 * image URL go to the content include, and a wrapped content click listener goes on vMsgContent.
 * Setters and executeBindings share the flag word under the object lock, and the three included
 * bindings are flushed after receiving their values.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListChatKnowladgeSendItem1001BindingImpl extends ListChatKnowladgeSendItem1001Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 is vMsgContent, and slots 2 to 4 receive the
        // included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root has two includes, whose bindings go to slots 2 and 3 in the order listed.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {2, 3},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_chat_send,
                com.valtefen.xsoft.x6.R.layout.layout_chat_received_status});
        // The content include under vMsgContent goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_knowledge_content"},
            new int[] {4},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_chat_knowledge_content});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding mboundView0;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding mboundView02;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatKnowledgeContentBinding mboundView1;
    /**
     * Created lazily on the first non-null content click listener and reused on later rebinds.
     */
    private com.valtefen.xsoft.x6.databinding.ListChatKnowladgeSendItem1001BindingImpl.OnClickListenerImpl mOnContentClickOnClickAndroidViewViewOnClickListener;
    // one bit per variable; 0x20 marks a full rebind
    private long mDirtyFlags = -1L;
    public ListChatKnowladgeSendItem1001BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed as laid out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListChatKnowladgeSendItem1001BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The status include is registered as contained just like the send include, so it rebinds
        // with this binding.
        this.mboundView02 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.valtefen.xsoft.x6.databinding.LayoutChatKnowledgeContentBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass pushes all five variables even
        // when they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask used in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30).
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes also counts, checked in declaration order.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unmatched id
        // returns false and leaves every field unchanged.
        if (46 == variableId) {
            setOnContentClick((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setText1((java.lang.CharSequence) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (23 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnContentClick(@Nullable android.view.View.OnClickListener OnContentClick) {
        this.mOnContentClick = OnContentClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Example: after only setDetail the flags are 0x2, so among the masks only 0x22 is
            // non-zero and only setDetail on the content include runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setText1(@Nullable java.lang.CharSequence Text1) {
        this.mText1 = Text1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x8 matches the 0x28 mask, which sends the same handler to both the send and the
            // status includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x10 matches the 0x30 mask, which forwards the URL to the content include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        // Every include gets the owner, including the status layout, so all of them observe the
        // same lifecycle.
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a setter racing with this pass sets bits that the
            // next pass will still see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onContentClick = mOnContentClick;
        java.lang.String detail = mDetail;
        java.lang.CharSequence text1 = mText1;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String imageUrl = mImageUrl;
        // Remains null when onContentClick is null, and vMsgContent's listener is then cleared
        // below.
        android.view.View.OnClickListener javaLangObjectNullViewOnClickListener = null;

        if ((dirtyFlags & 0x21L) != 0) {
                if (onContentClick != null) {
                    // reuse the cached wrapper around onContentClick
                    javaLangObjectNullViewOnClickListener = (((mOnContentClickOnClickAndroidViewViewOnClickListener == null) ? (mOnContentClickOnClickAndroidViewViewOnClickListener = new com.valtefen.xsoft.x6.databinding.ListChatKnowladgeSendItem1001BindingImpl.OnClickListenerImpl()) : mOnContentClickOnClickAndroidViewViewOnClickListener).setValue(onContentClick));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView0.setOnClick(onClick);
                // Both root includes receive the handler in one step, so they never hold different
                // handlers after a pass.
                this.mboundView02.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.mboundView1.setContent(text1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // detail goes only to the content include; the root includes never receive it.
                this.mboundView1.setDetail(detail);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.mboundView1.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // Shares the 0x21 mask with the listener computation, so the listener is
                // reinstalled exactly when it was recomputed.
                this.vMsgContent.setOnClickListener(javaLangObjectNullViewOnClickListener);
        }
        // Flushing the includes after the setters above lets each one bind with this pass's
        // values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView1);
    }
    /**
     * Wraps a View.OnClickListener so a single cached instance can be pointed at whichever
     * delegate the latest rebind supplies.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so no wrapper is installed without something to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Enter and exit instrumentation hooks surround the call to the delegate listener.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
}
