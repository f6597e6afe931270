/*
 * Shows CRM menu items as tiles whose layout is picked by the item's name: the work-report item,
 * the to-do item and all others each use their own layout, and the layout id serves as the view
 * type. One holder binds all three through generic binding variables for icon and name. It sets a
 * summary only for the two special layouts: today's day of the month for the work report, and for
 * the to-do item the sum of three pending counts read from mapCounts.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.google.gson.internal.LinkedTreeMap;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

public class CrmItemAdapter extends BaseRecyclerViewAdapter<CrmItem, BaseRecyclerViewAdapter.BaseViewHolder> {

    private Activity activity;
    /**
     * Counts keyed by category name, as parsed by Gson; it may be null, in which case the to-do
     * summary shows 0.
     */
    LinkedTreeMap<String, Double> mapCounts;

    public CrmItemAdapter(Activity context, List<? extends CrmItem> data, LinkedTreeMap<String, Double> mapCounts) {
        super(context, data);
        this.activity = context;
        this.mapCounts = mapCounts;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id from getDefaultItemViewType, so it is inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, null, false);
        return new CrmItemViewHolder(binding, activity);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        CrmItem crmItem = getItem(position);
        if (crmItem.getName().equals("工作报告"))
            return R.layout.list_crm_work_report_item;
        else if (crmItem.getName().equals("待办事项")) {
            return R.layout.list_crm_back_log_item;
        } else {
            return R.layout.list_crm_item;
        }
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        CrmItemViewHolder crmItemViewHolder = (CrmItemViewHolder) holder;
        crmItemViewHolder.onBind(this, position,mapCounts);
    }

    private static class CrmItemViewHolder extends BaseViewHolder {
        ViewDataBinding binding;
        Activity activity;

        CrmItemViewHolder(ViewDataBinding binding, Activity activity) {
            super(binding.getRoot());
            this.binding = binding;
            this.activity = activity;
        }

        void onBind(CrmItemAdapter adapter, int position,LinkedTreeMap<String, Double> mapCounts) {
            CrmItem crmItem = adapter.getItem(position);

            Resources resources = activity.getResources();
            String packageName = activity.getPackageName();
            String iconName = crmItem.getIcon();
            int imageId = 0;
            if (!TextUtils.isEmpty(iconName)) {
                imageId = resources.getIdentifier(iconName.trim(), "drawable", packageName);
            }
            if (imageId != 0) {
                // The icon variable is set only when a drawable with that name exists.
                binding.setVariable(BR.icon, ContextCompat.getDrawable(itemView.getContext(), imageId));
            }

            binding.setVariable(BR.name, crmItem.getName());

            if (getItemViewType() == R.layout.list_crm_work_report_item) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.DATE is the day of the month, so on the 7th the summary reads 7.
                binding.setVariable(BR.summary, String.valueOf(calendar.get(Calendar.DATE)));
            } else if (getItemViewType() == R.layout.list_crm_back_log_item) {
                String count = "0";
                try {
                    if (mapCounts!= null){

                        // The pattern has no grouping and drops trailing zero fractions, so a
                        // whole total prints without a decimal point.
                        DecimalFormat df = new DecimalFormat("###################.###########");
                        Double wsp  = mapCounts.get("待我审批");
                        Double wwyp = mapCounts.get("待我批阅");
                        Double wrw = mapCounts.get("待办任务");
                        // A missing key counts as zero; counts of 3.0 and 2.0 with the third key
                        // absent sum to 5.0 and print as 5.
                        if (wsp==null){
                            wsp = 0.0;
                        }
                        if (wwyp==null){
                            wwyp = 0.0;
                        }
                        if (wrw==null){
                            wrw = 0.0;
                        }
                        count = df.format(wsp+wwyp+wrw);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                binding.setVariable(BR.summary, count);
            }

            // Applies the variables at once so recycled tiles do not show stale values for a
            // frame.
            binding.executePendingBindings();
        }
    }
}
