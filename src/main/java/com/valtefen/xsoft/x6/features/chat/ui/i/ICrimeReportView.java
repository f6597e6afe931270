/*
 * View callbacks signalling whether the report request succeeded, with a message on failure.
 */
package com.valtefen.xsoft.x6.features.chat.ui.i;

import com.android.common.mvp.IBaseView;

public interface ICrimeReportView extends IBaseView {

    void handlerCrimeReportSuccess();

    void handlerCrimeReportFailed(String message);
}
