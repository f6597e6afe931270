/*
 * Concrete binding for a conversation row: it collects ten views, seven of them through the id
 * table below, and attaches click handling to the delete button and the content area. setOnClick
 * stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings then wraps the
 * handler in a reused OnClickListenerImpl and installs it on both views, or installs null when the
 * handler is null. The nested listener passes each click on to the handler between instrumentation
 * enter and exit calls.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListConversationItemBindingImpl extends ListConversationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 0 to 2, the root, the content
        // area and the delete button, have no entry here and are filled by mapBindings without
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_member_count, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.tv_unread_count, 9);
    }

    /**
     * Created on the first non-null handler and reused afterwards, so a rebind swaps the handler
     * inside it instead of allocating a new listener.
     */
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.android.common.widget.SlideItemLayout mboundView0;

    public ListConversationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListConversationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.valtefen.xsoft.x6.widget.ConversationTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Clears the tags of the three views found without an id entry, now that mapBindings has
        // used them.
        this.btnDelete.setTag(null);
        // The root is kept here as a SlideItemLayout, since the base class has no field for it.
        this.mboundView0 = (com.android.common.widget.SlideItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vItemContent.setTag(null);

        setRootTag(root);

        // Marks everything dirty so the first pass installs the listener, or null, on both
        // clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted, cast to ClickHandlers; any other id is ignored and returns
        // false.
        if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the pass uses the handler that was current at that
        // point.
        com.valtefen.xsoft.x6.listener.ClickHandlers vitemOnClick = mOnClick;
        android.view.View.OnClickListener vitemOnClickJavaLangObjectVitemOnClickOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerVitemOnClickJavaLangObjectNull = null;

        // Entered for bit 0x1 or 0x2; after setOnClick(h) the flags are 0x1, 0x1 & 0x3 is nonzero,
        // and the cached listener is pointed at h.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vitemOnClick != null) {
                    // Reuse one listener instance and point it at the current handlers
                    vitemOnClickJavaLangObjectVitemOnClickOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerVitemOnClickJavaLangObjectNull = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(vitemOnClick));
                }
        }
        // Both views share one listener; when the handler is null the local stays null, so both
        // views end up with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDelete.setOnClickListener(vitemOnClickJavaLangObjectVitemOnClickOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerVitemOnClickJavaLangObjectNull);
            this.vItemContent.setOnClickListener(vitemOnClickJavaLangObjectVitemOnClickOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerVitemOnClickJavaLangObjectNull);
        }
    }

    // Forwards view clicks to the bound ClickHandlers
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickHandlers value;
        /**
         * Stores the handler and returns this listener, or null for a null handler so the caller
         * installs nothing.
         */
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
                // value is non-null whenever this listener is installed, because setValue returns
                // null instead of this for a null handler.
                value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
