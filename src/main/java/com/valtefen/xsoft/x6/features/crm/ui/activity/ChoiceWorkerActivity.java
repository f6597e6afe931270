/*
 * Shows the workers of one work type as a letter-indexed list, lets the user pick several, and
 * dispatches the picked workers for the current customer. The work type comes in as an intent
 * extra and is turned into an empty string when it is absent. It is used both for the list query
 * through ChoiceWorkerPresenter and for the dispatch call through DispatchingWorkersPresenter.
 * Each non-empty load tags every worker with an index letter, gives the distinct letters to the
 * side indexer and replaces the adapter. Taps toggle selection and enable the OK item only while
 * something is selected. A successful dispatch returns RESULT_OK and finishes, and opening the
 * add-worker page makes the next onResume reload the list.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.dispatching.DispatchingType;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerBean;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.valtefen.xsoft.x6.features.crm.adapter.ChoiceWorkerAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.ChoiceWorkerPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.DispatchingWorkersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IChoiceWorkerPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChoiceWorkerView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDispatchingWorkersView;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.HanziToPinyin;
import com.android.common.util.ToastUtil;
import com.android.common.views.FastIndexerView;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;

public class ChoiceWorkerActivity extends AppBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        IChoiceWorkerView, BaseRecyclerViewAdapter.OnItemClickListener, IDispatchingWorkersView {

    /**
     * Intent extra key under which newIntent stores the work type and initData reads it back.
     */
    private static final String KEY_WORK_TYPE = "work_type";

    public NBSTraceUnit _nbs_trace;

    /**
     * Builds the launching intent; a null work_type is stored as is and later turned into an empty
     * string by initData.
     */
    public static Intent newIntent(Context context, String work_type) {
        Intent intent = new Intent(context, ChoiceWorkerActivity.class);
        intent.putExtra(KEY_WORK_TYPE, work_type);
        return intent;
    }

    private AppSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingView vLoading;

    private FastIndexerView vFast;

    private LinearLayoutManager mLinearLayoutManager;
    private ChoiceWorkerAdapter mAdapter;

    private IChoiceWorkerPresenter mPresenter;

    /**
     * Set by onAddClick so that coming back from the add-worker page reloads the list once in
     * onResume.
     */
    private boolean shouldRefreshDatas;
    /**
     * Work type filter for both presenters; after initData it is never null, because a missing
     * extra becomes an empty string.
     */
    private String workertype;
    private DispatchingWorkersPresenter dispatchingPresenter;

    /**
     * Cached OK item so onItemClick can toggle it; it is null until the options menu has been
     * created, which is why onItemClick checks it.
     */
    private MenuItem menuOk;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_worker, menu);
        menuOk = menu.findItem(R.id.menu_ok);
        // Starts disabled because nothing is selected yet; onItemClick enables it once the
        // selection set is non-empty.
        menuOk.setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The flag is cleared before refreshing, so one visit to the add page causes exactly one
        // reload.
        if (shouldRefreshDatas) {
            shouldRefreshDatas = false;
            onRefresh();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private ImageView ivAdd;

    private void onAddClick() {
        // Builds the add-worker page URL from the base URL, passing from=notice and the current
        // work type as the workertype query parameter.
        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
        builder.addPathSegment("H5/#/add-worker-page");
        builder.addQueryParameter("from", "notice");
        builder.addQueryParameter("workertype", workertype);

        Intent intent = CrmWebViewFragment.newIntent(this, "", builder.build());
        startActivity(intent);
        // Set after launching the page, so the list is reloaded when this activity resumes.
        shouldRefreshDatas = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        if (item.getItemId() == R.id.menu_ok) {
            //点击完成
            if (mAdapter != null) {
                List<WorkerBean> list = mAdapter.getSelectedWorkers();
                // With an empty selection no request is sent and the tap simply falls through to
                // the superclass.
                if (list.size() > 0) {
                    List<Map<String, Object>> work_list = new ArrayList<>();
                    Map<String, Object> params;
                    for (WorkerBean worker : list) {
                        // Stamps each selected bean with the current work type and builds one
                        // work_id/work_name map per worker; for example, two selected workers give
                        // a two-entry work_list.
                        worker.setWork_type(workertype);

                        params = new HashMap<>();
                        params.put("work_id", worker.getId());
                        params.put("work_name", worker.getName());
                        work_list.add(params);
                    }
                    // Sends the list with the stored customer id; the outcome comes back through
                    // handlerDispatchingWorkerSuccess or handlerDispatchingWorkerFailed.
                    dispatchingPresenter.dispatchingWorker(workertype, work_list,
                            AppPreference.getInstance().getCustomerId());
                }
            }
        }
        boolean result = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        // initView must bind the views before initData starts the first load, because the load
        // result writes into vFast and recyclerView.
        setContentView(R.layout.activity_choice_worker);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        vLoading = findViewById(R.id.v_loading);
        vFast = findViewById(R.id.v_fast);

        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new UserItemDivider(this,
                (int) getResources().getDimension(R.dimen.contact_item_line_margin_left)));
        refreshLayout.setOnRefreshListener(this);

        ivAdd = findViewById(R.id.iv_new_worker);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                onAddClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Scrolls so that the first worker whose letter was touched sits at the top of the list.
        vFast.setOnTouchLetterChangedListener(new FastIndexerView.OnTouchLetterChangedListener() {
            @Override
            public void onChanged(int position, String letter) {
                int index = mAdapter.getLetterPosition(letter);
                mLinearLayoutManager.scrollToPositionWithOffset(index, 0);
            }
        });
        // While scrolling, keeps the indexer highlight on the letter of the worker under the
        // list's top-left corner.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View topView = recyclerView.findChildViewUnder(0, 0);
                if (topView != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topView.getLayoutParams();
                    int position = layoutParams.getViewAdapterPosition();
                    WorkerBean item = mAdapter.getItem(position);
                    vFast.setSelected(item.getLetter());

                }

            }
        });
    }

    private void initData() {
        workertype = getIntent().getStringExtra(KEY_WORK_TYPE);
        if (workertype == null) {
            workertype = "";
        }
        dispatchingPresenter = new DispatchingWorkersPresenter(this);

        // First load; later loads come from swipe-to-refresh and from onResume after the add page.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The list presenter is created lazily on the first refresh and reused afterwards;
        // onDestroy releases it.
        if (mPresenter == null) {
            mPresenter = new ChoiceWorkerPresenter(this);
        }
        mPresenter.GetWorkersByWorkerType(workertype);

    }

    /**
     * Progress callbacks are ignored; this screen toggles no loading indicator here.
     */
    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void handlerGetWorkersSuccess(ArrayList<WorkerBean> list) {
        // A null or empty result leaves the current adapter and indexer as they are, so a refresh
        // that returns nothing keeps the old list on screen.
        if (list != null) {
            if (list.size() <= 0) {
                return;
            }

            // letterList keeps each distinct letter in first-seen order. For example, names whose
            // letters are Z, A, Z, * yield [Z, A, *], and that order is handed to the indexer.
            ArrayList<String> letterList = new ArrayList<>();
            for (WorkerBean bean : list) {
                String name = bean.getName();
                if (!TextUtils.isEmpty(name)) {//判断非空
                    String pinYinUpperCase = HanziToPinyin.getPinYinUpperCase(name).substring(0, 1);//截取字符串的第一个字符
                    // Only a single uppercase A–Z letter is kept; any other first character from
                    // the pinyin conversion goes into the * bucket.
                    if (pinYinUpperCase.matches("[A-Z]")) {
                        pinYinUpperCase = pinYinUpperCase.substring(0, 1);
                    } else {
                        //如果是其他字符
                        pinYinUpperCase = "*";
                    }
                    if (!letterList.contains(pinYinUpperCase)) {
                        letterList.add(pinYinUpperCase);
                    }
                    bean.setLetter(pinYinUpperCase);
                } else {
                    // Workers with an empty name also go into the * bucket.
                    if (!letterList.contains("*")) {
                        letterList.add("*");
                    }
                    bean.setLetter("*");
                }
            }
            String[] letterArray = new String[letterList.size()];
            vFast.setLetters(letterList.toArray(letterArray));
            // A new adapter replaces the old one on every non-empty load, and this activity is
            // reattached as its click listener.
            mAdapter = new ChoiceWorkerAdapter(this, list);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }


    }

    @Override
    public void handlerGetWorkerFailed(String reason) {
        ToastUtil.showLongToast(getApplicationContext(), reason);


    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Taps that arrive before the first load are ignored.
        if (mAdapter == null) return;
        mAdapter.updateSelectItem(position);

        // OK is enabled only while at least one worker is selected, so deselecting the last worker
        // disables it again.
        Set<Integer> selectIds = mAdapter.getSelectedSet();
        if (menuOk != null) {
            menuOk.setEnabled(!selectIds.isEmpty());
        }


    }

    /**
     * The query and delete callbacks of the dispatching view interface do nothing on this screen.
     */
    @Override
    public void handlerQueryWorkersSuccess(ArrayList<DispatchingType> list) {

    }

    @Override
    public void handlerQueryWorkersFailed(String reason) {

    }

    @Override
    public void handlerDispatchingWorkerSuccess() {
        // Reports success to the caller with an empty result intent and closes the picker.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void handlerDispatchingWorkerFailed(String reason) {
        ToastUtil.showLongToast(getApplicationContext(), reason);

    }

    @Override
    public void handlerDeleteWorkerSuccess() {

    }

    @Override
    public void handlerDeleteWorkerFailed(String reason) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing instrumentation, then handles it normally.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the list presenter only if a refresh has created it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }


}
