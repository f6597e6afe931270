/*
 * Lists team members for one position id and lets the user pick them in one of two ways. Under
 * SelectServiceJobActivity, a single tapped member is returned as the activity result. Otherwise,
 * several toggled rows are sent to the host's OnAddTeamMemberListener through the OK menu item.
 * The view is inflated once and cached in contentView: initView wires the list, the letter indexer
 * and pull-to-refresh, and initData builds an empty adapter before the first onRefresh asks
 * CustomerDetailPresenter for the members. The presenter reports back through handlerUser,
 * handlerUserFailed, handlePinyin and showProgress, each of which does nothing once the fragment
 * has lost its activity.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.valtefen.xsoft.x6.features.crm.adapter.ChoiceTeamMemberAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.SelectServiceJobActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChoiceUserView;
import com.valtefen.xsoft.x6.features.crm.ui.i.OnAddTeamMemberListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.views.FastIndexerView;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 用于选择团队成员的页面
 */

public class ChoiceTeamMemberFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseRecyclerViewAdapter.OnItemClickListener,
        IChoiceUserView {
    /**
     * Bundle key written by newInstance and read on every onRefresh, where a missing value falls
     * back to 0.
     */
    private static final String KEY_POSITION_ID = "position_id";
    public NBSTraceUnit _nbs_trace;
    private View contentView;
    private AppSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingView vLoading;
    private FastIndexerView vFast;
    private ChoiceTeamMemberAdapter mAdapter;
    private ICustomerDetailPresenter mPresenter;
    private MenuItem menuOk;
    private LinearLayoutManager mLinearLayoutManager;
    private OnAddTeamMemberListener mListener;
    /**
     * Set in onAttach when hosted by SelectServiceJobActivity. In that mode mListener stays null
     * and no OK menu is created, so taps finish the activity instead.
     */
    private boolean isJustSelectPeople;


    public static ChoiceTeamMemberFragment newInstance(long positionId) {
        Bundle args = new Bundle();
        args.putLong(KEY_POSITION_ID, positionId);
        ChoiceTeamMemberFragment fragment = new ChoiceTeamMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectServiceJobActivity) {
            isJustSelectPeople = true;
        } else {
            mListener = (OnAddTeamMemberListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the base onCreate and its end marker follows the setup, so the
        // traced span covers the whole method.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mPresenter = new CustomerDetailPresenter(this);
        setTitle(getString(com.valtefen.xsoft.x6.R.string.choice_member));
        setHasOptionsMenu(true);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceTeamMemberFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // Building and loading only on the first call keeps the list, adapter and loaded data when
        // the view is requested again. Later calls return the same cached view.
        if (contentView == null) {
            contentView = inflater.inflate(com.valtefen.xsoft.x6.R.layout.fragment_choice_team_member, container, false);
            initView();
            initData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceTeamMemberFragment");
        return contentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // No OK item exists in single-pick mode, so menuOk stays null and onItemClick skips
        // updating it.
        if (isJustSelectPeople) {
            return;
        }
        inflater.inflate(com.valtefen.xsoft.x6.R.menu.menu_ok, menu);
        menuOk = menu.findItem(com.valtefen.xsoft.x6.R.id.menu_ok);
        // Relies on onCreateView having built mAdapter through initData. OK starts enabled only
        // when at least one member is already selected.
        menuOk.setEnabled(mAdapter.getSelectedMembers().size() > 0 ? true : false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Hands the current multi-selection to the host. The item is still passed to the base
        // handler afterwards.
        if (item.getItemId() == R.id.menu_ok) {
            mListener.onOk(mAdapter.getSelectedMembers());
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private void initView() {
        refreshLayout = (AppSwipeRefreshLayout) contentView.findViewById(com.valtefen.xsoft.x6.R.id.refresh_layout);
        recyclerView = (RecyclerView) contentView.findViewById(com.valtefen.xsoft.x6.R.id.recycler_view);
        vLoading = (LoadingView) contentView.findViewById(com.valtefen.xsoft.x6.R.id.v_loading);
        vFast = (FastIndexerView) contentView.findViewById(com.valtefen.xsoft.x6.R.id.v_fast);

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // The divider's left inset comes from a dimension resource, truncated to whole pixels by
        // the int cast.
        recyclerView.addItemDecoration(new UserItemDivider(getContext(),
                ((int) (getResources().getDimension(com.valtefen.xsoft.x6.R.dimen.contact_item_line_margin_left))
                )));

        refreshLayout.setOnRefreshListener(this);
        vFast.setOnTouchLetterChangedListener(new FastIndexerView.OnTouchLetterChangedListener() {
            @Override
            public void onChanged(int position, String letter) {
                // Maps the touched letter to the adapter position of its first member, then
                // scrolls so that member sits at the top with zero offset.
                int itemPosition = mAdapter.getLetterPosition(letter);
                mLinearLayoutManager.scrollToPositionWithOffset(itemPosition,0);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the indexer highlight in step with scrolling by reading the letter of the
                // first visible row. findViewByPosition returns null when no row is laid out, and
                // the check skips that case.
                View topChildView = mLinearLayoutManager.findViewByPosition(
                        mLinearLayoutManager.findFirstVisibleItemPosition());
                if (topChildView != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topChildView.getLayoutParams();
                    int position = layoutParams.getViewAdapterPosition();
                    TeamMember member = mAdapter.getItem(position);
                    String firstLetter = member.getLetter();
                    vFast.setSelected(firstLetter);
                }
            }
        });
    }

    private void initData() {
        // Creates the adapter with no data first, so the first presenter result takes the setData
        // branch of setAdapter and can show the empty-list message.
        setAdapter(null);
        onRefresh();
    }

    private void showToastView(int resId, String message) {
        // Shows the icon and message only while the adapter has no rows. With rows present any
        // earlier message is hidden, so a failed refresh over an existing list shows no error.
        if (AppUtils.isAdapterEmpty(mAdapter)) {
            vLoading.showMessage(resId, message);
        } else {
            vLoading.hideMessage();
        }
    }

    private void setAdapter(ArrayList<TeamMember> data) {
        // The first call only attaches a new adapter and click listener. Each later call replaces
        // the data and refreshes the empty-state view.
        if (mAdapter == null) {
            mAdapter = new ChoiceTeamMemberAdapter(getContext(), data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
            showToastView(com.valtefen.xsoft.x6.R.drawable.ic_empty_data,
                    getString(com.valtefen.xsoft.x6.R.string.toast_choice_user_not_data));
        }
    }

    @Override
    public void onRefresh() {
        // Re-reads the position id each time, so the initial load and pull-to-refresh both request
        // the same list.
        long id = getArguments().getLong(KEY_POSITION_ID, 0);
        mPresenter.getTeamUserList(id);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Single-pick mode returns the tapped member in the result intent under the key member and
        // closes the activity.
        if (isJustSelectPeople) {
            TeamMember member = mAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("member",member);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            if (mAdapter != null) {
                // Toggles the row, then enables OK only while one or more members stay selected.
                // For example, selecting and then deselecting the only member disables it again.
                mAdapter.updateSelectStatus(position);
                if (menuOk != null) {
                    menuOk.setEnabled(mAdapter.getSelectedMembers().size() > 0 ? true : false);
                }
            }
        }
    }

    @Override
    public void handlerUser(ArrayList<TeamMember> data) {
        if (getActivity() == null) {
            return;
        }
        setAdapter(data);
    }

    @Override
    public void handlerUserFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        showToastView(com.valtefen.xsoft.x6.R.drawable.ic_loading_data_failed, message);
    }

    @Override
    public void handlePinyin(ArrayList<String> data) {
        if (getActivity() == null) {
            return;
        }
        // The array is sized to the list so toArray fills it directly. An empty list gives the
        // indexer no letters.
        String[] letters = new String[data.size()];
        vFast.setLetters(data.toArray(letters));
    }

    @Override
    public void showProgress(boolean isShowProgress) {
        if (getBaseActivity() == null) {
            return;
        }

        // When the pull-to-refresh spinner is already showing, the loading view is hidden to avoid
        // a second indicator; otherwise the loading view shows its own progress. Finishing clears
        // both indicators.
        if (isShowProgress) {
            if (refreshLayout.isRefreshing()) {
                vLoading.hide();
            } else {
                vLoading.showProgress(true);
            }
        } else {
            refreshLayout.setRefreshing(false);
            vLoading.showProgress(false);
        }
    }

    @Override
    public void onDetach() {
        // Calls the presenter's onDestroy before the base detach. mPresenter is null only if
        // onCreate never ran.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Session tracing is told of the pause, with the current visibility, before the base call
        // runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceTeamMemberFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceTeamMemberFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceTeamMemberFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceTeamMemberFragment");
    }
}
