/*
 * Maps fifteen view slots of the dynamic detail header once, one of them the nested voice binding,
 * and binds nothing of its own beyond keeping that nested binding in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the nested binding
 * after handling this binding's own dirty bits. A change reported by the nested binding arrives
 * through onFieldChange as local field 0 and sets bit 0x1, which schedules a pass that re-executes
 * the nested binding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListDynamicDetailHeaderBindingImpl extends ListDynamicDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 15 matches the count passed to mapBindings; the include is recorded under the root
    // at slot 0 and its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[] {"layout_voice"},
            new int[] {1},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_voice});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 14 for views found by id; the constructor casts each slot to the matching field
    // type.
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.tv_business_name, 5);
    sViewsWithIds.put(R.id.v_dynamic_content, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.btn_detail, 8);
    sViewsWithIds.put(R.id.ll_knowledge, 9);
    sViewsWithIds.put(R.id.picture, 10);
    sViewsWithIds.put(R.id.tv_knowledge_title, 11);
    sViewsWithIds.put(R.id.fragment_container, 12);
    sViewsWithIds.put(R.id.simpleDraweeView, 13);
    sViewsWithIds.put(R.id.v_images, 14);
  }
  @NonNull
  private final android.widget.LinearLayout boundView0;

  private long mDirtyFlags = -1L;
  public ListDynamicDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ListDynamicDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing the nested voice binding.
    super(bindingComponent, root, 1
        , (com.valtefen.xsoft.x6.widget.AvatarDrawableView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (com.valtefen.xsoft.x6.widget.DynamicContentLayout) bindings[6]
        , (com.android.common.widget.NineGridLayout) bindings[14]
        );
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then records this binding on the root view.
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks this binding fully dirty and invalidates the nested binding too, so both rebind on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    layoutVoiceInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here even when this binding has no
    // dirty bits.
    if (layoutVoiceInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the nested binding observes under the same lifecycle as its
    // parent.
    layoutVoiceInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutVoiceInclude((com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutVoiceInclude(com.valtefen.xsoft.x6.databinding.LayoutVoiceBinding LayoutVoiceInclude, int fieldId) {
      // field id 0 stands for a change of the whole included binding
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              // Setting this bit makes hasPendingBindings report true until the next
              // executeBindings clears it.
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The flags are taken and cleared under the lock first, so a change made during this pass
    // marks a new one; the binding work itself is running the nested voice binding's pending
    // bindings.
    executeBindingsOn(layoutVoiceInclude);
  }
}
