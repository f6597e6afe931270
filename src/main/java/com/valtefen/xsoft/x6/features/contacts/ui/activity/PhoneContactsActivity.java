/*
 * Hosts PhoneContactsFragment under a title bar with an up button, using the shared
 * search-contacts layout.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.os.Bundle;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.PhoneContactsFragment;
import com.android.common.activity.AppBaseActivity;

/**
 * 手机通讯录，点一个号码加为好友
 */
public class PhoneContactsActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_search_contacts);
        setTitle(R.string.title_activity_phone_contacts);
        // Added only on first creation; after a recreation the fragment manager puts back the
        // existing fragment, and a new one would replace it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.v_content, new PhoneContactsFragment(), "fragment")
                    .commitAllowingStateLoss();
        }
    }
}
