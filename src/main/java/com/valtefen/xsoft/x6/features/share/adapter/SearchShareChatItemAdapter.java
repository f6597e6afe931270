/*
 * Shows a mixed list of Contacts in a RecyclerView as section titles, employees, customers, other
 * users and departments. getDefaultItemViewType picks one of five view types from each item's
 * class, and onCreateDefaultViewHolder inflates the data-binding layout for that type.
 * onBindDefaultViewHolder casts the holder's binding and the item back to concrete types before
 * filling them. Each holder puts a click handler into its layout, which reports taps with position
 * and view type to onItemClick.
 */
package com.valtefen.xsoft.x6.features.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListContactsSearchTitleItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentItemBinding;
import com.valtefen.xsoft.x6.databinding.ListFriendItemBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class SearchShareChatItemAdapter
        extends BaseRecyclerViewAdapter<Contacts, SearchShareChatItemAdapter.SearchShareChatItemHolder> {

    /**
     * The three user types share one layout but keep separate ids, so each is filled by its own
     * bind method.
     */
    private static final int TYPE_EMPLOYEE_VIEW = 0x1;
    private static final int TYPE_CUSTOMER_VIEW = 0x2;
    private static final int TYPE_FRIEND_VIEW = 0x3;
    public static final int TYPE_TITLE_VIEW = 0x0;
    public static final int TYPE_DEPARTMENT_VIEW = 0x4;

    public SearchShareChatItemAdapter(Context context, List<? extends Contacts> data) {
        super(context, data);
        // Ids from getItemId are not unique across item kinds, so stable ids stay off.
        setHasStableIds(false);
    }

    @Override
    public long getItemId(int position) {
        // A BaseUser reports its uid, so uid 1024 gives id 1024; any other item falls back to its
        // position, so a title at position 3 gets id 3.
        Contacts contacts = getItem(position);
        if (contacts instanceof BaseUser) {
            return ((BaseUser) contacts).getUid();
        } else {
            return position;
        }
    }

    @Override
    public int getDefaultItemViewType(int position) {
        Contacts contacts = getItem(position);
        // The order of these tests matters: ContactsTitle is tested first and Employee before
        // Customer, so an item matching several classes gets the earliest type. Anything unmatched
        // becomes TYPE_FRIEND_VIEW and must be a BaseUser, because bindFriendView casts to it.
        if (contacts instanceof ContactsTitle) {
            return TYPE_TITLE_VIEW;
        } else if (contacts instanceof Employee) {
            //员工
            return TYPE_EMPLOYEE_VIEW;
        } else if (contacts instanceof Customer) {
            //客户
            return TYPE_CUSTOMER_VIEW;
        } else if (contacts instanceof Department) {
            //部门
            return TYPE_DEPARTMENT_VIEW;
        } else {
            return TYPE_FRIEND_VIEW;
        }
    }

    @Override
    public SearchShareChatItemHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the five constants, and getDefaultItemViewType
        // returns only those.
        ViewDataBinding binding = null;
        switch (viewType) {
            case TYPE_TITLE_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_search_title_item, parent, false);
                break;
            case TYPE_EMPLOYEE_VIEW:
            case TYPE_CUSTOMER_VIEW:
            case TYPE_FRIEND_VIEW:
                // All three user types share list_friend_item, which is why each of their bindings
                // can be cast to ListFriendItemBinding.
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_friend_item, parent, false);
                break;
            case TYPE_DEPARTMENT_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_department_item, parent, false);
                break;
        }

        return new SearchShareChatItemHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(final SearchShareChatItemHolder holder, int position) {
        // The view type picks both the binding cast and the item cast in the bind method, so these
        // cases must match onCreateDefaultViewHolder.
        switch (holder.getItemViewType()) {
            case TYPE_TITLE_VIEW:
                bindTitleView((ListContactsSearchTitleItemBinding) holder.binding, position);
                break;
            case TYPE_EMPLOYEE_VIEW:
                bindEmployeeView((ListFriendItemBinding) holder.binding, position);
                break;
            case TYPE_CUSTOMER_VIEW:
                bindCustomerView((ListFriendItemBinding) holder.binding, position);
                break;
            case TYPE_FRIEND_VIEW:
                bindFriendView((ListFriendItemBinding) holder.binding, position);
                break;
            case TYPE_DEPARTMENT_VIEW:
                bindDepartmentView((ListDepartmentItemBinding) holder.binding, position);
                break;
        }
    }

    private void bindDepartmentView(ListDepartmentItemBinding itemBinding, int position) {
        Contacts contacts = getItem(position);
        itemBinding.setName(contacts.getName());
        // Shows the child count as text, so 12 becomes "12"; the item is read as plain Contacts,
        // so no cast is needed.
        String childCount = String.valueOf(contacts.getChildCount());
        itemBinding.setCount(childCount);
    }

    private void bindTitleView(ListContactsSearchTitleItemBinding binding, int position) {
        ContactsTitle title = (ContactsTitle) getItem(position);
        binding.setName(title.getName());
    }

    private void bindEmployeeView(ListFriendItemBinding binding, int position) {
        Employee user = (Employee) getItem(position);
        // Only the value 1 counts as activated; 0 or any other number shows the row as inactive.
        boolean activated = user.getActivated() == 1 ? true : false;
        binding.setActivated(activated);
        FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), binding.avatar);
        binding.setName(user.getName());
    }

    private void bindCustomerView(ListFriendItemBinding binding, int position) {
        // The item is cast to BaseUser, so a Customer item must also be a BaseUser.
        BaseUser user = (BaseUser) getItem(position);
        boolean activated = user.getActivated() == 1 ? true : false;
        binding.setActivated(activated);
        FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), binding.avatar);
        binding.setName(user.getName());
    }

    private void bindFriendView(ListFriendItemBinding binding, int position) {
        BaseUser user = (BaseUser) getItem(position);
        boolean activated = user.getActivated() == 1 ? true : false;
        binding.setActivated(activated);
        FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), binding.avatar);
        binding.setName(user.getName());
    }


    static class SearchShareChatItemHolder extends BaseViewHolder {

        /**
         * Held as the general type; onBindDefaultViewHolder casts it to the concrete binding class
         * for the row's view type.
         */
        ViewDataBinding binding;

        public SearchShareChatItemHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Every layout gets this handler through its onClick binding variable. A tap reports
            // getAdapterPosition(), which can be RecyclerView.NO_POSITION while the item is being
            // removed, together with getItemViewType().
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    // The instrumentation enter and exit calls wrap the forwarded click.
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(
                            view,
                            getAdapterPosition(),
                            getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

}
