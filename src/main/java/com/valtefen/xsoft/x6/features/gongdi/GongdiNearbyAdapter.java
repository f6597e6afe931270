/*
 * Binds nearby construction sites into list rows. Each row shows a name, distance, address, a
 * 1-based number matching the map marker, a cover image, a schedule line, a status badge, the
 * phone, up to three member labels, and a button that opens the site's location. The schedule line
 * and the badge are both chosen from the status in Cons_msg: 1, 3, or anything else. Day counts
 * come from dateDistanceBetween against the current time. A site without Cons_msg gets a fixed
 * placeholder line and the default badge.
 */
package com.valtefen.xsoft.x6.features.gongdi;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListGongdiNearbyItemBinding;
import com.valtefen.xsoft.x6.entity.Cons_msg;
import com.valtefen.xsoft.x6.entity.GongdiBean;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.features.location.ui.activity.ShowLocationActivity;
import com.valtefen.xsoft.x6.utils.DoubleFormatUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Date;
import java.util.List;

/**
 * Supplies the item rows through LoadMoreAdapter's default view-holder hooks.
 */
public class GongdiNearbyAdapter extends LoadMoreAdapter<GongdiBean, GongdiNearbyAdapter.GongdiHolder> {


    public GongdiNearbyAdapter(Context context, List<? extends GongdiBean> data) {
        super(context, data);
    }

    @Override
    public GongdiHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new GongdiHolder(DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.list_gongdi_nearby_item,
                parent, false));
    }

    @Override
    public void onBindDefaultViewHolder(GongdiHolder holder, int position) {
        GongdiBean bean = getItem(position);
        holder.onBind(bean, position, getContext());
    }

    static class GongdiHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListGongdiNearbyItemBinding binding;

        public GongdiHolder(ListGongdiNearbyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every field is set on every bind, including placeholders, the cleared image, removed
         * labels and a new click listener. Holders are recycled, so anything left unset would show
         * the previous site's data.
         */
        void onBind(GongdiBean bean, int pos, Context context) {
            binding.tvName.setText(bean.getCustomer_name());
            binding.tvDistance.setText(DoubleFormatUtil.userDecimalFormat(bean.getDistance()));
            // TextUtils.isEmpty covers both null and "", so either shows the grey placeholder;
            // otherwise the trimmed address is shown in dark text.
            binding.tvAddress.setText(TextUtils.isEmpty(bean.getAddress()) ? "暂无地址" : bean.getAddress().trim());
            binding.tvAddress.setTextColor(TextUtils.isEmpty(bean.getAddress()) ? Color.parseColor("#b2b2b2") : Color.parseColor("#1a1a1a"));
            // pos+1 matches the number drawn on the corresponding map marker.
            binding.tvPos.setText(String.valueOf(pos + 1));
            // Without a cover URL the image is cleared, so a recycled row never keeps another
            // site's picture.
            if (bean.getCons_msg() != null && !TextUtils.isEmpty(bean.getCons_msg().getCover_img()))
                FrescoUtil.loadImage(Uri.parse(bean.getCons_msg().getCover_img()), binding.draweeView);
            else
                binding.draweeView.setImageURI((Uri) null);


            // No Cons_msg means a grey placeholder line, and status 0 falls to the default badge.
            if (bean.getCons_msg() == null) {
                binding.tvGongqi.setText("未拟定施工计划");
                binding.tvGongqi.setTextColor(Color.parseColor("#b2b2b2"));
                updateStatus(0, binding.tvStatus);
            } else {
                updateGongqiStatus(bean.getCons_msg(), binding.tvGongqi);
                updateStatus(bean.getCons_msg().getStatus(), binding.tvStatus);
            }

            binding.tvGongdiPhone.setVisibility(TextUtils.isEmpty(bean.getCustomer_phone()) ? View.GONE : View.VISIBLE);
            binding.tvGongdiPhone.setText(bean.getCustomer_phone());
            // Labels from the previous bind are removed before new ones are added, otherwise they
            // would accumulate on reuse.
            binding.llGongdiContainner.removeAllViews();

            if (bean.getCrm_mems() != null && bean.getCrm_mems().size() > 0) {
                for (int i = 0; i < bean.getCrm_mems().size(); i++) {
                    // At most three member labels are shown; the rest of the list is skipped.
                    if (i < 3) {
                        String member = bean.getCrm_mems().get(i);
                        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Margin and padding are raw pixels, while setTextSize(10) is in sp.
                        labelParams.leftMargin = 8;
                        TextView tv = new TextView(context);
                        tv.setText(member);
                        tv.setPadding(6, 2, 6, 2);
                        tv.setTextSize(10);
                        tv.setBackgroundResource(R.drawable.bg_gongdi_manager);
                        tv.setTextColor(Color.parseColor("#5ea4eb"));
                        tv.setLayoutParams(labelParams);
                        binding.llGongdiContainner.addView(tv);
                    }
                }
            }


            // The listener is replaced on every bind and captures this bind's bean and context, so
            // a recycled row opens the right site.
            binding.btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    LatLngAddress latLngAddress = new LatLngAddress();
                    latLngAddress.setAddress(bean.getLocation_address());
                    latLngAddress.setLongitude(bean.getLongitude());
                    latLngAddress.setLatitude(bean.getLatitude());
                    context.startActivity(ShowLocationActivity.newIntent(context, latLngAddress));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Whole days from date2 to date1. Long division truncates toward zero: 36 hours gives 1
         * and minus 36 hours gives -1. A null date gives 0.
         */
        private int dateDistanceBetween(Date date1, Date date2) {

            if (date1 == null || date2 == null)
                return 0;
            return (int) ((date1.getTime() - date2.getTime()) / 24 / 60 / 60 / 1000);
        }

        /**
         * Builds "<interval_days>天工期" followed by the spaced, coloured status segment chosen by
         * the switch, and sets the result on tv.
         */
        private void updateGongqiStatus(Cons_msg cons_msg, TextView tv) {
            Date currentdate = new Date(System.currentTimeMillis());
            StringBuffer strBody = new StringBuffer();
            strBody.append(cons_msg.getInterval_days());
            strBody.append("天工期");
            strBody.append("    ");
            SpannableStringBuilder spannableAll = new SpannableStringBuilder();
            // The part before the four spaces is dark, and the status text after it gets its own
            // colour.
            spannableAll.append(strBody, new ForegroundColorSpan(Color.parseColor("#1a1a1a")), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Status 1 example: with the start 36 hours ago, the count is 1 and the text is
            // "开工第2天". With the planned end 3.5 days ahead, the count is -3, so "距离完工4天" is shown;
            // at or past the planned end, the "超期" wording is used instead.
            switch (cons_msg.getStatus()) {
                case 1://开工
                    int datedistance = dateDistanceBetween(currentdate, cons_msg.getStart_date());
                    StringBuffer strCount = new StringBuffer();
                    strCount.append("开工第");
                    strCount.append(datedistance + 1);
                    strCount.append("天");
                    int enddate = dateDistanceBetween(currentdate, cons_msg.getPlan_end_date());
                    if (enddate < 0) {
                        strCount.append("距离完工");
                        strCount.append(-enddate + 1);
                        strCount.append("天");
                    } else {
                        strCount.append("超期");
                        strCount.append(enddate + 1);
                        strCount.append("天");
                    }
                    spannableAll.append(strCount, new ForegroundColorSpan(Color.parseColor("#f86666")), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                // Status 3 is shown in orange and counts from the start date and then from
                // end_date.
                case 3://停工
                    datedistance = dateDistanceBetween(currentdate, cons_msg.getStart_date());
                    StringBuffer strCount2 = new StringBuffer();
                    strCount2.append("开工第");
                    strCount2.append(datedistance + 1);
                    strCount2.append("天");


                    // The stop day count is the distance since end_date plus 1.
                    datedistance = dateDistanceBetween(currentdate, cons_msg.getEnd_date());
                    strCount2.append("停工第");
                    strCount2.append(datedistance + 1);
                    spannableAll.append(strCount2, new ForegroundColorSpan(Color.parseColor("#ff9d4c")), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                // Any other status counts from the planned start. A planned start 2.2 days ahead
                // gives -2, which becomes "计划3后开工". A count of 0 or more uses the "前开工" form with
                // the count plus one.
                default:
                    datedistance = dateDistanceBetween(currentdate, cons_msg.getPlan_start_date());
                    StringBuffer strCount3 = new StringBuffer();
                    strCount3.append("计划");
                    if (datedistance < 0) {
                        strCount3.append(-datedistance + 1);
                        strCount3.append("后开工");
                    } else {
                        strCount3.append(datedistance + 1);
                        strCount3.append("前开工");
                    }
                    spannableAll.append(strCount3, new ForegroundColorSpan(Color.parseColor("#5ea4eb")), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    break;

            }
            tv.setText(spannableAll);
        }

        /**
         * Status 1 and 3 get their own text and background, and every other value, including the 0
         * used for a missing Cons_msg, gets the grey default. The view is made visible each time.
         */
        private static void updateStatus(int status, TextView tv) {
            tv.setVisibility(View.VISIBLE);
            switch (status) {
                case 1:
                    tv.setText("施工中");
                    tv.setBackgroundColor(Color.parseColor("#36D793"));
                    break;
                case 3:
                    tv.setText("停工");
                    tv.setBackgroundColor(Color.parseColor("#F86666"));
                    break;
                default:
                    tv.setText("未开工");
                    tv.setBackgroundColor(Color.parseColor("#989898"));
                    break;
            }
        }
    }
}
