/*
 * Wraps the list_common_use_sub_item layout, a LinearLayout root holding six child views found by
 * id, in a binding that has no variables. The constructor maps seven slots, passes the six
 * children to the base class, clears the root's tag, ties the binding to the root and marks it
 * dirty. A rebind pass only clears that single flag.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

/**
 * Binds list_common_use_sub_item. It has no variables, so the pass only clears the flag.
 */
public class ListCommonUseSubItemBindingImpl extends ListCommonUseSubItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_add, 1);
        sViewsWithIds.put(R.id.imge_btn, 2);
        sViewsWithIds.put(R.id.iv_menu_icon, 3);
        sViewsWithIds.put(R.id.tv_menu_name, 4);
        sViewsWithIds.put(R.id.line_short, 5);
        // The six ids take slots 1 to 6. ib_add in slot 1 is cast to Button and imge_btn in slot 2
        // to ImageButton, so the view types in the layout must match.
        sViewsWithIds.put(R.id.line_full, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListCommonUseSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListCommonUseSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names in sorted order (ib_add, imge_btn, iv_menu_icon,
        // line_full, line_short, tv_menu_name), which is why line_full in slot 6 comes before
        // line_short in slot 5. Swapping them would put each line view behind the other's field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the root carried for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True even before invalidateAll, since mDirtyFlags starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, because the 0 passed to the base class registered no observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
