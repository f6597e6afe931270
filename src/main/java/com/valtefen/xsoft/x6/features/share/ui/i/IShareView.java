/*
 * Declares the view callbacks for the share feature: secret retrieval results, dynamic-post
 * forwarding and comment results, and a click hook that receives a chosen share target.
 */
package com.valtefen.xsoft.x6.features.share.ui.i;

import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.android.common.mvp.IBaseView;

public interface IShareView extends IBaseView {

    /**
     * ShareToChatFragment passes the chosen user, group chat, or search result here.
     */
    public interface ItemClickHelp{
        void onItemClick(Object  data);
    }
    public interface IShareToDynamicView extends IBaseView{
        /**
         *  动态转发
         */
        void handlerShareToDynamicSucceed(Object data,String content);
        void handlerShareToDynamicFailed(String message);
        /**
         * 新增动态评论
         */
        void handleSubmitCommentSucceed(DynamicComment dynamicComment);
        void handleSubmitCommentFailed(String message);
    }

    //---------------------------- 获取密钥 --------------------------------//
    public void handleGetSecretSucceed(String secret);

    public void handleGetSecretFailed(String message);


}
