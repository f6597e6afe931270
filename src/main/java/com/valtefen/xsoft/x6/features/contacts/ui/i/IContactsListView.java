/*
 * Combines the employee and friends-list callbacks so that one view can receive both kinds of
 * result.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

public interface IContactsListView extends IEmployeeView, IFriendsListView {}
