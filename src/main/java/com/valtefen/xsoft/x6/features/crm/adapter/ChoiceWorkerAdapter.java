/*
 * Backs a worker picker list whose rows are grouped by each worker's letter. A row starts a new
 * letter section, with a letter header above the member content, when it is first or its letter
 * differs from the row above. Selection is kept as a set of adapter positions: updateSelectItem
 * toggles it, both bind paths read it to draw the check state, and getSelectedWorkers maps it back
 * to items. Clicks from either row layout go through the holder's binding onClick variable to the
 * base class's onItemClick. setAvatar is a static helper that cleans a worker's logo string before
 * loading it.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceWorkerLetterItemBinding;
import com.valtefen.xsoft.x6.databinding.ListChoiceWorkerMemberItemBinding;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerBean;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChoiceWorkerAdapter extends BaseRecyclerViewAdapter<WorkerBean, ChoiceWorkerAdapter.ChoiceWorkerViewHolder> {

    private static final int TYPE_LETTER_VIEW = 0;
    private static final int TYPE_DEFAULT_VIEW = 1;

    /**
     * Holds adapter positions rather than workers, so callers reading it get row indexes into the
     * current data.
     */
    private Set<Integer> selectedSet;

    public ChoiceWorkerAdapter(Context context, List<? extends WorkerBean> data) {
        super(context, data);
        selectedSet = new HashSet<>();
    }

    /**
     * Toggles a position in or out of the selection and rebinds only that row so its check state
     * redraws; calling it twice with the same position restores the original state.
     */
    public void updateSelectItem(int position) {
        if (selectedSet.contains(position)) {
            selectedSet.remove(position);
        } else {
            selectedSet.add(position);
        }
        notifyItemChanged(position);
    }

    /**
     * Builds a fresh list from the selected positions in HashSet iteration order, which is not
     * necessarily list order; an empty selection returns an empty list.
     */
    public List<WorkerBean> getSelectedWorkers() {
        List<WorkerBean> workerBeans = new ArrayList<>();
        if (!selectedSet.isEmpty()) {
            for (Integer pos : selectedSet) {
                workerBeans.add(getItem(pos));
            }
        }

        return workerBeans;
    }

    /**
     * Returns the live set itself, so changes made by the caller alter what rows show on their
     * next bind.
     */
    public Set<Integer> getSelectedSet() {
        return selectedSet;
    }

    /**
     * Scans in order for the first worker whose letter equals the given one, for jumping to a
     * section; when no worker matches it returns 0, the top of the list, rather than a not-found
     * marker.
     */
    public int getLetterPosition(String letter) {
        WorkerBean workerBean;
        for (int i = 0, size = getItemCount(); i < size; i++) {
            workerBean = getItem(i);
            if (letter.equals(workerBean.getLetter())) {
                return i;
            }
        }

        return 0;
    }

    /**
     * A row gets the letter layout when it is first or its letter differs from the row above. For
     * example, letters A, A, B give letter, default, letter, so sections group only when the data
     * is ordered by letter.
     */
    @Override
    public int getDefaultItemViewType(int position) {
        WorkerBean workerBean = getItem(position);
        if (position == 0) {
            return TYPE_LETTER_VIEW;
        }

        WorkerBean preWorkerBean = getItem(position - 1);
        if (preWorkerBean.getLetter().equals(workerBean.getLetter())) {
            return TYPE_DEFAULT_VIEW;
        }

        return TYPE_LETTER_VIEW;
    }

    @Override
    public ChoiceWorkerViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType != TYPE_LETTER_VIEW) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_worker_member_item, parent, false);
        } else {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_worker_letter_item, parent, false);
        }

        return new ChoiceWorkerViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChoiceWorkerViewHolder holder, int position) {
        // Dispatches on the holder's own view type, which was fixed at creation from
        // getDefaultItemViewType.
        if (holder.getItemViewType() != TYPE_LETTER_VIEW) {
            bindDefaultView(holder, position);
        } else {
            bindLetterView(holder, position);
        }
    }

    /**
     * Fills the member binding with the worker, the name and whether this position is selected;
     * executePendingBindings applies them at once so a recycled row does not briefly show old
     * data.
     */
    private void bindDefaultView(ChoiceWorkerViewHolder holder, int position) {
        WorkerBean workerBean = getItem(position);

        ListChoiceWorkerMemberItemBinding binding = (ListChoiceWorkerMemberItemBinding) holder.binding;
        binding.setWorker(workerBean);
        binding.setChecked(selectedSet.contains(position));
        binding.setName(workerBean.getName());
        binding.executePendingBindings();
    }

    /**
     * Letter rows carry a nested member binding (vItemContent), so the header text and the same
     * worker, check and name fields are all set here.
     */
    private void bindLetterView(ChoiceWorkerViewHolder holder, int position) {
        WorkerBean workerBean = getItem(position);

        ListChoiceWorkerLetterItemBinding binding = (ListChoiceWorkerLetterItemBinding) holder.binding;
        binding.tvLetter.setText(workerBean.getLetter());
        binding.vItemContent.setWorker(workerBean);
        binding.vItemContent.setChecked(selectedSet.contains(position));
        binding.vItemContent.setName(workerBean.getName());
        binding.executePendingBindings();
    }


    /**
     * Stores the binding as its general type; each bind method casts it to the concrete binding
     * that matches the view type.
     */
    static class ChoiceWorkerViewHolder extends BaseViewHolder {

        ViewDataBinding binding;

        public ChoiceWorkerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One handler per holder is given to the layout's onClick variable; it reads the
            // adapter position and view type at click time, so it stays correct after the holder
            // is rebound.
            ClickHandlers handlers = new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            };

            binding.setVariable(BR.onClick, handlers);
        }
    }

    /**
     * Strips the first character and the last two from a logo longer than two characters, then
     * drops any double quotes and backslashes; a 10-character value keeps characters 1 to 7 before
     * the removals. A logo that is empty or at most two characters long leaves an empty string,
     * which is still passed to the loader.
     */
    public static void setAvatar(SimpleDraweeView sdv_thumb, WorkerBean workerBean) {
        String logo = "";
        if (!TextUtils.isEmpty(workerBean.getLogo())) {
            if (workerBean.getLogo().length() > 2) {
                logo = workerBean.getLogo().substring(1, workerBean.getLogo().length() - 2);
            }
            if (logo.contains("\"")) {
                logo = logo.replace("\"", "");
            }
            if (logo.contains("\\")) {
                logo = logo.replace("\\", "");
            }
        }
        FrescoUtil.loadWorkerAvatar(logo, sdv_thumb);
    }
}
