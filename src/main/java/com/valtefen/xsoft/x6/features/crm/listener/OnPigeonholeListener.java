/*
 * Reports whether a status update succeeded, or gives the error message.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

public interface OnPigeonholeListener {

    void onUpdateStatusSuccess();

    void onUpdateStatusFailed(String errorMsg);

}
