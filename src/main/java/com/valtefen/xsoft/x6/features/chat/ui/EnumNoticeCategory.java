/*
 * Pairs each notice category number with the account string that marks its messages, and maps an
 * account string back to its category.
 */
package com.valtefen.xsoft.x6.features.chat.ui;

public enum EnumNoticeCategory {

    FEEDBACK(1, "sys_alert_customer"), //客户消息
    SYS_ALERTS(2, "sys_alert_msg"), //预警消息
    APPROVAL(3, "sys_alert_approval");//审批消息

    private final int category;
    private final String account;

    EnumNoticeCategory(int category, String account) {
        this.category = category;
        this.account = account;
    }

    public int getCategory() {
        return category;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Scans the constants in declaration order and returns the first whose account equals the
     * argument. An unknown or null account returns null.
     */
    public static EnumNoticeCategory getValue(String account) {
        EnumNoticeCategory[] values = values();
        for (EnumNoticeCategory value : values) {
            if (value.account.equals(account)) {
                return value;
            }
        }
        return null;
    }
}
