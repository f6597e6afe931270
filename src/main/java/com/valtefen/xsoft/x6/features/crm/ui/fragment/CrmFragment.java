/*
 * Shows the project (CRM) screen: a swipe-to-refresh list whose groups, item counts and business
 * banners are loaded by three presenters and delivered back through the view callbacks this
 * fragment implements. Each refresh (the first view creation, a swipe, a flag seen in onResume, or
 * a business change) fires the same three requests, and each callback feeds its result into the
 * shared CrmAdapter. Some entries need a WeChat binding first: the bind-state check, the optional
 * WeChat authorization and the bind request all end in opening the stored item's web page. The
 * item is saved before the check starts and read back by whichever callback finishes the flow.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.CrmDao;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.CustomerServiceBean;
import com.valtefen.xsoft.x6.entity.contacts.AppBanners;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CrmResponse;
import com.valtefen.xsoft.x6.features.crm.adapter.CrmAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CrmPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IWeChatBindPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.WeChatBindPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICrmView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IWeChatBindView;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.my.presenter.BusinessPresenter;
import com.valtefen.xsoft.x6.utils.GuideUtils;
import com.valtefen.xsoft.x6.utils.SharePreferenceUtil;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目界面
 */
public class CrmFragment extends BaseFragment implements BusinessPresenter.IBusinessView, ICrmView, SwipeRefreshLayout.OnRefreshListener, IWeChatBindView {

    public NBSTraceUnit _nbs_trace;
    private RecyclerView recyclerView;
    private AppSwipeRefreshLayout refreshLayout;
    private LoadingView vLoading;
    private CrmAdapter mAdapter;
    /**
     * Starts as an empty map so the adapter built in initView has counts to read before the first
     * count response arrives; handlerGetCountsSuccess replaces it.
     */
    private LinkedTreeMap<String,Double> mapCounts = new LinkedTreeMap<>();
    private CrmPresenter mPresenter;
    private BusinessPresenter businessPresenter;
    private View mContentView;
    /**
     * Item waiting to open once the WeChat binding flow ends; every bind callback reads it, so it
     * must be set by getWeChatBindState before any of them runs.
     */
    private CrmItem mCrmItem;
    private IWeChatBindPresenter bindPresenter;
    /**
     * At most one receiver is kept; it is unregistered before a new one is made and again in
     * onDestroy.
     */
    private WeChatBroadCastReceiver receiver;
    private List<AppBanners> appBanners;

    /**
     * A business switch reloads only the permission groups, not the counts or business list that
     * onRefresh also requests.
     */
    private UserPreference.OnUserPreferenceChangeListener mUserPreferenceChangeListener = new UserPreference.OnUserPreferenceChangeListener() {
        @Override
        public void onBusinessChange(long businessId) {
            // 加载项目信息
            mPresenter.loadCrmPermissions();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The presenters are built here, before onCreateView, because initData in onCreateView
        // triggers requests through them right away.
        mPresenter = new CrmPresenter(getContext(), this);
        businessPresenter = new BusinessPresenter(this);
        bindPresenter = new WeChatBindPresenter(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept across view recreation, so initView and initData, and with
        // them the listener registration and first load, run once per fragment instance.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_crm, container, false);
            initView();
            initData();
        } else {
            // A view can have only one parent, so the cached view is detached from its old
            // container before being returned again.
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null)
                parent.removeView(mContentView);
        }
        View contentView = mContentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragment");
        return contentView;
    }

    @Override
    public void onResume() {

        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragment");
        super.onResume();
        // Only a header at adapter position 0 that is currently bound gets its banner scrolling
        // restarted and the status bar recoloured; if it is off screen, holder is null and nothing
        // happens.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
        if (holder instanceof CrmAdapter.AdsViewHolder) {
            CrmAdapter.AdsViewHolder adsHolder = (CrmAdapter.AdsViewHolder) holder;
            adsHolder.startScroll();
            adsHolder.updateStatusBarColor();
        }
        // The flag is cleared before use, so the stored items are merged once per time the flag is
        // set.
        if (AppPreference.getInstance().getCrmReload()){
            AppPreference.getInstance().setKeyCrmReload(false);
            CrmDao crmDao = new CrmDao(getActivity());
            List<CrmItem> crmItemList = crmDao.queryItemsByPos();
            if(mAdapter!=null&&mAdapter.getData()!=null && mAdapter.getData().size()>=3) {
                // Group index 2 is the one rebuilt from the items stored by position; the merge
                // needs at least three groups.
                List<CrmItem> posItem = mAdapter.getData().get(2).getCrmItems();
                if (posItem != null && posItem.size() > 3) {
                    // Keeps the first two entries and the last one and drops the rest. With six
                    // items (indices 0–5), i runs 4, 3, 2, leaving old indices 0, 1, 5. With three
                    // or fewer items nothing is removed.
                    for (int i = posItem.size() - 2; i > 1; i--) {
                        posItem.remove(i);
                    }
                }
                if (posItem != null && !posItem.isEmpty()) {
                    // Each stored item is inserted just before the current last entry, so the
                    // entry at the end stays last and the stored items keep their query order.
                    for (CrmItem crmItem: crmItemList){
                        posItem.add(posItem.size()-1,crmItem);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
        // Runs a full reload when another screen has asked for one, then clears the request.
        if(AppPreference.getInstance().isRefreshCrm()){
            onRefresh();
            AppPreference.getInstance().setKeyRefresCrm(false);
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        // Stops the banner auto-scroll started in onResume while the fragment is not visible.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
        if (holder instanceof CrmAdapter.AdsViewHolder) {
            CrmAdapter.AdsViewHolder adsHolder = (CrmAdapter.AdsViewHolder) holder;
            adsHolder.stopScroll();
        }

        // The status bar is reset from LOLLIPOP on, where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }
    }

    private void initView() {
        refreshLayout = mContentView.findViewById(R.id.refresh_layout);
        vLoading = mContentView.findViewById(R.id.v_loading);
        recyclerView = mContentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        // Builds the adapter with no groups yet, so the list has an adapter before the first
        // permission response arrives.
        setAdapter(null);
    }

    private void setAdapter(List<CrmGroup> data) {
        // The first call creates and attaches the adapter. Later calls only swap the group data,
        // so the counts map and the adapter instance stay the same.
        if (mAdapter == null) {
            mAdapter = new CrmAdapter(getActivity(), data, this ,mapCounts);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    /**
     * Registers the business-change listener, which onDestroy removes, and starts the first load.
     */
    private void initData() {
        // 注册业务切换监听
        UserPreference.getInstance().registerChangeListener(mUserPreferenceChangeListener);
        onRefresh();
    }
    public void startGuide() {
        // 获取屏幕的宽高
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // No guide is shown if the layout holds no view with this id.
        View view = mContentView.findViewById(R.id.iv_my_proj);  // 需要高亮展示的view
        if (view == null) {
            return;
        }
        // Shows a single guide page that circles the highlighted view. It can only be left through
        // the button inside its layout, because tapping elsewhere is disabled.
        NewbieGuide.with(this)
                .setLabel("crmFragment")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()// 添加一页引导页
                        .addHighLight(view, HighLight.Shape.CIRCLE, 30)  // 添加高亮的view
                        .setLayoutRes(R.layout.guide_page_my_customer)
                        .setEverywhereCancelable(false)  // 是否点击任意区域都可以跳到下一页
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                view.findViewById(R.id.iv_i_know).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NBSActionInstrumentation.onClickEventEnter(v, this);
                                        // The guide is removed first. The customer list then opens
                                        // only if the user holds the "/m/customer" permission, by
                                        // passing a hand-built item through the same click path
                                        // the adapter uses.
                                        controller.remove();
                                        if(DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer")){
                                            CrmItem crmItem = new CrmItem();
                                            crmItem.setName("我的项目");
                                            crmItem.setClazz("com.valtefen.xsoft.x6.features.crm.ui.activity.MyCustomersTabActivity");
                                            crmItem.setPermission("/m/customer");
                                            CrmAdapter.doClick(crmItem, getActivity(), CrmFragment.this);
                                        }
                                        // The guide message is uploaded whether or not the list
                                        // was opened.
                                        GuideUtils.uploadGuideMsg("A");
                                        NBSActionInstrumentation.onClickEventExit();
                                    }
                                });
                            }
                        })
                )
                .show();
    }
    @Override
    public void handleCrmPermissions(ArrayList<CrmGroup> data) {
        // Responses can arrive after the fragment has been detached; without a context, there is
        // nothing to update.
        if (getContext() == null) {
            return;
        }
        setAdapter(data);
    }

    @Override
    public void handleCrmPermissionsFailed(String error) {
        if (getContext() == null) {
            return;
        }
        // The full-area error is shown only when nothing has been loaded yet. Otherwise the
        // existing list stays, and the error appears as a toast.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(R.drawable.ic_loading_data_failed, error);
        } else {
            ToastUtil.showShortToast(getContext(), error);
        }
    }

    @Override
    public void handlerGetCrmResponse(CrmResponse response) {
    }

    @Override
    public void handlerGetCrmResponseFailed(String error) {
    }

    @Override
    public void handlerGetCountsSuccess(LinkedTreeMap<String,Double> map) {
        // The map is stored and passed to the adapter. Only adapter positions 1 and 2 are rebound,
        // not the whole list.
        mapCounts = map;
        if (mAdapter != null) {
            mAdapter.setMapCounts(map);
            mAdapter.notifyItemChanged(1);
            mAdapter.notifyItemChanged(2);
        }
    }

    @Override
    public void handlerGetCountsFailed(String error) {

    }

    /**
     * 显示或隐藏加载状态
     *
     * @param isShow 是否显示加载中
     */
    @Override
    public void showProgress(boolean isShow) {
        if (getContext() == null) {
            return;
        }
        // During a pull-to-refresh, the swipe spinner already shows progress, so the central
        // loading view is hidden instead of shown.
        if (refreshLayout.isRefreshing()){
            vLoading.hide();
        }else{
            vLoading.showProgress(isShow);
        }
        // The swipe spinner is stopped once loading ends, whichever path started it.
        if (!isShow) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 获取微信绑定状态
     * @param crmItem 绑定后要打开的条目
     */
    public void getWeChatBindState(CrmItem crmItem){
        // The item is saved before the asynchronous check, because the bind callbacks open it
        // later.
        mCrmItem = crmItem;
        bindPresenter.getWeChatBindState();
    }

    /**
     * Sends three independent requests. Their results come back separately through
     * handleCrmPermissions, handleBusiness and handlerGetCountsSuccess, in no fixed order.
     */
    @Override
    public void onRefresh() {
        // 加载项目信息
        mPresenter.loadCrmPermissions();
        businessPresenter.getBusiness();
        // 获取Item的数量
        mPresenter.getCounts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released and cleared here. The listener and receiver are also removed,
        // so nothing still registered points at this fragment.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        UserPreference.getInstance().unregisterChangeListener(mUserPreferenceChangeListener);
        unregisterWeChatReceiver();
    }

    private void unregisterWeChatReceiver() {
        if (receiver != null) {
            // The receiver is unregistered through the activity it was registered with, which it
            // stores, rather than the current getActivity(), which may already be null.
            receiver.activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void handleBusiness(ArrayList<Business> data) {
        // A null or empty business list leaves the stored list and the banners unchanged.
        if (data == null)return;
        int count  = data.size();
        if(count==0)return;
        try{
            Gson gson = new Gson();
            String json;
            if (!(gson instanceof Gson)) {
                json = gson.toJson(data);
            } else {
                json = NBSGsonInstrumentation.toJson((Gson) gson, data);
            }
            // The list is stored as JSON in the "shared_data" preferences, and then the adapter
            // rebuilds its banners and refreshes.
            SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(getBaseActivity(),"shared_data");
            sharePreferenceUtil.setBusinsessList(json);
            mAdapter.setBannersList();
            mAdapter.notifyDataSetChanged();
            mAdapter.notifyDataChanged();
        }catch (Exception e){
            // Any failure while storing or refreshing is printed and ignored, and the list is
            // still logged below.
            e.printStackTrace();
        }
        Log.i("data",data.toString());
    }

    @Override
    public void handleBusinessFailed(String msg) {
        Log.i("m",msg);

    }

    @Override
    public void handleCustomerServiceSuccess(CustomerServiceBean data) {

    }

    @Override
    public void handleCustomerServiceFailed(String msg) {

    }

    /**
     * 绑定微信广播接收器
     */
    private class WeChatBroadCastReceiver extends BroadcastReceiver {
        /**
         * This is the activity the receiver was registered on; onReceive checks it, and it is used
         * again for unregistering.
         */
        private Activity activity;
        public WeChatBroadCastReceiver(Activity activity){
            this.activity = activity;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("code");
            // Broadcasts with an empty code, or for a host other than MainActivity, are dropped.
            if(activity instanceof MainActivity && !TextUtils.isEmpty(code)){
                FragmentManager fm= ((MainActivity)activity).getSupportFragmentManager();
                List<Fragment> fragments = fm.getFragments();
                // The code is forwarded to every CrmFragment among the activity's top-level
                // fragments, and each one sends its own bind request.
                for (Fragment fragment: fragments) {
                    if (fragment instanceof CrmFragment){
                        ((CrmFragment)fragment).bindWeChat(code);
                    }
                }
            }
        }
    }

    /**
     * 获取微信绑定状态成功
     * @param isBind 是否已绑定
     */
    @Override
    public void handlerGetBindStateSuccess(boolean isBind) {
        // If the fragment is no longer attached, the check result is discarded and nothing opens.
        if (getActivity()==null)return;
        if (isBind){
            // An already-bound user goes straight to the item's web page.
            startActivity(CrmWebViewFragment.newIntent(getActivity(),mCrmItem.getName(),mCrmItem.getPath()));
        }else{
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("您还没有绑定微信，是否绑定？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Any earlier receiver is removed first, so repeated confirmations
                            // leave only one receiver registered for the login broadcast.
                            unregisterWeChatReceiver();
                            receiver = new WeChatBroadCastReceiver(getActivity());
                            IntentFilter intentFilter = new IntentFilter("WeChatLogin");
                            // Registered as not exported, so only broadcasts from inside this app
                            // reach the receiver.
                            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

                            IWXAPI wxapi = MainApplication.mWxApi;

                            // Asks the WeChat app for user-info authorization. The code comes back
                            // through the "WeChatLogin" broadcast, then bindWeChat, and then one
                            // of the bind callbacks, which opens the page.
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            wxapi.sendReq(req);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Declining the binding still opens the item's page.
                    startActivity(CrmWebViewFragment.newIntent(getContext(),mCrmItem.getName(),mCrmItem.getPath()));
                }
            }).create().show();

        }

    }

    /**
     * 获取微信绑定状态失败
     */
    @Override
    public void handlerGetBindStateFailed(String error) {
        // A failed status check also falls back to opening the page, after a toast.
        ToastUtil.showLongToast(getBaseActivity(),"获取绑定状态失败！");
        startActivity(CrmWebViewFragment.newIntent(getContext(),mCrmItem.getName(),mCrmItem.getPath()));
    }

    /**
     * 绑定微信成功
     * @param data 返回结果
     */
    @Override
    public void handlerBindWeChatSuccess(Object data) {
        // Binding success and failure both end by opening the saved item's page; only the toast
        // differs.
        ToastUtil.showLongToast(getBaseActivity(),"微信绑定成功！");
        startActivity(CrmWebViewFragment.newIntent(getContext(),mCrmItem.getName(),mCrmItem.getPath()));

    }

    /**
     * 绑定微信失败
     */
    @Override
    public void handlerBindWeChatFailed(String error) {
        ToastUtil.showLongToast(getBaseActivity(),"微信绑定失败！");
        startActivity(CrmWebViewFragment.newIntent(getContext(),mCrmItem.getName(),mCrmItem.getPath()));
    }

    /**
     * 绑定微信
     * @param code 微信授权码
     */
    public void bindWeChat(String code){
        // Called from the broadcast receiver with the authorization code; the result arrives in
        // handlerBindWeChatSuccess or handlerBindWeChatFailed.
        bindPresenter.bindWeChat(code);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragment");
    }
}
