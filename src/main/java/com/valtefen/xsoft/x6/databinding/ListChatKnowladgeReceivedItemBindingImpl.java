/*
 * Binds a received chat list item: a root ConstraintLayout that includes a received-message header
 * layout, and a vMsgContent ConstraintLayout that includes a knowledge-content layout. Each setter
 * stores its value, sets one dirty bit, notifies listeners and requests a rebind. executeBindings
 * later reads those bits and pushes values out: the click handler goes to the header include, the
 * text and image URL go to the content include, and a wrapped content click listener goes on
 * vMsgContent. Setters and executeBindings share the dirty-flag word under the object lock, and
 * the included bindings are flushed only after their new values are set.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListChatKnowladgeReceivedItemBindingImpl extends ListChatKnowladgeReceivedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 is vMsgContent, and 2 and 3 receive the two
        // included bindings declared below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include under slot 0 is bound into slot 2, and the include under slot 1 is bound
        // into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_received"},
            new int[] {2},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_chat_received});
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_knowledge_content"},
            new int[] {3},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_chat_knowledge_content});
        // Null, so mapBindings collects no extra views by id; every view used here comes through a
        // slot above.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBinding mboundView0;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatKnowledgeContentBinding mboundView1;
    /**
     * Created on the first non-null content click listener and reused afterwards, so a rebind does
     * not allocate a new wrapper.
     */
    private com.valtefen.xsoft.x6.databinding.ListChatKnowladgeReceivedItemBindingImpl.OnClickListenerImpl mOnContentClickOnClickAndroidViewViewOnClickListener;
    // one bit per variable; 0x10 marks a full rebind
    private long mDirtyFlags = -1L;
    public ListChatKnowladgeReceivedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array, indexed as laid out
        // in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListChatKnowladgeReceivedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, and bindings[1]
        // becomes vMsgContent in the base class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBinding) bindings[2];
        // Registering the include as contained ties its rebinds and lifecycle to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that was used to locate this view during mapping.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.valtefen.xsoft.x6.databinding.LayoutChatKnowledgeContentBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pushes every variable, including
        // null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, because 0x10 alone already
                // matches every mask in executeBindings (0x11, 0x12, 0x14, 0x18).
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own views rebind even when no variable here
        // changed.
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending before the includes
            // are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // falls through and returns false, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (46 == variableId) {
            setOnContentClick((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 is tested by both 0x11 masks, which rebuild and then install the content
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setText1(@Nullable java.lang.CharSequence Text1) {
        this.mText1 = Text1;
        synchronized(this) {
            // Example: after only setText1 the flags are 0x2, so of the masks in executeBindings
            // only 0x12 is non-zero and only setContent runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 drives the 0x14 mask that hands the handler to the received-header include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x8 drives the 0x18 mask that forwards the URL to the knowledge-content include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter called during binding
            // sets fresh bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals, so every step of this pass sees one consistent set of
        // values.
        android.view.View.OnClickListener onContentClick = mOnContentClick;
        java.lang.CharSequence text1 = mText1;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String imageUrl = mImageUrl;
        // Stays null when onContentClick is null, and that null then clears vMsgContent's listener
        // below.
        android.view.View.OnClickListener javaLangObjectNullViewOnClickListener = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // For a non-null delegate, setValue returns the wrapper itself.
                if (onContentClick != null) {
                    // reuse the cached wrapper around onContentClick
                    javaLangObjectNullViewOnClickListener = (((mOnContentClickOnClickAndroidViewViewOnClickListener == null) ? (mOnContentClickOnClickAndroidViewViewOnClickListener = new com.valtefen.xsoft.x6.databinding.ListChatKnowladgeReceivedItemBindingImpl.OnClickListenerImpl()) : mOnContentClickOnClickAndroidViewViewOnClickListener).setValue(onContentClick));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The same handler object is forwarded unchanged, and null is passed through as
                // well.
                this.mboundView0.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.mboundView1.setContent(text1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.mboundView1.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Uses the same 0x11 mask as the computation above, so the listener is replaced
                // only when onContentClick changed or a full rebind was requested.
                this.vMsgContent.setOnClickListener(javaLangObjectNullViewOnClickListener);
        }
        // The includes are flushed last, so they bind with the values just set on them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
    }
    /**
     * Wraps a View.OnClickListener so that one instance can be re-pointed at a new delegate on
     * each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller install no listener at all
            // instead of a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Instrumentation hooks bracket the delegate call as enter and exit events for the
            // tapped view.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
}
