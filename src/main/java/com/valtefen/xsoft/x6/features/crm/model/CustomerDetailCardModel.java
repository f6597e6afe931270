/*
 * Loads the sections of a customer detail screen from the app's HTTP API, one request per section,
 * and reports each outcome to the single OnCustomerDetailCardListener passed to the constructor.
 * Each method builds a parameter map, gets a Retrofit Call from AppRetrofitFactory.getApiService()
 * and enqueues it with an OnHttpResponseListener. That callback's onResponse and onErrorResponse
 * are routed to the matching pair of success and failure methods on the listener. Some responses
 * are prepared first, by computing counts, running iniPictures on entries or stamping ids, so the
 * listener receives them ready to use. The methods share only the listener field and keep no other
 * state, so they can be called in any order and each call sends its own independent request.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.ConstructionLogEntity;
import com.valtefen.xsoft.x6.entity.ConstructionLogWrapper;
import com.valtefen.xsoft.x6.entity.ContractBean;
import com.valtefen.xsoft.x6.entity.CustomerProfile;
import com.valtefen.xsoft.x6.entity.CustomerRecordEntity;
import com.valtefen.xsoft.x6.entity.DesignDetail;
import com.valtefen.xsoft.x6.entity.DesignPicture;
import com.valtefen.xsoft.x6.entity.DesignSchemeBean;
import com.valtefen.xsoft.x6.entity.LocationUpdateBean;
import com.valtefen.xsoft.x6.entity.MaterialWrapper;
import com.valtefen.xsoft.x6.entity.MeasureHouseData;
import com.valtefen.xsoft.x6.entity.MeasureHouseImages;
import com.valtefen.xsoft.x6.entity.OwnerLogEntity;
import com.valtefen.xsoft.x6.entity.OwnerLogWrapper;
import com.valtefen.xsoft.x6.entity.PriceBean;
import com.valtefen.xsoft.x6.entity.SaleBeforeEntity;
import com.valtefen.xsoft.x6.features.crm.listener.OnCustomerDetailCardListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CustomerDetailCardModel implements ICustomerDetailCardModel{

    /**
     * Receives every success and failure callback. It is set once by the constructor and never
     * reassigned here, so all requests from one instance report to the same listener.
     */
    private OnCustomerDetailCardListener mListener;

    public CustomerDetailCardModel(OnCustomerDetailCardListener listener){
        mListener = listener;
    }

    @Override
    public void getSaleBeforeData(long customer_id) {
        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("customer_id",customer_id);
        Call<HttpResponse<SaleBeforeEntity>> call = AppRetrofitFactory.getApiService().getSaleBeforeData(params);
        call.enqueue(new OnHttpResponseListener<SaleBeforeEntity>() {
            @Override
            public void onResponse(SaleBeforeEntity data, String msg) {
                // A null body counts as a failure but is reported with an empty message, whereas
                // the profile, price, contract and material calls pass the server's msg in the
                // same case.
                if (data == null) {
                    mListener.onGetSaleBeforeDataFailed("");
                }else {
                    mListener.onGetSaleBeforeDataSuccess(data);
                }
            }

            // Only the error text reaches the listener; the unauth flag and errorCode are dropped
            // here and in every other error callback in this class.
            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetSaleBeforeDataFailed(error);
            }
        });
    }

    @Override
    public void getMeasureHouseData(long businessId,long customerId){
        Map<String,Object> params = new HashMap<>();
        // Key names differ per endpoint: here the business id goes under businessid and the
        // customer id under cid, as the design detail call also sends the customer id under cid.
        params.put("businessid", businessId);
        params.put("cid", customerId);
        Call<HttpResponse<MeasureHouseData>> call = AppRetrofitFactory.getApiService().getMeasureHouseDatas(params);
        call.enqueue(new OnHttpResponseListener<MeasureHouseData>() {
            @Override
            public void onResponse(MeasureHouseData data, String msg) {
                if (data == null) {
                    mListener.onGetMeasureHouseDataFailed("");
                }else {
                    //是否存在条目差异错误条目数
                    data.computeNormalErrorCount();
                    // Each image entry from getDeftail gets iniPictures after the error counts are
                    // computed and before the success callback, so the listener only sees prepared
                    // entries. A null or empty detail list skips the loop and the data is still
                    // reported as success.
                    if (data.getDeftail() != null && data.getDeftail().size() > 0){
                        for(MeasureHouseImages imagesEntity: data.getDeftail()){
                            imagesEntity.iniPictures();
                        }
                    }
                    mListener.onGetMeasureHouseDataSuccess(data);
                }
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetMeasureHouseDataFailed(error);
            }
        });
    }

    /**
     * customer_id is final so the anonymous callback can capture it. onResponse writes it into the
     * profile, so the success callback always carries the id that was requested, whatever the body
     * held.
     */
    @Override
    public void getCustomerProfile(final long customer_id) {
        Map<String,Object> params = new HashMap<>();
        params.put("customer_id",customer_id);

        Call<HttpResponse<CustomerProfile>> call = AppRetrofitFactory.getApiService().getCustomerProfile(params);
        call.enqueue(new OnHttpResponseListener<CustomerProfile>() {
            @Override
            public void onResponse(CustomerProfile data, String msg) {
                // Here a null body is reported with the server's msg rather than an empty string.
                if (data == null) {
                    mListener.onGetCustomerProfileFailed(msg);
                }else {
                    data.setCustomerId(customer_id);//强制赋值客户id
                    mListener.onGetCustomerProfileSuccess(data);
                }
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetCustomerProfileFailed(error);
            }
        });

    }

    @Override
    public void updateCustomerLocation(final LocationUpdateBean locationEntity) {
        Map<String,Object> params = new HashMap<>();
        params.put("customer_id",locationEntity.getCustomer_id());
        params.put("latitude",locationEntity.getLatitude());
        params.put("longitude",locationEntity.getLongitude());
        params.put("location_address",locationEntity.getLocation_address());
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().updateCustomerLocation(params);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                // The body is ignored: any response routed to onResponse, even one with a null
                // body, counts as success, and the listener gets back the bean that was sent
                // rather than data from the server.
                mListener.onUpdateCustomerLocationSuccess(locationEntity);
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onUpdateCustomerLocationFailed(error);
            }
        });
    }

    @Override
    public void getDesignDetailData(long customer_id, long designId) {
        Map<String,Object> params = new HashMap<>();
        params.put("cid",customer_id);
        params.put("id",designId);
        Call<HttpResponse<DesignDetail>> call = AppRetrofitFactory.getApiService().getCustomerDesignDetailData(params);
        call.enqueue(new OnHttpResponseListener<DesignDetail>() {
            @Override
            public void onResponse(DesignDetail data, String msg) {
                if (data == null) {
                    mListener.ongetCustomerDesignDetailDataFailed("");
                }else {
                    // Only the picture list is null-checked. Each DesignPicture gets iniPictures
                    // before the success callback, and an empty list passes straight through as
                    // success.
                    if (data.getPicture() != null){
                        for (DesignPicture picture: data.getPicture()){
                            picture.iniPictures();
                        }
                    }
                    mListener.onGetCustomerDesignDetailDataSuccess(data);
                }
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.ongetCustomerDesignDetailDataFailed(error);
            }
        });
    }

    @Override
    public void getDesignList(long customer_id) {
        Map<String,Object> parmas = new HashMap<>();
        parmas.put("cid",customer_id);

        // The list is passed on as received: an empty list is a success, and only a null body
        // fails, with an empty message.
        Call<HttpResponse<List<DesignSchemeBean>>> call = AppRetrofitFactory.getApiService().getCustomerDesignList(parmas);
        call.enqueue(new OnHttpResponseListener<List<DesignSchemeBean>>() {
            @Override
            public void onResponse(List<DesignSchemeBean> data, String msg) {
                if (data == null) {
                    mListener.onGetCustomerDesignListFailed("");
                }else {
                    mListener.onGetCustomerDesignListSuccess(data);
                }
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetCustomerDesignListFailed(error);
            }
        });
    }

    @Override
    public void getPriceList(long customer_id) {
        Map<String,Object> params = new HashMap<>();
        params.put("customer_id",customer_id);
        Call<HttpResponse<List<PriceBean>>> call = AppRetrofitFactory.getApiService().getCustomerPriceList(params);
        call.enqueue(new OnHttpResponseListener<List<PriceBean>>() {
            @Override
            public void onResponse(List<PriceBean> data, String msg) {
                // A null list fails with the server's msg, and any non-null list, including an
                // empty one, is a success.
                if (data == null) {
                    mListener.onGetCustomerPriceListFailed(msg);
                }else {
                    mListener.onGetCustomerPriceListSuccess(data);
                }
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetCustomerPriceListFailed(error);
            }
        });
    }

    @Override
    public void getContractList(long customer_id) {
        Map<String,Object> params = new HashMap<>();
        params.put("customer_id",customer_id);
        Call<HttpResponse<List<ContractBean>>> call = AppRetrofitFactory.getApiService().getCustoemrContractList(params);
        call.enqueue(new OnHttpResponseListener<List<ContractBean>>() {
            @Override
            public void onResponse(List<ContractBean> data, String msg) {
                // Same rule as the price list: null fails with msg, and anything else, an empty
                // list included, goes to the success callback unchanged.
                if (data == null) {
                    mListener.onGetCustomerContractListFailed(msg);
                }else {
                    mListener.onGetCustomerContractListSuccess(data);
                }
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetCustomerContractListFailed(error);
            }
        });
    }

    @Override
    public void getMaterialList(long customer_id) {
        Map<String,Object> params = new HashMap<>();
        params.put("customer_id",customer_id);
        // come_from is always sent as the fixed value 1 for this request.
        params.put("come_from",1);
        // Page 0 with size Integer.MAX_VALUE asks for the first page at the largest possible int
        // size, so the request is not cut short by a page limit and this model never asks for a
        // second page.
        params.put("page",0);
        params.put("size",Integer.MAX_VALUE);
        Call<HttpResponse<MaterialWrapper>> call = AppRetrofitFactory.getApiService().getCustomerMaterialList(params);
        call.enqueue(new OnHttpResponseListener<MaterialWrapper>() {
            @Override
            public void onResponse(MaterialWrapper data, String msg) {
                if (data == null) {
                    mListener.onGetCustomerMaterialListFailed(msg);
                }else {
                    mListener.onGetCustomerMaterialListSuccess(data);
                }
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetCustomerMaterialListFailed(error);
            }
        });
    }

    @Override
    public void getLastRecord(long customer_id, final int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customer_id);
        // The type goes to the server under the key types and is also captured (final) for the
        // callback, which stores it on the record with setCategary, whatever the body contained.
        params.put("types", type);

        Call<HttpResponse<CustomerRecordEntity>> call = AppRetrofitFactory.getApiService().getLastCustomerRecord(params);
        call.enqueue(new OnHttpResponseListener<CustomerRecordEntity>() {
            @Override
            public void onResponse(CustomerRecordEntity data, String msg) {
                // Unlike most calls here, a null body is not a failure: onGetCustomerRecordSuccess
                // is called with null, so the listener has to handle a missing record. A non-null
                // record first gets the requested type and then has its pictures prepared.
                if(data != null){
                    data.setCategary(type);
                    data.iniPictures();//图片预处理
                }
                mListener.onGetCustomerRecordSuccess(data);
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetCustomerRecordFailed(error);
            }
        });
    }

    @Override
    public void getOwnerLogList(long customer_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customer_id);
        // Only page 0 with three entries is requested, the same page and size that
        // getConstructionLogList uses.
        params.put("page", 0);
        params.put("size", 3);

        Call<HttpResponse<OwnerLogWrapper>> call = AppRetrofitFactory.getApiService().getOwnerLogList(params);
        call.enqueue(new OnHttpResponseListener<OwnerLogWrapper>() {
            @Override
            public void onResponse(OwnerLogWrapper data, String msg) {
                if (data != null && data.getList() != null){
                    for(OwnerLogEntity logEntity: data.getList()){
                    }
                }
                // The wrapper is passed to the success callback even when it is null, so a null
                // body never reaches onGetCustomerOwnerLogFailed.
                mListener.onGetCustomerOwnerLogSuccess(data);
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetCustomerOwnerLogFailed(error);
            }
        });
    }

    @Override
    public void getConstructionLogList(long customer_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customer_id);
        params.put("page", 0);
        params.put("size", 3);

        Call<HttpResponse<ConstructionLogWrapper>> call = AppRetrofitFactory.getApiService().getConstructionLogList(params);
        call.enqueue(new OnHttpResponseListener<ConstructionLogWrapper>() {
            @Override
            public void onResponse(ConstructionLogWrapper data, String msg) {
                // Entries come from getLs, not getList as in the owner log wrapper. Each entry
                // gets iniPictures before the listener sees it, and a null wrapper or list skips
                // the loop.
                if (data != null && data.getLs() != null){
                    for(ConstructionLogEntity logEntity: data.getLs()){
                        logEntity.iniPictures();//图片预处理
                    }
                }
                // As with the owner log, a null wrapper still goes to the success callback; only a
                // transport or server error reaches the failure method.
                mListener.onGetCustomerConstructionLogSuccess(data);
            }

            @Override
            public void onErrorResponse(String error, boolean unauth, int errorCode) {
                mListener.onGetCustomerConstructionLogFailed(error);
            }
        });
    }

    /**
     * Does nothing. Calls are not kept in fields, so requests already enqueued are not cancelled
     * and still deliver to the listener after this method runs.
     */
    @Override
    public void onDestroy() {
    }
}
