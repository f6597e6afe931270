/*
 * Shows one business in a business-switching screen: its name and logo, the employee's email, name
 * and department rows, and the logged-in user's phone. A change button is hidden for the business
 * already stored in UserPreference. The business comes from newInstance arguments or setBusiness,
 * and the views are filled from it in onResume. Tapping change passes the business to the
 * presenter from setPresenter, so that must be set before the button can be clicked.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.FragmentBusinessItemBinding;
import com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding;
import com.valtefen.xsoft.x6.entity.EmployeeDepartment;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.login.presenter.IChoiceBusinessPresenter;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.fragment.BaseFragment;

import java.util.ArrayList;

public class BusinessItemFragment extends BaseFragment implements ClickHandlers {

    private Business mBusiness;

    private long businessId;

    private IChoiceBusinessPresenter mPresenter;

    private FragmentBusinessItemBinding mBinding;

    /**
     * Stores the business under the "data" key so it can be read back from the arguments when the
     * system recreates the fragment.
     */
    public static BusinessItemFragment newInstance(Business business) {
        Bundle args = new Bundle();
        args.putParcelable("data", business);
        BusinessItemFragment fragment = new BusinessItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A business already given through setBusiness before onCreate takes precedence over the
        // copy in the arguments.
        if (mBusiness == null && getArguments() != null) {
            mBusiness = getArguments().getParcelable("data");
        }
        // Comparing this stored id with the shown business decides whether switching is offered.
        businessId = UserPreference.getInstance().getBusinessId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding is kept on the fragment, so a recreated view reuses the same root and
        // initViews runs only on first inflation.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_item, container, false);

            initViews();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing is filled in until a business is supplied.
        if (mBusiness == null) {
            return;
        }

        mBinding.tvBusinessName.setText(mBusiness.getName());
        // For example, with stored id 5, business 5 hides the button and business 7 shows it.
        mBinding.btnChange.setVisibility(mBusiness.getId() == businessId ? View.GONE : View.VISIBLE);

        Employee employee = mBusiness.getEmployee();

        // Without an employee, the email and name fields receive null.
        mBinding.vDepartmentEmail.setValue(employee == null ? null : employee.getEmail());
        mBinding.vUsername.setValue(employee == null ? null : employee.getName());

        // clear previously added rows so repeated resumes don't duplicate them
        mBinding.vDepartments.removeAllViews();
        if (employee != null) {
            ArrayList<EmployeeDepartment> departments = employee.getEmployeeDepartments();
            for (EmployeeDepartment department : departments) {
                addDepartmentView(mBinding.vDepartments, department);
            }
        } else {
            // With no employee, one department row is still added with a null value, so the label
            // stays visible.
            addDepartmentView(mBinding.vDepartments, null);
        }

        FrescoUtil.loadGroupAvatar(mBusiness.getLogo(), mBinding.avatar);
    }

    private void initViews() {
        mBinding.setOnClick(this);

        // The phone comes from the locally stored login user, not the business, so it is set once
        // when the views are created.
        User loginUser = DaoHelper.getUserDao().getLoginUser();
        mBinding.vPhone.setValue(loginUser.getPhone());
    }

    /**
     * Each row is inflated unattached and then added to the container explicitly, one row per
     * call.
     */
    private void addDepartmentView(ViewGroup container, EmployeeDepartment department) {
        LayoutSwitchBusinessItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_switch_business_item, container, false);

        binding.setLabel(getString(R.string.label_department));
        binding.setValue(department == null ? null : department.getName());

        container.addView(binding.getRoot());
    }

    public void setPresenter(IChoiceBusinessPresenter presenter) {
        mPresenter = presenter;
    }

    public void setBusiness(Business business) {
        mBusiness = business;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change:
                // Repeats the visibility check, so a click on the current business never reaches
                // the presenter.
                if (mBusiness.getId() != businessId) {
                    mPresenter.setBusiness(mBusiness);
                }
                break;
        }
    }
}
