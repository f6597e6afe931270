/*
 * A base contacts-list screen that loads a contact directory for the selected business through a
 * presenter and shows it as sections that can be expanded and collapsed. The root view is inflated
 * once. initViews then wires the list, search header and business label, and initData starts the
 * first schema load and the business-list request and listens for preference changes. Presenter
 * callbacks fill mBusiness, the business dialog and the adapter. Picking a business in the dialog,
 * or a preference change, reloads the schema, using the "New" presenter call when
 * isNewContactCustomer is set. Subclasses supply the adapter and may override the layout, label
 * and search hooks; onDetach releases the presenter, dialog and listener.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.adapter.BaseContactsAdapter;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.LayoutSearchViewBinding;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.features.contacts.BusinessDialog;
import com.valtefen.xsoft.x6.features.contacts.presenter.ContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.ContactsListDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IContactsView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * Subclasses must implement setupAdapter. They can override setupContentView,
 * setupActionBarBusinessView, initRecyclerView and onClickSearch. The NBS calls bracket lifecycle
 * and click methods for the tracing library and do not change behaviour.
 */
public abstract class BaseContactsListFragment extends BaseFragment implements IContactsView, SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener, ClickHandlers {
    private static final String TAG = "ContactsListFragment";
    private static final String KEY_BUSINESS = "business";
    public NBSTraceUnit _nbs_trace;
    /**
     * Cached root view that outlives view destruction, so onCreateView reuses it and
     * initViews/initData run only once per fragment instance.
     */
    private View mContentView;
    /**
     * Read from the "isNewContactCustomer" argument; it stays false when no arguments are given.
     * It picks getContactSchemaNew over getContactSchema for every schema load.
     */
    protected boolean isNewContactCustomer;
    RecyclerView mListView;
    private SwipeRefreshLayout mRefreshLayout;

    private BaseContactsAdapter mAdapter;

    /**
     * Last schema response passed to handleLoadContactSchema, kept even when it is null.
     */
    private ContactResponse mData;
    private IContactsPresenter mContactsPresenter;
    private LoadingView vLoading;
    private LayoutSearchViewBinding searchViewBinding;
    private TextView tvBusiness;
    private ProgressDialog progressDialog;
    private BusinessDialog businessDialog;
    /**
     * Currently selected business. It is set from the DAO, the loaded business list, a dialog pick
     * or onChangeBusiness, and is shown as the first row of the business-contacts section.
     */
    private Business mBusiness;

    public BaseContactsListFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists, because initData calls it as soon as
        // the views are built.
        mContactsPresenter = new ContactsPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNewContactCustomer = bundle.getBoolean("isNewContactCustomer");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.BaseContactsListFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // First call builds and initializes the view. Later calls detach the cached view from its
        // old parent, since a view that still has a parent cannot be added to the new container.
        if (mContentView == null) {
            mContentView = setupContentView(inflater, container);
            initViews();
            initData();
        } else {
            // 缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除
            ViewGroup mViewGroup = (ViewGroup) mContentView.getParent();
            if (mViewGroup != null) {
                mViewGroup.removeView(mContentView);
            }
        }
        View returnView = mContentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.contacts.ui.fragment.BaseContactsListFragment");
        return returnView;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.BaseContactsListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.BaseContactsListFragment");
    }

    /**
     * Registered in initData and removed in onDetach. Ids of zero or below are ignored. The
     * adapter is cleared first so rows of the previous business are not shown while the new schema
     * loads for the given id.
     */
    private UserPreference.OnUserPreferenceChangeListener mUserPreferenceChangeListener = new UserPreference.OnUserPreferenceChangeListener() {
        @Override
        public void onBusinessChange(long businessId) {
            if (businessId > 0) {
                mBusiness = DaoHelper.getBusinessDao().load(businessId);

                if (mAdapter != null) {
                    mAdapter.clear();
                }

                if (isNewContactCustomer) {
                    mContactsPresenter.getContactSchemaNew(businessId);
                } else {
                    mContactsPresenter.getContactSchema(businessId);
                }
            }
        }
    };

    /*---------------------------------  界面设置  ---------------------------------*/

    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contacts_list, container, false);
    }

    private void initViews() {
        mListView = mContentView.findViewById(R.id.list);
        vLoading = mContentView.findViewById(R.id.v_loading);
        tvBusiness = setupActionBarBusinessView();

        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The search header is inflated against the list for its layout params but not attached;
        // setAdapter later installs it as the adapter header.
        searchViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_search_view, mListView, false);
        mRefreshLayout = mContentView.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        searchViewBinding.setOnClick(this);
        if (tvBusiness != null) {
            tvBusiness.setOnClickListener(this);
        }
        float lineHeight = getResources().getDimension(R.dimen.divider_height);
        int lineColor = getResources().getColor(R.color.d9d9d9);

        mListView.addItemDecoration(new ContactsListDivider(getContext(), lineHeight, lineColor));
        searchViewBinding.setSearch("输入名字或手机号");
        // Creates the adapter before any data arrives, so the search header is visible at once.
        // Because the list has no adapter yet, this call attaches it instead of showing the
        // empty-data message.
        setAdapter(null);
        initRecyclerView(mListView);
    }

    protected TextView setupActionBarBusinessView() {
        return mContentView.findViewById(R.id.tv_spinner);
    }

    /**
     * Empty hook for subclasses, called after the adapter and divider are set up.
     */
    protected void initRecyclerView(RecyclerView recyclerView) {

    }


    /*---------------------------------  数据相关  ---------------------------------*/

    private void initData() {
        // mBusiness is loaded from storage before the first refresh so the first schema response
        // can prepend it. The listener is registered last, after both requests are sent.
        long businessId = UserPreference.getInstance().getBusinessId();
        if (businessId > 0) {
            mBusiness = DaoHelper.getBusinessDao().load(businessId);
        }
        onRefresh();
        mContactsPresenter.getBusinessList();

        UserPreference.getInstance().registerChangeListener(mUserPreferenceChangeListener);
    }


    /**
     * Ignored once the fragment has no context. onRefresh loads by the id stored in
     * UserPreference, not by this business's id; the argument only changes mBusiness and so the
     * prepended row.
     */
    public void onChangeBusiness(Business business) {
        if (getContext() == null) {
            return;
        }
        this.mBusiness = business;
        onRefresh();
    }

    protected void updateData(ContactResponse data) {
        handleLoadContactSchema(data);
    }

    /**
     * On the first call, the adapter comes from the subclass hook and gets the header and item
     * listener; later calls only replace its data. Once the list has an adapter, each call goes to
     * shotToastView. For example, a response with no sections leaves the adapter empty and shows
     * the empty-data message, while any section hides it.
     */
    private void setAdapter(ArrayList<Contacts> data) {
        if (mAdapter == null) {
            mAdapter = setupAdapter(data);
            mAdapter.setHeaderView(searchViewBinding.getRoot());

            mAdapter.setOnItemClickListener(this);
        } else {
            mAdapter.setData(data);
        }
        if (mListView.getAdapter() == null) {
            mListView.setAdapter(mAdapter);

        } else {

            shotToastView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    protected abstract BaseContactsAdapter setupAdapter(ArrayList<Contacts> data);

    /*---------------------------------  封装方法  ---------------------------------*/

    public BaseRecyclerViewAdapter<Contacts, ?> getAdapter() {
        return mAdapter;
    }

    public ContactResponse getData() {
        return mData;
    }

    public IContactsPresenter getPresenter() {
        return mContactsPresenter;
    }

    public Business getSelectedBusiness() {
        return mBusiness;
    }

    public void showBusinessView(boolean visible) {
        if (tvBusiness != null) {

            tvBusiness.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the given icon and message in the loading view only when the adapter is missing or
     * empty; otherwise it hides any message, so existing rows are not covered.
     */
    private void shotToastView(int resourceId, String message) {
        if (mAdapter != null && !mAdapter.isEmpty()) {
            vLoading.hideMessage();
        } else {
            vLoading.showMessage(resourceId, message);
        }
    }

    /**
     * The dialog is built once and refreshed with each new list. A pick sets mBusiness and the
     * label, then loads the schema by the picked item's id.
     */
    private void setBusinessDialog(ArrayList<Business> businessArrayList) {
        if (businessDialog == null) {
            businessDialog = new BusinessDialog(getContext(), businessArrayList);
            businessDialog.setOnItemSelectedListener(new BusinessDialog.OnItemSelectedListener() {
                @Override
                public void onSelected(Business item) {
                    mBusiness = item;
                    if (tvBusiness != null) {
                        tvBusiness.setText(item.getName());
                    }
                    if (isNewContactCustomer) {
                        mContactsPresenter.getContactSchemaNew(item.getId());
                    } else {
                        mContactsPresenter.getContactSchema(item.getId());
                    }

                }


            });
        } else {
            businessDialog.setData(businessArrayList);
        }
    }

    /*---------------------------------  Other  ---------------------------------*/

    public void onClickSearch() {

    }

    @Override
    public void handleLoadBusinessList(ArrayList<Business> businessArrayList) {
        // Presenter callbacks can arrive after the fragment is detached, so each of them returns
        // early when there is no activity.
        if (getActivity() == null) {
            return;
        }
        // With a stored id above zero, the matching entry becomes mBusiness; if none matches,
        // mBusiness keeps its earlier value. With no stored id, the first entry is used. For
        // example, stored id 7 and ids [3, 7] select the second entry. The dialog is updated even
        // for a null or empty list.
        if (businessArrayList != null && !businessArrayList.isEmpty()) {
            long businessId = UserPreference.getInstance().getBusinessId();
            if (businessId > 0) {
                for (Business business : businessArrayList) {

                    if (business.getId() == businessId) {
                        mBusiness = business;
                        break;
                    }
                }
            } else {
                mBusiness = businessArrayList.get(0);
            }
            if (tvBusiness != null && mBusiness != null) {
                tvBusiness.setText(mBusiness.getName());
            }
        }
        setBusinessDialog(businessArrayList);
    }

    @Override
    public void handleLoadBusinessListFailed(String msg) {
        if (getActivity() == null) {
            return;
        }
        // A business-list failure is shown the same way as a schema failure.
        handleLoadContactSchemaFailed(msg);
    }

    @Override
    public void handleLoadContactSchema(ContactResponse data) {
        if (getActivity() == null) {
            return;
        }
        mData = data;

        if (data != null) {
            ArrayList<ContactsClass> classes = data.getContact();
            ArrayList<Contacts> datas = new ArrayList<>();
            ArrayList<Contacts> myContacts = new ArrayList<>();
            ArrayList<CustomerStatus> customers = data.getCustomers();
            // The business section is added whenever myDepartments is non-null, even if it is
            // empty. For example, an empty list plus a selected business gives a title with one
            // row. The title holds myContacts itself, so rows added after the title is created
            // still appear under it.
            if (data.getMyDepartments() != null) {
                datas.add(new ContactsTitle(getString(R.string.business_contacts), myContacts));
                if (mBusiness != null) {
                    myContacts.add(mBusiness);
                }
                if (data.getMyDepartments() != null && !data.getMyDepartments().isEmpty()) {
                    myContacts.addAll(data.getMyDepartments());

                }

            }
            // Customer and contact sections are skipped when null or empty. The section order is
            // always business, customers, contacts.
            if (customers != null && !customers.isEmpty()) {
                datas.add(new ContactsTitle(getString(R.string.customer_contacts), customers));
            }
            if (classes != null && !classes.isEmpty()) {
                datas.add(new ContactsTitle(getString(R.string.contacts), classes));
            }
            setAdapter(datas);
        } else {
            // A null response passes null to the adapter rather than an empty list.
            setAdapter(null);
        }
    }

    @Override
    public void handleLoadContactSchemaFailed(String msg) {
        if (getActivity() == null) {
            return;
        }
        // The toast appears only while the fragment is visible and rows are already shown. In that
        // case shotToastView hides the loading message; an empty list instead shows the failure
        // icon and text in place.
        if (getUserVisibleHint()) {
            if (mAdapter != null && !mAdapter.isEmpty()) {
                getBaseActivity().showShortToast(msg);
            }
        }
        shotToastView(R.drawable.ic_loading_data_failed, msg);
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (getActivity() == null) {
            return;
        }
        if (show) {

            // Created once and then reused. The back key can cancel it, but a touch outside
            // cannot.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getContext(), null, getResources().getString(R.string.waiting));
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
    public void showProgress(boolean show) {
        // Only turning progress off has an effect: it stops the pull-to-refresh spinner. show=true
        // is ignored.
        if (!show) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleEditClassName(boolean isSuccessful, String msg) {

    }

    @Override
    public void handDeleteClass(boolean isSuccessful, String msg) {

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // tv_spinner opens the dialog only after a business-list callback has created it. v_search
        // goes to the onClickSearch hook.
        switch (v.getId()) {

            case R.id.tv_spinner:
                if (businessDialog != null) {
                    businessDialog.show(v);
                }
                break;
            case R.id.v_search:
                onClickSearch();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemClick(View itemView, int itemPosition, int type) {
        // Title rows toggle their section open or closed; clicks on other row types do nothing
        // here.
        if (type == BaseContactsAdapter.TYPE_TITLE_VIEW) {
            mAdapter.toggledTitleItem(itemPosition);
        }
    }



    @Override
    public void onRefresh() {
        // The presenter is null after onDetach, so a late refresh does nothing. The stored id is
        // passed unchecked, even when it is zero or below.
        if (mContactsPresenter != null) {
            if (isNewContactCustomer) {
                mContactsPresenter.getContactSchemaNew(UserPreference.getInstance().getBusinessId());
            } else {
                mContactsPresenter.getContactSchema(UserPreference.getInstance().getBusinessId());
            }
        }
    }

    @Override
    public void onDetach() {
        // The presenter is shut down and dropped first. The dialog is dismissed, the preference
        // listener removed so later changes do not reach this fragment, and the progress dialog
        // closed before the superclass detaches.
        if (mContactsPresenter != null) {
            mContactsPresenter.onDestroy();
        }
        mContactsPresenter = null;
        if (businessDialog != null) {
            businessDialog.dismiss();
        }
        UserPreference.getInstance().unregisterChangeListener(mUserPreferenceChangeListener);
        showProgressDialog(false);
        super.onDetach();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.BaseContactsListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.contacts.ui.fragment.BaseContactsListFragment");
    }
}
