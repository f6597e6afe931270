/*
 * Shows the contact tree for picking group members in one of two modes chosen by setCurrentState:
 * "initContacts" for the top-level page of businesses, classes, departments, customer statuses and
 * expandable titles, and "!firstPage" for a sub-list of titles, departments and selectable
 * employees, friends and customers. Each item's runtime class decides its view type, the type and
 * mode decide the layout, and binding casts the holder's binding back to that layout's class.
 * Person rows read the shared users list to set their checkbox. Item clicks go to the base
 * adapter's onItemClick with the position and view type. On the top page, toggledTitleItem expands
 * or collapses a title's children in place.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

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

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceContactItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsBusinessItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsClassItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsOtherItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsTitleExpandedItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsTitleItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentItemBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class AddGroupAdapter extends BaseRecyclerViewAdapter<Contacts, AddGroupAdapter.AddGroupViewHolder> {

    /**
     * Position of the first customer-status row after a title, as last seen by setCustomerView. It
     * is kept between binds so later rows can number their icons from it.
     */
    private int customerTitlePosition;

    /**
     * The same type number can mean different layouts in the two modes. TYPE_TITLE_VIEW inflates
     * the expanded-title layout in "initContacts" and the plain title layout in "!firstPage", so a
     * holder made in one mode must not be bound after switching modes.
     */
    public static final int TYPE_TITLE_VIEW = 0;
    private static final int TYPE_BUSINESS_VIEW = 1;
    private static final int TYPE_CONTACT_CLASS_VIEW = 2;
    public static final int TYPE_DEPARTMENT_VIEW = 3;
    private static final int TYPE_EMPLOYEE_VIEW = 4;
    private static final int TYPE_FRIEND_VIEW = 5;
    private static final int TYPE_CUSTOMER_STATUE_VIEW = 6;
    private static final int TYPE_CUSTOMER_VIEW = 7;
    /**
     * Colour strings for Color.parseColor. Class avatars cycle through them by row position.
     */
    private final String[] classColors;
    /**
     * Icon resources for customer-status rows, picked by an index that wraps at
     * classColors.length.
     */
    private final TypedArray customerIcons;

    /**
     * 初始化列表状态
     */
    private String currentState = "";
    /**
     * Only changes the null guard that runs before a person row's checkbox is set. The checkbox
     * itself is always decided by the users list.
     */
    private boolean isAddMember;

    /**
     * Stores the caller's list as is, so later changes to it show up the next time a row is bound.
     */
    public void setUsers(ArrayList<BaseUser> users) {
        this.users = users;
    }

    public void setOldMember(ArrayList<BaseUser> oldMember) {
        this.oldMember = oldMember;
    }

    /**
     * Members picked so far. Rows whose uid appears here are shown checked. While this is null,
     * checkboxes and clickability are not touched.
     */
    private ArrayList<BaseUser> users;
    private ArrayList<BaseUser> oldMember;


    /**
     * Read once when the adapter is built. The logged-in user's own row is never made clickable.
     */
    private long loginUserId = AppPreference.getInstance().getLoginUserId();

    /**
     * Both resource arrays are loaded once here and read on every bind.
     */
    public AddGroupAdapter(Context context, ArrayList<Contacts> data) {
        super(context, data);
        customerIcons = getContext().getResources().obtainTypedArray(R.array.customer_state_icons);
        classColors = getContext().getResources().getStringArray(R.array.contacts_class_avatar_colors);
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setAddMember(boolean isAddMember) {
        this.isAddMember = isAddMember;
    }

    /**
     * Picks the layout from the view type together with currentState. Employee, friend and
     * customer rows share the choice-item layout. Department and customer-status rows share the
     * "other" layout on the top page.
     */
    @Override
    public AddGroupViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        if (currentState.equals("initContacts")) {
            if (viewType == TYPE_TITLE_VIEW) {
                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_contacts_title_expanded_item, parent, false);

                return new AddGroupViewHolder(itemBinding);

            } else if (viewType == TYPE_BUSINESS_VIEW) {
                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_contacts_business_item, parent, false);

                return new AddGroupViewHolder(itemBinding);

            } else if (viewType == TYPE_CONTACT_CLASS_VIEW) {
                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_contacts_class_item, parent, false);

                return new AddGroupViewHolder(itemBinding);

            } else if (viewType == TYPE_DEPARTMENT_VIEW) {

                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_contacts_other_item, parent, false);

                return new AddGroupViewHolder(itemBinding);
            } else if (viewType == TYPE_CUSTOMER_STATUE_VIEW) {
                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_contacts_other_item, parent, false);

                return new AddGroupViewHolder(itemBinding);
            }
        } else if (currentState.equals("!firstPage")) {

            if (viewType == TYPE_TITLE_VIEW) {

                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_contacts_title_item, parent, false);
                return new AddGroupViewHolder(itemBinding);

            } else if (viewType == TYPE_CUSTOMER_VIEW) {

                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_choice_contact_item, parent, false);
                return new AddGroupViewHolder(itemBinding);

            } else if (viewType == TYPE_DEPARTMENT_VIEW) {

                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_department_item, parent, false);

                return new AddGroupViewHolder(itemBinding);

            } else if (viewType == TYPE_EMPLOYEE_VIEW) {

                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_choice_contact_item, parent, false);

                return new AddGroupViewHolder(itemBinding);

            } else if (viewType == TYPE_FRIEND_VIEW) {

                ViewDataBinding itemBinding = DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.list_choice_contact_item, parent, false);

                return new AddGroupViewHolder(itemBinding);
            }
        }

        // Reached when currentState is neither known mode or the type has no layout in that mode;
        // no holder is made then.
        return null;
    }

    /**
     * Tests the item's class in a fixed order, so an object matching more than one instanceof gets
     * the first matching branch. For example, in "!firstPage" Department is checked before Friend,
     * Employee and Customer.
     */
    @Override
    public int getDefaultItemViewType(int position) {
        Contacts contacts = getItem(position);

        if (currentState.equals("initContacts")) {

            if (contacts instanceof Business) {
                return TYPE_BUSINESS_VIEW;

            } else if (contacts instanceof ContactsClass) {

                return TYPE_CONTACT_CLASS_VIEW;

            } else if (contacts instanceof ContactsTitle) {

                return TYPE_TITLE_VIEW;

            } else if (contacts instanceof Department) {

                return TYPE_DEPARTMENT_VIEW;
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
            } else if (contacts instanceof Customer) {

                return TYPE_CUSTOMER_VIEW;
            } else if (contacts instanceof ContactsTitle) {

                return TYPE_TITLE_VIEW;
            }

        }

        // Items that match no class here, or any item while currentState is neither mode, take the
        // base adapter's type.
        return super.getItemViewType(position);
    }

    /**
     * Switches on the holder's view type, not on the item's class. The casts hold only while
     * currentState is the same as when the holder was created.
     */
    @Override
    public void onBindDefaultViewHolder(AddGroupViewHolder holder, int position) {
        Contacts contacts = getItem(position);
        // A null item leaves the recycled row showing whatever it showed before.
        if (contacts == null) {
            return;
        }

        if (currentState.equals("initContacts")) {
            switch (holder.getItemViewType()) {
                case TYPE_TITLE_VIEW: {
                    ListContactsTitleExpandedItemBinding itemBinding
                            = (ListContactsTitleExpandedItemBinding) holder.itemBinding;

                    itemBinding.setName(contacts.getName());
                    // The cast is sound because TYPE_TITLE_VIEW is only returned for ContactsTitle
                    // items.
                    itemBinding.setExpended(((ContactsTitle) contacts).isExpended());
                    break;
                }
                case TYPE_BUSINESS_VIEW: {
                    setBusinessItem((ListContactsBusinessItemBinding) holder.itemBinding, contacts);
                    break;
                }
                case TYPE_CONTACT_CLASS_VIEW: {
                    setContactItem((ListContactsClassItemBinding) holder.itemBinding, contacts, position);
                    break;
                }
                case TYPE_DEPARTMENT_VIEW: {
                    setDepartmentItem((ListContactsOtherItemBinding) holder.itemBinding, contacts);
                    break;
                }
                case TYPE_CUSTOMER_STATUE_VIEW: {
                    setCustomerView(holder, contacts);
                    break;
                }
            }
        } else if (currentState.equals("!firstPage")) {
            switch (holder.getItemViewType()) {

                case TYPE_TITLE_VIEW: {
                    ListContactsTitleItemBinding itemBinding
                            = (ListContactsTitleItemBinding) holder.itemBinding;
                    itemBinding.setName(contacts.getName());

                    break;
                }
                case TYPE_CUSTOMER_VIEW: {
                    setCustomer((ListChoiceContactItemBinding) holder.itemBinding, (Customer) contacts);
                    break;
                }
                case TYPE_DEPARTMENT_VIEW: {
                    setDepartment((ListDepartmentItemBinding) holder.itemBinding, (Department) contacts);
                    break;
                }
                case TYPE_EMPLOYEE_VIEW: {
                    setEmployee((ListChoiceContactItemBinding) holder.itemBinding, (Employee) contacts);
                    break;
                }

                case TYPE_FRIEND_VIEW: {
                    setFriend((ListChoiceContactItemBinding) holder.itemBinding, (Friend) contacts);
                    break;
                }
            }
        }

    }

    /**
     * Binds a customer: name, avatar by logo and gender, activation label and colour, checkbox,
     * clickability and checkbox visibility.
     */
    private void setCustomer(ListChoiceContactItemBinding itemBinding, Customer customer) {
        // Only the value 1 counts as activated; any other value shows the inactive label in grey.
        boolean isActivated = customer.getActivated() == 1;
        itemBinding.setName(customer.getName());
        FrescoUtil.loadThumbAvatar(customer.getLogo(), customer.getGender(), itemBinding.avatar);
        itemBinding.tvActivated.setText(isActivated ? R.string.activated : R.string.inactivated);
        if (isActivated) {
            itemBinding.tvActivated.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            itemBinding.tvActivated.setTextColor(ContextCompat.getColor(getContext(), R.color.c999999));
        }
        // Checked means the customer's uid is in users. In both branches, with the guard false,
        // the previous checked state of the recycled row stays.
        if (isAddMember) {
            if (oldMember != null || users != null) {

                if (isContains(users, customer)) {
                    itemBinding.setChecked(true);
                } else {
                    itemBinding.setChecked(false);
                }
            }
        } else {
            if (users != null) {
                if (isContains(users, customer)) {
                    itemBinding.setChecked(true);
                } else {
                    itemBinding.setChecked(false);
                }
            }
        }
        // The row takes clicks only when a selection list exists, the customer is not the
        // logged-in user and the account is activated.
        if (users != null) {
            if (loginUserId != customer.getUid() && isActivated) {
                itemBinding.llGroup.setClickable(true);
            } else {
                itemBinding.llGroup.setClickable(false);
            }
        }
        // INVISIBLE rather than GONE keeps the space, so names line up whether or not the checkbox
        // shows.
        if (isActivated) {
            itemBinding.cbtnChoice.setVisibility(View.VISIBLE);
        } else {
            itemBinding.cbtnChoice.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Draws a round badge behind the class name, coloured by row position.
     */
    private void setContactItem(ListContactsClassItemBinding itemBinding, Contacts contacts, int position) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        int index = position - 1;
        // This is index modulo the number of colours. For example, with 8 colours, position 10
        // gives index 9, then 9 - 1*8 = 1, the second colour. Position 1 gives the first colour.
        index -= index / classColors.length * classColors.length;
        drawable.setColor(Color.parseColor(classColors[index]));
        itemBinding.vContent.icon.setBackgroundDrawable(drawable);
        itemBinding.vContent.icon.setText(contacts.getName());

        itemBinding.setName(contacts.getName());
        // The summary shows the child count as plain text.
        itemBinding.setSummary(String.valueOf(contacts.getChildCount()));
    }

    private void setBusinessItem(ListContactsBusinessItemBinding itemBinding, Contacts contacts) {
        Business business = (Business) contacts;

        itemBinding.setName(contacts.getName());
        itemBinding.setSummary("组织架构");

        FrescoUtil.loadGroupAvatar(business.getLogo(), itemBinding.icon);
    }

    /**
     * Top-page department entry: a fixed summary label and a bundled default icon instead of a
     * loaded logo.
     */
    private void setDepartmentItem(ListContactsOtherItemBinding itemBinding, Contacts contacts) {

        itemBinding.setName(contacts.getName());
        itemBinding.setSummary("我的部门");

        FrescoUtil.loadImageResourceId(R.drawable.ic_contact_dep_default, itemBinding.avatar);
    }

    private void setDepartment(ListDepartmentItemBinding itemBinding, Department department) {
        itemBinding.setName(department.getName());
        itemBinding.setCount(String.valueOf(department.getChildCount()));
    }

    /**
     * Same rules as setCustomer for activation, checked state and clickability, plus a position
     * line.
     */
    private void setEmployee(ListChoiceContactItemBinding itemBinding, Employee employee) {

        // Uses getNameOrNickname when it is non-empty, otherwise falls back to getName.
        itemBinding.setName(TextUtils.isEmpty(employee.getNameOrNickname()) ? employee.getName() : employee.getNameOrNickname());
        FrescoUtil.loadThumbAvatar(employee.getLogo(), employee.getGender(), itemBinding.avatar);

        boolean isActivated = employee.getActivated() == 1;
        itemBinding.tvActivated.setText(isActivated ? R.string.activated : R.string.inactivated);
        if (isActivated) {
            itemBinding.tvActivated.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            itemBinding.tvActivated.setTextColor(ContextCompat.getColor(getContext(), R.color.c999999));
        }

        // GONE drops the summary line entirely when there is no position, so the row closes up.
        if (TextUtils.isEmpty(employee.getPosition())) {
            itemBinding.tvSummary.setVisibility(View.GONE);
        } else {
            itemBinding.tvSummary.setVisibility(View.VISIBLE);
            itemBinding.setSummary(employee.getPosition());
        }
        if (isAddMember) {
            if (oldMember != null || users != null) {

                if (isContains(users, employee)) {
                    itemBinding.setChecked(true);
                } else {
                    itemBinding.setChecked(false);
                }
            }
        } else {
            if (users != null) {
                if (isContains(users, employee)) {
                    itemBinding.setChecked(true);
                } else {
                    itemBinding.setChecked(false);
                }
            }
        }
        if (users != null) {
            if (loginUserId != employee.getUid() && isActivated) {
                itemBinding.llGroup.setClickable(true);
            } else itemBinding.llGroup.setClickable(false);
        }
        if (isActivated) {
            itemBinding.cbtnChoice.setVisibility(View.VISIBLE);
        } else {
            itemBinding.cbtnChoice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Friends have no activation state, so only the checked state is set. Clickability and
     * checkbox visibility stay as the layout or a recycled row left them.
     */
    private void setFriend(ListChoiceContactItemBinding itemBinding, Friend friend) {
        itemBinding.setName(friend.getName());
        FrescoUtil.loadThumbAvatar(friend.getLogo(), friend.getGender(), itemBinding.avatar);

        if (isAddMember) {
            if (oldMember != null || users != null) {

                if (isContains(users, friend)) {
                    itemBinding.setChecked(true);
                } else {
                    itemBinding.setChecked(false);
                }
            }
        } else {
            if (users != null) {
                if (isContains(users, friend)) {
                    itemBinding.setChecked(true);
                } else {
                    itemBinding.setChecked(false);
                }
            }
        }
    }

    /**
     * Gives customer-status rows icons numbered from the first row under their title.
     */
    private void setCustomerView(AddGroupViewHolder viewHolder, Contacts contacts) {
        ListContactsOtherItemBinding binding = (ListContactsOtherItemBinding) viewHolder.itemBinding;

        // Uses the holder's live adapter position, which is what the index arithmetic below is
        // measured against.
        int position = viewHolder.getAdapterPosition();
        Object preContacts = getItem(position - 1);
        // The row right after a title becomes the new start point, unless it is the last row in
        // the list.
        if (preContacts instanceof ContactsTitle && position < getItemCount() - 1) {
            customerTitlePosition = position;
        }

        // For example, with a title at 4, the row at 5 sets the start to 5 and gets index 0, and
        // the row at 6 gets index 1. The value wraps at classColors.length, so with 8 colours a
        // row 9 past the start gets index 1.
        int index = position - customerTitlePosition;
        index -= index / classColors.length * classColors.length;
        // getResourceId returns the given default icon when the array has no resource at that
        // index.
        FrescoUtil.loadImageResourceId(customerIcons.getResourceId(index, R.drawable.ic_customer_01), binding.avatar);

        binding.setName(contacts.getName());
        binding.setSummary(String.valueOf(contacts.getChildCount()));
    }

    /**
     * Works only on the top page. position must hold a ContactsTitle, or the cast fails. A title
     * with null or empty data just has its row redrawn.
     */
    public synchronized void toggledTitleItem(int position) {
        if (currentState.equals("initContacts")) {
            ContactsTitle title = (ContactsTitle) getItem(position);
            ArrayList<? extends Contacts> data = title.getData();
            if (data != null && !data.isEmpty()) {
                // Expanding inserts the title's own child objects right after it.
                if (!title.isExpended()) {
                    title.setExpended(true);
                    addAll(position + 1, data);
                } else {
                    title.setExpended(false);
                    // Removes the same child objects and reports the range just after the title.
                    // This assumes the children still sit directly below it.
                    removeAll(data);
                    notifyItemRangeRemoved(position + 1, data.size());
                }
            }
            // Redraws the title so its expanded flag shows the new state.
            notifyItemChanged(position);
        }
    }

    /**
     * Wraps a data binding of any of the adapter's layouts. Binding code casts it to the layout it
     * expects.
     */
    public static class AddGroupViewHolder extends BaseViewHolder {
        ViewDataBinding itemBinding;

        AddGroupViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // The click handler reads the position and type when the click happens, so it stays
            // right after items move.
            itemBinding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Linear scan that matches on uid only, so a different object with the same uid counts as
     * contained. users must not be null.
     */
    private boolean isContains(ArrayList<BaseUser> users, BaseUser user) {
        for (BaseUser baseUser : users) {
            if (baseUser.getUid() == user.getUid()) {
                return true;
            }
        }
        return false;
    }

}
