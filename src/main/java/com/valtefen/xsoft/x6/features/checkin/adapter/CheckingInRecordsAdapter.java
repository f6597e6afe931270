/*
 * Shows a list of attendance check-in records through a BaseAdapter. Each row gets a start-of-work
 * or end-of-work title, remark text with a status prefix, the punch address and time, a status
 * word in a matching color, and an optional image grid that opens a preview screen when tapped.
 * getView inflates a data-binding layout only for new row views and keeps the binding in the
 * view's tag. It then rewrites the row's text and visibility, so a reused row does not keep
 * content from an earlier record. A static helper maps a date string to a Chinese weekday name.
 */
package com.valtefen.xsoft.x6.features.checkin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCheckingInRecordItemBinding;
import com.valtefen.xsoft.x6.entity.AttendanceData;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.CheckInFragment;
import com.valtefen.xsoft.x6.features.dynamic.adpater.DynamicImagesGridAdapter;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PreviewDynamicImagesActivity;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.android.common.widget.NineGridLayout;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CheckingInRecordsAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference, not copied, so clear() and outside edits to that
     * same list change what the adapter shows. The adapter never calls notifyDataSetChanged
     * itself.
     */
    private List<AttendanceData> mList;
    private Context context;

    public CheckingInRecordsAdapter(Context context, List<AttendanceData> list){
        this.context = context;
        this.mList = list;

    }

    /**
     * Empties the shared list in place, because removing a list's elements from itself leaves it
     * empty. Rows are not redrawn until the adapter is notified.
     */
    public void clear(){
        if (mList != null && mList.size() > 0){
            mList.removeAll(mList);
        }
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id does not stay with a record when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Bind the data efficiently with the holder pattern
        ListCheckingInRecordItemBinding recordItemBinding;
        // A new row view inflates the binding and stores it in the tag, and a reused view gets the
        // binding back from its tag instead of being inflated again.
        if (convertView == null) {
            recordItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.list_checking_in_record_item,parent, false);
            convertView = recordItemBinding.getRoot();
            convertView.setTag(recordItemBinding);
        } else {
            recordItemBinding = (ListCheckingInRecordItemBinding)convertView.getTag();
        }
        //Get the checkin data for the current position
        final AttendanceData item = mList.get(position);

        // A null entry returns the view without rebinding it, so the view keeps its previous
        // content.
        if (item == null){
            return convertView;
        }

        // Type 0 is a start-of-work punch and any other type is an end-of-work punch. With more
        // than two rows, the title uses the position to choose "first" or "second". For four rows
        // in start, end, start, end order, positions 0 to 3 read first start, first end, second
        // start, second end.
        if (item.getType() == 0){
            if (getCount() > 2){
                if (position == 0){
                    recordItemBinding.title.setText("第一次上班");
                }else {
                    recordItemBinding.title.setText("第二次上班");
                }
            }else {
                recordItemBinding.title.setText("上班");
            }
            recordItemBinding.title.setBackgroundResource(R.drawable.bg_tv_sing_up);
        }else {
            if (getCount() > 2){
                if (position == 1){
                    recordItemBinding.title.setText("第一次下班");
                }else {
                    recordItemBinding.title.setText("第二次下班");
                }
            }else {
                recordItemBinding.title.setText("下班");
            }
            recordItemBinding.title.setBackgroundResource(R.drawable.bg_tv_sing_out);
        }

        if (item != null){
            AttendanceData data = item;

            // 备注
            String remarkStatus = getRemarkStatus(data.getStatus()+"",data.getType());
            // The prefix depends on both status and type. For example, status 1 with type 0 puts
            // the late-remark prefix before the comments.
            recordItemBinding.tvCheckInRemark.setText(remarkStatus + data.getComments());

            //打卡地址
            recordItemBinding.tvSignUpAddress.setText(data.getPoint_addr());

            //打卡时间
            recordItemBinding.tvSignUpTime.setText(DateUtil.getDateString("HH:mm:ss", data.getCard_time()));
            //签到状态
            recordItemBinding.tvSignUpState.setText(getSignState(recordItemBinding.tvSignUpState,data.getStatus()+"",data.getType()));


            // Views are recycled, so each branch below sets the grid's visibility. Without that, a
            // row with no images could still show an earlier row's pictures.
            if (!TextUtils.isEmpty(data.getImgs())){
                //设置图片
                ArrayList<Object> picList = null;
                if (data.getImgs() != null){
                    picList = CheckInFragment.getPicList(data.getImgs());
                }

                if (picList != null && picList.size() > 0){
                    final DynamicImagesGridAdapter rowPicAdapter = new DynamicImagesGridAdapter(context,picList);
                    // The field holds only the grid adapter bound most recently. Each row's click
                    // listener uses its own final local copy instead.
                    checkInPicAdapter = rowPicAdapter;
                    recordItemBinding.listViewCheckIn.setVisibility(View.VISIBLE);
                    recordItemBinding.listViewCheckIn.setAdapter(rowPicAdapter);
                    recordItemBinding.listViewCheckIn.setOnItemClickListener(new NineGridLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(NineGridLayout nineGridLayout, View view, int index) {
                            if (rowPicAdapter != null){
                                final ArrayList<Object> objects = rowPicAdapter.getData();

                                if (context != null){

                                    // A tap sends the whole image list, turned into JSON with
                                    // Gson, together with the tapped index to the preview
                                    // activity.
                                    context.startActivity(PreviewDynamicImagesActivity.newIntent(context,NBSGsonInstrumentation.toJson(new Gson(), objects),index));

                                }
                            }
                        }
                    });
                }else {
                    recordItemBinding.listViewCheckIn.setVisibility(View.GONE);
                }

            }else {
                recordItemBinding.listViewCheckIn.setVisibility(View.GONE);
            }
            // These resets restore the address, remark and spacer views for a row that was last
            // bound differently.
            recordItemBinding.tvSignUpAddress.setVisibility(View.VISIBLE);
            recordItemBinding.tvCheckInRemark.setVisibility(View.VISIBLE);
            recordItemBinding.viewBg10dpHeight.setVisibility(View.GONE);
        }else {
            recordItemBinding.tvSignUpAddress.setVisibility(View.GONE);
            recordItemBinding.tvCheckInRemark.setVisibility(View.GONE);
            recordItemBinding.viewBg10dpHeight.setVisibility(View.VISIBLE);
            recordItemBinding.listViewCheckIn.setVisibility(View.GONE);
        }

        return convertView;
    }

    /*
   上班/下班备注的状态
    */
    private String getRemarkStatus(String status, int type){
        // The status arrives as a number turned into text, and empty text gives no prefix. A
        // status of 0 gives the plain remark prefix for the type. A status of 1 gives the late
        // prefix for type 0 or the early-leave prefix otherwise. Any other value gives an empty
        // prefix.
        if (TextUtils.isEmpty(status)){
            return "";
        }
        String remark = "";
        // Integer.parseInt throws NumberFormatException on non-numeric text, so the status text
        // must hold a number.
        switch (Integer.parseInt(status)){
            case 0:
                if (type == 0){
                    remark = "上班备注：";
                }else {
                    remark = "下班备注：";
                }
                break;
            case 1:
                if (type == 0){
                    remark = "迟到备注：";
                }else {
                    remark = "早退备注：";
                }
                break;
            default:

                break;
        }
        return remark;
    }

    /**
     * Returns the status word and colors the view. Status 0 gives the normal word in one color.
     * Status 1 gives the late or early-leave word, depending on type, in a second color. Any other
     * value returns empty text and leaves the view's color unchanged.
     */
    private String getSignState(TextView tvSignState,String status,int type){
        if (TextUtils.isEmpty(status)){
            return "";
        }
        String signState = "";
        switch (Integer.parseInt(status)){
            case 0:
                signState = "正常";
                tvSignState.setTextColor(Color.parseColor("#5ea4eb"));
                break;
            case 1:
                if (type == 0){
                    signState = "迟到";
                }else {
                    signState = "早退";
                }
                tvSignState.setTextColor(Color.parseColor("#ff933b"));
                break;
            default:
                break;
        }
        return signState;
    }

    /**
     * Expects the year at characters 0-3, the month at 5-6 and the day at 8-9, with the separators
     * ignored. A string shorter than ten characters throws StringIndexOutOfBoundsException.
     */
    public static String getWeekByDateStr(String dateStr) {

        int year = Integer.parseInt(dateStr.substring(0, 4));
        int month = Integer.parseInt(dateStr.substring(5, 7));
        int day = Integer.parseInt(dateStr.substring(8, 10));

        // The Calendar starts at the current time and only year, month and day are replaced, which
        // is enough because the time of day does not change the weekday.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so the text 03 becomes 2.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is how the switch below maps
        // it to names.
        int dayForWeek = c.get(Calendar.DAY_OF_WEEK);

        String week = "";
        switch (dayForWeek) {
            case 1:
                week = "星期天";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
        }
        return week;
    }

    private DynamicImagesGridAdapter checkInPicAdapter;
}
