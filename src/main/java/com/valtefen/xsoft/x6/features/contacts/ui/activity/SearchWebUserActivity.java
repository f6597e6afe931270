/*
 * Lists users passed in the launching intent and lets the user open a profile or start adding one
 * as a friend. newIntent packs the list under "data", and initData reads it back and feeds it to
 * the adapter. A tap on a row's add button opens AddFriendActivity for a result; any other tap
 * opens UserDetailActivity. A RESULT_OK from the add screen is passed on with setResult and this
 * screen finishes, so the success reaches its own caller.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.features.contacts.adapter.AddFriendListAdapter;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class SearchWebUserActivity extends AppBaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {
    public NBSTraceUnit _nbs_trace;

    private RecyclerView recyclerView;
    private AddFriendListAdapter mAdapter;

    /**
     * The list goes in under "data", the same key initData reads back.
     */
    public static Intent newIntent(Context context, ArrayList<Friend> data) {
        Intent intent = new Intent(context, SearchWebUserActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_add_friend_list);

        // initView must run first because setAdapter attaches the adapter to recyclerView.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new UserItemDivider(this));
    }

    private void initData() {
        // If the extra is missing this is null and is handed to the adapter as-is.
        ArrayList<? extends BaseUser> friends = getIntent().getParcelableArrayListExtra("data");

        setAdapter(friends);
    }

    private void setAdapter(ArrayList<? extends BaseUser> friends) {
        // The first call creates the adapter and registers the click listener; later calls keep
        // that adapter and only swap its data, so the listener is registered once.
        if (mAdapter == null) {
            mAdapter = new AddFriendListAdapter(this, friends);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(friends);
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Looked up before the switch because both branches need the user at that position.
        BaseUser user = mAdapter.getItem(position);
        // Decides by which view was tapped: the add button inside a row versus any other part of
        // the row.
        switch (view.getId()) {
            case R.id.btn_item_add:
                // Request code 1 is not checked when the result comes back.
                startActivityForResult(AddFriendActivity.newIntent(this, user), 1);
                break;

            default:
                startActivity(UserDetailActivity.newIntent(this, user.getUid()));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is forwarded; any other result leaves the list open so more users can be
        // added.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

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
