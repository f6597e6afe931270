/*
 * Shows dispatch records as customer cards on a LoadMoreAdapter base. Each bind fills the name,
 * address, phone, claim date, avatar and stages text. It then rebuilds a row of labels: a 未派 group
 * for undispatched entries and a 已派 group for dispatched ones, each a heading followed by bordered
 * chips made by creatText. The detail icon opens the customer info screen with a Customer put
 * together from the record's fields.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListDispatchWorkersItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerInfoFragment;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class DispatchWorkersAdapter extends LoadMoreAdapter<DispatchingBean, DispatchWorkersAdapter.DispatchWorkersHolder> {
    public DispatchWorkersAdapter(Context context, List<? extends DispatchingBean> data) {
        super(context, data);
    }

    @Override
    public DispatchWorkersHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Only one layout is used, so viewType is ignored.
        ListDispatchWorkersItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_dispatch_workers_item, parent, false);
        return new DispatchWorkersHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(DispatchWorkersHolder holder, int position) {
        DispatchingBean bean = getItem(position);
        holder.binding.tvUsername.setText(bean.getCustomer_name());
        // An empty address or phone shows placeholder text instead: 暂无地址 for the address and 暂无电话
        // for the phone.
        holder.binding.tvAddress.setText(TextUtils.isEmpty(bean.getAddress()) ? "暂无地址" : bean.getAddress());
        if (TextUtils.isEmpty(bean.getCustomer_phone())) {
            holder.binding.tvPhoneNumber.setText("暂无电话");
        } else {
            holder.binding.tvPhoneNumber.setText(bean.getCustomer_phone());
        }
        holder.binding.tvDate.setText(DateUtil.formatCustomerDateString(bean.getClaim_time()));
        FrescoUtil.loadAvatar(bean.getCustomer_logo(), holder.binding.avatar);
        //简述文字
        holder.binding.tvStages.setText(bean.getStages());

        // Clearing first stops a recycled card from keeping the previous record's labels. The
        // container is empty after the removal, so the labels are rebuilt on every bind.
        holder.binding.llContainer.removeAllViews();
        if (holder.binding.llContainer.getChildCount() == 0) {
            addStateData(holder.binding,bean);
        }
        holder.binding.ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Only the id, address, name and phone are copied into the Customer passed to the
                // info screen.
                Customer customer = new Customer();
                customer.setId(bean.getCustomer_id());
                customer.setAddress(bean.getAddress());
                customer.setName(bean.getCustomer_name());
                customer.setPhone(bean.getCustomer_phone());
                Intent intent = CustomerInfoFragment.newMyCustomerIntent(getContext(), customer);
                // setFlags replaces any flags the intent already had with FLAG_ACTIVITY_NEW_TASK,
                // which lets startActivity run from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * A null list skips its whole group, while an empty list still adds its heading with no chips.
     * Headings use border type 0 and chips use types 1 and 2. The 已派 heading gets a left margin of
     * 8 to set it apart from the group before it.
     */
    private void addStateData(ListDispatchWorkersItemBinding binding,DispatchingBean bean) {
        //未派动态
        if (bean.getUn_dispatching_list() != null) {
            binding.llContainer.addView(creatText("未派",0,"#999999",0));
            for (String s : bean.getUn_dispatching_list()) {
                binding.llContainer.addView(creatText(s, 4, "#999999", 1));
            }
        }
        //已派动态
        if (bean.getDispatching_list() != null) {
            binding.llContainer.addView(creatText("已派",8,"#ff943d",0));
            for (String s : bean.getDispatching_list()) {
                binding.llContainer.addView(creatText(s, 4, "#ff943d", 2));
            }
        }

    }

    /**
     * Holds the typed item binding so binding code can reach the views directly.
     */
    class DispatchWorkersHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListDispatchWorkersItemBinding binding;

        public DispatchWorkersHolder(ListDispatchWorkersItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     *
     * @param content 内容
     * @param marginLeft 左边边距
     * @param textColor 文字颜色
     * @param boderType 未派/已派背景样式
     */
    private TextView creatText(String content, int marginLeft, String textColor, int boderType) {
        // Padding and margins are raw pixel values, because setPadding and setMargins take pixels,
        // while setTextSize takes sp.
        TextView textView = new TextView(getContext());
        textView.setPadding(10, 2, 10, 2);
        textView.setText(content);
        textView.setTextColor(Color.parseColor(textColor));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every label keeps 8 px on its right, and the left margin comes from the caller.
        params.setMargins(marginLeft, 0, 8, 0);
        textView.setLayoutParams(params);
        // Types 1 and 2 add a border background and 12 sp text. Any other value, including 0 for
        // headings, falls to default with no background and 14 sp text.
        switch (boderType) {
            default:
                textView.setTextSize(14);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.bg_shape_999_border);
                textView.setTextSize(12);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.bg_shape_ff943d_border);
                textView.setTextSize(12);
                break;
        }

        return textView;
    }

}
