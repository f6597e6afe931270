/*
 * Callbacks for a send request's outcome, each carrying a message string.
 */
package com.valtefen.xsoft.x6.features.login.ui.i;

import com.android.common.mvp.IBaseView;

public interface IRegisterView extends IBaseView {

    void handlerSendSuccess(String message);

    void handlerSendFailed(String message);

}
