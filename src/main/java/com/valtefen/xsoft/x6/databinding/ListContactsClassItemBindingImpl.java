/*
 * Binds a swipeable contact-class row: a SlideItemLayout root holding delete and rename buttons,
 * plus an included content binding (vContent) that shows the name and summary. Each setter stores
 * its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, then pushes only the changed values to the buttons and into
 * vContent, and finally runs vContent's own pending bindings. vContent is also observed as local
 * field 0, so its changes mark this binding dirty, and invalidation and the lifecycle owner are
 * forwarded to it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.widget.SlideItemLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListContactsClassItemBindingImpl extends ListContactsClassItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots: 0 is the root, 1 and 2 are the buttons, and 3 is the
        // included content layout; setIncludes(0, ...) places that include inside the root view at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_contacts_class_item_content"},
            new int[] {3},
            new int[] {R.layout.list_contacts_class_item_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SlideItemLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnClickListener;

    public ListContactsClassItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListContactsClassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange receives as local field id
        // 0 for vContent.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ListContactsClassItemContentBinding) bindings[3]
            );
        this.btnDelete.setTag(null);
        this.btnRename.setTag(null);
        this.mboundView0 = (SlideItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones default of mDirtyFlags is
        // replaced by the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps every mask tested in executeBindings (0x30, 0x28 and 0x24), so the
                // next pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        vContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as well, even when this binding's own flags
        // are zero.
        if (vContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout; a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setClickable((Boolean) variable);
        }
        else if (60 == variableId) {
            setSummary((String) variable);
        }
        else if (41 == variableId) {
            setName((String) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickable(boolean Clickable) {
        // Stores the value only; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mClickable = Clickable;
    }
    @Override
    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVContent((ListContactsClassItemContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVContent(ListContactsClassItemContentBinding VContent, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; any other id from the
        // child leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter that runs during this
            // pass sets a fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String summary = mSummary;
        String name = mName;
        ClickHandlers onClick = mOnClick;
        OnClickListenerImpl onClickAndroidViewViewOnClickListener = null;

        // Example: after only setName, dirtyFlags is 0x8. 0x8 & 0x30 is 0, so the listeners are
        // left alone; 0x8 & 0x28 is non-zero, so the name is pushed; 0x8 & 0x24 is 0, so the
        // summary is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
                if (onClick != null) {
                    onClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both buttons share one listener, and the handler receives the clicked button as its
            // argument. When onClick is null, null is set here, which removes any earlier
            // listener.
            this.btnDelete.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnRename.setOnClickListener(onClickAndroidViewViewOnClickListener);
            // The same handler is passed to the child, which attaches it to its own root.
            this.vContent.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.vContent.setName(name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.vContent.setSummary(summary);
        }
        // The child's bindings are flushed in this same pass, so the values just pushed to it show
        // at once.
        executeBindingsOn(vContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickHandlers value;
        /**
         * Returning null for a null handler lets the result be used directly to clear a view's
         * listener.
         */
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vContent
        flag 1 (0x2L): clickable
        flag 2 (0x4L): summary
        flag 3 (0x8L): name
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
