/*
 * Exercises the DAOs of the per-user database with JSON shaped like the server's answers, which
 * Gson parses into the entity types. Before each test, a user with uid 101 becomes the login user.
 * reopen closes UserDaoManager and asks it for a new session, so any read after it sees only what
 * was written to storage. Writes and reads go both through DaoHelper's DAOs and through a
 * session's own DAOs on the same data.
 */
package com.valtefen.xsoft.x6.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.db.UserDaoManager;
import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The per-user database as the login, business and contacts code fill and query it, opened by the
 * app's own DAO managers for the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsDaoTest {

    @Before
    public void logIn() {
        // Runs before every test, so each test reads and writes the database of uid 101.
        User user = new User();
        user.setUid(101);
        MainApplication.initLoginUser(user);
    }

    /** The user's database opened anew, as after the app restarts. */
    private static UserDaoSession reopen() {
        // Closing first drops the open session, so getInstance().getSession() opens the database
        // again.
        UserDaoManager.close();
        return UserDaoManager.getInstance().getSession();
    }

    /**
     * Gson needs the anonymous TypeToken subclass to keep the generic list type, which a Class
     * literal cannot carry.
     */
    private static <T> T json(String json, TypeToken<T> type) {
        return new Gson().fromJson(json, type.getType());
    }

    /** The business list from the server is what the business screens get back when offline. */
    @Test
    public void businessesComeBackWithTheUsersEmployeeRecord() {
        // Business 1 nests an employee record with two departments. Business 2 has none, which the
        // null lookup below relies on.
        ArrayList<Business> list = json("[{\"id\":1,\"name\":\"晨光装饰工程有限公司\",\"short_name\":\"晨光装饰\","
                + "\"employee\":{\"uid\":101,\"name\":\"张伟\",\"position\":\"总经理\","
                + "\"departments\":[{\"depname\":\"总经办\"},{\"depname\":\"设计部\"}]}},"
                + "{\"id\":2,\"name\":\"云栖设计工作室\"}]", new TypeToken<ArrayList<Business>>() {});
        // The list is written twice, once through DaoHelper and once through a reopened session.
        // The size of 2 asserted below shows that clearAndCreate replaces the rows rather than
        // adding to them, which would give 4.
        DaoHelper.getBusinessDao().clearAndCreate(list);
        reopen().getBusinessDao().clearAndCreate(list);

        UserDaoSession session = reopen();
        ArrayList<Business> stored = session.getBusinessDao().queryAll();
        assertEquals(2, stored.size());
        assertEquals("晨光装饰", session.getBusinessDao().load(1L).getShortName());
        Employee employee = session.getBusinessEmployeeDao().queryByBusinessId(1);
        assertEquals("张伟", employee.getName());
        // The departments keep their JSON order, so index 1 is the second one, 设计部.
        assertEquals("设计部", employee.getEmployeeDepartments().get(1).getName());
        assertNull(session.getBusinessEmployeeDao().queryByBusinessId(2));
    }

    /** The session's own insert and load of a colleague use the colleagues' table. */
    @Test
    public void sessionFilesAnEmployeeAmongColleagues() {
        UserDaoSession session = reopen();
        Employee colleague = new Employee();
        colleague.setName("李娜");
        // The session picks the table by the entity's type. The colleague goes to the colleagues'
        // table, leaves the business-employee table at 0 rows, and is given the localId used for
        // the load.
        session.insert(colleague);
        assertEquals(0, session.getBusinessEmployeeDao().count());
        assertEquals("李娜", session.getEmployeeDao().load(colleague.getLocalId()).getName());
    }

    @Test
    public void departmentTreeOfABusiness() {
        DepartmentDao dao = DaoHelper.getDepartmentDao();
        dao.createOrUpdate(1, null);
        // A parent of 0 marks a root. 行政组, with parent 11, sits under 总经办, so queryRoot(1) returns
        // 2 departments and queryChild(11) returns 行政组.
        Department design = new Department(12, 1, 0L, "设计部", 0);
        design.setOrderid(1);
        Department office = new Department(11, 1, 0L, "总经办", 1);
        dao.insert(design);
        dao.insert(office);
        dao.insert(new Department(13, 1, 11L, "行政组", 0));

        List<Department> roots = dao.queryRoot(1);
        // Sorting with Department's own ordering puts 总经办 first.
        Collections.sort(roots);
        assertEquals("总经办", roots.get(0).getName());
        assertEquals(2, roots.size());
        assertEquals("行政组", dao.queryChild(11).get(0).getName());
    }

    @Test
    public void friendsAreFiledUnderTheirClass() {
        ArrayList<ContactsClass> classes = json("[{\"classid\":5,\"classname\":\"客户\",\"contacts\":[{\"uid\":301,\"name\":\"赵敏\"}]},"
                + "{\"classid\":6,\"classname\":\"同行\",\"contacts\":[{\"uid\":302,\"name\":\"钱进\"}]}]",
                new TypeToken<ArrayList<ContactsClass>>() {});
        FriendDao dao = DaoHelper.getFriendDao();
        // Each class's contacts are filed under its classid: 赵敏 under 5 and 钱进 under 6.
        dao.createOrUpdate(classes);

        assertEquals("赵敏", dao.queryByClassId(5).get(0).getName());
        // Deleting the only friend of class 6 leaves that class's query empty.
        dao.delete(dao.queryByClassId(6).get(0));
        assertTrue(dao.queryByClassId(6).isEmpty());
    }

    /** Groups from the contacts answer can be deleted and updated from the chat screen afterwards. */
    @Test
    public void groupsAreStoredOncePerGroupId() {
        ArrayList<UserGroup> groups = json("[{\"groupid\":7,\"groupname\":\"项目群\",\"hxgroupid\":\"em7\",\"num\":3}]",
                new TypeToken<ArrayList<UserGroup>>() {});
        UserGroupDao dao = DaoHelper.getUserGroupDao();
        dao.insertOrUpdate(groups);
        // The second insertOrUpdate with the same groupid still leaves one row.
        dao.insertOrUpdate(groups);
        assertEquals(1, dao.count());
        dao.delete(groups.get(0));
        assertEquals(0, dao.count());

        dao.insertOrUpdate(groups);
        // update takes a Group answer and finds the stored row by groupid 7. The name becomes
        // 新项目群, and the child count changes from num 3 to 2, the number of members listed.
        dao.update(new Gson().fromJson("{\"groupinfo\":{\"groupid\":7,\"groupname\":\"新项目群\",\"hxgroupid\":\"em7\"},"
                + "\"members\":[{\"uid\":101},{\"uid\":102}]}", Group.class));
        UserGroup stored = dao.loadAll().get(0);
        assertEquals("新项目群", stored.getName());
        assertEquals(2, stored.getChildCount());
        // Deleting by the chat-side id em7 removes the same row that groupid 7 names.
        dao.deleteByEmGroupId("em7");
        assertEquals(0, dao.count());
    }
}
