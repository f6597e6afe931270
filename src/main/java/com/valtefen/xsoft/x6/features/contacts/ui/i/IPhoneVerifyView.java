/*
 * One callback that receives the verification outcome as a flag with a message.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * 检查手机号是否存在
 */
public interface IPhoneVerifyView extends IBaseView {
    void handleVerifySuccess(boolean state,String message);
}
