/*
 * Hosts an album preview fragment in the shared single-fragment layout; it adds no fragment
 * itself. The current fragment gets the first chance to handle the back key.
 */
package com.valtefen.xsoft.x6.features.photo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.R;
import com.android.common.activity.BaseActivity;
import com.android.common.fragment.BaseFragment;

/**
 * 承载 AlbumPreviewFragment（或其子类），由 AlbumPreviewFragment.Builder 打开
 */
public class AlbumPreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getFragment();
        // Only a BaseFragment whose own onBackPressed returns true keeps the activity open. Any
        // other fragment, or no fragment, gets the normal back behaviour.
        if (!(fragment instanceof BaseFragment) || !((BaseFragment) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
