/*
 * Receives the loaded list of UserPosition entries for a position picker, or a failure message.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.UserPosition;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IChoiceUserPositionView extends IBaseView {

    /**
     * 处理职位列表
     * @param userPositionList
     */
    void handlerPosition(ArrayList<UserPosition> userPositionList);
    void handlerPositionFailed(String msg);
}
