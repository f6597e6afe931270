/*
 * Wires the feed item layout's views and nested bindings to its five variables and keeps them in
 * step through one long of dirty bits. Each setter ORs its bit under the lock and requests a
 * rebind, while changes inside the six nested bindings arrive through onFieldChange and set bits
 * 0x1 to 0x20. invalidateAll sets 0x800 and invalidates every child. executeBindings takes the
 * bits, reads only the variables whose masks hit, writes to the views and child bindings, and then
 * runs the children's own pending bindings. Lifecycle owner changes and pending-binding checks go
 * to the same six children.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListDynamicItemBindingImpl extends ListDynamicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15-slot table: at view slot 0 (root) the header layout fills slot 3, and at view
        // slot 2 (the ConstraintLayout) the voice layout fills slot 4 and the four tool layouts
        // fill slots 5 to 8, in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dynamic_item_header"},
            new int[] {3},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_dynamic_item_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_voice", "layout_dynamic_tool", "layout_dynamic_tool", "layout_dynamic_tool", "layout_dynamic_tool"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_voice, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool});
        // Views found by id take slots 9 to 14; slot 1 is tvContent, which is found by its binding
        // tag rather than by an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_content, 9);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.btn_detail, 10);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.fragment_container, 11);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.simpleDraweeView, 12);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_images, 13);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.line, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ListDynamicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15 views and nested bindings
        // that the private constructor casts out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListDynamicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six watched nested bindings; the slots map so that
        // 5 is btnRetweet, 6 btnLike, 7 btnComment and 8 btnLog.
        super(bindingComponent, root, 6
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[6]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[8]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding) bindings[4]
            , (android.view.View) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.valtefen.xsoft.x6.widget.DynamicContentLayout) bindings[9]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding) bindings[3]
            , (com.android.common.widget.NineGridLayout) bindings[13]
            );
        // The root LinearLayout and the ConstraintLayout holding the includes are kept privately,
        // since they had to be tagged for the include lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // tvContent was found through its binding tag, so the tag is cleared here like the two
        // private views.
        this.tvContent.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit, and every mask in executeBindings (0x840, 0xa00,
                // 0x900, 0xc00, 0x800) contains it, so this one bit makes every branch run.
                mDirtyFlags = 0x800L;
        }
        // Each child keeps its own dirty bits, so it has to be invalidated separately to rebind
        // fully.
        vHeader.invalidateAll();
        layoutVoiceInclude.invalidateAll();
        btnRetweet.invalidateAll();
        btnLike.invalidateAll();
        btnComment.invalidateAll();
        btnLog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unbound changes counts as pending for this whole item.
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutVoiceInclude.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Variable ids: 56 is showLog, 47 onTextChange, 37 linkMovementListener, 18 dynamic and 45
        // onClick; an unknown id returns false.
        if (56 == variableId) {
            setShowLog((Boolean) variable);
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

    @Override
    public void setShowLog(boolean ShowLog) {
        this.mShowLog = ShowLog;
        synchronized(this) {
            // Bit 0x40 is tested only by the 0x840 mask, which drives the log button's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOnTextChange(@Nullable com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter OnTextChange) {
        this.mOnTextChange = OnTextChange;
    }
    @Override
    public void setLinkMovementListener(@Nullable com.valtefen.xsoft.x6.listener.LinkMovementListener LinkMovementListener) {
        this.mLinkMovementListener = LinkMovementListener;
        synchronized(this) {
            // Bit 0x100 is tested only by the 0x900 mask, which updates the link listener on
            // tvContent.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDynamic(@Nullable com.valtefen.xsoft.x6.entity.dynamic.Dynamic Dynamic) {
        this.mDynamic = Dynamic;
        synchronized(this) {
            // Bit 0x200 feeds the 0xa00 mask: like state, like count, retweet count and the
            // header's dynamic.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x400 feeds the 0xc00 mask, which hands the handler to the four tool bindings
            // and the header.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each of the six nested bindings after setting it on this one.
        super.setLifecycleOwner(lifecycleOwner);
        vHeader.setLifecycleOwner(lifecycleOwner);
        layoutVoiceInclude.setLifecycleOwner(lifecycleOwner);
        btnRetweet.setLifecycleOwner(lifecycleOwner);
        btnLike.setLifecycleOwner(lifecycleOwner);
        btnComment.setLifecycleOwner(lifecycleOwner);
        btnLog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are ordered 0 btnLike, 1 btnRetweet, 2 btnLog, 3 layoutVoiceInclude, 4
        // vHeader, 5 btnComment, each mapped to bits 0x1 to 0x20 in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLike((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 1 :
                return onChangeBtnRetweet((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 2 :
                return onChangeBtnLog((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
            case 3 :
                return onChangeLayoutVoiceInclude((com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding) object, fieldId);
            case 4 :
                return onChangeVHeader((com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding) object, fieldId);
            case 5 :
                return onChangeBtnComment((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLike(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnLike, int fieldId) {
        // fieldId 0 is the id the library uses for a change to the whole object; other property
        // changes inside the child are left to the child and return false.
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
    private boolean onChangeLayoutVoiceInclude(com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding LayoutVoiceInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVHeader(com.valtefen.xsoft.x6.databinding.LayoutDynamicItemHeaderBinding VHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnComment(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnComment, int fieldId) {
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
        // Reads and clears the bits under the lock, so bits set during this pass wait for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLog = false;
        int showLogVisibility = 0;
        java.lang.String dynamicLiketoString = null;
        int dynamicAcclaimed = 0;
        com.valtefen.xsoft.x6.listener.LinkMovementListener linkMovementListener = null;
        int dynamicLikeCount = 0;
        com.valtefen.xsoft.x6.entity.dynamic.Dynamic dynamic = null;
        boolean dynamicAcclaimedFlag = false;
        java.lang.String dynamicRetweetCounttoString = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = null;
        int dynamicRetweetCount = 0;

        // 0x840 is the showLog bit 0x40 plus the full-rebind bit 0x800.
        if ((dirtyFlags & 0x840L) != 0) {


                    // read showLog
                    showLog = this.mShowLog;

                if ((dirtyFlags & 0x840L) != 0) {
                    if(showLog) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read showLog ? View.VISIBLE : View.GONE
                    showLogVisibility = ((showLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa00 is the dynamic bit 0x200 plus 0x800.
        if ((dirtyFlags & 0xa00L) != 0) {



                    // read dynamic
                    dynamic = this.mDynamic;


                if ((dirtyFlags & 0xa00L) != 0) {

                    // With a null dynamic the three ints stay 0, so both counts show "0" and the
                    // like button is unchecked.
                    if (dynamic != null) {
                        // read dynamic.getRetweetCount()
                        dynamicRetweetCount = dynamic.getRetweetCount();
                        // read dynamic.getLikeCount()
                        dynamicLikeCount = dynamic.getLikeCount();
                        // read dynamic.getAcclaimed()
                        dynamicAcclaimed = dynamic.getAcclaimed();
                    }
                }
                // read String.valueOf(dynamic.getRetweetCount())
                dynamicRetweetCounttoString = java.lang.String.valueOf(dynamicRetweetCount);
                // read String.valueOf(dynamic.getLikeCount())
                dynamicLiketoString = java.lang.String.valueOf(dynamicLikeCount);

                // read (dynamic.getAcclaimed()) == (1)
                dynamicAcclaimedFlag = (dynamicAcclaimed) == (1);
        }
        // 0x900 is the linkMovementListener bit 0x100 plus 0x800.
        if ((dirtyFlags & 0x900L) != 0) {



                    // read linkMovementListener
                    linkMovementListener = this.mLinkMovementListener;
        }
        // 0xc00 is the onClick bit 0x400 plus 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {



                    // read onClick
                    onClick = this.mOnClick;
        }
        // The icons are fixed drawable resources, so they are set only on a full rebind and not on
        // each variable change.
        if ((dirtyFlags & 0x800L) != 0) {

            // The drawables are loaded through the root view's resources.
            this.btnComment.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_comment));
            this.btnLike.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_like));
            this.btnLog.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_operate_log));
            this.btnRetweet.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_dynamic_retweet));
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The same handler, or null, goes to all four tool bindings and the header.
            this.btnComment.setOnClick(onClick);
            this.btnLike.setOnClick(onClick);
            this.btnLog.setOnClick(onClick);
            this.btnRetweet.setOnClick(onClick);
            this.vHeader.setOnClick(onClick);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // The like count and checked state both come from the same dynamic read above.
            this.btnLike.setChecked(dynamicAcclaimedFlag);
            this.btnLike.setValue(dynamicLiketoString);
            this.btnRetweet.setValue(dynamicRetweetCounttoString);
            this.vHeader.setDynamic(dynamic);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // Visibility is set on the root of the included log layout, so its whole block shows
            // or hides together.
            this.btnLog.getRoot().setVisibility(showLogVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The listener is handed to a static method on DynamicListAdapter together with
            // tvContent.
            com.valtefen.xsoft.x6.adapter.DynamicListAdapter.setLinkMovementListener(this.tvContent, linkMovementListener);
        }
        // Runs each child's pending bindings now, after the values above were pushed into them, so
        // the children show those values in this same pass.
        executeBindingsOn(vHeader);
        executeBindingsOn(layoutVoiceInclude);
        executeBindingsOn(btnRetweet);
        executeBindingsOn(btnLike);
        executeBindingsOn(btnComment);
        executeBindingsOn(btnLog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLike
        flag 1 (0x2L): btnRetweet
        flag 2 (0x4L): btnLog
        flag 3 (0x8L): layoutVoiceInclude
        flag 4 (0x10L): vHeader
        flag 5 (0x20L): btnComment
        flag 6 (0x40L): showLog
        flag 7 (0x80L): onTextChange
        flag 8 (0x100L): linkMovementListener
        flag 9 (0x200L): dynamic
        flag 10 (0x400L): onClick
        flag 11 (0x800L): null
        flag 12 (0x1000L): showLog ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showLog ? View.VISIBLE : View.GONE
    flag mapping end*/
}
