/*
 * Binds a WeChat account from a given code, and reads the binding state.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IWeChatBindPresenter extends IBasePresenter {

    void bindWeChat(String code);

    void getWeChatBindState();

}
