/*
 * Lists one attendance slot per row, either clock-in or clock-out, and shows the recorded punch or
 * that none was made. onBindDefaultViewHolder picks the title from the record's type and then
 * branches on whether attendance data is present. With data, it fills the remark, address, time, a
 * status label coloured by getSignState and an optional nine-grid of punch photos. Without data,
 * it hides those views and shows a missing-punch or not-yet-punched label. getRemarkStatus and
 * getSignState turn the status code (0 normal, 1 late or early) and the type (0 clock-in,
 * otherwise clock-out) into text. Every bind that has photos builds a new grid adapter.
 */
package com.valtefen.xsoft.x6.features.checkin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutCheckingInRecordBinding;
import com.valtefen.xsoft.x6.entity.AttendanceData;
import com.valtefen.xsoft.x6.entity.CheckingInRecord;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.CheckInFragment;
import com.valtefen.xsoft.x6.features.dynamic.adpater.DynamicImagesGridAdapter;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PreviewDynamicImagesActivity;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.widget.NineGridLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CheckingInRecordAdapter extends BaseRecyclerViewAdapter<CheckingInRecord, CheckingInRecordAdapter.ViewHolder> {

    /**
     * Holds the most recently built photo adapter. Every bind with photos overwrites it, so it
     * follows the last bound row rather than any particular one.
     */
    private DynamicImagesGridAdapter checkInPicAdapter;//打卡图片适配器
    /**
     * Kept so onBind can build grid adapters without going through the base class.
     */
    private Context context;

    public CheckingInRecordAdapter(Context context, List<? extends CheckingInRecord> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent and attachToRoot false, so the root's XML layout params are
        // not applied and RecyclerView supplies default ones.
        LayoutCheckingInRecordBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_checking_in_record, null, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ViewHolder holder, int position) {

        CheckingInRecord checkingInRecord = getItem(position);

        //type  0是上班，1是下班
        if (checkingInRecord.getType()  == 0){
            holder.binding.title.setText("上班");
            holder.binding.title.setBackgroundResource(R.drawable.bg_tv_sing_up);
        }else {
            holder.binding.title.setText("下班");
            holder.binding.title.setBackgroundResource(R.drawable.bg_tv_sing_out);
        }

        if (checkingInRecord.getAttendance_data() != null) {//attendance_data不为空，说明打卡了

            AttendanceData attendanceData = checkingInRecord.getAttendance_data();

            // The int status is turned into a string so the helpers can test it for empty.
            // Example: status 1 with type 0 reads 迟到备注： followed by the comments.
            holder.binding.tvCheckInRemark.setText(getRemarkStatus(attendanceData.getStatus()+"", attendanceData.getType()) + attendanceData.getComments());
            holder.binding.tvSignUpAddress.setText(attendanceData.getPoint_addr());
            // Only the hours, minutes and seconds of the card time are shown.
            holder.binding.tvSignUpTime.setText(DateUtil.getDateString("HH:mm:ss", attendanceData.getCard_time()));

            //文案说明：状态（上班0正常，上班1迟到，下班0正常，下班1早退);
            holder.binding.tvSignUpState.setText(getSignState(holder.binding.tvSignUpState,attendanceData.getStatus()+"", attendanceData.getType()));

            if (!TextUtils.isEmpty(attendanceData.getImgs())) {//打卡图片

                ArrayList<Object> checkInImgList = null;
                if (attendanceData.getImgs() != null) {
                    // Parsed by CheckInFragment.getPicList; a null or empty result hides the grid,
                    // just as having no images does.
                    checkInImgList = CheckInFragment.getPicList(attendanceData.getImgs());
                }
                if (checkInImgList != null && checkInImgList.size() > 0) {
                    // A fresh adapter is built per bind. The final local is captured by the click
                    // listener, so each row previews its own pictures whatever the shared field
                    // later holds.
                    final DynamicImagesGridAdapter picAdapter = new DynamicImagesGridAdapter(context, checkInImgList);
                    checkInPicAdapter = picAdapter;
                    holder.binding.listViewCheckIn.setVisibility(View.VISIBLE);
                    holder.binding.listViewCheckIn.setAdapter(picAdapter);
                    holder.binding.listViewCheckIn.setOnItemClickListener(new NineGridLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(NineGridLayout nineGridLayout, View view, int position) {
                            if (picAdapter != null) {
                                ArrayList<Object> pictures = picAdapter.getData();
                                if (getContext() != null) {
                                    // The pictures reach the preview as a Gson JSON string,
                                    // together with the tapped index.
                                    getContext().startActivity(PreviewDynamicImagesActivity.newIntent(getContext(), new Gson().toJson(pictures), position));
                                }
                            }
                        }
                    });
                } else {
                    holder.binding.listViewCheckIn.setVisibility(View.GONE);
                }
            } else {//无图片
                holder.binding.listViewCheckIn.setVisibility(View.GONE);
            }
            holder.binding.tvSignUpAddress.setVisibility(View.VISIBLE);
            holder.binding.tvCheckInRemark.setVisibility(View.VISIBLE);
            // INVISIBLE hides the spacer but keeps its space, unlike GONE.
            holder.binding.viewBg10dpHeight.setVisibility(View.INVISIBLE);

        }else {//attendance_data为空，说明未打卡

            // Each view the punched branch may show is reset here, because holders are recycled
            // between punched and unpunched rows.
            holder.binding.tvSignUpAddress.setVisibility(View.GONE);

            holder.binding.tvCheckInRemark.setVisibility(View.GONE);

            holder.binding.viewBg10dpHeight.setVisibility(View.VISIBLE);

            holder.binding.listViewCheckIn.setVisibility(View.GONE);

            // is_miss 1 marks a missing punch (缺卡, red); any other value means not yet punched
            // (未打卡, grey).
            if (checkingInRecord.getIs_miss() == 1) {//缺卡
                holder.binding.tvSignUpState.setText("缺卡");
                holder.binding.tvSignUpState.setTextColor(Color.parseColor("#ff6666"));
            } else {
                holder.binding.tvSignUpState.setText("未打卡");
                holder.binding.tvSignUpState.setTextColor(Color.parseColor("#666666"));
            }
        }

    }

    /**
     * Here status is always the decimal form of an int, so parseInt does not fail. Codes other
     * than 0 or 1 give an empty prefix. Example: status 0 with type 1 gives 下班备注：.
     */
    private String getRemarkStatus(String status, int type) {
        String remark = "";
        if (TextUtils.isEmpty(status)) {

        } else if (Integer.parseInt(status) == 0) {
            if (type == 0) {
                remark = "上班备注：";
            } else {
                remark = "下班备注：";
            }
        } else if (Integer.parseInt(status) == 1) {
            if (type == 0) {
                remark = "迟到备注：";
            } else {
                remark = "早退备注：";
            }

        }
        return remark;
    }

    /**
     * Same mapping as getRemarkStatus, plus colour: 0 is normal in blue, and 1 is late for type 0
     * or leaving early otherwise, in orange. Any other code leaves the text empty and the colour
     * unchanged.
     */
    private String getSignState(TextView tv,String status,int type){
        String signState = "";
        if (TextUtils.isEmpty(status)){
        }else if (Integer.parseInt(status) == 0){
            signState = "正常";
            tv.setTextColor(Color.parseColor("#5ea4eb"));
        }else if (Integer.parseInt(status) == 1){
            if (type == 0){
                signState = "迟到";
            }else {
                signState = "早退";
            }
            tv.setTextColor(Color.parseColor("#ff933b"));
        }
        return signState;
    }
    /**
     * Keeps the data binding so onBind reaches views through its generated fields instead of
     * findViewById.
     */
    static class ViewHolder extends BaseViewHolder {

        LayoutCheckingInRecordBinding binding;

        ViewHolder(LayoutCheckingInRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
