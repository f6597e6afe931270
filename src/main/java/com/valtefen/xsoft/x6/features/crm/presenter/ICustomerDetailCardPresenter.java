package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.LocationUpdateBean;
import com.android.common.mvp.IBasePresenter;

public interface ICustomerDetailCardPresenter extends IBasePresenter {

    /**
     * Each getter below loads one card's data for the given customer id.
     */
    void getOwnerLogList(long customerId);

    void getDesignList(long customerId);

    void getPriceList(long customerId);

    void getMaterialList(long customerId);

    /**
     * 获取营销前资料信息
     * @param customerId
     */
    void getSaleBeforeData(long customerId);

    /**
     * 获取合同加载列表
     * @param customerId
     */
    void getContractList(long customerId);

    /**
     * 获取施工日志列表
     * @param customerId
     */
    void getConstructionLogList(long customerId);

    /**
     * 获取最新记录
     * @param customerId
     * @param type
     */
    void getLastRecord(long customerId, int type);

    /**
     * Loads the profile of the given customer.
     */
    void getCustomerProfile(long customerId);

    /**
     * 获取设计详情
     * @param customerId
     * @param designId
     */
    void getDesignDetailData(long customerId, long designId);

    /**
     * 获取测量信息
     * @param businessId
     * @param customerId
     */
    void getMeasureHouseData(long businessId, long customerId);

    /**
     * A location change is sent as a whole LocationUpdateBean, not as a customer id.
     */
    void updateCustomerLocation(LocationUpdateBean bean);
}
