package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

/**
 * Loads the user-defined form, its permissions, and an evaluation score for the given customer.
 */
public interface ICustomerDetailRelatedModel extends IBaseModel {

    void getUserDefinedForm();

    void getEveluateScore( int customerId );

    void getSelfDefineFormAuthority();

}
