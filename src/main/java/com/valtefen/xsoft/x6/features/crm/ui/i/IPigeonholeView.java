/*
 * Reports a status update as a success with no argument, or a failure with a message.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

public interface IPigeonholeView extends IBaseView {

    void handlerUpdateStatusSuccess();

    void handlerUpdateStatusFailed(String msg);
}
