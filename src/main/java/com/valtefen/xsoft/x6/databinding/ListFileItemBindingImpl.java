/*
 * Binds the file row: it locates seven views, keeps date and name strings, and writes them into
 * tvDate and tvUsername on the next binding pass. Each of those two setters ORs its own bit into
 * mDirtyFlags, reports the change and requests a rebind. executeBindings then takes and clears the
 * bits, and updates only the text views whose own bit or the full-invalidation bit is set.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

public class ListFileItemBindingImpl extends ListFileItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvDate and tvUsername, in slots 1 and 2, are not listed here and are found by binding
        // tag. The id-mapped views fill slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_mid_line, 3);
        sViewsWithIds.put(R.id.ll_file, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.v_bottom_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the two tagged text views and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds and the base constructor's parameter order, for
        // example avatar is slot 5 but the first argument.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the two text views during mapping.
        this.tvDate.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks full invalidation and falls inside both masks in executeBindings, so
                // the first pass writes both texts.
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
        // Ids 15, 70 and 41 go to setDate, setType and setName. Any other id returns false.
        if (15 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setType((android.graphics.drawable.Drawable) variable);
        }
        else if (41 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 marks the date as changed, and the lock keeps the OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Unlike setDate and setName, this only stores the value: it sets no dirty bit, sends no
     * notification and requests no rebind.
     */
    public void setType(@Nullable android.graphics.drawable.Drawable Type) {
        this.mType = Type;
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x4 marks the name as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so bits set during this pass survive for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String name = mName;
        // Example: setName alone leaves the flags at 0x4. 0x4 & 0x9 is 0, so tvDate is untouched,
        // while 0x4 & 0xc is non-zero, so tvUsername is refreshed. After invalidateAll the flags
        // are 0x8 and both masks match.
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter skips the update when the text is unchanged, so a rebind with the same
            // date does no view work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): type
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
