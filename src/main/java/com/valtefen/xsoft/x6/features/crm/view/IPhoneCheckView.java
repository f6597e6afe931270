/*
 * Callback contract for a phone check: success hands back the phone string, failure an error
 * message.
 */
package com.valtefen.xsoft.x6.features.crm.view;

import com.android.common.mvp.IBaseView;

public interface IPhoneCheckView extends IBaseView {
    void handlerCheckPhoneSuccess(String phone);
    void handlerCheckPhoneFiled(String err);
}
