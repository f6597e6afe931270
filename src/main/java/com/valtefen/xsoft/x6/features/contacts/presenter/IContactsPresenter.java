/*
 * Presenter contract for the contacts screen. It loads the schema, all friends, customers by
 * stage, businesses and a department's employees. It also adds, renames or deletes contact classes
 * and deletes friends.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IContactsPresenter extends IBasePresenter {
    void getContactSchema(long businessId);

    void getFriendsAll();

    void addClass(String className);

    void getCustomers(String stage);

    void getBusinessList();

    void getBusinessEmployees(long businessId, long departmentId);

    void editClassName(long id, String newName);

    void deleteClass(long classId);

    void deleteFriend(long friendId);

    /**
     * The New variants take the same arguments as the older ones.
     */
    void getContactSchemaNew(long businessId);

    void getCustomersNew(String stage);

}
