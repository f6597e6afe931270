/*
 * Builds a RecyclerView list of field-work check-ins on top of LoadMoreAdapter. The list has an
 * optional header row with name, business name, avatar and a highlighted check-in count, followed
 * by data rows. Once setEmployeeInfo stores a record, getItemCount adds one and getItem shifts
 * positions down by one, so adapter position 1 reads data index 0. A data row is either a
 * CardList, shown as a dated group with a nested list and a summary line, or any other item, cast
 * to FieldworkRecord.RecordInfo and shown with address, time, remark and a three-column picture
 * grid.
 */
package com.valtefen.xsoft.x6.features.checkin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.CardList;
import com.valtefen.xsoft.x6.entity.crm.FieldworkRecord;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.PicturesPreviewFragment;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.android.common.util.DividerItemDecoration;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FieldworkRecordsAdapter extends LoadMoreAdapter<Object, BaseRecyclerViewAdapter.BaseViewHolder> {

    private static final int TYPE_USER_INFO_VIEW = 0;
    private static final int TYPE_DEFAULT_VIEW = 1;
    private static final int TYPE_CARD_LIST = 2;
    /**
     * Header data. When it is non-null it takes adapter position 0 and moves every data row down
     * by one position.
     */
    private FieldworkRecord mData;

    public FieldworkRecordsAdapter(Context context, List<?> data) {
        super(context, data);
    }

    public void setEmployeeInfo(FieldworkRecord data) {
        this.mData = data;
    }

    /**
     * Appends card groups through the base adapter's addAll. They are mixed in with other items
     * and told apart with instanceof when rows are typed.
     */
    public void setCardList(List<CardList> cardList) {
        addAll(cardList);
    }

    @Override
    public boolean isEmpty() {
        // The adapter counts as empty whenever there is no header data, even if items exist.
        return mData == null || super.isEmpty();
    }

    @Override
    public Object getItem(int position) {
        // Maps an adapter position to a data index. With a header, position 3 reads item 2.
        return mData != null ? super.getItem(position - 1) : super.getItem(position);
    }

    @Override
    public int getDefaultItemViewType(int position) {

        // Position 0 always gets the header type. Later positions are typed by the class of the
        // item after the shift.
        if (position == 0) {
            //第一项为用户信息列头
            return TYPE_USER_INFO_VIEW;
        } else {
            if (getItem(position) instanceof CardList) {
                return TYPE_CARD_LIST;
            } else {
                return TYPE_DEFAULT_VIEW;
            }
        }
    }

    @Override
    public BaseRecyclerViewAdapter.BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent,
                                                                            int viewType) {
        switch (viewType) {
            case TYPE_USER_INFO_VIEW:
                return new UserInfoVH(getLayoutInflater().inflate(R.layout.list_fieldwork_records_header_item, parent, false));
            case TYPE_CARD_LIST:
                return new CardListVH(getLayoutInflater().inflate(R.layout.list_fieldwork_records_card_group_item, parent, false));
            default:
                return new VH(getLayoutInflater().inflate(R.layout.list_fieldwork_records_item, parent, false));
        }
    }

    @Override
    public void onBindDefaultViewHolder(final BaseRecyclerViewAdapter.BaseViewHolder holder,
                                        final int position) {
        // The default label comes before the card-list case, but Java matches case labels first,
        // so card rows still reach their own branch. Every other type falls through to the
        // RecordInfo holder.
        switch (holder.getItemViewType()) {
            case TYPE_USER_INFO_VIEW: {
                UserInfoVH vh = (UserInfoVH) holder;
                vh.onBind(mData);
                break;
            }
            default: {
                VH vh = (VH) holder;
                // The holder is given the adapter itself so it can work out its dividers from the
                // full row count.
                vh.onBind(this, position);
                break;
            }
            case TYPE_CARD_LIST: {
                CardListVH vh = (CardListVH) holder;
                vh.onBind((CardList)getItem(position),getContext());

                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Adds one row for the header: five items plus a header give six rows.
        return mData != null ? ++count : count;
    }

    private static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {

        TextView tvTime;
        TextView tvAddress;
        TextView tvRemark;
        View topDivider;
        View vFullDivider;
        View vTopFullDivider;
        View divider;
        RecyclerView rvPictures;
        /**
         * One picture adapter per holder. It is created on the first bind and refilled with new
         * data on later binds.
         */
        private PicturesAdapter mAdapter;

        VH(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            divider = itemView.findViewById(R.id.v_divider);
            topDivider = itemView.findViewById(R.id.top_divider);
            vTopFullDivider = itemView.findViewById(R.id.v_top_full_divider);
            vFullDivider = itemView.findViewById(R.id.v_full_divider);
            rvPictures = itemView.findViewById(R.id.picture_list);
            // A three-column grid that sizes itself to its content, with nested scrolling turned
            // off so the outer list does the scrolling.
            rvPictures.addItemDecoration(new DividerItemDecoration(
                    itemView.getResources().getDimension(R.dimen.list_picture_item_margin)));
            GridLayoutManager manager = new GridLayoutManager(itemView.getContext(), 3);
            manager.setAutoMeasureEnabled(true);
            rvPictures.setLayoutManager(manager);
            rvPictures.setNestedScrollingEnabled(false);
        }

        private void setAdapter(ArrayList<String> data) {
            // The grid is hidden for a null or empty list, but the adapter is still created or
            // refilled below.
            rvPictures.setVisibility(data == null || data.size() == 0 ? View.GONE : View.VISIBLE);
            if (mAdapter == null) {
                mAdapter = new PicturesAdapter(itemView.getContext(), data);
                mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int viewType) {
                        // The adapter's data is read at click time, so after a rebind the preview
                        // shows the current row's pictures.
                        Context context = view.getContext();
                        context.startActivity(PicturesPreviewFragment.newIntent(context,
                                mAdapter.getData(), position));
                    }
                });
                rvPictures.setAdapter(mAdapter);
            } else {
                mAdapter.setData(data);
            }
        }

        public void onBind(FieldworkRecordsAdapter adapter, int position) {
            // getItemCount includes the header, so with five items and a header the last row is
            // position 5. Position 1 is the first data row and gets the full-width top divider.
            boolean isLastOne = position == adapter.getItemCount() - 1;
            vFullDivider.setVisibility(isLastOne ? View.VISIBLE : View.GONE);
            divider.setVisibility(isLastOne ? View.GONE : View.VISIBLE);
            vTopFullDivider.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            // The cast assumes that every item that is not a CardList is a RecordInfo.
            FieldworkRecord.RecordInfo data = (FieldworkRecord.RecordInfo) adapter.getItem(position);
            if (data == null) {
                return;
            }

            tvAddress.setText(data.getAddress());
            tvTime.setText(data.getDate());
            tvRemark.setText(data.getRemark());
            // The remark view is hidden when the remark is null or empty.
            tvRemark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);

            setAdapter(data.getImages());
        }

    }

    private static class UserInfoVH extends BaseRecyclerViewAdapter.BaseViewHolder {

        SimpleDraweeView avatar;
        TextView tvUsername;
        TextView tvBusinessName;
        TextView tvCount;

        UserInfoVH(View itemView) {
            super(itemView);

            tvUsername = itemView.findViewById(R.id.tv_username);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvBusinessName = itemView.findViewById(R.id.tv_business_name);
            avatar = itemView.findViewById(R.id.avatar);
        }

        public void onBind(FieldworkRecord data) {
            tvUsername.setText(data.getEmployeeName());
            tvBusinessName.setText(data.getBusinessName());

            // Builds the count line with the number set to 16dp and colored. A count of 5 reads as
            // the prefix, then a large colored 5, then the suffix.
            SpannableStringBuilder ssb = new SpannableStringBuilder("外勤签到 ");
            SpannableString ss = new SpannableString(String.valueOf(data.getCount()));
            ss.setSpan(new AbsoluteSizeSpan(16, true), 0, ss.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#33B894")), 0, ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss).append(" 次");

            tvCount.setText(ssb);
            Log.i("logo",String.valueOf(data.getLogo()));
            FrescoUtil.loadAvatar(data.getLogo(), avatar);
        }

    }

    private static class CardListVH extends BaseRecyclerViewAdapter.BaseViewHolder{

        TextView tvTime;
        TextView tvContent;
        View vTopFullDivider;
        View vFullDivider;
        RecyclerView recyclerViewGroup;
        View divider;
        View topDivider;

        /**
         * Replaced with a new group adapter on every bind that has cards.
         */
        private CardRecordsGroupAdapter mAdapter;

        public CardListVH(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            divider = itemView.findViewById(R.id.v_divider);
            topDivider = itemView.findViewById(R.id.top_divider);
            vTopFullDivider = itemView.findViewById(R.id.v_top_full_divider);
            vFullDivider = itemView.findViewById(R.id.v_full_divider);
            recyclerViewGroup = itemView.findViewById(R.id.recycler_view_group);
            recyclerViewGroup.addItemDecoration(new DividerItemDecoration(
                    itemView.getResources().getDimension(R.dimen.list_picture_item_margin)));
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setAutoMeasureEnabled(true);
            recyclerViewGroup.setLayoutManager(manager);
            recyclerViewGroup.setNestedScrollingEnabled(false);

        }

        public void onBind(CardList data, Context context){

            // Shows the date only, as year-month-day. When the item has no time, the view keeps
            // its earlier text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (data.getData_time() != null){
                tvTime.setText(sdf.format(data.getData_time()));
            }

            // The nested list is shown only when cards exist.
            if (data.getCards() != null){
                mAdapter = new CardRecordsGroupAdapter(context,data.getCards());
                recyclerViewGroup.setAdapter(mAdapter);
                recyclerViewGroup.setVisibility(View.VISIBLE);
            }else {
                recyclerViewGroup.setVisibility(View.GONE);
            }

            // %d needs times_card to be an integer type. For example, 4 punches and a work time of
            // 8.5 fill the bracketed summary with 4 and 8.5.
            String content = String.format("[今日打卡%d次，工时共计%s]",data.getTimes_card(),data.getWork_time());
            tvContent.setText(content);
        }
    }
}
