/*
 * Callbacks for the customer pool screen: filter items, pool entries, claiming, departments, batch
 * phone checks, deletion and distribution, each with its own success and failure method.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ICustomerSeaView extends IBaseView {

    /*获取筛选项*/
    void handlerLoadSelectItemSuccess(Map<String, Object> result);

    /**
     * Filter items arrive as an untyped Map, so implementers cast each value themselves.
     */
    void handlerLoadSelectItemFailed(String msg);

    /*加载客户公海数据*/
    void handlerLoadCustomerSeaSuccess(ArrayList<CustomerSea> result);

    /**
     * Only this failure callback carries isNoPermission, and the matching success callback does
     * not.
     */
    void handlerLoadCustomerSeaFailed(String msg, boolean isNoPermission);

    /*领取联系人*/
    void handlerGetCustomerSuccess(String msg);

    /**
     * Claim, delete and distribute results pass a string on success and a tip or message on
     * failure.
     */
    void handlerGetCustomerFailed(String msg);

    /*加载公海部门*/
    void handlerGetDepartmentSuccess(ArrayList<Department> result);

    void handlerGetDepartmentFailed(String msg);

    /*批量检测手机号*/
    void handlerCheckPhoneNumberSuccess(List<PhoneCheck> response);

    /**
     * The batch phone check returns a List of PhoneCheck, while the other lists in this interface
     * are ArrayLists.
     */
    void handlerCheckPhoneNumberFailed(String tip);

    /*删除*/
    void handlerDelCustomerSuccess(String response);

    void handlerDelCustomerFailed(String tip);

    /*分配*/
    void handlerDisCustomerSuccess(String response);

    void handlerDisCustomerFailed(String tip);
}
