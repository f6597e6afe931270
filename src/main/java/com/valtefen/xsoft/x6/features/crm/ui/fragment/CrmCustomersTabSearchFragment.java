/*
 * Runs a customer search for one CRM item and lists the results. The item comes from the "data"
 * argument in onCreate, and its name scopes every presenter search. Submitting a query first
 * clears the list through setAdapter(null), then calls CrmCustomersPresenter. The presenter
 * reports back through the ICrmCustomersView callbacks, which fill the adapter or show a message
 * in the LoadingView. Tapping a row opens a web view for that customer, and cancelling the search
 * closes the host activity.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CustomersDoStatus;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomersStageSearchAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CrmCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICrmCustomersView;
import com.valtefen.xsoft.x6.widget.CustomSearchView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class CrmCustomersTabSearchFragment extends BaseFragment implements
        ICrmCustomersView, BaseRecyclerViewAdapter.OnItemClickListener {

    public NBSTraceUnit _nbs_trace;

    private View mContentView;

    private TextView tvSearch;
    private RecyclerView recyclerView;
    private CustomSearchView mSearchView;
    private LoadingView vLoading;

    private CustomersStageSearchAdapter mAdapter;

    private CrmItem mData;

    private CrmCustomersPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null and carry a CrmItem under "data", because the search,
        // the adapter and item clicks all read mData.
        mData = getArguments().getParcelable("data");
        mPresenter = new CrmCustomersPresenter(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabSearchFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // The inflated view is kept across view re-creation, so initViews and initData run only on
        // the first call and later calls return the same view with its adapter and listeners.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_customers_stage_search, container, false);

            initViews();
            initData();
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabSearchFragment");
        return mContentView;
    }

    private void initViews() {
        mSearchView = (CustomSearchView) mContentView.findViewById(R.id.v_search);
        vLoading = (LoadingView) mContentView.findViewById(R.id.v_loading);

        recyclerView = (RecyclerView) mContentView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

        // With iconified-by-default off, the field stays expanded, so the search_src_text child
        // looked up next can take focus immediately.
        mSearchView.setIconifiedByDefault(false);
        tvSearch = (TextView) mSearchView.findViewById(R.id.search_src_text);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setAdapter(null);
                mSearchView.clearFocus();
                // Only the item name and the typed query vary here; the last two arguments are
                // always empty strings.
                mPresenter.search(mData.getName(), query, "", "");
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true without searching means typing alone never queries; only a submit
                // does.
                return true;
            }
        });
        mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                mSearchView.clearFocus();
                // Cancel closes the whole host activity rather than just clearing the query.
                getBaseActivity().finish();
            }
        });
        tvSearch.requestFocus();
    }

    private void initData() {
        // Installs an empty adapter up front, so the RecyclerView has an adapter before the first
        // result arrives and later results only swap data.
        setAdapter(null);
        // Posting defers the keyboard request until the view is attached and laid out.
        tvSearch.post(new Runnable() {
            @Override
            public void run() {
                getBaseActivity().showSoftInput();
            }
        });
    }

    private void setLoading(int resId, String msg) {
        // A message shows only when there are no rows to cover. If earlier results are still
        // listed, a later error or empty reply hides the message instead, and the old rows stay
        // visible.
        if(mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(resId, msg);
        } else {
            vLoading.hideMessage();
        }
    }

    private void setAdapter(CustomersDoStatus data) {
        // The first call creates and attaches the adapter; every later call, including with null,
        // only replaces its data.
        if(mAdapter == null) {
            mAdapter = new CustomersStageSearchAdapter(getContext(), data, mData.getName());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // position indexes the adapter's current data, so it refers to the latest search result.
        startActivity(CrmWebViewFragment.newCustomerIntent(getContext(), mData.getName(), mData.getPath(), mAdapter.getItem(position)));
    }

    /******************   ICrmCustomersView start    *******************/

    @Override
    public void handleSuccess(CustomersDoStatus data) {
        // A null activity means the fragment is detached, so the views are not touched.
        if(getActivity() == null) {
            return;
        }
        setAdapter(data);
        // A result counts as empty when it is null or when both its not-started and started parts
        // are null.
        if(data == null || (data.getNoStart() == null && data.getStart() == null)) {
            setLoading(R.drawable.ic_empty_data, "暂无数据");
        }
    }

    @Override
    public void handleFailed(String errorString) {
        if(getActivity() == null) {
            return;
        }
        setLoading(R.drawable.ic_loading_data_failed, errorString);
    }

    @Override
    public void showProgress(boolean active) {
        if(getActivity() == null) {
            return;
        }
        vLoading.showProgress(active);
    }

    /******************   ICrmCustomersView end    *******************/

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabSearchFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabSearchFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabSearchFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabSearchFragment");
    }
}
