/*
 * Lists points of interest in a ListView and reuses row views through a ViewHolder kept in each
 * view's tag. Each row shows the point's name and address. Its check icon appears only when the
 * point's uid equals the public uid field. Tapping the address area hands the point to the
 * ListItemClickHelp callback. setMList, setFirst and setUid only change fields, so the caller must
 * ask the view to redraw before the change shows.
 */
package com.valtefen.xsoft.x6.features.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.baidu.mapapi.search.core.PoiInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class PoiListAdapter extends BaseAdapter {
    private List<PoiInfo> mList;
    private Context mContext;

    /**
     * When true, every row shows its divider line; when false, every row hides it.
     */
    private boolean isFirst;
    private ListItemClickHelp mCallback;
    /**
     * uid of the point drawn as checked; getView compares it with each row's uid.
     */
    public String uid;

    public PoiListAdapter(List<PoiInfo> list, Context context, ListItemClickHelp callback) {
        mList = list;
        mContext = context;
        mCallback = callback;
    }

    /**
     * Replaces the backing list without notifying the view; getCount and getView read the new list
     * on the next redraw.
     */
    public void setMList(List<PoiInfo> mList) {
        this.mList = mList;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public void setUid(String uid) {
        this.uid =uid;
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
        final PoiInfo poi = mList.get(position);
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available. The layout is inflated once and
        // its child views are cached in the tag, so recycled rows skip the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.list_location_item, parent, false);
            viewHolder.tvAddress = (TextView) convertView
                    .findViewById(R.id.tv_address);
            viewHolder.llAddress = (LinearLayout) convertView
                    .findViewById(R.id.ll_address);
            viewHolder.ivChecked =  (ImageView)convertView
                    .findViewById(R.id.iv_checked);
            viewHolder.tvDetailAddress = (TextView) convertView
                    .findViewById(R.id.tv_detail_address);
            viewHolder.vLine = (LinearLayout) convertView
                    .findViewById(R.id.v_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (isFirst) {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.GONE);
        }
        viewHolder.tvAddress.setText(poi.name);
        viewHolder.tvDetailAddress.setText(poi.address);
        // A fresh listener is attached on every bind, so a recycled row reports the point it now
        // shows, not the one it was created for.
        viewHolder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mCallback.onListItemClick(poi);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // equals is called on the row's uid, so every listed point needs a non-null uid. A null
        // field uid just leaves every icon hidden. INVISIBLE keeps the icon's space, so rows do
        // not shift when the check moves.
        if(poi.uid.equals(uid)){
            viewHolder.ivChecked.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ivChecked.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public interface ListItemClickHelp {
        void onListItemClick(PoiInfo poiInfo);
    }

    final static class ViewHolder {
        TextView tvAddress;
        TextView tvDetailAddress;
        ImageView ivChecked;
        LinearLayout llAddress;
        LinearLayout vLine;
    }
}
