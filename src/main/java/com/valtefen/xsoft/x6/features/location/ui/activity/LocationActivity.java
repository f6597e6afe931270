/*
 * Opens the map picker as soon as the activity is created and passes its pick back to whoever
 * started this activity. onCreate starts the picker only on a fresh start. onActivityResult turns
 * the returned LatLngAddress into a WebLocationBean under the same "resultData" key and finishes
 * once the picker returns.
 */
package com.valtefen.xsoft.x6.features.location.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.entity.WebLocationBean;
import com.valtefen.xsoft.x6.features.location.ui.fragment.ChatLocationFragment;
import com.android.common.activity.BaseActivity;

/**
 * 选择地理位置（网页和客户位置用）：在地图选点页选好位置后，以 WebLocationBean 放在 "resultData" 返回。
 */
public class LocationActivity extends BaseActivity {
    private static final int REQUEST_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the picker launched earlier is still pending, so launching it again
        // would stack a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(ChatLocationFragment.newIntent(this), REQUEST_LOCATION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LOCATION) {
            return;
        }
        // A cancelled picker may return no Intent, so a null data is handled like a missing
        // location.
        LatLngAddress location = data != null ? (LatLngAddress) data.getParcelableExtra("resultData") : null;
        if (resultCode == Activity.RESULT_OK && location != null) {
            WebLocationBean bean = new WebLocationBean();
            bean.setmLatitude(location.getLatitude());
            bean.setmLongitude(location.getLongitude());
            bean.setmAddrStr(location.getAddress());
            Intent result = new Intent();
            result.putExtra("resultData", bean);
            setResult(Activity.RESULT_OK, result);
        }
        // Finishes whether or not a location came back; without setResult the caller gets the
        // default RESULT_CANCELED.
        finish();
    }
}
