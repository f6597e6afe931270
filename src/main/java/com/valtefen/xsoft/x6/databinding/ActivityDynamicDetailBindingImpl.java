/*
 * Binds the dynamic-detail screen layout. It finds the root views, six included sub-bindings and
 * the views that have ids once, at construction. It holds three variables (showLog, acclaimed,
 * onClick) and pushes them into the views on each binding pass. Setters and child-change callbacks
 * only set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * copies and clears those bits and applies only the blocks whose masks match. Invalidation,
 * pending checks, lifecycle owner changes and binding execution are each forwarded to all six
 * included bindings.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    /**
     * For each parent slot that holds include tags, maps the slots and layouts of its included
     * children.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the bindings array that mapBindings fills in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 1 (boundView1) holds the header and tab layouts, which become bindings[5] and
        // bindings[6].
        sIncludes.setIncludes(1, 
            new String[] {"list_dynamic_detail_header", "list_dynamic_detail_tab"},
            new int[] {5, 6},
            new int[] {R.layout.list_dynamic_detail_header,
                R.layout.list_dynamic_detail_tab});
        // Slot 4 holds four copies of the same tool layout; the include positions, not the layout,
        // separate them into bindings[7] to bindings[10].
        sIncludes.setIncludes(4, 
            new String[] {"layout_dynamic_tool", "layout_dynamic_tool", "layout_dynamic_tool", "layout_dynamic_tool"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_dynamic_tool,
                R.layout.layout_dynamic_tool,
                R.layout.layout_dynamic_tool,
                R.layout.layout_dynamic_tool});
        // Views found by resource id take slots 11 to 19; slots 0 to 4 are resolved through the
        // layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.ll_knowledge, 13);
        sViewsWithIds.put(R.id.picture, 14);
        sViewsWithIds.put(R.id.tv_knowledge_title, 15);
        sViewsWithIds.put(R.id.tv_knowledge_content, 16);
        sViewsWithIds.put(R.id.v_content, 17);
        sViewsWithIds.put(R.id.v_bottom_send_message_bar, 18);
        sViewsWithIds.put(R.id.et_comment, 19);
    }
    /**
     * Parent of the header and tab includes; kept only so its binding tag can be cleared.
     */
    private final android.widget.LinearLayout boundView1;
    /**
     * Created lazily on the first pass that has a non-null handler and then reused, so the send
     * buttons keep one listener object whose target is swapped.
     */
    private OnClickListenerImpl mOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 20-slot array by tag, id or include
     * position; the private constructor then casts each slot.
     */
    public ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observed local fields, matching onFieldChange cases 0
        // to 5 for the included bindings.
        super(bindingComponent, root, 6
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[9]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[8]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[7]
            , (com.valtefen.xsoft.x6.widget.SoftInputChangeLayout) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.gridlayout.widget.GridLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (com.valtefen.xsoft.x6.databinding.ListDynamicDetailHeaderBinding) bindings[5]
            , (com.valtefen.xsoft.x6.databinding.ListDynamicDetailTabBinding) bindings[6]
            );
        // Clears the lookup tags on the views found by tag; views found by id need no clearing.
        this.btnSendComment.setTag(null);
        this.btnSendEmoji.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.vBottomBar.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops stale low bits. 0x200 falls inside every
                // mask executeBindings tests (0x240, 0x300, 0x280 and 0x200), so the next pass
                // applies every block.
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated too, so its own full pass runs when
        // executeBindingsOn reaches it.
        vHeader.invalidateAll();
        vTab.invalidateAll();
        btnToolRetweet.invalidateAll();
        btnToolLike.invalidateAll();
        btnToolComment.invalidateAll();
        btnLog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flag read needs the lock; the children report their own pending
        // state below.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        if (vTab.hasPendingBindings()) {
            return true;
        }
        if (btnToolRetweet.hasPendingBindings()) {
            return true;
        }
        if (btnToolLike.hasPendingBindings()) {
            return true;
        }
        if (btnToolComment.hasPendingBindings()) {
            return true;
        }
        if (btnLog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged: 56 for showLog, 1 for
        // acclaimed, 45 for onClick. A value of the wrong runtime type throws ClassCastException,
        // and unboxing a null Boolean throws NullPointerException.
        if (56 == variableId) {
            setShowLog((boolean) variable);
        }
        else if (1 == variableId) {
            setAcclaimed((boolean) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so the caller can tell the variable
            // is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLog(boolean ShowLog) {
        // The field is written before the flag, so the pass that sees 0x40 reads the new value.
        this.mShowLog = ShowLog;
        synchronized(this) {
            // 0x40 selects the log-visibility block, whose mask 0x240 includes it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setAcclaimed(boolean Acclaimed) {
        this.mAcclaimed = Acclaimed;
        synchronized(this) {
            // 0x80 selects only the like button's checked state (mask 0x280).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClick(com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x100 selects the listener block (mask 0x300).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding, so their observed data follows the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        vHeader.setLifecycleOwner(lifecycleOwner);
        vTab.setLifecycleOwner(lifecycleOwner);
        btnToolRetweet.setLifecycleOwner(lifecycleOwner);
        btnToolLike.setLifecycleOwner(lifecycleOwner);
        btnToolComment.setLifecycleOwner(lifecycleOwner);
        btnLog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of an observed included binding (0 to 5). Each handler marks
        // one low bit only when the child reports fieldId 0 and returns true; any other slot or
        // field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnToolComment((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 1 :
                return onChangeBtnLog((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 2 :
                return onChangeVTab((com.valtefen.xsoft.x6.databinding.ListDynamicDetailTabBinding) object, fieldId);
            case 3 :
                return onChangeVHeader((com.valtefen.xsoft.x6.databinding.ListDynamicDetailHeaderBinding) object, fieldId);
            case 4 :
                return onChangeBtnToolRetweet((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 5 :
                return onChangeBtnToolLike((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnToolComment(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnToolComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests the low bits 0x1 to 0x20; the included
                    // bindings are refreshed by the executeBindingsOn calls at the end of every
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLog(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVTab(com.valtefen.xsoft.x6.databinding.ListDynamicDetailTabBinding VTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVHeader(com.valtefen.xsoft.x6.databinding.ListDynamicDetailHeaderBinding VHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnToolRetweet(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnToolRetweet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnToolLike(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnToolLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every block in this pass uses one consistent
        // value.
        boolean showLog = mShowLog;
        boolean acclaimed = mAcclaimed;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickListener = null;
        int btnLogVShowLogVISIBLEVGONE = 0;

        // Example: setShowLog(false) sets 0x40, and 0x40 & 0x240 is non-zero, so the log button
        // root becomes GONE. The listener and checked blocks stay untouched because 0x40 misses
        // 0x300 and 0x280.
        if ((dirtyFlags & 0x240L) != 0) {
            if((dirtyFlags & 0x240L) != 0) {
                if(showLog) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read showLog ? View.VISIBLE : View.GONE
                btnLogVShowLogVISIBLEVGONE = (showLog) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null handler onClickListener stays null, so the send buttons below lose their
        // listener rather than keep an old one.
        if ((dirtyFlags & 0x300L) != 0) {
            if (onClick != null) {
                if (mOnClickListener == null) {
                    mOnClickListener = new OnClickListenerImpl();
                }
                onClickListener = mOnClickListener.setValue(onClick);
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.btnLog.getRoot().setVisibility(btnLogVShowLogVISIBLEVGONE);
        }
        // Icons and labels come from fixed resources, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnLog.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_operate_log));
            this.btnToolComment.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_comment));
            this.btnToolComment.setValue(getRoot().getResources().getString(R.string.comment));
            this.btnToolLike.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_like));
            this.btnToolLike.setValue(getRoot().getResources().getString(R.string.like));
            this.btnToolRetweet.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_retweet));
            this.btnToolRetweet.setValue(getRoot().getResources().getString(R.string.retweet));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The tool and log bindings get the handler itself; the two send buttons get the
            // shared wrapper listener.
            this.btnLog.setOnClick(onClick);
            this.btnSendComment.setOnClickListener(onClickListener);
            this.btnSendEmoji.setOnClickListener(onClickListener);
            this.btnToolComment.setOnClick(onClick);
            this.btnToolLike.setOnClick(onClick);
            this.btnToolRetweet.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnToolLike.setChecked(acclaimed);
        }
        // Children are executed last, after this pass has handed them icons, labels, handlers and
        // checked state.
        executeBindingsOn(vHeader);
        executeBindingsOn(vTab);
        executeBindingsOn(btnToolRetweet);
        executeBindingsOn(btnToolLike);
        executeBindingsOn(btnToolComment);
        executeBindingsOn(btnLog);
    }

    /**
     * Adapts View.OnClickListener to the handler's onClick(View); the instrumentation enter and
     * exit calls bracket each delegated click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnToolComment
        flag 1 (0x2L): btnLog
        flag 2 (0x4L): vTab
        flag 3 (0x8L): vHeader
        flag 4 (0x10L): btnToolRetweet
        flag 5 (0x20L): btnToolLike
        flag 6 (0x40L): showLog
        flag 7 (0x80L): acclaimed
        flag 8 (0x100L): onClick
        flag 9 (0x200L): null
        flag 10 (0x400L): showLog ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showLog ? View.VISIBLE : View.GONE
    flag mapping end*/
}
