/*
 * Binds one list row for a dynamic without shared content. Setters record the changed variable as
 * a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits
 * and updates the content TextView and the nested header binding only where their bits are set.
 * The header binding is observed as local field 0, so a change it reports marks bit 0x1. Setters,
 * change callbacks and the bind pass all share mDirtyFlags, so every access is under
 * synchronized(this), and the header binding runs its own pending work at the end of each pass.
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
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.LinkMovementListener;

public class ListDynamicShareNullItemBindingImpl extends ListDynamicShareNullItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses three slots: the root LinearLayout at 0, the content TextView at 1, and the
        // included header layout at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dynamic_item_header"},
            new int[] {2},
            new int[] {R.layout.layout_dynamic_item_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListDynamicShareNullItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListDynamicShareNullItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the nested header binding, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Queues an initial full pass so the views are bound even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests, so it alone forces a refresh
                // of all views; the header binding is invalidated too.
                mDirtyFlags = 0x20L;
        }
        vHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged, and 47 routes to
        // setOnTextChange. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setDynamic((Dynamic) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else if (47 == variableId) {
            setOnTextChange((DynamicContentInputFilter) variable);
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setOnTextChange(@Nullable DynamicContentInputFilter OnTextChange) {
        this.mOnTextChange = OnTextChange;
    }
    public void setLinkMovementListener(@Nullable LinkMovementListener LinkMovementListener) {
        this.mLinkMovementListener = LinkMovementListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only the header binding is observed; it marks bit 0x1 when it reports field id 0 and
            // returns true so a rebind follows.
            case 0 :
                return onChangeVHeader((com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter running during this
            // pass leaves its bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence strContent = null;
        int vISGONE = 0;
        com.valtefen.xsoft.x6.entity.dynamic.Dynamic dynamic = mDynamic;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        com.valtefen.xsoft.x6.listener.LinkMovementListener linkMovementListener = mLinkMovementListener;

        // 0x22 covers the dynamic bit or the full-refresh bit. For example, a Dynamic whose
        // content is "hi" makes isEmpty false, so tvContent becomes VISIBLE. Null content, empty
        // content or a null Dynamic all give GONE.
        if ((dirtyFlags & 0x22L) != 0) {



                    if (dynamic != null) {
                        // read dynamic.content
                        strContent = dynamic.getContent();
                    }


                    // read TextUtils.isEmpty(dynamic.content)
                    boolean isStrContentNull = android.text.TextUtils.isEmpty(strContent);
                if((dirtyFlags & 0x22L) != 0) {
                    if(isStrContentNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(dynamic.content) ? View.GONE : View.VISIBLE
                    vISGONE = ((isStrContentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x22L) != 0) {

            this.tvContent.setVisibility(vISGONE);
            this.vHeader.setDynamic(dynamic);
        }
        // 0x30 means the link listener changed or a full refresh is due; DynamicListAdapter's
        // static helper applies the listener to the content view.
        if ((dirtyFlags & 0x30L) != 0) {

            com.valtefen.xsoft.x6.adapter.DynamicListAdapter.setLinkMovementListener(this.tvContent, linkMovementListener);
        }
        // 0x24 means the click handlers changed or a full refresh is due; here only the header
        // receives them.
        if ((dirtyFlags & 0x24L) != 0) {

            this.vHeader.setOnClick(onClick);
        }
        // Flushes the header's pending bindings after its variables were set above, so it stays in
        // step with this pass.
        executeBindingsOn(vHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vHeader
        flag 1 (0x2L): dynamic
        flag 2 (0x4L): onClick
        flag 3 (0x8L): onTextChange
        flag 4 (0x10L): linkMovementListener
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(dynamic.content) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(dynamic.content) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
