/*
 * Backs a ListView of uploaded files. Each row shows the file name, a creation time with the
 * uploader's name, an icon chosen from the file's image string, and an optional delete button.
 * getView inflates or reuses a row, then binds one FileBean from the list passed to the
 * constructor. Deletes and row taps are not handled here but forwarded to the hosting Context. A
 * delete, once confirmed in a dialog, goes to FileListActivity.deleteFile. A row tap goes to the
 * Context when it implements AdapterView.OnItemClickListener.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.features.crm.ui.activity.FileListActivity;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FileListAdapter extends BaseAdapter {
    /**
     * Backing list, held by reference from the constructor. getCount, getItem and getView all read
     * it by position, so whoever changes it must call notifyDataSetChanged afterwards.
     */
    private ArrayList<FileBean> mList;
    private Context context;
    /**
     * Fixed at construction, so every row gets the same delete-button visibility.
     */
    private boolean isShowDeleteBtn; //判断是否显示删除按钮

    public FileListAdapter(Context context,ArrayList<FileBean> mList,boolean isShowDeleteBtn){
        this.context=context;
        this.mList=mList;
        this.isShowDeleteBtn=isShowDeleteBtn;
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int pos) {

        return mList.get(pos);
    }

    /**
     * The row id is just the position, so ids shift whenever items are inserted or removed.
     */
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

         ViewHolder holder = new ViewHolder();
        // A fresh row is inflated and its views looked up once, then the holder is stored as the
        // view's tag so a recycled row can skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_customer_file_item, null);
            holder.tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.ivIcon = (SimpleDraweeView) view.findViewById(R.id.iv_icon);
            holder.btnDelete = (Button) view.findViewById(R.id.btn_delete);
            holder.llContainer = (LinearLayout) view.findViewById(R.id.ll_container);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Dates in the current year leave out the year. Date.getYear subtracts 1900 on both sides,
        // so the comparison still matches calendar years. For example, a file from an earlier year
        // is shown as yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        final FileBean bean = mList.get(position);
        if(bean.getCreate_time()!=null){
            if(bean.getCreate_time().getYear() != new Date().getYear()){
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            }
        }

        holder.tvFileName.setText(bean.getFile_name());

        // Without a creation time the subtitle is set to empty, which also clears text left over
        // from a recycled row.
        if(bean.getCreate_time()!=null) {
            holder.tvTitle.setText(sdf.format(bean.getCreate_time()) + " 来自于 " + bean.getEmployee_name());
        } else {
            holder.tvTitle.setText("");
        }

        // The image field may arrive as a bracketed, quoted list. When a '[' appears anywhere, the
        // first and last characters are cut off, then every double quote is removed, so ["a.png"]
        // becomes a.png.
        String url=bean.getImgs();
        if(url.contains("[")){
            url=url.substring(1,url.length()-1);
        }
        if(url.contains("\"")){
            url=url.replace("\"","");
        }

        // Types are matched by substring anywhere in the string, in this order, so image
        // extensions win over the rest, '.docx' already matches '.doc' and '.xlsx' already matches
        // '.xls'. Only image types load from the string itself; the others get a bundled icon.
        if(url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")||url.contains(".gif")){
            FrescoUtil.loadImage(Uri.parse(url), holder.ivIcon);
        }else if(url.contains(".doc") || url.contains(".docx")){
            FrescoUtil.loadImageResourceId(R.drawable.ic_word, holder.ivIcon);
        }else if(url.contains(".ppt") || url.contains(".pptx")){
            FrescoUtil.loadImageResourceId(R.drawable.ic_ppt, holder.ivIcon);
        }else if(url.contains(".pdf")){
            FrescoUtil.loadImageResourceId(R.drawable.ic_pdf, holder.ivIcon);
        }else if(url.contains(".xls") || url.contains(".xlsx")){
            FrescoUtil.loadImageResourceId(R.drawable.ic_excel, holder.ivIcon);
        }else if(url.contains(".mp4")){
            FrescoUtil.loadImageResourceId(R.drawable.pic_video, holder.ivIcon);
        }else{
            FrescoUtil.loadImageResourceId(R.drawable.ic_other, holder.ivIcon);
        }

        // Visibility is set on every bind because a recycled row keeps whatever state it had
        // before.
        if(isShowDeleteBtn){
            holder.btnDelete.setVisibility(View.VISIBLE);
        }else{
            holder.btnDelete.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind so it captures this row's bean and position.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("警告")
                        .setMessage("是否确定删除"+bean.getFile_name()+"?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Only a FileListActivity host performs the delete; with any other
                                // Context the confirm button just closes the dialog.
                                if(context instanceof FileListActivity){
                                    ((FileListActivity) context).deleteFile(position);
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                alertDialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });



        final ViewHolder finalHolder = holder;
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The tap is passed on as an item click with a null AdapterView, the container as
                // the view and the container's view id as the row id, so the host must not use the
                // parent argument.
                if(context instanceof AdapterView.OnItemClickListener){
                    ((AdapterView.OnItemClickListener) context).onItemClick(null,finalHolder.llContainer,position,finalHolder.llContainer.getId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return view;
    }

    /**
     * Caches the five row views looked up in getView.
     */
    class ViewHolder{
        TextView tvFileName;
        TextView tvTitle;
        SimpleDraweeView ivIcon;
        Button btnDelete;
        LinearLayout llContainer;
    }
}
