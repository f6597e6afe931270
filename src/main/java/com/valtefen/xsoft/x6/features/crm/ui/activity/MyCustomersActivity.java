/*
 * Hosts either the customer list fragment or the customer search fragment in one container, chosen
 * by the "type" extra: 0 gives the list and any other value opens search directly. Both fragments
 * get the intent extras as arguments, and both are found by tags equal to their class names.
 * startSearchFragment swaps the list for search, onActivityResult reloads whichever fragments
 * exist, and onRestart passes the restart on to them.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.BaseCustomersFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.MyCustomersFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.MyCustomersSearchFragment;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class MyCustomersActivity extends BaseActivity {


    /**
     * Any non-zero type, this value included, makes onCreate open the search fragment.
     */
    public static final int TYPE_PROJECT_SHARE = 1;//项目共享
    public NBSTraceUnit _nbs_trace;


    /**
     * The extras are later passed whole to whichever fragment is shown, as its arguments.
     */
    public static Intent newIntent(Context context, int type, long config_id, String config_name) {
        Intent i = new Intent(context, MyCustomersActivity.class);
        i.putExtra("type", type);
        i.putExtra("config_id", config_id);
        i.putExtra("config_name", config_name);
        return i;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_customers);

        // After a recreation the fragment manager restores the fragments itself, so adding them
        // again would create duplicates under the same tag.
        if (savedInstanceState == null) {
            int type = getIntent().getIntExtra("type", 0);
            if (type == 0) {
                BaseCustomersFragment fragment = new MyCustomersFragment();
                Bundle bundle = getIntent().getExtras();
                fragment.setArguments(bundle);
                // commitAllowingStateLoss commits even after the state has been saved, at the cost
                // of the transaction possibly being lost on restore.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, MyCustomersFragment.class.getName()).commitAllowingStateLoss();
            } else {
                startSearchFragment();
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Detaching keeps the list fragment in the manager, so it can come back later. An existing
     * search fragment is reattached rather than created again.
     */
    public void startSearchFragment() {
        String tag = MyCustomersSearchFragment.class.getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Fragment curFragment = getSupportFragmentManager().findFragmentByTag(MyCustomersFragment.class.getName());
        if (null != curFragment) {
            ft.detach(curFragment);
        }
        if (null == fragment) {
            fragment = new MyCustomersSearchFragment();
            fragment.setArguments(getIntent().getExtras());
            ft.add(R.id.fragment_container, fragment, tag);
        } else {
            ft.attach(fragment);
        }
        // Only a swap away from the list goes on the back stack, so Back brings the list back.
        // When search was opened directly, Back leaves the activity.
        if (null != curFragment) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both fragments are reloaded when present, whichever one is visible. Each tag is cast to
        // BaseCustomersFragment.
        if (RESULT_OK == resultCode) {
            BaseCustomersFragment fragment = (BaseCustomersFragment) getSupportFragmentManager().findFragmentByTag(MyCustomersFragment.class.getName());
            if (null != fragment) {
                fragment.reload();
            }

            fragment = (BaseCustomersFragment) getSupportFragmentManager().findFragmentByTag(MyCustomersSearchFragment.class.getName());
            if (null != fragment) {
                fragment.reload();
            }
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        // Fragments get no restart callback of their own, so the activity passes its restart on to
        // each fragment it finds.
        BaseCustomersFragment fragment = (BaseCustomersFragment) getSupportFragmentManager().findFragmentByTag(MyCustomersFragment.class.getName());
        if (null != fragment) {
            fragment.onRestart();
        }

        fragment = (BaseCustomersFragment) getSupportFragmentManager().findFragmentByTag(MyCustomersSearchFragment.class.getName());
        if (null != fragment) {
            fragment.onRestart();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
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
