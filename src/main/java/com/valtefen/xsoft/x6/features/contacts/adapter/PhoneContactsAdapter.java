/*
 * Shows phone contacts grouped by letter, using the layout resource id itself as the view type. A
 * row gets the letter-header layout when it is the first real row or its letter differs from the
 * row before it, and the plain contact layout otherwise. onCreateDefaultViewHolder inflates
 * whatever layout id it receives and, for header rows, registers the adapter as the slide item's
 * panel listener. Binding sets name, phone and letter through the generic setVariable, so one
 * holder class serves both generated binding classes.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListPhoneContactLetterItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class PhoneContactsAdapter extends BaseRecyclerViewAdapter<PhoneContact,PhoneContactsAdapter.PhoneContactsViewHolder> {

    public PhoneContactsAdapter(Context context, List<PhoneContact> data) {
        super(context, data);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // Example: letters A, A, B give header, plain, header.
        int realPosition = getRealPosition(position);
        if (realPosition == 0) {
            return R.layout.list_phone_contact_letter_item;
        } else {
            PhoneContact contact = getItem(position);
            PhoneContact preContact = getItem(position-1);
            // A missing item, a missing previous item or a null letter all fall back to the header
            // layout; a null previous letter also fails equals and gives a header.
            if (contact == null || preContact==null || contact.getLetter()==null) {
                return R.layout.list_phone_contact_letter_item;
            } else {
                String currentLetter = contact.getLetter();
                String preLetter = preContact.getLetter();
                if (currentLetter.equals(preLetter)) {
                    return R.layout.list_phone_contact_item;
                } else {
                    return R.layout.list_phone_contact_letter_item;
                }
            }
        }
    }

    @Override
    public PhoneContactsViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // The view type is a layout id, so it can be passed straight to DataBindingUtil.inflate.
        if (viewType != R.layout.list_phone_contact_letter_item) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
        } else {
            ListPhoneContactLetterItemBinding letterBinding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
            binding = letterBinding;
            // this is passed as the listener, so the base adapter class provides the panel-slide
            // callbacks.
            letterBinding.vItemContent.vItem.setOnPanelSlideListener(this);
        }
        return new PhoneContactsViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(PhoneContactsViewHolder holder, int position) {
        PhoneContact phoneContact = getItem(position);
        if (phoneContact ==null) return;
        // setVariable returns false instead of throwing when a layout does not declare a variable,
        // so both layouts take the same three calls.
        holder.itemBinding.setVariable(BR.name,phoneContact.getName());
        holder.itemBinding.setVariable(BR.phone,phoneContact.getPhone());
        holder.itemBinding.setVariable(BR.letter,phoneContact.getLetter());
        holder.itemBinding.executePendingBindings();
    }

    static class PhoneContactsViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder{

        ViewDataBinding itemBinding;

        public PhoneContactsViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // Set in the constructor, so the handler stays with the binding for its whole life and
            // reads the position only when clicked.
            this.itemBinding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    PhoneContactsViewHolder.this.onItemClick(view,getAdapterPosition(),getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Applies the click handler at once instead of waiting for the next frame.
            this.itemBinding.executePendingBindings();

        }
    }


}
