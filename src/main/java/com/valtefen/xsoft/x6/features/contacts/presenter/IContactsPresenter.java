package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IContactsPresenter extends IBasePresenter {
    void getContactSchema(long groupId);

    void getFriendsAll();

    void addClass(String className);

    void getCustomers(String userName);

    void getBusinessList();

    void getBusinessEmployees(long departmentId, long mBusinessId);

    void editClassName(long id, String newName);

    void deleteClass(long groupId);

    void deleteFriend(long friendId);

    /**
     * The New variants take a contact id or keyword where the older ones take a group id or user
     * name.
     */
    void getContactSchemaNew(long contactId);

    void getCustomersNew(String keyword);

}
