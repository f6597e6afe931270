/*
 * Shows a business or department in two tabs, sub-departments and employees, each a
 * ContactsItemFragment for the same contact. onCreate binds the layout, takes the contact from the
 * intent, sets the title, and connects the pager to the tabs before styling them. The indicator
 * width is set after the tab strip has been laid out, by posting to it.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ActivityContactsTabBinding;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ContactsItemFragment;
import com.valtefen.xsoft.x6.utils.TabLayoutUtil;
import com.android.common.activity.AppBaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * tab形式 企业或部门的通讯录：下级部门 和 员工
 */
public class ContactsTabActivity extends AppBaseActivity {
    private static final String KEY_CONTACT = "contact";

    private ActivityContactsTabBinding binding;
    private Contacts mContacts;

    /**
     * @param contacts a Business or a Department
     */
    public static Intent newIntent(Context context, Contacts contacts) {
        Intent intent = new Intent(context, ContactsTabActivity.class);
        intent.putExtra(KEY_CONTACT, contacts);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts_tab);
        setSupportActionBar(binding.actionBar);
        setDisplayHomeAsUpEnabled(true);
        // A missing contact leaves the title as it is but is still handed to both tab fragments.
        mContacts = getIntent().getParcelableExtra(KEY_CONTACT);
        if (mContacts != null) {
            setTitle(mContacts.getName());
        }

        binding.viewPager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // Must follow setAdapter so the tabs are built from getCount and getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Grey for unselected tabs, blue for the selected one.
        binding.tabs.setTabTextColors(Color.parseColor("#858585"), Color.parseColor("#5ea4eb"));
        // Posted so that TabLayoutUtil works on tabs that are already measured and laid out.
        binding.tabs.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtil.setIndicator(binding.tabs, 20, 20);
            }
        });
    }

    private class TabAdapter extends FragmentPagerAdapter {
        /**
         * Caches the two fragments by position, so asking for the same position again returns the
         * same instance.
         */
        private SparseArray<Fragment> fragmentList = new SparseArray<>(2);

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Example: position 0 makes a fragment with type 1 and stores it at 0; a second
            // getItem(0) returns that stored fragment.
            Fragment fragment = fragmentList.get(i);
            if (fragment == null) {
                // fragment_type 1 lists the sub-departments from the local table, 0 the employees.
                fragment = ContactsItemFragment.newInstance(mContacts, i == 0 ? 1 : 0);
                fragmentList.put(i, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two tabs; getPageTitle gives position 0 部门 and any other position 员工.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "部门" : "员工";
        }
    }
}
