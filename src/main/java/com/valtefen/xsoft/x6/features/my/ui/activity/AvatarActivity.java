/*
 * Displays a user's avatar full screen with double-tap zoom and, when that user is the logged-in
 * one, lets them replace it. The user arrives as a parcelable extra put there by newIntent. The
 * options menu starts an image picker, the chosen image goes to a crop screen, and the crop output
 * path is handed to the presenter for upload. The presenter reports back through the
 * IUploadAvatarView methods, which reload the image and set the activity result to the new logo.
 * The crop path lives in a field saved across recreation, since the crop result reads the path
 * from that field and not from the returned intent.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.my.presenter.IUserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.UserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.ui.i.IUploadAvatarView;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.ImageUtils;
import com.android.common.activity.AppBaseActivity;
import com.android.common.views.zoomable.DoubleTapZoomableController;
import com.android.common.views.zoomable.ZoomableDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 *
 * 放大头像
 */

public class AvatarActivity extends AppBaseActivity implements IUploadAvatarView {

    /**
     * Request codes that let onActivityResult tell the picker result apart from the crop result.
     */
    private static final int REQUEST_AVATAR_CODE = 1;
    private static final int REQUEST_CROP_CODE = 2;

    public NBSTraceUnit _nbs_trace;
    /**
     * Set from the "user" extra in initData; handleUploadAvatar updates its logo in place.
     */
    public BaseUser mUser;
    private ZoomableDraweeView vAvatar;
    private IUserDetailPresenter mPresenter;
    /**
     * Crop output path returned by startCropActivity, saved in onSaveInstanceState and restored in
     * onCreate so the later crop result can still be uploaded if the activity was recreated
     * meanwhile.
     */
    private String mAvatarPath;

    /**
     * Created on the first show request and reused afterwards.
     */
    private ProgressDialog progressDialog;

    /**
     * Stores the user under the "user" key that initData reads back, so callers should build the
     * intent here to keep that key in step.
     */
    public static Intent newIntent(Context packageContext, BaseUser user) {
        Intent intent = new Intent(packageContext, AvatarActivity.class);
        intent.putExtra("user", user);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // A fresh start leaves the path null until a picked image is sent to cropping.
        if (savedInstanceState != null) {
            mAvatarPath = savedInstanceState.getString("avatarPath");
        }

        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_avatar);

        // initViews must run first because initData loads the image into vAvatar.
        initViews();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        User loginUser = DaoHelper.getUserDao().getLoginUser();
        // Only the logged-in user's own avatar gets the edit menu; for anyone else no items are
        // inflated, so the picker cannot be reached from the menu.
        if (mUser.getUid() == loginUser.getUid()) {
            getMenuInflater().inflate(R.menu.menu_avatar, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The up arrow is handled first and returns early so it never reaches the picker launch
        // below.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return true;
        }
        // Any item other than home opens the picker, limited to one image from the album or
        // camera.
        Intent intent = new AlbumPreviewFragment.Builder(this)
                .setType(AlbumPreviewFragment.Builder.TYPE_IMAGE_OR_CAMERA)
                .setMaxSelectedNumber(1)
                .build();
        startActivityForResult(intent, REQUEST_AVATAR_CODE);
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private void initViews() {
        vAvatar = findViewById(R.id.avatar);

        DoubleTapZoomableController controller = DoubleTapZoomableController.newInstance(this);
        // Allows zooming up to six times the fitted size.
        controller.setMaxScaleFactor(6f);
        controller.setEnabled(true);
        vAvatar.setZoomableController(controller);
    }

    private void initData() {
        mPresenter = new UserDetailPresenter(this);

        mUser = getIntent().getParcelableExtra("user");

        // The first load goes through getImageUri with the "img" argument, while an uploaded logo
        // is shown later through loadOriginalAvatar with the gender.
        FrescoUtil.loadImage(FrescoUtil.getImageUri(mUser.getLogo(), "img"), vAvatar);
    }

    /**
     * Returns the current logo under "data" with RESULT_OK so the caller can refresh its copy; it
     * is called only after a successful upload.
     */
    private void setResult() {
        Intent data = new Intent();
        data.putExtra("data", mUser.getLogo());
        setResult(RESULT_OK, data);
    }

    @Override
    public void handleUploadAvatar(String url) {
        // Skipped once the activity is finishing, so a late callback does not touch a closing
        // screen.
        if (isFinishing()) return;

        mUser.setLogo(url);

        FrescoUtil.loadOriginalAvatar(mUser.getLogo(), mUser.getGender(), vAvatar);
        setResult();
    }

    @Override
    public void handleUploadAvatarFailed(String message) {
        if (isFinishing()) return;

        showShortToast(message);
    }

    @Override
    public void showProgress(boolean show) {
        // A show request on a finishing activity is dropped, but a hide request still runs so an
        // open dialog can be dismissed.
        if (show && isFinishing()) return;

        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                // Cancelling the dialog with the back key also cancels the upload in the
                // presenter; touches outside do not cancel it.
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mPresenter.cancelUploadAvatar();
                    }
                });
            }

            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or crop is ignored, which leaves mAvatarPath as it was.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_AVATAR_CODE:
                if (data != null) {
                    ArrayList<MediaImage> result = data.getParcelableArrayListExtra("resultData");

                    // Only the first image is used, matching the picker's limit of one.
                    if (!result.isEmpty()) {
                        MediaImage image = result.get(0);
                        // The returned path is where the crop will be written; it is stored now
                        // and uploaded when REQUEST_CROP_CODE comes back.
                        mAvatarPath = ImageUtils.startCropActivity(this, image.getOriginalPath(), REQUEST_CROP_CODE);
                    }
                }
                break;

            case REQUEST_CROP_CODE:
                // The crop result intent is not read; the upload uses the path stored when the
                // crop was launched.
                mPresenter.uploadAvatar(mAvatarPath);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("avatarPath", mAvatarPath);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog before destruction so it is not left on a destroyed window.
        showProgress(false);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
