/*
 * Collects the app's shared constants as static members of nested classes, which act as
 * namespaces: database and paging defaults, a phone-number pattern, integer codes for chat,
 * approval, group and notification types, string keys for extras and message attributes, relative
 * H5 page paths, and intent action names. HttpConfig is the only part with state. It builds one
 * OkHttpClient when the class is first loaded. It also holds two mutable base URLs that stay null
 * until AppRetrofitFactory.init assigns them. AppRetrofit reads both the client and
 * RETROFIT_HTTP_URL, and Retrofit's builder does not accept a null base URL, so init has to come
 * first.
 */
package com.valtefen.xsoft.x6;

import com.valtefen.xsoft.x6.http.HttpInterceptor;
import com.valtefen.xsoft.x6.http.OkHttpCookie;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Abstract and made only of static members and nested types, so it cannot be instantiated and is
 * used purely as a namespace.
 */
public abstract class AppConstants {
    public static final String DATABASE_NAME = "x6_database.db";
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * Matches an optional "+86" or "86" prefix followed by seven or more digits, with no upper
     * bound. Under a whole-string match, "+861234567" passes (prefix plus seven digits) and
     * "123456" fails with only six digits. With find(), any run of seven digits inside longer text
     * also matches.
     */
    public static final String REGEX_PHONE = "((\\+86)|(86))?\\d{7,}";

    public static final class ChatType {
        public static final int GROUP = 2;
        public static final int SINGLE = 1;
    }

    /**
     * 在线问答节点阶段
     */
    public final class ChatContentStage {
        /**
         * Codes run from 1 to 9 for the stages, plus 13 for the knowledge base; 10 to 12 are not
         * defined here. The class is inner (non-static), but these fields are compile-time
         * constants, so AppConstants.ChatContentStage.DESIGN is read without any instance.
         */
        public static final int ACCEPTANCE = 8; //验收添加
        public static final int CONSTRUCTION = 6; //施工添加
        public static final int CONTRACT = 4; //签约添加
        public static final int DESIGN = 2; //设计添加
        public static final int INSPECTION = 7; //巡检添加
        public static final int KNOWLEDGE = 13; //知识库
        public static final int MATERIAL = 5; //材料添加
        public static final int MEASURE_ROOM = 1; //测量房屋
        public static final int QUOTED_PRICE = 3; //报价添加
        public static final int RECEIPT = 9; //验收交接添加
    }

    /**
     * 环信固定账号
     */
    public final class EmAccount {
        /**
         * 管理员
         */
        public static final String ADMIN = "admin";
        /**
         * Fixed account names compared as exact strings, so a change in case or underscores gives
         * a different account.
         */
        public static final String ACCOUNT_ADMIN_DYNAMIC = "admin_dynamic";
        public static final String SYS_ALERT_APPROVAL = "sys_alert_approval";
        public static final String SYS_ALERT_CUSTOMER = "sys_alert_customer";
        public static final String SYS_ALERT_MSG = "sys_alert_msg";
    }

    public final class MimeTypes {
        public static final String JPEG = "image/jpeg";
    }

    /**
     * 审批状态
     */
    public final class ApprovalStatus {
        /**
         * Codes run from 0 to 4. NOT_APPROVED is 0, which is also the default value of an unset
         * int field, so an uninitialised status reads as not approved.
         */
        public static final int APPROVED = 2;

        public static final int APPROVING = 1;

        public static final int NOT_APPROVED = 0;

        public static final int REFUSED = 3;

        public static final int UNDO = 4;
    }

    /**
     * 操作来源
     */
    public interface OperateSource {
        /**
         * Interface fields are implicitly public static final. The two strings distinguish the
         * public customer pool from the user's own customer list.
         */
        String CUSTOMER_SEA = "sea"; // 客户公海
        String MY_CUSTOMER_LIST = "customer";   //我的客户列表
    }

    public abstract static class ChatMessages {
        public static final String MESSAGE_ATTR_EMOJI_ID = "em_expression_id";
        public static final String MESSAGE_ATTR_IS_BIG_EMOJI = "em_is_big_expression";
    }

    /**
     * 类型
     */
    public abstract class EmSysNotifyType {
        /**
         * Codes are not contiguous: 1 to 8, 11, 14 and 1001 are defined, plus the negative values
         * -1 (revoke) and -2 (system admin). A new type must avoid every value already listed.
         */
        public static final int APPROVAL = 3; // 审批通知类型

        public static final int DISTRIBUTION_CUSTOMER = 2;

        public static final int DYNAMIC_FORWARD = 5;

        public static final int DYNAMIC_MENTIONED = 1;

        public static final int DYNAMIC_NOTIFY = 4;

        /**
         * A separate value from KNOWLEDGE_BASE (11), so a check against one of the two knowledge
         * codes never matches the other.
         */
        public static final int KNOWLEDGE_1001 = 1001;

        public static final int KNOWLEDGE_BASE = 11; // 知识库
        public static final int PROJECT_SHARE = 8;

        /**
         * 撤销消息
         */
        public static final int REVOKE_MESSAGE = -1;

        /**
         * 系统管理员
         */
        public static final int SYSTEM_ADMIN = -2;

        public static final int TASK = 14;
        public static final int WORK_REPORT_CC = 6;

        public static final int WORK_REPORT_MARKING = 7;
    }

    public abstract static class CompanyDeatil {
        /**
         * Relative paths with no leading slash, so they resolve against whatever base URL they are
         * appended to.
         */
        public static final String COMPANY_DETAIL = "m-website/home";
        public static final String CUSTOMER_DETAIL = "m-client/shared/decoration";
    }

    public abstract static class CrmPath {
        /**
         * Every path here except H5_TRIAL puts the page route after "#", in the URL fragment. The
         * server only receives the "H5/" part, and the route after "#" is handled in the page
         * itself.
         */
        public static final String ACCEPTANCE = "H5/#/acceptance";  //验收
        public static final String APPLY = "H5/#/apply";    //申请
        public static final String APPROVAL = "H5/#/approval";  //审批
        public static final String APPROVAL_NOTICE_DETAIL = "H5/#/custom-approval/detail"; // 审批知会
        public static final String CHANGE_ORDER = "H5/#/change";    //变更
        public static final String CONSTRUCTION = "H5/#/construction";  //开工
        public static final String CONTRACT = "H5/#/contract";  //合同
        public static final String DESIGN = "H5/#/design";  //风格
        public static final String EVALUATE = "H5/#/evaluate";  //评价
        public static final String FILE = "H5/#/file";  //档案
        public static final String H5_APPLY_ADD = "H5/#/custom-approval/add"; //添加审批知会
        public static final String H5_APPLY_DETAIL = "H5/#/apply/detail";
        public static final String H5_COMPLAIN = "H5/#/complain";  //维权
        public static final String H5_COMPLAIN_MINE = "H5/#/complain/mine"; //我的维权单据
        public static final String H5_CRM = "H5/#/crm/customer/log";    //服务
        public static final String H5_CRM_ADD = "H5/#/crm/add";
        public static final String H5_CUSTOMER_CENTER = "H5/#/customer-center";
        public static final String H5_CUSTOMER_PROSECUTE_ADD = "H5/#/customer/prosecute/add";   // 客户反馈-添加
        public static final String H5_ENTERPRISE_REPORT = "H5/#/enterprise-report";
        public static final String H5_KNOWLEDGE = "H5/#/knowledge";
        public static final String H5_KNOWLEDGE_DETAIL = "H5/#/knowledge/detail";
        public static final String H5_MATERIAL = "H5/#/material";   //材料
        public static final String H5_MATERIAL_ORDER = "H5/#/place-order";
        public static final String H5_REPAIR = "H5/#/repair";
        public static final String H5_REPAIR_MINE = "H5/#/repair/mine"; //我的报修单据详情
        public static final String H5_SHARED_PORTAL = "H5/#/shared/portal";
        public static final String H5_SHARED_PROJECT = "H5/#/shared/project";
        public static final String H5_TASK = "H5/#/task/detail";    // 任务
        public static final String H5_TELL_MESSAGE = "H5/#/tell/message";
        /**
         * The only entry without a "#" route: a static HTML file path that is fetched directly.
         */
        public static final String H5_TRIAL = "static/H5/trial.html";

        public static final String H5_USER_DEFINED_FORM = "H5/#/custom-form";
        public static final String H5_WORK_REPORT_DETAIL = "H5/#/work/report/detail";
        public static final String INSPECTION = "H5/#/inspection";  //巡检
        public static final String MEASURE = "H5/#/house-survey";   //量房
        public static final String PAYMENT = "H5/#/payment";   //回款
        public static final String PRICE = "H5/#/price";   //报价
        public static final String PROCEED = "H5/#/proceed";   //进程
        public static final String SHOUQIAN = "H5/#/presale";   //售前
        public static final String WORK_REPORT = "H5/#/work/report"; // 工作汇报
    }


    public abstract static class Photo {
        public static final String KEY_MAX_CHOICE_NUMBER = "maxChoiceNumber";
    }

    /**
     * 文本格式化处理
     */
    public abstract static class FormatString {

        /**
         * 艾特某人
         */
        public static final String DYNAMIC_TA_FORMAT = "[@%s@]";

        public static final String DYNAMIC_TA_REGEX = "\\[@(\\d+)@\\]";

        /**
         * 话题
         */
        public static final String DYNAMIC_TOPIC_REGEX = "#([^#]+?)#";
    }

    /**
     * 组类型
     */
    public abstract static class GroupType {
        public static final int TYPE_BUSINESS = 1;

        public static final int TYPE_BUSINESS_FULL = 2;

        public static final int TYPE_DEPARTMENT = 3;

        public static final int TYPE_NORMAL = 0;

        public static final int TYPE_SERVER = 4;
    }

    public abstract static class HttpConfig {
        /**
         * Null until AppRetrofitFactory.init parses the configured base URL into it. Not final, so
         * a later init call replaces it.
         */
        public static HttpUrl BASE_HTTP_URL;
        /**
         * Derived in AppRetrofitFactory.init by appending "api/" to the base URL. For example, a
         * base whose path is "/" gets the path "/api/", which ends in the slash that Retrofit base
         * URLs require.
         */
        public static HttpUrl RETROFIT_HTTP_URL;

        /**
         * A single client created on first access to HttpConfig, with connect, read and write
         * timeouts of one minute each. Because AppRetrofit passes this client to every Retrofit
         * instance, all services share one cookie jar and one interceptor.
         */
        public static final OkHttpClient OK_HTTP_CLIENT = NBSOkHttp3Instrumentation.builderInit()
                .connectTimeout(1, TimeUnit.MINUTES) // 连接超时
                .readTimeout(1, TimeUnit.MINUTES) // 服务器响应超时
                .writeTimeout(1, TimeUnit.MINUTES) // 发送请求延时
                .cookieJar(new OkHttpCookie())
                .addInterceptor(new HttpInterceptor())
                .build();
    }

    public abstract static class Keys {
        /**
         * Literal key strings that let the writer and the reader of a value agree on the same
         * name. Several values repeat in EmKeys ("position", "type").
         */
        public static final String KEY_CLICK_POSITION = "clickPosition";
        public static final String KEY_CONFIG_ID = "config_id";
        public static final String KEY_CONFIG_NAME = "config_name";
        public static final String KEY_CONTACT = "contact"; // 联系人
        public static final String KEY_CURRENT_PAGE = "currentPage";
        /**
         * Uses "customerId", which differs from the "customer_id" key that AppPreference stores
         * internally, so the two keys cannot be swapped.
         */
        public static final String KEY_CUSTOMER_ID = "customerId";
        public static final String KEY_DATA = "data";
        public static final String KEY_FILE_PATH = "filePath";
        public static final String KEY_FRIEND = "friend";
        public static final String KEY_ID = "id";
        public static final String KEY_LOCATION = "location";
        public static final String KEY_MESSAGES = "messages";
        public static final String KEY_MOBILE_NUMBER = "mobileNumber";
        public static final String KEY_PASSWORD = "password";

        /**
         * 手机号码key
         */
        public static final String KEY_PHONE_NUM = "PHONE_NUMBER";
        /**
         * Same string as EmKeys.KEY_POSITION. Either constant reads the same entry.
         */
        public static final String KEY_POSITION = "position";

        public static final String KEY_SEARCH_TEXT = "searchText";
        public static final String KEY_TITLE = "title";
        public static final String KEY_TK = "tk";

        public static final String KEY_TYPE = "type";
        public static final String KEY_USER = "user";   // 用户
        public static final String KEY_USER_ID = "uid";
        public static final String KEY_USER_NAME = "username";
        public static final String RESULT_DATA = "resultData";
    }

    public abstract static class LoadImageType {
        public static final String COMMON = "common";
        public static final String GROUP = "group";
        public static final String IMG = "img";
        public static final String THUMB = "thumb";
    }

    public abstract static class EaseConstant {
        /**
         * Same string as EmKeys.KEY_CHAT_TYPE, so values written under either constant are found
         * under the other.
         */
        public static final String KEY_CHAT_TYPE = "chatType";
    }

    public abstract static class EmKeys {
        /**
         * The only upper-case value in this group. The rest are camelCase or lower-case keys, and
         * lookups are case-sensitive.
         */
        public static final String ACTION_REVOKE_FLAG = "REVOKE_FLAG";
        public static final String KEY_BUSINESS_ID = "businessid";
        public static final String KEY_CHAT_TYPE = "chatType";
        public static final String KEY_CONTENT = "content";
        /**
         * All lower-case ("msgtype"), unlike the camelCase keys around it, and distinct from
         * KEY_TYPE ("type").
         */
        public static final String KEY_EXT_MSG_TYPE = "msgtype";

        /**
         * 用户性别(true:男)
         */
        public static final String KEY_FROM_GENDER = "fromGender";

        /**
         * 发送者环信
         */
        public static final String KEY_FROM_HX = "fromHx";

        /**
         * 发送者id
         */
        public static final String KEY_FROM_ID = "fromId";

        /**
         * 发送者头像
         */
        public static final String KEY_FROM_LOGO = "fromLogo";

        /**
         * 发送者姓名
         */
        public static final String KEY_FROM_NAME = "fromName";

        /**
         * 昵称
         */
        public static final String KEY_FROM_NICKNAME = "fromNickname";
        /**
         * Two separate group identifiers exist, "groupId" and "hxGroupId", stored under different
         * keys and not interchangeable.
         */
        public static final String KEY_GROUP_ID = "groupId";

        /**
         * 组类型
         */
        public static final String KEY_GROUP_TYPE = "groupType";

        /**
         * 环信群组id
         */
        public static final String KEY_HX_GROUP_ID = "hxGroupId";

        /**
         * 群成员数
         */
        public static final String KEY_MEMBER_COUNT = "memberCount";
        public static final String KEY_MESSAGE = "message";
        public static final String KEY_MESSAGE_ID = "msgId";
        public static final String KEY_MESSAGE_LIST = "messageList";
        /**
         * Identical to Keys.KEY_POSITION.
         */
        public static final String KEY_POSITION = "position";

        /**
         * 在线问答节点阶段
         */
        public static final String KEY_STAGE = "stage";

        /**
         * The "to" keys mirror the "from" keys with the same suffixes (Gender, Hx, Id, Logo,
         * Name). There is no nickname counterpart on the receiving side.
         */
        public static final String KEY_TO_GENDER = "toGender";
        public static final String KEY_TO_HX = "toHx";
        public static final String KEY_TO_ID = "toId";
        public static final String KEY_TO_LOGO = "toLogo";
        public static final String KEY_TO_NAME = "toName";
        /**
         * Identical to Keys.KEY_TYPE.
         */
        public static final String KEY_TYPE = "type";
    }

    /**
     * Each action is the package name plus ".intent.action." and a suffix, and receivers match on
     * the full string. ACTION_MESSAGE_CMD_RECEIVED carries the suffix MESSAGE_REVOKE_RECEIVED, so
     * filters must use the constant rather than a string built from its name.
     */
    public abstract static class IntentActions{
        /**
         * 点击通知栏
         */
        public static final String ACTION_CLICK_NOTIFICATION = "com.valtefen.xsoft.x6.intent.action.CLICK_NOTIFICATION";
        /**
         * 接收的EMMessage类型
         */
        public static final String ACTION_MESSAGE_RECEIVED = "com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED";
        /**
         * 透传信息
         */
        public static final String ACTION_MESSAGE_CMD_RECEIVED = "com.valtefen.xsoft.x6.intent.action.MESSAGE_REVOKE_RECEIVED";
        /**
         * 接收消息状态变化
         */
        public static final String ACTION_MESSAGE_CHANGED_RECEIVED = "com.valtefen.xsoft.x6.intent.action.MESSAGE_CHANGED_RECEIVED";
        /**
         * 标记消息已读
         */
        public static final String ACTION_MESSAGE_MARK_READ = "com.valtefen.xsoft.x6.intent.action.MESSAGE_MARK_READ";
        /**
         * 消息“已收到”回执
         */
        public static final String ACTION_MESSAGE_DELIVERY_ACK_RECEIVED = "com.valtefen.xsoft.x6.intent.action.MESSAGE_DELIVERY_ACK_RECEIVED";
        /**
         * 消息“已读”回执
         */
        public static final String ACTION_MESSAGE_READ_ACK_RECEIVED = "com.valtefen.xsoft.x6.intent.action.MESSAGE_READ_ACK_RECEIVED";
        /**
         * 与服务器连接冲突
         */
        public static final String ACTION_EMCHAT_CONNECTION_CONFLICT = "com.valtefen.xsoft.x6.intent.action.EMCHAT_CONNECTION_CONFLICT";
        /**
         * 当前账号在其它设备登录
         */
        public static final String ACTION_EMCHAT_USER_REMOVED = "com.valtefen.xsoft.x6.intent.action.EMCHAT_USER_REMOVED";

    }
}
