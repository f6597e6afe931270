/*
 * Shows phone contacts grouped by their letter, with rows that start a new letter group drawn with
 * a header layout and the rest with a plain layout. The layout id doubles as the view type and is
 * inflated directly when a holder is created. Binding sets name, phone, letter, checked state and
 * checkbox visibility on whichever layout was inflated, with selection answered by an
 * OnChoiceItemListener cast from the Context. Clicks are forwarded through the holder's
 * onItemClick with the current adapter position and view type.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ChoiceContactsItemFragment;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ChoicePhoneContactsAdapter extends BaseRecyclerViewAdapter<PhoneContact, ChoicePhoneContactsAdapter.VH> {

    private ChoiceContactsItemFragment.OnChoiceItemListener mChoiceListener;

    public ChoicePhoneContactsAdapter(Context context, List<? extends PhoneContact> datum) {
        super(context, datum);
        // Cast without a type check: the Context must implement OnChoiceItemListener, or
        // construction throws ClassCastException.
        mChoiceListener = (ChoiceContactsItemFragment.OnChoiceItemListener)context;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // A row whose real position is 0 always starts a group. For later rows, letters A, A, B
        // give header, plain, header.
        if(getRealPosition(position) == 0){
            return R.layout.list_choice_phone_contact_letter_item;
        }else{
            PhoneContact contact = getItem(position);
            PhoneContact preContact = getItem(position - 1);
            if (contact != null && preContact != null && contact.getLetter() != null) {
                if(!contact.getLetter().equals(preContact.getLetter())){
                    return R.layout.list_choice_phone_contact_letter_item;
                }else{
                    return R.layout.list_choice_phone_contact_item;
                }
            }else{
                // If either contact or the current letter is null, the row falls back to the
                // header layout.
                return R.layout.list_choice_phone_contact_letter_item;
            }
        }
    }

    @Override
    public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindDefaultViewHolder(VH holder, int position) {
        PhoneContact pc = getItem(position);
        if(pc == null)return;

        // The same variables are set for both layouts; a variable a layout does not declare is
        // ignored by setVariable.
        holder.itemBinding.setVariable(BR.name, pc.getName());
        holder.itemBinding.setVariable(BR.phone, pc.getPhone());
        holder.itemBinding.setVariable(BR.letter, pc.getLetter());
        holder.itemBinding.setVariable(BR.checked, isSelected(pc));
        holder.itemBinding.setVariable(BR.isCheckedVisible, mChoiceListener.isAllowChoice(pc));

        holder.itemBinding.executePendingBindings();
    }

    private boolean isSelected(BaseUser user){
        // A negative index from the listener means the contact is not selected.
        return mChoiceListener != null && mChoiceListener.isSelected(user) >= 0;
    }

    static class VH extends BaseViewHolder{
        ViewDataBinding itemBinding;
        public VH(ViewDataBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            // Installed once per holder; the position is read at click time, so it stays current
            // after items move.
            itemBinding.setVariable(BR.onClick, new ClickHandlers(){
                @Override
                public void onClick(View v){
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    VH vh = VH.this;
                    vh.onItemClick(v, vh.getAdapterPosition(), vh.getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
