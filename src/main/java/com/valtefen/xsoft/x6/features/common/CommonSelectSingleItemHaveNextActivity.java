/*
 * Loads a list of work types through a presenter, lets the user pick one, then opens
 * ChoiceWorkerActivity for that work type and passes its OK result back to whoever started this
 * screen. The screen type comes from the intent extra written by newIntent, and only
 * TYPE_WORKER_TYPE loads anything. The presenter reports back through showProgress and the two
 * handlerGetWorkerType callbacks, which switch between the loading view and a freshly built
 * adapter. Selection is kept both as check flags on the WorkerTypeBean items and as selectedPar.
 * The remaining lifecycle overrides only add tracing calls around the superclass behaviour.
 */
package com.valtefen.xsoft.x6.features.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerTypeBean;
import com.valtefen.xsoft.x6.features.common.adapter.CommonSelectSingleItemHaveNextAdapter;
import com.valtefen.xsoft.x6.features.common.presenter.CommonSelectSingleItemHaveNextPresenter;
import com.valtefen.xsoft.x6.features.common.presenter.ICommonSelectSingleItemHaveNextPresenter;
import com.valtefen.xsoft.x6.features.common.view.ICommonSelectSingleItemHaveNextView;
import com.valtefen.xsoft.x6.features.crm.ui.activity.ChoiceWorkerActivity;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 选择工种、工人Activity
 */
public class CommonSelectSingleItemHaveNextActivity extends AppBaseActivity implements ICommonSelectSingleItemHaveNextView, BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Intent extra key for the screen type; a missing extra reads back as -1, which initData
     * treats as an error.
     */
    private static final String KEY_TYPE = "type";
    /**
     * The only type initData acts on; any other value leaves the title unset and nothing loaded.
     */
    public static final int TYPE_WORKER_TYPE = 0;// 工种

    public NBSTraceUnit _nbs_trace;

    private CommonSelectSingleItemHaveNextAdapter mAdapter;
    private ICommonSelectSingleItemHaveNextPresenter mPresenter;

    private RecyclerView recyclerView;
    private LoadingView loadingView;

    private int type;
    public static final int REQUEST_WORKER = 100;
    /**
     * Last tapped item, stored before its type is checked, so it may be an item that is not a
     * WorkerTypeBean.
     */
    private Parcelable selectedPar;// 选择的item

    /**
     * Callers should pass TYPE_WORKER_TYPE; any other value other than -1 opens a screen with no
     * title and no list.
     */
    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, CommonSelectSingleItemHaveNextActivity.class);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }


    /**
     * onCreate only builds views; data is requested in onResume, so recyclerView and loadingView
     * already exist when presenter callbacks arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_common_select_single_item_have_next);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // initData runs on every resume, so coming back from ChoiceWorkerActivity without an OK
        // result creates a new presenter, reloads the list and builds a new adapter.
        initData();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        loadingView = (LoadingView) findViewById(R.id.loading_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(1.0F, ContextCompat.getColor(this, R.color.c_e0e0e0)));
    }

    private void initData() {
        type = getIntent().getIntExtra(KEY_TYPE, -1);
        // A -1 here means the extra was never set, so the screen shows only a toast and loads
        // nothing.
        if (type == -1) {
            ToastUtil.showLongToast(getApplicationContext(), "出错！");
            return;
        }

        if (type == TYPE_WORKER_TYPE) {
            setTitle("选择工种");
            mPresenter = new CommonSelectSingleItemHaveNextPresenter(this);
            mPresenter.getWorkerType();
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerGetWorkerTypeSuccess(ArrayList<WorkerTypeBean> list) {
        if (list == null || list.size() == 0) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.showMessage("空空如也！");
            return;
        }

        loadingView.setVisibility(View.GONE);
        // A new adapter is built on each successful load, and the click listener is attached to
        // that instance.
        mAdapter = new CommonSelectSingleItemHaveNextAdapter(this, list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void handlerGetWorkerTypeFailed(String msg) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.showMessage(msg);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Single choice: every item's check flag is cleared first and then only the tapped item is
        // set, so at most one WorkerTypeBean stays checked.
        for (Parcelable par : mAdapter.getData()) {
            if (par instanceof WorkerTypeBean) {
                ((WorkerTypeBean) par).setCheck(false);
            }
        }

        Parcelable par = mAdapter.getItem(position);
        selectedPar = par;
        if (par instanceof WorkerTypeBean) {
            ((WorkerTypeBean) par).setCheck(true);
        }
        // Redraws all rows because both the old and the new checked item may have changed.
        mAdapter.notifyDataSetChanged();

        // Stays empty when the item isn't a WorkerTypeBean, and ChoiceWorkerActivity then gets an
        // empty work type.
        String workType = "";
        if (selectedPar instanceof WorkerTypeBean) {
            workType = ((WorkerTypeBean) selectedPar).getWork_type();
        }
        // Each tap opens the worker chooser at once; its answer returns to onActivityResult.
        Intent intent = ChoiceWorkerActivity.newIntent(this, workType);
        startActivityForResult(intent, REQUEST_WORKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is forwarded unchanged and closes this screen without checking
        // requestCode; a cancelled or other result leaves the list open for another choice.
        if(resultCode == RESULT_OK){
            setResult(resultCode,data);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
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
    protected void onDestroy() {
        // mPresenter is null when the type was -1 or not TYPE_WORKER_TYPE, so initData never
        // created one.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
