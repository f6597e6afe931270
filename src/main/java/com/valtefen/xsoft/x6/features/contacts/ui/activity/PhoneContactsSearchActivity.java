/*
 * Opens the phone-contacts list in its search mode, inside a layout styled with the search theme.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.os.Bundle;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.PhoneContactsFragment;
import com.android.common.activity.AppBaseActivity;

/**
 * 按号码搜索手机通讯录
 */
public class PhoneContactsSearchActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the inflated views take the search theme.
        setTheme(R.style.AppTheme_Search);
        setContentView(R.layout.activity_search_contacts);
        // After a restore the fragment manager already brings back the saved fragment, so adding
        // it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.v_content, PhoneContactsFragment.newSearchFragment(), "fragment")
                    .commitAllowingStateLoss();
        }
    }
}
