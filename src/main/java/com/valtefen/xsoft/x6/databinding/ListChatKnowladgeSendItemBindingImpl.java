/*
 * Binds one sent chat item whose body is a knowledge card. It holds a root ConstraintLayout, a
 * message-content container and three included child bindings: the send layout, the
 * received-status layout and the knowledge content. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the changed values into the children and into the container's click
 * listener. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on all three children, so the children stay in step with this binding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatKnowladgeSendItemBindingImpl extends ListChatKnowladgeSendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the content container, 2 and 3 the layouts included
        // in the root, and 4 the layout included in the container. The constructor casts each slot
        // by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {2, 3},
            new int[] {R.layout.layout_chat_send, R.layout.layout_chat_received_status});
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_knowledge_content"},
            new int[] {4},
            new int[] {R.layout.layout_chat_knowledge_content});
        // No view is found by id alone; every bound view comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutChatSendBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final LayoutChatReceivedStatusBinding mboundView02;
    @NonNull
    private final LayoutChatKnowledgeContentBinding mboundView1;
    // listeners
    private OnClickListenerImpl mOnContentClickOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root once and fills the five-slot array that the private constructor
     * unpacks.
     */
    public ListChatKnowladgeSendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListChatKnowladgeSendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Each included binding is registered as a contained binding of this one before any values
        // are pushed into it.
        this.mboundView0 = (LayoutChatSendBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag from the view once it has been mapped.
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutChatReceivedStatusBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (LayoutChatKnowledgeContentBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first executeBindings pass writes all values
        // even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so setting only this
                // bit makes every branch run. The children are invalidated separately because they
                // keep their own flags.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three children still has unapplied changes. The
     * lock covers only this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    /**
     * Dispatches by variable id to the matching setter, using the same ids that the setters pass
     * to notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * observers of its id, then schedule a rebind. This setter uses bit 0x1.
     */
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
    public void setText1(@Nullable java.lang.CharSequence Text1) {
        this.mText1 = Text1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding, so the children observe with the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost. Example: after only setText1,
        // dirtyFlags is 0x2. Masking with 0x11, 0x14 and 0x18 gives zero and only 0x12 matches, so
        // only the knowledge content text is pushed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onContentClick = mOnContentClick;
        java.lang.CharSequence text1 = mText1;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String imageUrl = mImageUrl;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnContentClickCom = null;

        // When onContentClick is null the local listener stays null, and the container's listener
        // is cleared below. Otherwise one cached OnClickListenerImpl is reused and only its
        // delegate is swapped.
        if ((dirtyFlags & 0x11L) != 0) {
            if (onContentClick != null) {
                {
                    // localize variables for thread safety
                    OnClickListenerImpl androidViewViewOnClickListenerOnContentClickComInt0 = mOnContentClickOnClickAndroidViewViewOnClickListener;
                    // creates the listener on first use
                    if (androidViewViewOnClickListenerOnContentClickComInt0 == null) {
                        androidViewViewOnClickListenerOnContentClickComInt0 = new OnClickListenerImpl();
                        mOnContentClickOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListenerOnContentClickComInt0;
                    }
                    androidViewViewOnClickListenerOnContentClickCom = androidViewViewOnClickListenerOnContentClickComInt0.setValue(onContentClick);
                }
            }
        }
        // The same ClickHandlers goes to both the send layout and the received-status layout.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClick(onClick);
            this.mboundView02.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setContent(text1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setImageUrl(imageUrl);
        }
        // Uses the same 0x11 mask as the listener lookup above, so the listener installed here is
        // always the one computed in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerOnContentClickCom);
        }
        // The children apply their own pending changes only after this binding has pushed the new
        // values into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapter that lets one reused View.OnClickListener forward clicks to whichever delegate
         * was set last.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the caller installs no listener; otherwise it
         * returns itself.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The delegate call is wrapped between the instrumentation enter and exit hooks.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onContentClick
        flag 1 (0x2L): text1
        flag 2 (0x4L): onClick
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
