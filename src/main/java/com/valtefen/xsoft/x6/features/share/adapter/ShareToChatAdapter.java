/*
 * Shows a contact list for forwarding into a chat, in two modes chosen by a state string:
 * "initContacts" for the top page of section titles and entry rows, and "!firstPage" for
 * drilled-down lists of departments, employees, friends, customers and user groups. For each row,
 * getDefaultItemViewType turns the item's class into a view-type number, onCreateDefaultViewHolder
 * inflates the matching data-binding layout, and onBindDefaultViewHolder casts that binding back
 * and passes it to a per-kind set method. setCurrentState must be called before the list is laid
 * out, because each of these steps reads the state. On the top page, toggledTitleItem expands or
 * collapses a title's children in place, and each row's click reaches onItemClick with its
 * position and view type.
 */
package com.valtefen.xsoft.x6.features.share.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceContactItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsBusinessItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsClassItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsOtherItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsTitleExpandedItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsTitleItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentItemBinding;
import com.valtefen.xsoft.x6.databinding.ListFriendItemBinding;
import com.valtefen.xsoft.x6.databinding.ListGroupItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsMyGroup;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.adapter.MyGroupListAdapter;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

/**
 * 转发到该聊天界面适配器。
 */

public class ShareToChatAdapter extends BaseRecyclerViewAdapter<Contacts, ShareToChatAdapter.ShareToChatViewHolder> {

    /**
     * View-type numbers returned by getDefaultItemViewType. Title and department use the same
     * number in both states but inflate different layouts, so the binding class a holder carries
     * depends on the state it was created under.
     */
    public static final int TYPE_TITLE_VIEW = 0;                //标题
    public static final int TYPE_BUSINESS_VIEW = 1;             //组织架构
    public static final int TYPE_CONTACT_CLASS_VIEW = 2;        //联系人分类
    public static final int TYPE_DEPARTMENT_VIEW = 3;           //部门
    private static final int TYPE_EMPLOYEE_VIEW = 4;            //员工
    private static final int TYPE_FRIEND_VIEW = 5;               //好友
    public static final int TYPE_GROUP_VIEW = 6;            //我的群组
    public static final int TYPE_USER_GROUP_VIEW = 7;
    public static final int TYPE_CUSTOMER_STATUE_VIEW = 8;      //客户状态
    public static final int TYPE_CUSTOMER_VIEW = 9;

    /**
     * Mode read by every type, create and bind call. Only "initContacts" and "!firstPage" are
     * recognised, and the empty default matches neither, so no layout is inflated until it is set.
     */
    private String currentState = "";
    /**
     * Adapter position of the first customer-status row after a title. It is remembered across
     * bind calls so that later status rows can pick their icon by their offset from it.
     */
    private int customerTitlePosition;
    /**
     * Icon resources indexed by that offset in setCustomerView, with ic_customer_01 used when an
     * entry has no resource.
     */
    private final TypedArray customerIcons;
    /**
     * Colour strings for the oval avatars of contact-class rows. Their count is also the
     * wrap-around length for customer-status icon offsets.
     */
    private final String[] classColors;

    public ShareToChatAdapter(Context context, ArrayList<Contacts> contactsData) {
        super(context, contactsData);
        customerIcons = getContext().getResources().obtainTypedArray(R.array.customer_state_icons);
        classColors = getContext().getResources().getStringArray(R.array.contacts_class_avatar_colors);
    }

    /**
     * Switches the mode. Set it before the data is shown or refreshed, since the view types it
     * yields decide which layouts get inflated and how bindings are cast.
     */
    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    @Override
    public ShareToChatViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Top-page layouts. The title uses the expanded variant, which carries the open or closed
        // flag set during binding.
        if (currentState.equals("initContacts")) {
            if (viewType == TYPE_TITLE_VIEW) {
                ListContactsTitleExpandedItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_title_expanded_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_BUSINESS_VIEW) {
                ListContactsBusinessItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_business_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_CONTACT_CLASS_VIEW) {
                ListContactsClassItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_class_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_DEPARTMENT_VIEW) {
                ListContactsOtherItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_other_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_GROUP_VIEW) {
                ListContactsOtherItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_other_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_CUSTOMER_STATUE_VIEW) {
                ListContactsOtherItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_other_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            }
        } else if (currentState.equals("!firstPage")) {
            // Drill-down layouts. Customers and friends share the friend-item layout, while
            // employees use the choice-contact layout.
            if (viewType == TYPE_TITLE_VIEW) {
                ListContactsTitleItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_title_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_USER_GROUP_VIEW) {
                ListGroupItemBinding groupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_group_item, parent, false);
                return new ShareToChatViewHolder(groupBinding);
            } else if (viewType == TYPE_CUSTOMER_VIEW) {
                ListFriendItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_friend_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_DEPARTMENT_VIEW) {
                ListDepartmentItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_department_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_EMPLOYEE_VIEW) {
                ListChoiceContactItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_contact_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            } else if (viewType == TYPE_FRIEND_VIEW) {
                ListFriendItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_friend_item, parent, false);
                return new ShareToChatViewHolder(itemBinding);
            }
        }
        // Reached when the state is unrecognised or the type has no layout in this state, so the
        // state must not change between choosing types and creating holders.
        return null;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        Contacts contacts = getItem(position);
        if (currentState.equals("initContacts")) {
            // The class of the item alone decides the row kind, checked in this order.
            if (contacts instanceof Business) {
                return TYPE_BUSINESS_VIEW;
            } else if (contacts instanceof ContactsClass) {
                return TYPE_CONTACT_CLASS_VIEW;
            } else if (contacts instanceof ContactsTitle) {
                return TYPE_TITLE_VIEW;
            } else if (contacts instanceof Department) {
                return TYPE_DEPARTMENT_VIEW;
            } else if (contacts instanceof ContactsMyGroup) {
                return TYPE_GROUP_VIEW;
            } else if (contacts instanceof CustomerStatus) {
                return TYPE_CUSTOMER_STATUE_VIEW;
            }
        } else if (currentState.equals("!firstPage")) {
            if (contacts instanceof Department) {
                return TYPE_DEPARTMENT_VIEW;
            } else if (contacts instanceof Friend) {
                return TYPE_FRIEND_VIEW;
            } else if (contacts instanceof Employee) {
                return TYPE_EMPLOYEE_VIEW;
            } else if (contacts instanceof UserGroup) {
                return TYPE_USER_GROUP_VIEW;
            } else if (contacts instanceof Customer) {
                return TYPE_CUSTOMER_VIEW;
            } else if (contacts instanceof ContactsTitle) {
                return TYPE_TITLE_VIEW;
            }
        }
        // Items matching no class in the current state get whatever type the base adapter gives,
        // which this create method has no layout for.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindDefaultViewHolder(ShareToChatViewHolder holder, int position) {
        Contacts contacts = getItem(position);
        if (currentState.equals("initContacts")) {
            // Dispatches on the holder's type rather than re-testing the item class. The casts
            // hold only while the holder was made under the same state.
            switch (holder.getItemViewType()) {
                case TYPE_TITLE_VIEW:
                    ListContactsTitleExpandedItemBinding titleItemBinding = (ListContactsTitleExpandedItemBinding) holder.itemBinding;
                    titleItemBinding.setName(contacts.getName());
                    // The expanded flag is toggled in toggledTitleItem, and it is rebound here
                    // after notifyItemChanged.
                    titleItemBinding.setExpended(((ContactsTitle) contacts).isExpended());
                    break;
                case TYPE_BUSINESS_VIEW:
                    setBusinessItem((ListContactsBusinessItemBinding) holder.itemBinding, contacts);
                    break;
                case TYPE_CONTACT_CLASS_VIEW:
                    setContactItem((ListContactsClassItemBinding) holder.itemBinding, contacts, position);
                    break;
                case TYPE_DEPARTMENT_VIEW:
                    setDepartmentItem((ListContactsOtherItemBinding) holder.itemBinding, contacts);
                    break;
                case TYPE_GROUP_VIEW:
                    setGroupView((ListContactsOtherItemBinding) holder.itemBinding, contacts);
                    break;
                case TYPE_CUSTOMER_STATUE_VIEW:
                    setCustomerView(holder, contacts);
                    break;
            }
        } else if (currentState.equals("!firstPage")) {
            switch (holder.getItemViewType()) {
                case TYPE_TITLE_VIEW:
                    ListContactsTitleItemBinding binding = (ListContactsTitleItemBinding) holder.itemBinding;
                    binding.setName(contacts.getName());
                    break;
                case TYPE_CUSTOMER_VIEW:
                    setCustomer((ListFriendItemBinding) holder.itemBinding, (Customer) contacts);
                    break;
                case TYPE_USER_GROUP_VIEW:
                    setUserGroup((ListGroupItemBinding) holder.itemBinding, (UserGroup) contacts);
                    break;
                case TYPE_DEPARTMENT_VIEW:
                    setDepartment((ListDepartmentItemBinding) holder.itemBinding, (Department) contacts);
                    break;
                case TYPE_EMPLOYEE_VIEW:
                    setEmployee((ListChoiceContactItemBinding) holder.itemBinding, (Employee) contacts);
                    break;
                case TYPE_FRIEND_VIEW:
                    setFriend((ListFriendItemBinding) holder.itemBinding, (Friend) contacts);
                    break;
            }
        }
    }

    private void setCustomer(ListFriendItemBinding binding, Customer customer) {
        binding.setName(customer.getName());
        // A customer counts as activated only when the flag is exactly 1. Any other value shows it
        // as inactive.
        boolean activated = customer.getActivated() == 1;
        binding.setActivated(activated);
        FrescoUtil.loadThumbAvatar(customer.getLogo(), customer.getGender(), binding.avatar);
    }

    private void setContactItem(ListContactsClassItemBinding itemBinding, Contacts contacts, int position) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        // Offsets by one so the first class row after the title takes the first colour. A position
        // of 0 would give an index of -1.
        int rPosition = position - 1;
        // Wraps the offset by the colour count. With 5 colours and position 7, the offset 6
        // becomes 6 - 6/5*5 = 1.
        rPosition -= rPosition / classColors.length * classColors.length;
        background.setColor(Color.parseColor(classColors[rPosition]));
        // The class name is also drawn as text on the coloured oval.
        itemBinding.vContent.icon.setBackgroundDrawable(background);
        itemBinding.vContent.icon.setText(contacts.getName());

        itemBinding.setName(contacts.getName());
        itemBinding.setSummary(String.valueOf(contacts.getChildCount()));
    }

    private void setBusinessItem(ListContactsBusinessItemBinding itemBinding, Contacts contacts) {
        itemBinding.setName(contacts.getName());
        itemBinding.setSummary("组织架构");
    }

    private void setDepartmentItem(ListContactsOtherItemBinding itemBinding, Contacts contacts) {
        itemBinding.setName(contacts.getName());
        itemBinding.setSummary("我的部门");
        FrescoUtil.loadImageResourceId(R.drawable.ic_contact_dep_default, itemBinding.avatar);
    }

    private void setDepartment(ListDepartmentItemBinding itemBinding, Department department) {
        itemBinding.setName(department.getName());
        itemBinding.setCount(String.valueOf(department.getChildCount()));
    }

    private void setEmployee(ListChoiceContactItemBinding itemBinding, Employee employee) {
        // Falls back to the plain name when the name-or-nickname value is null or empty.
        itemBinding.setName(TextUtils.isEmpty(employee.getNameOrNickname()) ? employee.getName() : employee.getNameOrNickname());
        boolean activated = employee.getActivated() == 1;
        // Activated employees get the activated text in the primary colour, and others get the
        // inactivated text in grey.
        itemBinding.tvActivated.setText(activated ? R.string.activated : R.string.inactivated);
        if (activated) {
            itemBinding.tvActivated.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            itemBinding.tvActivated.setTextColor(ContextCompat.getColor(getContext(), R.color.c999999));
        }
        // An empty position hides the summary line instead of leaving a blank gap, and the else
        // branch makes it visible again for recycled rows.
        if (TextUtils.isEmpty(employee.getPosition())) {
            itemBinding.tvSummary.setVisibility(View.GONE);
        } else {
            itemBinding.tvSummary.setVisibility(View.VISIBLE);
            itemBinding.setSummary(employee.getPosition());
        }
        // The choice button of this shared layout is always hidden in this list.
        itemBinding.cbtnChoice.setVisibility(View.GONE);
        FrescoUtil.loadThumbAvatar(employee.getLogo(), employee.getGender(), itemBinding.avatar);
    }

    private void setFriend(ListFriendItemBinding binding, Friend friend) {
        binding.setName(friend.getName());
        boolean activated = friend.getActivated() == 1;
        binding.setActivated(activated);
        FrescoUtil.loadThumbAvatar(friend.getLogo(), friend.getGender(), binding.avatar);
    }

    private void setGroupView(ListContactsOtherItemBinding itemBinding, Contacts contacts) {
        itemBinding.setName(contacts.getName());
        // An icon id of 0 means the item has no icon, so the default group drawable is used.
        int iconId = contacts.getIcon() != 0 ? contacts.getIcon() : R.drawable.ic_contact_group;
        FrescoUtil.loadImageResourceId(iconId, itemBinding.avatar);
        itemBinding.setSummary(String.valueOf(contacts.getChildCount()));
    }

    private void setUserGroup(ListGroupItemBinding binding, UserGroup userGroup) {
        binding.tvUsername.setText(MyGroupListAdapter.getName(getContext(), userGroup));
        binding.tvCount.setText(getContext().getString(R.string.format_num_people, userGroup.getChildCount()));
        String logo = userGroup.getLogo();
        // Groups without a logo URL show the bundled group drawable instead of a remote avatar.
        if (!TextUtils.isEmpty(logo)) {
            FrescoUtil.loadGroupAvatar(logo, binding.avatar);
        } else {
            FrescoUtil.loadImageResourceId(R.drawable.ic_contact_group, binding.avatar);
        }
    }

    private void setCustomerView(ShareToChatViewHolder holder, Contacts contacts) {
        ListContactsOtherItemBinding binding = (ListContactsOtherItemBinding) holder.itemBinding;
        // Uses the holder's current adapter position, so the item before it and the offset come
        // from the live list.
        int adapterPosition = holder.getAdapterPosition();
        Contacts preContacts = getItem(adapterPosition - 1);
        // A status row directly after a title becomes the base position, unless it is the last
        // item in the list.
        if (preContacts instanceof ContactsTitle) {
            if (adapterPosition < getItemCount() - 1)
                customerTitlePosition = adapterPosition;
        }
        // Offset from the base, wrapped by the colour count. With the base at 11 and 5 colours,
        // the row at 17 gives 6, then 6 - 5 = 1, so it uses icon 1.
        int position = adapterPosition - customerTitlePosition;
        position = position - position / classColors.length * classColors.length;
        FrescoUtil.loadImageResourceId(customerIcons.getResourceId(position, R.drawable.ic_customer_01), binding.avatar);
        binding.setName(contacts.getName());
        binding.setSummary(String.valueOf(contacts.getChildCount()));
    }

    /**
     * Only the top page has expandable titles. The item at this position must be a ContactsTitle
     * or the cast fails.
     */
    public synchronized void toggledTitleItem(int adapterPosition) {
        if (!currentState.equals("initContacts")) {
            return;
        }
        ContactsTitle title = (ContactsTitle) getItem(adapterPosition);

        ArrayList<? extends Contacts> data = title.getData();
        // A title with null or empty children changes nothing except being rebound below.
        if (data != null && !data.isEmpty()) {
            if (!title.isExpended()) {
                title.setExpended(true);
                // Children are inserted directly after their title.
                addAll(adapterPosition + 1, data);
            } else {
                title.setExpended(false);
                // Removes the children from the data, then reports them as the block right after
                // the title. This needs them to still sit there contiguously, as the expand step
                // placed them.
                removeAll(data);
                notifyItemRangeRemoved(adapterPosition + 1, data.size());
            }
        }
        // Rebinds the title so its expanded flag matches the new state.
        notifyItemChanged(adapterPosition);
    }

    /**
     * Holds the generic binding so that onBindDefaultViewHolder can cast it to the layout class
     * chosen for its view type.
     */
    public static class ShareToChatViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding itemBinding;

        public ShareToChatViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // Supplies the layout's onClick variable, so each clickable view declared in the
            // layout reports through this one handler.
            itemBinding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Passes the clicked view with the holder's live position and view type,
                    // between the instrumentation enter and exit calls.
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
