/*
 * Builds entities from server-shaped JSON with Gson, sends them through a Bundle written to and
 * read back from a Parcel, and checks that nested objects and renamed fields survive. roundTrip is
 * the shared helper. The last two tests check MediaItem equality after parceling, and how
 * BasePicture turns its imgs string into a picture list.
 */
package com.valtefen.xsoft.x6.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The entities that screens hand on through a Bundle, and the picture list the detail cards read.
 */
@RunWith(RobolectricTestRunner.class)
public class EntitiesTest {

    /**
     * Forces real parceling instead of handing back the same object. The Bundle is flattened into
     * a Parcel and the read position is rewound to 0. A new Bundle is then read with the test's
     * class loader, so the app's Parcelable classes resolve when getParcelable unpacks the data
     * entry.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", value);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(EntitiesTest.class.getClassLoader());
        parcel.recycle();
        return (T) read.getParcelable("data");
    }

    /** The business list answer, as the server sends it, reaches the business card whole. */
    @Test
    public void businessFromServerSurvivesTheBundle() {
        // short_name is read back through getShortName, and each department's depname through
        // getName, nested inside the employee.
        String json = "{\"id\":1,\"name\":\"晨光装饰工程有限公司\",\"short_name\":\"晨光装饰\","
                + "\"employee\":{\"uid\":101,\"businessid\":1,\"name\":\"张伟\",\"email\":\"zw@example.com\","
                + "\"departments\":[{\"id\":11,\"depname\":\"总经办\"}]}}";
        Business business = roundTrip(new Gson().fromJson(json, Business.class));

        assertEquals(1, business.getId());
        assertEquals("晨光装饰", business.getShortName());
        Employee employee = business.getEmployee();
        assertEquals(101, employee.getUid());
        assertEquals("zw@example.com", employee.getEmail());
        assertEquals("总经办", employee.getEmployeeDepartments().get(0).getName());
    }

    /** The group detail handed back to the chat keeps its info and members. */
    @Test
    public void groupSurvivesTheBundle() {
        // groupinfo and groupname come back as getGroupInfo and getName, and a member's uid as
        // getId.
        Group group = new Gson().fromJson("{\"groupinfo\":{\"groupid\":7,\"groupname\":\"项目群\"},"
                + "\"members\":[{\"uid\":102,\"nickname\":\"小李\"}]}", Group.class);

        Group read = roundTrip(group);

        assertEquals("项目群", read.getGroupInfo().getName());
        assertEquals(102, read.getMembers().get(0).getId());
        assertEquals("小李", read.getMembers().get(0).getNickname());
    }

    /** A construction log entry handed on keeps the customer it belongs to. */
    @Test
    public void constructionLogKeepsItsCustomer() {
        // The nested customer_msg object is kept whole through the round trip.
        ConstructionLogEntity log = new Gson().fromJson("{\"id\":5,\"comments\":\"水电开槽完成\","
                + "\"customer_msg\":{\"customer_name\":\"陈先生\",\"community\":\"翠湖小区\"}}", ConstructionLogEntity.class);

        ConstructionLogEntity read = roundTrip(log);

        assertEquals("水电开槽完成", read.getComments());
        assertEquals("陈先生", read.getCustomer_msg().getCustomer_name());
        assertEquals("翠湖小区", read.getCustomer_msg().getCommunity());
    }

    /** A picked file is still found in the selection after going through a Bundle. */
    @Test
    public void mediaItemsAreEqualByPath() {
        FileMediaItem image = new FileMediaItem();
        image.setOriginalPath("/sdcard/DCIM/a.wav");
        ArrayList<MediaItem> selection = new ArrayList<>();
        // The list holds only the unparcelled copy, so contains on the original succeeds only if
        // equals compares the items by value.
        selection.add(roundTrip(image));

        assertTrue(selection.contains(image));
    }

    @Test
    public void picturesComeFromTheImgsString() {
        BasePicture picture = new BasePicture();
        // A JSON array of URLs gives each URL in order, and the first picture is the first of
        // them.
        picture.setImgs("[\"https://files.example/a.jpg\", \"https://files.example/b.png\"]");
        // iniPictures is called after each setImgs, before the list is read.
        picture.iniPictures();
        assertEquals(Arrays.asList("https://files.example/a.jpg", "https://files.example/b.png"), picture.getPictures());
        assertEquals("https://files.example/a.jpg", picture.getFirstPicture());

        // A comma-separated string is also read; its null entry is dropped, leaving only c.jpg.
        picture.setImgs("c.jpg,null");
        picture.iniPictures();
        assertEquals(Arrays.asList("c.jpg"), picture.getPictures());

        // An empty string leaves no pictures and a null first picture.
        picture.setImgs("");
        picture.iniPictures();
        assertTrue(picture.getPictures().isEmpty());
        assertNull(picture.getFirstPicture());
    }
}
