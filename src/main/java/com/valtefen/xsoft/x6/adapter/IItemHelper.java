/*
 * Callbacks for a list that supports dragging items to move them and dismissing them.
 */
package com.valtefen.xsoft.x6.adapter;

public interface IItemHelper {
    // 该方法是拖动过程中调用的方法,传入两个参数,分别为fromPosition和toPosition
    void itemMoved(int fromPosition, int toPosition);

    //删除数据
    void itemDismiss(int position);
}
