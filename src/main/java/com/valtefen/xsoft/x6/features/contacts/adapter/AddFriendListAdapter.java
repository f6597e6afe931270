/*
 * Binds BaseUser entries into data-bound rows that show name, phone, avatar and whether the user
 * is already a contact. Rows are created in onCreateDefaultViewHolder and filled in
 * onBindDefaultViewHolder. Each holder's click handler forwards clicks through onItemClick with
 * the holder's current adapter position and view type.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListAddFriendItemBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class AddFriendListAdapter extends BaseRecyclerViewAdapter<BaseUser, AddFriendListAdapter.AddFriendViewHolder> {

    public AddFriendListAdapter(Context context, List<? extends BaseUser> data) {
        super(context, data);
    }

    @Override
    public AddFriendViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListAddFriendItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_add_friend_item, parent, false);
        return new AddFriendViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(AddFriendViewHolder holder, int position) {
        BaseUser data = getItem(position);
        // A null item leaves the recycled row showing whatever it was bound to before.
        if (data == null) {
            return;
        }
        holder.itemBinding.setName(data.getName());
        holder.itemBinding.setPhone(data.getPhone());
        // The add button carries its row position as a tag so a click can be traced back to an
        // item. It is reset on every bind because holders are reused for other positions.
        holder.itemBinding.btnItemAdd.setTag(position);
        // getIsContact is treated as a flag: only the value 1 counts as an existing contact, and
        // any other value shows the row as not yet a contact.
        holder.itemBinding.setIsContact(data.getIsContact() == 1);
        // Phone contacts always get the default avatar drawable. Other users load a thumbnail from
        // their logo, with their gender passed along to FrescoUtil.
        if (data instanceof PhoneContact) {
            FrescoUtil.loadImageResourceId(R.drawable.ic_not_avatar, holder.itemBinding.avatar);
        } else {
            FrescoUtil.loadThumbAvatar(data.getLogo(), data.getGender(), holder.itemBinding.avatar);
        }
    }

    static class AddFriendViewHolder extends BaseViewHolder {
        ListAddFriendItemBinding itemBinding;

        public AddFriendViewHolder(ListAddFriendItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;

            binding.setOnClick(new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    // The NetworkBench enter and exit calls bracket the forwarding so that agent
                    // records the click around it.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

}
