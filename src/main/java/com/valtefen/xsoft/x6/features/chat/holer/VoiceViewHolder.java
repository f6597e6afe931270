/*
 * Shows a voice message: its length, a playing animation or a static icon, and, for received
 * messages, an unheard dot and a progress indicator. Playback state comes from the adapter's
 * VoicePlaying, matched by message id. Like the video holder, it asks MessageUpdatePresenter for a
 * new remote URL when the local file is missing and the message is over six days old. The success
 * callback stores that URL and downloads again.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.MessageFileUpdateEntity;
import com.valtefen.xsoft.x6.features.chat.other.VoicePlaying;
import com.valtefen.xsoft.x6.features.chat.presenter.IMessageUpdatePresenter;
import com.valtefen.xsoft.x6.features.chat.presenter.MessageUpdatePresenter;
import com.valtefen.xsoft.x6.features.chat.view.IMessageUpdateView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;

public class VoiceViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> implements
        IMessageUpdateView {

    private ImageView vMsgContent;
    private ImageView ivReadStatus;
    private ChatAdapter chatAdapter;
    private int pos = -1;
    /**
     * Holds the message waiting for a new URL, and urlPos its row. Both are captured when the
     * request starts, so the refresh targets the row that asked.
     */
    private EMMessage urlMessage;
    private int urlPos = -1;

    public VoiceViewHolder(T binding) {
        super(binding);
        vMsgContent = itemView.findViewById(R.id.v_msg_content);
        ivReadStatus = itemView.findViewById(R.id.iv_read_status);
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);
        this.chatAdapter = adapter;
        this.pos = position;
        EMVoiceMessageBody messageBody = (EMVoiceMessageBody) (message.getBody());
        // A 12-second clip shows as 12" (seconds followed by a double quote).
        binding.setVariable(BR.timeLength, messageBody.getLength() + "\"");
        setPlaying(adapter.getVoicePlaying(), vMsgContent, message);
        // Only received messages show the unheard dot and progress. Progress is hidden once the
        // status is FAIL or SUCCESS and shown for any other status.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            ivReadStatus.setVisibility(message.isListened() ? View.GONE : View.VISIBLE);
            progress.setVisibility(message.status() == EMMessage.Status.FAIL
                    || message.status() == EMMessage.Status.SUCCESS ? View.GONE : View.VISIBLE);
        }
        if (TextUtils.isEmpty(messageBody.getLocalUrl()) || !new File(messageBody.getLocalUrl()).exists()) {
            // Same limit as the video holder: 518,400,000 ms, six days.
            long deadline = 6 * 24 * 60 * 60 * 1000;
            if (System.currentTimeMillis() - message.getMsgTime() > deadline && !TextUtils.isEmpty(messageBody
                    .getRemoteUrl()) && urlMessage == null) {
                urlMessage = message;
                urlPos = position;
                IMessageUpdatePresenter messageUpdatePresenter = new MessageUpdatePresenter(this);
                messageUpdatePresenter.updateOutofdateFileByUrl(messageBody.getRemoteUrl());
            }
        }
    }

    /**
     * Clears any running view animation first, so a rebound row never keeps animating for a
     * message that is no longer playing.
     */
    void setPlaying(VoicePlaying voicePlaying, ImageView vMsgContent, EMMessage message) {
        vMsgContent.clearAnimation();
        // Animates only when something is playing and its message id equals this message's id. The
        // drawable depends on direction: sent or received.
        if (voicePlaying != null && voicePlaying.isPlaying() && message.getMsgId().equals(voicePlaying
                .getMsgId())) {
            AnimationDrawable voiceAnimation;
            voiceAnimation = (AnimationDrawable) ContextCompat.getDrawable(vMsgContent.getContext(),
                    message.direct() == EMMessage.Direct.SEND ?
                            R.drawable.anim_chat_send_voice_playing : R.drawable
                            .anim_chat_received_voice_playing);
            vMsgContent.setImageDrawable(voiceAnimation);
            // getDrawable may return null, so the animation starts only when a drawable was
            // loaded.
            if (voiceAnimation != null) {
                voiceAnimation.start();
            }
        } else {
            vMsgContent.setImageResource(message.direct() == EMMessage.Direct.SEND ? R.drawable
                    .ic_chat_send_voice_play : R.drawable.ic_chat_received_voice_play);
        }
    }

    @Override
    public void handlerGetNewFileUrlSuccess(MessageFileUpdateEntity entity) {
        // Takes and clears the pending message at once. A response with an empty path, or with
        // nothing pending, changes nothing.
        EMMessage target = urlMessage;
        urlMessage = null;
        if (target == null || TextUtils.isEmpty(entity.getOss_path()))
            return;
        EMVoiceMessageBody messageBody = (EMVoiceMessageBody) target.getBody();
        messageBody.setRemoteUrl(entity.getOss_path());
        // The message is marked FAILED and saved with the new URL before downloadAttachment
        // fetches the audio again.
        messageBody.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.FAILED);
        EMClient.getInstance().chatManager().updateMessage(target);
        EMClient.getInstance().chatManager().downloadAttachment(target);
        if (urlPos >= 0 && chatAdapter != null) {
            chatAdapter.notifyItemChanged(urlPos);
        }
    }

    @Override
    public void handlerGetNewFileUrlFailed(String message) {
        urlMessage = null;
    }
}
