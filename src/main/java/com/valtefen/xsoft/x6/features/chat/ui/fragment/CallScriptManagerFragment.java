/*
 * Shows a paged list of call scripts for one script class and contact. The user can add or edit
 * scripts on another screen, and in a manager action mode can drag rows to reorder them and delete
 * them. onCreate reads the two arguments, and onCreateView inflates once and runs initView then
 * initData. initData loads page 0 through CallScriptPresenter, whose callbacks handleCallScript
 * and handleCallScriptFailed feed setAdapter and adjust mPage. Sorting and deleting go through
 * CallScriptManagerPresenter, which is created when action mode first opens. Its results arrive in
 * handleSortSuccess and handleDeleteSuccess, which end action mode and set RESULT_OK on the host
 * activity.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.valtefen.xsoft.x6.entity.script.CallScriptClass;
import com.valtefen.xsoft.x6.features.chat.adapter.helper.ItemTouchHelperAdapter;
import com.valtefen.xsoft.x6.features.chat.adapter.helper.ItemTouchHelperCallback;
import com.valtefen.xsoft.x6.features.chat.adapter.helper.ItemTouchHelperViewHolder;
import com.valtefen.xsoft.x6.features.chat.presenter.CallScriptManagerPresenter;
import com.valtefen.xsoft.x6.features.chat.presenter.CallScriptPresenter;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptManagerView;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptView;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.fragment.BaseFragment;
import com.android.common.listener.OnSlideItemTouchListener;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.android.common.widget.SlideItemLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallScriptManagerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ICallScriptView, ICallScriptManagerView, BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Request codes tell the add screen's result apart from the edit screen's; onActivityResult
     * acts only on REQUEST_ADD_CODE.
     */
    private static final int REQUEST_ADD_CODE = 0x0101;
    private static final int REQUEST_UPDATE_CODE = 0x0102;

    public NBSTraceUnit _nbs_trace;

    private View mContentView;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private AppSwipeRefreshLayout mRefreshLayout;
    private LoadingView mLoadingView;
    private RecyclerView mRecyclerView;
    private CallScriptManagerAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private MenuItem mManagerMenItem;
    private ActionMode mActionMode;
    private ActionMode.Callback mModeCallback;

    /**
     * Zero-based index of the last requested page: onRefresh resets it to 0, load-more
     * pre-increments it, and a failed or null result steps it back so the next scroll asks for the
     * same page again.
     */
    private int mPage = 0;
    private CallScriptPresenter mPresenter;
    private CallScriptManagerPresenter mManagerPresenter;
    private ProgressDialog mProgressDialog;

    private View btnAdd;
    private TextView tvAdd;

    private CallScriptClass mCallScriptClass;
    private Contacts mContacts;

    /**
     * Adapter position of the row whose delete request is pending; -1 means none, and every delete
     * callback resets it.
     */
    private int mClickPosition = -1;

    /**
     * The keys "contact" and "data" must match the ones onCreate reads back; the fragment is
     * hosted by NoActionBarFragmentActivity.
     */
    public static Intent newIntent(Context context, CallScriptClass callScriptClass, Contacts contacts) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("contact", contacts);
        bundle.putParcelable("data", callScriptClass);
        return NoActionBarFragmentActivity.newIntent(context, CallScriptManagerFragment.class, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mPresenter = new CallScriptPresenter(this);
        Bundle args = getArguments();
        if (args != null) {
            mCallScriptClass = args.getParcelable("data");
            mContacts = args.getParcelable("contact");
        }
        // Both the script class and the contact are required; if either is missing the host
        // activity is finished, though finish does not stop the rest of this method from running.
        if (null == mCallScriptClass || null == mContacts) {
            getBaseActivity().finish();
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptManagerFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so when the view is created again the same view, adapter
        // and loaded rows are returned, and initView and initData run only the first time.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_call_script_manager, container, false);
            initView();
            initData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptManagerFragment");
        return mContentView;
    }

    @SuppressWarnings("ConstantConditions")
    private void initView() {
        mToolbar = mContentView.findViewById(R.id.toolbar);
        mToolbarTitle = mContentView.findViewById(R.id.toolbar_title);
        mRefreshLayout = mContentView.findViewById(R.id.refresh_layout);
        mLoadingView = mContentView.findViewById(R.id.v_loading);
        btnAdd = mContentView.findViewById(R.id.btn_add);
        tvAdd = mContentView.findViewById(R.id.tv_add);

        mRecyclerView = mContentView.findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getBaseActivity()));
        mRecyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());
        mLinearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        if (null != mCallScriptClass) {
            mToolbarTitle.setText(mCallScriptClass.getName());
        }

        // Unlike the title above, this line reads mCallScriptClass without a null check.
        tvAdd.setText(getString(R.string.format_call_script_add, mCallScriptClass.getName()));

        // The toolbar holds this one menu item, and the listener below starts action mode on any
        // menu click without checking which item it was.
        mManagerMenItem = mToolbar.getMenu().add(R.string.manager);
        mManagerMenItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                getBaseActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                startActionMode();
                NBSActionInstrumentation.onMenuItemClickExit();
                return true;
            }
        });
        mRecyclerView.addOnScrollListener(new OnLoadMoreListener() {

            @Override
            public void onLoadingMore() {
                // Pre-increment makes mPage the page being requested, so setAdapter sees mPage > 0
                // and appends; the callbacks roll it back if the load fails.
                loadData(++mPage);
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Passes the class id and name to the add screen; the created script comes back
                // through onActivityResult under REQUEST_ADD_CODE.
                startActivityForResult(
                        CallScriptAddFragment.newIntent(getBaseActivity(), mCallScriptClass.getId(), mCallScriptClass.getName()), REQUEST_ADD_CODE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        // Creates an empty adapter before the first request, so the later setAdapter calls take
        // the append or replace branch and showProgress has an adapter to query.
        setAdapter(null);
        onRefresh();
    }

    /**
     * Shows the empty-state icon and message only when the adapter has no rows; otherwise any
     * message is hidden.
     */
    private void showLoadingMessage(int iconRes, String message) {
        if (AppUtils.isAdapterEmpty(mAdapter)) {
            mLoadingView.showMessage(iconRes, message);
        } else {
            mLoadingView.hideMessage();
        }
    }

    /**
     * The first call creates and attaches the adapter; later calls append when mPage > 0
     * (load-more) and replace the whole list when mPage is 0 (refresh). For example, a refresh
     * returning 20 items replaces the list, and page 1 then adds its items after those 20.
     */
    private void setAdapter(ArrayList<CallScript> data) {
        if (null == mAdapter) {
            mAdapter = new CallScriptManagerAdapter(getBaseActivity(), data);
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            if (mPage > 0) {
                mAdapter.addAll(data);
                showLoadingMessage(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
            } else {
                mAdapter.setData(data);
            }
        }
    }

    private void loadData(int page) {
        // Does nothing once onDestroy has cleared mPresenter or when no class is set; the contact
        // is passed along with the page and class id.
        if (null != mCallScriptClass && mPresenter != null) {
            mPresenter.getPersonalCallScriptList(page , mCallScriptClass.getId() , mContacts);
        }
    }

    private void startActionMode() {
        // The callback is built once and reused, and each startActionMode call runs
        // onCreateActionMode again.
        if (null == mModeCallback) {
            mModeCallback = new ActionMode.Callback() {

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Kept so handleDeleteSuccess and handleSortSuccess can close the mode when
                    // the server confirms.
                    mActionMode = mode;

                    if (null == mManagerPresenter) {
                        mManagerPresenter = new CallScriptManagerPresenter(CallScriptManagerFragment.this);
                    }
                    TextView titleView = (TextView) LayoutInflater.from(getBaseActivity()).inflate(R.layout.abc_toolbar_title, null);
                    titleView.setText(mCallScriptClass.getName());
                    mode.setCustomView(titleView);
                    // The only action item is the save label; onActionItemClicked treats any
                    // action click as save.
                    menu.add("保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    // Changing this flag changes the view type the adapter reports, so visible
                    // rows are rebound into the manager layout. For example, first 3 and last 9
                    // notify 9 - 3 + 1 = 7 rows; an empty list reports -1 and skips the notify.
                    mAdapter.setIsManager(true);
                    int firstItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                    if (firstItemPosition >= 0) {
                        mAdapter.notifyItemRangeChanged(firstItemPosition, lastItemPosition - firstItemPosition + 1);
                    }
                    // Pull-to-refresh and the add button stay off while in manager mode;
                    // onDestroyActionMode turns both back on.
                    mRefreshLayout.setEnabled(false);
                    btnAdd.setVisibility(View.GONE);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Returning false tells the framework the menu was not changed.
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    boolean returnValue = true;
                    // Sends the whole current list, with the sort values swapped by onItemMove,
                    // for the class id; an empty list sends nothing, and the mode stays open until
                    // handleSortSuccess finishes it.
                    if (!AppUtils.isAdapterEmpty(mAdapter)) {
                        if (null != mManagerPresenter) {
                            mManagerPresenter.sort(mCallScriptClass.getId(),mAdapter.getData());
                        }
                    }

                    return returnValue;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // Undoes each change onCreateActionMode made and rebinds the visible rows back
                    // to the normal layout.
                    mActionMode = null;
                    mAdapter.setIsManager(false);
                    mRefreshLayout.setEnabled(true);
                    int firstItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                    if (firstItemPosition >= 0) {
                        mAdapter.notifyItemRangeChanged(firstItemPosition, lastItemPosition - firstItemPosition + 1);
                    }
                    btnAdd.setVisibility(View.VISIBLE);
                }
            };
        }
        mToolbar.startActionMode(mModeCallback);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes setAdapter replace the list rather than append to it.
        mPage = 0;
        loadData(mPage);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // A tap on the delete tool records the position and asks the manager presenter to delete
        // by id, which only works once action mode has created that presenter; any other clicked
        // view opens the edit screen, passing an empty class name if there is no class.
        CallScript callScript = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_tool_delete:
                mClickPosition = position;
                if (null != mManagerPresenter && null != callScript) {
                    mManagerPresenter.delete(callScript.getId());
                }
                break;
            default:
                startActivityForResult(CallScriptAddFragment.newIntent(getBaseActivity(), callScript, null != mCallScriptClass ? mCallScriptClass.getName() : "") , REQUEST_UPDATE_CODE);
                break;
        }
    }

    @Override
    public void handleCallScript(ArrayList<CallScript> data) {
        setAdapter(data);
        // A null result on a later page rolls mPage back. For example, load-more requests page 2,
        // gets null, mPage returns to 1, and the next scroll asks for page 2 again.
        if (data == null && mPage > 0) {
            mPage--;
        }
    }

    @Override
    public void handleCallScriptFailed(String error) {
        // The error is shown as a toast and mPage is stepped back the same way; page 0 is never
        // decremented.
        ToastUtil.showShortToast(getBaseActivity(), error);
        if (mPage > 0) {
            mPage--;
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // The full-screen spinner appears only when neither the pull-refresh nor the load-more
            // indicator is already showing; hiding clears all three.
            if (!mRefreshLayout.isRefreshing() && !mAdapter.isLoadingMore()) {
                mLoadingView.showProgress(true);
            } else {
                mLoadingView.hide();
            }
        } else {
            mRefreshLayout.setRefreshing(false);
            mLoadingView.showProgress(false);
            mAdapter.setLoadingMore(false);
        }
    }

    @Override
    public void handleDeleteSuccess(boolean success, String message) {
        // The row is removed only on success and only if a position was recorded at click time.
        if (success && mClickPosition >= 0) {
            mAdapter.remove(mClickPosition);
        }
        mClickPosition = -1;
        ToastUtil.showShortToast(getBaseActivity(), message);
        if (success) {
            // Success also closes manager mode and marks the host activity's result as RESULT_OK.
            if (mActionMode != null) {
                mActionMode.finish();
            }
            getBaseActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void handleSortSuccess(boolean success, String message) {
        ToastUtil.showShortToast(getBaseActivity(), message);
        if (success) {
            if (mActionMode != null) {
                mActionMode.finish();
            }
            getBaseActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            // The dialog is created once and reused; it can be cancelled with back but not by
            // touching outside.
            if (null == mProgressDialog) {
                mProgressDialog = new ProgressDialog(getBaseActivity());
                mProgressDialog.setMessage(getString(R.string.waiting));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(true);
            }
            mProgressDialog.show();
        } else {
            if (null != mProgressDialog) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new script from the add screen is inserted at the top (position 0); results from the
        // edit screen are not handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_CODE && mAdapter != null && data != null) {
            CallScript callScript = data.getParcelableExtra("resultData");
            mAdapter.add(0, callScript);
            getBaseActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog and releases and nulls both presenters, so later loadData calls and
        // delete clicks do nothing.
        showProgressDialog(false);
        if (null != mPresenter) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        if (null != mManagerPresenter) {
            mManagerPresenter.onDestroy();
            mManagerPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptManagerFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptManagerFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptManagerFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptManagerFragment");
    }

    /**
     * List adapter with paging from LoadMoreAdapter and two row layouts chosen by mIsManager; as
     * an ItemTouchHelperAdapter it receives drag moves through onItemMove.
     */
    class CallScriptManagerAdapter extends LoadMoreAdapter<CallScript, VH> implements ItemTouchHelperAdapter {

        private static final int TYPE_MANAGER_VIEW = 1;

        private ItemTouchHelper mItemTouchHelper;

        private boolean mIsManager = false;

        public void setIsManager(boolean isManager) {
            mIsManager = isManager;
        }

        public CallScriptManagerAdapter(Context context, List<? extends CallScript> list) {
            super(context, list);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Built with the fragment's mAdapter field, which already refers to this adapter
            // because setAdapter assigns mAdapter before attaching it to the RecyclerView.
            ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mAdapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(recyclerView);
        }

        @Override
        public int getDefaultItemViewType(int position) {
            // Every row reports the same type at any moment, so switching mode needs the rebind
            // done in the action-mode callback.
            return mIsManager ? TYPE_MANAGER_VIEW : super.getDefaultItemViewType(position);
        }

        @Override
        public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            switch (viewType) {
                case TYPE_MANAGER_VIEW:
                    itemView = getLayoutInflater().inflate(R.layout.list_call_script_manager_item, parent, false);
                    break;
                default:
                    itemView = getLayoutInflater().inflate(R.layout.layout_call_script_manager_item, parent, false);
                    break;
            }

            return new VH(itemView);
        }

        @Override
        public void onBindDefaultViewHolder(final VH holder, int position) {
            CallScript callScript = getItem(position);
            if (null != callScript) {
                holder.tvContent.setText(callScript.getTitle());
            }
            // Only manager rows get the drag handle. A drag starts on ACTION_DOWN only while the
            // row's slide pane is closed, and returning false lets the touch continue to other
            // handlers; the listener is set again on each bind.
            if (holder.getItemViewType() == TYPE_MANAGER_VIEW) {
                holder.btnDrag.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (mIsManager && MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                            boolean isOpen = ((SlideItemLayout) holder.itemView).isOpen();
                            if (!isOpen) {
                                mItemTouchHelper.startDrag(holder);
                            }
                        }
                        return false;
                    }
                });
            }
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            CallScript fromCallScript = getItem(fromPosition);
            CallScript toCallScript = getItem(toPosition);
            if (null != fromCallScript && null != toCallScript) {
                // swap the sort values of the two items
                int fromSort = fromCallScript.getSort();
                int toSort = toCallScript.getSort();
                // XOR swap of two separate locals, for example from 3 and to 5: from = 3^5 = 6, to
                // = 5^6 = 3, from = 6^3 = 5. It also works for equal values. After the list swap,
                // each position keeps the sort value it had before the move.
                fromSort ^= toSort;
                toSort ^= fromSort;
                fromSort ^= toSort;
                fromCallScript.setSort(fromSort);
                toCallScript.setSort(toSort);
                Collections.swap(getData(), fromPosition, toPosition);
                notifyItemMoved(fromPosition, toPosition);
            }
        }
    }

    /**
     * Holds views from both row layouts; findViewById returns null for views a layout lacks, so
     * listeners are attached only to views that exist.
     */
    static class VH extends BaseRecyclerViewAdapter.BaseViewHolder implements ItemTouchHelperViewHolder {
        LinearLayout llContent;
        TextView tvContent;
        View btnDelete;
        View btnToolDelete;
        View btnDrag;
        LinearLayout llTools;

        public VH(View itemView) {
            super(itemView);
            llContent = itemView.findViewById(R.id.ll_content);
            tvContent = itemView.findViewById(R.id.tv_content);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnToolDelete = itemView.findViewById(R.id.btn_tool_delete);
            btnDrag = itemView.findViewById(R.id.btn_drag);
            llTools = itemView.findViewById(R.id.ll_tools);
            if (null != btnDelete) {
                // Opens the row's slide pane to show the tools; the row root must be a
                // SlideItemLayout.
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        ((SlideItemLayout) itemView).openPane();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }

            if (null != btnToolDelete) {
                btnToolDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // The adapter position is read when the tap happens, so it reflects any
                        // drags since the row was bound.
                        VH.this.onItemClick(view, getAdapterPosition(), getItemViewType());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }

        @Override
        public void onItemSelected() {
            // Highlights the row while it is being dragged; onItemClear restores the normal list
            // background.
            llContent.setBackgroundResource(R.drawable.bg_call_script_manager_item_drag);
        }

        @Override
        public void onItemClear() {
            llContent.setBackgroundResource(R.drawable.selector_list_item_white_bg);
        }
    }
}
