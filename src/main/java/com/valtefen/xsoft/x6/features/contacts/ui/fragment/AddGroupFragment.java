/*
 * Runs one page of a contact picker used to build a group, where each page lists one level (the
 * root schema, a business, a contacts class, a department or a customer status) and lets the user
 * toggle people in a selection that the host AddGroupActivity holds in its users and employees
 * lists. Tapping a person toggles them, tapping a title row toggles that row, and tapping any
 * other contact opens a new AddGroupFragment for it with state "!firstPage". After each change the
 * select-all button, the "已选择" count and the adapter's row state are refreshed from the shared
 * users list. The search screen's result replaces that list outright.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.features.contacts.adapter.AddGroupAdapter;
import com.valtefen.xsoft.x6.features.contacts.ui.AddGroupItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.AddGroupActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ChoiceContactsActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddGroupFragment extends GroupFragment implements BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Created by the first setAdapter call and reused afterwards, so later calls only swap its
     * rows.
     */
    public AddGroupAdapter mAdapter;
    private AddGroupActivity mActivity;
    private String currentState;
    private static String KEY_TAG = "TAG";
    private static String KEY_CHECK_SIZE = "checkSize";
    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    private static int REQUEST_SEARCH = 1;

    protected BackHandlerInterface backHandlerInterface;//设置中转接口的类

    /**
     * 中转Fragment为宿主Activity定制的接口
     */
    public interface BackHandlerInterface {
        /**
         * Receives the fragment from onStart, so the host knows which page is currently shown.
         */
        void setSelectedFragment(AddGroupFragment selectedFragment);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the page most recently started becomes the host's selected
        // fragment.
        if (getActivity() instanceof BackHandlerInterface) {
            backHandlerInterface = (BackHandlerInterface) getActivity();
            backHandlerInterface.setSelectedFragment(this);
        }
    }

    @Override
    protected void initChildView() {
        float lineHeight = getResources().getDimension(R.dimen.add_group_divider);
        int color = ContextCompat.getColor(getContext(), R.color.d9d9d9);
        mListView.addItemDecoration(new AddGroupItemDivider(getContext(), lineHeight, color));
        cbtnChoice.setOnClickListener(this);
        vBottomBar.setVisibility(View.VISIBLE);
        cbtnChoice.setVisibility(View.INVISIBLE);//全选按钮默认不可见
        // With no data this hides the select-all button (when the activity is known) and creates
        // and attaches the adapter if none exists yet.
        setAdapter(null);
    }

    @Override
    protected void initData() {
        mActivity = ((AddGroupActivity) getActivity());
        Bundle data = getArguments();
        // Child pages get "!firstPage" plus the tapped contact from onItemClick; a page with no
        // state is treated as the root.
        currentState = data.getString("currentState");
        tag = data.getString(KEY_TAG);
        mContacts = data.getParcelable("contacts");

        if (currentState == null || currentState.equals("initContacts")) {
            llSearchView.setVisibility(View.VISIBLE);
            mContentView.findViewById(R.id.ll_search).setOnClickListener(this);
            // The root page also shows the search bar and loads the contact schema of the current
            // business.
            mPresenter.getContactSchema(UserPreference.getInstance().getBusinessId());
        } else if (currentState.equals("!firstPage")) {
            if (mContacts instanceof Business) {
                // A Business loads its employees with department id 0, while a Department below
                // passes its own id along with its business id.
                mPresenter.getBusinessEmployees(mContacts.getId(), 0L);
            } else if (mContacts instanceof ContactsClass) {
                // The class id is kept for the friend query that follows.
                classId = mContacts.getId();
                mPresenter.getFriends();
                setCurrentState("!firstPage");
            } else if (mContacts instanceof Department) {
                mPresenter.getBusinessEmployees(((Department) mContacts).getBusinessId(), mContacts.getId());
            } else if (mContacts instanceof CustomerStatus) {
                mPresenter.getCustomers(mContacts.getName());
            }
        }
        if (mActivity != null) {
            // Gives the adapter the shared selection list so rows can show their checked state.
            mAdapter.setUsers(mActivity.users);
        }
    }

    @Override
    protected void setCurrentState(String currentState) {
        mAdapter.setCurrentState(currentState);
    }

    @Override
    public void onItemClick(View v, int position, int type) {
        final Contacts contacts = mAdapter.getItem(position);
        if (contacts == null) {
            return;
        }
        if (contacts instanceof BaseUser) {
            mAdapter.setUsers(mActivity.users);
            // While adding to an existing group, people who are already original members cannot be
            // toggled.
            if (mActivity.isAddMember) {
                mAdapter.setUsers(mActivity.users);
                if (isContains(mActivity.oldMember, (BaseUser) contacts) != -1) {//在原成员里存在
                    return;
                }
            }
            // Selection is matched by uid, so a tapped row is removed if any selected user shares
            // its uid and added otherwise.
            int userIndex = isContains(mActivity.users, (BaseUser) contacts);
            if (userIndex != -1) {
                mActivity.users.remove(userIndex);
                // employees holds the business id of each selected Employee as text and is kept in
                // step with users.
                if (contacts instanceof Employee) {
                    mActivity.employees.remove(((Employee) contacts).getBusinessId() + "");
                }
            } else {
                mActivity.users.add((BaseUser) contacts);
                if (contacts instanceof Employee) {
                    mActivity.employees.add(((Employee) contacts).getBusinessId() + "");
                }
            }
            mAdapter.notifyItemChanged(position);
            checkIsSelectedAll();
        } else if (contacts instanceof ContactsTitle) {
            // Title rows do not change the selection.
            mAdapter.toggledTitleItem(position);
        } else {
            // Any other contact, such as a business, class, department or customer status, opens a
            // child page that reloads data for that node in its initData.
            AddGroupFragment mFragment = new AddGroupFragment();
            Bundle data = new Bundle();
            data.putString("currentState", "!firstPage");
            data.putParcelable("contacts", contacts);
            data.putString(KEY_TAG, tag);
            mFragment.setArguments(data);
            switchFragment(this, mFragment);
        }
    }

    @Override
    protected void setAdapter(ArrayList<Contacts> data) {
        if (mActivity != null) {
            mAdapter.setAddMember(mActivity.isAddMember);
            mAdapter.setOldMember(mActivity.oldMember);
            if (data != null) {
                if (data.size() > 0) {
                    // Select-all shows when the first row is a Friend or Customer or the last row
                    // is an Employee, e.g. a department page with sub-department rows first and
                    // employees last; any other non-empty list hides it, and an empty list leaves
                    // it unchanged.
                    if (data.get(0) instanceof Friend) {
                        cbtnChoice.setVisibility(View.VISIBLE);
                    } else if (data.get(0) instanceof Customer) {
                        cbtnChoice.setVisibility(View.VISIBLE);
                    } else if (data.get(data.size() - 1) instanceof Employee) {
                        cbtnChoice.setVisibility(View.VISIBLE);
                    } else {
                        cbtnChoice.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                cbtnChoice.setVisibility(View.INVISIBLE);
            }
        }
        if (mAdapter == null) {
            mAdapter = new AddGroupAdapter(getActivity(), data);
            mAdapter.setOnItemClickListener(this);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
            // Refreshes the selected count, which the first call skips because the adapter was
            // only just built.
            setCheckInfo();
        }
        // Runs after the new rows are in the adapter, because checkIsSelectedAll counts a copy of
        // the adapter's current data.
        checkIsSelectedAll();
        // Shows or hides the empty-data message based on the rows now in the adapter.
        shotToastView(getString(R.string.toast_empty_data));
    }

    /**
     * 控制进度条的显示状态
     */
    @Override
    public void showProgress(boolean isShow) {
        if (getActivity() == null) {
            return;
        }
        if (isShow) {
            vLoading.hideMessage();
            // The full-screen spinner appears only when no rows are shown and a pull-to-refresh is
            // not already running; the refresh indicator is always turned on.
            if ((mAdapter == null || mAdapter.isEmpty()) && !mRefreshLayout.isRefreshing()) {
                vLoading.showProgress(true);
            }

            mRefreshLayout.setRefreshing(true);
        } else {
            vLoading.showProgress(false);

            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 根据数据适配器内的数据数量决定弹框是否隐藏
     * 当只有一个布局标题的时候第二个判断成立
     *
     * @param toast 显示的内容
     */
    private void shotToastView(String toast) {
        // A page whose only row is a title counts as empty, so the message still shows.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(toast);
        } else if (mAdapter.getData().size() == 1 && mAdapter.getData().get(0) instanceof ContactsTitle) {
            vLoading.showMessage(toast);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * 根据部门的儿子数量决定是否显示全选按钮
     * 部门下含有员工是默认显示全选按钮
     *
     * @param departmentTotal 部门总数量
     */
    @Override
    protected void setCheckBox(List<Department> departmentTotal, List<Employee> employeeTotal) {
        // Only ever shows the button: it becomes visible if any department has children or any
        // employee is listed, and is never hidden here.
        if (departmentTotal != null) {
            Iterator<Department> iterator = departmentTotal.iterator();
            while (iterator.hasNext()) {
                Department department = iterator.next();
                if (department.getChildCount() > 0) {
                    cbtnChoice.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        if (employeeTotal != null && employeeTotal.size() > 0) {
            cbtnChoice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_search:
                // Passes the original members and the current selection to the search screen; its
                // result comes back to onActivityResult.
                startActivityForResult(ChoiceContactsActivity.newSearchIntent(getContext(), mActivity.oldMember, mActivity.users), REQUEST_SEARCH);
                break;
            case R.id.cbtn_choice:
                //由于操作耗时 避免快速多次点击引起的问题
                cbtnChoice.setClickable(false);
                checkAll();
                cbtnChoice.setClickable(true);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void checkAll() {
        if (mAdapter.getData() != null) {
            // The checkbox state has already flipped by the time this runs, so unchecked means the
            // user is clearing the selection.
            if (!cbtnChoice.isChecked()) {//取消全选
                cbtnChoice.setChecked(false);
                cbtnChoice.setText("全选");
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i) instanceof BaseUser) {
                        int userIndex = isContains(mActivity.users, (BaseUser) mAdapter.getData().get(i));
                        int oldIndex = isContains(mActivity.oldMember, (BaseUser) mAdapter.getData().get(i));
                        boolean isUsed = (((BaseUser) mAdapter.getData().get(i)).getActivated() == 1);
                        // Clearing removes only rows that are selected, activated, not original
                        // members and not the logged-in user.
                        if ((((BaseUser) mAdapter.getData().get(i)).getUid() != AppPreference.getInstance().getLoginUserId()) && (userIndex != -1) && isUsed && (oldIndex == -1)) {
                            mAdapter.notifyItemChanged(i);
                            mActivity.users.remove(userIndex);
                            if (mAdapter.getData().get(i) instanceof Employee) {
                                mActivity.employees.remove(((Employee) mAdapter.getData().get(i)).getBusinessId() + "");
                            }
                        }
                    }
                }
            } else {//全选
                cbtnChoice.setChecked(true);
                cbtnChoice.setText("取消全选");
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i) instanceof BaseUser) {
                        boolean isUsed = (((BaseUser) mAdapter.getData().get(i)).getActivated() == 1);
                        int userIndex = isContains(mActivity.users, (BaseUser) mAdapter.getData().get(i));
                        // Selecting all adds each activated person row that is not already
                        // selected; inactive people are never added.
                        if ((userIndex == -1) && isUsed) {
                            mAdapter.notifyItemChanged(i);
                            mActivity.users.add((BaseUser) mAdapter.getData().get(i));
                            if (mAdapter.getData().get(i) instanceof Employee) {
                                mActivity.employees.add(((Employee) mAdapter.getData().get(i)).getBusinessId() + "");
                            }
                        }
                    }
                }
            }

            // Updates the "已选择" count once after the whole loop.
            setCheckInfo();
        }
    }

    /**
     * 根据已选数量决定 全选按钮的显示 为防止卡顿操作放到子线程中处理
     */
    public void checkIsSelectedAll() {
        // Both lists are copied on the calling thread so the background count does not read them
        // while the UI changes them.
        final List<Contacts> items = (mAdapter != null && mAdapter.getData() != null) ? new ArrayList<Contacts>(mAdapter.getData()) : null;
        final ArrayList<BaseUser> users = mActivity != null ? new ArrayList<BaseUser>(mActivity.users) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no rows nothing is posted, and the button keeps its current state.
                if (items != null && items.size() > 0) {
                    int count = 0;
                    int size = 0;
                    if(users !=null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof BaseUser) {
                                boolean isUsed = (((BaseUser) items.get(i)).getActivated() == 1);
                                if (isUsed) {
                                    size++;
                                    // Counts only activated person rows: size is how many there
                                    // are and count is how many of them are selected.
                                    if (isContains(users, (BaseUser) items.get(i)) != -1) {
                                        count++;
                                    }
                                }
                            }
                        }
                    }
                    final int finalSize = size;
                    final int finalCount = count;
                    // The page may have been detached during the count, in which case the result
                    // is dropped.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // E.g. 5 activated people with 5 selected shows "取消全选", while 3 of 5
                            // shows "全选"; with no activated people both are 0, so the box is
                            // checked.
                            if (finalSize == finalCount) {
                                cbtnChoice.setChecked(true);
                                cbtnChoice.setText("取消全选");
                            } else {
                                cbtnChoice.setChecked(false);
                                cbtnChoice.setText("全选");
                            }
                            if (tvCheckedSize != null) {
                                setCheckInfo();
                            }
                        }
                    });

                }
            }
        }).start();

    }

    public void setCheckInfo() {
        // E.g. 3 selected people gives "已选择:3位联系人"; the label is visible only while at least one
        // person is selected.
        String kind = "已选择:" + mActivity.users.size() + "位联系人";
        tvCheckedSize.setText(kind);
        tvCheckedSize.setText(kind);
        if (mActivity.users.size() > 0) {
            tvCheckedSize.setVisibility(View.VISIBLE);
        } else {
            tvCheckedSize.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The search screen returns the full selection under "data", and
        // that list replaces the contents of users.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH) {
            if (data != null) {
                // The list object is emptied and refilled in place, so every holder of it sees
                // the new selection.
                ArrayList<BaseUser> selected = data.getParcelableArrayListExtra("data");
                if (mActivity.users != null && mActivity.users.size() > 0) {
                    mActivity.users.clear();
                }
                // If users was never set, the returned list is used directly.
                if (mActivity.users == null) {
                    mActivity.users = selected;
                } else if (selected != null) {
                    mActivity.users.addAll(selected);
                }
                // employees is rebuilt from the new selection so it matches users again.
                mActivity.employees.clear();
                for (BaseUser user : mActivity.users) {
                    if (user instanceof Employee) {
                        mActivity.employees.add(((Employee) user).getBusinessId() + "");
                    }
                }
                mAdapter.setUsers(mActivity.users);
                mAdapter.notifyDataSetChanged();
                checkIsSelectedAll();
                setCheckInfo();
            }
        }
    }

    /**
     * Linear search by uid returning the first matching index, or -1; e.g. users with uids [7, 9]
     * and a row with uid 9 gives 1.
     */
    private int isContains(ArrayList<BaseUser> groupMembers, BaseUser baseUser) {
        int index = -1;
        for (int i = 0; i < groupMembers.size(); i++) {
            if (groupMembers.get(i).getUid() == baseUser.getUid()) {
                index = i;
                return index;
            }
        }
        return index;
    }
}
