/*
 * Binds the fragment_my layout, which embeds six included item bindings, to one click handler. In
 * a shared dirty mask, bits 0x1 to 0x20 record a change reported by an included binding, 0x40 a
 * new handler and 0x80 a full refresh. Setters and onFieldChange set these bits, and
 * executeBindings copies and clears them under the object lock. Each pass wires the handler into
 * three plain views through one reused OnClickListenerImpl and into five item bindings directly.
 * The items' fixed icons and names load only on a full refresh, and then each included binding
 * runs its own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also act on all six
 * included bindings.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // All six includes sit inside the view at slot 1 and bind to slots 5 to 10, matched by
    // position across the three parallel arrays; the whole array has 20 slots.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, 
        new String[] {"list_my_item", "list_my_customer_service_item_new", "list_my_item", "list_my_item", "list_my_item", "list_my_item"},
        new int[] {5, 6, 7, 8, 9, 10},
        new int[] {com.valtefen.xsoft.x6.R.layout.list_my_item, com.valtefen.xsoft.x6.R.layout.list_my_customer_service_item_new, com.valtefen.xsoft.x6.R.layout.list_my_item, com.valtefen.xsoft.x6.R.layout.list_my_item, com.valtefen.xsoft.x6.R.layout.list_my_item, com.valtefen.xsoft.x6.R.layout.list_my_item});
    // Slots 11 to 19 hold views that have ids but no bound expression.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.refresh_layout, 11);
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.avatar, 12);
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.iv_gender, 13);
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.tv_username, 14);
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_business, 15);
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.tv_business_count, 16);
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.tv_business_name, 17);
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_toolbar, 18);
    sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.my_loading_view, 19);
  }

  /**
   * The root at slot 0 and the container of the includes at slot 1, neither of which the base
   * class exposes.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Created on the first pass that has a non-null handler, then reused with only its target
   * swapped.
   */
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  /**
   * Six observed local fields, one per included binding, match the ids 0 to 5 that onFieldChange
   * switches on; every cast reads a fixed slot, so these indices must agree with sIncludes,
   * sViewsWithIds and the layout's tags.
   */
  private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (com.android.common.views.LoadingView) bindings[19]
        , (com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (com.valtefen.xsoft.x6.databinding.ListMyCustomerServiceItemNewBinding) bindings[6]
        , (com.valtefen.xsoft.x6.databinding.ListMyItemBinding) bindings[5]
        , (com.valtefen.xsoft.x6.databinding.ListMyItemBinding) bindings[7]
        , (com.valtefen.xsoft.x6.databinding.ListMyItemBinding) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (com.valtefen.xsoft.x6.databinding.ListMyItemBinding) bindings[8]
        , (com.valtefen.xsoft.x6.databinding.ListMyItemBinding) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[18]
        );
    // Clears the tags that mapBindings used to find these views, before the root receives this
    // binding's tag.
    this.btnManagement.setTag(null);
    this.btnWatch.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.vItemUser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x80, which falls inside both the 0xc0 and 0x80 checks of executeBindings, and
   * invalidates every included binding so they also rewrite everything in the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    vItemDynamic.invalidateAll();
    vItemCustomerService.invalidateAll();
    vItemHelpCenter.invalidateAll();
    vItemVideoCourse.invalidateAll();
    vItemWater.invalidateAll();
    vItemSetting.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding has an unconsumed dirty bit or any included binding still reports
   * pending work; the checks stop at the first true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (vItemDynamic.hasPendingBindings()) {
      return true;
    }
    if (vItemCustomerService.hasPendingBindings()) {
      return true;
    }
    if (vItemHelpCenter.hasPendingBindings()) {
      return true;
    }
    if (vItemVideoCourse.hasPendingBindings()) {
      return true;
    }
    if (vItemWater.hasPendingBindings()) {
      return true;
    }
    if (vItemSetting.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only the click handler id is accepted; every other id returns false, and a value of the wrong
   * type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The id given to notifyPropertyChanged must stay equal to the one that setVariable checks.
   */
  @Override
  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  /**
   * Hands the same owner to each included binding, so all of them observe under this binding's
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vItemDynamic.setLifecycleOwner(lifecycleOwner);
    vItemCustomerService.setLifecycleOwner(lifecycleOwner);
    vItemHelpCenter.setLifecycleOwner(lifecycleOwner);
    vItemVideoCourse.setLifecycleOwner(lifecycleOwner);
    vItemWater.setLifecycleOwner(lifecycleOwner);
    vItemSetting.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId says which included binding reported: 0 video course, 1 setting, 2 dynamic, 3
   * water, 4 customer service, 5 help center; an unknown id returns false, so no rebind follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVItemVideoCourse((com.valtefen.xsoft.x6.databinding.ListMyItemBinding) object, fieldId);
      case 1 :
        return onChangeVItemSetting((com.valtefen.xsoft.x6.databinding.ListMyItemBinding) object, fieldId);
      case 2 :
        return onChangeVItemDynamic((com.valtefen.xsoft.x6.databinding.ListMyItemBinding) object, fieldId);
      case 3 :
        return onChangeVItemWater((com.valtefen.xsoft.x6.databinding.ListMyItemBinding) object, fieldId);
      case 4 :
        return onChangeVItemCustomerService((com.valtefen.xsoft.x6.databinding.ListMyCustomerServiceItemNewBinding) object, fieldId);
      case 5 :
        return onChangeVItemHelpCenter((com.valtefen.xsoft.x6.databinding.ListMyItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * As in the five handlers below, only fieldId 0 sets this item's bit and returns true to request
   * a rebind; a change to any other field is ignored.
   */
  private boolean onChangeVItemVideoCourse(com.valtefen.xsoft.x6.databinding.ListMyItemBinding VItemVideoCourse, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVItemSetting(com.valtefen.xsoft.x6.databinding.ListMyItemBinding VItemSetting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVItemDynamic(com.valtefen.xsoft.x6.databinding.ListMyItemBinding VItemDynamic, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVItemWater(com.valtefen.xsoft.x6.databinding.ListMyItemBinding VItemWater, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVItemCustomerService(com.valtefen.xsoft.x6.databinding.ListMyCustomerServiceItemNewBinding VItemCustomerService, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVItemHelpCenter(com.valtefen.xsoft.x6.databinding.ListMyItemBinding VItemHelpCenter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copying and zeroing the mask in one locked step means a change arriving after the copy sets
   * bits in a fresh mask and causes another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
    android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

    // 0xc0 is the handler bit 0x40 plus the full-refresh bit 0x80: setOnClick alone leaves 0x40,
    // and 0x40 & 0xc0 is nonzero, so the listener is rebuilt.
    if ((dirtyFlags & 0xc0L) != 0) {


        // A null handler leaves the local null, which clears the three views' listeners and passes
        // null to the item bindings.
        if (onClick != null) {
            // read onClick::onClick
            onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
        }
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        this.btnManagement.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        this.btnWatch.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        // The item bindings receive the handler itself rather than the wrapper;
        // vItemCustomerService receives none.
        this.vItemDynamic.setOnClick(onClick);
        this.vItemHelpCenter.setOnClick(onClick);
        this.vItemSetting.setOnClick(onClick);
        this.vItemUser.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        this.vItemVideoCourse.setOnClick(onClick);
        this.vItemWater.setOnClick(onClick);
    }
    // Resources are read only on a full refresh: with a mask of 0x40 this block is skipped, since
    // 0x40 & 0x80 is 0. The customer service item gets an icon but no name.
    if ((dirtyFlags & 0x80L) != 0) {

        this.vItemCustomerService.setIcon(getDrawableFromResource(getRoot(), R.drawable.pic_customer_servie_default));
        this.vItemDynamic.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_dynamic));
        this.vItemDynamic.setName(getRoot().getResources().getString(R.string.my_dynamic));
        this.vItemHelpCenter.setIcon(getDrawableFromResource(getRoot(), R.drawable.pic_mine_help_center));
        this.vItemHelpCenter.setName(getRoot().getResources().getString(R.string.help_center));
        this.vItemSetting.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_setting));
        this.vItemSetting.setName(getRoot().getResources().getString(R.string.setting));
        this.vItemVideoCourse.setIcon(getDrawableFromResource(getRoot(), R.drawable.pic_video_course));
        this.vItemVideoCourse.setName(getRoot().getResources().getString(R.string.video_course));
        this.vItemWater.setIcon(getDrawableFromResource(getRoot(), R.drawable.pic_water_icon));
        this.vItemWater.setName(getRoot().getResources().getString(R.string.water_set));
    }
    // Each included binding runs its pending pass here, in this fixed order, so its views show the
    // values set above within the same pass.
    executeBindingsOn(vItemDynamic);
    executeBindingsOn(vItemCustomerService);
    executeBindingsOn(vItemHelpCenter);
    executeBindingsOn(vItemVideoCourse);
    executeBindingsOn(vItemWater);
    executeBindingsOn(vItemSetting);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickHandlers value;
    /**
     * Returns null for a null handler so the result can go straight to setOnClickListener and
     * clear it.
     */
    public OnClickListenerImpl setValue(ClickHandlers value) {
      this.value = value;
      return value == null ? null : this;
    }
    /**
     * Three views share this listener, so the handler receives the clicked view to tell them
     * apart; instrumentation enter and exit calls surround the dispatch.
     */
    @Override
    public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
      this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vItemVideoCourse
      flag 1 (0x2L): vItemSetting
      flag 2 (0x4L): vItemDynamic
      flag 3 (0x8L): vItemWater
      flag 4 (0x10L): vItemCustomerService
      flag 5 (0x20L): vItemHelpCenter
      flag 6 (0x40L): onClick
      flag 7 (0x80L): null
    flag mapping end*/
}
