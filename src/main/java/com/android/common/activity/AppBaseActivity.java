package com.android.common.activity;

/**
 * Base of the app's own screens; everything they use sits in BaseActivity.
 */
public class AppBaseActivity extends BaseActivity {
}
