/*
 * Backs the CRM home list in a RecyclerView: a banner carousel header at position 0, a row of
 * stage counts at position 1, and groups of CrmItem shortcut grids below, each group picking its
 * row layout by resource name. Banners are parsed from a business list stored as JSON in shared
 * preferences and kept in a static list that the carousel's pager adapter reads directly, so
 * reloading it and calling notifyDataChanged refreshes the header. The carousel loops by padding
 * the pager with one extra page at each end and jumping back without animation, and it
 * auto-advances every three seconds while attached to the window. Every shortcut tap, from the
 * grids or the count row, ends in doClick, which checks CRM permissions and then opens an
 * Activity, a fragment host or a web view.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ListCrmItem1Binding;
import com.valtefen.xsoft.x6.databinding.ListCrmItem2Binding;
import com.valtefen.xsoft.x6.databinding.ListCrmItem3Binding;
import com.valtefen.xsoft.x6.entity.contacts.AppBanners;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyWebviewActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.H5Utils;
import com.valtefen.xsoft.x6.utils.SharePreferenceUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions are the data positions shifted by one, because position 0 is the banner header
 * that has no CrmGroup behind it.
 */
public class CrmAdapter extends BaseRecyclerViewAdapter<CrmGroup, BaseRecyclerViewAdapter.BaseViewHolder> {
    /**
     * Delay in milliseconds between automatic carousel steps, 3000 here.
     */
    private static final int AUTO_SCROLL_MILLIS = 3 * 1000;
    /**
     * Static, so it is shared by every CrmAdapter and every AdsAdapter; setBannersList replaces
     * the list object rather than editing it.
     */
    public static List<AppBanners> bannersList = new ArrayList<>();

    private Activity context;
    private CrmFragment crmFragment;

    /**
     * Counts keyed by stage name; Item1ViewHolder reads five fixed keys and Item2ViewHolder hands
     * the map to its grid adapter. May be null, which leaves the count row untouched.
     */
    private LinkedTreeMap<String, Double> mapCounts;
    /**
     * The most recently created header holder, kept so notifyDataChanged can reach the carousel
     * without a full list refresh.
     */
    private AdsViewHolder adsViewHolder;
    private List<Business> businessList = new ArrayList<>();

    /**
     * Banners are loaded here, before any holder is created, so AdsAdapter sizes its view cache
     * from an already filled list.
     */
    public CrmAdapter(Activity context, List<? extends CrmGroup> data,CrmFragment crmFragment, LinkedTreeMap<String, Double> mapCounts) {
        super(context, data);
        this.context = context;
        this.crmFragment=crmFragment;
        this.mapCounts = mapCounts;
        setBannersList();
    }

    /**
     * Only stores the map; the caller must notify the adapter for rows 1 and the count grids to
     * rebind with it.
     */
    public void setMapCounts(LinkedTreeMap<String, Double> mapCounts) {
        this.mapCounts = mapCounts;
    }

    /**
     * Uses a TypeToken so Gson builds a List of Business rather than a list of raw maps; callers
     * pass only non-empty text.
     */
    public List<Business> businessesFromJson(String jsondata) {

        Type listType = new TypeToken<List<Business>>() {
        }.getType();

        Gson gson = new Gson();
        return gson.fromJson(jsondata, listType);
    }

    /**
     * Looks for the business whose name equals the user's current business name and copies its
     * usable banners into the static list; a missing or empty preference leaves the previous list
     * in place.
     */
    public void setBannersList() {
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(context, "shared_data");
        String businsesses = sharePreferenceUtil.getBusinsessList();

        if (businsesses != null && !businsesses.equals("")) {
            businessList = businessesFromJson(businsesses);
            String businessName = UserPreference.getInstance().getBusinessName();
            for (Business business : businessList) {
                if (businessName != null && businessName.equals(business.getName())) {
                    // A fresh list is made for each matching business, so if several share the
                    // name the last match's banners win.
                    bannersList = new ArrayList<>();
                    for (AppBanners appBanners : business.getAppBannerses()) {
                        // A banner is dropped only when both name and secret are empty; one with a
                        // name and no secret, or the reverse, is kept.
                        if (!(TextUtils.isEmpty(appBanners.getName()) && TextUtils.isEmpty(appBanners.getSecret()))) {
                            bannersList.add(appBanners);
                        }
                    }
                }
            }
        }
        // Ensures the list is never empty: the carousel divides by its size, so with zero banners
        // the modulo steps would throw. One banner built from fixed host, rf and secret values is
        // used instead.
        if (bannersList == null || bannersList.size() == 0) {
            bannersList = new ArrayList<>();
            AppBanners appBanners = new AppBanners();
            appBanners.setHost("host");
            appBanners.setRf("rf");
            appBanners.setSecret("secret");
            bannersList.add(appBanners);
        }
    }

    /**
     * Rebuilds the indicator dots and pages from the current static banner list, for example after
     * setBannersList; does nothing before the header holder exists.
     */
    public void notifyDataChanged(){
        if(adsViewHolder!=null){
            adsViewHolder.notifyDataSetChange();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner header, which is not part of the data list.
        return super.getItemCount() + 1;
    }

    /**
     * The view type is a layout resource id, so onCreateDefaultViewHolder can inflate it directly.
     * Row 1 is always the count row whatever its group says.
     */
    @Override
    public int getDefaultItemViewType(int position) {
        if (position == 0) {
            return R.layout.layout_crm_top_ads;
        }else if(position==1){
            return R.layout.list_crm_item_1;
        }else {
            CrmGroup crmGroup = getItem(position);
            Resources rs = context.getResources();
            String packName = context.getPackageName();
            // Resolves the group's layout name to a resource id in this package; an unknown name
            // yields 0 from getIdentifier.
            return rs.getIdentifier(crmGroup.getLayout(), "layout", packName);
        }

    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // The header starts auto-scrolling only while on screen, and the detach hook below stops
        // it, so no step is posted for a hidden carousel.
        final int itemLayoutId = holder.getItemViewType();
        if (itemLayoutId == R.layout.layout_crm_top_ads) {
            ((AdsViewHolder) holder).startScroll();
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        final int itemLayoutId = holder.getItemViewType();
        if (itemLayoutId == R.layout.layout_crm_top_ads) {
            ((AdsViewHolder) holder).stopScroll();
        }
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListCrmItem1Binding listCrmItem1Binding;
        switch (viewType) {
            case R.layout.layout_crm_top_ads:
                // Ads header has no data binding; its views are found by id in the holder's
                // constructor.
                AdsViewHolder adsViewHolder = new AdsViewHolder(getLayoutInflater().inflate(viewType, parent, false), context);
                // Remembered so notifyDataChanged can refresh this carousel later.
                this.adsViewHolder=adsViewHolder;
                return adsViewHolder;
            case R.layout.list_crm_item_2:
                ListCrmItem2Binding listCrmItem2Binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
                return new Item2ViewHolder(listCrmItem2Binding,context,crmFragment);
            case R.layout.list_crm_item_1:
                listCrmItem1Binding= DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
                return new Item1ViewHolder(listCrmItem1Binding,context);
            case R.layout.list_crm_customer_related_margin_top_item:
                ViewDataBinding customerOverviewMarginTopViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
                return new CrmViewHolder(customerOverviewMarginTopViewDataBinding);
            case R.layout.list_crm_work_report_item:
                ViewDataBinding workReportViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
                return new CrmViewHolder(workReportViewDataBinding);
            case R.layout.list_crm_customer_related_item:
                ViewDataBinding customerOverviewViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
                return new CrmViewHolder(customerOverviewViewDataBinding);
            default:
                // Any layout id not listed above is treated as a group grid with the
                // list_crm_item_3 binding.
                ListCrmItem3Binding listCrmItem3Binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
                return new Item3ViewHolder(listCrmItem3Binding,context,crmFragment);
        }
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {

        // The holder type follows the view type, so each cast below matches the holder created for
        // that layout in onCreateDefaultViewHolder.
        switch (holder.getItemViewType()) {
            case R.layout.layout_crm_top_ads:
                ((AdsViewHolder) holder).onBind();
                break;
            case R.layout.list_crm_item_2:
                Item2ViewHolder item2ViewHolder = (Item2ViewHolder) holder;
                // Count row grids also receive the counts, so their tiles can show numbers.
                item2ViewHolder.onBind(CrmAdapter.this,position,mapCounts);
                break;
            case R.layout.list_crm_item_1:
                Item1ViewHolder item1ViewHolder = (Item1ViewHolder) holder;
                item1ViewHolder.onBind(CrmAdapter.this,mapCounts);
                break;
            default:
                // The default case covers both the three plain layouts, built as CrmViewHolder,
                // and every other group layout, built as Item3ViewHolder, so the holder's class
                // decides.
                if (holder instanceof CrmViewHolder) {
                    ((CrmViewHolder) holder).onBind(CrmAdapter.this, position);
                    break;
                }
                Item3ViewHolder item3ViewHolder = (Item3ViewHolder) holder;
                item3ViewHolder.onBind(CrmAdapter.this,position);
                break;
        }
    }

    @Override
    public CrmGroup getItem(int position) {
        if (position == 0) {
            return null;
        }
        return super.getItem(position - 1);
    }




    /**
     * Holder for layouts whose bindings need no data from the adapter.
     */
    private static class CrmViewHolder extends BaseViewHolder {

        ViewDataBinding binding;

        CrmViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only flushes pending bindings so the row lays out at once; nothing from the group is
         * bound.
         */
        void onBind(CrmAdapter adapter, int position) {
            binding.executePendingBindings();
        }
    }
    /**
     * Banner carousel header: a ViewPager of images with a TabLayout used only as a row of
     * position dots.
     */
    public static class AdsViewHolder extends BaseViewHolder {
        ViewPager viewPager;
        TabLayout vIndicator;
        AdsAdapter mAdapter;
        /**
         * Created on the first startScroll and reused, so removeCallbacks can always find the
         * pending step.
         */
        private Runnable mAdsRunnable;
        int currentPos = -1;
        Activity context;
        AdsViewHolder(View itemView, Activity context) {
            super(itemView);
            this.context=context;
            if(mAdapter!=null){
                mAdapter.notifyDataSetChanged();
            }
            // Views are looked up once here; onBind only attaches the pager adapter.
            viewPager = itemView.findViewById(R.id.v_pager);
            vIndicator = itemView.findViewById(R.id.v_indicator);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Pager is as wide as the screen with a 75:32 aspect, so a 1080 pixel wide display
            // gives 1080*32/75 = 460 pixels high after integer division.
            params.width = dm.widthPixels;
            params.height = dm.widthPixels*32/75;
            viewPager.setLayoutParams(params);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Maps a pager page to a banner index, so the padding pages select the same
                    // dot as the page they mirror; with 3 banners page 3 selects dot 0.
                    int realPos = position % mAdapter.getSize();
                    vIndicator.getTabAt(realPos).select();
                    changeStatusBarColor(realPos);
                    // Restarts the three second wait from this page change.
                    startScroll();
                    currentPos = realPos;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Dragging or settling cancels the pending step, and onPageSelected or the
                    // return to idle posts a fresh one, so the 3 second wait counts from the last
                    // page change.
                    if (state != ViewPager.SCROLL_STATE_IDLE) {
                        stopScroll();
                    } else {
                        startScroll();
                    }
                }
            });

        }
        /**
         * Dots are rebuilt before the pages so their count matches the new banner list; skipped
         * until onBind has created the pager adapter.
         */
        public void notifyDataSetChange() {
            if (mAdapter != null) {
                initIndicator();
                mAdapter.notifyDataSetChanged();
            }

        }

        public void updateStatusBarColor() {
            if (viewPager != null) {
                // Reduces the pager page to a banner index the same way as onPageSelected.
                int realPos = viewPager.getCurrentItem() % mAdapter.getSize();
                changeStatusBarColor(realPos);
            }
        }

        private void changeStatusBarColor(int position) {
            if (mAdapter == null || viewPager == null) {
                return;
            }
        }

        /**
         * Replaces all dots with one per banner, each an ImageView whose selector drawable shows
         * the tab's selected state.
         */
        private void initIndicator() {
            vIndicator.removeAllTabs();

            int count = mAdapter.getSize();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = vIndicator.newTab();
                ImageView imageView = new ImageView(itemView.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) itemView.getResources().getDimension(R.dimen.circle_indicator_width), ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.TOP;
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                // Lets the drawable follow the enclosing tab view's selected state rather than the
                // ImageView's own.
                imageView.setDuplicateParentStateEnabled(true);
                imageView.setImageResource(R.drawable.selector_crm_ads_indicator);
                tab.setCustomView(imageView);
                // After setCustomView the image sits inside the tab's own view, which is padded
                // and disabled so the dots stay display-only and taps do not switch banners.
                ViewGroup tabView = (ViewGroup) imageView.getParent();
                tabView.setPadding(4, 0, 4, 0);
                tabView.setEnabled(false);
                vIndicator.addTab(tab);
            }
        }

        /**
         * Creates the pager adapter only once, so rebinding the header keeps the current page and
         * dots.
         */
        void setAdapter() {
            if (mAdapter == null) {
                mAdapter = new AdsAdapter(context);
                viewPager.setAdapter(mAdapter);
                initIndicator();
            }
        }

        void onBind() {
            setAdapter();
        }

        /**
         * Reschedules the next automatic step three seconds from now; calling it again before then
         * replaces the pending step instead of adding a second one.
         */
        public void startScroll() {
            if (mAdsRunnable == null) {
                mAdsRunnable = (new Runnable() {
                    @Override
                    public void run() {
                        int previous = viewPager.getCurrentItem();
                        // Moves one banner forward from the current page. With 3 banners (getCount
                        // 5), page 1 goes to 2 and page 2 to 3; page 3 gives 3%3+1 = 1.
                        int next = previous % mAdapter.getSize() + 1;
                        if (next == 0) {
                            next = mAdapter.getSize();
                        } else if (next >= mAdapter.getCount() - 1) {
                            next = 1;
                        }
                        // Animates only forward moves; the wrap from page 3 to page 1 above
                        // happens without animation.
                        viewPager.setCurrentItem(next, previous < next);
                    }
                });
            } else {
                // Clears any step already waiting before the new post below.
                itemView.removeCallbacks(mAdsRunnable);
            }
            // keep it alive, so that we can resume it.
            itemView.postDelayed(mAdsRunnable, AUTO_SCROLL_MILLIS);
        }

        /**
         * Leaves the runnable in place so a later startScroll can post it again.
         */
        public void stopScroll() {
            if (mAdsRunnable!=null){
                itemView.removeCallbacks(mAdsRunnable);
            }
        }
    }
   /**
    * Pager adapter for the carousel, reading the static banner list. It reports two more pages
    * than banners so the carousel can wrap in both directions.
    */
   private static class AdsAdapter extends PagerAdapter {
        private Activity context;
        /**
         * Cache of image views keyed by pager page, reused whenever that page is instantiated
         * again.
         */
        private SparseArrayCompat<SimpleDraweeView> views = new SparseArrayCompat<>(bannersList.size());
        private AdsAdapter(Activity context) {
            this.context=context;
        }
        public int getSize() {
            return bannersList.size();
        }
        @Override
        public int getCount() {
            // One padding page before the first banner and one after the last; with 3 banners the
            // pages are 0 to 4.
            return bannersList.size() + 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes notifyDataSetChanged drop and rebuild every page, so a replaced banner list is
            // shown at once.
            return POSITION_NONE;
        }

        private AppBanners getItem(int position) {

            return bannersList.get(position);
        }

        @Override
        public SimpleDraweeView instantiateItem(ViewGroup container, int position) {
            final int finalPosition;
            // Reuses a cached view for this page if there is one; destroyItem only detaches views,
            // so a cached view has no parent here.
            SimpleDraweeView simpleDraweeView = views.get(position);
            if (simpleDraweeView == null) {
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(container.getResources())
                        .setFadeDuration(0)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                        .build();
                ViewPager.LayoutParams params = new ViewPager.LayoutParams();
                simpleDraweeView = new SimpleDraweeView(container.getContext(), hierarchy);
                simpleDraweeView.setLayoutParams(params);
                views.put(position, simpleDraweeView);
            }
            container.addView(simpleDraweeView);
            // Page to banner index, so padding page 0 shows banner 0 and with 3 banners page 4
            // shows banner 1, the same banners as pages 3 and 1 that finishUpdate jumps to.
            finalPosition = position % bannersList.size();
            String picUrl = bannersList.get(finalPosition).getName();
            // Banners with no image name are left blank rather than loading an empty URI.
            if (!TextUtils.isEmpty(picUrl)) {
                FrescoUtil.loadImage(Uri.parse(picUrl), simpleDraweeView);
            }
            simpleDraweeView.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    // The static list may have been replaced by a shorter one since this listener
                    // was set, so an index past its end is ignored.
                    if (finalPosition >= bannersList.size()) {
                        return;
                    }
                    AppBanners appBanners = bannersList.get(finalPosition);
                    if (appBanners.getUrl() != null && !appBanners.getUrl().equals("")) {
                        String url = appBanners.getUrl();
                        // Only URLs accepted by H5Utils.isHttpUrl open the in-app web view; other
                        // banner URLs do nothing.
                        if (H5Utils.isHttpUrl(url)) {
                            Intent intent = MyWebviewActivity.newIntent(context, url,"");
                            context.startActivity(intent);
                        }

                    }

                }
            });
            return simpleDraweeView;
        }
        @Override
        public void finishUpdate(ViewGroup container) {
            // Runs after each pager update and moves off a padding page without animation: page 0
            // jumps to page size and page getCount()-1 jumps to page 1, the pages showing the same
            // banners.
            final ViewPager vp = (ViewPager) container;
            int pos = vp.getCurrentItem();
            Log.i(CrmViewHolder.class.getSimpleName(), "finishUpdate position " + pos);
            if (pos == 0) {
                pos = bannersList.size();
                vp.setCurrentItem(pos, false);
            } else if (pos >= getCount() - 1) {
                pos = 1;
                vp.setCurrentItem(pos, false);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the cache for the next instantiateItem of this
            // page.
            container.removeView((View) object);
        }
    }
    /**
     * Group row showing a titled four-column grid of the group's shortcuts, with no counts.
     */
    private static class Item3ViewHolder extends BaseViewHolder {
        ListCrmItem3Binding binding;
        Activity context;
        CrmFragment crmFragment;
        public Item3ViewHolder(ViewDataBinding binding, Activity context, CrmFragment crmFragment) {
            super(binding.getRoot());
            this.binding = (ListCrmItem3Binding) binding;
            this.context = context;
            this.crmFragment=crmFragment;
            // The layout manager is set once per holder; the grid adapter is replaced on every
            // bind.
            this.binding.recyclerViewItem.setLayoutManager(new GridLayoutManager(context, 4));
        }


        void onBind(CrmAdapter adapter, int position) {
            CrmGroup group = adapter.getItem(position);
            // A new grid adapter per bind, with null counts, since these groups show no numbers.
            CrmItemAdapter crmItemAdapter = new CrmItemAdapter(context, group.getCrmItems(),null);
            binding.recyclerViewItem.setAdapter(crmItemAdapter);
            binding.tvGroupName.setText(group.getName());
            // The top divider shows only for the row at adapter position 4, which is data index 3;
            // any other row hides it, which also clears it on recycled views.
            if(position==4){
                binding.lineTop.setVisibility(View.VISIBLE);
            }else{
                binding.lineTop.setVisibility(View.GONE);
            }
            crmItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos, int adapterPosition) {
                    // Item is taken from the group captured at bind time, so taps use the data
                    // bound to this row.
                    CrmItem item = group.getCrmItems().get(pos);

                    doClick(item,context,crmFragment);

                }
            });
        }


    }

    /**
     * Group row whose four-column grid shows counts from the adapter's count map; its tiles are
     * opened through doClick.
     */
    private static class Item2ViewHolder extends BaseViewHolder {
        ListCrmItem2Binding binding;
        Activity context;
        CrmFragment crmFragment;

        public Item2ViewHolder(ViewDataBinding binding, Activity context, CrmFragment crmFragment) {
            super(binding.getRoot());
            this.binding = (ListCrmItem2Binding) binding;
            this.context = context;
            this.crmFragment=crmFragment;
            this.binding.recyclerViewItem.setLayoutManager(new GridLayoutManager(context, 4));
        }


        void onBind(CrmAdapter adapter, int position, LinkedTreeMap<String, Double> mapCounts) {
            CrmGroup group = adapter.getItem(position);
            CrmItemAdapter crmItemAdapter = new CrmItemAdapter(context, group.getCrmItems(),mapCounts);
            binding.recyclerViewItem.setAdapter(crmItemAdapter);
            crmItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos, int adapterPosition) {
                    CrmItem item = crmItemAdapter.getItem(pos);
                    // Tapping the "待办事项" tile sets a refresh flag in AppPreference before opening
                    // it.
                    if(item.getName().equals("待办事项")){
                        AppPreference.getInstance().setKeyRefresCrm(true);
                    }
                    doClick(item,context,crmFragment);
                }
            });
        }


    }
    /**
     * Count row: five stage tiles with numbers plus two action views, all routed through this
     * holder's onClick.
     */
    private static class Item1ViewHolder extends BaseViewHolder implements View.OnClickListener {
        ListCrmItem1Binding binding;
        Activity activity;
        public Item1ViewHolder(ViewDataBinding binding,Activity activity) {
            super(binding.getRoot());
            this.binding = (ListCrmItem1Binding) binding;
            this.activity=activity;
            this.binding.laoutCouts.llNotMeasureHouse.setOnClickListener(this);
            this.binding.laoutCouts.llNotDesign.setOnClickListener(this);
            this.binding.laoutCouts.llNotQuotedPrice.setOnClickListener(this);
            this.binding.laoutCouts.llNotSignContract.setOnClickListener(this);
            this.binding.laoutCouts.llNotAcceptanceCheck.setOnClickListener(this);
            this.binding.viewMyProj.setOnClickListener(this);
            this.binding.tvNewProj.setOnClickListener(this);
        }

        /**
         * Colours a count by size: 0 grey, 1 to 10 one colour, above 10 another; above 999 the
         * text is cleared and a separate background drawn instead. num must be non-null because it
         * is unboxed for the comparisons.
         */
        public void setTvColor(TextView tvJTSX,Double num){
            // The normal background is set first on every call so a recycled view that once showed
            // a count above 999 loses that background.
            tvJTSX.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_crm_body_bottom));
            if(num==0){
                tvJTSX.setTextColor(Color.parseColor("#666666"));
            }else if (num<=10){
                tvJTSX.setTextColor(Color.parseColor("#ffba19"));
            }else {
                tvJTSX.setTextColor(Color.parseColor("#ff4c55"));
                if(num>999){
                    tvJTSX.setText("");
                    tvJTSX.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_crm_body_bottom_999));
                }
            }
        }


        void onBind(CrmAdapter adapter,LinkedTreeMap<String, Double> mapCounts) {
            if(mapCounts!=null&&mapCounts.size()>0){
                // Formats counts without grouping or trailing zeros, so 5.0 shows as "5" and 2.5
                // as "2.5".
                DecimalFormat df = new DecimalFormat("###################.###########");
                binding.laoutCouts.tvNotMeasureHouse.setText(df.format(mapCounts.get("量房")));
                binding.laoutCouts.tvNotDesign.setText(df.format(mapCounts.get("设计")));
                binding.laoutCouts.tvNotQuotedPrice.setText(df.format(mapCounts.get("报价")));
                binding.laoutCouts.tvNotSignContract.setText(df.format(mapCounts.get("合同")));
                binding.laoutCouts.tvNotAcceptacneCheck.setText(df.format(mapCounts.get("验收")));
                // Colouring runs after the text is set, so the cleared text for counts above 999
                // is not overwritten.
                setTvColor(binding.laoutCouts.tvNotMeasureHouse,mapCounts.get("量房"));
                setTvColor(binding.laoutCouts.tvNotDesign,mapCounts.get("设计"));
                setTvColor(binding.laoutCouts.tvNotQuotedPrice,mapCounts.get("报价"));
                setTvColor(binding.laoutCouts.tvNotSignContract,mapCounts.get("合同"));
                setTvColor(binding.laoutCouts.tvNotAcceptacneCheck,mapCounts.get("验收"));
            }
        }

        /**
         * Sets a flag in AppPreference before opening the add-customer screen.
         */
        private void toNewProj() {
            AppPreference.getInstance().setKeyIsToProjList(true);
            activity.startActivity(CrmWebViewFragment.newAddOrEditCustomerIntent(activity, activity.getString(R.string.title_activity_add_customer), 0, "customer"));

        }

        @Override
        public void onClick(View v) {
            // Builds a shortcut item describing where each tile leads, so all tiles share
            // doClick's permission check and navigation.
            CrmItem item=new CrmItem();
            switch (v.getId()){
                // The five stage tiles open the same stage Activity, differing in permission, name
                // and H5 path.
                case R.id.ll_not_measure_house:
                    item.setClazz("com.valtefen.xsoft.x6.features.crm.ui.activity.CustomersStageActivity");
                    item.setPermission("/m/customer/application/house-survey");
                    item.setName("量房");
                    item.setPath("H5/#/house-survey");
                    break;
                case R.id.ll_not_design:
                    item.setClazz("com.valtefen.xsoft.x6.features.crm.ui.activity.CustomersStageActivity");
                    item.setPermission("/m/customer/application/design");
                    item.setPath("H5/#/design");
                    item.setName("设计");
                    break;
                case R.id.ll_not_quoted_price:
                    item.setClazz("com.valtefen.xsoft.x6.features.crm.ui.activity.CustomersStageActivity");
                    item.setPermission("/m/customer/application/price");
                    item.setPath("H5/#/price");
                    item.setName("报价");
                    break;
                case R.id.ll_not_sign_contract:
                    item.setClazz("com.valtefen.xsoft.x6.features.crm.ui.activity.CustomersStageActivity");
                    item.setPath("H5/#/contract");
                    item.setPermission("/m/customer/application/contract");
                    item.setName("合同");
                    break;
                case R.id.ll_not_acceptance_check:
                    item.setClazz("com.valtefen.xsoft.x6.features.crm.ui.activity.CustomersStageActivity");
                    item.setPath("H5/#/acceptance");
                    item.setPermission("/m/customer/application/acceptance");
                    item.setName("验收");
                    break;
                case R.id.view_my_proj:
                    item.setName("我的项目");
                    item.setClazz("com.valtefen.xsoft.x6.features.crm.ui.activity.MyCustomersTabActivity");
                    item.setPermission("/m/customer");
                    break;
                case R.id.tv_new_proj:
                    // The add action checks its own single permission and opens its screen
                    // directly, returning before doClick.
                    if(DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/add_claim")){
                        toNewProj();
                    }else {
                        ToastUtil.showShortToast(activity,("您没有权限执行此操作！"));
                    }
                    return;
            }
            // No fragment is passed, so a path item from this row always opens the web view.
            doClick(item,activity,null);
        }
    }

//-------------------------------------公共点击方法--------------------------------------------------------

    public static final int REQUEST_QR_CODE = 1234;
    /**
     * Splits a "|" separated permission list and returns true as soon as any non-empty entry is
     * granted, so "a||b" needs a or b and skips the empty middle part.
     */
    private static boolean hasPermission(CrmItem item){
        String permissions [] = item.getPermission().split("\\|");
        for(int i=0;i<permissions.length;i++){
            if(TextUtils.isEmpty(permissions[i])){
                continue;
            }
            boolean hasPermission=DaoHelper.getCrmPermissionsDao().isPermissions(permissions[i]);
            if(hasPermission){
                return true;
            }
        }
        return false;
    }
    /**
     * Opens a shortcut: first it checks permissions, then it starts the class named by clazz if
     * that resolves, otherwise it opens the path in a web view. A null item does nothing.
     */
    public static void doClick(CrmItem item, Activity activity,CrmFragment crmFragment){
        Class<?> clss=null;
        Intent intent;
        if(item!=null){
            // The "工地扫码" item is given a request code so it is started for a result.
            if(item.getName().equals("工地扫码")){
                item.setRequestCode(REQUEST_QR_CODE);
            }
            String permission = item.getPermission();
            // A null permission means no check; a list with "|" passes if any entry is granted,
            // otherwise the single permission must be granted. A refusal shows a toast and stops.
            if(permission!=null){
                if(permission.contains("|")){
                    if(!hasPermission(item)){
                        ToastUtil.showShortToast(activity,("您没有权限执行此操作！"));
                        return;
                    }
                } else {
                    boolean hasPermission=DaoHelper.getCrmPermissionsDao().isPermissions(item.getPermission());
                    if(!hasPermission){
                        ToastUtil.showShortToast(activity,("您没有权限执行此操作！"));
                        return;
                    }
                }
            }
            // A class name that cannot be loaded is only logged, and the item then falls through
            // to the path branch below.
            if(!TextUtils.isEmpty(item.getClazz())){
                try {
                    clss=Class.forName(item.getClazz());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if(clss!=null){//跳转Activity
                // An Activity class is started directly with the item in the "data" extra, for a
                // result when a request code is set; a BaseFragment class is shown inside
                // NoActionBarFragmentActivity. A loaded class that is neither opens nothing.
                if(Activity.class.isAssignableFrom(clss)){
                    intent=new Intent(activity,clss);
                    intent.putExtra("data",item);
                    if(item.getRequestCode()!=0){
                        activity.startActivityForResult(intent,item.getRequestCode());
                    }else {
                        activity.startActivity(intent);
                    }
                }else if(BaseFragment.class.isAssignableFrom(clss)){
                    activity.startActivity(NoActionBarFragmentActivity.newIntent(activity,
                            (Class<? extends BaseFragment>) clss));
                }
            }else {
                // Items with neither a loadable class nor a path open nothing.
                if(item.getPath()!=null){
                    // The "营销裂变" item goes to the fragment's getWeChatBindState when a fragment
                    // was passed; every other path item, or this one without a fragment, opens
                    // CrmWebViewFragment with its name and path.
                    if(item.getName().equals("营销裂变")&&crmFragment!=null){
                        crmFragment.getWeChatBindState(item);
                    }else{
                        activity.startActivity(CrmWebViewFragment.newIntent(activity,
                                item.getName(),item.getPath()));
                    }


                }


            }
        }
    }


}
