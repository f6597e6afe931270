/*
 * Binds one shared-dynamic list row. Setters record which of the four variables changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * pushes only the affected values into the content TextView and the two nested bindings. The
 * nested header and shared-content bindings are observed as local fields 0 and 1, so a change
 * reported by either marks its own bit. Setters, change callbacks and executeBindings all share
 * mDirtyFlags, so every read or write of it happens inside synchronized(this), and the nested
 * bindings run their own pending work at the end of each pass.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.LinkMovementListener;

public class ListDynamicShareItemBindingImpl extends ListDynamicShareItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the includes under the root at index 0: the header and shared-content layouts
        // land in slots 2 and 3 of a four-slot array, and slot 1 holds the content TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dynamic_item_header", "layout_dynamic_share_content"},
            new int[] {2, 3},
            new int[] {R.layout.layout_dynamic_item_header,
                R.layout.layout_dynamic_share_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListDynamicShareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views and nested bindings
        // by slot, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListDynamicShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, namely the two nested bindings, which
        // arrive as ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicShareContentBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Queues a first full pass so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask tested in executeBindings, so setting it alone
                // makes the next pass refresh every view; the nested bindings are invalidated as
                // well.
                mDirtyFlags = 0x40L;
        }
        vHeader.invalidateAll();
        vShareDynamic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either nested binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        if (vShareDynamic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged, and an unknown id
        // returns false and changes nothing. The cast for id 56 unboxes, so a null value there
        // throws NullPointerException.
        if (18 == variableId) {
            setDynamic((Dynamic) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else if (56 == variableId) {
            setShowLog((boolean) variable);
        }
        else if (37 == variableId) {
            setLinkMovementListener((LinkMovementListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamic(@Nullable Dynamic Dynamic) {
        this.mDynamic = Dynamic;
        // The bit is set under the lock before notifying and requesting a rebind, so any pass that
        // starts afterwards sees the change.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setShowLog(boolean showLog) {
        this.mShowLog = showLog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setLinkMovementListener(@Nullable LinkMovementListener LinkMovementListener) {
        this.mLinkMovementListener = LinkMovementListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vHeader.setLifecycleOwner(lifecycleOwner);
        vShareDynamic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Called when an observed local field reports a change; only field id 0 from either
            // nested binding marks its bit and returns true, which asks for a rebind.
            case 0 :
                return onChangeVHeader((com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVShareDynamic((com.valtefen.xsoft.x6.databinding.LayoutDynamicShareContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVHeader(LayoutDynamicItemHeaderBinding VHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVShareDynamic(LayoutDynamicShareContentBinding VShareDynamic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence strContent = null;
        int vISGONE = 0;
        com.valtefen.xsoft.x6.entity.dynamic.Dynamic strDynamic = null;
        com.valtefen.xsoft.x6.entity.dynamic.Dynamic dynamic = mDynamic;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        boolean isShowLog = false;
        isShowLog = mShowLog;
        com.valtefen.xsoft.x6.listener.LinkMovementListener linkMovementListener = mLinkMovementListener;

        // Mask 0x44 covers the dynamic bit or the full-refresh bit. For example, setDynamic with
        // empty content gives flags 0x4; 0x4 & 0x44 is nonzero, TextUtils.isEmpty returns true,
        // and the content view becomes GONE. A null Dynamic leaves strContent and strDynamic null,
        // so it also hides the view and passes null to both nested bindings.
        if ((dirtyFlags & 0x44L) != 0) {



                    if (dynamic != null) {
                        // read dynamic.content
                        strContent = dynamic.getContent();
                        // read dynamic.original
                        strDynamic = dynamic.getOriginal();
                    }


                    // read TextUtils.isEmpty(dynamic.content)
                    boolean isStrContentNull = android.text.TextUtils.isEmpty(strContent);
                if((dirtyFlags & 0x44L) != 0) {
                    if(isStrContentNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(dynamic.content) ? View.GONE : View.VISIBLE
                    vISGONE = ((isStrContentNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x44L) != 0) {

            this.tvContent.setVisibility(vISGONE);
            this.vHeader.setDynamic(dynamic);
            this.vShareDynamic.setDynamic(strDynamic);
        }
        // Mask 0x60 covers the link-listener bit or a full refresh. The same listener goes to the
        // content TextView through DynamicListAdapter's static helper and to the shared-content
        // binding.
        if ((dirtyFlags & 0x60L) != 0) {

            com.valtefen.xsoft.x6.adapter.DynamicListAdapter.setLinkMovementListener(this.tvContent, linkMovementListener);
            this.vShareDynamic.setLinkMovementListener(linkMovementListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.vHeader.setOnClick(onClick);
            this.vShareDynamic.setOnClick(onClick);
        }
        // Example: if only setShowLog(true) was called, the flags are 0x10; of the four masks only
        // 0x50 matches, so only the shared-content binding is updated.
        if ((dirtyFlags & 0x50L) != 0) {

            this.vShareDynamic.setShowLog(isShowLog);
        }
        // Runs the nested bindings' pending work now, after their variables were set above, so
        // they show the new values in this same pass.
        executeBindingsOn(vHeader);
        executeBindingsOn(vShareDynamic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vHeader
        flag 1 (0x2L): vShareDynamic
        flag 2 (0x4L): dynamic
        flag 3 (0x8L): onClick
        flag 4 (0x10L): showLog
        flag 5 (0x20L): linkMovementListener
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(dynamic.content) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(dynamic.content) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
