/*
 * Stamps a photo with an info overlay before returning it to the caller. onCreate reads the image
 * path and builds the overlay view off-screen from the stored watermark config. onResume shows a
 * blocking progress dialog and starts a location request, and onReceiveLocation fills in the
 * address and calls addWatermark. addWatermark decodes and EXIF-rotates the photo on an IO thread,
 * draws a scaled snapshot of the overlay near its bottom, saves a new JPEG and passes its path
 * back on the main thread to scanFile, which sets the scanned image as the result and finishes.
 * Pausing stops location and finishes the activity.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.WaterBean;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.GalleryUtils;
import com.android.common.activity.BaseActivity;
import com.android.common.util.AppDataFile;
import com.android.common.util.BitmapUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WatermarkActivity extends BaseActivity implements BDLocationListener {

    public NBSTraceUnit _nbs_trace;

    private LinearLayout llTime;
    private TextView tvLocation;

    /**
     * Inflated with no parent and never attached to a window, so addWatermark has to measure and
     * lay it out by hand before it can be drawn; it is set to null in onDestroy.
     */
    private View mWatermarkView;
    private LocationClient mLocationClient;
    /**
     * Path of the source photo, taken from the "data" extra that newIntent writes.
     */
    private String mFilePath;
    private ProgressDialog mProgressDialog;
    /**
     * Handle for the watermark job, kept so onDestroy can unsubscribe a job still running on the
     * IO thread.
     */
    private Subscription mSubscription;

    /**
     * Display flags for the overlay; null when no config is stored, and both initView and
     * onReceiveLocation branch on that.
     */
    private WaterBean waterBean;

    /**
     * The path is passed under the key "data", which onCreate reads back into mFilePath.
     */
    public static Intent newIntent(Context context, String data){
        Intent intent = new Intent(context, WatermarkActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        //配置百度地图
        mLocationClient = AppUtils.getLocationClient(this, 5000);
        mFilePath = getIntent().getStringExtra("data");
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mWatermarkView = getLayoutInflater().inflate(R.layout.layout_watermark,null);
        TextView tvDate = mWatermarkView.findViewById(R.id.tv_date);
        TextView tvTime = mWatermarkView.findViewById(R.id.tv_time);
        llTime = mWatermarkView.findViewById(R.id.ll_time);
        tvLocation = mWatermarkView.findViewById(R.id.tv_location);
        TextView tvBusiness = mWatermarkView.findViewById(R.id.tv_business);

        // Date and time are captured once, when the view is built, not when the photo is stamped.
        Calendar now = Calendar.getInstance();
        tvDate.setText(DateUtil.getDateString("yyyy-MM-dd", now.getTime()));
        tvTime.setText(DateUtil.getDateString("HH:mm:ss", now.getTime()));
        long businessId = UserPreference.getInstance().getBusinessId();
        Business business = DaoHelper.getBusinessDao().load(businessId);
        Employee employee = DaoHelper.getBusinessEmployeeDao().queryByBusinessId(businessId);

        waterBean = AppPreference.getInstance().getKeyWater();
        if (waterBean != null) {
            // A title_is_show of 1 shows the configured title, or a line built from the business
            // short name and employee name when the title is empty; any other value fills the line
            // with spaces only.
            if (waterBean.getTitle_is_show() == 1) {
                String title = waterBean.getTitle();
                if (TextUtils.isEmpty(title)) {
                    tvBusiness.setText(TextUtils.concat(business.getShortName(), employee.getName(), "为您服务！                                       "));
                } else {
                    tvBusiness.setText(waterBean.getTitle() + "                                                             ");
                }
            } else {
                // The spaces still give the line a measured width, so the overlay keeps a
                // comparable size and aspect ratio without visible text.
                tvBusiness.setText("                                                                             ");
            }

            if (waterBean.getTime_is_show() == 0) {
                // INVISIBLE rather than GONE keeps the row's space in the layout, so hiding it
                // does not change the overlay's measured height.
                llTime.setVisibility(View.INVISIBLE);
            } else {
                llTime.setVisibility(View.VISIBLE);
            }

            if (waterBean.getAddress_is_show() == 1) {
                mWatermarkView.findViewById(R.id.ll_location).setVisibility(View.VISIBLE);
            } else {
                mWatermarkView.findViewById(R.id.ll_location).setVisibility(View.INVISIBLE);
            }
        } else {
            // With no stored config, the default business line is used and the time and location
            // rows keep their layout defaults.
            tvBusiness.setText(TextUtils.concat(business.getShortName(), employee.getName(), "为您服务！                   "));
        }
    }

    /**
     * Rotates by alpha degrees and recycles the source, so callers must only use the returned
     * bitmap. For example, a 1920x1080 input rotated 90 gives a new 1080x1920 bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap origin, float alpha) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // Bitmap.createBitmap may return the same instance when nothing changes, as with a
        // rotation of 0, and recycling it would destroy the result.
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    /**
     * Falls back to ORIENTATION_NORMAL both when the tag is absent and when the file cannot be
     * read.
     */
    public static int getImageOrientation(String imageLocalPath) {
        ExifInterface exifInterface;
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            exifInterface = new ExifInterface(imageLocalPath);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    private void addWatermark(){
        mSubscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // 测量并布局水印视图
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); // 宽
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); // 高
                mWatermarkView.measure(widthSpec, heightSpec);
                // UNSPECIFIED specs let the view take its natural size; the laid-out height is 300
                // px more than measured, and getHeight below returns that larger height.
                mWatermarkView.layout(0, 0, mWatermarkView.getMeasuredWidth(), mWatermarkView.getMeasuredHeight()+300);

                //设置透明度。
                mWatermarkView.setAlpha(0.3f);
                // The drawing cache can only be built after layout, so these calls must come after
                // the measure and layout above.
                mWatermarkView.setDrawingCacheEnabled(true);
                mWatermarkView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                mWatermarkView.buildDrawingCache(false);
                // Decoded with a 1920x1080 size request; a null result skips all drawing, so
                // nothing is emitted and only onCompleted runs, closing the dialog with no result
                // set.
                Bitmap bitmap = BitmapUtils.decodeBitmapFromFile(mFilePath, 1920, 1080);
                if (bitmap != null) {
                    int wOrigin = bitmap.getWidth();
                    int hOrigin = bitmap.getHeight();
                    // Blank canvas at the decoded size; for 90 and 270 degree photos it is rotated
                    // too, so it ends up with the same swapped size as the rotated photo.
                    Bitmap newBitmap = Bitmap.createBitmap(wOrigin, hOrigin, Bitmap.Config.ARGB_8888);
                    // 按 EXIF 方向旋转图片，并交换宽高
                    int orientation = getImageOrientation(mFilePath);
                    int tmp;
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        newBitmap = rotateBitmap(newBitmap, 90);
                        tmp = wOrigin;
                        wOrigin = hOrigin;
                        hOrigin = tmp;
                        bitmap = rotateBitmap(bitmap, 90);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        newBitmap = rotateBitmap(newBitmap, 270);
                        tmp = wOrigin;
                        wOrigin = hOrigin;
                        hOrigin = tmp;
                        bitmap = rotateBitmap(bitmap, 270);
                    }
                    Canvas canvas = new Canvas(newBitmap);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    canvas.save();
                    bitmap.recycle();
                    int wWater = mWatermarkView.getWidth();
                    int hWater = mWatermarkView.getHeight();
                    // Keeps the overlay's aspect ratio while its width is set to 80% of the photo
                    // width. For example, a 600x200 overlay on a 1080-wide photo gives rate 3,
                    // wScaled 864 and hWater 288.
                    float rate = (float) wWater/hWater; // 宽高比
                    int wScaled = (int) (wOrigin * 0.8f);
                    hWater = (int) (wScaled / rate);
                    Bitmap bmWatermark = mWatermarkView.getDrawingCache();
                    // getDrawingCache can return null, for example when the view is too large to
                    // cache; createBitmap then draws the view straight onto a new bitmap.
                    if (bmWatermark == null) {
                        bmWatermark = createBitmap(mWatermarkView);
                    }
                    bmWatermark = Bitmap.createScaledBitmap(bmWatermark, wScaled, hWater, false);
                    // The cache is freed here because the scaled copy is what gets drawn from now
                    // on.
                    mWatermarkView.destroyDrawingCache();

                    // 计算水印的绘制位置
                    int left = 0;
                    // Starts with the overlay's bottom edge on the photo's bottom edge, then
                    // pushes it further down by a share of the photo height. For a 1080x1920
                    // portrait photo with a 288 px overlay: top = 1632, 1632/1920 is about 0.85,
                    // so 5% is added and top becomes 1728.
                    int top = hOrigin - bmWatermark.getHeight();

                    // Landscape photos get larger shifts and a 10 px left inset. For 1920x1080
                    // with a 1536x512 overlay: top = 568, 568/1080 is about 0.53, so 10% (108) is
                    // added and top becomes 676.
                    if (hOrigin < wOrigin) {
                        if (top / (float) hOrigin < 0.5) {
                            top += hOrigin * 20 / 100;
                        } else {
                            top += hOrigin * 10 / 100;
                        }
                        left = 10;
                    } else {
                        if (top / (float) hOrigin < 0.5) {
                            top += hOrigin * 15 / 100;
                        } else {
                            top += hOrigin * 5 / 100;
                        }
                    }

                    canvas.drawBitmap(bmWatermark, left, top, null);
                    canvas.save();
                    canvas.restore();

                    // A millisecond timestamp names the output file in the app media folder.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File outPutFile = new File(AppDataFile.getMediaFile(), fileName);
                    FileOutputStream outputStream=null;
                    try {
                        outputStream=new FileOutputStream(outPutFile);
                        // JPEG at quality 80; the stream is closed before the path is emitted, so
                        // the file is complete when onNext scans it.
                        newBitmap.compress(Bitmap.CompressFormat.JPEG,80,outputStream);
                        outputStream.flush();
                        outputStream.close();
                        subscriber.onNext(outPutFile.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }

                    // Both bitmaps are recycled only after compress has finished with newBitmap.
                    bmWatermark.recycle();
                    newBitmap.recycle();
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // Runs on the main thread because of observeOn; it only closes the dialog,
                        // while finishing is left to the scan callback.
                        showProgressDialog(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On a write failure the activity closes without setting a result.
                        finish();
                    }

                    @Override
                    public void onNext(String s) {
                        // Registers the new JPEG with the media scanner; the scan callback then
                        // returns it to the caller.
                        scanFile(s);
                    }
                });
    }

    /**
     * 从给定的View构建一个位图显示。
     */
    public Bitmap createBitmap(View v) {
        // Allocates at the view's laid-out size, so the view must already be laid out;
        // Bitmap.createBitmap rejects a width or height of 0.
        Bitmap bmOverlay = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmOverlay);
        v.draw(c);
        return bmOverlay;
    }

    private void scanFile(String filePath) {
        MediaScannerConnection.scanFile(getApplicationContext(), new String[] {filePath},
                new String[] {"image/jpeg" }, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        // The scanned image is looked up by the URI the scanner reports, returned
                        // under "resultData" with RESULT_OK, and the activity finishes.
                        MediaImage image = GalleryUtils.queryImageByPath(getApplicationContext(), uri);
                        Intent intent = new Intent();
                        intent.putExtra("resultData", image);
                        setResult(RESULT_OK,intent);
                        WatermarkActivity.this.finish();
                    }
                });
    }

    /**
     * Creates the dialog lazily, not cancelable by back or an outside touch, and avoids showing it
     * twice; hiding is a no-op until the dialog has been created.
     */
    private void showProgressDialog(boolean show){
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setMessage(getString(R.string.waiting));
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // One fix is enough, so the client stops before the result is checked.
        mLocationClient.stop();
        if (AppUtils.isLocation(this, bdLocation)) {
            tvLocation.setText(AppUtils.getFullAddress(bdLocation));
            addWatermark();
        } else {
            // When the fix is rejected but a config exists with address display on, a fixed text
            // replaces the address and the watermark is still drawn.
            if (waterBean != null && waterBean.getAddress_is_show() != 0) {
                tvLocation.setText("我在现场");
                addWatermark();
            } else {
                showProgressDialog(false);
                // With no config, or with address display off, the original file is scanned and
                // returned unchanged.
                scanFile(mFilePath);
            }
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The dialog stays up from here until the watermark job completes or the activity
        // finishes.
        showProgressDialog(true);
        mLocationClient.registerLocationListener(this);
        mLocationClient.start();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.activity.WatermarkActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        mLocationClient.unRegisterLocationListener(this);
        mLocationClient.stop();
        // Finishing on pause means the whole flow runs in one visit; leaving the screen drops any
        // pending result.
        finish();
    }

    @Override
    protected void onDestroy() {
        mWatermarkView = null;
        // Unsubscribing stops the main-thread callbacks, so scanFile and finish are not called
        // after destroy.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        showProgressDialog(false);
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
