/*
 * Shows a group's members in a list indexed by letter, with the group owner pinned as a header row
 * unless the screen is in transfer-owner mode. onCreateView inflates the layout once and then
 * calls initView and initData. initData reads the arguments, shows a progress dialog and runs
 * ContactAsyncTask, whose onPostExecute derives names, calls filledData for sort letters and
 * side-bar letters, sorts mList, binds the adapter and wires the side bar. Member taps either open
 * a detail screen for a result or, in transfer mode, confirm and call the presenter. Presenter
 * callbacks and onActivityResult then update mGroup, mList and the adapter and ask the host
 * GroupOperationActivity to reload.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.adapter.GroupMemberListAdapter;
import com.valtefen.xsoft.x6.features.contacts.presenter.GroupOperatePresent;
import com.valtefen.xsoft.x6.features.contacts.presenter.IGroupOperatePresenter;
import com.valtefen.xsoft.x6.features.contacts.sortutil.PinyinComparator;
import com.valtefen.xsoft.x6.features.contacts.sortutil.SortModel;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.AddGroupActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.GroupMemberActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.GroupOperationActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IGroupOperateView;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.HanziToPinyin;
import com.android.common.util.ToastUtil;
import com.android.common.views.FastIndexerView;
import com.android.common.views.LoadingView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GroupMemberFragment extends BaseFragment implements View.OnClickListener, IGroupOperateView.IGroupMemberView, GroupMemberListAdapter.ListItemClickHelp {

    public NBSTraceUnit _nbs_trace;

    private View mContentView;

    private IGroupOperatePresenter mPresenter;
    /**
     * Members shown in the list: mGroup without the owner, each given a sort letter, sorted by
     * PinyinComparator.
     */
    private ArrayList<GroupMember> mList;
    /**
     * Full member list from the arguments, owner included; it is also passed to the add-member
     * screen.
     */
    private ArrayList<GroupMember> mGroup;
    private User loginUser;

    private PinyinComparator pinyinComparator;
    private LoadingView vLoading;
    private ListView mListView;
    /**
     * Member last tapped or chosen for deletion, read later by showDelDialog, the delete callback
     * and onActivityResult.
     */
    private GroupMember delManager;
    private FastIndexerView sideBar;
    /**
     * Side-bar index letters built by filledData; stays null until the first load finishes.
     */
    private String[] letters = null;
    private GroupMemberListAdapter mAdapter;
    private boolean isAdmin;
    private GroupMember groupManager;
    private TextView tvRemark;
    private UserGroup mGroupInfo;
    private int mGroupType;
    /**
     * -1 marks the owner header row; any other value is the adapter position, used directly as an
     * index into mList.
     */
    private int index; //点击编辑后所在位置

    private ProgressDialog progressDialog;
    private boolean isChangeOwner; //是否转让群主
    public Menu mMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The presenter reports back through this view's handler methods and is released in
        // onDetach.
        mPresenter = new GroupOperatePresent(this);
        setTitle("群成员");
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupMemberFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built once and kept; on later calls it is detached from its old parent,
        // because a view can have only one parent, and initView and initData are not run again.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_group_member_list, container, false);
            initView();
            initData();
        } else {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupMemberFragment");
        return mContentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_group_member_operation, menu);
        menu.getItem(0).setVisible(true);
        mMenu = menu;
        // The first menu item (add member) is shown only to admins who are not in transfer-owner
        // mode.
        if (!isAdmin || isChangeOwner) {
            mMenu.getItem(0).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Uses request code 1, like the detail screen, so onActivityResult tells results apart by
        // the "result" extra, not by the code.
        if (item.getItemId() == R.id.menu_more) { //添加群成员
            Intent intent = new Intent(getBaseActivity(), AddGroupActivity.class);
            intent.putExtra("type", "addMember");
            intent.putExtra("member", mGroup);
            intent.putExtra("isAddMember", true);
            intent.putExtra("groupId", mGroupInfo.getId());
            startActivityForResult(intent, 1);
        }
        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return selected;
    }

    /**
     * 初始化view
     */
    private void initView() {
        mListView = mContentView.findViewById(R.id.list);
        vLoading = mContentView.findViewById(R.id.v_loading);
        sideBar = mContentView.findViewById(R.id.sidebar);
        mListView.setDividerHeight(0);

        // 改变字母位置
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // First visible position counts header rows, so with the owner header on top
                // getItem(0) returns the header's data, which is null, and the first side-bar
                // letter gets selected.
                int position = mListView.getFirstVisiblePosition();
                GroupMember mEntity = null;
                int selectedPosition = sideBar.getSelectedPosition();

                if (mListView.getAdapter() != null && mListView.getAdapter().getItem(position) != null) {
                    mEntity = ((GroupMember) mListView.getAdapter().getItem(position));
                }

                // && binds tighter than ||, so this reads (mEntity == null && position >= 0) ||
                // selectedPosition == -1.
                if (mEntity == null && position >= 0 || selectedPosition == -1) {
                    sideBar.setSelected(0);
                } else if (selectedPosition >= 0 && mEntity != null && !sideBar.getSelectedLetter().equals(mEntity.getSortLetters()) && position >= 0) {
                    sideBar.setSelected(mEntity.getSortLetters());
                }
            }
        });
    }

    private void initData() {
        pinyinComparator = new PinyinComparator();
        Bundle data = getArguments();
        isAdmin = data.getBoolean("isAdmin");
        mGroup = data.getParcelableArrayList("member");
        groupManager = data.getParcelable("groupManager"); //群主
        mGroupInfo = data.getParcelable("mGroupInfo");
        loginUser = data.getParcelable("loginUser");
        mGroupType = data.getInt("type");
        isChangeOwner = data.getBoolean("isChangeOwner", false);

        // The dialog is dismissed only in ContactAsyncTask.onPostExecute, and only when it gets a
        // result of 1.
        showProgress(true);
        new ContactAsyncTask().execute(0);
        // The header count check stops a second owner header when initData runs again after a
        // "success" result.
        if (!isChangeOwner && mListView.getHeaderViewsCount() == 0) { // 群主放在第一个，如果不是转让群主
            listViewHeader();
        }
    }

    /**
     * listview的头部View
     */
    private void listViewHeader() {

        // The header reuses the member row layout with the delete area hidden.
        View contentView = View.inflate(getBaseActivity(), R.layout.layout_member_list_item, null);
        contentView.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        RelativeLayout rlView = contentView.findViewById(R.id.rl_view);
        LinearLayout.LayoutParams rlParam = (LinearLayout.LayoutParams) rlView.getLayoutParams();
        rlParam.height = (int) getResources().getDimension(R.dimen.btn_fab_margins);

        SimpleDraweeView ivMember = contentView.findViewById(R.id.iv_member);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        TextView tvManager = contentView.findViewById(R.id.tv_manager);
        tvRemark = contentView.findViewById(R.id.tv_remark);
        LinearLayout llContact = contentView.findViewById(R.id.ll_contact);
        llContact.setOnClickListener(this);

        if (groupManager != null) {
            String icon = groupManager.getLogo();
            FrescoUtil.loadThumbAvatar(icon, null, ivMember);
            // The owner's display name falls back to the phone number when the name is empty; the
            // nickname, if any, goes in brackets into tvRemark so a later nickname change can
            // update it.
            if (!TextUtils.isEmpty(groupManager.getName())) {
                tvName.setText(groupManager.getName());
            } else {
                if (!TextUtils.isEmpty(groupManager.getPhone())) {
                    tvName.setText(groupManager.getPhone());
                }
            }

            if (!TextUtils.isEmpty(groupManager.getNickname())) {
                String nickname = "(" + groupManager.getNickname() + ")";
                tvRemark.setText(nickname);
            }
        }
        tvManager.setText("群主");

        // The header is attached only when an owner was passed in.
        if (groupManager != null) { //有群主
            mListView.addHeaderView(contentView);
        }
    }

    /**
     * 为ListView填充数据
     */
    private void filledData(String[] names) {
        // The same list instance is cleared and refilled, so running the load again does not
        // duplicate entries.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        ArrayList<String> lLetters = new ArrayList<>();
        // names must line up with mGroup: names[i] belongs to mGroup.get(i), which is used below
        // to pick the member.
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) {
                SortModel sortModel = new SortModel();
                sortModel.setName(names[i]);

                // The sort letter is the first character of the uppercase pinyin. Pinyin starting
                // "LI" gives "L"; an empty result, or one starting with a digit or symbol, fails
                // the [A-Z] match and goes under "#".
                String firstLetters = HanziToPinyin.getPinYinUpperCase(names[i]);
                String sortString = TextUtils.isEmpty(firstLetters) ? "" : firstLetters.substring(0, 1);
                if (sortString.matches("[A-Z]")) {
                    String upperCase = sortString.toUpperCase();
                    // lLetters keeps each distinct letter only once, in order of first appearance,
                    // before sorting.
                    if (!lLetters.contains(upperCase)) {
                        lLetters.add(upperCase);
                    }
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                    if (!lLetters.contains("#")) {
                        lLetters.add("#");
                    }
                }
                // The owner is left out of mList because the owner is shown in the header row.
                if (groupManager == null || mGroup.get(i).getUid() != groupManager.getUid()) {
                    mList.add(mGroup.get(i));
                    mList.get(mList.size() - 1).setSortLetters(sortModel.getSortLetters());
                }
            }
        }
        // "#" always sorts last, "@" first, and other letters alphabetically; for example [#, C,
        // A] becomes [A, C, #].
        Collections.sort(lLetters, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (o1.equals("@") || o2.equals("#")) {
                    return -1;
                } else if (o1.equals("#") || o2.equals("@")) {
                    return 1;
                } else {
                    return o1.compareTo(o2);
                }
            }
        });

        // The star is added after sorting, so it always leads the index and matches the owner
        // header at the top.
        if (groupManager != null) {
            lLetters.add(0, "☆");
        }
        letters = lLetters.toArray(new String[lLetters.size()]);
    }

    /**
     * 群成员操作之后的返回
     */
    @Override
    public void handlerDelMemberSuccess(String msg) {
        // The callback may arrive after the fragment has left its activity, so it returns early
        // then.
        if (getBaseActivity() == null)
            return;
        ToastUtil.showToast(getBaseActivity(), "删除该成员成功");
        // Removes from both lists, since mList drives the adapter and mGroup is what gets passed
        // on, then asks the host to reload its group data.
        mGroup.remove(delManager);
        mList.remove(delManager);
        mAdapter.updateListView(mList);
        // The cast assumes the host activity is a GroupOperationActivity.
        GroupOperationActivity mActivity = (GroupOperationActivity) getBaseActivity();
        mActivity.initData();
    }

    @Override
    public void handlerDelMemberFailed(String message) {
        if (getBaseActivity() == null)
            return;
        ToastUtil.showToast(getBaseActivity(), message);
    }

    @Override
    public void handlerChangeOwnerSuccess(String message) {
        if (getBaseActivity() == null)
            return;
        ToastUtil.showToast(getBaseActivity(), message);

        GroupOperationActivity mActivity = (GroupOperationActivity) getBaseActivity();
        mActivity.initData();
        // After a successful transfer the host reloads and this screen is left.
        mActivity.onBackPressed();
    }

    @Override
    public void handlerChangeOwnerFailed(String message) {
        if (getBaseActivity() == null)
            return;
        ToastUtil.showToast(getBaseActivity(), message);
    }

    @Override
    public void showProgress(boolean show) {
        if (getBaseActivity() == null)
            return;
        if (show) {
            // One dialog is created and reused; back can cancel it, but a touch outside cannot.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getBaseActivity(), null, getResources().getString(R.string.waiting));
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
    public void onListItemClick(GroupMember member, int position) {
        // In transfer mode a tap picks the new owner. Otherwise the detail screen opens, and the
        // member and position are kept for onActivityResult.
        if (isChangeOwner) {
            showChangeOwnerDialog(member);
        } else {
            Intent intent = new Intent(getBaseActivity(), GroupMemberActivity.class);
            intent.putExtra("groupMember", member);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("groupId", mGroupInfo.getId());
            intent.putExtra("type", mGroupType);
            delManager = member;
            index = position;
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 删除群成员
     */
    @Override
    public void onDeleteClick(GroupMember member) {
        // Same admin check and confirmation dialog as onBtnDel; delManager is set even when the
        // user is refused.
        delManager = member;
        if (isAdmin) {
            showDelDialog();
        } else {
            ToastUtil.showToast(getBaseActivity(), "你不是管理员");
        }
    }

    @Override
    public void onBtnDel(GroupMember member) {
        delManager = member;
        if (isAdmin) {
            showDelDialog();
        } else {
            ToastUtil.showToast(getBaseActivity(), "你不是管理员");
        }
    }

    /**
     * 转让管理员
     */
    private void showChangeOwnerDialog(final GroupMember member) {
        new AlertDialog.Builder(getBaseActivity()).setTitle("转让群组")
                .setMessage("确定转让管理员吗？")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Group type 4 uses changeServerOwner; every other type uses changeOwner.
                        if (mGroupType == 4) {
                            mPresenter.changeServerOwner(mGroupInfo.getId(), member.getId());
                        } else {
                            mPresenter.changeOwner(mGroupInfo.getId(), member.getId());
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * 点击头部
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Tapping the owner header sets index to -1 so that a nickname change updates the header
        // text, not mList; unlike list taps, no "type" extra is sent.
        if (view.getId() == R.id.ll_contact) { //操作群主
            Intent intent = new Intent(getBaseActivity(), GroupMemberActivity.class);
            intent.putExtra("groupMember", groupManager);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("groupId", mGroupInfo.getId());
            delManager = groupManager;
            index = -1;
            startActivityForResult(intent, 1);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 群成员的操作成功后更新adapter
     */
    private void setAdapter(ArrayList<GroupMember> list) {
        // The adapter is created once; later loads only pass it the new list.
        if (mAdapter == null) {
            mAdapter = new GroupMemberListAdapter(getBaseActivity(), list, this);
        } else {
            mAdapter.updateListView(list);
        }
        // The first call attaches the adapter without running shotToastView; later calls refresh
        // the empty-data message instead.
        if (mListView.getAdapter() == null) {
            mListView.setAdapter(mAdapter);
        } else {
            shotToastView(getString(R.string.toast_empty_data));
        }
        mAdapter.setAdmin(isAdmin);
    }

    /**
     * 控制加载中布局显示
     */
    private void shotToastView(String message) {
        // The message shows when the adapter has no rows and is hidden otherwise.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(message);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * 显示删除的对话框
     */
    private void showDelDialog() {
        // The member's name goes in brackets in the dialog text; on confirm, the delete request is
        // sent with the tag "mGroupMemberView".
        AppUtils.showDeleteDialog(getBaseActivity(), "【" + delManager.getName() + "】", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.delMember(mGroupInfo.getId(), delManager.getId(), "mGroupMemberView");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data are ignored, as are results that arrive while the host is
        // finishing.
        if (data == null || getBaseActivity().isFinishing())
            return;
        Bundle bundle = data.getExtras();
        String result = bundle.getString("result");
        if (result != null) {
            switch (result) {
                // The host reloads and goes back, then initData reads the arguments again and
                // reruns the load task.
                case "success": //操作成功后刷新
                    GroupOperationActivity mActivity = (GroupOperationActivity) getBaseActivity();
                    mActivity.initData();
                    mActivity.onBackPressed();
                    initData(); //重新加载数据
                    break;
                case "delMember": //删除群成员
                    // Same list updates as handlerDelMemberSuccess, for a deletion made on the
                    // detail screen.
                    mGroup.remove(delManager);
                    mList.remove(delManager);
                    mAdapter.updateListView(mList);
                    GroupOperationActivity mActivity1 = (GroupOperationActivity) getBaseActivity();
                    mActivity1.initData();
                    break;
                case "modNickname": //修改成员昵称
                    boolean isModNickname = bundle.getBoolean("isModNickname");
                    if (isModNickname) {
                        String nickname = bundle.getString("nickname");
                        if (!TextUtils.isEmpty(nickname)) {
                            // index -1 means the owner header was tapped, so only its bracketed
                            // remark changes; otherwise the mList entry at that position is
                            // updated.
                            if (index == -1) {
                                String markName = "(" + nickname + ")";
                                tvRemark.setText(markName);
                            } else {
                                mList.get(index).setNickname(nickname);
                            }
                        }
                        mAdapter.updateListView(mList);
                        GroupOperationActivity mActivity2 = (GroupOperationActivity) getBaseActivity();
                        mActivity2.initData();
                    }
                    break;
                // Passes the group-dissolved result on to whatever started the host activity, then
                // closes it.
                case "delGroupSuccess": //解散群组成功
                    Intent intent = new Intent();
                    intent.putExtra("result", "delGroupSuccess");
                    getBaseActivity().setResult(Activity.RESULT_OK, intent);
                    getBaseActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void onDetach() {
        // Releases the presenter when the fragment leaves its activity.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupMemberFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupMemberFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupMemberFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupMemberFragment");
    }

    /**
     * 数据加载成功后异步操作
     */
    private class ContactAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected Integer doInBackground(Integer... params) {
            // Only checks that members exist; all list building happens in onPostExecute on the
            // main thread, and 0 means nothing is shown.
            if (mGroup == null) return 0;
            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == 1) {
                // Builds names in mGroup order. A null name is replaced by the phone number and
                // written back into the member, so sorting and the adapter see a name;
                // mGroup.get(i) is g because i follows the loop.
                String[] mNames = new String[mGroup.size()];
                int i = 0;
                for (GroupMember g : mGroup) {
                    if (g.getName() != null) {
                        mNames[i] = g.getName();
                    } else {
                        mNames[i] = g.getPhone();
                        mGroup.get(i).setName(g.getPhone());
                    }
                    i++;
                }
                filledData(mNames);
                Collections.sort(mList, pinyinComparator);
                setAdapter(mList);

                // With no computed letters the side bar keeps its own letters, and the field takes
                // those.
                if (letters != null && letters.length > 0) {
                    sideBar.setLetters(letters);
                } else {
                    letters = sideBar.getLetters();
                }

                sideBar.setOnTouchLetterChangedListener(new FastIndexerView.OnTouchLetterChangedListener() {
                    @Override
                    public void onChanged(int position, String letter) {
                        // The star scrolls to the top, where the owner header sits; the section
                        // lookup below still runs for it.
                        if (letter.equals("☆")) {
                            sideBar.setSelected(letter);
                            mListView.setSelection(0);
                        }
                        int sectionPosition = mAdapter.getPositionForSection(letter.charAt(0));
                        if (sectionPosition != -1) {
                            // List positions include the header row, so an adapter section at 3
                            // becomes list position 4 while the owner header is shown.
                            if (groupManager != null && !isChangeOwner) {
                                mListView.setSelection(sectionPosition + 1);
                            } else {
                                mListView.setSelection(sectionPosition);
                            }
                            sideBar.setSelected(letter);
                        }
                    }
                });
                // The adapter is given the owner only when one exists.
                if (groupManager != null) {
                    mAdapter.setGroupManager(groupManager);
                }
                showProgress(false);
            }
        }
    }
}
