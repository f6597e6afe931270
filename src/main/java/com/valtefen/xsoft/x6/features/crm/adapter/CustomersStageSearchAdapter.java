/*
 * Shows a stage search result as one flat list built from the two groups of a CustomersDoStatus:
 * the not-done customers first, then the done ones. getItemCount, getItem and
 * getDefaultItemViewType each map a list position onto those two lists in that order, so all three
 * must stay in step. The first row of each non-empty group gets a title layout that wraps a normal
 * customer row under a heading. Every row, titled or not, is filled by setContent. setData swaps
 * the source and redraws the whole list.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCustomersStageItemBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomersStageTitleItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.CustomerWithTeam;
import com.valtefen.xsoft.x6.entity.contacts.FinisherAndTime;
import com.valtefen.xsoft.x6.entity.crm.CustomersDoStatus;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerInfoFragment;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class CustomersStageSearchAdapter extends
        BaseRecyclerViewAdapter<CustomerWithTeam, CustomersStageSearchAdapter.CustomersViewHolder> {
    /**
     * View types: 0 is a plain customer row, and 1 and 2 mark the first row of the not-done and
     * done groups, which also carry a heading.
     */
    private static final int TYPE_DEFAULT_VIEW = 0;
    private static final int TYPE_NO_START_VIEW = 1;
    private static final int TYPE_START_VIEW = 2;
    /**
     * Source of both groups. The group lists are read from it on every call, so a change to them
     * shows only after setData or a notify call.
     */
    private CustomersDoStatus mData;
    /**
     * Stage name shown in each row's completion line. It is set only in the constructor.
     */
    private String title;

    public CustomersStageSearchAdapter(Context context, CustomersDoStatus data, String title) {
        // The base list is given null. Rows come from mData through the overridden getItem and
        // getItemCount.
        super(context, null);
        mData = data;
        this.title = title;
    }

    public void setData(CustomersDoStatus data) {
        mData = data;
        notifyDataSetChanged();
    }

    public CustomersDoStatus getCustomers() {
        return mData;
    }

    @Override
    public CustomerWithTeam getItem(int position) {
        // Positions below the not-done count index the not-done list, and later positions are
        // shifted down by that count into the done list. With 3 not-done and 2 done, position 1
        // gives not-done item 1 and position 4 gives done item 1.
        ArrayList<CustomerWithTeam> noStarts;
        int noStartSize;
        noStarts = mData.getNoStart();
        noStartSize = noStarts == null ? 0 : noStarts.size();
        if (noStartSize > 0 && position < noStartSize) {
            return noStarts.get(position);
        }

        ArrayList<CustomerWithTeam> starts;
        int startSize;
        starts = mData.getStart();
        int index = position - noStartSize;
        startSize = (starts == null ? 0 : starts.size());
        if (startSize > 0 && index < startSize) {
            return starts.get(index);
        }
        // Positions past both lists are handed to the base class.
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // With no data the list is empty, and a null group list counts as zero rows.
        if (mData == null) {
            return 0;
        }
        ArrayList<CustomerWithTeam> noStarts = mData.getNoStart();
        int noStartSize = noStarts == null ? 0 : noStarts.size();

        ArrayList<CustomerWithTeam> starts = mData.getStart();
        int startSize = starts == null ? 0 : starts.size();
        return noStartSize + startSize;
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // Only the first position of each non-empty group is a title type. With 3 not-done and 2
        // done, position 0 is TYPE_NO_START_VIEW, position 3 is TYPE_START_VIEW, and 1, 2 and 4
        // are TYPE_DEFAULT_VIEW. An empty not-done group makes position 0 the done title.
        ArrayList<CustomerWithTeam> noStarts = mData.getNoStart();
        int noStartSize = noStarts == null ? 0 : noStarts.size();
        int itemViewType;
        if (noStartSize > 0 && position < noStartSize) {
            itemViewType = position == 0 ? TYPE_NO_START_VIEW : TYPE_DEFAULT_VIEW;
            return itemViewType;
        }

        ArrayList<CustomerWithTeam> starts = mData.getStart();
        position -= noStartSize;
        int startSize = starts == null ? 0 : starts.size();
        if (startSize > 0 && position < startSize) {
            itemViewType = position == 0 ? TYPE_START_VIEW : TYPE_DEFAULT_VIEW;
            return itemViewType;
        }
        return TYPE_DEFAULT_VIEW;
    }

    @Override
    public CustomersViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        // Both title types share one layout, and their heading text is only set at bind time.
        switch (viewType) {
            case TYPE_START_VIEW:
            case TYPE_NO_START_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customers_stage_title_item, parent, false);
                break;
            default:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customers_stage_item, parent, false);
                break;
        }
        return new CustomersViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(CustomersViewHolder holder, int position) {
        CustomerWithTeam customer = getItem(position);
        int itemViewType = holder.getItemViewType();

        // The heading is chosen by view type: 已做 for the done group, 未做 for the not-done group.
        switch (itemViewType) {
            case TYPE_START_VIEW:
                setTitle(holder, "已做", customer, position);
                break;
            case TYPE_NO_START_VIEW:
                setTitle(holder, "未做", customer, position);
                break;
            case TYPE_DEFAULT_VIEW:
                ListCustomersStageItemBinding itemBinding = (ListCustomersStageItemBinding) holder.binding;
                setContent(itemBinding, customer, position);
                break;
        }
    }

    /**
     * Fills one customer row. Title rows call it too for their embedded row, so all row content is
     * set here.
     */
    private void setContent(ListCustomersStageItemBinding itemBinding, CustomerWithTeam customer, int pos) {
        itemBinding.tvName.setText(customer.getName());
        itemBinding.tvAddress.setText(StringUtils.getCustomerAddress(customer.getAddress()));
        itemBinding.tvDate.setText(customer.getClaimTime());
        String phone_owner_str;
        // Without a phone only the 所属人 owner text is shown; otherwise the phone and owner are
        // joined by a bar.
        if (TextUtils.isEmpty(customer.getPhone())) {
            phone_owner_str = "所属人：" + customer.getOwnerName();
        } else {
            phone_owner_str = customer.getPhone() + "|所属人：" + customer.getOwnerName();
        }
        itemBinding.tvPhone.setText(phone_owner_str);
        itemBinding.tvStage.setText(customer.getStage());
        FrescoUtil.loadAvatar(customer.getLogo(), itemBinding.avatar);
        itemBinding.btnClienteleData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The customer is looked up again at click time, using the position captured when
                // the row was bound.
                Intent intent = CustomerInfoFragment.newMyCustomerIntent(getContext(), getItem(pos));
                getContext().startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //团队成员
        if (customer.getTeam() != null && customer.getTeam().size() != 0) {
            // A new TeamItemAdapter in a three-column grid is attached on each bind. Rows whose
            // team is null or empty, or that have no context, hide the grid so a recycled row
            // shows no earlier team.
            if (getContext() != null) {
                TeamItemAdapter itemAdapter = new TeamItemAdapter(getContext(), customer.getTeam(), "");
                itemBinding.recyclerViewChild.setLayoutManager(new GridLayoutManager(getContext(), 3));
                itemBinding.recyclerViewChild.setAdapter(itemAdapter);
                itemBinding.recyclerViewChild.setVisibility(View.VISIBLE);
            } else {
                itemBinding.recyclerViewChild.setVisibility(View.GONE);
            }
        } else {
            itemBinding.recyclerViewChild.setVisibility(View.GONE);
        }

        /**
         * 完成状态
         * 阶段名完成  完成人（日期）
         */

        FinisherAndTime ft = customer.getFinisher_and_time();
        // Rows without finish info hide the status line.
        if (ft == null) {
            itemBinding.tvFinishStatus.setVisibility(View.GONE);
        } else {
            itemBinding.tvFinishStatus.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();

            // Uses the adapter's `title` field, not the heading passed to `setTitle`.
            // `stage.length()` bounds the first colour span.
            String stage = title + "完成";
            buffer.append(stage);
            // The finisher and the date are each added after two spaces only when present, so the
            // text may be just the stage part.
            if (!TextUtils.isEmpty(ft.getFinisher())) {
                buffer.append("  ");
                buffer.append(ft.getFinisher());
            }
            if (ft.getComplete_time() != null) {
                buffer.append("  ");
                buffer.append(DateUtil.getDateString("(yyyy-MM-dd)", ft.getComplete_time()));
            }
            String source = buffer.toString();
            SpannableString spannableString = new SpannableString(source);
            // The stage part is coloured from index 0 to the end of the stage text.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FBCC51")), 0, stage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (!TextUtils.isEmpty(ft.getFinisher())) {
                // The finisher span is placed with indexOf, so it starts at the first place the
                // name occurs anywhere in the text.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1a1a1a")), source.indexOf(ft.getFinisher()), source.indexOf(ft.getFinisher()) + ft.getFinisher().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (ft.getComplete_time() != null) {
                // The date span covers the last 12 characters, the length of the (yyyy-MM-dd)
                // pattern with its parentheses. The date is the last piece appended, so it sits at
                // the end.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8f8f8f")), source.length() - 12, source.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            itemBinding.tvFinishStatus.setText(spannableString);
        }
    }

    /**
     * Sets the heading, then fills the row nested in the title layout, so a title row shows both
     * the heading and the group's first customer.
     */
    private void setTitle(CustomersViewHolder holder, String title, CustomerWithTeam customer, int pos) {
        ListCustomersStageTitleItemBinding titleItemBinding = (ListCustomersStageTitleItemBinding) holder.binding;
        titleItemBinding.vTitle.setText(title);
        ListCustomersStageItemBinding contentItem = titleItemBinding.vItemContent;
        setContent(contentItem, customer, pos);
    }

    /**
     * Holds the binding as the generic type. Bind code casts it to the title or item binding
     * according to the view type.
     */
    static class CustomersViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        private ViewDataBinding binding;

        private CustomersViewHolder(ViewDataBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
