/*
 * Binds a list row that wraps an included team-lord item layout plus a letter TextView, and passes
 * one click-handler variable down to the included binding. Setters and child-change callbacks set
 * bits in mDirtyFlags under a lock and then request a rebind. executeBindings later takes and
 * clears those bits, pushes onClick into vItemContent when needed, and then runs the included
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach into vItemContent, so the two bindings act as one unit.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;

public class ListChangeTeamLordLetterItemBindingImpl extends ListChangeTeamLordLetterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root LinearLayout, 1 is the included item layout placed
        // under the root, and 2 is the tv_letter view. mapBindings fills its array by these slot
        // numbers, and the private constructor then casts each one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_change_team_lord_item"},
            new int[] {1},
            new int[] {R.layout.list_change_team_lord_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_letter, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListChangeTeamLordLetterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListChangeTeamLordLetterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0, which onFieldChange routes to vItemContent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.ListChangeTeamLordItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, after which setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial onClick, which
        // may be null, into the included row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all bit 0x4 is part of every mask executeBindings
                // tests, so the other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        vItemContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // is what runs it.
        if (vItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            // Any id other than 45 returns false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 45, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vItemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.ListChangeTeamLordItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVItemContent(com.valtefen.xsoft.x6.databinding.ListChangeTeamLordItemBinding VItemContent, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the included binding sets flag 0x1, and returning true
            // marks the change as relevant. Any other field id is ignored.
            case com.valtefen.xsoft.x6.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so a setter that runs during binding sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        // 0x6 is the onClick bit or the all bit. For example, after only setOnClick the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the handler is pushed. A pure child change (0x1) skips this
        // step.
        if ((dirtyFlags & 0x6L) != 0) {
                vItemContent.setOnClick(onClick);
        }
        // Runs last so the included row binds with the handler that was just set.
        executeBindingsOn(vItemContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vItemContent
        flag 1 (0x2L): onClick
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
