package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * Bind-state loading and binding both use success and failure pairs, and bind success passes an
 * Object whose type is not fixed here.
 */
public interface IWeChatBindView extends IBaseView {



    /**
     * 获取微信绑定状态 Succ
     * @param bindState
     */
    void handlerGetBindStateSuccess(boolean bindState);
    void handlerGetBindStateFailed(String tip);

    /**
     * 处理 绑定微信 结果
     * @param response
     */
    void handlerBindWeChatSuccess(Object response);

    void handlerBindWeChatFailed(String tip);
}
