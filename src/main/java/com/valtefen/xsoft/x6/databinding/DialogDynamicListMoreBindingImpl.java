/*
 * Implements the list "more" dialog binding by recording which of its three variables changed in a
 * bitmask and updating only the affected views on rebind. Each setter stores its value, sets its
 * bit under the object lock, notifies observers and requests a rebind. executeBindings takes and
 * clears the mask, then shows btnDelete only for isMyself and shows btnShieldDynamic only when
 * both flags are false. It also gives all four buttons one shared listener that wraps the current
 * handler and is reused across rebinds.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DialogDynamicListMoreBindingImpl extends DialogDynamicListMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public DialogDynamicListMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views, the root LinearLayout and four buttons, by binding position; there
        // are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogDynamicListMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: 4 is btnCancel, 1 btnCopy, 3 btnDelete and 2
        // btnShieldDynamic, and these indices must follow the layout's binding order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.btnCancel.setTag(null);
        this.btnCopy.setTag(null);
        this.btnDelete.setTag(null);
        this.btnShieldDynamic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full rebind so the buttons start with the right visibility and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means rebind everything; it falls inside the 0x9, 0xb and 0xc masks, so
            // every block in executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 30, 31 and 45 match the ids these setters pass to notifyPropertyChanged; boolean ids
        // throw on a null variable because of unboxing.
        if (30 == variableId) {
            setIsMyself((boolean) variable);
        } else if (31 == variableId) {
            setIsPersonal((boolean) variable);
        } else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsMyself(boolean IsMyself) {
        this.mIsMyself = IsMyself;
        synchronized (this) {
            // The mask is read and cleared under the same lock in executeBindings, so this bit is
            // handled by the current pass or the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsPersonal(boolean IsPersonal) {
        this.mIsPersonal = IsPersonal;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero no observable fields are watched, so this never
        // triggers a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset together, so changes that arrive during the pass schedule another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMyself = mIsMyself;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        int isMyselfViewVISIBLEViewGONE = 0;
        boolean isPersonal = mIsPersonal;
        boolean booleanTrueIsMyself = false;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        // 0x9 covers the isMyself bit and the full-rebind bit, so the delete button's visibility
        // is recomputed only when isMyself changes.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isMyself) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read (isMyself) ? View.VISIBLE : View.GONE
                    isMyselfViewVISIBLEViewGONE = ((isMyself) ? View.VISIBLE : View.GONE);
        }
        // 0xb covers isMyself, isPersonal and a full rebind, because the shield button depends on
        // both flags.
        if ((dirtyFlags & 0xbL) != 0) {
                if((dirtyFlags & 0xbL) != 0) {
                    if(isPersonal) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null handler leaves the listener null, which clears the listeners on the
                // buttons.
                if (onClick != null) {
                    // read onClick::onClick
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    if(isMyself) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

        }
        // Short-circuits to true when isMyself is set and otherwise takes isPersonal. Worked
        // cases: (true, x) gives true; (false, true) gives true; (false, false) gives false.
        if ((dirtyFlags & 0xbL) != 0) {
                    // read (isMyself) ? true : isPersonal
                    booleanTrueIsMyself = ((isMyself) ? true : isPersonal);
                if((dirtyFlags & 0xbL) != 0) {
                    if(booleanTrueIsMyself) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        int booleanTrueIsMyselfViewGONEViewVISIBLE = 0;

        // The shield button shows only when the combined value is false. Example: isMyself false
        // and isPersonal true gives true, so the button is GONE.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read (booleanTrueIsMyself) ? View.GONE : View.VISIBLE
                    booleanTrueIsMyselfViewGONEViewVISIBLE = ((booleanTrueIsMyself) ? View.GONE : View.VISIBLE);
        }
        // The four buttons share one listener and are told apart by the view handed to the
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCancel.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnCopy.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnShieldDynamic.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: setIsMyself(true) alone makes the mask 0x1, so btnDelete becomes VISIBLE
            // and the shield button is recomputed as GONE.
            this.btnDelete.setVisibility(isMyselfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.btnShieldDynamic.setVisibility(booleanTrueIsMyselfViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMyself
        flag 1 (0x2L): isPersonal
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler so the result can be assigned directly; otherwise
         * returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the wrapped handler between enter and exit instrumentation hooks.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
