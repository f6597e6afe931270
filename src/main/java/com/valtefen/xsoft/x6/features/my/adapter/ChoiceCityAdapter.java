/*
 * Lists cities and starts a letter section at each change of pinyin initial, tracking at most one
 * checked city. getDefaultItemViewType picks the header layout when a city's pinyin begins with a
 * different character from the previous city's. onBindDefaultViewHolder fills the checked state,
 * the name and, for header rows, the letter. getLetterPosition maps an index-bar letter back to a
 * scroll position. setCheckedPosition and getCheckedCity share checkedPosition, where -1 means
 * nothing is checked.
 */
package com.valtefen.xsoft.x6.features.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.City;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCityAdapter extends BaseRecyclerViewAdapter<City, ChoiceCityAdapter.ChoiceCityViewHolder> {

    private static final int TYPE_DEFAULT_VIEW = 0;
    private static final int TYPE_LETTER_VIEW = 1;

    /**
     * -1 means no city is checked; otherwise it holds the position last passed to
     * setCheckedPosition.
     */
    private int checkedPosition = -1;

    public ChoiceCityAdapter(Context context, List<? extends City> data) {
        super(context, data);
    }

    /**
     * Choosing a new position notifies both it and the old one so both rows rebind; choosing the
     * checked position again clears it. Example: with 3 checked, setCheckedPosition(5) refreshes 5
     * and 3 and stores 5, and a second call with 5 stores -1.
     */
    public void setCheckedPosition(int position) {
        if (checkedPosition != position) {
            notifyItemChanged(position);
            if (checkedPosition >= 0) {
                notifyItemChanged(checkedPosition);
            }
            checkedPosition = position;
        } else {
            checkedPosition = -1;
            notifyItemChanged(position);
        }
    }

    public City getCheckedCity() {
        if (checkedPosition < 0) {
            return null;
        }
        return getItem(checkedPosition);
    }


    @Override
    public int getDefaultItemViewType(int position) {
        // When getItem gives null for the previous position, the row opens a section with a letter
        // header.
        City prevCity = getItem(position - 1);
        if (prevCity != null) {
            City city = getItem(position);
            String pinyin = city.getPinyin();
            String prevPinyin = prevCity.getPinyin();
            // Raw first characters are compared, so case matters. Example: beijing after baoding
            // shares b and uses the plain row, while chengdu after beijing gets a letter header.
            return pinyin.charAt(0) == prevPinyin.charAt(0) ? TYPE_DEFAULT_VIEW : TYPE_LETTER_VIEW;
        }
        return TYPE_LETTER_VIEW;
    }


    @Override
    public ChoiceCityViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType != TYPE_LETTER_VIEW) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_city_item, parent, false);
        } else {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_city_letter_item, parent, false);
        }
        return new ChoiceCityViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChoiceCityViewHolder holder, int position) {
        City city = getItem(position);
        // data binding variable ids: checked state, city name, section letter
        holder.binding.setVariable(BR.checked, (checkedPosition == position));
        holder.binding.setVariable(BR.cityName, city.getName());
        if (holder.getItemViewType() == TYPE_LETTER_VIEW) {
            String letter = city.getPinyin().substring(0, 1).toUpperCase();
            // Initials outside A-Z after upper-casing, such as a digit, show as *.
            holder.binding.setVariable(BR.letter, letter.matches("[A-Z]") ? letter : "*");
        }
    }


    /**
     * Returns the position of the first city whose normalized initial equals letter, plus
     * getHeaderCount, so the result can be scrolled to directly. An empty list or an unmatched
     * letter gives 0. Example: with one header and data [anshan, beijing], B gives 2.
     */
    public int getLetterPosition(String letter) {
        ArrayList<City> data = getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            City city = data.get(i);
            String l = city.getPinyin().substring(0, 1).toUpperCase();
            l = l.matches("[A-Z]") ? l : "*";
            // This check sits inside the loop, so * returns 0 on the first pass instead of
            // locating the first * city.
            if (letter.equals("*")) {
                return 0;
            }
            if (letter.equals(l)) {
                return getHeaderCount() + i;
            }
        }
        return 0;
    }

    static class ChoiceCityViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        ViewDataBinding binding;

        public ChoiceCityViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // data binding variable id of the click handler
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The view type is forwarded with the position, so the click receiver can tell
                    // header rows from plain ones.
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

}
