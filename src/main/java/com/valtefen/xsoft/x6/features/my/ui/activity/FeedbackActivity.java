/*
 * Hosts the feedback form in the shared single-fragment layout, with an up arrow and the feedback
 * title. The first FeedbackFragment is added only on a fresh start. After recreation, the fragment
 * manager restores whatever fragment was in R.id.content.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.os.Bundle;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.my.ui.fragment.FeedbackFragment;
import com.android.common.activity.BaseActivity;

/**
 * 意见反馈：FeedbackFragment 提交后在同一容器里换成 FeedbackSuccessFragment
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.label_settings_feedback);
        setContentView(R.layout.activity_common_fragment);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new FeedbackFragment())
                    .commit();
        }
    }
}
