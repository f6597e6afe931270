/*
 * Implements the letter-row binding. The letter is shown in its own TextView, and the name, phone
 * and click handler are passed down to the included contact-row binding. The bits in mDirtyFlags
 * are 0x1 for a nested-binding change, 0x2 for the letter, 0x4 for the name, 0x8 for the handler,
 * 0x10 for the phone and 0x20 for a full invalidate. executeBindings pushes each flagged value to
 * the nested binding, whose setters flag it in turn, and then runs the nested pass at once.
 * invalidateAll, hasPendingBindings and the lifecycle owner are forwarded to the nested binding as
 * well.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;

public class ListPhoneContactLetterItemBindingImpl extends ListPhoneContactLetterItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Three binding slots. The contact-row layout is included inside slot 0, the LinearLayout
		// root, and its binding is stored at slot 2.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] { "list_phone_contact_item" },
				new int[] { 2 }, new int[] { R.layout.list_phone_contact_item });
		sViewsWithIds = null;
	}

	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;

	// dirty flag
	private long mDirtyFlags = -1L;

	@SuppressWarnings("UnusedDeclaration")
	public ListPhoneContactLetterItemBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds));
	}

	@SuppressWarnings("UnusedDeclaration")
	private ListPhoneContactLetterItemBindingImpl(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 covers the nested binding, which is observed as local field 0.
		super(bindingComponent, root, 1
				, (com.valtefen.xsoft.x6.databinding.ListPhoneContactItemBinding) bindings[2]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
		}
		// The nested row is invalidated too, so a full refresh also resets every view inside it.
		vItemContent.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Also reports pending work when only the nested binding has some left.
		if (vItemContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Handles the three ids shared with the contact row plus the letter's id. Any other id
		// returns false, and a value of the wrong type fails its cast.
		if (36 == variableId) {
			setLetter((String) variable);
		} else if (41 == variableId) {
			setName((String) variable);
		} else if (45 == variableId) {
			setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
		} else if (48 == variableId) {
			setPhone((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLetter(@Nullable String Letter) {
		this.mLetter = Letter;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	public void setName(@Nullable String Name) {
		this.mName = Name;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}

	@Override
	public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
		this.mOnClick = OnClick;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(45);
		super.requestRebind();
	}

	@Override
	public void setPhone(@Nullable String Phone) {
		this.mPhone = Phone;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that the nested binding uses the same lifecycle owner as this one.
		vItemContent.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		// Local field 0 is the contained vItemContent. Only its field id 0 marks this binding
		// dirty, with bit 0x1.
		case 0:
			return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.ListPhoneContactItemBinding) object,
					fieldId);
		}
		return false;
	}

	private boolean onChangeVItemContent(
			com.valtefen.xsoft.x6.databinding.ListPhoneContactItemBinding VItemContent, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				// Bit 0x1 appears in none of the masks in executeBindings. It only keeps a pass
				// pending, and that pass still ends by running the nested binding.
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
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String letter = mLetter;
		java.lang.String name = mName;
		com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
		java.lang.String phone = mPhone;


		// 0x22 is the letter bit or a full invalidate. mboundView1 is the only view here that
		// depends on the letter.
		if ((dirtyFlags & 0x22L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(
					this.mboundView1, letter);
		}
		if ((dirtyFlags & 0x24L) != 0) {

			// Example: setName alone leaves 0x4. That matches only 0x24 among the masks, so only
			// vItemContent.setName runs, which flags the name inside the nested binding.
			vItemContent.setName(name);
		}
		if ((dirtyFlags & 0x28L) != 0) {

			vItemContent.setOnClick(onClick);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			vItemContent.setPhone(phone);
		}
		// Runs the nested binding's pending updates immediately, after the values above were
		// handed over, so both levels change in the same pass.
		executeBindingsOn(vItemContent);
	}
}
