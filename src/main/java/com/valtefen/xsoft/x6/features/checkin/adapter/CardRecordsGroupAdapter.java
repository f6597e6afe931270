/*
 * Lists check-in card records. Each row shows the check type, time, check address, customer
 * address and remark, plus a three-column grid of pictures. Each holder sets up its picture grid
 * once in its constructor and keeps one nested PicturesAdapter, created on the first bind and
 * refilled on later binds. The card's image field is parsed as a bracketed, comma-separated list
 * of URLs that may be quoted. Tapping a picture starts the intent from
 * PicturesPreviewFragment.newIntent with the full list and the tapped index.
 */
package com.valtefen.xsoft.x6.features.checkin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.Cards;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.PicturesPreviewFragment;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CardRecordsGroupAdapter extends BaseRecyclerViewAdapter<Cards, CardRecordsGroupAdapter.VH> {

    public CardRecordsGroupAdapter(Context context, List<? extends Cards> data) {
        super(context, data);
    }

    @Override
    public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new VH(inflate(R.layout.list_fieldwork_records_card_child_item, parent, false));
    }

    @Override
    public void onBindDefaultViewHolder(VH holder, int position) {
        holder.onBind(this, position);
    }

    static class VH extends BaseViewHolder {

        /**
         * Created lazily by setAdapter and kept for the holder's lifetime, so a rebind swaps the
         * data instead of replacing the adapter.
         */
        private PicturesAdapter mAdapter;
        RecyclerView rvPictures;
        private TextView tvCheckType, tvTime, tvAddressCheck, tvAddressCustomer, tvRemark;
        private View vDivider;

        public VH(View itemView) {
            super(itemView);

            rvPictures = itemView.findViewById(R.id.picture_list);
            tvCheckType = itemView.findViewById(R.id.tv_check_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAddressCheck = itemView.findViewById(R.id.tv_address_check);
            tvAddressCustomer = itemView.findViewById(R.id.tv_address_customer);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            vDivider = itemView.findViewById(R.id.v_divider);

            // Added once in the constructor; adding it in onBind would stack another decoration on
            // every rebind.
            rvPictures.addItemDecoration(new DividerItemDecoration(itemView.getResources().getDimension(R.dimen.list_picture_item_margin)));
            GridLayoutManager manager = new GridLayoutManager(itemView.getContext(), 3);
            manager.setAutoMeasureEnabled(true);
            rvPictures.setLayoutManager(manager);
            // Nested scrolling is off so the inner grid moves with the outer list instead of
            // scrolling on its own.
            rvPictures.setNestedScrollingEnabled(false);
        }

        public void onBind(CardRecordsGroupAdapter adapter, int position) {
            Cards cards = adapter.getItem(position);
            // A null item returns before any view is touched.
            if (cards==null){
                return;
            }
            String imgs = cards.getCard_imgs();
            // Requires at least the two bracket characters. Example: ["a.jpg", "b.jpg"] loses its
            // brackets, splits on commas into two parts, has its quotes stripped and is trimmed to
            // a.jpg and b.jpg.
            if (!TextUtils.isEmpty(imgs)&&imgs.length()>=2){
                ArrayList<String> datas = new ArrayList<>();
                String  img =imgs.substring(1, imgs.length()-1);
                String [] urls = img.split(",");
                for (String url:urls){
                    // Quotes are removed anywhere in the part, not only at its ends.
                    if (url.contains("\""))
                        url = url.replace("\"","");
                    datas.add(url.trim());
                }
                setAdapter(datas);
                rvPictures.setVisibility(View.VISIBLE);
            }else {
                rvPictures.setVisibility(View.GONE);
            }
            // With no customer address, the placeholder meaning "no address yet" is shown.
            // Otherwise the customer name is bracketed in front of the address, e.g. [Store A]No.
            // 1 Road.
            tvAddressCustomer.setText(TextUtils.isEmpty(cards.getCustomer_address())?"暂无地址":"["+cards.getCustomer_name()+"]"+cards.getCustomer_address());
            tvAddressCheck.setText(!TextUtils.isEmpty(cards.getCard_address())?cards.getCard_address():"暂无地址");
            // The label is always filled and is hidden on the next line when the remark is empty.
            tvRemark.setText("备注: "+cards.getCard_desc());
            tvRemark.setVisibility(!TextUtils.isEmpty(cards.getCard_desc())?View.VISIBLE:View.GONE);
            if(cards.getCard_time()!=null){
                // Assumes a yyyy-MM-dd HH:mm:ss timestamp: skipping the 11 characters of the date
                // and its space leaves HH:mm:ss. The string needs at least 11 characters.
                tvTime.setText(cards.getCard_time().substring(11));
            } else {
                tvTime.setText("");
            }
            tvCheckType.setText(cards.getCard_type());
            // Only the construction-site check-in type (工地签到) gets the green background; every
            // other type gets the default one.
            if ("工地签到".equals(cards.getCard_type())){
                tvCheckType.setBackgroundResource(R.drawable.btn_fieldwork_work_site_normal_green);
            }else {
                tvCheckType.setBackgroundResource(R.drawable.btn_fieldwork_work_site_normal);
            }
        }

        private void setAdapter(ArrayList<String> data) {
            // Hides the grid for a null or empty list. From onBind the list always holds at least
            // one entry, because split returns at least one part.
            rvPictures.setVisibility(data == null || data.size() == 0 ? View.GONE : View.VISIBLE);
            if (mAdapter == null) {
                mAdapter = new PicturesAdapter(itemView.getContext(), data);
                mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int viewType) {
                        Context context = view.getContext();
                        // mAdapter.getData() is read when the click happens, so it returns
                        // whatever list the latest bind set.
                        context.startActivity(PicturesPreviewFragment.newIntent(context, mAdapter.getData(), position));
                    }
                });

                rvPictures.setAdapter(mAdapter);
            } else {
                // Later binds replace the data on the existing adapter instead of building a new
                // one.
                mAdapter.setData(data);
            }
        }
    }
}
