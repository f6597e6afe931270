package com.valtefen.xsoft.x6.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtils {

    /**
     * Detaches the fragment tagged with the tab's tag; it keeps its state, and selecting the tab
     * attaches it again.
     */
    public static void unSelectTab(FragmentManager fragmentManager, TabLayout.Tab tab) {
        Fragment fragment = fragmentManager.findFragmentByTag((String) tab.getTag());
        if (fragment != null) {
            fragmentManager.beginTransaction().detach(fragment).commitAllowingStateLoss();
        }
    }
}
