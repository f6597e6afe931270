/*
 * Shows the notice categories as tabs over a ViewPager, with one NoticeCategoryFragment per
 * category and each tab titled with its unread count. That count comes from the chat SDK
 * conversation whose id is the category's account. The content view is built once and kept, and
 * every onCreateView refreshes the tab counts. The parent passes new messages in, category pages
 * report reads through updateAllUnReadCount, and the change goes on to MainActivity.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.chat.ui.EnumNoticeCategory;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.android.common.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;

/**
 * 提醒：客户消息、预警消息、审批消息三个通知分类，每类一页（NoticeCategoryFragment），标签上带未读数。
 */
public class ConversationNoticeFragment extends BaseFragment {

    /**
     * CATEGORIES and TITLES are parallel arrays: index i gives page i, its tab title and the
     * account whose unread count that tab shows, so both must keep the same length and order.
     */
    private static final EnumNoticeCategory[] CATEGORIES = {
            EnumNoticeCategory.FEEDBACK, EnumNoticeCategory.SYS_ALERTS, EnumNoticeCategory.APPROVAL};
    private static final int[] TITLES = {
            R.string.notice_category_feedback, R.string.notice_category_sys_alerts, R.string.notice_category_approval};

    private View mContentView;
    private TabLayout mTabs;
    private ViewPager mPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view, pager and tabs are set up only on the first call; later calls return the same
        // view.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_conversation_notice, container, false);
            mTabs = mContentView.findViewById(R.id.v_notice_tabs);
            mPager = mContentView.findViewById(R.id.v_notice_pager);
            // FragmentPagerAdapter keeps created pages in the child FragmentManager and reuses
            // them by position, so getItem runs only for pages that do not exist yet.
            mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return NoticeCategoryFragment.newInstance(CATEGORIES[position]);
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // 新建的和恢复的分类页都要知道父页面，标为已读后由父页面更新未读数
                    NoticeCategoryFragment fragment = (NoticeCategoryFragment) super.instantiateItem(container, position);
                    fragment.setParFragment(ConversationNoticeFragment.this);
                    return fragment;
                }

                @Override
                public int getCount() {
                    return CATEGORIES.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return getString(TITLES[position]);
                }
            });
            // setupWithViewPager builds the tabs from getPageTitle; updateTabs then writes the
            // titles with counts over these plain ones.
            mTabs.setupWithViewPager(mPager);
        }
        // Runs on every call so the counts are current even when the kept view is returned.
        updateTabs();
        return mContentView;
    }

    /**
     * 标记已读后更新分类标签和主界面的未读数
     */
    public void updateAllUnReadCount() {
        updateTabs();
        // Only MainActivity gets its badge updated; under any other host only the tabs are
        // refreshed.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateUnreadCount();
        }
    }

    /**
     * 分类标签上显示各自的未读数
     */
    void updateTabs() {
        // The parent can call this before the view exists, so it returns quietly until
        // onCreateView has run.
        if (mTabs == null) {
            return;
        }
        // Bounded by both the category count and the real tab count, so a tab list shorter than
        // CATEGORIES is never indexed past its end.
        for (int i = 0; i < CATEGORIES.length && i < mTabs.getTabCount(); i++) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(CATEGORIES[i].getAccount());
            // A category with no local conversation yet counts as 0 unread.
            int count = conversation != null ? conversation.getUnreadMsgCount() : 0;
            String title = getString(TITLES[i]);
            // Counts over 99 show the number_more string instead: 5 unread gives "title(5)", 120
            // gives that string in the parentheses, and 0 gives the plain title.
            mTabs.getTabAt(i).setText(count > 0 ? title + "(" + (count > 99 ? getString(R.string.number_more) : count) + ")" : title);
        }
    }

    /**
     * 收到的通知交给各分类页，由它们挑出自己分类的
     */
    void onMessageReceived(ArrayList<EMMessage> list) {
        // getChildFragmentManager throws before the fragment is attached, so messages that arrive
        // that early are ignored; onCreateView reads the counts later anyway.
        if (!isAdded()) {
            return;
        }
        // Only pages the pager has already created receive the list.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof NoticeCategoryFragment) {
                ((NoticeCategoryFragment) fragment).onMessageReceived(list);
            }
        }
        updateTabs();
    }
}
