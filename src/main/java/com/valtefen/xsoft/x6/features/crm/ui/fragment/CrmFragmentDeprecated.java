/*
 * A CRM home screen fragment: it shows a looping banner carousel for the current business above a
 * grid of feature tiles, reloads permissions, counts and businesses through presenters, and opens
 * the feature a tile stands for once the user's stored permissions allow it. Businesses arrive in
 * handleBusiness, are cached as JSON in the "shared_data" preferences, and setBannersList rebuilds
 * the static bannersList from that cache. The static AdsAdapter reads bannersList directly, so the
 * list and the adapter must be refreshed together. Tile clicks go through onClick, doClick and
 * hasPermission. The marketing tile first checks the WeChat binding state, and if the user is
 * unbound it starts WeChat authorisation; the returned code comes back through a broadcast
 * receiver and bindWeChat.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.LayoutCrmTopAdsBinding;
import com.valtefen.xsoft.x6.entity.CustomerServiceBean;
import com.valtefen.xsoft.x6.entity.contacts.AppBanners;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CrmPermissions;
import com.valtefen.xsoft.x6.entity.crm.CrmResponse;
import com.valtefen.xsoft.x6.features.crm.presenter.CrmPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IWeChatBindPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.WeChatBindPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyWebviewActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICrmView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IWeChatBindView;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.features.my.presenter.BusinessPresenter;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.SharePreferenceUtil;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zxing.activity.CaptureActivity;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CrmFragmentDeprecated extends BaseFragment implements BusinessPresenter.IBusinessView, ICrmView, IWeChatBindView
{

    /**
     * Request code for the scanner activity. The scan is started on the base activity, so that
     * activity's onActivityResult receives the result.
     */
    public static final int REQUEST_QR_CODE = 100;

    /**
     * Static, so it outlives fragment instances and is read directly by the static AdsAdapter.
     * setBannersList clears and refills it in place, or replaces it with a one-item placeholder
     * list when nothing is found.
     */
    public static List<AppBanners> bannersList = new ArrayList<>();
    /**
     * Kept across onCreateView calls so the same hierarchy and bindings are reused when the
     * fragment's view is recreated.
     */
    private View mContentView;
    private AppSwipeRefreshLayout refreshLayout;

    private LoadingView vLoading;
    private CrmPresenter mPresenter;

    private LayoutCrmTopAdsBinding adsBinding;

    private IWeChatBindPresenter bindPresenter;
    private WeChatBroadCastReceiver receiver;
    /**
     * The funcPath of each role-tree entry from the last CRM response, in response order.
     */
    private List<String> stringPermissions;
    /**
     * The tile waiting on the WeChat binding check. The bind callbacks read its name and path, so
     * doClick sets it before requesting the bind state.
     */
    private CrmItem mCrmItem;
    private BusinessPresenter businessPresenter;

    /**
     * Switching business changes what the user may do, so permissions are reloaded. Registered in
     * onCreate, unregistered in onDestroy.
     */
    private UserPreference.OnUserPreferenceChangeListener mUserPreferenceChangeListener = new UserPreference.OnUserPreferenceChangeListener() {
        @Override
        public void onBusinessChange(long businessId) {
            mPresenter.loadCrmPermissions();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters are built here, before any view exists, because onResume and onRefresh call
        // them.
        mPresenter = new CrmPresenter(getContext(), this);
        businessPresenter = new BusinessPresenter(this);
        bindPresenter = new WeChatBindPresenter(this);
        UserPreference.getInstance().registerChangeListener(mUserPreferenceChangeListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // First call: inflate the layout and insert the ads layout at child index 0 so the
        // carousel sits above the rest. Later calls return the cached view after detaching it from
        // its old parent, because a view may have only one parent.
        if (null == mContentView) {
            mContentView = inflater.inflate(R.layout.fragment_crm, container, false);
            adsBinding = LayoutCrmTopAdsBinding.inflate(inflater, (ViewGroup) mContentView, false);
            ((ViewGroup) mContentView).addView(adsBinding.getRoot(), 0);
            initView();
            setWidthHeigth();
        } else {
            ViewGroup viewGroup = (ViewGroup) mContentView.getParent();
            if (null != viewGroup) {
                viewGroup.removeView(mContentView);
            }
        }
        return mContentView;
    }

    private void setWidthHeigth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        ViewGroup.LayoutParams params = adsBinding.vPager.getLayoutParams();
        params.width = screenWidth;
        // The carousel keeps a 75:32 aspect ratio to the screen width. Multiplying before dividing
        // keeps precision: 1080 px gives 1080*32/75 = 460 (460.8 truncated by integer division).
        params.height = screenWidth * 32/75;
        adsBinding.vPager.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Counts are refreshed on every resume. The banner block runs only once handleBusiness
            // has created the adapter, and setBannersList leaves at least one banner, so the size
            // checks below never see zero.
            mPresenter.getCounts();
        }
        if (bannersList != null && adsAdapter != null) {
            setBannersList();
            initIndicator();
            // With a single banner there is nothing to rotate, so auto-scroll and the full refresh
            // are skipped. With more banners, both run.
            if (bannersList.size() == 1) {
                //暂停轮播
                adsBinding.vPager.setCurrentItem(0, false);
            } else {
                startScroll();
                onRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // setStatusBarColor exists only from Lollipop on, so older devices keep their colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    private void initView() {

        refreshLayout = (AppSwipeRefreshLayout) mContentView.findViewById(R.id.refresh_layout);
        vLoading = (LoadingView) mContentView.findViewById(R.id.v_loading);

        setAdapter(null);
        adsBinding.vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                int position;
                // Maps the pager page, which includes the two wrap pages, to a real banner index
                // for the indicator. For example, with 3 banners page 4 selects tab 1. The size
                // check avoids a modulo by zero.
                TabLayout.Tab tab = adsBinding.vIndicator.getTabAt(position = adsAdapter.getSize() == 0 ? 0 : i % adsAdapter.getSize());
                if (tab != null) tab.select();
                // Restarting the timer here makes each rotation wait a full 3 seconds after the
                // latest selection, whether the user or the timer caused it.
                startScroll();
                // Stores the banner index, not the pager page.
                CrmFragmentDeprecated.this.currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // A drag or settle pauses auto-scroll until the next page is selected.
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    stopScroll();
                }
            }
        });

    }

    /**
     * One indicator dot per real banner. getSize is used rather than getCount, so the two wrap
     * pages get no dot.
     */
    private void initIndicator() {
        adsBinding.vIndicator.removeAllTabs();
        int count = adsAdapter.getSize();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = adsBinding.vIndicator.newTab();
            ImageView imageView = new ImageView(adsBinding.getRoot().getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) adsBinding.getRoot().getResources().getDimension(R.dimen.circle_indicator_width),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.TOP;
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            // The image takes its pressed and selected state from the tab view, so the selector
            // drawable follows the selected tab.
            imageView.setDuplicateParentStateEnabled(true);
            imageView.setImageResource(R.drawable.selector_crm_ads_indicator);
            tab.setCustomView(imageView);
            // setCustomView attached the image to the tab's own view, so its parent here is that
            // tab view. Disabling it makes the dots ignore taps.
            ViewGroup tabView = (ViewGroup) imageView.getParent();
            tabView.setPadding(4, 0, 4, 0);
            tabView.setEnabled(false);
            adsBinding.vIndicator.addTab(tab);
        }
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        // Does nothing before startScroll has created the runnable.
        if (mAdsRunnable != null) {
            adsBinding.getRoot().removeCallbacks( mAdsRunnable);
        }
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        // The runnable is created once. Later calls cancel its pending post first, so at most one
        // rotation is queued. It does not repost itself: the next post comes from onPageSelected
        // calling startScroll after the page changes.
        if (mAdsRunnable == null) {
            mAdsRunnable = new Runnable() {
                @Override
                public void run() {
                    int current = adsBinding.vPager.getCurrentItem();

                    int position;
                    // Next page is 1 plus the current page modulo the banner count. With 3
                    // banners, page 2 gives 3 and the move is animated. Page 3 gives 1, and since
                    // 3 > 1 it jumps without animation.
                    if ((position = 1 + current % adsAdapter.getSize()) == 0) {
                        position = adsAdapter.getSize();
                    } else if (position >= adsAdapter.getCount() - 1) {
                        position = 1;//从第一条开始轮播
                    }
                    boolean animate = current < position;
                    adsBinding.vPager.setCurrentItem(position, animate);
                }
            };
        } else {
            adsBinding.getRoot().removeCallbacks(mAdsRunnable);
        }
        adsBinding.getRoot().postDelayed(mAdsRunnable, 3000);

    }

    private void setAdapter(List<CrmItem> data) {
    }

    /**
     * Banner index of the last selected page, or -1 before any selection.
     */
    int currentPos = -1;
    private Runnable mAdsRunnable;

    /**
     * Three tiers by count: one colour for zero, a second for up to 10 (including negatives), and
     * a third above 10. Above 999 the text is also replaced by "...", so 1500 shows as red dots
     * while 12 keeps its number.
     */
    public void setTvColor(TextView tv, Double count) {
        if (count == 0) {
            tv.setTextColor(Color.parseColor("#666666"));
        } else if (count <= 10) {
            tv.setTextColor(Color.parseColor("#ff7919"));
        } else {
            tv.setTextColor(Color.parseColor("#f2381f"));
            if (count > 999) {
                tv.setText("...");
            }
        }
    }


    /**
     * Same tiers as setTvColor, but with a different colour for zero.
     */
    public void setTextColor(TextView tv, Double count) {
        if (count == 0) {
            tv.setTextColor(Color.parseColor("#1a1a1a"));
        } else if (count <= 10) {
            tv.setTextColor(Color.parseColor("#ff7919"));
        } else {
            tv.setTextColor(Color.parseColor("#f2381f"));
            if (count > 999) {
                tv.setText("...");
            }
        }
    }

    public void handlerGetCrmResponse(CrmResponse response) {
        if (response != null) {
            List<CrmPermissions> permissions = response.getRoleTree();
            // Each non-null response replaces the list. A null response keeps the previous one.
            stringPermissions = new ArrayList<>();
            for (CrmPermissions crmp : permissions) {
                stringPermissions.add(crmp.getFuncPath());
            }
        }
    }

    public void handleCrmPermissions(ArrayList<CrmGroup> crmPermissions) {
    }

    public void handleCrmPermissionsFailed(String msg) {
    }

    public void handlerGetCrmResponseFailed(String message) {
        ToastUtil.showLongToast(getActivity(), message);
    }

    public void handlerGetCountsSuccess(LinkedTreeMap<String, Double> mapCounts) {
        if (mapCounts != null) {
            DecimalFormat numberFormat = new DecimalFormat("###################.###########");
        }
    }

    public void handlerGetCountsFailed(String message) {
    }

    public void showProgress(boolean showProgress) {
        // Only hiding is handled here: it stops the swipe-refresh spinner. A request to show does
        // nothing.
        if (!showProgress)
            refreshLayout.setRefreshing(false);
    }

    /**
     * Sends four independent requests whose results return through this class's handler methods.
     * It needs mPresenter, which is only set between onCreate and onDestroy.
     */
    public void onRefresh() {
        mPresenter.getPermissions();
        mPresenter.getCounts();
        businessPresenter.getBusiness();
        mPresenter.loadCrmPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Nulling the presenter makes onResume's null check skip the counts request from now
            // on.
            mPresenter.onDestroy();
            mPresenter = null;
        }
        // Paired with the registration in onCreate.
        UserPreference.getInstance().unregisterChangeListener(mUserPreferenceChangeListener);
        if (receiver != null) {
            // The receiver is unregistered on the activity it was registered with, which it keeps
            // for this purpose.
            receiver.activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }


    public void handleBusiness(ArrayList<Business> data) {

        // A null or empty result returns early and keeps the previous cache and banners.
        if (data == null) {

            return;
        }

        int size = data.size();
        if (size == 0) {
            return;
        }

        Gson gson = new Gson();
        String json = gson.toJson(data);
        SharePreferenceUtil preferenceUtil = new SharePreferenceUtil(getContext(),"shared_data");
        // The list is cached as JSON so that setBannersList, including calls from onResume, can
        // rebuild banners without a new request.
        preferenceUtil.setBusinsessList(json);
        setBannersList();
        // The adapter is built after setBannersList so its view cache starts sized to the filled
        // list. initIndicator runs after that because it reads the adapter's size.
        adsAdapter = new AdsAdapter(getActivity());
        adsBinding.vPager.setAdapter(adsAdapter);
        initIndicator();

        Log.i("data", data.toString());


    }

    public void handleBusinessFailed(String message) {

        Log.i("m", message);
    }

    public void handleCustomerServiceSuccess(CustomerServiceBean bean) {
    }

    public void handleCustomerServiceFailed(String message) {
    }

    /**
     * Pager adapter over the static bannersList, with one extra page at each end; finishUpdate
     * jumps from those edge pages to the real pages to make the carousel loop. Page views are
     * cached by pager position in a SparseArrayCompat.
     */
    private static class AdsAdapter extends PagerAdapter {

        private Context context;
        /**
         * The initial capacity comes from the banner count at construction time. Keys are pager
         * positions, so the map grows past that when needed.
         */
        private SparseArrayCompat<SimpleDraweeView> views = new SparseArrayCompat<>(bannersList.size());

        private AdsAdapter(Context context) {
            this.context = context;
        }

        public int getSize() {
            return bannersList.size();
        }

        @Override
        public int getCount() {
            // Two extra wrap pages: 3 banners give 5 pages, numbered 0 to 4.
            return bannersList.size() + 2;
        }

        private AppBanners getItem(int position) {
            return bannersList.get(position);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }



        @Override
        public SimpleDraweeView instantiateItem(final ViewGroup container, final int position) {
            // A cached view for this pager position is reused. destroyItem only detached it, so
            // adding it to the container again works.
            SimpleDraweeView draweeView = views.get(position);
            if (null == draweeView) {
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(container.getResources())
                        .setFadeDuration(0)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .build();
                ViewPager.LayoutParams params = new ViewPager.LayoutParams();
                draweeView = new SimpleDraweeView(container.getContext(), hierarchy);
                draweeView.setLayoutParams(params);
                views.put(position, draweeView);
            }

            container.addView(draweeView);

            // Banners repeat by modulo: with 3 banners, pages 0 to 4 show banners 0, 1, 2, 0, 1.
            int bannerIndex = position % bannersList.size();
            String url = bannersList.get(bannerIndex).getName();
            // The banner name is used as the image address. When it is empty, an address is built
            // from the banner's id and secret.
            if (TextUtils.isEmpty(url)) {
                url = "https://files.example/file/read/" + bannersList.get(bannerIndex).getId() + "," + bannersList.get(bannerIndex).getSecret() + ",common";
            }

            FrescoUtil.loadImage(Uri.parse(url), draweeView);

            int finalPosition = bannerIndex;
            draweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list can shrink after the page was built, so the index is checked again
                    // at click time. Only banners with a non-empty url open the web view.
                    if (finalPosition >= bannersList.size()) {
                        return;
                    }
                    AppBanners banners = bannersList.get(finalPosition);
                    if (!TextUtils.isEmpty(banners.getUrl())) {
                        String url = banners.getUrl();
                        Intent intent = new Intent(context, MyWebviewActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }
                }
            });


            return draweeView;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Runs after every pager update. Page 0 jumps to page size and the last page jumps to
            // page 1, without animation. With 3 banners, page 0 goes to 3 and page 4 goes to 1.
            // The jump triggers another update, but the new page is not an edge, so that update
            // changes nothing.
            ViewPager vp = (ViewPager) container;
            int position = vp.getCurrentItem();
            Log.i("CrmViewHolder", "finishUpdate position " + position);
            if (position == 0) {
                position = bannersList.size();
                vp.setCurrentItem(position, false);
            } else if (position >= getCount() - 1) {
                position =  1;
                vp.setCurrentItem(position, false);

            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in the views cache for reuse.
            container.removeView((View) object);
        }

    }

    public void onClick(View view) {
        // Each tile sets a display name, an optional H5 path and an optional permission pattern.
        // The QR tile starts the scanner and returns without doClick. An unknown id leaves an
        // empty item, which doClick passes over. Tiles with only a permission run the check, but
        // doClick starts nothing for them because no path is set.
        CrmItem crmItem=new CrmItem();
        switch (view.getId()) {
            case R.id.ll_qrcode:
                crmItem.setName("工地扫码");

                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                getBaseActivity().startActivityForResult(intent, REQUEST_QR_CODE);
                return;
            case R.id.ll_marketing_change:
                crmItem.setName("营销裂变");
                crmItem.setPath("H5/#/marketing");
                crmItem.setPermission("/m/marketing");
                break;
            case R.id.ll_my_customers:
                crmItem.setName("我的项目");
                crmItem.setPermission("/m/customer");
                break;
            case R.id.ll_customer_sea:
                crmItem.setName("公海池");
                crmItem.setPermission("/m/customer_sea");
                break;
            case R.id.ll_excape_customer:
                crmItem.setName("逃单项目");
                crmItem.setPermission("/m/escape");
                break;
            case R.id.ll_order_customer:
                crmItem.setName("预约线索");
                crmItem.setPath("H5/#/subscribe-customer");
                crmItem.setPermission("/m/subscribe-customer");
                break;
            case R.id.ll_dispatch_worker:
                crmItem.setName("未派工项目");
                crmItem.setPermission("/m/dispatched-worker");
                break;
            case R.id.ll_construction_manage:
                crmItem.setName("施工管理");
                crmItem.setPath("H5/#/construction-manage");
                crmItem.setPermission("/m/construction-manage");
                break;
            case R.id.ll_buliding_place_manage:
                crmItem.setName("工地直播");
                crmItem.setPath("H5/#/site-live");
                crmItem.setPermission("/m/site-live");
                break;
            case R.id.ll_complain_manage:
                crmItem.setName("投诉管理");
                crmItem.setPath("H5/#/complain");
                crmItem.setPermission("/m/complain");
                break;
            case R.id.ll_repair_manage:
                crmItem.setName("报修管理");
                crmItem.setPath("H5/#/repair");
                crmItem.setPermission("/m/repair");
                break;
            case R.id.ll_work_report:
                crmItem.setName("工作报告");
                crmItem.setPath("H5/#/work/report");
                crmItem.setPermission("/m/workReport");
                break;
            case R.id.ll_construction_log:
                crmItem.setName("施工日志");
                crmItem.setPath("H5/#/construction-log");
                crmItem.setPermission("/m/construction-log");
                break;
            case R.id.ll_houses_manage:
                crmItem.setName("楼盘管理");
                crmItem.setPath("H5/#/estate-management");
                crmItem.setPermission("/m/estate-management");
                break;
            case R.id.ll_crm_notice_recourse:
                crmItem.setName("公告资源");
                crmItem.setPath("H5/#/notice");
                // The pipe lists alternatives: hasPermission accepts the tile if any one of them
                // is granted.
                crmItem.setPermission("/m/notice/see|/m/notice/add");
                break;
            case R.id.ll_not_measure_house:
                crmItem.setPermission("/m/customer/application/house-survey");
                crmItem.setName("量房");
                crmItem.setPath("H5/#/house-survey");
                break;
            case R.id.ll_not_design:
                crmItem.setPermission("/m/customer/application/design");
                crmItem.setPath("H5/#/design");
                crmItem.setName("设计");
                break;
            case R.id.ll_not_quoted_price:
                crmItem.setPermission("/m/customer/application/price");
                crmItem.setPath("H5/#/price");
                crmItem.setName("报价");
                break;
            case R.id.ll_not_sign_contract:
                crmItem.setPath("H5/#/contract");
                crmItem.setPermission("/m/customer/application/contract");
                crmItem.setName("合同");
                break;
            case R.id.ll_not_acceptance_check:
                crmItem.setPath("H5/#/acceptance");
                crmItem.setPermission("/m/customer/application/acceptance");
                crmItem.setName("验收");
                break;
            case R.id.ll_statistic_analysis:
                crmItem.setName("统计分析");
                crmItem.setPath("H5/#/enterprise-report");
                crmItem.setPermission("/m/enterprise-report");
                break;
            // No permission is set for this tile, so doClick skips the check.
            case R.id.ll_waiting_task:
                crmItem.setName("待办任务");
                crmItem.setPath("H5/#/task/todo");
                break;
            case R.id.ll_task:
                crmItem.setName("任务");
                crmItem.setPath("H5/#/task");
                crmItem.setPermission("/m/task");
                break;
            case R.id.ll_check_in:
                crmItem.setName("考勤");
                crmItem.setPermission("/m/CheckIn");
                break;
            case R.id.ll_knowledge:
                crmItem.setName("知识库");
                crmItem.setPath("H5/#/knowledge");
                break;
            case R.id.ll_waiting_read:
                crmItem.setName("待我批阅");
                crmItem.setPath("H5/#/work/report/todo");
                break;
            case R.id.ll_waiting_audit:
                crmItem.setName("待我审批");
                crmItem.setPath("H5/#/custom-approval/todo");
                break;
            case R.id.ll_audit:
                crmItem.setName("审批");
                crmItem.setPath("H5/#/custom-approval");
                crmItem.setPermission("/m/approval");
                break;
            case R.id.ll_finance:
                crmItem.setName("财务收付");
                crmItem.setPath("H5/#/finance");
                crmItem.setPermission("/m/finance");
            // The finance case has no break, so it falls into default, which only breaks.
            default:
                break;
        }

        doClick(crmItem);
    }

    private void doClick(CrmItem crmItem) {
        if (crmItem != null) {
            if (crmItem.getPermission() != null) {
                // A pattern containing "|" is checked by hasPermission. Any other pattern is
                // looked up directly in the permissions DAO. A denial shows a toast and stops.
                if ((crmItem.getPermission().contains("|") ? !hasPermission(crmItem) : !DaoHelper.getCrmPermissionsDao().isPermissions(crmItem.getPermission())) == true) {
                    ToastUtil.showShortToast(getActivity(), "您没有权限执行此操作！");
                    return;
                }
            }
            // the looked-up class is not kept, so clss stays null and the path branch is taken
            Class<?> clss = null;
            if (!TextUtils.isEmpty(crmItem.getClazz())) {
                try {
                    Class.forName(crmItem.getClazz());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }


            if (clss == null) {

                if (crmItem.getPath() != null) {
                    // The marketing tile is recognised by its name. Its item is kept in mCrmItem
                    // and the bind state is requested. The web view then opens from
                    // handlerGetBindStateSuccess, handlerBindWeChatSuccess or the dialog's cancel
                    // button.
                    if (crmItem.getName().equals("营销裂变")) {
                        mCrmItem = crmItem;
                        bindPresenter.getWeChatBindState();
                    } else {
                        startActivity(CrmWebViewFragment.newIntent(getContext(), crmItem.getName(), crmItem.getPath()));
                    }
                }
            } else {

                if (Activity.class.isAssignableFrom(clss)) {
                    Intent intent = new Intent(getContext(), clss);
                    intent.putExtra("data", crmItem);
                    startActivity(intent);
                } else if (BaseFragment.class.isAssignableFrom(clss)) {
                    startActivity(NoActionBarFragmentActivity.newIntent(getContext(), (Class<? extends BaseFragment>) clss));
                }

            }
        }
    }

    private boolean hasPermission(CrmItem crmItem) {
        // The split uses a regex, so the pipe is escaped. Empty segments are skipped, and the
        // first granted segment returns true. For "/m/notice/see|/m/notice/add", either grant is
        // enough. When no segment is granted, including when all are empty, it returns false.
        String[] strings = crmItem.getPermission().split("\\|");
        for (int i = 0; i < strings.length; i++) {
            if (!TextUtils.isEmpty(strings[i])) {
                if ((DaoHelper.getCrmPermissionsDao().isPermissions(strings[i])) == true) {

                    return true;
                }
            }
        }
        return false;

    }


    /**
     * Bound users go straight to the page. Unbound users get a dialog: confirming starts WeChat
     * authorisation, and cancelling opens the page without binding.
     */
    public void handlerGetBindStateSuccess(boolean isBind) {
        if (isBind) {
            startActivity(CrmWebViewFragment.newIntent(getContext(), mCrmItem.getName(), mCrmItem.getPath()));
        } else {
            new AlertDialog.Builder(getBaseActivity())
                    .setTitle("提示")
                    .setMessage("您还没有绑定微信，是否绑定？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Any earlier receiver is unregistered first, so only one listens for
                            // the login broadcast.
                            if (receiver != null) {
                                receiver.activity.unregisterReceiver(receiver);
                            }
                            receiver = new WeChatBroadCastReceiver(getActivity());
                            IntentFilter filter = new IntentFilter("WeChatLogin");
                            // The receiver accepts only "WeChatLogin" broadcasts from this app.
                            // Its onReceive passes the returned code to bindWeChat.
                            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                            IWXAPI api = MainApplication.mWxApi;
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            api.sendReq(req);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(CrmWebViewFragment.newIntent(getContext(), mCrmItem.getName(), mCrmItem.getPath()));
                }
            }).create().show();
        }
    }

    public void handlerGetBindStateFailed(String message) {
        // The presenter's message is ignored and a fixed text is shown.
        ToastUtil.showLongToast(getBaseActivity(), "微信绑定失败！");
    }

    public void handlerBindWeChatSuccess(Object response) {
        ToastUtil.showLongToast(getBaseActivity(), "微信绑定成功！");
        // Opens the tile that started the binding, which is held in mCrmItem.
        startActivity(CrmWebViewFragment.newIntent(getContext(), mCrmItem.getName(), mCrmItem.getPath()));
    }

    public void handlerBindWeChatFailed(String message) {
    }

    /**
     * Null until handleBusiness runs. onResume relies on that to skip the banner refresh.
     */
    private AdsAdapter adsAdapter;
    private List<Business> businessList = new ArrayList<Business>();

    /**
     * An empty cache skips the rebuild. Otherwise the cache is decoded and the banners cleared,
     * and the pager's views are removed so stale pages go. Banners with a non-empty name are then
     * collected from each business whose name equals the current business name.
     */
    public void setBannersList() {
        SharePreferenceUtil preferenceUtil = new SharePreferenceUtil(getActivity(),"shared_data");
        String businsesses = preferenceUtil.getBusinsessList();
        if (businsesses != null && !businsesses.equals("") ) {
            businessList = businessesFromJson(businsesses);
            bannersList.clear();
            if (adsAdapter != null){
                adsAdapter.notifyDataSetChanged();
            }
            if (adsBinding.vPager != null) {
                adsBinding.vPager.removeAllViewsInLayout();
            }
            String nowBusinessName = UserPreference.getInstance().getBusinessName();
            for (Business business : businessList) {
                    if (nowBusinessName != null && nowBusinessName.equals(business.getName())) {
                        List<AppBanners> bannerses = business.getAppBannerses();
                        for (AppBanners appBanners : bannerses) {
                            if (!TextUtils.isEmpty(appBanners.getName()))
                                bannersList.add(appBanners);
                        }
                        if (bannersList != null) {
                            if (adsAdapter != null) {
                                adsAdapter.notifyDataSetChanged();
                                initIndicator();
                            }
                        }

                }
            }

        }

        // If nothing matched (no cache, no current business, or no named banners), a one-item
        // placeholder list replaces the field. This keeps the banner count above zero for the
        // modulo in instantiateItem and the scroll runnable, and the adapter sees the new list
        // because it reads the static field on every call.
        if (bannersList == null || bannersList.size() == 0) {
            bannersList = new ArrayList<>();
            AppBanners banners = new AppBanners();
            banners.setHost("host");
            banners.setRf("rf");
            banners.setSecret("secret");
            banners.setName("name");
            bannersList.add(banners);
            if (adsAdapter != null) {
                adsAdapter.notifyDataSetChanged();
                initIndicator();
            }

        }



    }


    public List<Business> businessesFromJson(String jsondata) {
        // The TypeToken carries the generic element type so Gson builds Business objects instead
        // of maps.
        Type businessListType = new TypeToken<List<Business>>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(jsondata, businessListType);
    }

    public void bindWeChat(String code) {
        // Receives the authorisation code from WeChatBroadCastReceiver. The result returns through
        // handlerBindWeChatSuccess or handlerBindWeChatFailed.
        bindPresenter.bindWeChat(code);
    }

    /**
     * Holds the activity it was registered on so it can be unregistered from that same activity.
     * onReceive acts only when the host is MainActivity and the code is non-empty. It then passes
     * the code to every CrmFragmentDeprecated in that activity's fragment manager; fragments
     * nested in child managers are not in that list.
     */
    private class WeChatBroadCastReceiver extends BroadcastReceiver {
        private Activity activity;

        public WeChatBroadCastReceiver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("code");
            if (activity instanceof MainActivity) {
                if (!TextUtils.isEmpty(code)) {
                    List<Fragment> fragmentList = ((MainActivity) activity).getSupportFragmentManager().getFragments();
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof CrmFragmentDeprecated) {
                            ((CrmFragmentDeprecated) fragment).bindWeChat(code);
                        }
                    }
                }
            }
        }
    }
}
