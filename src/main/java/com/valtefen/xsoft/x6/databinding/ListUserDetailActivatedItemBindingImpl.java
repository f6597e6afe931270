/*
 * Binds a list row made of a clickable root layout, a status text and a send-message image button,
 * driving them from three variables: a boolean status, an int visibility and a click handler. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the lock and updates only the views whose inputs
 * changed. The constructor captures the views from a four-slot array, clears their tags and calls
 * invalidateAll, so the first pass writes every view.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListUserDetailActivatedItemBindingImpl extends ListUserDetailActivatedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 3 holds the label view, found by its id. No binding expression targets it, so it is
        // only handed to the superclass and never updated here.
        sViewsWithIds.put(R.id.tv_activated_label, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    /**
     * Starts with all bits set, so the binding counts as fully dirty until the constructor narrows
     * it to the refresh-all bit.
     */
    private long mDirtyFlags = -1L;

    public ListUserDetailActivatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a four-element array: index 0 is the root, 1 the status text, 2 the
        // send button and 3 the id-found label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListUserDetailActivatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags that were used to locate these views are cleared once the references are
        // stored.
        this.btnSendMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the refresh-all bit. Every mask tested in executeBindings (0x9, 0xc, 0xa)
            // includes it, so text, color, listeners and visibility are all rewritten. Plain
            // assignment is enough because this one bit already covers every section.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 73 and 45 belong to activated, visible and onClick. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (2 == variableId) {
            setActivated((boolean) variable);
        }
        else if (73 == variableId) {
            setVisible((int) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivated(boolean Activated) {
        this.mActivated = Activated;
        synchronized(this) {
            // Bit 0x1 selects only the text-and-color block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings for later rather than running it immediately, so
        // several setter calls in a row collapse into one pass.
        super.requestRebind();
    }
    public void setVisible(int Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x2 reaches only the send button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 re-evaluates the click listener on both the button and the root.
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setter that runs during this pass
            // sets fresh bits and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activated = mActivated;
        int visible = mVisible;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxOnClickObjectNullOnClickObjectValueNull = null;
        java.lang.String mboundView1AndroidStringActivatedMboundView1AndroidStringInactivated = null;
        int colorRes = 0;

        // Runs when activated changed or on a full refresh. For example, true gives the activated
        // string and the contact_activated color, while false gives the inactivated string and
        // textColorPrimary.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(activated) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read activated ? @string/activated : @string/inactivated
                mboundView1AndroidStringActivatedMboundView1AndroidStringInactivated = ((boolean) activated) ? (mboundView1.getResources().getString(R.string.activated)) : (mboundView1.getResources().getString(R.string.inactivated));
                // getColorFromResource turns the color id into an ARGB int using the text view's
                // context.
                int te = ((boolean) activated) ? (getColorFromResource(mboundView1, R.color.contact_activated)) : (getColorFromResource(mboundView1, R.color.textColorPrimary));
                colorRes = te;
            }
        // When onClick is null, the listener variable stays null, so both views receive a null
        // listener and lose any earlier one.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read onClick::onClick
                if (onClick != null){
                    // A single OnClickListenerImpl is created lazily and reused; across rebinds
                    // only the handler it wraps changes.
                    OnClickListenerImpl onClickListener = mOnClickListener;
                    if (onClickListener == null){
                        onClickListener = new OnClickListenerImpl();
                        mOnClickListener = onClickListener;
                    }
                    androidxDatabindingViewDataBindingSafeUnboxOnClickObjectNullOnClickObjectValueNull = onClickListener.setValue(onClick);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The button and the root share one listener, so a tap on either view calls the same
            // handler.
            this.btnSendMessage.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxOnClickObjectNullOnClickObjectValueNull);
            this.mboundView0.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxOnClickObjectNullOnClickObjectValueNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // visible is passed through unchanged, so it must be View.VISIBLE, INVISIBLE or GONE.
            this.btnSendMessage.setVisibility(visible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringActivatedMboundView1AndroidStringInactivated);
            this.mboundView1.setTextColor(colorRes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks are forwarded to; it is replaced whenever executeBindings
         * passes a new onClick.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the views' listeners
            // instead of installing one that has nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The enter and exit instrumentation calls bracket the forwarded click.
            NBSActionInstrumentation.onClickEventEnter(view,this);
            this.value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activated
        flag 1 (0x2L): visible
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
