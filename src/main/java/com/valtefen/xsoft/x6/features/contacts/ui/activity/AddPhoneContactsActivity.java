/*
 * Hosts AddPhoneContactsFragment under a title bar with an up button, using the shared
 * search-contacts layout.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.os.Bundle;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.AddPhoneContactsFragment;
import com.android.common.activity.AppBaseActivity;

/**
 * 从手机通讯录加好友；加上一个后把 RESULT_OK 交回
 */
public class AddPhoneContactsActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_search_contacts);
        setTitle(R.string.title_activity_phone_contacts);
        // After a recreation the FragmentManager brings the fragment back itself, so it is only
        // added on first creation; adding it again would replace the restored one with a fresh
        // instance and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.v_content, new AddPhoneContactsFragment(), "fragment")
                    .commitAllowingStateLoss();
        }
    }
}
