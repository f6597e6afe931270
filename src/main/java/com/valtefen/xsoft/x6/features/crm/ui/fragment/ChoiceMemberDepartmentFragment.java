/*
 * Single-choice list of team user departments, built on SingleChoiceFragment, which calls
 * setupContentView, setupAdapter and setupData to fill the layout and list. The host activity
 * picks the mode in onAttach. Under SelectServiceJobActivity an item click returns that item as
 * the activity result and closes the screen, with no menu. Any other host must implement
 * OnAddTeamMemberListener and gets an OK item that passes the selected item to onFinish.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.TeamUserDepartment;
import com.valtefen.xsoft.x6.features.crm.adapter.ChoiceUserDepartmentAdapter;
import com.valtefen.xsoft.x6.features.crm.adapter.SingleChoiceAdapter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.SelectServiceJobActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.OnAddTeamMemberListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

/**
 * 选择部门成员 fragment
 */

public class ChoiceMemberDepartmentFragment extends SingleChoiceFragment<TeamUserDepartment> {
    private OnAddTeamMemberListener mListener;

    /**
     * Set once in onAttach when the host is SelectServiceJobActivity; mListener then stays null.
     */
    private boolean isFastReturn = false;

    public static ChoiceMemberDepartmentFragment newInstance(ArrayList<TeamUserDepartment> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        ChoiceMemberDepartmentFragment fragment = new ChoiceMemberDepartmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectServiceJobActivity) {
            isFastReturn = true;
            return;
        }
        // Any host other than SelectServiceJobActivity must implement OnAddTeamMemberListener, or
        // this cast throws ClassCastException.
        mListener = (OnAddTeamMemberListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.title_activity_choice_department));
        setHasOptionsMenu(true);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // The superclass handles the click first; in fast-return mode the clicked item is then
        // returned under "teamUserDepartment" and the activity finishes.
        super.onItemClick(view, position, viewType);
        if (isFastReturn) {
            TeamUserDepartment item = mAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("teamUserDepartment", item);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // No OK item is inflated in fast-return mode, where mListener is null.
        if (isFastReturn) {
            return;
        }
        inflater.inflate(R.menu.menu_complete, menu);
        setupMenu(menu.findItem(R.id.menu_ok));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_ok) {
            // Sends the adapter's selected item to the listener, then lets the superclass handle
            // the item as well.
            mListener.onFinish(mAdapter.getSelectedItem());
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public void setupData() {
        // Expects the arguments set by newInstance.
        ArrayList<TeamUserDepartment> data = getArguments().getParcelableArrayList("data");
        setAdapter(data);
    }

    @Override
    public int setupContentView() {
        return R.layout.fragment_choice_member_user;
    }

    @Override
    public SingleChoiceAdapter<TeamUserDepartment, ?> setupAdapter(ArrayList<TeamUserDepartment> data) {
        return new ChoiceUserDepartmentAdapter(getContext(), data);
    }
}
