/*
 * A single-choice screen for changing a customer's stage: the presenter loads the list of stages,
 * and the customer's current stage is selected when the list arrives. OK sends the customer id and
 * the selected stage to the presenter. On success the selected stage is returned under "data" with
 * RESULT_OK and the activity finishes; on failure a toast is shown. A progress dialog is shown and
 * hidden at the presenter's request.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerChangeStageAdapter;
import com.valtefen.xsoft.x6.features.crm.adapter.SingleChoiceAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerChangeStagePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerChangeStageView;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class CustomerChangeStageFragment extends SingleChoiceFragment<String> implements ICustomerChangeStageView {
    private CustomerChangeStagePresenter mPresenter;
    private ProgressDialog mProgressDialog;

    private long mCustomerId;
    private String mStage;

    /**
     * The arguments carry the customer id and the current stage under "data";
     * CommonFragmentActivity hosts this class with them.
     */
    public static Intent newIntent(Context context, long customerId, String stage) {
        Bundle args = new Bundle();
        args.putLong("customerId", customerId);
        args.putString("data", stage);
        CustomerChangeStageFragment fragment = new CustomerChangeStageFragment();
        fragment.setArguments(args);
        return CommonFragmentActivity.newIntent(context, CustomerChangeStageFragment.class, args);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setTitle(getString(R.string.title_customer_stage));
        getBaseActivity().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CustomerChangeStagePresenter(this);
        setHasOptionsMenu(true);
        // Both values come from the arguments built by newIntent.
        mCustomerId = getArguments().getLong("customerId");
        mStage = getArguments().getString("data");
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_ok, menu);
        setupMenu(menu.findItem(R.id.menu_ok));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_ok) {
            // The update result comes back later through handleUpdate; super is still called for
            // every item.
            mPresenter.updateCustomerStage(mCustomerId, mAdapter.getSelectedItem());
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;

    }

    @Override
    public SingleChoiceAdapter<String, ?> setupAdapter(ArrayList<String> data) {
        return new CustomerChangeStageAdapter(getContext(), data);
    }

    @Override
    void setAdapter(ArrayList<String> data) {
        // After the base adapter is set, the current stage is selected, and OK is enabled only
        // when a position ends up selected.
        super.setAdapter(data);
        ((CustomerChangeStageAdapter) mAdapter).setSelected(mStage);
        // menuItem can still be null here if stages arrive before the options menu is created.
        if (menuItem != null) {
            menuItem.setEnabled(mAdapter.getSelectedPosition() >= 0);
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // setSelectedPosition returns the position that is selected after the tap; a negative
        // value disables OK.
        int selectPos = mAdapter.setSelectedPosition(position, false);
        menuItem.setEnabled(selectPos >= 0);
    }

    @Override
    public void onRefresh() {
        // The stages arrive in handleGetStages, or an error message in handleGetFailed.
        mPresenter.getCustomerStages();
    }

    @Override
    public void handleGetStages(ArrayList<String> data) {
        setAdapter(data);
    }

    @Override
    public void handleGetFailed(String errMsg) {
        showToastView(R.drawable.ic_loading_data_failed, errMsg);
    }


    @Override
    public void handleUpdate(boolean success, String msg) {
        if (success) {
            Intent intent = new Intent();
            // The result carries the adapter's selected item, not msg.
            intent.putExtra("data", mAdapter.getSelectedItem());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // On failure msg is shown as a toast message.
            getBaseActivity().showShortToast(msg);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            // One dialog is created on first use and then reused.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage(getString(R.string.waiting));
                // The back key can cancel the dialog, but a tap outside it cannot.
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is released and the progress dialog is dismissed so neither outlives
            // the fragment.
            mPresenter.onDestroy();
        }
        showProgressDialog(false);
    }
}
