/*
 * Mutable emoji record whose fields are filled by setters after the no-argument constructor; type
 * stays null until setType is called.
 */
package com.valtefen.xsoft.x6.entity;

/**
 * 表情。NORMAL 为输入框中的小表情（icon 为图片资源，emojiText 为其文字形式），
 * BIG_EXPRESSION 为以图片消息发送的大表情（bigIconPath 为 assets 中的路径，identityCode 为其编号）。
 */
public class EmojiIcon {

    /**
     * There are only two kinds, and which of the other fields matter depends on this value.
     */
    public enum Type {
        NORMAL,
        BIG_EXPRESSION
    }

    private Type type;
    private int icon;
    private String name;
    private String emojiText;
    /**
     * bigIconPath and identityCode have getters but no setters here, so code that uses the setters
     * can fill only type, icon, name and emojiText.
     */
    private String bigIconPath;
    private String identityCode;

    public EmojiIcon() {
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public String getIdentityCode() {
        return identityCode;
    }
}
