/*
 * Shows the logged-in user's profile (name, gender, birthday, city and avatar), read from the
 * stored user each time the screen resumes. Tapping a row opens a sub-screen, and because the data
 * is reloaded in onResume, changes those screens save to the DAO appear when the user comes back.
 * Changing the avatar goes through three steps: an album picker returns an image, a crop screen
 * writes to mAvatarPath, and the presenter uploads that file. The presenter then calls
 * handleUploadAvatar, which stores the returned path on the user and shows the cropped file.
 * mAvatarPath is kept in the saved state so the upload step still has it if the activity is
 * recreated during cropping.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ActivityEditMyInfoBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.features.my.presenter.IUserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.UserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.ui.i.IUserDetailView;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.ImageUtils;
import com.android.common.activity.AppBaseActivity;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;

public class EditMyInfoActivity extends AppBaseActivity implements IUserDetailView, ClickHandlers {

    private static final String TAG = "UserDetailFragment";
    /**
     * Used both for the username screen and for the city screen. onActivityResult does not handle
     * this code; both rows refresh through onResume.
     */
    private static final int REQUEST_EDIT_NAME_CODE = 1;
    private static final int REQUEST_SELECTED_AVATAR_CODE = 2;
    private static final int REQUEST_CROP_AVATAR_CODE = 3;
    /**
     * Passed when opening the avatar preview. onActivityResult does not handle this result.
     */
    private static final int REQUEST_PREVIEW_AVATAR_CODE = 4;
    private static final int REQUEST_UPDATE_GENDER_CODE = 5;

    public NBSTraceUnit _nbs_trace;
    private ActivityEditMyInfoBinding binding;
    private IUserDetailPresenter mPresenter;
    /**
     * Set when the crop screen starts, and read when the crop result arrives and again when the
     * upload succeeds.
     */
    private String mAvatarPath; // 剪裁头像的路径
    /**
     * Kept only until initData reads the saved avatar path back from it.
     */
    private Bundle mSavedInstanceState;
    private User loginUser;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setDisplayHomeAsUpEnabled(true);
        binding = bindContentView(R.layout.activity_edit_my_info);
        // Layout click bindings send every tappable row to onClick below.
        binding.setOnClick(this);
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the crop output path, because the activity may be recreated while the crop screen
        // is in front, and the crop result alone does not carry it back.
        outState.putString("filePath", mAvatarPath);
    }

    private void initData() {
        mPresenter = new UserDetailPresenter(EditMyInfoActivity.this);
        // The bundle is null on a first launch, so mAvatarPath stays null until a crop starts.
        if (mSavedInstanceState != null) {
            mAvatarPath = mSavedInstanceState.getString("filePath");
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        loginUser = DaoHelper.getUserDao().getLoginUser();
        // Every field is read from the freshly loaded user, so edits saved by the sub-screens show
        // up here without parsing their result intents.
        binding.vUsername.setValue(loginUser.getNameOrNickname());
        binding.vGender.setValue(loginUser.getGender());
        binding.vBirthday.setValue(loginUser.getBirthday());
        binding.vCity.setValue(loginUser.getCity());
        FrescoUtil.loadThumbAvatar(loginUser.getLogo(), loginUser.getGender(), binding.avatar);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void handleUserDetail(UserDetail userDetail) {
        // Only the finishing check runs, so the profile fields come from onResume alone.
        if (isFinishing()) return;
    }

    @Override
    public void handleUserDetailFailed(String message) {
        if (isFinishing()) return;
    }

    @Override
    public void handleUploadAvatar(String path) {
        if (isFinishing()) return;
        // The path passed in by the presenter becomes the user's logo and is saved at once, so the
        // next onResume shows it.
        loginUser.setLogo(path);
        DaoHelper.getUserDao().update(loginUser);
        Uri uri = Uri.fromFile(new File(mAvatarPath));
        // Clears any image cached for the crop file's Uri, so the reload below decodes the new
        // file rather than an earlier image stored under the same Uri.
        ImagePipelineFactory.getInstance().getImagePipeline().evictFromCache(uri);
        FrescoUtil.loadImage(uri, binding.avatar);
    }

    @Override
    public void handleUploadAvatarFailed(String message) {
        if (isFinishing()) return;
        showShortToast(message);
    }

    @Override
    public void showProgress(boolean isShow) {
        // While the activity is finishing, requests to show are ignored but requests to hide still
        // go through, so a dialog already on screen can be dismissed.
        if (isShow && isFinishing()) return;

        if (isShow) {
            if (progressDialog == null) {
                // Built once and reused. It can be cancelled with the back key but not by touching
                // outside it.
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECTED_AVATAR_CODE:
                    if (result != null) {
                        ArrayList<MediaImage> selectionList =
                                result.getParcelableArrayListExtra("resultData");
                        if (!selectionList.isEmpty()) {
                            // Starts cropping the original image and keeps the crop output path
                            // that it returns. That path is what the crop result case uploads
                            // later.
                            mAvatarPath = ImageUtils
                                    .startCropActivity(this, selectionList.get(0).getOriginalPath(),
                                            REQUEST_CROP_AVATAR_CODE);
                        }
                    }
                    break;
                case REQUEST_CROP_AVATAR_CODE:
                    // 上传头像
                    Log.i(TAG, mAvatarPath + result);
                    mPresenter.uploadAvatar(mAvatarPath);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Releases the presenter and then clears the field, before the progress dialog is
        // dismissed.
        mPresenter = null;
        showProgress(false);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.avatar:
                // Tapping the avatar image opens a preview of the current user's avatar. The
                // avatar row below opens the picker that leads to cropping and upload.
                Intent intent = AvatarActivity.newIntent(EditMyInfoActivity.this, loginUser);
                startActivityForResult(intent, REQUEST_PREVIEW_AVATAR_CODE);
                break;
            case R.id.v_item_avatar:
                Intent selectAvatar = new AlbumPreviewFragment.Builder(this)
                        .setType(AlbumPreviewFragment.Builder.TYPE_IMAGE_OR_CAMERA)
                        .setMaxSelectedNumber(1)
                        .build();
                startActivityForResult(selectAvatar, REQUEST_SELECTED_AVATAR_CODE);
                break;
            case R.id.v_username:
                Intent editName = EditUsernameActivity.newIntent(EditMyInfoActivity.this, loginUser.getNameOrNickname());
                startActivityForResult(editName, REQUEST_EDIT_NAME_CODE);
                break;
            case R.id.v_gender:
                Intent updateGender = EditGenderActivity.newIntent(this, loginUser.getGender());
                startActivityForResult(updateGender, REQUEST_UPDATE_GENDER_CODE);
                break;
            case R.id.v_city:
                Intent editCity = new Intent(EditMyInfoActivity.this, ChoiceCityActivity.class);
                startActivityForResult(editCity, REQUEST_EDIT_NAME_CODE);
                break;
            case R.id.v_birthday:
                Intent editAge = new Intent(EditMyInfoActivity.this, EditBirthdayActivity.class);
                // Started without asking for a result, so the birthday row depends only on
                // onResume to refresh.
                startActivity(editAge);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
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
