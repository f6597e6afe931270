/*
 * Lays out a customer detail screen as a grid in which fixed entries, an evaluation cell and
 * user-defined forms share one Object list. The view type is decided by position and item class,
 * onCreateDefaultViewHolder inflates a layout for that type, and onBindDefaultViewHolder casts the
 * item back to CrmItemOld or DefinedForm to fill the data-binding variables. getItemCount pads the
 * list with blank cells up to a multiple of the span count given to the constructor, and binding
 * skips those padded positions. When the adapter is attached to a GridLayoutManager, every cell
 * spans one column.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutUserDefinedFormItemBinding;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CrmItemOld;
import com.valtefen.xsoft.x6.entity.crm.DefinedForm;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class CustomerDetailRelatedAdapter extends BaseRecyclerViewAdapter<Object, BaseRecyclerViewAdapter.BaseViewHolder> {
    private static final int TYPE_DEFAULT_VIEW = 0;
    private static final int TYPE_EMPTY_VIEW = 1;
    private static final int TYPE_DEFINED_FORM = 2;
    private static final int TYPE_EVELUATE = 3;
    /**
     * Used only to pad the count. It must not be zero, because getItemCount takes the remainder by
     * it.
     */
    private int mSpanCount;

    public CustomerDetailRelatedAdapter(Context context, List<? extends Object> data, int spanCount) {
        super(context, data);
        mSpanCount = spanCount;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // The empty and default types both fall through to a CrmViewHolder, while the defined-form
        // and evaluation types return their own holder classes right away.
        if (viewType == TYPE_EMPTY_VIEW) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_crm_empty_item, parent, false);
        } else if (viewType == TYPE_DEFINED_FORM) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_user_defined_form_item, parent, false);
            return new DefinedFormViewHolder(binding);
        } else if (viewType == TYPE_EVELUATE) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_customer_detail_related_eveluate_item, parent, false);
            return new EveluateViewHolder(binding);
        } else {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_customer_detail_related_item, parent, false);
        }
        return new CrmViewHolder(binding);
    }


    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        // Padded blank cells beyond the data list get no data bound.
        if(position>=getData().size()){
            return;
        }
        int type = getItemViewType(position);

         // The default and empty types both go to the middle branch, which reads the item as a
         // CrmItemOld. Only the defined-form type reads a DefinedForm.
         if (type == TYPE_EVELUATE) {
            CrmItemOld crmItem = (CrmItemOld) getItem(position);
            if (crmItem == null) {
                return;
            }
             EveluateViewHolder eveluateViewHolder = (EveluateViewHolder) holder;
             // The evaluation layout takes the score under the evelate variable and the label
             // under name.
             eveluateViewHolder.binding.setVariable(BR.evelate, crmItem.getScore());
             eveluateViewHolder.binding.setVariable(BR.name, crmItem.getName());
        } else if (type != (TYPE_DEFINED_FORM)) {
            CrmItemOld crmItem = (CrmItemOld) getItem(position);
            // A missing item or an icon resource of 0 marks an empty cell, so binding stops before
            // ContextCompat.getDrawable is asked for resource 0.
            if (crmItem == null || crmItem.getIcon() == 0) {
                return;
            }
            CrmViewHolder crmViewHolder = (CrmViewHolder) holder;
            crmViewHolder.binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), crmItem.getIcon()));
            crmViewHolder.binding.setVariable(BR.name, crmItem.getName());
        } else {
            DefinedForm customerDefined = (DefinedForm) getItem(position);
            if (customerDefined == null) {
                return;
            }
            DefinedFormViewHolder definedFormViewHolder = (DefinedFormViewHolder) holder;
            definedFormViewHolder.binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), getDrwIcon(customerDefined.getImgs_type())));
            definedFormViewHolder.binding.setVariable(BR.name, customerDefined.getName());
            LayoutUserDefinedFormItemBinding binding = (LayoutUserDefinedFormItemBinding) definedFormViewHolder.binding;

            // The border is reset first because holders are recycled. Otherwise a holder that
            // showed it at position 21 would keep it when reused at position 30; only positions 20
            // through 23 show it.
            binding.tvBorderTop.setVisibility(View.GONE);
            if(position>=20&&position<=23){
                binding.tvBorderTop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the form's imgs_type code to a drawable. Codes 0 through 4 each have their own picture,
     * and any other value, such as 5 or -1, falls back to the none picture.
     */
    private int getDrwIcon(int imgs_type) {

        switch (imgs_type) {
            case 0:
                return R.drawable.pic_self_define_other;

            case 1:
                return R.drawable.pic_self_define_sale;

            case 2:
                return R.drawable.pic_self_define_construction;

            case 3:
                return R.drawable.pic_self_define_finance;

            case 4:
                return R.drawable.pic_self_define_material;

            default:
                return R.drawable.pic_self_define_none;
        }
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // Positions 0-15 hold the fixed items, 16 the evaluation, the rest the defined forms
        if (position <= 15) {
            CrmItemOld crmItem = (CrmItemOld) getItem(position);
            // Inside the fixed range, a null slot is drawn as an empty cell.
            return crmItem != null ? TYPE_DEFAULT_VIEW : TYPE_EMPTY_VIEW;
        } else if (position == 16) {
            return TYPE_EVELUATE;
        } else if (position < getData().size() && getItem(position) instanceof CrmItemOld) {
            return TYPE_EMPTY_VIEW;
        } else {
            return TYPE_DEFINED_FORM;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0-15 hold the fixed items, 16 the evaluation, the rest the defined forms
        if (position <= 15) {
            CrmItemOld crmItem = (CrmItemOld) getItem(position);
            return crmItem != null ? TYPE_DEFAULT_VIEW : TYPE_EMPTY_VIEW;
        } else if (position == 16) {
            return TYPE_EVELUATE;
        } else if (position < getData().size() && getItem(position) instanceof CrmItemOld) {
            return TYPE_EMPTY_VIEW;
        } else {
            return TYPE_DEFINED_FORM;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Every position takes a single span. This matches the padding in getItemCount when
            // the grid's column count equals the constructor's spanCount.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Pad the count so that the last row is filled up to the span count
        int blankCells = 0;
        // Example: 17 items with spanCount 4 gives 17 / 4 = 4, then (4 + 1) * 4 = 20, so blankCells
        // = 3 and three blank cells are added. With 16 items nothing is added.
        if (getData().size() % mSpanCount == 0) {
            blankCells = 0;
        } else {
            Integer rows = getData().size() / mSpanCount;
            rows = (rows + 1) * mSpanCount;
            blankCells = rows - getData().size();
        }
        return super.getItemCount() + blankCells;
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Holds the untyped binding for both the default and the empty layouts. Values are set through
     * setVariable with BR ids.
     */
    static class CrmViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding binding;

        public CrmViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Its binding is cast to LayoutUserDefinedFormItemBinding during binding to reach the top
     * border view.
     */
    static class DefinedFormViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding binding;

        public DefinedFormViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class EveluateViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding binding;

        public EveluateViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
