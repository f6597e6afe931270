/*
 * Holds a name and its sort letters; the name can only be written here, while the sort letters can
 * be written and read.
 */
package com.valtefen.xsoft.x6.features.contacts.sortutil;

/**
 * 描述：一个名字和它拼音的首字母，成员列表按首字母分组时用
 */
public class SortModel {
    private String name;
    private String sortLetters;

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
