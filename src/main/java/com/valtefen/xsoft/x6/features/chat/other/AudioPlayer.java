/*
 * Plays the first voice clip attached to an item in a dynamic list, one clip at a time. It asks
 * the adapter to redraw the affected rows so they can show the playing or stopped state. startPlay
 * decides whether a tap stops, switches or starts playback, and records the item, its view holder
 * and its position. stop and playback completion release the player, redraw the row and forget the
 * item. The static bindingStart and bindingStop set a row's button image and wave animation.
 * isPlaying, getDynamicId and getPosition tell callers which item is playing.
 */
package com.valtefen.xsoft.x6.features.chat.other;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.DynamicListAdapter;
import com.valtefen.xsoft.x6.databinding.ListDynamicItemBinding;
import com.valtefen.xsoft.x6.entity.VoiceBean;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.io.IOException;
import java.util.List;

public class AudioPlayer {
    private static final String TAG = "VoicePlaying";
    private MediaPlayer mediaPlayer;
    private BaseRecyclerViewAdapter<?, ? extends BaseRecyclerViewAdapter.BaseViewHolder> mAdapter;
    private Context mContext;
    //当前点击的位置
    private int position;
    private BaseRecyclerViewAdapter.BaseViewHolder mViewHolder;
    /**
     * Last item started, or null; startPlay compares ids against it to tell a repeat tap from a
     * tap on another item.
     */
    private Dynamic oldDynamic;

    public AudioPlayer(Context context, DynamicListAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    /**
     * Releases the player and redraws the given row, then forgets the holder and item, so the next
     * tap on any row starts fresh.
     */
    public void stop(int position) {
        stopPlay();
        update(position);
        mViewHolder = null;
        oldDynamic = null;
    }

    public synchronized void startPlay(BaseRecyclerViewAdapter.BaseViewHolder viewHolder) {
        ViewDataBinding binding = null;
        if (viewHolder instanceof DynamicListAdapter.DynamicListViewHolder) {
            binding = ((DynamicListAdapter.DynamicListViewHolder) viewHolder).binding;
        }
        // Looked up at the holder's current adapter position; a null or non-Dynamic item returns
        // early and leaves any current playback untouched.
        Object item = mAdapter.getItem(viewHolder.getAdapterPosition());
        if (item == null)
            return;
        if (!(item instanceof Dynamic)) {
            return;
        }
        Dynamic dynamic = (Dynamic) item;

        // Three cases: same id and playing, so the tap stops it and returns; same id but not
        // playing (still preparing, or after an error), so it falls through and restarts;
        // different id, so the old row is stopped before the new one starts.
        if (oldDynamic != null) {
            if (dynamic.getId() == oldDynamic.getId()) {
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
        oldDynamic = dynamic;
        // Releases any player left over, such as in the same-id, not-playing case where stop was
        // not called.
        stopPlay();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Uses the holder's live adapter position rather than the saved field, so the
                // redraw follows the row if it moved since playback began.
                stop(mViewHolder.getAdapterPosition());
            }
        });
        List<VoiceBean> voiceBeanList = dynamic.getAudio();
        // With no audio the new player is never given a source, but the item is still recorded and
        // its row redrawn.
        if (voiceBeanList != null && voiceBeanList.size() > 0) {
            VoiceBean voiceBean = voiceBeanList.get(0);
            if (TextUtils.isEmpty(voiceBean.getUsefulURL())) {
                // The usable URL is filled in on demand when it is still empty.
                voiceBean.initUsefulURL();
            }
            try {
                mediaPlayer.setDataSource(mContext, Uri.parse(voiceBean.getUsefulURL()));
                // prepareAsync() returns at once; start() follows when the player reports it is ready.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        // Redraws at the holder's current position once playback has actually
                        // begun, so the row switches to its playing look.
                        update(getPosition());
                    }
                });
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // On a bad data source the item is stopped and forgotten, using the position saved
                // at the start of this call.
                stop(position);
            }
        }
        // Redraws at once, before preparation finishes, so the row reflects the new selection
        // right away.
        update(position);
    }

    /**
     * Shows the playing state (button image and animated wave) on a dynamic item.
     *
     * @param binding
     */
    public static void bindingStart(ViewDataBinding binding, Context context) {
        // Other binding types are ignored and left unchanged.
        if (binding instanceof ListDynamicItemBinding) {
            ((ListDynamicItemBinding) binding).layoutVoiceInclude.ivVoiceButton.setImageResource(R.drawable.pic_voice_playing);
            // The GIF is addressed as an android.resource URI built from the package name and the
            // drawable id, because loadGif takes a Uri.
            String path = "android.resource://" + context.getPackageName() + "/" + R.drawable.gif_voice_playing;
            Uri uri = Uri.parse(path);
            FrescoUtil.loadGif(uri, ((ListDynamicItemBinding) binding).layoutVoiceInclude.draweeView, null);

        }
    }

    /**
     * Restores the idle button and the static wave; bindings that are not dynamic items are left
     * as they are.
     */
    public static void bindingStop(ViewDataBinding binding) {
        if (binding instanceof ListDynamicItemBinding) {
            ((ListDynamicItemBinding) binding).layoutVoiceInclude.ivVoiceButton.setImageResource(R.drawable.pic_voice_no_play_btn);
            FrescoUtil.loadImageResourceId(R.drawable.pic_voice_no_play_wave, ((ListDynamicItemBinding) binding).layoutVoiceInclude.draweeView);
        }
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
     * Unlike stop, keeps the holder and item, so getDynamicId still reports the last item after
     * destroy.
     */
    public void onDestroy() {
        stopPlay();
        update(position);
    }

    public long getDynamicId() {
        // 0 means no item is selected.
        return oldDynamic == null?0:oldDynamic.getId();
    }

    public int getPosition() {
        // -1 means no row; otherwise it is the holder's live position, which can differ from the
        // saved position field.
        return mViewHolder == null?-1:mViewHolder.getAdapterPosition();
    }
}
