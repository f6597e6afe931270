/*
 * Renders the user's profile tab, with name, avatar, gender icon, current business, business count
 * and a customer-service on/off-duty switch, and routes its rows to other screens. Local data is
 * re-read from the user DAO and UserPreference on every resume. Each resume then triggers
 * BusinessPresenter, whose handle* callbacks refresh the business section and the customer-service
 * row asynchronously. Whenever code sets the switch, its listener is detached first, so only user
 * toggles reach CustomerServicePresenter. Its result callbacks then either confirm the duty label
 * or flip the switch back.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.FragmentMyBinding;
import com.valtefen.xsoft.x6.entity.CustomerServiceBean;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyWebviewActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PersonalDynamicActivity;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.valtefen.xsoft.x6.features.my.presenter.BusinessPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.CustomerServicePresenter;
import com.valtefen.xsoft.x6.features.my.ui.activity.EditMyInfoActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.SettingsActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.WaterSetActivity;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.H5Utils;
import com.valtefen.xsoft.x6.utils.SharePreferenceUtil;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment implements ClickHandlers, SwipeRefreshLayout.OnRefreshListener,
        BusinessPresenter.IBusinessView, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        CustomerServicePresenter.ICustomerServiceInOffView {

    public NBSTraceUnit _nbs_trace;

    /**
     * Used only for the duty toggle. Business and customer-service info are fetched through
     * mPresenter instead.
     */
    private CustomerServicePresenter customerPresenter;

    private FragmentMyBinding mBinding;

    private User mUser;

    private BusinessPresenter mPresenter;

    private Bundle mSavedInstanceState;

    private boolean firstLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        mPresenter = new BusinessPresenter(this);
        customerPresenter = new CustomerServicePresenter(this);
        // Fired before any view exists. onResume fires the same request again through onRefresh,
        // so the info is normally fetched twice on first display.
        mPresenter.getCustomerServiceInfo();
        firstLoad = true;
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding outlives the view, so initView's listeners are attached only once. On
        // re-creation, the kept root may still sit in its old parent, and a view with a parent
        // cannot be returned to a new container, so it is detached first.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(mBinding.getRoot());
            }
        }

        // Re-applied on every view creation, unlike the listeners that initView sets.
        mBinding.vBusiness.setOnClickListener(this);

        // 客服上下班开关，拿到客服信息前不可用
        mBinding.vItemCustomerService.switchInOff.setEnabled(false);
        // Listener attached after the disabled state is set; handleCustomerServiceSuccess later
        // enables the switch and re-attaches this listener around its own setChecked calls.
        mBinding.vItemCustomerService.switchInOff.setOnCheckedChangeListener(this);
        View root = mBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyFragment");
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyFragment");
        super.onResume();
        // Assumes a logged-in user is stored; every resume reloads it so edits made in
        // EditMyInfoActivity show when returning.
        mUser = DaoHelper.getUserDao().getLoginUser();
        // The local count gives an immediate business-section layout, and handleBusiness later
        // overwrites it with the server's list size.
        long count = DaoHelper.getBusinessDao().count();
        String gender = mUser.getGender();
        if (!TextUtils.isEmpty(gender)) {
            // Only an exact match on the literal selects the men icon; any other non-empty value
            // gets the women icon, and an empty gender leaves the current image unchanged.
            mBinding.ivGender.setImageResource(
                    "男".equals(gender) ? R.drawable.ic_my_men : R.drawable.ic_my_women
            );
        }
        updateBusinessCount(count);
        // initData ends in onRefresh, so every resume also issues both network requests.
        initData();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.MyFragment");
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // These ids reach here through the binding's click variable set in initView and through
        // vBusiness; unmatched ids do nothing.
        switch (v.getId()) {
            case R.id.v_item_dynamic:
                startActivity(PersonalDynamicActivity.newIntent(getBaseActivity(), getString(R.string.my), AppPreference.getInstance().getLoginUserId()));
                break;

            case R.id.v_item_help_center:
                // 跳转到帮助中心
                startActivity(MyWebviewActivity.newIntent(getBaseActivity(), "http://docs.example/help/app", "帮助中心"));
                break;

            case R.id.btn_watch:
                // 跳转到当前企业的详情页

                Log.i("v", "v_business");
                List<Business> businessList;
                SharePreferenceUtil shareUtil = new SharePreferenceUtil(getBaseActivity(), "shared_data");
                String json_businsess = shareUtil.getBusinsessList();
                // Sentinel: -1 stays if the cached list is missing or empty or no name matches,
                // and then no page is opened.
                long businessId = -1;
                if (json_businsess != null && (! json_businsess.equals(""))) {
                    businessList = businessesFromJson(json_businsess);
                    String currentBusinessName = UserPreference.getInstance().getBusinessName();
                    // The loop does not break, so when names repeat the last match wins. Example:
                    // cached [{id 3, "A"}, {id 7, "B"}] with current name "B" gives businessId 7.
                    for (Business business : businessList) {
                        if (currentBusinessName != null && currentBusinessName.equals(business.getName())) {
                            businessId = business.getId();
                        }

                    }
                }
                if (businessId != -1){
                    startActivity(CrmWebViewFragment.newIntent(getActivity(), "", H5Utils.getCompanyH5Detail(businessId)));
                }
                break;

            case R.id.btn_management:
                // 跳转到业务切换页面
                startActivity(CommonFragmentActivity.newIntent(getBaseActivity(), SwitchBusinessFragment.class));
                break;

            case R.id.v_item_setting:
                // 跳转到设置页面
                startActivity(new Intent(getBaseActivity(), SettingsActivity.class));
                break;

            case R.id.v_item_user:
                // 跳转到编辑我的信息页面
                startActivity(new Intent(getBaseActivity(), EditMyInfoActivity.class));
                break;

            case R.id.v_item_video_course:
                // Passes a relative H5 path as the URL argument, unlike the company page, which
                // gets its address from H5Utils.
                startActivity(CrmWebViewFragment.newIntent(getBaseActivity(), "视频教程", "H5/#/video-tutorials"));
                break;
            case R.id.v_item_water:
                Intent intent = new Intent(getActivity(), WaterSetActivity.class);
                startActivity(intent);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
     * Business objects rather than maps; parsing goes through the instrumentation's Gson wrapper.
     */
    public List<Business> businessesFromJson(String jsondata) {
        Type businessListType = new TypeToken<List<Business>>() {}.getType();
        Gson gson = new Gson();
        return NBSGsonInstrumentation.fromJson(gson, jsondata, businessListType);
    }

    private void initView() {
        mBinding.vToolbar.inflateMenu(R.menu.men_my);
        mBinding.vToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                // The edit item opens the same screen as the v_item_user row; the handler returns
                // true for every item, consuming the click.
                if (item.getItemId() == R.id.menu_edit) {
                    startActivity(new Intent(getBaseActivity(), EditMyInfoActivity.class));
                }
                NBSActionInstrumentation.onMenuItemClickExit();
                return true;
            }
        });
        // Hands this fragment to the layout's click variable, which is how the rows in onClick get
        // wired.
        mBinding.setOnClick(this);

        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Requires mUser, so it is called only from onResume after the user is loaded.
     */
    private void initData() {
        mBinding.tvUsername.setText(mUser.getNameOrNickname());
        String businessName = UserPreference.getInstance().getBusinessName();
        mBinding.tvBusinessName.setText(businessName);
        FrescoUtil.loadThumbAvatar(mUser.getLogo(), mUser.getGender(), mBinding.avatar);

        onRefresh();
    }

    private void updateBusinessCount(long count) {
        // Example: count 0 hides the whole section; 1 shows it with the plain label and no manage
        // button; 3 shows the manage button and the formatted "3" label.
        mBinding.vBusiness.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        mBinding.btnManagement.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count > 1) {

            mBinding.tvBusinessCount.setText(getString(R.string.format_my_business_count, count));
        } else {
            mBinding.tvBusinessCount.setText(R.string.my_business);
        }
    }

    /**
     * The activity check skips the update when the fragment is detached; it refreshes only the
     * business name, not the count.
     */
    public void updateView() {
        if (getBaseActivity() != null) {
            mBinding.tvBusinessName.setText(UserPreference.getInstance().getBusinessName());

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        // Only the business callbacks stop the pull-to-refresh spinner; the customer-service reply
        // leaves it alone.
        mPresenter.getBusiness();

        mPresenter.getCustomerServiceInfo();
    }

    @Override
    public void handleBusiness(ArrayList<Business> data) {
        // Replies arriving after detach are dropped. A null list is treated as zero businesses,
        // which hides the section.
        if (getActivity() == null) {
            return;
        }
        mBinding.refreshLayout.setRefreshing(false);
        if (data == null) {
            updateBusinessCount(0);
        } else {
            updateBusinessCount(data.size());
        }
    }

    @Override
    public void handleBusinessFailed(String message) {
        if (mBinding != null) {
            mBinding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * A non-null bean makes the duty row visible and usable; null hides the row, and so does a
     * failure.
     */
    @Override
    public void handleCustomerServiceSuccess(CustomerServiceBean bean) {
        if (bean != null) {
            // Name and raw logo are saved as received; the separate service-logo key holds only
            // the stripped URL, or an empty string when there is none.
            AppPreference.getInstance().setKfName(bean.getNick_name());
            AppPreference.getInstance().setKfLogo(bean.getLogo());
            String logoUrl = "";
            if (!TextUtils.isEmpty(bean.getLogo())) {
                // 去掉logo首尾各两个包裹字符，得到图片地址
                logoUrl = bean.getLogo().substring(2, bean.getLogo().length() - 2);
                AppPreference.getInstance().setKeyServiceLogo(logoUrl);
            }

            // Enabled only here, so the switch stays inert until valid info has arrived.
            mBinding.vItemCustomerService.switchInOff.setEnabled(true);
            mBinding.vItemCustomerService.llContainer.setVisibility(View.VISIBLE);
            mBinding.vItemCustomerService.setName(bean.getNick_name());

            if (TextUtils.isEmpty(logoUrl)) {
                AppPreference.getInstance().setKeyServiceLogo("");
                FrescoUtil.loadImageResourceId(R.drawable.pic_customer_servie_default, mBinding.vItemCustomerService.avatar);
            } else {
                Uri uri = Uri.parse(logoUrl);
                FrescoUtil.loadImage(uri, mBinding.vItemCustomerService.avatar);
            }


            // Status 1 means on duty; any other value is treated as off duty. The listener is
            // detached while the state is set, so only the display updates.
            mBinding.vItemCustomerService.switchInOff.setOnCheckedChangeListener(null);
            if (bean.getStatus() == 1) {
                mBinding.vItemCustomerService.tvWorkState.setText("上班");
                mBinding.vItemCustomerService.switchInOff.setChecked(true);
            } else {
                mBinding.vItemCustomerService.tvWorkState.setText("下班");
                mBinding.vItemCustomerService.switchInOff.setChecked(false);
            }
            mBinding.vItemCustomerService.switchInOff.setOnCheckedChangeListener(this);
        } else {
            if (mBinding != null && mBinding.vItemCustomerService != null)
                mBinding.vItemCustomerService.llContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleCustomerServiceFailed(String message) {
        if (getActivity() != null) {
            // The toast is shown only while attached; hiding the row is guarded only by null
            // checks on the binding.
            ToastUtil.showLongToast(getBaseActivity(), "获取客服信息失败");
        }
        if (mBinding != null && mBinding.vItemCustomerService != null && mBinding.vItemCustomerService.llContainer != null)
            mBinding.vItemCustomerService.llContainer.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the switch to the same codes the server status uses: 1 for on duty, 0 for off duty.
        if (isChecked) {
            customerPresenter.setCustomerServiceInOff(1);
        } else {
            customerPresenter.setCustomerServiceInOff(0);
        }
    }

    @Override
    public void handleInOffSucess(String msg) {
        ToastUtil.showLongToast(getBaseActivity(), msg);
        // On success the switch already shows the new state, so only the label is brought in line
        // with it.
        setWorkState();
    }

    @Override
    public void handleInOffFailed(String msg) {
        ToastUtil.showLongToast(getBaseActivity(), msg);
        // The switch is flipped back to its prior state with the listener detached, so the revert
        // does not send another request. The label is then re-synced.
        mBinding.vItemCustomerService.switchInOff.setOnCheckedChangeListener(null);
        mBinding.vItemCustomerService.switchInOff.setChecked(!mBinding.vItemCustomerService.switchInOff.isChecked());
        mBinding.vItemCustomerService.switchInOff.setOnCheckedChangeListener(this);
        setWorkState();
    }

    /**
     * The label always follows the switch's checked state, not any server value.
     */
    public void setWorkState() {
        if (mBinding.vItemCustomerService.switchInOff.isChecked()) {
            mBinding.vItemCustomerService.tvWorkState.setText("上班");
        } else {
            mBinding.vItemCustomerService.tvWorkState.setText("下班");
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.my.ui.fragment.MyFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.my.ui.fragment.MyFragment");
    }

}
