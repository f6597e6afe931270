/*
 * Lists a group's members and puts a letter header on the first row of each run of members sharing
 * a letter. It marks the member whose uid equals the group's lord id. The Group is kept beside its
 * member list so that binding can compare each row with getLordId, and the constructor and setData
 * both update the two together. getDefaultItemViewType compares each item's letter with the
 * previous item's to choose a header row or a plain row, and binding casts the holder's binding by
 * the type recorded on the holder. Clicks from either layout reach onItemClick through a
 * data-binding variable, together with the position and view type.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChangeTeamLordItemBinding;
import com.valtefen.xsoft.x6.databinding.ListChangeTeamLordLetterItemBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeTeamLordAdapter extends BaseRecyclerViewAdapter<GroupMember, ChangeTeamLordAdapter.ChangeTeamLordViewHolder> {
    private static final int TYPE_LETTER_VIEW = 0;
    private static final int TYPE_DEFAULT_VIEW = 1;
    /**
     * getLordId reads this Group on every bind, so it must be non-null whenever rows are bound.
     */
    private Group mGroup;

    public ChangeTeamLordAdapter(Context context, Group data) {
        super(context, data == null ? null : data.getMembers());
        mGroup = data;
    }

    /**
     * Dereferences mGroup directly, so a null Group passed to the constructor or setData fails
     * here once rows bind.
     */
    public long getLordId() {
        return mGroup.getLordId();
    }

    public void setData(Group data) {
        // The Group is stored before the base setData runs, so any binding that happens inside
        // that call already compares against the new lord id.
        mGroup = data;
        super.setData(data == null ? null : data.getMembers());
    }

    /**
     * A linear scan for the first member whose letter equals s, where s must be non-null. If
     * nothing matches it returns 0, the same as a match at the top. For example, letters [A, A, C]
     * give 2 for "C" and 0 for "B".
     */
    public int getLetterPosition(String s) {
        int pos = 0;
        int count = getItemCount();
        GroupMember item;
        for (int i = 0; i < count; i++) {
            item = getItem(i);
            if (s.equals(item.getLetter())) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Position 0 is always a header, and every later row is compared with its predecessor. For
     * example, letters [A, A, B] produce letter, default, letter. This assumes equal letters sit
     * next to each other in the list.
     */
    @Override
    public int getDefaultItemViewType(int position) {
        GroupMember item = getItem(position);
        if (position == 0) {
            return TYPE_LETTER_VIEW;
        }
        GroupMember preItem = getItem(position - 1);
        //如果前一个和当前的字母不一样，那么就显示字母
        //如果一样，则隐藏
        return preItem.getLetter().equals(item.getLetter()) ? TYPE_DEFAULT_VIEW : TYPE_LETTER_VIEW;
    }

    @Override
    public ChangeTeamLordViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType != TYPE_LETTER_VIEW) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_change_team_lord_item, parent, false);
        } else {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_change_team_lord_letter_item, parent, false);
        }
        return new ChangeTeamLordViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChangeTeamLordViewHolder holder, int position) {
        // Uses the type saved on the holder when it was created, so the binding cast in each bind
        // method matches the layout inflated for that holder.
        if (holder.getItemViewType() != TYPE_LETTER_VIEW) {
            bindDefaultView(holder, position);
        } else {
            bindLetterView(holder, position);
        }
    }

    private void bindDefaultView(ChangeTeamLordViewHolder holder, int position) {
        GroupMember user = getItem(position);
        ListChangeTeamLordItemBinding binding = (ListChangeTeamLordItemBinding) holder.binding;
        binding.setUser(user);
        binding.setName(getName(user.getName(), user.getNickname()));
        binding.executePendingBindings();
        // The lord badge is set on every bind, shown only where uid equals the lord id and hidden
        // everywhere else, so a recycled row does not keep it.
        binding.tvLord.setVisibility(getLordId() == user.getUid() ? View.VISIBLE : View.GONE);
    }

    private void bindLetterView(ChangeTeamLordViewHolder holder, int position) {
        GroupMember user = getItem(position);
        ListChangeTeamLordLetterItemBinding binding = (ListChangeTeamLordLetterItemBinding) holder.binding;
        binding.tvLetter.setText(user.getLetter());
        // The header layout embeds a full member row as vItemContent, so a header row also shows
        // its member with the same name and badge rules as a plain row.
        binding.vItemContent.setUser(user);
        binding.vItemContent.setName(getName(user.getName(), user.getNickname()));
        binding.vItemContent.tvLord.setVisibility(getLordId() == user.getUid() ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    /**
     * Without a nickname this returns just the name. Otherwise it appends the nickname in
     * parentheses, with a colour span covering only the nickname. For example, name "X" and
     * nickname "Y" give "X(Y)" with only "Y" coloured.
     */
    private CharSequence getName(String name, String nickname) {
        CharSequence result;
        if (StringUtils.isNullOrEmpty(nickname)) {
            result = name;
        } else {
            SpannableString ss = new SpannableString(nickname);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c66666)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            result = TextUtils.concat(name, "(", ss, ")");
        }
        return result;
    }

    /**
     * Loads the user's logo into the given view through FrescoUtil.loadThumbAvatar, also passing
     * the user's gender.
     */
    public static void setAvatar(SimpleDraweeView view, BaseUser user) {
        FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), view);
    }

    static class ChangeTeamLordViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding binding;

        public ChangeTeamLordViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // setVariable returns false for a layout that does not declare onClick, so only
            // layouts with that variable forward clicks. The instrumentation enter and exit calls
            // bracket the forwarding call.
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // getAdapterPosition is read when the click happens, so it gives the row's
                    // current place rather than its place when the holder was created.
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
