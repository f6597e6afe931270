/*
 * A GridView adapter that shows one group of image files as thumbnails. Each cell is a recycled
 * list_photo_selector_item view whose holder is stored in the view's tag. Every call sets the cell
 * size and margins from dimension resources, hides the checkbox, and loads the image from the file
 * path.
 */
package com.valtefen.xsoft.x6.features.file.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.FileInfo;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

public class PicGridViewAdapter extends BaseAdapter {
    //图片集合
    private ArrayList<FileInfo> gvList;
    /**
     * Used to read the grid dimensions on every getView call.
     */
    public Context mContext;
    /**
     * Created once in the constructor and reused for every new cell.
     */
    private LayoutInflater mInflater;

    public PicGridViewAdapter(ArrayList<FileInfo> gvList, Context mContext) {
        this.gvList = gvList;
        this.mContext = mContext;
        //获取LayoutInflater对象
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces only the backing list; the grid shows it once the adapter is set again or told that
     * its data changed.
     */
    public void setGvList(ArrayList<FileInfo> gvList) {
        this.gvList = gvList;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return gvList.size();
    }

    @Override
    public Object getItem(int position) {
        return gvList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A cell's id is simply its position in the group.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileInfo picInfo = gvList.get(position);
        ViewHolder viewHolder;
        // A new cell is inflated only when there is no recycled view; otherwise its holder comes
        // back from the tag.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            //取得布局
            convertView = mInflater.inflate(R.layout.list_photo_selector_item, parent, false);
            //组件控件
            viewHolder.cbtnPicture = convertView.findViewById(R.id.cbtn_picture);
            viewHolder.ivPicture = convertView.findViewById(R.id.iv_picture);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置格子大小
        FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The width fills the parent and the height is fixed by grid_layout_fill_width. All four
        // margins use grid_image_divider_height.
        parentParams.height = (int) mContext.getResources().getDimension(R.dimen.grid_layout_fill_width);
        parentParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.grid_image_divider_height);
        parentParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.grid_image_divider_height);
        parentParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.grid_image_divider_height);
        parentParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.grid_image_divider_height);
        // The params are rebuilt on every call, so recycled cells also get the size. Then the
        // checkbox is hidden and the file is loaded as a file Uri, requested at 80 by 80.
        viewHolder.ivPicture.setLayoutParams(parentParams);
        //取消复选框显示
        viewHolder.cbtnPicture.setVisibility(View.GONE);
        //加载图片资源
        FrescoUtil.loadImage(Uri.fromFile(new File(picInfo.getFilePath())), viewHolder.ivPicture, 80, 80);
        return convertView;
    }


    /**
     * Caches the two views looked up on inflation so that recycled cells skip findViewById.
     */
    static final class ViewHolder {
        CheckBox cbtnPicture;
        SimpleDraweeView ivPicture;
    }
}
