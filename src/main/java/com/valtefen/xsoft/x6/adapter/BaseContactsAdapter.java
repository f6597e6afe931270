/*
 * Shows a contacts list in a RecyclerView in which section title rows can be expanded to show
 * their child entries directly below them. The base adapter's backing list holds titles and
 * visible children side by side: the constructor and setData insert the children of expanded
 * titles after them, and toggledTitleItem adds or removes them when a title is tapped.
 * getDefaultItemViewType picks a view type from each item's class, onCreateDefaultViewHolder
 * inflates the matching data-binding layout, and onBindDefaultViewHolder casts the binding back
 * and fills it through one helper per type. Class and customer rows pick colors and icons by their
 * distance from the first such row under a title, and that position is kept in fields shared
 * across bind calls.
 */
package com.valtefen.xsoft.x6.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListContactsBusinessItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsClassItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsOtherItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsTitleExpandedItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsAttention;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsMyGroup;
import com.valtefen.xsoft.x6.entity.contacts.ContactsPhone;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BaseContactsAdapter extends BaseRecyclerViewAdapter<Contacts, BaseContactsAdapter.ContactsViewHolder> {
    /**
     * View type ids returned by getDefaultItemViewType and switched on when creating and binding
     * holders; each id must map to the same binding class in both switches, or the casts in
     * onBindDefaultViewHolder fail.
     */
    public static final int TYPE_TITLE_VIEW = 0;
    public static final int TYPE_BUSINESS_VIEW = 1;
    public static final int TYPE_ATTENTION_VIEW = 2;
    public static final int TYPE_CONTACT_CLASS_VIEW = 3;
    public static final int TYPE_DEPARTMENT_VIEW = 4;
    public static final int TYPE_GROUP_VIEW = 5;
    public static final int TYPE_CUSTOMER_VIEW = 6;
    public static final int TYPE_PHONE_CONTACTS = 7;

    /**
     * Adapter position of the first contact class row that directly follows a title, recorded
     * while binding and reused for later class rows to work out their color index.
     */
    private int classTitlePosition;
    /**
     * Adapter position of the first customer row that directly follows a title, set in
     * setCustomerView and reused for later customer rows to pick their icon.
     */
    private int customerTitlePosition;

    /**
     * Icon resources for customer rows, held open for the adapter's lifetime and recycled in
     * onDetachedFromRecyclerView.
     */
    private final TypedArray customerIcons;
    private List<ContactsTitle> mOriginalData;

    public BaseContactsAdapter(Context context, ArrayList<Contacts> data) {
        super(context, data);

        // Both arrays are loaded before any row is bound, because the bind helpers index into
        // them.
        customerIcons = context.getResources().obtainTypedArray(R.array.customer_state_icons);
        classColors = context.getResources().getStringArray(R.array.contacts_class_avatar_colors);

        // 根据ContactsTitle的是否展开状态，初始化显示情况
        mOriginalData = new ArrayList<>();
        int size = 0;
        if (getData() != null) size = getData().size();
        ArrayList<? extends Contacts> child;
        // Flattens the initial data: each expanded title with children gets them inserted right
        // after it. For example [T1 expanded with c1,c2; T2] becomes [T1, c1, c2, T2], with i
        // jumping past c1 and c2 and size growing by 2 so the loop still reaches T2.
        for (int i = 0; i < size; i++) {
            Contacts contacts = getData().get(i);
            if (contacts instanceof ContactsTitle) {
                ContactsTitle title = (ContactsTitle) contacts;
                child = ((ContactsTitle) contacts).getData();
                if (child != null && !child.isEmpty() && title.isExpended()) {
                    mOriginalData.add(title);
                    getData().addAll(i + 1, child);
                    // 跳过刚插入的子项，继续处理后面的ContactsTitle
                    i += child.size();
                    size += child.size();
                }
            }
        }
    }

    /**
     * 点击ContactsTitle时，切换显示和隐藏对应的二级List
     *
     * @param position ContactsTitle的位置
     */
    public synchronized void toggledTitleItem(int position) {
        // The cast means position must hold a ContactsTitle; a title with a null or empty child
        // list only gets its row redrawn.
        ContactsTitle item = (ContactsTitle) getItem(position);
        ArrayList<? extends Contacts> child = null;
        if (item != null) {
            child = item.getData();
        }
        if (child != null && !child.isEmpty()) {
            if (!item.isExpended()) {
                item.setExpended(true);
                // 展开
                addAll(position, child);
            } else {
                item.setExpended(false);
                // 收起
                removeAll(child);
                notifyItemRangeRemoved(position + 1, child.size());
            }
        }
        // Redraws the title row itself so its arrow follows the new expanded state, in both
        // branches and even when there are no children.
        notifyItemChanged(position);
    }

    @Override
    public void setData(Collection<? extends Contacts> data) {
        // Rebuilds the backing list in place rather than replacing it, and copies the incoming
        // collection first so it can be walked by index.
        ArrayList<Contacts> backingList = getData();
        if (backingList != null) backingList.clear();
        if (data != null && !data.isEmpty()) {
            ArrayList<Contacts> list = new ArrayList<>(data);
            ArrayList<? extends Contacts> child;
            int size = list.size();
            // Each item is appended, and an expanded title with children has them appended
            // straight after it, giving the same flat layout the constructor builds; collapsed
            // titles contribute only their own row.
            for (int i = 0; i < size; i++) {
                Contacts contacts = list.get(i);
                if (backingList != null) backingList.add(contacts);

                if (contacts instanceof ContactsTitle) {
                    ContactsTitle title = (ContactsTitle) contacts;
                    child = title.getData();
                    if (child != null && !child.isEmpty() && title.isExpended() && backingList != null) {
                        backingList.addAll(child);
                    }
                }
            }

            notifyDataSetChanged();
        } else {
            // Null or empty input is left to the base adapter, after the backing list has already
            // been cleared.
            super.setData(data);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // The first matching class decides the view type; an item of none of these classes falls
        // back to the base adapter's view type, which onCreateDefaultViewHolder serves with the
        // plain contact layout.
        Contacts item = getItem(position);
        // 如果是Business 类型，即企业信息的布局
        if (item instanceof Business) {
            return TYPE_BUSINESS_VIEW;
        } else if (item instanceof ContactsClass) {
            // 如果是联系人群组
            return TYPE_CONTACT_CLASS_VIEW;
        } else if (item instanceof ContactsTitle) {
            return TYPE_TITLE_VIEW;
        } else if (item instanceof ContactsAttention) {
            return TYPE_ATTENTION_VIEW;
        } else if (item instanceof ContactsMyGroup) {
            return TYPE_GROUP_VIEW;
        } else if (item instanceof Department) {
            return TYPE_DEPARTMENT_VIEW;
        } else if (item instanceof CustomerStatus) {
            return TYPE_CUSTOMER_VIEW;
        } else if (item instanceof ContactsPhone) {
            return TYPE_PHONE_CONTACTS;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After this the TypedArray may not be read again, so customer rows must not be bound once
        // the adapter has been detached.
        customerIcons.recycle();
    }

    @Override
    public ContactsViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Department, group and customer rows share one layout and attention rows share the
        // default contact layout, so binding casts only depend on these pairings.
        switch (viewType) {
            case TYPE_BUSINESS_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_business_item, parent, false);
                break;
            case TYPE_ATTENTION_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_item, parent, false);
                break;
            case TYPE_CONTACT_CLASS_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_class_item, parent, false);
                // The clickable flag is set once when the holder is created, so every class row
                // keeps it for the holder's whole life.
                binding.setVariable(BR.clickable, true);
                binding.executePendingBindings();

                break;
            case TYPE_DEPARTMENT_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_other_item, parent, false);

                break;
            case TYPE_GROUP_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_other_item, parent, false);

                break;
            case TYPE_CUSTOMER_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_other_item, parent, false);
                break;
            case TYPE_TITLE_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_title_expanded_item, parent, false);

                break;
            default:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_item, parent, false);

        }

        return new ContactsViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ContactsViewHolder holder, int position) {
        Contacts item = getItem(position);
        if (item == null) return;


        // Switches on the holder's own view type, and each case casts its binding to the class
        // inflated for that type in onCreateDefaultViewHolder.
        switch (holder.getItemViewType()) {
            case TYPE_BUSINESS_VIEW:
                setBusinessItem(((ListContactsBusinessItemBinding) holder.itemBinding), item);
                break;
            case TYPE_ATTENTION_VIEW:
                setContactItem(((ListContactsItemBinding) holder.itemBinding), item);
                break;
            case TYPE_CONTACT_CLASS_VIEW:
                setContactClassItem(holder, item);
                break;
            case TYPE_DEPARTMENT_VIEW:
                setDepartmentItem((ListContactsOtherItemBinding) holder.itemBinding, item);

                break;
            case TYPE_GROUP_VIEW:
                setGroupView(((ListContactsOtherItemBinding) holder.itemBinding), item);

                break;
            case TYPE_CUSTOMER_VIEW:

                setCustomerView(holder, item);
                break;
            case TYPE_TITLE_VIEW:
                ListContactsTitleExpandedItemBinding binding = (ListContactsTitleExpandedItemBinding) holder.itemBinding;
                binding.setName(item.getName());
                // The title row reads isExpended from the item, which toggledTitleItem changes
                // before calling notifyItemChanged.
                binding.setExpended(((ContactsTitle) item).isExpended()); // 切换箭头方向

                break;
            case TYPE_PHONE_CONTACTS:
                setContactItem(((ListContactsItemBinding) holder.itemBinding), item);

                break;
            default:
                break;
        }

        // Runs the pending binding updates now, so the row shows its new values within this bind
        // pass and not on the next frame.
        holder.itemBinding.executePendingBindings();
    }


    private void setContactClassItem(ContactsViewHolder holder, Contacts item) {
        ListContactsClassItemBinding binding = ((ListContactsClassItemBinding) holder.itemBinding);
        // Works from the holder's current adapter position and its neighbours, so the result
        // depends on the item before and after this row.
        int adapterPosition = holder.getAdapterPosition();
        Contacts lastItem = getItem(adapterPosition - 1);

        String name = item.getName();
        int color;

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);

        int visible = View.VISIBLE;
        // A class row right after a title, and not the last row, becomes the new base position;
        // its delete button is shown only when another class row follows it, and every other class
        // row keeps it visible.
        if (lastItem instanceof ContactsTitle &&
                adapterPosition < getItemCount() - 1) {

            this.classTitlePosition = adapterPosition;
            Contacts nextItem = getItem(adapterPosition + 1);

            if (nextItem instanceof ContactsClass) {
                visible = View.VISIBLE;
            } else {
                visible = View.GONE;
            }
        }

        // Rows before the recorded base give a negative index and keep their existing background.
        int colorIndex = adapterPosition - classTitlePosition;
        Log.i("BaseContactsAdapter", "classTitlePosition " + classTitlePosition + " position " + adapterPosition);

        if (colorIndex >= 0) {
            // Same as colorIndex % classColors.length for the non-negative values allowed here;
            // with base 3, position 9 and 5 colors, 6 - (6/5)*5 = 1, the second color.
            colorIndex = colorIndex - (colorIndex / classColors.length) * classColors.length;
            color = Color.parseColor(classColors[colorIndex]);
            drawable.setColor(color);

            binding.vContent.icon.setBackgroundDrawable(drawable);// 设置联系人群组背景色
        }

        binding.vContent.icon.setText(name); // 显示名称
        binding.setName(name); // 显示名称


        binding.setSummary(String.valueOf(item.getChildCount()));

        binding.btnDelete.setVisibility(visible);
    }

    private void setContactItem(ListContactsItemBinding binding, Contacts item) {
        binding.setName(item.getName());
        // An icon id of 0 means the item has none, so the generic group drawable is shown.
        binding.icon.setImageResource(item.getIcon() != 0 ? item.getIcon() : R.drawable.ic_contact_group);
    }


    private void setBusinessItem(ListContactsBusinessItemBinding binding, Contacts item) {
        Business business = (Business) item;
        binding.setName(item.getName());
        // Business rows always show the same fixed summary text and load the business logo as the
        // avatar.
        binding.setSummary("组织架构");
        FrescoUtil.loadGroupAvatar(business.getLogo(), binding.icon);
    }

    private void setDepartmentItem(ListContactsOtherItemBinding binding, Contacts item) {
        binding.setName(item.getName());
        // Department rows always use the fixed summary text and the default department drawable,
        // whatever the item holds.
        binding.setSummary("我的部门");
        FrescoUtil.loadImageResourceId(R.drawable.ic_contact_dep_default, binding.avatar);
    }

    private void setGroupView(ListContactsOtherItemBinding binding, Contacts item) {
        binding.setName(item.getName());
        FrescoUtil.loadImageResourceId(item.getIcon() != 0 ? item.getIcon() : R.drawable.ic_contact_group, binding.avatar);
        // The summary shows the child count as plain text.
        binding.setSummary(String.valueOf(item.getChildCount()));
    }


    /**
     * Avatar colors as color strings for Color.parseColor, filled in the constructor;
     * setCustomerView also uses its length as the wrap-around size for icon indexes.
     */
    private String[] classColors;

    private void setCustomerView(ContactsViewHolder holder, Contacts item) {
        ListContactsOtherItemBinding binding = ((ListContactsOtherItemBinding) holder.itemBinding);
        int adapterPosition = holder.getAdapterPosition();
        // Position 0, or a holder with no position, returns without binding anything, leaving
        // whatever the recycled row last showed.
        if (adapterPosition <= 0) return;
        Contacts lastItem = getItem(adapterPosition - 1);

        // As with class rows, a customer row that directly follows a title and isn't the last row
        // resets the base position.
        if (lastItem instanceof ContactsTitle &&
                adapterPosition < getItemCount() - 1) {
            customerTitlePosition = adapterPosition;
        }


        // The offset from the base wraps by the color count; with base 2 and position 4 the offset
        // is 2, and if customerIcons has no resource at that index, getResourceId falls back to
        // ic_customer_01.
        int iconIndex = adapterPosition - customerTitlePosition;
        iconIndex = iconIndex - (iconIndex / classColors.length) * classColors.length;

        FrescoUtil.loadImageResourceId(customerIcons.getResourceId(iconIndex, R.drawable.ic_customer_01), binding.avatar);
        binding.setName(item.getName());
        binding.setSummary(String.valueOf(item.getChildCount()));
    }


    /**
     * Holds one inflated data binding and wires the layout's onClick variable to the adapter's
     * item click handling.
     */
    public static class ContactsViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        public ViewDataBinding itemBinding;

        public ContactsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
            // 绑定条目点击监听
            this.itemBinding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    // The click is reported with the holder's current adapter position and view
                    // type, between the instrumentation enter and exit calls.
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
