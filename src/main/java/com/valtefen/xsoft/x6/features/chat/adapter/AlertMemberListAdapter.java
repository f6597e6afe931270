/*
 * Shows group members in a list split into sections, with a letter header at the first member of
 * each sort letter, a check box for members who can be picked, and an activation label. It can
 * also narrow the list by a phone or name search. getView works out headers through
 * getSectionForPosition and getPositionForSection, marks rows checked from the selected list, and
 * sends taps on a row or its check box to ListItemClickHelp. The filter builds a new list and
 * hands it to updateListView, which replaces list, the field every other method reads.
 */
package com.valtefen.xsoft.x6.features.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class AlertMemberListAdapter extends BaseAdapter implements SectionIndexer {
    private List<GroupMember> list = null;
    private Context mContext;
    private ListItemClickHelp mCallback;
    /**
     * Members shown as checked. Nothing in this adapter adds to or removes from it, and
     * getSelected returns this same list, so a change made through it appears as check box state
     * at the next bind.
     */
    private List<GroupMember> selected;
    private MemberFilter memberFilter;
    /**
     * Compared by emUsername so that the signed-in user is not offered as a pickable member.
     */
    private User loginUser;

    public AlertMemberListAdapter(Context mContext, List<GroupMember> list, ListItemClickHelp callback, User loginUser) {
        this.mContext = mContext;
        this.list = list;
        this.mCallback = callback;
        this.selected = new ArrayList<>();
        this.loginUser = loginUser;
    }

    /**
     * Unlike updateListView, this swaps the data without notifying the view, so rows keep their
     * old content until something else triggers a refresh.
     */
    public void setList(List<GroupMember> list) {
        this.list = list;
    }

    public List<GroupMember> getList() {
        return list;
    }

    public List<GroupMember> getSelected() {
        return selected;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<GroupMember> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id names a slot rather than a member and changes after
        // filtering.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null list gives a null member, and the row is then returned after inflating but
        // without binding.
        final GroupMember groupMember = (list != null) ? list.get(position) : null;

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout
                    .layout_alert_member_list_item, viewGroup, false);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            viewHolder.ivMember = (SimpleDraweeView) view.findViewById(R.id.iv_member);
            viewHolder.vLine = (LinearLayout) view.findViewById(R.id.v_line);
            viewHolder.llCheck = (RelativeLayout) view.findViewById(R.id.ll_check);
            viewHolder.llContact = (LinearLayout) view.findViewById(R.id.ll_contact);
            viewHolder.tvActivated = (TextView) view.findViewById(R.id.tv_activated);
            viewHolder.tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            viewHolder.cbCcheck = (CheckBox) view.findViewById(R.id.cb_check);
            viewHolder.vBottomLine = view.findViewById(R.id.v_bottom_line);
            viewHolder.vTopLine = view.findViewById(R.id.v_top_line);
            viewHolder.vEndLine = view.findViewById(R.id.v_end_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (groupMember == null) {
            return view;
        }

        // Example: with sort letters ☆, A, A, B, position 2 gives section 65, the code of 'A', and
        // getPositionForSection(65) returns 1, so that row hides its header. At position 1 the two
        // match and the header shows.
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            // The ☆ sort letter heads the owner's section, which is titled 群主 instead of showing
            // the symbol.
            if ("☆".equals(groupMember.getSortLetters())) {
                viewHolder.tvLetter.setText("群主");
            } else {
                viewHolder.tvLetter.setText(groupMember.getSortLetters());
            }
            // A header row hides the thin separator and shows the top and bottom section lines,
            // and other rows do the reverse. Both branches set every one of these views because
            // rows are recycled.
            viewHolder.vLine.setVisibility(View.GONE);
            viewHolder.vTopLine.setVisibility(View.VISIBLE);
            viewHolder.vBottomLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
            viewHolder.vLine.setVisibility(View.VISIBLE);
            viewHolder.vTopLine.setVisibility(View.GONE);
            viewHolder.vBottomLine.setVisibility(View.GONE);
        }

        // The nickname goes in parentheses beside the name. An empty one clears the text a
        // recycled row may still hold.
        if (!TextUtils.isEmpty(groupMember.getNickname())) {
            String remark = "(" + groupMember.getNickname() + ")";
            viewHolder.tvRemark.setText(remark);
        } else {
            viewHolder.tvRemark.setText("");
        }

        // The row and the check box both report the same member. Neither listener changes
        // selected, so the callback decides what a tap means.
        viewHolder.llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mCallback.onListItemClick(groupMember);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        viewHolder.cbCcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mCallback.onListItemClick(groupMember);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Checked state comes only from selected at bind time, and contains relies on GroupMember
        // equality.
        if (selected.contains(groupMember)) {
            viewHolder.cbCcheck.setChecked(true);
        } else {
            viewHolder.cbCcheck.setChecked(false);
        }

        // Falls back to the phone number when the member has no name.
        if (TextUtils.isEmpty(groupMember.getName())) {
            viewHolder.tvName.setText(groupMember.getPhone());
        } else {
            viewHolder.tvName.setText(groupMember.getName());
        }

        FrescoUtil.loadThumbAvatar(groupMember.getLogo(), null, viewHolder.ivMember);

        // 激活情况
        boolean activated = groupMember.getActivated() == 1;
        // Only an activated value of exactly 1 counts as activated. Any other number shows the
        // inactivated label.
        viewHolder.tvActivated.setText(activated ? R.string.activated : R.string.inactivated);
        // This whole block is skipped when the member has no emUsername.
        if (groupMember.getEmUsername() != null) {
            // The check column is shown only for an activated member who is not the signed-in
            // user. The signed-in user keeps the primary color but, like other members, gets an
            // INVISIBLE check column that still takes up its space.
            if (activated && !groupMember.getEmUsername().equals(loginUser.getEmUsername())) {
                // 可发起单聊
                viewHolder.tvActivated.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                viewHolder.llCheck.setVisibility(View.VISIBLE);
            } else {
                if (groupMember.getEmUsername().equals(loginUser.getEmUsername())) {
                    // 另类,成员是自己
                    viewHolder.tvActivated.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                } else {
                    viewHolder.tvActivated.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
                }
                viewHolder.llCheck.setVisibility(View.INVISIBLE);
            }
        }

        if (getList() != null){
            // Only the last row shows the end line.
            if (getList().size() == position + 1){
                viewHolder.vEndLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vEndLine.setVisibility(View.GONE);
            }
        }

        return view;
    }

    static final class ViewHolder {
        TextView tvName;
        TextView tvLetter;
        TextView tvRemark;
        SimpleDraweeView ivMember;
        LinearLayout vLine;
        RelativeLayout llCheck;
        LinearLayout llContact;
        TextView tvActivated;
        CheckBox cbCcheck;
        View vBottomLine;
        View vTopLine;
        View vEndLine;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (list == null || list.isEmpty()) return 0;
        return list.get(position).getSortLetters() == null ? 0 : list.get(position)
                .getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = null;
            if (list != null) sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr == null ? 0 : sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        // Trims, takes the first character and upper-cases it, so " b" gives B and "张" gives #. An
        // empty or blank string makes substring throw.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    /**
     * Created on first request and then reused for every later search.
     */
    public Filter getFilter() {
        if (memberFilter == null) {
            memberFilter = new MemberFilter();
        }
        return memberFilter;
    }

    class MemberFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            ArrayList<GroupMember> groupMembers = new ArrayList<>();
            // We implement here the filter logic
            if (list != null) {
                for (GroupMember groupMember : list) {
                    if (groupMember.getPhone() == null) continue;

                    // Match by phone number first
                    if (groupMember.getPhone().contains(charSequence)) {
                        groupMembers.add(groupMember);
                    } else {
                        // Otherwise match by name
                        if (groupMember.getName() != null ? groupMember.getName().contains(charSequence) : false) {
                            groupMembers.add(groupMember);
                        }
                    }
                }
            }
            filterResults.values = groupMembers;
            filterResults.count = groupMembers.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces list with the matches, so getCount, section headers and later searches all
            // work on the narrowed list.
            updateListView((List<GroupMember>) filterResults.values);
            notifyDataSetChanged();
        }
    }

    /**
     * Called with the member whose row or check box was tapped.
     */
    public interface ListItemClickHelp {
        void onListItemClick(GroupMember groupMember);
    }
}
