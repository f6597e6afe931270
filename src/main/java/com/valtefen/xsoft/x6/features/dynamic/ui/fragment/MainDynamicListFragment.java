/*
 * Builds the home Dynamic tab by wrapping the inherited dynamic list in a vertical layout, under a
 * toolbar with a publish action and an unread-message bar. onResume refreshes the unread count
 * from the chat SDK's ACCOUNT_ADMIN_DYNAMIC conversation. It also reloads the list once when the
 * shared preference flag asks for it, clearing the flag first.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutMainDynamicAlertBinding;
import com.valtefen.xsoft.x6.databinding.LayoutMainToolbarBinding;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.DynamicMessagesActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PublishDynamicActivity;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

/**
 * 首页"动态"标签：标题栏（发布动态）、动态消息提醒和全部动态列表
 */
public class MainDynamicListFragment extends DynamicListFragment {
    /**
     * Set in setupView and null until then, which updateDynamicMessage checks.
     */
    private LayoutMainDynamicAlertBinding alertBinding;

    @Override
    public View setupView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        // attachToRoot true adds the toolbar as the first child, so it sits above everything else.
        LayoutMainToolbarBinding toolbarBinding = LayoutMainToolbarBinding.inflate(inflater, root, true);
        toolbarBinding.actionBarTitle.setText(R.string.main_tab_dynamic);
        toolbarBinding.actionBar.inflateMenu(R.menu.menu_dynamic_publish);
        toolbarBinding.actionBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_publish) {
                    startActivity(new Intent(getContext(), PublishDynamicActivity.class));
                    return true;
                }
                return false;
            }
        });

        // Added second, between the toolbar and the list. The text is fixed; the number comes from
        // the binding's message value set in updateDynamicMessage.
        alertBinding = LayoutMainDynamicAlertBinding.inflate(inflater, root, true);
        alertBinding.tvMessage.setText("条新消息");
        alertBinding.setOnClick(new ClickHandlers() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), DynamicMessagesActivity.class));
            }
        });

        // The inherited list view gets height 0 with weight 1, so it takes all the height left
        // below the toolbar and the alert bar.
        root.addView(super.setupView(inflater, root),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDynamicMessage();
        // 发布成功后标记了刷新，回到首页时重新加载第一页
        if (AppPreference.getInstance().isRefreshDynamic()) {
            // Cleared before onRefresh, so one set of the flag causes one reload rather than one
            // on every resume.
            AppPreference.getInstance().setRefreshDynamic(false);
            onRefresh();
        }
    }

    /**
     * 未读的动态消息（"admin_dynamic" 会话）数量
     */
    public void updateDynamicMessage() {
        // Nothing to update before setupView has created the bar.
        if (alertBinding == null) {
            return;
        }
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(AppConstants.EmAccount.ACCOUNT_ADMIN_DYNAMIC);
        // A missing conversation counts as 0 unread.
        alertBinding.setMessage(conversation == null ? 0 : conversation.getUnreadMsgCount());
    }
}
