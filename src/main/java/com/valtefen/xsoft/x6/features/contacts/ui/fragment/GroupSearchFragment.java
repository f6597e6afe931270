/*
 * Filters a group list passed in through the arguments by a substring of the group name and lists
 * the matches, and tapping a match opens a group chat. newFragment stores the list, onCreate reads
 * it into mList, and both submitting the query and the menu OK action call doSearch. The filter
 * runs on a new thread, which calls handleMessage directly; handleMessage then posts setAdapter to
 * the handler's thread, where the adapter is built once and afterwards only given new data. A
 * group id returned from the chat removes that group from the shown results and from mList, so
 * later searches no longer find it.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.common.SearchFragment;
import com.valtefen.xsoft.x6.features.contacts.adapter.MyGroupListAdapter;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchFragment extends SearchFragment implements BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Argument key that newFragment writes and onCreate reads; the list only arrives if both use
     * the same key.
     */
    private static final String KEY_GROUPS = "groups";

    private RecyclerView recyclerView;
    private LoadingView vLoading;
    private MyGroupListAdapter mAdapter;

    /**
     * Full source list read from the arguments. Every search filters it, and a group removed after
     * a chat is dropped from it too. It stays null when the fragment has no arguments.
     */
    private ArrayList<UserGroup> mList;

    public static GroupSearchFragment newFragment(ArrayList<UserGroup> groups) {
        GroupSearchFragment fragment = new GroupSearchFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_GROUPS, groups);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mList = args.getParcelableArrayList(KEY_GROUPS);
        }
    }

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_group_search, container, false);
    }

    @Override
    protected void setupView() {
        // Assigned before super.setupView() so that the base setup already runs in search mode.
        mType = TYPE_SEARCH;
        super.setupView();
        tvSearch.setHint("输入群名称");

        recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vLoading = contentView.findViewById(R.id.v_loading);
        recyclerView.addItemDecoration(new DividerItemDecoration(getBaseActivity()));
    }

    @Override
    protected void onClickClear() {
        super.onClickClear();
        // The adapter only exists once a search has delivered results, so before the first search
        // a clear touches only the base state.
        if (mAdapter != null) {
            mAdapter.clear();
            vLoading.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A missing extra reads as 0, and 0 means there is no group to remove.
            long userGroupId = data.getLongExtra("groupId", 0);
            if (userGroupId != 0) {
                // Removes only the first group with a matching id, from the adapter's data and
                // from mList, so it is gone now and in later searches; the loop stops right after.
                for (UserGroup userGroup : mAdapter.getData()) {
                    if (userGroup.getId() == userGroupId) {
                        mAdapter.getData().remove(userGroup);
                        mList.remove(userGroup);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        super.onQueryTextSubmit(query);
        doSearch();
        // Returning true marks the submitted query as handled.
        return true;
    }

    @Override
    protected void onClickMenuOk() {
        super.onClickMenuOk();
        doSearch();
    }

    public void doSearch() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mSearchText is read once into a local, so the filter uses the text that was
                // current when the thread started.
                String content = mSearchText;
                ArrayList<UserGroup> userGroupList = new ArrayList<>();
                // An empty query returns every group. Otherwise matching is a case-sensitive
                // substring test: with groups "Sales", "Sales East" and "Ops", the query "Sales"
                // keeps the first two.
                if (TextUtils.isEmpty(content)) {
                    userGroupList.addAll(mList);
                } else {
                    for (UserGroup userGroup : mList) {
                        if (userGroup.getName().contains(content)) {
                            userGroupList.add(userGroup);
                        }
                    }
                }
                // The result travels in a Bundle under "searchResult", the key that handleMessage
                // reads back.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("searchResult", userGroupList);
                message.setData(bundle);
                // Called directly, so handleMessage runs on this worker thread; its post is what
                // moves the adapter update onto the handler's thread.
                handler.handleMessage(message);
            }
        }).start();
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final Bundle bundle = msg.getData();
            // With a Bundle the parsed result is posted to setAdapter; without one,
            // setAdapter(null) is posted instead.
            if (bundle != null) {
                ArrayList<UserGroup> result = bundle.getParcelableArrayList("searchResult");
                post(new Runnable() {
                    @Override
                    public void run() {
                        setAdapter(result);
                    }
                });
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setAdapter(null);
                    }
                });
            }
        }
    };

    @Override
    protected void setupData() {
        super.setupData();
    }

    private void setAdapter(List<UserGroup> result) {
        // The first result builds the adapter and registers this fragment for item clicks; later
        // results only replace its data.
        if (null == mAdapter) {
            mAdapter = new MyGroupListAdapter(getBaseActivity(), result);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(result);
        }
        // The empty state is rechecked after every update: with zero matches the empty-data text
        // shows, otherwise it is hidden.
        showToastView(getString(R.string.toast_empty_data));
    }

    /**
     * @param message 显示数据
     */
    private void showToastView(String message) {
        // A null adapter counts as empty, so the message shows in that case too.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(message);
        } else {
            vLoading.hideMessage();
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // position indexes the current filtered results, not mList.
        UserGroup item = mAdapter.getItem(position);
        Intent intent = ChatActivity.newIntent(getBaseActivity(), item, AppConstants.ChatType.GROUP);
        // Request code 100 starts the chat; onActivityResult reacts to any OK result that carries
        // a group id, without checking this code.
        startActivityForResult(intent, 100);
    }
}
