/*
 * Connects the customer detail card view to CustomerDetailCardModel. Request methods such as
 * getSaleBeforeData or getDesignList pass their arguments unchanged to the model. The model
 * reports back through OnCustomerDetailCardListener, which this presenter implements by handing
 * each success result or failure message straight to the handler of the same name on
 * ICustomerDetailCardView. Nothing is transformed, cached or shown as progress here; the presenter
 * holds no state beyond the view and model references.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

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
import com.valtefen.xsoft.x6.features.crm.listener.OnCustomerDetailCardListener;
import com.valtefen.xsoft.x6.features.crm.model.CustomerDetailCardModel;
import com.valtefen.xsoft.x6.features.crm.model.ICustomerDetailCardModel;
import com.valtefen.xsoft.x6.features.crm.view.ICustomerDetailCardView;

import java.util.List;

public class CustomerDetailCardPresenter implements ICustomerDetailCardPresenter, OnCustomerDetailCardListener {
    private ICustomerDetailCardView mView;
    /**
     * Created by the constructor with this presenter as its listener, so the model's results
     * arrive at the on-callbacks below.
     */
    private ICustomerDetailCardModel model;

    public CustomerDetailCardPresenter(ICustomerDetailCardView mView) {
        // mView is assigned first, so the view is already in place when the model receives this
        // presenter as its listener.
        this.mView = mView;
        this.model = new CustomerDetailCardModel(this);
    }

    /**
     * Each listener callback forwards its argument to the view as is; a null response reaches the
     * view as null.
     */
    @Override
    public void onGetSaleBeforeDataSuccess(SaleBeforeEntity response) {
        mView.handlerGetSaleBeforeDataSuccess(response);
    }

    @Override
    public void onGetSaleBeforeDataFailed(String msg) {
        mView.handlerGetSaleBeforeDataFailed(msg);
    }

    @Override
    public void onGetMeasureHouseDataSuccess(MeasureHouseData response) {
        mView.handlerGetMeasureHouseDataSuccess(response);
    }

    @Override
    public void onGetMeasureHouseDataFailed(String msg) {
        mView.handlerGetMeasureHouseDataFailed(msg);
    }

    @Override
    public void onGetCustomerProfileSuccess(CustomerProfile response) {
        mView.handlerGetCustomerProfileSuccess(response);
    }

    @Override
    public void onGetCustomerProfileFailed(String msg) {
        mView.handlerGetCustomerProfileFailed(msg);
    }

    /**
     * 位置上传成功后的回调
     *
     * @param response
     */
    @Override
    public void onUpdateCustomerLocationSuccess(LocationUpdateBean response) {
        // The LocationUpdateBean from the model goes to the view unchanged; a failure arrives
        // separately through onUpdateCustomerLocationFailed.
        mView.handlerUpdateCustomerLocationSuccess(response);
    }


    @Override
    public void onUpdateCustomerLocationFailed(String msg) {
        mView.handlerUpdateCustomerLocationFailed(msg);
    }

    @Override
    public void onGetCustomerDesignDetailDataSuccess(DesignDetail response) {
        mView.handlerGetCustomerDesignDetailDataSuccess(response);
    }

    /**
     * The lower-case g matches the listener method this overrides and the view handler it calls,
     * so a rename must change both interfaces.
     */
    @Override
    public void ongetCustomerDesignDetailDataFailed(String msg) {
        mView.handlergetCustomerDesignDetailDataFailed(msg);
    }

    @Override
    public void onGetCustomerDesignListSuccess(List<DesignSchemeBean> response) {
        mView.handlerGetCustomerDesignListSuccess(response);

    }

    @Override
    public void onGetCustomerDesignListFailed(String msg) {
        mView.handlerGetCustomerDesignListFailed(msg);

    }

    @Override
    public void onGetCustomerPriceListSuccess(List<PriceBean> response) {
        mView.handlerGetCustomerPriceListSuccess(response);
    }

    @Override
    public void onGetCustomerPriceListFailed(String msg) {
        mView.handlerGetCustomerPriceListFailed(msg);
    }

    @Override
    public void onGetCustomerContractListSuccess(List<ContractBean> response) {
        mView.handlerGetCustomerContractListSuccess(response);
    }

    @Override
    public void onGetCustomerContractListFailed(String msg) {
        mView.handlerGetCustomerContractListFailed(msg);
    }

    @Override
    public void onGetCustomerMaterialListSuccess(MaterialWrapper response) {
        mView.handlerGetCustomerMaterialListSuccess(response);
    }

    @Override
    public void onGetCustomerMaterialListFailed(String msg) {
        mView.handlerGetCustomerMaterialListFailed(msg);
    }

    @Override
    public void onGetCustomerConstructionLogSuccess(ConstructionLogWrapper response) {
        mView.handlerGetCustomerConstructionLogSuccess(response);
    }

    @Override
    public void onGetCustomerConstructionLogFailed(String msg) {
        mView.handlerGetCustomerConstructionLogFailed(msg);
    }

    @Override
    public void onGetCustomerOwnerLogSuccess(OwnerLogWrapper response) {
        mView.handlerGetCustomerOwnerLogSuccess(response);
    }

    @Override
    public void onGetCustomerOwnerLogFailed(String msg) {
        mView.handlerGetCustomerOwnerLogFailed(msg);
    }

    @Override
    public void onGetCustomerRecordSuccess(CustomerRecordEntity response) {
        mView.handlerGetCustomerRecordSuccess(response);
    }

    @Override
    public void onGetCustomerRecordFailed(String msg) {
        mView.handlerGetCustomerRecordFailed(msg);
    }

    /**
     * 售前数据
     *
     * @param customer_id
     */
    @Override
    public void getSaleBeforeData(long customer_id) {
        // Passes customer_id straight to the model; the outcome comes back later through a
        // listener callback, not as a return value.
        model.getSaleBeforeData(customer_id);
    }

    /**
     * 量房
     *
     * @param businessid
     * @param cid
     */
    @Override
    public void getMeasureHouseData(long businessid, long cid) {
        // Both ids go to the model in the order given, businessid first, then cid.
        model.getMeasureHouseData(businessid, cid);
    }

    @Override
    public void getCustomerProfile(long customer_id) {
        model.getCustomerProfile(customer_id);
    }

    /**
     * 位置上报
     *
     * @param location
     */
    @Override
    public void updateCustomerLocation(LocationUpdateBean location) {

        // The bean is handed to the model as is, with no checks on its fields.
        model.updateCustomerLocation(location);

    }

    @Override
    public void getDesignDetailData(long cid, long did) {
        // cid and did go to the model in that order.
        model.getDesignDetailData(cid, did);
    }

    @Override
    public void getDesignList(long cid) {
        model.getDesignList(cid);
    }

    @Override
    public void getPriceList(long customer_id) {
        model.getPriceList(customer_id);
    }

    @Override
    public void getContractList(long customer_id) {
        model.getContractList(customer_id);
    }

    @Override
    public void getMaterialList(long customer_id) {
        model.getMaterialList(customer_id);
    }

    @Override
    public void getLastRecord(long customer_id, int type) {
        // type is passed through unchanged; this presenter places no range on it.
        model.getLastRecord(customer_id, type);
    }

    @Override
    public void getOwnerLogList(long customer_id) {
        model.getOwnerLogList(customer_id);
    }

    @Override
    public void getConstructionLogList(long customer_id) {
        model.getConstructionLogList(customer_id);
    }

    @Override
    public void onDestroy() {
        // Only the model is torn down; mView stays set, unlike the presenters that null their
        // view.
        model.onDestroy();
    }
}
