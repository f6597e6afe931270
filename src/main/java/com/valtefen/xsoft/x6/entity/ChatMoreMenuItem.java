/*
 * Menu entry whose id, name and icon are set only by the constructor and exposed through getters,
 * with no setters to change them later.
 */
package com.valtefen.xsoft.x6.entity;

/**
 * 聊天输入栏“更多”面板中的一项：编号、名称和图标。
 */
public class ChatMoreMenuItem {
    private int id;
    private String name;
    private int icon;

    public ChatMoreMenuItem(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
