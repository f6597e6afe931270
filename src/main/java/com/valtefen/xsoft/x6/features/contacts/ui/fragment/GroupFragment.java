/*
 * Abstract base for a contacts-browsing screen that loads one level of a contact tree and passes
 * each level's rows to a subclass through setAdapter. onRefresh picks what to request from the
 * runtime type of mContacts: the top-level schema when it is null, departments and employees for a
 * business or department, friends for a contact class, customers for a customer status, or cached
 * user groups. The presenter answers through the handle callbacks, which rebuild the shared
 * mArrayList or a new list, read and write local DAOs, and report a state string through
 * setCurrentState. Each failure callback shows a toast and clears the adapter. Subclasses supply
 * the child views, initial data, check-box setup, state handling and adapter.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.FriendDao;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsMyGroup;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.presenter.AddGroupPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IAddGroupPresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddGroupView;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * The content view is inflated once per instance and reused, so subclasses see initChildView and
 * initData run only once even when the view is recreated.
 */
public abstract class GroupFragment extends BaseFragment implements IAddGroupView.IAddGroupFragmentView, SwipeRefreshLayout.OnRefreshListener {

    public NBSTraceUnit _nbs_trace;
    protected Bundle mSavedInstanceState;
    /**
     * Row list owned by this fragment for customers, employees and friends; it is cleared and
     * refilled rather than replaced, so the adapter receives the same instance each time, and
     * onDetach empties it.
     */
    private ArrayList<Contacts> mArrayList;
    /**
     * Node currently browsed, with null meaning the top level; its runtime type drives onRefresh
     * and whether onResume retitles the screen.
     */
    public Contacts mContacts;
    protected RecyclerView mListView;
    protected FrameLayout vBottomBar;
    protected CheckBox cbtnChoice;
    protected TextView tvCheckedSize;
    protected LinearLayout llSearchView;
    /**
     * Friend class filter read by handlerFriendsList; onRefresh sets it just before requesting
     * friends, so the response is filtered by the class browsed at that refresh.
     */
    protected long classId;
    protected View mContentView;
    protected SwipeRefreshLayout mRefreshLayout;
    protected IAddGroupPresenter mPresenter;
    protected LoadingView vLoading;
    /**
     * 区分跳转类型
     */
    protected String tag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, so callbacks can only come after onCreate.
        mPresenter = new AddGroupPresenter(this);
        this.setHasOptionsMenu(true);
        setTitle("联系人");
        mSavedInstanceState = savedInstanceState;
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // A reused view is detached from its old parent first, because a view can have only one
        // parent and returning it while still attached would make the container throw when adding
        // it.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_add_group, container, false);
            initViews();
            initData();
        } else {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),container,"com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupFragment");
        return mContentView;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupFragment");
        // At the top level mContacts is null and the title set in onCreate stays.
        if (mContacts != null)
            setTitle(mContacts.getName());
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupFragment");
    }

    private void initViews() {

        mListView = mContentView.findViewById(R.id.list);
        vLoading = mContentView.findViewById(R.id.v_loading);
        mListView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRefreshLayout = mContentView.findViewById(R.id.refresh_layout);
        vBottomBar = mContentView.findViewById(R.id.v_bottom_bar);
        cbtnChoice = mContentView.findViewById(R.id.cbtn_choice);
        tvCheckedSize = mContentView.findViewById(R.id.tv_checked_size);
        llSearchView = mContentView.findViewById(R.id.ll_search_view);
        // The bottom bar starts hidden; initChildView runs last so subclasses can use every view
        // found above.
        vBottomBar.setVisibility(View.GONE);
        mRefreshLayout.setOnRefreshListener(this);
        initChildView();
    }

    @Override
    public void handleLoadCustomer(ArrayList<Customer> data) {
        // A response can arrive after the fragment has left its activity; returning here keeps
        // views and getBaseActivity untouched, and every callback below uses the same guard.
        if (getActivity() == null) {
            return;
        }
        // Null data clears the adapter while an empty list is still passed on; "!firstPage" is
        // reported after the adapter in both cases.
        if (data != null) {
            if (mArrayList == null) {
                mArrayList = new ArrayList<>();
            } else {
                mArrayList.clear();
            }
            mArrayList.addAll(data);
            setAdapter(mArrayList);
        } else {
            setAdapter(null);
        }
        setCurrentState("!firstPage");

    }

    @Override
    public void handlerLoadEmployee(ArrayList<Employee> employees) {
        if (getActivity() == null) {
            return;
        }
        // Rows are departments first, then employees: root departments for a business, child
        // departments for a department. For example 2 root departments and 3 employees give 5 rows
        // with the departments at positions 0 and 1.
        List<Department> departments = null;
        if (mArrayList == null) {
            mArrayList = new ArrayList<>();
        } else {
            mArrayList.clear();
        }
        if (mContacts instanceof Business) {
            departments = DaoHelper.getDepartmentDao().queryRoot(mContacts.getId());
            if (departments != null && !departments.isEmpty()) {
                mArrayList.addAll(departments);
            }
        } else if (mContacts instanceof Department) {
            departments = DaoHelper.getDepartmentDao().queryChild(mContacts.getId());
            mArrayList.addAll(departments);
        }
        // setCheckBox runs only with employees present; departments stays null when mContacts is
        // neither a business nor a department.
        if (employees != null) {
            mArrayList.addAll(employees);
            setCheckBox(departments, employees);
        }
        // Here the state is reported before the adapter is set, unlike the customer handler.
        setCurrentState("!firstPage");
        setAdapter(mArrayList);
    }

    protected abstract void setCheckBox(List<Department> departments, List<Employee> employees);

    @Override
    public void handlerFriendsList(ArrayList<ContactsClass> data) {
        if (getActivity() == null) {
            return;
        }
        // Response classes are stored in the friend DAO first and friends are then read back by
        // classId, so the list shows stored rows for that class. Null data changes nothing, with
        // no adapter call, and an empty query result clears the adapter.
        if (data != null) {
            FriendDao friendDao = DaoHelper.getFriendDao();
            friendDao.createOrUpdate(data);
            List<Friend> dataList = friendDao.queryByClassId(classId);
            if (dataList.size() > 0) {
                if (mArrayList == null) {
                    mArrayList = new ArrayList<>();
                } else {
                    mArrayList.clear();
                }
                mArrayList.addAll(dataList);
                setAdapter(mArrayList);
            } else {
                setAdapter(null);
            }
        }
    }

    @Override
    public void handleLoadContactSchema(ContactResponse data) {
        if (getActivity() == null) {
            return;
        }
        if (data != null) {
            ArrayList<ContactsClass> classes = data.getContact();
            ArrayList<CustomerStatus> customers = data.getCustomers();
            // The schema becomes one flat list of title rows each followed by its members:
            // business section, customers, contact classes, then the group entry; each title also
            // holds its members through setData.
            ArrayList<Contacts> contacts = new ArrayList<>();
            ContactsTitle contactsTitle = new ContactsTitle("企业通讯录");
            ArrayList<Contacts> businessContacts = new ArrayList<>();

            // The business header and row appear only when departments were returned;
            // businessContacts gathers the same rows as the header's data.
            if (data.getDepartments() != null) {
                UserPreference mUserPreference = UserPreference.getInstance();
                Business business = DaoHelper.getBusinessDao().load(mUserPreference.getBusinessId());
                contacts.add(contactsTitle);
                contacts.add(business);
                businessContacts.add(business);
            }

            // Each of the user's own departments takes the business id of the department with the
            // same id in the full list, checking every pair, before the user's departments are
            // added as rows.
            if (data.getDepartments() != null) {
                List<Department> departments = data.getDepartments();
                List<Department> myDepartments = data.getMyDepartments();
                for (Department deptment : departments) {
                    for (Department myDept : myDepartments) {
                        if (myDept.getId() == deptment.getId()) {
                            myDept.setBusinessId(deptment.getBusinessId());
                        }
                    }
                }
                contacts.addAll(data.getMyDepartments());
                businessContacts.addAll(data.getMyDepartments());
            }
            // The header gets its data even when businessContacts is empty.
            contactsTitle.setData(businessContacts);
            // A title row is added only when its section list is non-null, even if that list is
            // empty.
            if (customers != null) {
                ContactsTitle ct = new ContactsTitle("客户联系人");
                ct.setData(customers);
                contacts.add(ct);
                contacts.addAll(customers);
            }
            if (classes != null) {
                ContactsTitle ct = new ContactsTitle("联系人");
                ct.setData(classes);
                contacts.add(ct);
                contacts.addAll(classes);
            }
            /** ----------------------------新增我的群---------------------------------   */

            if (!tag.equals("AddGroupActivity")) {
                // 缓存群信息
                List<UserGroup> list = data.getGroup();
                // Unless tag is "AddGroupActivity", groups from the response are cached in the
                // user group DAO and one group row is appended carrying their count, 0 when the
                // list is null.
                if (list != null) {
                    DaoHelper.getUserGroupDao().insertOrUpdate(list);
                }
                int groupCount = list == null ? 0 : list.size();
                contacts.add(new ContactsMyGroup("我的群", R.drawable.ic_contact_group, groupCount));
            }

            // "initContacts" marks the top-level schema, while the other loads report
            // "!firstPage".
            setCurrentState("initContacts");
            setAdapter(contacts);
        } else {
            setAdapter(null);
        }
    }

    @Override
    public void handlerLoadBusinessListFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        // The schema failure handler already toasts and clears the adapter, so setAdapter(null)
        // runs twice on this path.
        handleLoadContactSchemaFailed(message);
        setAdapter(null);
    }

    protected abstract void setCurrentState(String state);

    @Override
    public void handleLoadContactSchemaFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        getBaseActivity().showShortToast(message);
        setAdapter(null);
    }

    @Override
    public void handlerFriendListFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        ToastUtil.showToast(getActivity(), message);
        setAdapter(null);
    }

    @Override
    public void handlerLoadEmployeeFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        ToastUtil.showToast(getActivity(), message);
        setAdapter(null);
    }

    @Override
    public void onRefresh() {
        // mPresenter is assigned in onCreate, so a refresh before then does nothing.
        if (mPresenter == null) {
            return;
        }
        if (mContacts == null) {
            mPresenter.getContactSchema(UserPreference.getInstance().getBusinessId());
        } else if (mContacts instanceof Business) {
            // A business passes its own id and 0; a department passes its business id and its own
            // id.
            mPresenter.getBusinessEmployees(mContacts.getId(), 0);
        } else if (mContacts instanceof Department) {
            Department department = (Department) mContacts;
            mPresenter.getBusinessEmployees(department.getBusinessId(), department.getId());
        } else if (mContacts instanceof ContactsClass) {
            // classId must be set before getFriends so handlerFriendsList filters by this class.
            classId = mContacts.getId();
            mPresenter.getFriends();
        } else if (mContacts instanceof CustomerStatus) {
            mPresenter.getCustomers(mContacts.getName());
        } else if (mContacts instanceof ContactsMyGroup) {
            //刷新群联系人
            ArrayList<Contacts> arrayList;
            arrayList = new ArrayList<>();
            // Groups come only from the local DAO, filled by earlier schema loads, and this is the
            // one branch here that stops the refresh indicator itself.
            List<UserGroup> userGroups = DaoHelper.getUserGroupDao().loadAll();
            arrayList.addAll(userGroups);
            setCurrentState("!firstPage");
            setAdapter(arrayList);
            mRefreshLayout.setRefreshing(false);

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing mContacts means a later onRefresh takes the top-level branch.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mArrayList != null) {
            mArrayList.clear();
        }
        if (mContacts != null) {
            mContacts = null;
        }
    }

    protected abstract void initChildView();

    protected abstract void initData();

    protected abstract void setAdapter(ArrayList<Contacts> mArrayList);

    /**
     * 跳转碎片
     * @param from   被替换的碎片
     * @param to    要替换的碎片
     */
    public void switchFragment(Fragment from, Fragment to) {
        // On first use, to is added into v_content over the hidden from and pushed on the back
        // stack so Back restores from; if to is already added, from is removed and to shown with
        // no back stack entry.
        if (from == null || to == null) {
            return;
        }
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (!to.isAdded()) {
            transaction
                    .hide(from)
                    .add(R.id.v_content, to)
                    .addToBackStack(null)
                    .commit();
        } else {
            transaction
                    .remove(from)
                    .show(to)
                    .commit();
        }
    }

    @Override
    public void onPause() {
        // Tracing hooks wrap the lifecycle calls and do not change the fragment's behavior.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupFragment");
    }
}
