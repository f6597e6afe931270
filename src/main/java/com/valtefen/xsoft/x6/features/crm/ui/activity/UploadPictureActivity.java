/*
 * Shows a bottom-sheet picture picker where the user can select recent gallery images, open the
 * full album picker, or take a photo, then hands the chosen images to UploadPicturePresenter. The
 * caller gets back the photos that were already uploaded plus the newly uploaded ones. loadData
 * reads the intent extras and does one of two things: in only-take-photo mode it launches the
 * camera at once, otherwise it loads album images off the main thread into PictureAdapter. A
 * button click records the intended action in toCamera/isClicked and requests permissions, and
 * onPermissionGranted then launches the camera or the album picker. onActivityResult routes
 * camera, watermark and gallery results to the presenter, which reports back through
 * onUploadSuccess. That method finishes the activity with RESULT_OK.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.crm.presenter.UploadPicturePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.GalleryUtils;
import com.android.common.activity.BaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.BitmapUtils;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 上传照片 activity
 */
public class UploadPictureActivity extends BaseActivity
        implements View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener, IUploadImageView {

    /**
     * Request codes let onActivityResult tell camera, watermark and album-picker results apart.
     */
    private static final int REQUEST_CAMERA_CODE = 1;
    private static final int REQUEST_WATERMARK_CODE = 2;
    private static final int REQUEST_GALLERY_CODE = 3;
    /**
     * Fallback cap, used when the caller gives no maxChoiceNumber extra or gives one that is zero
     * or negative.
     */
    private static final int MAX_PICTURE_NUMBER = 9;
    private static final String KEY_LIMIT_PICTURE_NUMBER = "limitPictureNumber";
    /**
     * Bundle key for mCameraSavePath, so the capture path survives if the activity is recreated
     * while the camera app is in front.
     */
    private static final String KEY_CAMERA_SAVE_PATH = "mCameraSavePath";

    /**
     * When true, the sheet is hidden and the camera is launched at once; cancelling the camera
     * then finishes this activity.
     */
    private static final String KEY_IS_ONLY_TAKE_PHOTO = "KEY_IS_ONLY_TAKE_PHOTO";

    private RecyclerView mRecyclerView;
    private PictureAdapter mAdapter;
    private View llGallery;
    private View llUpload;
    private TextView btnUploadOriginal;
    private TextView btnUploadCompress;
    /**
     * Only when true does getRemainingNumber count selected and already-uploaded pictures against
     * the cap; both factory methods set it to true.
     */
    private boolean isLimitPictureNumber = false;
    private int mMaxChoiceNumber = MAX_PICTURE_NUMBER;
    /**
     * List returned to the caller; it starts empty and is filled only in onUploadSuccess.
     */
    private ArrayList<WebPhoto.PhotoItem> mPictures;
    /**
     * Pictures already uploaded before this screen opened, read from the "data" extra; may be
     * null.
     */
    private ArrayList<WebPhoto.PhotoItem> mServPictures;
    private UploadPicturePresenter mPresenter;
    /**
     * File the camera writes to, returned by AppUtils.startCameraActivity or restored from saved
     * state; read again in onActivityResult.
     */
    private String mCameraSavePath;
    /**
     * toCamera and isClicked are set in onClick before a permission request, so
     * onPermissionGranted knows which action the user chose. A grant with no click pending, such
     * as the one requested in onCreate, triggers nothing.
     */
    private boolean toCamera = false;
    private boolean isClicked = false;
    /**
     * Kept for loadData, which uses it to restore mCameraSavePath and to avoid relaunching the
     * camera after recreation.
     */
    private Bundle mSavedInstanceState;
    private boolean isAddWatermark;

    /**
     * @param context              Context
     * @param isAddWatermark       打开相机是否添加水印
     * @param pictures             已上传的图片
     * @param maxChoiceNumber      最大可选图片数
     */
    public static Intent newIntent(Context context,
                                   boolean isAddWatermark,
                                   ArrayList<WebPhoto.PhotoItem> pictures,
                                   int maxChoiceNumber) {
        // "data" may be null. A maxChoiceNumber of zero or less is replaced by MAX_PICTURE_NUMBER
        // in loadData.
        Intent intent = new Intent(context, UploadPictureActivity.class);
        intent.putExtra("data", pictures);
        intent.putExtra("isAddWatermark", isAddWatermark);
        intent.putExtra(KEY_LIMIT_PICTURE_NUMBER, true);
        intent.putExtra("maxChoiceNumber", maxChoiceNumber);
        return intent;
    }

    /**
     * @param context         上下文
     * @param pictures        已上传的签到图片
     * @param isOnlyTakePhoto 是否只拍照
     * @return new Intent
     */
    public static Intent newCheckInIntent(Context context, ArrayList<WebPhoto.PhotoItem> pictures,
                                          boolean isOnlyTakePhoto) {
        // No maxChoiceNumber or watermark extra is set, so loadData falls back to a cap of 9 and
        // no watermark.
        Intent intent = new Intent(context, UploadPictureActivity.class);
        intent.putExtra("data", pictures);
        intent.putExtra(KEY_LIMIT_PICTURE_NUMBER, true);
        intent.putExtra(KEY_IS_ONLY_TAKE_PHOTO, isOnlyTakePhoto);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setContentView(R.layout.dialog_bottom_picture);

        // 申请权限
        requestPermissions(Manifest.permission.CAMERA);

        // initView must run before loadData, because loadData can reach setAdapter, which needs
        // mRecyclerView.
        initView();
        loadData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated activity would have a null path when the camera result
        // arrives.
        outState.putString(KEY_CAMERA_SAVE_PATH, mCameraSavePath);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with the bottom-sheet slide-out.
        overridePendingTransition(0, R.anim.dialog_picture_bottom_sheet_slide_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result matters only when only-take-photo mode's camera was cancelled, handled
        // in the else branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The camera writes straight to mCameraSavePath; if no file exists, nothing
                    // was captured.
                    File file = new File(mCameraSavePath);
                    if (!file.exists()) {
                        return;
                    }
                    // Example: EXIF reports ROTATE_90, so the decoded bitmap (bounded to
                    // 1920x1920) is rotated 90 degrees and written back over the same file. Any
                    // other orientation, including 180 and normal, leaves the file on disk as
                    // taken.
                    int rotate = WatermarkActivity.getImageOrientation(mCameraSavePath);
                    Bitmap photo = BitmapUtils.decodeBitmapFromFile(mCameraSavePath, 1920, 1920);
                    switch (rotate) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            photo = WatermarkActivity.rotateBitmap(photo, 90);
                            outputImage(photo, file);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            photo = WatermarkActivity.rotateBitmap(photo, 270);
                            outputImage(photo, file);
                            break;
                    }
                    // outputImage deletes the file when writing fails, so existence is checked
                    // again before it is used.
                    if (!file.exists()) {
                        return;
                    }
                    // The watermark screen takes the file path; its result comes back under
                    // REQUEST_WATERMARK_CODE.
                    if (isAddWatermark) {
                        // 添加水印
                        startActivityForResult(WatermarkActivity.newIntent(this, mCameraSavePath), REQUEST_WATERMARK_CODE);
                    } else {
                        if (mCameraSavePath != null) {
                            // Scanning registers the file with the media store, which gives the
                            // uri that GalleryUtils.queryImageByPath turns into a MediaImage for
                            // upload.
                            MediaScannerConnection.scanFile(getApplicationContext(),
                                    new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"},
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {
                                            MediaImage image = GalleryUtils.queryImageByPath(getApplicationContext(), uri);
                                            mPresenter.upload(image, false, true);
                                        }
                                    });
                        }
                    }
                    break;
                case REQUEST_WATERMARK_CODE:
                    // The upload uses the watermarked image from "resultData". The raw camera file
                    // at mCameraSavePath is deleted once the upload has been handed to the
                    // presenter.
                    MediaImage image = data.getParcelableExtra("resultData");
                    mPresenter.upload(image, false, true);
                    file = new File(mCameraSavePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    break;
                case REQUEST_GALLERY_CODE:
                    // The album picker returns MediaItem entries, which go through uploadFile with
                    // the same flags as the in-sheet selection.
                    ArrayList<MediaItem> list = data.getParcelableArrayListExtra("resultData");
                    mPresenter.uploadFile(list, false, true);
                    break;
            }
        } else if (requestCode == REQUEST_CAMERA_CODE
                && getIntent().getBooleanExtra(KEY_IS_ONLY_TAKE_PHOTO, false)) {
            finish();
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 80 over destFile. If compression fails or an
     * IOException occurs, destFile is deleted, so callers can test exists() to detect failure. The
     * bitmap is recycled in every case and must not be used afterwards.
     */
    private void outputImage(Bitmap bitmap, File destFile) {
        try {
            FileOutputStream fos = new FileOutputStream(destFile);
            // 输出
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            if (!written) {
                destFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
            destFile.delete();
        }
        bitmap.recycle();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        llGallery = findViewById(R.id.ll_gallery);
        llUpload = findViewById(R.id.ll_upload);
        btnUploadOriginal = (TextView) findViewById(R.id.btn_upload_original);
        btnUploadCompress = (TextView) findViewById(R.id.btn_upload_compress);

        // 绑定事件
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_gallery).setOnClickListener(this);
        findViewById(R.id.btn_camera).setOnClickListener(this);
        // Only the compressed-upload button is shown and given a click listener; the original-size
        // button stays hidden but still gets its text in updateView.
        btnUploadOriginal.setVisibility(View.GONE);
        btnUploadCompress.setOnClickListener(this);

        LinearLayoutManager lm = new LinearLayoutManager(this);
        // A horizontal strip of thumbnails with a 10-unit divider between items.
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10.0F));
        mRecyclerView.setLayoutManager(lm);

        // Clearing the decor padding and setting full width with bottom gravity makes the window
        // sit along the bottom edge like a sheet.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    private void loadData() {
        // The presenter receives this activity as its IUploadImageView, so upload results come
        // back through onUploadSuccess and onUploadFailed.
        mPresenter = new UploadPicturePresenter(this, this);
        mServPictures = getIntent().getParcelableArrayListExtra("data");
        // Guarantees a non-null list for onUploadSuccess to append to.
        if (mPictures == null) {
            mPictures = new ArrayList<>();
        }
        mMaxChoiceNumber = getIntent().getIntExtra("maxChoiceNumber", MAX_PICTURE_NUMBER);
        // Example: a missing extra or a value of 0 gives 9; a value of 3 stays 3.
        mMaxChoiceNumber = (mMaxChoiceNumber > 0) ? mMaxChoiceNumber : MAX_PICTURE_NUMBER;
        isLimitPictureNumber = getIntent().getBooleanExtra(KEY_LIMIT_PICTURE_NUMBER, false);
        isAddWatermark = getIntent().getBooleanExtra("isAddWatermark", false);
        if (mSavedInstanceState != null) {
            mCameraSavePath = mSavedInstanceState.getString(KEY_CAMERA_SAVE_PATH);
        }
        boolean isOnlyTakePhoto = getIntent().getBooleanExtra(KEY_IS_ONLY_TAKE_PHOTO, false);

        if (isOnlyTakePhoto) {
            findViewById(R.id.ll_root).setVisibility(View.GONE);
            // The camera is launched only on a fresh start. After recreation it was already
            // launched, and its result arrives in onActivityResult using the restored path.
            if (mSavedInstanceState == null) {
                mCameraSavePath = AppUtils.startCameraActivity(this, REQUEST_CAMERA_CODE);
            }
        } else {
            // 加载相册中的图片
            Observable.just(getContentResolver())
                    .map(new Func1<ContentResolver, ArrayList<MediaImage>>() {
                        @Override
                        public ArrayList<MediaImage> call(ContentResolver contentResolver) {
                            return GalleryUtils.queryByAlbum(contentResolver, 10);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ArrayList<MediaImage>>() {
                        @Override
                        public void call(ArrayList<MediaImage> list) {
                            setAdapter(list);
                        }
                    });
        }
    }

    private void setAdapter(ArrayList<MediaImage> images) {
        // The adapter and its click listener are created once; later loads only replace its data.
        if (mAdapter == null) {
            mAdapter = new PictureAdapter(this, images);
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(images);
        }
    }

    /**
     * @param showToast 达到上限时是否提示
     * @return 剩余可选图片数量
     */
    private int getRemainingNumber(boolean showToast) {
        // Example: max 9, 2 server pictures, 0 local and 3 selected gives selectedNumber 5 and 4
        // remaining. At 9 or more the result is clamped to 0, with a toast if requested. When the
        // limit is off or there is no adapter yet (only-take-photo mode), the full max is
        // returned.
        int chooseNumber = mMaxChoiceNumber;
        if (isLimitPictureNumber && mAdapter != null && mAdapter.getSelected() != null) {
            int imageNumber = (mPictures == null) ? 0 : mPictures.size();
            imageNumber += (mServPictures == null) ? 0 : mServPictures.size();
            int selectedNumber = mAdapter.getSelected().size() + imageNumber;
            chooseNumber = mMaxChoiceNumber - selectedNumber;
            if (chooseNumber <= 0 || selectedNumber >= mMaxChoiceNumber) {
                if (showToast) {
                    ToastUtil.showShortToast(this, getString(R.string.toast_max_number, mMaxChoiceNumber));
                }
                chooseNumber = 0;
            }
        }
        return chooseNumber;
    }

    private void updateView() {
        // The gallery buttons and the upload bar swap on whether anything is selected.
        int size = mAdapter.getSelected().size();
        llGallery.setVisibility((size == 0) ? View.VISIBLE : View.GONE);
        llUpload.setVisibility((size != 0) ? View.VISIBLE : View.GONE);
        // Example: 2,621,440 bytes gives kb 2560, which is at least 1024, so the megabyte format
        // shows 2 (integer division truncates). 500 KB uses the kilobyte format.
        long kb = (mAdapter.getSelectedImageSize() / 1024);
        String sizeText;
        if (kb < 1024) {
            sizeText = getString(R.string.format_size_k, kb);
        } else {
            sizeText = getString(R.string.format_size_m, kb / 1024);
        }
        btnUploadOriginal.setText(getString(R.string.format_upload_original_image, size, sizeText));
        btnUploadCompress.setText(getString(R.string.format_upload_compress_image, size));
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_camera:
                // The camera is offered only while room remains. The gallery room check is
                // deferred to onPermissionGranted, where the remaining count also caps the picker.
                if (getRemainingNumber(true) > 0) {
                    toCamera = true;
                    isClicked = true;
                    requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.btn_gallery:
                toCamera = false;
                isClicked = true;
                requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.btn_upload_original:
                // Both upload buttons send the adapter's current selection with identical flags.
                mPresenter.uploadFile(mAdapter.getSelected(), false, true);
                break;
            case R.id.btn_upload_compress:
                mPresenter.uploadFile(mAdapter.getSelected(), false, true);
                break;
            // Reached by btn_cancel, which closes the sheet.
            default:
                finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // Ignores grants that no click asked for, such as the CAMERA request made in onCreate.
        if (!isClicked) {
            return;
        }
        isClicked = false;
        if (toCamera) {
            mCameraSavePath = AppUtils.startCameraActivity(this, REQUEST_CAMERA_CODE);
        } else {
            // Example: 4 remaining lets the album picker select at most 4 images.
            int number = getRemainingNumber(true);
            if (number <= 0) {
                return;
            }
            AlbumPreviewFragment.Builder builder = new AlbumPreviewFragment.Builder(this).
                    setMaxSelectedNumber(number).setType(AlbumPreviewFragment.Builder.TYPE_IMAGE);
            startActivityForResult(builder.build(), REQUEST_GALLERY_CODE);
        }
    }

    @Override
    public void onPermissionDenied() {
        // Clears the pending flag so a later unrelated grant does not replay this action.
        isClicked = false;
        super.onPermissionDenied();
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // When the cap is reached, a tap can only deselect. Tapping an unselected image leaves the
        // selection as it is and shows the max-number toast instead.
        if (getRemainingNumber(false) == 0) {
            boolean removed = mAdapter.removeSelected(position);
            updateView();
            if (!removed) {
                ToastUtil.showShortToast(this, getString(R.string.toast_max_number, mMaxChoiceNumber));
            }
        } else {
            mAdapter.addOrRemoveSelected(position);
            updateView();
        }
    }

    @Override
    public void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> photos) {
        Intent intent = new Intent();
        // Pictures that existed before go first, then the newly uploaded ones, so the caller
        // receives the full set.
        if (mServPictures != null && mServPictures.size() > 0) {
            // 上传前已有的图片
            mPictures.addAll(mServPictures);
        }
        if (photos != null) {
            mPictures.addAll(photos);
        }
        // 把已上传的图片返回
        intent.putExtra("resultData", mPictures);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onUploadFailed(String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps its super call in tracing begin/end hooks and changes no
        // behaviour.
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

    /**
     * Holds the thumbnail and the badge that shows the image's position in the selection order.
     */
    static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {
        SimpleDraweeView picture;
        TextView tvNumber;

        VH(View itemView) {
            super(itemView);
            picture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }

    /**
     * mSelected keeps images in the order they were tapped, and the badges and upload order follow
     * it. mSize is a running byte total kept in step with every add and remove, so
     * getSelectedImageSize needs no loop. Membership relies on MediaImage equality through
     * contains and indexOf.
     */
    static class PictureAdapter extends BaseRecyclerViewAdapter<MediaImage, VH> {
        private ArrayList<MediaImage> mSelected;
        private long mSize;

        PictureAdapter(Context context, List<? extends MediaImage> data) {
            super(context, data);
            mSelected = new ArrayList<>(10);
        }

        /**
         * 从选中列表移除
         */
        public boolean removeSelected(int position) {
            // Returns false when the image was not selected, and mSize is then unchanged. The
            // whole list is refreshed because removing one image renumbers the badges of the
            // images after it.
            MediaImage image = getItem(position);
            boolean removed = false;
            if (mSelected.contains(image)) {
                removed = mSelected.remove(image);
                mSize -= image.getSize();
            }
            notifyDataSetChanged();
            return removed;
        }

        /**
         * 添加或移除已选择照片
         */
        public void addOrRemoveSelected(int position) {
            // Toggles one image and keeps mSize in step. The full refresh is needed for the same
            // badge-renumbering reason as removeSelected.
            MediaImage image = getItem(position);
            if (mSelected.contains(image)) {
                mSelected.remove(image);
                mSize -= image.getSize();
            } else {
                mSelected.add(image);
                mSize += image.getSize();
            }
            notifyDataSetChanged();
        }

        public ArrayList<MediaImage> getSelected() {
            // Returns the adapter's own list, so the presenter receives the live selection.
            return mSelected;
        }

        /**
         * @return 已选中图片总大小（原图）
         */
        public long getSelectedImageSize() {
            return mSize;
        }

        @Override
        public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.list_choice_picture_item, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindDefaultViewHolder(VH holder, int position) {
            MediaImage image = getItem(position);

            // Thumbnails are decoded at 320x320 from the original file path.
            FrescoUtil.loadLocalImage(Uri.fromFile(new File(image.getOriginalPath())), holder.picture, 320, 320);
            // The badge is the 1-based selection order; the second image picked shows "2".
            // Unselected items use INVISIBLE rather than GONE so the layout keeps its space.
            int index = mSelected.indexOf(image);
            boolean selected = index >= 0;
            holder.tvNumber.setText(selected ? String.valueOf(index + 1) : null);
            holder.tvNumber.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public NBSTraceUnit _nbs_trace;
}
