/*
 * Lists a user's interaction messages in a load-more RecyclerView, one row per DynamicMessage.
 * Each bind fills the operator's name and avatar, the message time, a thumbnail of the related
 * post's image when there is one, and a text chosen by the message type. Every field is set on
 * each bind, including the empty cases, so recycled rows carry nothing over from an earlier
 * message.
 */
package com.valtefen.xsoft.x6.features.dynamic.adpater;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListDynamicMessageItemBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicMessage;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicMessageContent;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;

import java.util.Calendar;
import java.util.List;

public class DynamicMessagesAdapter extends LoadMoreAdapter<DynamicMessage, DynamicMessagesAdapter.DynamicMessagesViewHolder> {

    private static final String TAG = "DynamicMessagesAdapter";

    public DynamicMessagesAdapter(Context context, List<? extends DynamicMessage> data) {
        super(context, data);
    }

    @Override
    public DynamicMessagesViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListDynamicMessageItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_message_item, parent, false);
        // The content filter is set once per inflated row. TextView runs its filters on setText,
        // so the filter applies to every text bound into tvContent, the fixed labels included.
        binding.tvContent.setFilters(new InputFilter[]{new DynamicContentInputFilter(getContext())});
        return new DynamicMessagesViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(DynamicMessagesViewHolder holder, int position) {
        ListDynamicMessageItemBinding binding = holder.binding;
        DynamicMessage message = getItem(position);

        User user = message.getOperator();
        // A missing operator leaves the name empty, because TextView shows null as empty text; the
        // avatar then falls back to the default drawable below.
        binding.tvUsername.setText(user == null ? null : user.getName());

        Calendar calendar = Calendar.getInstance();
        // msgTime is taken as epoch milliseconds and wrapped in a Calendar, the form
        // formatDynamicDateString is given here.
        calendar.setTimeInMillis(message.getMsgTime());
        binding.tvDate.setText(DateUtil.formatDynamicDateString(calendar));

        if (user == null) {
            FrescoUtil.loadImageResourceId(R.drawable.ic_default_avatar, binding.avatar);
        } else {
            FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), binding.avatar);
        }

        DynamicMessageContent content = message.getDynamic();
        if (content == null) {
            // The transparent image is loaded before the picture is hidden, so a recycled row
            // drops the previous post's thumbnail.
            FrescoUtil.loadImageResourceId(R.color.transparent, binding.picture);
            binding.picture.setVisibility(View.GONE);
        } else {
            DynamicImage image = content.getImg();
            // An image with an empty path is treated like no image; only a non-empty path makes
            // the picture visible.
            if (image == null || TextUtils.isEmpty(image.getImg())) {
                FrescoUtil.loadImageResourceId(R.color.transparent, binding.picture);
                binding.picture.setVisibility(View.GONE);
            } else {
                FrescoUtil.loadImage(FrescoUtil.getImageUri(image.getImg(), "thumb"), binding.picture);
                binding.picture.setVisibility(View.VISIBLE);
            }
        }

        String type = message.getType();
        // The types "@", "点赞" and "分享" each get a fixed label. Any other type, null included,
        // shows the message's comment text.
        if ("@".equals(type)) {
            binding.tvContent.setText("@了你");
        } else if ("点赞".equals(type)) {
            binding.tvContent.setText("赞了你");
        } else if ("分享".equals(type)) {
            binding.tvContent.setText("分享了你");
        } else {
            binding.tvContent.setText(message.getComment());
        }
    }

    static class DynamicMessagesViewHolder extends BaseViewHolder {
        ListDynamicMessageItemBinding binding;

        public DynamicMessagesViewHolder(ListDynamicMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
