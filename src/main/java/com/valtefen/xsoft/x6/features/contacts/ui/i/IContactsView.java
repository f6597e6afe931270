/*
 * View callbacks for the contacts screen: the business list and contact schema loads, renaming and
 * deleting a contact class, and a progress dialog toggle. The rename and delete callbacks each
 * report a boolean outcome together with a message.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IContactsView extends IBaseView {
    void handleLoadBusinessListFailed(String message);
    void handleLoadBusinessList(ArrayList<Business> result);
    void handleLoadContactSchema(ContactResponse result);
    void handleLoadContactSchemaFailed(String message);
    void handleEditClassName(boolean isSuccess,String message);
    void handDeleteClass(boolean state,String message);
    void showProgressDialog(boolean state);
}
