/*
 * Shows a static layout with no data, listeners or state, and brackets each lifecycle method with
 * NBS instrumentation calls.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.xsoft.x6.R;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class UserDynamicFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.UserDynamicFragment");
        // The base class result is ignored, and a fresh view is inflated on every call rather than
        // kept.
        super.onCreateView(inflater, container, savedInstanceState);

        // With attachToRoot set to false, the container only supplies layout parameters; the
        // fragment manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_user_dynamic, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.my.ui.fragment.UserDynamicFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the create-end call follows it, so the base
        // class work falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is reported before super, along with whether the fragment is currently
        // visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.UserDynamicFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.UserDynamicFragment");
    }

    @Override
    public void onStart() {
        // The start session opens before super.onStart and closes after it.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.UserDynamicFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.UserDynamicFragment");
    }
}
