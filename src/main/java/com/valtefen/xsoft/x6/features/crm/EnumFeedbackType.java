/*
 * Maps each feedback category to a display label, a drawable icon and a numeric stage code, and
 * turns a stage code back into its constant, label or icon by a linear search over values(). Stage
 * codes are not contiguous: they run 1 to 9, then 12, 15 and 18.
 */
package com.valtefen.xsoft.x6.features.crm;

import com.valtefen.xsoft.x6.R;

public enum EnumFeedbackType {
    MEASURE_ROOM("量房", R.drawable.ic_mearusre, 1),
    DESIGN("设计", R.drawable.ic_design, 2),
    QUOTED_PRICE("报价", R.drawable.ic_price, 3),
    CONTRACT("合同", R.drawable.ic_contract, 4),
    MATERIAL("材料", R.drawable.ic_material, 5),
    CONSTRUCTION("施工", R.drawable.ic_construct, 6),
    INSPECTION("巡检", R.drawable.ic_inspect, 7),
    ACCEPTANCE("验收", R.drawable.ic_accept, 8),
    RECEIPT("收款", R.drawable.ic_receipt, 9),
    CHANGE_ORDER("变更单", R.drawable.ic_change_order, 12),
    /**
     * Shares ic_price with QUOTED_PRICE, so an icon does not identify a single constant.
     */
    STAND_QUOTED_PRICE("标准报价", R.drawable.ic_price, 15),
    SELF_DEFINE_FORM("项目表单", R.drawable.pic_self_define_form_icon, 18);

    private String name;

    private int icon;

    private int stage;

    EnumFeedbackType(String name, int icon, int stage) {
        this.name = name;
        this.icon = icon;
        this.stage = stage;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getStage() {
        return stage;
    }

    /**
     * Returns the first constant whose stage equals the argument, or null when none matches; for
     * example getValue(10) is null because no constant uses 10.
     */
    public static EnumFeedbackType getValue(int stage) {
        for (EnumFeedbackType value : values()) {
            if (value.getStage() == stage) {
                return value;
            }
        }

        return null;
    }

    /**
     * Same search as getValue but yields the label, again null for an unknown stage.
     */
    public static String getName(int stage) {
        for (EnumFeedbackType value : values()) {
            if (value.getStage() == stage) {
                return value.getName();
            }
        }

        return null;
    }

    /**
     * Yields 0 instead of a drawable id when the stage is unknown, so getIcon(13) returns 0.
     */
    public static int getIcon(int stage) {
        EnumFeedbackType value = getValue(stage);
        return value == null ? 0 : value.getIcon();
    }
}
