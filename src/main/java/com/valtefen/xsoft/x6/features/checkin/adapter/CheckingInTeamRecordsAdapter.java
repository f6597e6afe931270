/*
 * Shows one row per team member with that member's attendance totals: normal, late, early-leave,
 * exception, leave and absence counts. getView reuses a data-binding layout kept in the view's tag
 * and writes every count as text. Each count is shown in neutral dark gray when it is zero and in
 * a category color when it is not. Both branches set a color, so a recycled row never keeps
 * another member's colors.
 */
package com.valtefen.xsoft.x6.features.checkin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCheckingInTeamRecordsItemBinding;
import com.valtefen.xsoft.x6.entity.crm.CheckingInEntity;

import java.util.List;

public class CheckingInTeamRecordsAdapter extends BaseAdapter {

    /**
     * Stored by reference, so changes to the caller's list show up after the adapter is notified.
     */
    private List<CheckingInEntity> mList;
    private Context context;

    public CheckingInTeamRecordsAdapter(Context context, List<CheckingInEntity> list){
        this.context = context;
        this.mList = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Bind the data efficiently with the holder pattern
        ListCheckingInTeamRecordsItemBinding recordItemBinding;
        // A new view inflates the binding and tags the view with it, and a reused view reads the
        // binding back from its tag.
        if (convertView == null) {
            recordItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.list_checking_in_team_records_item,parent, false);
            convertView = recordItemBinding.getRoot();
            convertView.setTag(recordItemBinding);
        } else {
            recordItemBinding = (ListCheckingInTeamRecordsItemBinding)convertView.getTag();
        }
        //Get the checkin data for the current position
        final CheckingInEntity item = mList.get(position);

        // A null entry leaves the view exactly as it was last bound.
        if (item == null){
            return convertView;
        }

        recordItemBinding.tvEmployeeName.setText(item.getEmp_name());
        // Counts are turned into strings first because TextView.setText with an int looks up a
        // string resource by that id instead of printing the number.
        recordItemBinding.tvEarlyCount.setText(item.getLeave_early()+"");
        recordItemBinding.tvExceptionCount.setText(item.getException()+"");
        recordItemBinding.tvLateCount.setText(item.getLate()+"");
        recordItemBinding.tvNormalCount.setText(item.getNormal()+"");
        recordItemBinding.tvAskForLeave.setText(item.getAsk_for_leave_counts()+"");
        recordItemBinding.tvAbsence.setText(item.getAbsenteeism_counts()+"");

        // Late and early-leave counts share one highlight color, and exception and absence counts
        // share another. Normal and leave counts each have their own color.
        if (item.getNormal() == 0){
            recordItemBinding.tvNormalCount.setTextColor(Color.parseColor("#2b2b2b"));
        }else {
            recordItemBinding.tvNormalCount.setTextColor(Color.parseColor("#5ea4eb"));
        }

        if (item.getLate() == 0){
            recordItemBinding.tvLateCount.setTextColor(Color.parseColor("#2b2b2b"));
        }else {
            recordItemBinding.tvLateCount.setTextColor(Color.parseColor("#ff9d4c"));
        }

        if (item.getLeave_early() == 0){
            recordItemBinding.tvEarlyCount.setTextColor(Color.parseColor("#2b2b2b"));
        }else {
            recordItemBinding.tvEarlyCount.setTextColor(Color.parseColor("#ff9d4c"));
        }

        if (item.getException() == 0){
            recordItemBinding.tvExceptionCount.setTextColor(Color.parseColor("#2b2b2b"));
        }else {
            recordItemBinding.tvExceptionCount.setTextColor(Color.parseColor("#ff6666"));
        }
        if (item.getAbsenteeism_counts() == 0){
            recordItemBinding.tvAbsence.setTextColor(Color.parseColor("#2b2b2b"));
        }else {
            recordItemBinding.tvAbsence.setTextColor(Color.parseColor("#ff6666"));
        }

        if (item.getAsk_for_leave_counts() == 0){
            recordItemBinding.tvAskForLeave.setTextColor(Color.parseColor("#2b2b2b"));
        }else {
            recordItemBinding.tvAskForLeave.setTextColor(Color.parseColor("#33b894"));
        }
        return convertView;
    }


}
