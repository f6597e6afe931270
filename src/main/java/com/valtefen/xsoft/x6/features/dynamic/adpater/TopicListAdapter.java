/*
 * Binds Topic items into a load-more list whose rows show a topic name, a formatted count and a
 * Fresco picture. The constructor fixes a type value, and when it is 0 the first three rows also
 * get a ranking overlay chosen by their real position. Item ids come from each topic's hashCode so
 * that stable ids can be enabled, with 0 used for a missing item.
 */
package com.valtefen.xsoft.x6.features.dynamic.adpater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListTopicItemBinding;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;

import java.util.List;

public class TopicListAdapter
        extends LoadMoreAdapter<Topic, TopicListAdapter.TopicViewHolder> {
    private int mType;

    public TopicListAdapter(Context context, List<? extends Topic> objects, int type) {
        super(context, objects);
        mType = type;
        // Stable ids depend on getItemId below returning the same value for the same topic across
        // updates.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        Topic topic = getItem(position);
        if (topic == null) {
            return 0;
        } else {
            return topic.hashCode();
        }
    }

    @Override
    public TopicViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListTopicItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_topic_item, parent, false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(TopicViewHolder holder, int position) {
        Topic topic = getItem(position);
        holder.binding.setNumber(getContext().getString(R.string.format_topic_number,topic.getNum()));
        holder.binding.setName(String.valueOf(topic.getTopic()));
        if (mType == 0) {
            Drawable drawable= null;
            // For real positions beyond 2 the drawable stays null and the overlay is set to null,
            // so a recycled row does not keep a badge it showed before.
            switch (getRealPosition(position)) {
                case 0:
                    drawable = getContext().getResources().getDrawable(R.drawable.ic_topic_one);
                    break;
                case 1:
                    drawable = getContext().getResources().getDrawable(R.drawable.ic_topic_two);
                    break;
                case 2:
                    drawable = getContext().getResources().getDrawable(R.drawable.ic_topic_three);
                    break;
            }
            holder.binding.picture.getHierarchy().setOverlayImage(drawable);
        }
        Object img = topic.getImg();
        // getImg holds either a URL string, which is parsed directly, or an image object; any
        // other value, including null, goes to the cast below.
        if ((img instanceof String)) {
            FrescoUtil.loadImage(Uri.parse(img.toString()), holder.binding.picture);
        } else {
            DynamicImage dynamicImage = (DynamicImage) topic.getImg();
            // If the image object or its inner image is missing, a null uri is passed to the
            // loader; otherwise the thumb variant of the image is requested.
            FrescoUtil.loadImage(dynamicImage != null && dynamicImage.getImg() != null ?
                    FrescoUtil.getImageUri(dynamicImage.getImg(), "thumb") : null, holder.binding
                    .picture);
        }
    }

    static class TopicViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        ListTopicItemBinding binding;

        public TopicViewHolder(ListTopicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
