/*
 * Generic base screen for choosing one item from a pull-to-refresh list with a loading and
 * empty-state view. On the first onCreateView it inflates the layout from setupContentView, wires
 * the views, creates the adapter through setupAdapter with no data, and calls onRefresh so a
 * subclass can load items. Subclasses feed results back through setAdapter and showProgress.
 * Tapping a row sets the adapter's selection and enables the linked menu item only while a
 * position is selected. The lifecycle methods also report to the NBS instrumentation around the
 * normal calls.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.adapter.SingleChoiceAdapter;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class SingleChoiceFragment<T> extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {
    public NBSTraceUnit _nbs_trace;
    private View contentView;
    private AppSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingView vLoading;

    MenuItem menuItem;

    /**
     * Created by setupAdapter on the first setAdapter call; later calls only swap its data.
     */
    SingleChoiceAdapter<T, ?> mAdapter;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.SingleChoiceFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so the views are wired and the first load runs only once,
        // even when onCreateView runs again.
        if (contentView == null) {
            contentView = inflater.inflate(setupContentView(), container, false);
            setupView();
            setupData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.SingleChoiceFragment");
        return contentView;
    }

    /**
     * The refresh listener is only attached when the layout contains a refresh view.
     */
    private void initView() {

        refreshLayout = (AppSwipeRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        vLoading = (LoadingView) contentView.findViewById(R.id.v_loading);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.divider_height), getResources().getColor(R.color.d9d9d9)));

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }

    }

    /**
     * Creates the empty adapter before the first load, so setupAdapter must return a non-null
     * adapter or the listener call in setAdapter fails.
     */
    private void initData() {
        // 初始化Adapter
        setAdapter(null);
        onRefresh();
    }


    /**
     * Shows the given empty message while there is no adapter or it has no items, and hides the
     * message otherwise.
     */
    public void showToastView(int resId, String message) {
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(resId, message);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * The first call builds the adapter from the list; later calls replace its data and refresh
     * the empty-state message.
     */
    void setAdapter(ArrayList<T> arrayList) {
        if (mAdapter == null) {
            mAdapter = setupAdapter(arrayList);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(arrayList);
            showToastView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    public void setupView() {
        initView();
    }

    public void setupData() {
        initData();
    }

    public int setupContentView() {
        return R.layout.fragment_choice_member_position;
    }

    /**
     * Returns null here, so each subclass must override it.
     */
    public SingleChoiceAdapter<T, ?> setupAdapter(ArrayList<T> arrayList) {
        return null;
    }

    /**
     * Expects the adapter to exist already; the item is enabled only when the selected position is
     * 0 or more.
     */
    public void setupMenu(MenuItem item) {
        menuItem = item;
        menuItem.setEnabled(mAdapter.getSelectedPosition() >= 0);
    }

    /**
     * During a pull-to-refresh the loading view is hidden so only the refresh spinner shows;
     * hiding progress stops both indicators.
     */
    public void showProgress(boolean show) {

        if (getBaseActivity() == null) {
            return;
        }
        if (show) {
            if (refreshLayout.isRefreshing()) {
                vLoading.hide();
            } else {
                vLoading.showProgress(true);
            }
        } else {
            vLoading.showProgress(false);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called for the first load and for each pull-to-refresh; subclasses put their loading code
     * here.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * The adapter returns the selection after the click, and a negative value disables the menu
     * item.
     */
    @Override
    public void onItemClick(View v, int position, int viewType) {
        int selectedPosition = mAdapter.setSelectedPosition(position);
        if (menuItem != null) {
            menuItem.setEnabled(selectedPosition >= 0);
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.SingleChoiceFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.SingleChoiceFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.SingleChoiceFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.SingleChoiceFragment");
    }
}
