/*
 * Hosts GroupSearchFragment with the groups the caller passes in, in the shared search-contacts
 * layout.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.GroupSearchFragment;
import com.android.common.activity.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 在我的群里按群名称搜索
 */
public class GroupSearchActivity extends AppBaseActivity {
    private static final String KEY_GROUPS = "groups";

    public static Intent newIntent(Context context, List<UserGroup> groups) {
        Intent intent = new Intent(context, GroupSearchActivity.class);
        // The extra needs an ArrayList, so the groups are copied into one; null becomes an empty
        // list, so the fragment never gets null from an intent built here.
        intent.putParcelableArrayListExtra(KEY_GROUPS, groups == null ? new ArrayList<UserGroup>() : new ArrayList<>(groups));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contacts);
        // On recreation the restored fragment already holds its groups, so the extra is read only
        // on first creation.
        if (savedInstanceState == null) {
            ArrayList<UserGroup> groups = getIntent().getParcelableArrayListExtra(KEY_GROUPS);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.v_content, GroupSearchFragment.newFragment(groups), "fragment")
                    .commitAllowingStateLoss();
        }
    }
}
