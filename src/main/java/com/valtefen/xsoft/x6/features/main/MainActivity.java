package com.valtefen.xsoft.x6.features.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDBUtil;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.WaterBean;
import com.valtefen.xsoft.x6.entity.chat.ApprovalMessage;
import com.valtefen.xsoft.x6.entity.chat.FeedbackMessage;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.chat.ui.EnumNoticeCategory;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.ConversationsFragment;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.NoticeCategoryFragment;
import com.valtefen.xsoft.x6.features.common.QRCodeDetailActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ContactsListFragment;
import com.valtefen.xsoft.x6.features.crm.adapter.CrmAdapter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyWebviewActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.dynamic.ui.fragment.MainDynamicListFragment;
import com.valtefen.xsoft.x6.features.login.ui.ChoiceBusinessDialog;
import com.valtefen.xsoft.x6.features.login.ui.LoginActivity;
import com.valtefen.xsoft.x6.features.main.presenter.MainPresenter;
import com.valtefen.xsoft.x6.features.main.view.IMainView;
import com.valtefen.xsoft.x6.features.my.presenter.IWaterSetPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.IWaterSetView;
import com.valtefen.xsoft.x6.features.my.presenter.WaterSetPresenter;
import com.valtefen.xsoft.x6.features.my.ui.fragment.MyFragment;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.update.AppUpdateService;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.BadgeUtil;
import com.valtefen.xsoft.x6.utils.GuideUtils;
import com.valtefen.xsoft.x6.utils.H5Utils;
import com.android.common.activity.BaseActivity;
import com.android.common.entity.HttpResponse;
import com.android.common.util.ToastUtil;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.aaid.HmsInstanceId;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.livefront.bridge.Bridge;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements ChoiceBusinessDialog.OnSetBusinessSuccessListener, IMainView, IWaterSetView {

    private static final String ACTION_LOGOUT = "om.aks.xsoft.x6.ACTION_LOGOUT";
    private static final String KEY_CUR_TAB_POSITION = "curTabPosition";

    private String[] titles;

    private int curTabPosition = 0;

    private TabLayout tabLayout;
    private MessageReceiver mMessageReceiver;
    private LocalBroadcastManager mBroadcastManager;

    private Subscription mUpdateMessageCount;
    private Bundle mSavedInstanceState;
    private MainPresenter mPresenter;
    // 百度地图定位
    public LocationClient mLocationClient = null;
    //定位结果
    private BDLocation mLocation;
    /**
     * The "message" and "contact" extra keys must match the ones startMessageActivity reads.
     */
    public static Intent newIntent(Context context, Contacts contact, EMMessage message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("contact", contact);
        intent.setAction("com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED");
        return intent;
    }

    /**
     * NEW_TASK allows starting it from a non-activity context. An existing instance receives it in
     * onNewIntent, which opens the login screen and finishes.
     */
    public static Intent newLogoutIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(ACTION_LOGOUT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Bridge state is restored before any field is read from the saved bundle.
        Bridge.restoreInstanceState(this, savedInstanceState);
        mSavedInstanceState = savedInstanceState;

        // The HMS instance and token are requested only on the two brands matched here.
        String BRAND = android.os.Build.BRAND;
        if (BRAND.equalsIgnoreCase("HUAWEI") || BRAND.equalsIgnoreCase("HONOR")) {
            HmsInstanceId.getInstance(this);
            AppUtils.getHuaWeiToken(this);
        }

        setContentView(R.layout.activity_main);
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                    ,Manifest.permission.RECEIVE_BOOT_COMPLETED
                    ,Manifest.permission.BLUETOOTH
            }, 100);
        }

        // The saved tab position must be read before initView, because addTab decides the
        // initially selected tab from curTabPosition.
        if (mSavedInstanceState != null) {
            curTabPosition = mSavedInstanceState.getInt(KEY_CUR_TAB_POSITION, 0);
        }
        // titles must be loaded before initView; addTab indexes into it by position.
        titles = getResources().getStringArray(R.array.main_tab_titles);


        // 声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        // 配置定位参数
        initLocation();
        initView();
        initData();

        // The receiver object is created once. It is registered here for both message actions and
        // unregistered in onDestroy.
        registerMessageReceiver();

        // 新手引导
        if (GuideUtils.isShow("A") && tabLayout.getTabCount() >= 3 ) {
            if (tabLayout.getTabAt(0) == null || tabLayout.getTabAt(0).getCustomView() == null) {
                NBSAppInstrumentation.activityCreateEndIns();
                return;
            }
            if (tabLayout.getTabAt(1) == null || tabLayout.getTabAt(0).getCustomView() == null) {
                NBSAppInstrumentation.activityCreateEndIns();
                return;
            }
            if (tabLayout.getTabAt(2) == null || tabLayout.getTabAt(0).getCustomView() == null) {
                NBSAppInstrumentation.activityCreateEndIns();
                return;
            }

            // With alwaysShow(false), the guide library records the label "main" and does not show
            // these pages again once they have been shown.
            NewbieGuide.with(this).setLabel("main")//设置引导页标识
                    .alwaysShow(false)//是否每次需要弹出引导
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(tabLayout.getTabAt(0).getCustomView(), HighLight.Shape.CIRCLE,0) //高亮：圆；
                            .setLayoutRes(R.layout.guide_page_main)//引导界面布局
                            .setEverywhereCancelable(false)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    ImageView btnNext = (ImageView) view.findViewById(R.id.iv_i_knwo_it);
                                    btnNext.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            // Each "next" button moves the real tab selection
                                            // along with the guide page, so the next highlighted
                                            // tab's content is the one on screen. selectTab is
                                            // called explicitly as well as select().
                                            tabLayout.getTabAt(1).select();
                                            selectTab(tabLayout.getTabAt(1));
                                            controller.showPage(1);
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                }
                            })
                    )
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(tabLayout.getTabAt(1).getCustomView(), HighLight.Shape.CIRCLE)
                            .setLayoutRes(R.layout.guide_page_message)
                            .setEverywhereCancelable(false)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    view.findViewById(R.id.iv_i_know).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            tabLayout.getTabAt(2).select();
                                            selectTab(tabLayout.getTabAt(2));
                                            controller.showPage(2);
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                }
                            })
                    )
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(tabLayout.getTabAt(2).getCustomView(), HighLight.Shape.CIRCLE)
                            .setLayoutRes(R.layout.guide_page_application)
                            .setEverywhereCancelable(false)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    view.findViewById(R.id.iv_i_know).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            // The main guide is removed before CrmFragment starts
                                            // its own guide. The literal tag "应用" must equal
                                            // titles[2], because the fragment is only found when
                                            // that tab's fragment has been added.
                                            controller.remove();
                                            CrmFragment fragment = (CrmFragment) getSupportFragmentManager().findFragmentByTag("应用");
                                            if(fragment != null) {
                                                fragment.startGuide();
                                            }
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });


                                }
                            })
                    )
                    .show();
        }
        // Fires once, a minute after creation. Both the response and any error are ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addScore();
            }
        }, 60 * 1000);

        // The battery optimization exemption is requested only when the app is not already exempt.
        requestNotificationPermission();
        if (!isIgnoringBatteryOptimizations()) {
            requestIgnoreBatteryOptimizations();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns at once when the app is already exempt from battery optimization. The dialog appears
     * only while the preference allows it. "不再提示" turns it off for good, and only the positive
     * button calls keepAlive.
     */
    public void requestAutoStartPermission() {
        if (isIgnoringBatteryOptimizations()) return;
        if (AppPreference.getInstance().isShowAutoStart()) {


       String message = AppUtils.getAppName(getApplicationContext()) + "APP需要保持在后台运行以正常接收离线消息，建议您将" + AppUtils.getAppName(getApplicationContext()) + "APP开启自动自动的权限，点击确定为您跳转到相关设置界面。\n";

        if (isHuawei()) {
            message += "操作步骤：应用启动管理 -> 关闭应用开关 -> 打开允许自启动";
        } else if (isXiaomi()) {
            message += "操作步骤：授权管理 -> 自启动管理 -> 允许应用自启动";
        } else if (isOPPO()) {
            message += "操作步骤：权限隐私 -> 自启动管理 -> 允许应用自启动";
        } else if (isVIVO()) {
            message += "操作步骤：权限管理 -> 自启动 -> 允许应用自启动";
        } else if (isMeizu()) {
            message += "操作步骤：权限管理 -> 后台管理 -> 点击应用 -> 允许后台运行";
        } else if (isSamsung()) {
            message += "操作步骤：自动运行应用程序 -> 打开应用开关 -> 电池管理 -> 未监视的应用程序 -> 添加应用";
        } else if (isLeTV()) {
            message += "操作步骤：自启动管理 -> 允许应用自启动";
        } else if (isSmartisan()) {
            message += "操作步骤：权限管理 -> 自启动权限管理 -> 点击应用 -> 允许被系统启动";
        } else {
            message = AppUtils.getAppName(getApplicationContext()) + "APP需要保持在后台运行以正常接收离线消息，点击确定为您发起相关请求！";
        }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert)
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            keepAlive();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNeutralButton("不再提示", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AppPreference.getInstance().setKeyAutoStart(false);
                        }
                    });
               Dialog dialog = builder.create();
            dialog.show();
        }
    }

    private void requestNotificationPermission() {
        // 判断消息通知是否打开，没有则提醒用户打开
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // Prompts only when notifications are off and the user has not chosen "不再提示".
        if(!isOpened && AppPreference.getInstance().getKeyNotification()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert)
                    .setTitle("提示")
                    .setMessage("您没有开启通知权限，请手动打开")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // API 21 to 25 opens the app notification page via the app_package and
                            // app_uid extras. API 19 opens the app details page. API 26 and up
                            // delegates to AppUtils.openPush. Any other level, such as 20 or 18
                            // and below, opens app details in a new task.
                            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {//5.0以后到8.0的系统
                                Intent intent = new Intent();
                                //这些是设置应用通知的系统Action
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                //传入包名
                                intent.putExtra("app_package", getPackageName());
                                //传入uid
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                                startActivity(intent);
                            } else if (Build.VERSION.SDK_INT == 19) {//4.4
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            } else if (Build.VERSION.SDK_INT >= 26) {//8.0以后的系统
                                AppUtils.openPush(MainActivity.this);
                            } else { //其余版本，跳转到应用详情页
                                Intent localIntent = new Intent();
                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(localIntent);
                            }

                            Log.e("onClick", "同意: ");
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNeutralButton("不再提示", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AppPreference.getInstance().setKeyNotification(false);
                        }
                    });
            Dialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * 增加积分
     */
    private void addScore() {
        Map<String, Object> options = new HashMap<>();
        options.put("client_type", "App");
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addScore(options);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String message) {
            }

            @Override
            public void onErrorResponse(String message, boolean reLogin, int code) {
            }
        });
    }

    /**
     * With a 3000 ms scan span, the client reports periodically rather than once. Coordinates are
     * bd09ll, and that is what uploadScanRecord receives.
     */
    private void initLocation() {
        /**
         *动态申请权限
         */
        requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(3000);//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);//可选，设置是否需要地址信息

        option.setOpenGps(true);//可选，设置是否使用gps

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(false);//可选，设置是否需要地址描述

        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation中获取POI结果

        option.setIgnoreKillProcess(false); //可选，定位SDK内部是一个service，设置stop时是否不杀死其进程

        option.SetIgnoreCacheException(false);//可选，是否收集CRASH信息，默认收集，即参数为false

        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false

        mLocationClient.setLocOption(option);//将配置好的LocationClientOption对象传递给LocationClient

    }


    /**
     * 实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
     */
    public BDLocationListener myListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
              mLocation = null;
            //获取定位类型、定位错误返回码，只保留GPS定位和网络定位的结果
            int errorCode = location.getLocType();
            if(errorCode == BDLocation.TypeGpsLocation) {

                mLocation = location;
            } else if (errorCode == BDLocation.TypeNetWorkLocation) {

                mLocation = location;
            }

        }
    };
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // 检查升级服务
        if (mSavedInstanceState == null) {
            AppUpdateService.startService(this);
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
        // Saves the visible tab so onCreate can restore curTabPosition before the tabs are built.
        outState.putInt(KEY_CUR_TAB_POSITION, tabLayout.getSelectedTabPosition());
    }

    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unSelectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        addTab(0, R.drawable.ic_home);
        addTab(1, R.drawable.ic_message);
        addTab(2, R.drawable.ic_crm);
        addTab(3, R.drawable.ic_contacts);
        addTab(4, R.drawable.ic_my);
        // If tab 2 is already selected, select() only fires onTabReselected, which does nothing.
        // The explicit selectTab makes sure its fragment is added or attached either way.
        tabLayout.getTabAt(2).select();
        selectTab(tabLayout.getTabAt(2));
    }

    private void initData() {
        mPresenter = new MainPresenter(this);
        String action = getIntent().getAction();
        // The notification click is handled only on a fresh create, so recreating the activity
        // after a configuration change does not open the chat again.
        if (mSavedInstanceState == null && "com.valtefen.xsoft.x6.intent.action.CLICK_NOTIFICATION".equals(action)) {
            startMessageActivity();
        }

        IWaterSetPresenter waterSetPresenter = new WaterSetPresenter(this);
        waterSetPresenter.getWaterContent();
    }

    private ConversationsFragment getConversationsFragment() {
        return (ConversationsFragment) getSupportFragmentManager().findFragmentByTag(
                getString(R.string.main_tab_message));
    }

    /**
     * Does nothing when the intent has no "message" extra. The work is posted to the decor view so
     * it runs after the current layout pass, once the fragments from initView exist.
     */
    private void startMessageActivity() {
        final EMMessage message = getIntent().getParcelableExtra("message");
        if (message == null)
            return;
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ConversationsFragment fragment = getConversationsFragment();
                if(fragment != null) {
                    fragment.onNotifyChanged();
                }

                // A null category means an ordinary chat: a BaseUser contact opens as type 1,
                // anything else as type 2. For approval and feedback notices, a missing ext
                // payload means nothing is opened.
                EnumNoticeCategory category = EnumNoticeCategory.getValue(message.getUserName());
                if (category == null) {
                    Contacts contact = getIntent().getParcelableExtra("contact");
                    // 1：单聊用户，2：企业
                    int type = contact instanceof BaseUser ? AppConstants.ChatType.SINGLE : AppConstants.ChatType.GROUP;
                    Intent intent = ChatActivity.newIntent(
                            MainActivity.this.getApplicationContext(), contact, type);
                    startActivity(intent);
                } else if (category == EnumNoticeCategory.APPROVAL) {
                    ApprovalMessage extra = (ApprovalMessage) EMChatHelper.getExtContent(message, ApprovalMessage.class);
                    if (extra == null)
                        return;
                    startActivity(NoticeCategoryFragment.newApprovalIntent(MainActivity.this.getApplicationContext(), extra));
                } else if (category == EnumNoticeCategory.FEEDBACK) {
                    FeedbackMessage extra = (FeedbackMessage) EMChatHelper.getExtContent(message, FeedbackMessage.class);
                    if (extra == null)
                        return;
                    startActivity(NoticeCategoryFragment.newNoticeIntent(MainActivity.this.getApplicationContext(), extra));
                }
            }
        });
    }

    /**
     * The tab tag, which is the tab title, doubles as the fragment tag. The first selection
     * creates the fragment for positions 0 to 4, the only positions addTab uses. Later selections
     * re-attach the fragment detached by unSelectTab, keeping its state instead of rebuilding it.
     */
    private void selectTab(TabLayout.Tab tab) {
        final String tag = (String) tab.getTag();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        int contentId = R.id.tabcontent;
        int position = tab.getPosition();
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new MainDynamicListFragment();
                    break;
                case 1:
                    fragment = new ConversationsFragment();
                    break;
                case 2:
                    fragment = new CrmFragment();
                    break;
                case 3:
                    fragment = new ContactsListFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("isNewContactCustomer", true);
                    fragment.setArguments(args);
                    break;
                case 4:
                    fragment = new MyFragment();
                    break;
            }
            // commitNow makes the fragment findable by tag as soon as this returns. Code that runs
            // right after a selection, such as the guide and the unread refresh, relies on that.
            getSupportFragmentManager().beginTransaction().add(contentId, fragment, tag)
                    .commitNowAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().attach(fragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * Detach keeps the fragment in the manager but removes its view. Selecting the tab again
     * re-attaches the same instance.
     */
    private void unSelectTab(TabLayout.Tab tab) {
        final String tag = (String) tab.getTag();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().detach(fragment).commitAllowingStateLoss();
        }
    }

    private TabLayout.Tab addTab(int position, int drawableId) {
        // titles must hold at least five entries. Other lookups find fragments by
        // R.string.main_tab_* names, so those strings must equal the matching entries of this
        // array.
        String title = titles[position];
        TabLayout.Tab tab = tabLayout.newTab()
                .setTag(title)
                .setCustomView(R.layout.layout_main_tab);
        // A tab is added already selected only when its position equals the restored
        // curTabPosition. The listener is registered before the tabs are added, so that initial
        // selection reaches selectTab.
        tabLayout.addTab(tab, position, curTabPosition == position);
        View customView = tab.getCustomView();
        TextView vTitle = (TextView) customView.findViewById(R.id.title);
        ImageView vIcon = (ImageView) customView.findViewById(R.id.icon);
        vIcon.setImageResource(drawableId);
        // The padding of the tab's own container is cleared so the custom layout fills the whole
        // tab.
        ViewGroup viewGroup = (ViewGroup) customView.getParent();
        viewGroup.setPadding(0, 0, 0, 0);
        vTitle.setText(title);
        return tab;
    }

    /**
     * Unread count shown on the message tab: the total minus chat rooms and the "admin_dynamic"
     * conversation. For example, a total of 12 with 3 in chat rooms and 4 in "admin_dynamic" gives
     * 5. It is static and is called off the main thread.
     */
    public static int getUnreadMsgCount() {
        int chatRoomUnreadMsgCount = 0;

        int unreadMsgCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Collection<EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations().values();
        for (EMConversation conversation : conversations) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom || "admin_dynamic".equals(conversation.conversationId())) {
                chatRoomUnreadMsgCount += conversation.getUnreadMsgCount();
            }
        }
        return unreadMsgCount - chatRoomUnreadMsgCount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code CrmAdapter.REQUEST_QR_CODE (the site scan started from
        // the CRM tab) is handled, and data is expected to carry "result_data". Empty content shows
        // a toast. Content that is not an http URL, or lacks customer_id or business_id, is shown as
        // plain text.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CrmAdapter.REQUEST_QR_CODE:
                    String content = data.getStringExtra("result_data");
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showLongToast(getApplicationContext(), "该二维码没有数据！");
                    } else {
                        String customerId = H5Utils.getParamByUrl(content, "customer_id");
                        String businessId = H5Utils.getParamByUrl(content, "business_id");
                        // 对解析后的结果进行判断，以做出使用网页打开还是显示二维码内容
                        if (!H5Utils.isHttpUrl(content) || TextUtils.isEmpty(customerId) || TextUtils.isEmpty(businessId)) {
                            startActivity(QRCodeDetailActivity.newIntent(this, content));
                        } else {
                            // For content containing the host checked here, a token parameter is
                            // appended with "&", since the URL already has query parameters. The
                            // scan is uploaded with the last location fix, which may be null. A
                            // non-numeric customer_id throws inside the try, so the upload is
                            // skipped while the page is still opened.
                            if(content.contains("scan-portal.example")) {
                                StringBuilder sb = new StringBuilder(content);
                                sb.append("&token=");
                                sb.append("appid");
                                startActivity(CrmWebViewFragment.newIntent(MainActivity.this, "工地扫码", HttpUrl.parse(sb.toString())));
                                try {
                                    mPresenter.uploadScanRecord(mLocation, Integer.parseInt(customerId));
                                } catch (Exception e) {

                                }
                            } else {
                                // Other http URLs with both parameters open in the general web
                                // view with an empty title.
                                startActivity(MyWebviewActivity.newIntent(this, content, ""));
                            }

                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent() calls read the newest intent, both in startMessageActivity and in the
        // "toApplication" check in onRestart.
        setIntent(intent);
        String action = intent.getAction();
        updateTabUnreadCount();

        // Logout opens the login screen and finishes this activity. The unread count is refreshed
        // first on every new intent.
        if(ACTION_LOGOUT.equals(action)) {
            startLoginActivity();
        } else if("com.valtefen.xsoft.x6.intent.action.CLICK_NOTIFICATION".equals(action)) {
            startMessageActivity();
        }

    }

    private void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private View getMessageTabView() {
        return tabLayout.getTabAt(1).getCustomView();
    }

    /**
     * This is a debounce. Each call cancels the pending refresh and reposts it 200 ms later, so a
     * burst of messages causes one tab and fragment refresh. The app badge is still updated on
     * every call.
     */
    public void updateUnreadCount() {
        getWindow().getDecorView().removeCallbacks(mUpdateUnreadCount);
        getWindow().getDecorView().postDelayed(mUpdateUnreadCount, 200);
        BadgeUtil.updateAppBadge(this);
    }

    /**
     * Tab fragments exist only after their tab was first selected, hence the null checks.
     */
    private Runnable mUpdateUnreadCount = new Runnable() {
        @Override
        public void run() {
            updateTabUnreadCount();

            MainDynamicListFragment dynamicFragment = (MainDynamicListFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.main_tab_dynamic));
            if(dynamicFragment != null) {
                dynamicFragment.updateDynamicMessage();
            }

            ConversationsFragment conversationsFragment = getConversationsFragment();
            if(conversationsFragment != null) {
                conversationsFragment.updateUnreadCount();
            }
        }
    };

    /**
     * The previous count subscription is cancelled, so only the latest result updates the tab. The
     * count is computed on the io scheduler and applied on the main thread.
     */
    private void updateTabUnreadCount() {
        if (mUpdateMessageCount != null)
            mUpdateMessageCount.unsubscribe();

        mUpdateMessageCount = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                int unreadMsgCount = getUnreadMsgCount();
                subscriber.onNext(unreadMsgCount);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer unreadMsgCount) {
                        View messageTabView = getMessageTabView();
                        if (messageTabView == null)
                            return;
                        TextView tvUnreadCount = (TextView) messageTabView.findViewById(R.id.tv_unread_count);
                        // 0 or less gives no text and the badge is hidden, 7 gives "7", and 100 or
                        // more gives the number_more string.
                        String text = unreadMsgCount > 0 ? (unreadMsgCount >= 100 ? getString(R.string.number_more) : String.valueOf(unreadMsgCount)) : null;
                        tvUnreadCount.setText(text);
                        tvUnreadCount.setVisibility(unreadMsgCount > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Messages are forwarded only when the conversation fragment has been created.
     */
    private void messageReceived(ArrayList<EMMessage> messageList) {
        ConversationsFragment fragment = getConversationsFragment();
        if (fragment != null)
            fragment.onMessageReceived(messageList);
    }

    private void registerMessageReceiver() {
        if (mMessageReceiver == null) {
            mBroadcastManager = LocalBroadcastManager.getInstance(this);
            mMessageReceiver = new MessageReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED");
        filter.addAction("com.valtefen.xsoft.x6.intent.action.MESSAGE_REVOKE_RECEIVED");
        mBroadcastManager.registerReceiver(mMessageReceiver, filter);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        updateUnreadCount();
        // Location is tracked only while the activity is resumed. onPause stops the client and
        // removes this listener.
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        //开始定位
        mLocationClient.start();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mUpdateMessageCount != null)
            mUpdateMessageCount.unsubscribe();
        mLocationClient.stop();
        mLocationClient.unRegisterLocationListener(myListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Bridge.clear(this);

        AppUpdateService.stopService(this);

        if (mBroadcastManager != null && mMessageReceiver != null)
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
        // Drops a pending debounced refresh so it cannot run after destroy.
        getWindow().getDecorView().removeCallbacks(mUpdateUnreadCount);
    }

    @Override
    public void onSuccess(Business business) {
        ContactsListFragment fragment = (ContactsListFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.main_tab_contacts));
        if (fragment != null)
            fragment.onChangeBusiness(business);

        MyFragment myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.main_tab_my));
        if (myFragment != null)
            myFragment.updateView();
    }

    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Both actions are handled the same way: forward the list and schedule the debounced
            // count refresh.
            if ("com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED".equals(action) || "com.valtefen.xsoft.x6.intent.action.MESSAGE_REVOKE_RECEIVED".equals(action)) {
                ArrayList<EMMessage> messageList = intent.getParcelableArrayListExtra("messageList");
                messageReceived(messageList);

                updateUnreadCount();
                Log.i("MainActivity", "收到消息");
            }
        }
    }

    /**
     * 返回时清空通知栏并结束进程
     */
    @Override
    public void onBackPressed() {
        // 清空通知栏
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        super.onBackPressed();
        //延迟结束进程
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 500);
    }

    @Override
    public void handlerVerifyUrlSuccess(String url) {
    }

    @Override
    public void handlerVerifyUrlFailed(String error) {
    }

    @Override
    public void showProgress(boolean showProgress) {
    }

    @Override
    public void handlerSuccess() {
    }

    @Override
    public void handlerFailed(String error) {
    }

    @Override
    public void handlerWaterContentSuccess(WaterBean response) {
       // A null response leaves the stored value unchanged.
       if(response != null) {
           AppPreference.getInstance().setKeyWater(response);
       }
    }

    @Override
    public void handlerWaterContentFailed(String error) {
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // The unfinished phone records are uploaded on restart only for the single brand matched
        // here.
        if (Build.BRAND != null && !TextUtils.isEmpty(Build.BRAND) && Build.BRAND.equals("OnePlus")) {
            PhoneRecordsDBUtil.updateNotCompleteDataThenUpload(this);
        }
        // The extra stays on the current intent, so every restart keeps selecting tab 2 until a
        // new intent replaces it.
        boolean openApplication = getIntent().getBooleanExtra("toApplication", false);
        if (openApplication) {
            tabLayout.getTabAt(2).select();
            selectTab(tabLayout.getTabAt(2));
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    public NBSTraceUnit _nbs_trace;
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
