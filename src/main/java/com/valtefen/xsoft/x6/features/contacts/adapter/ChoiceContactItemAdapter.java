/*
 * Shows a mixed contacts list of departments, employees, section titles and other users, each
 * drawn with its own data-binding layout. The layout resource id doubles as the view type, so the
 * type chosen in getDefaultItemViewType is inflated directly in onCreateDefaultViewHolder and then
 * selects the binding routine in onBindDefaultViewHolder. Checked state and checkbox visibility
 * for user rows come from an OnChoiceItemListener, which is taken from the Context only when the
 * Context implements it. Every row's click handler is installed once per holder and forwards the
 * view, current adapter position and view type to the holder's onItemClick. The static setImage
 * binding adapter loads the avatar for any SimpleDraweeView bound through a "user" attribute.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListContactsSearchTitleItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentItemBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ChoiceContactsItemFragment;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ChoiceContactItemAdapter extends BaseRecyclerViewAdapter<Contacts, ChoiceContactItemAdapter.SelectContactListViewHolder> {

    private User mLoginUser;

    private ChoiceContactsItemFragment.OnChoiceItemListener mChoiceListener;

    public ChoiceContactItemAdapter(Context context, List<? extends Contacts> data, User loginUser) {
        super(context, data);
        mLoginUser = loginUser;
        // The listener is kept only when the Context implements it; otherwise it stays null.
        if(context instanceof ChoiceContactsItemFragment.OnChoiceItemListener) {
            mChoiceListener = (ChoiceContactsItemFragment.OnChoiceItemListener) context;
        }
    }

    @Override
    public int getDefaultItemViewType(int position) {
        Contacts contacts = getItem(position);
        if(contacts instanceof Department){
            return R.layout.list_department_item;
        }else if(contacts instanceof Employee){
            return R.layout.list_select_employee_item;
        }else if(contacts instanceof ContactsTitle){
            return R.layout.list_contacts_search_title_item;
        }else{
            return R.layout.list_select_friend_item;
        }
    }

    @Override
    public SelectContactListViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id from getDefaultItemViewType, so it can be inflated as is.
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
        return new SelectContactListViewHolder(binding);
    }


    @Override
    public void onBindDefaultViewHolder(SelectContactListViewHolder holder, int position) {
        //getItem()方法可能为空
        Contacts contacts = getItem(position);
        // When the item is null the holder is left with whatever it showed before.
        if(contacts == null) return;//解决空指针异常
        int itemViewType = holder.getItemViewType();

        // The casts below hold only because getDefaultItemViewType chose the layout from the same
        // item's type; employee and friend rows share setDefault, so a friend-layout item must
        // still be a BaseUser.
        switch (itemViewType) {
            case R.layout.list_contacts_search_title_item:
                bindTitleView((ListContactsSearchTitleItemBinding)holder.itemBinding, position);
                break;
            case R.layout.list_department_item:
                setDepartment((ListDepartmentItemBinding)holder.itemBinding, contacts);
                break;
            case R.layout.list_select_employee_item:
                setDefault(holder.itemBinding, (BaseUser) contacts);
                break;
            case R.layout.list_select_friend_item:
                setDefault(holder.itemBinding, (BaseUser)contacts);
                break;
        }
    }

    private void bindTitleView(ListContactsSearchTitleItemBinding binding, int position){
        // Looks the item up again by position and casts it, relying on the title layout having
        // been chosen for a ContactsTitle.
        ContactsTitle mContactsTitle = (ContactsTitle)getItem(position);
        if(mContactsTitle != null){
            binding.setName(mContactsTitle.getName());
        }
    }

    //设置部门数据
    private void setDepartment(ListDepartmentItemBinding itemBinding, Contacts contacts){
        itemBinding.setName(contacts.getName());
        // The child count is bound as text, e.g. 12 becomes "12".
        itemBinding.setCount(String.valueOf(contacts.getChildCount()));
        itemBinding.executePendingBindings();
    }

    private void setDefault(ViewDataBinding itemBinding, BaseUser user) {
        // Defaults to the name-or-nickname value; employees are shown by their name instead and
        // also get their position bound.
        String name = user.getNameOrNickname();

        if (user instanceof Employee) {
            name = user.getName();
            itemBinding.setVariable(BR.position, ((Employee) user).getPosition());
        }

        boolean checked = isSelected(user);
        itemBinding.setVariable(BR.name, name);
        itemBinding.setVariable(BR.checked,  checked);
        itemBinding.setVariable(BR.user, user);
        // Only an activated value of exactly 1 counts as active; any other value binds false.
        final boolean activated = user.getActivated() == 1;//用户是否有效
        itemBinding.setVariable(BR.activated, activated);
        itemBinding.setVariable(BR.isCheckedVisible, mChoiceListener.isAllowChoice(user));
        // Applies the variables immediately so a recycled row is drawn with this item's values
        // instead of waiting for the next frame.
        itemBinding.executePendingBindings();
    }

    private boolean isSelected(BaseUser user){
        // Selected when the listener returns an index of zero or more; a negative result or a
        // missing listener means not selected.
        return mChoiceListener != null && mChoiceListener.isSelected(user) >= 0;
    }

    @BindingAdapter({"user"})
    public static void setImage(SimpleDraweeView view, BaseUser user) {
        if (user.getActivated() == 1) {
            FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), view);
        }else{
            FrescoUtil.loadImageResourceId(R.drawable.ic_not_avatar, view);
        }
    }

    public static class SelectContactListViewHolder extends BaseViewHolder {
        ViewDataBinding itemBinding;

        public SelectContactListViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;

            // The handler is set once per holder and reads getAdapterPosition at click time, so
            // the position passed on is the current one even after the row has moved.
            itemBinding.setVariable(BR.onClick, new ClickHandlers(){
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    SelectContactListViewHolder holder = SelectContactListViewHolder.this;
                    holder.onItemClick(v, holder.getAdapterPosition(), holder.getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
