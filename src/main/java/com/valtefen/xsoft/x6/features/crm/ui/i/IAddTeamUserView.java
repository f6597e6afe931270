package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * One callback reports the submit result, and success decides how msg should be read.
 */
public interface IAddTeamUserView extends IBaseView {

    /**
     * 处理提交结果
     *
     * @param success 是否成功
     * @param msg     提示消息
     */
    void handlerSubmit(boolean success, String msg);
}
