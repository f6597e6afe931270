/*
 * Supplies rows for a ListView of customer file categories, each showing a name, a file count and
 * an icon. getView inflates a row only when no recycled view is passed in and caches the row's
 * child views in a ViewHolder stored as the view's tag. It then fills those views from the list
 * entry at that position.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.CustomerFileBean;

import java.util.ArrayList;

public class CustomerFileTypeListAdapter extends BaseAdapter {

    /**
     * The caller's list is stored as given, and getCount and getView read it directly.
     */
    private ArrayList<CustomerFileBean> mList;
    private Activity context;

    public CustomerFileTypeListAdapter(Activity context, ArrayList<CustomerFileBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids do not stay stable when entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_customer_file_type_item, null);
            ViewHolder holder = new ViewHolder();
            holder.tvItemName = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            holder.ivFileIcon = (ImageView) convertView.findViewById(R.id.iv_file_icon);
            holder.fileTypeLayout = convertView.findViewById(R.id.cl_file_type);
            convertView.setTag(holder);
        }

        // Reached for both fresh and recycled views, since the holder was attached as the tag when
        // the view was created.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        CustomerFileBean fileBean = mList.get(position);
        holder.tvItemName.setText(fileBean.getName());
        // Appending an empty string makes the count a String, so setText shows it as text.
        holder.tvCount.setText(fileBean.getCount() + "");

        // The name is checked by substring against four fixed category labels in this order, and
        // the first match picks the icon. A name that contains none of them gets the new-file
        // icon.
        if (fileBean.getName().contains("施工文件")){
            holder.ivFileIcon.setImageResource(R.drawable.pic_construction_file_icon);
        } else if (fileBean.getName().contains("竣工文件")){
            holder.ivFileIcon.setImageResource(R.drawable.pic_completion_file_icon);
        } else if (fileBean.getName().contains("设计文件")) {
            holder.ivFileIcon.setImageResource(R.drawable.pic_design_file_icon);
        } else if (fileBean.getName().contains("其他文件")) {
            holder.ivFileIcon.setImageResource(R.drawable.pic_othter_file_icon);
        } else {
            holder.ivFileIcon.setImageResource(R.drawable.pic_new_file_icon);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tvItemName;
        TextView tvCount;
        ImageView ivFileIcon;
        LinearLayout fileTypeLayout;
    }
}
