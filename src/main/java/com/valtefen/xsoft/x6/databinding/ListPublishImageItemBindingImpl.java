/*
 * Implements the publish-image binding. setOnClick stores the handler, sets bit 0x1 and requests a
 * rebind. executeBindings then attaches the handler to the delete button through a reused
 * OnClickListenerImpl. Bit 0x2 marks a full invalidate, and the single update tests the mask 0x3,
 * so either bit triggers it. The picture view is found by id and is never changed by this binding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListPublishImageItemBindingImpl extends ListPublishImageItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The picture is registered by id at slot 2 of the 3-slot bindings array. Slot 0 is the
		// FrameLayout root and slot 1 is the delete button.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_picture, 2);
	}

	@NonNull
	private final android.widget.FrameLayout mboundView0;
	@Nullable
	private OnClickListenerImpl mOnClickListener;
	// dirty flag
	private long mDirtyFlags = -1L;

	@SuppressWarnings("UnusedDeclaration")
	public ListPublishImageItemBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds));
	}

	@SuppressWarnings("UnusedDeclaration")
	private ListPublishImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[1]
				, (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
		);
		// Only the tag-located views have their tags reset. The picture, found by id, keeps its
		// tag.
		this.btnDelete.setTag(null);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x2 alone is enough, because the only mask in
			// executeBindings, 0x3, includes it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the click-handler id is recognised. Other ids return false, and a value that is not
		// a ClickHandlers fails the cast.
		if (45 == variableId) {
			setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
		this.mOnClick = OnClick;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(45);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
		android.view.View.OnClickListener androidViewViewOnClickListenerOnClick = null;

		// With a null handler the listener stays null, so the delete button's earlier listener is
		// removed. Otherwise the cached OnClickListenerImpl receives the new handler and is
		// reused.
		if ((dirtyFlags & 0x3L) != 0) {

			if (onClick != null) {
				// read onClick::onClick(android.view.View)
				androidViewViewOnClickListenerOnClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl())
						: mOnClickListener).setValue(onClick));
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.btnDelete.setOnClickListener(androidViewViewOnClickListenerOnClick);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements
			android.view.View.OnClickListener {
		private com.valtefen.xsoft.x6.listener.ClickHandlers value;

		/**
		 * Returning null for a null handler lets executeBindings attach no listener instead of one
		 * holding null.
		 */
		public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View view) {
			// The handler call is bracketed by instrumentation hooks. With no finally block, the
			// exit hook is skipped if the handler throws.
			com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
			value.onClick(view);
			com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
		}
	}
}
