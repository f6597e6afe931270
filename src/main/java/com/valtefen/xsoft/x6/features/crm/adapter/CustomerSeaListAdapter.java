/*
 * Binds each CustomerSea record to one row of a load-more list. Each row shows the creation date,
 * the claim count, the address and phone (with placeholders when empty), optional source, region
 * and mark labels, the avatar, and a two-colour call-record line. A tap on the check image passes
 * the row position to the CbItemClickHelp callback. A tap on the call button saves the customer id
 * and phone in AppPreference, then asks CustomerSeaActivity to place the call. A tap on the row is
 * passed to that activity's onItemClick, but only when the context is that activity.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCustomerSeaItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerSeaActivity;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;

import java.util.Date;
import java.util.List;

public class CustomerSeaListAdapter extends LoadMoreAdapter<CustomerSea, CustomerSeaListAdapter.CustomerSeaViewHolder> {


    /**
     * Told the adapter position of a row whose check image was tapped; set once in the
     * constructor.
     */
    private CbItemClickHelp mCallback;

    public CustomerSeaListAdapter(Context context, List<CustomerSea> data, CbItemClickHelp callback) {
        super(context, data);
        mCallback = callback;
    }


    @Override
    public CustomerSeaViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        ListCustomerSeaItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.list_customer_sea_item, parent, false);


        return new CustomerSeaViewHolder(itemBinding);
    }

    @Override
    public void onBindDefaultViewHolder(CustomerSeaViewHolder holder, final int position) {



        final CustomerSea sea = getItem(position);
        // The claim count gets a fixed suffix, so a count of 3 reads "3次领取".
        String times = sea.getClaimNum()+"次领取";
        String logo = sea.getLogo();
        //公海中时间格式调整
        Date createData= DateUtil.getDate(sea.getCreateData());
        Date nowData=new Date();
        String date;
        // Dates from the current calendar year drop the year and show only month and day; older
        // dates go through getDateYMD, which includes the year.
        if (createData.getYear()==nowData.getYear()){
             date=DateUtil.getDateString("MM-dd",createData);
        }else {
             date=DateUtil.getDateYMD(createData);
        }

        holder.itemBinding.tvData.setText(date);
        holder.itemBinding.tvUsername.setText(sea.getCustomerName());
        // An empty address or the "暂无地址" placeholder shows the "暂无地址" placeholder.
        if(!TextUtils.isEmpty(sea.getAddress())&&!sea.getAddress().equals("暂无地址")){
            // The branch already guarantees a non-empty address, so the text set here is the
            // address itself.
            holder.itemBinding.tvAddress.setText(StringUtils.emptyToNull(sea.getAddress()));

        }else {
            holder.itemBinding.tvAddress.setText("暂无地址");
        }
        holder.itemBinding.tvTimes.setText(times);
        // Each optional label is set to GONE in its else branch, so a recycled row never keeps the
        // previous item's source, region or mark.
        if (!TextUtils.isEmpty(sea.getDataFrom())){
            holder.itemBinding.tvResource.setText(sea.getDataFrom());
            holder.itemBinding.tvResource.setVisibility(View.VISIBLE);
        }else {
            holder.itemBinding.tvResource.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(sea.getRegional())){
            holder.itemBinding.tvSea.setText(sea.getRegional());
            holder.itemBinding.tvSea.setVisibility(View.VISIBLE);
        }else {
            holder.itemBinding.tvSea.setVisibility(View.GONE);

        }
        if (TextUtils.isEmpty(sea.getPhone())){
            holder.itemBinding.tvPhone.setText("暂无电话");
        }else {
            holder.itemBinding.tvPhone.setText(sea.getPhone());
        }



        // The check image only mirrors the item's isChecked flag; this adapter never changes the
        // flag itself.
        if (sea.isChecked()){
            holder.itemBinding.cbCheck.setImageResource(R.drawable.btn_check_crm_customer_item_on);
        }else {
            holder.itemBinding.cbCheck.setImageResource(R.drawable.btn_check_crm_customer_item_off);
        }
        if (TextUtils.isEmpty(logo)){
            FrescoUtil.loadImageResourceId(R.drawable.ic_not_avatar,holder.itemBinding.avatar);

        }else {
            FrescoUtil.loadThumbAvatar(logo,null, holder.itemBinding.avatar);
        }

        // The position is captured at bind time, so the callback gets the index this row was bound
        // with.
        holder.itemBinding.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onCbItemClick(position);
            }
        });


        holder.itemBinding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and phone are stored in preferences before the call starts, so they are
                // available once the call flow has begun.
                AppPreference.getInstance().setCustmerId(sea.getId());
                AppPreference.getInstance().setPhoneNum(sea.getPhone());

                ((CustomerSeaActivity) getContext()).CallPhone(sea.getPhone(), sea.getId());
            }
        });

        holder.itemBinding.gridlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // The row tap is dropped silently when the adapter is hosted by any other context.
                if (context instanceof CustomerSeaActivity) {
                    ((CustomerSeaActivity) context).onItemClick(v, position, 0);
                }
            }
        });

        if (TextUtils.isEmpty(sea.getClue_mark_name())){
            holder.itemBinding.tvMarkStatus.setVisibility(View.GONE);
        }else {
            holder.itemBinding.tvMarkStatus.setVisibility(View.VISIBLE);
            holder.itemBinding.tvMarkStatus.setText(sea.getClue_mark_name());
        }


        // The call-record line appears only when a last-call time exists; otherwise it is hidden
        // so recycled rows stay clean.
        if (TextUtils.isEmpty(sea.getLast_phone__time())){

            holder.itemBinding.tvPhoneRecord.setVisibility(View.GONE);
        }else{
            holder.itemBinding.tvPhoneRecord.setVisibility(View.VISIBLE);
            // The line reads "date/last-duration  | count次 total". For example, a last call of 75
            // s, 4 calls and 120 s in total give ".../1分15秒  | 4次 2分".
            String text = String.format("%s/%s  | %d次 %s",
                    DateUtil.getDateString("yyyy-MM-dd", sea.getLast_phone__time()),
                    computeTime(sea.getLast_phone_duration()),
                    sea.getPhone_count(),
                    computeTime(sea.getTotal_phone_duration()));

            // last call part before "|", call count and total duration after it
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            int index= text.indexOf("|");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            // The darker span ends at index-1, so it covers the date and last duration plus the
            // first of the two spaces; the lighter span starts exactly at "|".
            stringBuilder.setSpan(foregroundColorSpan, 0, index-1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#b2b2b2"));
            stringBuilder.setSpan(foregroundColorSpan1, index,text.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            holder.itemBinding.tvPhoneRecord.setText(stringBuilder);

        }

    }

    /**
     * Turns a duration in seconds into text. 0 gives "未接通", 45 gives "45秒", 120 gives "2分" because
     * whole minutes drop the seconds, and 75 gives "1分15秒".
     */
    private String computeTime(int time) {
        if (time / 60 == 0) {
            if ( time == 0) {
                return "未接通";
            } else {
                return String.format("%d秒", time);
            }
        } else {
            if (time % 60 == 0) {
                return String.format("%d分", time / 60, time);
            } else {
                return String.format("%d分%d秒", time / 60, time % 60);
            }
        }
    }

    /**
     * Keeps the inflated item binding so the bind step can reach every view without look-ups.
     */
    static class CustomerSeaViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {


        ListCustomerSeaItemBinding itemBinding;


        public CustomerSeaViewHolder(ListCustomerSeaItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding=binding;

        }
    }

    /**
     * Implemented by the list's owner to react when a row's check image is tapped.
     */
    public interface CbItemClickHelp {

        void onCbItemClick(int position);
    }



}
