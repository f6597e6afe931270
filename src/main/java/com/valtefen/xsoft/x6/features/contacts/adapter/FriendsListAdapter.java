/*
 * Shows friends in a RecyclerView with one row layout holding the name, avatar, activated state
 * and a send-message button. The login user's id is read when the adapter is built and compared on
 * every bind to hide the button on the user's own row. Each holder puts a click handler into its
 * binding that passes the view, adapter position and view type to the base holder's onItemClick.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListFriendToolsItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class FriendsListAdapter extends BaseRecyclerViewAdapter<Friend,FriendsListAdapter.FriendViewHolder> {

    /**
     * Compared with each friend's uid in onBindDefaultViewHolder.
     */
    private long loginUid;

    public FriendsListAdapter(Context context, List<? extends Friend> data) {
        super(context, data);
        loginUid = AppPreference.getInstance().getLoginUserId();
    }

    @Override
    public FriendViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListFriendToolsItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_friend_tools_item, parent,false);
        return new FriendViewHolder(itemBinding);
    }

    @Override
    public void onBindDefaultViewHolder(FriendViewHolder holder, int position) {
        Friend friend = getItem(position);
        if (friend==null) return;
        holder.itemBinding.setName(friend.getName());
        // A friend counts as activated only when getActivated is exactly 1; that drives the row's
        // activated state and the button.
        boolean status = friend.getActivated()==1;
        holder.itemBinding.vItemContent.setActivated(status);
        // The button shows only for other users who are activated; the user's own row, or any
        // friend not activated, gets GONE. Example: uid equal to loginUid gives GONE even when
        // activated.
        holder.itemBinding.btnSendMessage.setVisibility(loginUid==friend.getUid()
                ||!status?View.GONE:View.VISIBLE);
        // The avatar view sits inside the included vItemContent layout, the same view whose
        // activated state is set above.
        FrescoUtil.loadThumbAvatar(friend.getLogo(),friend.getGender(),
              holder.itemBinding.vItemContent.avatar);
    }

    /**
     * Keeps the typed binding so onBindDefaultViewHolder can reach its views without casts.
     */
    static class FriendViewHolder extends BaseViewHolder{
        ListFriendToolsItemBinding itemBinding;

        public FriendViewHolder(ListFriendToolsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            this.itemBinding.setOnClick(new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The position is read at click time, so it matches the row's current place in
                    // the adapter.
                    FriendViewHolder.this.onItemClick(view,getAdapterPosition(),getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
