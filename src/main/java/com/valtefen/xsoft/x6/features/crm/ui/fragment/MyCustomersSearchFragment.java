/*
 * Runs a text search over customers, sending the query typed in a CustomSearchView to the
 * presenter one page at a time. The query survives fragment recreation through the saved-instance
 * Bundle, and setupData repeats the search when a non-empty query was restored. Pull-to-refresh
 * stays off, and load-more is turned on only once a request has been issued. Cancelling the search
 * pops the back stack, and it also finishes the activity when configId is 0.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.utils.SoftInputUtils;
import com.valtefen.xsoft.x6.widget.CustomSearchView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class MyCustomersSearchFragment extends BaseCustomersFragment
        implements BaseRecyclerViewAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private CustomSearchView mSearchView;
    /**
     * The query of the current search; it changes only when page 0 is loaded or state is restored.
     */
    private String searchText;
    private static final String KEY_SEARCH_TEXT = "searchText";
    private TextView tvSearch;

    @Override
    public View onInflaterView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_cusotmers_search, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored query is put back into the search view by setupView and rerun by setupData.
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getString(KEY_SEARCH_TEXT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SEARCH_TEXT, searchText);
    }

    @Override
    public void setupData() {
        super.setupData();

        // With no saved query the screen opens empty and waits for the user to submit.
        if (!TextUtils.isEmpty(searchText)) {
            onRefresh();
        }

        // The focus requested in setupView triggers the keyboard; posting defers the call until
        // the view's queued UI work has run.
        if (tvSearch.isFocused()) {
            tvSearch.post(new Runnable() {
                @Override
                public void run() {
                    getBaseActivity().showSoftInput();
                }
            });
        }
    }

    @Override
    public void setupView() {
        super.setupView();

        // Results come only from explicit searches, so swipe refresh and load-more start disabled.
        refreshLayout.setEnabled(false);
        mAdapter.setLoadMoreEnabled(false);

        mSearchView = (CustomSearchView) mContentView.findViewById(R.id.v_search);
        tvSearch = mSearchView.findViewById(R.id.search_src_text);
        mSearchView.setQueryHint(getString(R.string.hint_my_customer_search));
        mSearchView.setQuery(searchText, false);
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onRefresh();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                onRefresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text changes start no request; a search runs only on submit or on the search
                // button.
                return true;
            }
        });
        mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                SoftInputUtils.hideSoftInput(tvSearch);
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
                // With configId 0 the search is closed along with its host activity, not only
                // popped back to the list.
                if (configId == 0) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

            }
        });

        tvSearch.requestFocus();
    }

    @Override
    public void onLoadData(int pageSize) {
        super.onLoadData(pageSize);

        if (mSearchView != null) {
            // The query is read when a fresh search starts. Later pages keep that query.
            if (mPage == 0) {
                searchText = mSearchView.getQuery().toString();
            }
            // Focus leaves the field on every load, so the next keystroke does not come while
            // results are loading.
            mSearchView.clearFocus();
        }
        // Page 0 is a new search, so earlier results are cleared; later pages append to them.
        if (mPage == 0) {
            mAdapter.clear();
        }
        mPresenter.getCustomerList(searchText, mPage, pageSize, configId);
        // Load-more is enabled only after the first request, so later pages are fetched with the
        // same searchText.
        mAdapter.setLoadMoreEnabled(true);
    }

    @Override
    public void handlerMarkSuccess(String markName) {

    }

    @Override
    public void handlerMarkFailed(String error) {

    }

    @Override
    public void handlerGetMarkResult(boolean success, String message, List<String> marks) {

    }
}
