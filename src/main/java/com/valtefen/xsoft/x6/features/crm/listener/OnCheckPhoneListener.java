/*
 * Receives the outcome of a phone check, either the phone or an error text.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

public interface OnCheckPhoneListener {

    void onCheckPhoneSuccess(String phone);

    void onCheckPhoneFiled(String error);

}
