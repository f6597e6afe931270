/*
 * Mutable holder for one album entry in the photo picker, with a no-argument constructor and a
 * getter and setter for each field. It has no equals or hashCode, so two Album objects are equal
 * only when they are the same instance.
 */
package com.valtefen.xsoft.x6.features.photo.entity;

/**
 * 一个相册：名称、查询条件（"all" 为全部图片，否则为相册名）、图片数、最新一张的路径，
 * checked 为当前选中的相册。
 */
public class Album {
    private String name;
    private String query;
    private int count;
    private String recent;
    /**
     * The flag lives on each object, so keeping a single album checked depends on callers clearing
     * it on the album that was checked before.
     */
    private boolean checked;

    public Album() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRecent() {
        return recent;
    }

    public void setRecent(String recent) {
        this.recent = recent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
