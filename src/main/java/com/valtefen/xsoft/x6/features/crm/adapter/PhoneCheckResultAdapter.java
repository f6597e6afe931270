/*
 * Feeds an ExpandableListView with phone-check results. Each group is a PhoneCheck showing name,
 * phone and an optional message. Its children are the PhoneCheckChild records it holds, each
 * showing name, owner, claim time and message. Rows are recycled through convertView, and the
 * setText helper hides any field whose text is empty, so a row closes up around missing data.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.PhoneCheckChild;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 号码校验结果：每组是一个待领取/分配的客户，组内是与其号码相同的已有客户
 */
public class PhoneCheckResultAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, not copied; a null list counts as zero groups.
     */
    private List<PhoneCheck> data;
    private LayoutInflater inflater;

    public PhoneCheckResultAdapter(List<PhoneCheck> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with null children has none, so it expands to nothing instead of throwing.
        List<PhoneCheckChild> children = getGroup(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public PhoneCheck getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public PhoneCheckChild getChild(int groupPosition, int childPosition) {
        // Reads the same children list that getChildrenCount sized, so childPosition must stay
        // below that count.
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from the entities' getId, and hasStableIds below tells the list it may rely on
        // them.
        return getGroup(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        // Declares that an item's id stays the same across data changes, which holds only while
        // the entities' ids are unique and unchanged.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates only the first time. Every field
        // is set afterwards, so no text from a previous group remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_phone_check_group_item, parent, false);
        }
        PhoneCheck check = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(check.getCustomer_name());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(String.valueOf(check.getCustomer_phone()));
        // The message line is hidden when empty and shown otherwise, so a recycled row never keeps
        // an earlier group's visibility.
        setText(convertView.findViewById(R.id.tv_msg), check.getMsg());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_phone_check_child_item, parent, false);
        }
        PhoneCheckChild child = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(child.getCustomer_name());
        ((TextView) convertView.findViewById(R.id.tv_owner)).setText("负责人：" + child.getCustomer_owner_name());
        // Without a claim time the line becomes null and setText hides it. Otherwise the label is
        // followed by the time in the 24-hour pattern yyyy-MM-dd HH:mm. A new formatter is built
        // for each bind.
        String time = child.getClaim_time() == null ? null
                : "认领时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(child.getClaim_time());
        setText(convertView.findViewById(R.id.tv_time), time);
        setText(convertView.findViewById(R.id.tv_msg), child.getMsg());
        return convertView;
    }

    private void setText(View view, String text) {
        // Null or empty text gives GONE, anything else VISIBLE; the text is set in both cases.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        ((TextView) view).setText(text);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves as not selectable, so the list does not treat them as
        // selectable items.
        return false;
    }
}
