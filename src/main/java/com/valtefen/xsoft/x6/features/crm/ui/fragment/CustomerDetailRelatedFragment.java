/*
 * Shows a customer's related functions as a four-column grid: seventeen fixed entries that open
 * web pages or activities, followed by the custom forms the user is authorised to see. initData
 * builds the fixed entries and asks the presenter for form authority. The authority callback then
 * fetches the forms, and the forms callback appends the allowed ones, pads the last row and only
 * then creates the adapter. The evaluation score is requested at start and again once the adapter
 * exists, and it is written into the entry at position 16. Clicks at positions up to 16 are
 * handled as fixed entries and later positions as custom forms, so the order of the list must be
 * kept.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.CurFunc;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.CrmItemOld;
import com.valtefen.xsoft.x6.entity.crm.DefinedForm;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerDetailRelatedAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailRelatedPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailRelatedPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerFileTypeListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerDetailRelatedView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述:项目详情==》相关<p>
 */
public class CustomerDetailRelatedFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener,
        ICustomerDetailRelatedView {

    public NBSTraceUnit                     _nbs_trace;
    private View                            contentView;
    private RecyclerView                    recyclerView;
    /**
     * Null until one of the form callbacks builds it, so a score result that arrives earlier is
     * ignored.
     */
    private CustomerDetailRelatedAdapter mAdapter;
    private GridLayoutManager               mGridLayoutManager;
    private Customer                        customer;
    /**
     * Grid model: indices 0 to 16 hold CrmItemOld entries and every later index holds a
     * DefinedForm, and onItemClick and handlerGetEveluateScoreSuccess both rely on that split. It
     * is replaced in initData and then appended to by handlerGetDefinedFormSuccess.
     */
    private List<Object>                    items = new ArrayList<>();
    /**
     * Stays null until the authority callback succeeds, and while it is null no custom form passes
     * hasSelfDefineAuthority.
     */
    private List<CurFunc>                   selfFormAuthorityList;
    private ICustomerDetailRelatedPresenter mPresenter;

    public CustomerDetailRelatedFragment() {
    }

    /**
     * Stores the customer under "user", the key onCreate reads back; initData and the intent
     * builders need this customer to be present.
     */
    public static CustomerDetailRelatedFragment newInstance(Customer customer) {
        Bundle                args = new Bundle();
        args.putParcelable("user", customer);
        CustomerDetailRelatedFragment fragment = new CustomerDetailRelatedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customer = getArguments().getParcelable("user");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailRelatedFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so a recreated view returns the same grid and
        // initView/initData, with their presenter requests, run only once per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_customer_detail_related, container, false);
            initView();
            initData();
        }
        View view = contentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailRelatedFragment");
        return view;
    }

    private void initView() {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        // Four columns. handlerGetDefinedFormSuccess pads with a literal 4 while the adapter takes
        // its span count from this manager, so the two values must stay equal.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(mGridLayoutManager);
    }

    private void initData() {
        // Starts the chain authority, then forms, then adapter creation; the fixed entries below
        // must already be in items when the forms callback appends to the list.
        mPresenter = new CustomerDetailRelatedPresenter(this);
        //需要获取自定义表单权限
        mPresenter.getSelfDefineFormAuthority();
        items = new ArrayList<>();
        items.add(new CrmItemOld("资料", R.drawable.ic_customer_detail_information, CustomerInfoFragment.newMyCustomerIntent(getBaseActivity(), customer),
                "/m/customer/profile"));
        items.add(new CrmItemOld("售前", R.drawable.ic_customer_detail_shouqian, getIntent("售前", "H5/#/presale"),
                "/m/customer/sale"));
        items.add(new CrmItemOld("量房", R.drawable.ic_customer_detail_measure, getIntent("量房", "H5/#/house-survey"),
                "/m/customer/application/house-survey"));
        items.add(new CrmItemOld("设计", R.drawable.ic_customer_detail_design, getIntent("设计", "H5/#/design"),
                "/m/customer/application/design"));
        items.add(new CrmItemOld("报价", R.drawable.ic_customer_detail_quoted_price, getIntent("报价", "H5/#/price"),
                "/m/customer/application/price"));
        items.add(new CrmItemOld("合同", R.drawable.ic_customer_detail_contract, getIntent("合同", "H5/#/contract"),
                "/m/customer/application/contract"));
        items.add(new CrmItemOld("选材", R.drawable.pic_material_order, getIntent("选材", "H5/#/material"),
                "/m/customer/application/materials"));
        items.add(new CrmItemOld("物流", R.drawable.ic_customer_detail_material, getIntent("材料下单", "H5/#/place-order"),
                "/m/customer/application/place-order"));
        items.add(new CrmItemOld("施工", R.drawable.ic_customer_detail_construction, getIntent("施工", "H5/#/construction"),
                "/m/customer/application/construction"));
        items.add(new CrmItemOld("巡检", R.drawable.ic_customer_detail_patrol, getIntent("巡检", "H5/#/inspection"),
                "/m/customer/application/inspection"));
        items.add(new CrmItemOld("验收", R.drawable.ic_customer_detail_acceptance, getIntent("验收", "H5/#/acceptance"),
                "/m/customer/application/acceptance"));
        items.add(new CrmItemOld("收款", R.drawable.ic_customer_detail_funds, getIntent("收款", "H5/#/proceed"),
                "/m/customer/application/proceed"));
        items.add(new CrmItemOld("付款", R.drawable.ic_customer_detail_payment, getIntent("付款", "H5/#/payment"),
                "/m/customer/application/payment"));
        items.add(new CrmItemOld("变更单", R.drawable.ic_customer_detail_change_order, getIntent("变更单", "H5/#/change"),
                "/m/customer/application/change"));
        items.add(new CrmItemOld("文件", R.drawable.ic_customer_detail_file, getIntent(),
                "/m/customer/application/file"));
        items.add(new CrmItemOld("项目记录", R.drawable.ic_customer_detail_record, getProjRecordIntent("项目记录", "H5/#/crm/customer/log"),
                "/m/customer/record",1));
        // Position 16: handlerGetEveluateScoreSuccess writes the score into this entry by index,
        // so no entry may be added or removed above it. It passes no icon and a null permission.
        items.add(new CrmItemOld("项目评价", 0, getIntent("项目评价", "H5/#/evaluate"),
                null, "0.0"));

        // Three placeholders bring the list to 17 + 3 = 20 entries, exactly five full rows, so the
        // authorised forms appended later start on a fresh row at index 20.
        items.add(new DefinedForm());
        items.add(new DefinedForm());
        items.add(new DefinedForm());

        // This first request can return before any adapter exists, and its result is then dropped;
        // updateScore asks again once the adapter is set.
        mPresenter.getEveluateScore((int) customer.getId());
    }

    /**
     * Does nothing before initData has created the presenter.
     */
    public void updateScore(){
        if(mPresenter != null){
            mPresenter.getEveluateScore((int) customer.getId());
        }
    }

    public Intent getProjRecordIntent(String title, String url) {
        return CrmWebViewFragment.newCustomerIntent(getBaseActivity(), title, url, customer,1);
    }

    public Intent getIntent(String title, String url) {
        return CrmWebViewFragment.newCustomerIntent(getBaseActivity(), title, url, customer);
    }

    /**
     * Used by the 文件 entry; it opens the file type list activity for the customer instead of a web
     * page.
     */
    public Intent getIntent() {
        return CustomerFileTypeListActivity.newIntent(getActivity(), customer);

    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Positions 0 to 16 are the fixed CrmItemOld entries; later positions hold DefinedForm
        // objects, which this cast could not take.
        if (position <= 16) {
            CrmItemOld item = (CrmItemOld) mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // An entry with a permission path is checked against the locally stored CRM
            // permissions and blocked with a toast if the permission is not granted; a null path
            // skips the check.
            if (item.getPermission() != null) {
                if (!DaoHelper.getCrmPermissionsDao().isPermissions(item.getPermission())) {
                    getBaseActivity().showShortToast(getString(R.string.dont_permission_perform_operation));
                    return;
                }
            }
            Class<?> clazz = item.getClazz();
            Intent intent = item.getIntent();
            // A class, when one is set, takes precedence over the prepared intent.
            if (clazz != null) {
                startActivity(new Intent(getBaseActivity(), clazz));
            } else if (intent != null) {
                // A positive request code starts the intent through the host activity, so the
                // result reaches the activity's onActivityResult and not this fragment's.
                if (item.getRequestCode() > 0) {
                    getActivity().startActivityForResult(intent, item.getRequestCode());

                } else {
                    startActivity(intent);
                }
            }
        } else {

            Object item = mAdapter.getItem(position);
            if(item instanceof DefinedForm){
                DefinedForm definedForm= (DefinedForm) item;
                // Forms whose imgs_type is -1 ignore the click.
                if(definedForm.getImgs_type() == -1){
                    return;
                }
                //自定义表单
                Intent intent =CrmWebViewFragment.IntentDefinedFormIntent(getActivity(), definedForm.getName(),"H5/#/custom-form", definedForm.getId(), customer);
                // Opens the custom-form page with the form's name as the title, and passes the
                // form's id and the customer.
                startActivity(intent);

            }
        }
    }

    @Override
    public void showProgress(boolean show) {

    }


    /**
     * A null list means no authority. Matching is by whole number: form id 5 matches a func_code
     * containing the number 5 on its own, but not one containing only "15".
     */
    private boolean hasSelfDefineAuthority(int formId) {
        if (selfFormAuthorityList == null) {
            return false;
        }

        boolean hasAuthority = false;
        for (CurFunc curFunc : selfFormAuthorityList) {
            String authority = curFunc.getFunc_code();
            if (authority != null) {
                // Splitting on runs of non-digits leaves only the numbers, e.g. "a5,15" gives "",
                // "5", "15". Each part is compared as text, so form 5 matches only the second
                // part, and "05" would not match. Scanning continues after a match.
                for (String part : authority.split("\\D+")) {
                    if (part.equals(String.valueOf(formId))) {
                        hasAuthority = true;
                    }
                }
            }
        }
        return hasAuthority;
    }

    @Override
    public void handlerGetDefinedFormSuccess(List<DefinedForm> list) {
        //判断权限
        if (list != null) {
            // Counts only the forms that pass the authority check; these are appended after the
            // placeholders in the order the list gives.
            int realSize = 0;
            for (DefinedForm definedForm: list) {
                if (hasSelfDefineAuthority(definedForm.getId())) {
                    items.add(definedForm);
                    realSize++;
                }
            }

            // 补齐最后一行空缺位置
            int res =  0;
            // Pads to whole rows: 5 allowed forms give 5 % 4 = 1, so res = 3 and three blanks are
            // added for 8 cells; 0 or 4 forms add none.
            if (realSize % 4 != 0) {
                res = 4 - (realSize % 4);
            }
            if (res < 4) {
                for (int i = 0; i< res; i++) {
                    items.add(new DefinedForm());
                }
            }
        }

        // Skipped when the fragment is no longer attached, and the grid then has no adapter.
        // Otherwise the adapter is built from the full list and the score is requested again, now
        // that position 16 can be updated.
        if (getActivity() != null) {
            mAdapter = new CustomerDetailRelatedAdapter(getActivity(), items, mGridLayoutManager.getSpanCount());
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);

            updateScore();
        }
    }

    @Override
    public void handlerGetDefinedFormFailed(String msg) {
        // On failure the fixed entries and the three placeholders are still shown, but only when a
        // message is given; a null message leaves the grid without an adapter.
        if (getActivity() != null && msg != null) {
            ToastUtil.showLongToast(getActivity(), msg);

            mAdapter = new CustomerDetailRelatedAdapter(getActivity(), items, mGridLayoutManager.getSpanCount());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);

            updateScore();
        }
    }

    @Override
    public void handlerGetEveluateScoreSuccess(String scoreStr) {
        if (mAdapter != null) {
            // Relies on position 16 being the evaluation entry built in initData.
            CrmItemOld item = (CrmItemOld) mAdapter.getItem(16); //项目评价item
            item.setScore(scoreStr);
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void handlerGetEveluateScoreFailed(String msg) {
    }

    @Override
    public void handlerGetSelfDefineFormAuthoritySuccess(List<CurFunc> list) {
        // Stored before the forms request so that hasSelfDefineAuthority can use it when the forms
        // arrive.
        selfFormAuthorityList = list;

        // Without authority the forms request is skipped and an empty list is passed on, so the
        // grid is still built, with the fixed entries only.
        if (list != null) {
            mPresenter.getUserDefinedForm();
        } else {
            //没有自定义表单权限
            handlerGetDefinedFormSuccess(new ArrayList<DefinedForm>());
        }
    }

    @Override
    public void handlerGetSelfDefineFormAuthorityFailed(String msg) {
        // Only a toast is shown; no adapter is created on this path, so the grid stays empty.
        if (getActivity() != null) {
            ToastUtil.showLongToast(getActivity(), msg);
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The presenter is created only in onCreateView, so it can still be null here.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailRelatedFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailRelatedFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailRelatedFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailRelatedFragment");
    }
}
