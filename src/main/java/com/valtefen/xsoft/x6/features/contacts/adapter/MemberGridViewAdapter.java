/*
 * Fills a GridView of member avatars from a list of string maps, reading each entry's "image"
 * value. An entry whose value is "add" shows the local add icon, and any other value is loaded as
 * a remote thumbnail avatar.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Map;

public class MemberGridViewAdapter extends BaseAdapter {
    /**
     * Each map needs a non-null "image" value; getView calls equals on it.
     */
    ArrayList<Map<String, String>> gvList;
    public Context mContext;
    private LayoutInflater mInflater;


    public MemberGridViewAdapter(ArrayList<Map<String, String>> gvList, Context mContext) {
        this.gvList = gvList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * Swaps the list without notifyDataSetChanged, so the caller must refresh the grid.
     */
    public void setGvList(ArrayList<Map<String, String>> gvList) {
        this.gvList = gvList;
    }

    @Override
    public int getCount() {
        return gvList.size();
    }

    @Override
    public Object getItem(int position) {
        return gvList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;


        // A new view is inflated on every call; convertView is not reused.
        view = mInflater.inflate(R.layout.layout_group_member_item, parent, false);

        SimpleDraweeView ivMemberItem = view.findViewById(R.id.iv_member_item);
        Map<String, String> map = gvList.get(position);
        // "add" marks the add-member cell rather than an image address.
        if (map.get("image").equals("add")) {
            FrescoUtil.loadImageResourceId(R.drawable.ic_add,ivMemberItem);
        } else {
            FrescoUtil.loadThumbAvatar(map.get("image"),null,ivMemberItem);
        }


        return view;
    }

}
