/*
 * Callbacks reporting a crime report's outcome: success, or failure with an error message.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

public interface OnCrimeReportListener {

    void onCrimeReportSuccess();
    void onCrimeReportFailed(String errMsg);
}
