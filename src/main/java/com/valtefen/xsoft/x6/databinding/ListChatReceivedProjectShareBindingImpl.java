/*
 * Implements the project-share row binding by giving each bound value one bit in mDirtyFlags. A
 * setter stores its value, sets its bit under the instance lock, notifies observers by property id
 * and asks for a rebind. executeBindings takes and clears the bits under the same lock and updates
 * only the views whose masks hit a set bit. Bit 0x80, set by invalidateAll, is part of every mask
 * and forces a full refresh. The content listener is wrapped in a reused OnClickListenerImpl, and
 * the included layout_chat_received binding receives onClick and runs its own pending bindings
 * after this binding's views are updated.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatReceivedProjectShareBindingImpl extends ListChatReceivedProjectShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root, the six bound views and the include; slot 0 (the root) holds
        // the layout_chat_received include, whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_received"},
            new int[] {7},
            new int[] {R.layout.layout_chat_received});
        // Null because every needed view is found through binding slots, so none is looked up by
        // plain id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final LayoutChatReceivedBinding mLayoutChatReceived;
    /**
     * Created on first use and then reused by every later rebind, so changing the content listener
     * does not allocate a new wrapper.
     */
    private OnClickListenerImpl mOnContentClickListener;

    public ListChatReceivedProjectShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-entry array; the private constructor
        // depends on that slot order in its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListChatReceivedProjectShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 3 icon, 4 text1, 5 text2, 6 text3, 2 tvTitle, 1 vMsgContent; 0 local fields
        // because no bound value is observed for inner changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag values.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.tvTitle.setTag(null);
        this.vMsgContent.setTag(null);
        // Slot 7 already holds the child binding built for the include, not a plain view.
        this.mLayoutChatReceived = (LayoutChatReceivedBinding) bindings[7];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mLayoutChatReceived);
        // Stores this binding on the root view so a later bind on that same view can find it
        // again.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is needed: every mask in executeBindings contains it (for example 0xA0
                // for text1), so all seven bindings are reapplied.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too; otherwise its own views would keep stale values after a
        // full refresh.
        mLayoutChatReceived.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutChatReceived.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false without changing state, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (69 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (65 == variableId) {
            setText3((java.lang.CharSequence) variable);
        }
        else if (46 == variableId) {
            setOnContentClick((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setText2((java.lang.CharSequence) variable);
        }
        else if (22 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (63 == variableId) {
            setText1((java.lang.CharSequence) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        // Setting the bit under the same lock that executeBindings uses to read and clear the
        // flags keeps a concurrent change from being lost; several setters called before the
        // rebind just OR their bits together and are applied in one pass.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setText3(@Nullable java.lang.CharSequence Text3) {
        this.mText3 = Text3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOnContentClick(@Nullable android.view.View.OnClickListener OnContentClick) {
        this.mOnContentClick = OnContentClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setText2(@Nullable java.lang.CharSequence Text2) {
        this.mText2 = Text2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setText1(@Nullable java.lang.CharSequence Text1) {
        this.mText1 = Text1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutChatReceived.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observable is registered that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear: a setter that runs after this block sets its bit again, and a later
        // pass applies it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = mTitle;
        java.lang.CharSequence text3 = mText3;
        android.view.View.OnClickListener onContentClick = mOnContentClick;
        java.lang.CharSequence text2 = mText2;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.CharSequence text1 = mText1;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerVOnContentClick = null;
        OnClickListenerImpl onContentClickAndroidViewViewOnClickListener = null;

        // 0x84 is the onContentClick bit 0x4 plus the full-refresh bit 0x80; when the listener is
        // null, the local stays null, so vMsgContent gets a null listener and loses any earlier
        // one.
        if ((dirtyFlags & 0x84L) != 0) {
            if (onContentClick != null) {
                // reuse the cached wrapper around onContentClick
                onContentClickAndroidViewViewOnClickListener = ((mOnContentClickListener == null) ? (mOnContentClickListener = new OnClickListenerImpl()) : mOnContentClickListener).setValue(onContentClick);
            }
            androidViewViewOnClickListenerVOnContentClick = (android.view.View.OnClickListener)onContentClickAndroidViewViewOnClickListener;
        }
        // Example: after only setText1, dirtyFlags is 0x20, so 0x20 & 0xA0 is nonzero and text1
        // updates, while 0x20 & 0x88 is zero and text2 is left alone.
        if ((dirtyFlags & 0xA0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, text1);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, text2);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, text3);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The click handlers are not applied to any view here; they are passed on to the included
        // layout's binding.
        if ((dirtyFlags & 0xC0L) != 0) {
            this.mLayoutChatReceived.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerVOnContentClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        // Runs the child's pending bindings last, so it sees the onClick value just set above.
        executeBindingsOn(mLayoutChatReceived);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so the caller ends up installing no listener at
            // all rather than a wrapper with nothing inside.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): text3
        flag 2 (0x4L): onContentClick
        flag 3 (0x8L): text2
        flag 4 (0x10L): icon
        flag 5 (0x20L): text1
        flag 6 (0x40L): onClick
        flag 7 (0x80L): null
    flag mapping end*/
}
