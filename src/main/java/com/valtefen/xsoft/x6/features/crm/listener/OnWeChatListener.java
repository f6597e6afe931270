/*
 * Reports the WeChat binding state and the result of binding, each with an error message on
 * failure.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

public interface OnWeChatListener {

    void onGetBindStateSuccess(boolean isBind);

    void onGetBindStateFailed(String errorMsg);

    void onBindWeChatSuccess(Object object);

    void onBindWeChatFailed(String errorMsg);

}
