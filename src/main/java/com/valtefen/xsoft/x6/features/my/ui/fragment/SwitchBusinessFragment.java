/*
 * Shows the user's businesses as swipeable pages and handles switching the active one. onRefresh
 * asks a ChoiceBusinessPresenter for the list, and handlerLoadBusiness passes it to
 * BusinessAdapter, which builds one BusinessItemFragment per business, all sharing that presenter.
 * The pager then moves to the business id stored in UserPreference. On handlerSetBusiness the
 * choice is saved, a "businessChanged" broadcast is sent and water content is requested from
 * WaterSetPresenter; both outcomes of that request finish the activity. Loading shows progress in
 * the loading view or refresh spinner, and a separate dialog serves showProgressDialog.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.FragmentSwitchBusinessBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.WaterBean;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.login.presenter.ChoiceBusinessPresenter;
import com.valtefen.xsoft.x6.features.login.presenter.IChoiceBusinessPresenter;
import com.valtefen.xsoft.x6.features.login.ui.i.IChoiceBusinessView;
import com.valtefen.xsoft.x6.features.my.presenter.IWaterSetPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.IWaterSetView;
import com.valtefen.xsoft.x6.features.my.presenter.WaterSetPresenter;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class SwitchBusinessFragment extends BaseFragment implements IChoiceBusinessView, SwipeRefreshLayout.OnRefreshListener, IWaterSetView {
    public NBSTraceUnit _nbs_trace;
    /**
     * Shared with every page fragment through BusinessAdapter, destroyed in onDestroy, then
     * cleared.
     */
    private IChoiceBusinessPresenter mPresenter;
    /**
     * Used only after a successful switch; its two result callbacks both end the screen.
     */
    private IWaterSetPresenter waterSetPresenter;
    /**
     * Built on the first list result and refilled with setData after that.
     */
    private BusinessAdapter mAdapter;
    private FragmentSwitchBusinessBinding binding;
    private ProgressDialog progressDialog;

    public SwitchBusinessFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The presenters are created here, before any view exists, so the onRefresh call in
        // initData already has mPresenter.
        getBaseActivity().setDisplayHomeAsUpEnabled(true);
        mPresenter = new ChoiceBusinessPresenter(this);
        waterSetPresenter = new WaterSetPresenter(this);
        setTitle("公司管理");
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SwitchBusinessFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated once; later calls return the same root without running initView or initData
        // again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_business, container, false);
            initView();
            initData();
        }

        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SwitchBusinessFragment");
        return root;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SwitchBusinessFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SwitchBusinessFragment");
    }

    private void initView() {
        /** 设置间距 **/
        binding.vPager.setPageTransformer(true, new MPageTransformer());
        // The dimension is truncated to whole pixels.
        binding.vPager.setPageMargin((int) getResources().getDimension(R.dimen.switch_business_item_margin));

        // Touches on the surrounding content area are passed to the pager, so a swipe outside the
        // page bounds still turns pages; the pager's return value decides whether the touch is
        // consumed.
        binding.vPagerContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.vPager.dispatchTouchEvent(event);
            }
        });

        binding.vPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is switched off while the pager is dragging or settling and
                // comes back when it is idle.
                binding.refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });


        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        // This result is used without a null check, so the screen needs a logged-in user.
        User user = DaoHelper.getUserDao().getLoginUser();
        binding.tvUsername.setText(user.getNameOrNickname());
        FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), binding.avatar);

        // The first load goes through the same path as a pull-to-refresh.
        onRefresh();
    }

    /**
     * The message only appears when no pages are shown. If a reload fails while three pages are
     * already shown, the message is hidden and the old pages stay.
     */
    private void showToast(int imgResId, String title) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            binding.vLoading.showMessage(imgResId, title);
        } else {
            binding.vLoading.hideMessage();
        }
    }

    private void setAdapter(ArrayList<Business> businesses) {
        if (mAdapter == null) {
            // Pages are child fragments, so the child fragment manager owns them.
            mAdapter = new BusinessAdapter(getChildFragmentManager(), businesses);
            binding.vPager.setAdapter(mAdapter);
        } else {
            mAdapter.setData(businesses);
        }

        // Setting the limit to the page count keeps every page alive. With four businesses, up to
        // four pages on each side are retained, so none is destroyed while swiping.
        binding.vPager.setOffscreenPageLimit(mAdapter.getCount());
        // getPosition falls back to 0, so an unknown stored id selects the first page.
        binding.vPager.setCurrentItem(mAdapter.getPosition(UserPreference.getInstance().getBusinessId()));
        binding.btnCheck.setChecked(true);
        // Updates the shown business count after every load.
        binding.tvBusinessCount.setText(getString(R.string.format_business_count, mAdapter.getCount()));
    }

    @Override
    public void onRefresh() {
        mPresenter.getBusinessList();
    }

    @Override
    public void handlerLoadBusiness(ArrayList<Business> businesses) {
        if (getBaseActivity() == null) {
            return;
        }

        setAdapter(businesses);
    }

    @Override
    public void handlerLoadBusinessFailed(String msg) {
        if (getBaseActivity() == null) {
            return;
        }

        showToast(R.drawable.ic_loading_data_failed, msg);
    }

    @Override
    public void handlerSetBusiness(Business business, String msg) {
        // The preferences are written before the activity check, so a switch that completes after
        // the fragment has left its activity is still stored.
        UserPreference.getInstance().setBusiness(business);
        AppPreference.getInstance().setKeyRefresCrm(true);

        if (getBaseActivity() == null) {
            return;
        }

        getBaseActivity().showShortToast("公司切换成功！");
        // The toast and the broadcast happen at once; finishing waits for the water content
        // callback.
        waterSetPresenter.getWaterContent();
        Intent intent = new Intent("businessChanged");
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void handlerSetBusinessFailed(String msg) {
        if (getBaseActivity() == null) {
            return;
        }

        getBaseActivity().showShortToast(msg);
    }

    /**
     * setCancelable(false) runs after setCanceledOnTouchOutside(true) and overrides it, so neither
     * the back key nor an outside touch dismisses the dialog.
     */
    @Override
    public void showProgressDialog(boolean active) {
        if (active) {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(getBaseActivity());
                this.progressDialog.setMessage(getString(R.string.waiting));
                this.progressDialog.setCanceledOnTouchOutside(true);
                this.progressDialog.setCancelable(false);
            }

            this.progressDialog.show();
        } else {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgress(boolean active) {
        if (getBaseActivity() == null) {
            return;
        }

        // During a pull-to-refresh the spinner already shows progress, so the loading view is
        // hidden instead of showing a second indicator; a false request stops both.
        if (active) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.vLoading.showProgress(true);
            } else {
                binding.vLoading.hide();
            }
        } else {
            binding.refreshLayout.setRefreshing(false);
            binding.vLoading.showProgress(false);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed and the list presenter destroyed before super.onDestroy.
        showProgressDialog(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        mPresenter = null;


        super.onDestroy();
    }

    @Override
    public void handlerSuccess() {

    }

    @Override
    public void handlerFailed(String msg) {

    }

    @Override
    public void handlerWaterContentSuccess(WaterBean mWaterBean) {
        // A null bean is not stored, but the activity still finishes, as it does on failure.
        if (mWaterBean != null) {
            AppPreference.getInstance().setKeyWater(mWaterBean);
        }
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
    }

    @Override
    public void handlerWaterContentFailed(String msg) {
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SwitchBusinessFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SwitchBusinessFragment");
    }


    /**
     * An inner class, so getItem and instantiateItem read the outer mPresenter at call time.
     */
    private class BusinessAdapter extends FragmentPagerAdapter {
        private List<Business> businesses;
        private SparseArray<BusinessItemFragment> fragments;

        public BusinessAdapter(FragmentManager fm, List<Business> data) {
            super(fm);
            // The list is copied, so later changes to the caller's list don't reach the adapter;
            // null gives an empty list.
            businesses = data != null ? new ArrayList<>(data) : new ArrayList<>(0);
            fragments = new SparseArray<>(getCount());
        }

        public void setData(List<Business> data) {
            // The list is refilled in place; null leaves it empty.
            businesses.clear();
            if (data != null) {
                businesses.addAll(data);
            }

            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages
            // through instantiateItem, which pushes the new Business into each page.
            return POSITION_NONE;
        }

        @Override
        public BusinessItemFragment getItem(int position) {
            BusinessItemFragment fragment = fragments.get(position);

            // The list is read before the cache check, so position must be below getCount.
            Business business = businesses.get(position);

            if (fragment == null) {
                fragment = BusinessItemFragment.newInstance(business);
                fragment.setPresenter(mPresenter);
            }

            return fragment;
        }

        @Override
        public BusinessItemFragment instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment already held by the FragmentManager and calls
            // getItem only when none exists. Setting the business and presenter here keeps a reused
            // page in step with the current list.
            BusinessItemFragment fragment = (BusinessItemFragment) super.instantiateItem(container, position);

            Business business = businesses.get(position);

            fragment.setBusiness(business);
            fragment.setPresenter(mPresenter);

            return fragment;
        }

        @Override
        public int getCount() {
            return businesses.size();
        }

        /**
         * A linear scan that returns the first match. For ids [7, 12, 30], businessId 12 gives 1;
         * 99 gives 0, as does an empty list.
         */
        public int getPosition(long businessId) {
            int size = getCount();
            for (int i = 0; i < size; i++) {
                Business business = businesses.get(i);
                if (business.getId() == businessId) {
                    return i;
                }
            }

            return 0;
        }
    }


    private class MPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.95f;
        private static final float MIN_ALPHA = 0.8f;

        private static final String LOG_TAG = "MPageTransformer";

        /**
         * position is 0 for the centred page, -1 one page to the left and 1 one page to the right.
         * Exactly 0 sets full alpha and scale, which is what transform(0) would also give.
         */
        @Override
        public void transformPage(View view, float position) {
            // Runs for every page on every scroll frame, so this logs heavily while swiping.
            Log.i(LOG_TAG, "position " + position);
            if (position < 0) {
                transform(view, position);
            } else {
                if (position == 0) {
                    view.setAlpha(1f);
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                } else {
                    transform(view, position);
                }
            }

        }

        private void transform(View view, float position) {
            // The values are linear in |position|: 0 gives alpha 1 and scale 1, 0.5 gives 0.9 and
            // 0.975, and 1 gives 0.8 and 0.95. Beyond 1 they keep falling, so 2 gives 0.6 and 0.9.
            view.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
