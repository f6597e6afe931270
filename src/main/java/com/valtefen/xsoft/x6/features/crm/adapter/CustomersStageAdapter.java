/*
 * Binds CustomerWithTeam records to rows of a load-more list. Each row shows name, address, claim
 * time, stage and avatar, plus a phone/owner line that can highlight the owner's name. When the
 * customer has a team, it is shown in a nested three-column grid with its own TeamItemAdapter.
 * When a FinisherAndTime value exists, a multi-colour completion line is shown, prefixed with the
 * title. setHight switches owner highlighting and sets the member passed to every team grid, then
 * rebinds all rows.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCustomersStageItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.CustomerWithTeam;
import com.valtefen.xsoft.x6.entity.contacts.FinisherAndTime;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerInfoFragment;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;

import java.util.List;

public class CustomersStageAdapter extends LoadMoreAdapter<CustomerWithTeam,CustomersStageAdapter.CustomersViewHolder> {

    private Context mContext;
    private int finishStatus;
    /**
     * Read on every bind; only changed through setHight.
     */
    private boolean highlightOwner;
    /**
     * Passed to each nested TeamItemAdapter when it is created.
     */
    private String member;
    /**
     * Prefix of the completion line; the completion line becomes title + "完成".
     */
    private String title;


    public CustomersStageAdapter(Context context, List<? extends CustomerWithTeam> data,int finishStatus,String title) {
        super(context, data);
        mContext=context;
        this.finishStatus=finishStatus;
        this.title=title;
    }

    /**
     * notifyDataSetChanged is needed because both values only take effect when each row is bound
     * again.
     */
    public void setHight(boolean highlightOwner,String member){

        this.member=member;
        this.highlightOwner=highlightOwner;
        notifyDataSetChanged();
    }

    @Override
    public CustomersViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListCustomersStageItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_customers_stage_item,parent,false);
        return new CustomersViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(CustomersViewHolder holder, int position) {
         CustomerWithTeam customer = getItem(position);
        // A null item returns early, leaving the row's views as they were.
        if(customer == null){
            return;
        }
        holder.binding.tvName.setText(customer.getName());
        holder.binding.tvAddress.setText(StringUtils.getCustomerAddress(customer.getAddress()));
        holder.binding.tvDate.setText(customer.getClaimTime());

        String phone_owner_str;
        // With a phone the line is "<phone>|所属人：<owner>"; without one the phone and separator are
        // left out.
        if (TextUtils.isEmpty(customer.getPhone())) {
            phone_owner_str = "所属人：" + customer.getOwnerName();
        } else {
            phone_owner_str = customer.getPhone() + "|" + "所属人：" + customer.getOwnerName();
        }

        // The owner name is always the tail of the line, so the highlight span runs from length
        // minus the name's length to the end. For example, a 2-character name in a 10-character
        // line is coloured over 8..10.
        if (getContext() != null && customer.getOwnerName() != null && highlightOwner) {
            SpannableString spannableString = new SpannableString(phone_owner_str);
            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.colorPrimary)),
                    phone_owner_str.length() - customer.getOwnerName().length(),
                    phone_owner_str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.tvPhone.setText(spannableString);
        }else {
            holder.binding.tvPhone.setText(phone_owner_str);
        }
        holder.binding.tvStage.setText(customer.getStage());
        holder.binding.btnClienteleData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener uses the item from this bind, so a tap opens the info screen for
                // the customer currently shown.
                Intent intent = CustomerInfoFragment.newMyCustomerIntent(mContext, customer);
                mContext.startActivity(intent);
            }
        });
        FrescoUtil.loadAvatar(customer.getLogo(),holder.binding.avatar);

        // The team grid is hidden when the team is null or empty; otherwise a fresh adapter and
        // GridLayoutManager are created on every bind.
        if(customer.getTeam() == null || customer.getTeam().size() == 0){
            holder.binding.recyclerViewChild.setVisibility(View.GONE);
        }else{
            holder.binding.recyclerViewChild.setVisibility(View.VISIBLE);
            TeamItemAdapter itemAdapter = new TeamItemAdapter(mContext, customer.getTeam(),member);
            holder.binding.recyclerViewChild.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.binding.recyclerViewChild.setAdapter(itemAdapter);
        }

        FinisherAndTime ft=customer.getFinisher_and_time();
        if (ft==null){
            holder.binding.tvFinishStatus.setVisibility(View.GONE);
        }else {

            holder.binding.tvFinishStatus.setVisibility(View.VISIBLE);
            // The completion text is the stage prefix, then two spaces and the finisher if one
            // exists, then two spaces and the bracketed date if one exists.
            StringBuffer buffer = new StringBuffer();
            String stage=title+"完成";
            buffer.append(stage);
            if (!TextUtils.isEmpty(ft.getFinisher())){
                buffer.append("  ");
                buffer.append(ft.getFinisher());
            }

            if (ft.getComplete_time()!=null){
                buffer.append("  ");
                buffer.append(DateUtil.getDateString("(yyyy-MM-dd)",ft.getComplete_time()));
            }

            String source = buffer.toString();
            SpannableString spannableString = new SpannableString(source);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor
                    ("#FBCC51"));
            // The stage prefix always starts at 0, so its span needs no search.
            spannableString.setSpan(foregroundColorSpan1, 0, stage.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (!TextUtils.isEmpty(ft.getFinisher())){
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor
                        ("#1a1a1a"));
                // The finisher's span is placed at the first occurrence of its name in the
                // assembled text, found with indexOf.
                spannableString.setSpan(foregroundColorSpan, source.indexOf(ft.getFinisher()),
                        source.indexOf(ft.getFinisher())+ft.getFinisher().length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            if (ft.getComplete_time()!=null){
                // the date "(yyyy-MM-dd)" takes the last 12 characters
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor
                        ("#8f8f8f"));
                spannableString.setSpan(foregroundColorSpan2, source.length()- 12,
                        source.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            }
            holder.binding.tvFinishStatus.setText(spannableString);


        }

    }

    /**
     * Holds the generated binding for one customer row.
     */
    static class CustomersViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder{

        private ListCustomersStageItemBinding binding;


        public CustomersViewHolder(ListCustomersStageItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }


}
