/*
 * Runs a media picker screen. It loads image or video albums through the presenter, shows the
 * items of the chosen album in a three-column grid, and returns the user's picks to the calling
 * activity as a "resultData" list. Loading starts once permissions are granted: initData asks for
 * albums, handlerLoadAlbumList picks the album at mSelectedAlbumPosition and requests its items,
 * and handlerLoadAllPhotoList fills the grid. In the camera modes a capture tile sits first in the
 * grid, and capture results come back through onActivityResult. A taken photo is media-scanned,
 * then handed to the main thread through mHandler before it is added and returned. The nested
 * Builder makes the Intent whose arguments onCreate reads.
 */
package com.valtefen.xsoft.x6.features.photo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.photo.adapter.AlbumListAdapter;
import com.valtefen.xsoft.x6.features.photo.adapter.PhotoSelectorAdapter;
import com.valtefen.xsoft.x6.features.photo.entity.Album;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.valtefen.xsoft.x6.features.photo.presenter.IPhotoSelectorPresenter;
import com.valtefen.xsoft.x6.features.photo.presenter.PhotoSelectorPresenter;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.GalleryUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's view, as the click listener for the spinner label, the shadow and the
 * preview button, and as the item listener for the photo grid. The album list has its own listener
 * below.
 */
public class AlbumPreviewFragment extends BaseFragment implements IPhotoSelectorView, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {

    private static final String TAG = "AlbumPreviewFragment";

    /**
     * Argument keys that Builder.build writes and onCreate and initData read. KEY_SAVE_URI keeps
     * the camera output path across state restore.
     */
    public static final String KEY_SELECTED_DATA = "selectedData";
    public static final String KEY_MEDIA_TYPE = "mediaType";
    public static final String KEY_IS_ADD_WATERMARK = "isAddWatermark";
    private static final String KEY_SELECTED_ALBUM_POSITION = "selectedAlbumPosition";
    private static final String KEY_SAVE_URI = "saveUri";

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    public static final int REQUEST_WATERMARK_CODE = 0x101;
    public static final int REQUEST_PREVIEW_PICTURE_CODE = 0x03;
    private static final int REQUEST_VIDEO_CODE = 0x01; //视频
    private static final int REQUEST_CAMERA_CODE = 0x02; //拍照
    /**
     * Used when the argument is missing or not positive.
     */
    private static final int DEFAULT_MAX_NUMBER = 9;

    public NBSTraceUnit _nbs_trace;

    private View contentView;
    private Toolbar toolbar;
    private TextView tvAlbum;
    private RecyclerView mListPhoto;
    private RecyclerView mListAlbum;
    private View vBottomBar;
    private TextView btnPreview;
    // shadow
    private View flAlbum;

    private PhotoSelectorAdapter mPhotoSelectorAdapter;
    private IPhotoSelectorPresenter mPresenter;
    /**
     * Upper bound on picks. A value of 1 switches to single-pick mode: a tap returns at once, and
     * there is no OK menu or bottom bar.
     */
    private int maxNumber;
    /**
     * Holds one of Builder's TYPE_ constants. It decides which presenter queries run and which
     * capture tile is put at grid position 0.
     */
    private int mediaType;
    private ProgressDialog mProgressDialog;
    private MenuItem menuItem;
    /**
     * Index of the checked row in mAlbumListAdapter. It starts at 0, so the first album is shown
     * after the first load.
     */
    private int mSelectedAlbumPosition = 0;

    // 拍照
    private String mCameraSavePath;
    // 获取 相册列表
    private AlbumListAdapter mAlbumListAdapter;

    /**
     * The scan callback in onCameraResult posts its image here, so handleCamera runs on the looper
     * of the thread that built the fragment. A message arriving after detach is dropped by the
     * getContext check.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (getContext() == null) {
                return true;
            }
            MediaImage image = (MediaImage) msg.obj;

            handleCamera(image);

            return true;
        }
    });

    /**
     * Tapping a different album unchecks the old row, checks the new one and updates the spinner
     * label. In every case the panel closes and the grid is reloaded with the tapped album's
     * query. The old row is only touched when the stored index is 0 or more.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener albumItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int viewType) {
            // 相册列表
            Album album = mAlbumListAdapter.getItem(position);
            if (mSelectedAlbumPosition != position) {
                if (mSelectedAlbumPosition >= 0) {
                    mAlbumListAdapter.getItem(mSelectedAlbumPosition).setChecked(false);
                    mAlbumListAdapter.notifyItemChanged(mSelectedAlbumPosition);
                }
                album.setChecked(true);
                mAlbumListAdapter.notifyItemChanged(position);
                tvAlbum.setText(album.getName());
            }
            hideAlbumView();
            switch (mediaType) {
                case Builder.TYPE_IMAGE:      // 图片
                case Builder.TYPE_IMAGE_OR_CAMERA:
                    mPresenter.getImageList(album.getQuery());
                    break;
                case Builder.TYPE_VIDEO_OR_CAMERA: // 视频
                    mPresenter.getVideoList(album.getQuery());
                    break;
            }

            // Stored after the reload request, so a later handlerLoadAlbumList checks this same
            // row again.
            mSelectedAlbumPosition = position;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing hooks in this and the other lifecycle methods wrap the superclass calls and
        // leave picker state alone.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        Bundle arguments = getArguments();
        // Example: an argument of 0 or -3 is replaced by 9 below, while 1 gives single-pick mode.
        maxNumber = arguments.getInt("maxChoiceNumber", DEFAULT_MAX_NUMBER);
        // 1=图片 2=图片或拍照 0=视频或录像
        mediaType = arguments.getInt(KEY_MEDIA_TYPE, Builder.TYPE_IMAGE);

        if (maxNumber <= 0) {
            maxNumber = DEFAULT_MAX_NUMBER;
        }
        // Restores the camera path, so a photo taken while the fragment was recreated can still be
        // found when REQUEST_CAMERA_CODE returns.
        if (savedInstanceState != null) {
            mCameraSavePath = savedInstanceState.getString(KEY_SAVE_URI);
        }
        // The presenter reports back through the handlerLoad methods and showProgress of this
        // view.
        mPresenter = new PhotoSelectorPresenter(getContext(), this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SAVE_URI, mCameraSavePath);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // 避免重复添加
        if (contentView == null) {
            // Inflation, view setup and the permission request happen only while contentView is
            // null. A later onCreateView returns the same view without setting it up again.
            contentView = inflater.inflate(R.layout.fragment_album_preview, container, false);

            initViews();

            // Data loading starts in onPermissionGranted, not here.
            requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment");
        return contentView;
    }

    private void initViews() {
        toolbar = contentView.findViewById(R.id.toolbar);
        mListPhoto = contentView.findViewById(R.id.list_photo);
        mListAlbum = contentView.findViewById(R.id.list_album);
        tvAlbum = contentView.findViewById(R.id.tv_spinner);
        flAlbum = contentView.findViewById(R.id.fl_album);
        btnPreview = contentView.findViewById(R.id.btn_preview);
        vBottomBar = contentView.findViewById(R.id.v_bottom_bar);

        mListAlbum.setHasFixedSize(true);
        mListAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAlbum.addItemDecoration(new DividerItemDecoration(getContext()));
        mListPhoto.setHasFixedSize(true);
        // Three columns. In the camera modes the capture tile fills the first cell.
        mListPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mListPhoto.setItemAnimator(new DefaultItemAnimator());

        tvAlbum.setOnClickListener(this);
        flAlbum.setOnClickListener(this);
        btnPreview.setOnClickListener(this);

        // A press that lands on no row is intercepted by the list, so the touch is consumed there
        // instead of going to a child.
        mListAlbum.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    View view = rv.findChildViewUnder(e.getX(0), e.getY(0));
                    return view == null;
                }
                return super.onInterceptTouchEvent(rv, e);
            }
        });

        // The back arrow finishes the host activity without setting a result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The OK menu exists only when more than one item may be picked. Otherwise menuItem stays
        // null and setMenuOkText skips it.
        if (maxNumber > 1) { // 可以多选
            toolbar.inflateMenu(R.menu.menu_ok);
            menuItem = toolbar.getMenu().findItem(R.id.menu_ok);
            toolbar.setOnMenuItemClickListener(new androidx.appcompat.widget.Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                    onClickOk();
                    NBSActionInstrumentation.onMenuItemClickExit();
                    return true;
                }
            });
        }
        // 可以多选 才显示底部预览 视频不显示底部预览
        vBottomBar.setVisibility(maxNumber == 1 || mediaType == Builder.TYPE_VIDEO_OR_CAMERA ? View.GONE : View.VISIBLE);
    }


    /**
     * Returns null until initData has created the adapter.
     */
    public ArrayList<MediaItem> getSelectedList() {
        return mPhotoSelectorAdapter == null ? null : mPhotoSelectorAdapter.getSelectedList();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Grid and album loading begin only after the requested permissions are granted.
     */
    @Override
    public void onPermissionGranted() {
        initData();
    }

    /**
     * setAdapter(null) must run first, because it creates the mPhotoSelectorAdapter that
     * setSelectedList uses at the end. The preselected items come from Builder.setSelected and are
     * null when none were given. Album and item results arrive later through the handlerLoad
     * callbacks.
     */
    private void initData() {
        ArrayList<MediaItem> mediaItems = getArguments().getParcelableArrayList(KEY_SELECTED_DATA);
        setAdapter(null);

        switch (mediaType) {
            case Builder.TYPE_IMAGE:
            case Builder.TYPE_IMAGE_OR_CAMERA:
                mPresenter.getImageAlbumList();
                setTitle("选择图片");
                break;
            case Builder.TYPE_VIDEO_OR_CAMERA:
                mPresenter.getVideoAlbumList();
                setTitle("选择视频");
                break;
        }

        mPhotoSelectorAdapter.setSelectedList(mediaItems);
        setMenuOkText();
    }

    /**
     * Builds the adapter once and afterwards only swaps its data. Because this runs on every load,
     * the capture tile is inserted at index 0 after each data change. In the camera modes, grid
     * position 0 is therefore the tile and real items start at 1.
     */
    private void setAdapter(ArrayList<? extends MediaItem> data) {
        if (mPhotoSelectorAdapter == null) {
            mPhotoSelectorAdapter = new PhotoSelectorAdapter(getContext(), data, maxNumber);
            mPhotoSelectorAdapter.setOnItemClickListener(this);
            mListPhoto.setAdapter(mPhotoSelectorAdapter);
        } else {
            mPhotoSelectorAdapter.setData(data);
        }
        switch (mediaType) {
            case Builder.TYPE_IMAGE:
                break;
            case Builder.TYPE_IMAGE_OR_CAMERA:
                // 拍照入口
                MediaImage mediaImage = new MediaImage(2, "拍照");
                // onItemClick sends type 2 to the camera.
                mPhotoSelectorAdapter.add(0, mediaImage);
                break;
            case Builder.TYPE_VIDEO_OR_CAMERA:
                // 录像入口
                MediaVideo mediaVideo = new MediaVideo(1, "录像");
                // onItemClick sends type 1 to video capture.
                mPhotoSelectorAdapter.add(0, mediaVideo);
                break;
        }
    }

    /**
     * Same create-once, swap-data pattern as setAdapter. The album listener is attached only when
     * the adapter is first created.
     */
    private void setAlbumListAdapter(ArrayList<Album> data) {
        if (mAlbumListAdapter == null) {
            mAlbumListAdapter = new AlbumListAdapter(getContext(), data);
            mAlbumListAdapter.setOnItemClickListener(albumItemClickListener);
            mListAlbum.setAdapter(mAlbumListAdapter);
        } else {
            mAlbumListAdapter.setData(data);
        }
    }

    /**
     * Example with maxNumber 9 and 3 picks: the menu is enabled and shows menu_ok_format filled
     * with 3 and 9, and the preview button shows format_preview with 3. With 0 picks both are
     * disabled and show the plain ok and preview labels.
     */
    private void setMenuOkText() {
        int selectedSize = mPhotoSelectorAdapter == null ? 0 : mPhotoSelectorAdapter.getSelectedSize();
        if (menuItem != null) {
            menuItem.setEnabled(selectedSize > 0);
            menuItem.setTitle(selectedSize > 0 ? getString(R.string.menu_ok_format, selectedSize, maxNumber) : getString(R.string.ok));
        }
        btnPreview.setEnabled(selectedSize > 0);
        btnPreview.setText(selectedSize > 0 ? getString(R.string.format_preview, selectedSize) : getString(R.string.preview));
    }

    /**
     * 启动相机 录像
     */
    private void startVideoActivity() {
        // Asks a camera app for a clip capped at 10 * 1024 * 1024 = 10485760 bytes and 10 seconds.
        // If starting it throws, for example because no app handles the action, a toast is shown
        // instead.
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (long) (10 * 1024 * 1024));//限制大小 10M
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);//限制时常 秒
            startActivityForResult(intent, REQUEST_VIDEO_CODE);
        } catch (Exception e) {
            getBaseActivity().showShortToast("没有合适的相机应用程序");
        }
    }

    /**
     * Returns the whole selection as "resultData" with RESULT_OK and closes the host activity.
     */
    public void onClickOk() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("resultData", mPhotoSelectorAdapter.getSelectedList());
        getBaseActivity().setResult(Activity.RESULT_OK, intent);
        getBaseActivity().finish();
    }

    /**
     * Wraps the single item in a one-element list under the same "resultData" key, so the caller
     * reads one shape in both modes.
     */
    private void onSingleResult(MediaItem media) {
        ArrayList<MediaItem> data = new ArrayList<>(1);
        data.add(media);
        Intent intent = new Intent();
        intent.putExtra("resultData", data);
        getBaseActivity().setResult(Activity.RESULT_OK, intent);
        getBaseActivity().finish();
    }

    /**
     * Results that arrive after the fragment is detached are dropped.
     */
    @Override
    public void handlerLoadAllPhotoList(ArrayList<? extends MediaItem> data) {
        if (getContext() == null) {
            return;
        }
        setAdapter(data);
    }

    /**
     * The getContext guard is the same as in handlerLoadAllPhotoList.
     */
    @Override
    public void handlerLoadAlbumList(ArrayList<Album> data) {
        if (getContext() == null) {
            return;
        }

        setAlbumListAdapter(data);
        // 显示 默认当前相册
        if (data != null && !data.isEmpty()) {
            Album album = null;
            // If the stored index is past the end of the new list, album stays null and the
            // presenter receives a null query.
            if (mSelectedAlbumPosition < mAlbumListAdapter.getItemCount()) { // prevent 角标越界
                album = mAlbumListAdapter.getItem(mSelectedAlbumPosition);
                album.setChecked(true); // 设置对号进去
                tvAlbum.setText(album.getName());
            }
            switch (mediaType) {
                case Builder.TYPE_IMAGE:
                case Builder.TYPE_IMAGE_OR_CAMERA:
                    mPresenter.getImageList(album != null ? album.getQuery() : null);
                    break;
                case Builder.TYPE_VIDEO_OR_CAMERA:
                    mPresenter.getVideoList(album != null ? album.getQuery() : null);
                    break;
            }
        }

    }

    /**
     * The presenter resolves a captured clip and returns it here. It is returned at once as a
     * single result, whatever maxNumber is.
     */
    @Override
    public void handlerLoadVideo(MediaVideo media) {
        if (getContext() == null) {
            return;
        }
        onSingleResult(media);
    }

    /**
     * The dialog is created once and reused. Back cancels it, but touching outside does not.
     * Hiding before the first show does nothing.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setMessage("请稍后...");
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Tile types 1 and 2 start video capture and the camera. Every other item is a pick.
        // Videos over 10485760 bytes are refused with a toast before any selection change.
        MediaItem item = mPhotoSelectorAdapter.getItem(position);
        switch (item.getType()) {
            case 1: // 录像
                startVideoActivity();
                break;
            case 2: // 拍照
                mCameraSavePath = AppUtils.startCameraActivity(this, REQUEST_CAMERA_CODE);
                break;
            default:
                // 视频选择模式，不能超过10m
                if (item instanceof MediaVideo && item.getSize() > 10 * 1024 * 1024) {
                    getBaseActivity().showShortToast(getString(R.string.toast_video_size_limit));
                    return;
                }
                // In multi-pick mode a tap removes a picked item, or adds an unpicked one while
                // fewer than maxNumber are picked, or else only shows the limit toast. Example:
                // with maxNumber 3 and 3 already picked, a fourth unpicked item is refused.
                List<MediaItem> selection = mPhotoSelectorAdapter.getSelectedList();
                // In single-pick mode the tapped item is returned immediately and the host
                // finishes.
                if (maxNumber == 1) {
                    onSingleResult(item);
                } else {
                    if (selection.contains(item)) {
                        selection.remove(item);
                        mPhotoSelectorAdapter.notifyItemChanged(position);
                    } else if (selection.size() < maxNumber) {
                        selection.add(item);
                        mPhotoSelectorAdapter.notifyItemChanged(position);
                    } else {
                        getBaseActivity().showShortToast(String.format(Locale.getDefault(), "你最多只能选择%d张照片", maxNumber));
                    }
                    Log.i(TAG, "position " + position + " " + selection.size());
                }
                // Refreshes the counts after every tap, including a refused one.
                setMenuOkText();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The spinner label toggles the album panel according to flAlbum's visibility. A tap on
        // the shadow only closes the panel.
        switch (v.getId()) {
            case R.id.tv_spinner:
                if (flAlbum.getVisibility() != View.VISIBLE) {
                    showAlbumView();
                } else {
                    hideAlbumView();
                }
                break;
            case R.id.fl_album:
                hideAlbumView();
                break;
            case R.id.btn_preview:
                onClickPreview();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public int getMaxChoiceNumber() {
        return maxNumber;
    }

    /**
     * While the album panel shows, back hides the shadow at once, without animation, and reports
     * the event as handled. Returning false lets the host carry on with its own back handling.
     */
    @Override
    public boolean onBackPressed() {
        if (flAlbum.getVisibility() == View.VISIBLE) {
            flAlbum.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }

    }

    /**
     * The preview screen receives the current selection and the limit. Its result is handled under
     * REQUEST_PREVIEW_PICTURE_CODE.
     */
    public void onClickPreview() {
        // 底部预览按钮 数量 就是 当前选中的图片
        startActivityForResult(ImagePreviewActivity.newIntent(getContext(), mPhotoSelectorAdapter.getSelectedList(), maxNumber), REQUEST_PREVIEW_PICTURE_CODE);
    }

    /**
     * Fades the shadow in and slides the list down from above. Before layout the list's height is
     * 0, so the slide waits for the next pre-draw, when the height is known. The listener removes
     * itself so it fires only once.
     */
    private void showAlbumView() {
        animateAlbumViewIn();
        if (ViewCompat.isLaidOut(mListAlbum)) {
            animateAlbumListViewIn();
        } else {
            mListAlbum.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mListAlbum.getViewTreeObserver().removeOnPreDrawListener(this);
                    animateAlbumListViewIn();
                    return true;
                }
            });
        }
        flAlbum.setVisibility(View.VISIBLE);
        mListAlbum.setVisibility(View.VISIBLE);
    }

    /**
     * Both views become GONE only when the slide-out ends, so for those 250 ms the panel is still
     * on screen.
     */
    private void hideAlbumView() {
        animateAlbumViewOut();
        animateAlbumListViewOut();
    }

    /**
     * Starts the list one full height above its place, for example -400 px for a 400 px list, and
     * animates translationY back to 0 over 250 ms. The else branch uses a view animation with
     * fixed offsets for SDK levels below 14.
     */
    private void animateAlbumListViewIn() {
        if (Build.VERSION.SDK_INT >= 14) {
            ViewCompat.setTranslationY(mListAlbum, -mListAlbum.getHeight());
            ViewCompat.animate(mListAlbum)
                    .translationY(0)
                    .setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR)
                    .setDuration(250)
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(View view) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }).start();
        } else {
            TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 100,
                    Animation.ABSOLUTE, 100, Animation.ABSOLUTE, -100, Animation.ABSOLUTE, 100);
            animation.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            animation.setDuration(250);
            mListAlbum.startAnimation(animation);
        }
    }

    /**
     * Moves the list up by its own height over 250 ms, then sets both the list and the shadow to
     * GONE in the end callback.
     */
    private void animateAlbumListViewOut() {
        if (Build.VERSION.SDK_INT >= 14) {
            ViewCompat.animate(mListAlbum)
                    .translationY(-mListAlbum.getHeight())
                    .setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR)
                    .setDuration(250)
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(View view) {
                            view.setVisibility(View.GONE);
                            flAlbum.setVisibility(View.GONE);
                        }
                    }).start();
        } else {
            TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 100,
                    Animation.ABSOLUTE, 100, Animation.ABSOLUTE, 100, Animation.ABSOLUTE, -100);
            animation.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            animation.setDuration(250);
            animation.setAnimationListener(new AnimationUtils.AnimationListenerAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mListAlbum.setVisibility(View.GONE);
                    flAlbum.setVisibility(View.GONE);
                }
            });
            mListAlbum.startAnimation(animation);
        }
    }

    /**
     * Alpha is set before each fade, so an interrupted fade restarts from fully transparent or
     * fully opaque.
     */
    void animateAlbumViewIn() {
        ViewCompat.setAlpha(flAlbum, 0.f);
        ViewCompat.animate(flAlbum).alpha(1.f).setDuration(250).start();
    }

    void animateAlbumViewOut() {
        ViewCompat.setAlpha(flAlbum, 1.f);
        ViewCompat.animate(flAlbum).alpha(0.f).setDuration(250).start();
    }

    /**
     * A null image is ignored. Otherwise the photo is added to the selection only while fewer than
     * maxNumber are picked, and put at grid index 1, just after the camera tile at 0. The result
     * is then returned and the host finishes: the whole selection in multi-pick mode, or only this
     * photo otherwise.
     */
    public void handleCamera(MediaImage mediaImage) {
        if (mediaImage != null) {
            if (mPhotoSelectorAdapter.getSelectedSize() < maxNumber) {
                mPhotoSelectorAdapter.addSelected(mediaImage);
            }
            mPhotoSelectorAdapter.add(1, mediaImage);

            onPhotoResult(mediaImage);

            setMenuOkText();
        }
    }

    /**
     * Multi-pick returns the whole selection. Single-pick returns only the new photo.
     */
    public void onPhotoResult(MediaImage mediaImage) {
        if (maxNumber > 1) {
            onClickOk();
        } else {
            onSingleResult(mediaImage);
        }
    }

    /**
     * If no file exists at the path, nothing happens. Otherwise the file is scanned as JPEG and
     * the Uri from the scan is looked up as a MediaImage, which is posted to mHandler as message
     * 1. The application context is captured before the scan, because the callback may come after
     * the fragment is gone.
     */
    public void onCameraResult(String cameraSavePath) {
        final File file = new File(cameraSavePath);
        if (!file.exists()) {
            return;
        }
        final Context appContext = getContext().getApplicationContext();
        MediaScannerConnection.scanFile(appContext,
                new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        MediaImage mediaImage = GalleryUtils.queryImageByPath(appContext, uri);

                        mHandler.obtainMessage(1, mediaImage).sendToTarget();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_VIDEO_CODE:
                    if (data != null) {
                        // The presenter resolves the clip's Uri and answers through
                        // handlerLoadVideo.
                        mPresenter.getVideo(data.getData());
                        Log.i(TAG, " data " + data.getData());
                    }
                    break;
                case REQUEST_CAMERA_CODE: //拍照
                    // The path may have been restored in onCreate if the fragment was recreated
                    // while the camera was open.
                    onCameraResult(mCameraSavePath);
                    break;
                case REQUEST_PREVIEW_PICTURE_CODE: // 预览
                    if (data == null) {
                        getActivity().finish();
                    } else {
                        ArrayList<MediaItem> mediaItems = data.getParcelableArrayListExtra("resultData");
                        mPhotoSelectorAdapter.setSelectedList(mediaItems);
                        setMenuOkText();
                        boolean isClickOk = data.getBooleanExtra("isClickOk", false);
                        if (isClickOk) {
                            onClickOk();
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Closes the dialog, drops pending scan messages so handleCamera cannot run after destroy,
     * then releases and clears the presenter.
     */
    @Override
    public void onDestroy() {
        showProgress(false);

        mHandler.removeCallbacksAndMessages(null);

        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * Collects the picker options and packs them into an Intent for AlbumPreviewActivity. The
     * fragment class and the argument bundle travel as extras under keys the fragment reads.
     */
    public static class Builder {

        private int mType = TYPE_IMAGE;
        private Context mContext;
        private ArrayList<? extends MediaItem> mSelected;
        /**
         * The fragment's switches compare against these values. Any other type loads nothing and
         * adds no capture tile.
         */
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_VIDEO_OR_CAMERA = 0;
        public static final int TYPE_IMAGE_OR_CAMERA = 2;
        private Class<? extends AlbumPreviewFragment> mClazz;

        /**
         * Not checked here. The fragment replaces values of 0 or less with 9.
         */
        private int maxSelectedNumber = DEFAULT_MAX_NUMBER;
        private boolean mIsAddWatermark = false;

        public Builder(@NonNull Context context) {
            // Keeps only the application context.
            this.mContext = context.getApplicationContext();
        }

        public Builder setFragmentClass(Class<? extends AlbumPreviewFragment> fragmentClass) {
            this.mClazz = fragmentClass;
            return this;
        }

        /**
         * 设置最大选择数量
         *
         * @param maxSelectedNumber Max selected number.
         * @return Builder.
         */
        public Builder setMaxSelectedNumber(int maxSelectedNumber) {
            this.maxSelectedNumber = maxSelectedNumber;
            return this;
        }

        /**
         * 设置拍照或者录像
         *
         * @param type Image or video.
         * @return Builder.
         */
        public Builder setType(int type) {
            mType = type;
            return this;
        }

        public Builder setSelected(ArrayList<? extends MediaItem> selected) {
            this.mSelected = selected;
            return this;
        }

        public Builder isAddWatermark(boolean isAddWatermark) {
            this.mIsAddWatermark = isAddWatermark;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(mContext, AlbumPreviewActivity.class);
            intent.setAction("com.android.common.intent.action.FRAGMENT_VIEW");
            // Falls back to this class when setFragmentClass was not called.
            intent.putExtra("fragment_class", mClazz == null ? AlbumPreviewFragment.class : mClazz);

            Bundle bundle = new Bundle();
            bundle.putInt(KEY_MEDIA_TYPE, mType);
            bundle.putInt("maxChoiceNumber", maxSelectedNumber);
            bundle.putBoolean(KEY_IS_ADD_WATERMARK, mIsAddWatermark);
            // Without a selection the key is left out, so initData reads null and passes it to
            // setSelectedList.
            if (mSelected != null) {
                bundle.putParcelableArrayList(KEY_SELECTED_DATA, mSelected);
            }
            intent.putExtra("fragment_arguments", bundle);

            return intent;
        }

    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment");

    }
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment");

    }

}
