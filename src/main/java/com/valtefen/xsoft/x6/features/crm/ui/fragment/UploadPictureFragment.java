/*
 * Full-screen editor for a grid of photos, opened through newIntent with a title, a watermark flag
 * and the current PhotoItem list. The adapter holds those photos, removes items when their delete
 * button is tapped, and reports deleted pictures and newly added ones. The add cell launches
 * UploadAlbumPreviewFragment, whose uploaded items return under REQUEST_UPLOAD_IMAGE_CODE and are
 * stored in the adapter as new additions. OK serialises the kept-plus-new list and the deleted
 * list to JSON under resultData and finishes with RESULT_OK; cancel finishes without setting a
 * result.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.crm.adapter.UploadPictureAdapter;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.JsonUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UploadPictureFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {
    private final static String KEY_NEW_ADDED_LIST = "newAddedList";
    private final static String KEY_DELETED_LIST = "deletedList";
    /**
     * The same key name the album picker reads with getArguments().getBoolean("isAddWatermark"),
     * so the flag passes through unchanged.
     */
    private final static String KEY_IS_ADD_WATERMARK = "isAddWatermark";
    /**
     * Only this request code is handled in onActivityResult; every other result goes to super.
     */
    private final static int REQUEST_UPLOAD_IMAGE_CODE = 1;

    public NBSTraceUnit _nbs_trace;
    /**
     * Cached root view: onCreateView inflates and initialises only while this is null, so a
     * recreated view reuses the same hierarchy and adapter.
     */
    private View contentView;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private UploadPictureAdapter mAdapter;

    /**
     * The keys put here ("title", "data", the watermark flag) are the ones getArguments() reads in
     * initView, initData and onItemClick.
     */
    public static Intent newIntent(Context context, String title, boolean isAddWatermark, ArrayList<WebPhoto.PhotoItem> uploadPhotoItems) {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putParcelableArrayList("data", uploadPhotoItems);
        params.putBoolean(KEY_IS_ADD_WATERMARK, isAddWatermark);
        return NoActionBarFragmentActivity.newIntent(context, UploadPictureFragment.class, params);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // add white background
        context.getWindow().setBackgroundDrawableResource(R.color.white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's creation falls inside the
        // traced section.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // Location permissions are requested at creation; nothing in this fragment waits on their
        // outcome.
        requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.UploadPictureFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_upload_picture, container, false);
            initView();
            initData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.UploadPictureFragment");
        return contentView;
    }

    private void initView() {
        toolbar = contentView.findViewById(R.id.toolbar);
        toolbarTitle = contentView.findViewById(R.id.toolbar_title);
        recyclerView = contentView.findViewById(R.id.recycler_view);

        // Three-column grid with a spacing decoration between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new DividerItemDecoration(10.0F));
        toolbarTitle.setText(getArguments().getString("title"));
        toolbar.inflateMenu(R.menu.menu_uplaod_piture);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                // Only the OK item acts, but every menu click returns true, marking it as handled.
                if (item.getItemId() == R.id.menu_ok) {
                    onClickOk();
                }
                NBSActionInstrumentation.onMenuItemClickExit();
                return true;
            }
        });
    }

    private void initData() {
        // A missing list reaches the adapter as null; how that is shown is up to
        // UploadPictureAdapter.
        ArrayList<WebPhoto.PhotoItem> data = getArguments().getParcelableArrayList("data");
        setAdapter(data);
    }

    private void onClickOk() {
        // Without an adapter there is nothing to report, so the activity closes without setting a
        // result.
        if (mAdapter == null) {
            getActivity().finish();
            return;
        }
        // New uploads are appended to the list from getData(). Example: 3 items from getData(), 2
        // from getNewAddedPictures() and 1 deleted give saveImgs 5 items and delImages 1.
        ArrayList<WebPhoto.PhotoItem> newAddedPicture = mAdapter.getData();
        ArrayList<WebPhoto.PhotoItem> deletedPicture = mAdapter.getDeletedPictures();
        if (mAdapter.getNewAddedPictures() != null) {
            newAddedPicture.addAll(mAdapter.getNewAddedPictures());
        }
        // Null is replaced so delImages always maps to a list when serialised.
        if (deletedPicture == null) {
            deletedPicture = new ArrayList<>(0);
        }

        Intent data = new Intent();
        Map<String, ArrayList<WebPhoto.PhotoItem>> params = new HashMap<>(2);
        params.put("saveImgs", newAddedPicture);
        params.put("delImages", deletedPicture);
        // The result goes back as a JSON string, not as Parcelables like the list received through
        // newIntent.
        data.putExtra("resultData", JsonUtil.bean2Json(params));
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    public void setAdapter(ArrayList<WebPhoto.PhotoItem> data) {
        // The first call creates and attaches the adapter with this fragment as click listener;
        // later calls only replace its data and keep the listener.
        if (mAdapter == null) {
            mAdapter = new UploadPictureAdapter(getContext(), data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.btn_cancel) {
            getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        // A delete tap removes the item at that position through the adapter; the type check below
        // runs independently of it.
        if (view.getId() == R.id.btn_delete) {
            mAdapter.remove(position);
        }
        // TYPE_ADD opens the album picker (TYPE_IMAGE_OR_CAMERA, at most 9 images).
        // UploadAlbumPreviewFragment does the upload there and returns the uploaded list under
        // REQUEST_UPLOAD_IMAGE_CODE.
        if (type == UploadPictureAdapter.TYPE_ADD) {
            startActivityForResult(new AlbumPreviewFragment.Builder(getContext())
                    .setType(AlbumPreviewFragment.Builder.TYPE_IMAGE_OR_CAMERA)
                    .setMaxSelectedNumber(9)
                    .isAddWatermark(getArguments().getBoolean(KEY_IS_ADD_WATERMARK))
                    .setFragmentClass(UploadAlbumPreviewFragment.class)
                    .build(), REQUEST_UPLOAD_IMAGE_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions must hold (RESULT_OK, this request code and a non-null Intent);
        // otherwise the base class handles the result.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_UPLOAD_IMAGE_CODE && data != null) {
            ArrayList<WebPhoto.PhotoItem> result = data.getParcelableArrayListExtra("resultData");
            // The list built by UploadAlbumPreviewFragment.onUploadSuccess becomes the adapter's
            // new additions, which onClickOk later appends to saveImgs.
            mAdapter.setNewAddedPictures(result);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        // Pause is reported before super.onPause, whereas resume and start wrap their super calls
        // in begin and end reports.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.UploadPictureFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.UploadPictureFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.valtefen.xsoft.x6.features.crm.ui.fragment.UploadPictureFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.UploadPictureFragment");
    }
}
