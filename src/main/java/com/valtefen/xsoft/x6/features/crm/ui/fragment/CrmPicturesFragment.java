/*
 * Opens a full-screen viewer for a list of picture paths. newIntent packs the list and the
 * starting index into arguments for a fragment host activity, and initData hands the list to the
 * shared preview adapter. Each path becomes a Uri, and empty paths become null.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valtefen.xsoft.x6.features.common.BasePicturesPreviewAdapter;
import com.valtefen.xsoft.x6.features.common.BasePicturesPreviewFragment;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.utils.StringUtils;

import java.util.ArrayList;

/**
 * 图片查看器
 */
public class CrmPicturesFragment extends BasePicturesPreviewFragment<String> {
    public static Intent newIntent(Context context, ArrayList<String> data, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        bundle.putInt("position", position);
        return NoActionBarFragmentActivity.newIntent(context, CrmPicturesFragment.class, bundle);
    }

    @Override
    public void initData() {
        // Only the list is read here; "position" stays in the arguments.
        ArrayList<String> data = getArguments().getStringArrayList("data");
        setAdapter(data);
    }

    @Override
    public BasePicturesPreviewAdapter<String> setupAdapter(ArrayList<String> data) {
        return new BasePicturesPreviewAdapter<String>(this, data) {
            @Override
            public Uri getUri(String path) {
                // A null or empty path gives a null Uri instead of parsing an empty string.
                return StringUtils.isNullOrEmpty(path) ? null : Uri.parse(path);
            }
        };
    }
}
