/*
 * Opens a full-screen pager of images given as URI strings, hosted in a
 * NoActionBarFragmentActivity. newIntent packs the list under "data" and the start index under
 * "position". initData hands the list to the base class, which reads "position" from the same
 * arguments, and each string is parsed into a Uri for loading.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valtefen.xsoft.x6.features.common.BasePicturesPreviewAdapter;
import com.valtefen.xsoft.x6.features.common.BasePicturesPreviewFragment;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;

import java.util.ArrayList;

public class PicturesPreviewFragment extends BasePicturesPreviewFragment<String> {
    public static Intent newIntent(Context context, ArrayList<String> data, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        bundle.putInt("position", position);
        return NoActionBarFragmentActivity.newIntent(context, PicturesPreviewFragment.class, bundle);
    }

    @Override
    public void initData() {
        // Without arguments the list stays null, which the adapter treats as zero pages.
        ArrayList<String> images = null;
        if (getArguments() != null) {
            images = getArguments().getStringArrayList("data");
        }
        setAdapter(images);
    }

    @Override
    public BasePicturesPreviewAdapter<String> setupAdapter(ArrayList<String> data) {
        return new BasePicturesPreviewAdapter<String>(this, data) {
            @Override
            public Uri getUri(String s) {
                return Uri.parse(s);
            }
        };
    }
}
