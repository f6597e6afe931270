/*
 * Adapts a mixed list of feed posts and topics for a RecyclerView with load-more support, choosing
 * one of five layouts per row. getDefaultItemViewType picks the row type from the item,
 * onCreateDefaultViewHolder inflates the matching data-binding layout, and onBindDefaultViewHolder
 * routes to one bind method per type. Those share the helpers setHeader, setImageList and
 * setVoice. One lazily created AudioPlayer is shared by all rows: bindVoice redraws each voice row
 * from the player's state, and the lifecycle methods release it.
 */
package com.valtefen.xsoft.x6.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding;
import com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding;
import com.valtefen.xsoft.x6.databinding.ListDynamicItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDynamicKnowledgeItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDynamicShareItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDynamicShareNullItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDynamicTopicItemBinding;
import com.valtefen.xsoft.x6.entity.VoiceBean;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.chat.other.AudioPlayer;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.features.dynamic.adpater.DynamicImagesGridAdapter;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PreviewDynamicImagesActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.VideoPlayActivity;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.LinkMovementListener;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.android.common.widget.NineGridLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 动态对象列表适配器
 */
public class DynamicListAdapter extends LoadMoreAdapter<Parcelable, DynamicListAdapter.DynamicListViewHolder> {
    /**
     * Log tag used when a view holder detaches.
     */
    private static final String TAG = "DynamicListAdapter";

    // 正常样式
    public static final int TYPE_DEFAULT_VIEW = 1;
    // 转发样式
    public static final int TYPE_RETWEET_VIEW = 2;
    // 热门话题
    public static final int TYPE_TOPIC = 3;
    // 转发NULL
    public static final int TYPE_RETWEET_NULL_VIEW = 4;
    // 知识共享
    public static final int TYPE_KNOWLEDGE_SHARE = 5;
    private Context mContext;
    /**
     * Created on the first startPlay and shared by every row, so one clip plays at a time.
     */
    private AudioPlayer audioPlayer;
    /**
     * Adapter position of the expanded row, or -1 when no row is expanded.
     */
    private int expandedPosition = -1;
    public DynamicListAdapter(Context context, ArrayList<? extends Parcelable> dynamics) {
        super(context, dynamics);
        mContext = context;
    }

    public void setExpandedPosition(int expandedPosition) {
        this.expandedPosition = expandedPosition;
    }

    public int getExpandedPosition() {
        return expandedPosition;
    }

    @Override
    public void setData(Collection<? extends Parcelable> data) {
        // Positions in the old list mean nothing for the new data, so the expanded row is cleared
        // first.
        expandedPosition = -1;
        super.setData(data);
    }

    @Override
    public void onViewDetachedFromWindow(BaseRecyclerViewAdapter.BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.i(TAG, "onViewDetachedFromWindow " + holder.getAdapterPosition());
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // Null items, such as a load-more placeholder, fall back to the default layout.
        Object object = getItem(position);
        if (object == null) {
            return TYPE_DEFAULT_VIEW;
        }
        if (object instanceof Topic) {
            return TYPE_TOPIC;
        } else {

            // Any item that is not a Topic is taken to be a Dynamic.
            Dynamic dynamic = (Dynamic) object;
            long shareId = dynamic.getSharedDynamicId();

            Dynamic original = dynamic.getOriginal();
            // 转发id为0时为普通样式或者知识共享
            if (shareId == 0) {
                //当只有分享内容才显示
                if (original != null && !contentIsNull(original)) {
                    // No share id but a non-empty original means a shared knowledge file, for
                    // example shareId 0 with an original that has a title.
                    return TYPE_KNOWLEDGE_SHARE;
                } else {
                    return TYPE_DEFAULT_VIEW;
                }
            } else {

                if (original == null) {
                    // A share id with no original means the shared post is gone, so the
                    // placeholder layout is used.
                    return TYPE_RETWEET_NULL_VIEW;
                }
                return TYPE_RETWEET_VIEW;
            }


        }
    }

    /**
     * Treats a post as empty when its string form matches that of a newly built Dynamic.
     */
    private boolean contentIsNull(Dynamic dynamic) {
        Dynamic emptyDynamic = new Dynamic();
        return dynamic.toString().equals(emptyDynamic.toString());
    }

    @Override
    public DynamicListViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            // 转发
            case TYPE_RETWEET_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_share_item, parent, false);
                break;
            //热门话题
            case TYPE_TOPIC:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_topic_item, parent, false);
                break;
            case TYPE_RETWEET_NULL_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_share_null_item, parent, false);
                break;
            // 知识共享
            case TYPE_KNOWLEDGE_SHARE:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_knowledge_item, parent, false);
                break;
            default:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_item, parent, false);
                break;

        }

        // The holder keeps the binding so the bind methods can cast it back to the type inflated
        // here.
        return new DynamicListViewHolder(binding);
    }

    /**
     * Shows the playing animation only when the shared player is playing the clip of this post id;
     * every other row is reset to stopped, which also clears state left on a recycled holder.
     */
    public void bindVoice(long dynamicId, DynamicListViewHolder holder) {
        if (audioPlayer != null && audioPlayer.isPlaying() && audioPlayer.getDynamicId() == dynamicId) {
            AudioPlayer.bindingStart(holder.binding, getContext());
        } else {
            AudioPlayer.bindingStop(holder.binding);
        }
    }

    @Override
    public void onBindDefaultViewHolder(final DynamicListViewHolder holder, final int position) {
        Object object = getItem(position);
        switch (holder.getItemViewType()) {
            case TYPE_RETWEET_VIEW:
                onBindRetweet(holder, position);
                if (object instanceof Dynamic && ((Dynamic) object).getOriginal() != null) {
                    // Retweet rows play the original post's audio, so the original id is the one
                    // matched.
                    bindVoice(((Dynamic) object).getOriginal().getId(), holder);
                }
                break;
            //热门话题
            case TYPE_TOPIC:
                setTopic(holder, position);
                break;
            case TYPE_RETWEET_NULL_VIEW:
                onBindRetweetNull(holder, position);
                break;
            // 知识共享
            case TYPE_KNOWLEDGE_SHARE:
                onBindKnowledgeView(holder, position);
                break;
            case TYPE_DEFAULT_VIEW:
                onBindDefault(holder, position);
                if (object instanceof Dynamic) {
                    bindVoice(((Dynamic) object).getId(), holder);
                }
                break;
            default:
                break;
        }

        // Applies the binding changes now so the row is drawn with its data before it is first
        // laid out.
        holder.binding.executePendingBindings();
    }

    /**
     * Creates the player on first use and hands it this adapter; synchronized so two taps cannot
     * build two players.
     */
    public synchronized void startPlay(BaseRecyclerViewAdapter.BaseViewHolder viewHolder) {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(getContext(), this);
        }
        audioPlayer.startPlay(viewHolder);
    }

    /**
     * stopPlay, onDestroy and onStop all release the player through onDestroy, and the object is
     * kept for later use.
     */
    public synchronized void stopPlay() {
        if (audioPlayer != null) {
            audioPlayer.onDestroy();
        }
    }

    public void onDestroy() {
        if (audioPlayer != null) {
            audioPlayer.onDestroy();
        }
    }

    public void onStop() {
        if (audioPlayer != null) {
            audioPlayer.onDestroy();
        }
    }

    /**
     * 动态列表 处理
     *
     * @param holder   holder
     * @param position 位置
     */
    private void onBindDefault(DynamicListViewHolder holder, int position) {
        ListDynamicItemBinding binding = (ListDynamicItemBinding) holder.binding;
        Dynamic dynamic = (Dynamic) getItem(position);
        if (dynamic == null) {
            return;
        }
        binding.vContent.setAdapter(this, dynamic, position);
        binding.setDynamic(dynamic);
        // The log badge needs content and a positive customer id; then it shows only if the
        // content holds one of the two tags.
        if (TextUtils.isEmpty(dynamic.getContent()) || dynamic.getCustomer_id() <= 0) {
            binding.setShowLog(false);
        } else {
            if (dynamic.getContent().toString().contains("#项目跟踪#") || dynamic.getContent().toString().contains("#装修日志#")) {
                binding.setShowLog(true);
            } else {
                binding.setShowLog(false);
            }
        }
        // 评论数
        binding.btnComment.setValue(String.valueOf(dynamic.getCommentCount()));

        // images

        ArrayList<Object> data = new ArrayList<>();
        // The video field holds JSON; it is parsed and added only when it has a URL.
        if (!TextUtils.isEmpty(dynamic.getVideo())) {
            Gson gson = new Gson();
            VideoToH5dBean videoToH5dBean = gson.fromJson(dynamic.getVideo(), VideoToH5dBean.class);

            if (videoToH5dBean != null && !TextUtils.isEmpty(videoToH5dBean.getVideoUrl())) {
                // The video goes first, because the grid's click handler only checks index 0 for a
                // video.
                data.add(videoToH5dBean);
            }

        }
        if (dynamic.getImgs() != null) {
            data.addAll(dynamic.getImgs());
        }
        setImageList(binding.vImages, data);
        // header
        setHeader(binding.vHeader, dynamic);

        // The fragment container is always hidden in this layout.
        binding.fragmentContainer.setVisibility(View.GONE);

        // voice
        setVoice(holder, binding.layoutVoiceInclude, dynamic, position);

    }

    /**
     * Binds the voice bar for a post, which may be null, and hides it when there is no audio.
     */
    public void setVoice(DynamicListViewHolder holder, LayoutVoiceBinding layoutVoiceBinding, Dynamic dynamic, int position) {
        // voice
        if (dynamic == null || dynamic.getAudio() == null || dynamic.getAudio().size() <= 0) {
            layoutVoiceBinding.llVoice.setVisibility(View.GONE);
        } else {
            layoutVoiceBinding.llVoice.setVisibility(View.VISIBLE);
            // Only the first audio clip is shown and played.
            VoiceBean voiceBean = dynamic.getAudio().get(0);
            if (TextUtils.isEmpty(voiceBean.getUsefulURL())) {
                voiceBean.initUsefulURL();
            }
            // The length is shown as seconds plus two apostrophes, for example 12''.
            layoutVoiceBinding.tvVoiceSeconds.setText(String.valueOf(voiceBean.getTime()) + "''");
            FrescoUtil.loadImageResourceId(R.drawable.pic_voice_no_play_wave, layoutVoiceBinding.draweeView);
            layoutVoiceBinding.llVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is playing stops it; tapping any other row starts
                    // playback for this holder.
                    if (audioPlayer != null && audioPlayer.isPlaying() && audioPlayer.getDynamicId() == dynamic.getId()) {
                        audioPlayer.stop(position);
                    } else {
                        startPlay(holder);
                    }
                }
            });
        }
    }

    /**
     * 转发 处理
     *
     * @param holder   holder
     * @param position 位置
     */
    private void onBindRetweet(final DynamicListViewHolder holder, int position) {

        ListDynamicShareItemBinding binding = (ListDynamicShareItemBinding) holder.binding;
        Dynamic dynamic = (Dynamic) getItem(position);
        if (dynamic == null) {
            return;
        }
        binding.setDynamic(dynamic);

        if (TextUtils.isEmpty(dynamic.getContent())) {
            binding.setShowLog(false);
        } else {

            // Here the badge also shows when only the original post has a tag, but only if the
            // retweet has its own content; there is no customer id check.
            if (dynamic.getContent().toString().contains("#项目跟踪#") || (dynamic.getOriginal() != null && (dynamic.getOriginal()).getContent() != null && (dynamic.getOriginal()).getContent().toString().contains("#项目跟踪#"))) {
                binding.setShowLog(true);
            } else if (dynamic.getContent().toString().contains("#装修日志#") || (dynamic.getOriginal() != null && (dynamic.getOriginal()).getContent() != null && (dynamic.getOriginal()).getContent().toString().contains("#装修日志#"))) {
                binding.setShowLog(true);
            } else {
                binding.setShowLog(false);
            }
        }
        // 评论数
        binding.vShareDynamic.btnComment.setValue(String.valueOf(dynamic.getCommentCount()));

        CharSequence charSequence = DynamicContentInputFilter.getFormatDynamicContent(mContext, dynamic);
        binding.tvContent.setText(charSequence);
        binding.tvContent.setVisibility(TextUtils.isEmpty(dynamic.getContent()) ? View.GONE : View.VISIBLE);
        Dynamic original = dynamic.getOriginal();
        // original
        ArrayList<Object> data = new ArrayList<>();
        // The grid shows only the original's images; the retweet's own images and video are not
        // added.
        if (original != null && original.getImgs() != null) {
            for (Object o : original.getImgs()) {
                data.add(o);
            }
        }
        setImageList(binding.vShareDynamic.vImages, data);
        // Content, images and voice in the nested view come from the original, while the header
        // shows the retweeting user.
        binding.vShareDynamic.vContent.setAdapter(this, original, position);
        // header
        setHeader(binding.vHeader, dynamic);
        // voice
        setVoice(holder, binding.vShareDynamic.layoutVoiceInclude, original, position);
    }

    /**
     * 动态转发为空样式
     *
     * @param holder   holder
     * @param position 位置
     */
    private void onBindRetweetNull(DynamicListViewHolder holder, int position) {
        ListDynamicShareNullItemBinding binding = (ListDynamicShareNullItemBinding) holder.binding;
        Dynamic dynamic = (Dynamic) getItem(position);
        if (dynamic == null) {
            return;
        }
        binding.setDynamic(dynamic);

        CharSequence charSequence = DynamicContentInputFilter.getFormatDynamicContent(mContext, dynamic);
        binding.tvContent.setText(charSequence);
        binding.tvContent.setVisibility(TextUtils.isEmpty(dynamic.getContent()) ? View.GONE : View.VISIBLE);
        // header
        setHeader(binding.vHeader, dynamic);

    }

    /**
     * 设置 头部 数据效果显示
     *
     * @param binding view
     * @param dynamic 动态信息
     */
    private void setHeader(LayoutDynamicItemHeaderBinding binding, Dynamic dynamic) {
        // Fills the author header shared by all post layouts: avatar, business name, date and
        // thumbnail avatar loaded by logo and gender.
        binding.avatar.setUid(dynamic.getUid());
        binding.tvBusinessName.setText(dynamic.getBusinessName());
        binding.tvBusinessName.setVisibility(View.VISIBLE);
        binding.tvDate.setVisibility(View.VISIBLE);
        binding.tvDate.setText(DateUtil.formatDynamicDateString(dynamic.getCreateTime()));
        FrescoUtil.loadThumbAvatar(dynamic.getLogo(), dynamic.getGender(), binding.avatar);
    }

    /**
     * 话题 数据效果显示
     *
     * @param holder   holder
     * @param position position
     */
    private void setTopic(final DynamicListViewHolder holder, int position) {
        final ListDynamicTopicItemBinding binding = (ListDynamicTopicItemBinding) holder.binding;
        final Topic topic = (Topic) getItem(position);

        binding.tvCount.setText(mContext.getString(R.string.format_topic_number, topic.getNum()));//帖子数
        binding.tvDate.setText(DateUtil.formatDynamicDateString(topic.getCreateTime()));
        Object img = topic.getImg();
        // The image is either a URL string or a nested object; the object is turned back into JSON
        // and parsed as a DynamicImage so its thumb image can be loaded.
        if (img instanceof String) {

            FrescoUtil.loadImage(Uri.parse(img.toString()), binding.vImage);

        } else {

            Gson gson = new Gson();
            String image = gson.toJson(img);
            DynamicImage dynamicImage = gson.fromJson(image, DynamicImage.class);
            if (dynamicImage != null && !TextUtils.isEmpty(dynamicImage.getImg()) && dynamicImage.getImg() != null) {
                FrescoUtil.loadImage(FrescoUtil.getImageUri(dynamicImage.getImg(), "thumb"), binding.vImage);
            }

        }
        //避免"#"显示不出来
        binding.tvName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // Removed first so the text is set once and does not fire again on every redraw.
                binding.tvName.getViewTreeObserver().removeOnPreDrawListener(this);
                CharSequence s = topic.getTopic();
                TextPaint textPaint = binding.tvName.getPaint();
                int paddingLeft = binding.tvName.getPaddingLeft();
                int paddingRight = binding.tvName.getPaddingRight();
                // The int cast applies to the text size before doubling, so room is left for about
                // two characters.
                int textWidth = (int) textPaint.getTextSize() * 2;
                int availWidth = binding.tvName.getWidth() - paddingLeft - paddingRight - textWidth;
                if (!TextUtils.isEmpty(s)) {
                    // Ellipsizes to twice the width left; for example width 500, padding 10 and 10
                    // and text size 30 leave 420, so the text is cut at 840 pixels.
                    s = TextUtils.ellipsize(s, binding.tvName.getPaint(), availWidth * 2, TextUtils.TruncateAt.END);
                    // A closing # is added when ellipsizing removed it, so the topic always ends
                    // with #.
                    s = (s.toString().endsWith("#") ? s : TextUtils.concat(s, "#"));
                    binding.tvName.setText(s);
                }

                return true;
            }
        });
    }

    /**
     * 知识共享样式
     */
    private void onBindKnowledgeView(final DynamicListViewHolder holder, int position) {

        ListDynamicKnowledgeItemBinding binding = (ListDynamicKnowledgeItemBinding) holder.binding;
        final Dynamic dynamic = (Dynamic) getItem(position);
        if (dynamic == null) {
            return;
        }
        binding.setDynamic(dynamic);
        // header
        setHeader(binding.vHeader, dynamic);

        Dynamic original = dynamic.getOriginal();

        // 内容
        CharSequence formatDynamicContent = DynamicContentInputFilter.getFormatDynamicContent(mContext, dynamic);
        binding.tvContent.setText(formatDynamicContent);
        binding.tvContent.setVisibility(TextUtils.isEmpty(dynamic.getContent()) ? View.GONE : View.VISIBLE);
        // 知识文件属性
        binding.tvKnowledgeTitle.setText(original == null ? null : original.getTitle());
        binding.tvKnowledgeContent.setText(original == null ? null : original.getContent());
        binding.llKnowledge.setVisibility(original == null ? View.GONE : View.VISIBLE);
        // When only img_url is set it is copied into img on the original object, so later binds of
        // the same item find it there.
        if (original != null && original.getImg() == null && original.getImg_url() != null) {
            original.setImg(original.getImg_url());
        }

        if (TextUtils.isEmpty(dynamic.getContent()) || dynamic.getCustomer_id() <= 0) {
            binding.setShowLog(false);
        } else {

            if (dynamic.getContent().toString().contains("#项目跟踪#") || dynamic.getContent().toString().contains("#装修日志#")) {
                binding.setShowLog(true);
            } else {
                binding.setShowLog(false);
            }
        }

        // Uri.EMPTY is passed when there is no image so the picture view gets an empty image.
        Uri uri = original == null || TextUtils.isEmpty(original.getImg()) ? Uri.EMPTY : Uri.parse(original.getImg());
        FrescoUtil.loadImage(uri, binding.picture);

    }

    /**
     * 设置图片列表
     *
     * @param view   图片view
     * @param images 图片数据集合
     */
    private void setImageList(NineGridLayout view, ArrayList<Object> images) {
        // A null list counts as size 0 and hides the grid.
        final int size = images == null ? 0 : images.size();
        // The grid adapter and its click listener are made once per grid; recycled rows only swap
        // data, and the listener reads the adapter's current data.
        if (view.getAdapter() == null) {
            final DynamicImagesGridAdapter adapter = new DynamicImagesGridAdapter(mContext, images);
            view.setAdapter(adapter);
            view.setOnItemClickListener(new NineGridLayout.OnItemClickListener() {
                // 图片点击事件
                @Override
                public void onItemClick(NineGridLayout view, View v, int position) {
                    Context context = mContext;
                    Object object = adapter.getItem(position);
                    if (object instanceof VideoToH5dBean) {
                        // 播放视频
                        Intent intent = VideoPlayActivity.newIntent(context, (VideoToH5dBean) object);
                        context.startActivity(intent);
                    } else {

                        // The preview gets images only, so a leading video is skipped and the
                        // index moves down one; with [video, a, b], tapping position 2 opens b at
                        // index 1.
                        ArrayList<Object> dynamicImages = new ArrayList<>();
                        boolean isVideo = false;
                        // 跳转到显示全篇图片
                        if (adapter.getData().get(0) instanceof VideoToH5dBean) {
                            for (int i = 1; i < adapter.getData().size(); i++) {
                                dynamicImages.add(adapter.getData().get(i));
                            }
                            isVideo = true;
                        } else {
                            dynamicImages.addAll(adapter.getData());
                        }

                        Gson gson = new Gson();
                        // The image list is sent to the preview screen as a JSON string.
                        String img = gson.toJson(dynamicImages);
                        context.startActivity(PreviewDynamicImagesActivity.newIntent(context, img, isVideo ? position - 1 : position));

                    }
                }
            });
        } else {
            DynamicImagesGridAdapter adapter = (DynamicImagesGridAdapter) view.getAdapter();
            adapter.setData(images);
        }
        view.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces every existing filter on the view with this single filter.
     */
    public static void setOnContentInputFilter(TextView view, DynamicContentInputFilter inputFilter) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = inputFilter;
        view.setFilters(filters);
    }

    public static void setLinkMovementListener(TextView view, LinkMovementListener listener) {
        // The listener is set as a touch listener, so it sees every touch on the view.
        view.setOnTouchListener(listener);
    }

    public static class DynamicListViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        public ViewDataBinding binding;

        DynamicListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder gets its own input filter, link touch listener and click handler as
            // binding variables that the layouts can use.
            binding.setVariable(BR.onTextChange, new DynamicContentInputFilter(binding.getRoot().getContext()));
            binding.setVariable(BR.linkMovementListener, new LinkMovementListener());
            binding.setVariable(BR.onClick, new ClickHandlers() {

                @Override
                public void onClick(View v) {
                    // Clicks pass the current adapter position and view type to the base adapter's
                    // onItemClick.
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                }
            });
        }

    }

}
