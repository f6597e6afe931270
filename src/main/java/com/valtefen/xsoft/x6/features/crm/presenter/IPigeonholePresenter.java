package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

/**
 * Changes one customer's archive status. The method doc gives the status values.
 */
public interface IPigeonholePresenter extends IBasePresenter {

    /**
     * 更新对应客户的归档状态
     * @param id 客户id
     * @param status 归档状态, 0未归档; 1已归档
     */
    void updatePigeonholeStatus(long id, int status);

}
