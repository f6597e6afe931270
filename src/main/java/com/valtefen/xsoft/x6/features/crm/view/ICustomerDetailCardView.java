/*
 * Callback contract for a customer detail card. Each data request reports back through a pair of
 * methods: the success method receives the loaded entity or list, and the failure method receives
 * an error string. The twelve pairs are independent, so an implementer handles each result alone
 * and cannot count on them arriving in any order. Unlike IPhoneCheckView, this interface does not
 * extend IBaseView.
 */
package com.valtefen.xsoft.x6.features.crm.view;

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

/**
 * Implementers must provide all twenty-four methods, including both halves of every pair, even
 * where the card shows only some sections.
 */
public interface ICustomerDetailCardView {
    void handlerGetCustomerContractListSuccess(List<ContractBean> data);
    void handlerGetCustomerContractListFailed(String err);
    void handlerGetCustomerProfileSuccess(CustomerProfile profile);
    void handlerGetCustomerProfileFailed(String err);
    void handlerGetMeasureHouseDataSuccess(MeasureHouseData measureHouseData);
    void handlerGetMeasureHouseDataFailed(String err);
    void handlerUpdateCustomerLocationSuccess(LocationUpdateBean bean);
    void handlerUpdateCustomerLocationFailed(String err);
    void handlerGetCustomerDesignListSuccess(List<DesignSchemeBean> designSchemeBeans);
    void handlerGetCustomerDesignListFailed(String err);
    void handlerGetCustomerPriceListSuccess(List<PriceBean> PriceSchemeBeans);
    void handlerGetCustomerPriceListFailed(String err);
    void handlerGetCustomerRecordSuccess(CustomerRecordEntity bean);
    void handlerGetCustomerRecordFailed(String err);
    void handlerGetCustomerConstructionLogSuccess(ConstructionLogWrapper logWrapper);
    void handlerGetCustomerConstructionLogFailed(String err);
    void handlerGetCustomerOwnerLogSuccess(OwnerLogWrapper bean);
    void handlerGetCustomerOwnerLogFailed(String err);
    void handlerGetSaleBeforeDataSuccess(SaleBeforeEntity bean);
    void handlerGetSaleBeforeDataFailed(String err);
    void handlerGetCustomerMaterialListSuccess(MaterialWrapper bean);
    void handlerGetCustomerMaterialListFailed(String err);
    /**
     * The design-detail pair lists failure before success, and the failure method spells "get" in
     * lower case, so an overriding method must use exactly this spelling or it will not compile as
     * an override.
     */
    void handlergetCustomerDesignDetailDataFailed(String err);
    void handlerGetCustomerDesignDetailDataSuccess(DesignDetail data);


}
