/*
 * Searches for users from a toolbar search view. Typed text filters the device phone book through
 * the phone-contacts presenter, while tapping a listed contact or the search prompt sends a query
 * to the add-friend presenter. That presenter's answer either opens a list of web users or leads
 * to the add-friend screen. The activity implements both presenters' view interfaces, so results
 * return through handleQueryByPhone, handlerSearch, handlerSearchFailed and the progress methods.
 * Phone-book queries run only after onPermissionGranted, which also replays the query text saved
 * before recreation. When a launched screen returns RESULT_OK, this activity passes RESULT_OK to
 * its caller and finishes.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.FragmentAddSearchContactsBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.adapter.AddFriendListAdapter;
import com.valtefen.xsoft.x6.features.contacts.presenter.AddFriendPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IAddFriendPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IPhoneContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.PhoneContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddFriendListView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IPhoneContactsView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.CustomSearchView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 搜索用户(搜索用户，电话联系人)
 */
public class AddSearchContactActivity extends AppBaseActivity implements IAddFriendListView, IPhoneContactsView,
        BaseRecyclerViewAdapter.OnItemClickListener, ClickHandlers {

    /**
     * Bundle key that onSaveInstanceState writes the search text under and onPermissionGranted
     * reads back, so a recreated screen can repeat its phone-book query.
     */
    private static final String KEY_QUERY_TEXT = "queryText";

    public NBSTraceUnit _nbs_trace;

    private IAddFriendPresenter mPresenter;
    private AddFriendListAdapter mAdapter;
    private CustomSearchView mSearchView;

    /**
     * Built once and reused, so removeCallbacks in showProgress(false) cancels the same instance
     * that postDelayed scheduled.
     */
    private Runnable mLoadingViewTask;

    private TextView tvSearch;
    /**
     * Set only by onClick on the v_search view and cleared after either search callback. In
     * handlerSearch it picks the web-user list path over the single-friend path.
     */
    private boolean isClickWebSearch = false;
    private FragmentAddSearchContactsBinding binding;

    private IPhoneContactsPresenter phoneContactsPresenter;
    /**
     * Gates searchPhoneContacts, so text typed before the permission is granted never queries the
     * phone book.
     */
    private boolean isPermissionGranted = false;
    /**
     * Kept because onPermissionGranted may arrive after onCreate has returned, and it still needs
     * the saved query text.
     */
    private Bundle mSavedInstanceState;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        this.mSavedInstanceState = savedInstanceState;
        // The binding must exist before initView and initData, because both touch binding fields.
        binding = bindContentView(R.layout.fragment_add_search_contacts);
        initView();
        initData();
        //请求联系人权限
        requestPermissions(Manifest.permission.READ_CONTACTS);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mSearchView != null) {
            // Runs only once the options menu has built mSearchView. Before that, nothing is saved
            // and the restored query is null.
            outState.putString(KEY_QUERY_TEXT, mSearchView.getQuery().toString());
        }
    }

    @Override
    public void onPermissionGranted() {
        isPermissionGranted = true;
        //根据之前保存好的 输入框显示的内容去查询
        if (null != mSavedInstanceState) {
            String queryText = mSavedInstanceState.getString(KEY_QUERY_TEXT);
            phoneContactsPresenter.queryByPhone(queryText);
        }
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new UserItemDivider(this));
        binding.setOnClick(this);
    }

    private void initData() {
        mPresenter = new AddFriendPresenter(this);
        //电话本相关
        phoneContactsPresenter = new PhoneContactsPresenter(this, getContentResolver());
        // A null list makes the first adapter empty, so the empty-state layout shows until a query
        // returns data.
        setAdapter(null);
    }

    /**
     * 设置 适配器
     */
    private void setAdapter(ArrayList<? extends BaseUser> dataList) {
        // The first call creates the adapter and registers the item click listener. Later calls
        // only swap data, so the recycler and the listener stay bound to one adapter.
        if (mAdapter == null) {
            mAdapter = new AddFriendListAdapter(this, dataList);
            binding.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        } else {
            mAdapter.setData(dataList);
        }

        //是否为空  toggle layout
        binding.setIsEmpty(mAdapter == null || mAdapter.isEmpty());
    }

    private void searchPhoneContacts(String query) {
        if (isPermissionGranted) {
            phoneContactsPresenter.queryByPhone(query);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        //找到 搜索
        MenuItem menuItem = menu.findItem(R.id.menu_search);
        //目的在于 设置为自定义为不折叠的
        MenuItemCompat.expandActionView(menuItem);
        //获取到自定义的搜索试图对象
        View customView = MenuItemCompat.getActionView(menuItem);

        //找到自定义试图的 查询控件
        mSearchView = customView.findViewById(R.id.v_search);
        //设置 查询 提示语
        mSearchView.setQueryHint(getString(R.string.hint_query_contact));
        mSearchView.setIconifiedByDefault(false);


        tvSearch = mSearchView.findViewById(R.id.search_src_text);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                //关闭了 搜索 设置适配器  重置成 清空的状态
                setAdapter(null);
                return false;
            }
        });

        //自定义的点击 prompt 才会 有响应
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mPresenter != null) {
                    mPresenter.search(mSearchView.getQuery().toString());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clears the old matches before the phone-book query, so stale rows don't linger
                // while it runs.
                setAdapter(null);
                //搜索愛用人电话本中的用户
                searchPhoneContacts(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text clears the list rather than querying the phone book with an empty
                // string.
                if (TextUtils.isEmpty(newText)) {
                    setAdapter(null);
                } else {
                    //搜索愛用人电话本中的用户
                    searchPhoneContacts(newText);
                }
                // Mirrors the current text into the layout binding on every change, including
                // empty text.
                binding.setSearchText(newText);
                return true;
            }
        });
        //取消
        mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                //直接退出Activity
                finish();
            }
        });
        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search action view closes the whole screen, just as cancel does.
                finish();
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 处理查询
     *
     * @param list 查询到的数据
     */
    @Override
    public void handlerSearch(ArrayList<Friend> list) {
        // Drops results that arrive after finish() has been called, so no toast or new activity
        // starts from a closing screen.
        if (isFinishing()) return;

        // A null list means the presenter found no user.
        if (list == null) {
            showShortToast(getString(R.string.not_find_user));
            return;
        }

        if (isClickWebSearch) {
            startActivityForResult(SearchWebUserActivity.newIntent(this, list), 1);
        } else {


            // Only the first result is used on this path. The checks run in order: already a
            // contact, then not activated, and only otherwise the add-friend screen opens.
            Friend friend = list.get(0);
            //如果当前查询到已有好友，则提示用户 已经互为好友
            if (friend.getIsContact() == 1) {
                showShortToast("已是联系人");
            } else if (friend.getActivated() == 0) {
                showLongToast("当前用户未激活");
            } else {
                startActivityForResult(AddFriendActivity.newIntent(this, friend), 1);
            }
        }
        // Reset so the next search, from a list tap or the search icon, takes the single-friend
        // path again.
        if (isClickWebSearch) {
            isClickWebSearch = false;
        }
    }

    /**
     * 查询失败
     */
    @Override
    public void handlerSearchFailed(String message) {
        if (isFinishing()) return;

        // Also reset on failure, so one failed web search doesn't switch later searches to the
        // web-user path.
        if (isClickWebSearch) {
            isClickWebSearch = false;
        }

        showLongToast(message);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            if (mLoadingViewTask == null) {
                mLoadingViewTask = new Runnable() {
                    @Override
                    public void run() {
                        binding.vLoading.showProgress(true);
                    }
                };
            }
            // The loading view appears only after 1000 ms. A response that arrives within a second
            // calls showProgress(false), which removes the pending task, so the spinner never
            // flashes.
            binding.vLoading.postDelayed(mLoadingViewTask, 1000);
        } else {
            binding.vLoading.removeCallbacks(mLoadingViewTask);
            binding.vLoading.showProgress(false);
        }
    }

    /**
     * 添加好友
     */
    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Searches by the tapped contact's phone number. isClickWebSearch is false here, so the
        // result goes to the single-friend path in handlerSearch.
        BaseUser item = mAdapter.getItem(position);
        if (mPresenter != null && item != null) {
            mPresenter.search(item.getPhone());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops focus and hides the keyboard when the screen leaves the foreground.
        if (mSearchView != null) {
            mSearchView.clearFocus();
        }
        hideSoftInput();
    }

    @Override
    public void handleQueryByPhone(ArrayList<PhoneContact> list) {
        //根据 电话号码查询到 的 数据设置适配器
        setAdapter(list);
    }

    @Override
    public void handleLoadAllContacts(ArrayList<PhoneContact> list) {

    }

    @Override
    public void handleLetters(ArrayList<String> list) {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code counts. Both launched screens use code 1, and success from either
        // closes this screen with RESULT_OK.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the v_search view counts as the web-search trigger. It marks the flag before the
        // presenter is called, so the result is routed to SearchWebUserActivity.
        if (v.getId() == R.id.v_search) {
            isClickWebSearch = true;
            if (mPresenter != null) {
                mPresenter.search(mSearchView.getQuery().toString());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        hideSoftInput();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending delayed loading task and dismisses the dialog before the presenter is
        // released.
        showProgress(false);
        showProgressDialog(false);
        if (mPresenter != null) {
            // Nulling the presenter makes the null checks in the click handlers skip any later
            // search.
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            // The dialog is created once and reused. It can be cancelled with the back key but not
            // by touching outside it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        }

    }

    /**
     * This and the lifecycle overrides below only report events to the NetworkBench agent around
     * the normal superclass call.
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
}
