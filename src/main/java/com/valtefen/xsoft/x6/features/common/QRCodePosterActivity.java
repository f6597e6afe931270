/*
 * Builds a shareable poster screen: a QR code for the "url" extra, the logged-in user's name and
 * avatar, and, when a poster bean is passed, a title, a background and a thumbnail strip chosen by
 * the bean's post type. Save and share both ask for the external-storage write permission. Once it
 * is granted, empty inputs are hidden, the poster layout is drawn into a bitmap, and a worker
 * thread writes it as a JPEG under the public pictures directory. The worker reports back through
 * WeakHandler with codes 291 to 294, which show a toast or the share dialog and then restore the
 * inputs. A QR image fetched from the server, once decoded, replaces the local QR code through the
 * same handler; isShare and posterFile are shared by the click handler, the worker thread and the
 * handler.
 */
package com.valtefen.xsoft.x6.features.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.QRPosterBean;
import com.valtefen.xsoft.x6.entity.QRPosterPicBean;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.common.adapter.QRPosterAdapter;
import com.valtefen.xsoft.x6.features.dynamic.ui.fragment.WeChatShareDialogFragment;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.QRCodeUtil;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.entity.HttpResponse;
import com.android.common.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 海报
 */

public class QRCodePosterActivity extends AppBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    public NBSTraceUnit _nbs_trace;
    private Button btnSave;
    private RecyclerView rvPoster;
    private ConstraintLayout llMain;
    private ImageView ivPosterBg;
    /**
     * Each clear icon belongs to the input of the same name; it is shown only while that input
     * holds text and editing is enabled.
     */
    private ImageView ivClearMainInput, ivClearSubInput, ivClearContentInput;
    private EditText etMainInput, etSubInput, etContentInput;
    private ImageView ivQRCode;
    private TextView tvFrom;
    private SimpleDraweeView ivUserIcon;
    private TextView tvTextFansCount;
    private TextView tvPostName;
    private SimpleDraweeView ivPersonLogo;
    private TextView tvCompany;
    private ConstraintLayout clTitleContainer;
    private TextView tvDesignerExperience;
    private TextView tvDesignerName;
    private RatingBar ratingBar;
    private TextView tvSubTitle;
    private TextView tvMainTitle;

    /**
     * Filled by measureView from an unbounded measure of the poster layout; only the height is
     * used later, as the saved bitmap's height, and zero triggers a ratio fallback.
     */
    private int main_width, main_height;
    private boolean editSwitch = true;
    private QRPosterAdapter mAdapter;
    /**
     * Thumbnail entries for the strip; built only when a poster bean is passed, and the click
     * handler keeps exactly one entry selected.
     */
    private List<QRPosterPicBean> mList;
    /**
     * Set by the worker thread after the JPEG is written and read on the UI thread in onClick, so
     * it is volatile. Once the file exists, the share button reuses it instead of drawing the
     * poster again.
     */
    private volatile File posterFile;
    /**
     * Set in onClick before the permission request; the worker thread reads it to pick between the
     * save codes (291/293) and the share codes (292/294).
     */
    private boolean isShare;
    private QRPosterBean posterBean;


    /**
     * Order matters: the layout must be set before initView looks up views, and measureView runs
     * after initData so the measured height includes the filled-in texts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_poster);
        // Resizing the window when the keyboard opens keeps the three inputs reachable instead of
        // covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setDisplayHomeAsUpEnabled(true);
        initView();
        initData();
        measureView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Looks up every view, wires the Done key and click listeners, and adds one text watcher per
     * input to keep its clear icon in step with its content.
     */
    private void initView() {
        llMain = (ConstraintLayout) findViewById(R.id.cl_main);
        btnSave = (Button) findViewById(R.id.btn_save);
        ivQRCode = (ImageView) findViewById(R.id.iv_qr_code);
        tvFrom = (TextView) findViewById(R.id.tv_from);
        ivUserIcon = (SimpleDraweeView) findViewById(R.id.iv_user_icon);
        etMainInput = (EditText) findViewById(R.id.et_main_input);
        etSubInput = (EditText) findViewById(R.id.et_sub_input);
        etContentInput = (EditText) findViewById(R.id.et_content_input);
        tvTextFansCount = (TextView) findViewById(R.id.tv_text_sub_title);
        tvPostName = (TextView) findViewById(R.id.tv_main_title);
        ivPersonLogo = (SimpleDraweeView) findViewById(R.id.iv_person_logo);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        tvSubTitle = (TextView) findViewById(R.id.tv_text_sub_title);
        tvMainTitle = (TextView) findViewById(R.id.tv_main_title);
        rvPoster = (RecyclerView) findViewById(R.id.gv_poster);
        ivPosterBg = (ImageView) findViewById(R.id.iv_poster_background);
        ivClearContentInput = (ImageView) findViewById(R.id.iv_clear_content_input);
        ivClearMainInput = (ImageView) findViewById(R.id.iv_clear_main_input);
        ivClearSubInput = (ImageView) findViewById(R.id.iv_clear_sub_input);
        clTitleContainer = (ConstraintLayout) findViewById(R.id.cl_title_container);
        tvDesignerExperience = (TextView) findViewById(R.id.tv_designer_experience);
        tvDesignerName = (TextView) findViewById(R.id.tv_designer_name);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        etMainInput.clearFocus();
        etSubInput.clearFocus();
        etContentInput.clearFocus();
        // With Done as the action, pressing the key calls onEditorAction, which hides the keyboard
        // for all three inputs.
        etContentInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etMainInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etSubInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etContentInput.setOnEditorActionListener(this);
        etMainInput.setOnEditorActionListener(this);
        etSubInput.setOnEditorActionListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivClearSubInput.setOnClickListener(this);
        ivClearContentInput.setOnClickListener(this);
        ivClearMainInput.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The list is a horizontal strip of thumbnails.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPoster.setLayoutManager(linearLayoutManager);
        // The three watchers share one rule: the clear icon is visible for non-empty text, and
        // GONE for empty or null text.
        etMainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.length() != 0) {
                        ivClearMainInput.setVisibility(View.VISIBLE);
                    } else {
                        ivClearMainInput.setVisibility(View.GONE);

                    }
                } else {
                    ivClearMainInput.setVisibility(View.GONE);
                }
            }
        });

        etSubInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.length() != 0) {
                        ivClearSubInput.setVisibility(View.VISIBLE);
                    } else {
                        ivClearSubInput.setVisibility(View.GONE);
                    }
                } else {
                    ivClearSubInput.setVisibility(View.GONE);
                }
            }
        });

        etContentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.length() != 0) {
                        ivClearContentInput.setVisibility(View.VISIBLE);
                    } else {
                        ivClearContentInput.setVisibility(View.GONE);
                    }
                } else {
                    ivClearContentInput.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads the "url" and "posterBean" extras. The QR code and the user caption do not depend on
     * the bean, but the thumbnails, titles, background and server QR request do.
     */
    private void initData() {
        String url = getIntent().getStringExtra("url");
        posterBean = getIntent().getParcelableExtra("posterBean");
        if (!TextUtils.isEmpty(url)) {
            // Draws a 480 by 480 QR bitmap locally; an empty or missing url leaves the QR view as
            // the layout defines it.
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(url, 480, 480);
            ivQRCode.setImageBitmap(bitmap);

        }
        User user = DaoHelper.getUserDao().getLoginUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getNameOrNickname())) {
                // Caption reading "shared by <name>"; it is skipped when the user has no name or
                // nickname.
                tvFrom.setText("来自" + user.getNameOrNickname() + "的分享");
            }
            if (!TextUtils.isEmpty(user.getLogo())) {
                // The avatar is loaded only for a non-empty logo value; the gender is passed along
                // to the loader.
                FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), ivUserIcon);
            }
        }
        // Request type sent to the server, mapped from the bean's post type. For example, post
        // types 2 and 4 both send 7, post type 6 sends 6, and an unlisted non-zero post type such
        // as 11 falls to the default branch and sends 0.
        int type = 0;
        if (posterBean != null) {
            mList = new ArrayList<QRPosterPicBean>();
            // The person logo and the title container start hidden; only post types 6 and 7 show
            // them again.
            ivPersonLogo.setVisibility(View.GONE);
            clTitleContainer.setVisibility(View.GONE);
            // Each entry pairs a small thumbnail drawable with its full-size background. Only the
            // first entry starts selected, even when the post type picks a different starting
            // background.
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_index_1_samll, R.drawable.pic_qr_index_1, true));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_index_2_samll, R.drawable.pic_qr_index_2, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_index_3_samll, R.drawable.pic_qr_index_3, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_construction_list_1_samll, R.drawable.pic_qr_construction_list_1, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_construction_list_2_samll, R.drawable.pic_qr_construction_list_2, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_construction_list_3_samll, R.drawable.pic_qr_construction_list_3, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_activity_1_samll, R.drawable.pic_qr_activity_1, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_activity_2_samll, R.drawable.pic_qr_activity_2, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_activity_3_samll, R.drawable.pic_qr_activity_3, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_construction_detail_1_small, R.drawable.pic_qr_construction_detail_1, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_construction_detail_2_small, R.drawable.pic_qr_construction_detail_2, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_construction_detail_3_small, R.drawable.pic_qr_construction_detail_3, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_product_1_small, R.drawable.pic_qr_product_1, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_product_2_small, R.drawable.pic_qr_product_2, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_product_3_small, R.drawable.pic_qr_product_3, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_manager_1_samll, R.drawable.pic_qr_manager_1, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_manager_2_samll, R.drawable.pic_qr_manager_2, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_manager_3_samll, R.drawable.pic_qr_manager_3, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_designer_1_samll, R.drawable.pic_qr_designer_1, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_designer_2_samll, R.drawable.pic_qr_designer_2, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_designer_3_samll, R.drawable.pic_qr_designer_3, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_example_1_samll, R.drawable.pic_qr_example_1, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_example_2_samll, R.drawable.pic_qr_example_2, false));
            mList.add(new QRPosterPicBean(R.drawable.pic_qr_example_3_samll, R.drawable.pic_qr_example_3, false));
            switch (posterBean.getPostType()) {
                case 1:
                    type = 1;
                    tvMainTitle.setText(posterBean.getPostCompanyName());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_index_1));
                    break;
                case 2:
                    type = 7;
                    tvMainTitle.setText(posterBean.getPosterTitle());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_construction_list_1));
                    break;
                case 3:
                    type = 4;
                    tvMainTitle.setText(posterBean.getPosterTitle());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_activity_1));
                    break;
                case 4:
                    type = 7;
                    tvMainTitle.setText(posterBean.getPosterTitle());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_construction_detail_1));
                    break;
                case 5:
                    type = 3;
                    tvMainTitle.setText(posterBean.getPosterTitle());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_product_1));
                    break;
                // Person layout: the name goes into the title container with a star rating taken
                // from the bean, and the plain main title is hidden.
                case 6:
                    type = 6;
                    tvMainTitle.setText(posterBean.getPostDesignerName());
                    ivPersonLogo.setVisibility(View.VISIBLE);
                    clTitleContainer.setVisibility(View.VISIBLE);
                    tvMainTitle.setVisibility(View.GONE);
                    tvDesignerName.setText(posterBean.getPostDesignerName());
                    ratingBar.setRating(posterBean.getPostManagerStar());
                    if (!TextUtils.isEmpty(posterBean.getPostPersonLogo())) {
                        FrescoUtil.loadImage(Uri.parse(posterBean.getPostPersonLogo()), ivPersonLogo);
                    }
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_manager_1));
                    break;
                // Person layout without a rating: the rating bar is hidden, and the main title
                // shows name and experience joined as "name | experience".
                case 7:
                    type = 5;
                    ivPersonLogo.setVisibility(View.VISIBLE);
                    clTitleContainer.setVisibility(View.VISIBLE);
                    ratingBar.setVisibility(View.GONE);
                    tvMainTitle.setText(posterBean.getPostDesignerName() + " | " + posterBean.getPostDesignerExpe());
                    if (!TextUtils.isEmpty(posterBean.getPostPersonLogo())) {
                        FrescoUtil.loadImage(Uri.parse(posterBean.getPostPersonLogo()), ivPersonLogo);
                    }
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_designer_1));
                    break;
                case 8:
                    type = 2;
                    tvMainTitle.setText(posterBean.getPosterTitle());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_example_1));
                    break;
                // Post types 8, 9 and 10 share one background but send different request types (2,
                // 10 and 8).
                case 9:
                    type = 10;
                    tvMainTitle.setText(posterBean.getPosterTitle());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_example_1));
                    break;
                case 10:
                    type = 8;
                    tvMainTitle.setText(posterBean.getPosterTitle());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_example_1));
                    break;
                default:
                    tvMainTitle.setText(posterBean.getPosterTitle());
                    ivPosterBg.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_qr_index_1));
                    break;
            }
            // Post type 0 skips the server QR request, so the local QR code from the url stays.
            if (posterBean.getPostType() != 0) {
                getWeiChatQRImage(posterBean, type, user);
            }
            tvCompany.setText(posterBean.getPostCompanyName());
            tvSubTitle.setText(posterBean.getPostSubTitle());
            if (mList.size() > 0) {
                mAdapter = new QRPosterAdapter(this, mList);
                rvPoster.setAdapter(mAdapter);
                // Deselects every entry, selects the clicked one, and swaps in its full-size
                // background. notifyDataSetChanged redraws the whole strip so the old highlight
                // disappears.
                mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int viewType) {
                        for (QRPosterPicBean bean : mList) {
                            bean.setSelect(false);
                        }
                        QRPosterPicBean bean = mList.get(position);
                        ivPosterBg.setBackground(ContextCompat.getDrawable(QRCodePosterActivity.this, bean.getPicLargeId()));
                        bean.setSelect(true);
                        if (null != mAdapter) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

        }

    }


    /**
     * UNSPECIFIED on both axes measures the poster at the size it wants rather than the size the
     * screen allows, so content taller than the screen is still counted.
     */
    public void measureView() {
        llMain.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        main_height = llMain.getMeasuredHeight();
        main_width = llMain.getMeasuredWidth();
    }

    /**
     * Both the save and the share paths end here; the isShare value set in onClick decides which
     * result message follows.
     */
    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        generateBitmap();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        // Toast saying that file permission was refused, so the picture cannot be saved.
        ToastUtil.showLongToast(this, "您拒绝了文件权限，无法保存图片");
    }

    /**
     * 对bitmap图片设置背景颜色
     */
    public void setBitmapBGColor(Bitmap bitmap, int color) {
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                bitmap.setPixel(i, j, color);
            }
        }
    }

    /**
     * 生成图片
     */
    private void generateBitmap() {
        // Disabling editing also hides all clear icons, so they do not show up in the snapshot.
        setEditEanbled(false);
        // Empty inputs become INVISIBLE rather than GONE, so they keep their space and the drawn
        // layout does not shift. An empty sub input also hides the divider line and the flag icon.
        if (etSubInput.getText() == null || etSubInput.getText().length() == 0) {
            etSubInput.setVisibility(View.INVISIBLE);
            findViewById(R.id.line_under_mian_input).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_flag_down).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.line_under_mian_input).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_flag_down).setVisibility(View.VISIBLE);
        }
        if (etMainInput.getText() == null || etMainInput.getText().length() == 0) {
            etMainInput.setVisibility(View.INVISIBLE);
        }
        if (etContentInput.getText() == null || etContentInput.getText().length() == 0) {
            etContentInput.setVisibility(View.INVISIBLE);
        }

        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();

        // The bitmap width follows the screen width. If measureView got a height of 0, the height
        // becomes width times the ratio; for example, 1080 gives (int) 1432.29 = 1432.
        int realWidth = dm.widthPixels;
        int realHeight = main_height == 0 ? (int) (realWidth * 1.3262196f) : main_height;

        final Bitmap bitmap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);
        setBitmapBGColor(bitmap, Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        // Draws the current state of the poster layout. Any part of the bitmap the layout does not
        // cover stays white from the earlier fill.
        llMain.draw(canvas);

        if (null != bitmap) {
            // File writing runs off the calling thread; the finished bitmap is captured as a final
            // local.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    // The folder and the file are both named after the same millisecond timestamp,
                    // giving <pictures>/<millis>/<millis>.jpg. mkdir creates only this last
                    // folder.
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + Environment.DIRECTORY_PICTURES + File.separator + time;
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    String photoName = time + ".jpg";
                    final File file = new File(dir, photoName);
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // JPEG at quality 80; posterFile is assigned only after the stream is
                        // flushed and closed, so the share button never sees a half-written file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                        fos.flush();
                        fos.close();
                        posterFile = file;
                        Uri uri = Uri.fromFile(posterFile);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        // Reads the handler into a local because onDestroy may set the field to
                        // null at any time. A null handler means the activity is gone and the
                        // result is dropped.
                        WeakHandler h = handler;
                        if(h!=null) {
                            Message message = new Message();
                            if (!isShare) {
                                // Only the save path runs the extra media scan.
                                updateMedia();
                                message.what = 291;
                                message.obj = posterFile;
                            } else {
                                message.what = 292;
                                message.obj = posterFile;
                            }
                            h.sendMessage(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ignored) {
                            }
                        }
                        WeakHandler h = handler;
                        if (h != null) {
                            Message message = new Message();
                            if (!isShare) {
                                message.what = 293;
                            } else {
                                message.what = 294;
                            }
                            h.sendMessage(message);
                        }
                    }

                }
            }).start();
        }

    }


    /**
     * Undoes what generateBitmap hid after a 500 ms delay. setEditEanbled(true) shows the clear
     * icons again only for inputs that hold text. The Handler is bound to the calling thread,
     * which is the UI thread here because the only callers run inside runOnUiThread.
     */
    public void showViewAll() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.line_under_mian_input).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_flag_down).setVisibility(View.VISIBLE);
                setEditEanbled(true);
                etMainInput.setVisibility(View.VISIBLE);
                etSubInput.setVisibility(View.VISIBLE);
                etContentInput.setVisibility(View.VISIBLE);
                etMainInput.requestFocus();

            }
        }, 500);
    }

    /**
     * Scans posterFile, so it must be set before the call. The scan finishes asynchronously, and
     * its callback then broadcasts a scan intent carrying the media URI it returned.
     */
    public void updateMedia() {
        MediaScannerConnection.scanFile(this,
                new String[]{posterFile.getAbsolutePath()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Intent mediaScanIntent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        QRCodePosterActivity.this.sendBroadcast(mediaScanIntent);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Saving always draws a fresh poster, and the file it writes also becomes the one the
            // share button reuses.
            case R.id.btn_save:
                isShare=false;
                requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.btn_share:
                // An existing file is shared directly; otherwise a new poster is drawn with
                // isShare set, and the 292 message opens the share dialog.
                if (null != posterFile && posterFile.exists()) {
                    WeChatShareDialogFragment.showF(getSupportFragmentManager(), posterFile.getAbsolutePath());
                } else {
                    isShare=true;
                    requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.iv_clear_main_input:
                // Setting null text empties the input, and its watcher then hides the clear icon.
                etMainInput.setText(null);
                break;
            case R.id.iv_clear_sub_input:
                etSubInput.setText(null);
                break;
            case R.id.iv_clear_content_input:
                etContentInput.setText(null);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Enabling shows clear icons only for non-empty inputs; disabling hides all three, whatever
     * their content.
     */
    private void setEditEanbled(boolean enable) {
        etContentInput.setEnabled(enable);
        etSubInput.setEnabled(enable);
        etMainInput.setEnabled(enable);
        if (enable) {
            if (etContentInput.getText() != null && etContentInput.getText().length() > 0) {
                ivClearContentInput.setVisibility(View.VISIBLE);
            }
            if (etSubInput.getText() != null && etSubInput.getText().length() > 0) {
                ivClearSubInput.setVisibility(View.VISIBLE);
            }
            if (etMainInput.getText() != null && etMainInput.getText().length() > 0) {
                ivClearMainInput.setVisibility(View.VISIBLE);
            }

        } else {
            ivClearSubInput.setVisibility(View.INVISIBLE);
            ivClearMainInput.setVisibility(View.INVISIBLE);
            ivClearContentInput.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Any editor action from the three inputs hides the keyboard and returns true, which consumes
     * the event so no default Done handling follows.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        hideSoftInput();
        return true;
    }

    /**
     * Set to null in onDestroy. Background threads copy it to a local before use, so results
     * arriving late are dropped.
     */
    WeakHandler handler = new WeakHandler(this);

    /**
     * Static class holding only a weak reference, so queued messages do not keep a destroyed
     * activity alive. The no-argument Handler constructor binds to the looper of the thread
     * creating the activity, and runOnUiThread moves the work to the UI thread in any case.
     */
    static class WeakHandler extends Handler {
        private WeakReference<QRCodePosterActivity> weakReference;

        public WeakHandler(QRCodePosterActivity activity) {
            weakReference = new WeakReference<QRCodePosterActivity>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            final QRCodePosterActivity activity = weakReference.get();
            // If the activity has already been collected, the message is ignored.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 291 means saved, 292 shared, 293 save failed and 294 share failed; each
                    // shows a toast or the share dialog and then restores the inputs. Any other
                    // code carrying a Bitmap is the server QR code, sent with the default what of
                    // 0.
                    switch (msg.what) {
                        case 291:
                            ToastUtil.showLongToast(activity, "保存成功");
                            activity.showViewAll();
                            break;
                        case 292:
                            if (msg.obj instanceof File) {
                                WeChatShareDialogFragment.showF(activity.getSupportFragmentManager(), ((File) msg.obj).getAbsolutePath());
                            }
                            activity.showViewAll();
                            break;
                        case 293:
                            ToastUtil.showLongToast(activity, "保存失败");
                            activity.showViewAll();
                            break;
                        case 294:
                            ToastUtil.showLongToast(activity, "分享失败");
                            activity.showViewAll();
                            break;
                        default:
                            if (msg.obj instanceof Bitmap) {
                                Bitmap bitmap = (Bitmap) msg.obj;
                                activity.ivQRCode.setImageBitmap(bitmap);
                            }
                            break;
                    }
                }
            });

        }
    }

    /**
     * Sends type, businessid, item_id and, when a user is logged in, user_id. The response string
     * is decoded as base64 on a new thread. An error response, an empty response or a failed
     * decode all leave the local QR code in place.
     */
    private void getWeiChatQRImage(QRPosterBean posterBean, int type, User user) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("businessid", posterBean.getPostBId());
        params.put("item_id", posterBean.getPostItemId());
        if (user != null) {
            params.put("user_id", user.getId());
        }
        Call<HttpResponse<String>> call = AppRetrofitFactory.getApiService().getWeiChatQRImage(params);
        call.enqueue(new OnHttpResponseListener<String>() {
            @Override
            public void onResponse(final String response, String errorMessage) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Base64 and decoding errors are caught and printed; a null
                                    // bitmap sends no message.
                                    Bitmap bitmap = base64ToBitmap(response);
                                    if (bitmap != null) {
                                        Message msg=new Message();
                                        msg.obj=bitmap;
                                        WeakHandler h = handler;
                                        if(h!=null) {
                                            h.sendMessage(msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean ignore, int errorCode) {


            }
        });
    }

    /**
     * 将base64字符解码为图片
     *
     * @param base64Code base64编码后的内容
     * @return 解码得到的图片，解码失败时为null
     * @throws Exception 异常
     */

    private Bitmap base64ToBitmap(String base64Code) throws Exception {
        // Base64.decode throws IllegalArgumentException on malformed input, and that goes to the
        // caller's catch. The bitmap decoder returns null when the bytes are not an image.
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        return NBSBitmapFactoryInstrumentation.decodeByteArray(buffer, 0, buffer.length);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field makes the worker threads drop any messages that arrive after
        // destruction.
        handler=null;
    }

    /**
     * This and the lifecycle overrides below only wrap the matching super call with tracing calls,
     * placed before and after it to mark when each phase begins and ends.
     */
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
