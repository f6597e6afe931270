/*
 * Shows a list of departments handed over in the launching intent and returns the id of the one
 * the user picks. newIntent stores the list under "data", onCreate builds the views, and initData
 * reads that same extra back and passes it to setAdapter. setAdapter selects the first row and
 * enables the finish menu item whenever a row is selected, and tapping a row moves the selection.
 * Pressing finish returns the selected department's id under "data" with RESULT_OK, while cancel
 * only goes back. The lifecycle overrides add NBS tracing calls around their super calls.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.features.crm.adapter.SelectDepartmentAdapter;
import com.android.common.activity.BaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class SelectDepartmentActivity extends BaseActivity
        implements BaseRecyclerViewAdapter.OnItemClickListener {
    public NBSTraceUnit _nbs_trace;
    private RecyclerView recyclerView;
    private LoadingView vLoading;
    private SelectDepartmentAdapter mAdapter;
    /**
     * Held so that selection changes can enable or disable finish; it is assigned only when the
     * layout has a toolbar.
     */
    private MenuItem menuFinish;

    /**
     * The key "data" must match the one initData reads back.
     */
    public static Intent newIntent(Context context, ArrayList<Department> list) {
        Intent intent = new Intent(context, SelectDepartmentActivity.class);
        intent.putExtra("data", list);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The content view must be set before initView looks up views, and initView must run
        // before initData because setAdapter uses recyclerView and menuFinish.
        setContentView(R.layout.activity_select_department);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        vLoading = (LoadingView) findViewById(R.id.v_loading);

        Toolbar vToolbar = (Toolbar) findViewById(R.id.v_toolbar);
        TextView title = (TextView) findViewById(R.id.action_bar_title);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);

        // The toolbar, title and cancel button are each optional in the layout, so each is wired
        // only if found.
        if (vToolbar != null) {
            vToolbar.inflateMenu(R.menu.menu_finish);
            vToolbar.setOnMenuItemClickListener(bottomItemClickListener);
            menuFinish = vToolbar.getMenu().findItem(R.id.menu_finish);
            // Starts disabled until setAdapter reports a selected row.
            menuFinish.setEnabled(false);
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Cancel goes through onBackPressed and sets no result of its own.
                    onBackPressed();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        if (title != null) {
            title.setText(R.string.title_activity_choice_department);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider height comes from a dimension resource and its colour from a colour
        // resource.
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.divider_height),
                getResources().getColor(R.color.d9d9d9)));
    }

    private void initData() {
        ArrayList<Department> data = getIntent().getParcelableArrayListExtra("data");
        setAdapter(data);
    }

    /**
     * The first call creates the adapter and registers this activity as its click listener; later
     * calls only swap the data and refresh the empty-data message. Both paths then select row 0.
     * The finish item follows the position the adapter reports back rather than the value just
     * set, so an adapter that refuses the selection leaves finish disabled. Example: a fresh list
     * of three departments selects row 0 and enables finish.
     */
    public void setAdapter(ArrayList<Department> data) {
        if (mAdapter == null) {
            mAdapter = new SelectDepartmentAdapter(this, data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
            // The empty-data message is refreshed only on this replacement path, not on first
            // creation.
            showToastView(getString(R.string.toast_empty_data));
        }
        mAdapter.setSelectedPosition(0);
        menuFinish.setEnabled(mAdapter.getSelectedPosition() >= 0);
    }

    /**
     * Puts the message in the loading view when the adapter has no items and hides it otherwise;
     * no Toast is involved.
     */
    private void showToastView(String message) {
        if (mAdapter.isEmpty()) {
            vLoading.showMessage(message);
        } else {
            vLoading.hideMessage();
        }
    }

    private Toolbar.OnMenuItemClickListener bottomItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            NBSActionInstrumentation.onMenuItemClickEnter(item, this);
            if (item.getItemId() == R.id.menu_finish) {
                Intent intent = new Intent();
                // Only the selected department's id is returned, under the same key name that
                // carried the input list.
                intent.putExtra("data", mAdapter.getSelectedItem().getId());
                setResult(RESULT_OK, intent);
                finish();
            }
            NBSActionInstrumentation.onMenuItemClickExit();
            // Returns true for every item id, so any menu click counts as handled.
            return true;
        }
    };

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Tapping the row that is already selected leaves the selection unchanged.
        if (position != mAdapter.getSelectedPosition()) {
            mAdapter.setSelectedPosition(position);
        }

        // Recomputed after each tap so that finish matches the adapter's current selection.
        menuFinish.setEnabled(mAdapter.getSelectedPosition() >= 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These overrides only bracket the super calls with NBS tracing or state-monitor calls.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
