/*
 * Lists the user's groups read from the local database and reloads them on every onResume, so
 * groups added elsewhere show up on return. Tapping a row opens that group's chat, the search bar
 * opens a search screen seeded with the listed groups, and the add menu item opens group creation.
 * Pull-to-refresh stays disabled, and when the list is empty a message takes the place of the
 * rows.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.contacts.adapter.MyGroupListAdapter;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class MyGroupListActivity extends AppBaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MyGroupListAdapter mAdapter;
    private LoadingView vLoading;
    private FrameLayout vsearch;
    private TextView tvSearchHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_group_list);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Reloaded here rather than in onCreate so the list matches the database after returning
        // from group creation or a chat.
        List<UserGroup> mList = DaoHelper.getUserGroupDao().loadAll();
        setAdapter(mList);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void initView() {
        vsearch = findViewById(R.id.v_search);
        tvSearchHint = findViewById(R.id.tv_search_hint);
        recyclerView = findViewById(R.id.list);
        refreshLayout = findViewById(R.id.refresh_layout);
        vLoading = findViewById(R.id.v_loading);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new UserItemDivider(getBaseContext(),
                (int) getResources().getDimension(R.dimen.contact_group_divider_marginLeft)));
        // The layout's refresh gesture is turned off, since data comes only from the local load in
        // onResume.
        refreshLayout.setEnabled(false);
        vsearch.setOnClickListener(MyGroupListActivity.this);
        tvSearchHint.setText("输入群名称");
    }

    /**
     * The adapter is created and wired to the list once; later loads replace its data, so the
     * click listener set here stays in place.
     */
    private void setAdapter(List<UserGroup> mList) {
        if (mAdapter == null) {
            mAdapter = new MyGroupListAdapter(this, mList);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mList);
        }
        // Runs after every load, so the empty message appears or hides as the list changes.
        showToastView(getString(R.string.toast_empty_data));
    }

    private void showToastView(String msg) {
        // A null or empty adapter shows the message; otherwise any earlier message is hidden.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(msg);
            return;
        }
        vLoading.hideMessage();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_group_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The add item opens group creation; super is still called for every item so the base
        // class can handle home-up.
        if (item.getItemId() == R.id.menu_add) {
            startActivity(AddGroupActivity.newIntent(this, "createNewGroup"));
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public void onItemClick(View v, int position, int itemViewType) {
        // Opens the group chat for the tapped group.
        startActivity(ChatActivity.newIntent(this, mAdapter.getItem(position), AppConstants.ChatType.GROUP));
    }

    /**
     * Only the search bar registers this listener, so every click here opens the search screen
     * with the adapter's current list; the adapter already exists because onResume runs before the
     * screen takes input.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        Intent intent = GroupSearchActivity.newIntent(this, mAdapter.getData());
        startActivity(intent);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * This and the lifecycle overrides below only wrap the superclass call with tracing hooks,
     * with begin calls placed before super and end calls after it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
