/*
 * Concrete binding for the contact row that keeps the checkbox, summary and user-name text in step
 * with three bound values through dirty-flag bits. Setters store the value, set a bit, notify
 * observers by variable id and request a rebind. executeBindings later consumes the bits under the
 * lock and touches only the views they select. invalidateAll sets bit 0x8, which every mask
 * includes, so the first pass after construction fills all three views.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;

public class ListChoiceContactItemBindingImpl extends ListChoiceContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar and activation text have ids but no bindings, so they are found by id and
        // placed in slots 4 and 5.
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.tv_activated, 5);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListChoiceContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root llGroup, 1 the checkbox, 2 the user name, 3 the summary, 4 the
        // avatar and 5 the activation text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListChoiceContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four views located by binding tag have their tags cleared. No separate root
        // field is kept because llGroup is itself the root.
        this.cbtnChoice.setTag(null);
        this.llGroup.setTag(null);
        this.tvSummary.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 60, 41 and 7 are the ones the setters pass to notifyPropertyChanged. Id 7 needs a
        // non-null Boolean because the cast unboxes it.
        if (60 == variableId) {
            setSummary((String) variable);
        }
        else if (41 == variableId) {
            setName((String) variable);
        }
        else if (7 == variableId) {
            setChecked((boolean) variable);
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
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Consuming the flags under the lock means a concurrent setter's bit lands either in
            // this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summary = mSummary;
        java.lang.String name = mName;
        boolean checked = mChecked;
        // Mask 0xc is checked (0x4) or invalidate (0x8). Example: after setSummary and then
        // setName the flags are 0x3, so the checkbox is skipped while both texts update.
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbtnChoice, checked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvSummary, summary);
        }
        // Mask 0xa is name (0x2) or invalidate; the name is shown in tvUsername.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): name
        flag 2 (0x4L): checked
        flag 3 (0x8L): null
    flag mapping end*/
}
