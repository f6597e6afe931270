/*
 * Hosts the search form of AddPhoneContactsFragment in the shared search-contacts layout, with the
 * search theme.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.os.Bundle;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.AddPhoneContactsFragment;
import com.android.common.activity.AppBaseActivity;

/**
 * 按号码搜索手机通讯录来加好友；加上一个后把 RESULT_OK 交回
 */
public class AddPhoneContactsSearchActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.AppTheme_Search);
        setContentView(R.layout.activity_search_contacts);
        // Only on first creation; after a recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.v_content, AddPhoneContactsFragment.newSearchFragment(), "fragment")
                    .commitAllowingStateLoss();
        }
    }
}
