/*
 * Binds a received chat row built from two included layouts. A received-message header gets the
 * click handlers, and a knowledge-content block gets the text, detail and image URL. Each setter
 * stores its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings takes
 * the bits and forwards only the values whose bit or the all bit is set, then runs both included
 * bindings. The content click listener is wrapped in a reused OnClickListenerImpl that surrounds
 * each click with instrumentation calls before it is set on vMsgContent.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatKnowladgeReceivedItem1001BindingImpl extends ListChatKnowladgeReceivedItem1001Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 is vMsgContent, 2 is the header include
        // under the root, and 3 is the content include under vMsgContent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_received"},
            new int[] {2},
            new int[] {R.layout.layout_chat_received});
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_knowledge_content"},
            new int[] {3},
            new int[] {R.layout.layout_chat_knowledge_content});
        // No views are mapped by id alone. vMsgContent still reaches slot 1 through mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    @Nullable
    private final com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBinding mboundView0;
    @Nullable
    private final com.valtefen.xsoft.x6.databinding.LayoutChatKnowledgeContentBinding mboundView1;
    // listeners
    private OnClickListenerImpl mOnContentClickOnClickAndroidViewViewOnClickListener;

    public ListChatKnowladgeReceivedItem1001BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListChatKnowladgeReceivedItem1001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, so onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBinding) bindings[2];
        // Registering each include as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.valtefen.xsoft.x6.databinding.LayoutChatKnowledgeContentBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        // Clears the mapping tag on vMsgContent. Its click listener is set later, in
        // executeBindings.
        this.vMsgContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit 0x20 is needed, because every mask executeBindings tests
                // includes it.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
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
        // Pending work in either include counts, because executeBindings runs both of them.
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
        // Ids 46, 17, 63, 45 and 23 match the ids each setter reports through
        // notifyPropertyChanged. Any other id returns false.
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
            // Each setter owns one bit: 0x1 content click, 0x2 detail, 0x4 text1, 0x8 onClick and
            // 0x10 imageUrl.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their observers follow this row's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a setter racing with binding leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onContentClick = mOnContentClick;
        java.lang.String detail = mDetail;
        java.lang.CharSequence text1 = mText1;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        // Stays null unless a content click listener is set, so a null onContentClick clears the
        // listener on vMsgContent.
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x21L) != 0) {

            if (onContentClick != null) {
                // read onContentClick::onClick
                    if (mOnContentClickOnClickAndroidViewViewOnClickListener == null) {
                        mOnContentClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                // setValue returns the wrapper itself, or null when given null.
                androidViewViewOnClickListener = mOnContentClickOnClickAndroidViewViewOnClickListener.setValue(onContentClick);
            }
        }
        // Each mask is one setter bit plus the all bit 0x20. For example, after only setImageUrl
        // the flags are 0x10, so only the 0x30 test matches and only mboundView1.setImageUrl runs.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView0.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // text1 is passed to the content include as its content.
                this.mboundView1.setContent(text1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.mboundView1.setDetail(detail);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.mboundView1.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                this.vMsgContent.setOnClickListener(androidViewViewOnClickListener);
        }
        // Both includes bind after their inputs are pushed, so they see the new values in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The call to the last delegate given to setValue is surrounded by enter and exit
            // instrumentation calls.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onContentClick
        flag 1 (0x2L): detail
        flag 2 (0x4L): text1
        flag 3 (0x8L): onClick
        flag 4 (0x10L): imageUrl
        flag 5 (0x20L): all (invalidateAll)
    flag mapping end*/
}
