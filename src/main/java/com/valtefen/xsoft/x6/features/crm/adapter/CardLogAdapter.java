/*
 * Renders a mixed feed of construction logs, owner logs and placeholder rows in one RecyclerView.
 * getItemViewType maps each item's runtime class to one of three view types, and
 * onCreateDefaultViewHolder inflates the matching layout and holder. onBindDefaultViewHolder then
 * hands the item to that holder's overridden onBind, with no cast at adapter level. Each holder
 * re-checks the item's class before reading it, so an item of an unexpected class is skipped
 * rather than causing a failure. Construction rows also decode a JSON stage field to choose the
 * status label and its colours.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCardConstructionLogItemBinding;
import com.valtefen.xsoft.x6.databinding.ListCardEmtpyItemBinding;
import com.valtefen.xsoft.x6.databinding.ListCardOwnerLogItemBinding;
import com.valtefen.xsoft.x6.entity.ConstructionLogEntity;
import com.valtefen.xsoft.x6.entity.EmptyLogEntity;
import com.valtefen.xsoft.x6.entity.OwnerLogEntity;
import com.valtefen.xsoft.x6.entity.StageComments;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.JsonUtil;

import java.util.List;

/**
 * Because the element type is only Parcelable, any Parcelable can sit in the list. Anything that
 * is not one of the two log entities is shown with the empty layout.
 */
public class CardLogAdapter extends BaseRecyclerViewAdapter<Parcelable, CardLogAdapter.LogItemViewHolder> {
    private static final int VIEW_TYPE_OWNER_LOG = 0;
    private static final int VIEW_TYPE_CONSTRUCTION_LOG = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    public CardLogAdapter(Context context, List<? extends Parcelable> data) {
        super(context, data);
    }

    @Override
    public LogItemViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        LogItemViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_CONSTRUCTION_LOG:
                ListCardConstructionLogItemBinding constructionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_card_construction_log_item, parent, false);
                holder = new ConstructionLogViewHolder(constructionBinding);
                break;
            case VIEW_TYPE_OWNER_LOG:
                ListCardOwnerLogItemBinding ownerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_card_owner_log_item, parent, false);
                holder = new OwnerLogViewHolder(ownerBinding);
                break;
            case VIEW_TYPE_EMPTY:
            // The default case shares the empty layout, so an unknown view type still gets a
            // holder instead of leaving holder unassigned.
            default:
                ListCardEmtpyItemBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_card_emtpy_item, parent, false);
                holder = new EmptyLogViewHolder(emptyBinding);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        Parcelable item = getItem(position);
        int type;
        if (item instanceof ConstructionLogEntity) {
            type = VIEW_TYPE_CONSTRUCTION_LOG;
        } else if (item instanceof OwnerLogEntity) {
            type = VIEW_TYPE_OWNER_LOG;
        } else {
            type = VIEW_TYPE_EMPTY;
        }
        return type;
    }

    @Override
    public void onBindDefaultViewHolder(LogItemViewHolder holder, int position) {
        // Dispatch is a virtual call: the holder created for this position's type supplies the
        // binding logic.
        holder.onBind(getItem(position), getContext());
    }

    /**
     * This common holder type fixes the adapter's generic parameter so it can cover all three
     * layouts. Its onBind is empty, so a subclass that does not override it shows its layout
     * unchanged.
     */
    class LogItemViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        public LogItemViewHolder(View itemView) {
            super(itemView);
        }

        protected void onBind(Parcelable item, Context context) {

        }

    }

    class ConstructionLogViewHolder extends LogItemViewHolder {
        ListCardConstructionLogItemBinding binding;

        public ConstructionLogViewHolder(ListCardConstructionLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(Parcelable item, Context context) {
            if (item instanceof ConstructionLogEntity) {
                ConstructionLogEntity data = ((ConstructionLogEntity) item);
                //施工描述
                binding.tvDescript.setText(data.getComments());
                //施工进度
                String stage = data.getStage_comments();
                // The status view is made visible on every bind. Each path below then sets its
                // colour and background, and either the parsed text or the default label from
                // setConstructionStatus.
                binding.tvState.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(stage)) {
                    // The stage field is a JSON string parsed into StageComments. If parsing
                    // yields null, the row falls back to status -1 with no text, which shows the
                    // label from the default case.
                    StageComments stageComments = JsonUtil.json2Bean(stage, StageComments.class);
                    if (stageComments != null) {
                        // The parsed text is written first and also passed on, so
                        // setConstructionStatus only writes its built-in label when that text is
                        // null or empty. For example, status 2 with empty text shows the case-2
                        // label, while status 2 with non-empty text keeps that text but still
                        // takes the case-2 colour and background.
                        binding.tvState.setText(stageComments.getText());
                        setConstructionStatus(stageComments.getStatus(), context, stageComments.getText());
                    } else {
                        setConstructionStatus(-1, context, null);
                    }
                } else {
                    setConstructionStatus(-1, context, null);
                }
                //添加日志logo
                if (TextUtils.isEmpty(data.getFirstPicture())) {
                    FrescoUtil.loadImageResourceId(R.drawable.card_contruct_log_logo, binding.draweeView);
                } else {
                    FrescoUtil.loadImage(Uri.parse(data.getFirstPicture()), binding.draweeView);
                }
            }
        }

        /**
         * Maps a numeric status to a text colour, a background drawable and a fallback label.
         * Statuses 3, 0, -1 and any unlisted value all use #999999 with the gray background and
         * differ only in their label. Statuses 1 and 2 each have their own colour and background.
         */
        void setConstructionStatus(int status, Context context, String text) {
            switch (status) {
                case 3://停工
                    if (TextUtils.isEmpty(text)) {
                        binding.tvState.setText("停工");
                    }
                    binding.tvState.setTextColor(Color.parseColor("#999999"));
                    binding.tvState.setBackground(context.getDrawable(R.drawable.bg_card_construction_state_gray));
                    break;
                case 2://完工
                    binding.tvState.setTextColor(Color.parseColor("#2E4DA7"));
                    binding.tvState.setBackground(context.getDrawable(R.drawable.bg_card_construction_state_blue));
                    if (TextUtils.isEmpty(text)) {
                        binding.tvState.setText("完工");
                    }
                    break;
                case 1://施工中
                    binding.tvState.setTextColor(Color.parseColor("#D9912B"));
                    binding.tvState.setBackground(context.getDrawable(R.drawable.bg_card_construction_state_orange));
                    if (TextUtils.isEmpty(text)) {
                        binding.tvState.setText("施工中");
                    }
                    break;
                case 0://撤销
                    if (TextUtils.isEmpty(text)) {
                        binding.tvState.setText("撤销开工");
                    }
                    binding.tvState.setTextColor(Color.parseColor("#999999"));
                    binding.tvState.setBackground(context.getDrawable(R.drawable.bg_card_construction_state_gray));
                    break;
                case -1://未施工
                default:
                    if (TextUtils.isEmpty(text)) {
                        binding.tvState.setText("未开工");
                    }
                    binding.tvState.setTextColor(Color.parseColor("#999999"));
                    binding.tvState.setBackground(context.getDrawable(R.drawable.bg_card_construction_state_gray));
                    break;
            }
        }
    }

    class OwnerLogViewHolder extends LogItemViewHolder {
        ListCardOwnerLogItemBinding binding;

        public OwnerLogViewHolder(ListCardOwnerLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(Parcelable item, Context context) {
            if (item instanceof OwnerLogEntity) {
                OwnerLogEntity data = ((OwnerLogEntity) item);
                // The second line joins the customer name and the DateUtil.getDateYMD result with
                // two spaces on each side of the bar. For example, the name "A" gives "A  |  "
                // followed by the formatted date.
                binding.tvDescript.setText(data.getContent());
                binding.tvDate.setText(String.format("%s  |  %s", data.getCustomer_name(), DateUtil.getDateYMD(data.getCreate_time())));
                // The first picture is preferred, and the owner-log logo drawable is the fallback
                // when it is empty.
                if (!TextUtils.isEmpty(data.getFirstPicture())) {
                    FrescoUtil.loadImage(Uri.parse(data.getFirstPicture()), binding.draweeView);
                } else {
                    FrescoUtil.loadImageResourceId(R.drawable.card_owner_log_logo, binding.draweeView);
                }
            }

        }
    }

    class EmptyLogViewHolder extends LogItemViewHolder {
        ListCardEmtpyItemBinding binding;

        public EmptyLogViewHolder(ListCardEmtpyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void onBind(Parcelable item, Context context) {
            // Only EmptyLogEntity supplies a tip. Any other item routed to this holder leaves
            // tvTip as it was.
            if (item instanceof EmptyLogEntity) {
                binding.tvTip.setText(((EmptyLogEntity) item).getTip());
            }

        }
    }
}
