package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

/**
 * 恢复群组
 */
public interface IGroupRecoverModel extends IBaseModel {

    /**
     * Restores the group identified by gid.
     */
    void recoverGroupById(long gid);
}
