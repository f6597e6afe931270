/*
 * Shows the members of one contacts entry passed in the fragment arguments (a business, a
 * department, a friend class or a customer status) as a list with an alphabetical side index and
 * pull-to-refresh. onRefresh picks a presenter call from the entry's type, and the presenter
 * answers through the handler methods, which build index letters from pinyin initials and pass the
 * rows to setAdapter. Search queries go to a separate search presenter, whose results return
 * through handleSearch. The first setAdapter call creates the adapter, and each later call
 * replaces its data. The index touch listener and the scroll listener both turn rows into letters
 * with firstLetter.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.FriendDao;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.features.common.SearchFragment;
import com.valtefen.xsoft.x6.features.contacts.adapter.ContactsItemAdapter;
import com.valtefen.xsoft.x6.features.contacts.presenter.ContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.ISearchContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.SearchContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IContactsListView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.ISearchContactsView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.listener.OnSlideItemTouchListener;
import com.android.common.views.FastIndexerView;
import com.android.common.views.LoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the view for both presenters and as the listener for item clicks and swipe refresh;
 * subclasses can supply a different adapter by overriding setupAdapter.
 */
public class BaseContactsItemFragment extends SearchFragment implements BaseRecyclerViewAdapter.OnItemClickListener, ISearchContactsView, IContactsListView,
        SwipeRefreshLayout.OnRefreshListener, ClickHandlers {

    public static final String KEY_IS_ALLOW_SEARCH = "isAllowSearch";

    private FastIndexerView vLetter;
    protected RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    protected LoadingView vLoading;
    protected BaseRecyclerViewAdapter<Contacts, ?> mAdapter;

    public ISearchContactsPresenter mSearchPresenter;
    private IContactsPresenter mPresenter;

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The entry whose members are listed. Its concrete type decides what onRefresh loads, and its
     * name becomes the title in onResume.
     */
    Contacts mContacts;

    protected boolean isNewContactCustomer;
    /**
     * Read from the "fragment_type" argument and left at -1 when absent. In handlerLoadEmployee, 1
     * lists departments, while -1 and 0 list employees and rebuild the index.
     */
    private int fragmentType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that setupData can restore the "data" list instead of loading it again.
        mSavedInstanceState = savedInstanceState;
        mSearchPresenter = new SearchContactsPresenter(this);
        mPresenter = new ContactsPresenter(this);

        // Without arguments, mContacts stays null and onRefresh matches none of its branches, so
        // nothing is requested.
        if (getArguments() != null) {
            mContacts = getArguments().getParcelable("contact");
            fragmentType = getArguments().getInt("fragment_type", -1);
            isNewContactCustomer = getArguments().getBoolean("isNewContactCustomer", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSearchView != null) {
            mSearchView.setQueryHint("输入姓名或手机号码");
        }
        getBaseActivity().setDisplayShowTitleEnabled(true);

        if (mContacts != null) {
            setTitle(mContacts.getName());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (mSearchView != null) {
            mSearchView.setQueryHint("输入姓名或手机号码");
        }
    }

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }


    /**
     * Margins are in pixels and only apply when the view's layout params support margins; other
     * views are left as they are.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Takes the first character with its case kept: "zhang" gives "z", "Zhang" gives "Z", and null
     * or "" gives "#".
     */
    private static String firstLetter(String pinyin) {
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
    }

    @Override
    public void setupView() {
        super.setupView();

        vLetter = contentView.findViewById(R.id.v_letter);

        recyclerView = contentView.findViewById(R.id.recycler_view);


        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        // Department listings (type 1) push the refresh layout 50 pixels down from the top.
        if(fragmentType==1) {
            setMargins(refreshLayout,0,50,0,0);

        }
        vLoading = contentView.findViewById(R.id.v_loading);


        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());
        // The cast relies on the RecyclerView's default animator. Turning change animations off
        // makes rows rebound by notifyDataSetChanged update without a crossfade.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            // Pull-to-refresh is disabled when mType is TYPE_SEARCH.
            refreshLayout.setEnabled(mType != TYPE_SEARCH);
        }

        if (mType == TYPE_DEFAULT) {
            // 索引向下移动一个默认高度
            vLetter.setPadding(0, (int) getResources().getDimension(R.dimen.default_height), 0, 0);
        }

        // Scans the rows from the top for the first Customer, Employee or Friend whose initial
        // equals the touched letter exactly, then scrolls that row to the top. Rows of other
        // types, such as departments, are never matched, and nothing scrolls if no row matches.
        vLetter.setOnTouchLetterChangedListener(new FastIndexerView.OnTouchLetterChangedListener() {
            @Override
            public void onChanged(int position, String letter) {

                int size = mAdapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    Contacts contacts = mAdapter.getItem(i);
                    if (contacts instanceof Customer) {
                        String contactsLetter = "#";
                        if (contacts != null) {
                            contactsLetter = firstLetter(((Customer) contacts).getPinyin());
                        }
                        if (letter.equals(contactsLetter)) {
                            mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    } else if (contacts instanceof Employee) {
                        String contactsLetter = "#";
                        if (contacts != null) {
                            contactsLetter = firstLetter(((Employee) contacts).getPinyin());
                        }
                        if (letter.equals(contactsLetter)) {
                            mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    } else if (contacts instanceof Friend) {
                        String contactsLetter = "#";
                        if (contacts != null) {
                            contactsLetter = firstLetter(((Friend) contacts).getPinyin());
                        }
                        if (letter.equals(contactsLetter)) {
                            mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            }
        });

        // With no offscreen view cache, every row that scrolls back into view is bound again.
        recyclerView.setItemViewCacheSize(0);

        // Keeps the index highlight in step with the list: the first visible row's initial is
        // selected, and "#" is used for null rows and rows of types other than Customer, Friend
        // and Employee.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                String lowerLetter = "#";
                View itemView = mLinearLayoutManager.findViewByPosition(mLinearLayoutManager.findFirstVisibleItemPosition());
                if (itemView != null) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    int position = params.getViewAdapterPosition();
                    Contacts contacts = mAdapter.getItem(position);

                    if (contacts == null) {
                        lowerLetter = "#";
                    } else if (contacts instanceof Customer) {
                        lowerLetter = firstLetter(((Customer) contacts).getPinyin());
                    } else if (contacts instanceof Friend) {
                        lowerLetter = firstLetter(((Friend) contacts).getPinyin());
                    } else if (contacts instanceof Employee) {
                        lowerLetter = firstLetter(((Employee) contacts).getPinyin());
                    }

                    vLetter.setSelected(lowerLetter);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rebinds the whole list once scrolling stops.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setupData() {
        // Creates the empty adapter first, so later loads go through setData. A fresh start, or a
        // saved state whose "data" list is missing or empty, triggers a load. Otherwise the saved
        // rows are shown without a request.
        setAdapter(null);
        if (mSavedInstanceState == null) {
            onRefresh();
        } else {
            ArrayList<Contacts> contactsList = mSavedInstanceState.getParcelableArrayList("data");
            if (contactsList == null || contactsList.isEmpty()) {
                onRefresh();
            } else {
                setAdapter(contactsList);
            }
        }
    }

    /**
     * The first call builds the adapter through setupAdapter and attaches it; a null list is
     * passed on to the adapter as given. Later calls only swap the data and then show the
     * empty-data message when the adapter has no rows, or hide the message otherwise.
     */
    protected void setAdapter(List<? extends Contacts> list) {
        if (mAdapter == null) {
            mAdapter = setupAdapter(list);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(list);
            showToastView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }


    @Override
    public void onClickClear() {
        super.onClickClear();
        mAdapter.clear();
        vLoading.hide();
    }

    /**
     * The same flag that chooses between getCustomersNew and getCustomers in onRefresh chooses the
     * search call here. Results come back through handleSearch or handleSearchFailed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if (isNewContactCustomer) {
            mSearchPresenter.searchNew(query);
        } else {
            mSearchPresenter.search(query);
        }
        return super.onQueryTextSubmit(query);
    }

    /**
     * Default list adapter; subclasses override this to show other row layouts.
     */
    public BaseRecyclerViewAdapter<Contacts, ?> setupAdapter(List<? extends Contacts> list) {
        return new ContactsItemAdapter(getContext(), list);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {

    }


    /**
     * Shows the given image and text only when no rows are shown. With rows present, any previous
     * message is hidden instead.
     */
    private void showToastView(@DrawableRes int resId, String text) {
        if (mAdapter != null && !mAdapter.isEmpty()) {
            vLoading.hideMessage();
        } else {
            vLoading.showMessage(resId, text);
        }
    }

    @Override
    public void handleSearch(ArrayList<Contacts> data) {
        // Presenter callbacks can arrive after the fragment has left its activity, so each handler
        // returns early in that case.
        if (getActivity() == null) {
            return;
        }

        // 搜索是获取数据，无需显示客户信息的头布局信息
        if (mAdapter != null && mAdapter instanceof ContactsItemAdapter) {
            ((ContactsItemAdapter) mAdapter).setHideCustomerHeader(true);
        }

        setAdapter(data);
    }

    @Override
    public void handleSearchFailed(String msg) {
        if (getActivity() == null) {
            return;
        }
        showToastView(R.drawable.ic_loading_data_failed, msg);
    }

    /**
     * 获取业务员列表
     */
    @Override
    public void handlerLoadEmployee(ArrayList<Employee> data) {
        if (getActivity() == null) {
            return;
        }
        // Rows built here fully replace the adapter data at the end of the method.
        List<Contacts> mList = new ArrayList<>();

        if (fragmentType == 1) {

            // Department mode ignores the employees received and lists only departments: the root
            // departments of a business, or the child departments of a department, sorted by their
            // natural order.
            if (mContacts instanceof Business) {
                // 公司
                // 把 数据库里的部门信息查询出来
                List<Department> rootDepartments = DaoHelper.getDepartmentDao().queryRoot(mContacts.getId());
                Collections.sort(rootDepartments);

                if (rootDepartments != null && !rootDepartments.isEmpty()) {
                    mList.addAll(rootDepartments);
                }
            } else if (mContacts instanceof Department) {
                // 部门
                List<Department> departmentList = DaoHelper.getDepartmentDao().queryChild(mContacts.getId());
                Collections.sort(departmentList);
                mList.addAll(departmentList);
            }
        }

        // Any fragmentType other than -1, 0 or 1 ends with an empty list. When no employees
        // arrive, the method returns before setAdapter, so the list and index keep whatever they
        // showed before.
        if (fragmentType == -1 || fragmentType == 0) {
            if (data != null) {
                mList.addAll(data);
            }

            //  联系人为空则不初始化索引
            if (data == null || data.size() == 0) {
                return;
            }

            // The index holds each distinct initial once. For example, pinyins "wang", "li", "liu"
            // and "" give the set {"w", "l", "#"}, which sorts to "#", "l", "w" because '#' comes
            // before letters.
            List<String> strPinyin = new ArrayList<>();
            HashSet<String> setPinyin = new HashSet<>();
            for (Employee employee : data) {
                if (employee.getPinyin() != null && !employee.getPinyin().equals("")) {
                    setPinyin.add(employee.getPinyin().substring(0, 1));
                } else {
                    setPinyin.add("#");
                }
            }

            Iterator iterator = setPinyin.iterator();
            while (iterator.hasNext()) {
                strPinyin.add(iterator.next().toString());
            }
            Collections.sort(strPinyin, String.CASE_INSENSITIVE_ORDER);
            String[] strings = new String[strPinyin.size()];
            vLetter.setLetters(strPinyin.toArray(strings));
            // Highlights the first index letter, the one for the top of the freshly loaded list.
            vLetter.setSelected(0);
        }

        setAdapter(mList);
    }

    @Override
    public void handlerLoadEmployeeFailed(String msg) {
        if (getActivity() == null) {
            return;
        }
        // The message only appears when the list is empty, so when rows are already shown the
        // failure is reported with a short toast instead.
        showToastView(R.drawable.ic_loading_data_failed, msg);
        // 已有数据时不显示空白提示，改用 toast 提醒
        if (mAdapter != null && !mAdapter.isEmpty()) {
            getBaseActivity().showShortToast(msg);
        }
    }

    @Override
    public void handlerFriendsList(ArrayList<ContactsClass> result) {
        if (getActivity() == null) {
            return;
        }
        if (result != null) {
            // Saves every received friend class locally, then reads back only the friends of this
            // entry's class, matched by id.
            FriendDao dao = DaoHelper.getFriendDao();
            dao.createOrUpdate(result);
            List<? extends BaseUser> list = dao.queryByClassId(mContacts.getId());
            // The rows are shown before the empty check below, which then replaces them with an
            // empty list when none were found.
            setAdapter(list);

            List<String> strPinyin = new ArrayList<>();
            HashSet<String> setPinyin = new HashSet<>();
            // When this entry's class has no friends, the list is cleared and the index left
            // untouched.
            if (list == null || list.isEmpty()) {
                setAdapter(null);
                return;
            }
            // The index is built from the friends listed, those of this entry's class.
            for (BaseUser friend : list) {
                if (friend.getPinyin() != null && !friend.getPinyin().equals("")) {
                    setPinyin.add(friend.getPinyin().substring(0, 1));
                } else {
                    setPinyin.add("#");
                }
            }

            Iterator iterator = setPinyin.iterator();
            while (iterator.hasNext()) {
                strPinyin.add(iterator.next().toString());
            }
            Collections.sort(strPinyin, String.CASE_INSENSITIVE_ORDER);
            String[] strings = new String[strPinyin.size()];
            vLetter.setLetters(strPinyin.toArray(strings));
            vLetter.setSelected(0);
        } else {
            // A null result clears the list and leaves the index unchanged.
            setAdapter(null);
        }
    }

    @Override
    public void handlerDeleteFriend(boolean success, String message) {

    }



    @Override
    public void handlerCustomer(ArrayList<Customer> result) {
        if (getActivity() == null) {
            return;
        }

        // Customers are shown even when the result is empty; only the index rebuild is skipped, so
        // the previous letters stay.
        setAdapter(result);

        if (result == null || result.size() == 0) {
            return;
        }

        List<String> strPinyin = new ArrayList<>();
        HashSet<String> setPinyin = new HashSet<>();
        for (Customer customer : result) {
            if (customer.getPinyin() != null && !customer.getPinyin().equals("")) {
                setPinyin.add(customer.getPinyin().substring(0, 1));
            } else {
                setPinyin.add("#");
            }
        }

        Iterator iterator = setPinyin.iterator();
        while (iterator.hasNext()) {
            strPinyin.add(iterator.next().toString());
        }
        Collections.sort(strPinyin, String.CASE_INSENSITIVE_ORDER);
        String[] strings = new String[strPinyin.size()];
        vLetter.setLetters(strPinyin.toArray(strings));
        vLetter.setSelected(0);
    }

    @Override
    public void handlerLoadFailed(String msg) {
        if (getActivity() == null) {
            return;
        }
        // Unlike the employee failure, this always shows the toast, and also shows the in-list
        // message when the list is empty.
        showToastView(R.drawable.ic_loading_data_failed, msg);
        getBaseActivity().showShortToast(msg);
    }

    @Override
    public void showProgressDialog(boolean show) {

    }

    @Override
    public void showProgress(boolean show) {
        if (getActivity() == null) {
            return;
        }
        // The spinner only appears when no rows are shown, so a reload over existing data does not
        // cover it. Hiding also stops the pull-to-refresh indicator.
        if (show) {
            if (mAdapter == null || mAdapter.isEmpty()) {
                vLoading.showProgress(true);
            }
            vLoading.hideMessage();
        } else {
            vLoading.showProgress(false);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            if (mContacts instanceof Business) {
                mPresenter.getBusinessEmployees(mContacts.getId(), 0L);
            } else if (mContacts instanceof Department) {
                Department department = (Department) mContacts;
                mPresenter.getBusinessEmployees(department.getBusinessId(), department.getId());
            } else if (mContacts instanceof ContactsClass) {
                mPresenter.getFriendsAll();
            } else if (mContacts instanceof CustomerStatus) {
                if (isNewContactCustomer) {
                    mPresenter.getCustomersNew(((CustomerStatus) mContacts).getName());
                } else {
                    mPresenter.getCustomers(mContacts.getName());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both presenters are destroyed and dropped before the superclass runs. After that,
        // onRefresh finds no presenter and does nothing.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        if (mSearchPresenter != null) {
            mSearchPresenter.onDestroy();
        }

        mPresenter = null;
        mSearchPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
