/*
 * Reads the device contacts provider and builds a flat list with one PhoneContact per non-empty
 * phone number of every contact that reports having a phone. For each contact row a second query
 * is run on the phone data table, filtered by that contact's id. Each entry gets a letter derived
 * from the name with "#" as the fallback marker, and the finished list is sorted by a comparator
 * given the same marker.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.android.common.util.HanziToPinyin;

import java.util.ArrayList;
import java.util.Collections;

public class PhoneContactUtils {


    /**
     * 获取通讯录中所有带电话号码的联系人，按首字母排序
     *
     * @param resolver ContentResolver
     * @return 通讯录联系人List
     */
    public static ArrayList<PhoneContact> loadAllContacts(ContentResolver resolver) {

        //联系人表的Uri
        final Uri contractUri = ContactsContract.Contacts.CONTENT_URI;
        final String idColumn = ContactsContract.Contacts._ID;
        final String hasPhoneColumn = ContactsContract.Contacts.HAS_PHONE_NUMBER;
        final String nameColumn = ContactsContract.Contacts.DISPLAY_NAME;
        final String sortKey = ContactsContract.Contacts.SORT_KEY_PRIMARY;
        // The projection limits the contacts query to these columns, and the getColumnIndex
        // lookups below depend on them being in it.
        final String[] contacts = new String[]{
                idColumn,
                hasPhoneColumn,
                nameColumn,
                sortKey,
        };

        //电话的Uri
        final Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // The contact-id column, used to filter phone rows to one contact.
        final String contactIdColumn = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        final String phoneColumn = ContactsContract.CommonDataKinds.Phone.NUMBER;
        final String[] phones = new String[]{
                phoneColumn
        };
        //查询联系人
        final Cursor cursor = resolver.query(contractUri, contacts, null, null, null);
        ArrayList<PhoneContact> data = new ArrayList<>();

        // The provider can return null, and the caller then gets an empty list rather than null.
        if (cursor == null) {
            return data;
        }

        while (cursor.moveToNext()) {

            //读取联系人数据
            int id = cursor.getInt(cursor.getColumnIndex(idColumn));
            int hasPhoneNum = cursor.getInt(cursor.getColumnIndex(hasPhoneColumn));
            String name = cursor.getString(cursor.getColumnIndex(nameColumn));

            // Contacts with no number are skipped without running the second query.
            if (hasPhoneNum > 0) {
                //查询电话
                final Cursor phoneCursor = resolver.query(phoneUri, phones, contactIdColumn + "=" + id, null, null);
                if (phoneCursor == null) {
                    continue;
                }

                while (phoneCursor.moveToNext()) {
                    //读取数据
                    String phone = phoneCursor.getString(phoneCursor.getColumnIndex(phoneColumn));
                    if (TextUtils.isEmpty(phone)) {
                        continue;
                    }
                    // 21以上对电话格式化
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        phone = PhoneNumberUtils.normalizeNumber(phone);
                    }

                    // A contact with two numbers yields two entries sharing uid, name and letter.
                    PhoneContact phoneContact = new PhoneContact();
                    phoneContact.setUid(id);
                    // The letter is computed from the raw name, so the phone-number fallback on
                    // the next line does not affect it.
                    phoneContact.setLetter(HanziToPinyin.getUpperCase(name, "#"));
                    // A contact with no display name is listed under its number instead.
                    phoneContact.setName(TextUtils.isEmpty(name) ? phone : name);
                    phoneContact.setPhone(phone);
                    data.add(phoneContact);
                }

                // close phone cursor
                phoneCursor.close();
            }
        }
        // close contacts cursor
        cursor.close();

        // sort
        if (data.size() > 0) {
            // Sorting an empty list is skipped, and "#" matches the marker given for the letter
            // above.
            Collections.sort(data, new UserLetterComparator("#"));
        }
        return data;
    }

}
