package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

/**
 * 恢复群组
 */
public interface IGroupRecoverModel extends IBaseModel {

    /**
     * Restores the group of the customer identified by customerId.
     */
    void recoverGroupById(long customerId);
}
