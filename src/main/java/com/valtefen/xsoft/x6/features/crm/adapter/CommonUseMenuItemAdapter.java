/*
 * Lists the menu items of one group inside CommonUseMenuAdapter, with the layout chosen by the
 * group's position parPos rather than by the item. In group 0 each row has a drag handle and a
 * remove button behind a slide pane; removing sends the item back to the group whose index
 * getParent returns. In every other group each row has an add button that copies the item into
 * group 0 and takes it out of its own group. Both paths edit the parent's CrmGroup lists and call
 * notifyItemChanged on the parent, which rebuilds the nested adapters. Reordering arrives through
 * the IItemHelper itemMoved callback.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.IItemHelper;
import com.valtefen.xsoft.x6.databinding.ListCommonUseSubItem1Binding;
import com.valtefen.xsoft.x6.databinding.ListCommonUseSubItemBinding;
import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.utils.ButtonUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class CommonUseMenuItemAdapter extends BaseRecyclerViewAdapter<CrmItem, BaseRecyclerViewAdapter.BaseViewHolder> implements IItemHelper {

    private Activity activity;
    private int parPos;
    private CommonUseMenuAdapter parent;
    private OnStartDragListener onStartDragListener;
    /**
     * The list passed in by the caller, kept so that moves and removals are also applied to it
     * directly.
     */
    private List<CrmItem> mCrmDatas;

    public CommonUseMenuItemAdapter(Activity context, List<CrmItem> data,int pos, CommonUseMenuAdapter parent) {
        super(context, data);
        this.activity = context;
        parPos = pos;
        this.parent = parent;
        mCrmDatas = data;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        if (parPos == 0)
            return R.layout.list_common_use_sub_item_1;
        else
            return R.layout.list_common_use_sub_item;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
      if (viewType == R.layout.list_common_use_sub_item_1){
          ListCommonUseSubItem1Binding binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, null, false);
          return new MenuItemSortViewHolder(binding, activity, parent);
      }else{
          ListCommonUseSubItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_common_use_sub_item, null, false);
          return new MenuitemAddViewHolder(binding, activity, parent, parPos);
      }
    }

    @Override
    public void itemMoved(int fromPosition, int toPosition) {
        CrmItem prev = this.getItem(fromPosition);
        getData().remove(fromPosition);
        this.getData().add(toPosition, prev);

        this.notifyItemMoved(fromPosition, toPosition);
        CrmItem crmItem = mCrmDatas.get(fromPosition);
        mCrmDatas.remove(fromPosition);
        mCrmDatas.add(toPosition,crmItem);
    }

    @Override
    public void itemDismiss(int position) {
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        // Resets any background a recycled row carried before the row is bound.
        holder.itemView.setBackgroundColor(Color.WHITE);
        if (getDefaultItemViewType(position) == R.layout.list_common_use_sub_item_1){
            MenuItemSortViewHolder sortHolder = (MenuItemSortViewHolder) holder;
            sortHolder.onBind(this, position, mCrmDatas);

            // The long-click listener is set again on each bind and refers to this holder; it
            // returns false, so the long press is not reported as consumed.
            sortHolder.binding.viewMove.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    NBSActionInstrumentation.onLongClickEventEnter(v, this);
                    if (onStartDragListener != null) {
                        onStartDragListener.startDrag(sortHolder);
                    }
                    NBSActionInstrumentation.onLongClickEventExit();
                    return false;
                }
            });
        }else {
            MenuitemAddViewHolder addHolder = (MenuitemAddViewHolder) holder;
            addHolder.onBind(this, position);
        }

    }

    /**
     * Row for groups other than the first; it keeps the parent adapter and its own group's
     * position so its add button can edit both groups.
     */
    private static class MenuitemAddViewHolder extends BaseViewHolder {
        ListCommonUseSubItemBinding binding;
        Activity activity;
        CommonUseMenuAdapter parent;
        int parPos;
        public MenuitemAddViewHolder(ListCommonUseSubItemBinding binding, Activity activity,
                                     CommonUseMenuAdapter parent, int parPos) {
            super(binding.getRoot());
            this.binding = binding;
            this.activity = activity;
            this.parent = parent;
            this.parPos = parPos;
        }

        public void onBind(CommonUseMenuItemAdapter adapter, int position) {
            CrmItem crmItem = adapter.getItem(position);
            binding.tvMenuName.setText(crmItem.getName());

            // The icon is looked up as a drawable resource named by the item's icon string;
            // getIdentifier returns 0 when no resource has that name, and an empty name skips the
            // lookup and leaves 0.
            Resources resources = activity.getResources();
            String packageName = activity.getPackageName();
            String iconName = crmItem.getIcon();
            int imageId = 0;
            if (!TextUtils.isEmpty(iconName)) {
                imageId = resources.getIdentifier(iconName.trim(), "drawable", packageName);
            }
            binding.ivMenuIcon.setImageResource(imageId);

            // The last row draws the full-width divider and the others the short one; with three
            // items only position 2 gets the full line.
            if (position == adapter.getData().size() - 1) {
                binding.lineFull.setVisibility(View.VISIBLE);
                binding.lineShort.setVisibility(View.GONE);
            } else {
                binding.lineShort.setVisibility(View.VISIBLE);
                binding.lineFull.setVisibility(View.GONE);
            }

            binding.ibAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Clicks that ButtonUtil reports as coming too soon after a previous one are
                    // ignored.
                    if (!ButtonUtil.isFastDoubleClick(256, 400)) {
                        CrmGroup firstGroup = parent.getItem(0);
                        if (firstGroup != null) {
                            if (firstGroup.getCrmItems() == null) {
                                firstGroup.setCrmItems(new ArrayList<CrmItem>());
                            }
                            // The item is added to group 0 only when the list's equals check finds
                            // it absent, so a repeated add does not duplicate it; group 0's row is
                            // then rebound.
                            if (!firstGroup.getCrmItems().contains(adapter.getItem(position))) {
                                firstGroup.getCrmItems().add(adapter.getItem(position));
                                parent.notifyItemChanged(0);
                            }

                            // The item is then removed from its own group at the position captured
                            // when this row was bound, and that group's row is rebound, which
                            // rebuilds this adapter.
                            CrmGroup ownGroup = parent.getItem(parPos);
                            if (ownGroup != null && ownGroup.getCrmItems() != null && ownGroup.getCrmItems().size() > 0) {
                                ownGroup.getCrmItems().remove(position);
                                parent.notifyItemChanged(parPos);
                            }
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Row for group 0, whose items the user can reorder and remove.
     */
    private static class MenuItemSortViewHolder extends BaseViewHolder {
        ListCommonUseSubItem1Binding binding;
        Activity activity;
        CommonUseMenuAdapter parent;
        public MenuItemSortViewHolder(ListCommonUseSubItem1Binding binding, Activity activity,
                                      CommonUseMenuAdapter parent) {
            super(binding.getRoot());
            this.binding = binding;
            this.activity = activity;
            this.parent = parent;
        }

        public void onBind(CommonUseMenuItemAdapter adapter, int position, List<CrmItem> crmItems) {
            CrmItem crmItem = adapter.getItem(position);
            binding.tvMenuName.setText(crmItem.getName());

            Resources resources = activity.getResources();
            String packageName = activity.getPackageName();
            String iconName = crmItem.getIcon();
            int imageId = 0;
            if (!TextUtils.isEmpty(iconName)) {
                imageId = resources.getIdentifier(iconName.trim(), "drawable", packageName);
            }
            // Unlike the add row, this row hides the icon view when no drawable is found.
            if (imageId != 0) {
                binding.ivMenuIcon.setVisibility(View.VISIBLE);
                binding.ivMenuIcon.setImageResource(imageId);
            } else {
                binding.ivMenuIcon.setVisibility(View.GONE);
            }


            if (position == adapter.getData().size() - 1) {
                binding.lineFull.setVisibility(View.VISIBLE);
                binding.lineShort.setVisibility(View.GONE);
            } else {
                binding.lineShort.setVisibility(View.VISIBLE);
                binding.lineFull.setVisibility(View.GONE);
            }

            // This button only slides the pane open to reveal btnRemove, which does the removal.
            binding.ibRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    binding.slideItemLayout.openPane();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            binding.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Reads the current position at click time rather than the bound one, and
                    // stops if the holder no longer has a position.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // The item is kept before removal so it can be returned to its home group.
                    CrmItem crmItem = adapter.getItem(pos);
                    adapter.remove(pos); //移除点击的
                    crmItems.remove(pos);
                    // Rebinds all rows so every row's divider choice is redrawn after the removal.
                    adapter.notifyDataSetChanged();

                    // getParent is used as the index of the item's home group in the parent
                    // adapter; appending there and rebinding that row shows the item again in its
                    // original group.
                    CrmGroup grp = parent.getItem(crmItem.getParent());
                    grp.getCrmItems().add(crmItem);
                    parent.notifyItemChanged(crmItem.getParent());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Set by CUItemViewHolder for group 0 only; while it is unset, long presses on the drag handle
     * do nothing.
     */
    public void setOnStartDragListener(OnStartDragListener listener) {
        onStartDragListener = listener;
    }

    /**
     * Lets this adapter ask the owner of the ItemTouchHelper to begin dragging a given row.
     */
    public interface OnStartDragListener {

        void startDrag(RecyclerView.ViewHolder viewHolder);
    }
}
