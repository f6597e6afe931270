/*
 * Declares the Retrofit endpoint set for the app's backend. Each abstract method pairs an HTTP
 * method and path with a request body and a typed response, and Retrofit builds the implementation
 * from these annotations, so nothing here runs on its own. Every endpoint except one is a POST
 * whose body, when present, is a Map, a MultipartBody, an entity object or an array handed to the
 * Retrofit instance's converter; the one GET sends no body. Results come back either as a Retrofit
 * Call, which does nothing until execute or enqueue is called, or as an RxJava 1 Observable, which
 * sends the request when subscribed. Every response is parsed as HttpResponse parameterized with
 * the payload type, and several paths are bound by more than one method with different body or
 * result types.
 */
package com.valtefen.xsoft.x6;

import com.valtefen.xsoft.x6.entity.ApplyInfo;
import com.valtefen.xsoft.x6.entity.AttendanceData;
import com.valtefen.xsoft.x6.entity.CheckingInRecord;
import com.valtefen.xsoft.x6.entity.CheckingInSource;
import com.valtefen.xsoft.x6.entity.City;
import com.valtefen.xsoft.x6.entity.ClueMark;
import com.valtefen.xsoft.x6.entity.ConstructionLogWrapper;
import com.valtefen.xsoft.x6.entity.ContractBean;
import com.valtefen.xsoft.x6.entity.CurFunc;
import com.valtefen.xsoft.x6.entity.CustomerPhoneEntity;
import com.valtefen.xsoft.x6.entity.CustomerProfile;
import com.valtefen.xsoft.x6.entity.CustomerRecordEntity;
import com.valtefen.xsoft.x6.entity.CustomerServiceBean;
import com.valtefen.xsoft.x6.entity.DesignDetail;
import com.valtefen.xsoft.x6.entity.DesignSchemeBean;
import com.valtefen.xsoft.x6.entity.DeviceInfo;
import com.valtefen.xsoft.x6.entity.GongdiBean;
import com.valtefen.xsoft.x6.entity.MaterialWrapper;
import com.valtefen.xsoft.x6.entity.MeasureHouseData;
import com.valtefen.xsoft.x6.entity.MessageBean;
import com.valtefen.xsoft.x6.entity.MessageFileUpdateEntity;
import com.valtefen.xsoft.x6.entity.OwnerLogWrapper;
import com.valtefen.xsoft.x6.entity.PageEntity;
import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.PigeonholeResult;
import com.valtefen.xsoft.x6.entity.PriceBean;
import com.valtefen.xsoft.x6.entity.ProjectJiesuanStatus;
import com.valtefen.xsoft.x6.entity.SaleBeforeEntity;
import com.valtefen.xsoft.x6.entity.SearchContacts;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.WaterBean;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.crm.ApprovalList;
import com.valtefen.xsoft.x6.entity.crm.Attendance;
import com.valtefen.xsoft.x6.entity.crm.AttendanceResult;
import com.valtefen.xsoft.x6.entity.crm.CheckInRecords;
import com.valtefen.xsoft.x6.entity.crm.CheckingInData;
import com.valtefen.xsoft.x6.entity.crm.Children;
import com.valtefen.xsoft.x6.entity.crm.CrmResponse;
import com.valtefen.xsoft.x6.entity.crm.CustomerFileBean;
import com.valtefen.xsoft.x6.entity.crm.CustomersDoStatus;
import com.valtefen.xsoft.x6.entity.crm.CustomersTypeRoot;
import com.valtefen.xsoft.x6.entity.crm.DefinedForm;
import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;
import com.valtefen.xsoft.x6.entity.crm.EscapeCustomer;
import com.valtefen.xsoft.x6.entity.crm.FieldworkRecord;
import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.entity.crm.FileBeanWrapper;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.entity.crm.TeamResponse;
import com.valtefen.xsoft.x6.entity.crm.TeamType;
import com.valtefen.xsoft.x6.entity.crm.TeamfieldWorkData;
import com.valtefen.xsoft.x6.entity.dispatching.DispatchingType;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerBean;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerTypeBean;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.entity.dynamic.MainDynamicResponse;
import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.valtefen.xsoft.x6.entity.dynamic.TopicDynamicResponse;
import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.valtefen.xsoft.x6.entity.script.CallScriptClassResponse;
import com.android.common.entity.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 网络请求接口，放置网络请求
 */

public interface HttpServiceApi {

    /**
     * As an interface field this is implicitly public, static and final, so it is a compile-time
     * constant that annotations such as the one on login can reference.
     */
    String URL_LOGIN = "um/login";

    /**
     * Holds the path for registerCheckCode, so callers can reuse the string instead of repeating
     * it.
     */
    String URL_VERIFY_CODE = "um/register/activate";

    /**
     * Matches the literal path in getMainFirstDynamics. The two methods differ only in the Cache
     * header, so editing one string without the other would send them to different endpoints.
     */
    String URL_DYNAMIC_GET = "dynamic/get";

    /**
     * The map is written as the request body exactly as the caller builds it, so its keys must
     * match what the server expects; nothing is sent until the Observable is subscribed.
     */
    @POST(URL_LOGIN)
    Observable<HttpResponse<User>> login(@Body Map<String, Object> map);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths used by most methods here.
     */
    @POST("/api/pub/wechat/user/bind")
    Call<HttpResponse<Object>> bindWeChat(@Body Map<String, Object> map);


    /**
     * Retrofit's RxJava Observables are cold, so each subscription sends a fresh POST and emits a
     * new CustomersDoStatus wrapper.
     */
    @POST("crm/customer/list/stage")
    Observable<HttpResponse<CustomersDoStatus>> getCustomerByStage(@Body Map<String, Object> map);

    //获取首页动态（带缓存）
    @Headers("Cache:true")
    @POST("dynamic/get")
    Observable<HttpResponse<MainDynamicResponse>> getMainFirstDynamics(@Body Map<String, Object> map);


    /**
     * Posts to the same path as getMainFirstDynamics through the shared constant but adds no Cache
     * header; that header is the only difference between the two declarations.
     */
    @POST(URL_DYNAMIC_GET)
    Observable<HttpResponse<MainDynamicResponse>> getMainDynamics(@Body Map<String, Object> map);

    //更新生日
    @POST("um/basic/update/birth")
    Observable<HttpResponse<Object>> updateBirthday(@Body Map<String, Object> map);

    /**
     * The payload is typed Object, so the converter falls back to its default representation and
     * callers should read only the wrapper, not a typed result.
     */
    @POST("um/basic/update/city")
    Observable<HttpResponse<Object>> updateCity(@Body Map<String, Object> map);


    /**
     * The caller's map is sent unchanged; this interface adds no fields, so the caller must supply
     * every value the server needs.
     */
    @POST("um/account/getcode")
    Observable<HttpResponse<Object>> getChangePhoneCode(@Body Map<String, Object> map);

    /**
     * Shares the um/account prefix with getChangePhoneCode; both send the caller's map as given
     * and return an untyped payload.
     */
    @POST("um/account/change")
    Observable<HttpResponse<Object>> changePhone(@Body Map<String, Object> map);


    //获取验证码
    @POST("um/getcode")
    Observable<HttpResponse<Object>> getLoginCode(@Body Map<String, Object> map);

    //注册验证码校验接口
    @POST(URL_VERIFY_CODE)
    Observable<HttpResponse<User>> registerCheckCode(@Body Map<String, Object> map);

    //获取体验验证码
    @POST("business/probation/msgcode")
    Observable<HttpResponse<HashMap<String, Integer>>> getExperienceVerificationCode(@Body Map<String, String> map);

    //校验体验验证码是否正确
    @POST("business/probation/msgcode/confirm")
    Observable<HttpResponse<String>> verifyExperienceCode(@Body Map<String, String> map);

    //获取城市列表
    @POST("public/cities")
    Observable<HttpResponse<HashMap<String, ArrayList<City>>>> getCities();

    //检查微信绑定账号
    @POST("pub/get/wechat/user/bind")
    Call<HttpResponse<Object>> getWeChatBindState();


    //设置密码
    @POST("um/resetpwd")
    Observable<HttpResponse<User>> setPassword(@Body Map<String, Object> map);

    //校验旧密码
    @POST("um/pwd/validate")
    Observable<HttpResponse<Object>> validateOldPassword(@Body Map<String, Object> map);

    //设置业务情况
    @POST(URL_SET_BUSINESS)
    Call<HttpResponse<Object>> setBusiness(@Body Map<String, Object> map);

    /**
     * Declared after setBusiness uses it. This is allowed because annotation values may name
     * interface constants regardless of declaration order; the restriction on forward references
     * applies only to field initializers.
     */
    String URL_SET_BUSINESS = "um/business";

    //获取分享到微信的二维码
    @POST("dynamic/share/secret")
    Call<HttpResponse<Map<String, String>>> postShareToWeiXin(@Body Map<String, Object> map);

    /**
     * Returns a Call, which can be executed or enqueued only once; sending the same request again
     * needs clone() or a fresh call to this method.
     */
    @POST("msg/contract/detail/add")
    Call<HttpResponse<ContactsClass>> sendAddFriendRequest(@Body Map<String, Object> map);


    //获取全部好友
    @POST("msg/contracts")
    Observable<HttpResponse<ArrayList<ContactsClass>>> getFriendsAll();

    //获取名片分组列表
    @POST("msg/contractschema")
    Observable<HttpResponse<ContactResponse>> getContactSchema(@Body Map<String, Long> map);

    /**
     * Uses the same path as getContactSchema but takes no body and returns a Call. Retrofit still
     * sends a POST, with an empty request body.
     */
    @POST("msg/contractschema")
    Call<HttpResponse<ContactResponse>> getContactGroup();

    /**
     * The structure variant of the schema request takes the same Long-valued map and returns the
     * same ContactResponse type, so callers can switch between the two without changing parsing.
     */
    @POST("msg/contractschema/structure")
    Observable<HttpResponse<ContactResponse>> getContactSchemaNew(@Body Map<String, Long> map);


    //获取业务列表
    @POST("msg/businesslist")
    Observable<HttpResponse<ArrayList<Business>>> getRxBusinessList();

    //上传文件
    @POST("file/upload")
    Observable<HttpResponse<ArrayList<Map<String, String>>>> uploadFile(@Body MultipartBody body);

    //提交创建动态
    @POST("dynamic/publish")
    Call<HttpResponse<Object>> postDynamic(@Body MultipartBody body);

    //取消/点赞动态
    @POST("dynamic/acclaim")
    Call<HttpResponse<Map<String, Integer>>> postLike(@Body DynamicLike like);

    /**
     * Overloaded by the Map-based postComment further down, and both post to the same path. Java
     * picks the overload from the argument's static type, so a Map argument never reaches this
     * DynamicComment version.
     */
    @POST("dynamic/comment/publish")
    Call<HttpResponse<DynamicComment>> postComment(@Body DynamicComment comment);

    //获取用户权限
    @POST("authority/role_user/get")
    Observable<HttpResponse<CrmResponse>> getCrmPermissions(@Body Map<String, String> map);

    /**
     * The leading slash resolves this path from the host root, bypassing the base URL's path. The
     * reply is parsed with the same CrmResponse type as getCrmPermissions.
     */
    @POST("/api/business/banner/app/update")
    Observable<HttpResponse<CrmResponse>> updateBanners(@Body Map<String, String> map);

    //获取阶段
    @POST("crm/customer/stages")
    Call<HttpResponse<ArrayList<CustomerStatus>>> getCrmCustomerStages();

    //获取自定义表单权限
    @POST("authority/wf/function/get_cur_funcs")
    Call<HttpResponse<List<CurFunc>>> getSelfDefineFormAuthority();

    //获取客户信息
    @POST("crm/customer/query/list")
    Call<HttpResponse<PageEntity<Customer>>> getCustomerList(@Body Map<String, Object> map);

    //获取客户信息(新接口)
    @POST("crm/customer/query/list/web/new")
    Call<HttpResponse<PageEntity<Customer>>> getCustomerListNew(@Body Map<String, Object> map);

    //获取客户类型
    @POST("crm/customer/query/list/web/type/class/get/list")
    Call<HttpResponse<CustomersTypeRoot>> getCustomerTypes(@Body Map<String, Object> map);

    //获取附近工地
    @POST("construction/nearby/site")
    Call<HttpResponse<PageEntity<GongdiBean>>> getGongdisNearby(@Body Map<String, Object> map);

    //更新客户地图定位
    @POST("crm/set/location/address")
    Call<HttpResponse<Object>> updateCustomerLocation(@Body Map<String, Object> map);

    //获取员工
    @POST("msg/employee")
    Observable<HttpResponse<ArrayList<Employee>>> getEmployees(@Body Map<String, Long> map);

    //搜索通讯录联系人 msg/contract/query
    @POST("msg/contract/query")
    Observable<HttpResponse<SearchContacts>> searchContacts(@Body Map<String, Object> map);

    //搜索通讯录联系人(新搜索接口) msg/contract/search
    @POST("msg/contract/search")
    Observable<HttpResponse<SearchContacts>> searchContactsNew(@Body Map<String, Object> map);

    //获取通讯录联系人详情
    @POST("msg/contract/detail")
    Call<HttpResponse<UserDetail>> getUserDetail(@Body Map<String, Long> map);

    //删除通讯录
    @POST("msg/contract/detail/delete")
    Call<HttpResponse<Object>> deleteFriend(@Body Map<String, Object> map);

    //根据id获取Dynamic详情
    @POST("dynamic/detail")
    Call<HttpResponse<Dynamic>> getDynamicDetail(@Body Map<String, Long> map);

    //开启设备保护
    @POST("um/device/lock")
    Observable<HttpResponse<Object>> openProtection();

    //关闭设备保护
    @POST("um/device/unlock")
    Observable<HttpResponse<Object>> closeProtection();

    //获取评价平均分
    @POST("crm/customer/comment/get/average/score")
    Call<HttpResponse<String>> getEveluateScore(@Body Map<String, Object> map);

    //添加预约客户通话记录
    @POST("weweb/customer/subscribe/call/phone")
    Call<HttpResponse<Object>> addOrderCustomerPhoneRecord(@Body Map<String, Object> map);


    //投诉
    @POST("user/complain/add")
    Call<HttpResponse<Object>> submitCrimeReport(@Body Map<String, Object> map);

    //获取全部动态
    @POST("dynamic/profile")
    Call<HttpResponse<ArrayList<Dynamic>>> getDynamics(@Body Map<String, Object> map);

    //分享至动态
    @POST("dynamic/share")
    Call<HttpResponse<Object>> shareToDynamic(@Body Map<String, Object> map);

    //获取部门
    @POST("business/dep/list")
    Call<HttpResponse<ArrayList<Department>>> getDepartment();

    //获取部门列表
    @POST("crm/customer/team/uitl/department")
    Call<HttpResponse<ArrayList<Department>>> getDepartmentList(@Body Map<String, Long> body);

    //获取我的业务列表
    @POST("business/list/my")
    Observable<HttpResponse<ArrayList<Business>>> getMyBusinessList();

    //根据员工获取部门
    @POST("business/user/dep")
    Call<HttpResponse<ArrayList<Department>>> getDepartmentListByEmployeeId(@Body Map<String, Long> body);

    //获取阶段列表
    @POST("crm/customer/stage/list")
    Observable<HttpResponse<ArrayList<String>>> getCustomerStages();

    //获取客户列表
    @POST("msg/contract/customers")
    Call<HttpResponse<ArrayList<Customer>>> getCustomers(@Body Map<String, Object> map);

    //获取我的客户列表
    @POST("msg/my/customers")
    Call<HttpResponse<ArrayList<Customer>>> getCustomersNew(@Body Map<String, Object> map);

    //删除联系人
    @POST("msg/contract/detail/delete")
    Call<HttpResponse<Object>> deleteContacts(@Body Map<String, String> map);

    //添加通讯录好友分组
    @POST("msg/contract/class/add")
    Observable<HttpResponse<ContactsClass>> addContactClass(@Body Map<String, String> map);

    //删除通讯录分组
    @POST("msg/contract/class/delete")
    Call<HttpResponse<Object>> deleteContactClass(@Body Map<String, Long> map);

    //登出
    @POST("um/logout")
    Call<HttpResponse<Object>> logout();

    //更新客户的阶段
    @POST("crm/customer/stage/update")
    Observable<HttpResponse<String>> updateCustomerStage(@Body Map<String, Object> map);

    //获取联系人用户信息
    @POST("msg/contract/type")
    Observable<HttpResponse<User>> getChatUserInfo(@Body Map<String, Long> map);

    //获取联系人用户详情详情
    @POST("msg/contract/detail")
    Observable<HttpResponse<UserDetail>> getChatUserDetail(@Body Map<String, Long> map);

    //修改通讯录分组
    @POST("msg/contract/class/update")
    Call<HttpResponse<Object>> editContactClass(@Body Map<String, Object> map);

    //删除客户池客户
    @POST("crm/customer_sea/del")
    Call<HttpResponse<Object>> delCustomerFromSea(@Body long[] longs);

    //批量领取客户
    @POST("crm/customer_sea/distribute_claim")
    Call<HttpResponse<Object>> disCustomerFromSea(@Body Map<String, Object> map);

    //签到
    @POST("workor/attendance/punch")
    Call<HttpResponse<Object>> doPunch(@Body Map<String, Object> map);

    //获取个人考勤记录
    @POST("work/attendance/myself/list")
    Observable<HttpResponse<CheckInRecords>> getMyCheckingInRecords(@Body Map<String, Object> map);

    //获取打卡信息
    @POST("workor/attendance/punch/get")
    Call<HttpResponse<CheckingInSource>> getCheckInInfo();

    //获取今日考勤记录
    @POST("workor/attendance/today/my")
    Call<HttpResponse<List<CheckingInRecord>>> getTodayAttendanceLog();

    //上班打卡的网络请求
    @POST("work/attendance/app/points/add/up")
    Observable<HttpResponse<Attendance>> checkInToWork(@Body Map<String, Object> map);

    //下班打卡的网络请求
    @POST("work/attendance/app/points/add/down")
    Observable<HttpResponse<Attendance>> checkInOffWork(@Body Map<String, Object> map);

    /**
     * Takes no parameters, so the POST body is empty and the emitted AttendanceResult depends only
     * on server state and whatever headers the client attaches.
     */
    @POST("work/attendance/app/points/msg")
    Observable<HttpResponse<AttendanceResult>> getAttendanceInfo();

    /**
     * Uses the workor prefix, while getMyCheckingInRecords uses work. Both parse into
     * CheckInRecords, so switching between them changes the endpoint but not the result type.
     */
    @POST("workor/attendance/app/my/list")
    Observable<HttpResponse<CheckInRecords>> getMyChckingInRecordsNew(@Body Map<String, Object> map);

    /**
     * Parses the payload as a List of AttendanceData, so callers should handle an empty list.
     */
    @POST("workor/attendance/app/day")
    Observable<HttpResponse<List<AttendanceData>>> getCheckInRecordsByDay(@Body Map<String, Object> map);

    /**
     * Shares the work/attendance/app/points prefix with checkInToWork, checkInOffWork and
     * fieldPunchCard, and returns a FieldworkRecord.
     */
    @POST("work/attendance/app/points/outside/list")
    Observable<HttpResponse<FieldworkRecord>> getFieldworkRecords(@Body Map<String, Object> map);

    /**
     * Team-level counterpart of getFieldworkRecords: the extra dep segment in the path and the
     * TeamfieldWorkData result type are the only differences in its declaration.
     */
    @POST("work/attendance/app/points/dep/outside/list")
    Observable<HttpResponse<TeamfieldWorkData>> getFieldworkTeamRecords(@Body Map<String, Object> map);

    /**
     * Returns team records as CheckingInData, rather than the CheckInRecords type used by the
     * personal lists.
     */
    @POST("workor/attendance/app/dep/list")
    Observable<HttpResponse<CheckingInData>> getTeamCheckingInRecords(@Body Map<String, Object> map);

    /**
     * Sends an empty-body POST; setCustomerServiceInOff is the update/status endpoint under the
     * same wechat/service prefix.
     */
    @POST("wechat/service/get/msg")
    Observable<HttpResponse<CustomerServiceBean>> getCustomerServiceInfo();

    /**
     * The whole status change travels in the map, and the response payload is untyped.
     */
    @POST("wechat/service/update/status")
    Observable<HttpResponse<Object>> setCustomerServiceInOff(@Body Map<String, Object> map);

    /**
     * Emits an ArrayList of MessageBean. No Cache header is added here, so every subscription
     * posts the map and fetches the chat again.
     */
    @POST("wechat/service/get/chat")
    Observable<HttpResponse<ArrayList<MessageBean>>> getChatMessage(@Body Map<String, Object> map);

    /**
     * Only a String payload comes back. Transport failures and non-2xx replies reach the
     * subscriber as an error rather than an emitted value.
     */
    @POST("pub/im/send/message")
    Observable<HttpResponse<String>> syncMessageToServer(@Body Map<String, Object> map);

    /**
     * Posts the map under the pub prefix and parses a MessageFileUpdateEntity. Like its
     * neighbours, it takes a free-form map whose keys this interface does not fix.
     */
    @POST("pub/hx/file/oss")
    Observable<HttpResponse<MessageFileUpdateEntity>> updateOutofdateFileByUrl(@Body Map<String, Object> map);

    /**
     * Returns the server's reply as a plain String payload; as with every Observable here, nothing
     * is sent until subscription.
     */
    @POST("pub/wechat/exchange/hx")
    Observable<HttpResponse<String>> sendMessageToServer(@Body Map<String, Object> map);

    //上传扫码记录
    @POST("work/view/app/add")
    Call<HttpResponse<Object>> uploadScanRecord(@Body Map<String, Object> map);

    //获取卡片列表
    @POST("work/sign/scan/qrCode/list/app")
    Observable<HttpResponse<Object>> getCardList(@Body Map<String, Object> map);


    //获取业务员指派的工人
    @POST("crm/customer/appoint/worker/get")
    Call<HttpResponse<ArrayList<DispatchingType>>> queryWorkers(@Body Map<String, Object> map);

    //指派师傅
    @POST("crm/customer/appoint/worker/add")
    Call<HttpResponse<Object>> dispatchingWorker(@Body Map<String, Object> map);


    //监理链接校验
    @POST("work/supervision/verify")
    Call<HttpResponse<String>> verifyUrl(@Body Map<String, Object> map);


    //获取团队详情
    @POST("crm/customer/team/detail")
    Observable<HttpResponse<TeamResponse>> getTeamDetail(@Body Map<String, Object> map);

    //删除成员
    @POST("crm/customer/team/delete")
    Call<HttpResponse<Object>> deleteTeamMember(@Body Map<String, Object> map);

    //添加成员
    @POST("crm/customer/team/add")
    Call<HttpResponse<Object>> addTeamMember(@Body Map<String, Object> map);


    //设置部门
    @POST("crm/customer/team/department/update")
    Call<HttpResponse<Object>> setDepartment(@Body Map<String, Object> map);


    //查找可加成员
    @POST("crm/customer/team/uitl/users")
    Observable<HttpResponse<ArrayList<TeamMember>>> getTeamUserList(@Body Map<String, Object> map);


    //获取工种
    @POST("crm/customer/team/uitl/position/app")
    Call<HttpResponse<ArrayList<TeamType>>> queryTeamMemberClass(@Body Map<String, Object> map);

    //获取岗位列表
    @POST("crm/customer/team/uitl/position")
    Call<HttpResponse<ArrayList<UserPosition>>> getUserPositionList(@Body Map<String, Object> map);


    //删除派单工人
    @POST("crm/customer/appoint/worker/delete")
    Call<HttpResponse<Object>> deleteWorker(@Body Map<String, Object> map);

    //批量加人
    @POST("crm/customer/team/batch_add")
    Call<HttpResponse<Object>> addTeamMembers(@Body Map<String, Object> map);


    //领取客户
    @POST("crm/customer_sea/claim")
    Call<HttpResponse<Object>> getCustomerFromSea(@Body Map<String, Object> map);

    //获取未派单列表
    @POST("crm/customer/nudispatching/get/list")
    Observable<HttpResponse<ArrayList<DispatchingBean>>> getUnDispatchingList(@Body Map<String, Object> map);

    //获取施工日志
    @POST("crm/construction/logs/get/list")
    Call<HttpResponse<ConstructionLogWrapper>> getConstructionLogList(@Body Map<String, Object> map);

    //获取业主日志
    @POST("crm/customer/journal/list")
    Call<HttpResponse<OwnerLogWrapper>> getOwnerLogList(@Body Map<String, Object> map);

    //更换团队负责人
    @POST("crm/customer/team/owner/change")
    Observable<HttpResponse<Object>> changeTeamLord(@Body Map<String, Object> map);

    /**
     * Uses the same path as changeTeamLord, but as a Call with a Long-only map, so every value
     * must be a Long. A map with mixed value types has to go through the Observable version.
     */
    @POST("crm/customer/team/owner/change")
    Call<HttpResponse<Object>> changeServerGoupOwner(@Body Map<String, Long> map);

    //添加消息会话记录
    @POST("wechat/service/add/chat")
    Call<HttpResponse<Object>> addChatMessage(@Body Map<String, Object> map);

    /**
     * Returns a ProjectJiesuanStatus for the given map; as a Call it stays idle until executed or
     * enqueued.
     */
    @POST("project/crm/settle/account/get")
    Call<HttpResponse<ProjectJiesuanStatus>> checkProjectJiesuanStatus(@Body Map<String, Object> map);

    //通讯录手机号验证
    @POST("msg/contract/auth")
    Observable<HttpResponse<Object>> contactsPhoneVerify(@Body Map<String, String> map);

    //获取工地签到状态
    @POST("work/sign/app/status")
    Call<HttpResponse<Object>> getWorkSiteCheckStatus(@Body Map<String, Object> map);

    //工地签到
    @POST("work/sign/app/add/in")
    Call<HttpResponse<Object>> workSiteCheckIn(@Body Map<String, Object> map);

    /**
     * Check-out counterpart of workSiteCheckIn: only the final path segment differs, and both
     * return an untyped payload.
     */
    @POST("work/sign/app/add/out")
    Call<HttpResponse<Object>> workSiteCheckOut(@Body Map<String, Object> map);


    /**
     * Takes a Long-valued map and emits an untyped payload. Unlike the team owner change, it posts
     * under the msg/group prefix.
     */
    @POST("msg/group/changeowner")
    Observable<HttpResponse<Object>> changeOwner(@Body Map<String, Long> map);

    /**
     * Posts to um/register, the parent of the URL_VERIFY_CODE path that registerCheckCode uses.
     */
    @POST("um/register")
    Call<HttpResponse<Object>> getRegisterCode(@Body Map<String, Object> map);

    /**
     * The leading slash makes this path root-absolute, so the /api segment is written here rather
     * than taken from the base URL.
     */
    @POST("/api/crm/customer/saleman/change")
    Call<HttpResponse<Object>> SalemanChange(@Body Map<String, Object> map);

    /**
     * Also root-absolute, so a change to the base URL's path does not move this request.
     */
    @POST("/api/crm/customer/create/hxgroup")
    Call<HttpResponse<Object>> createHxCustomerGroup(@Body Map<String, Object> map);

    /**
     * Returns the created Group as the payload; addGroupMember posts to the sibling
     * msg/group/addmembers path.
     */
    @POST("msg/group/create")
    Call<HttpResponse<Group>> addGroup(@Body Map<String, Object> map);

    /**
     * No parameter names the group or its members, so both must be carried in the map.
     */
    @POST("msg/group/addmembers")
    Call<HttpResponse<Object>> addGroupMember(@Body Map<String, Object> map);

    /**
     * Emits a String payload on success; transport failures and non-2xx replies arrive as errors.
     */
    @POST("crm/customer/concerned")
    Observable<HttpResponse<String>> concernedCustomer(@Body Map<String, Object> map);

    /**
     * Writes to the detail/logs path, while getLastCustomerRecord reads from get/logs and returns
     * a typed CustomerRecordEntity.
     */
    @POST("crm/customer/detail/logs")
    Call<HttpResponse<Object>> addCustomerRecord(@Body Map<String, Object> map);

    /**
     * Returns a single CustomerRecordEntity, not a list, so each request yields one record.
     */
    @POST("crm/customer/get/logs")
    Call<HttpResponse<CustomerRecordEntity>> getLastCustomerRecord(@Body Map<String, Object> map);

    /**
     * Emits an ArrayList of FileBean. getFilesTypeCount and addFiles share the crm/customer/files
     * prefix.
     */
    @POST("crm/customer/files/get")
    Observable<HttpResponse<ArrayList<FileBean>>> loadFiles(@Body Map<String, Object> map);


    //设备列表
    @POST("um/device/list")
    Observable<HttpResponse<ArrayList<DeviceInfo>>> getDevices();

    //删除设备
    @POST("um/device/delete")
    Observable<HttpResponse<Object>> deleteDevice(@Body Map<String, Object> map);

    /**
     * Reads group detail with a Long-only map, the same body type used by delGroup.
     */
    @POST("msg/group/detail")
    Observable<HttpResponse<Group>> getGroupDetail(@Body Map<String, Long> map);

    /**
     * Posts to modmember; delMember posts to delmember with the same Map<String, Object> body
     * type.
     */
    @POST("msg/group/modmember")
    Call<HttpResponse<Object>> modMember(@Body Map<String, Object> map);

    /**
     * Untyped result; the map is the only place the group and the members are named.
     */
    @POST("msg/group/delmember")
    Call<HttpResponse<Object>> delMember(@Body Map<String, Object> map);

    /**
     * Sends a free-form map and returns an untyped payload.
     */
    @POST("msg/group/update")
    Call<HttpResponse<Object>> updateGroupInfo(@Body Map<String, Object> map);

    /**
     * The Map<String, Long> body means ids must be Long values; putting an Integer into it does
     * not compile.
     */
    @POST("msg/group/delete")
    Call<HttpResponse<Object>> delGroup(@Body Map<String, Long> map);

    /**
     * Returns an untyped payload under the authority/role_user prefix, which getCrmPermissions
     * also uses with a String-valued map.
     */
    @POST("authority/role_user/status/num")
    Observable<HttpResponse<Object>> getCounts(@Body Map<String, Long> map);

    /**
     * Fetches the watermark data as a WaterBean; saveWaterData writes to user/set/watermark/title.
     */
    @POST("user/get/watermark/title")
    Call<HttpResponse<WaterBean>> getWaterContent();

    /**
     * Empty-body POST. The program and website QR requests differ only in the path segment after
     * wechat.
     */
    @POST("wechat/program/make/wxacode")
    Call<HttpResponse<Object>> getQRCodeOfProgram();

    /**
     * Like getQRCodeOfProgram, it takes no parameters and returns an untyped payload.
     */
    @POST("wechat/website/make/wxacode")
    Call<HttpResponse<Object>> getQRCodeOfWebSite();

    /**
     * The approve and refuse calls share the approval prefix and map type; the item they act on is
     * carried only in the map.
     */
    @POST("approval/finish")
    Call<HttpResponse<Object>> getAgreeApply(@Body Map<String, Object> map);

    /**
     * Mirrors getAgreeApply with the refuse path segment and an untyped result.
     */
    @POST("approval/refuse")
    Call<HttpResponse<Object>> getRefuseApply(@Body Map<String, Object> map);

    /**
     * Returns the pending items as an ApprovalList; each subscription requests the list again.
     */
    @POST("approval/pending/list")
    Observable<HttpResponse<ApprovalList>> getApprovalList(@Body Map<String, Object> map);

    /**
     * Emits an untyped payload; the map identifies what is recovered.
     */
    @POST("approval/recover/approval")
    Observable<HttpResponse<Object>> recoverEscapeCustomer(@Body Map<String, Object> map);

    /**
     * The payload is a PageEntity of EscapeCustomer, the same paged wrapper that getCustomerList
     * and getStandardCallScriptList use with other element types.
     */
    @POST("approval/get/list")
    Observable<HttpResponse<PageEntity<EscapeCustomer>>> getEscapeCustomers(@Body Map<String, Object> map);

    /**
     * Returns a String payload and shares the points prefix with the up and down punch endpoints.
     */
    @POST("work/attendance/app/points/add/outside")
    Observable<HttpResponse<String>> fieldPunchCard(@Body Map<String, Object> map);

    /**
     * Returns a String payload. Unlike the two wxacode calls above, it takes a map.
     */
    @POST("wechat/make/WXACode")
    Call<HttpResponse<String>> getWeiChatQRImage(@Body Map<String, Object> map);

    /**
     * The three script lists share the get/translate suffix. The personal and business lists
     * return a plain ArrayList, while the standard list returns a PageEntity.
     */
    @POST("speak/personal/get/translate")
    Observable<HttpResponse<ArrayList<CallScript>>> getPersonalCallScriptList(@Body Map<String, Object> map);

    /**
     * Paged result: callers read items from the PageEntity rather than a bare list.
     */
    @POST("speak/standard/get/translate")
    Observable<HttpResponse<PageEntity<CallScript>>> getStandardCallScriptList(@Body Map<String, Object> map);

    /**
     * Same result shape as the personal list: an ArrayList of CallScript.
     */
    @POST("speak/business/get/translate")
    Observable<HttpResponse<ArrayList<CallScript>>> getBusinessCallScriptList(@Body Map<String, Object> map);

    /**
     * Takes no parameters, so the POST body is empty; the result is a CallScriptClassResponse.
     */
    @POST("speak/class/get")
    Observable<HttpResponse<CallScriptClassResponse>> getCallScriptClass();

    /**
     * Removes personal scripts identified in the map and returns an untyped payload.
     */
    @POST("speak/personal/delete")
    Observable<HttpResponse<Object>> callScriptPersonalDelete(@Body Map<String, Object> map);

    /**
     * Sends the new ordering in the map; the result is untyped.
     */
    @POST("speak/personal/resort")
    Observable<HttpResponse<Object>> callScriptPersonalSort(@Body Map<String, Object> map);

    /**
     * Returns the created CallScript, while the delete, resort and update calls return untyped
     * payloads.
     */
    @POST("speak/personal/add")
    Observable<HttpResponse<CallScript>> addCallScript(@Body Map<String, Object> map);

    /**
     * Edits a personal script; the map must identify it, since the method takes no separate id.
     */
    @POST("speak/personal/update")
    Observable<HttpResponse<Object>> updateCallScript(@Body Map<String, Object> map);

    /**
     * Despite the get prefix in its name, this posts the map and returns an untyped payload.
     */
    @POST("approval/approver/settings")
    Call<HttpResponse<Object>> getAddApprover(@Body Map<String, Object> map);

    /**
     * Takes a Long-only map and returns an ApplyInfo payload.
     */
    @POST("approval/detail")
    Call<HttpResponse<ApplyInfo>> getApplyDetail(@Body Map<String, Long> map);

    /**
     * Returns a List of PriceBean; callers should handle an empty list.
     */
    @POST("crm/customer/price/get_price")
    Call<HttpResponse<List<PriceBean>>> getCustomerPriceList(@Body Map<String, Object> map);

    /**
     * This is the only body typed Map<String, String[]>, so each key maps to an array of strings.
     * getFileTypes and getMarks bind the same path with other body and result types.
     */
    @POST("authority/dictionary/get_classify_dic")
    Call<HttpResponse<Object>> getApplyType(@Body Map<String, String[]> map);

    /**
     * Posts under order_item/save, a different prefix from the read in loadFileWithItemIdOrderId.
     */
    @POST("order_item/save/file")
    Call<HttpResponse<Object>> addFilesWithOrderItemId(@Body Map<String, Object> map);

    /**
     * Returns a FileBeanWrapper; the item and order ids travel in the map.
     */
    @POST("wx/app/get/order_item/file/app")
    Call<HttpResponse<FileBeanWrapper>> loadFileWithItemIdOrderId(@Body Map<String, Object> map);

    /**
     * Returns a CustomerProfile for the customer named in the map.
     */
    @POST("crm/get/customer/profile")
    Call<HttpResponse<CustomerProfile>> getCustomerProfile(@Body Map<String, Object> map);

    /**
     * Returns a MeasureHouseData payload.
     */
    @POST("crm/customer/measure/get")
    Call<HttpResponse<MeasureHouseData>> getMeasureHouseDatas(@Body Map<String, Object> map);

    /**
     * Returns a MaterialWrapper. The path starts with customer rather than crm, unlike most
     * customer endpoints here.
     */
    @POST("customer/material/get/list")
    Call<HttpResponse<MaterialWrapper>> getCustomerMaterialList(@Body Map<String, Object> map);

    /**
     * Emits one CustomerFileBean per entry in an ArrayList.
     */
    @POST("crm/customer/files/get/count")
    Observable<HttpResponse<ArrayList<CustomerFileBean>>> getFilesTypeCount(@Body Map<String, Object> map);

    /**
     * Adds files under the crm/customer/files prefix and returns an untyped payload.
     */
    @POST("crm/customer/files/add")
    Observable<HttpResponse<Object>> addFiles(@Body Map<String, Object> map);

    /**
     * Emits a MyCustomerPermission parsed from the business/data query.
     */
    @POST("crm/customer/query/business/data")
    Observable<HttpResponse<MyCustomerPermission>> getCustomerPermission(@Body Map<String, Object> map);

    /**
     * Third binding of get_classify_dic: a Map<String, Object> body and an untyped result, unlike
     * getApplyType's String-array map and getMarks's ClueMark.
     */
    @POST("authority/dictionary/get_classify_dic")
    Observable<HttpResponse<Object>> getFileTypes(@Body Map<String, Object> map);

    /**
     * Returns a List of ContractBean for the customer in the map.
     */
    @POST("crm/customer/contract/get")
    Call<HttpResponse<List<ContractBean>>> getCustoemrContractList(@Body Map<String, Object> map);


    /**
     * The customer_sea reads return a raw Map<String, Object>, so callers pull fields out by key
     * instead of through an entity.
     */
    @POST("crm/customer_sea/get")
    Call<HttpResponse<Map<String, Object>>> getCustomerSea(@Body Map<String, Object> map);

    /**
     * Empty-body POST that returns the same raw map shape as getCustomerSea.
     */
    @POST("crm/customer_sea/get_select")
    Call<HttpResponse<Map<String, Object>>> getCustomerSeaSelect();

    /**
     * Search variant of getCustomerSea; the query terms travel in the map.
     */
    @POST("crm/customer_sea/get_search")
    Call<HttpResponse<Map<String, Object>>> getSearchCustomerSea(@Body Map<String, Object> map);

    /**
     * Posts the batch change to batch_clue_mark; getMarks reads from the shared dictionary path.
     */
    @POST("crm/customer_sea/edit/batch_clue_mark")
    Call<HttpResponse<Object>> setMark(@Body Map<String, Object> map);

    /**
     * The ClueMark-typed binding of get_classify_dic; which dictionary is returned depends on the
     * map.
     */
    @POST("authority/dictionary/get_classify_dic")
    Call<HttpResponse<ClueMark>> getMarks(@Body Map<String, Object> map);

    /**
     * Returns a List of PhoneCheck from a path under customer_sea/claim.
     */
    @POST("crm/customer_sea/claim/after/before")
    Call<HttpResponse<List<PhoneCheck>>> checkPhoneNumber(@Body Map<String, Object> map);

    /**
     * Empty-body POST returning an ArrayList of WorkerTypeBean; getWorkerByWorkType posts to the
     * sibling worker/data path with a map.
     */
    @POST("worker/data/get/type")
    Call<HttpResponse<ArrayList<WorkerTypeBean>>> getWorkerType();

    /**
     * Returns an ArrayList of WorkerBean for the worker type given in the map.
     */
    @POST("worker/data/type/worker")
    Call<HttpResponse<ArrayList<WorkerBean>>> getWorkerByWorkType(@Body Map<String, Object> map);

    /**
     * 删除客户
     */
    @POST("crm/customer/delete_customer")
    Call<HttpResponse<Object>> deleteMyCustomer(@Body Map<String, Object> map);

    /**
     * 转移到客户池
     */
    @POST("crm/customer/return_to_sea")
    Call<HttpResponse<Object>> returnMyCustomer(@Body Map<String, Object> map);

    /**
     * Returns a SaleBeforeEntity. The path starts with customer rather than crm.
     */
    @POST("customer/pre/sales/detail")
    Call<HttpResponse<SaleBeforeEntity>> getSaleBeforeData(@Body Map<String, Object> map);

    /**
     * Write side of getWaterContent under the user watermark prefix; the result is untyped.
     */
    @POST("user/set/watermark/title")
    Call<HttpResponse<Object>> saveWaterData(@Body Map<String, Object> map);

    /**
     * 获取话题列表
     */
    @POST("dynamic/topic/summary")
    Call<HttpResponse<ArrayList<Topic>>> getTopicList(@Body Map<String, Object> map);

    /**
     * 根据标签获取动态
     */
    @POST("dynamic/topic/list")
    Call<HttpResponse<TopicDynamicResponse>> getDynamicsByTopic(@Body Map<String, Object> map);

    /**
     * 添加评论，以及回复评论
     */
    @POST("dynamic/comment/publish")
    Call<HttpResponse<DynamicComment>> postComment(@Body Map<String, Object> map);

    /**
     * 删除评论
     */
    @POST("dynamic/comment/delete")
    Call<HttpResponse<Object>> deleteComment(@Body Map<String, Long> map);

    /**
     * 删除动态
     */
    @POST("dynamic/delete")
    Call<HttpResponse<Object>> deleteDynamic(@Body Map<String, Long> map);

    /**
     * The add and del endpoints under dynamic/forbidden take the same map type and return untyped
     * payloads.
     */
    @POST("dynamic/forbidden/add")
    Call<HttpResponse<Object>> addDynamicForbidden(@Body Map<String, Object> map);

    /**
     * Reverses addDynamicForbidden through the del segment.
     */
    @POST("dynamic/forbidden/del")
    Call<HttpResponse<Object>> delDynamicForbidden(@Body Map<String, Object> map);

    /**
     * addOrderCustomerPhoneRecord, addCustomerPhoneRecord and this endpoint all take a map and
     * return untyped payloads; only their paths differ.
     */
    @POST("recommend/customer/call/phone")
    Call<HttpResponse<Object>> addRecommendCustomerPhoneRecord(@Body Map<String, Object> map);

    /**
     * Phone record under the crm/customer prefix.
     */
    @POST("crm/customer/call/phone")
    Call<HttpResponse<Object>> addCustomerPhoneRecord(@Body Map<String, Object> map);


    /**
     * Returns an untyped payload from the wisdom/bean prefix.
     */
    @POST("wisdom/bean/login/add")
    Call<HttpResponse<Object>> addScore(@Body Map<String, Object> map);


    /**
     * Returns a CustomerPhoneEntity; the map says which customer to look up.
     */
    @POST("crm/customer/lookup/phone")
    Call<HttpResponse<CustomerPhoneEntity>> checkPhoneFullNumber(@Body Map<String, Object> map);

    /**
     * Returns an untyped payload, so callers read only the wrapper.
     */
    @POST("crm/get/customer/is/cat")
    Call<HttpResponse<Object>> checkProjectStatus(@Body Map<String, Object> map);

    /**
     * 提交引导数据
     */
    @POST("um/user/guide")
    Call<HttpResponse<Object>> commitGuideData(@Body Map<String, Object> map);

    /**
     * Posts to the group recover path; the map carries the group id.
     */
    @POST("msg/group/recover")
    Call<HttpResponse<Object>> recoverGroupById(@Body Map<String, Object> map);

    /**
     * 设计方案
     */
    @POST("crm/customer/design/get/list")
    Call<HttpResponse<List<DesignSchemeBean>>> getCustomerDesignList(@Body Map<String, Object> map);

    /**
     * 设计方案详细信息
     */
    @POST("crm/customer/design/get")
    Call<HttpResponse<DesignDetail>> getCustomerDesignDetailData(@Body Map<String, Object> map);


    /**
     * Creates an approval entry from the map and returns an untyped payload.
     */
    @POST("approval/create")
    Call<HttpResponse<Object>> submitApplyEscape(@Body Map<String, Object> map);

    /**
     * Same path as getFriendsAll, but this version is a Call while getFriendsAll is an Observable.
     * Both parse an ArrayList of ContactsClass.
     */
    @POST("msg/contracts")
    Call<HttpResponse<ArrayList<ContactsClass>>> getContactClassList();

    /**
     * Takes a String-only map and returns an ArrayList of Friend.
     */
    @POST("msg/contract/detail/query")
    Call<HttpResponse<ArrayList<Friend>>> searchUser(@Body Map<String, String> map);

    //自定义表单
    @POST("wf/def/form/get/customer")
    Call<HttpResponse<List<DefinedForm>>> getUserDefinedForm();

    //获取操作日志最新一条数据
    @POST("crm/customer/detail/log/lastest")
    Call<HttpResponse<OperationLog>> getOperationLog(@Body Map<String, Object> map);

    //客户归档接口
    @POST("crm/customer/archive/update")
    Call<HttpResponse<PigeonholeResult>> updatePigeonholeStatus(@Body Map<String, Object> map);

    //设定或者修改头像
    @POST("um/logo")
    Call<HttpResponse<HashMap<String, Object>>> uploadAvatar(@Body MultipartBody body);

    //更改昵称
    @POST("um/nickname")
    Call<HttpResponse<Object>> updateNickname(@Body Map<String, String> map);

    //更新真实姓名
    @POST("um/username")
    Call<HttpResponse<Object>> updateUsername(@Body Map<String, String> map);

    //更新性别
    @POST("um/basic/update")
    Call<HttpResponse<Object>> updateGender(@Body Map<String, String> map);

    /**
     * This is the only GET here: it sends no body, and since the method has no parameters any
     * query has to be part of the path.
     */
    @GET("business/dep/getFormatted")
    Observable<HttpResponse<List<Children>>> getBusinsessInfo();


}
