/*
 * Fetches customer types from the API in one request of up to 500 entries, lists them, and opens
 * MyCustomersActivity for the tapped type. onCreateView inflates the layout once, wires the views
 * in initView and starts getCustomerTypes. A pull-to-refresh calls getCustomerTypes again. Each
 * successful response builds a new AllCustomerTypeAdapter and puts it in place of the list's
 * adapter. Both the success and error callbacks stop the refresh spinner.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.entity.crm.CustomersType;
import com.valtefen.xsoft.x6.entity.crm.CustomersTypeRoot;
import com.valtefen.xsoft.x6.features.crm.adapter.AllCustomerTypeAdapter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyCustomersActivity;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.entity.HttpResponse;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AllCustomersTypeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View mContentView;

    private AppSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingView vLoading;

    /**
     * Only page 0 is requested, so at most this many types are listed and there is no load-more.
     */
    private static final long PAGE_SIZE = 500L;
    private AllCustomerTypeAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept and returned again when the fragment's view is recreated, so
        // wiring and the first load run only once per fragment instance.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_all_cusotmers_type, container, false);
            initView();
            getCustomerTypes();
        }
        return mContentView;
    }

    private void initView() {
        refreshLayout = mContentView.findViewById(R.id.refresh_layout);
        recyclerView = mContentView.findViewById(R.id.recycler_view);
        vLoading = mContentView.findViewById(R.id.v_loading);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.divider_height), getResources().getColor(R.color.d9d9d9)));
        refreshLayout.setOnRefreshListener(this);
    }

    private void getCustomerTypes() {
        // This runs on every load, including a pull-to-refresh, so the loading view shows progress
        // alongside the refresh spinner.
        vLoading.showProgress(true);

        Map<String, Object> params = new HashMap<>(4);
        params.put("page ", 0);
        params.put("size ", PAGE_SIZE);
        params.put("is_counts", 1);
        params.put("employee_name", UserPreference.getInstance().getEmployeeName());
        params.put("is_enable", 1);
        Call<HttpResponse<CustomersTypeRoot>> call = AppRetrofitFactory.getApiService().getCustomerTypes(params);
        call.enqueue(new OnHttpResponseListener<CustomersTypeRoot>() {
            @Override
            public void onResponse(CustomersTypeRoot response, String message) {
                vLoading.hide();
                // The callback can arrive after the fragment has detached. A null response, a null
                // list or a missing activity all go to the message branch instead of building an
                // adapter.
                if (response != null && response.getList() != null && getBaseActivity() != null) {
                    mAdapter = new AllCustomerTypeAdapter(getBaseActivity(), response.getList());
                    recyclerView.setAdapter(mAdapter);
                    // The position is looked up in mAdapter at click time and the view and type
                    // arguments are ignored. The target gets 0 plus the type's config id and
                    // config name.
                    mAdapter.setOnItemClickListener((view, position, type) -> {
                        CustomersType customersType = mAdapter.getItem(position);
                        if (customersType != null && getActivity() != null) {
                            startActivity(MyCustomersActivity.newIntent(getActivity(), 0, customersType.getConfig_id(), customersType.getConfig_name()));
                        }
                    });
                } else {
                    vLoading.showMessage(message);
                }

                // This sits outside the if/else so the spinner stops whether or not data arrived.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onErrorResponse(String message, boolean isNetworkError, int code) {
                // The progress is hidden first, then the server or network message takes its
                // place.
                vLoading.hide();
                vLoading.showMessage(message);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * A pull-to-refresh rebuilds the adapter from a fresh request rather than updating the
     * existing one.
     */
    @Override
    public void onRefresh() {
        getCustomerTypes();
    }
}
