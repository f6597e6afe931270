package com.valtefen.xsoft.x6.features.chat.adapter.helper;

/**
 * @summary: 接口：onItemSelected和onItemClear被定义为在回调中调用    onSelectedChanged和clearView from ItemTouchHelper.Callback。
 */

public interface ItemTouchHelperViewHolder {

    /**
     * 当项目被选择时触发
     */
    void onItemSelected();

    /**
     * 当项目完成已被选择，或需要完全还原时触发
     */
    void onItemClear();

}
