/*
 * Implements the user-letter row binding, whose one variable, the click handler, is forwarded into
 * the included team-member row. setOnClick sets bit 0x2, invalidateAll sets the all-values bit
 * 0x4, and a field change from the included binding sets bit 0x1. executeBindings snapshots and
 * clears these bits, passes the handler on when 0x2 or 0x4 is set, and then runs the included
 * binding's own pass. tvLetter is mapped by id but gets no value here.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListChoiceUserLetterItemBindingImpl extends ListChoiceUserLetterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: inside slot 0, the list_choice_team_member_item layout is bound into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"list_choice_team_member_item"}, new int[]{1}, new int[]{R.layout.list_choice_team_member_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvLetter is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.tv_letter, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListChoiceUserLetterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListChoiceUserLetterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tvLetter and slot 1 the included binding, in the order the parent constructor
        // takes them; the local field count of 1 gives the included binding its observer slot.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (com.valtefen.xsoft.x6.databinding.ListChoiceTeamMemberItemBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included row is reset too, so all of its values are reapplied.
        vItemContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending for this one.
        if (vItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the click handler id is accepted; any other id returns false.
        if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row observes with the same lifecycle owner.
        vItemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.ListChoiceTeamMemberItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVItemContent(com.valtefen.xsoft.x6.databinding.ListChoiceTeamMemberItemBinding VItemContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding sets bit 0x1 and returns true to request a
            // rebind.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Copy and clear under the lock, so a setter running during the pass leaves a bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        // Example: after setOnClick, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero. After only a
        // change in the included binding it is 0x1, so this branch is skipped and only the
        // included pass runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.vItemContent.setOnClick(onClick);
        }
        executeBindingsOn(vItemContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
