/*
 * Binds the settings screen: a scroll view holding a linear layout with five included settings
 * rows and a login button. Setters for the protected state, the feedback flag and the click
 * handler store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the rows and the button.
 * Changes reported by an included row arrive through onFieldChange and also mark bits.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to all
 * five row bindings, so the rows stay in step with this binding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 8 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // All five list_settings_item includes sit inside view index 1, the linear layout, and
        // their bindings are placed at indexes 3 to 7 of the array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"list_settings_item", "list_settings_item", "list_settings_item", "list_settings_item", "list_settings_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.list_settings_item,
                R.layout.list_settings_item,
                R.layout.list_settings_item,
                R.layout.list_settings_item,
                R.layout.list_settings_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created on the first bind with a non-null handler and then reused; later binds only replace
     * the handler it points to.
     */
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    // 0x1-0x10: included items, 0x20: isProtected, 0x40: showFeedback, 0x80: onClick, 0x100: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 8-slot array of views and row bindings, which the
     * private constructor then unpacks.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields, one per included row binding; onFieldChange tells them
        // apart by ids 0 to 4. The row bindings are taken from indexes 3 to 7 in a mixed order,
        // and which superclass field each becomes is set by the superclass constructor's parameter
        // order, so the two must stay aligned.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) bindings[5]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) bindings[3]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) bindings[7]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) bindings[6]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so this binding can be found from the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every row; before this,
        // mDirtyFlags starts at -1 with all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask that executeBindings tests
                // includes 0x100, so this bit alone makes it take every branch.
                mDirtyFlags = 0x100L;
        }
        // Each row is invalidated too, so its own bindings run again when executeBindingsOn
        // reaches it.
        vItemAccountSecurity.invalidateAll();
        vItemNotification.invalidateAll();
        vItemAbout.invalidateAll();
        vItemFeedback.invalidateAll();
        vItemCleanCache.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first under the lock, then asks each row in turn; any one
        // with pending work is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vItemAccountSecurity.hasPendingBindings()) {
            return true;
        }
        if (vItemNotification.hasPendingBindings()) {
            return true;
        }
        if (vItemAbout.hasPendingBindings()) {
            return true;
        }
        if (vItemFeedback.hasPendingBindings()) {
            return true;
        }
        if (vItemCleanCache.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching typed setter and returns false for any other
        // id, leaving that value unused.
        boolean variableSet = true;
        if (32 == variableId) {
            // The Boolean is unboxed into a boolean parameter, so a null value for this id or for
            // the feedback id throws NullPointerException.
            setIsProtected((Boolean) variable);
        }
        else if (54 == variableId) {
            setShowFeedback((Boolean) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters follows one order: store the field, set its dirty bit under the
     * lock, notify listeners of that property id, then request a rebind that will run
     * executeBindings.
     */
    @Override
    public void setIsProtected(boolean IsProtected) {
        this.mIsProtected = IsProtected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShowFeedback(boolean ShowFeedback) {
        this.mShowFeedback = ShowFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Null is accepted: the next pass then clears the button's listener and hands null to every
     * row.
     */
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all five rows so observers inside them follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vItemAccountSecurity.setLifecycleOwner(lifecycleOwner);
        vItemNotification.setLifecycleOwner(lifecycleOwner);
        vItemAbout.setLifecycleOwner(lifecycleOwner);
        vItemFeedback.setLifecycleOwner(lifecycleOwner);
        vItemCleanCache.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an included row, identified by local field id 0 to 4, to the handler
     * that sets that row's dirty bit. These ids follow a different order from the rows' order in
     * the constructor call. Returning true tells the base class the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVItemAbout((com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) object, fieldId);
            case 1 :
                return onChangeVItemFeedback((com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) object, fieldId);
            case 2 :
                return onChangeVItemCleanCache((com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) object, fieldId);
            case 3 :
                return onChangeVItemAccountSecurity((com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) object, fieldId);
            case 4 :
                return onChangeVItemNotification((com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks a bit; a change to any other property of the row returns false and
     * schedules nothing. The four handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeVItemAbout(com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding VItemAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVItemFeedback(com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding VItemFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVItemCleanCache(com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding VItemCleanCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVItemAccountSecurity(com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding VItemAccountSecurity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVItemNotification(com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding VItemNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter called while this pass runs
        // marks fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVItemAccountSecurity1 = null;
        java.lang.String vItemFeedbackName = null;
        int vItemAccountSecurityValueCaseAndroidColorC75bf4cAndroidColorC999999ViewIdC999999 = 0;
        // Variables are read once into locals so the whole pass uses one value of each.
        boolean isProtected = mIsProtected;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        int vItemFeedbackVisibility = 0;
        java.lang.String vItemNotificationName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVItemAccountSecurity = null;
        java.lang.String vItemAboutValueStringLabelSettingsAbout = null;
        java.lang.String vItemCleanCacheValueStringLabelSettingsCleanCache = null;
        boolean showFeedback = mShowFeedback;
        android.view.View.OnClickListener btnLoginAndroidDatabindingViewDataBindingOnClickAndroidViewViewOnClick = null;

        // Mask 0x120 is the isProtected bit 0x20 plus the full-rebind bit 0x100, so the summary
        // text and colour are recomputed after either. For example, after only
        // setIsProtected(true) the flags are 0x20, 0x20 & 0x120 is non-zero, and the protected
        // string with colour c_75bf4c is chosen.
        if ((dirtyFlags & 0x120L) != 0) {
                if ((dirtyFlags & 0x120L) != 0) {
                    if(isProtected) {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxVItemAccountSecurity1 = getRoot().getResources().getString(isProtected ? R.string.label_settings_account_security_protected : R.string.label_settings_account_security_unprotected);
                vItemAccountSecurityValueCaseAndroidColorC75bf4cAndroidColorC999999ViewIdC999999 = getColorFromResource(getRoot(), isProtected ? R.color.c_75bf4c : R.color.c999999);
        }
        // Mask 0x140 covers showFeedback or a full rebind; false maps to GONE, so the hidden row
        // also takes no space.
        if ((dirtyFlags & 0x140L) != 0) {
                if ((dirtyFlags & 0x140L) != 0) {
                    if(showFeedback) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                vItemFeedbackVisibility = (showFeedback) ? View.VISIBLE : View.GONE;
        }

        // Mask 0x180 covers onClick or a full rebind. With a null handler the listener variable
        // stays null and the button's listener is cleared below; otherwise the single reused
        // listener object is pointed at the new handler.
        if ((dirtyFlags & 0x180L) != 0) {
                if (onClick != null) {
                    btnLoginAndroidDatabindingViewDataBindingOnClickAndroidViewViewOnClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        // The row names depend on no variable, so they are loaded only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
                vItemNotificationName = getRoot().getResources().getString(R.string.label_settings_notification);
                androidxDatabindingViewDataBindingSafeUnboxVItemAccountSecurity = getRoot().getResources().getString(R.string.label_settings_account_security);
                vItemAboutValueStringLabelSettingsAbout = getRoot().getResources().getString(R.string.label_settings_about);
                vItemFeedbackName = getRoot().getResources().getString(R.string.label_settings_feedback);
                vItemCleanCacheValueStringLabelSettingsCleanCache = getRoot().getResources().getString(R.string.label_settings_clean_cache);
        }
        // The same handler goes to the button and to every row, so one ClickHandlers receives
        // clicks from the whole screen.
        if ((dirtyFlags & 0x180L) != 0) {
                this.btnLogin.setOnClickListener(btnLoginAndroidDatabindingViewDataBindingOnClickAndroidViewViewOnClick);
                this.vItemAbout.setOnClick(onClick);
                this.vItemAccountSecurity.setOnClick(onClick);
                this.vItemCleanCache.setOnClick(onClick);
                this.vItemFeedback.setOnClick(onClick);
                this.vItemNotification.setOnClick(onClick);
        }
        // Icons, names and arrows are fixed, so they are set only on a full rebind such as the
        // first one after construction.
        if ((dirtyFlags & 0x100L) != 0) {
                this.vItemAbout.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_setting_about));
                this.vItemAbout.setName(vItemAboutValueStringLabelSettingsAbout);
                this.vItemAbout.setShowRightArrow(true);
                this.vItemAccountSecurity.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_setting_account_security));
                this.vItemAccountSecurity.setName(androidxDatabindingViewDataBindingSafeUnboxVItemAccountSecurity);
                this.vItemAccountSecurity.setShowRightArrow(true);
                this.vItemCleanCache.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_setting_clean));
                this.vItemCleanCache.setName(vItemCleanCacheValueStringLabelSettingsCleanCache);
                this.vItemCleanCache.setShowRightArrow(true);
                this.vItemFeedback.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_setting_feedback));
                this.vItemFeedback.setName(vItemFeedbackName);
                this.vItemFeedback.setShowRightArrow(true);
                this.vItemNotification.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_setting_notification));
                this.vItemNotification.setName(vItemNotificationName);
                this.vItemNotification.setShowRightArrow(true);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                this.vItemAccountSecurity.setSummary(androidxDatabindingViewDataBindingSafeUnboxVItemAccountSecurity1);
                this.vItemAccountSecurity.setSummaryTextColor(vItemAccountSecurityValueCaseAndroidColorC75bf4cAndroidColorC999999ViewIdC999999);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // Visibility is set on the row's root view, hiding the whole included layout
                // rather than one child.
                this.vItemFeedback.getRoot().setVisibility(vItemFeedbackVisibility);
        }
        // Runs each row's pending bindings now, after this pass has pushed its values into them,
        // so the rows apply them without waiting for their own scheduled rebind.
        executeBindingsOn(vItemAccountSecurity);
        executeBindingsOn(vItemNotification);
        executeBindingsOn(vItemAbout);
        executeBindingsOn(vItemFeedback);
        executeBindingsOn(vItemCleanCache);
    }
    /**
     * Adapts a ClickHandlers to View.OnClickListener; setValue returns null for a null handler,
     * which is how executeBindings clears the button's listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler call is wrapped in instrumentation enter and exit calls. executeBindings
            // only calls setValue with a non-null handler, so value is set whenever this binding
            // attaches the listener.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
