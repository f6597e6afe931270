/*
 * Shows team categories for selection. Each row has the category name, a count of members already
 * assigned and a check mark. The selection lives in each TeamType's isSelect flag rather than in
 * the adapter, so toggling it means changing the item and then refreshing its row. Views are
 * looked up once per holder and filled in by onBind.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.TeamType;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 战队分类选择Adapter
 */

public class TeamMemberClassSelectAdapter extends BaseRecyclerViewAdapter<TeamType, TeamMemberClassSelectAdapter.MemberClassViewHolder> {
    public TeamMemberClassSelectAdapter(Context context, List<? extends TeamType> data) {
        super(context, data);
    }

    @Override
    public MemberClassViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MemberClassViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.list_team_member_calss_select_item, parent, false));
    }

    @Override
    public void onBindDefaultViewHolder(MemberClassViewHolder holder, int position) {
        TeamType teamMemberClass = getItem(position);
        holder.onBind(teamMemberClass);
    }


    public static class MemberClassViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        TextView tvTitle;
        TextView tvSubTitle;
        ImageView ivCheck;

        /**
         * findViewById runs once per holder, so binding only sets text and visibility.
         */
        public MemberClassViewHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);
        }


        /**
         * The count is formatted into the subtitle, so 4 gives (已派:4人). The check mark is shown or
         * hidden on every bind so a recycled row does not keep its old state.
         */
        public void onBind(TeamType member) {
            tvTitle.setText(member.getTeam_class());
            tvSubTitle.setText(String.format("(已派:%d人)", member.getCount()));
            if (member.isSelect()) {
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.GONE);
            }
        }
    }

}
