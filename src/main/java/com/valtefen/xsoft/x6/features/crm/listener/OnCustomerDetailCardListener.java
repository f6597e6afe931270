/*
 * Callback contract for a customer detail card, with one success and one failure method for each
 * section the card loads: profile, pre-sale data, records, house measurement, design list and
 * detail, price list, materials, contracts, construction and owner logs, and the location update.
 * Each success method receives that section's entity or list, and each failure method receives
 * only an error text, so an implementer must handle both sides for every section it requests.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

import com.valtefen.xsoft.x6.entity.ConstructionLogWrapper;
import com.valtefen.xsoft.x6.entity.ContractBean;
import com.valtefen.xsoft.x6.entity.CustomerProfile;
import com.valtefen.xsoft.x6.entity.CustomerRecordEntity;
import com.valtefen.xsoft.x6.entity.DesignDetail;
import com.valtefen.xsoft.x6.entity.DesignSchemeBean;
import com.valtefen.xsoft.x6.entity.LocationUpdateBean;
import com.valtefen.xsoft.x6.entity.MaterialWrapper;
import com.valtefen.xsoft.x6.entity.MeasureHouseData;
import com.valtefen.xsoft.x6.entity.OwnerLogWrapper;
import com.valtefen.xsoft.x6.entity.PriceBean;
import com.valtefen.xsoft.x6.entity.SaleBeforeEntity;

import java.util.List;

public interface OnCustomerDetailCardListener {

    void onGetCustomerProfileSuccess(CustomerProfile customerProfile);

    void onGetCustomerProfileFailed(String error);

    void onGetSaleBeforeDataSuccess(SaleBeforeEntity data);

    void onGetSaleBeforeDataFailed(String error);

    void onGetCustomerRecordSuccess(CustomerRecordEntity data);

    void onGetCustomerRecordFailed(String error);

    void onGetMeasureHouseDataSuccess(MeasureHouseData data);

    void onGetMeasureHouseDataFailed(String error);

    void onGetCustomerDesignListSuccess(List<DesignSchemeBean> data);

    void onGetCustomerDesignListFailed(String error);

    void onGetCustomerPriceListSuccess(List<PriceBean> data);

    void onGetCustomerPriceListFailed(String error);

    void onGetCustomerMaterialListSuccess(MaterialWrapper materialWrapper);

    void onGetCustomerMaterialListFailed(String error);

    void onGetCustomerContractListSuccess(List<ContractBean> data);

    void onGetCustomerContractListFailed(String error);

    void onGetCustomerConstructionLogSuccess(ConstructionLogWrapper data);

    void onGetCustomerConstructionLogFailed(String error);

    void onGetCustomerOwnerLogSuccess(OwnerLogWrapper data);

    void onGetCustomerOwnerLogFailed(String error);

    void onUpdateCustomerLocationSuccess(LocationUpdateBean data);

    void onUpdateCustomerLocationFailed(String error);

    /**
     * Failure side of the design detail request; unlike the other pairs, its success counterpart
     * follows it, and implementers must match this exact method name.
     */
    void ongetCustomerDesignDetailDataFailed(String error);

    void onGetCustomerDesignDetailDataSuccess(DesignDetail data);
}
