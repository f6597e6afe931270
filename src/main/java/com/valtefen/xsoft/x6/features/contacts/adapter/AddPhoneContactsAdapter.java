/*
 * Lists phone contacts grouped by their letter, showing a letter header on the first row of each
 * group. getDefaultItemViewType compares each contact's letter with the one before it to choose
 * between the header layout and the plain layout. Binding sets name, phone and letter on whichever
 * layout was inflated. Clicks go to the base adapter's onItemClick.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class AddPhoneContactsAdapter extends BaseRecyclerViewAdapter<PhoneContact, AddPhoneContactsAdapter.PhoneContactsViewHolder> {

    public static final int TYPE_DEFAULT_VIEW = 0;
    public static final int TYPE_LETTER_VIEW = 1;

    public AddPhoneContactsAdapter(Context context, List<PhoneContact> dataList) {
        super(context, dataList);
    }

    /**
     * For example, letters A, A, B give types letter, default, letter. Rows with a null contact, a
     * null previous contact or a null letter also get the header.
     */
    @Override
    public int getDefaultItemViewType(int position) {
        // The row where getRealPosition gives 0 always starts a group, so no earlier item is read
        // for it.
        if (getRealPosition(position) == 0) {
            return TYPE_LETTER_VIEW;
        }
        PhoneContact phoneContact = getItem(position);
        PhoneContact preContact = getItem(position - 1);
        if (phoneContact != null && preContact != null
                && phoneContact.getLetter() != null) {
            if (phoneContact.getLetter().equals(preContact.getLetter())) {
                return TYPE_DEFAULT_VIEW;
            } else {
                return TYPE_LETTER_VIEW;
            }
        }
        return TYPE_LETTER_VIEW;
    }

    @Override
    public PhoneContactsViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Any type other than TYPE_LETTER_VIEW gets the plain item layout.
        if (viewType != TYPE_LETTER_VIEW) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_add_phone_contact_item, parent, false);
        } else {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_add_phone_contact_letter_item, parent, false);
        }
        return new PhoneContactsViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(PhoneContactsViewHolder holder, int position) {
        PhoneContact phoneContact = getItem(position);
        if (phoneContact == null) return;
        // All three variables are set on both layouts, so the layout decides which ones are shown.
        holder.itemBinding.setVariable(BR.name, phoneContact.getName());
        holder.itemBinding.setVariable(BR.phone, phoneContact.getPhone());
        holder.itemBinding.setVariable(BR.letter, phoneContact.getLetter());
        // Applies the values at once so a recycled row does not draw its old contact for a frame.
        holder.itemBinding.executePendingBindings();
    }

    static class PhoneContactsViewHolder extends BaseViewHolder {
        ViewDataBinding itemBinding;

        public PhoneContactsViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemBinding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Applies the onClick variable at once, before the first bind.
            itemBinding.executePendingBindings();
        }
    }
}
