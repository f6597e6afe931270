/*
 * Backs a ListView of group members sorted into letter sections, with a letter header on the first
 * row of each section, an optional delete control, and a swipe-to-delete button when isAdmin is
 * set. getView chooses the layout from isAdmin, keeps a ViewHolder in the view's tag for reuse,
 * and reports row, delete and swipe-delete clicks through ListItemClickHelp. A row starts a
 * section when getPositionForSection, given that row's section code, returns the row's own index.
 * The adapter is also the slide listener for every swipe item, so it remembers the one open panel
 * and closes it when another row's contact area is touched.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.widget.SlideItemLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class GroupMemberListAdapter extends BaseAdapter implements SectionIndexer, SlideItemLayout.OnPanelSlideListener {

    private Context mContext = null;

    /**
     * Must be non-null before getCount is called; set by the constructor, setList or
     * updateListView.
     */
    private List<GroupMember> list = null;

    //是否显示删除按钮
    private boolean showDeleteIc;

    //用于侧滑事件
    private SlideItemLayout openItemView;
    /**
     * Receives all three click kinds, so it must be non-null by the time a row is clicked.
     */
    private ListItemClickHelp mCallback;

    /**
     * Matched to rows by phone number; the matching row never shows the delete area.
     */
    private GroupMember groupManager;

    /**
     * Read only when a new row view is inflated; a reused view keeps the layout it was made with,
     * so set this before rows are created.
     */
    private boolean isAdmin;


    public GroupMemberListAdapter(Context mContext, List<GroupMember> list, ListItemClickHelp callback) {
        this.mContext = mContext;
        this.list = list;
        this.mCallback = callback;
    }

    public void setShowDeleteIc(boolean showDeleteIc) {
        this.showDeleteIc = showDeleteIc;
    }

    public void setGroupManager(GroupMember groupManager) {
        this.groupManager = groupManager;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    /**
     * Replaces the data without notifyDataSetChanged; the caller must refresh the list, or use
     * updateListView.
     */
    public void setList(List<GroupMember> list) {
        this.list = list;
    }

    public void updateListView(List<GroupMember> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the list changes.
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final GroupMember member = list.get(position);
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // The member layout has no btn_del or sil_del, so for non-admins those holder fields
            // stay null and are checked before use.
            if (!isAdmin){
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_member_list_item, parent, false);
            }else{
                view = LayoutInflater.from(mContext).inflate(R.layout.list_group_member_item, parent, false);
                viewHolder.btnDel = view.findViewById(R.id.btn_del);
                viewHolder.silDel = view.findViewById(R.id.sil_del);
            }
            viewHolder.tvName = view.findViewById(R.id.tv_name);
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            viewHolder.ivMember = view.findViewById(R.id.iv_member);
            viewHolder.vLine = view.findViewById(R.id.v_line);
            viewHolder.llDelete = view.findViewById(R.id.ll_delete);
            viewHolder.llContact = view.findViewById(R.id.ll_contact);
            viewHolder.tvManager = view.findViewById(R.id.tv_manager);
            viewHolder.tvRemark = view.findViewById(R.id.tv_remark);
            viewHolder.vBottomLine = view.findViewById(R.id.v_bottom_line);
            viewHolder.vTopLine = view.findViewById(R.id.v_top_line);
            viewHolder.vEndLine = view.findViewById(R.id.v_end_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The section is the char code of the first sort letter. Example: sort letters "B", "B",
        // "C" make rows 0 and 2 show their letter and both outer lines, while row 1 shows only
        // vLine.
        final int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(member.getSortLetters());
            viewHolder.vLine.setVisibility(View.GONE);
            viewHolder.vTopLine.setVisibility(View.VISIBLE);
            viewHolder.vBottomLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
            viewHolder.vTopLine.setVisibility(View.GONE);
            viewHolder.vBottomLine.setVisibility(View.GONE);
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
       // The delete area's visibility is set first from the flag, then overridden below for the
       // manager's row.
       if (showDeleteIc){
            viewHolder.llDelete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.llDelete.setVisibility(View.GONE);
        }
        if (groupManager!=null){
            // The manager's phone is the receiver of equals, so it must be non-null; every other
            // row gets its tvManager text cleared.
            if (groupManager.getPhone().equals(member.getPhone())){
                viewHolder.llDelete.setVisibility(View.GONE);
            }else {
                viewHolder.tvManager.setText(null);
            }
        }
        GroupMember item = list.get(position);
        // The nickname is trimmed and wrapped in brackets, e.g. " Amy " becomes "(Amy)"; an empty
        // or null nickname clears the remark.
        if (!TextUtils.isEmpty(item.getNickname())){
            String nick = "("+item.getNickname().trim()+")";
            viewHolder.tvRemark.setText(nick);
        }else {
            viewHolder.tvRemark.setText("");
        }
        viewHolder.tvName.setText(item.getName());
        FrescoUtil.loadThumbAvatar(item.getLogo(),null,viewHolder.ivMember);
        // Listeners are set again on every bind so the captured member and position belong to the
        // row now shown, not the one the view was first built for.
        viewHolder.llDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mCallback.onDeleteClick(member);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        viewHolder.llContact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mCallback.onListItemClick(member,position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Only the admin layout has a swipe item; registering here lets onPanelOpened track which
        // one is open.
        if (viewHolder.silDel!=null){
            viewHolder.silDel.setOnPanelSlideListener(this);
        }
        if (viewHolder.btnDel!=null){
            viewHolder.btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    mCallback.onBtnDel(member);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        viewHolder.llContact.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is handled. Returning true consumes that down event, so a first
                // tap while another panel is open just closes the panel and does not click the
                // row.
                if (event.getAction()!=MotionEvent.ACTION_DOWN){
                    return false;
                }
                return closeOpenedItemView(v);
            }
        });
        // Only the last row shows the end line.
        if (list.size() == position+1){
            viewHolder.vEndLine.setVisibility(View.VISIBLE);
        }else {
            viewHolder.vEndLine.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onPanelClosed(SlideItemLayout view) {

    }

    @Override
    public void onPanelOpened(SlideItemLayout view) {
        openItemView = view;
    }

    /**
     * Returns true after closing and forgetting the open panel when it is not touchView; returns
     * false when no panel is open or the touched view is the open one.
     */
    public boolean closeOpenedItemView(View touchView) {
        if (openItemView!=null&&openItemView!=touchView){
            openItemView.closePane();
            openItemView=null;
            return true;
        }else {
            return false;
        }
    }

    /**
     * Filled once per inflated view and then reused through the view tag; btnDel and silDel stay
     * null for the member layout.
     */
    final static class ViewHolder {
        TextView tvLetter;
        SimpleDraweeView ivMember;
        TextView tvName;
        TextView tvManager;
        TextView tvRemark;
        SlideItemLayout silDel;
        Button btnDel;
        RelativeLayout llDelete;
        LinearLayout vLine;
        LinearLayout llContact;
        View vEndLine;
        View vBottomLine;
        View vTopLine;

    }

    @Override
    public int getSectionForPosition(int position) {
        // An empty list gives section 0; otherwise each sort string must be non-empty for
        // charAt(0).
        if ((list == null) || (list.isEmpty()))
            return 0;
        // Example: sort letter "A" gives section 65.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan returning the first index whose upper-cased first sort char equals the
        // section, or -1 if none, so each getView costs one pass over the list.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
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
        // Example: " bob" gives "B", while "9ab" gives "#". An empty or blank string makes
        // substring throw.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    /**
     * Callbacks for a tap on the contact area, a tap on the delete area and a tap on the swipe
     * delete button; each receives the bound member.
     */
    public interface ListItemClickHelp {

        void onListItemClick(GroupMember contact,int position);

        void onDeleteClick(GroupMember contact);

        void onBtnDel(GroupMember contact);

    }

}
