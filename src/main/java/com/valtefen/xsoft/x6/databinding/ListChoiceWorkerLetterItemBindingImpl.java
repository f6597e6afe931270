/*
 * Implements the letter-item binding: a LinearLayout root holding tv_letter and an included member
 * row, whose binding it owns and drives. Its only variable is the click handler. setOnClick marks
 * a dirty bit and requests a rebind, and executeBindings later copies the handler into
 * vItemContent and then executes the nested binding. Dirty bits live in mDirtyFlags and are read
 * and cleared under the object's lock, so setters and the rebind pass agree on what changed.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListChoiceWorkerLetterItemBindingImpl extends ListChoiceWorkerLetterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: the include sits inside view 0 (the root) and its binding
        // goes to slot 1 with the member-item layout, while tv_letter, found by id, takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_choice_worker_member_item"},
            new int[] {1},
            new int[] {com.valtefen.xsoft.x6.R.layout.list_choice_worker_member_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_letter, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListChoiceWorkerLetterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an Object[3] indexed as declared above,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListChoiceWorkerLetterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, the nested member binding, as the case 0 in
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.ListChoiceWorkerMemberItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the catch-all flag so the first executeBindings pushes the handler, even a
        // null one, into the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the catch-all bit, and 0x4 & 0x6 is non-zero, so
                // the next pass forwards onClick even if it never changed.
                mDirtyFlags = 0x4L;
        }
        // The nested row keeps its own dirty flags, so it has to be invalidated separately.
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
        // A clean parent still reports pending work while the included row has unbound changes.
        if (vItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same variable id that setOnClick raises through notifyPropertyChanged; any
        // other id is declined with false.
        if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // For example, flags 0 become 0x2, and 0x2 & 0x6 is non-zero, so executeBindings hands
            // the new handler to vItemContent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this item.
        vItemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.ListChoiceWorkerMemberItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVItemContent(com.valtefen.xsoft.x6.databinding.ListChoiceWorkerMemberItemBinding VItemContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change in the nested binding; executeBindings does not
                        // test it, because it runs the nested bindings on every pass anyway.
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
            // Snapshot and clear happen under one lock, so a setter that races with this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        if ((dirtyFlags & 0x6L) != 0) {

                vItemContent.setOnClick(onClick);
        }
        // Runs after the forward above, so the row binds with the handler it has just received.
        executeBindingsOn(vItemContent);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vItemContent
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/



}
