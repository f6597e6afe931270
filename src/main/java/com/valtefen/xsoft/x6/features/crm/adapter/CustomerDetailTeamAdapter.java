/*
 * Renders a customer's team list that mixes team group headers, team members, a dispatching
 * header, worker types and workers, plus an optional group lord row after the data.
 * getDefaultItemViewType maps each item's class to a view type, onCreateDefaultViewHolder inflates
 * the matching layout, and onBindDefaultViewHolder sends the holder to one set*View method by its
 * type. The lord row exists only once setGroupLord has run: getItemCount then reports one extra
 * position, getItem returns null there, and null maps to the lord type. Every holder forwards
 * clicks to onItemClick with its adapter position and view type.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListDispatchingHeaderItemBinding;
import com.valtefen.xsoft.x6.databinding.ListTeamLordItemBinding;
import com.valtefen.xsoft.x6.databinding.ListTeamMemberItemBinding;
import com.valtefen.xsoft.x6.databinding.ListTeamTypeItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.crm.TeamMemberClass;
import com.valtefen.xsoft.x6.entity.dispatching.DispatchingHeaderBean;
import com.valtefen.xsoft.x6.entity.dispatching.DispatchingType;
import com.valtefen.xsoft.x6.entity.dispatching.Emp;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class CustomerDetailTeamAdapter extends BaseRecyclerViewAdapter<Parcelable, CustomerDetailTeamAdapter.TeamViewHolder> {
    public static final int TYPE_VIEW = 0;
    public static final int TYPE_MEMBER_VIEW = 1;
    public static final int TYPE_ADD_MEMBER_VIEW = 2;
    public static final int TYPE_GROUP_LORD_VIEW = 3;
    public static final int TYPE_ADD_DISPATCHING_WORKERS_VIEW = 4;
    public static final int TYPE_DISPATCHING_TYPE_VIEW = 5;
    public static final int TYPE_WORKER_VIEW = 6;
    /**
     * Stays null until setGroupLord is first called, and while it is null no lord row is counted.
     */
    private TeamMember mGroupLord;

    public CustomerDetailTeamAdapter(Context context, List<? extends Parcelable> data) {
        super(context, data);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // A null item, which getItem returns for the extra position past the data, gives the lord
        // type. Any non-null item of an unlisted class falls to the add-member type.
        Object item = getItem(position);
        if (item instanceof TeamMemberClass) {
            return TYPE_VIEW;
        } else if (item instanceof TeamMember) {
            return TYPE_MEMBER_VIEW;
        } else if (item instanceof DispatchingHeaderBean) {
            return TYPE_ADD_DISPATCHING_WORKERS_VIEW;
        } else if (item instanceof DispatchingType) {
            return TYPE_DISPATCHING_TYPE_VIEW;
        } else if (item instanceof Emp) {
            return TYPE_WORKER_VIEW;
        } else if (item == null) {
            return TYPE_GROUP_LORD_VIEW;
        } else {
            return TYPE_ADD_MEMBER_VIEW;
        }
    }

    @Override
    public Parcelable getItem(int position) {
        // Guards the extra lord position: any index at or beyond the real data count returns null
        // instead of reaching the base list.
        return (position >= super.getItemCount()) ? null : super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the group lord. With 5 data items and a lord set, the count is 6 and
        // position 5 is the lord.
        return mGroupLord != null ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public TeamViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        // Worker-type rows reuse the team-type layout and worker rows reuse the member layout, and
        // the bind methods cast to those same binding classes.
        switch (viewType) {
            case TYPE_VIEW: {
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_team_type_item, parent, false);
            }
            break;
            case TYPE_MEMBER_VIEW: {
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_team_member_item, parent, false);
            }
            break;
            case TYPE_ADD_MEMBER_VIEW: {
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_team_add_member_item, parent, false);
            }
            break;
            case TYPE_GROUP_LORD_VIEW: {
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_team_lord_item, parent, false);
            }
            break;
            case TYPE_ADD_DISPATCHING_WORKERS_VIEW: {
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dispatching_header_item, parent, false);
            }
            break;
            case TYPE_DISPATCHING_TYPE_VIEW: {
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_team_type_item, parent, false);
            }
            break;

            case TYPE_WORKER_VIEW: {
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_team_member_item, parent, false);
            }
            break;
        }
        return new TeamViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(TeamViewHolder holder, int position) {
        // Switches on the holder's stored view type instead of recomputing it. The add-member type
        // has no bind step and falls to default.
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_VIEW:
                setTypeView(holder, position);
                break;
            case TYPE_MEMBER_VIEW:
                setMemberView(holder, position);
                break;
            case TYPE_GROUP_LORD_VIEW:
                setGroupLordView(holder);
                break;
            case TYPE_ADD_DISPATCHING_WORKERS_VIEW:
                setTypeAddDispatchingWorkersView(holder, position);
                break;
            case TYPE_DISPATCHING_TYPE_VIEW:
                setDispatchingTypeView(holder, position);
                break;
            case TYPE_WORKER_VIEW:
                setTypeWorkerview(holder, position);
                break;
            default:
                break;
        }
    }

    /**
     * Fills a worker row with name, phone and avatar. The phone goes into the position text view
     * of the shared member layout.
     */
    private void setTypeWorkerview(TeamViewHolder holder, int position) {
        ListTeamMemberItemBinding binding = (ListTeamMemberItemBinding) holder.binding;
        Emp bean = (Emp) getItem(position);
        binding.tvName.setText(bean.getWork_name());
        binding.tvPosition.setText(bean.getWork_phone());
        FrescoUtil.loadWorkerAvatar(bean.getWork_logo(), binding.avatar);
        // The last row gets the long line. Any other row shows the short line when the next item
        // is also a worker, and the long line when the next item starts another group or is the
        // lord row's null. For [Emp, Emp, DispatchingType], position 0 shows the short line and
        // position 1 the long line.
        if (position == getItemCount() - 1) {
            binding.lineShort.setVisibility(View.GONE);
            binding.lineLong.setVisibility(View.VISIBLE);
        } else {
            Parcelable nextBean = getItem(position + 1);
            if (nextBean instanceof Emp) {
                binding.lineShort.setVisibility(View.VISIBLE);
                binding.lineLong.setVisibility(View.GONE);
            } else {
                binding.lineLong.setVisibility(View.VISIBLE);
                binding.lineShort.setVisibility(View.GONE);
            }
        }
    }

    private void setDispatchingTypeView(TeamViewHolder holder, int position) {
        ListTeamTypeItemBinding binding = (ListTeamTypeItemBinding) holder.binding;
        DispatchingType bean = (DispatchingType) getItem(position);
        binding.tvTypeName.setText(bean.getWork_type());
        binding.ivRightSubArrow.setVisibility(View.GONE);

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.pic_worker_type);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are first
        // set to its minimum size; without them the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvTypeName.setCompoundDrawables(drawable, null, null, null);
    }

    private void setTypeAddDispatchingWorkersView(TeamViewHolder holder, int position) {
        ListDispatchingHeaderItemBinding binding = (ListDispatchingHeaderItemBinding) holder.binding;
        DispatchingHeaderBean bean = (DispatchingHeaderBean) getItem(position);

        // A null header leaves the title as inflated. Otherwise the worker count fills the
        // brackets of the fixed format, so a count of 3 ends the title with (3).
        if (bean != null) {
            binding.tvDispatchingTitle.setText(String.format("工人派工(%d)", bean.getWorkersCount()));
        }
    }

    private void setTypeView(TeamViewHolder holder, int position) {
        ListTeamTypeItemBinding binding = (ListTeamTypeItemBinding) holder.binding;
        TeamMemberClass bean = (TeamMemberClass) getItem(position);
        // A null department name stays null, and any other is trimmed before display.
        binding.tvDepartmentName.setText(bean.getDepartmentName() == null ? null : bean.getDepartmentName().trim());
        binding.tvTypeName.setText(bean.getTeamClass());
        // The modify flag is true only for the value 1.
        binding.setIsModify(bean.getIsModify() == 1);
        // INVISIBLE, unlike GONE, keeps the arrow's space in the layout.
        if(TextUtils.isEmpty(bean.getDepartmentName())){
            binding.ivRightSubArrow.setVisibility(View.INVISIBLE);
        }else{
            binding.ivRightSubArrow.setVisibility(View.VISIBLE);
        }
    }

    private void setMemberView(TeamViewHolder holder, int position) {
        ListTeamMemberItemBinding binding = (ListTeamMemberItemBinding) holder.binding;
        TeamMember bean = (TeamMember) getItem(position);
        binding.tvPosition.setText(bean.getPosition());
        binding.tvName.setText(bean.getNameOrNickname());
        // Wraps the department in parentheses, so Sales shows as (Sales).
        binding.tvDepartmentName.setText(TextUtils.concat("(",bean.getDepartment(),")"));
        // The leave label text is set on every bind, and the label is visible only when isLeave is
        // nonzero.
        binding.tvLizhi.setText("离职");
        if(bean.getIsLeave()==0){
            binding.tvLizhi.setVisibility(View.INVISIBLE);
        }else{
            binding.tvLizhi.setVisibility(View.VISIBLE);
        }
        // Uses the same separator rule as worker rows, except that the next item must be a
        // TeamMember for the short line.
        if (position == getItemCount() - 1) {
            binding.lineShort.setVisibility(View.GONE);
            binding.lineLong.setVisibility(View.VISIBLE);
        } else {
            Parcelable nextBean = getItem(position + 1);
            if (nextBean instanceof TeamMember) {
                binding.lineShort.setVisibility(View.VISIBLE);
                binding.lineLong.setVisibility(View.GONE);
            } else {
                binding.lineLong.setVisibility(View.VISIBLE);
                binding.lineShort.setVisibility(View.GONE);
            }
        }
        FrescoUtil.loadThumbAvatar(bean.getLogo(), bean.getGender(), binding.avatar);
    }

    private void setGroupLordView(TeamViewHolder holder) {
        ListTeamLordItemBinding binding = (ListTeamLordItemBinding) holder.binding;
        // Shows the lord's name alone when the position is empty; otherwise it fills
        // format_team_lord with the name, then the position. This relies on mGroupLord being
        // non-null, which holds for the extra position because that position is counted only when
        // mGroupLord is set.
        binding.tvName.setText(TextUtils.isEmpty(mGroupLord.getPosition()) ? mGroupLord.getNameOrNickname() :
                getContext().getString(R.string.format_team_lord, mGroupLord.getNameOrNickname(), mGroupLord.getPosition()));
    }

    public void setGroupLord(TeamMember lord) {
        // A null lord is replaced by an empty TeamMember, so after any call the count is data + 1
        // and the last position is the lord row. The first call inserts that row; later calls
        // change it.
        boolean added = mGroupLord == null;
        // The field is assigned before notifying, so getItemCount already includes the lord row
        // when its index is computed.
        mGroupLord = lord == null ? new TeamMember() : lord;
        if (added) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    static class TeamViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding binding;

        TeamViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The handler is set once per holder when it is created. It reads the adapter position
            // at click time, so it stays correct after items move, and the call is wrapped in
            // instrumentation enter and exit calls.
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
