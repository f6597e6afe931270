/*
 * Contract for requesting a customer's full phone number by customer id.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

public interface IPhoneCheckModel extends IBaseModel {

    /**
     * 查看手机号完整号码
     * @param id 对应客户id
     */
    void checkPhoneFullNumber(long id);
}
