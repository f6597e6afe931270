/*
 * Activity where the user picks contacts, either to create a group chat or to add people to an
 * existing group. Intent extras set the mode. initData seeds the shared users selection and
 * oldMember list, then shows the root contact-picking fragment. The OK menu item turns the
 * selection into a Group for the add-group presenter, or turns only the new uids into a Group for
 * the group-operate presenter. Presenter callbacks show toasts, save a created group locally and
 * finish. Back presses walk the fragment back stack and refresh the list that comes back into
 * view.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.contacts.presenter.AddGroupPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.GroupOperatePresent;
import com.valtefen.xsoft.x6.features.contacts.presenter.IAddGroupPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IGroupOperatePresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.AddGroupFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddGroupView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 创建群聊或添加新的群聊成员
 */
public class AddGroupActivity extends AppBaseActivity implements IAddGroupView.IAddGroupActivityView, AddGroupFragment.BackHandlerInterface {

    /**
     * Value of the "type" extra for plain group creation. START_GROUP behaves the same but then
     * opens the new group's chat, and ADD_MEMBER adds people to groupId.
     */
    public static final String CREATE_NEW_GROUP = "createNewGroup";
    public static final String ADD_MEMBER = "addMember";
    private static String TAG = "AddGroupActivity";
    /**
     * Read into isAddMember, but every mode decision in this class switches on type instead.
     */
    public static final String IS_ADD_MEMBER = "isAddMember";
    public static final String MEMBER = "member";
    public static final String GROUP_ID = "groupId";
    public static final String USERS = "users";
    public static final String START_GROUP = "startGroup";
    public NBSTraceUnit _nbs_trace;
    public boolean isAddMember = false;
    /**
     * Running selection read when OK is tapped. In create modes it already holds the logged-in
     * user, so a size above one means someone else was picked.
     */
    public ArrayList<BaseUser> users;
    public ArrayList<String> employees;//点出去的员工
    public String type;//操作类型，新建群聊还是添加成员
    /**
     * People treated as already present. addMembers skips them, and create modes put the creator
     * here.
     */
    public ArrayList<BaseUser> oldMember;//已经在群聊中的人
    private IAddGroupPresenter mPresenter;
    private ProgressDialog progressDialog;
    private Group group;

    private AddGroupFragment selectedFragment;//记录显示联系人列表的fragment
    private IGroupOperatePresenter mGroupPresenter;
    /**
     * Stays -1 when the GROUP_ID extra is absent, so callers in add-member mode must supply it
     * along with MEMBER.
     */
    private long groupId;

    /**
     * Sets only the mode. Group id and current members must be added by the caller for ADD_MEMBER.
     */
    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, AddGroupActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole setup, including initData, is
        // measured.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group);
        setDisplayHomeAsUpEnabled(true);
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        if (users != null) {
            users.clear();
        }

        if (employees != null) {
            employees.clear();
        }
        mPresenter = new AddGroupPresenter(this);
        users = new ArrayList<>();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        isAddMember = intent.getBooleanExtra(IS_ADD_MEMBER, false);
        // Defaults to -1 when the extra is missing.
        groupId = intent.getLongExtra(GROUP_ID, -1);
        //初始化群聊成员
        oldMember = intent.getParcelableArrayListExtra(MEMBER);
        // A missing list becomes empty so the later add() and isContains calls need no null
        // checks.
        if (oldMember == null)
            oldMember = new ArrayList<>();

        if (employees == null) {
            employees = new ArrayList<>();
        }
        // type must be in the intent, because switching on a null String throws
        // NullPointerException.
        switch (type) {
            case ADD_MEMBER://添加新的群聊成员
                setTitle("添加新成员");
                if (users == null) {
                    users = new ArrayList<>();
                }
                // Existing members start out selected. addMembers later filters them out by uid,
                // so only newly picked people are sent.
                users.addAll(oldMember);
                break;
            case CREATE_NEW_GROUP://创建群聊
            case START_GROUP:
                // A GroupMember carrying just the login user's uid is put in both lists: it counts
                // toward the selection and is treated as already present.
                User user = DaoHelper.getUserDao().getLoginUser();
                GroupMember groupMember = new GroupMember();
                groupMember.setUid(user.getUid());
                if (users != null) {
                    users.add(groupMember);
                }
                oldMember.add(groupMember);
                break;
        }
        Bundle args = new Bundle();
        args.putString("currentState", "initContacts");
        args.putString("TAG", TAG);
        AddGroupFragment addGroupFragment = new AddGroupFragment();
        addGroupFragment.setArguments(args);
        // replace without addToBackStack leaves the back stack empty, so onBackPressed sees count
        // 0 while this root list is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.v_content, addGroupFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_add_group, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_ok && users != null) {
            switch (type) {
                case CREATE_NEW_GROUP:
                case START_GROUP:
                    // Example: creator plus one contact gives size 2, so the group is requested;
                    // creator alone gives size 1 and only the toast appears.
                    if (users.size() > 1) {
                        ArrayList<Long> uIds = new ArrayList<>();
                        for (BaseUser baseUser : users) {
                            // Every selected uid, the creator included, becomes a requested
                            // member.
                            uIds.add((long) baseUser.getUid());
                        }
                        group = new Group();
                        // Name and description are sent empty; handlerAddGroup uses whatever name
                        // the created group comes back with.
                        group.setName("");
                        group.setDesc("");
                        group.setUsers(uIds);
                        if (mPresenter != null)
                            mPresenter.addGroup(group);
                    } else
                        ToastUtil.showToast(this, "还未添加联系人");
                    break;
                case ADD_MEMBER:
                    addMembers();
                    break;
            }


        }
        // super runs for every item, OK included, so home-as-up and other default handling still
        // apply.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * Example: oldMember uids {1,2} and users {1,2,5} send [5]; users {1,2} send nothing and show
     * the toast.
     */
    private void addMembers() {
        if (users == null || users.size() <= 0) {
            ToastUtil.showToast(this, "还未添加联系人");
            return;
        }
        ArrayList<Long> uIds = new ArrayList<>();
        for (BaseUser baseUser : users) {
            int index = -1;
            if (oldMember != null)
                index = isContains(oldMember, baseUser);
            if (index == -1)
                uIds.add((long) baseUser.getUid());
        }
        if (uIds.size() > 0) {//有新的联系人
            Group group = new Group();
            // Company is fixed at -1 and the target group comes from the groupId extra.
            group.setCompany(-1L);
            group.setId(groupId);
            group.setUsers(uIds);
            // Created only in add-member mode; onDestroy releases it.
            mGroupPresenter = new GroupOperatePresent(this);
            mGroupPresenter.addMember(group);
        } else {
            ToastUtil.showToast(this, "还未添加联系人");
        }
    }

    /**
     * 添加成员成功
     */
    @Override
    public void handlerAddMemberSuccess(String msg) {
        // Callbacks can arrive after the user has left, so UI work stops once the activity is
        // finishing.
        if (isFinishing())
            return;

        ToastUtil.showToast(this, msg);
        // Only add-member mode reports RESULT_OK with result=success, so a caller that started
        // this for a result can refresh its member list.
        if (ADD_MEMBER.equals(type)) {
            Intent intent = new Intent();
            intent.putExtra("result", "success");
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 添加成员失败
     */
    @Override
    public void handlerAddMemberFailed(String msg) {
        if (isFinishing())
            return;

        ToastUtil.showToast(this, msg);
    }

    /**
     * 添加群聊成功
     */
    @Override
    public void handlerAddGroup(Group createdGroup) {
        if (isFinishing())
            return;
        ToastUtil.showToast(this, "群组创建成功");
        // group is set only by the OK path in create modes. The child count is the number of uids
        // requested, not a count read from createdGroup.
        if (group != null) {
            UserGroup userGroup = new UserGroup();
            userGroup.setName(createdGroup.getName());
            userGroup.setLogo(createdGroup.getLogo());
            userGroup.setEmGroupId(createdGroup.getEmGroupId());
            userGroup.setChildCount(group.getUsers().size());
            userGroup.setId(createdGroup.getId());
            userGroup.setType(0);
            DaoHelper.getUserGroupDao().insert(userGroup);
            // The literal equals START_GROUP, so only that mode opens the group chat;
            // CREATE_NEW_GROUP just finishes.
            if ("startGroup".equals(type)) {
                startActivity(ChatActivity.newIntent(this, userGroup, AppConstants.ChatType.GROUP));
            }
        }
        finish();
    }


    /**
     * 添加群聊失败
     */
    @Override
    public void handlerAddGroupFailed(String msg) {
        if (isFinishing())
            return;

        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showProgress(boolean iShow) {
        if (isFinishing())
            return;

        if (iShow) {
            // The dialog is built once and reused on later shows. The back key can cancel it,
            // touching outside cannot.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);

            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // With no registered fragment the press is not passed on.
        if (selectedFragment != null) {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 0) {
                super.onBackPressed();
                //如果只有一个fragment,默认处理退出事件
            } else {
                //显示第count-1项的fragment
                AddGroupFragment preFragment = (AddGroupFragment) getSupportFragmentManager().getFragments().get(count - 1);
                if (preFragment != null) {
                    if (preFragment.mAdapter != null) {
                        // The returning list is refreshed before the pop so picks made deeper show
                        // up in its checkboxes and select-all state.
                        preFragment.mAdapter.notifyDataSetChanged();
                    }
                    preFragment.checkIsSelectedAll();
                    //设置标题
                    if (preFragment.mContacts != null && count > 1)
                        preFragment.setTitle(preFragment.mContacts.getName());
                    else
                        preFragment.setTitle("联系人");
                    preFragment.setCheckInfo();
                    //弹出当前的fragment，就显示了父目录的fragment。
                    getSupportFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public void setSelectedFragment(AddGroupFragment fragment) {
        this.selectedFragment = fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        if (mGroupPresenter != null) {
            mGroupPresenter.onDestroy();
            mGroupPresenter = null;
        }
    }


    /**
     * Linear scan matching on uid alone. Returns the first matching index, or -1 when absent;
     * addMembers only tests for -1.
     */
    private int isContains(ArrayList<BaseUser> groupMembers, BaseUser baseUser) {
        for (int i = 0; i < groupMembers.size(); i++) {
            if (groupMembers.get(i).getUid() == baseUser.getUid()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing, then leaves handling to the default behaviour.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Resume is bracketed by begin and end trace calls around super so its duration is
        // measured.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the application state monitor so foreground and
        // background transitions are tracked per activity.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
