/*
 * Presenter contract for building a group: it loads the contact schema, friends, customers by
 * stage, businesses and a department's employees, then adds the group.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.android.common.mvp.IBasePresenter;

public interface IAddGroupPresenter extends IBasePresenter {
    void getContactSchema(long businessId);

    void addGroup(Group group);

    void getFriends();

    void getCustomers(String stage);

    void getBusinessList();

    void getBusinessEmployees(long businessId, long departmentId);
}
