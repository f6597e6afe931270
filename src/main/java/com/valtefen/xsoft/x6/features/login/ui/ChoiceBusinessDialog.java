/*
 * Lets a just-logged-in user pick one business from a list passed in through the fragment
 * arguments, then stores that choice and marks the app as logged in. When the list has exactly one
 * entry, or none, onCreate settles the choice at once without asking. Otherwise the list is shown
 * in a dialog that cannot be cancelled, where a row click sets clickPosition. The OK button hands
 * the chosen row to the presenter, which answers through handlerSetBusiness or
 * handlerSetBusinessFailed. Success goes through setBusiness, which saves the choice, tells the
 * host activity if it implements OnSetBusinessSuccessListener, and dismisses the dialog.
 */
package com.valtefen.xsoft.x6.features.login.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.adapter.ChoiceBusinessAdapter;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.login.presenter.ChoiceBusinessPresenter;
import com.valtefen.xsoft.x6.features.login.presenter.IChoiceBusinessPresenter;
import com.valtefen.xsoft.x6.features.login.ui.i.IChoiceBusinessView;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

/**
 * 选择商家;
 */
public class ChoiceBusinessDialog extends DialogFragment implements IChoiceBusinessView, BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Set only when the host activity implements the interface; otherwise it stays null and
     * success is not reported to anyone.
     */
    private OnSetBusinessSuccessListener mListener;
    private View contentView;
    private RecyclerView recyclerView;
    private LoadingView vLoading;
    private ProgressDialog progressDialog;
    private ChoiceBusinessAdapter mAdapter;
    private IChoiceBusinessPresenter mPresenter;
    private ArrayList<Business> mData;
    private Button btnOk;

    /**
     * Adapter index of the chosen row; -1 means nothing is chosen, and the OK button then only
     * shows a hint toast.
     */
    private int clickPosition = -1;

    /**
     * Stores the list under the "data" key, which onCreate reads back; arguments survive fragment
     * recreation, unlike a constructor parameter.
     */
    public static ChoiceBusinessDialog newInstance(ArrayList<Business> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        ChoiceBusinessDialog fragment = new ChoiceBusinessDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof OnSetBusinessSuccessListener)
            mListener = (OnSetBusinessSuccessListener) getActivity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ChoiceBusinessPresenter(this);
        mData = getArguments().getParcelableArrayList("data");
        // Reads a saved selection after recreation; without one, no row counts as selected.
        if (savedInstanceState != null) {
            clickPosition = savedInstanceState.getInt("clickPosition", -1);
        }

        // A single business is chosen without asking: a list of one entry is saved and the dialog
        // is dismissed before it is ever shown. A missing or empty list saves null the same way.
        // Neither path goes through the presenter.
        if (mData != null && mData.size() == 1) {
            Business business = mData.get(0);
            setBusiness(business);
        } else if (mData == null || mData.isEmpty()) {
            setBusiness(null);
        }
    }


    private void startMainActivity() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        getActivity().finish();
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choice_business, null);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        vLoading = contentView.findViewById(R.id.v_loading);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.divider_height), getResources().getColor(R.color.d9d9d9)));
        // The OK button gets a null listener here only so that it appears. Its real handler is
        // attached in onResume, because a listener given to the builder would dismiss the dialog
        // on every press, even when no row is selected.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.dialog_title_choice_business))
                .setView(contentView)
                .setCancelable(false)
                .setNeutralButton(R.string.ok, null);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Fills the list before the dialog is returned; recyclerView must already be set up, which
        // the lines above do.
        setAdapter(mData);

        return dialog;

    }


    private void showToastView(int drawableId, String message) {
        // The empty-data message shows only while the adapter has no rows; otherwise it is hidden.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(drawableId, message);
        } else {
            vLoading.hideMessage();
        }
    }

    private void setAdapter(ArrayList<? extends Business> data) {
        // The first call creates the adapter and wires row clicks to this fragment; later calls
        // swap in the new data and refresh the empty message.
        if (mAdapter == null) {
            mAdapter = new ChoiceBusinessAdapter(getContext(), data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
            showToastView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }

        // A stored business id above zero asks the adapter to preselect the matching row, and the
        // index it returns replaces clickPosition, including one restored from saved state.
        long businessId = UserPreference.getInstance().getBusinessId();
        if (businessId > 0) {
            clickPosition = mAdapter.setSelectionBusinessId(businessId);
        }
    }


    private void setBusiness(Business business) {
        // Saves the business, which is null when the list was empty, then sets the login state,
        // notifies the listener and dismisses, in that order.
        UserPreference.getInstance().setBusiness(business);
        AppPreference.getInstance().setLoginState(true);
        if (mListener != null) {
            mListener.onSuccess(business);
        }
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog's button can only be fetched once the dialog is shown, hence onResume; the
        // null check stops later resumes from attaching the handler again.
        if (btnOk == null) {
            btnOk = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_NEUTRAL);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Any index of 0 or more counts as a choice; the presenter then answers
                    // through handlerSetBusiness or handlerSetBusinessFailed.
                    if (clickPosition >= 0) {
                        Business business = mAdapter.getItem(clickPosition);
                        mPresenter.setBusiness(business);

                    } else {
                        ToastUtil.showToast(getContext(), getContext().getString(R.string.toast_choice_business));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }


    }

    @Override
    public void handlerLoadBusiness(ArrayList<Business> data) {

    }

    @Override
    public void handlerLoadBusinessFailed(String message) {

    }

    @Override
    public void handlerSetBusiness(Business business, String message) {
        setBusiness(business);
    }

    @Override
    public void handlerSetBusinessFailed(String message) {
        // A failure reply may arrive after the fragment has left its activity; without a context
        // no toast can be shown.
        if (getContext() == null) return;

        ToastUtil.showToast(getContext(), message);

    }

    @Override
    public void showProgressDialog(boolean isShown) {
        if (isShown) {
            // Created once and reused on later calls; the back key can cancel it, but a touch
            // outside it cannot.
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
    public void showProgress(boolean show) {
        vLoading.showProgress(show);
    }



    @Override
    public void onDetach() {
        // Closes a visible progress dialog and tells the presenter it is finished before the
        // fragment detaches.
        showProgressDialog(false);
        if (mPresenter != null)
            mPresenter.onDestroy();
        super.onDetach();
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Only records and highlights the row; nothing is saved until OK is pressed.
        clickPosition = position;
        mAdapter.setSelectedPosition(position);
    }

    /**
     * Implemented by the host activity to receive the chosen business, which is null when the list
     * was empty.
     */
    public interface OnSetBusinessSuccessListener {
        void onSuccess(Business business);
    }
}
