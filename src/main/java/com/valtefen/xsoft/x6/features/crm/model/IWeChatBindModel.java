/*
 * Contract for reading the WeChat binding state and binding with a code.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

public interface IWeChatBindModel extends IBaseModel {

    void getWeChatBindState();

    void bindWeChat(String code);
}
