/*
 * Shows a video message thumbnail and a progress indicator, and recovers expired attachments. When
 * the local file is gone and the message is older than six days, it asks MessageUpdatePresenter
 * for a new remote URL. The handler callbacks then update the message through EMClient, restart
 * the download and refresh the row. updateMessage allows only one request at a time per holder.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.MessageFileUpdateEntity;
import com.valtefen.xsoft.x6.features.chat.presenter.IMessageUpdatePresenter;
import com.valtefen.xsoft.x6.features.chat.presenter.MessageUpdatePresenter;
import com.valtefen.xsoft.x6.features.chat.view.IMessageUpdateView;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

import java.io.File;

public class VideoViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> implements
        IMessageUpdateView {

    private SimpleDraweeView vMsgContent;
    /**
     * Adapter and position come from the latest bind and are used by the success callback to
     * redraw the row.
     */
    private ChatAdapter adapter;
    private int position = -1;
    /**
     * Non-null while a URL refresh is pending. It blocks further requests and tells the callback
     * which message to update.
     */
    private EMMessage updateMessage;

    public VideoViewHolder(T binding) {
        super(binding);
        vMsgContent = itemView.findViewById(R.id.v_msg_content);
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);
        this.adapter = adapter;
        this.position = position;
        final EMVideoMessageBody videoMessageBody = (EMVideoMessageBody) (message.getBody());
        setVideoThumbnail(videoMessageBody);
        if (progress != null) {
            int downloadStatus = message.getIntAttribute("downloadStatus", 0);
            // The indicator shows when the "downloadStatus" attribute is 1 or the SDK reports
            // INPROGRESS, and is hidden otherwise.
            progress.setVisibility(downloadStatus == 1 || message.status() == EMMessage
                    .Status.INPROGRESS ? View.VISIBLE : View.GONE);
        }
        if (TextUtils.isEmpty(videoMessageBody.getLocalUrl()) || !new File(videoMessageBody.getLocalUrl()).exists()) {
            // 文件不存在,默认过期时间6天
            long deadline = 6 * 24 * 60 * 60 * 1000;
            if (System.currentTimeMillis() - message.getMsgTime() > deadline && !TextUtils.isEmpty(videoMessageBody
                    .getRemoteUrl()) && updateMessage == null) {
                updateMessage = message;
                IMessageUpdatePresenter messageUpdatePresenter = new MessageUpdatePresenter(this);
                messageUpdatePresenter.updateOutofdateFileByUrl(videoMessageBody.getRemoteUrl());
            }
        }
    }

    /**
     * Prefers an existing local thumbnail file and returns there. Otherwise it loads the remote
     * thumbnail URL, then, if a local URI is also present, issues that load after it on the same
     * view.
     */
    private void setVideoThumbnail(EMVideoMessageBody videoMessageBody) {
        String thumbnailUrl = videoMessageBody.getThumbnailUrl();
        String localThumb = videoMessageBody.getLocalThumb();
        if (!TextUtils.isEmpty(localThumb)) {
            File file = new File(localThumb);
            if (file.exists()) {
                FrescoUtil.loadImage(Uri.fromFile(file), vMsgContent);
                return;
            }
        }
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            FrescoUtil.loadImage(Uri.parse(thumbnailUrl), vMsgContent);
        }
        if (videoMessageBody.getLocalUri() != null) {
            FrescoUtil.loadImage(videoMessageBody.getLocalUri(), vMsgContent);
        }
    }

    @Override
    public void handlerGetNewFileUrlSuccess(MessageFileUpdateEntity entity) {
        // Clearing the field first lets a later bind start a new request, even when this response
        // is unusable.
        EMMessage target = updateMessage;
        updateMessage = null;
        if (TextUtils.isEmpty(entity.getOss_path()) || target == null)
            return;
        EMVideoMessageBody messageBody = (EMVideoMessageBody) target.getBody();
        messageBody.setRemoteUrl(entity.getOss_path());
        // The download status is set to FAILED before updateMessage stores the new URL and
        // downloadAttachment fetches the file again.
        messageBody.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.FAILED);
        EMClient.getInstance().chatManager().updateMessage(target);
        EMClient.getInstance().chatManager().downloadAttachment(target);
        // Uses the position from the most recent bind, not the one in effect when the request
        // started.
        if (position >= 0 && adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void handlerGetNewFileUrlFailed(String message) {
        updateMessage = null;
    }
}
