/*
 * Shows a paged list of customer-sea leads and lets the user filter, search and tick entries.
 * Ticked leads can then be claimed, distributed, deleted or tagged, and a lead's phone can be
 * called. Requests go through CustomerSeaPresenter and MarkPresenter, which answer through the
 * handler callbacks of ICustomerSeaView and IMarkView; each callback updates the list, dialogs or
 * progress views. At startup the filter options are fetched first, and only their success or
 * failure callback issues the first list request. Paging state lives in currentPage and in the
 * selectItems, search and selectData maps, which the filter dialogs, scroll listener, refresh and
 * reloadDate all rewrite. Claiming and distributing both run a department lookup, then a
 * phone-number check, then the final claim or distribute call.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDBUtil;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDao;
import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.PhoneRecords;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerSeaListAdapter;
import com.valtefen.xsoft.x6.features.crm.adapter.PhoneCheckResultAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IMarkPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.MarkPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.CustomerSeaSelectDialog;
import com.valtefen.xsoft.x6.features.crm.ui.CustomersDivider;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.SeaCustomerInfoFragment;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerSeaView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IMarkView;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.PermissionCheckUtil;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
 * Description: 公海池线索
 */
public class CustomerSeaActivity extends AppBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ICustomerSeaView, IMarkView, BaseRecyclerViewAdapter.OnItemClickListener, CustomerSeaListAdapter.CbItemClickHelp {
    private static final String KEY_SELECTED = "selected";

    public NBSTraceUnit _nbs_trace;

    private LoadingView vLoading;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EditText etSearch;
    private TextView tvBelong, tvTimes, tvResource;
    private View vBackground;
    private FrameLayout llSearch;
    private LinearLayout llSearchView, llSelectView,llBottom;

    /**
     * Created on first use by showDialogProgress and reused after that.
     */
    private ProgressDialog progressDialog;
    private ICustomerSeaPresenter mPresenter;
    private User mUser;
    private CustomerSeaListAdapter mAdapter;
    /**
     * Set when the user confirms a call; onResume consumes it to refresh the list once the user
     * returns, unless search mode is active.
     */
    private boolean shouldrefresh = false;

    /**
     * Active filter values keyed by the server filter names sea_regional, claim_num_min,
     * claim_num_max and data_from. All three filter dialogs share it, so choosing one filter keeps
     * the others, and it is put by reference into selectItems and search as select_data.
     * reloadDate empties it.
     */
    private Map<String, Object> selectData;//搜索选项数据源
    /**
     * Leads currently ticked in the list, kept by onCbItemClick. Its ids feed delete, tag and the
     * phone check, and the bottom action bar is shown only while it is non-empty.
     */
    private ArrayList<CustomerSea> mCheckData;
    /**
     * A third of the display width, passed to each filter dialog; a 1080-pixel-wide display gives
     * 360.
     */
    private int width;

    private static String KEY_CURRENT_PAGE = "currentPage";

    /**
     * One dialog per filter column: belong, claim count and source. Each is created on the first
     * options load and afterwards only refreshed through setData, so its listener stays attached.
     */
    private CustomerSeaSelectDialog mSelectDialog1, mSelectDialog2, mSelectDialog3;//筛选弹窗
    private boolean isSearching;//是否处于搜索页面
    /**
     * Last non-empty query submitted; the scroll listener reuses it to request further search
     * pages.
     */
    private String searchedText = "";
    /**
     * Request body for search pages with str_src, size, page and select_data. It is created or
     * cleared whenever search mode is entered.
     */
    private HashMap<String, Object> search;//搜索的数据源
    /**
     * Request body for the normal list with nowpage, pagesize and select_data. setSelectDialog can
     * leave it empty, and onRefresh treats an empty map as a signal to run a full reloadDate.
     */
    private HashMap<String, Object> selectItems;//搜索选项的数据源
    /**
     * Request codes for startActivityForResult that onActivityResult dispatches on: employee
     * picker, department picker, lead detail and add-lead screens.
     */
    private static int REQUEST_EMPLOYEE_CODE = 0x01;
    private static int REQUEST_DEPARTMENT_CODE = 0x02;
    private static int REQUEST_DETAIL_CODE = 0x03;
    private static int REQUEST_ADD_CUSTOMER_CODE = 0x04;
    /**
     * Employee chosen as the distribution target. Its department id may be filled in from the
     * department lookup before the phone check reads it.
     */
    private Employee distributeEmp;

    /**
     * Next page to request. It is set to 1 on every reset and advanced by one after each non-empty
     * page arrives, so setAdapter sees 1 only for a first page and replaces rows rather than
     * appending.
     */
    private int currentPage;

    /**
     * True while the current claim or distribute flow is a distribution. It picks the request
     * type, the check dialog title and the action the dialog's confirm button runs.
     */
    private boolean isDistribute;
    /**
     * Department chosen for a claim, kept until the phone check's confirm button sends the claim.
     */
    private long departmentIdGet;

    IMarkPresenter markPresenter;
    /**
     * Tag names from MarkPresenter. It stays null until handlerGetMarkResult succeeds, and the tag
     * picker is not shown before then.
     */
    List<String> markStatusList;
    /**
     * Number and lead id stored by CallPhone and read after the permission grant, when the confirm
     * dialog and the call record are built.
     */
    private String phoneNum;
    private long customerId;

    /**
     * Set when a call is placed; onRestart consumes it to finish and upload the pending call
     * records.
     */
    private boolean callBtnClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_sea);

        // Views are looked up before initData runs, because initData starts requests whose
        // callbacks write to those views.
        initView();

        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Starts at page 1 with an empty select_data, so the first list request is unfiltered. The
     * list is not requested here: getSeaSelectItems runs first, and its callback, on success or
     * failure, calls getCustomerSea. getMarkStates fills markStatusList for the tag picker.
     */
    private void initData() {
        mUser = DaoHelper.getUserDao().getLoginUser();
        mPresenter = new CustomerSeaPresenter(this);
        markPresenter = new MarkPresenter(this);
        markPresenter.getMarkStates(null);
        mCheckData = new ArrayList<>();
        currentPage = 1;
        selectItems = new HashMap<>();
        selectItems.put("nowpage", currentPage);
        selectItems.put("pagesize", 20);
        selectItems.put("select_data", "");
        mPresenter.getSeaSelectItems();
    }

    /**
     * Binds views and listeners. The search panel starts hidden, so the screen opens in filter
     * mode.
     */
    private void initView() {
        llBottom = findViewById(R.id.ll_bottom);
        llSearchView = findViewById(R.id.ll_search_view);
        llSelectView = findViewById(R.id.ll_select_view);
        vBackground = findViewById(R.id.v_background);
        recyclerView = findViewById(R.id.list);
        refreshLayout = findViewById(R.id.refresh_layout);
        vLoading = findViewById(R.id.v_loading);
        etSearch = findViewById(R.id.et_search);
        tvBelong = findViewById(R.id.tv_belong);
        tvTimes = findViewById(R.id.tv_times);
        tvResource = findViewById(R.id.tv_resources);
        llSearch = findViewById(R.id.v_search);
        LinearLayout llDelete = findViewById(R.id.ll_delete);
        LinearLayout llDis = findViewById(R.id.ll_dis);
        LinearLayout llGet = findViewById(R.id.ll_get);
        LinearLayout llBelong = findViewById(R.id.ll_belong);
        LinearLayout llTimes = findViewById(R.id.ll_times);
        LinearLayout llResource = findViewById(R.id.ll_resource);
        Button btnSearch = findViewById(R.id.btn_search);
        TextView tvSearchHint = findViewById(R.id.tv_search_hint);
        tvSearchHint.setText("输入项目姓名、地址、电话号码搜索");

        llSearch.setOnClickListener(this);
        vBackground.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        vBackground.setBackgroundColor(getResources().getColor(R.color.main_bg));
        llSearchView.setVisibility(View.GONE);
        findViewById(R.id.ll_mark).setOnClickListener(this);

        // These action views are wired only when findViewById returns them; the rest of the setup
        // does not depend on them.
        if (null != llResource) {
            llResource.setOnClickListener(this);
        }
        if (null != llTimes) {
            llTimes.setOnClickListener(this);
        }
        if (null != llBelong) {
            llBelong.setOnClickListener(this);
        }
        if (null != btnSearch) {
            btnSearch.setOnClickListener(this);
        }
        if (null != llDelete) {
            llDelete.setOnClickListener(this);
        }
        if (null != llDis) {
            llDis.setOnClickListener(this);
        }
        if (null != llGet) {
            llGet.setOnClickListener(this);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        etSearch.setHint("输入项目姓名、地址、电话搜索");
        setTitle("公海池线索");
        setDisplayHomeAsUpEnabled(true);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Divided by three so that each filter dialog gets one third of the screen width.
        width = wm.getDefaultDisplay().getWidth() / 3;
        recyclerView.addItemDecoration(new CustomersDivider(this, true));
        // Scroll-driven paging. Each call rebuilds the request map for the current mode and asks
        // for currentPage, which already points past the last page received; after pages 1 and 2
        // have each returned rows, currentPage is 3. Search mode sends the saved query and the
        // active filters, and normal mode sends the filters only.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                if (isSearching) {//如果处于搜索状态则获取搜索的内容
                    if (null != search) {
                        search.clear();
                    } else {
                        search = new HashMap<>();
                    }
                    search.put("str_src", searchedText);
                    search.put("size", 20);
                    search.put("page", currentPage);
                    search.put("select_data", selectData);
                    mPresenter.doSearch(search);
                } else {
                    if (null != selectItems) {
                        selectItems.clear();
                    } else {
                        selectItems = new HashMap<>();
                    }
                    selectItems.put("nowpage", currentPage);
                    selectItems.put("pagesize", 20);
                    selectItems.put("select_data", selectData);
                    mPresenter.getCustomerSea(selectItems);
                }
            }
        });
        // Enter starts a search only on ACTION_DOWN. Both the down and up events are consumed, so
        // the edit text never receives the Enter key itself.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        searchCustomerSea();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Creates the adapter on the first result, whatever the page; after that, page 1 replaces the
     * rows and later pages append. It must run before currentPage is advanced, as
     * handlerLoadCustomerSeaSuccess does, so the page number matches the data. It ends by toggling
     * the empty-data message.
     */
    private void setAdapter(List<CustomerSea> datas) {
        if (null == mAdapter) {
            mAdapter = new CustomerSeaListAdapter(this, datas, this);
            recyclerView.setAdapter(mAdapter);
        } else {
            if (currentPage == 1) {
                mAdapter.setData(datas);
            } else {
                mAdapter.addAll(datas);
            }
        }
        showMsgToast(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
    }

    /**
     * Shows the given image and text in the loading view when the adapter has no rows, and hides
     * it otherwise. mAdapter must already exist.
     */
    private void showMsgToast(@DrawableRes int imgResId, String tips) {
        if (mAdapter.isEmpty()) {
            vLoading.showMessage(imgResId, tips);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * Does nothing once the activity is finishing, so no dialog opens on a closing window. The
     * back key can cancel the dialog but an outside touch cannot.
     */
    public void showDialogProgress(boolean show) {
        if (isFinishing()) {
            return;
        }
        if (show) {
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
            case R.id.ll_belong:
                // A filter dialog exists only after handlerLoadSelectItemSuccess has delivered
                // that column's options; before that, a tap does nothing.
                if (null != mSelectDialog1) {
                    mSelectDialog1.show(view);
                }
                break;
            case R.id.ll_times:
                if (null != mSelectDialog2) {
                    mSelectDialog2.show(view);
                }
                break;
            case R.id.ll_mark:
                onClickMark();
                break;
            case R.id.ll_resource:
                if (null != mSelectDialog3) {
                    mSelectDialog3.show(view);
                }
                break;
            // Entering search mode disables pull-to-refresh, hides the filter bar, bottom bar and
            // toolbar, and resets the search map so no earlier query carries over. onBackPressed
            // undoes each of these.
            case R.id.v_search://点击搜索条,隐藏选项栏，显示搜索页面
                showSoftInput();
                refreshLayout.setEnabled(false);
                etSearch.requestFocus();
                llSearchView.setVisibility(View.VISIBLE);
                vBackground.setVisibility(View.VISIBLE);
                llSelectView.setVisibility(View.GONE);
                llSearch.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                getToolbar().setVisibility(View.GONE);
                isSearching = true;
                if (null == search) {
                    search = new HashMap<>();
                } else {
                    search.clear();
                }
                break;
            case R.id.ll_delete:
                // Deletion needs the delete permission and a confirmation, and the ids are read
                // from mCheckData only when the user confirms.
                PermissionCheckUtil.checkPermission("/m/customer_sea/delete", () -> {
                    AppUtils.showDeleteDialog(CustomerSeaActivity.this, "所选项", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delCustomerFromSea();
                        }
                    });
                });
                break;
            case R.id.ll_dis:
                // isDistribute is set before the flow starts because the later department, check
                // and confirm steps all branch on it.
                isDistribute = true;
                onClickDis();
                break;
            case R.id.ll_get:
                isDistribute = false;
                onClickGet();
                break;
            // Submitting from the search panel leaves search mode through onBackPressed, which
            // resets the filters and reloads the normal list.
            case R.id.btn_search://搜索
                onBackPressed();
                hideSoftInput();
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    //校验号码
    private void getCheckResult(long toUid, long departmentId) {
        ArrayList<Long> id = new ArrayList<>();
        for (int i = 0; i < mCheckData.size(); i++) {
            id.add(mCheckData.get(i).getId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("customer_ids", id);
        map.put("department_id", departmentId);
        if (toUid != 0) {
            map.put("to_uid", toUid);
        }
        map.put("type", isDistribute ? 2 : 1);

        mPresenter.checkPhoneNumber(map);
    }

    /**
     * Lists the check results in a fully expanded, non-clickable list inside a dialog that cannot
     * be closed by an outside touch, and lets the user confirm the action.
     */
    private void toShowCheckResult(List<PhoneCheck> list) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.dialog_check_phone_number, null);
        ExpandableListView expandableListView = (ExpandableListView) view.findViewById(R.id.expand_list_view);

        PhoneCheckResultAdapter adapter = new PhoneCheckResultAdapter(list, this);
        expandableListView.setAdapter(adapter);
        // No group is expanded yet, so the flat row count equals the number of groups the expand
        // loop walks.
        final int groupCount = expandableListView.getCount();
        expandableListView.setGroupIndicator(null);

        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }
        expandableListView.setClickable(false);

        AlertDialog checkResultDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(true)
                .setTitle(isDistribute ? "公海池线索分配-号码校验" : "公海池线索领取-号码校验")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The ids come from the check results rather than from mCheckData, so the
                        // action covers exactly the leads the check returned. isDistribute decides
                        // whether they go to distributeEmp or into the claiming user's department
                        // departmentIdGet.
                        long[] id = new long[list.size()];
                        for (int j = 0; j < list.size(); j++) {
                            id[j] = list.get(j).getId();
                        }

                        if (isDistribute) {
                            disCustomer(distributeEmp, id);
                        } else {
                            getCustomerFromSea(departmentIdGet, id);
                        }

                    }
                })
                .create();
        checkResultDialog.setCanceledOnTouchOutside(false);
        checkResultDialog.show();
    }

    /**
     * 搜索
     */
    private void searchCustomerSea() {
        // Only a non-blank query starts a search. It restarts at page 1, saves the text for later
        // pages, and clears the rows and ticks, hiding the bottom bar, before results arrive.
        // search must be non-null, which entering search mode guarantees.
        String searchStr = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(searchStr)) {
            currentPage = 1;
            searchedText = searchStr;
            search.put("str_src", etSearch.getText().toString().trim());
            search.put("size", 20);
            search.put("page", currentPage);
            search.put("select_data", "");
            hideSoftInput();
            etSearch.clearFocus();
            vBackground.setVisibility(View.GONE);
            mPresenter.doSearch(search);
            if (mAdapter != null)
                mAdapter.clear();
            if (mCheckData != null) {
                mCheckData.clear();
                llBottom.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showToast(this, "搜索内容不能为空");
        }
    }

    /**
     * 筛选项构造
     *
     * @param data 筛选项列表
     * @param tag  筛选栏标识
     */
    private void setSelectDialog(ArrayList<String> data, String tag) {
        // Builds or refreshes the dialog for one filter column, chosen by tag. It clears
        // selectItems, so a caller that needs the list request must issue it first, as
        // handlerLoadSelectItemSuccess does. This method only creates selectData and never clears
        // it.
        if (null == selectItems) {
            selectItems = new HashMap<>();
        } else {
            selectItems.clear();
        }
        if (null == selectData) {
            selectData = new HashMap<>();
        }
        switch (tag) {
            case "llBelong":
                if (null == mSelectDialog1) {
                    mSelectDialog1 = new CustomerSeaSelectDialog(this, data, width);
                    // Each choice restarts at page 1 and reloads with all active filters. '不限',
                    // appended as the last option, removes this column's key instead of setting
                    // it. The chosen column's label is highlighted and the other two are reset.
                    mSelectDialog1.setOnItemSelectedListener(new CustomerSeaSelectDialog.OnItemSelectedListener() {
                        @Override
                        public void onSelected(String s, int postion) {
                            currentPage = 1;
                            selectItems.put("nowpage", currentPage);
                            selectItems.put("pagesize", 20);
                            // select_data holds the selectData map itself, so the regional change
                            // made just below is already part of the request when getCustomerSea
                            // is called.
                            selectItems.put("select_data", selectData);
                            if (s.equals("不限")) {
                                selectData.remove("sea_regional");
                            } else {
                                selectData.put("sea_regional", s);
                            }
                            tvBelong.setTextColor(ContextCompat.getColor(CustomerSeaActivity.this, R.color.colorPrimary));
                            mPresenter.getCustomerSea(selectItems);
                            tvBelong.setText(s);
                            tvBelong.setBackgroundResource(R.drawable.ic_choose_after);
                            tvResource.setBackgroundResource(R.drawable.ic_choose_before);
                            tvTimes.setBackgroundResource(R.drawable.ic_choose_before);
                        }
                    });
                } else {
                    mSelectDialog1.setData(data);
                }
                break;
            case "llTimes":
                if (null == mSelectDialog2) {
                    mSelectDialog2 = new CustomerSeaSelectDialog(this, data, width);
                    mSelectDialog2.setOnItemSelectedListener(new CustomerSeaSelectDialog.OnItemSelectedListener() {
                        @Override
                        public void onSelected(String s, int position) {
                            currentPage = 1;
                            selectItems.put("nowpage", currentPage);
                            selectItems.put("pagesize", 20);
                            if (s.equals("不限")) {
                                selectData.remove("claim_num_min");
                                selectData.remove("claim_num_max");
                            } else {
                                // Positions follow the option list built in
                                // handlerLoadSelectItemSuccess. Position 0 means exactly zero
                                // claims (max 0), 1 means zero to three (min 0, max 3), and 2
                                // means more than three (min 3). When list_max is 3 or less the
                                // list is shorter, so '不限' sits at position 1 or 2, but the
                                // equality check above catches it first.
                                switch (position) {
                                    case 0:
                                        selectData.put("claim_num_max", 0);
                                        selectData.remove("claim_num_min");
                                        break;
                                    case 1:
                                        selectData.put("claim_num_min", 0);
                                        selectData.put("claim_num_max", 3);
                                        break;
                                    case 2:
                                        selectData.put("claim_num_min", 3);
                                        selectData.remove("claim_num_max");
                                        break;
                                }
                            }
                            tvTimes.setTextColor(ContextCompat.getColor(CustomerSeaActivity.this, R.color.colorPrimary));
                            selectItems.put("select_data", selectData);
                            mPresenter.getCustomerSea(selectItems);
                            tvTimes.setText(s);
                            tvBelong.setBackgroundResource(R.drawable.ic_choose_before);
                            tvResource.setBackgroundResource(R.drawable.ic_choose_before);
                            tvTimes.setBackgroundResource(R.drawable.ic_choose_after);
                        }
                    });
                } else {
                    mSelectDialog2.setData(data);
                }
                break;
            case "llResource":
                if (null == mSelectDialog3) {
                    mSelectDialog3 = new CustomerSeaSelectDialog(this, data, width);
                    mSelectDialog3.setOnItemSelectedListener(new CustomerSeaSelectDialog.OnItemSelectedListener() {
                        @Override
                        public void onSelected(String s, int position) {
                            currentPage = 1;
                            selectItems.put("nowpage", currentPage);
                            selectItems.put("pagesize", 20);
                            if (s.equals("不限")) {
                                selectData.remove("data_from");
                            } else {
                                selectData.put("data_from", s);
                            }
                            tvResource.setTextColor(ContextCompat.getColor(CustomerSeaActivity.this, R.color.colorPrimary));
                            selectItems.put("select_data", selectData);
                            mPresenter.getCustomerSea(selectItems);
                            tvResource.setText(s);
                            tvBelong.setBackgroundResource(R.drawable.ic_choose_before);
                            tvResource.setBackgroundResource(R.drawable.ic_choose_after);
                            tvTimes.setBackgroundResource(R.drawable.ic_choose_before);
                        }
                    });
                } else {
                    mSelectDialog3.setData(data);
                }
                break;
        }

    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Opening a lead needs the customer_sea permission; a RESULT_OK from the detail screen
        // triggers reloadDate.
        PermissionCheckUtil.checkPermission("/m/customer_sea", () -> {
            Intent intent = SeaCustomerInfoFragment.newIntent(CustomerSeaActivity.this, mAdapter.getItem(position));
            startActivityForResult(intent, REQUEST_DETAIL_CODE);
        });

    }

    /**
     * First step of a call. When a number is present, it stores the number and lead id and
     * requests the call-log and call permissions, and onPermissionGranted continues the flow. An
     * empty number only shows a toast.
     */
    public void CallPhone(String phoneNum, long customer_num) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showLongToast(getApplicationContext(), "该客户没有电话号码");
            return;
        }
        this.phoneNum = phoneNum;
        this.customerId=customer_num;
        requestPermissions("android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE");
    }


    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // On return from a call placed here, any call records not yet completed are updated and
        // uploaded. Clearing the flag first makes this run once per call.
        if (callBtnClicked) {
            callBtnClicked = false;
            PhoneRecordsDBUtil.updateNotCompleteDataThenUpload(CustomerSeaActivity.this);
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * Runs after the permissions requested in CallPhone are granted and asks for confirmation
     * before dialing.
     */
    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();

        final AlertDialog callDialog = new AlertDialog.Builder(this)
                .setTitle("是否确认拨打?")
                .setMessage(phoneNum)
                .setPositiveButton("呼叫", (dialog, which) -> {
                    // Both flags are set so onRestart uploads records and onResume refreshes the
                    // list. The record stores the call time, number, lead, business and login user
                    // with isOrder 0, and is saved locally after the dial call.
                    shouldrefresh = true;
                    callBtnClicked = true;
                    PhoneRecords pRecords = new PhoneRecords();
                    pRecords.setCallTime(System.currentTimeMillis());
                    pRecords.setIsOrder(0);
                    pRecords.setNumber(phoneNum);
                    pRecords.setCustomerId(customerId);
                    long mbid = UserPreference.getInstance().getBusinessId();
                    long muid = AppPreference.getInstance().getLoginUserId();
                    pRecords.setbId(mbid);
                    pRecords.setUserId(muid);
                    AppUtils.dial(CustomerSeaActivity.this, phoneNum);

                    PhoneRecordsDao phoneRecordsDao = new PhoneRecordsDao(CustomerSeaActivity.this);
                    phoneRecordsDao.insert(pRecords);

                })
                .setNegativeButton("取消", null)
                .create();
        callDialog.show();
    }


    /**
     * Issues the list request before any setSelectDialog call clears selectItems. It then builds
     * each filter column whose key is present in the response; a column whose key is absent keeps
     * its dialog as it was.
     */
    @Override
    public void handlerLoadSelectItemSuccess(Map<String, Object> selectListData) {
        if (isFinishing()) {
            return;
        }
        mPresenter.getCustomerSea(selectItems);
        if (null != selectListData.get("sea_regional")) {
            ArrayList<String> sea_regional = (ArrayList<String>) selectListData.get("sea_regional");
            // The option list from the response gets '不限' appended as its last entry, which the
            // dialog listeners treat as removing the filter.
            sea_regional.add("不限");
            setSelectDialog(sea_regional, "llBelong");
        }
        if (null != selectListData.get("data_from")) {
            ArrayList<String> data_from = (ArrayList<String>) selectListData.get("data_from");
            data_from.add("不限");
            setSelectDialog(data_from, "llResource");
        }
        if (null != selectListData.get("list_max")) {
            // The claim-count options are derived from the highest claim count, list_max, read as
            // a Double. For 5 they are 0次, 0~3次, 3次以上, 不限; for 2 they are 0次, 0~3次, 不限; for 0 only
            // 0次 and 不限.
            double listMaxValue = (Double) selectListData.get("list_max");
            ArrayList<String> list_max = new ArrayList<>();
            list_max.add("0次");
            if (listMaxValue > 0) {
                list_max.add("0~3次");
            }
            if (listMaxValue > 3) {
                list_max.add("3次以上");
            }
            list_max.add("不限");
            setSelectDialog(list_max, "llTimes");
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Refreshes once after a call, but only outside search mode and while the presenter still
        // exists.
        if (shouldrefresh && !isSearching &&
                mPresenter != null) {
            shouldrefresh = false;
            onRefresh();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void handlerLoadSelectItemFailed(String error) {
        if (isFinishing()) {
            return;
        }
        ToastUtil.showToast(this, error);
        mPresenter.getCustomerSea(selectItems);
    }

    @Override
    public void handlerLoadCustomerSeaSuccess(ArrayList<CustomerSea> customerSeaArrayList) {
        if (isFinishing()) {
            return;
        }
        setAdapter(customerSeaArrayList);
        if (null != customerSeaArrayList && (!customerSeaArrayList.isEmpty())) {
            currentPage++;
        } else {
            if (mAdapter != null) {
                mAdapter.setLoadingMore(false);
            }
        }
    }

    @Override
    public void handlerLoadCustomerSeaFailed(String error, boolean isNoRight) {
        if (isFinishing()) {
            return;
        }
        if (null != mAdapter && (!mAdapter.isEmpty())) {
            mAdapter.setLoadingMore(false);
        } else {
            if (null == mAdapter) {
                setAdapter(new ArrayList<>());
            }
            vLoading.showMessage(R.drawable.ic_loading_data_failed, error);
        }
        if (isNoRight) {
            ToastUtil.showToast(this, error);
            finish();
        }
    }

    /**
     * Claim, delete and distribute successes end the same way: the progress dialog closes and
     * reloadDate clears filters, ticks and the page before reloading.
     */
    @Override
    public void handlerGetCustomerSuccess(String success) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        reloadDate();
        ToastUtil.showToast(this, "从公海池领取线索成功");
    }

    @Override
    public void handlerGetCustomerFailed(String error) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, error);
    }

    @Override
    public void handlerDelCustomerSuccess(String success) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        reloadDate();
        ToastUtil.showToast(this, "从公海池删除线索成功");
    }

    @Override
    public void handlerDelCustomerFailed(String error) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, error);
    }

    @Override
    public void handlerDisCustomerSuccess(String success) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        reloadDate();
        ToastUtil.showToast(this, "从公海池分配线索成功");
    }

    @Override
    public void handlerDisCustomerFailed(String error) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, error);
    }

    @Override
    public void handlerGetDepartmentSuccess(ArrayList<Department> departments) {
        showDialogProgress(false);
        if (null != departments && departments.size() > 0) {
            if (departments.size() > 1) {
                Intent intent = SelectDepartmentActivity.newIntent(CustomerSeaActivity.this, departments);
                startActivityForResult(intent, REQUEST_DEPARTMENT_CODE);
            } else if (isDistribute) {
                distributeEmp.setDepartmentId(departments.get(0).getId());
                getCheckResult(distributeEmp.getUid(), distributeEmp.getDepartmentId());
            } else {
                departmentIdGet = departments.get(0).getId();
                getCheckResult(mUser.getUid(), departments.get(0).getId());
            }
        } else {
            ToastUtil.showToast(CustomerSeaActivity.this, "获取部门列表失败");
        }

    }

    @Override
    public void handlerGetDepartmentFailed(String error) {
        ToastUtil.showToast(CustomerSeaActivity.this, "获取部门列表失败");
        showDialogProgress(false);
    }


    @Override
    public void handlerCheckPhoneNumberSuccess(List<PhoneCheck> list) {
        if (null == list) {
            ToastUtil.showToast(this, "操作成功");
            reloadDate();
        } else {
            toShowCheckResult(list);
        }

    }

    @Override
    public void handlerCheckPhoneNumberFailed(String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    public void showProgress(boolean show) {
        if (isFinishing()) {
            return;
        }
        if (show) {
            if (!refreshLayout.isRefreshing()) {
                vLoading.showProgress(true);
            } else {
                vLoading.hide();
            }
        } else {
            vLoading.showProgress(false);
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCbItemClick(int position) {
        if (mAdapter.getData().get(position).isChecked()) {
            mAdapter.getData().get(position).setChecked(false);
            mCheckData.remove(mAdapter.getData().get(position));
        } else {
            mAdapter.getData().get(position).setChecked(true);
            mCheckData.add(mAdapter.getData().get(position));
        }
        if (mCheckData.size() > 0) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Full reset: clears filters and ticks, returns to page 1 with an empty select_data, restores
     * the three column labels and requests the filter options, whose callback then loads the list.
     * It runs after successful actions, on leaving search mode, and when onRefresh finds
     * selectItems empty.
     */
    public void reloadDate() {
        if (selectItems == null) {
            selectItems = new HashMap<>();
        } else {
            selectItems.clear();
        }
        if (selectData == null) {
            selectData = new HashMap<>();
        } else {
            selectData.clear();
        }
        mCheckData = new ArrayList<>();
        currentPage = 1;
        selectItems.put("nowpage", 1);
        selectItems.put("pagesize", 20);
        selectItems.put("select_data", "");
        mPresenter.getSeaSelectItems();
        tvResource.setTextColor(ContextCompat.getColor(this, R.color.c66666));
        tvTimes.setTextColor(ContextCompat.getColor(this, R.color.c66666));
        tvBelong.setTextColor(ContextCompat.getColor(this, R.color.c66666));
        tvResource.setText("项目来源");
        tvTimes.setText("领取次数");
        tvBelong.setText("所属公海");
        tvBelong.setBackgroundResource(R.drawable.ic_choose_before);
        tvResource.setBackgroundResource(R.drawable.ic_choose_before);
        tvTimes.setBackgroundResource(R.drawable.ic_choose_before);
        if (mCheckData != null) {
            mCheckData.clear();
            llBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_customer_sea_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The add permission check wraps every menu selection, but only menu_add opens the add-lead
     * form in sea mode, and a RESULT_OK from that form triggers reloadDate.
     * super.onOptionsItemSelected is still called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        PermissionCheckUtil.checkPermission("/m/customer_sea/add", () -> {
            if (item.getItemId() == R.id.menu_add) {
                Intent intent = CrmWebViewFragment.newAddOrEditCustomerIntent(this, getString(R.string.title_activity_add_customer), 0, "sea");
                startActivityForResult(intent, REQUEST_ADD_CUSTOMER_CODE);
            }
        });
        boolean ret = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return ret;
    }

    @Override
    public void onBackPressed() {
        if (isSearching) {
            reloadDate();
            llSelectView.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
            getToolbar().setVisibility(View.VISIBLE);
            vBackground.setVisibility(View.GONE);
            llSearchView.setVisibility(View.GONE);
            isSearching = false;
            refreshLayout.setEnabled(true);
            if (mCheckData != null) {
                mCheckData.clear();
                llBottom.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    /**
     * Tags all ticked leads with one status chosen from markStatusList. The ids are captured when
     * the picker opens, and handlerMarkSuccess refreshes the list.
     */
    private void onClickMark() {

        PermissionCheckUtil.checkPermission("/m/customer_sea/clue_tag", () -> {


            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < mCheckData.size(); i++) {
                ids.add(mCheckData.get(i).getId());
            }
            if (markStatusList != null) {
                OptionsPickerView opView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the index of the chosen row in markStatusList, the only
                        // column set on the picker.
                        markPresenter.setMarkStae(ids, markStatusList.get(options1));
                    }
                })
                        .setCancelColor(getColor(R.color.c_5ea4eb))
                        .setCancelText("取消")
                        .setSubmitColor(getColor(R.color.c_5ea4eb))
                        .setSubmitText("确定")
                        .setTitleText("请选择")
                        .setOutSideCancelable(false)
                        .build();
                opView.setPicker(markStatusList);
                opView.show();
            }

        });


    }

    /**
     * Opens the employee picker for distribution; the chosen employee comes back in
     * onActivityResult under REQUEST_EMPLOYEE_CODE.
     */
    private void onClickDis() {

        PermissionCheckUtil.checkPermission("/m/customer_sea/distribute", () -> {
            Business business = new Business(UserPreference.getInstance().getBusinessId(), UserPreference.getInstance().getBusinessName());
            Intent intent = DispatchCustomerFromSeaListActivity.newIntent(CustomerSeaActivity.this, business, null, null, REQUEST_EMPLOYEE_CODE);
            startActivityForResult(intent, REQUEST_EMPLOYEE_CODE);
        });
    }

    /**
     * A claim starts by looking up the login user's departments, and handlerGetDepartmentSuccess
     * continues the flow from there.
     */
    private void onClickGet() {
        PermissionCheckUtil.checkPermission("/m/customer_sea/claim", () -> {
            mPresenter.getDepartment(mUser.getUid());
            showDialogProgress(true);
            isDistribute = false;

        });
    }

    /**
     * Final claim request for the checked ids into departmentID; handlerGetCustomerSuccess or
     * handlerGetCustomerFailed closes the progress dialog.
     */
    public void getCustomerFromSea(long departmentID, long[] customerIDs) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_ids", customerIDs);
        map.put("department_id", departmentID);
        mPresenter.getCustomer(map);
        showDialogProgress(true);
    }

    /**
     * Sends the ids of every ticked lead for deletion; handlerDelCustomerSuccess or
     * handlerDelCustomerFailed closes the progress dialog.
     */
    public void delCustomerFromSea() {
        long[] customerIDs = new long[mCheckData.size()];
        for (int i = 0; i < mCheckData.size(); i++) {
            customerIDs[i] = mCheckData.get(i).getId();
        }
        mPresenter.delCustomer(customerIDs);

        showDialogProgress(true);
    }

    /**
     * Final distribution to the employee's uid and department. The department must already be set,
     * either by the picker or by the department lookup.
     */
    private void disCustomer(Employee user, long customerIDs[]) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_ids", customerIDs);
        map.put("to_uid", user.getUid());
        map.put("department_id", user.getDepartmentId());
        mPresenter.disCustomer(map);
        showDialogProgress(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EMPLOYEE_CODE && resultCode == RESULT_OK) {
            Employee user = data.getParcelableExtra("contact");
            // An employee with department id 0 needs a department lookup first; otherwise the
            // phone check starts at once. In both cases the employee is kept for the confirm step.
            if (user.getDepartmentId() == 0) {
                distributeEmp = user;
                getDepartmentFromServer(user);
            } else {
                distributeEmp = user;
                getCheckResult(user.getUid(), user.getDepartmentId());
            }
        }
        if (requestCode == REQUEST_DEPARTMENT_CODE && resultCode == RESULT_OK) {
            // The picked department arrives as the long extra "data", with -1 when it is absent.
            // For a claim, -1 stops the flow; for a distribution the value is stored on
            // distributeEmp when that is set, and the check starts.
            long departmentId = data.getLongExtra("data", -1);
            if (isDistribute) {
                if (distributeEmp != null) {
                    distributeEmp.setDepartmentId(departmentId);
                    getCheckResult(distributeEmp.getUid(), distributeEmp.getDepartmentId());
                }
            } else {
                if (departmentId != -1) {
                    departmentIdGet = departmentId;
                    getCheckResult(mUser.getUid(), departmentId);
                }
            }
        }
        // Returning with RESULT_OK from the detail or add screen reloads everything from page 1
        // with filters reset.
        if (requestCode == REQUEST_DETAIL_CODE && resultCode == RESULT_OK) {
            reloadDate();
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_CUSTOMER_CODE) {
            reloadDate();
        }
    }

    /**
     * Department lookup for the chosen employee. isDistribute is set so
     * handlerGetDepartmentSuccess assigns the result to distributeEmp.
     */
    private void getDepartmentFromServer(Employee user) {
        mPresenter.getDepartment(user.getUid());
        isDistribute = true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is released and nulled before super.onDestroy, and onResume checks for a
        // null presenter before refreshing.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (mCheckData != null) {
            mCheckData.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and a successful tag both land here. With filter state in selectItems,
        // only page 1 is requested again and the filters are kept; an empty or missing map falls
        // back to reloadDate, which also resets the filters. Right after startup setSelectDialog
        // has cleared selectItems, so a refresh then does a full reload.
        if (null == selectItems || selectItems.size() == 0) {
            reloadDate();
        } else {
            currentPage = 1;
            selectItems.put("nowpage", 1);
            mPresenter.getCustomerSea(selectItems);
        }
    }



    @Override
    public void handlerMarkSuccess(String markname) {
        ToastUtil.showLongToast(this, "标记成功");
        // Refreshes so the new tag status shows on the ticked rows.
        onRefresh();
    }

    @Override
    public void handlerMarkFailed(String message) {
        ToastUtil.showLongToast(this, message);
    }

    @Override
    public void handlerGetMarkResult(boolean succ, String msg, List<String> markList) {
        // Stores the tag names for onClickMark. On failure the previous list, possibly null, is
        // kept and the message is shown.
        if (succ) {
            markStatusList = markList;
        } else {
            ToastUtil.showLongToast(this, msg);
        }
    }


    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i, this.getClass().getName());
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onStart() {
        // Reports start and stop to the tracing monitor around the normal lifecycle calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
