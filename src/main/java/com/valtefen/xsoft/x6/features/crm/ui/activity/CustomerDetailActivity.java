/*
 * Shows one CRM customer's detail screen: a header with name, address, avatar, follow toggle and
 * two progress bars, a three-tab pager, and a toolbar menu whose items depend on stored permission
 * paths and the customer's archive flag. onCreate reads the customer from the intent, builds the
 * presenters, and through initView starts the first refresh. Presenter callbacks (the handler*
 * methods) fill fields such as mOperationLog, myCustomerPermission and markList, which later
 * clicks read. Outcomes of actions go back to the caller through setResult with RESULT_ACTION
 * codes. Other screens learn of changes through the local broadcast "addCustomerSuccess", and a
 * local receiver, registered in onCreate and removed in onDestroy, reacts to broadcasts from
 * elsewhere.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDBUtil;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDao;
import com.valtefen.xsoft.x6.databinding.ActivityCustomerDetailBinding;
import com.valtefen.xsoft.x6.entity.CustomerDetailProgress;
import com.valtefen.xsoft.x6.entity.PhoneRecords;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.entity.crm.TeamList;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.crm.PermissionActivityCheck;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IMarkPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IMyCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IPhoneCheckPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IPigeonholePresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.MarkPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.MyCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.PhoneCheckPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.PigeonholePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerChangeStageFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailRelatedFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailTeamFragment;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerDetailView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDeleteCustomerView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IMarkView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IPigeonholeView;
import com.valtefen.xsoft.x6.features.crm.ui.i.ITeamListView;
import com.valtefen.xsoft.x6.features.crm.view.IPhoneCheckView;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.GuideUtils;
import com.valtefen.xsoft.x6.utils.H5Utils;
import com.android.common.activity.BaseActivity;
import com.android.common.util.ToastUtil;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//CRM 客户详情
public class CustomerDetailActivity extends BaseActivity
        implements ClickHandlers, ICustomerDetailView, IDeleteCustomerView,
        IPhoneCheckView, AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener, IMarkView, IPigeonholeView {

    /**
     * Extra key in the result intent that carries one of the ACTION_* codes below. It lets the
     * caller tell why this screen ended. handlerDelete, handlerConcerned and the return-to-sea
     * branch of onActivityResult set it.
     */
    public static final String RESULT_ACTION = "resultAction";
    /**
     * 删除操作
     */
    public static final int ACTION_DELETE_CUSTOMER = 0x1001;
    /**
     * 重新划入公海
     */
    public static final int ACTION_RETURN_CUSTOMER = 0x1002;
    /**
     * 关注
     */
    public static final int ACTION_CONCERNED_CUSTOMER = 0x1003;

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them together with
     * CustomerDetailCardFragment.REQUEST_SET_LOCATION, so all these values must stay distinct from
     * one another and from that code.
     */
    private static final int REQUEST_RETURN_CODE = 0;//划入公海
    public static final int REQUEST_RECORD_CODE = 1;//联系记录
    private static final int REQUEST_CHANGE_STAGE = 2;//修改客户阶段

    /**
     * Used when the edit page is opened from the menu. A RESULT_OK reply triggers a full
     * onRefresh.
     */
    public static final int REQUEST_EDIT_CODE = 101;//编辑客户

    public NBSTraceUnit _nbs_trace;

    /**
     * Set in onCreate before initData and initView run. Every view access in this class goes
     * through it.
     */
    private ActivityCustomerDetailBinding binding;
    /**
     * Never null once initData has run, because a missing extra is replaced by an empty Customer.
     * Several callbacks mutate it in place (follow type, archive flag, stage, mark name). The
     * receiver can swap it for a new object, but TabAdapter keeps the instance it was built with.
     */
    private Customer customer;

    /**
     * Holds only the most recently shown alert, so onDestroy can dismiss it. Each new dialog
     * overwrites the reference.
     */
    private AlertDialog mAlertDialog;
    /**
     * Shared by showLoadingDialog and showProgressDialog. It is created lazily once, and its
     * message is set only at creation, so whichever method creates it first fixes the text for
     * both.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in initView. The activity calls into its cached fragments by position: 0 is the card
     * page, 1 the related page, 2 the team page.
     */
    private TabAdapter mTabAdapter;

    /**
     * Latest result from the operation-log request. It stays null until the first success and is
     * set to whatever handlerOperationLog receives, including null.
     */
    private OperationLog mOperationLog;

    /**
     * Loaded once in initData. showDeleteAlert compares its uid with the owner and creator ids.
     */
    private User mLoginUser;
    /**
     * Becomes true only after an archive toggle succeeds. onBackPressed then reports RESULT_OK.
     */
    private boolean hasSetResult = false;

    /**
     * Bound to this activity as its view, so detail callbacks land in this class's handler*
     * methods. onDestroy sets it to null, so the later guarded calls turn into no-ops.
     */
    private ICustomerDetailPresenter detailPresenter;
    /**
     * Same presenter class as detailPresenter, but bound to a separate anonymous ITeamListView.
     * Its team and group callbacks are therefore handled apart from the activity's own view
     * methods.
     */
    private ICustomerDetailPresenter teamListPresenter;
    /**
     * Created lazily on the first menu selection. showDeleteAlert's confirm button relies on that
     * having happened.
     */
    private IMyCustomersPresenter morePresenter;
    private IPigeonholePresenter pigeonholePresenter;

    /**
     * Registered in onCreate and unregistered in onDestroy. onDestroy assumes onCreate got far
     * enough to set both fields.
     */
    private LocalBroadcastManager manager;
    private BroadcastReceiver receiver;

    /**
     * Exposes the data binding so other components can reach this screen's views.
     */
    public ActivityCustomerDetailBinding getBinding() {
        return binding;
    }

    /**
     * Puts the customer under the key "data", which initData reads back with getParcelableExtra.
     */
    public static Intent newIntent(Context context, Customer customer) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("data", customer);
        return intent;
    }

    /**
     * Looked up from the inflated toolbar menu in initView and null before that.
     * updateMenuVisibility dereferences them, so it may only run after that lookup.
     */
    private MenuItem menuDelete;
    private MenuItem menuEdit;
    private MenuItem menuApplyEscape;
    private MenuItem menuReturnSea;
    private MenuItem menuDoPigeonhole;
    private MenuItem menuCancelPigenohole;

    /**
     * 超过两个的放入更多
     */
    private MenuItem menuMore;


    /**
     * Null until handlerCustomerPermission receives non-null data. While it is null, the delete
     * menu item does nothing.
     */
    private MyCustomerPermission myCustomerPermission;

    @Override
    @PermissionActivityCheck("/m/customer")
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail);
        // initData must run before initView, because initView ends with onRefresh, which uses
        // detailPresenter and customer.
        initData();
        initView();
        // A separate view object for the team presenter. It keeps group-chat callbacks away from
        // the activity's ICustomerDetailView methods.
        teamListPresenter = new CustomerDetailPresenter(new ITeamListView() {
            @Override
            public void showProgress(boolean showProgress) {
                if (showProgress) {
                    // Toggles the in-layout loading view, not the swipe-refresh spinner that the
                    // activity's own showProgress controls.
                    binding.vLoading.showProgress(true);
                } else {
                    binding.vLoading.showProgress(false);
                }
            }

            @Override
            public void handlerTeam(TeamList data) {
                // canSendMessage also stores mUserGroup, so it must run before the chat intent is
                // built from that field.
                boolean result = canSendMessage(data);
                if (result) {
                    startActivity(ChatActivity.newIntent(CustomerDetailActivity.this, mUserGroup, AppConstants.ChatType.GROUP));
                } else {
                    ToastUtil.showLongToast(getApplicationContext(), "您不在该群中");
                }
            }

            @Override
            public void handlerTeamFailed(String message) {
                ToastUtil.showLongToast(getApplicationContext(), "操作失败");
            }

            @Override
            public void handlerChangeSuccess(Object response) {

            }

            @Override
            public void handlerChangeFailed(String message) {

            }

            @Override
            public void handlerDeleteMember(boolean success, String message) {

            }

            @Override
            public void showProgressDialog(boolean show) {
                // Inside this anonymous class the unqualified call resolves to its own
                // showProgress, so it toggles the loading view rather than the activity's progress
                // dialog.
                showProgress(show);
            }

            @Override
            public void handleCreateHxGroupResult(boolean success, String message) {
                // Once the group is created, the team is fetched, and handlerTeam then decides
                // whether to open the chat. On failure the server message is shown.
                if (success) {
                    teamListPresenter.getTeam(customer.getId());
                } else {
                    ToastUtil.showLongToast(CustomerDetailActivity.this, message);
                }
            }
        });


        // For "customerUpdatedById" it swaps the customer reference only when the extra is
        // present, and it redraws nothing. Any other action in the filter, which here can only be
        // "delGroupSuccess", triggers a full onRefresh.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("customerUpdatedById".equals(intent.getAction())) {//根据id刷新客户
                    Customer updatedCustomer = intent.getParcelableExtra("customer");
                    if (updatedCustomer != null) {
                        customer = updatedCustomer;
                    }
                } else {
                    onRefresh();
                }


            }
        };
        // Uses the local broadcast manager, so only broadcasts sent inside this app arrive.
        manager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("delGroupSuccess");
        filter.addAction("customerUpdatedById");
        manager.registerReceiver(receiver, filter);

        // The send-message button is shown only when is_delete_group is exactly 0. Any other value
        // hides it.
        if (customer != null && customer.getIs_delete_group() == 0)
            binding.vHeader.btnSendMessage.setVisibility(View.VISIBLE);
        else
            binding.vHeader.btnSendMessage.setVisibility(View.GONE);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private UserGroup mUserGroup;

    /**
     * 判断是否在客户群中
     */
    private boolean canSendMessage(TeamList data) {
        TeamMember claimer = data.getClaimer();
        // Stored as a side effect for handlerTeam, which passes it to the chat screen. It is set
        // even when the method returns false.
        mUserGroup = data.getGroup();
        ArrayList<Parcelable> list = data.getData();
        User user = DaoHelper.getUserDao().getLoginUser();
        // The claimer check comes first. For example, with claimer uid 5 and login uid 5, it
        // returns true without scanning the list.
        if (claimer.getUid() == user.getUid()) {
            return true;
        }
        // Entries that are not TeamMember are skipped, and the first uid match returns true. With
        // login uid 7 and members [3, 7], the second entry returns true; with members [3, 4], the
        // result is false.
        for (Parcelable parcelable : list) {
            if (parcelable instanceof TeamMember) {
                if (user.getUid() == ((TeamMember) parcelable).getUid()) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 新手引导
     */
    public void showFinalGuide() {
        // Returns at once unless GuideUtils says the guide under key "D" should be shown. The same
        // key is reported through uploadGuideMsg when the guide finishes.
        if (!GuideUtils.isShow("D")) {
            return;
        }
        // Builds a two-page overlay. The first page highlights the pager and its button moves on.
        // The second page's button closes the overlay and leaves for the main screen.
        NewbieGuide.with(this)//
                .setLabel("final")//
                .alwaysShow(false)
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(binding.vPager)
                                .setLayoutRes(R.layout.guide_page_customer_detail)
                                .setEverywhereCancelable(false)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, final Controller controller) {
                                        view.findViewById(R.id.iv_i_know).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                                // Page indexes are zero-based, so 1 is the second
                                                // guide page added below.
                                                controller.showPage(1);
                                                NBSActionInstrumentation.onClickEventExit();
                                            }
                                        });
                                    }
                                })
                )
                .addGuidePage(
                        GuidePage.newInstance()
                                .setLayoutRes(R.layout.guide_page_final)
                                .setEverywhereCancelable(false)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, final Controller controller) {
                                        view.findViewById(R.id.iv_i_know).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                                // The overlay is removed before the new activity
                                                // starts. The completion report then uses the same
                                                // key that isShow checked.
                                                controller.remove();
                                                Intent intent = new Intent(CustomerDetailActivity.this, MainActivity.class);
                                                // Tells MainActivity, through the "toApplication"
                                                // extra, which page to open.
                                                intent.putExtra("toApplication", true);
                                                startActivity(intent);
                                                GuideUtils.uploadGuideMsg("D");
                                                NBSActionInstrumentation.onClickEventExit();
                                            }
                                        });
                                    }
                                })
                )
                .show();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Added here and removed in onPause, so onOffsetChanged only fires while the screen is in
        // the foreground.
        binding.vAppBar.addOnOffsetChangedListener(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.vAppBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Only a successful archive toggle sets the flag. In that case the caller gets RESULT_OK
        // with no data; otherwise any result set earlier stands. The toolbar's back arrow also
        // comes through here.
        if (hasSetResult) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // morePresenter exists only if a menu item was ever selected, hence the null check.
        if (morePresenter != null)
            morePresenter.onDestroy();
        if (detailPresenter != null) {
            // Setting the presenter to null makes loadCustomerPermission and updateOperationLog
            // return early if they are called after destruction.
            detailPresenter.onDestroy();
            detailPresenter = null;
        }
        morePresenter = null;
        if (teamListPresenter != null) {
            teamListPresenter.onDestroy();
        }
        // Dismisses the shared progress dialog, whichever method created it.
        showProgressDialog(false);

        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        // manager and receiver are assigned in onCreate. This call assumes onCreate completed.
        manager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initView() {
        binding.toolbarTitle.toolbarTitle.setText(getTitle());
        // With three pages and a limit of 1, the pages next to the current one stay created.
        binding.vPager.setOffscreenPageLimit(1);
        binding.vPager.setPageMargin(1);

        if (customer == null) {
            return;
        }
        // The adapter gets the same Customer object. In-place changes reach the fragments it
        // creates, but a reference swapped in by the receiver does not.
        mTabAdapter = new TabAdapter(getSupportFragmentManager(), customer);
        binding.vPager.setAdapter(mTabAdapter);
        binding.tabs.setupWithViewPager(binding.vPager);

        // Routes data-bound clicks, such as call, send message, stage and follow, to
        // onClick(View).
        binding.setOnClick(this);

        // Pull-to-refresh is disabled, so refreshing only starts from code. The listener is still
        // set, and onOffsetChanged keeps the gesture off while no refresh is running.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.vHeader.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Opens the customer's web detail page, built from the id, with an empty title.
                startActivity(CrmWebViewFragment.newIntent(getApplicationContext(),
                        "", H5Utils.getCustomerH5Detail(customer.getId())));
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                NBSActionInstrumentation.onPageSelectedEnter(i, this);
                // The card-settings button belongs to the card page only, so it shows only when
                // page 0 is selected.
                if (i == 0) binding.flCardSetting.setVisibility(View.VISIBLE);
                else binding.flCardSetting.setVisibility(View.GONE);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.flCardSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent(CustomerDetailActivity.this, CustomerDetailCardSettingActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.vHeader.tvName.setText(customer.getName());
        // An empty or null address shows the placeholder text instead.
        binding.vHeader.tvAddress.setText(TextUtils.isEmpty(customer.getAddress()) ? "暂无地址" : customer.getAddress());

        FrescoUtil.loadAvatar(customer.getLogo(), binding.vHeader.avatar);

        // The menu is inflated straight into the toolbar, so its clicks do not pass through the
        // activity's options menu. The listener set below forwards them by hand.
        binding.toolbar.inflateMenu(R.menu.menu_customer_detail_more);
        Menu menu = binding.toolbar.getMenu();
        menuMore = menu.findItem(R.id.menu_more);
        menuDelete = menu.findItem(R.id.menu_delete);
        menuEdit = menu.findItem(R.id.menu_edit);
        menuApplyEscape = menu.findItem(R.id.menu_apply_escape);
        menuReturnSea = menu.findItem(R.id.menu_return_customer_sea);
        menuDoPigeonhole = menu.findItem(R.id.menu_do_pigeonhole);
        menuCancelPigenohole = menu.findItem(R.id.menu_cancel_pigeonhole);

        // Only a concernedType of exactly 1 counts as followed. Any other value draws the
        // not-followed icon.
        setConcernedView(customer.getConcernedType() == 1);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                NBSActionInstrumentation.onMenuItemClickEnter(menuItem, this);
                // Delegating to onOptionsItemSelected keeps one switch for all menu actions,
                // including the lazy creation of morePresenter.
                boolean handled = CustomerDetailActivity.this.onOptionsItemSelected(menuItem);
                NBSActionInstrumentation.onMenuItemClickExit();
                return handled;
            }
        });

        // setRefreshing does not call the refresh listener, so onRefresh is invoked directly.
        // showProgress(false) stops the spinner later.
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
        showFinalGuide();
        // Must follow the menu lookups above, because updateMenuVisibility dereferences every menu
        // item field.
        updateMenuVisibility();
    }


    private void updateMenuVisibility() {
        // Archiving hides delete and return-to-sea. Archive and unarchive are mutually exclusive.
        // For example, with is_archive 1 and the delete, return and removeArchiving permissions,
        // delete and return are hidden and only "cancel archive" shows among those three.
        if (customer != null) {//归档中，隐藏删除，退回公海
            if (customer.getIs_archive() == 0) {//未归档
                if (showDo()) {
                    menuDoPigeonhole.setVisible(true);
                } else {
                    menuDoPigeonhole.setVisible(false);
                }
                menuCancelPigenohole.setVisible(false);
            } else {//已归档
                if (showCancel()) {
                    menuCancelPigenohole.setVisible(true);
                } else {
                    menuCancelPigenohole.setVisible(false);
                }
                menuDoPigeonhole.setVisible(false);
            }

            // Delete and return-to-sea need both the permission and an unarchived customer. Edit
            // and apply-escape depend on permission alone.
            if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/delete") && customer.getIs_archive() == 0) {
                menuDelete.setVisible(true);
            } else {
                menuDelete.setVisible(false);
            }

            if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/update")) {
                menuEdit.setVisible(true);
            } else {
                menuEdit.setVisible(false);
            }
            if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/return_to_sea") && customer.getIs_archive() == 0) {
                menuReturnSea.setVisible(true);
            } else {
                menuReturnSea.setVisible(false);
            }
            if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/approval")) {
                menuApplyEscape.setVisible(true);
            } else {
                menuApplyEscape.setVisible(false);
            }
            // "More" stays visible whenever showMenuMore finds at least one reason to show an
            // action.
            if (showMenuMore()) {
                menuMore.setVisible(true);
            } else {
                menuMore.setVisible(false);
            }
        }
    }


    private boolean showMenuMore() {
        // && binds tighter than ||, so this reads as: (unarchived and may archive), or (archived
        // and may unarchive), or any one of five permission paths. For example, an archived
        // customer with only the archiving permission and none of the five gives false.
        return (customer.getIs_archive() == 0 && showDo() || customer.getIs_archive() == 1 && showCancel()
                || DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/clue_tag")
                || DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/delete")
                || DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/return_to_sea")
                || DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/update")
                || DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/approval"));

    }

    private boolean showDo() {
        // Permission path that allows archiving. It decides whether the archive item shows for
        // unarchived customers.
        return DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/application/archiving/archiving");
    }

    private boolean showCancel() {
        // Permission path that allows unarchiving. It decides whether the cancel-archive item
        // shows for archived customers.
        return DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/application/archiving/removeArchiving");
    }

    private void initData() {
        // Reads the same "data" key that newIntent writes.
        customer = getIntent().getParcelableExtra("data");
        if (customer == null) {
            // An empty Customer replaces a missing extra, so later code can call getters without a
            // null check on the field.
            customer = new Customer();
        }
        mLoginUser = DaoHelper.getUserDao().getLoginUser();
        detailPresenter = new CustomerDetailPresenter(this);
        pigeonholePresenter = new PigeonholePresenter(this);
        markPresenter = new MarkPresenter(this);
        // Loads the selectable mark names. handlerGetMarkResult stores them in markList, and
        // onClickMark uses them.
        markPresenter.getMarkStates(null);
    }

    private void showApplyEscapeDialog() {
        // Confirm dialog for the delete path when the customer still has data. OK leads to the
        // apply-escape web form.
        mAlertDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert))
                .setMessage(R.string.toast_delete_customer_apply_escape)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyEscape();
                    }
                }).show();
    }

    private void showReturnSeaDialog() {
        // Confirm dialog for the delete path when the login user owns the customer but did not
        // create it. OK opens the return-to-sea screen.
        mAlertDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert))
                .setMessage(R.string.toast_delete_customer_return_sea)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        returnCustomerSea();
                    }
                }).show();
    }

    private void setConcernedView(boolean isConcerned) {
        // Picks the followed or not-followed icon for the follow label.
        Drawable start = ContextCompat.getDrawable(this,
                isConcerned ? R.drawable.pic_card_fllow_special_yes : R.drawable.pic_card_fllow_special_not);
        if (start != null) {
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first.
            start.setBounds(0, 0, start.getMinimumWidth(), start.getMinimumHeight());
            binding.vHeader.tvCardFollowSpecial.setCompoundDrawables(start, null, null, null);
        }
    }

    private void showDeleteAlert() {
        // Nothing happens until the permission request has returned data.
        if (myCustomerPermission == null)
            return;
        // The checks run in order, and the first match wins. Approving shows a toast, existing
        // data leads to apply escape, and owner-not-creator leads to return to sea. Only when none
        // of these match does a plain delete confirm appear. Example: login uid 10, owner 10,
        // creator 20, not approving and no data gives the return-to-sea dialog.
        if (myCustomerPermission.isApproving()) {
            showLongToast(getString(R.string.toast_approving_not_delete));
            return;
        } else if (myCustomerPermission.isHaveData()) {
            showApplyEscapeDialog();
            return;
        } else if (mLoginUser.getUid() == myCustomerPermission.getOwnerId()
                && mLoginUser.getUid() != myCustomerPermission.getCreatorId()) {
            showReturnSeaDialog();
            return;
        }
        mAlertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.confirm_delete))
                .setMessage(R.string.alert_confirm_delete_customer)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // morePresenter was created in onOptionsItemSelected before this dialog
                        // could be shown. The outcome arrives in handlerDelete.
                        morePresenter.delete(customer.getId());
                    }
                }).show();
    }

    public MyCustomerPermission getCustomerPermission() {
        return myCustomerPermission;
    }

    public User getLoginUser() {
        return mLoginUser;
    }


    /**
     * 获取客户权限
     */
    public void loadCustomerPermission() {
        // Guards against use after onDestroy has cleared the presenter. The result arrives in
        // handlerCustomerPermission or handlerCustomerPermissionFailed.
        if (detailPresenter == null) {
            return;
        }
        detailPresenter.getCustomerPermission(customer.getId());
    }


    /**
     * 重新划入公海
     */
    public void returnCustomerSea() {
        // On RESULT_OK, onActivityResult broadcasts the list refresh, sets ACTION_RETURN_CUSTOMER
        // and closes this screen.
        startActivityForResult(ReturnCustomerActivity.newIntent(getApplicationContext(), customer.getId()), REQUEST_RETURN_CODE);
    }

    private void startCustomerRecordActivity() {
        // Passes the last operation log, which may still be null. A RESULT_OK reply reloads the
        // log.
        startActivityForResult(CustomerRecordActivity.newIntent(this, customer.getId(), mOperationLog), REQUEST_RECORD_CODE);
    }

    private void applyEscape() {
        // Opens an approval form page. The URL is the base address plus a fixed path and three
        // query parameters, where customerID is the customer id as a decimal string.
        startActivity(CrmWebViewFragment.newIntent(getApplicationContext(),
                getString(R.string.title_activity_apply_escape),
                AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                        .addPathSegments("H5/#/custom-approval/add")
                        .addQueryParameter("form_id", "sys21")
                        .addQueryParameter("approvalTag", "1")
                        .addQueryParameter("customerID", String.valueOf(customer.getId()))
                        .build()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (morePresenter == null) {
            // Lazy creation here is what lets showDeleteAlert's confirm button call morePresenter
            // without a null check.
            morePresenter = new MyCustomersPresenter(this);
        }
        switch (item.getItemId()) {
            case R.id.menu_delete://删除客户
                showDeleteAlert();
                break;
            case R.id.menu_edit:
                // Rechecks the permission even though the item is hidden without it. The tracing
                // exit call must run before this early return, just as at the end of the method.
                if (!DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/update")) {
                    ToastUtil.showLongToast(this, "您没有【编辑项目】权限");
                    NBSActionInstrumentation.onOptionsItemSelectedExit();
                    return false;
                }
                startActivityForResult(CrmWebViewFragment.newAddOrEditCustomerIntent(
                        this, getString(R.string.title_activity_edit_customer), customer.getId(), "customer"), REQUEST_EDIT_CODE);
                break;
            case R.id.menu_apply_escape:
                // Goes straight to the form only when a log is present and reports no proceeding.
                // A null log, or one already proceeding, asks for confirmation first.
                if (mOperationLog != null && !mOperationLog.isHasProceed()) {
                    applyEscape();
                } else {
                    mAlertDialog = new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.alert))
                            .setMessage(R.string.alert_apply_escape)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    applyEscape();
                                }
                            })
                            .show();
                }
                break;
            case R.id.menu_return_customer_sea:
                returnCustomerSea();
                break;
            case R.id.menu_do_pigeonhole:
                AlertDialog.Builder archiveBuilder = new AlertDialog.Builder(this);
                archiveBuilder.setTitle("提示");
                archiveBuilder.setMessage("归档后，只能查看项目的相关信息，确认归档？");
                archiveBuilder.setPositiveButton("confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Status 1 archives and 0 unarchives. Success comes back in
                        // handlerUpdateStatusSuccess, which flips the local flag.
                        pigeonholePresenter.updatePigeonholeStatus(customer.getId(), 1);
                    }
                });
                archiveBuilder.setNegativeButton("cancel", null);
                archiveBuilder.create().show();
                break;
            case R.id.menu_cancel_pigeonhole:
                AlertDialog.Builder unarchiveBuilder = new AlertDialog.Builder(this);
                unarchiveBuilder.setTitle("提示");
                unarchiveBuilder.setMessage("取消归档后，可操作项目的相关信息，确认取消？");
                unarchiveBuilder.setPositiveButton("confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pigeonholePresenter.updatePigeonholeStatus(customer.getId(), 0);
                    }
                });
                unarchiveBuilder.setNegativeButton("cancel", null);
                unarchiveBuilder.create().show();
                break;
        }
        // Every handled case falls through to here, so the returned value is the base class's
        // answer, not a fixed true.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private List<String> markList;

    private IMarkPresenter markPresenter;

    /**
     * 标记
     */
    public void onClickMark() {
        // Checked on each tap, since the mark picker has no menu visibility of its own.
        if (!DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/clue_tag")) {
            ToastUtil.showLongToast(getApplicationContext(), "您没有【标记】权限");
            return;
        }
        // The presenter takes a list of ids. Here it always holds the single current customer.
        final List<Long> ids = new ArrayList<>();
        ids.add(customer.getId());
        // If the mark names have not loaded, or loading failed, the tap does nothing.
        if (markList != null) {
            OptionsPickerView opView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the index of the chosen row in markList, so the picker must be
                    // filled from the same list.
                    markPresenter.setMarkStae(ids, markList.get(options1));
                }
            }).setCancelColor(getColor(R.color.c_5ea4eb))
                    .setCancelText("取消")
                    .setSubmitColor(getColor(R.color.c_5ea4eb))
                    .setSubmitText("确定")
                    .setTitleText("请选择")
                    .setOutSideCancelable(false)
                    .build();
            opView.setPicker(markList);
            opView.show();
        }
    }

    @Override
    public void onPermissionGranted() {
        // Reached after requestPermissions from the call flow succeeds. It always asks for
        // confirmation before dialing the customer's number.
        super.onPermissionGranted();
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("是否确认拨打?").setMessage(customer.getPhone())
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // onRestart reads this flag, so the dial record is only processed after a
                        // call that started here.
                        callBtnClicked = true;//拨打按钮被点击(主要用于监听通话记录的相关操作)
                        //点击按钮后将客户号码,拨打时间等相关信息保存到本地数据库
                        PhoneRecords records = new PhoneRecords();
                        // Stored in milliseconds. isOrder 0, the business id and the user id mark
                        // the record for later upload.
                        records.setCallTime(System.currentTimeMillis());
                        records.setIsOrder(0);
                        records.setNumber(customer.getPhone());
                        records.setCustomerId(customer.getId());
                        long bid = UserPreference.getInstance().getBusinessId();
                        long uid = AppPreference.getInstance().getLoginUserId();
                        records.setbId(bid);
                        records.setUserId(uid);
                        AppUtils.dial(CustomerDetailActivity.this, customer.getPhone());

                        PhoneRecordsDao dao = new PhoneRecordsDao(CustomerDetailActivity.this);
                        // The record is inserted after dialing starts. onRestart later completes
                        // and uploads unfinished records.
                        dao.insert(records);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
    }

    /**
     * 是否已经点击了呼叫按钮
     */
    private boolean callBtnClicked;

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_call:
                // Stops early on an empty number. No permission is requested and no dialog
                // appears.
                if (TextUtils.isEmpty(customer.getPhone())) {
                    ToastUtil.showLongToast(getApplicationContext(), "该客户没有电话号码");
                    break;
                }

                // A number containing '*' is treated as masked. The full number is fetched first,
                // and handlerCheckPhoneSuccess then requests the permissions.
                if (customer.getPhone().contains("*")) {
                    IPhoneCheckPresenter phoneCheckPresenter = new PhoneCheckPresenter(this);
                    phoneCheckPresenter.checkPhoneFullNumber(customer.getId());
                } else {
                    requestPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.btn_send_message:
                // A positive exist_hx_group means the group exists, so the team is fetched.
                // Otherwise the group is created first, and handleCreateHxGroupResult then fetches
                // the team.
                if (customer.getExist_hx_group() > 0) {
                    teamListPresenter.getTeam(customer.getId());
                } else {
                    teamListPresenter.createHxCustomerGroup(customer.getId()); //创建环信群组
                }
                break;

            case R.id.tv_stage:
                onStageClicked();
                break;
            case R.id.tv_card_follow_special:
                if (detailPresenter != null) {
                    // Asks the server for the opposite state: 1 becomes 0, and any other value
                    // becomes 1. The local value changes only when handlerConcerned reports
                    // success.
                    detailPresenter.concernedCustomer(customer.getId(), customer.getConcernedType() == 1 ? (byte) 0 : (byte) 1);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void onStageClicked() {
        // Passes the current stage. A RESULT_OK reply carries the new stage under "data".
        startActivityForResult(CustomerChangeStageFragment.newIntent(this, customer.getId(), customer.getStage()),
                REQUEST_CHANGE_STAGE);
    }

    private void updateDurationView(OperationLog data) {
        // Defaults show a zero state when data or its duration part is missing: 0% and "0/0天" in
        // red.
        int dataRate = 0;
        String num = "0";
        String total = "0";
        if (data != null && data.getDuration() != null) {
            CustomerDetailProgress duration = data.getDuration();
            num = TextUtils.isEmpty(duration.getNum()) ? "0" : duration.getNum();
            total = TextUtils.isEmpty(duration.getTotal()) ? "0" : duration.getTotal();
            // The rate is truncated, not rounded. For example, 89.9 becomes 89 and still falls in
            // the orange band.
            dataRate = (int) duration.getRate();
        }
        binding.vHeader.tvDurationPercent.setText(getString(R.string.format_percent, dataRate));
        binding.vHeader.progressDuration.setProgress(dataRate);
        // Bands are ≤49 red, 50–89 orange, and 90 and above green. For example, rate 72 with num
        // "12" and total "30" gives 72%, an orange bar and "12/30天".
        if (dataRate <= 49) {
            binding.vHeader.progressDuration.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_customer_detail_horizontal_red));
            binding.vHeader.tvDurationPercent.setTextColor(ContextCompat.getColor(this, R.color.c_b33a36));
            binding.vHeader.tvDuration.setText(getHighlightedStr(num, total, R.color.c_b33a36, "天"));
        } else if (dataRate <= 89) {
            binding.vHeader.progressDuration.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_customer_detail_horizontal_orange));
            binding.vHeader.tvDurationPercent.setTextColor(ContextCompat.getColor(this, R.color.c_d9912b));
            binding.vHeader.tvDuration.setText(getHighlightedStr(num, total, R.color.c_d9912b, "天"));
        } else {
            binding.vHeader.progressDuration.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_customer_detail_horizontal_green));
            binding.vHeader.tvDurationPercent.setTextColor(ContextCompat.getColor(this, R.color.c_4B8740));
            binding.vHeader.tvDuration.setText(getHighlightedStr(num, total, R.color.c_4B8740, "天"));
        }
    }

    private void updateFundsView(OperationLog data) {
        // Same layout, defaults and colour bands as the duration view, without a unit. The local
        // named duration holds the funds progress.
        int dataRate = 0;
        String num = "0";
        String total = "0";
        if (data != null && data.getFunds() != null) {
            CustomerDetailProgress duration = data.getFunds();
            num = TextUtils.isEmpty(duration.getNum()) ? "0" : duration.getNum();
            total = TextUtils.isEmpty(duration.getTotal()) ? "0" : duration.getTotal();
            dataRate = (int) duration.getRate();
        }
        binding.vHeader.tvFundsPercent.setText(getString(R.string.format_percent, dataRate));
        binding.vHeader.progressFunds.setProgress(dataRate);
        if (dataRate <= 49) {
            binding.vHeader.tvFunds.setText(getHighlightedStr(num, total, R.color.c_b33a36, ""));
            binding.vHeader.tvFundsPercent.setTextColor(ContextCompat.getColor(this, R.color.c_b33a36));
            binding.vHeader.progressFunds.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_customer_detail_horizontal_red));
        } else if (dataRate <= 89) {
            binding.vHeader.tvFunds.setText(getHighlightedStr(num, total, R.color.c_d9912b, ""));
            binding.vHeader.tvFundsPercent.setTextColor(ContextCompat.getColor(this, R.color.c_d9912b));
            binding.vHeader.progressFunds.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_customer_detail_horizontal_orange));
        } else {
            binding.vHeader.tvFunds.setText(getHighlightedStr(num, total, R.color.c_4B8740, ""));
            binding.vHeader.tvFundsPercent.setTextColor(ContextCompat.getColor(this, R.color.c_4B8740));
            binding.vHeader.progressFunds.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_customer_detail_horizontal_green));
        }
    }

    private SpannableStringBuilder getHighlightedStr(String str, String total, int colorId, String unit) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example: ("12", "30", red, "天") gives "12" in the band colour followed by "/30天" in
        // grey. Empty strings were already replaced with "0" by the callers.
        builder.append(String.valueOf(str), new ForegroundColorSpan(getColor(colorId)), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append("/" + total + unit, new ForegroundColorSpan(getColor(R.color.c_b3b3b3)), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    @Override
    public void showProgress(boolean showProgress) {
        // Only hides the spinner. Showing it is done directly in initView.
        if (!showProgress) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handlerOperationLog(OperationLog data) {
        // Late results are ignored once the screen is finishing, so no views are touched.
        if (isFinishing()) {
            return;
        }
        this.mOperationLog = data;
        if (data != null) {
            long timestap = data.getTimestamp();
            // The timestamp is in seconds, hence the multiplication by 1000 for Date.
            Date stapDate = new Date(timestap * 1000);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String timesStapStr = dateFormat.format(stapDate);

            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(data.getOperator()).append(" : ");
            sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String content = data.getContent();
            if (content != null) {
                // Every "$" character is stripped from the content. A null content stays null and
                // is then treated as an empty string.
                content = content.replace("$", "");
            }
            SpannableString ss = new SpannableString(content == null ? "" : content);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c66666)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(ss);

            SpannableStringBuilder sb2 = new SpannableStringBuilder();

            SpannableString ss2 = new SpannableString(timesStapStr);
            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c66666)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb2.append(ss2);
        }

        // Runs even for null data, which draws the zero state in both progress bars.
        updateDurationView(data);
        updateFundsView(data);
    }

    @Override
    public void handlerOperationLogFailed(String message) {
        if (isFinishing()) {
            return;
        }
        // A failed load resets both bars to the zero state instead of keeping old values.
        updateDurationView(null);
        updateFundsView(null);
    }

    @Override
    public void handlerCustomerPermission(MyCustomerPermission data) {
        // Null data keeps any earlier permission, so delete checks still use the last known
        // values.
        if (data == null) {
            return;
        }
        myCustomerPermission = data;
    }

    @Override
    public void handlerCustomerPermissionFailed(String message) {
        showLongToast(message);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // Creates the shared dialog on first use with the loading message. It can be cancelled by
        // back but not by touching outside.
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void handlerConcerned(boolean success, String message) {
        if (success) {
            // Flips the local type only after the server confirms, matching the value sent in
            // onClick, then redraws the icon.
            customer.setConcernedType(customer.getConcernedType() == 1 ? (byte) 0 : (byte) 1);
            setConcernedView(customer.getConcernedType() == 1);
            Intent intent = new Intent();
            intent.putExtra(RESULT_ACTION, ACTION_CONCERNED_CUSTOMER);
            // The screen stays open. The caller gets ACTION_CONCERNED_CUSTOMER only when this
            // screen finishes, unless a later setResult replaces it.
            setResult(RESULT_OK, intent);
        } else {
            showLongToast(message);
        }
    }

    @Override
    public void handlerDelete(boolean success, String message) {
        // Skips both the result and the toast if the screen is already closing.
        if (isFinishing()) {
            return;
        }
        if (success) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_ACTION, ACTION_DELETE_CUSTOMER);
            // Reports the deletion and closes, since this customer can no longer be shown.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showShortToast(message);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            // Shares progressDialog with showLoadingDialog. The "waiting" message applies only if
            // the dialog is created here.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);

            }
            progressDialog.show();
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch runs only on RESULT_OK. Cancelled sub-screens leave this screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_RETURN_CODE://划入公海
                    // Other screens refresh their customer lists before this screen closes with
                    // ACTION_RETURN_CUSTOMER.
                    refreshCusomerList();
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_ACTION, ACTION_RETURN_CUSTOMER);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case REQUEST_RECORD_CODE://联系记录
                    // Reloads the operation log only. It does not run a full refresh.
                    detailPresenter.getOperationLog(customer.getId());
                    break;
                case REQUEST_EDIT_CODE:
                    onRefresh();
                    break;
                case REQUEST_CHANGE_STAGE:
                    // Reads the new stage from the returned intent and stores it on the shared
                    // customer. The same returned intent then becomes this screen's result.
                    String stage = data.getStringExtra("data");
                    customer.setStage(stage);
                    refreshCusomerList();
                    Intent intent1 = new Intent();
                    intent1.putExtra("data", stage);
                    setResult(RESULT_OK, data);
                    break;
                case CustomerDetailCardFragment.REQUEST_SET_LOCATION:
                    // Forwards the location result to the card page. getItem returns the cached
                    // instance when one exists.
                    mTabAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Keeps the pull gesture disabled whenever the app bar moves, unless a refresh is running.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setEnabled(false);
        }
    }

    public void updateOperationLog() {
        // Guarded like loadCustomerPermission, so it is safe to call after onDestroy.
        if (detailPresenter == null) {
            return;
        }
        detailPresenter.getOperationLog(customer.getId());
    }

    @Override
    public void onRefresh() {
        // Reloads the operation log and the permission, then asks the related and team pages to
        // reload. The casts rely on getItem mapping position 1 and position 2 to those fragment
        // classes.
        detailPresenter.getOperationLog(customer.getId());
        loadCustomerPermission();
        if (mTabAdapter != null && mTabAdapter.getCount() > 1) {
            ((CustomerDetailRelatedFragment) mTabAdapter.getItem(1)).updateScore();
            ((CustomerDetailTeamFragment) mTabAdapter.getItem(2)).loadTeamDetail();
        }
    }

    @Override
    public void handlerUpdateStatusSuccess() {
        // The local flag is flipped instead of being reloaded from the server. The menu is then
        // recomputed, so archive-dependent items update at once.
        if (customer.getIs_archive() == 0) {
            customer.setIs_archive(1);
            ToastUtil.showLongToast(getApplicationContext(), "归档成功！");
        } else {
            customer.setIs_archive(0);
            ToastUtil.showLongToast(getApplicationContext(), "取消归档成功!");
        }
        updateMenuVisibility();
        // Makes onBackPressed report RESULT_OK so the caller can refresh.
        hasSetResult = true;
    }

    public void refreshCusomerList() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        // Sends the "addCustomerSuccess" action locally so list screens refresh. This screen's own
        // receiver does not listen for that action.
        Intent intent = new Intent("addCustomerSuccess");
        manager.sendBroadcast(intent);
    }

    @Override
    public void handlerUpdateStatusFailed(String message) {
        ToastUtil.showLongToast(getApplicationContext(), message);
    }


    @Override
    public void handlerMarkSuccess(String markName) {
        // Stores the new mark on the shared customer. The card page is then redrawn through its
        // onResume, and the permission is fetched again.
        customer.setClue_mark_name(markName);
        if (mTabAdapter != null && mTabAdapter.getCount() > 0) {
            mTabAdapter.getItem(0).onResume();
        }
        refreshCusomerList();
        detailPresenter.getCustomerPermission(customer.getId());
        ToastUtil.showLongToast(this, "操作成功");
    }

    @Override
    public void handlerMarkFailed(String message) {
        ToastUtil.showLongToast(this, message);
    }

    @Override
    public void handlerGetMarkResult(boolean success, String message, List<String> data) {
        if (success) {
            // On failure the previous list, possibly null, is kept.
            markList = data;
        } else {
            ToastUtil.showLongToast(this, message);
        }
    }

    @Override
    public void handlerCheckPhoneSuccess(String data) {
        if (customer != null) {
            // Stores the unmasked number returned by the server, then continues the same
            // permission route as an unmasked number, which leads to onPermissionGranted.
            customer.setCustomerPhone(data);
            requestPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void handlerCheckPhoneFiled(String message) {
        ToastUtil.showLongToast(this, message);
    }

    /**
     * Three fixed pages. Fragments are cached by position, so getItem returns the same instance
     * each time and the activity can call methods on it.
     */
    private static class TabAdapter extends FragmentStatePagerAdapter {
        private SparseArray<Fragment> data = new SparseArray<>(3);
        private Customer customer;

        TabAdapter(FragmentManager fm, Customer customer) {
            super(fm);
            this.customer = customer;
        }

        @Override
        public Parcelable saveState() {
            // The base class may return null when it has nothing to save, hence the check.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached fragment when one exists. A fragment is built only on the first
            // request for each position 0–2.
            Fragment fragment = data.get(position);
            if (fragment == null) {
                switch (position) {
                    case 0:
                        fragment = CustomerDetailCardFragment.newInstance(customer);//卡片
                        break;
                    case 1:
                        fragment = CustomerDetailRelatedFragment.newInstance(customer);//功能
                        break;
                    case 2:
                        fragment = CustomerDetailTeamFragment.newInstance(customer);//团队
                        break;
                }
                data.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at three. onRefresh's count check therefore always passes, and positions 1 and
            // 2 always exist.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 and any position outside 1–2 get the card title.
            String title;
            switch (position) {
                case 1:
                    title = "功能";
                    break;
                case 2:
                    title = "团队";
                    break;
                default:
                    title = "卡片";
                    break;
            }
            return title;
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        // Runs once per call started from this screen. The flag is cleared before the records are
        // updated and uploaded.
        if (callBtnClicked) {
            callBtnClicked = false;
            PhoneRecordsDBUtil.updateNotCompleteDataThenUpload(this);
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Reports the key event to the tracing hooks, then defers to the base class.
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onStart() {
        // Reports the start to the app-state monitor before the base class runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop to the app-state monitor before the base class runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
