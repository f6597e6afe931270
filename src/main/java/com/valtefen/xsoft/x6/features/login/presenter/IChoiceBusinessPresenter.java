/*
 * Declares the business-choice requests a view may make and, nested, the callbacks a model uses to
 * report them.
 */
package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;

/**
 * Describe: 选择业务
 */

public interface IChoiceBusinessPresenter extends IBasePresenter {
    void getBusinessList();

    void setBusiness(Business business);

    /**
     * Each request has one success and one failure callback.
     */
    interface OnChoiceBusinessListener {
        void onLoadBusiness(ArrayList<Business> data);

        void onLoadBusinessFailed(String message);

        void onSetBusiness(Business business, String message);

        void onSetBusinessFailed(String message);
    }
}
