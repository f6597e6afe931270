/*
 * Lets the user pick a contact class for a user passed in the Intent and send a friend request
 * into it. On creation it builds the list with a header that opens a dialog for creating a new
 * class, then asks AddFriendPresenter to load the classes. Results come back through the handler
 * callbacks, which refill the adapter. ContactsPresenter handles class creation, and the new class
 * is added to the list and stored through DaoHelper. The menu's complete action sends the request
 * with the checked class; on success the returned friends are written locally, the class count is
 * raised and the activity finishes with RESULT_OK.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.features.contacts.adapter.ChoiceContactClassAdapter;
import com.valtefen.xsoft.x6.features.contacts.presenter.AddFriendPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.ContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IAddFriendPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddClassView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddFriendView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class AddFriendActivity extends AppBaseActivity implements IAddFriendView, IAddClassView, BaseRecyclerViewAdapter.OnItemClickListener {

    public NBSTraceUnit _nbs_trace;
    /**
     * Set to null in onDestroy; the menu handler checks for that before sending.
     */
    private IAddFriendPresenter mPresenter;
    private RecyclerView recyclerView;
    private ChoiceContactClassAdapter mAdapter;
    private ProgressDialog progressDialog;
    private IContactsPresenter mContactsPresenter;
    private AlertDialog mAlertDialog;
    private LoadingView vLoadingView;
    private BaseUser mUser;

    /**
     * Stores the user under the "user" key that intData reads back with getParcelableExtra, so the
     * key must stay the same in both places.
     */
    public static Intent newIntent(Context context, BaseUser user) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra("user", user);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing calls bracket the lifecycle work here and in the other overridden callbacks
        // below.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_add_friend);
        // initView runs before intData so the adapter already exists when the presenter delivers
        // class results.
        initView();
        intData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        recyclerView = findViewById(R.id.list);
        vLoadingView = findViewById(R.id.v_loading);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new UserItemDivider(this));
        // Creates the adapter with no data so the header, with its add-class action, is available
        // before the classes load.
        setAdapter(null);
    }

    private void intData() {
        mPresenter = new AddFriendPresenter(this);
        mContactsPresenter = new ContactsPresenter(this);
        mUser = getIntent().getParcelableExtra("user");
        mPresenter.loadContactClass();
    }

    /**
     * @Title: showToastView
     * @Description: 显示加载View
     */
    private void showToastView(String msg) {
        // The message shows only while the adapter is missing or empty and is hidden once it has
        // items, so callers can pass the empty-data text on every refresh.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoadingView.showMessage(msg);
        } else {
            vLoadingView.hideMessage();
        }
    }

    /**
     * @Title:getHeaderView
     * @Des:获取头View
     */
    private View getHeaderView() {
        // Inflated with the list as parent but not attached, so its layout params come from the
        // RecyclerView while the adapter places it as a header.
        View headView = getLayoutInflater().inflate(R.layout.layout_select_contact_class_header, recyclerView, false);
        headView.findViewById(R.id.tv_add_class).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                showAddClassDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return headView;
    }

    private void setAdapter(List<ContactsClass> list) {
        // Only the first call builds the adapter; later calls reuse it, keeping the header and
        // click listener set at creation.
        if (mAdapter != null) {
            mAdapter.setData(list);
        } else {
            mAdapter = new ChoiceContactClassAdapter(this, list);
            mAdapter.setHeaderView(getHeaderView());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }


        showToastView(getString(R.string.toast_empty_data));
    }

    private void showAddClassDialog() {
        // The dialog is kept in a field because the button callback must look up the name field in
        // its inflated view after show() has run.
        mAlertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.contact_class_dialog_title)
                .setView(R.layout.dialog_contact_class_edit_name)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText etClassName = mAlertDialog.findViewById(R.id.et_name);
                        // A missing view is skipped; an empty name is still passed to the
                        // presenter.
                        if (etClassName != null) {
                            mContactsPresenter.addClass(etClassName.getText().toString());
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choice_contact_class, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_complete) {
            // Null until an item has been clicked, which leads to the hint toast instead of a
            // send.
            ContactsClass contactsClass = mAdapter.getCheckedClass();
            if (contactsClass != null) {
                if (mPresenter != null) {
                    // Sends the target user's uid with the checked class's id; mUser comes from
                    // the launching Intent.
                    mPresenter.send(mUser.getUid(), contactsClass.getId());
                }
            } else {
                showShortToast("请选择联系人分类");
            }
        }

        // Every item, the complete action included, is still passed to the base implementation.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public void onItemClick(View itemView, int adapterPosition, int viewType) {
        // Selection state lives in the adapter, where getCheckedClass later reads it back.
        mAdapter.setCheckedClass(adapterPosition);
    }


    @Override
    public void handlerAddClass(ContactsClass contactClass) {
        // Callbacks can arrive after the user has left; returning while finishing keeps them from
        // touching the views and dialogs of a closing activity.
        if (isFinishing()) {
            return;
        }
        // The list is updated before the database insert, and the empty message is re-evaluated
        // because the list may have been empty until now.
        mAdapter.add(contactClass);
        showToastView(getString(R.string.toast_empty_data));
        DaoHelper.getContactClassDao().insert(contactClass);
    }

    @Override
    public void handlerAddClassFailed(String message) {
        if (isFinishing()) {
            return;
        }
        showShortToast(message);
    }


    @Override
    public void handlerSend(ContactsClass contactClass) {
        if (isFinishing()) {
            return;
        }
        List<Friend> list = contactClass.getContacts();
        if (list != null) {
            // Assumes at least one friend; only the first is tagged with the class id, then all
            // are inserted or replaced in one transaction.
            list.get(0).setClassId(contactClass.getId());
            DaoHelper.getFriendDao().insertOrReplaceInTx(list);

            // The class must already be stored locally, since its saved child count is read and
            // raised by one for the new friend.
            ContactsClass cc = DaoHelper.getContactClassDao().load(contactClass.getId());
            cc.setChildCount(cc.getChildCount() + 1);
            DaoHelper.getContactClassDao().update(cc);
        }

        // Reached even when the result carries no contacts, so the caller gets RESULT_OK and this
        // screen closes either way.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void handlerSendFailed(String message) {
        if (isFinishing()) {
            return;
        }
        showShortToast(message);
    }

    @Override
    public void handleContactClass(ArrayList<ContactsClass> data) {
        if (isFinishing()) {
            return;
        }
        // Loaded classes go through setAdapter, which also refreshes the empty-data message.
        setAdapter(data);
    }

    @Override
    public void handleContactClassFailed(String message) {
        // On failure the list keeps its current state and no message is shown.
        if (isFinishing()) {
            return;
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (isFinishing()) {
            return;
        }
        if (show) {
            // One dialog is created on first use and shown again later, so repeated calls do not
            // stack dialogs.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, null, getString(R.string.waiting));
            } else {
                progressDialog.show();
            }

        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }


    @Override
    public void showProgress(boolean show) {
        if (isFinishing())
            return;
        vLoadingView.showProgress(show);
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before destruction so they do not outlive the window; the
        // presenter is then told to release its work and dropped.
        showProgress(false);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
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
