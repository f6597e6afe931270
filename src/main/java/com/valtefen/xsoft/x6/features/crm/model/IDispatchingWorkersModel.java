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
    void queryWorkers(long orderId);
    //派工方法
    void dispatchingWorker(String remark, List<Map<String, Object>> listWorker, long orderId);
    //删除派工方法
    void deleteWorker(Emp em, long orderId);

}
