/*
 * Plays chat voice messages one at a time from each message's local file, and asks the chat
 * adapter to redraw the affected rows. A tap on the message that is playing stops it. A tap on
 * another message stops the old one first and then starts the new one. The file is prepared and
 * started synchronously. Completion, errors and stop release the player and forget the message.
 * getMsgId and getPosition expose the current message to callers.
 */
package com.valtefen.xsoft.x6.features.chat.other;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.features.chat.holer.VoiceViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;
import java.io.IOException;

public class VoicePlaying {
    private static final String TAG = "VoicePlaying";
    private MediaPlayer mediaPlayer;
    private ChatAdapter mAdapter;
    private Context mContext;
    //当前点击的位置
    private int position;
    private VoiceViewHolder mViewHolder;
    /**
     * Last message started, or null; matched by message id string, not by object identity.
     */
    private EMMessage oldMessage;

    public VoicePlaying(Context context, ChatAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    private void stop(int position) {
        stopPlay();
        update(position);
        mViewHolder = null;
        oldMessage = null;
    }

    public synchronized void startPlay(VoiceViewHolder viewHolder) {
        EMMessage message = mAdapter.getItem(viewHolder.getAdapterPosition());
        if (message == null)
            return;
        if (oldMessage != null) {
            // Same id and playing means the tap stops playback; same id but stopped falls through
            // and plays it again.
            if (message.getMsgId().equals(oldMessage.getMsgId())) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (mViewHolder != null) {
                        stop(mViewHolder.getAdapterPosition());
                    }
                    return;
                }
            } else {
                if (mViewHolder != null) {
                    stop(mViewHolder.getAdapterPosition());
                }
            }
        }
        position = viewHolder.getAdapterPosition();
        mViewHolder = viewHolder;
        oldMessage = message;
        // Releases any player that survived the checks above before creating a new one.
        stopPlay();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Uses the holder's live position so the right row is redrawn even if rows shifted
                // during playback.
                stop(mViewHolder.getAdapterPosition());
                Log.i(TAG, "onCompletion");
            }
        });
        // The holder is expected to show a voice message; any other body type fails this cast.
        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
        String localPath = voiceBody.getLocalUrl();
        Log.i(TAG, "localPath " + localPath);
        File file = new File(localPath);
        // If the local file is absent nothing plays, but the message is still recorded and its row
        // redrawn.
        if (file.exists()) {
            try {
                mediaPlayer.setDataSource(mContext, Uri.fromFile(file));
                // prepare blocks the calling thread until the file is ready, so start can follow
                // immediately.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the message is stopped and forgotten, using the position saved
                // earlier in this call.
                stop(position);
            }
        }
        update(position);
    }

    private void update(int position) {
        mAdapter.notifyItemChanged(position);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Keeps the message and holder, so getMsgId still returns the last id after destroy.
     */
    public void onDestroy() {
        stopPlay();
        update(position);
    }

    public String getMsgId() {
        // null means no message is selected.
        return oldMessage == null ? null : oldMessage.getMsgId();
    }

    public int getPosition() {
        return mViewHolder == null ? -1 : mViewHolder.getAdapterPosition();
    }
}
