/*
 * Shows one customer's detail screen as a vertical list of cards. Row 0 is the customer, rows 1
 * and 2 are the two record entities, then one card per CRM item the business is set up with and
 * the user may see, and an empty Customer as the last row. initData builds these rows from the
 * items read through CustomerDetailCardDao and asks MyCustomersPresenter to reload the customer.
 * CustomerDetailCardPresenter fetches each card's data, and its success and failure callbacks find
 * the card's row by type, then replace or mark that row and redraw it. Tapping a card opens
 * another screen and stores a refresh type, which onResume uses to reload that card on return; a
 * broadcast or a preference flag can also ask for a reload or a rebuild.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.CustomerDetailCardDao;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseCardWrapper;
import com.valtefen.xsoft.x6.entity.ConstructionLogWrapper;
import com.valtefen.xsoft.x6.entity.ContractBean;
import com.valtefen.xsoft.x6.entity.ContractWrapper;
import com.valtefen.xsoft.x6.entity.CustomerProfile;
import com.valtefen.xsoft.x6.entity.CustomerRecordEntity;
import com.valtefen.xsoft.x6.entity.DesignDetail;
import com.valtefen.xsoft.x6.entity.DesignSchemeBean;
import com.valtefen.xsoft.x6.entity.DesignWrapper;
import com.valtefen.xsoft.x6.entity.LocationUpdateBean;
import com.valtefen.xsoft.x6.entity.MaterialWrapper;
import com.valtefen.xsoft.x6.entity.MeasureHouseData;
import com.valtefen.xsoft.x6.entity.MeasureHouseDetail;
import com.valtefen.xsoft.x6.entity.OwnerLogWrapper;
import com.valtefen.xsoft.x6.entity.PriceBean;
import com.valtefen.xsoft.x6.entity.PriceWrapper;
import com.valtefen.xsoft.x6.entity.SaleBeforeEntity;
import com.valtefen.xsoft.x6.entity.WebLocationBean;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CrmItemOld;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerDetailCardAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailCardPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailCardPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IMyCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.MyCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IMyCustomersView;
import com.valtefen.xsoft.x6.features.crm.view.ICustomerDetailCardView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * The adapter rows are Parcelables of mixed types. Each presenter callback updates the first row
 * whose type matches its card, so a card's position never needs to be stored.
 */
public class CustomerDetailCardFragment extends BaseFragment implements ICustomerDetailCardView, IMyCustomersView, BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Public trace handle for the tracing instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * Card data presenter, created in onCreate with this fragment as its view; its results come
     * back through the handler* callbacks below.
     */
    private ICustomerDetailCardPresenter mPresenter;
    /**
     * Customer presenter, used here only to reload the shown customer; its result arrives in
     * handlerLoad.
     */
    private IMyCustomersPresenter myCustomersPresenter;
    public static final String EXTRA_CUSTOMER = "customer";
    private CustomerDetailCardAdapter mAdapter;
    /**
     * Registered with the host activity in onCreate and unregistered in onDestroy, so it lives as
     * long as the fragment instance.
     */
    private LocalCardReceiver localReceiver;
    /**
     * Rows built by initData and handed to the adapter constructor.
     */
    private List<Parcelable> mList;
    /**
     * The only request code onActivityResult acts on; a RESULT_OK answer carrying a
     * WebLocationBean under "resultData" starts a location update.
     */
    public static final int REQUEST_SET_LOCATION = 1000;

    private View contentView;
    private RecyclerView recyclerView;
    private CustomerDetailCardDao cardDao;
    /**
     * Customer shown in row 0; handlerLoad replaces it with the freshly loaded copy.
     */
    private Customer customer;

    /**
     * Local broadcast action sent by handlerLoad, with the loaded customer under EXTRA_CUSTOMER.
     */
    public static final String CUSTOMER_UPDATED_ACTION = "customerUpdatedById";
    /**
     * Action the receiver listens for; its int extra "type" takes one of the REFRESH_TYPE_* values
     * below.
     */
    public static final String BROADCAST_CUSTOMER_CARD = "com.valtefen.xsoft.x6.CUSTOMER_DETAIL_CARD";
    /**
     * Codes read by refreshItemByType. Construction log and owner log share one branch, as do
     * follow record and remind record, and each shared branch reloads both cards.
     */
    public static final int REFRESH_TYPE_CUSTOMER_PROFILE = 0;
    public static final int REFRESH_TYPE_SALE_BEFORE = 1;
    public static final int REFRESH_TYPE_MEASURE_HOUSE = 2;
    public static final int REFRESH_TYPE_DESIGN = 3;
    public static final int REFRESH_TYPE_PRICE = 4;
    public static final int REFRESH_TYPE_CONTRACT = 5;
    public static final int REFRESH_TYPE_CONSTRUCTION_LOG = 6;
    public static final int REFRESH_TYPE_OWNER_LOG = 7;
    public static final int REFRESH_TYPE_FOLLOW_RECORD = 8;
    public static final int REFRESH_TYPE_REMIND_RECORD = 9;
    /**
     * -1 means no reload is pending. onResume runs a non-negative value once and then resets it to
     * -1.
     */
    private int refreshType = -1;

    /**
     * Queues one card reload for the next onResume. Nothing happens if the adapter was never
     * created, because onResume returns early in that case.
     */
    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    /**
     * The customer is stored under the key "user", which onCreate reads back. This is a different
     * key from EXTRA_CUSTOMER.
     */
    public static CustomerDetailCardFragment newInstance(Customer customer) {
        Bundle args = new Bundle();
        args.putParcelable("user", customer);
        CustomerDetailCardFragment fragment = new CustomerDetailCardFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing start and end calls bracket the lifecycle work here and in the other lifecycle
        // methods.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, which newInstance guarantees. The parcelable itself may
        // still be absent, and initData then uses an empty Customer.
        customer = getArguments().getParcelable("user");
        mPresenter = new CustomerDetailCardPresenter(this);
        myCustomersPresenter = new MyCustomersPresenter(this);
        // The dao is built here, so getCrmItems works only after onCreate.
        cardDao = new CustomerDetailCardDao(getBaseActivity());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_CUSTOMER_CARD);
        localReceiver = new LocalCardReceiver(this);
        // Registered through the activity context rather than LocalBroadcastManager. The matching
        // unregister in onDestroy must use the same activity, or the receiver stays attached.
        getBaseActivity().registerReceiver(localReceiver, intentFilter);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so when the view is recreated the same view comes back and
        // initView and initData run only once per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_customer_detail_card, container, false);
            initView();
            initData();
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), container, "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment");
        return contentView;
    }

    /**
     * Grants access when the item has no permission code. A '#'-separated list passes if any
     * non-empty part is held: "a#b" passes when the user holds either "a" or "b". A single code
     * must be held itself.
     */
    public static boolean hasPermission(CrmItem item) {

        if (TextUtils.isEmpty(item.getPermission())) {
            return true;
        }

        if (item.getPermission().contains("#")) {
            String[] pers = item.getPermission().split("#");
            for (String per : pers) {
                // Empty parts are skipped. For example, "a##b" splits to "a", "" and "b", and only
                // "a" and "b" are looked up.
                if (!TextUtils.isEmpty(per) && DaoHelper.getCrmPermissionsDao().isPermissions(per)) {
                    return true;
                }
            }
        } else {
            if (DaoHelper.getCrmPermissionsDao().isPermissions(item.getPermission())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment");
        super.onResume();
        // A null adapter means onCreateView has not run yet, so there are no rows to refresh.
        if (mAdapter == null) {
            NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment");
            return;
        }
        // A pending type, set by a card tap or by setRefreshType, is run once and cleared, so
        // returning to the screen again does not reload a second time.
        if (refreshType >= 0) {
            refreshItemByType(refreshType);
            refreshType = -1;
        }
        // Row 0 is redrawn on every resume because other screens may have changed the customer
        // object it shows.
        mAdapter.notifyItemChanged(0);
        // The flag is cleared before rebuilding, so one setting causes exactly one rebuild.
        if (AppPreference.getInstance().getCardReload()) {
            AppPreference.getInstance().setKeyCardReload(false);
            List<CrmItem> crmItems = getCrmItems();
            // With no item list, or with an empty list while more than four rows exist, every card
            // row is dropped. Only rows 0 to 2 and the last row are kept. For example, size 7
            // removes indexes 5, 4 and 3 in that order, leaving four rows. Going downwards keeps
            // the lower indexes valid while removing.
            if (crmItems == null || (crmItems.size() == 0 && mAdapter.getData().size() > 4)) {
                int size = mAdapter.getData().size();
                for (int i = size - 2; i > 2; i--) {
                    mAdapter.getData().remove(i);
                }
                mAdapter.notifyDataSetChanged();
                NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment");
                return;
            }
            // Current rows. Each branch below reuses the first row of its type, so data already
            // loaded survives the rebuild, and only newly visible items start as empty defaults.
            List<Parcelable> crms = mAdapter.getData();
            // The field mList still holds the list built in initData.
            List<Parcelable> rebuiltList = new ArrayList<>();
            rebuiltList.add(customer);
            // Rows 1 and 2 are always record entities here, categary 0 then 1, whatever the card
            // items say; a follow-up or reminder item only puts the loaded entity back in its row.
            rebuiltList.add(new CustomerRecordEntity(customer.getId(), 0));
            rebuiltList.add(new CustomerRecordEntity(customer.getId(), 1));
            // The new card order follows the order of the dao's items. If a name repeats, the same
            // reused instance is added more than once.
            for (final CrmItem item : crmItems) {
                if (!hasPermission(item)) {
                    continue;
                }
                // Names not matched by any branch add no row.
                if ("资料".equals(item.getName())) {
                    CustomerProfile profile = new CustomerProfile();
                    for (Parcelable pr : crms) {
                        if (pr instanceof CustomerProfile) {
                            profile = (CustomerProfile) pr;
                            break;
                        }
                    }
                    rebuiltList.add(profile);
                } else if ("售前".equals(item.getName())) {
                    SaleBeforeEntity entity = new SaleBeforeEntity();
                    for (Parcelable pr : crms) {
                        if (pr instanceof SaleBeforeEntity) {
                            entity = (SaleBeforeEntity) pr;
                            break;
                        }
                    }
                    rebuiltList.add(entity);
                } else if ("量房".equals(item.getName())) {

                    // The default measure-house card is created with its detail already linked to
                    // this customer's id, the same as in initData.
                    MeasureHouseData data = new MeasureHouseData();
                    MeasureHouseDetail detail = new MeasureHouseDetail();
                    data.setLs(detail);
                    detail.setCustomer_id(customer.getId());
                    for (Parcelable pr : crms) {
                        if (pr instanceof MeasureHouseData) {
                            data = (MeasureHouseData) pr;
                            break;
                        }
                    }
                    rebuiltList.add(data);
                } else if ("设计".equals(item.getName())) {

                    // Wrappers are created with the customer id so that a fresh card can request
                    // its own data.
                    DesignWrapper design = new DesignWrapper(customer.getId());
                    for (Parcelable pr : crms) {
                        if (pr instanceof DesignWrapper) {
                            design = (DesignWrapper) pr;
                            break;
                        }
                    }
                    rebuiltList.add(design);

                } else if ("报价".equals(item.getName())) {
                    PriceWrapper price = new PriceWrapper(customer.getId());
                    for (Parcelable pr : crms) {
                        if (pr instanceof PriceWrapper) {
                            price = (PriceWrapper) pr;
                            break;
                        }
                    }
                    rebuiltList.add(price);
                } else if ("合同".equals(item.getName())) {
                    ContractWrapper contract = new ContractWrapper(customer.getId());
                    for (Parcelable pr : crms) {
                        if (pr instanceof ContractWrapper) {
                            contract = (ContractWrapper) pr;
                            break;
                        }
                    }
                    rebuiltList.add(contract);
                } else if ("跟进记录".equals(item.getName()) || "提醒记录".equals(item.getName())) {
                    // The reminder item maps to categary 1 and the follow-up item to categary 0.
                    // The loop then looks for an existing row with that same categary.
                    CustomerRecordEntity entity = new CustomerRecordEntity(customer.getId(), "提醒记录".equals(item.getName()) ? 1 : 0);
                    for (Parcelable pr : crms) {
                        if (pr instanceof CustomerRecordEntity) {
                            if (((CustomerRecordEntity) pr).getCategary() == entity.getCategary()) {
                                entity = (CustomerRecordEntity) pr;
                                break;
                            }
                        }
                    }
                    // For example, categary 0 goes to index 1 and categary 1 goes to index 2,
                    // replacing the placeholder added above instead of adding a row.
                    rebuiltList.set(entity.getCategary() + 1, entity);
                } else if ("施工日志".equals(item.getName())) {
                    // The construction-log wrapper also carries the customer's name and address,
                    // read from the customer at the time of the rebuild.
                    ConstructionLogWrapper wrapper = new ConstructionLogWrapper(customer.getId(), customer.getCustomerName(), customer.getAddress());
                    for (Parcelable pr : crms) {
                        if (pr instanceof ConstructionLogWrapper) {
                            wrapper = ((ConstructionLogWrapper) pr);
                            break;
                        }
                    }
                    rebuiltList.add(wrapper);
                } else if ("业主日志".equals(item.getName())) {
                    OwnerLogWrapper wrapper = new OwnerLogWrapper(customer.getId());
                    for (Parcelable pr : crms) {
                        if (pr instanceof OwnerLogWrapper) {
                            wrapper = ((OwnerLogWrapper) pr);
                            break;
                        }
                    }
                    rebuiltList.add(wrapper);
                }
            }
            // An empty Customer is always the last row, both here and in initData; the removal
            // loop above also keeps it.
            Parcelable divider = new Customer();
            rebuiltList.add(divider);
            // Clearing the adapter before setData and calling notifyDataSetChanged redraws the
            // whole list, because rows may have been added, removed or moved.
            mAdapter.clear();
            mAdapter.setData(rebuiltList);
            mAdapter.notifyDataSetChanged();
        }

        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment");
    }


    private void initView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        // Cards are stacked vertically, one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    private void initData() {
        // An empty Customer stands in when none was passed, so the getId() calls below still have
        // an object to call.
        if (customer == null) {
            customer = new Customer();
        }
        mList = new ArrayList<>();
        mList.add(customer);
        // Placeholders for the two record rows, categary 0 at index 1 and categary 1 at index 2.
        // onResume and updateItemWhileSuccess rely on this pairing.
        mList.add(new CustomerRecordEntity(customer.getId(), 0));
        mList.add(new CustomerRecordEntity(customer.getId(), 1));

        List<CrmItem> crmItems = getCrmItems();
        // A null or empty item list leaves only the customer, the two record rows and the last
        // row.
        if (crmItems != null && crmItems.size() != 0) {
            for (final CrmItem item : crmItems) {
                if (!hasPermission(item)) {
                    continue;
                }
                if ("资料".equals(item.getName())) {
                    mList.add(new CustomerProfile());
                } else if ("售前".equals(item.getName())) {
                    mList.add(new SaleBeforeEntity());
                } else if ("量房".equals(item.getName())) {
                    MeasureHouseData data = new MeasureHouseData();
                    MeasureHouseDetail detail = new MeasureHouseDetail();
                    data.setLs(detail);
                    detail.setCustomer_id(customer.getId());
                    mList.add(data);
                } else if ("设计".equals(item.getName())) {
                    mList.add(new DesignWrapper(customer.getId()));
                } else if ("报价".equals(item.getName())) {
                    mList.add(new PriceWrapper(customer.getId()));
                } else if ("合同".equals(item.getName())) {
                    mList.add(new ContractWrapper(customer.getId()));
                } else if ("施工日志".equals(item.getName())) {
                    mList.add(new ConstructionLogWrapper(customer.getId(), customer.getCustomerName(), customer.getAddress()));
                } else if ("业主日志".equals(item.getName())) {
                    mList.add(new OwnerLogWrapper(customer.getId()));
                }
            }
        }
        Parcelable divider = new Customer();
        mList.add(divider);
        // The adapter also gets this fragment, so cards can call the public refresh methods and
        // getIntent.
        mAdapter = new CustomerDetailCardAdapter(getBaseActivity(), this, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The customer row is reloaded from the presenter. handlerLoad then replaces row 0 and
        // broadcasts the updated customer.
        refreshCustomer();
    }

    public void refreshCustomer() {
        // Uses the customer id, which is the empty placeholder's id when no customer was passed
        // in.
        myCustomersPresenter.loadCustomerById(customer.getId());
    }

    private List<CrmItem> getCrmItems() {
        // Items are queried by the logged-in business id from UserPreference; the result may be
        // null, which both callers check.
        return cardDao.queryItemsByPosAndBid(UserPreference.getInstance().getBusinessId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and requests other than REQUEST_SET_LOCATION, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SET_LOCATION:
                    WebLocationBean resultData = data.getParcelableExtra("resultData");
                    if (resultData != null) {
                        // Copies the picked latitude, longitude and address into an update request
                        // for this customer; the answer arrives in
                        // handlerUpdateCustomerLocationSuccess or
                        // handlerUpdateCustomerLocationFailed.
                        LocationUpdateBean bean = new LocationUpdateBean();
                        bean.setCustomer_id(customer.getId());
                        bean.setLatitude(resultData.getmLatitude());
                        bean.setLongitude(resultData.getmLongitude());
                        bean.setLocation_address(resultData.getmAddrStr());
                        mPresenter.updateCustomerLocation(bean);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate on the same activity.
        getBaseActivity().unregisterReceiver(localReceiver);
    }

    /**
     * This and the following refresh methods only start a presenter request. The card changes
     * later, when the matching handler callback runs.
     */
    public void refreshSaleBeforeData() {
        mPresenter.getSaleBeforeData(customer.getId());
    }

    public void refreshMeasureHouseData() {
        // Measure-house data is looked up by both the customer's business id and the customer id.
        mPresenter.getMeasureHouseData(customer.getBusinessId(), customer.getId());
    }

    public void refreshCustomerProfile() {
        mPresenter.getCustomerProfile(customer.getId());
    }

    public void refreshDesignList() {
        mPresenter.getDesignList(customer.getId());
    }

    /**
     * Loads one design scheme; the result goes to handlerGetCustomerDesignDetailDataSuccess, which
     * makes it the selected detail.
     */
    public void refreshDesignDetail(long did) {
        mPresenter.getDesignDetailData(customer.getId(), did);
    }

    public void refreshPriceList() {
        mPresenter.getPriceList(customer.getId());
    }

    public void refreshContractList() {
        mPresenter.getContractList(customer.getId());
    }

    public void refreshConstructionLogList() {
        mPresenter.getConstructionLogList(customer.getId());
    }

    public void refreshOwnLogList() {
        mPresenter.getOwnerLogList(customer.getId());
    }

    /**
     * categary 0 or 1 picks the record row to fill, at index 1 or 2.
     */
    public void refreshLastRecord(int categary) {
        mPresenter.getLastRecord(customer.getId(), categary);
    }


    @Override
    public void handlerGetSaleBeforeDataSuccess(SaleBeforeEntity response) {
        // A null response is treated as a failure with an empty message, so the card stops showing
        // its refresh state.
        if (response == null) {
            updateItemWhileFiled("", SaleBeforeEntity.class.getSimpleName());
            return;
        }
        updateItemWhileSuccess(response, SaleBeforeEntity.class.getSimpleName(), null);
    }

    @Override
    public void handlerGetSaleBeforeDataFailed(String message) {
        updateItemWhileFiled(TextUtils.isEmpty(message) ? "" : message, SaleBeforeEntity.class.getSimpleName());
    }


    @Override
    public void handlerGetMeasureHouseDataSuccess(MeasureHouseData response) {
        // Data without its detail object counts as a failed load.
        if (response == null || response.getLs() == null) {
            updateItemWhileFiled("", MeasureHouseData.class.getSimpleName());
            return;
        }
        updateItemWhileSuccess(response, MeasureHouseData.class.getSimpleName(), null);
    }

    @Override
    public void handlerGetMeasureHouseDataFailed(String message) {
        updateItemWhileFiled(message, MeasureHouseData.class.getSimpleName());
    }

    @Override
    public void handlerGetCustomerProfileSuccess(CustomerProfile response) {
        if (response == null) {
            updateItemWhileFiled("", CustomerProfile.class.getSimpleName());
            return;
        }
        updateItemWhileSuccess(response, CustomerProfile.class.getSimpleName(), null);
    }

    @Override
    public void handlerGetCustomerProfileFailed(String message) {
        updateItemWhileFiled(message, CustomerProfile.class.getSimpleName());
    }

    /**
     * Finds the first row whose class simple name equals calssname and puts the response there
     * after clearing its refresh flag. A BaseCardWrapper response takes the first such row. A
     * CustomerRecordEntity takes only the row with the same categary. Any other response replaces
     * nothing. If no row is replaced, refresItem stays 0, so row 0 is redrawn instead. The other
     * parameter is not read.
     */
    private void updateItemWhileSuccess(Parcelable response, String calssname, Object other) {
        if (calssname == null) {
            return;
        }
        int refresItem = 0;
        if (mAdapter != null) {
            if (mAdapter.getData() != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    Parcelable parcelable = mAdapter.getItem(i);
                    if (calssname.equals(parcelable.getClass().getSimpleName())) {
                        if (response instanceof BaseCardWrapper) {
                            ((BaseCardWrapper) response).setRefresh(false);
                        } else {
                            // A record response skips record rows of the other categary, so
                            // categary 1 passes over index 1 and lands on index 2.
                            if (!(response instanceof CustomerRecordEntity)
                                    || ((CustomerRecordEntity) parcelable).getCategary() != ((CustomerRecordEntity) response).getCategary()) {
                                continue;
                            }
                            ((CustomerRecordEntity) response).setRefresh(false);
                        }

                        mAdapter.getData().set(i, response);
                        refresItem = i;
                        break;
                    }
                }
                mAdapter.notifyItemChanged(refresItem);
            }
        }
    }

    /**
     * Marks the first row whose class simple name equals name as no longer refreshing and stores
     * the message for the card to show. Only BaseCardWrapper and CustomerRecordEntity rows are
     * changed. With no match, row 0 is redrawn.
     */
    private void updateItemWhileFiled(String errorMsg, String name) {
        if (name == null) {
            return;
        }
        int refresItem = 0;
        if (mAdapter != null && mAdapter.getData() != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Parcelable parcelable = mAdapter.getItem(i);
                String className = parcelable.getClass().getSimpleName();
                // For record rows this stops at the first match, which is the categary 0 row at
                // index 1.
                if (name.equals(className)) {
                    if (parcelable instanceof BaseCardWrapper) {
                        ((BaseCardWrapper) parcelable).setRefresh(false);
                        ((BaseCardWrapper) parcelable).setErrorMsg(errorMsg);
                        refresItem = i;
                        break;
                    } else if (parcelable instanceof CustomerRecordEntity) {
                        ((CustomerRecordEntity) parcelable).setRefresh(false);
                        ((CustomerRecordEntity) parcelable).setErrorMsg(errorMsg);
                        refresItem = i;
                        break;
                    }
                }
            }
            mAdapter.notifyItemChanged(refresItem);
        }

    }

    @Override
    public void handlerUpdateCustomerLocationSuccess(LocationUpdateBean response) {
        if (response != null) {
            // The shared customer object is updated in place, so row 0 shows the new location once
            // redrawn.
            customer.setLocation_address(response.getLocation_address());
            customer.setLongitude(response.getLongitude());
            customer.setLatitude(response.getLatitude());
            mAdapter.notifyItemChanged(0);
            // Other screens are told to reload their customer lists through the local
            // "addCustomerSuccess" broadcast.
            refreshCusomerList();
        }
    }

    public void refreshCusomerList() {
        // Uses getActivity() and so needs the fragment to still be attached when the update
        // succeeds.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        Intent intent = new Intent("addCustomerSuccess");
        localBroadcastManager.sendBroadcast(intent);

    }

    @Override
    public void handlerUpdateCustomerLocationFailed(String message) {
        ToastUtil.showLongToast(getBaseActivity(), message);
    }


    @Override
    public void handlerGetCustomerDesignDetailDataSuccess(DesignDetail response) {
        if (response == null) {
            updateItemWhileFiled("", DesignWrapper.class.getSimpleName());
            return;
        }
        // The detail goes into the first DesignWrapper row, and selection is reset to index 0 to
        // match the scheme loaded by handlerGetCustomerDesignListSuccess.
        if (mAdapter != null && mAdapter.getData() != null) {
            int refresItem = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!(mAdapter.getData().get(i) instanceof DesignWrapper)) {
                    continue;
                }
                DesignWrapper wrapper = ((DesignWrapper) mAdapter.getData().get(i));
                wrapper.setRefresh(false);
                int pos = 0;
                wrapper.setSelectedPos(pos);

                wrapper.setSelectDetail(response);
                refresItem = i;
                break;
            }
            mAdapter.notifyItemChanged(refresItem);
        }
    }

    @Override
    public void handlergetCustomerDesignDetailDataFailed(String message) {
        updateItemWhileFiled(message, DesignWrapper.class.getSimpleName());
    }

    @Override
    public void handlerGetCustomerDesignListSuccess(List<DesignSchemeBean> response) {
        // An empty or null list passes a null message rather than "", unlike the profile and
        // measure-house callbacks.
        if (response == null || response.size() == 0) {
            updateItemWhileFiled(null, DesignWrapper.class.getSimpleName());
            return;
        }
        // The list is reversed in place, so the scheme that came last from the server becomes
        // index 0. That scheme is selected and has its detail loaded next.
        Collections.reverse(response);
        if (mAdapter != null && mAdapter.getData() != null) {
            int refresItem = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!(mAdapter.getData().get(i) instanceof DesignWrapper)) {
                    continue;
                }
                DesignWrapper wrapper = ((DesignWrapper) mAdapter.getData().get(i));
                wrapper.setRefresh(false);
                wrapper.setSchemeList(response);
                int pos = 0;
                wrapper.setSelectedPos(pos);
                // Starts the second request; the card's detail fills in when
                // handlerGetCustomerDesignDetailDataSuccess runs.
                mPresenter.getDesignDetailData(customer.getId(), response.get(pos).getId());
                refresItem = i;
                break;
            }
            mAdapter.notifyItemChanged(refresItem);
        }
    }

    @Override
    public void handlerGetCustomerDesignListFailed(String message) {
        updateItemWhileFiled(message, DesignWrapper.class.getSimpleName());
    }

    @Override
    public void handlerGetCustomerPriceListSuccess(List<PriceBean> response) {
        if (response == null || response.size() == 0) {
            updateItemWhileFiled(null, PriceWrapper.class.getSimpleName());
            return;
        }
        // The whole list goes to the first price card, with the first entry selected; no detail
        // request follows.
        if (mAdapter != null && mAdapter.getData() != null) {
            int refresItem = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!(mAdapter.getData().get(i) instanceof PriceWrapper)) {
                    continue;
                }
                PriceWrapper wrapper = ((PriceWrapper) mAdapter.getData().get(i));
                wrapper.setRefresh(false);
                wrapper.setPriceBeanList(response);
                int pos = 0;
                wrapper.setSelectedPos(pos);
                refresItem = i;
                break;
            }
            mAdapter.notifyItemChanged(refresItem);
        }
    }

    @Override
    public void handlerGetCustomerPriceListFailed(String message) {
        updateItemWhileFiled(message, PriceWrapper.class.getSimpleName());
    }

    @Override
    public void handlerGetCustomerContractListSuccess(List<ContractBean> response) {
        if (response == null || response.size() == 0) {
            updateItemWhileFiled(null, ContractWrapper.class.getSimpleName());
            return;
        }
        // Same as the price card: the list is stored and entry 0 is selected.
        if (mAdapter != null && mAdapter.getData() != null) {
            int refresItem = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!(mAdapter.getData().get(i) instanceof ContractWrapper)) {
                    continue;
                }
                ContractWrapper wrapper = ((ContractWrapper) mAdapter.getData().get(i));
                wrapper.setRefresh(false);
                wrapper.setBeanList(response);
                int pos = 0;
                wrapper.setSelectedPos(pos);
                refresItem = i;
                break;
            }
            mAdapter.notifyItemChanged(refresItem);
        }
    }

    @Override
    public void handlerGetCustomerContractListFailed(String message) {
        updateItemWhileFiled(message, ContractWrapper.class.getSimpleName());
    }

    @Override
    public void handlerGetCustomerMaterialListSuccess(MaterialWrapper response) {

    }

    @Override
    public void handlerGetCustomerMaterialListFailed(String message) {

    }

    @Override
    public void handlerGetCustomerConstructionLogSuccess(ConstructionLogWrapper response) {
        // A response without its log list counts as a failed load.
        if (response == null || response.getLs() == null) {
            updateItemWhileFiled("", ConstructionLogWrapper.class.getSimpleName());
            return;
        }
        // The customer id is set on the response before it replaces the row, so the card keeps
        // this customer's id.
        response.setCustomer_id(customer.getId());
        updateItemWhileSuccess(response, ConstructionLogWrapper.class.getSimpleName(), null);
    }

    @Override
    public void handlerGetCustomerConstructionLogFailed(String message) {
        // The presenter's message is not shown; the card only stops refreshing with an empty
        // message.
        updateItemWhileFiled("", ConstructionLogWrapper.class.getSimpleName());
    }

    @Override
    public void handlerGetCustomerOwnerLogSuccess(OwnerLogWrapper response) {
        if (response == null || response.getList() == null) {
            updateItemWhileFiled("", OwnerLogWrapper.class.getSimpleName());
            return;
        }
        // As with the construction log, the response gets this customer's id before replacing the
        // row.
        response.setCustomer_id(customer.getId());

        updateItemWhileSuccess(response, OwnerLogWrapper.class.getSimpleName(), null);
    }

    @Override
    public void handlerGetCustomerOwnerLogFailed(String message) {
        updateItemWhileFiled("", OwnerLogWrapper.class.getSimpleName());
    }

    @Override
    public void handlerGetCustomerRecordSuccess(CustomerRecordEntity response) {
        if (response == null) {
            updateItemWhileFiled("", CustomerRecordEntity.class.getSimpleName());
            return;
        }
        // The loaded record's categary decides whether it replaces index 1 or index 2 in
        // updateItemWhileSuccess.
        response.setCustomer_id(customer.getId());
        updateItemWhileSuccess(response, CustomerRecordEntity.class.getSimpleName(), null);
    }

    @Override
    public void handlerGetCustomerRecordFailed(String message) {
        // The failure marks only the first record row, the one at index 1.
        updateItemWhileFiled("", CustomerRecordEntity.class.getSimpleName());
    }

    /**
     * Builds a web-view intent for this customer with the given title and H5 path; cards and
     * onItemClick use it.
     */
    public Intent getIntent(String title, String urlPath) {
        return CrmWebViewFragment.newCustomerIntent(getBaseActivity(), title, urlPath, customer);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // The screen to open is chosen by the type of the tapped row. Each branch also sets
        // refreshType, so onResume reloads that card when the user comes back.
        Parcelable parcelable = mAdapter.getItem(position);
        CrmItemOld crmItem = null;
        if (parcelable instanceof CustomerProfile) {
            crmItem = new CrmItemOld("资料", R.drawable.ic_customer_detail_information, CustomerInfoFragment.newMyCustomerIntent(getBaseActivity(), customer), "/m/customer/profile");
            refreshType = REFRESH_TYPE_CUSTOMER_PROFILE;
        } else if (parcelable instanceof SaleBeforeEntity) {
            crmItem = new CrmItemOld("售前", R.drawable.ic_customer_detail_shouqian, getIntent("售前", "H5/#/presale"), "/m/customer/sale");
            refreshType = REFRESH_TYPE_SALE_BEFORE;
        } else if (parcelable instanceof MeasureHouseData) {
            crmItem = new CrmItemOld("量房", R.drawable.ic_customer_detail_measure, getIntent("量房", "H5/#/house-survey"), "/m/customer/application/house-survey");
            refreshType = REFRESH_TYPE_MEASURE_HOUSE;
        } else if (parcelable instanceof DesignWrapper) {
            crmItem = new CrmItemOld("设计", R.drawable.ic_customer_detail_design, getIntent("设计", "H5/#/design"), "/m/customer/application/design");
            refreshType = REFRESH_TYPE_DESIGN;
        } else if (parcelable instanceof PriceWrapper) {
            crmItem = new CrmItemOld("报价", R.drawable.ic_customer_detail_quoted_price, getIntent("报价", "H5/#/price"), "/m/customer/application/price");
            refreshType = REFRESH_TYPE_PRICE;
        } else if (parcelable instanceof ContractWrapper) {
            crmItem = new CrmItemOld("合同", R.drawable.ic_customer_detail_contract, getIntent("合同", "H5/#/contract"), "/m/customer/application/contract");
            refreshType = REFRESH_TYPE_CONTRACT;
        } else if (parcelable instanceof CustomerRecordEntity) {
            // Record and log rows open the log web page straight away and leave crmItem null, so
            // the permission check below does not apply to them.
            toLogAndRecordView(1, ((CustomerRecordEntity) parcelable).getType());
            // Either record row stores the remind type, and refreshItemByType reloads both
            // categaries for that type.
            refreshType = REFRESH_TYPE_REMIND_RECORD;
        } else if (parcelable instanceof ConstructionLogWrapper) {
            toLogAndRecordView(2, -1);
            refreshType = REFRESH_TYPE_CONSTRUCTION_LOG;
        } else if (parcelable instanceof OwnerLogWrapper) {
            toLogAndRecordView(3, -1);
            refreshType = REFRESH_TYPE_OWNER_LOG;
        }
        if (crmItem == null) {
            return;
        }
        // A null permission code on the item skips the check. Otherwise the user must hold the
        // code, or a toast is shown and nothing opens.
        if (crmItem.getPermission() != null && !DaoHelper.getCrmPermissionsDao().isPermissions(crmItem.getPermission())) {
            getBaseActivity().showShortToast(getString(R.string.dont_permission_perform_operation));
            return;
        }
        Class<?> clsz = crmItem.getClazz();
        Intent intent = crmItem.getIntent();
        //先对于类处理，在处理intent
        if (clsz != null) {
            startActivity(new Intent(getBaseActivity(), clsz));
        } else if (intent != null) {
            if (crmItem.getRequestCode() > 0) {
                getActivity().startActivityForResult(intent, crmItem.getRequestCode());
            } else {
                startActivity(intent);
            }
        }
    }

    public void refreshItemByType(int refreshType) {
        // Unknown values and the profile type both reload the customer profile card.
        switch (refreshType) {
            case REFRESH_TYPE_SALE_BEFORE:
                refreshSaleBeforeData();
                break;
            case REFRESH_TYPE_MEASURE_HOUSE:
                refreshMeasureHouseData();
                break;
            case REFRESH_TYPE_DESIGN:
                refreshDesignList();
                break;
            case REFRESH_TYPE_PRICE:
                refreshPriceList();
                break;
            case REFRESH_TYPE_CONTRACT:
                refreshContractList();
                break;
            case REFRESH_TYPE_CONSTRUCTION_LOG:
            // Both log types reload both log cards, owner log first.
            case REFRESH_TYPE_OWNER_LOG:
                refreshOwnLogList();
                refreshConstructionLogList();
                break;
            case REFRESH_TYPE_FOLLOW_RECORD:
            case REFRESH_TYPE_REMIND_RECORD:
                // Both record types reload both record rows, categary 1 first.
                refreshLastRecord(1);
                refreshLastRecord(0);
                break;
            case REFRESH_TYPE_CUSTOMER_PROFILE:
            default:
                refreshCustomerProfile();
                break;
        }
    }

    public void toLogAndRecordView(int logType, int record_type) {
        // The URL starts from the shared base URL and adds the log page path plus the customer id
        // and the caller tag as query parameters.
        HttpUrl.Builder httpUrlBuilder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
        httpUrlBuilder.addPathSegment("H5/#/crm/customer/log");
        httpUrlBuilder.addQueryParameter("customerID", String.valueOf(customer.getId()));
        httpUrlBuilder.addQueryParameter("from", "customerDetail");
        httpUrlBuilder.addQueryParameter("logType", String.valueOf(logType));//1 跟进和提醒记录 2 施工日志 3 业主日志
        // Log pages pass -1 as record_type, while the record rows pass their own type.
        httpUrlBuilder.addQueryParameter("record_type", String.valueOf(record_type));
        // The page opens with an empty title.
        Intent intent = CrmWebViewFragment.newIntent(getBaseActivity(), "", httpUrlBuilder.build());
        startActivity(intent);
    }

    @Override
    public void showProgress(boolean showProgress) {

    }

    @Override
    public void handlerLoadStages(ArrayList<CustomerStatus> statuses) {

    }

    @Override
    public void handlerLoadFailed(String message) {

    }

    @Override
    public void handlerLoad(ArrayList<Customer> customers) {

        // Only the first customer of a non-empty list is used. If the adapter has no rows yet, the
        // result is dropped and the customer field is left unchanged.
        if (customers != null && customers.size() > 0) {
            if (mAdapter != null && mAdapter.getData().size() > 0) {
                // Row 0 and the customer field are both switched to the loaded object, so later
                // requests use its id and fields.
                mAdapter.getData().set(0, customers.get(0));
                customer = customers.get(0);
                Intent intent = new Intent();
                intent.setAction(CUSTOMER_UPDATED_ACTION);
                intent.putExtra(EXTRA_CUSTOMER, customers.get(0));
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getBaseActivity());
                localBroadcastManager.sendBroadcast(intent);
                mAdapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void handlerLoadCustomerFailed(String message, boolean isCloud) {

    }

    @Override
    public void handlerDelete(boolean result, String message) {

    }

    @Override
    public void showProgressDialog(boolean showDialog) {

    }

    @Override
    public void onPause() {
        // Tracing calls around pause and start wrap the superclass call; they do not change the
        // fragment's behaviour.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment");
    }

    /**
     * The receiver holds a strong reference to the fragment until it is unregistered in onDestroy.
     */
    static class LocalCardReceiver extends BroadcastReceiver {
        private CustomerDetailCardFragment fragment;

        public LocalCardReceiver(CustomerDetailCardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "type" extra reads as -1 and is ignored. Any non-negative value triggers a
            // reload, and values outside 0 to 9 fall to the profile reload in refreshItemByType.
            int type = intent.getIntExtra("type", -1);
            if (type >= 0) {
                fragment.refreshItemByType(type);
            }
        }
    }
}
