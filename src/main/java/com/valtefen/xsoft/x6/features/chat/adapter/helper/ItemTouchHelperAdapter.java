/*
 * Contract for an adapter to reorder its items when a dragged item moves positions.
 */
package com.valtefen.xsoft.x6.features.chat.adapter.helper;

/**
 * @summary: 接口：当ItemTouchHelper检测到用户已将项目从一个位置拖到另一个位置时，由Adapter实现。
 */

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

}
