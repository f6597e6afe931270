/*
 * Shows a horizontal row of script classes, passed in through the arguments, above a vertical list
 * of the call scripts for whichever class is checked. Scripts are fetched page by page through
 * CallScriptPresenter, picking the personal, business or standard request by mType, and come back
 * through handleCallScript, handleCallScriptFailed and showProgress. mPage is shared by these
 * paths: scrolling raises it before a request, a class tap or a successful manager screen resets
 * it to 0, and an empty or failed answer rolls it back. Tapping a script hands its content to the
 * listener, and tapping the add row opens the manager screen for a result.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.valtefen.xsoft.x6.entity.script.CallScriptClass;
import com.valtefen.xsoft.x6.features.chat.adapter.CallScriptAdapter;
import com.valtefen.xsoft.x6.features.chat.presenter.CallScriptPresenter;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptView;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class CallScriptTabFragment extends BaseFragment implements ICallScriptView, View.OnClickListener {
    /**
     * Sent with the manager screen's intent and matched again in onActivityResult, so only that
     * screen's OK result triggers a reload.
     */
    private static final int REQUEST_ADD_CODE = 0x101;
    /**
     * These values are handed to the script adapter and choose the presenter call in loadData; any
     * other value makes loadData request nothing.
     */
    public static final int TYPE_PERSONAL = 0;
    public static final int TYPE_BUSINESS = 1;
    public static final int TYPE_STANDARD = 2;

    public NBSTraceUnit _nbs_trace;

    private View btnBack;
    private RecyclerView mListScriptClass;
    private RecyclerView mListScriptView;
    private View mContentView;
    private TextView btnAdd;
    private Bundle mSavedInstanceState;
    private CallScriptClassAdapter mClassAdapter;
    private CallScriptAdapter mAdapter;
    private CallScriptPresenter mPresenter;
    private LoadingView mLoadingView;

    private int mType;
    /**
     * When true, initView gives the script list weight 1, so it fills the remaining height of its
     * LinearLayout.
     */
    private boolean mIsExpended = false;
    /**
     * Zero-based index of the last requested page; a value above 0 makes setAdapter append rows
     * instead of replacing them.
     */
    private int mPage = 0;

    private Contacts mContacts;

    /**
     * The keys used here must match the ones read back in onCreate and initData, or those values
     * fall back to defaults.
     */
    public static CallScriptTabFragment newInstance(int type, ArrayList<CallScriptClass> data, Contacts contacts, boolean isExpended) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isExpended", isExpended);
        args.putParcelableArrayList("data", data);
        args.putParcelable("contact", contacts);
        CallScriptTabFragment fragment = new CallScriptTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        mPresenter = new CallScriptPresenter(this);

        // With no arguments, mType stays TYPE_PERSONAL (0) and mIsExpended stays false.
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getInt("type", TYPE_PERSONAL);
            mIsExpended = args.getBoolean("isExpended");
            mContacts = args.getParcelable("contact");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptTabFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached for the life of the instance, so when the view is recreated
        // the old one is reused and no second load starts.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_call_script_tab_expanded, container, false);
            initView();
            initData();
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptTabFragment");
        return mContentView;
    }

    private void initView() {
        mLoadingView = mContentView.findViewById(R.id.v_loading);
        btnBack = mContentView.findViewById(R.id.btn_back);

        mListScriptClass = mContentView.findViewById(R.id.list_script_class);
        // Change animations are turned off so that notifyItemChanged from a class check swaps the
        // highlight without a crossfade; the cast works because RecyclerView's default animator is
        // a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = mListScriptClass.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        llm.setAutoMeasureEnabled(true);

        mListScriptClass.setLayoutManager(llm);

        btnBack.setOnClickListener(this);

        mListScriptView = mContentView.findViewById(R.id.list_script_view);
        mListScriptView.addItemDecoration(new DividerItemDecoration(getBaseActivity()));
        if (mIsExpended) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListScriptView.getLayoutParams();
            params.weight = 1f;
            mListScriptView.setLayoutParams(params);
        }

        LinearLayoutManager ll = new LinearLayoutManager(getContext());
        ll.setAutoMeasureEnabled(true);
        mListScriptView.setLayoutManager(ll);

        // btnAdd exists only for the personal type, and every later use of it sits behind the same
        // type check.
        if (mType == TYPE_PERSONAL) {
            btnAdd = (TextView) LayoutInflater.from(getContext()).inflate(
                    R.layout.layout_add_call_script
                    , mListScriptView, false);
        }
        mListScriptView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                // The page is raised before the request; handleCallScript and
                // handleCallScriptFailed lower it again if that page brings nothing back.
                loadData(++mPage);
            }
        });

        // Creates the script adapter with no rows before any class is checked, so the later
        // setAdapter calls from presenter callbacks always find it.
        setAdapter(null);
    }

    private void initData() {
        ArrayList<CallScriptClass> data = null;

        if (getArguments() != null) {
            data = getArguments().getParcelableArrayList("data");
        }
        setClassAdapter(data);
    }


    public void showLoadingView(int icon, String message) {
        // A message is shown only when there are no rows; with rows on screen, a failure or an
        // empty page just hides it.
        if (AppUtils.isAdapterEmpty(mAdapter)) {
            mLoadingView.showMessage(icon, message);
        } else {
            mLoadingView.hideMessage();
        }
    }

    public void setExpanded(boolean isExpended) {
        // The layout is touched only while attached, but the flag is recorded either way.
        if (mIsExpended != isExpended) {
            mIsExpended = isExpended;
            if (getContext() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListScriptView.getLayoutParams();
                // Weight 1 stretches the list over the free space; weight 0 lets it take only its
                // own measured height.
                params.weight = isExpended ? 1 : 0;
                mListScriptView.setLayoutParams(params);
            }
        }
    }

    private void setAdapter(List<CallScript> data) {
        if (mAdapter == null) {
            mAdapter = new CallScriptAdapter(getContext(), data);
            mAdapter.setType(mType);
            mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    // view type 1 is the "add / edit" row
                    if (viewType != CallScriptAdapter.TYPE_ADD_VIEW) {
                        // getItem may return null for a position with no item, so the null check
                        // below skips the listener call.
                        CallScript item = mAdapter.getItem(position);

                        if (mListener != null && item != null) {
                            mListener.setText(item.getContent());
                        }
                    } else {
                        if (mClassAdapter != null) {
                            // getChecked may be null here when no class is checked, and it is
                            // passed on as it is.
                            startActivityForResult(CallScriptManagerFragment.newIntent(getContext()
                                    , mClassAdapter.getChecked(), mContacts), REQUEST_ADD_CODE);
                        }
                    }
                }
            });
            mListScriptView.setAdapter(mAdapter);
        } else {
            // Pages after the first are appended; page 0 replaces the rows, re-adds the personal
            // add row while classes exist, and refreshes the empty message.
            if (mPage > 0) {
                mAdapter.addAll(data);
            } else {
                if (mType == TYPE_PERSONAL) {
                    if (!AppUtils.isAdapterEmpty(mClassAdapter)) {
                        mAdapter.setAddView(btnAdd);
                    }
                }
                mAdapter.setData(data);
                showLoadingView(R.drawable.ic_empty_data,
                        getString(R.string.toast_empty_data));
            }
        }
    }

    public void setClassAdapter(ArrayList<CallScriptClass> data) {
        // Needs a Context to build the adapter and load strings, so nothing happens while
        // detached.
        if (getContext() == null) return;
        if (mClassAdapter == null) {
            mClassAdapter = new CallScriptClassAdapter(getContext(), data);
            mClassAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    CallScriptClass item = mClassAdapter.getItem(position);

                    boolean checkedChanged = mClassAdapter.setChecked(position);
                    if (mType == TYPE_PERSONAL) {
                        btnAdd.setVisibility(View.VISIBLE);
                        btnAdd.setText(getString(R.string.format_call_script_add_edit, item.getName()));
                    }
                    // setChecked returns true only when a different class was picked. Tapping the
                    // already checked class skips setAdapter(null) but still reloads page 0.
                    // mPage is reset first, so setAdapter(null) clears the old class's rows.
                    mPage = 0;
                    if (checkedChanged) {
                        setAdapter(null);
                    }
                    loadData(mPage);
                }
            });
            mListScriptClass.setAdapter(mClassAdapter);
        } else {
            // Reuses the existing adapter but keeps its old checked position until setChecked(0)
            // below moves it.
            mClassAdapter.setData(data);
            if (AppUtils.isAdapterEmpty(mClassAdapter)) {
                mLoadingView.showMessage(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
            }
        }

        // Any non-empty class list always checks its first class and loads page 0. For example, if
        // class 2 was checked before new data arrived, rows 2 and 0 are redrawn.
        if (!mClassAdapter.isEmpty()) {
            mClassAdapter.setChecked(0);
            mPage = 0;
            loadData(0);

            CallScriptClass item = mClassAdapter.getChecked();
            if (mType == TYPE_PERSONAL) {
                btnAdd.setVisibility(View.VISIBLE);
                btnAdd.setText(getString(R.string.format_call_script_add_edit, item.getName()));
            }
        }
    }


    private void loadData(int page) {
        // Both are null-checked because mPresenter is cleared in onDestroy, and a late scroll or
        // class tap then sends no request.
        if (mClassAdapter == null || mPresenter == null) {
            return;
        }

        CallScriptClass item = mClassAdapter.getChecked();
        // With no checked class there is nothing to filter by, so no request is made.
        if (item != null) {
            switch (mType) {
                case TYPE_PERSONAL:
                    mPresenter.getPersonalCallScriptList(page, item.getId(), mContacts);
                    break;
                case TYPE_STANDARD:
                    mPresenter.getStandardCallScriptList(page, item.getId(), mContacts);
                    break;
                case TYPE_BUSINESS:
                    mPresenter.getBusinessCallScriptList(page, item.getId(), mContacts);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void handleCallScript(ArrayList<CallScript> data) {
        // A null list still goes through setAdapter. Only for a later page is mPage then lowered,
        // so the next scroll asks for the same page again; for example, page 3 coming back null
        // returns mPage to 2.
        setAdapter(data);
        if (data == null && mPage > 0) {
            mPage--;
        }
    }

    @Override
    public void handleCallScriptFailed(String message) {
        // Undoes the raise made by the load-more listener; page 0 stays at 0.
        if (mPage > 0) {
            mPage--;
        }
        // Uses the failure icon, and it appears only if the list is empty.
        showLoadingView(R.drawable.ic_loading_data_failed, message);
    }

    @Override
    public void showProgress(boolean showProgress) {
        mLoadingView.showProgress(showProgress);
        // Every answer, a failed one too, ends the load-more footer, so the next scroll can load
        // again.
        if (!showProgress) {
            mAdapter.setLoadingMore(false);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The back button only asks the listener to collapse the panel; it does not change
        // mIsExpended itself, which setExpanded does.
        if (v.getId() == R.id.btn_back) {
            if (mListener != null) {
                mListener.onExpanded(false);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setOnCallScriptTabListener(OnCallScriptTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_CODE) {
            mPage = 0;
            loadData(0);
        }
    }

    private OnCallScriptTabListener mListener;

    /**
     * Callbacks to the host: setText gets the content of a tapped script, and onExpanded reports
     * the collapse asked for by the back button.
     */
    public interface OnCallScriptTabListener {
        void setText(CharSequence text);

        void onExpanded(boolean isExpanded);

        void onBack();
    }

    /**
     * Holds the CheckedTextView whose checked state marks the selected class.
     */
    static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {
        CheckedTextView tvClassName;

        public VH(View itemView) {
            super(itemView);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
        }
    }

    /**
     * Keeps a single checked position for the class row; -1 means nothing is checked.
     */
    static class CallScriptClassAdapter extends BaseRecyclerViewAdapter<CallScriptClass, VH> {

        private int mCheckedPosition = -1;

        public CallScriptClassAdapter(Context context, List<? extends CallScriptClass> data) {
            super(context, data);
        }

        /**
         * Redraws both the old and the new row and returns true only on a real change. For
         * example, with 0 checked, tapping 3 redraws 0 and 3 and returns true, and tapping 3 again
         * returns false with no redraw.
         */
        public boolean setChecked(int position) {
            if (mCheckedPosition != position) {
                int oldPosition = mCheckedPosition;
                mCheckedPosition = position;
                if (oldPosition >= 0) {
                    notifyItemChanged(oldPosition);
                }
                notifyItemChanged(position);
                return true;
            }

            return false;
        }

        public CallScriptClass getChecked() {
            // Returns null while no class is checked, and loadData then skips the request.
            return mCheckedPosition >= 0 ? getItem(mCheckedPosition) : null;
        }

        public int getCheckedPosition() {
            return mCheckedPosition;
        }

        @Override
        public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.list_call_script_class_item,
                    parent, false);
            return new VH(view);
        }

        @Override
        public void onBindDefaultViewHolder(VH holder, int position) {
            CallScriptClass item = getItem(position);
            // A missing item leaves the recycled row as it was bound before.
            if (item != null) {
                holder.tvClassName.setText(item.getName());
                holder.tvClassName.setChecked(mCheckedPosition == position);
            }
        }

    }

    @Override
    public void onDestroy() {
        // The presenter is released and set to null, so loadData sends no more requests after this
        // point.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // NBS fragment-session tracing wraps each lifecycle callback; here the pause is recorded
        // before the superclass runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptTabFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptTabFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptTabFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptTabFragment");
    }
}
