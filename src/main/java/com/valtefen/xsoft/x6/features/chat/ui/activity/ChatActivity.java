/*
 * Hosts a ChatFragment for one contact, either a user or a group, and hands the fragment every
 * extra of the launch intent as its arguments. The fragment is tagged with the contact's chat id,
 * which later lets emoji clicks from EmojiItemFragment find it and lets onNewIntent tell whether a
 * new intent is for the same chat. The alert member map, names and flag are only stored here and
 * exposed through getters and setters. Each time the activity stops, the app badge is updated.
 */
package com.valtefen.xsoft.x6.features.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.EmojiIcon;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiItemFragment;
import com.valtefen.xsoft.x6.utils.BadgeUtil;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Map;

public class ChatActivity extends BaseActivity implements EmojiItemFragment.OnEmojiItemClickListener {
    public NBSTraceUnit _nbs_trace;
    private Contacts mContacts;
    private Map<String, String> alertMember;
    private String alertNames;
    private boolean isAddNewAlertMember;

    public Map<String, String> getAlertMember() {
        return alertMember;
    }

    public void setAlertMember(Map<String, String> alertMember) {
        this.alertMember = alertMember;
    }

    public String getAlertNames() {
        return alertNames;
    }

    public void setAlertNames(String alertNames) {
        this.alertNames = alertNames;
    }

    public boolean isAddNewAlertMember() {
        return isAddNewAlertMember;
    }

    public void setAddNewAlertMember(boolean addNewAlertMember) {
        isAddNewAlertMember = addNewAlertMember;
    }

    /**
     * The chat type is stored beside the contact and reaches the fragment along with the other
     * extras.
     */
    public static Intent newIntent(Context context, Parcelable parcel,int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("data", parcel);
        intent.putExtra("chatType",chatType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The contact is read before the fragment is added, because its chat id becomes the
        // fragment tag.
        mContacts = getIntent().getParcelableExtra("data");
        setContentView(R.layout.activity_chat);
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        ChatFragment fragment = new ChatFragment();
        // Passing all extras gives the fragment both "data" and "chatType".
        fragment.setArguments(getIntent().getExtras());
        //设置标签为当前的用户名
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.v_content, fragment, getEmUsername(mContacts))
                .commit();
    }

    /**
     * 对群组返回群组 id，对用户返回用户名
     */
    private String getEmUsername(Contacts contacts) {
        // A UserGroup yields its group id. Any other contact is cast to BaseUser, so a contact of
        // neither type would throw ClassCastException.
        if (contacts instanceof UserGroup) {
            return ((UserGroup) contacts).getEmGroupId();
        } else {
            return ((BaseUser) contacts).getEmUsername();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Contacts contacts = intent.getParcelableExtra("data");
        // The same chat id lets the base class handle the intent and keeps this screen. A
        // different id starts the intent again and finishes this activity, so each instance holds
        // one fragment for one chat.
        if (getEmUsername(contacts).equals(getEmUsername(mContacts))) {
            super.onNewIntent(intent);
        } else {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onItemClick(EmojiIcon emojiIcon) {
        // Uses the same tag the fragment was added with. A null result, for example before the
        // transaction has run, means the emoji is ignored.
        ChatFragment fragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag(getEmUsername(mContacts));
        if (fragment != null) {
            fragment.onEmojiItemClick(emojiIcon);
        }
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        // The badge is refreshed every time the chat stops being visible, after the base onStop
        // has run.
        BadgeUtil.updateAppBadge(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
