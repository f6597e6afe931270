/*
 * Runs a contact picker that keeps the running selection as a list of BaseUser and returns it
 * under the "data" extra with RESULT_OK. Callers build the launch Intent through IntentBuilder or
 * newSearchIntent. onCreate reads the type, the phone flag and the choice mode, then initData
 * loads the logged-in user and the fixed users and puts either a list fragment or a search item
 * fragment into v_content. The fragments call back through OnChoiceItemListener: onSelected,
 * onAllSelected and onCancelAllSelected edit mSelectedUsers, while isSelected, isAllowChoice and
 * isCanCancel decide which users may change. The result is sent by either the menu_ok item or
 * onClickOk.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ChoiceContactsItemFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ChoiceContactsListFragment;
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
 * 选择联系人
 */
public class ChoiceContactsActivity extends BaseActivity implements ChoiceContactsItemFragment.OnChoiceItemListener {

    /**
     * Intent extra holding one of the ChoiceMode values; onCreate falls back to MULTIPLE_CHOICE
     * when it is missing.
     */
    public static final String KEY_CHOICE_MODE = "choiceMode";

    /**
     * 支持选择手机联系人
     */
    public static final String KEY_IS_CHOICE_PHONE_CONTACTS = "isChoicePhoneContacts";
    /**
     * 允许选择所有人
     */
    public static final String KEY_IS_CHOICE_PHONE_NULL = "isChoicePhoneNull";
    /**
     * Same string as the literal "oldData" that IntentBuilder writes, so initData reads the
     * builder's fixed users through this key.
     */
    public static final String KEY_OLD_DATA = "oldData";

    /**
     * onSelected switches on these two values; any other int skips the toggle but still refreshes
     * the clicked row.
     */
    public interface ChoiceMode {
        int SINGLE_CHOICE = 0;
        int MULTIPLE_CHOICE = 1;
    }


    /**
     * With this type, initData keeps the caller's selection and shows the search fragment, and
     * onCreateOptionsMenu adds no menu.
     */
    private static final int TYPE_SEARCH = 4097;

    private int mChoiceMode = ChoiceMode.MULTIPLE_CHOICE;
    private User mLoginUser;
    /**
     * Shared with the fragments through getSelectedList and setSelectedList. Outside search mode
     * the "data" extra is not read, so initData starts it as an empty list.
     */
    private ArrayList<BaseUser> mSelectedUsers;
    private int mType;
    /**
     * Fixed users from KEY_OLD_DATA; a user whose uid matches one of them cannot be toggled or
     * cancelled. Null means no user is fixed.
     */
    private ArrayList<BaseUser> mOldUsers;
    /**
     * Adapter position of the last click in single choice, -1 before the first click; used to
     * refresh the row that loses its mark.
     */
    private int mSingleChoicePosition = -1;
    /**
     * When false, onSelected and isAllowChoice refuse users whose phone is empty.
     */
    private boolean isChoicePhoneNull = true;//是否支持选择所有人

    /**
     * Builds a TYPE_SEARCH intent with the fixed users and the current selection; the choice mode
     * and both phone flags keep the builder defaults.
     */
    public static Intent newSearchIntent(Context context, ArrayList<? extends BaseUser> oldUser, ArrayList<? extends BaseUser> selectedUser) {
        return new IntentBuilder(context)
                .setFixedUsers(oldUser)
                .setSelectedUsers(selectedUser)
                .setType(TYPE_SEARCH)
                .builder();
    }

    /**
     * Collects launch options and writes them as extras in builder(); each setter returns the
     * builder for chaining, and unset lists go in as null.
     */
    public static class IntentBuilder {
        private Context mContext;
        private int mType;
        private ArrayList<? extends BaseUser> mSelectedUsers;
        private ArrayList<? extends BaseUser> mFixedUsers;
        private int mChoiceMode = ChoiceMode.MULTIPLE_CHOICE;
        private boolean isPhoneContacts = false;
        private boolean isChoicePhoneNull = true;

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
         * Writes "type", "data" and "oldData" under the keys that onCreate and initData read back;
         * an unset type is 0, which selects the non-search list.
         */
        public Intent builder() {
            Intent intent = new Intent(mContext, ChoiceContactsActivity.class);
            intent.putExtra("type", mType);
            intent.putExtra("data", mSelectedUsers);
            intent.putExtra("oldData", mFixedUsers);
            intent.putExtra(KEY_CHOICE_MODE, mChoiceMode);
            intent.putExtra(KEY_IS_CHOICE_PHONE_CONTACTS, isPhoneContacts);
            intent.putExtra(KEY_IS_CHOICE_PHONE_NULL, isChoicePhoneNull);
            return intent;
        }
    }

    /**
     * The extras are read before initData because mType decides which fragment is added. Missing
     * extras give type 0, phone-null true and multiple choice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mType = intent.getIntExtra("type", 0);
        isChoicePhoneNull = intent.getBooleanExtra(KEY_IS_CHOICE_PHONE_NULL, true);
        mChoiceMode = intent.getIntExtra(KEY_CHOICE_MODE, ChoiceMode.MULTIPLE_CHOICE);
        setContentView(R.layout.activity_select_contacts);
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * mLoginUser must be loaded here: onSelected and isAllowChoice read it without a null check.
     */
    private void initData() {
        mLoginUser = DaoHelper.getUserDao().getLoginUser();
        mOldUsers = getIntent().getParcelableArrayListExtra(KEY_OLD_DATA);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mType != TYPE_SEARCH) {
            ft.replace(R.id.v_content, new ChoiceContactsListFragment(), ChoiceContactsListFragment.class.getSimpleName());
        } else {
            mSelectedUsers = getIntent().getParcelableArrayListExtra("data");
            ChoiceContactsItemFragment fragment = ChoiceContactsItemFragment.newSearchInstance();
            ft.replace(R.id.v_content, fragment, ChoiceContactsItemFragment.class.getSimpleName());
        }
        ft.commit();
        // Runs after both branches, so every path leaves a non-null selection list.
        if (mSelectedUsers == null) {
            mSelectedUsers = new ArrayList<>();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mType != TYPE_SEARCH) {
            getMenuInflater().inflate(R.menu.menu_select_contact, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Same result as onClickOk: the selection goes back as "data" with RESULT_OK. The
        // superclass handler still runs after finish().
        if (item.getItemId() == R.id.menu_ok) {
            Intent intent = new Intent();
            intent.putExtra("data", mSelectedUsers);
            setResult(RESULT_OK, intent);
            finish();
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * Keeps at most one entry at index 0. Example: the selection [A] and a click on B gives [B]; a
     * second click on B gives [].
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
     * Toggles membership by the index from isSelected. Example: [A, B] and a click on A gives [B];
     * a click on C gives [B, C].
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
     * The checks run in order: a null item, an empty phone when isChoicePhoneNull is false, the
     * login user's own phone for a PhoneContact, and for other users the activation, the own uid
     * and the fixed status. A failed check returns the list unchanged and refreshes no row.
     * Otherwise the user is toggled by mode, the rows are refreshed, and the same list instance is
     * returned.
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
        switch (mChoiceMode) {
            case ChoiceMode.SINGLE_CHOICE:
                onSingleMode(user);
                // Refreshes the previously clicked row so its mark clears. Example: clicks at 3
                // and then 5 refresh row 3 and row 5; a repeat click at 3 refreshes only row 3.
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
     * Applies the same rules as onSelected except the fixed-user test, so a fixed user counts as
     * allowed here.
     */
    @Override
    public boolean isAllowChoice(BaseUser user) {
        if (!isChoicePhoneNull && TextUtils.isEmpty(user.getPhone())) {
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
     * Adds each allowed BaseUser that isSelected does not find, and returns true if at least one
     * was added. A null or empty list returns false. The choice mode is not consulted, so single
     * choice can hold several entries after this call.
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
     * Removes each selected, non-fixed BaseUser of the list. The index is looked up again for
     * every item, so earlier removals do not shift later matches. The list argument must be
     * non-null.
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
     * Returns the index of the user in the selection, or -1. A PhoneContact matches only another
     * PhoneContact by equals; any other user matches the first entry with the same uid, whatever
     * that entry's type.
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
            }
        }
        return -1;
    }

    /**
     * Compares uids only. With no fixed list every user passes; example: fixed uids {5, 8} block
     * uid 8 and pass uid 3.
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
