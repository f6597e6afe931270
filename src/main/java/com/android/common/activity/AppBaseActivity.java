package com.android.common.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's own screens; everything else they use sits in BaseActivity.
 */
public class AppBaseActivity extends BaseActivity {

    /**
     * Sets the layout as this screen's content and returns its binding.
     */
    public <T extends ViewDataBinding> T bindContentView(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }
}
