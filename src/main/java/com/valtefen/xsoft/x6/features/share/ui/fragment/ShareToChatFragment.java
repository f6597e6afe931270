/*
 * Lets the user pick a chat recipient for forwarded content by walking the contact tree, one
 * fragment per level. The root screen shows a search bar and loads the business contact schema.
 * Tapping a row that is not a user, title or group chat pushes a new instance whose arguments
 * carry "!firstPage" and that row, and initData then loads its children. Tapping an activated user
 * other than oneself, a group chat, or returning from search hands the item to the ItemClickHelp
 * callback, which initData sets to the host ShareToChatActivity.
 */
package com.valtefen.xsoft.x6.features.share.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsMyGroup;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ContactsItemActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupFragment;
import com.valtefen.xsoft.x6.features.share.adapter.ShareToChatAdapter;
import com.valtefen.xsoft.x6.features.share.ui.ShareItemDivider;
import com.valtefen.xsoft.x6.features.share.ui.activity.ShareToChatActivity;
import com.valtefen.xsoft.x6.features.share.ui.i.IShareView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class ShareToChatFragment extends GroupFragment implements BaseRecyclerViewAdapter.OnItemClickListener,View.OnClickListener {
    /**
     * A null value or "initContacts" selects the root screen; "!firstPage" selects a child list
     * built from mContacts.
     */
    private String currentState;

    /**
     * A host activity that implements this is told in onStart which ShareToChatFragment is
     * currently showing.
     */
    public static interface BackHandlerInterface{
        public void setSelectedFragment(ShareToChatFragment backHandledFragment);
    }

    protected BackHandlerInterface backHandlerInterface;

    @Override
    public void onClick(View v){
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.ll_search) {
            startActivityForResult(ContactsItemActivity.newIntent(getContext(), null, true, false), REQUEST_SEARCH);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onStart() {
        super.onStart();

        // If the host does not implement the interface, backHandlerInterface stays null and
        // nothing is reported.
        if (getActivity() instanceof BackHandlerInterface) {
            this.backHandlerInterface = (BackHandlerInterface) getActivity();

            // Mark this fragment as the selected Fragment.
            this.backHandlerInterface.setSelectedFragment(ShareToChatFragment.this);
        }
    }

    private ShareToChatActivity mActivity;

    private ShareToChatAdapter mAdapter;
    private IShareView.ItemClickHelp mCallback;
    /**
     * Request code for the search activity; onActivityResult only accepts results carrying this
     * code.
     */
    private static int REQUEST_SEARCH = 1;

    public void setmCallback(IShareView.ItemClickHelp mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    protected void initChildView() {
        float dividerHeight = getResources().getDimension(R.dimen.add_group_divider);
        int color = ContextCompat.getColor(getContext(), R.color.d9d9d9);
        mListView.addItemDecoration(new ShareItemDivider(getContext(), dividerHeight, color));
        // Creating the adapter here with null data means setCurrentState and later setAdapter
        // calls find a non-null mAdapter.
        setAdapter(null);
    }

    @Override
    protected void initData() {
        // The cast requires the host to be a ShareToChatActivity, which also serves as the item
        // callback below.
        mActivity = (ShareToChatActivity) getActivity();
        setTitle("转发给联系人");
        // 获取参数
        if (mSavedInstanceState != null) {
            // Saved state wins over arguments so a recreated fragment reopens the same level and
            // contact.
            currentState = mSavedInstanceState.getString("currentState");
            tag = mSavedInstanceState.getString("TAG");
            mContacts = mSavedInstanceState.getParcelable("contacts");
        } else {
            Bundle argument = getArguments();
            // Without saved state, arguments must be present; both newInstance-style paths and
            // onItemClick supply them.
            currentState = argument.getString("currentState");
            tag = argument.getString("TAG");
            mContacts = argument.getParcelable("contacts");
        }
        setmCallback(mActivity);
        if (currentState == null || currentState.equals("initContacts")) {// 进入通讯录的初始界面
            llSearchView.setVisibility(View.VISIBLE);
            mContentView.findViewById(R.id.ll_search).setOnClickListener(this);
            // The root screen loads asynchronously through the presenter; results arrive later
            // through setAdapter.
            mPresenter.getContactSchema(UserPreference.getInstance().getBusinessId());
        } else if (currentState.equals("!firstPage")) {
            if (mContacts instanceof Business) {
                // A business row asks for employees with its own id and a department argument of
                // 0, while a department row passes its business id and department id.
                mPresenter.getBusinessEmployees(mContacts.getId(), 0);
            } else if (mContacts instanceof ContactsClass) {
                // 联系人分组中的好友
                classId = mContacts.getId();
                mPresenter.getFriends();
                setCurrentState("!firstPage");
            } else if (mContacts instanceof Department) {
                // 部门
                Department department = (Department) mContacts;
                mPresenter.getBusinessEmployees(department.getBusinessId(), department.getId());
            } else if (mContacts instanceof ContactsMyGroup) {
                // 我的群聊
                ArrayList<Contacts> userGroups = new ArrayList<>();
                // Group chats come straight from the local DAO, so this list is shown immediately
                // without a presenter call.
                userGroups.addAll(DaoHelper.getUserGroupDao().loadAll());
                setCurrentState("!firstPage");
                setAdapter(userGroups);
            } else if (mContacts instanceof CustomerStatus) {
                // 客户分组中的客户
                mPresenter.getCustomers(mContacts.getName());
                setCurrentState("!firstPage");
            }
        }


    }

    // 设置currentState
    @Override
    protected void setCurrentState(String state) {
        // The adapter holds the state used for rendering; this only forwards it.
        mAdapter.setCurrentState(state);
    }

    @Override
    protected void setCheckBox(List<Department> departments, List<Employee> employees) {

    }

    @Override
    protected void setAdapter(ArrayList<Contacts> listBeans) {
        // The first call builds the adapter and wires clicks; later calls just replace its data.
        if (mAdapter == null) {
            mAdapter = new ShareToChatAdapter(getActivity(), listBeans);
            mAdapter.setOnItemClickListener(this);
            mListView.setAdapter(mAdapter);
        } else
            mAdapter.setData(listBeans);

        // 因为有ContactsTitle占数据一个位置，所以这里需要判断这种情况,如果是判断为具有内容
        shotToastView(getString(R.string.toast_empty_data));
    }

    @Override
    public void showProgress(boolean show) {
        // Presenter callbacks can arrive after the fragment is detached, when the views must not
        // be touched.
        if(getActivity() == null)
            return;
        if (show) {
            vLoading.hideMessage();
            // The full-screen spinner appears only when nothing is listed yet and pull-to-refresh
            // is not already showing its own indicator.
            if (mAdapter == null || mAdapter.isEmpty()) {
                if (!mRefreshLayout.isRefreshing())
                    vLoading.showProgress(true);
            }
            mRefreshLayout.setRefreshing(true);
        } else {
            vLoading.showProgress(false);
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(View view, int position, int itemType) {
        final Contacts contacts = mAdapter.getItem(position);
        User user = DaoHelper.getUserDao().getLoginUser();
        if (contacts != null) {
            if (contacts instanceof BaseUser) {
                // 判断是否激活好友
                boolean isActivation = ((BaseUser) contacts).getActivated() == 1;
                // The self check runs first, so the user tapping their own row sees the self
                // message even if inactive.
                if (((BaseUser) contacts).getUid() == user.getUid()) {
                    ToastUtil.showToast(getContext(), "不能发送消息给自己");
                } else if (!isActivation) {
                    ToastUtil.showToast(getContext(), "该联系人未激活");
                } else {
                    mCallback.onItemClick(contacts);
                }
            } else if (contacts instanceof ContactsTitle) {
                mAdapter.toggledTitleItem(position);
            } else {
                if (contacts instanceof UserGroup) {
                    mCallback.onItemClick(contacts);
                } else {
                    // Drilling down starts a new level; its initData reads "!firstPage" and this
                    // contact from the arguments.
                    ShareToChatFragment mFragment = new ShareToChatFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("currentState", "!firstPage");
                    mBundle.putParcelable("contacts", contacts);
                    mFragment.setArguments(mBundle);
                    switchFragment(this, mFragment);
                }
            }
        }
    }

    // 数据不存在的情况
    private void shotToastView(String s) {
        // 因为有ContactsTitle占数据一个位置，所以这里需要判断这种情况,如果是判断为具有内容
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(s);
        } else if (mAdapter.getData().size() == 1 && mAdapter.getData().get(0) instanceof ContactsTitle) {
            // A list whose only item is a ContactsTitle is treated as empty, e.g. data
            // [ContactsTitle] has size 1 and shows the empty message.
            vLoading.showMessage(s);
        } else {
            vLoading.hideMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; a cancelled search or another request code is ignored.
        if(resultCode == Activity.RESULT_OK &&  requestCode == REQUEST_SEARCH && data != null) {
            Contacts contacts = data.getParcelableExtra("data");
            if(contacts != null) {
                mCallback.onItemClick(contacts);
            }
        }
    }
}
