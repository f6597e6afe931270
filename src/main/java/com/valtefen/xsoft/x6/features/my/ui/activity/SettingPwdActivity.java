/*
 * Runs a two-step password change in one container: ValidateOldPwdFragment first, then
 * SettingPwdNextFragment once the first step reports success through the listener this activity
 * implements. The first step is placed only on a fresh start, so recreation keeps the current
 * step.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.os.Bundle;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.my.ui.fragment.SettingPwdNextFragment;
import com.valtefen.xsoft.x6.features.my.ui.fragment.ValidateOldPwdFragment;
import com.android.common.activity.BaseActivity;

/**
 * 修改密码：先验证原密码，通过后设置新密码
 */
public class SettingPwdActivity extends BaseActivity implements ValidateOldPwdFragment.OnValidateOldPwdListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_common_fragment);

        if (savedInstanceState == null) {
            replaceFragment(new ValidateOldPwdFragment(), false, null);
        }
    }

    @Override
    public void onValidateOldPwdSuccess(String oldPassword) {
        replaceFragment(new SettingPwdNextFragment(), false, null);
    }
}
