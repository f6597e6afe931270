/*
 * Implements the project-share row binding: it fills the row's views from the seven bindable
 * values and hands the ClickHandlers to the two layouts included at the root. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock and rewrites only the views whose bit is set, while bit
 * 0x80 forces a full pass at construction and on invalidateAll. The included send and status
 * bindings are invalidated, given the lifecycle owner and executed together with this one, so
 * callers deal only with this object.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListChatSendProjectShareBindingImpl extends ListChatSendProjectShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root's slot 0 includes two layouts, whose bindings land at array positions 7 and 8
        // of the 9 slots that mapBindings fills. No extra view ids are needed, so sViewsWithIds
        // stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {7, 8},
            new int[] {R.layout.layout_chat_send,
                R.layout.layout_chat_received_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding mboundView02;
    // variables
    private OnClickListenerImpl mOnContentClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListChatSendProjectShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed as mapBindings laid it out: 0 is the root, 1 vMsgContent, 2
     * tvTitle, 3 icon, 4 to 6 text1 to text3, and 7 and 8 the included bindings. Passing 0 local
     * fields means nothing is observed, which is why onFieldChange always returns false.
     */
    private ListChatSendProjectShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding) bindings[7];
        // Links the send include to this binding as its parent, so its pending work runs inside
        // this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.tvTitle.setTag(null);
        this.vMsgContent.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind() on that view finds
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask in executeBindings, so this one bit marks all
                // seven outputs dirty. Plain assignment is enough because it covers every
                // per-value bit.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either included binding still has
            // unapplied work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (69 == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (65 == variableId) {
            setText3((CharSequence) variable);
        }
        else if (46 == variableId) {
            setOnContentClick((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setText2((CharSequence) variable);
        }
        else if (22 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (63 == variableId) {
            setText1((CharSequence) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable CharSequence Title) {
        // Bits used by the setters: 0x1 title, 0x2 text3, 0x4 onContentClick, 0x8 text2, 0x10
        // icon, 0x20 text1, 0x40 onClick. The field is written before the bit, so the next pass
        // reads the new value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setText3(@Nullable CharSequence Text3) {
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
    public void setText2(@Nullable CharSequence Text2) {
        this.mText2 = Text2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setText1(@Nullable CharSequence Text1) {
        this.mText1 = Text1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings, so they follow the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that races with this pass
        // sets its bit again and gets another pass, instead of being lost.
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
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        // Example: after only setOnContentClick, dirtyFlags is 0x4, and 0x4 & 0x84 is nonzero. The
        // OnClickListenerImpl is then created once, pointed at the new listener and reused on
        // later passes. A null onContentClick leaves androidViewViewOnClickListener null.
        if ((dirtyFlags & 0x84L) != 0) {
                if (onContentClick != null) {
                    // read onContentClick::onClick
                    androidViewViewOnClickListener = (((mOnContentClickOnClickAndroidViewViewOnClickListener == null) ? (mOnContentClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnContentClickOnClickAndroidViewViewOnClickListener).setValue(onContentClick));
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // onClick goes to both included layouts, not to any view of this row.
            this.mboundView0.setOnClick(onClick);
            this.mboundView02.setOnClick(onClick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.text1, text1);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.text2, text2);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.text3, text3);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Runs even when the listener is null, so clearing onContentClick also removes the click
        // handler from vMsgContent.
        if ((dirtyFlags & 0x84L) != 0) {
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListener);
        }
        // Included bindings run last, after receiving onClick above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the caller installs no listener at all rather than
         * a wrapper whose onClick would throw.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
// Delegates to the listener most recently set by executeBindings, between enter and exit
// instrumentation hooks.
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this); 
            this.value.onClick(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit(); 
        }
    }
}
