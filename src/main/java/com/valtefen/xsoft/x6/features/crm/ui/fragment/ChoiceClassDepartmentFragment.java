/*
 * Lists the departments passed in through the arguments and lets the user either check one or open
 * one that has child departments. newInstance stores the list; onAttach takes the host activity as
 * OnClickDepartmentItemListener when it implements it. The first onCreateView inflates the layout,
 * sets up the list and builds the adapter from that list. Clicks change the adapter's selection
 * and report the result to the listener.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.features.crm.adapter.ChoiceDepartmentAdapter;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 选择公司部门 fragment
 */

public class ChoiceClassDepartmentFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener {
    public NBSTraceUnit _nbs_trace;
    private RecyclerView recyclerView;
    private LoadingView vLoading;

    private View contentView;
    private ChoiceDepartmentAdapter mAdapter;

    /**
     * Null when the host activity does not implement the interface; every listener call below
     * checks for that first.
     */
    private OnClickDepartmentItemListener mListener;

    public static ChoiceClassDepartmentFragment newInstance(ArrayList<Department> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        ChoiceClassDepartmentFragment fragment = new ChoiceClassDepartmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof OnClickDepartmentItemListener) {
            mListener = (OnClickDepartmentItemListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceClassDepartmentFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated once and reused, so the adapter is built from the arguments only
        // the first time.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_chioce_department, container, false);
            initView();
            initData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceClassDepartmentFragment");
        return contentView;
    }

    private void initView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        vLoading = (LoadingView) contentView.findViewById(R.id.v_loading);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        // Dividers use the divider_height dimension and the d9d9d9 colour.
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.divider_height), getResources().getColor(R.color.d9d9d9)));
    }

    private void initData() {
        // Without arguments the adapter is built from a null list.
        ArrayList<Department> data = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getParcelableArrayList("data");
        }
        setAdapter(data);
    }

    /**
     * Shows the message only when the adapter is empty, otherwise hides any message shown before.
     */
    private void showToastView(String toast) {
        if (mAdapter.isEmpty()) {
            vLoading.showMessage(toast);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * Needs the view to exist already, because the first call attaches the new adapter to
     * recyclerView; later calls replace the data and update the empty message.
     */
    public void setAdapter(ArrayList<Department> data) {
        if (mAdapter == null) {
            mAdapter = new ChoiceDepartmentAdapter(getContext(), data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
            showToastView(getString(R.string.toast_empty_data));
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // The check button and the rest of the row are told apart by the id of the clicked view.
        switch (view.getId()) {
            case R.id.btn_check:
                // After the check button sets the selection, the listener gets the adapter's
                // current selection, or null when its selected position is negative.
                mAdapter.setSelectedPosition(position);
                if (mListener != null) {
                    int selected = mAdapter.getSelectedPosition();
                    mListener.onSelected(selected >= 0 ? mAdapter.getItem(selected) : null);
                }
                break;
            default:
                Department data = mAdapter.getItem(position);
                // Without a listener a row click changes nothing, not even the selection.
                if (mListener != null) {
                    // A department with children clears the selection and is handed to onItemClick
                    // to be opened; a leaf is selected in place. Either way, onSelected then
                    // reports the current selection, or null when none is left.
                    if (data.getChildCount() > 0) {
                        mAdapter.unSelectedPosition();
                        mListener.onItemClick(data);
                    } else {
                        mAdapter.setSelectedPosition(position);
                    }
                    int selected = mAdapter.getSelectedPosition();
                    mListener.onSelected(selected >= 0 ? mAdapter.getItem(selected) : null);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceClassDepartmentFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceClassDepartmentFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceClassDepartmentFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceClassDepartmentFragment");
    }

    /**
     * Implemented by the host activity: onItemClick receives a department to open, and onSelected
     * receives each change of selection, null when nothing is selected.
     */
    public interface OnClickDepartmentItemListener {
        void onItemClick(Department data);

        Department getSelectedDepartment();

        void onSelected(Department data);
    }
}
