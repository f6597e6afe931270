/*
 * Supplies share-dialog rows to a list widget, one row per ShareDailogBean, each showing the
 * bean's title with its drawable drawn above the text. Row views are inflated through data
 * binding, and the binding is stored as the view's tag so that a recycled view skips inflation.
 */
package com.valtefen.xsoft.x6.features.dynamic.adpater;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListShareItemDialogBinding;
import com.valtefen.xsoft.x6.entity.ShareDailogBean;

import java.util.List;

public class ShareDialogAdapter extends BaseAdapter {

    private Context context;
    private List<ShareDailogBean> mList;

    public ShareDialogAdapter(List<ShareDailogBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list is held by reference, not copied, so the count here is the caller's current
        // list size.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListShareItemDialogBinding dialogBinding = null;
        if (convertView == null) {
            dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_share_item_dialog, null, false);
            convertView = dialogBinding.getRoot();
            // The else branch reads this tag back; without it a recycled view would have no
            // binding to cast.
            convertView.setTag(dialogBinding);
        } else {
            dialogBinding = (ListShareItemDialogBinding) convertView.getTag();

        }
        dialogBinding.tvShareItem.setText(mList.get(position).getTitle());
        Drawable drawable = ContextCompat.getDrawable(context, mList.get(position).getDrawableId());
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to its
        // intrinsic width and height, and the top slot places it above the title.
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        dialogBinding.tvShareItem.setCompoundDrawables(null, drawable, null, null);
        return convertView;
    }
}
