/*
 * Holds the three result lists of a contact search as Gson parses them: employees under the key
 * employee, customers under customers and friends under contacts. A key missing from the JSON
 * leaves its list null rather than empty.
 */
package com.valtefen.xsoft.x6.entity;

import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 联系人搜索结果：企业员工、客户联系人和好友三组。
 */
public class SearchContacts {
    @Expose
    private ArrayList<Employee> employee;
    @Expose
    private ArrayList<Customer> customers;
    @Expose
    private ArrayList<Friend> contacts;

    public SearchContacts() {
    }

    public ArrayList<Employee> getEmployee() {
        return employee;
    }

    public ArrayList<Customer> getCustomers() {
        return customers;
    }

    public ArrayList<Friend> getContacts() {
        return contacts;
    }
}
