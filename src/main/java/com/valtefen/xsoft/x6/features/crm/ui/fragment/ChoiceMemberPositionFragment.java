/*
 * Shows a single-choice list of positions for one customer, loaded by CustomerDetailPresenter
 * whenever onRefresh asks with the type and customerId arguments set by newInstance. The host
 * activity decides the mode in onAttach. Under SelectServiceJobActivity, a tap returns the chosen
 * UserPosition as the activity result. Otherwise the host must implement OnAddTeamMemberListener
 * and receives the selection through onNext. Before that hand-off, the position matched by the
 * literal in onItemClick is gated by the permission and isClerk extras on the host's intent.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.features.crm.adapter.ChoicePositionAdapter;
import com.valtefen.xsoft.x6.features.crm.adapter.SingleChoiceAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.SelectServiceJobActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChoiceUserPositionView;
import com.valtefen.xsoft.x6.features.crm.ui.i.OnAddTeamMemberListener;
import com.android.common.util.ToastUtil;

import java.util.ArrayList;

/**
 * 用于选择职位
 */

public class ChoiceMemberPositionFragment extends SingleChoiceFragment<UserPosition> implements IChoiceUserPositionView {
    /**
     * Set in onAttach. When true, mListener stays null, so onItemClick has to return before it
     * reaches the listener call.
     */
    private boolean isSelectJobOnly = false;

    private ICustomerDetailPresenter mPresenter;
    private OnAddTeamMemberListener mListener;
    private User mLoginUser;
    private long mCustomerId;

    /**
     * Both arguments are read back later: customerId once in onCreate, and type on every
     * onRefresh.
     */
    public static ChoiceMemberPositionFragment newInstance(String type,long customerId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putLong("customerId",customerId);
        ChoiceMemberPositionFragment fragment = new ChoiceMemberPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectServiceJobActivity) {
            isSelectJobOnly = true;
        } else {
            mListener = (OnAddTeamMemberListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CustomerDetailPresenter(this);
        mLoginUser = DaoHelper.getUserDao().getLoginUser();
        // Read once here, and onRefresh sends this cached id with each request.
        mCustomerId = getArguments().getLong("customerId");
        setTitle(getString(com.valtefen.xsoft.x6.R.string.choice_position));
        setHasOptionsMenu(true);
    }

    @Override
    public SingleChoiceAdapter<UserPosition, ?> setupAdapter(ArrayList<UserPosition> data) {
        return new ChoicePositionAdapter(getContext(), data);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        UserPosition item = mAdapter.getItem(position);
        //如果点击选择职位
        if (isSelectJobOnly) {
            Intent intent = new Intent();
            intent.putExtra("userposition", item);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return;
        }

        // Only this one position is gated. The permission check passes when the intent carries no
        // data extra; otherwise it needs admin rights or the login user being the department
        // manager. Example: admin false, manager id 5 and login uid 7 shows the toast and returns
        // before any selection or listener call.
        if ("业务员".equals(item.getName())) {
            MyCustomerPermission mcp = getActivity().getIntent().getParcelableExtra("data");
            if (mcp != null) {
                if (!mcp.isAdmin() && mcp.getDeptManagerId() != mLoginUser.getUid()) {
                    ToastUtil.showShortToast(getContext(), getString(R.string.toast_delete_or_set_customer));
                    return;
                }
            }
            // Even with permission, a host that marks the customer's member as a clerk blocks this
            // position with a long toast.
            boolean isClerk = getActivity().getIntent().getBooleanExtra("isClerk", false);
            if (isClerk) {
                ToastUtil.showLongToast(getContext(), R.string.toast_add_team_member_clerk);
                return;
            }
        }

        // The listener receives whatever the adapter reports as selected after the base
        // single-choice handling runs, so these two calls keep this order.
        super.onItemClick(view, position, viewType);
        mListener.onNext(mAdapter.getSelectedItem());
    }

    @Override
    public void handlerPosition(ArrayList<UserPosition> data) {
        // A result that arrives once the fragment has no activity is dropped instead of touching
        // the list.
        if (getActivity() == null) {
            return;
        }
        setAdapter(data);
    }

    @Override
    public void handlerPositionFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        getBaseActivity().showShortToast(message);
    }

    @Override
    public void onRefresh() {
        String type = getArguments().getString("type");
        mPresenter.getUserPosition(type, mCustomerId);
    }

    @Override
    public void onDetach() {
        // Calls the presenter's onDestroy before the base detach. The null check covers a detach
        // without a preceding onCreate.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDetach();
    }

}
