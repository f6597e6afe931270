/*
 * Concrete binding for the notification settings screen. The constructor maps the inflated tree
 * into seven slots (root, an inner linear layout, four included switch items and the hint text),
 * hands these to the base class, then calls invalidateAll so that the first executeBindings writes
 * the four item labels from string resources. A 64-bit dirty mask, changed only while synchronized
 * on this binding, records what needs rebinding: bits 0 to 3 are set when an included item reports
 * a whole-object change, and bit 4 marks the label pass. Invalidation, pending checks, lifecycle
 * owners and bind execution are all passed on to the four children.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ActivitySettingNotificationBindingImpl extends ActivitySettingNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the scroll root, 1 the linear layout, 2 to 5 the included items, and 6
        // the hint text.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes found inside the view in slot 1 go to slots 2 to 5, in the order listed, so the
        // constructor reads slot 2 as vItemNotification, 3 as vItemShowDetail, 4 as vItemSound and
        // 5 as vItemVibrate.
        sIncludes.setIncludes(1, 
            new String[] {"list_settings_switch_item", "list_settings_switch_item", "list_settings_switch_item", "list_settings_switch_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.list_settings_switch_item, R.layout.list_settings_switch_item, R.layout.list_settings_switch_item, R.layout.list_settings_switch_item});
        sViewsWithIds = new SparseIntArray();
        // tv_hint has no binding expression, so it is found by its id and placed in slot 6.
        sViewsWithIds.put(R.id.tv_hint, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each included item; the localFieldId values 0 to 3 in
        // onFieldChange refer to these.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) bindings[3]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) bindings[4]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls methods on the four
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones starting value, and any
                // child bits, with bit 4 alone, because the children are invalidated directly
                // below.
                mDirtyFlags = 0x10L;
        }
        vItemNotification.invalidateAll();
        vItemShowDetail.invalidateAll();
        vItemSound.invalidateAll();
        vItemVibrate.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Otherwise each child is asked in turn, and the first
            // one that reports pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vItemNotification.hasPendingBindings()) {
            return true;
        }
        if (vItemShowDetail.hasPendingBindings()) {
            return true;
        }
        if (vItemSound.hasPendingBindings()) {
            return true;
        }
        if (vItemVibrate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each child, so every level observes
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        vItemNotification.setLifecycleOwner(lifecycleOwner);
        vItemShowDetail.setLifecycleOwner(lifecycleOwner);
        vItemSound.setLifecycleOwner(lifecycleOwner);
        vItemVibrate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the flag mapping (0 show detail, 1 sound, 2 notification, 3 vibrate), not
        // the order in which the fields are declared.
        switch (localFieldId) {
            case 0 :
                return onChangeVItemShowDetail((com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) object, fieldId);
            case 1 :
                return onChangeVItemSound((com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) object, fieldId);
            case 2 :
                return onChangeVItemNotification((com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) object, fieldId);
            case 3 :
                return onChangeVItemVibrate((com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVItemShowDetail(ListSettingsSwitchItemBinding VItemShowDetail, int fieldId) {
        // Field id 0 stands for a change to the whole observed object. Only that case sets a bit
        // and returns true; any other property id returns false and causes no rebind from here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVItemSound(ListSettingsSwitchItemBinding VItemSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVItemNotification(ListSettingsSwitchItemBinding VItemNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVItemVibrate(ListSettingsSwitchItemBinding VItemVibrate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A change that arrives while this pass
            // runs therefore sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are written only when bit 4 is set. For example, a sound-item change sets 0x2,
        // and 0x2 & 0x10 is 0, so the labels are skipped, but the children still execute below.
        if ((dirtyFlags & 0x10L) != 0) {
            this.vItemNotification.setName(getRoot().getResources().getString(R.string.label_receive_notification));
            this.vItemShowDetail.setName(getRoot().getResources().getString(R.string.label_notification_show_detail));
            this.vItemSound.setName(getRoot().getResources().getString(R.string.label_sound));
            this.vItemVibrate.setName(getRoot().getResources().getString(R.string.label_vibrate));
        }
        // The children run after their names are set, so their own pass shows the new names within
        // this same pass.
        executeBindingsOn(vItemNotification);
        executeBindingsOn(vItemShowDetail);
        executeBindingsOn(vItemSound);
        executeBindingsOn(vItemVibrate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vItemShowDetail
        flag 1 (0x2L): vItemSound
        flag 2 (0x4L): vItemNotification
        flag 3 (0x8L): vItemVibrate
        flag 4 (0x10L): null
    flag mapping end*/
}
