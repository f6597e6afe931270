package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.entity.dispatching.Emp;
import com.android.common.mvp.IBaseModel;

import java.util.List;
import java.util.Map;

/**
 * 派工model：
 * crm模块
 */

public interface IDispatchingWorkersModel extends IBaseModel {

    //查询派工list
    void queryWorkers(long customerId);
    //派工方法
    void dispatchingWorker(String workType, List<Map<String, Object>> workList, long customerId);
    //删除派工方法
    void deleteWorker(Emp emp, long customerId);

}
