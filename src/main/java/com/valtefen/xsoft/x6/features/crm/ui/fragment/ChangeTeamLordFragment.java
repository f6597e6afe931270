/*
 * Shows a group's members so the user can pick a new lord for the group. onCreate reads the group
 * id and type from the arguments and builds the presenter. The first onCreateView inflates the
 * layout, wires the list, the fast letter indexer and the swipe refresh, then asks the presenter
 * for the group detail. The presenter answers through the IChangeTeamLordView callbacks:
 * handleMemberList fills the adapter, handleLetters fills the indexer, and the showProgress calls
 * drive the spinners. A confirmed click on a member sends the change request, and a successful
 * handleChangeTeamLord finishes the host activity with RESULT_OK.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.valtefen.xsoft.x6.features.crm.adapter.ChangeTeamLordAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.ChangeTeamLordPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChangeTeamLordView;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.views.FastIndexerView;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class ChangeTeamLordFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener, IChangeTeamLordView, SwipeRefreshLayout.OnRefreshListener {
    private static final String KEY_GROUP_ID = "groupId";
    private static final String KEY_GROUP_TYPE = "groupType";
    public NBSTraceUnit _nbs_trace;

    private RecyclerView recyclerView;
    private FastIndexerView vFast;
    private AppSwipeRefreshLayout mRefreshLayout;
    private LoadingView mLoadingView;

    private View contentView;
    /**
     * Stays -1 until a member is clicked, and is written to and read back from the saved state
     * under "clickPosition" so it survives recreation.
     */
    private int mClickPosition = -1;
    private long mGroupId;
    private int mGroupType; // 组类型
    private ChangeTeamLordAdapter mAdapter;
    private ChangeTeamLordPresenter mPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private ProgressDialog progressDialog;
    /**
     * The last group delivered by the presenter through handleMemberList.
     */
    private Group mGroup;

    /**
     * Puts the group id and type into the arguments bundle that onCreate reads back, and hosts
     * this fragment in CommonFragmentActivity.
     */
    public static Intent newIntent(Context context, long groupId, int groupType) {
        Bundle args = new Bundle();
        args.putLong(KEY_GROUP_ID, groupId);
        args.putInt(KEY_GROUP_TYPE, groupType);
        return CommonFragmentActivity.newIntent(context, ChangeTeamLordFragment.class, args);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.title_change_team_lord));
        setHasOptionsMenu(true);
        // The arguments must come from newIntent; if the keys are missing, Bundle returns 0 for
        // both the id and the type.
        Bundle bundle = getArguments();
        mGroupId = bundle.getLong(KEY_GROUP_ID);
        mGroupType = bundle.getInt(KEY_GROUP_TYPE);
        mPresenter = new ChangeTeamLordPresenter(this);

        if (savedInstanceState != null) {
            mClickPosition = savedInstanceState.getInt("clickPosition");
        }
        getBaseActivity().setDisplayHomeAsUpEnabled(true);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChangeTeamLordFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept across view recreation, so initView and initData, and with
        // them the first load, run only once per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_change_team_lord, container, false);
            initView();
            initData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChangeTeamLordFragment");
        return contentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("clickPosition", mClickPosition);
    }

    @Override
    public void onDestroy() {
        showProgressDialog(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    private void initView() {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        vFast = contentView.findViewById(R.id.v_fast);
        mRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        mLoadingView = contentView.findViewById(R.id.v_loading);

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);

        // Member dividers are inset from the left by contact_item_line_margin_left.
        recyclerView.addItemDecoration(new UserItemDivider(getContext(), (int) (getResources().getDimension(R.dimen.contact_item_line_margin_left))));

        mRefreshLayout.setOnRefreshListener(this);
        // Dragging over a letter scrolls the section that the adapter maps to that letter to the
        // very top (offset 0).
        vFast.setOnTouchLetterChangedListener(new FastIndexerView.OnTouchLetterChangedListener() {
            public void onChanged(int index, String letter) {
                int position = mAdapter.getLetterPosition(letter);

                mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        // After each scroll, the row under the list's top-left corner (0,0) sets the highlighted
        // letter in the indexer; no row there means no update.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View view = recyclerView.findChildViewUnder(0, 0);
                if (view != null) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int position = params.getViewAdapterPosition();
                    GroupMember item = mAdapter.getItem(position);
                    vFast.setSelected(item.getLetter());
                }
            }
        });
    }

    private void initData() {
        // While mAdapter is still null, this takes the create branch of setAdapter, which attaches
        // an empty adapter without showing the empty message; onRefresh then starts the real load.
        setAdapter(null);
        onRefresh();
    }

    /**
     * Shows the icon and message only while the adapter has nothing to show; otherwise it hides
     * the loading view so the list stays visible.
     */
    private void showToastView(int resId, String message) {
        if (AppUtils.isAdapterEmpty(mAdapter)) {
            mLoadingView.showMessage(resId, message);
        } else {
            mLoadingView.hide();
        }
    }

    /**
     * The first call creates and attaches the adapter; every later call swaps in the new group and
     * updates the empty state, so a group with no members shows the ic_empty_data message.
     */
    private void setAdapter(Group group) {
        if (mAdapter == null) {
            mAdapter = new ChangeTeamLordAdapter(getContext(), group);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(group);
            showToastView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        final GroupMember member = mAdapter.getItem(position);
        // Clicking the current lord (adapter lordId equals the member's uid) does nothing, and no
        // dialog opens.
        if (mAdapter.getLordId() == member.getUid()) return;

        mClickPosition = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.alert)).setMessage("确定要更换群主").setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Group type 4 goes to changeTeamLord and every other type goes to
                // changeGroupLord; both get the group id and the chosen member's uid.
                if (mGroupType != 4) {
                    mPresenter.changeGroupLord(mGroupId, member.getUid());
                } else {
                    mPresenter.changeTeamLord(mGroupId, member.getUid());
                }
            }
        }).setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public void showProgress(boolean show) {
        // The presenter may call back after the fragment has lost its context, so the call is
        // ignored then.
        if (getContext() == null) {
            return;
        }
        if (show) {
            mRefreshLayout.setRefreshing(true);
            // During loading, the refresh layout's spinner is the only indicator, so any empty or
            // failed message is hidden.
            mLoadingView.hide();
        } else {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleMemberList(Group group) {
        // Results that arrive after the activity is gone are dropped.
        if (getActivity() == null) {
            return;
        }
        mGroup = group;
        setAdapter(group);
    }

    @Override
    public void handleLetters(ArrayList<String> letters) {
        if (getActivity() == null) {
            return;
        }
        // The array is sized to the list so toArray fills it rather than allocating a new one.
        String[] arrays = new String[letters.size()];
        vFast.setLetters(letters.toArray(arrays));
    }

    @Override
    public void handleChangeTeamLord(boolean success, String message) {
        if (getActivity() == null) {
            return;
        }
        // On success the caller gets RESULT_OK with an empty Intent and this screen closes; on
        // failure the presenter's message is shown as a toast and the list stays.
        if (success) {
            Intent data = new Intent();
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else {
            getBaseActivity().showShortToast(message);
        }
    }

    @Override
    public void handleLoadMembersFailed(String message) {
        // The failure message appears only when nothing is loaded yet; with members already
        // listed, the loading view is just hidden.
        showToastView(R.drawable.ic_loading_data_failed, message);
    }

    @Override
    public void showProgressDialog(boolean show) {
        // One dialog is created on first show and reused; the back key can cancel it but a touch
        // outside cannot. Hiding before any show is a no-op.
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage(getString(R.string.waiting));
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

    @Override
    public void onRefresh() {
        // Used both by the swipe gesture and by initData for the first load.
        mPresenter.loadGroupDetail(mGroupId);
    }

    @Override
    public void onPause() {
        // Tracing calls wrap each lifecycle super call here and in onResume and onStart.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChangeTeamLordFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChangeTeamLordFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChangeTeamLordFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChangeTeamLordFragment");
    }
}
