/*
 * Wraps the contact directory returned by the server as five lists that Gson fills from JSON:
 * departments, contact categories, user groups, the user's own departments and customer statuses.
 * The same five lists are parcelled as typed lists and read back in the same order, using each
 * element type's CREATOR. Getters return the stored lists themselves, so changes made through them
 * affect this object.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactResponse implements Parcelable {
    /**
     * Read from the JSON key depts.
     */
    @Expose
    @SerializedName("depts")
    private ArrayList<Department> departments = new ArrayList<>();
    @Expose
    private ArrayList<ContactsClass> contact = new ArrayList<>();
    @Expose
    private ArrayList<UserGroup> group = new ArrayList<>();
    /**
     * Read from the JSON key mydep. It holds Department items, just like departments.
     */
    @Expose
    @SerializedName("mydep")
    private ArrayList<Department> myDepartments = new ArrayList<>(); 
    @Expose
    private ArrayList<CustomerStatus> customers = new ArrayList<>(); 
    /**
     * Lists come back in the order they were written. A list written as null reads back as null,
     * replacing the empty-list initializer.
     */
    protected ContactResponse(Parcel in) { 
        departments = in.createTypedArrayList(Department.CREATOR);
        contact = in.createTypedArrayList(ContactsClass.CREATOR);
        group = in.createTypedArrayList(UserGroup.CREATOR); 
        myDepartments = in.createTypedArrayList(Department.CREATOR);
        customers = in.createTypedArrayList(CustomerStatus.CREATOR);
    }

    public ContactResponse() {
    }

    public ArrayList<ContactsClass> getContact() {
        return contact;
    }

    public void setContact(ArrayList<ContactsClass> contact) {
        this.contact = contact;
    }

    public ArrayList<UserGroup> getGroup() {
        return group;
    }

    public void setGroup(ArrayList<UserGroup> group) {
        this.group = group;
    }
    public ArrayList<Department> getDepartments() {
        return departments;
    }
    public void setDepartments(ArrayList<Department> departments) {
        this.departments = departments;
    }
    public ArrayList<Department> getMyDepartments() {
        return myDepartments;
    }
    public void setMyDepartments(ArrayList<Department> myDepartments) {
        this.myDepartments = myDepartments;
    }
    public ArrayList<CustomerStatus> getCustomers() {
        return customers;
    }
    public void setCustomers(ArrayList<CustomerStatus> customers) {
        this.customers = customers;
    }
    
    
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must stay in step with the parcel constructor. Swapping the two Department lists
     * would silently exchange them, since both are read with the same CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(departments);
        dest.writeTypedList(contact);
        dest.writeTypedList(group); 
        dest.writeTypedList(myDepartments);
        dest.writeTypedList(customers);
    }
    
    public static final Creator<ContactResponse> CREATOR = new Creator<ContactResponse>() {
        @Override
        public ContactResponse createFromParcel(Parcel in) {
            return new ContactResponse(in);
        }

        @Override
        public ContactResponse[] newArray(int size) {
            return new ContactResponse[size];
        }
    };

}
