/*
 * Concrete binding for the knowledge list item. It maps the inflated views into slots, stores the
 * bindable variables and pushes them into the views and the five included bindings. Each setter
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose inputs changed, with bit 0x400 forcing all of them.
 * The header and tool bindings are invalidated, asked for pending work, given the lifecycle owner
 * and executed along with this binding, so they always follow their parent.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListDynamicKnowledgeItemBindingImpl extends ListDynamicKnowledgeItemBinding  {

    /**
     * Slots 3 to 7 under the root (slot 0) are filled by included layouts: the header first, then
     * four tool bars sharing one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions, mapped to slots 8 to 13; slots 1 and 2 are the views the
     * bindings write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 14 slots; index 0 in setIncludes says the includes sit directly under the
        // root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dynamic_item_header", "layout_dynamic_tool", "layout_dynamic_tool", "layout_dynamic_tool", "layout_dynamic_tool"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.layout_dynamic_item_header, R.layout.layout_dynamic_tool, R.layout.layout_dynamic_tool,
                R.layout.layout_dynamic_tool, R.layout.layout_dynamic_tool});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_content, 8);
        sViewsWithIds.put(R.id.btn_detail, 9);
        sViewsWithIds.put(R.id.picture, 10);
        sViewsWithIds.put(R.id.tv_knowledge_title, 11);
        sViewsWithIds.put(R.id.tv_knowledge_content, 12);
        sViewsWithIds.put(R.id.line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public ListDynamicKnowledgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-entry array by slot before the private
        // constructor hands the entries out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListDynamicKnowledgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed, namely the included bindings, numbered as in
        // onFieldChange; array indices follow the slot tables, e.g. slot 6 is btnComment and slot
        // 4 is btnRetweet.
        super(bindingComponent, root, 5
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[5]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[7]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.valtefen.xsoft.x6.widget.DynamicContentLayout) bindings[8]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding) bindings[3]
            );
        // Clears the tags that identified these views during mapping.
        this.llKnowledge.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvContent.setTag(null);
        // Stores this binding on the root view so that bind(view) on the same root can find it
        // again.
        setRootTag(root);
        // Schedules the first full bind; until this point mDirtyFlags still holds all ones from
        // its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only the invalidate-all bit, which every mask tested
        // in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, so their views are rebuilt when this binding executes
        // them.
        vHeader.invalidateAll();
        btnRetweet.invalidateAll();
        btnLike.invalidateAll();
        btnComment.invalidateAll();
        btnLog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first under the lock; if none are set, any child with
            // pending work still makes the item pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        if (btnRetweet.hasPendingBindings()) {
            return true;
        }
        if (btnLike.hasPendingBindings()) {
            return true;
        }
        if (btnComment.hasPendingBindings()) {
            return true;
        }
        if (btnLog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to its setter; an unknown id returns false so the caller can
        // tell the variable was not taken.
        boolean variableSet = true;
        if (56 == variableId) {
            // A null value for this id throws NullPointerException when unboxed to boolean.
            setShowLog((boolean) variable);
        }
        else if (47 == variableId) {
            setOnTextChange((com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter) variable);
        }
        else if (37 == variableId) {
            setLinkMovementListener((com.valtefen.xsoft.x6.listener.LinkMovementListener) variable);
        }
        else if (18 == variableId) {
            setDynamic((com.valtefen.xsoft.x6.entity.dynamic.Dynamic) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLog(boolean ShowLog) {
        this.mShowLog = ShowLog;
        synchronized(this) {
            // 0x20 marks showLog; executeBindings reacts to it through mask 0x420.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        // requestRebind only schedules work; the views change when executeBindings runs.
        super.requestRebind();
    }
    /**
     * Only stores the filter: no dirty bit is raised and no rebind is requested, so setting it
     * changes no view.
     */
    public void setOnTextChange(@Nullable com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter OnTextChange) {
        this.mOnTextChange = OnTextChange;
    }
    public void setLinkMovementListener(@Nullable com.valtefen.xsoft.x6.listener.LinkMovementListener LinkMovementListener) {
        this.mLinkMovementListener = LinkMovementListener;
        synchronized(this) {
            // 0x80 marks the link listener, picked up through mask 0x480.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setDynamic(@Nullable com.valtefen.xsoft.x6.entity.dynamic.Dynamic Dynamic) {
        this.mDynamic = Dynamic;
        synchronized(this) {
            // 0x100 marks dynamic; e.g. after only this setter the value & 0x500 is nonzero while
            // masks 0x420, 0x480, 0x600 and 0x400 give zero, so only the counts and the header are
            // updated.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x200 marks onClick, picked up through mask 0x600 for all click targets at once.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to every included binding so that they all observe on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vHeader.setLifecycleOwner(lifecycleOwner);
        btnRetweet.setLifecycleOwner(lifecycleOwner);
        btnLike.setLifecycleOwner(lifecycleOwner);
        btnComment.setLifecycleOwner(lifecycleOwner);
        btnLog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbers the observed children: 0 btnLike, 1 btnRetweet, 2 btnLog, 3
        // vHeader, 4 btnComment; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLike((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 1 :
                return onChangeBtnRetweet((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 2 :
                return onChangeBtnLog((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 3 :
                return onChangeVHeader((com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding) object, fieldId);
            case 4 :
                return onChangeBtnComment((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLike(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnLike, int fieldId) {
        // Only fieldId 0 marks the child dirty and returns true; every other field id is reported
        // as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnRetweet(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnRetweet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLog(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVHeader(com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding VHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnComment(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding raises
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for skipped blocks; each is written to a view only under the same mask that
        // computed it, so a default never overwrites a bound value.
        boolean showLog = false;
        int showLogViewVISIBLEViewGONE = 0;
        boolean dynamicAcclaimedInt1 = false;
        java.lang.String stringValueOfDynamicLikeCount = null;
        com.valtefen.xsoft.x6.listener.LinkMovementListener linkMovementListener = null;
        com.valtefen.xsoft.x6.entity.dynamic.Dynamic dynamic = null;
        java.lang.String stringValueOfDynamicRetweetCount = null;
        int dynamicLikeCount = 0;
        int dynamicAcclaimed = 0;
        int dynamicCommentCount = 0;
        int dynamicRetweetCount = 0;
        android.view.View.OnClickListener llKnowledgeOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = null;
        java.lang.String stringValueOfDynamicCommentCount = null;

        // 0x420 is showLog or invalidate all.
        if ((dirtyFlags & 0x420L) != 0) {



                // read showLog
                showLog = getShowLog();
            if((dirtyFlags & 0x420L) != 0) {
                if(showLog) {
                        dirtyFlags |= 0x1000L;
                    }
                else {
                        dirtyFlags |= 0x800L;
                    }
            }


                // read showLog ? View.VISIBLE : View.GONE
                showLogViewVISIBLEViewGONE = ((showLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x500 is dynamic or invalidate all; with a null dynamic the three count texts become "0"
        // and the like button is unchecked.
        if ((dirtyFlags & 0x500L) != 0) {


            // read dynamic
            dynamic = getDynamic();

            // counts stay 0 without a dynamic
            if (dynamic != null) {
                dynamicRetweetCount = dynamic.getRetweetCount();
                dynamicLikeCount = dynamic.getLikeCount();
                // Only an acclaimed value of exactly 1 checks the like button; 0 or 2 both leave
                // it unchecked.
                dynamicAcclaimed = dynamic.getAcclaimed();
                dynamicCommentCount = dynamic.getCommentCount();
            }


                // read String.valueOf(dynamic.getRetweetCount)
                stringValueOfDynamicRetweetCount = java.lang.String.valueOf(dynamicRetweetCount);
                // read String.valueOf(dynamic.getLikeCount)
                stringValueOfDynamicLikeCount = java.lang.String.valueOf(dynamicLikeCount);
                // read dynamic.getAcclaimed == 1
                dynamicAcclaimedInt1 = (dynamicAcclaimed) == (1);
                // read String.valueOf(dynamic.getCommentCount)
                stringValueOfDynamicCommentCount = java.lang.String.valueOf(dynamicCommentCount);
        }
        // 0x600 is onClick or invalidate all.
        if ((dirtyFlags & 0x600L) != 0) {


            // read onClick
            onClick = getOnClick();


            // With a null handler the block listener stays null, which removes any click listener
            // from llKnowledge; otherwise one OnClickListenerImpl is created on first use and
            // reused, only its target being replaced.
            if (onClick != null) {
                // read onClick::onClick
                llKnowledgeOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
            }
        }
        // 0x480 is linkMovementListener or invalidate all.
        if ((dirtyFlags & 0x480L) != 0) {
            // read linkMovementListener
            linkMovementListener = getLinkMovementListener();
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // GONE rather than INVISIBLE, so the hidden log bar takes no layout space.
            this.btnLog.getRoot().setVisibility(showLogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The adapter's static helper receives tvContent and the listener as is, including
            // null.
            com.valtefen.xsoft.x6.adapter.DynamicListAdapter.setLinkMovementListener(this.tvContent, linkMovementListener);
        }
        // Icons are fixed drawables, so they are set only on a full invalidation, not on each
        // variable change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnComment.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_comment));
            this.btnLike.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_like));
            this.btnLog.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_operate_log));
            this.btnRetweet.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_retweet));
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // One handler serves all four tool bars, the header and the knowledge block.
            this.btnComment.setOnClick(onClick);
            this.btnLike.setOnClick(onClick);
            this.btnLog.setOnClick(onClick);
            this.btnRetweet.setOnClick(onClick);
            this.llKnowledge.setOnClickListener(llKnowledgeOnClickListener);
            this.vHeader.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Counts are shown as decimal strings, e.g. a like count of 12 becomes "12".
            this.btnComment.setValue(stringValueOfDynamicCommentCount);
            this.btnLike.setChecked(dynamicAcclaimedInt1);
            this.btnLike.setValue(stringValueOfDynamicLikeCount);
            this.btnRetweet.setValue(stringValueOfDynamicRetweetCount);
            this.vHeader.setDynamic(dynamic);
        }
        // Included bindings run last, so the values pushed into them above are applied in this
        // same pass.
        executeBindingsOn(vHeader);
        executeBindingsOn(btnRetweet);
        executeBindingsOn(btnLike);
        executeBindingsOn(btnComment);
        executeBindingsOn(btnLog);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current handler; setValue returns null for a null handler, so the caller installs no
         * listener and onClick only runs with a non-null value.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Instrumentation hooks bracket the forwarded click.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLike
        flag 1 (0x2L): btnRetweet
        flag 2 (0x4L): btnLog
        flag 3 (0x8L): vHeader
        flag 4 (0x10L): btnComment
        flag 5 (0x20L): showLog
        flag 6 (0x40L): onTextChange
        flag 7 (0x80L): linkMovementListener
        flag 8 (0x100L): dynamic
        flag 9 (0x200L): onClick
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): showLog ? ... : View.GONE
        flag 12 (0x1000L): showLog ? View.VISIBLE : ...
    flag mapping end*/
}
