/*
 * Lists the device's phone contacts with a letter index, optionally filters them by a search
 * query, and looks up a matched user so they can be added as a friend. Loading starts only after
 * the READ_CONTACTS permission is granted; if it is denied, the host activity finishes. Two
 * presenters are built with this fragment as their view. Results come back through the handle
 * methods, which feed one lazily created adapter and the FastIndexerView. Touch and scroll
 * listeners keep the index and the list in step in both directions. Presenters, dialogs and
 * pending loading tasks are released in onDetach.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutSearchViewBinding;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.common.SearchFragment;
import com.valtefen.xsoft.x6.features.contacts.presenter.AddFriendPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IAddFriendPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IPhoneContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.PhoneContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.AddFriendActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddFriendListView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IPhoneContactsView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.ToastUtil;
import com.android.common.views.FastIndexerView;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class BasePhoneContactsFragment extends SearchFragment implements IPhoneContactsView, IAddFriendListView, BaseRecyclerViewAdapter.OnItemClickListener, ClickHandlers {
    public RecyclerView recyclerView;
    /**
     * Created once, on the first setAdapter call. After that only its data is swapped, so the
     * header and listeners are set up a single time.
     */
    BaseRecyclerViewAdapter<PhoneContact, ?> mAdapter; // 联系人adapter

    private LinearLayoutManager mLinearLayoutManager;
    private FastIndexerView vLetter;

    private LoadingView vLoading;
    private Runnable mLoadingViewTask;

    private ProgressDialog progressDialog;

    IPhoneContactsPresenter contactsPresenter;
    IAddFriendPresenter addFriendPresenter;

    /**
     * Defaults to true when the fragment has no arguments or the key is absent. It only decides
     * whether the search header row is added.
     */
    private boolean isAllowSearch = true;
    public static final String KEY_IS_ALLOW_SEARCH = "isAllowSearch";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters get this fragment as their view, so their results arrive through the
        // handle and handler methods below.
        contactsPresenter = new PhoneContactsPresenter(this, getContext().getContentResolver());
        addFriendPresenter = new AddFriendPresenter(this);

        Bundle args = getArguments();
        if (args != null) {
            isAllowSearch = args.getBoolean(KEY_IS_ALLOW_SEARCH, true);
        }
    }

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_phone_contacts, container, false);
    }

    @Override
    protected void setupData() {
        // 检查敏感权限
        requestPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void onPermissionGranted() {
        // TYPE_DEFAULT: 显示全部手机联系人
        if (mType == TYPE_DEFAULT) {
            // Only TYPE_DEFAULT loads every contact up front. Other types show nothing until a query
            // is typed.
            contactsPresenter.loadAllContactsAndLetter();
        }
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        // Without the contacts permission the screen has nothing to show, so the whole host
        // activity is closed, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search view may not exist yet at this point. The hint is set again in
        // onCreateOptionsMenu for the case where the menu is built later.
        if(mSearchView != null)mSearchView.setQueryHint(getString(R.string.hint_query_contact));
        setTitle("手机联系人");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if(mSearchView != null)mSearchView.setQueryHint(getString(R.string.hint_query_contact));
    }

    @Override
    public void setupView() {
        super.setupView();
        initView();
    }

    @Override
    protected void onClickClear() {
        // The list and the index are emptied before the base class handles the clear.
        setAdapter(null);
        vLetter.setLetters(null);
        super.onClickClear();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query clears the results instead of querying, so every contact is hidden until
        // text is typed again.
        if (TextUtils.isEmpty(newText)) {
            setAdapter(null);
            vLetter.setLetters(null);
        } else {
            contactsPresenter.queryByPhoneAndLetter(newText);
        }
        return super.onQueryTextChange(newText);
    }

    /**
     * Supplies the contact adapter. setAdapter calls this once, with whatever data it was first
     * given, which is null when called from initView.
     */
    public BaseRecyclerViewAdapter<PhoneContact, ?> setupAdapter(ArrayList<PhoneContact> data) {
        return null;
    }

    private void initView() {
        vLetter = contentView.findViewById(R.id.v_letter);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        vLoading = contentView.findViewById(R.id.v_loading);
        // 设置一个线性布局管理器
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);

        // Only TYPE_DEFAULT pushes the index down by the default_height dimension.
        if (mType == TYPE_DEFAULT) vLetter.setPadding(0, (int) getResources().getDimension(R.dimen.default_height), 0, 0);
        // 设置FastIndexerView绑定RecyclerView
        vLetter.setOnTouchLetterChangedListener(new FastIndexerView.OnTouchLetterChangedListener() {
            @Override
            public void onChanged(int position, String letter) {
                // Linear scan for the first item whose letter matches. An item that getItem
                // returns as null counts as "#". Example: items [null, A1, A2, B1] and touching
                // "B" scrolls so index 3 sits at the top with offset 0.
                int size = mAdapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    PhoneContact contact = mAdapter.getItem(i);
                    if (letter.equals(contact == null ? "#" : contact.getLetter())) {
                        // 该字母首次出现的位置
                        mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private boolean isTouchLetter = false;
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // A press at or right of the index's left edge in window x claims the whole
                // gesture. Returning true makes RecyclerView send the rest of it to onTouchEvent
                // instead of scrolling the list.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:// 按下判断是否是点击的字母
                        int[] location = new int[2];
                        vLetter.getLocationInWindow(location);
                        float x = e.getX(0);
                        if (x >= location[0]) {
                            isTouchLetter = true;
                            vLetter.dispatchTouchEvent(e);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        isTouchLetter = false;
                        break;
                }
                return isTouchLetter;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                super.onTouchEvent(rv, e);
                // Each later event of a claimed gesture is forwarded, so dragging along the index
                // keeps changing the letter.
                if (isTouchLetter) {// 直接调用点击字母导航
                    vLetter.dispatchTouchEvent(e);
                }
                // 抬起结束状态
                switch (e.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isTouchLetter = false;
                        break;
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The child under (0,0) is the topmost visible row. Its letter, or "#" for a null
                // item, is highlighted in the index as the list scrolls.
                View view = recyclerView.findChildViewUnder(0, 0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int position = p.getViewAdapterPosition();
                    PhoneContact contact = mAdapter.getItem(position);
                    String letter = contact == null ? "#" : contact.getLetter();
                    vLetter.setSelected(letter);
                }
            }
        });
        // Creates the adapter right away with no data, so later result callbacks only replace
        // data.
        setAdapter(null);
    }

    void setAdapter(ArrayList<PhoneContact> data) {
        if (mAdapter == null) {
            mAdapter = setupAdapter(data);
            // The search header is added only when search is allowed and the type is TYPE_DEFAULT. Its
            // clicks go to onClick here.
            if(isAllowSearch && mType == TYPE_DEFAULT){
                LayoutSearchViewBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.layout_search_view, recyclerView, false);
                headerBinding.setSearch(getString(R.string.hint_query_contact));
                headerBinding.setOnClick(this);
                mAdapter.setHeaderView(headerBinding.getRoot());
            }
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    @Override
    public void handleLoadAllContacts(ArrayList<PhoneContact> data) {
        // Results that arrive after the fragment has left its activity are dropped. The same guard
        // is used in the other callbacks.
        if (getActivity() == null) return;
        setAdapter(data);
    }

    @Override
    public void handleQueryByPhone(ArrayList<PhoneContact> data) {
        if (getActivity() == null) return;
        setAdapter(data);
    }

    @Override
    public void handleLetters(ArrayList<String> data) {
        if (getActivity() == null) return;
        // The list is copied into an array for the index, and the first letter is preselected. An
        // empty list gives an empty index.
        String[] letters = new String[data.size()];
        vLetter.setLetters(data.toArray(letters));
        vLetter.setSelected(0);
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (getActivity() == null) return;
        if (show) {
            // The dialog is created on first use and shown again on later calls rather than
            // recreated.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getContext(), null, getString(R.string.loading));
            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            // The loading view appears only if loading is still running after 1000 ms. Example: a
            // hide call 400 ms after show removes the pending task, so the view never appears.
            if (mLoadingViewTask == null) {
                mLoadingViewTask = new Runnable() {
                    @Override
                    public void run() {
                        vLoading.showProgress(true);
                    }
                };
            }
            vLoading.postDelayed(mLoadingViewTask, 1000);
        } else {
            vLoading.removeCallbacks(mLoadingViewTask);
            vLoading.showProgress(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseActivity().hideSoftInput();
    }

    @Override
    public void onDetach() {
        // The delayed loading task and the dialog are cleared first, then each presenter is
        // destroyed and nulled, all before the base detach.
        showProgress(false);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if(contactsPresenter != null){
            contactsPresenter.onDestroy();
            contactsPresenter = null;
        }
        if(addFriendPresenter != null){
            addFriendPresenter.onDestroy();
            addFriendPresenter = null;
        }
        super.onDetach();
    }

    @Override
    public void onItemClick(View view, int position, int viewtype) {

    }

    @Override
    public void handlerSearch(ArrayList<Friend> friends) {
        if (getActivity() == null) return;
        // Only the first friend in the list is checked. Existing contacts are stopped first, then
        // inactive users. Only the remaining case opens AddFriendActivity, with request code 1. A
        // null list means no registered user was found.
        if (friends != null) {
            Friend friend = friends.get(0);
            if (friend.getIsContact() == 1) {
                getBaseActivity().showShortToast("已是联系人");
            } else if (friend.getActivated() == 0) {
                getBaseActivity().showLongToast("当前用户未激活");
            } else{
                // 加好友
                startActivityForResult(AddFriendActivity.newIntent(getContext(), friend), 1);
            }
        } else {
            ToastUtil.showLongToast(getContext(), "该用户未注册！");
        }
    }

    @Override
    public void handlerSearchFailed(String errorMsg) {
        if (getActivity() == null) return;
        getBaseActivity().showLongToast(errorMsg);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }
}
