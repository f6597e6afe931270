/*
 * Static accessors for DAOs that come from two sessions: UserDao and AppUpdateDao from the
 * AppDaoManager session, and every other DAO from the UserDaoManager session. Each call fetches
 * the session again through getInstance, and nothing is cached in this class.
 */
package com.valtefen.xsoft.x6.dao;

import com.valtefen.xsoft.x6.db.AppDaoManager;
import com.valtefen.xsoft.x6.db.UserDaoManager;
import com.valtefen.xsoft.x6.update.AppUpdateDao;

public final class DaoHelper {

    /**
     * Private so the class is used only through its static methods.
     */
    private DaoHelper() {
    }

    public static UserDao getUserDao() {
        return AppDaoManager.getInstance().getSession().getUserDao();
    }

    public static AppUpdateDao getAppUpdateDao() {
        return AppDaoManager.getInstance().getSession().getAppUpdateDao();
    }

    /**
     * This is the only accessor that catches failures: any exception while reaching the user
     * session is printed and turned into a null return, so callers must check for null. The other
     * user-session accessors let the exception reach the caller.
     */
    public static BusinessDao getBusinessDao() {
        try {
            return UserDaoManager.getInstance().getSession().getBusinessDao();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DepartmentDao getDepartmentDao() {
        return UserDaoManager.getInstance().getSession().getDepartmentDao();
    }

    public static EmployeeDao getEmployeeDao() {
        return UserDaoManager.getInstance().getSession().getEmployeeDao();
    }


    public static FriendDao getFriendDao() {
        return UserDaoManager.getInstance().getSession().getFriendDao();
    }

    public static UserGroupDao getUserGroupDao() {
        return UserDaoManager.getInstance().getSession().getUserGroupDao();
    }

    public static ContactClassDao getContactClassDao() {
        return UserDaoManager.getInstance().getSession().getContactClassDao();
    }

    public static DraftDao getDraftDao() {
        return UserDaoManager.getInstance().getSession().getDraftDao();
    }

    public static CrmPermissionsDao getCrmPermissionsDao() {
        return UserDaoManager.getInstance().getSession().getCrmPermissionsDao();

    }

    public static BusinessEmployeeDao getBusinessEmployeeDao() {
        return UserDaoManager.getInstance().getSession().getBusinessEmployeeDao();
    }

    public static EmployeeDepartmentDao getEmployeeDepartmentDao() {
        return UserDaoManager.getInstance().getSession().getEmployeeDepartmentDao();
    }
}
