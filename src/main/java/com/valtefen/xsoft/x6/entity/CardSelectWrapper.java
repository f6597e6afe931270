/*
 * Holds a list of parcelable items to choose from and the index of the chosen one.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcelable;

import java.util.List;

public class CardSelectWrapper {
    /**
     * 要选择的内容列表
     */
    private List<Parcelable> parcelableList;
    /**
     * 当前选择的item
     */
    private int selectedPos;
}
