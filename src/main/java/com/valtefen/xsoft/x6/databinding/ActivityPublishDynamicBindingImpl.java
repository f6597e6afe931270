/*
 * Fills the publish-dynamic view fields from the inflated layout and keeps three view stubs ready
 * for later inflation. No variables or observed fields are declared, so the single dirty bit is
 * set only by invalidateAll. executeBindings does nothing except bind whichever of the three stubs
 * have already been inflated. The stub proxies are linked to this binding in the constructor.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.SoftInputChangeLayout;

public class ActivityPublishDynamicBindingImpl extends ActivityPublishDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 9-entry bindings array, so mapBindings can place
        // views that are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_content, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.vs_video, 3);
        sViewsWithIds.put(R.id.vs_images, 4);
        sViewsWithIds.put(R.id.v_share_to_dynamic, 5);
        sViewsWithIds.put(R.id.v_snackbar, 6);
        sViewsWithIds.put(R.id.v_toolbar, 7);
        sViewsWithIds.put(R.id.cbtn_visible, 8);
    }

    public ActivityPublishDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are index 0 for the root plus the eight id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPublishDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each view stub in slots 3, 4 and 5 is wrapped in a ViewStubProxy
        // so that it can be inflated later and still report a binding.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valtefen.xsoft.x6.widget.SoftInputChangeLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.vRoot.setTag(null);
        // Linking each proxy to this binding lets a stub inflated later take part in this binding,
        // and its binding is then forwarded by executeBindings.
        this.vShareToDynamic.setContainingBinding(this);
        this.vsImages.setContainingBinding(this);
        this.vsVideo.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full rebind was requested.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, because no local fields are observed. Every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view stubs only have a binding once inflated
        if (vShareToDynamic.getBinding() != null) {
            // Only stubs that have already been inflated have a binding, so an uninflated stub is
            // skipped here and binds when it is inflated.
            executeBindingsOn(vShareToDynamic.getBinding());
        }
        if (vsImages.getBinding() != null) {
            executeBindingsOn(vsImages.getBinding());
        }
        if (vsVideo.getBinding() != null) {
            executeBindingsOn(vsVideo.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
