/*
 * Binds customer records into a paged RecyclerView list built on LoadMoreAdapter. Each row shows
 * name, address, claim date, follow-up age, stage, phone and owner, call history, overdue badge
 * and avatar. One highlighted row is tracked in selectedPosition: onBindDefaultViewHolder turns it
 * into the on or off check icon, and setSelectedPosition keeps the rows in step by refreshing both
 * the old and the new row. The static helpers getRelativeDate and computeTime turn a follow-up
 * date, and a call length in seconds, into short labels. Row clicks travel from the binding's
 * handler to the base adapter's onItemClick.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemBinding;
import com.valtefen.xsoft.x6.databinding.ListMyCustomerItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Date;
import java.util.List;

/**
 * 我的客戶
 */

public class MyCustomersAdapter extends LoadMoreAdapter<Customer, MyCustomersAdapter.CustomerListViewHolder> {

    /**
     * Position of the checked row, or -1 when none is selected.
     */
    private int selectedPosition = -1;
    /**
     * Resources are fetched once in the constructor and reused for the check icon drawables.
     */
    private Resources rs;
    /**
     * View of the row last bound at position 1, kept for callers of getFistItemView; it stays null
     * until that position has been bound.
     */
    private View fistItemView;

    public View getFistItemView() {
        return fistItemView;
    }

    public MyCustomersAdapter(Context context, List<? extends Customer> data) {
        super(context, data);
        rs = getContext().getResources();
    }

    public void unSelectedPosition() {
        setSelectedPosition(-1);
    }

    /**
     * The old row and the new row are each refreshed so both redraw their check icon; negative
     * values skip the refresh. Example: moving from 2 to 5 refreshes row 2, then row 5. Passing -1
     * refreshes only the old row.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition >= 0) notifyItemChanged(this.selectedPosition);
        this.selectedPosition = selectedPosition;
        if (this.selectedPosition >= 0) notifyItemChanged(this.selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public CustomerListViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListMyCustomerItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_my_customer_item, parent, false);
        return new CustomerListViewHolder(binding);
    }

    /**
     * Buckets the elapsed whole days into a label; a null date means no follow-up yet.
     */
    public static String getRelativeDate(Date date) {
        if(date==null){
            return "未跟进";
        }
        long day = 0;
        long time = date == null ? 0 : date.getTime();// 已经知道的时间的long值(按UTC)
        long now = System.currentTimeMillis();// 获得此时此刻的long值(按UTC)
        long subtract = now - time;
        String relativeDate = "";
        if (subtract != -1) {
            // Integer division drops partial days, so 2 days 23 hours counts as 2 and gives 前天跟进.
            // 3 days gives 3天前跟进, 8 days 1周前跟进 and 31 days 1个月前跟进. A date later than now gives a
            // negative count and falls through to 今天跟进.
            day = subtract / (24 * 60 * 60 * 1000);
            if (day > 365) {
                relativeDate = "1年前跟进";
            } else if (day > 90) {
                relativeDate = "3个月前跟进";
            } else if (day > 30) {
                relativeDate = "1个月前跟进";
            } else if (day > 7) {
                relativeDate = "1周前跟进";
            } else if (day > 2) {
                relativeDate = "3天前跟进";
            } else if (day > 1) {
                relativeDate = "前天跟进";
            } else if (day > 0) {
                relativeDate = "昨天跟进";
            } else {
                relativeDate = "今天跟进";
            }
        }
        return relativeDate;
    }

    @Override
    public void onBindDefaultViewHolder(CustomerListViewHolder holder, int position) {
        Customer customer = getItem(position);
        LayoutMyCustomerItemBinding binding = holder.binding.vItemContent;
        // Records the view of the row at position 1 each time that position is bound.
        if (position == 1) {
            fistItemView = holder.itemView;
        }
        binding.tvName1.setText(customer.getName());
        // A non-zero concern type shows the concerned icon; zero clears it with a null drawable.
        Drawable drawable = customer.getConcernedType() == 0 ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_concerned_checked);
        binding.setConcerned(drawable);
        binding.tvAddress.setText(StringUtils.getCustomerAddress(customer.getAddress()));

        String newLogTime = customer.getNewLogTime();

        binding.tvDate1.setText(DateUtil.formatCustomerDateString(customer.getClaimTime()));
        // The relative follow-up label comes from the newest log time string, parsed by DateUtil.
        // Whenever getDate returns null, the label shows 未跟进.
        Date mydate = DateUtil.getDate(newLogTime);

        binding.tvDateRelative.setText(getRelativeDate(mydate));

        binding.tvStage.setText(customer.getStage());
        binding.vStatus.setCustomer(customer);
        // The check icon shows whether this row is the selected one. Both states are set on every
        // bind because holders are recycled.
        binding.setCheckIcon(selectedPosition == position ? rs.getDrawable(R.drawable.btn_check_crm_customer_item_on)
                : rs.getDrawable(R.drawable.btn_check_crm_customer_item_off));

        //电话
        String phone = customer.getPhone();
        // Builds "phone| 所属人：owner" and skips either part when it is empty; with only an owner,
        // the line is " 所属人：" plus the name.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(customer.getPhone())) {
            sb.append(phone);
            sb.append("|");
        }
        if (!TextUtils.isEmpty(customer.getOwnerName())) {
            sb.append(" 所属人：");
            sb.append(customer.getOwnerName());
        }
        binding.tvPhone.setText(sb);

        //通话记录
        if (TextUtils.isEmpty(customer.getLast_phone__time())) {
            binding.tvPhoneRecord.setVisibility(View.GONE);
        } else {
            binding.tvPhoneRecord.setVisibility(View.VISIBLE);
            // Example: a last call of 65 s, 3 calls and 200 s in total give "  <date>/1分5秒 | 3次
            // 3分20秒".
            String text = String.format("  %s/%s | %d次 %s",
                    DateUtil.getDateString("yyy-MM-dd", customer.getLast_phone__time()),
                    computeTime(customer.getLast_phone_duration()),
                    customer.getPhone_count(),
                    computeTime(customer.getTotal_phone_duration()));

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            // The text before the space ahead of the first '|' is drawn in the darker grey, and
            // everything from that '|' to the end in the lighter grey.
            int index = text.indexOf("|");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#666666"));
            stringBuilder.setSpan(span, 0, index - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#b2b2b2"));
            stringBuilder.setSpan(span1, index, text.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvPhoneRecord.setText(stringBuilder);
        }


        //直接发消息
        holder.binding.btnSendMessage.setVisibility(0==customer.getIs_delete_group()? View.VISIBLE:View.GONE);
        holder.binding.vItemContent.tvArchive.setVisibility(1==customer.getIs_archive()?View.VISIBLE:View.GONE);

        if(TextUtils.isEmpty(customer.getClue_mark_name())){
            holder.binding.vItemContent.tvMarkStatus.setVisibility(View.GONE);
        }else{
            holder.binding.vItemContent.tvMarkStatus.setVisibility(View.VISIBLE);
            holder.binding.vItemContent.tvMarkStatus.setText(customer.getClue_mark_name());
        }

        // The root is enabled on each bind, whatever state a recycled holder had.
        holder.binding.vItemRoot.setEnabled(true);

        // The badge is hidden when both overdue days and risk status are 0. Otherwise a risk
        // status of 1 takes precedence and shows the yellow risk badge, and positive days show the
        // red badge with the day count. Any other case, such as status 2 with 0 days, hides the
        // badge again.
        if(customer.getOverdue_days()==0&&customer.getOverdue_risk_status()==0){
            binding.tvOverdue.setVisibility(View.GONE);
        }else{
            binding.tvOverdue.setVisibility(View.VISIBLE);
            if (customer.getOverdue_risk_status() == 1) {
                binding.tvOverdue.setText("超期风险");
                binding.tvOverdue.setBackgroundResource(R.drawable.bg_shape_overdue_yellow);
                binding.tvOverdue.setTextColor(Color.parseColor("#d9912b"));
            } else if (customer.getOverdue_days() > 0) {
                binding.tvOverdue.setText(String.format("项目超期%d天", customer.getOverdue_days()));
                binding.tvOverdue.setBackgroundResource(R.drawable.bg_shape_overdue_red);
                binding.tvOverdue.setTextColor(Color.parseColor("#b33a36"));
            } else {
                binding.tvOverdue.setVisibility(View.GONE);
            }
        }

        FrescoUtil.loadAvatar(customer.getLogo(), holder.binding.vItemContent.avatar);
    }

    /**
     * Formats a duration given in seconds. 0 gives 未接通, and under a minute shows seconds only (45
     * gives 45秒). Whole minutes drop the seconds (120 gives 2分); anything else shows both parts
     * (125 gives 2分5秒).
     */
    public static String computeTime(int time) {
        if(time/60 == 0){
            if(time==0){
                return "未接通";
            }
            return String.format("%d秒", time);
        }else{
            if(time%60 == 0){
                return String.format("%d分", time/60);
            }else{
                return String.format("%d分%d秒", time/60, time%60);
            }
        }
    }

    /**
     * Holder that keeps the generated binding. Its click handler passes the current adapter
     * position and view type to the inherited onItemClick, so the position is read at click time
     * rather than at bind time.
     */
    static class CustomerListViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListMyCustomerItemBinding binding;

        CustomerListViewHolder(ListMyCustomerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setOnClick(new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    private int mType;

    public void setType(int type) {
        mType = type;
    }
}
