/*
 * Lets the user re-share an existing dynamic (a post passed in the "dynamic" intent extra) with
 * their own comment, mentioned users and a visibility choice, then hands the request to a
 * SharePresenter. onCreate builds the views, then fills them from the dynamic and creates the
 * presenter. A bottom toolbar either opens contact picking, whose result inserts mention tokens
 * and grows the alert id array, or toggles between the emoji panel and the soft keyboard.
 * onGlobalLayout keeps isSoftKeyboardOpened current for that toggle. The publish menu item gathers
 * the text, alert ids and checkbox state into a map, and the presenter reports back through the
 * IShareToDynamicView callbacks.
 */
package com.valtefen.xsoft.x6.features.share.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.EmojiIcon;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiItemFragment;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiSmileItemFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ChoiceContactsActivity;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.features.share.presenter.ISharePresenter;
import com.valtefen.xsoft.x6.features.share.presenter.SharePresenter;
import com.valtefen.xsoft.x6.features.share.ui.i.IShareView;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ShareToDynamicActivity extends AppBaseActivity implements IShareView.IShareToDynamicView,
        ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener, EmojiItemFragment.OnEmojiItemClickListener {
    /**
     * Request code for the contact picker; onActivityResult routes a result with this code to
     * onSelectedUser.
     */
    private static final int REQUEST_SELECT_USER_CODE = 0;
    public NBSTraceUnit _nbs_trace;
    private EditText etContent;
    private CheckBox cbtnVisibile;
    private LinearLayout llSharePanel;
    private LinearLayout llEmoji;
    private SimpleDraweeView ivImage;
    private TextView tvContent;
    private TextView tvName;
    /**
     * Read from the intent in initData; when the extra is absent the views stay empty and
     * mPresenter is never created.
     */
    private Dynamic dynamic;
    private ISharePresenter mPresenter;
    /**
     * User ids from every contact selection, sent as the "alert" entry; stays null until the first
     * selection.
     */
    private String[] alert;
    private ProgressDialog progressDialog;
    /**
     * One filter instance shared by etContent and tvContent; setUsers is called on it with the
     * dynamic's alert list and again with each new contact selection.
     */
    private DynamicContentInputFilter contentInputFilter;
    //表情布局是否隐藏
    private boolean isHideEmoji = true;
    //输入法是否是早开启状态
    private boolean isSoftKeyboardOpened = false;
    private InputMethodManager mIm;//输入法管理器
    /**
     * Handles the two bottom-toolbar items and returns true for any item, so every click on the
     * toolbar menu counts as handled.
     */
    private Toolbar.OnMenuItemClickListener bottomItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            NBSActionInstrumentation.onMenuItemClickEnter(item, this);
            switch (item.getItemId()) {
                case R.id.menu_ta: {
                    //打开@Ta页面
                    Intent intent = new Intent(getApplicationContext(), ChoiceContactsActivity.class);
                    // The picked users come back in onActivityResult under
                    // REQUEST_SELECT_USER_CODE.
                    startActivityForResult(intent, REQUEST_SELECT_USER_CODE);
                    break;
                }
                case R.id.menu_emoji: {
                    //当前表情布局没有显示，或者输入法显示的时候，点击打开面情面板
                    if (isHideEmoji || isSoftKeyboardOpened) {
                        //隐藏输入法，显示表情
                        mIm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Pan mode lets the window shift instead of resizing while the keyboard
                        // goes away, before the panel is shown.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        mIm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                        // The panel is posted to become visible 300 ms later, after the keyboard
                        // has had time to hide.
                        llEmoji.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                llEmoji.setVisibility(View.VISIBLE);
                            }
                        }, 300);
                        // The flag is set at once, though the panel only appears after the delay,
                        // so the next tap takes the else branch unless onGlobalLayout still
                        // reports the keyboard open.
                        isHideEmoji = false;
                    } else {
                        //隐藏表情布局，显示软键盘
                        llEmoji.setVisibility(View.GONE);
                        isHideEmoji = true;        //隐藏表情标志为ture
                        // Switches back to resize mode so the layout shrinks above the keyboard
                        // that is about to be shown.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        // mIm is only assigned in the emoji branch, so it can still be null the
                        // first time this branch runs.
                        if (mIm == null) {
                            mIm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        }
                        // SHOW_FORCED asks for the keyboard on etContent even though no touch on
                        // the field triggered it.
                        mIm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
                    }
                }
                break;
            }
            NBSActionInstrumentation.onMenuItemClickExit();
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_to_dynamic);
        setDisplayHomeAsUpEnabled(true);
        setTitle("分享到动态");
        // initView must run first, because initData writes into the views it looks up.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        dynamic = getIntent().getParcelableExtra("dynamic");
        if (dynamic != null) {
            contentInputFilter = new DynamicContentInputFilter(getApplicationContext());
            // An empty image list hides the preview; otherwise only the first image is shown.
            if (dynamic.getImgs().size() == 0) {
                ivImage.setVisibility(View.GONE);
            } else {
                Object firstImage = dynamic.getImgs().get(0);
                // Image entries are either plain URL strings or other objects; the latter are
                // turned into JSON and parsed back as DynamicImage, and the Uri from getImageUri
                // with "thumb" is loaded.
                if (firstImage instanceof String) {
                    FrescoUtil.loadImage(Uri.parse(firstImage.toString()), ivImage);
                } else {
                    DynamicImage dImg = (DynamicImage) NBSGsonInstrumentation.fromJson(new Gson(),
                            NBSGsonInstrumentation.toJson(new Gson(), firstImage), DynamicImage.class);
                    FrescoUtil.loadImage(FrescoUtil.getImageUri(dImg.getImg(), "thumb"), ivImage);
                }
            }
            // A nickname "abc" is shown as "@abc".
            String strNickname = "@" + dynamic.getNickname();
            tvName.setText(strNickname);
            etContent.setFilters(new InputFilter[]{contentInputFilter});
            // The filter gets the dynamic's alert users before tvContent's text is set, so the
            // content passes through a filter that already holds them.
            contentInputFilter.setUsers(dynamic.getAlert());
            tvContent.setFilters(new InputFilter[]{contentInputFilter});
            tvContent.setText(dynamic.getContent());
            if (dynamic.getImgs() != null && dynamic.getImgs().size() > 0) {
                ivImage.setVisibility(View.VISIBLE);
                Object data = dynamic.getImgs().get(0);
                if (data instanceof String) {
                    FrescoUtil.loadImage(
                            Uri.parse(data.toString()), ivImage);
                } else {
                    DynamicImage dImg = (DynamicImage) NBSGsonInstrumentation.fromJson(new Gson(),
                            NBSGsonInstrumentation.toJson(new Gson(), data), DynamicImage.class);
                    FrescoUtil.loadImage(FrescoUtil.getImageUri(dImg.getImg(), "thumb"), ivImage);
                }
            }
            // Created last and only when a dynamic was passed; share and onDestroy rely on this
            // field.
            mPresenter = new SharePresenter(this);
        }
    }

    private void initView() {
        etContent = (EditText) findViewById(R.id.et_content);
        cbtnVisibile = (CheckBox) findViewById(R.id.cbtn_visible);
        llSharePanel = (LinearLayout) findViewById(R.id.ll_share_panel);
        ivImage = (SimpleDraweeView) findViewById(R.id.iv_image);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvName = (TextView) findViewById(R.id.tv_name);
        llEmoji = (LinearLayout) findViewById(R.id.ll_emoji);
        // The toolbar may be missing from the layout, in which case the bottom menu is simply not
        // wired.
        Toolbar vToolbar = findViewById(R.id.v_toolbar);
        cbtnVisibile.setOnClickListener(this);

        if (vToolbar != null) {
            vToolbar.inflateMenu(R.menu.menu_share_to_dynamic_bottom);
            vToolbar.setOnMenuItemClickListener(bottomItemClickListener);
        }

        // Starts hidden to match isHideEmoji being true.
        llEmoji.setVisibility(View.GONE);
        //默认显示笑脸
        EmojiItemFragment fragment = new EmojiSmileItemFragment();
        // The smiley page is placed into fl_emoji under the tag "emoji", replacing any fragment
        // already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_emoji, fragment, "emoji").commit();

        // The panel's original layout params, captured once; the watcher restores this exact
        // object when the text shrinks back to two lines or fewer.
        final ViewGroup.LayoutParams sharePanelParams = llSharePanel.getLayoutParams();
        //输入超过两行时，下移分享面板
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The panel is pushed below the typed text. Example: line height 40 and 3 lines
                // give 120, plus 50, for a top margin of 170. The margin is applied only above two
                // lines; otherwise the panel's original layout params are restored.
                int topMargin = etContent.getLineHeight() * etContent.getLineCount();
                if (etContent.getLineCount() > 2) {
                    // The panel's current screen x is reused as both side margins, so its
                    // horizontal position holds when new params replace the old ones.
                    int panelLeft = getSharePanelLeft();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = topMargin + 50;
                    layoutParams.leftMargin = panelLeft;
                    layoutParams.rightMargin = panelLeft;
                    llSharePanel.setLayoutParams(layoutParams);
                } else if (llSharePanel.getLayoutParams() != sharePanelParams) {
                    llSharePanel.setLayoutParams(sharePanelParams);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Registers onGlobalLayout, which tracks whether the soft keyboard is open after every
        // layout pass.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dynamic_publish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.menu_publish:
                // The text includes any [@uid@] tokens inserted by onSelectedUser.
                String content = etContent.getText().toString();
                share(content);
                break;
        }
        // super still runs after publishing, so it also sees the selected item, such as the
        // home-as-up button.
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    private void share(String content) {
        // Holds the five request fields; "alert" is null when no contact was picked.
        Map<String, Object> shareContent = new HashMap<>(5);
        shareContent.put("content", content);
        shareContent.put("dynamicid", dynamic.getId());
        shareContent.put("timestamp", dynamic.getTimestamp());
        shareContent.put("alert", alert);
        // A checked box sends "visiable" as 0, an unchecked one as 1.
        if (cbtnVisibile.isChecked()) {
            shareContent.put("visiable", 0);
        } else {
            shareContent.put("visiable", 1);
        }

        // The outcome arrives through handlerShareToDynamicSucceed or handlerShareToDynamicFailed.
        mPresenter.ShareToDynamic(shareContent);
    }

    /**
     * Returns the panel's left edge in screen coordinates.
     */
    private int getSharePanelLeft() {
        int[] positions = new int[2];
        llSharePanel.getLocationOnScreen(positions);
        // Index 0 is the x coordinate; index 1 (y) is not used.
        return positions[0];
    }

    @Override
    public void showProgress(boolean showProgress) {
        // No dialog is shown while finishing, but a hide request still goes through so an open
        // dialog can be dismissed.
        if (showProgress && isFinishing()) {
            return;
        }
        if (showProgress) {
            if (progressDialog == null) {
                // Created once and reused on later calls.
                progressDialog = ProgressDialog.show(this, null, "请稍后...");
            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open dialog, then lets the presenter release its resources and drops the
        // reference.
        showProgress(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @Override
    public void handlerShareToDynamicSucceed(Object data, String message) {
        // Callbacks that arrive after the activity began finishing are ignored, so no toast or
        // second finish happens.
        if (isFinishing()) {
            return;
        }

        ToastUtil.showToast(this, "分享到动态成功！");
        // RESULT_OK tells the caller the share succeeded before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handlerShareToDynamicFailed(String error) {
        if (isFinishing()) {
            return;
        }
        ToastUtil.showToast(this, error);
    }

    @Override
    public void handleSubmitCommentSucceed(DynamicComment comment) {
        if (isFinishing()) {
            return;
        }
        ToastUtil.showToast(this, "发表评论成功！");
    }

    @Override
    public void handleSubmitCommentFailed(String error) {
        if (isFinishing()) {
            return;
        }
        ToastUtil.showToast(this, error);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Flips the visibility checkbox when a view with id cbtn_choice is clicked.
            case R.id.cbtn_choice:
                if (cbtnVisibile.isChecked()) {
                    cbtnVisibile.setChecked(false);
                } else {
                    cbtnVisibile.setChecked(true);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        /*
         该方法实际计算键盘区域，activity中应用的区域：
         r.left,r.rightr,r.bottom，对于不同activty，r.bottom会不同，因为空间大小会变化。
         所以也要重新获取r.top，键盘显示，r.top保持不变。
         */
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // The gap between the root height and the visible frame is taken as keyboard height.
        // Example: root 1920, r.top 72, r.bottom 1100 gives 748, so the keyboard counts as open;
        // with r.bottom 1848 the gap is 0 and it counts as closed. A gap of exactly 100 leaves the
        // flag unchanged.
        int heightDiff = getWindow().getDecorView().getRootView().getHeight() - (r.bottom + r.top);
        if (!isSoftKeyboardOpened && heightDiff > 100) {
            isSoftKeyboardOpened = true;
        } else if (isSoftKeyboardOpened && heightDiff < 100) {
            isSoftKeyboardOpened = false;
        }
    }

    /**
     * 选择表情事件
     *
     * @param emoji
     */
    @Override
    public void onItemClick(EmojiIcon emoji) {
    }

    /**
     * Adds each picked user as an alert id and a mention token at the cursor; ignored when users
     * is null.
     */
    private void onSelectedUser(ArrayList<User> users) {
        if (etContent != null && users != null) {
            Editable edit = etContent.getEditableText();
            contentInputFilter.setUsers(users);
            // Shows the selected users' toString output.
            ToastUtil.showToast(this, users.toString());
            // alert is extended on each selection, so earlier picks stay in the request along
            // with the tokens already inserted for them.
            String[] previous = this.alert == null ? new String[0] : this.alert;
            // Grows alert to hold the new ids after the earlier ones: 2 previous ids and 3 picks
            // give length 5, with new ids written to slots 2 to 4.
            this.alert = Arrays.copyOf(previous, previous.length + users.size());
            int i = previous.length;
            for (User user : users) {
                // alert stores getId as a string, while the inserted token uses getUid.
                this.alert[i] = user.getId() + "";

                // Read on each pass, so later tokens follow the cursor position after the previous
                // insert; -1 or a cursor at the end leads to append.
                int index = etContent.getSelectionStart();
                try {
                    if (index >= 0 && index < etContent.length()) {
                        // A uid "u7" is inserted as "[@u7@]".
                        edit.insert(index, String.format("[@%s@]", user.getUid()));
                    } else {
                        edit.append(String.format("[@%s@]", user.getUid()));
                    }
                } catch (Exception e) {
                    // A failed insert is only logged; that user's id is already in alert and the
                    // loop carries on.
                    e.printStackTrace();
                }
                i++;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are dropped.
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == REQUEST_SELECT_USER_CODE) {
            // The picker returns its users under the "data" extra.
            onSelectedUser(data.<User>getParcelableArrayListExtra("data"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing and leaves handling to the base class.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart, resume, start and stop are wrapped in tracing calls around the normal lifecycle
        // behaviour.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
