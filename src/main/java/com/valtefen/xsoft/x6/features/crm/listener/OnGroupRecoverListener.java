/*
 * Reports whether recovering a group succeeded, or gives the error text.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

public interface OnGroupRecoverListener {

    void onRecoverGroupSuccess();

    void onRecoverGroupFailed(String error);

}
