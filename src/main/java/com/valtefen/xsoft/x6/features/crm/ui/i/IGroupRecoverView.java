/*
 * Reports group recovery as a success with no argument, or a failure with a message.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

public interface IGroupRecoverView extends IBaseView {
    void handlerRecoverGroupFailed(String msg);

    void handlerRecoverGroupSuccess();
}
