/*
 * Holds the ten DAOs of a per-user database together with a process-wide session reference. init
 * opens the named file through UserDaoMaster's DevOpenHelper and replaces the stored session on
 * every call; getSession returns the last one and throws until init has run; close shuts that
 * session's database. The constructor clones each DAO config from the master, gives each clone an
 * identity cache of the requested type, builds the DAOs over those clones and maps entity classes
 * to DAOs for the session's generic calls.
 */
package com.valtefen.xsoft.x6.db;

import android.content.Context;

import com.valtefen.xsoft.x6.dao.BusinessDao;
import com.valtefen.xsoft.x6.dao.BusinessEmployeeDao;
import com.valtefen.xsoft.x6.dao.ContactClassDao;
import com.valtefen.xsoft.x6.dao.CrmPermissionsDao;
import com.valtefen.xsoft.x6.dao.DepartmentDao;
import com.valtefen.xsoft.x6.dao.DraftDao;
import com.valtefen.xsoft.x6.dao.EmployeeDao;
import com.valtefen.xsoft.x6.dao.EmployeeDepartmentDao;
import com.valtefen.xsoft.x6.dao.FriendDao;
import com.valtefen.xsoft.x6.dao.UserGroupDao;
import com.valtefen.xsoft.x6.entity.Draft;
import com.valtefen.xsoft.x6.entity.EmployeeDepartment;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmPermissions;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDaoSession extends AbstractDaoSession {

    /**
     * Set only by init; read by getSession and close.
     */
    private static UserDaoSession session;

    /**
     * One config per DAO, private to this session, so clear can empty each cache without touching
     * other sessions.
     */
    private final DaoConfig businessDaoConfig;

    private final DaoConfig departmentDaoConfig;

    private final DaoConfig employeeDaoConfig;

    private final DaoConfig friendDaoConfig;

    private final DaoConfig userGroupDaoConfig;

    private final DaoConfig contactClassDaoConfig;

    private final DaoConfig draftDaoConfig;

    private final DaoConfig crmPermissionsDaoConfig;

    private final DaoConfig businessEmployeeDaoConfig;

    private final DaoConfig employeeDepartmentDaoConfig;

    /**
     * Built once in the constructor and handed out by the getters; each works through this
     * session's database.
     */
    private final BusinessDao businessDao;

    private final DepartmentDao departmentDao;

    private final EmployeeDao employeeDao;

    private final FriendDao friendDao;

    private final UserGroupDao userGroupDao;

    private final ContactClassDao contactClassDao;

    private final DraftDao draftDao;

    private final CrmPermissionsDao crmPermissionsDao;

    private final BusinessEmployeeDao businessEmployeeDao;

    private final EmployeeDepartmentDao employeeDepartmentDao;

    /**
     * 初始化 SQL 会话对象
     */
    public static UserDaoSession init(Context context, String dbName) {
        // Unlike AppDaoSession.init there is no null check: each call opens the given file and the
        // new session replaces the stored one, so switching users means calling init with the new
        // name. The previous session's database stays open unless close ran first.
        synchronized (UserDaoSession.class) {
            UserDaoMaster.DevOpenHelper helper =
                    new UserDaoMaster.DevOpenHelper(context, dbName, null);
            // getWritableDatabase returns the platform SQLiteDatabase, which the master's other
            // constructor wraps in a StandardDatabase; opening runs onCreate or onUpgrade as the
            // stored version requires.
            UserDaoMaster userDaoMaster = new UserDaoMaster(helper.getWritableDatabase());
            session = userDaoMaster.newSession();
            return session;
        }
    }

    /**
     * 获取 SQL 会话对象
     */
    public static UserDaoSession getSession() {
        // Fails fast, so a caller that runs before init gets a clear error instead of a
        // NullPointerException later.
        if (session == null) {
            throw new IllegalStateException("UserDaoSession Uninitialized");
        }
        return session;
    }

    /**
     * 释放数据库连接
     */
    public static void close() {
        // The stored reference is kept, so getSession keeps returning this session, now over a
        // closed database, until init replaces it; with no session this does nothing.
        if (session != null) {
            session.getDatabase().close();
        }
    }

    public UserDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Every DAO repeats these two steps: clone the master's config so its identity cache is
        // separate, then create that cache of the given type; a DAO not registered in the master
        // leaves a null entry and the clone throws.
        businessDaoConfig = daoConfigMap.get(BusinessDao.class).clone();
        businessDaoConfig.initIdentityScope(type);

        departmentDaoConfig = daoConfigMap.get(DepartmentDao.class).clone();
        departmentDaoConfig.initIdentityScope(type);

        employeeDaoConfig = daoConfigMap.get(EmployeeDao.class).clone();
        employeeDaoConfig.initIdentityScope(type);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        userGroupDaoConfig = daoConfigMap.get(UserGroupDao.class).clone();
        userGroupDaoConfig.initIdentityScope(type);

        contactClassDaoConfig = daoConfigMap.get(ContactClassDao.class).clone();
        contactClassDaoConfig.initIdentityScope(type);

        draftDaoConfig = daoConfigMap.get(DraftDao.class).clone();
        draftDaoConfig.initIdentityScope(type);

        crmPermissionsDaoConfig = daoConfigMap.get(CrmPermissionsDao.class).clone();
        crmPermissionsDaoConfig.initIdentityScope(type);

        businessEmployeeDaoConfig = daoConfigMap.get(BusinessEmployeeDao.class).clone();
        businessEmployeeDaoConfig.initIdentityScope(type);

        employeeDepartmentDaoConfig = daoConfigMap.get(EmployeeDepartmentDao.class).clone();
        employeeDepartmentDaoConfig.initIdentityScope(type);

        // The DAOs come after all configs, so each is built over a config whose cache already
        // exists.
        businessDao = new BusinessDao(businessDaoConfig, this);
        departmentDao = new DepartmentDao(departmentDaoConfig, this);
        employeeDao = new EmployeeDao(employeeDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        userGroupDao = new UserGroupDao(userGroupDaoConfig, this);
        contactClassDao = new ContactClassDao(contactClassDaoConfig, this);
        draftDao = new DraftDao(draftDaoConfig, this);
        crmPermissionsDao = new CrmPermissionsDao(crmPermissionsDaoConfig, this);
        businessEmployeeDao = new BusinessEmployeeDao(businessEmployeeDaoConfig, this);
        employeeDepartmentDao = new EmployeeDepartmentDao(employeeDepartmentDaoConfig, this);

        // These mappings from entity class to DAO serve the session's generic insert, load, update
        // and delete calls. businessEmployeeDao stores the same entity class as employeeDao, which is
        // registered after it and so keeps Employee; businessEmployeeDao is reached through
        // getBusinessEmployeeDao().
        registerDao(Business.class, businessDao);
        registerDao(Department.class, departmentDao);
        registerDao(Employee.class, businessEmployeeDao);
        registerDao(Employee.class, employeeDao);
        registerDao(Friend.class, friendDao);
        registerDao(UserGroup.class, userGroupDao);
        registerDao(ContactsClass.class, contactClassDao);
        registerDao(Draft.class, draftDao);
        registerDao(CrmPermissions.class, crmPermissionsDao);
        registerDao(EmployeeDepartment.class, employeeDepartmentDao);
    }

    /**
     * Drops every cached entity in all ten caches; later loads read current rows from the
     * database, and the DAOs and connection stay usable.
     */
    public void clear() {
        businessDaoConfig.getIdentityScope().clear();
        departmentDaoConfig.getIdentityScope().clear();
        employeeDaoConfig.getIdentityScope().clear();
        friendDaoConfig.getIdentityScope().clear();
        userGroupDaoConfig.getIdentityScope().clear();
        contactClassDaoConfig.getIdentityScope().clear();
        draftDaoConfig.getIdentityScope().clear();
        crmPermissionsDaoConfig.getIdentityScope().clear();
        businessEmployeeDaoConfig.getIdentityScope().clear();
        employeeDepartmentDaoConfig.getIdentityScope().clear();
    }

    /**
     * Getters return the instances made in the constructor; repeated calls give the same object.
     */
    public BusinessDao getBusinessDao() {
        return businessDao;
    }

    public DepartmentDao getDepartmentDao() {
        return departmentDao;
    }

    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public UserGroupDao getUserGroupDao() {
        return userGroupDao;
    }

    public ContactClassDao getContactClassDao() {
        return contactClassDao;
    }

    public DraftDao getDraftDao() {
        return draftDao;
    }

    public CrmPermissionsDao getCrmPermissionsDao() {
        return crmPermissionsDao;
    }

    public BusinessEmployeeDao getBusinessEmployeeDao() {
        return businessEmployeeDao;
    }

    public EmployeeDepartmentDao getEmployeeDepartmentDao() {
        return employeeDepartmentDao;
    }
}
