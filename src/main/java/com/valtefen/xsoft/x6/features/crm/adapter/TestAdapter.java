/*
 * Declares a BaseRecyclerViewAdapter over items of any type, built from a list of any element
 * type, plus a holder that keeps a generic data binding next to its root view.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class TestAdapter extends BaseRecyclerViewAdapter<Object, BaseRecyclerViewAdapter.BaseViewHolder> {

    public TestAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {

    }



    /**
     * Passes the binding's root to the base holder and keeps the binding so bind code can reach
     * its views.
     */
    static class DefinedFormViewHolder extends BaseViewHolder{
        ViewDataBinding binding;
        public DefinedFormViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
