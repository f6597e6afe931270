/*
 * Fills a contact row that has an avatar: the name goes to tvTitle, the summary to tvSummary, and
 * the click handler onto the root RelativeLayout, while the avatar is only exposed and never set
 * here. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * reads and clears the bits under the lock, then updates only the views whose bit, or the
 * full-rebind bit 0x8, is present. No fields are observed, so outside changes reach the views only
 * through the setters.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListContactsOtherItemBindingImpl extends ListContactsOtherItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar is found by its id into slot 3, while the root, tvTitle and tvSummary fill
        // slots 0 to 2.
        sViewsWithIds.put(R.id.avatar, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnClickListener;

    public ListContactsOtherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListContactsOtherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is zero, so onFieldChange never has anything to mark dirty.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x8, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested below, so this forces a full rebind on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these three return false, so the caller can tell the variable belongs
        // elsewhere.
        if (60 == variableId) {
            setSummary((String) variable);
        }
        else if (41 == variableId) {
            setName((String) variable);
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
    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x9 mask for tvSummary.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
            // The flags are read and cleared in one locked step; a setter that runs during the
            // pass sets a new bit and asks for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String summary = mSummary;
        String name = mName;
        ClickHandlers onClick = mOnClick;
        OnClickListenerImpl onClickAndroidViewViewOnClickListener = null;

        // Example: if only setOnClick ran, dirtyFlags is 0x4. 0x4 & 0xc is non-zero, so the
        // listener is refreshed, while 0x4 & 0x9 and 0x4 & 0xa are 0, so neither text view is
        // touched.
        if ((dirtyFlags & 0xcL) != 0) {
                if (onClick != null) {
                    // The listener is created once and reused; setValue swaps in the current
                    // handler.
                    onClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole row is clickable; a null handler leaves null here, which clears the old
            // listener.
            this.mboundView0.setOnClickListener(onClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvSummary, summary);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickHandlers value;
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            // A null handler yields null, so no listener is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // value is the handler from the last non-null setValue on this instance.
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): name
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
