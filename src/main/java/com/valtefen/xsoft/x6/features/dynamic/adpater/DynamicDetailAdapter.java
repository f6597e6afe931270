/*
 * Lists the comments, likes and retweets of one post in a single RecyclerView fed with a mixed
 * list of objects. getDefaultItemViewType chooses the row type from each item's class, and
 * onCreateDefaultViewHolder inflates the matching layout. onBindDefaultViewHolder then hands the
 * holder to setComment, setLike or setRetweet, which cast both the item and the binding to the
 * types that row type implies. Likes and retweets share one layout. Every holder routes layout
 * clicks to onItemClick with its position and view type.
 */
package com.valtefen.xsoft.x6.features.dynamic.adpater;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListDynamicCommentItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDynamicLikeItemBinding;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicRetweet;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.EmojiInputFilter;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class DynamicDetailAdapter extends BaseRecyclerViewAdapter<Object, DynamicDetailAdapter.DynamicDetailViewHolder> {

    public static final int TYPE_COMMENT_VIEW = 0;
    public static final int TYPE_LIKE_VIEW = 1;
    public static final int TYPE_RETWEET_VIEW = 2;

    public DynamicDetailAdapter(Context context, ArrayList<?> data) {
        super(context, data);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // Any item that is neither a DynamicComment nor a DynamicLike becomes a retweet row, and
        // setRetweet casts it to DynamicRetweet. The list may therefore hold only these three
        // classes; anything else fails with a ClassCastException on bind.
        Object object = getItem(position);
        if (object instanceof DynamicComment) {
            return TYPE_COMMENT_VIEW;
        } else if (object instanceof DynamicLike) {
            return TYPE_LIKE_VIEW;
        } else {
            return TYPE_RETWEET_VIEW;
        }
    }

    @Override
    public DynamicDetailViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        switch (viewType) {
            case TYPE_COMMENT_VIEW: {
                ListDynamicCommentItemBinding commentItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_comment_item, parent, false);
                // The emoji filter is set once per inflated row. A TextView runs its filters on
                // text passed to setText as well, so every comment bound later into this recycled
                // row passes through it.
                commentItemBinding.tvContent.setFilters(new InputFilter[]{new EmojiInputFilter(getContext())});
                binding = commentItemBinding;
            } break;
            case TYPE_LIKE_VIEW: {
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_like_item, parent, false);
            } break;
            // 转发
            case TYPE_RETWEET_VIEW: {
                // Retweet rows reuse the like layout, which is why setRetweet casts the holder
                // binding to ListDynamicLikeItemBinding.
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_like_item, parent, false);
            } break;
            default:
                break;
        }
        return new DynamicDetailViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(DynamicDetailViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_COMMENT_VIEW: {
                setComment(holder, position);
            } break;
            case TYPE_LIKE_VIEW: {
                setLike(holder, position);
            } break;
            case TYPE_RETWEET_VIEW: {
                setRetweet(holder, position);
            } break;
            default:
                break;
        }
    }

    private void setComment(DynamicDetailViewHolder holder, int position) {
        DynamicComment comment = (DynamicComment) getItem(position);
        ListDynamicCommentItemBinding binding = (ListDynamicCommentItemBinding) holder.binding;
        binding.avatar.setUid(comment.getUid());
        binding.tvDate.setText(DateUtil.formatDynamicDateString(comment.getCreateTime()));
        binding.tvName.setText(comment.getNickname());
        binding.tvBusinessName.setText(comment.getBusinessName());

        // comment
        if (comment.getReceiverId() > 0) {
            // A positive receiver id marks a reply. The text becomes the reply label in grey, then
            // the receiver's name in the name colour, then two spaces, then the comment itself.
            SpannableStringBuilder replyStyle = new SpannableStringBuilder(getContext().getString(R.string.reply));
            replyStyle.setSpan(new ForegroundColorSpan(
                    getContext().getResources().getColor(R.color.c_b3b3b3)), 0, replyStyle.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String name = comment.getReceiverNickname();
            // A null nickname is replaced with an empty string because SpannableString needs
            // non-null text; the colour span then covers the empty range 0 to 0.
            SpannableString receiverNameStyle = new SpannableString(name == null ? "" : name);
            receiverNameStyle.setSpan(new ForegroundColorSpan(
                    getContext().getResources().getColor(R.color.dynamic_comment_name_text)), 0, receiverNameStyle.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            replyStyle.append(receiverNameStyle)
                    .append("  ")
                    .append(comment.getComment());
            binding.tvContent.setText(replyStyle);
        } else {
            // Plain comments carry no spans. The text is still set here so a recycled row never
            // keeps an earlier reply.
            binding.tvContent.setText(comment.getComment());
        }
        FrescoUtil.loadThumbAvatar(comment.getLogo(), comment.getGender(), binding.avatar);
    }

    private void setLike(DynamicDetailViewHolder holder, int position) {
        DynamicLike like = (DynamicLike) getItem(position);
        ListDynamicLikeItemBinding binding = (ListDynamicLikeItemBinding) holder.binding;
        binding.tvName.setText(like.getNickname());
        binding.tvBusinessName.setText(like.getBusinessName());
        binding.tvDate.setText(DateUtil.formatDynamicDateString(like.getTimestamp()));
        FrescoUtil.loadThumbAvatar(like.getLogo(), like.getGender(), binding.avatar);
    }

    /**
     * Mirrors setLike field for field; only the item class differs, while the binding is the same
     * like layout.
     */
    private void setRetweet(DynamicDetailViewHolder holder, int position) {
        DynamicRetweet retweet = (DynamicRetweet) getItem(position);
        ListDynamicLikeItemBinding binding = (ListDynamicLikeItemBinding) holder.binding;
        binding.tvName.setText(retweet.getNickname());
        binding.tvBusinessName.setText(retweet.getBusinessName());
        binding.tvDate.setText(DateUtil.formatDynamicDateString(retweet.getTimestamp()));
        FrescoUtil.loadThumbAvatar(retweet.getLogo(), retweet.getGender(), binding.avatar);
    }

    public static class DynamicDetailViewHolder extends BaseViewHolder {
        public ViewDataBinding binding;

        public DynamicDetailViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The onClick variable must be declared by each inflated layout for clicks to reach
            // onItemClick. The position is read at click time through getAdapterPosition, so it
            // follows items that moved after binding.
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                }
            });
        }
    }
}
