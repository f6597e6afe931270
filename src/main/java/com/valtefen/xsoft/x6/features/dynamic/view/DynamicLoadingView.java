/*
 * A horizontally centered LinearLayout that fills itself with a data-bound loading layout and
 * shows either a progress state or a response message. setMessage and showProgress each change one
 * of the two states. The whole view is hidden only when neither state is still visible, so callers
 * can switch either one off without clearing the other.
 */
package com.valtefen.xsoft.x6.features.dynamic.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutDynamicLoadingBinding;

public class DynamicLoadingView extends LinearLayout {
    private LayoutDynamicLoadingBinding binding;

    public DynamicLoadingView(Context context) {
        this(context, null);
    }

    public DynamicLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DynamicLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attaching to this view means the inflated layout's children become children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_dynamic_loading, this, true);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Resolves the string resource and hands it to the String overload, so both behave the same.
     */
    public void setMessage(int resId, boolean isShowProgress) {
        String message = getResources().getString(resId);
        setMessage(message, isShowProgress);
    }

    public void setMessage(String message, boolean isShowProgress) {
        binding.setMessage(message);
        // The flag decides whether the message text is visible, so passing false hides the text
        // itself.
        binding.tvResponseMessage.setVisibility(isShowProgress ? VISIBLE : GONE);

        if (isShowProgress) {
            setVisibility(VISIBLE);
        } else {
            // The view stays visible while the binding still shows progress, so clearing a message
            // cannot hide a running progress indicator.
            if (!binding.getShowProgress()) {
                setVisibility(GONE);
            }
        }
    }

    public void showProgress(boolean isShowProgress) {
        binding.setShowProgress(isShowProgress);

        if (isShowProgress) {
            setVisibility(VISIBLE);
            // Showing progress always hides any message text, so this call never leaves both on
            // screen.
            binding.tvResponseMessage.setVisibility(GONE);
        } else {
            // When progress stops, the view stays visible if a message is still shown, for example
            // after setMessage(text, true).
            if (binding.tvResponseMessage.getVisibility() == GONE) {
                setVisibility(GONE);
            }
        }
    }
}
