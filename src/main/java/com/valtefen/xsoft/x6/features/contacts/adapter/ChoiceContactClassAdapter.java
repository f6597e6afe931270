/*
 * Shows contact groups as a single-choice list in which exactly one row index is marked checked at
 * a time. Each row gets an oval background whose color is picked from the
 * contacts_class_avatar_colors string array by row position, cycling when there are more rows than
 * colors. setCheckedClass moves the mark and redraws the old and new rows, and
 * onBindDefaultViewHolder recomputes each row's checked flag from mCheckedPosition.
 * getCheckedClass reads the item at that same index, so callers get whatever group currently sits
 * at the checked row.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceContactClassItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ChoiceContactClassAdapter extends BaseRecyclerViewAdapter<ContactsClass, ChoiceContactClassAdapter.ChoiceContactClassViewHolder> {

    /**
     * Color strings loaded once at construction; each entry is passed to Color.parseColor when a
     * row is bound.
     */
    private final String[] classColors;
    /**
     * Starts at 1, so until setCheckedClass is called the row at position 1 is the checked one.
     */
    private int mCheckedPosition = 1;


    public ChoiceContactClassAdapter(Context context, List<ContactsClass> datum) {
        super(context, datum);
        classColors = context.getResources().getStringArray(R.array.contacts_class_avatar_colors);
    }

    //设置选中的联系人分组
    public void setCheckedClass(int position){
        int oldPosition = mCheckedPosition;
        // Choosing the already checked row does nothing, so no redraw is triggered.
        if(mCheckedPosition != position) {
            mCheckedPosition = position;
            // Both rows must be redrawn: the new one to show the check and the old one to clear
            // it, since checked state is only applied during binding.
            notifyItemChanged(position);
            notifyItemChanged(oldPosition);
        }
    }

    //获取选中的联系人分组
    public ContactsClass getCheckedClass(){
        // Returns null when the list is empty; otherwise returns the item at the checked index,
        // whichever group that is now.
        if(getData().isEmpty()) return null;
        return getItem(mCheckedPosition);
    }

    @Override
    public ChoiceContactClassViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListChoiceContactClassItemBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.list_choice_contact_class_item, parent, false);
        return new ChoiceContactClassViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChoiceContactClassViewHolder holder, int position) {
        ContactsClass cls = getItem(position);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Shifts by one so that position 1 takes the first color.
        int index = position - 1;
        // Subtracting the whole multiples of the array length keeps the index inside the array;
        // with five colors, position 7 gives index 6, 6/5*5 = 5, so index becomes 1.
        index -= index/classColors.length*classColors.length;
        drawable.setColor(Color.parseColor(classColors[index]));
        holder.itemBinding.icon.setBackgroundDrawable(drawable);

        if(cls != null){
            holder.itemBinding.icon.setText(cls.getName());
            holder.itemBinding.setName(cls.getName());
        }
        // Evaluated on every bind, so a recycled holder never keeps a stale check mark.
        holder.itemBinding.setChecked(mCheckedPosition == position);
    }

    /**
     * The binding constructor delegates to the view constructor with the binding's root and then
     * keeps the binding for onBindDefaultViewHolder.
     */
    static class ChoiceContactClassViewHolder extends BaseViewHolder {
        ListChoiceContactClassItemBinding itemBinding;

        public ChoiceContactClassViewHolder(ListChoiceContactClassItemBinding binding) {
            this(binding.getRoot());
            this.itemBinding = binding;
        }

        public ChoiceContactClassViewHolder(View headerView) {
            super(headerView);
        }
    }
}
