/*
 * Binds a header row's views to a Dynamic entity and a ClickHandlers: the entity's nickname goes
 * into tvName and the handler becomes btnMore's click listener. Each setter stores its value, sets
 * a dirty bit (0x1 for the dynamic, 0x2 for the handler) and requests a rebind, while
 * invalidateAll sets 0x4, which both update masks include. executeBindings later takes and clears
 * the bits under the object's lock and updates only the views whose bits were set. One listener
 * wrapper is created lazily and reused across rebinds.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutDynamicItemHeaderBindingImpl extends LayoutDynamicItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots in the bindings array:
        // avatar at 3, date at 4, business name at 5; slots 0 to 2 hold the root GridLayout,
        // btnMore and tvName as read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_business_name, 5);
    }
    // views
    @NonNull
    private final GridLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public LayoutDynamicItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array: the root, the two bound views and the three
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDynamicItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.valtefen.xsoft.x6.widget.AvatarDrawableView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnMore.setTag(null);
        this.mboundView0 = (GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind so tvName and btnMore are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 is inside both the 0x5
                // and 0x6 masks in executeBindings, so every view is rewritten on the next bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false.
        if (18 == variableId) {
            setDynamic((com.valtefen.xsoft.x6.entity.dynamic.Dynamic) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamic(@Nullable com.valtefen.xsoft.x6.entity.dynamic.Dynamic Dynamic) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mDynamic = Dynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter running during this bind sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicNickname = null;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.entity.dynamic.Dynamic dynamic = mDynamic;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        // Mask 0x5 is the dynamic bit 0x1 plus the invalidate bit 0x4; after only setOnClick the
        // flags are 0x2, 0x2 & 0x5 is 0, and tvName is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Dynamic leaves dynamicNickname null, and null is what tvName receives.
                if (dynamic != null) {
                    // read dynamic.nickname
                    dynamicNickname = dynamic.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler skips this branch, so the local stays null and btnMore's listener
                // is cleared; otherwise the cached wrapper is pointed at the new handler.
                if (onClick != null) {
                    // read onClick::onClick(android.view.View)
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnMore.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, dynamicNickname);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns the wrapper only when the handler is non-null, otherwise null, so a
         * view would get no listener.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Instrumentation enter and exit calls wrap the delegated click on both sides.
            NBSActionInstrumentation.onClickEventEnter(view,this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
