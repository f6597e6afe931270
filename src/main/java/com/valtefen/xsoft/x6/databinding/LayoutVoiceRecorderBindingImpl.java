/*
 * Binds the voice recorder window: a root LinearLayout with an animation ImageView and a message
 * TextView. The message text is the only bound value: setText or setVariable stores a string,
 * marks it dirty and queues a pass, and executeBindings copies the stored string into the message
 * view. The image view is handed to the superclass and never written here.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

/**
 * Binds the voice recorder window. Dirty bits: 0x1 text and 0x2 for a full rebind.
 */
public class LayoutVoiceRecorderBindingImpl extends LayoutVoiceRecorderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the animation image has an id; the message text in slot 1 and the root in slot 0
        // need no entry.
        sViewsWithIds.put(R.id.iv_record_anim, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutVoiceRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, message 1, image 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is image then message, which is slots 2 then 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The message view holds a bound value and no id entry; its tag is cleared after mapping.
        this.tvVoiceRecorderMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops any pending text bit, but the pass still writes the text since its mask
                // includes this bit.
                mDirtyFlags = 0x2L;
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
        // 62 is the only id accepted; other ids return false and leave state alone.
        if (62 == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        // Stored before the flag so the coming pass reads the new text.
        this.mText = Text;
        synchronized(this) {
            // ORed so a pending full rebind is preserved.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 62.
        notifyPropertyChanged(62);
        // Queues a pass; with several setText calls before it runs, the last string wins.
        super.requestRebind();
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
            // Flags taken and reset under the lock; text set mid-pass raises its bit again for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // Mask 0x3 matches either bit: after construction flags are 0x2, 0x2 & 0x3 = 0x2, so the
        // view gets the text even if setText never ran, receiving null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceRecorderMessage, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
