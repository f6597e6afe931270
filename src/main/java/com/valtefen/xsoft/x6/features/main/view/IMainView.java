/*
 * Callbacks MainPresenter uses to hand the verifyUrl result to the main screen.
 */
package com.valtefen.xsoft.x6.features.main.view;

import com.android.common.mvp.IBaseView;

public interface IMainView extends IBaseView {

    void handlerVerifyUrlSuccess(String url);

    void handlerVerifyUrlFailed(String errMsg);

}
