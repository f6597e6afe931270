/*
 * A chat input bar that switches between typing, hold-to-talk voice recording and a bottom panel
 * holding either an emoji fragment or a more-menu fragment. Text and voice messages leave through
 * the OnSendMessageListener. Child views are found and wired after inflation. bind must then
 * supply the FragmentManager, contact and listener, because the panel, send and back-key paths use
 * those fields without null checks. Showing a panel and showing the soft keyboard are traded
 * against each other by switching the window's soft-input mode between resize and adjust-nothing.
 * For group contacts, typing @ asks the listener to open member selection, and the static
 * saveDraft stores the text and the mention lists per contact id.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.Draft;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.chat.ui.VoiceRecorderButton;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.AlertMemberFragment;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatMoreMenuFragment;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiSmileItemFragment;
import com.valtefen.xsoft.x6.listener.EditTextChangedListener;
import com.valtefen.xsoft.x6.listener.EmojiInputFilter;
import com.valtefen.xsoft.x6.listener.OnSendMessageListener;
import com.valtefen.xsoft.x6.utils.SoftInputUtils;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatBottomToolbar extends LinearLayout implements View.OnClickListener {

    private EditText etSendMessage;
    private CheckBox cbtnSendVoice;
    private VoiceRecorderButton btnPresHoldTalk;
    private View btnChatEmoji;
    private View btnSendMessage;
    private View btnSendMore;
    private View vSendMessage;

    /**
     * The input row; hidden in full-screen panel mode and by setVisibility(boolean).
     */
    private View mChatToolBarView;
    /**
     * Container the panel fragments are added into; shown by showFragment and set to GONE by
     * hideMenu.
     */
    private View bottomContent;
    /**
     * Created once and reused so that removeCallbacks can cancel a pending keyboard request.
     */
    private Runnable mSoftDelayed;

    /**
     * Looked up from the activity on the first setBottomMenuFullScreen call and hidden while the
     * panel is full screen.
     */
    private View mToolbar;
    private View mChatView;
    /**
     * Last applied full-screen state, so repeated calls with the same value do nothing.
     */
    private boolean mIsFullScreen = false;

    private FragmentManager mFragmentManager;
    /**
     * Last fragment passed to showFragment; it is detached before the next one is shown.
     */
    private Fragment mShowFragment;
    private OnSendMessageListener mSendMessageListener;
    private ChatActivity mActivity;
    /**
     * Starts as the restored draft text. openAlertFragment later overwrites it with the last typed
     * character or the whole text, to detect a newly typed @.
     */
    private String mDraftContent;
    private Contacts mContacts;
    /**
     * Set to false when instance state is restored, so a recreated screen does not pop the
     * keyboard again for the draft.
     */
    private boolean isFirst = true;
    /**
     * Handed to the more-menu fragment every time getMoreMenuFragment returns it.
     */
    private String unionid;

    /**
     * The other constructors chain here; child views are not looked up until inflation finishes.
     */
    public ChatBottomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void  setUnionid(String unionid){
        this.unionid = unionid;
    }

    public ChatBottomToolbar(Context context) {
        this(context, null);
    }

    public ChatBottomToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation is complete, so the lookups cannot run in the
        // constructor.
        initView();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        if (state != null) {
            // A non-null state means the view is being recreated, which stops setDraftContent from
            // showing the keyboard automatically.
            isFirst = false;
        }
    }

    private void initView() {
        // In the layout editor the host is not a ChatActivity, so the cast and wiring below are
        // skipped.
        if (isInEditMode()) {
            return;
        }
        // The view must be hosted by a ChatActivity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (ChatActivity) getContext();

        mChatToolBarView = findViewById(R.id.chat_tool_bar_view);
        bottomContent = findViewById(R.id.v_bottom_content);
        cbtnSendVoice = (CheckBox) findViewById(R.id.cbtn_send_voice);
        btnPresHoldTalk = (VoiceRecorderButton) findViewById(R.id.btn_press_hold_talk);
        btnChatEmoji = findViewById(R.id.btn_chat_emoji);
        btnSendMore = findViewById(R.id.btn_send_more);
        btnSendMessage = findViewById(R.id.btn_send_message);
        etSendMessage = (EditText) findViewById(R.id.et_send_message);
        vSendMessage = findViewById(R.id.v_send_message);
        btnChatEmoji.setOnClickListener(this);
        btnSendMore.setOnClickListener(this);

        initListener();
        //初始聚焦文本框
        post(new Runnable() {
            @Override
            public void run() {
                etSendMessage.requestFocus();
            }
        });
    }

    private void initListener() {
        btnSendMessage.setOnClickListener(this);
        // setFilters replaces any filters declared in the layout with the emoji filter alone.
        etSendMessage.setFilters(new InputFilter[]{new EmojiInputFilter(getContext())});
        etSendMessage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch-down the window switches to resize so the keyboard shrinks the chat
                // instead of covering it. Returning false lets the EditText still handle the
                // touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SoftInputUtils.setSoftInputMode(mActivity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                return false;
            }
        });
        etSendMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    SoftInputUtils.hideSoftInput(etSendMessage);
                } else {
                    boolean isEmpty = StringUtils.isNullOrEmpty(etSendMessage.getText().toString());
                    switchRightButton(isEmpty); //显示隐藏
                }
            }
        });

        etSendMessage.addTextChangedListener(new EditTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean isEmpty = StringUtils.isNullOrEmpty(s.toString());
                switchRightButton(isEmpty);
                // The mention picker is only offered in group chats.
                if (mContacts instanceof UserGroup) {
                    ChatBottomToolbar.this.openAlertFragment(s);
                }
                // The flag is cleared before editing because each edit below fires
                // afterTextChanged again. The typed @ is removed, a space is ensured and the
                // chosen names are appended with the cursor at the end. Example: "hi@" becomes
                // "hi", then "hi " plus the names.
                if (mActivity.isAddNewAlertMember()) {
                    mActivity.setAddNewAlertMember(false);
                    int length = s.length();
                    s.delete(length - 1, length);
                    length = s.length();

                    if (!TextUtils.isEmpty(s) && !" ".equals(s.subSequence(length - 1, length).toString())) {
                        s.insert(length, " ");
                    }
                    s.insert(s.length(), mActivity.getAlertNames());
                    etSendMessage.setSelection(s.length());
                }
            }
        });

        cbtnSendVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                boolean isChecked = cbtnSendVoice.isChecked();
                // Unchecked returns to typing. Checked means voice mode: the keyboard and panel
                // are hidden and the more button shows, because the text is treated as empty.
                if (!isChecked) {
                    showSoftInput();
                } else {
                    hideMenuAndSoftInput(); //隐藏键盘和菜单
                    switchRightButton(true); //切换右侧的按钮
                }
                switchVoiceView(isChecked); //切换语音的界面
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        btnPresHoldTalk.setOnVoiceRecorderListener(new VoiceRecorderButton.OnVoiceRecorderListener() {
            @Override
            public void onVoiceRecorder(String filePath, int timeLength) {
                // The recording result goes straight to the listener, so bind or
                // setOnSendMessageListener must have run first.
                mSendMessageListener.onSendVoice(filePath, timeLength);
            }
        });
    }

    /**
     * Besides storing the collaborators, any more-menu fragment already held by the manager, such
     * as one restored with the activity, is pointed at the same listener.
     */
    public void bind(FragmentManager fm, Contacts contacts, OnSendMessageListener
            listener) {
        this.mFragmentManager = fm;
        this.mContacts = contacts;
        this.mSendMessageListener = listener;

        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof ChatMoreMenuFragment) {
                    ((ChatMoreMenuFragment) fragment).setOnSendMessageListener(mSendMessageListener);
                }
            }
        }
    }

    /**
     * Records the text as the baseline for @ detection and moves the cursor to the end. The
     * keyboard is shown after a delay only on first creation; empty or null text only sets the
     * field.
     */
    public void setDraftContent(String text) {
        this.mDraftContent = text;
        etSendMessage.setText(text);

        if (!TextUtils.isEmpty(text)) {
            etSendMessage.requestFocus();
            etSendMessage.setSelection(text.length());
            if (isFirst) {
                showSoftInputDelayed();
            }
        }
    }

    public Editable getText() {
        return etSendMessage.getText();
    }

    public void setText(CharSequence text) {
        etSendMessage.setText(text);
        // Moves the cursor to the end; empty or null text puts it at 0.
        etSendMessage.setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
    }

    /**
     * Overload of View.setVisibility(int) that toggles only the inner input row, not this whole
     * view.
     */
    public void setVisibility(boolean visible) {
        mChatToolBarView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void switchVoiceView(boolean isChecked) {
        btnPresHoldTalk.setVisibility(isChecked ? VISIBLE : GONE);
        vSendMessage.setVisibility(isChecked ? GONE : VISIBLE);
    }

    /**
     * Exactly one of send and more is visible: more when the text is empty, send otherwise.
     */
    private void switchRightButton(boolean isEmpty) {
        btnSendMessage.setVisibility(isEmpty ? GONE : VISIBLE);
        btnSendMore.setVisibility(isEmpty ? VISIBLE : GONE);
    }

    /**
     * 隐藏键盘和菜单
     */
    public void hideMenuAndSoftInput() {
        hideMenu();
        SoftInputUtils.hideSoftInput(etSendMessage);
    }

    /**
     * 隐藏菜单
     */
    public void hideMenu() {
        // Every visible fragment in the manager is detached, not only the panel ones.
        // commitNowAllowingStateLoss applies the change at once and does not throw after state has
        // been saved.
        bottomContent.setVisibility(GONE);
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    ft.detach(fragment);
                }
            }
            ft.commitNowAllowingStateLoss();
        }
    }

    /**
     * The keyboard is hidden and the panel opened, and the previous fragment is detached. Then one
     * of three cases applies. A never-added fragment (no activity) is added. A detached one is
     * reattached, both with adjust-nothing so the keyboard does not resize the layout. A fragment
     * already visible, tapped a second time, is detached and the keyboard returns, which makes
     * each button a toggle.
     */
    public void showFragment(Fragment fragment, String tag) {
        SoftInputUtils.hideSoftInput(this);

        if (bottomContent.getVisibility() == GONE) {
            bottomContent.setVisibility(VISIBLE);
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mShowFragment != null) {
            ft.detach(mShowFragment);
        }

        if (fragment.getActivity() == null) {
            etSendMessage.requestFocus();
            ft.add(R.id.v_bottom_content, fragment, tag);
            SoftInputUtils.setSoftInputMode(mActivity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        } else {
            if (!fragment.isVisible()) {
                etSendMessage.requestFocus();
                ft.attach(fragment);
                SoftInputUtils.setSoftInputMode(mActivity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            } else { // 目前显示的就是 要显示的fragment，点击了两次
                ft.detach(fragment);
                showSoftInput();
            }
        }

        ft.commitNowAllowingStateLoss();
        mShowFragment = fragment;
    }

    /**
     * Reuses the fragment registered under the tag or creates one with the contact and listener;
     * unionid is set on every call.
     */
    public ChatMoreMenuFragment getMoreMenuFragment(String tag) {
        ChatMoreMenuFragment fragment = (ChatMoreMenuFragment) mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = ChatMoreMenuFragment.newInstance(mContacts);
            fragment.setOnSendMessageListener(mSendMessageListener);
        }
        fragment.setUnionId(unionid);
        return fragment;
    }

    /**
     * Tags are the button's view id, so each button maps to a single reused fragment.
     */
    public EmojiSmileItemFragment getEmojiFragment(String tag) {
        EmojiSmileItemFragment fragment = (EmojiSmileItemFragment) mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new EmojiSmileItemFragment();
        }
        return fragment;
    }

    /**
     * 显示键盘
     */
    public void showSoftInput() {
        etSendMessage.requestFocus();
        SoftInputUtils.showSoftInput(etSendMessage);
        // Resize mode makes the window shrink above the keyboard again after a panel used
        // adjust-nothing.
        SoftInputUtils.setSoftInputMode(mActivity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Calls within 100 ms cancel the pending run and restart the delay, so the keyboard opens
     * once, 100 ms after the last call.
     */
    public void showSoftInputDelayed() {
        if (mSoftDelayed == null) {
            mSoftDelayed = new Runnable() {
                @Override
                public void run() {
                    showSoftInput();
                }
            };
        } else {
            removeCallbacks(mSoftDelayed);
        }

        postDelayed(mSoftDelayed, 100);
    }

    /**
     * 判断底部的fragment是否正在显示
     */
    private boolean isShowMenu() {
        // Treats any visible fragment in the manager as an open menu; the back key relies on this.
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments == null) {
            return false;
        }

        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    public void setBottomMenuFullScreen(boolean isFullScreen) {
        // The lookup happens before the early return, so the references exist whichever state is
        // requested first.
        if (mToolbar == null || mChatView == null) {
            mToolbar = mActivity.findViewById(R.id.toolbar);
            mChatView = mActivity.findViewById(R.id.refresh_layout);
        }

        if (isFullScreen == mIsFullScreen) {
            return;
        }
        mIsFullScreen = isFullScreen;

        ViewGroup.LayoutParams params = getLayoutParams();
        if (isFullScreen) {
            // Full screen stretches this view to match its parent and hides the toolbar, chat list
            // and input row. The else branch restores them and refocuses the input.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mToolbar.setVisibility(GONE);
            mChatView.setVisibility(GONE);
            mChatToolBarView.setVisibility(GONE);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mToolbar.setVisibility(VISIBLE);
            mChatView.setVisibility(VISIBLE);
            mChatToolBarView.setVisibility(VISIBLE);
            etSendMessage.requestFocus();
        }
        // Reassigning the params makes the changed height take effect in a new layout pass.
        setLayoutParams(params);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
                // The delete key is consumed only when a whole mention ending at the cursor was
                // removed; otherwise the EditText deletes one character as usual.
                if (deleteAlertMembers())
                    return true;
                break;
            case KeyEvent.KEYCODE_BACK:
                //  如果底部菜单正在显示，先收起
                if (isShowMenu()) {
                    hideMenuAndSoftInput();
                    setBottomMenuFullScreen(false);
                    return true;
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Looks for a newly typed @ by comparing the text with mDraftContent. With a non-empty
     * baseline that differs, it keeps the last character; if that is @ and no picker exists, it
     * stores the whole text and calls the listener. Example: baseline "hi", text "hi@" gives "@",
     * so the picker opens and the baseline becomes "hi@". Text equal to the baseline does nothing.
     */
    private void openAlertFragment(Editable s) {
        AlertMemberFragment oldFragment = (AlertMemberFragment) mActivity.getSupportFragmentManager().findFragmentByTag("AlertMemberFragment");
        if (!TextUtils.isEmpty(mDraftContent) && !mDraftContent.equals(s.toString())) {//草稿有内容为@则打开@
            if (s.length() > 1) {
                mDraftContent = s.toString().substring(s.length() - 1, s.length());
            } else {
                mDraftContent = s.toString();
            }

            // The existing-fragment check keeps a second picker from being opened on top of one
            // already shown.
            if (mDraftContent.equals("@") && oldFragment == null) {
                mDraftContent = s.toString();
                mSendMessageListener.onOpenAlertMemberFragment();
            }

        } else if (TextUtils.isEmpty(mDraftContent)) {
            // With an empty baseline, a lone "@" is kept whole and matches, so the picker opens.
            if (s.length() > 2) {
                mDraftContent = s.toString().substring(s.length() - 1, s.length());
            } else {
                mDraftContent = s.toString();
            }

            if (mDraftContent.equals("@") && oldFragment == null) {
                mDraftContent = s.toString();
                mSendMessageListener.onOpenAlertMemberFragment();
            }
        }

    }

    /**
     * 点击事件的回调
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_chat_emoji:
                String tag = String.valueOf(view.getId());
                showFragment(getEmojiFragment(tag), tag);
                break;
            case R.id.btn_send_more:
                // More leaves voice mode first so the text row is visible and focused under the
                // panel.
                if (cbtnSendVoice.isChecked()) {
                    cbtnSendVoice.setChecked(false);
                    switchVoiceView(false);
                    etSendMessage.requestFocus();
                }
                tag = String.valueOf(view.getId());
                showFragment(getMoreMenuFragment(tag), tag);
                break;
            case R.id.btn_send_message:
                // Clearing after sending fires the text watcher, which swaps the send button back
                // to more.
                mSendMessageListener.onSendText(etSendMessage.getText().toString());
                etSendMessage.setText("");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        mSendMessageListener = listener;
    }

    /**
     * The activity's map holds space-separated "alertNames" and comma-separated "alertIds" in
     * matching order. The first name ending exactly at the cursor is deleted from the text. Both
     * lists are rebuilt without the first entry of that name and stored back. Example: names "Ann
     * Bo", ids "7,9", text "hi Bo" with the cursor at 5: "Bo" matches, the text becomes "hi " and
     * the map becomes "Ann " and "7,".
     */
    private boolean deleteAlertMembers() {
        Editable editable = etSendMessage.getText();
        if (mActivity.getAlertMember() != null) {
            int start = etSendMessage.getSelectionStart();
            String alertPerson = mActivity.getAlertMember().get("alertNames");
            String alertId = mActivity.getAlertMember().get("alertIds");
            if (!TextUtils.isEmpty(alertPerson) && !TextUtils.isEmpty(alertId)) {
                String[] person = alertPerson.split(" ");
                String[] personId = alertId.split(",");
                StringBuilder sbId = new StringBuilder();
                StringBuilder sbName = new StringBuilder();
                for (String aPerson : person) {
                    int length = aPerson.length();
                    // The selection start is -1 when there is no cursor, and start - length must
                    // not fall below 0 for substring to stay in range.
                    if (start - length >= 0 && start >= 0) {
                        String span = editable.toString().substring(start - length, start);
                        if (aPerson.equals(span)) {
                            editable.delete(start - length, start);
                            int removed = 0;
                            // The rebuilt lists end with a trailing separator, which split drops
                            // on later calls.
                            for (int j = 0; j < personId.length; j++) {
                                // removed makes sure only the first entry with a duplicated name
                                // is removed.
                                if (person[j].equals(span) && removed <= 0) {
                                    removed++;
                                } else {
                                    sbId.append(personId[j]);
                                    sbId.append(",");
                                    sbName.append(person[j]);
                                    sbName.append(" ");
                                }
                            }
                            Map<String, String> map = new HashMap<>();
                            map.put("alertIds", sbId.toString());
                            map.put("alertNames", sbName.toString());
                            mActivity.setAlertMember(map);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Drafts are keyed by the user's em username or the group's em group id; other contact types
     * or an empty id save nothing. A null map stores empty mention strings. An existing row has
     * all three fields overwritten; otherwise a new row is inserted.
     */
    public static void saveDraft(Contacts contact, String content, Map<String, String> map) {
        String emId = "";
        if (contact instanceof BaseUser) {
            emId = ((BaseUser) contact).getEmUsername();
        } else if (contact instanceof UserGroup) {
            emId = ((UserGroup) contact).getEmGroupId();
        }
        String alertPerson = "";
        String alertId = "";
        if (map != null) {
            alertPerson = map.get("alertNames");
            alertId = map.get("alertIds");
        }
        if (!TextUtils.isEmpty(emId)) {
            Draft oldDraft = DaoHelper.getDraftDao().load(emId);
            if (oldDraft == null) {
                Draft draft = new Draft();
                draft.setEmId(emId);
                draft.setDraft(content);
                draft.setAlertId(alertId);
                draft.setAlertName(alertPerson);
                DaoHelper.getDraftDao().insert(draft);
            } else {
                oldDraft.setDraft(content);
                oldDraft.setAlertName(alertPerson);
                oldDraft.setAlertId(alertId);
                DaoHelper.getDraftDao().update(oldDraft);
            }
        }
    }
}
