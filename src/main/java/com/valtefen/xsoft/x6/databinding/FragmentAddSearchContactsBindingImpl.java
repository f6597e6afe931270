/*
 * Binds three inputs to a search panel: a search string, an empty-state flag and a ClickHandlers.
 * The setters mark bits 0x1, 0x2 and 0x4, and invalidateAll marks 0x8. executeBindings applies
 * each input only when its mask matches: 0x9 for the text, 0xa for the flag and 0xc for the
 * listener. mboundView2 shows the search text, and vSearch is hidden when that text is null or
 * empty. mboundView3 is hidden when the flag is true, and vSearch forwards taps to the handler.
 * The recycler and loading views are only exposed for callers to drive.
 */
package com.valtefen.xsoft.x6.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * FragmentAddSearchContactsBindingImpl
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class FragmentAddSearchContactsBindingImpl extends FragmentAddSearchContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views without a binding tag are located by id and placed at fixed slots: the recycler at
    // index 4 and the loading view at index 5.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    static {
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.v_loading, 5);
    }

    /**
     * Instantiates a new Fragment add search contacts binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FragmentAddSearchContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Indices 0 to 3 are tagged layout views, and 4 and 5 come from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddSearchContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 becomes vContent, 1 vSearch, 4 the recycler and 5 the loading view. Indices 2
        // and 3 are kept privately below.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (com.android.common.views.LoadingView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vContent.setTag(null);
        this.vSearch.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of masks 0x9, 0xa and 0xc, so a full invalidation refreshes every bound
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Id 51 carries the search text, 27 the empty flag and 45 the handler. Anything else
        // returns false.
        if (51 == variableId) {

            setSearchText((String) variable);
        }
        else if (27 == variableId) {

            // A null variable here throws NullPointerException on unboxing.
            setIsEmpty((boolean) variable);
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
    public void setSearchText(@Nullable String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            // Only mask 0x9 contains 0x1, so a text change touches mboundView2 and vSearch
            // visibility and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xa, which controls mboundView3 visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0xc, so a handler change rewires vSearch's listener
            // only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the same lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = mSearchText;
        int isEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;
        boolean isEmpty = mIsEmpty;
        int textUtilsIsEmptySearchTextViewGONEViewVISIBLE = 0;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        if ((dirtyFlags & 0x9L) != 0) {

                // TextUtils.isEmpty is true for both null and "". For example, setSearchText("")
                // gives flags 0x1, the 0x9 branch runs, and vSearch becomes GONE.
                boolean textUtilsIsEmptySearchText = TextUtils.isEmpty(searchText);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(textUtilsIsEmptySearchText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(searchText) ? View.GONE : View.VISIBLE
                textUtilsIsEmptySearchTextViewGONEViewVISIBLE = ((textUtilsIsEmptySearchText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A true flag hides mboundView3 with GONE, and false shows it with VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                if ((dirtyFlags & 0xaL) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The single listener is created once and reused. A null handler leaves vSearch with a
        // null listener.
        if ((dirtyFlags & 0xcL) != 0) {

            if (onClick != null) {
                // read onClick.onClick(android.view.View)
                onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
            }
        }
        // The text and vSearch visibility are updated together, so the panel is hidden exactly
        // when the text it would show is empty.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, searchText);
            this.vSearch.setVisibility(textUtilsIsEmptySearchTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Updated only when 0x2 or 0x8 was set.
            this.mboundView3.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // vSearch is the only view here that receives the click listener.
            this.vSearch.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);

            // The handler receives the tapped view, which is always vSearch here, between the
            // instrumentation's enter and exit calls.
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
