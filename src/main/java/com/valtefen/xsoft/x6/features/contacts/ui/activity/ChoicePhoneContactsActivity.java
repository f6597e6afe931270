/*
 * Runs a picker for phone contacts that puts a ChoicePhoneContactsFragment of TYPE_DEFAULT into
 * v_content. It reads the fixed users, the starting selection, the phone flag and the choice mode
 * under the same extra keys as ChoiceContactsActivity. The fragment calls back through
 * OnChoiceItemListener, and the selection rules mirror ChoiceContactsActivity, except that
 * isSelected here also matches non-PhoneContact users by phone. onClickOk returns the chosen list
 * as "data" with RESULT_OK. The nested IntentBuilder also writes a "PHONE_NUMBER" extra.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ChoiceContactsItemFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ChoicePhoneContactsFragment;
import com.android.common.activity.BaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择手机联系人
 */
public class ChoicePhoneContactsActivity extends BaseActivity implements ChoiceContactsItemFragment.OnChoiceItemListener {

    private static final int TYPE_SEARCH = 4097;

    /**
     * Read in onCreate from the KEY_CHOICE_MODE extra, multiple choice when it is missing, as the
     * list fragment reads it.
     */
    private int mChoiceMode = ChoiceMode.SINGLE_CHOICE;
    /**
     * Loaded in onCreate; onSelected and isAllowChoice read it without a null check.
     */
    private User mLoginUser;
    /**
     * Starts from the "data" extra, or an empty list when that extra is missing; the fragment may
     * swap it through setSelectedList.
     */
    private ArrayList<BaseUser> mSelectedUsers;
    private int mType;
    /**
     * Fixed users from KEY_OLD_DATA, matched by uid in isCanCancel; null fixes no one.
     */
    private ArrayList<BaseUser> mOldUsers;
    /**
     * Adapter position of the last single-choice click, -1 before any click.
     */
    private int mSingleChoicePosition = -1;
    /**
     * Read from the intent in onCreate; when false, the phone check in onSelected and
     * isAllowChoice rejects users without a phone.
     */
    private boolean isChoicePhoneNull = true;//是否支持选择所有人

    /**
     * Unlike ChoiceContactsActivity, this reads the starting selection on every launch. The
     * transaction goes onto the back stack, so the first back press pops the fragment instead of
     * closing the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contacts);
        mLoginUser = DaoHelper.getUserDao().getLoginUser();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        final ChoicePhoneContactsFragment fragment = ChoicePhoneContactsFragment.newInstance(ChoicePhoneContactsFragment.TYPE_DEFAULT);
        ft.replace(R.id.v_content, fragment, "phone");
        ft.addToBackStack(null);
        // The fields are set before commit(). commit() only schedules the transaction, so the
        // fragment's callbacks run after these values are in place.
        mOldUsers = getIntent().getParcelableArrayListExtra(ChoiceContactsActivity.KEY_OLD_DATA);
        mSelectedUsers = getIntent().getParcelableArrayListExtra("data");
        isChoicePhoneNull = getIntent().getBooleanExtra(ChoiceContactsActivity.KEY_IS_CHOICE_PHONE_NULL, true);
        // A missing extra gives MULTIPLE_CHOICE, replacing the field's SINGLE_CHOICE starting
        // value.
        mChoiceMode = getIntent().getIntExtra(ChoiceContactsActivity.KEY_CHOICE_MODE, ChoiceMode.MULTIPLE_CHOICE);
        if (mSelectedUsers == null) {
            mSelectedUsers = new ArrayList<>();
        }
        ft.commit();
        if (mSelectedUsers == null) {
            mSelectedUsers = new ArrayList<>();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same ordered checks as ChoiceContactsActivity.onSelected. Fixed users cannot be toggled and
     * mLoginUser must be non-null.
     */
    @Override
    public ArrayList<BaseUser> onSelected(BaseRecyclerViewAdapter adapter, int i) {
        BaseUser user = (BaseUser) adapter.getItem(i);
        if (user == null) return mSelectedUsers;
        if (!isChoicePhoneNull && TextUtils.isEmpty(user.getPhone()))
            return mSelectedUsers;
        if (user instanceof PhoneContact) {
            if (mLoginUser.getPhone() != null && mLoginUser.getPhone().equals(user.getPhone())) {
                return mSelectedUsers;
            }
        } else {
            if (user.getActivated() != 1) return mSelectedUsers;
            if (mLoginUser.getUid() == user.getUid()) {
                return mSelectedUsers;
            }
            if (!isCanCancel(user)) {
                return mSelectedUsers;
            }
        }
        // A mode other than the two ChoiceMode constants skips the toggle but still refreshes the
        // clicked row.
        switch (mChoiceMode) {
            case ChoiceMode.SINGLE_CHOICE:
                onSingleMode(user);
                // Example: clicks at 2 and then 4 refresh rows 2 and 4; a repeat click at 2
                // refreshes only row 2.
                if (mSingleChoicePosition >= 0 && mSingleChoicePosition != i) {
                    adapter.notifyRealItemChanged(mSingleChoicePosition);
                }
                mSingleChoicePosition = i;
                break;
            case ChoiceMode.MULTIPLE_CHOICE:
                onMultipleMode(user);
                break;
        }
        adapter.notifyRealItemChanged(i);
        return mSelectedUsers;
    }

    @Override
    public ArrayList<BaseUser> getSelectedList() {
        return mSelectedUsers;
    }

    /**
     * Returns the index of the first matching entry, or -1. A PhoneContact matches only a
     * PhoneContact by equals. For other users each entry is tested on uid and then on its non-null
     * phone. Example: a user with uid 7 whose phone equals that of a selected entry with uid 9
     * returns that entry's index.
     */
    @Override
    public int isSelected(BaseUser user) {
        int count = mSelectedUsers == null ? 0 : mSelectedUsers.size();
        for (int i = 0; i < count; i++) {
            BaseUser u = mSelectedUsers.get(i);
            if (user instanceof PhoneContact) {
                if ((u instanceof PhoneContact) && u.equals(user)) {
                    return i;
                }
            } else {
                if (u.getUid() == user.getUid()) {
                    return i;
                }
                if (u.getPhone() != null && u.getPhone().equals(user.getPhone())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Adds each allowed BaseUser that isSelected does not find, and returns true if any was added;
     * a null or empty list gives false. Because of the phone match, a user that shares a selected
     * entry's phone is not added again.
     */
    @Override
    public boolean onAllSelected(List<? extends Contacts> list) {
        boolean isChecked = false;
        if (list != null && !list.isEmpty()) {
            for (Contacts contacts : list) {
                if (contacts instanceof BaseUser) {
                    BaseUser user = (BaseUser) contacts;
                    if (!isAllowChoice(user)) continue;
                    if (isSelected(user) < 0) {
                        isChecked = true;
                        if (mSelectedUsers != null) {
                            mSelectedUsers.add(user);
                        }
                    }
                }
            }
        }
        return isChecked;
    }

    /**
     * Removes each selected, non-fixed user. isSelected runs again for every item, so the indexes
     * stay valid after earlier removals. The list argument must be non-null.
     */
    @Override
    public ArrayList<BaseUser> onCancelAllSelected(List<? extends Contacts> list) {
        for (Contacts contacts : list) {
            if (contacts instanceof BaseUser) {
                BaseUser user = (BaseUser) contacts;
                int idx = isSelected(user);
                if (idx >= 0 && isCanCancel(user)) {
                    if (mSelectedUsers != null) {
                        mSelectedUsers.remove(idx);
                    }
                }
            }
        }
        return mSelectedUsers;
    }

    @Override
    public void setSelectedList(ArrayList<BaseUser> list) {
        mSelectedUsers = list;
    }

    @Override
    public void onClickOk() {
        Intent intent = new Intent();
        intent.putExtra("data", mSelectedUsers);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean isChoicePhoneNull() {
        return isChoicePhoneNull;
    }

    /**
     * Applies the same acceptance rules as onSelected but without the fixed-user test, and
     * onAllSelected uses it to filter the users it adds.
     */
    @Override
    public boolean isAllowChoice(BaseUser user) {
        if(!isChoicePhoneNull && TextUtils.isEmpty(user.getPhone())){
            return false;
        }
        if(user == null){
            return false;
        }
        if (user instanceof PhoneContact) {
            if (mLoginUser.getPhone() != null && mLoginUser.getPhone().equals(user.getPhone())) {
                return false;
            }
        } else {
            if (user.getActivated() != 1) return false;
            if (mLoginUser.getUid() == user.getUid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares uids only, so a fixed user stays locked whatever its phone; a null fixed list lets
     * every user pass.
     */
    private boolean isCanCancel(BaseUser o) {
        if (mOldUsers == null) return true;
        for (BaseUser user : mOldUsers) {
            if (user.getUid() == o.getUid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds at most one entry at index 0. Example: the selection [A] and a click on B gives [B];
     * clicking the selected user empties the list.
     */
    private void onSingleMode(BaseUser user) {
        if (mSelectedUsers == null) return;
        int idx = isSelected(user);
        if (idx >= 0) {
            mSelectedUsers.remove(idx);
        } else {
            if (mSelectedUsers.isEmpty()) {
                mSelectedUsers.add(user);
            } else {
                mSelectedUsers.set(0, user);
            }
        }
    }

    /**
     * Adds the user, or removes the entry that isSelected finds, so a user that matches an entry
     * only by phone removes that entry.
     */
    private void onMultipleMode(BaseUser user) {
        if (mSelectedUsers == null) return;
        int idx = isSelected(user);
        if (idx >= 0) {
            mSelectedUsers.remove(idx);
        } else {
            mSelectedUsers.add(user);
        }
    }

    /**
     * Writes the same extras as ChoiceContactsActivity.IntentBuilder but targets this activity,
     * and adds the phone under "PHONE_NUMBER"; every setter returns the builder.
     */
    public static class IntentBuilder {
        private Context mContext;
        private int mType;
        private ArrayList<? extends BaseUser> mSelectedUsers;
        private ArrayList<? extends BaseUser> mFixedUsers;
        private int mChoiceMode = ChoiceMode.MULTIPLE_CHOICE;
        private boolean isPhoneContacts = false;
        private boolean isChoicePhoneNull = true;
        private String phone;

        public IntentBuilder(Context context) {
            this.mContext = context;
        }

        public IntentBuilder setFixedUsers(ArrayList<? extends BaseUser> fixedUsers) {
            mFixedUsers = fixedUsers;
            return this;
        }

        public IntentBuilder setSelectedUsers(ArrayList<? extends BaseUser> selectedUsers) {
            mSelectedUsers = selectedUsers;
            return this;
        }

        /**
         * 支持选择手机联系人
         */
        public IntentBuilder setChoicePhoneContacts(boolean isPhoneContacts) {
            this.isPhoneContacts = isPhoneContacts;
            return this;
        }

        public IntentBuilder setSelectedPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public IntentBuilder setChoiceMode(int choiceMode) {
            mChoiceMode = choiceMode;
            return this;
        }

        public IntentBuilder setType(int type) {
            mType = type;
            return this;
        }

        public IntentBuilder setChoicePhoneNull(boolean isChoicePhoneNull) {
            this.isChoicePhoneNull = isChoicePhoneNull;
            return this;
        }

        /**
         * Reuses ChoiceContactsActivity's key constants, so onCreate reads "data", "oldData", the
         * choice mode and the phone-null flag from the same keys.
         */
        public Intent builder() {
            Intent intent = new Intent(mContext, ChoicePhoneContactsActivity.class);
            intent.putExtra("type", mType);
            intent.putExtra("data", mSelectedUsers);
            intent.putExtra("oldData", mFixedUsers);
            intent.putExtra(ChoiceContactsActivity.KEY_CHOICE_MODE, mChoiceMode);
            intent.putExtra(ChoiceContactsActivity.KEY_IS_CHOICE_PHONE_CONTACTS, isPhoneContacts);
            intent.putExtra(ChoiceContactsActivity.KEY_IS_CHOICE_PHONE_NULL, isChoicePhoneNull);
            intent.putExtra("PHONE_NUMBER", phone);
            return intent;
        }
    }

    /**
     * Same values as ChoiceContactsActivity.ChoiceMode; onSelected switches on these.
     */
    public interface ChoiceMode {
        int SINGLE_CHOICE = 0;
        int MULTIPLE_CHOICE = 1;
    }


    public NBSTraceUnit _nbs_trace;


    /**
     * The overrides below only wrap the superclass callbacks with NBS tracing calls.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
