/*
 * Shows a user's detail page as a list: an activation header row at position 0, one row per
 * business from the user detail, then one trailing dynamic row. The header and footer are counted
 * only while a personal user is present, and getItem and getRealPosition shift positions by one to
 * index the business list. Rows are inflated through data binding, except the dynamic row, which
 * reuses a binding handed in with setDynamicItem. Each holder sets an onClick handler in its
 * layout that reports the clicked position and view type.
 */
package com.valtefen.xsoft.x6.features.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListUserDetailActivatedItemBinding;
import com.valtefen.xsoft.x6.databinding.ListUserDetailDynamicItemBinding;
import com.valtefen.xsoft.x6.databinding.ListUserDetailItemBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.entity.contacts.MyBusiness;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserDetailAdapter extends BaseRecyclerViewAdapter<Object, UserDetailAdapter.UserDetailViewHolder> {

    /**
     * View types returned by getDefaultItemViewType and switched on when rows are created and
     * bound.
     */
    public static final int TYPE_ACTIVATED_VIEW = 0;
    public static final int TYPE_BUSINESS_VIEW = 1;
    public static final int TYPE_DYNAMIC_VIEW = 2;

    /**
     * True when the detail belongs to the viewing user; it hides the activated badge and is passed
     * to each business row.
     */
    private boolean isSelf;
    /**
     * Personal part of the detail; when null the header and dynamic rows are not counted in
     * getItemCount.
     */
    private User mUser;

    public UserDetailAdapter(Context context, UserDetail data, boolean isSelf) {
        super(context, data == null ? null : data.getBusinesses());
        this.isSelf = isSelf;
        mUser = data != null ? data.getPersonal() : null;
    }

    /**
     * Picks the row type by position, with count as the number of businesses: 0 is the header, 1
     * to count are businesses, and anything past count is the dynamic row. With 3 businesses,
     * positions 1 to 3 are business rows and position 4 is the dynamic row.
     */
    @Override
    public int getDefaultItemViewType(int position) {
        if (position == 0) {
            return TYPE_ACTIVATED_VIEW;
        } else if (position > super.getItemCount()) {
            return TYPE_DYNAMIC_VIEW;
        }
        return TYPE_BUSINESS_VIEW;
    }

    /**
     * Maps an adapter position to a business by subtracting one for the header row; header and
     * dynamic positions return null.
     */
    @Override
    public Object getItem(int position) {
        int count = super.getItemCount();
        if (position > 0 && position <= count) {
            return super.getItem(position - 1);
        }
        return null;
    }

    /**
     * Turns an adapter position into an index in the business list, so position 1 gives 0; header
     * and dynamic rows give -1.
     */
    @Override
    public int getRealPosition(int position) {
        int count = super.getItemCount();
        if (position > 0 && position <= count) {
            return position - 1;
        }
        return -1;
    }

    /**
     * Binding reused as the dynamic row's view; it must be set before that row is created, because
     * the holder constructor reads its root view.
     */
    private ListUserDetailDynamicItemBinding dynamicItemBinding;

    public void setDynamicItem(ListUserDetailDynamicItemBinding binding) {
        dynamicItemBinding = binding;
    }

    @Override
    public int getItemCount() {
        // Adds 2 for the header and the dynamic row when a user is present, so 3 businesses give 5
        // rows.
        return super.getItemCount() + (mUser != null ? 2 : 0);
    }

    /**
     * Swaps in a new business list and user together, so the row count and the header state keep
     * matching.
     */
    public void setData(UserDetail data) {
        super.setData(data == null ? null : data.getBusinesses());
        mUser = data != null ? data.getPersonal() : null;
    }

    @Override
    public UserDetailViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        switch (viewType) {
            case TYPE_ACTIVATED_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_user_detail_activated_item, parent, false);
                break;
            case TYPE_BUSINESS_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_user_detail_item, parent, false);
                break;
            case TYPE_DYNAMIC_VIEW:
                // The dynamic row is not inflated here; it takes the binding given to
                // setDynamicItem.
                binding = dynamicItemBinding;
                break;
        }
        return new UserDetailViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(UserDetailViewHolder holder, int position) {
        // Only the header and business rows are bound; the dynamic row keeps whatever its supplied
        // binding already shows.
        switch (holder.getItemViewType()) {
            case TYPE_ACTIVATED_VIEW:
                bindActivatedView(holder);
                break;
            case TYPE_BUSINESS_VIEW:
                bindBusinessView(holder, position);
                break;
        }
    }

    private void bindActivatedView(UserDetailViewHolder holder) {
        ListUserDetailActivatedItemBinding binding = (ListUserDetailActivatedItemBinding) holder.binding;
        // Counts as activated only when a user is present and its activated flag equals 1.
        boolean activated = mUser != null && mUser.getActivated() == 1;
        binding.setActivated(activated);
        // The indicator is visible only for another user who is activated; it is GONE on one's own
        // profile and for users who are not activated.
        binding.setVisible(isSelf || !activated ? View.GONE : View.VISIBLE);
    }

    private void bindBusinessView(UserDetailViewHolder holder, int position) {
        ListUserDetailItemBinding binding = (ListUserDetailItemBinding) holder.binding;
        // getItem already applies the one-row offset, so this cast reads the business at position
        // minus one.
        MyBusiness business = (MyBusiness) getItem(position);
        binding.setUser(mUser);
        binding.setIsMyself(isSelf);
        binding.setBusiness(business);
        binding.vPhone.btnCall.setUser(mUser);
        // Applies the bound values at once rather than on the next frame, so a recycled row does
        // not briefly show the previous business.
        binding.executePendingBindings();
    }

    /**
     * Holds any of the three row bindings; the bind methods cast it to the layout that the view
     * type implies.
     */
    static class UserDetailViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        ViewDataBinding binding;

        public UserDetailViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every row layout gets the same onClick variable, so a click in any row goes through
            // the base holder's onItemClick.
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Reads the position and type at click time rather than at creation, so the
                    // report follows the row after it moves; the NBS enter and exit calls bracket
                    // it.
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }
}
