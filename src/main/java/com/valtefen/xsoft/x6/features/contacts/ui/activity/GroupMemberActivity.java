/*
 * Shows one group member's profile (avatar, name, group remark) and lets the viewer edit that
 * remark or remove the member. What the viewer may do depends on whether they are an admin and
 * whether the member is the logged-in user. onCreate creates the presenter and binds the views
 * before initData reads the intent extras and fills them, so initView must run first. Remark edits
 * and removals go through the presenter, which reports back through the handler callbacks. The
 * activity then updates its views and passes the outcome to the caller as a result intent, either
 * after a removal or on back press.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.contacts.presenter.GroupOperatePresent;
import com.valtefen.xsoft.x6.features.contacts.presenter.IGroupOperatePresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IGroupOperateView;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 成员资料
 */

public class GroupMemberActivity extends AppBaseActivity implements IGroupOperateView.IGroupMemberActivityView, View.OnClickListener {
    /**
     * Request code that lets onActivityResult pick out the result of the remark editor started
     * from the nickname row.
     */
    private static final int REQUEST_EDIT_NICKNAME = 1;

    public NBSTraceUnit _nbs_trace;
    private SimpleDraweeView ivMember;
    private TextView tvName;
    private TextView tvDesc;
    private TextView tvNickname;
    private String nickname;
    private LinearLayout llQuit;
    private LinearLayout llSendMessage;
    private LinearLayout llMember;
    /**
     * Member passed in by the caller; the actions that use it check it for null first, since the
     * extra may be absent.
     */
    private GroupMember mMember;
    private User loginUser;
    /**
     * Copy of the member as a User, built in initData, used for the chat screen and as the target
     * uid when someone else's remark is edited.
     */
    private User mUser;
    private long mGroupId;
    private boolean isAdmin = false;
    /**
     * Set true only after the server confirms a remark change; onBackPressed hands it to the
     * caller so it can tell whether the remark changed.
     */
    private boolean isModNickname = false;
    private ProgressDialog progressDialog;
    /**
     * Group type from the intent, -1 when absent; types 2, 3 and 4 restrict the remove row to
     * admins in onClick.
     */
    private int type;

    private IGroupOperatePresenter mPresenter;
    private LinearLayout llNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        mPresenter = new GroupOperatePresent(this);
        setDisplayHomeAsUpEnabled(true);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Fills the views from the intent extras; when no member extra is given, nothing is filled and
     * the nickname row gets no click listener.
     */
    private void initData() {
        Intent intent = getIntent();
        mMember = intent.getParcelableExtra("groupMember");
        isAdmin = intent.getBooleanExtra("isAdmin", false);
        mGroupId = intent.getLongExtra("groupId", 0);
        type = intent.getIntExtra("type", -1);
        loginUser = DaoHelper.getUserDao().getLoginUser();
        if (mMember != null) {
            mUser = new User();
            mUser.setName(mMember.getName());
            mUser.setPhone(mMember.getPhone());
            mUser.setUid(mMember.getId());
            mUser.setEmUsername(mMember.getEmUsername());
            // Display name falls back to the phone number; if both are empty, the name view keeps
            // its layout text.
            if (!TextUtils.isEmpty(mMember.getName())) {
                tvName.setText(mMember.getName());
            } else if (!TextUtils.isEmpty(mMember.getPhone())) {
                tvName.setText(mMember.getPhone());
            }

            FrescoUtil.loadThumbAvatar(mMember.getLogo(), null, ivMember);

            // The visibility steps below override each other, so the net result is that the remove
            // row is visible only when isAdmin is true and the member is not the logged-in user.
            // For example, an admin viewing themselves goes VISIBLE then GONE, and a non-admin
            // viewing anyone ends GONE.
            if (loginUser.getId() == mMember.getId()) {
                TextView tvQuit = findViewById(R.id.tv_quit);
                if (tvQuit != null) {
                    tvQuit.setText("退出群组");
                }
                llQuit.setVisibility(View.VISIBLE);
            }

            if (isAdmin) {
                if (loginUser.getId() == mMember.getId()) {
                    llQuit.setVisibility(View.GONE);
                } else {
                    llQuit.setVisibility(View.VISIBLE);
                }
            }
            if (!isAdmin) {
                llQuit.setVisibility(View.GONE);
            }

            llNickname.setOnClickListener(GroupMemberActivity.this);
            // Non-admins looking at another member see the remark without its drawable and in
            // plain text colour, matching onClick, which ignores their taps on that row.
            if (!isAdmin && mMember.getId() != loginUser.getId()) {
                tvNickname.setCompoundDrawables(null, null, null, null);
                tvNickname.setTextColor(ContextCompat.getColor(this, R.color.c_1a1a1a));
            } else {
                tvNickname.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }

            // An empty remark shows a placeholder in grey, overriding the colour chosen above; a
            // set remark is also shown in brackets beside the name and kept in the nickname field.
            if (TextUtils.isEmpty(mMember.getNickname())) {
                tvNickname.setText("未设置");
                tvNickname.setTextColor(ContextCompat.getColor(this, R.color.c_b3b3b3));
            } else {
                String desc = "(" + mMember.getNickname() + ")";
                tvDesc.setText(desc);
                nickname = mMember.getNickname();
                tvNickname.setText(nickname);
            }
        }
    }

    private void initView() {
        ivMember = findViewById(R.id.iv_member);
        tvName = findViewById(R.id.tv_name);
        tvDesc = findViewById(R.id.tv_desc);
        tvNickname = findViewById(R.id.tv_nickname);
        llQuit = findViewById(R.id.ll_quit);
        llSendMessage = findViewById(R.id.ll_send_message);
        llMember = findViewById(R.id.ll_member);
        llNickname = findViewById(R.id.ll_nickname);
        llSendMessage.setOnClickListener(this);
        llQuit.setOnClickListener(this);
        llMember.setOnClickListener(this);
        // The send-message row starts hidden; its click handler still opens a one-to-one chat if
        // the row is shown.
        llSendMessage.setVisibility(View.GONE);
        setTitle("成员资料");
    }

    @Override
    public void handlerDelMemberSuccess(String msg) {
        // Presenter callbacks can arrive after the screen has started closing, so each handler
        // returns early then and leaves the views alone.
        if (isFinishing()) return;
        isModNickname = false;
        if (mMember != null) {
            // The result extra tells the caller which case happened: "delGroupSuccess" when the
            // user removed themselves, "delMember" when another member was removed.
            if (loginUser.getId() == mMember.getId()) {
                ToastUtil.showToast(this, "退出群组成功");
                Intent intent = new Intent();
                intent.putExtra("result", "delGroupSuccess");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.showToast(this, "删除该成员成功");
                Intent intent = new Intent();
                intent.putExtra("result", "delMember");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK with the current remark and the isModNickname flag; setResult
        // has to come before super.onBackPressed, which finishes the activity and delivers the
        // result.
        Intent intent = new Intent();
        intent.putExtra("result", "modNickname");
        intent.putExtra("nickname", nickname);
        intent.putExtra("isModNickname", isModNickname);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void handlerDelMemberFailed(String msg) {
        if (isFinishing()) return;
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void handlerEditRemarkSuccess(String msg) {
        if (isFinishing()) return;
        ToastUtil.showToast(this, "修改备注成功");
        // Uses the nickname field, which was set before the request was sent, since the callback
        // carries only a message.
        String desc = "(" + nickname + ")";
        tvDesc.setText(desc);
        tvNickname.setText(nickname);
        tvNickname.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        isModNickname = true;
    }

    @Override
    public void handlerEditRemarkFailed(String msg) {
        if (isFinishing()) return;
        isModNickname = false;
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showProgress(boolean show) {
        // A single ProgressDialog is created lazily and reused; back can cancel it, but touching
        // outside cannot.
        if (isFinishing()) return;
        if (show) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, null,
                        getResources().getString(R.string.waiting));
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
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_nickname:
                if (mMember != null) {
                    // Only admins or the member themselves may edit; the current remark is passed
                    // to the editor, and the new value comes back through onActivityResult.
                    if (isAdmin || mMember.getId() == loginUser.getId()) {
                        startActivityForResult(EditGroupInfoActivity.newIntent(this, mMember.getNickname(),
                                "群备注"), REQUEST_EDIT_NICKNAME);
                    }
                }
                break;
            case R.id.ll_send_message:
                // Opens a one-to-one chat with the User built in initData.
                startActivity(ChatActivity.newIntent(this, mUser, AppConstants.ChatType.SINGLE));
                break;
            case R.id.ll_quit:
                // For group types 2, 3 and 4 only an admin may remove members
                if (type == 2 || type == 3 || type == 4) {
                    if (!isAdmin) break;
                }
                // For other types, including the -1 default, admins may remove anyone and a member
                // may remove themselves. For example, type 3 with a non-admin breaks out above
                // with no dialog, while type 1 with a non-admin viewing themselves gets the
                // dialog.
                if (mMember != null) {
                    if (isAdmin || mMember.getId() == loginUser.getId()) {
                        showDelDialog();
                    }
                }
                break;
            case R.id.ll_member:
                if (mMember != null) {
                    // Opens the full user profile by member id.
                    startActivity(UserDetailActivity.newIntent(this, mMember.getId()));
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Asks for confirmation before removal; the message differs for leaving versus removing
     * another member, and the name falls back from name to phone to an empty string.
     */
    private void showDelDialog() {
        if (mMember == null) {
            return;
        }
        String name = "";
        if (!TextUtils.isEmpty(mMember.getName())) {
            name = mMember.getName();
        } else if (!TextUtils.isEmpty(mMember.getPhone())) {
            name = mMember.getPhone();
        }
        String alert;
        if (loginUser.getId() == mMember.getId()) {
            alert = "确定退出群组吗？";
        } else {
            alert = "确定删除" + name + "吗？";
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert)
                .setMessage(alert)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the group id, the member id and a fixed view tag; the presenter
                        // answers through handlerDelMemberSuccess or handlerDelMemberFailed.
                        mPresenter.delMember(mGroupId, mMember.getId(),
                                "mGroupMemberActivityView");
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the remark editor's OK result; the new remark comes in the "data" extra and
        // is stored before the request so the success handler can display it.
        if (requestCode == REQUEST_EDIT_NICKNAME && resultCode == RESULT_OK) {
            if (data != null) {
                nickname = data.getExtras().getString("data");
                if (mMember != null) {
                    // Editing your own remark sends uid 0, while editing another member sends that
                    // member's uid from mUser.
                    if (mMember.getId() == loginUser.getId()) {
                        mPresenter.modRemark(mGroupId, nickname, "mGroupMemberActivityView", 0L);
                    } else {
                        mPresenter.modRemark(mGroupId, nickname, "mGroupMemberActivityView", mUser.getUid());
                    }
                }
            }
        }

    }

    /**
     * In-place dialog for editing the remark: it starts from the member's current remark, trims
     * the input, rejects an empty value with a toast, and sends the same presenter request as
     * onActivityResult.
     */
    private void showChangeNicknameDialog() {
        nickname = mMember.getNickname();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_group, null);
        final EditText etName = dialogView.findViewById(R.id.et_name);
        dialogView.findViewById(R.id.et_desc).setVisibility(View.GONE);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        etName.setHint("请输入群备注");
        etName.setText(nickname);
        tvTitle.setText("修改群备注");
        builder.setView(dialogView);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialogView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showToast(GroupMemberActivity.this, "群备注不能为空");
                } else {
                    nickname = etName.getText().toString().trim();
                    if (mMember.getId() == loginUser.getId()) {
                        mPresenter.modRemark(mGroupId, nickname, "mGroupMemberActivityView", 0L);
                    } else {
                        mPresenter.modRemark(mGroupId, nickname, "mGroupMemberActivityView", mUser.getUid());
                    }
                    dialog.dismiss();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * This and the lifecycle overrides below only wrap the superclass call with tracing hooks,
     * with begin calls placed before super and end calls after it.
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
