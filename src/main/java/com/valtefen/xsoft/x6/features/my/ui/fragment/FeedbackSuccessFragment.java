/*
 * Shows the fixed feedback-success layout that FeedbackFragment swaps in after a submit.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.videoeditor.base.BaseFragment;

public class FeedbackSuccessFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback_success;
    }
}
