/*
 * Shows popular cities by name, each row inflated from list_popular_city_item with a plain view
 * lookup instead of data binding.
 */
package com.valtefen.xsoft.x6.features.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.City;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 热门城市
 */
public class PopularCityAdapter extends BaseRecyclerViewAdapter<City, PopularCityAdapter.PopularCityViewHolder> {


    public PopularCityAdapter(Context context, List<? extends City> data) {
        super(context, data);
    }

    @Override
    public PopularCityViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new PopularCityViewHolder(getLayoutInflater().inflate(R.layout.list_popular_city_item, parent, false));
    }

    @Override
    public void onBindDefaultViewHolder(PopularCityViewHolder holder, int position) {
        City city = getItem(position);
        // Only the city name is shown, and this holder sets no click handler of its own.
        holder.tvPopularCity.setText(city.getName());
    }


    static class PopularCityViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        TextView tvPopularCity;


        public PopularCityViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so binding a row only sets its text.
            tvPopularCity = (TextView) itemView.findViewById(R.id.tv_popular_city);

        }
    }

}
