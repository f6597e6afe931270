/*
 * Binds a shared post row by keeping a bit set of dirty flags: each setter stores its value, sets
 * one bit and asks for a rebind, and executeBindings later reads and clears the bits under the
 * object lock and pushes only the values whose bits are set into the views. The post's counts,
 * like state and nickname go to four included tool bindings and to the name text. showLog toggles
 * the log row's visibility, and one click handler is shared by all four tool rows. Five included
 * bindings (one voice, four tool) are watched as local fields, and invalidation, pending checks,
 * lifecycle owner and execution are all passed on to them.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDynamicShareContentBindingImpl extends LayoutDynamicShareContentBinding {

    /**
     * Included layouts for the 13 binding slots: the view in slot 0 hosts the voice layout in slot
     * 4, and the view in slot 3 hosts four copies of the tool layout in slots 5 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_voice"},
            new int[] {4},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_voice});
        sIncludes.setIncludes(3, 
            new String[] {"layout_dynamic_tool", "layout_dynamic_tool", "layout_dynamic_tool", "layout_dynamic_tool"},
            new int[] {5, 6, 7, 8},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool,
                    com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool, com.valtefen.xsoft.x6.R.layout.layout_dynamic_tool});
        // Views found by id land in slots 9 to 12, which the constructor casts to the summary
        // text, content layout, detail button and image grid.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.tv_summary, 9);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_content, 10);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.btn_detail, 11);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_images, 12);
    }
    /**
     * Root layout (slot 0) and the tool row container (slot 3), the two views the included layouts
     * above attach to.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public LayoutDynamicShareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once, filling a 13-entry array indexed by the slot numbers above; the private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDynamicShareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watched local fields, matching the five included bindings that
        // onFieldChange handles as ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[6]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[8]
            , (com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) bindings[5]
            , (com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.valtefen.xsoft.x6.widget.DynamicContentLayout) bindings[10]
            , (com.android.common.widget.NineGridLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done, the tags used to find these views are cleared, and setRootTag then
        // marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvShareName.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, the full-rebind bit that every block in executeBindings
                // accepts. The included bindings are invalidated as well, since their icons and
                // values are set from here.
                mDirtyFlags = 0x200L;
        }
        layoutVoiceInclude.invalidateAll();
        btnRetweet.invalidateAll();
        btnLike.invalidateAll();
        btnComment.invalidateAll();
        btnLog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first and then each include, so a change pending only inside one
        // tool row still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Maps numeric property ids to setters, and an unknown id returns false. A value of the
        // wrong type fails at the cast, and null for id 56 fails when unboxing to boolean.
        boolean variableSet = true;
        if (56 == variableId) {
            setShowLog((boolean) variable);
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

    /**
     * Each setter stores its value, sets its own bit (showLog 0x20, listener 0x40, dynamic 0x80,
     * onClick 0x100), notifies observers of its property id and requests a rebind. The views
     * change later, in executeBindings, not here.
     */
    public void setShowLog(boolean ShowLog) {
        this.mShowLog = ShowLog;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setLinkMovementListener(@Nullable com.valtefen.xsoft.x6.listener.LinkMovementListener LinkMovementListener) {
        this.mLinkMovementListener = LinkMovementListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setDynamic(@Nullable com.valtefen.xsoft.x6.entity.dynamic.Dynamic Dynamic) {
        this.mDynamic = Dynamic;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handed to each included binding too, so all six bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutVoiceInclude.setLifecycleOwner(lifecycleOwner);
        btnRetweet.setLifecycleOwner(lifecycleOwner);
        btnLike.setLifecycleOwner(lifecycleOwner);
        btnComment.setLifecycleOwner(lifecycleOwner);
        btnLog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to the five includes. Each handler sets its bit only for
        // fieldId 0 and returns true to report the change as handled; any other id returns false.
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
                return onChangeBtnComment((com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLike(com.valtefen.xsoft.x6.databinding.LayoutDynamicToolBinding BtnLike, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dialogSupportDynamicLogVisibility = 0;
        java.lang.String retweetCountValueString = null;
        int dynamicRetweetCount = 0;
        boolean dynamicAcclaimedBoolean = false;
        boolean showLog = mShowLog;
        java.lang.String likeCountValueString = null;
        int dynamicLikeCount = 0;
        java.lang.String nicknameValueString = null;
        java.lang.String commentCountValueString = null;
        int dynamicAcclaimed = 0;
        int dynamicCommentCount = 0;
        com.valtefen.xsoft.x6.entity.dynamic.Dynamic dynamic = mDynamic;
        com.valtefen.xsoft.x6.listener.LinkMovementListener linkMovementListener = mLinkMovementListener;
        java.lang.String dynamicNickname = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        // Runs for a showLog change (0x20) or a full rebind (0x200). Bits 0x400 and 0x800 record
        // in the local copy which branch was taken. Example: with showLog false the log row gets
        // View.GONE.
        if ((dirtyFlags & 0x220L) != 0) {
            if((dirtyFlags & 0x220L) != 0) {
                if(showLog) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read showLog ? View.VISIBLE : View.GONE
                dialogSupportDynamicLogVisibility = (showLog) ? View.VISIBLE : View.GONE;
        }
        // Runs when dynamic changed (0x80) or on a full rebind. With dynamic null the counts stay
        // 0 and the nickname stays null, so the buttons show "0" and the name shows "@null". Like
        // state is checked only when acclaimed equals 1, so 0 or 2 both leave it unchecked.
        if ((dirtyFlags & 0x280L) != 0) {

                if (dynamic != null) {
                    // read dynamic.retweetCount
                    dynamicRetweetCount = dynamic.getRetweetCount();
                    // read dynamic.likeCount
                    dynamicLikeCount = dynamic.getLikeCount();
                    // read dynamic.acclaimed
                    dynamicAcclaimed = dynamic.getAcclaimed();
                    // read dynamic.nickname
                    dynamicNickname = dynamic.getNickname();
                    // read dynamic.commentCount
                    dynamicCommentCount = dynamic.getCommentCount();
                }


                // read String.valueOf(dynamic.retweetCount)
                retweetCountValueString = java.lang.String.valueOf(dynamicRetweetCount);
                // read String.valueOf(dynamic.likeCount)
                likeCountValueString = java.lang.String.valueOf(dynamicLikeCount);

                // read dynamic.acclaimed == 1
                dynamicAcclaimedBoolean = dynamicAcclaimed == 1;

                // read "@" + (dynamic.nickname)
                nicknameValueString = "@"+(dynamicNickname);
                // read String.valueOf(dynamic.commentCount)
                commentCountValueString = java.lang.String.valueOf(dynamicCommentCount);
        }
        // Icons come from fixed drawables and are set only on a full rebind, since no setter marks
        // 0x200.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnComment.setIcon(getDrawableFromResource(getRoot(), com.valtefen.xsoft.x6.R.drawable.btn_dynamic_comment));
            this.btnLike.setIcon(getDrawableFromResource(getRoot(), com.valtefen.xsoft.x6.R.drawable.btn_dynamic_like));
            this.btnLog.setIcon(getDrawableFromResource(getRoot(), com.valtefen.xsoft.x6.R.drawable.btn_dynamic_operate_log));
            this.btnRetweet.setIcon(getDrawableFromResource(getRoot(), com.valtefen.xsoft.x6.R.drawable.btn_dynamic_retweet));
        }
        // One handler object goes to all four rows, and each row wraps it in its own click
        // listener.
        if ((dirtyFlags & 0x300L) != 0) {
            this.btnComment.setOnClick(onClick);
            this.btnLike.setOnClick(onClick);
            this.btnLog.setOnClick(onClick);
            this.btnRetweet.setOnClick(onClick);
        }
        // Example: setDynamic alone leaves dirtyFlags at 0x80. 0x80 & 0x280 is nonzero, so this
        // block runs, while 0x80 & 0x200 is zero, so the icons are not reloaded.
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnComment.setValue(commentCountValueString);
            this.btnLike.setChecked(dynamicAcclaimedBoolean);
            this.btnLike.setValue(likeCountValueString);
            this.btnRetweet.setValue(retweetCountValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareName, nicknameValueString);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Visibility is set on the log row's root view, so the whole row appears or
            // disappears.
            this.btnLog.getRoot().setVisibility(dialogSupportDynamicLogVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Link handling on the content text is set through a static adapter method whenever
            // the listener bit or the full-rebind bit is set; a null listener is passed on as it
            // is.
            com.valtefen.xsoft.x6.adapter.DynamicListAdapter.setLinkMovementListener(this.tvContent, linkMovementListener);
        }
        // Included bindings run last, after their values were set above, so their views update in
        // this same pass rather than on their own later rebind.
        executeBindingsOn(layoutVoiceInclude);
        executeBindingsOn(btnRetweet);
        executeBindingsOn(btnLike);
        executeBindingsOn(btnComment);
        executeBindingsOn(btnLog);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLike
        flag 1 (0x2L): btnRetweet
        flag 2 (0x4L): btnLog
        flag 3 (0x8L): layoutVoiceInclude
        flag 4 (0x10L): btnComment
        flag 5 (0x20L): showLog
        flag 6 (0x40L): linkMovementListener
        flag 7 (0x80L): dynamic
        flag 8 (0x100L): onClick
        flag 9 (0x200L): null
        flag 10 (0x400L): showLog ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showLog ? View.VISIBLE : View.GONE
    flag mapping end*/
}
