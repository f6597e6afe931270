/*
 * Gson target for a small JSON object whose single operator key is parsed into a User and read
 * back through getOperator.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import com.valtefen.xsoft.x6.entity.User;
import com.google.gson.annotations.Expose;

/**
 * 客户操作提醒消息 content 属性里的 JSON：执行操作的人。
 */
public class CustomerOperation {
    @Expose
    private User operator;

    public CustomerOperation() {
    }

    public User getOperator() {
        return operator;
    }
}
