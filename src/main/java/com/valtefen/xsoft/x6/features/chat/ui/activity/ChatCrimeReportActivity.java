/*
 * Collects a chat abuse report made of typed text plus up to nine images from the album picker,
 * and files it for the two users passed in the launch intent. Submitting checks the text, then
 * either reports at once with an empty image list or first uploads the images through
 * UploadPicturePresenter. Both upload callbacks end in CrimeReportPresenter.report. The images
 * list is shared state: each picker result replaces it, the delete button shrinks it, and the
 * upload reads it. The presenters call back into this activity to toggle progress and to show the
 * result, and a success closes the screen half a second later.
 */
package com.valtefen.xsoft.x6.features.chat.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.chat.presenter.CrimeReportPresenter;
import com.valtefen.xsoft.x6.features.chat.presenter.ICrimeReportPresenter;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICrimeReportView;
import com.valtefen.xsoft.x6.features.crm.presenter.UploadPicturePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.dynamic.adpater.CrimeReportImageAdapter;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面 举报编辑界面
 */
public class ChatCrimeReportActivity extends AppBaseActivity implements ICrimeReportView, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, IUploadImageView {

    /**
     * Intent extra keys; newIntent writes them and initData reads them back, so both sides must
     * use the same keys.
     */
    private static final String KEY_C_UID = "complainUserId";
    private static final String KEY_CED_UID = "complainedUserId";
    private static final String KEY_MSG_CONTENT = "msgContent";

    /**
     * Request code for the album picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_IMAGE = 1;

    public NBSTraceUnit _nbs_trace;
    private long complainUserId;
    private long complainedUserId;
    private String msgContent;
    private ProgressDialog progressDialog;
    /**
     * Uploads the selected images; its success or failure callback is what triggers the actual
     * report.
     */
    private UploadPicturePresenter uploadPrensenter;

    /**
     * Builds the launch intent carrying the reporting user id, the reported user id and the chat
     * message text.
     */
    public static Intent newIntent(Context context, long complainUserId, long complainedUserId, String msgContent) {
        Intent intent = new Intent(context, ChatCrimeReportActivity.class);
        intent.putExtra(KEY_C_UID, complainUserId);
        intent.putExtra(KEY_CED_UID, complainedUserId);
        intent.putExtra(KEY_MSG_CONTENT, msgContent);
        return intent;
    }

    private EditText inputText;
    private RecyclerView recyclerView;
    private TextView labeImages;
    private Button btnSubmit;

    private CrimeReportImageAdapter mAdapter;
    private ICrimeReportPresenter mPresenter;
    /**
     * Current selection shared by the adapter, the picker and the uploader; each picker result
     * replaces it, and it is null if that result has no "resultData" extra.
     */
    private ArrayList<MediaImage> images;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_crime_report);
        setDisplayHomeAsUpEnabled(true);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        inputText = findViewById(R.id.et_content);
        recyclerView = findViewById(R.id.recycler_view);
        labeImages = findViewById(R.id.label_images);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        // Three-column thumbnail grid; nested scrolling is off so the grid moves with its
        // scrolling parent.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.margin), getResources().getColor(R.color.transparent)));
        // Starts empty so the adapter exists before any picker result arrives; setAdapter later
        // only swaps its data.
        images = new ArrayList<MediaImage>();
        setAdapter(images);
    }

    private void initData() {
        Intent intent = getIntent();
        // Missing ids default to 0.
        complainUserId = intent.getLongExtra(KEY_C_UID, 0);
        complainedUserId = intent.getLongExtra(KEY_CED_UID, 0);
        msgContent = intent.getStringExtra(KEY_MSG_CONTENT);

        // Both presenters take this activity as their view, so their callbacks land in the handler
        // methods below.
        mPresenter = new CrimeReportPresenter(this);
        uploadPrensenter = new UploadPicturePresenter(this, this);
    }

    /**
     * Creates the adapter and wires item clicks only on the first call; later calls just hand it
     * the new list.
     */
    private void setAdapter(List<MediaImage> data) {
        if (mAdapter == null) {
            mAdapter = new CrimeReportImageAdapter(this, data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else
            mAdapter.setData(data);
    }

    @Override
    public void handlerCrimeReportSuccess() {
        // Shows a success toast, then finishes the activity 500 ms later through a Handler bound
        // to the calling thread's looper.
        ToastUtil.showLongToast(getBaseContext(), "举报成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }


    @Override
    public void handlerCrimeReportFailed(String message) {
        // Falls back to a default failure text when the presenter passes a null or empty message.
        ToastUtil.showLongToast(getBaseContext(), TextUtils.isEmpty(message) ? "举报失败" : message);
    }

    @Override
    public void showProgress(boolean showProgress) {
        // The dialog is created on first use and reused after that; a hide request before it
        // exists does nothing.
        if (showProgress) {
            if (progressDialog == null)
                progressDialog = ProgressDialog.show(this, null, "请稍后...");
            else
                progressDialog.show();
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The trim only serves this emptiness check; both report paths send the untrimmed text
        // from the field.
        String content = inputText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLongToast(getBaseContext(), "请输入举报内容");
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // With no images selected, the upload is skipped and the report goes out at once.
        if (images == null || images.size() == 0) {
            reportWithoutImgs();
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Otherwise the report waits for onUploadSuccess or onUploadFailed.
        uploadPrensenter.uploadFile(images, true, true);
        NBSActionInstrumentation.onClickEventExit();
    }

    private void reportWithoutImgs() {
        // The images argument is the literal JSON empty array "[]", and the last argument is null.
        mPresenter.report(complainUserId, complainedUserId, inputText.getText().toString(), "[]", null);
    }

    @Override
    public void onItemClick(View v, int position, int viewType) {
        // view type 1 is the "add image" cell
        if (viewType == CrimeReportImageAdapter.TYPE_ADD) {
            onAddImage();
        } else {
            // On an image cell only a tap on the delete button changes anything; it removes the
            // same position from the adapter and from the images list.
            int id = v.getId();
            if (id == R.id.btn_delete) {
                mAdapter.remove(position);
                images.remove(position);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the current selection unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_IMAGE) {
                // The picker was seeded with the current list, so it returns the whole selection
                // rather than only the newly added items.
                images = data.getParcelableArrayListExtra("resultData");
                setAdapter(images);
            }
        }
    }

    private void onAddImage() {

        // Opens the picker with images or camera allowed, pre-selects the current list and caps
        // the selection at nine.
        Intent intent = new AlbumPreviewFragment.Builder(this)
                .setType(AlbumPreviewFragment.Builder.TYPE_IMAGE_OR_CAMERA)
                .setSelected(images)
                .setMaxSelectedNumber(9)
                .build();

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> photos) {
        // Builds the list from each uploaded photo's getService value; a null or empty photo list
        // falls through to a report without images.
        if (photos != null && photos.size() > 0) {
            List<String> urls = new ArrayList<>();
            for (WebPhoto.PhotoItem item : photos) {
                urls.add(item.getService());
            }
            Gson gson = new Gson();
            String jsonstr;
            if (!(gson instanceof Gson)) {
                jsonstr = gson.toJson(urls);
            } else {
                jsonstr = NBSGsonInstrumentation.toJson((Gson) gson, urls);
            }
            // Wraps the JSON array in quotes, so urls a and b give ["a","b"] and the report
            // receives "["a","b"]" with the inner quotes left as they are.
            String resultstr = String.format("\"%s\"", jsonstr);
            mPresenter.report(complainUserId, complainedUserId, inputText.getText().toString(), resultstr, null);
            return;
        }
        reportWithoutImgs();
    }

    @Override
    public void onUploadFailed(String message) {
        // A failed upload still files the report, only without images, and the failure message is
        // not shown.
        reportWithoutImgs();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This override and the lifecycle overrides below only forward to the base class, with NBS
        // trace calls around them.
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
