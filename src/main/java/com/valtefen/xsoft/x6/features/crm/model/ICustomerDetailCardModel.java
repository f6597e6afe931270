package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.entity.LocationUpdateBean;
import com.android.common.mvp.IBaseModel;

/**
 * Loads the sections of a customer's detail card, most of them by customer id alone. The design
 * detail and the house measurement also need a contract id.
 */
public interface ICustomerDetailCardModel extends IBaseModel {

    void getOwnerLogList( long customerId );

    void getContractList( long customerId );

    void getDesignList( long customerId );

    void getDesignDetailData( long contractId,long customerId );

    void getMaterialList( long customerId );

    void getConstructionLogList( long customerId );

    void getSaleBeforeData( long customerId );

    void getCustomerProfile( long customerId );

    void getPriceList(long customerId);

    void getMeasureHouseData(long contractId,long customerId);

    /**
     * Takes the same typeId and contactLog pair that IAddCustomerRecordModel.add accepts.
     */
    void getLastRecord(long typeId, int contactLog);

    void updateCustomerLocation(LocationUpdateBean  locationUpdateBean);
}
