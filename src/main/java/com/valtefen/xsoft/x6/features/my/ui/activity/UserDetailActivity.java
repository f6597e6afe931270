package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ActivityUserDetailBinding;
import com.valtefen.xsoft.x6.databinding.ListUserDetailDynamicItemBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.AddFriendActivity;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PersonalDynamicActivity;
import com.valtefen.xsoft.x6.features.my.adapter.UserDetailAdapter;
import com.valtefen.xsoft.x6.features.my.presenter.IUserDetailMorePresenter;
import com.valtefen.xsoft.x6.features.my.presenter.UserDetailMorePresenter;
import com.valtefen.xsoft.x6.features.my.ui.i.IUserDetailMoreView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.activity.BaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class UserDetailActivity extends BaseActivity implements IUserDetailMoreView, ClickHandlers,
        AppBarLayout.OnOffsetChangedListener, BaseRecyclerViewAdapter.OnItemClickListener {

    public NBSTraceUnit _nbs_trace;
    private ActivityUserDetailBinding binding;
    private long uid;
    /**
     * True when the requested uid is the logged-in user's. It decides whether the menu is
     * inflated, whether the dynamic switch shows, what the adapter is built with and which title
     * the dynamic list gets.
     */
    private boolean isMyself;
    private UserDetailAdapter mAdapter;
    private ProgressDialog progressDialog;
    private IUserDetailMorePresenter mPresenter;
    /**
     * Stays null until the presenter delivers it. The switch listener, the menu and the item
     * clicks all read it.
     */
    private UserDetail userDetail;
    /**
     * Inflated once in initView and given to the adapter, so setUserDetail and the switch listener
     * can update the dynamic row directly.
     */
    private ListUserDetailDynamicItemBinding dynamicItemBinding;
    private DynamicContentInputFilter dynamicFilter;
    /**
     * Null on one's own page, or before onCreateOptionsMenu has run, which is why
     * setMenuAddVisible checks it.
     */
    private MenuItem menuAdd;

    /**
     * The uid goes under the "uid" key, which onCreate reads back with a default of 0.
     */
    public static Intent newIntent(Context context, long uid) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setTitle("");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);

        uid = getIntent().getLongExtra("uid", 0);

        User user = DaoHelper.getUserDao().getLoginUser();
        // Set before initView because the adapter constructor and onCreateOptionsMenu both depend
        // on it.
        isMyself = user.getUid() == uid;

        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Added here and removed in onPause, so offsets are only received while the page is in the
        // foreground.
        binding.vAppBar.addOnOffsetChangedListener(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!isMyself) {
            getMenuInflater().inflate(R.menu.menu_user_detail, menu);
            menuAdd = menu.findItem(R.id.menu_add);
            // Hidden until the detail shows the user is not a contact; the detail may have arrived first.
            menuAdd.setVisible(userDetail != null && !userDetail.isContact());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The item is only made visible once a detail has arrived that is not a contact, so
        // userDetail is loaded here. Request code 1 is sent, but onActivityResult does not check
        // the request code.
        if (item.getItemId() == R.id.menu_add) {
            // 邀请添加好友
            startActivityForResult(AddFriendActivity.newIntent(this, userDetail.getPersonal()), 1);
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    /**
     * 初始化recyclerView
     */
    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with attachToRoot false, so the adapter can place this row itself.
        dynamicItemBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_user_detail_dynamic_item, binding.recyclerView, false);

        // The filter is attached before any content is set, so setUserDetail can give it the @
        // users before calling setText, and the filter then sees them.
        dynamicFilter = new DynamicContentInputFilter(this);
        dynamicItemBinding.tvDynamicContent.setFilters(new InputFilter[]{dynamicFilter});

        dynamicItemBinding.vSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Toggles before the detail arrives are ignored, since there is no flag to change
                // yet.
                if (userDetail == null) {
                    return;
                }
                
                // 根据是否开启动态来设置隐藏状态和隐藏状态的变量
                if (isChecked && userDetail.getIsLookDynamic() == 0) {
                    userDetail.setIsLookDynamic(1);
                    dynamicItemBinding.setIsLookDynamic(false);
                    /** 禁止查看他的动态 */
                    mPresenter.notLookTaDynamic(userDetail.getPersonal().getUid());
                } else if (!isChecked && userDetail.getIsLookDynamic() == 1) {
                    userDetail.setIsLookDynamic(0);
                    dynamicItemBinding.setIsLookDynamic(true);
                    mPresenter.lookTaDynamic(userDetail.getPersonal().getUid());
                }
            }
        });

        // Builds an empty adapter so the list exists before the presenter answers; later calls
        // take the setData branch.
        setAdapter(null);
    }

    private void initData() {
        mPresenter = new UserDetailMorePresenter(this);
        mPresenter.getUserDetail(uid);
    }

    public void setUserDetail(UserDetail userDetail){
        // The field is updated even for null, so later reads see the latest answer.
        this.userDetail = userDetail;
        if (userDetail == null) {
            return;
        }

        User user = userDetail.getPersonal();
        if (user == null) {
            return;
        }

        binding.tvName.setText(user.getNameOrNickname());

        // The alert users go to the filter before setText, because the filter runs when the text
        // is set.
        Dynamic dynamic = userDetail.getDynamic();
        if (dynamic != null) {
            // 过滤动态中的@用户
            dynamicFilter.setUsers(dynamic.getAlert());

            // 设置动态内容
            dynamicItemBinding.tvDynamicContent.setText(dynamic.getContent());
        }

        // 是否隐藏动态和隐藏动态的变量
        dynamicItemBinding.setIsLookDynamic(userDetail.getIsLookDynamic() == 0);

        // 不是本人显示SwitchCompat
        dynamicItemBinding.vSwitch.setVisibility(isMyself ? View.GONE : View.VISIBLE);

        // 显示性别图标
        binding.ivGender.setImageResource("男".equals(user.getGender()) ? R.drawable.ic_my_men : R.drawable.ic_my_women);

        // 显示头像
        FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), binding.avatar);

        // Routes this layout's click bindings to onClick.
        binding.setOnClick(this);

        // If the menu does not exist yet, onCreateOptionsMenu applies the same rule from
        // userDetail when it is created.
        setMenuAddVisible(!userDetail.isContact());
    }

    /**
     * 显示加载消息
     *  @param icon    图标
     * @param message 消息文字
     */
    private void showLoadingMessage(@DrawableRes int icon, String message) {

        // The message is shown only when the list has no rows; otherwise any message is hidden so
        // it does not cover loaded data.
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            binding.vLoading.showMessage(icon, message);
        } else {
            binding.vLoading.hideMessage();
        }
    }

    /***************************************
     * 设置adapter
     *
     * @param userDetail 数据
     ***************************************
     */
    private void setAdapter(UserDetail userDetail) {
        if (mAdapter == null) {
            mAdapter = new UserDetailAdapter(this, userDetail, isMyself);
            mAdapter.setDynamicItem(dynamicItemBinding);
            mAdapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            // After each data set, the empty-data message appears only if the adapter then reports
            // zero items.
            mAdapter.setData(userDetail);

            showLoadingMessage(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    private void setMenuAddVisible(boolean visible) {
        if (menuAdd != null) {
            menuAdd.setVisible(visible);
        }
    }

    @Override
    public void onClick(View v) {
        // The body only records the click's start and end.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and reaches minus the total scroll range when
        // collapsed; all three branches are empty.
        if (verticalOffset == 0) {
            // 展开状态
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // 折叠状态
        } else {
            // 中间状态
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        binding.vAppBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void handleForbiddenDynamic(boolean isSuccess, String errorMessage) {
        // Presenter answers can arrive after the page starts finishing, and then no view work is
        // done.
        if (isFinishing()) {
            return;
        }

        if (!isSuccess) {
            // Undoes the change made in the switch listener by flipping the flag between 0 and 1
            // and resyncing the row. For example, a failed notLookTaDynamic turns 1 back into 0
            // and shows the content again.
            userDetail.setIsLookDynamic(userDetail.getIsLookDynamic() == 0 ? 1 : 0);
            dynamicItemBinding.setIsLookDynamic(userDetail.getIsLookDynamic() == 0);
        }
    }

    @Override
    public void handleUserDetail(UserDetail userDetail) {
        if (isFinishing()) {
            return;
        }

        // The header is filled before the adapter gets the data, and setAdapter then decides on
        // the empty-data message.
        setUserDetail(userDetail);

        setAdapter(userDetail);
    }

    @Override
    public void handleUserDetailFailed(String errorMessage) {
        if (isFinishing()) {
            return;
        }

        showLoadingMessage(R.drawable.ic_loading_data_failed, errorMessage);
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (isFinishing()) {
            return;
        }

        if (show) {
            // Created once on first use and reused; it can be cancelled with back but not by
            // touching outside.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.waiting));
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (isFinishing()) {
            return;
        }

        binding.vLoading.showProgress(show);
    }

    @Override
    protected void onDestroy() {
        // The loading view, dialog and presenter are all released before super.onDestroy().
        showProgress(false);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Cleared so the presenter is not used after its own onDestroy.
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onItemClick(View v, int position, int viewType) {
        // Assumes the detail has loaded, since the rows that raise clicks come from it.
        User user = userDetail.getPersonal();
        switch (v.getId()) {
            case R.id.btn_send_message:
                // 发消息
                startActivity(ChatActivity.newIntent(this, user, AppConstants.ChatType.SINGLE));
                break;

            default:
                // TYPE_DYNAMIC_VIEW is the dynamic row. On one's own page the list is titled with
                // the "my" string instead of a name.
                if (viewType == UserDetailAdapter.TYPE_DYNAMIC_VIEW) {
                    // 查看动态
                    startActivity(PersonalDynamicActivity.newIntent(this, isMyself ? getString(R.string.my) : user.getName(), uid));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request that returns RESULT_OK hides the add item.
        if (resultCode == RESULT_OK) {
            // 已经添加过好友
            setMenuAddVisible(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
