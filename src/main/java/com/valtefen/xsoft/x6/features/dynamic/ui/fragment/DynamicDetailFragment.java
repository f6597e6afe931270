/*
 * Shows the detail list of one dynamic (its comment and like rows) in a RecyclerView, swaps in an
 * empty-data message when the list has no rows, and hands row clicks to the host activity or to a
 * user page. The dynamic travels from newInstance through the arguments Bundle to onCreate.
 * onCreateView builds the view once and creates the adapter with no data, and the host then feeds
 * rows through setAdapter, add and remove, each of which re-checks the empty state. Both mActivity
 * and mAdapter must be set before clicks or data updates arrive, so onAttach and onCreateView must
 * run first.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.features.dynamic.adpater.DynamicDetailAdapter;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.DynamicDetailActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class DynamicDetailFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Kept across view recreation, so a second onCreateView call returns the same inflated tree
     * instead of building a new one.
     */
    private View contentView;
    private RecyclerView recyclerView;
    private LoadingView vLoading;

    private int mType;
    /**
     * Set to the clicked row in onItemClick; it stays -1 until the first click.
     */
    private int clickPosition = -1;
    private BaseDynamic<?> mDynamic;
    private User mUser;

    private DynamicDetailAdapter mAdapter;
    private DynamicDetailActivity mActivity;

    /**
     * The dynamic is stored under "data", the key onCreate reads back, so a fragment built without
     * this factory has no arguments there.
     */
    public static DynamicDetailFragment newInstance(BaseDynamic<?> dynamic) {
        Bundle args = new Bundle();
        args.putParcelable("data", dynamic);
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host other than DynamicDetailActivity fails here with a ClassCastException, because
        // the click handlers call activity-specific methods on mActivity.
        mActivity = (DynamicDetailActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Fetched once; onItemLongClick compares its id with a comment's uid to decide whether the
        // delete menu appears.
        mUser = DaoHelper.getUserDao().getLoginUser();

        mDynamic = getArguments().getParcelable("data");
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicDetailFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            contentView = inflater.inflate(R.layout.fragment_dynamic_detail, container, false);
            recyclerView = contentView.findViewById(R.id.recycler_view);
            // Reserves 180 dp below the list, so on a 1920 px tall screen at density 3 the minimum
            // height is 1920 - 540 = 1380 px, which keeps the empty list tall.
            recyclerView.setMinimumHeight((int) (dm.heightPixels - dm.density * 180));
            vLoading = contentView.findViewById(R.id.v_loading);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            // With auto-measure on and nested scrolling off, the list measures its full content
            // and does not take part in nested scrolling itself.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(
                    new DividerItemDecoration(
                            getResources().getDimension(R.dimen.divider_height),
                            getResources().getColor(R.color.d9d9d9)));
            // Only creates the empty adapter: when mAdapter is null, setAdapter skips the branch
            // that shows the empty-data message.
            setAdapter(null);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicDetailFragment");
        return contentView;
    }

    /**
     * Shows the message when there is no adapter yet or it has no rows, and hides it otherwise, so
     * every data change calls this to keep the state in sync.
     */
    public void showMsgView(int resId, String msg) {
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(resId, msg);
        } else {
            vLoading.hideMessage();
        }
    }

    public void setAdapter(ArrayList<?> data) {
        // Data that arrives after the fragment is detached is dropped rather than bound to a stale
        // view.
        if (getActivity() == null) return;
        if (mAdapter == null) {
            mAdapter = new DynamicDetailAdapter(getContext(), data);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemLongClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            // Later calls replace the rows and then refresh the empty message, while the first
            // call only binds the adapter.
            mAdapter.setData(data);
            showMsgView(R.drawable.ic_dynamic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    /**
     * Requires onCreateView to have run, since mAdapter is null before that.
     */
    public void remove(Object object) {
        mAdapter.remove(object);
        showMsgView(R.drawable.ic_dynamic_empty_data, getString(R.string.toast_empty_data));
    }

    /**
     * Like remove, this needs the adapter from onCreateView, and it hides the empty message once a
     * row exists.
     */
    public void add(Object object) {
        mAdapter.add(object);
        showMsgView(R.drawable.ic_dynamic_empty_data, getString(R.string.toast_empty_data));
    }

    @Override
    public void onItemClick(View v, int position, int type) {
        clickPosition = position;
        Object object = mAdapter.getItem(position);
        // An avatar click opens the user on the clicked row, or the dynamic's author for other rows.
        if (R.id.avatar == v.getId()) {
            if (object instanceof DynamicComment) {
                startActivity(UserDetailActivity.newIntent(getContext(), ((DynamicComment) object).getUid()));
            } else if (object instanceof DynamicLike) {
                startActivity(UserDetailActivity.newIntent(getContext(), ((DynamicLike) object).getUid()));
            } else {
                startActivity(UserDetailActivity.newIntent(getContext(), mDynamic.getUid()));
            }
        } else {
            // Comment rows hold comments and like rows hold likes, and the casts rely on that.
            // Other types are ignored.
            switch (type) {
                case DynamicDetailAdapter.TYPE_COMMENT_VIEW:
                    // Replying or other comment handling is left to the host activity.
                    mActivity.onClickComment((DynamicComment) object);
                    break;
                case DynamicDetailAdapter.TYPE_LIKE_VIEW:
                    DynamicLike like = (DynamicLike) object;
                    startActivity(UserDetailActivity.newIntent(getContext(), like.getUid()));
                    break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(View v, int position) {
        Object object = mAdapter.getItem(position);
        // Only rows holding a comment can open the menu, and only for a comment written by the
        // logged-in user.
        if (object instanceof DynamicComment) {
            DynamicComment comment = (DynamicComment) object;
            if (mUser.getId() == comment.getUid()) {
                PopupMenu popupMenu = new PopupMenu(getContext(), v);
                popupMenu.inflate(R.menu.menu_dynamic_detail_item);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                        // The listener ignores which item was chosen, so every entry in the
                        // inflated menu deletes the comment through the host.
                        mActivity.deleteComment(comment);
                        NBSActionInstrumentation.onMenuItemClickExit();
                        return true;
                    }
                });
                popupMenu.show();
            }
        }
        // Returns true in every case, so the long press is consumed even when no menu is shown.
        return true;
    }

    public void showProgress(boolean show) {
        // vLoading is assigned in onCreateView, so calls made before the view exists do nothing.
        if (vLoading != null) {
            vLoading.showProgress(show);
        }
    }

    @Override
    public void onPause() {
        // Tracing calls in the lifecycle methods wrap the super calls so the tracer records the
        // start and end of each phase for this class.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicDetailFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicDetailFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicDetailFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicDetailFragment");
    }
}
