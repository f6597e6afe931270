package com.valtefen.xsoft.x6.features.dynamic.presenter;

import android.text.Editable;

import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicCompany;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;

/**
 * DynamicPresenter implements this interface. Its load and like methods need the main-list view,
 * and its submit methods need the publish view.
 */
public interface IDynamicPresenter extends IBasePresenter {
    /**
     * 加载动态列表进行分页处理
     * （加载上一页或者下一页）
     *
     * @param timestamp the request time sent to the server, in seconds
     * @param localId 记录本地最后一条动态id，用于增量加载
     * @param isLoadCache 是否只加载本地缓存数据
     */
    void getMainDynamics(final long timestamp, final long localId, final boolean isLoadCache);

    /**
     * 动态页加载列表进行分页处理
     * @param userId 用户ID
     * @param page   the page to load, from 0
     */
    void getDynamicList(final long userId, final int page);

    /**
     * 根据话题加载动态列表进行分页处理
     * （加载上一页或者下一页）
     *
     * @param topicName 话题名或者搜索词
     * @param page  用于判断加载哪一页，对其处理也会有所不同
     */
    void getDynamicByTopic(String topicName, final int page);

    /**
     * 提交转发的动态
     * @param text    动态内容
     * @param visible 显示模式
     * @param dynamic 被转发的动态
     */
    void submitShareDynamic(final Editable text, final int visible, final BaseDynamic<?> dynamic);

    /**
     * 提交点赞事件
     *
     * @param like 提交点赞事件数据用户数据
     * @param position 点赞项位置，用于恢复点赞状态
     */
    void submitLike(final DynamicLike like, final int position);

    /**
     * 提交动态
     * @param content 内容
     * @param visible 显示模式
     * @param photos  动态对应的图片
     * @param videoToH5dBean  动态对应的视频
     */
    void submitDynamic(final Editable content, final int visible, final ArrayList<MediaImage> photos, final
    VideoToH5dBean videoToH5dBean);

    /**
     * 转发我的知识的动态
     */
    void submitShareKnowledge(final Editable content, final int visible, final Dynamic dynamic);

    /**
     * In DynamicPresenter this follows the other submit methods, showing the publish view's
     * progress before handing the content, visibility and DynamicCompany to the model.
     */
    void submitDynamicCompay(final Editable content, final int visible, final DynamicCompany dc);
}
