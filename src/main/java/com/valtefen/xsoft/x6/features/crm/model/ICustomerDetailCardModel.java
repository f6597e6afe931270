package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.entity.LocationUpdateBean;
import com.android.common.mvp.IBaseModel;

/**
 * Loads the sections of a customer's detail card, most of them by customer id alone. The design
 * detail also needs a design id, and the house measurement a business id.
 */
public interface ICustomerDetailCardModel extends IBaseModel {

    void getOwnerLogList( long customerId );

    void getContractList( long customerId );

    void getDesignList( long customerId );

    void getDesignDetailData( long customerId,long designId );

    void getMaterialList( long customerId );

    void getConstructionLogList( long customerId );

    void getSaleBeforeData( long customerId );

    void getCustomerProfile( long customerId );

    void getPriceList(long customerId);

    void getMeasureHouseData(long businessId,long customerId);

    /**
     * type is sent as the record types and tags the returned record's category.
     */
    void getLastRecord(long customerId, int type);

    void updateCustomerLocation(LocationUpdateBean  locationUpdateBean);
}
