/*
 * Shows and edits the settings of one chat group. onCreate binds the views, then initData takes
 * the group id and type from saved state or the launching intent and asks the presenter for the
 * group detail. The presenter answers through the IGroupOperateView handler callbacks, which fill
 * the views, choose the owner-only controls, move the owner to the front of the member list and
 * draw the member grid. The top and disturb switches are stored as comma lists of group ids in a
 * preferences file. Edits open other screens for a result, and onActivityResult sends the changes
 * to the presenter and reloads; dismissing, quitting or going back returns a result to the caller.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.adapter.MemberGridViewAdapter;
import com.valtefen.xsoft.x6.features.contacts.presenter.GroupOperatePresent;
import com.valtefen.xsoft.x6.features.contacts.presenter.IGroupOperatePresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupMemberFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IGroupOperateView;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ChangeTeamLordFragment;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 群详情
 */
public class GroupOperationActivity extends AppBaseActivity implements IGroupOperateView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Key for both the launch extra and the saved-state entry, so initData can read the group id
     * from either source the same way.
     */
    private static final String KEY_GROUP_ID = "groupId";
    /**
     * Extra holding the chat SDK group id; it is read back only when clearing messages, straight
     * from getIntent().
     */
    private static final String KEY_EM_GROUP_ID = "emGroupId";
    /**
     * Preferences file for both switch lists below; each list is group ids, each followed by a
     * comma, such as "12,34,".
     */
    private static final String PF_NAME = "config";
    private static final String MESSAGE_TOP = "messageTop";
    private static final String DO_NOT_DISTURB = "doNotDisturb";
    /**
     * Request codes for onActivityResult; REQUEST_ADD_MEMBER has no case of its own there and
     * falls into the default branch, which reads the returned "result" extra.
     */
    private static final int REQUEST_EDIT_GROUP_NAME = 1;
    private static final int REQUEST_EDIT_NICKNAME = 2;
    private static final int REQUEST_CHANGE_LORD = 3;
    private static final int REQUEST_ADD_MEMBER = 4;
    public NBSTraceUnit _nbs_trace;
    private ProgressDialog progressDialog;
    private GridView gvMember;
    private LoadingView vLoading;
    private SimpleDraweeView ivLogo;
    private LinearLayout llTransfer;
    /**
     * Latest detail from the presenter; it is null until the first successful load, which
     * shotToastView and both switch setters test.
     */
    private Group mGroup;
    private SwitchCompat ivTop, ivDisturb;
    private LinearLayout llQuit, llGroupInfo, llDismiss, llGroupName, llLose;
    private TextView tvGroupName, tvBusinessName, tvQuit, tvMemberCount, tvGroupType1, tvGroupType, tvNickname;
    private MemberGridViewAdapter mAdapter;
    /**
     * Result intent returned on back. Only clearing messages sets it, putting "clearMessage" in
     * it; otherwise onBackPressed makes a fresh one.
     */
    private Intent mIntent;
    private IGroupOperatePresenter mPresenter;
    private FrameLayout flContent;
    private User loginUser;
    /**
     * Member whose id equals the group's owner id; it is moved to index 0 of the member list and
     * updated directly when the owner edits a nickname.
     */
    private GroupMember groupManager;
    private long groupId;
    /**
     * Group type from the extras, or -1 if absent. Values 0 to 4 select the type label and which
     * controls show, and type 0 lets any member add others.
     */
    private int mType;
    /**
     * True when the group's owner id equals the login user's id; recomputed on each detail load.
     */
    private boolean isAdmin = false;
    /**
     * Set while setSlipButton restores the switches, so those programmatic setChecked calls can be
     * told apart from taps; cleared 300 ms later.
     */
    private boolean checkBoxChangeNotByOperate;
    /**
     * False while GroupMemberFragment covers the settings panel, which makes onBackPressed close
     * the fragment instead of finishing.
     */
    private boolean isCloseFrag = true;
    private NestedScrollView nsv;
    private ImageView ivGroupName;
    /**
     * The login user's group nickname, found by matching phone; it also holds the new value
     * between the edit screen's result and the presenter's success callback.
     */
    private String nickname;
    /**
     * Kept so initData, which also runs after later updates, keeps preferring the restored values
     * over the intent extras.
     */
    private Bundle mSavedInstanceState;

    /**
     * Builds the launch intent; the groupId, emGroupId and type extras are the ones initData and
     * the clear-message action read back.
     */
    public static Intent newSettingIntent(Context context, UserGroup group) {
        Intent intent = new Intent(context, GroupOperationActivity.class);
        intent.putExtra(KEY_GROUP_ID, group.getId());
        intent.putExtra(KEY_EM_GROUP_ID, group.getEmGroupId());
        intent.putExtra("type", group.getType());
        return intent;
    }

    /**
     * The presenter is created before initData because initData calls it at once, and the login
     * user is loaded first because the detail callback compares ids and phones against it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_operation);
        mSavedInstanceState = savedInstanceState;
        mPresenter = new GroupOperatePresent(this);
        setDisplayHomeAsUpEnabled(true);
        loginUser = DaoHelper.getUserDao().getLoginUser();

        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Saves type and group id so that after recreation initData restores them from the bundle and
     * reloads the same group.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
        outState.putLong(KEY_GROUP_ID, groupId);
    }

    /**
     * Also called again after a group update or a member change, to fetch the detail anew. A group
     * id of -1 means none was passed, so nothing loads and the progress shown by initView stays
     * up.
     */
    public void initData() {
        if (mSavedInstanceState != null) {
            groupId = mSavedInstanceState.getLong(KEY_GROUP_ID, -1);
            mType = mSavedInstanceState.getInt("type", -1);
        } else {
            Intent intent = getIntent();
            groupId = intent.getLongExtra(KEY_GROUP_ID, -1);
            mType = intent.getIntExtra("type", -1);
        }

        if (groupId != -1) {
            loadGroupData();
        }

        // Types 2 and 3 hide the name arrow and get no click listener, so their name can't be
        // opened for editing; for other types onClick still requires isAdmin.
        if (llGroupName != null) {
            if (mType == 2 || mType == 3) {
                ivGroupName.setVisibility(View.INVISIBLE);
            } else {
                llGroupName.setOnClickListener(this);
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // These six rows are null-checked before a listener is set; llTransfer, llDismiss and
        // tvQuit are wired without a check.
        LinearLayout llMemberCount = findViewById(R.id.ll_member_count);
        LinearLayout llNickname = findViewById(R.id.ll_nickname);
        LinearLayout llGroupType = findViewById(R.id.ll_group_type);
        LinearLayout llMessageTop = findViewById(R.id.ll_message_top);
        LinearLayout llGroupDisturb = findViewById(R.id.ll_group_disturb);
        LinearLayout llClearMessage = findViewById(R.id.ll_clear_message);
        tvQuit = findViewById(R.id.tv_quit);
        llTransfer = findViewById(R.id.ll_transfer);
        llGroupInfo = findViewById(R.id.ll_group_info);
        llDismiss = findViewById(R.id.ll_dismiss);
        llQuit = findViewById(R.id.ll_quit);
        llGroupName = findViewById(R.id.ll_group_name);
        llLose = findViewById(R.id.ll_lose);

        gvMember = findViewById(R.id.gv_member);

        tvBusinessName = findViewById(R.id.tv_spinner);
        tvGroupType1 = findViewById(R.id.tv_group_type1);
        tvMemberCount = findViewById(R.id.tv_member_count);
        tvGroupName = findViewById(R.id.tv_group_name);
        tvGroupType = findViewById(R.id.tv_group_type);
        tvNickname = findViewById(R.id.tv_nickname);

        ivTop = findViewById(R.id.iv_top);
        ivLogo = findViewById(R.id.iv_logo);
        ivDisturb = findViewById(R.id.iv_disturb);

        flContent = findViewById(R.id.v_content);

        vLoading = findViewById(R.id.v_loading);
        nsv = findViewById(R.id.nsv);
        ivGroupName = findViewById(R.id.iv_group_name);


        // Both switches share onCheckedChanged, which dispatches by view id.
        ivTop.setOnCheckedChangeListener(this);
        ivDisturb.setOnCheckedChangeListener(this);

        gvMember.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Content stays hidden and progress shows until handlerGroupDetailSuccess receives a
        // group.
        nsv.setVisibility(View.INVISIBLE);
        llGroupInfo.setVisibility(View.VISIBLE);

        setTitle("群设置");
        vLoading.showProgress(true);
        if (llMemberCount != null) {
            llMemberCount.setOnClickListener(this);
        }

        if (llNickname != null) {
            llNickname.setOnClickListener(this);
        }

        if (llGroupType != null) {
            llGroupType.setOnClickListener(this);
        }

        if (llMessageTop != null) {
            llMessageTop.setOnClickListener(this);
        }

        if (llGroupDisturb != null) {
            llGroupDisturb.setOnClickListener(this);
        }

        if (llClearMessage != null) {
            llClearMessage.setOnClickListener(this);
        }
        llTransfer.setOnClickListener(this);
        llDismiss.setOnClickListener(this);
        tvQuit.setOnClickListener(this);
    }

    /**
     * 绘制Group详情
     */
    public void drawGvMember() {
        // Each grid cell is a map with one "image" entry: a member logo, an empty string when the
        // member has none, or "add" for the trailing add tile.
        ArrayList<Map<String, String>> gvList = new ArrayList<>();
        int count;
        // At most seven cells show. With seven or more members, an admin or a type 0 group shows
        // six members plus the add tile, and anyone else sees seven members. For example, 10
        // members and an admin give member cells 0 to 5 and the add tile at 6.
        if (mGroup.getMembers().size() >= 7) {
            if (isAdmin || mType == 0) {
                count = 6;
            } else {
                count = 7;
            }
        } else {
            count = mGroup.getMembers().size();
        }
        for (int i = 0; i < count; i++) {
            Map<String, String> map = new HashMap<>();
            if (mGroup.getMembers().get(i).getLogo() != null) {
                map.put("image", mGroup.getMembers().get(i).getLogo());
            } else {
                map.put("image", "");
            }
            gvList.add(map);
        }

        // The add tile is always appended last, so its position equals the number of member cells.
        if (isAdmin || mType == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("image", "add");
            gvList.add(map);
        }
        // The adapter is created once; later draws swap its list and notify it.
        if (mAdapter == null) {
            mAdapter = new MemberGridViewAdapter(gvList, this);
            gvMember.setAdapter(mAdapter);
        } else {
            mAdapter.setGvList(gvList);
            mAdapter.notifyDataSetChanged();
        }

        gvMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                int pos;
                int size = mGroup.getMembers().size();
                // pos is the last position that opens a member. Without add rights it is 7, above
                // every one of the seven cells, so each tap opens a member. Otherwise it is the
                // member cell count minus one: 10 members give 5, so tap 6 hits the add tile; 4
                // members give 3, so tap 4 hits it.
                if (!isAdmin && mType != 0) {
                    pos = 7;
                } else if (size > 5) {
                    pos = 5;
                } else {
                    pos = size - 1;
                }

                if (position > pos) {
                    Intent intent = new Intent(GroupOperationActivity.this, AddGroupActivity.class);
                    intent.putExtra("type", "addMember");
                    // The member list is passed only if it contains the owner found in the last
                    // load.
                    if (mGroup.getMembers().contains(groupManager)) {
                        intent.putExtra("member", mGroup.getMembers());
                    }
                    intent.putExtra("isAddMember", true);
                    if (mGroup.getGroupInfo() != null) {
                        intent.putExtra("groupId", mGroup.getGroupInfo().getId());
                    }
                    startActivityForResult(intent, REQUEST_ADD_MEMBER);
                } else {
                    // Grid positions match the list indexes because the owner was moved to index 0
                    // before drawing.
                    startActivity(UserDetailActivity.newIntent(GroupOperationActivity.this, mGroup.getMembers().get(position).getUid()));
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * The answer arrives in handlerGroupDetailSuccess or handlerGroupDetailFailed.
     */
    private void loadGroupData() {
        mPresenter.getGroupDetail(groupId);
    }

    /**
     * Returns the deleted group id to the caller and also sends a local "delGroupSuccess"
     * broadcast, so receivers in this process registered for that action can react.
     */
    @Override
    public void handlerDelGroupSuccess(String message) {
        if (isFinishing()) return;
        ToastUtil.showToast(this, message);
        Intent intent = new Intent();
        intent.putExtra("result", "delGroupSuccess");
        intent.putExtra("groupId", groupId);
        setResult(RESULT_OK, intent);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        Intent broadcastIntent = new Intent("delGroupSuccess");
        manager.sendBroadcast(broadcastIntent);
        finish();
    }

    @Override
    public void handlerDelGroupFailed(String message) {
        if (isFinishing()) return;

        ToastUtil.showToast(this, message);
    }

    /**
     * Order matters here. The switches and the logo are set first. The method then stops if
     * members are null, before saving the group to the local table. It stops again if there are no
     * members, before the owner checks and the grid.
     */
    @Override
    public void handlerGroupDetailSuccess(Group group) {
        if (isFinishing()) return;

        vLoading.showProgress(false);

        if (group != null) {
            nsv.setVisibility(View.VISIBLE);
            mGroup = group;
            setSlipButton();

            if (!TextUtils.isEmpty(group.getGroupInfo().getLogo())) {
                FrescoUtil.loadGroupAvatar(group.getGroupInfo().getLogo(), ivLogo);
            } else {
                FrescoUtil.loadImageResourceId(R.drawable.ic_contact_group, ivLogo);
            }

            if (mGroup.getMembers() == null)
                return;
            // Stores the fresh detail in the local user-group table.
            DaoHelper.getUserGroupDao().update(group);
            String count = mGroup.getMembers().size() + "人  ";

            String business = mGroup.getGroupInfo().getName();
            tvMemberCount.setText(count);
            tvGroupName.setText(mGroup.getGroupInfo().getName().trim());
            tvBusinessName.setText(business.trim());
            if (mGroup.getMembers().size() == 0) {
                return;
            }
            // Ownership is decided by id: the owner gets dismiss, transfer and ll_lose but not
            // quit, and other members get the reverse. The type switch below can hide quit and
            // dismiss again.
            if (mGroup.getGroupInfo().getOwnerId() == loginUser.getId()) {
                isAdmin = true;
                llDismiss.setVisibility(View.VISIBLE);
                llTransfer.setVisibility(View.VISIBLE);
                llLose.setVisibility(View.VISIBLE);
                llQuit.setVisibility(View.GONE);
            } else {
                isAdmin = false;
                llDismiss.setVisibility(View.GONE);
                llTransfer.setVisibility(View.GONE);
                llLose.setVisibility(View.GONE);
                llQuit.setVisibility(View.VISIBLE);
            }
            String type = "";
            // Types 2 and 3 hide both quit and dismiss, even for the owner; type 4 hides only
            // quit; any other value leaves the label empty.
            switch (mType) {
                case 0:
                    type = "一般群组";
                    break;
                case 1:
                    type = "企业群";
                    break;
                case 2:
                    type = "企业全员群";
                    llQuit.setVisibility(View.GONE);
                    llDismiss.setVisibility(View.GONE);
                    break;
                case 3:
                    type = "部门群";
                    llQuit.setVisibility(View.GONE);
                    llDismiss.setVisibility(View.GONE);
                    break;
                case 4:
                    type = "项目服务群";
                    llQuit.setVisibility(View.GONE);
                    break;
            }
            tvGroupType.setText(type);
            tvGroupType1.setText(type);

            // The owner is matched by member id, while the login user's own row is matched by
            // phone; that row supplies the nickname label and its colour.
            for (int i = 0; i < mGroup.getMembers().size(); i++) {
                if (mGroup.getMembers().get(i).getId() == mGroup.getGroupInfo().getOwnerId()) {
                    groupManager = mGroup.getMembers().get(i);
                }
                if (mGroup.getMembers().get(i).getPhone().equals(loginUser.getPhone())) {
                    nickname = mGroup.getMembers().get(i).getNickname();
                    if (TextUtils.isEmpty(nickname)) {
                        tvNickname.setText("未设置");
                        tvNickname.setTextColor(ContextCompat.getColor(this, R.color.c_b3b3b3));
                    } else {
                        tvNickname.setText(nickname);
                        tvNickname.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    }
                }
            }

            // Moving the owner to index 0 makes it the first grid cell and the first member passed
            // on to other screens.
            if (groupManager != null) {
                mGroup.getMembers().remove(groupManager);
                mGroup.getMembers().add(0, groupManager);
            }
            drawGvMember();
        }
    }

    /**
     * Both switches are cleared first, then each is checked if the group id is an exact item of
     * its list. While the flag is set, onCheckedChanged skips the top switch.
     */
    private void setSlipButton() {
        checkBoxChangeNotByOperate = true;
        SharedPreferences sp = getSharedPreferences(PF_NAME, Context.MODE_PRIVATE);
        String messageTop = sp.getString(MESSAGE_TOP, "");
        String doNotDisturb = sp.getString(DO_NOT_DISTURB, "");
        final String groupId = mGroup.getGroupInfo().getId() + "";
        ivTop.setChecked(false);
        ivDisturb.setChecked(false);
        if (!TextUtils.isEmpty(doNotDisturb)) {
            String[] strDoNotDisturb = doNotDisturb.split(",");
            for (String item : strDoNotDisturb) {
                if (item.equals(groupId + "")) {
                    ivDisturb.setChecked(true);
                }
            }
        }

        if (!TextUtils.isEmpty(messageTop)) {
            String[] strMessageTop = messageTop.split(",");
            for (String item : strMessageTop) {
                if (item.equals(groupId + "")) {
                    ivTop.setChecked(true);
                }
            }
        }

        // setChecked fires the listener synchronously, so the flag is already past those calls
        // when this Handler, on the current thread's looper, resets it after 300 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkBoxChangeNotByOperate = false;
            }
        }, 300);
    }

    /**
     * 显示删除对话框
     *
     * @param msg 消息
     */
    private void showDelDialog(final String msg) {
        // msg selects both the dialog text and the presenter call made on confirm; any other value
        // gives no message and no action.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = null;

        switch (msg) {
            case "dismiss":
                message = "确定解散该群吗？";
                break;
            case "quit":
                message = "确定删除并退出吗？";
                break;
        }


        builder.setTitle(R.string.alert)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (msg) {
                            case "dismiss":
                                // Dismiss deletes the whole group; the outcome comes to
                                // handlerDelGroupSuccess or handlerDelGroupFailed.
                                mPresenter.delGroup(mGroup.getGroupInfo().getId());
                                break;
                            case "quit":
                                // Quit removes the login user from the group; the outcome comes to
                                // handlerDelMemberSuccess or handlerDelMemberFailed.
                                mPresenter.delMember(mGroup.getGroupInfo().getId(), loginUser.getUid(), "mGroupOperateView");
                                break;
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The message is shown in the loading view only when no group has loaded yet.
     */
    @Override
    public void handlerGroupDetailFailed(String message) {
        if (isFinishing()) return;

        vLoading.showProgress(false);
        shotToastView(message);
    }

    /**
     * Before any successful load the loading view shows the error; after one, the message is
     * hidden and the earlier content stays.
     */
    private void shotToastView(String message) {

        if (mGroup == null) {
            vLoading.showMessage(message);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * Reloads the detail so the new name appears.
     */
    @Override
    public void handlerUpdateGroupInfoSuccess(String message) {
        if (isFinishing()) return;
        ToastUtil.showToast(this, message);
        initData();
    }

    @Override
    public void handlerUpdateGroupInfoFailed(String message) {
        if (isFinishing()) return;
        ToastUtil.showToast(this, message);
    }

    /**
     * The toast depends on isAdmin. The result tells the caller the group is gone for this user,
     * without the group id that handlerDelGroupSuccess adds.
     */
    @Override
    public void handlerDelMemberSuccess(String message) {
        if (isAdmin) {
            ToastUtil.showToast(this, "解散群组成功");
        } else {
            ToastUtil.showToast(this, "退出群组成功");
        }
        Intent intent = new Intent();
        intent.putExtra("result", "delGroupSuccess");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void handlerDelMemberFailed(String message) {
        ToastUtil.showToast(this, message);
    }

    /**
     * nickname already holds the new value, set in onActivityResult before modRemark, so the label
     * and the cached member are updated from it without a reload.
     */
    @Override
    public void handlerEditRemarkSuccess(String message) {
        if (isFinishing()) return;
        ToastUtil.showToast(this, "修改备注成功");
        tvNickname.setText(nickname);
        tvNickname.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // For the owner, the cached groupManager is updated; otherwise each member whose phone
        // equals the login user's phone is updated.
        if (isAdmin) {
            groupManager.setNickname(nickname);
        } else {
            String myPhone = loginUser.getPhone();
            for (GroupMember gm : mGroup.getMembers()) {
                if (gm.getPhone().equals(myPhone)) {
                    gm.setNickname(nickname);
                }
            }
        }
    }

    @Override
    public void handlerEditRemarkFailed(String message) {
        if (isFinishing()) return;
        ToastUtil.showToast(this, message);
    }

    /**
     * The dialog is created once and then reused; back can cancel it, but a touch outside cannot.
     */
    @Override
    public void showProgress(boolean showProgress) {
        if (isFinishing()) return;
        if (showProgress) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            // Clears the group's local chat history through the chat SDK. A missing conversation
            // is skipped, but the toast still shows, and mIntent carries "clearMessage" back to
            // the caller on back.
            case R.id.ll_clear_message:
                mIntent = new Intent();
                mIntent.putExtra("result", "clearMessage");
                String emGroupId = getIntent().getStringExtra(KEY_EM_GROUP_ID);
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(emGroupId, EMConversation.EMConversationType.GroupChat, false);
                if (conversation != null) {
                    conversation.clearAllMessages();
                }
                ToastUtil.showToast(this, "清除消息成功");
                break;
            case R.id.ll_dismiss:
                showDelDialog("dismiss");
                break;
            // Opens the name editor only for the owner; the returned name arrives in
            // onActivityResult under REQUEST_EDIT_GROUP_NAME.
            case R.id.ll_group_name:
                if (isAdmin) {
                    startActivityForResult(EditGroupInfoActivity.newIntent(this, mGroup.getGroupInfo().getName(), "群名称"), REQUEST_EDIT_GROUP_NAME);
                }
                break;
            // Shows the member list fragment in v_content in place of the settings panel; setting
            // isCloseFrag to false lets onBackPressed restore the panel.
            case R.id.ll_member_count:
                Fragment groupMemberFragment = null;
                Bundle data = new Bundle();
                if (mGroup.getMembers() != null) {
                    data.putParcelableArrayList("member", mGroup.getMembers());
                }
                data.putBoolean("isAdmin", isAdmin);
                data.putParcelable("groupManager", groupManager);
                if (mGroup.getGroupInfo() != null) {
                    data.putParcelable("mGroupInfo", mGroup.getGroupInfo());
                }
                if (loginUser != null) {
                    data.putParcelable("loginUser", loginUser);
                }
                data.putInt("type", mType);
                data.putBoolean("isChangeOwner", false);
                groupMemberFragment = new GroupMemberFragment();
                groupMemberFragment.setArguments(data);
                getSupportFragmentManager().beginTransaction().replace(R.id.v_content, groupMemberFragment).commit();
                isCloseFrag = false;
                llGroupInfo.setVisibility(View.GONE);
                flContent.setVisibility(View.VISIBLE);
                break;
            // The returned nickname is sent to the presenter only if it is non-empty.
            case R.id.ll_nickname:
                startActivityForResult(EditGroupInfoActivity.newIntent(this, nickname, "群备注"), REQUEST_EDIT_NICKNAME);
                break;
            case R.id.tv_quit:
                showDelDialog("quit");
                break;
            // Opens the ownership transfer screen; on return the detail is reloaded, which
            // recomputes isAdmin and the owner-only controls.
            case R.id.ll_transfer:
                UserGroup group = mGroup.getGroupInfo();
                startActivityForResult(ChangeTeamLordFragment.newIntent(this, group.getId(), mType), REQUEST_CHANGE_LORD);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置消息置顶
     *
     * @param checkState 状态
     */
    private void setMessageTop(boolean checkState) {
        // Nothing is written until a detail load has supplied the group id.
        if (mGroup == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(PF_NAME, Context.MODE_PRIVATE);
        String messageTop = sp.getString(MESSAGE_TOP, "");
        // A check appends "id,", so "12," with id 34 becomes "12,34,". Checking
        // an id that is already listed appends it again.
        if (checkState) {
            messageTop += mGroup.getGroupInfo().getId() + ",";
            sp.edit().putString(MESSAGE_TOP, messageTop).apply();
        } else if (!TextUtils.isEmpty(messageTop)) {
            String[] strArray = messageTop.split(",");
            StringBuilder sb = new StringBuilder();
            for (String item : strArray) {
                if (!item.equals(mGroup.getGroupInfo().getId() + "")) {
                    sb.append(item).append(",");
                }
            }
            sp.edit().putString(MESSAGE_TOP, sb.toString()).apply();
        }
    }

    /**
     * 设置免打扰
     *
     * @param checkState 状态
     */
    private void setDoNotDisturb(boolean checkState) {
        // Uses the same list format and the same add and remove rules as setMessageTop, under the
        // DO_NOT_DISTURB key.
        if (mGroup == null)
            return;

        SharedPreferences sp = getSharedPreferences(PF_NAME, Context.MODE_PRIVATE);
        String doNotDisturb = sp.getString(DO_NOT_DISTURB, "");
        if (checkState) {
            doNotDisturb += mGroup.getGroupInfo().getId() + ",";
            sp.edit().putString(DO_NOT_DISTURB, doNotDisturb).apply();
        } else if (!TextUtils.isEmpty(doNotDisturb)) {
            String[] strArray = doNotDisturb.split(",");
            StringBuilder sb = new StringBuilder();
            for (String item : strArray) {
                if (!item.equals(mGroup.getGroupInfo().getId() + "")) {
                    sb.append(item).append(",");
                }
            }
            sp.edit().putString(DO_NOT_DISTURB, sb.toString()).apply();
        }
    }

    /**
     * While the member fragment shows, back hides the first item of each fragment's menu, pops,
     * and restores the settings panel. Otherwise the current group is returned under "data",
     * together with any extras already in mIntent, and the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (!isCloseFrag) {
            setTitle("群设置");
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    GroupMemberFragment memberFragment = (GroupMemberFragment) fragment;
                    if (memberFragment != null) {
                        memberFragment.mMenu.getItem(0).setVisible(false);
                    }
                }
            }
            closeOptionsMenu();
            getSupportFragmentManager().popBackStack();
            llGroupInfo.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.GONE);
            isCloseFrag = true;
        } else {
            if (mIntent == null) {
                mIntent = new Intent();
            }
            mIntent.putExtra("data", mGroup);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }

    /**
     * The presenter is released and nulled on destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    /**
     * Only RESULT_OK results are handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_EDIT_GROUP_NAME:
                if (data != null) {
                    // The update request keeps the current id and description and changes only the
                    // name, taken from the "data" extra; success reloads through initData.
                    final Group group = new Group();
                    group.setId(mGroup.getGroupInfo().getId());
                    group.setDesc(mGroup.getGroupInfo().getGroupDesc());
                    group.setName(data.getExtras().getString("data"));
                    mPresenter.updateGroupInfo(group);
                }
                break;
            case REQUEST_EDIT_NICKNAME:
                if (data != null) {
                    nickname = data.getExtras().getString("data");
                    if (nickname != null && !nickname.equals("")) {
                        mPresenter.modRemark(mGroup.getGroupInfo().getId(), nickname, "mGroupOperateView", 0);
                    }
                }
                break;
            // After a transfer, the detail is fetched again.
            case REQUEST_CHANGE_LORD:
                loadGroupData();
                break;
            // Covers REQUEST_ADD_MEMBER and any other code. A returned "delGroupSuccess" is passed
            // on to the caller and the activity finishes; "success", "modNickname" or "delMember"
            // reload the detail.
            default:
                if (data != null) {
                    String result = data.getExtras().getString("result");
                    if ("delGroupSuccess".equals(result)) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "delGroupSuccess");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if ("success".equals(result) || "modNickname".equals(result) || "delMember".equals(result)) {
                        initData();
                    }
                }
                break;
        }
    }

    /**
     * The top switch writes only when not being restored; the disturb switch writes on every
     * change, including those made in setSlipButton.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.iv_disturb:
                setDoNotDisturb(isChecked);
                break;
            case R.id.iv_top:
                if (!checkBoxChangeNotByOperate) {
                    setMessageTop(isChecked);
                }
                break;
        }
    }

    /**
     * These lifecycle and key overrides call the superclass, with the networkbench agent's begin
     * and end calls placed around them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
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
