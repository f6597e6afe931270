/*
 * Lists the user's groups in a RecyclerView, one bound row per group with a title, a member count
 * and an avatar. getName builds the title from the group name followed by an icon for the group
 * type, drawn through an image span. getName is public and static, so other code can build the
 * same title without an adapter.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListGroupItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.ImageCenterSpan;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Item type is UserGroup; onBindDefaultViewHolder skips rows whose item is null.
 */
public class MyGroupListAdapter extends BaseRecyclerViewAdapter<UserGroup,MyGroupListAdapter.GroupListViewHolder> {

    public MyGroupListAdapter(Context context, List<UserGroup> data) {
        super(context, data);
    }

    @Override
    public GroupListViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListGroupItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_group_item, parent, false);
        return new GroupListViewHolder(itemBinding);
    }

    @Override
    public void onBindDefaultViewHolder(GroupListViewHolder holder, int position) {
        UserGroup userGroup = getItem(position);
        if (userGroup==null) return;
        holder.itemBinding.tvUsername.setText(getName(getContext(),userGroup));
        // The format string receives the group's child count, e.g. 8 fills the format_num_people
        // text with 8.
        holder.itemBinding.tvCount.setText(getContext().getString(R.string.format_num_people,userGroup.getChildCount()));
        String logo = userGroup.getLogo();
        // An empty or null logo falls back to the local group icon instead of a remote load.
        if (!TextUtils.isEmpty(logo)){
            FrescoUtil.loadGroupAvatar(logo,holder.itemBinding.avatar);
        }else {
            FrescoUtil.loadImageResourceId(R.drawable.ic_contact_group,holder.itemBinding.avatar);
        }
    }

    /**
     * 群昵称
     */
    public static CharSequence getName(Context context, UserGroup group){
        String name = group.getName();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With an empty name the title is just the type icon.
        if (!TextUtils.isEmpty(name)) {
            builder.append(name);
        }
        // A single space holds the image span, which covers index 0 to 1 and is exclusive at both
        // ends, so text added beside it does not take the span.
        SpannableString image = new SpannableString(" ");
        Drawable drawable = AppUtils.getGroupType(context,group.getType());
        int left = (int)context.getResources().getDimension(R.dimen.marginLeft_10dp);
        // The drawable must be non-null here. Its bounds start at the left dimension, e.g. left 30
        // px and width 40 px give 30 to 70, so it is drawn 30 px in from where the span begins.
        drawable.setBounds(left, 0, left+drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageCenterSpan span = new ImageCenterSpan(drawable);
        image.setSpan(span, 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(image);
        return builder;
    }

    /**
     * Keeps the typed binding so binding code can reach tvUsername, tvCount and avatar directly.
     */
    static class GroupListViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder{
        ListGroupItemBinding itemBinding;

        public GroupListViewHolder( ListGroupItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
