/*
 * Callbacks for loading businesses and for setting the chosen one, each with success and failure
 * variants, plus a toggle for the progress dialog.
 */
package com.valtefen.xsoft.x6.features.login.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IChoiceBusinessView extends IBaseView {

    void handlerLoadBusiness(ArrayList<Business> businesses);

    void handlerLoadBusinessFailed(String message);

    void showProgressDialog(boolean isShow);

    void handlerSetBusiness(Business business, String message);

    void handlerSetBusinessFailed(String message);

}
