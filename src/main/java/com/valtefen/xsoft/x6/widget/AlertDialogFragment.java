/*
 * Shows an AlertDialog whose buttons are set up by a parcelable Builder. Builder.show stores the
 * builder in the fragment's arguments bundle and shows the fragment. onCreate reads the builder
 * back into mBuilder. onCreateDialog adds each button whose background resource is nonzero, and
 * onStart styles those same buttons once the dialog has created their views. Text, icons and
 * backgrounds survive recreation because they travel in the parcel in a fixed field order; the
 * Context does not.
 */
package com.valtefen.xsoft.x6.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class AlertDialogFragment extends DialogFragment {
	private final static String LOG_TAG = "AlertDialogFragment";

	/**
	 * Bundle key that Builder.show writes the builder under and onCreate reads it from.
	 */
	private final static String KEY_ALERT_BUILDER = "alertBuilder";
	/**
	 * Filled in onCreate from the arguments bundle; onCreateDialog and onStart both read it.
	 */
	private Builder mBuilder;
	/**
	 * These three fields are taken from the shown dialog in onStart; each is null for a button
	 * kind that onCreateDialog did not add.
	 */
	private Button negativeButton;
	private Button positiveButton;
	private Button neutralButton;

	/**
	 * Every button added in onCreateDialog shares this listener; its body is empty, so a click
	 * does nothing beyond AlertDialog's own dismissal.
	 */
	private DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are restored when the fragment is recreated, so this reads the same bundle
		// that show filled, decoded through Builder.CREATOR.
		mBuilder = getArguments().getParcelable(KEY_ALERT_BUILDER);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle("提示")
				.setMessage("123");

		// Without text, the label is a single space rather than empty so that AlertDialog creates
		// the button. onStart relies on exactly these three conditions.
		if (mBuilder.negativeButtonBackground != 0) {
			builder.setNegativeButton(label(mBuilder.negativeButtonText), onClick);
		}
		if (mBuilder.positiveButtonBackground != 0) {
			builder.setPositiveButton(label(mBuilder.positiveButtonText), onClick);
		}
		if (mBuilder.neutralButtonBackground != 0) {
			builder.setNeutralButton(label(mBuilder.neutralButtonText), onClick);
		}

		Log.i(LOG_TAG, "onCreateDialog");

		return builder.create();
	}

	/**
	 * Examples: null gives " ", "" gives " ", and "OK" stays "OK".
	 */
	private static String label(String text) {
		return text == null || text.isEmpty() ? " " : text;
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.i(LOG_TAG, "onStart");

		// super.onStart has shown the dialog, so its button views exist by now and getButton can
		// return them.
		AlertDialog dialog = (AlertDialog) getDialog();
		negativeButton = dialog.getButton(Dialog.BUTTON_NEGATIVE);
		positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

		// Each branch below repeats its kind's nonzero-background test, because getButton returns
		// null for a button that was never added.
		if (mBuilder != null) {
			Log.i(LOG_TAG, "onStart " + mBuilder.toString());
			if (mBuilder.negativeButtonBackground != 0) {
				negativeButton.setBackgroundResource(mBuilder.negativeButtonBackground);
				if (mBuilder.negativeButtonIcon != 0) {
					// The icon goes on the start (left) side at its intrinsic size, and only on a
					// button whose background is also set.
					negativeButton.setCompoundDrawablesWithIntrinsicBounds(mBuilder.negativeButtonIcon, 0, 0, 0);
				}
			}
			if (mBuilder.positiveButtonBackground != 0) {
				positiveButton.setBackgroundResource(mBuilder.positiveButtonBackground);
				if (mBuilder.positiveButtonIcon != 0) {
					positiveButton.setCompoundDrawablesWithIntrinsicBounds(mBuilder.positiveButtonIcon, 0, 0, 0);
				}
			}
			if (mBuilder.neutralButtonBackground != 0) {
				neutralButton.setBackgroundResource(mBuilder.neutralButtonBackground);
				if (mBuilder.neutralButtonIcon != 0) {
					neutralButton.setCompoundDrawablesWithIntrinsicBounds(mBuilder.neutralButtonIcon, 0, 0, 0);
				}
			}
		}

	}

	/**
	 * Fluent holder of text, icon resource and background resource for the negative, positive and
	 * neutral buttons. A zero background means that button is not created at all.
	 */
	public static class Builder implements Parcelable {

		private String negativeButtonText;
		private int negativeButtonIcon;
		private String positiveButtonText;
		private int positiveButtonIcon;
		private String neutralButtonText;
		private int neutralButtonIcon;
		private int negativeButtonBackground;
		private int positiveButtonBackground;
		private int neutralButtonBackground;

		/**
		 * Used only to resolve string resource ids. It is not parceled, so a builder rebuilt from
		 * a parcel has a null context.
		 */
		private Context mContext;

		/**
		 * Always points at this instance; every setter returns it for chaining.
		 */
		private Builder builder;

		public Builder(Context context) {
			this.mContext = context;
			builder = this;
		}

		public Builder setNegativeButtonText(@StringRes int resId) {
			// The string is resolved now, so the parcel carries the resolved text rather than the
			// resource id.
			this.negativeButtonText = mContext.getResources().getString(resId);
			return builder;
		}

		public Builder setNegativeButtonText(String text) {
			this.negativeButtonText = text;
			return builder;
		}

		public Builder setPositiveButtonText(@StringRes int resId) {
			this.positiveButtonText = mContext.getResources().getString(resId);
			return builder;
		}

		public Builder setPositiveButtonText(String text) {
			this.positiveButtonText = text;
			return builder;
		}

		public Builder setNeutralButtonText(@StringRes int resId) {
			this.neutralButtonText = mContext.getResources().getString(resId);
			return builder;
		}

		public Builder setNeutralButtonText(String text) {
			this.neutralButtonText = text;
			return builder;
		}

		public Builder setNegativeButtonIcon(int resId) {
			this.negativeButtonIcon = resId;
			return builder;
		}

		public Builder setPositiveButtonIcon(int resId) {
			this.positiveButtonIcon = resId;
			return builder;
		}

		public Builder setNeutralButtonIcon(int resId) {
			this.neutralButtonIcon = resId;
			return builder;
		}

		public Builder setNegativeButtonBackground(int resId) {
			this.negativeButtonBackground = resId;
			return builder;
		}

		public Builder setPositiveButtonBackground(int resId) {
			this.positiveButtonBackground = resId;
			return builder;
		}

		public Builder setNeutralButtonBackground(int resId) {
			this.neutralButtonBackground = resId;
			return builder;
		}

		/**
		 * Each call makes a new fragment and gives it this builder through its arguments, so the
		 * dialog can be rebuilt after recreation.
		 */
		public AlertDialogFragment show(FragmentManager fm, String tag) {
			AlertDialogFragment fragment = new AlertDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable(KEY_ALERT_BUILDER, this.builder);
			fragment.setArguments(bundle);
			fragment.show(fm, tag);

			return fragment;
		}

		/**
		 * Lists only the three backgrounds, which are the values that decide which buttons exist;
		 * onStart logs it.
		 */
		@Override
		public String toString() {
			return "Builder{" +
					"negativeButtonBackground=" + negativeButtonBackground +
					", positiveButtonBackground=" + positiveButtonBackground +
					", neutralButtonBackground=" + neutralButtonBackground +
					'}';
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The write order here must match the read order in Builder(Parcel) exactly, field by
			// field.
			dest.writeString(this.negativeButtonText);
			dest.writeInt(this.negativeButtonIcon);
			dest.writeString(this.positiveButtonText);
			dest.writeInt(this.positiveButtonIcon);
			dest.writeString(this.neutralButtonText);
			dest.writeInt(this.neutralButtonIcon);
			dest.writeInt(this.negativeButtonBackground);
			dest.writeInt(this.positiveButtonBackground);
			dest.writeInt(this.neutralButtonBackground);
		}

		/**
		 * Reads in the order writeToParcel writes. mContext stays null because it is never
		 * written.
		 */
		protected Builder(Parcel in) {
			this.negativeButtonText = in.readString();
			this.negativeButtonIcon = in.readInt();
			this.positiveButtonText = in.readString();
			this.positiveButtonIcon = in.readInt();
			this.neutralButtonText = in.readString();
			this.neutralButtonIcon = in.readInt();
			this.negativeButtonBackground = in.readInt();
			this.positiveButtonBackground = in.readInt();
			this.neutralButtonBackground = in.readInt();
		}

		/**
		 * Bundle.getParcelable in onCreate uses this CREATOR to rebuild the builder.
		 */
		public static final Creator<Builder> CREATOR = new Creator<Builder>() {
			@Override
			public Builder createFromParcel(Parcel source) {
				return new Builder(source);
			}

			@Override
			public Builder[] newArray(int size) {
				return new Builder[size];
			}
		};
	}

}
