/*
 * Shows the logged-in user's phone number and a button that asks the host ChangePhoneActivity to
 * start the change-phone flow. The binding is inflated once and kept. The title and phone text are
 * re-applied on each resume, so they are current when the user returns from later steps.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.FragmentMyPhoneBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.my.ui.activity.ChangePhoneActivity;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class MyPhoneFragment extends BaseFragment implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    private FragmentMyPhoneBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Calls into the host activity during onCreate, so the fragment must be attached to a
        // BaseFragment-compatible host before this runs.
        getBaseActivity().setDisplayHomeAsUpEnabled(true);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyPhoneFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // The click listener is attached together with the first inflation and not again, since
        // the same binding is returned later.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_phone, container, false);
            binding.btnChangePhone.setOnClickListener(this);
        }

        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyPhoneFragment");
        return root;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyPhoneFragment");
        // Set on every resume so the title comes back after a later step in the flow changes it.
        setTitle(R.string.label_change_phone);

        User user = DaoHelper.getUserDao().getLoginUser();
        // Reloaded each time so a number changed in a later step shows when this screen is
        // resumed. A logged-in user must be stored.
        binding.tvPhone.setText(user.getPhone());
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyPhoneFragment");
    }

    @Override
    public void onClick(View v) {
        // The change button is the only view using this listener, so no id check is needed. The
        // cast requires ChangePhoneActivity as the host and throws ClassCastException under any
        // other activity.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        ((ChangePhoneActivity) getActivity()).startValidateOldPwdFragment();
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyPhoneFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyPhoneFragment");
    }

}
