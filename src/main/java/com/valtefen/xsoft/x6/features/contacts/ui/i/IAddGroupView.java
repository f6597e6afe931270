/*
 * Groups two view contracts for building a group inside an otherwise empty interface. The activity
 * contract reports the group creation result and the result of adding members. The fragment
 * contract receives the data used to pick members, namely contact schema, employees, friends
 * grouped into contact classes, and customers, and has failure callbacks for the schema, the
 * employees, the friends and the business list.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IAddGroupView extends IBaseView {
    /**
     * Creation reports either the created Group or a message, and adding members reports a success
     * or failure message.
     */
    interface IAddGroupActivityView extends IBaseView{
        void handlerAddGroup(Group data);
        void handlerAddGroupFailed(String message);
        void handlerAddMemberSuccess(String message);
        void handlerAddMemberFailed(String message);
    }

    /**
     * Each load has its own callback, so a view can fill its member lists in any order as results
     * arrive.
     */
    interface IAddGroupFragmentView extends IBaseView{
        void handleLoadContactSchema(ContactResponse result);
        void handleLoadContactSchemaFailed(String message);
        void handlerLoadEmployee(ArrayList<Employee> result);
        void handlerLoadEmployeeFailed(String message);
        void handlerFriendsList(ArrayList<ContactsClass> result);
        void handlerFriendListFailed(String message);
        void handlerLoadBusinessListFailed(String message);
        void handleLoadCustomer(ArrayList<Customer> result);
    }
}
