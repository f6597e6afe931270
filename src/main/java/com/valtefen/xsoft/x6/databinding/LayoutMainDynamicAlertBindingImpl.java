/*
 * Binds a dynamic-alert layout to five variables (showAlert, message, alert, deadline and
 * onClick), writing them into tvAlert, tvDeadline, a number TextView inside the vDynamicMessage
 * container, and that container's visibility and click listener. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits under the instance lock and writes only the views whose inputs changed. The
 * constructor leaves just the full-refresh bit 0x20, which every mask in executeBindings includes,
 * so the first pass writes every view. setVariable sends numeric variable ids to the same setters.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutMainDynamicAlertBindingImpl extends LayoutMainDynamicAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_message is the one view found by id; it lands at slot 5 of the six-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public LayoutMainDynamicAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMainDynamicAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to track; the
        // parent receives the views at slots 1, 2, 5 and 3, in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so their tags are reset to null; tv_message
        // at slot 5 is not touched here.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAlert.setTag(null);
        this.tvDeadline.setTag(null);
        this.vDynamicMessage.setTag(null);
        setRootTag(root);
        // Must come last: it replaces the all-ones initial mDirtyFlags with 0x20 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, and true again after
            // any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setShowAlert((boolean) variable);
        }
        else if (38 == variableId) {
            setMessage((int) variable);
        }
        else if (3 == variableId) {
            setAlert((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDeadline((java.lang.CharSequence) variable);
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
    public void setShowAlert(boolean ShowAlert) {
        // Only the dirty bit is guarded by the lock, not the field write; bit 0x1 makes the next
        // pass recompute tvAlert's visibility.
        this.mShowAlert = ShowAlert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable dispatches on, so observers of that property see the
        // change.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setMessage(int Message) {
        // Bit 0x2 drives both the number text in mboundView4 and vDynamicMessage's visibility.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAlert(String Alert) {
        // Bit 0x4 rewrites only tvAlert's text; its visibility comes from showAlert.
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDeadline(CharSequence Deadline) {
        // Bit 0x8 drives tvDeadline's text and its visibility.
        this.mDeadline = Deadline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClick(ClickHandlers OnClick) {
        // Bit 0x10 reattaches the click listener on the next pass.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value whose bit is already set again
        // may be written now and once more on the next pass.
        boolean showAlert = mShowAlert;
        int message = mMessage;
        java.lang.String alert = mAlert;
        java.lang.CharSequence deadline = mDeadline;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String messageJavaLangStringValueOf = null;
        android.view.View.OnClickListener onClickAndroidXSoftX6ListenerClickHandlers = null;
        int ShowAlertViewVISIBLEViewGONE = 0;
        int MessageViewVISIBLEViewGONE = 0;
        boolean messageGt0 = false;
        int DeadlineViewVISIBLEViewGONE = 0;
        boolean deadlineCharSequenceNull = false;

        // Mask 0x21 means showAlert changed or a full refresh is pending; each later mask likewise
        // pairs one variable bit with 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (showAlert) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ShowAlert ? View.VISIBLE : View.GONE
                ShowAlertViewVISIBLEViewGONE = ((showAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setMessage(3) writes text "3" and shows the container; setMessage(0) or a
        // negative value still writes its text but hides vDynamicMessage with GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read message > 0
                messageGt0 = (message) > (0);
                // read String.valueOf(message)
                messageJavaLangStringValueOf = java.lang.String.valueOf(message);
            if((dirtyFlags & 0x22L) != 0) {
                if(messageGt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read message > 0 ? View.VISIBLE : View.GONE
                MessageViewVISIBLEViewGONE = ((messageGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only null hides tvDeadline; an empty but non-null CharSequence still leaves it VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

                // read deadline == null
                deadlineCharSequenceNull = (deadline) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(deadlineCharSequenceNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (deadline == null) ? (View.GONE) : (View.VISIBLE)
                DeadlineViewVISIBLEViewGONE = ((deadlineCharSequenceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null handler the listener stays null, so the setOnClickListener call
                // below removes any earlier one.
                if (onClick != null) {
                    // read onClick::onClick
                    onClickAndroidXSoftX6ListenerClickHandlers = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Text goes to the inner TextView while visibility is set on its container, so hiding
            // the container hides the number too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageJavaLangStringValueOf);
            this.vDynamicMessage.setVisibility(MessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlert, alert);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvAlert.setVisibility(ShowAlertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, deadline);
            this.tvDeadline.setVisibility(DeadlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Clicks are taken by the whole vDynamicMessage container, not only the number text.
            this.vDynamicMessage.setOnClickListener(onClickAndroidXSoftX6ListenerClickHandlers);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Overwritten on each bind that has a handler, so one listener object serves all rebinds.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler call sits between the instrumentation enter and exit hooks; value is set
            // before this listener is attached, so it is non-null when a click arrives.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAlert
        flag 1 (0x2L): message
        flag 2 (0x4L): alert
        flag 3 (0x8L): deadline
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
        flag 6 (0x40L): (deadline == null) ? (View.GONE) : (View.VISIBLE)
        flag 7 (0x80L): (deadline == null) ? (View.GONE) : (View.VISIBLE)
        flag 8 (0x100L): showAlert ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showAlert ? View.VISIBLE : View.GONE
        flag 10 (0x400L): message > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): message > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
