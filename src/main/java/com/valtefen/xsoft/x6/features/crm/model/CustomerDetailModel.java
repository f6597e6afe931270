/*
 * Sends the customer-detail requests of a CRM screen and passes each result or error message to
 * the OnCustomerDetailListener given to the constructor. Most methods enqueue a Retrofit Call with
 * OnHttpResponseListener; loadTeam, loadUserList, getCustomerPermission and concernedCustomer
 * subscribe to RxJava Observables with OnRxHttpResponseListener instead. Every Call or
 * Subscription is handed to BaseModel's putCall under a fixed key for its method. loadTeam
 * flattens the team response into one list of class headers, each followed by its users, and
 * loadUserList gives each user an initial letter, sorts the users, expands them per department and
 * then reports the distinct letters. onDestroy runs BaseModel's teardown and then drops the
 * listener.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.entity.crm.TeamList;
import com.valtefen.xsoft.x6.entity.crm.TeamMemberClass;
import com.valtefen.xsoft.x6.entity.crm.TeamResponse;
import com.valtefen.xsoft.x6.entity.crm.TeamUserDepartment;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.utils.UserLetterComparator;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.android.common.util.HanziToPinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 客户详情model类
 */

public class CustomerDetailModel extends BaseModel implements ICustomerDetailModel {
    /**
     * Receives every result and error of this model; set by the constructor and cleared by
     * onDestroy.
     */
    private ICustomerDetailPresenter.OnCustomerDetailListener mListener;


    /**
     * 构造函数
     *
     * @param listener listener
     */
    public CustomerDetailModel(ICustomerDetailPresenter.OnCustomerDetailListener listener) {
        this.mListener = listener;
    }

    @Override
    public void loadTeam(long customerId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("customer_id", customerId);
        // The team is fetched on an io thread, but the map below runs on the main thread because
        // the observeOn above it moves work there; it turns HttpResponse<TeamResponse> into
        // HttpResponse<TeamList> and copies status and message unchanged, so
        // OnRxHttpResponseListener sees the server's own status and message.
        Subscription subscription = AppRetrofitFactory.getApiService().getTeamDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<HttpResponse<TeamResponse>, HttpResponse<TeamList>>() {
                    @Override
                    public HttpResponse<TeamList> call(HttpResponse<TeamResponse> response) {
                        TeamResponse teamResponse = response.getData();
                        HttpResponse<TeamList> http = new HttpResponse<>();
                        http.setStatus(response.getStatus());
                        http.setMsg(response.getMsg());
                        // With no data part the converted response carries only status and message
                        // and no TeamList.
                        if (teamResponse != null) {
                            // The group header copies the team's name, member count, ids, logo,
                            // type and delete flag from the response.
                            UserGroup group = new UserGroup();
                            group.setName(teamResponse.getGroupName());
                            group.setChildCount(teamResponse.getMemberCount());
                            group.setId(teamResponse.getGroupId());
                            group.setEmGroupId(teamResponse.getEmGroupId());
                            group.setLogo(teamResponse.getGroupLogo());
                            group.setType(teamResponse.getGroupType());
                            group.setIs_delete_group(teamResponse.getIs_delete_group());
                            // list mixes Parcelable items of different types: each kept
                            // TeamMemberClass header, then the claimer for the 营销类 class only,
                            // then that class's users. Example: class A with users u1, u2 and the
                            // 营销类 class M with user u3 and a claimer c give [A, u1, u2, M, c, u3].
                            ArrayList<Parcelable> list = new ArrayList<>();
                            ArrayList<TeamMemberClass> members = teamResponse.getMembers();
                            if (members != null) {
                                for (TeamMemberClass mem : members) {
                                    List<TeamMember> users = mem.getMembers();
                                    // A class is kept when it has at least one user, has a
                                    // non-empty department name, or is the 营销类 class; a class
                                    // meeting none of the three is left out of the list with its
                                    // header.
                                    if ((users != null && users.size() != 0) || !TextUtils.isEmpty(mem.getDepartmentName()) || mem.getTeamClass().equals("营销类")) {
                                        list.add(mem);
                                        // The claimer goes right after the 营销类 header and before
                                        // that class's users, and only when the response has a
                                        // claimer.
                                        if (mem.getTeamClass().equals("营销类") && teamResponse.getClaimer() != null) {
                                            list.add(teamResponse.getClaimer());
                                        }
                                        if (users != null) {
                                            list.addAll(users);
                                        }
                                        // The header's nested user list is cleared after its users
                                        // are copied into list, so each user is held once, as its
                                        // own entry after the header.
                                        mem.setMembers(null);
                                    }
                                }
                            }
                            TeamList teamList = new TeamList();
                            teamList.setGroup(group);
                            teamList.setData(list);
                            // The claimer and team lord are also kept on the TeamList itself,
                            // besides the claimer's place in the flat list.
                            teamList.setClaimer(teamResponse.getClaimer());
                            teamList.setLord(teamResponse.getTeamLord());
                            http.setData(teamList);
                        }
                        return http;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<TeamList>() {
                    @Override
                    public void onResponse(TeamList teamList, String msg) {
                        mListener.onLoadTeam(teamList);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                        mListener.onLoadTeamFailed(errorMsg);
                    }
                });
        // The Subscription, not a Call, is registered here, after subscribe has started the
        // request.
        putCall("loadTeam", subscription);
    }

    @Override
    public void createHxCustomerGroup(long customerId) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("customer_id", customerId);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService()
                .createHxCustomerGroup(params);
        putCall("createhxcustomerid", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object o, String msg) {
                // Success passes the server's message along with true.
                mListener.onCreateHxGroupResult(true, msg);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                // A failure whose message contains 已存在 is reported to the listener as success with
                // that message; every other failure is reported as false with the error message.
                if (errorMsg.contains("已存在")) {
                    mListener.onCreateHxGroupResult(true, errorMsg);
                } else {
                    mListener.onCreateHxGroupResult(false, errorMsg);
                }
            }
        });
    }

    @Override
    public void changeSaleman(long customerId, long newSaleManId, long departmentId) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("customer_id", customerId);
        params.put("new_sale_man_uid", newSaleManId);
        params.put("department_id", departmentId);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().SalemanChange(params);
        putCall("changeSaleman", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object o, String msg) {
                mListener.onSaleManChangeSuccess(o);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                mListener.onSaleManChangeFailed(errorMsg);
            }
        });
    }

    @Override
    public void loadOperationLog(long customerId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("customer_id", customerId);
        // The whole OperationLog from the response goes to the listener as one object.
        Call<HttpResponse<OperationLog>> call = AppRetrofitFactory.getApiService().getOperationLog(params);
        putCall("loadOperationLog", call);
        call.enqueue(new OnHttpResponseListener<OperationLog>() {
            @Override
            public void onResponse(OperationLog log, String msg) {
                mListener.onLoadOperationLog(log);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                mListener.onLoadOperationLogFailed(errorMsg);
            }
        });
    }

    @Override
    public void loadDepartment() {
        // Takes no parameters and fetches the full department list.
        Call<HttpResponse<ArrayList<Department>>> call = AppRetrofitFactory.getApiService().getDepartment();
        putCall("loadDepartment", call);
        call.enqueue(new OnHttpResponseListener<ArrayList<Department>>() {
            @Override
            public void onResponse(ArrayList<Department> list, String msg) {
                mListener.onDepartment(list);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                mListener.onDepartmentFailed(errorMsg);
            }
        });
    }

    @Override
    public void loadPosition(String type, long customerId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("type", type);
        params.put("customer_id", customerId);
        Call<HttpResponse<ArrayList<UserPosition>>> call = AppRetrofitFactory.getApiService().getUserPositionList(params);
        putCall("loadPosition", call);
        call.enqueue(new OnHttpResponseListener<ArrayList<UserPosition>>() {
            @Override
            public void onResponse(ArrayList<UserPosition> list, String msg) {
                mListener.onLoadPosition(list);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                mListener.onLoadPositionFailed(errorMsg);
            }
        });
    }

    @Override
    public void loadUserList(long positionId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("postion_id", positionId);
        // Four stages work on one response in turn: letters and sorting on a computation thread,
        // per-department expansion and onLoadUserList on the main thread, letter collection on a
        // computation thread, then onPinyin or onLoadUserListFailed on the main thread.
        Subscription subscription = AppRetrofitFactory.getApiService().getTeamUserList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Func1<HttpResponse<ArrayList<TeamMember>>, HttpResponse<ArrayList<TeamMember>>>() {
                    @Override
                    public HttpResponse<ArrayList<TeamMember>> call(HttpResponse<ArrayList<TeamMember>> response) {
                        ArrayList<TeamMember> data = response.getData();
                        if (data != null && !data.isEmpty()) {
                            for (TeamMember member : data) {
                                if (member != null) {
                                    String name = member.getName();
                                    if (!TextUtils.isEmpty(name)) {
                                        // The letter is the first character of the upper-case
                                        // pinyin of the name, and any character outside A to Z
                                        // becomes *. Example: a name whose pinyin starts with Z
                                        // gets Z, one whose pinyin starts with a digit gets *.
                                        // Members with a null or empty name are not given a letter
                                        // here.
                                        String letter = HanziToPinyin.getPinYinUpperCase(name).substring(0, 1);
                                        if (letter.matches("[A-Z]")) {
                                            letter = letter.substring(0, 1);
                                        } else {
                                            letter = "*";
                                        }
                                        member.setLetter(letter);
                                    }
                                }
                            }
                            // Sorting is done in place on the response's own list, so both later
                            // stages see the sorted order; the comparator is given * as its
                            // argument.
                            Collections.sort(data, new UserLetterComparator("*"));
                        }
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<HttpResponse<ArrayList<TeamMember>>>() {
                    @Override
                    public void call(HttpResponse<ArrayList<TeamMember>> response) {
                        // Only a response with status 1 is expanded and reported here; any other
                        // status passes on untouched to the letter stage.
                        if (response.getStatus() == 1) {
                            ArrayList<TeamMember> members = new ArrayList<>();
                            if (response.getData() != null) {
                                for (TeamMember mem : response.getData()) {
                                    // Members with no departments are dropped from the expanded
                                    // list but still count toward the letters collected later,
                                    // since that stage reads the unexpanded data.
                                    if (mem.getDepartments() == null || mem.getDepartments().size() == 0) {
                                        continue;
                                    }
                                    for (TeamUserDepartment department : mem.getDepartments()) {
                                        // Each department gets its own clone, so setting currDept,
                                        // department name and id on one copy leaves the others and
                                        // the original unchanged. Example: a member in departments
                                        // D1 and D2 yields two entries, one with currDept D1 and
                                        // one with D2.
                                        TeamMember member = (TeamMember) mem.clone();
                                        member.setCurrDept(department);
                                        member.setDepartment(department.getName());
                                        member.setDepartmentId(department.getId());
                                        members.add(member);
                                    }
                                }
                            }
                            // The listener gets the expanded list before onPinyin is called with
                            // the letters.
                            mListener.onLoadUserList(members);
                        }
                    }
                })
                .observeOn(Schedulers.computation())
                .map(new Func1<HttpResponse<ArrayList<TeamMember>>, HttpResponse<ArrayList<String>>>() {
                    @Override
                    public HttpResponse<ArrayList<String>> call(HttpResponse<ArrayList<TeamMember>> response) {
                        ArrayList<TeamMember> data = response.getData();
                        // Letters are collected in first-seen order without duplicates, so they
                        // follow the sorted order. Example: members with letters A, A, B, B, * in
                        // that order give [A, B, *].
                        ArrayList<String> pinyin = new ArrayList<>();
                        if (data != null && !data.isEmpty()) {
                            for (TeamMember mem : data) {
                                if (!pinyin.contains(mem.getLetter())) {
                                    pinyin.add(mem.getLetter());
                                }
                            }
                        }
                        // The new response keeps the original status and message, with the letter
                        // list as its data.
                        return new HttpResponse<>(response.getStatus(), response.getMsg(), pinyin);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<String>>() {
                    @Override
                    public void onResponse(ArrayList<String> strings, String msg) {
                        mListener.onPinyin(strings);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                        // Failures reaching this subscriber are passed on as a user-list failure.
                        mListener.onLoadUserListFailed(errorMsg);
                    }
                });
        putCall("loadUserList", subscription);
    }

    @Override
    public void setDepartment(long customerId, String type, long departmentId) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("customer_id", customerId);
        params.put("class", type);
        params.put("department_id", departmentId);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().setDepartment(params);
        putCall("setDepartment", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object o, String msg) {
                mListener.onSetDepartment(true, msg);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                mListener.onSetDepartment(false, errorMsg);
            }
        });
    }

    @Override
    public void addTeamUser(long customerId, long positionId, long departmentId, long uid, String teamClass) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("customer_id", customerId);
        params.put("position_id", positionId);
        params.put("department_id", departmentId);
        params.put("uid", uid);
        params.put("class", teamClass);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addTeamMember(params);
        putCall("addTeamMember", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object o, String msg) {
                mListener.onAddTeamUser(true, msg);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                // Any error with code equal to 0 is reported to the listener as a
                // success, with the fixed message "操作成功" in place of errorMsg.
                if (code == 0) {
                    mListener.onAddTeamUser(true, "操作成功");
                } else {
                    mListener.onAddTeamUser(false, errorMsg);
                }
            }
        });
    }

    @Override
    public void addTeamUsers(long customer_id, long position_id, String position, String teamClass, List<TeamMember> members) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("customer_id", customer_id);
        params.put("position_id", position_id);
        params.put("position", position);
        params.put("class", teamClass);
        List<Map<String, Object>> memberParams = new ArrayList<>();
        // The list is put into params before it is filled; the map holds the same list, so the
        // members added below are sent with it.
        params.put("members", memberParams);
        for (TeamMember mem : members) {
            // Members without currDept are skipped, so if none has one the request still goes out
            // with an empty members list.
            if (mem.getCurrDept() != null) {
                Map<String, Object> member = new HashMap<>();
                member.put("department_id", mem.getCurrDept().getId());
                member.put("department_name", mem.getCurrDept().getName());
                // uid comes from the member's id and employee_name from emp_name.
                member.put("uid", mem.getId());
                member.put("employee_name", mem.getEmp_name());
                member.put("logo", mem.getLogo());
                memberParams.add(member);
            }
        }
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addTeamMembers(params);
        putCall("addTeamMembes", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object o, String msg) {
                mListener.onAddTeamUser(true, msg);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                // Same rule as addTeamUser: an error with code equal to 0 is reported as
                // success.
                if (code == 0) {
                    mListener.onAddTeamUser(true, "操作成功");
                } else {
                    mListener.onAddTeamUser(false, errorMsg);
                }
            }
        });
    }

    @Override
    public void deleteMember(long customerId, long uid, long positionId) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("customer_id", customerId);
        params.put("uid", uid);
        params.put("position_id", positionId);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().deleteTeamMember(params);
        putCall("deleteMember", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object o, String msg) {
                mListener.onDeleteMember(true, msg);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                mListener.onDeleteMember(false, errorMsg);
            }
        });
    }

    @Override
    public void getCustomerPermission(long customerId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("customer_id", customerId);
        // Unlike loadTeam, no mapping step: the permission object is passed to the listener as
        // received.
        Subscription subscription = AppRetrofitFactory.getApiService().getCustomerPermission(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<MyCustomerPermission>() {
                    @Override
                    public void onResponse(MyCustomerPermission myCustomerPermission, String msg) {
                        mListener.onGetCustomerPermission(myCustomerPermission);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                        mListener.onGetCustomerPermissionFailed(errorMsg);
                    }
                });
        putCall("getCustomerPermission", subscription);
    }

    @Override
    public void concernedCustomer(long customerId, byte type) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("customer_id", customerId);
        params.put("type", type);
        Subscription subscription = AppRetrofitFactory.getApiService().concernedCustomer(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<String>() {
                    @Override
                    public void onResponse(String s, String msg) {
                        mListener.onConcerned(true, s);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                        mListener.onConcerned(false, errorMsg);
                    }
                });
        putCall("concernedCustomer", subscription);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first, and the listener is cleared afterwards.
        super.onDestroy();
        mListener = null;
    }
}
