/*
 * Concrete binding for a received alert item. mapBindings fills six slots: the root, the content
 * container, the title and content text views, the included received layout, and the image view
 * found by its id. Setters record changes as dirty bits, which executeBindings then applies. The
 * click handler goes to the included layout as is, and to the content container wrapped in a
 * reused View.OnClickListener adapter. Title and message go to their text views, and invalidation,
 * pending-change checks and the lifecycle owner are also passed to the included binding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatReceivedAlertBindingImpl extends ListChatReceivedAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 content container, 2 title, 3 content text, 4 included received
        // layout, 5 image view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_received"},
            new int[] {4},
            new int[] {R.layout.layout_chat_received});
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id only; executeBindings never writes to it.
        sViewsWithIds.put(R.id.sd_pic, 5);
    }
    // views
    @NonNull
    private final LayoutChatReceivedBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListChatReceivedAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListChatReceivedAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (LayoutChatReceivedBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the title, message and click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this single bit forces a full
                // rewrite; the included binding is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each known variable id to its setter and returns false for any other id.
        boolean variableSet = true;
        if (69 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (4 == variableId) {
            setAlertType((java.lang.CharSequence) variable);
        }
        else if (38 == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title uses bit 0x1, which is tested by the 0x11 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The click handler uses bit 0x2, which is tested by both 0x12 masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAlertType(@Nullable java.lang.CharSequence AlertType) {
        this.mAlertType = AlertType;
    }
    @Override
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Message uses bit 0x8, which is tested by the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. Example: setTitle and then setMessage
            // before a pass leave 0x9. 0x9 & 0x12 is zero, so the click wiring is skipped, while
            // 0x18 and 0x11 both match, so both text views are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = mTitle;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.CharSequence message = mMessage;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickCom = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // A null handler leaves the adapter unset here, so the container's listener is cleared
            // below.
            if (onClick != null) {
                {
                    // localize variables for thread safety
                    OnClickListenerImpl androidViewViewOnClickListenerOnClickComInt0 = mOnClickOnClickAndroidViewViewOnClickListener;
                    // creates the listener on first use
                    if (androidViewViewOnClickListenerOnClickComInt0 == null) {
                        androidViewViewOnClickListenerOnClickComInt0 = new OnClickListenerImpl();
                        mOnClickOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListenerOnClickComInt0;
                    }
                    androidViewViewOnClickListenerOnClickCom = androidViewViewOnClickListenerOnClickComInt0.setValue(onClick);
                }
            }
        }
        // The included layout receives the raw ClickHandlers, while the container receives the
        // adapter or null.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClick(onClick);
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerOnClickCom);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, message);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The included binding applies its pending changes after it has received the new handler.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapter that lets one reused View.OnClickListener forward clicks to the latest
         * ClickHandlers.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returns null for a null handler, so no listener is installed; otherwise it returns
            // itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The handler call is wrapped between the instrumentation enter and exit hooks.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 3 (0x8L): message
        flag 4 (0x10L): null
    flag mapping end*/
}
