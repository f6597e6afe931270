/*
 * Lists team members with their positions and highlights each member whose name contains a given
 * string. The string is fixed in the constructor and handed to every holder's onBind. onBind
 * writes the position, or a placeholder when it is empty, then the name, and picks a text color by
 * substring match.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListTeamItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.TeamItem;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 战队成员职务
 */

public class TeamItemAdapter extends BaseRecyclerViewAdapter<TeamItem, TeamItemAdapter.TeamItemViewHolder> {

    /**
     * Text to highlight; null or empty turns highlighting off.
     */
    private String highlightMember;

    public TeamItemAdapter(Context context, List<? extends TeamItem> data, String highlightMember) {
        super(context, data);
        this.highlightMember = highlightMember;
    }

    @Override
    public TeamItemViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListTeamItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_team_item, parent, false);

        return new TeamItemViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(TeamItemViewHolder holder, int position) {
        TeamItem item = getItem(position);
        // Null items are left unbound.
        if (null != item) {
            holder.onBind(item, position, highlightMember);
        }
    }

    static class TeamItemViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListTeamItemBinding binding;

        public TeamItemViewHolder(ListTeamItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Both colors are set explicitly because a recycled holder keeps the previous row's color.
         * Example: with "ab" as the highlight, names containing "ab" turn #1d4e89 and the rest
         * #666666.
         */
        public void onBind(TeamItem item, int pos, String hightlightMember) {
            binding.tvMemberPos.setText(TextUtils.isEmpty(item.getPosition()) ? "暂无职位" : item.getPosition());
            binding.tvMemeberName.setText(item.getMember_name());
            if (!TextUtils.isEmpty(hightlightMember) && item.getMember_name().contains(hightlightMember)) {
                binding.tvMemeberName.setTextColor(Color.parseColor("#1d4e89"));
            } else {
                binding.tvMemeberName.setTextColor(Color.parseColor("#666666"));
            }
        }
    }
}
