/*
 * Shows team members for multi-selection, grouped by the letter each member carries. A row is a
 * letter header when it is first or when its letter differs from the previous item's. Header rows
 * use a layout that also holds the member content, so each member still shows as a member row.
 * Selection is a set of list positions: updateSelectStatus toggles it, and getSelectedMembers
 * reads it back as members. getLetterPosition finds where a letter's group starts, and both row
 * types forward clicks through the data-binding onClick variable.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceTeamMemberItemBinding;
import com.valtefen.xsoft.x6.databinding.ListChoiceUserLetterItemBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChoiceTeamMemberAdapter extends BaseRecyclerViewAdapter<TeamMember, ChoiceTeamMemberAdapter.ChoiceUserViewHolder> {

    private static final int TYPE_LETTER_VIEW = 0;
    private static final int TYPE_DEFAULT_VIEW = 1;

    /**
     * Holds positions, not members, so each entry refers to whatever item sits at that position in
     * the list.
     */
    private Set<Integer> selectedMembers = new HashSet<>();

    public ChoiceTeamMemberAdapter(Context context, List<? extends TeamMember> data) {
        super(context, data);
    }

    public void updateSelectStatus(int position) {
        if (selectedMembers.contains(position)) {
            // Set has only remove(Object), so the int is boxed and the matching value is removed
            // rather than an index.
            selectedMembers.remove(position);
        } else {
            selectedMembers.add(position);
        }
        notifyItemChanged(position);
    }

    public List<TeamMember> getSelectedMembers() {
        List<TeamMember> members = new ArrayList<>();
        // HashSet iteration order is unspecified, so the returned members need not follow list
        // order.
        for (Integer integer : selectedMembers) {
            int pos = integer;
            members.add(getItem(pos));
        }
        return members;
    }

    /**
     * Returns the first index whose letter equals the given one; for example, letters A, A, B give
     * 2 for "B". A letter with no match returns 0, the top of the list.
     */
    public int getLetterPosition(String letter) {
        final int size = getItemCount();
        for (int i = 0; i < size; i++) {
            TeamMember item = getItem(i);
            if (letter.equals(item.getLetter())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        TeamMember item = getItem(position);
        if (position == 0) {
            return TYPE_LETTER_VIEW;
        }
        TeamMember preItem = getItem(position - 1);
        // A null letter on the previous item would throw here, so every item needs a letter.
        return preItem.getLetter().equals(item.getLetter()) ? TYPE_DEFAULT_VIEW : TYPE_LETTER_VIEW;
    }

    @Override
    public ChoiceUserViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType != TYPE_LETTER_VIEW) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_team_member_item, parent, false);
        } else {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_user_letter_item, parent, false);
        }
        return new ChoiceUserViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChoiceUserViewHolder holder, final int position) {
        // The view type fixed at creation picks the binder, so the binding cast inside each binder
        // matches its layout.
        if (holder.getItemViewType() != TYPE_LETTER_VIEW) {
            bindDefaultView(holder, position);
        } else {
            bindLetterView(holder, position);
        }
    }

    private void bindDefaultView(ChoiceUserViewHolder holder, int position) {
        TeamMember user = getItem(position);
        ListChoiceTeamMemberItemBinding binding = (ListChoiceTeamMemberItemBinding) holder.binding;
        binding.setUser(user);
        binding.setChecked(selectedMembers.contains(position));
        binding.setName(getTitleForItem(user));
        binding.executePendingBindings();
    }

    /**
     * Builds "name(department)" with the name dark and the department grey, leaving the
     * parentheses uncoloured. For example, name Li and department Sales give "Li(Sales)", dark on
     * characters 0 to 2 and grey on 3 to 8.
     */
    private SpannableString getTitleForItem(TeamMember user) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(user.getName()).append("(").append(user.getDepartment()).append(")");
        SpannableString spannableString = new SpannableString(buffer.toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1a1a1a")),
                0, user.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8f8f8f")),
                buffer.toString().indexOf(user.getDepartment()),
                buffer.toString().indexOf(user.getDepartment()) + user.getDepartment().length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void bindLetterView(ChoiceUserViewHolder holder, int position) {
        TeamMember user = getItem(position);
        ListChoiceUserLetterItemBinding binding = (ListChoiceUserLetterItemBinding) holder.binding;
        binding.tvLetter.setText(user.getLetter());
        // The header layout embeds the member row as vItemContent, filled with the same user,
        // checked state and title as a plain row.
        binding.vItemContent.setUser(user);
        binding.vItemContent.setChecked(selectedMembers.contains(position));
        binding.vItemContent.setName(getTitleForItem(user));
        binding.executePendingBindings();
    }

    /**
     * Static helper that takes a drawee view and a user and loads the user's logo as a thumbnail
     * avatar, passing the gender along.
     */
    public static void setAvatar(SimpleDraweeView view, BaseUser user) {
        FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), view);
    }

    static class ChoiceUserViewHolder extends BaseViewHolder {
        ViewDataBinding binding;

        public ChoiceUserViewHolder(ViewDataBinding b) {
            super(b.getRoot());
            binding = b;
            // setVariable is used because the binding is only typed as ViewDataBinding. The
            // handler sends the current adapter position and view type to onItemClick.
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
