/*
 * Adds permission checks to the escape-approval screen inherited from EscapeApprovalFragment.
 * Detail loading, agree, refuse and update are each wrapped in PermissionCheckUtil.checkPermission
 * with their own path. The inherited behaviour runs only inside the callback. newIntent builds the
 * launch intent through CommonFragmentActivity.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valtefen.xsoft.x6.entity.EscapeChat;
import com.valtefen.xsoft.x6.features.crm.PermissionActivityCheck;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.valtefen.xsoft.x6.utils.PermissionCheckUtil;

public class CrmEscapeApprovalFragment extends EscapeApprovalFragment {

    public static Intent newIntent(Context context, EscapeChat data) {
        Bundle arg = new Bundle();
        // The chat is stored under "data" for the hosting activity to pass on as this fragment's
        // arguments.
        arg.putParcelable("data", data);
        return CommonFragmentActivity.newIntent(context, CrmEscapeApprovalFragment.class, arg);
    }

    /**
     * The annotation attaches the approval path to onCreate; the body itself only calls super.
     */
    @PermissionActivityCheck("/m/customer/approval")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getApplyDetail() {
        PermissionCheckUtil.checkPermission("/m/customer/approval/detail", () -> {
            super.getApplyDetail();
        });
    }

    @Override
    public void clickAgree() {
        PermissionCheckUtil.checkPermission("/m/customer/approval/agree", () -> {
            super.clickAgree();
        });
    }

    @Override
    public void clickRefuse() {
        PermissionCheckUtil.checkPermission("/m/customer/approval/refuse", () -> {
            super.clickRefuse();
        });
    }

    @Override
    public void clickAdd() {
        PermissionCheckUtil.checkPermission("/m/customer/approval/update", () -> {
            super.clickAdd();
        });
    }
}
