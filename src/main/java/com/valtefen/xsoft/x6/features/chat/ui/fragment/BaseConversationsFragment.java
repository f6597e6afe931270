/*
 * Base for the chat conversation-list fragments. It holds the host MainActivity, which is set in
 * onAttach, and a NotificationManager, which is fetched in onCreate. It also keeps a RecyclerView
 * and its adapter, which setAdapter creates lazily through the setupAdapter hook. Subclasses
 * supply the item layout, data loading and reactions to incoming messages and change notices.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;

abstract public class BaseConversationsFragment<T> extends BaseFragment
        implements BaseRecyclerViewAdapter.OnItemClickListener,
        BaseRecyclerViewAdapter.OnItemLongClickListener {
    MainActivity mActivity;
    NotificationManager mNotificationManager;

    RecyclerView mRecyclerView;
    BaseRecyclerViewAdapter<T, ?> mAdapter;

    public BaseConversationsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be a MainActivity; attaching to any other host throws
        // ClassCastException here.
        mActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNotificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BaseRecyclerViewAdapter<T, ?> setupAdapter(final ArrayList<T> list) {
        return null;
    }

    /**
     * The first call builds the adapter with setupAdapter, registers this fragment as click and
     * long-click listener, and attaches it to mRecyclerView, which must already be assigned. Later
     * calls only swap data through setData, so the listeners are registered once.
     */
    void setAdapter(final ArrayList<T> list) {
        if (null == mAdapter) {
            mAdapter = setupAdapter(list);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemLongClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(list);
        }
    }

    abstract int getLayoutItemId();

    abstract void loadData();

    @Override
    public void onItemClick(View view, int position, int viewType) {
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        // Returning false reports the long click as not consumed.
        return false;
    }

    abstract public void onMessageReceived(final ArrayList<EMMessage> list);

    abstract public void onNotifyChanged();
}
