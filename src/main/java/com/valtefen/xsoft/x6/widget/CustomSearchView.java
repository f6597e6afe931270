/*
 * A SearchView that adds a text button as its last child, so it sits at the end of the search row.
 * Clicks on the button go to the OnCancelListener when one is set. The button text can be changed
 * after construction with setButtonText.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

/**
 * SearchView with a text button at its end ("取消" unless set otherwise) that reports to the
 * OnCancelListener.
 */
public class CustomSearchView extends SearchView {

    private TextView mButton;
    private OnCancelListener mOnCancelListener;

    public CustomSearchView(Context context) {
        this(context, null);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        // Passing searchViewStyle keeps the default SearchView styling when the view is inflated
        // from XML.
        this(context, attrs, androidx.appcompat.R.attr.searchViewStyle);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mButton = new TextView(context);
        mButton.setText("取消");
        mButton.setGravity(Gravity.CENTER);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 12 dp of horizontal padding, for example 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mButton.setPadding(padding, 0, padding, 0);
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing.
                if (mOnCancelListener != null) {
                    mOnCancelListener.onCancel(v);
                }
            }
        });
        // Added after super() has built the SearchView's own children, so the button comes last in
        // the row.
        addView(mButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setButtonText(String text) {
        mButton.setText(text);
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    public interface OnCancelListener {
        void onCancel(View v);
    }
}
