/*
 * Builds the screen for writing and sending a post, in three modes that the launching intent
 * selects: a plain post, a post with a topic already filled in, and a reshare of an existing item,
 * which is shown as a preview card. The bottom toolbar starts the album, contact and video
 * pickers, and their results come back through onActivityResult. Those results land in the images,
 * mention, video path and video bean fields. The publish menu item passes the text, the visibility
 * flag, the images and any video to the dynamic presenter. A video post first uploads the cover
 * image and then the video through the upload presenter, and is submitted only after both uploads
 * succeed.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ActivityPublishDynamicBinding;
import com.valtefen.xsoft.x6.databinding.LayoutPublishDynamicImageListBinding;
import com.valtefen.xsoft.x6.databinding.LayoutShareToDynamicBinding;
import com.valtefen.xsoft.x6.databinding.LayoutVitamioVideoBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicCompany;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiSmileItemFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ChoiceContactsActivity;
import com.valtefen.xsoft.x6.features.crm.presenter.UploadPicturePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.features.dynamic.adpater.PublishDynamicImageAdapter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.DynamicPresenter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.IDynamicPresenter;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IPublishDynamicView;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.valtefen.xsoft.x6.utils.FileSizeUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.SoftInputUtils;
import com.valtefen.xsoft.x6.videoeditor.ui.activity.VideoMainActivity;
import com.valtefen.xsoft.x6.widget.SoftInputChangeLayout;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态
 */
public class PublishDynamicActivity extends AppBaseActivity implements IPublishDynamicView,
        BaseRecyclerViewAdapter.OnItemClickListener, IUploadImageView, View.OnClickListener {

    private static final String TAG = PublishDynamicActivity.class.getSimpleName();

    /**
     * Request codes for the pickers started from this screen; onActivityResult switches on them.
     * Request code 1000 is used separately for the video player.
     */
    private static final int REQUEST_IMAGE_CODE = 0;
    private static final int REQUEST_SELECT_USER_CODE = 1;
    private static final int REQUEST_VIDEO = 1023;

    /**
     * Values for mType, read from the "type" extra; TYPE_PUBLISH_DYNAMIC is the default when the
     * extra is absent.
     */
    private static final int TYPE_PUBLISH_DYNAMIC = 1;
    private static final int TYPE_SHARE_TO_DYNAMIC = 2;
    private static final int TYPE_TOPIC_DYNAMIC = 3;

    private static final String KEY_SELECTED_USERS = "selectedUserd";

    public NBSTraceUnit _nbs_trace;

    private IDynamicPresenter mPresenter;
    private EmojiSmileItemFragment mEmojiFragment;

    private DynamicContentInputFilter contentInputFilter;

    private ActivityPublishDynamicBinding binding;
    private LayoutPublishDynamicImageListBinding imagesBinding;
    private LayoutVitamioVideoBinding videoBinding;
    private LayoutShareToDynamicBinding shareBinding;

    private ProgressDialog progressDialog;
    private Snackbar mSnackbar;
    private int mType; // 1 发布动态 2 分享到动态 3 话题动态
    /**
     * Handles the bottom toolbar, whose menu resource depends on mType; every branch returns true,
     * so each item counts as consumed.
     */
    private Toolbar.OnMenuItemClickListener bottomItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            NBSActionInstrumentation.onMenuItemClickEnter(item, this);
            switch (item.getItemId()) {
                case R.id.menu_image:
                    // The album is not opened here; onPermissionGranted calls onAddImage once the
                    // base class reports the grant.
                    requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    break;
                case R.id.menu_ta:
                    startActivityForResult(new ChoiceContactsActivity.IntentBuilder(getApplicationContext()).builder(),
                            REQUEST_SELECT_USER_CODE);
                    break;
                case R.id.menu_topic:
                    // Inserts "##" at the cursor and places the cursor between the two marks; for
                    // example, with the cursor at 4, the text gets "##" at 4–5 and the cursor
                    // moves to 5. The emoji panel is then hidden and the keyboard shown for typing
                    // the topic.
                    int start = binding.etContent.getSelectionStart();

                    binding.etContent.getText().insert(binding.etContent.getSelectionStart(), "##");
                    binding.etContent.setSelection(start + 1);
                    binding.etContent.requestFocus();
                    showEmojiFragment(false);
                    showSoftInput(true);
                    break;
                case R.id.menu_emoji:
                    // The emoji panel and the keyboard swap: if the panel was visible, it is
                    // hidden and the keyboard shown; otherwise the panel is shown and the keyboard
                    // hidden.
                    boolean isVisible = mEmojiFragment.isVisible();
                    showEmojiFragment(!isVisible);
                    showSoftInput(isVisible);
                    break;
                case R.id.menu_video:
                    Intent intent = VideoMainActivity.newIntent(PublishDynamicActivity.this, false);
                    startActivityForResult(intent, REQUEST_VIDEO);
                    break;
            }
            NBSActionInstrumentation.onMenuItemClickExit();
            return true;
        }
    };

    /**
     * Images chosen in the album, replaced as a whole by each album result; the same list is
     * passed to the presenter on submit.
     */
    private ArrayList<MediaImage> images;
    private PublishDynamicImageAdapter mAdapter;

    /**
     * Contacts returned by the last contact pick; their mentions are written into the text as
     * spans.
     */
    private ArrayList<BaseUser> selectedUsers;

    /**
     * Local paths of the chosen video and its cover image, set from the video editor result;
     * videoPath is cleared when the video is deleted, and an empty videoPath means no video is
     * posted.
     */
    private String videoPath;
    private String imagePath;
    private int videoWidth;
    private int videoHeight;

    /**
     * Carries the video width and height from the editor result, then the uploaded cover URL and
     * video URL, and is finally sent with the post.
     */
    private VideoToH5dBean videoBean;

    /**
     * Intent for resharing an existing item; onCreate and initShareView read the "data" extra back
     * as a Parcelable BaseDynamic.
     */
    public static Intent newShareToDynamicIntent(Context context, BaseDynamic<?> data) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", TYPE_SHARE_TO_DYNAMIC);
        return intent;
    }

    /**
     * Intent for a topic post; here "data" is a String that initView puts into the text box with
     * the cursor at its end.
     */
    public static Intent newTopicToDynamicIntent(Context context, String data) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", TYPE_TOPIC_DYNAMIC);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);

        binding = bindContentView(R.layout.activity_publish_dynamic);
        Intent intent = getIntent();
        // A Parcelable BaseDynamic in "data" forces share mode even if the "type" extra says
        // otherwise, so initView and the publish handler both take the share path.
        mType = intent.getIntExtra("type", TYPE_PUBLISH_DYNAMIC);
        Parcelable data = intent.getParcelableExtra("data");

        if (data != null && data instanceof BaseDynamic) {  //分享归类到- 动态
            mType = TYPE_SHARE_TO_DYNAMIC;
        }

        // initView must run before initViewListener and initData, because the listeners and
        // presenters use the bindings and the emoji fragment it sets up.
        initView();
        initViewListener();

        initData();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    // 初始化界面
    private void initView() {
        mEmojiFragment = (EmojiSmileItemFragment) getSupportFragmentManager().findFragmentById(R.id.fm_emoji);

        // This filter is created here, but nothing else in this class reads it.
        contentInputFilter = new DynamicContentInputFilter(getApplicationContext());

        // The visibility switch starts hidden, but its checked state is still read on every
        // submit.
        binding.cbtnVisible.setVisibility(View.INVISIBLE);
        // 分享样式
        if (mType == TYPE_SHARE_TO_DYNAMIC) {
            initShareView();
            setTitle(getString(R.string.title_activity_share_dynamic));
            binding.vToolbar.inflateMenu(R.menu.menu_share_to_dynamic_bottom);
        } else if (mType == TYPE_PUBLISH_DYNAMIC) {
            initImagesView();
            initVideoView();
            binding.vToolbar.inflateMenu(R.menu.menu_dynamic_publish_bottom);
        } else if (mType == TYPE_TOPIC_DYNAMIC) {
            String topic = getIntent().getStringExtra("data");
            binding.etContent.setText(topic);
            // Places the cursor after the prefilled topic; a null or empty topic puts it at 0.
            binding.etContent.setSelection(TextUtils.isEmpty(topic) ? 0 : topic.length());
            initImagesView();
            initVideoView();
            binding.vToolbar.inflateMenu(R.menu.menu_dynamic_publish_bottom);
        }

        // 设置表情不显示
        showEmojiFragment(false);
    }

    private void initViewListener() {
        //监听软键盘变化
        binding.vRoot.setOnSoftInputChangeListener(new SoftInputChangeLayout.OnSoftInputChangeListener() {
            @Override
            public void onSoftInputChange(boolean isShow) {
                // Showing the keyboard always hides the emoji panel, so the two never cover the
                // screen together.
                if (isShow)
                    showEmojiFragment(false);
            }
        });

        binding.vToolbar.setOnMenuItemClickListener(bottomItemClickListener);

        binding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {  //监听edittext点击状态
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showEmojiFragment(false);
                        showSoftInput(true);
                        break;
                    default:
                        break;
                }
                // Returning false lets the text box still handle the touch itself, moving the
                // cursor and running the click listener below.
                return false;
            }
        });
        binding.etContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // For each mention span, the cursor must sit exactly at spanStart + length - 1.
                // For example, a span starting at 5 whose text has length 6 matches a cursor at
                // 10; chars 5 to 9 are then deleted in one step, and the key is consumed so the
                // normal single-character delete does not also run.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // 如果是删除按钮，看当前光标位置是否是@内容，如果是，删除全部@内容，包括@
                    Editable e = binding.etContent.getText();
                    DynamicContentInputFilter.DynamicTaClickSpan[] spans = e.getSpans(0, binding.etContent.length(), DynamicContentInputFilter.DynamicTaClickSpan.class);
                    int start = binding.etContent.getSelectionStart();
                    int spanStart = 0;
                    for (DynamicContentInputFilter.DynamicTaClickSpan span : spans) {
                        spanStart = e.getSpanStart(span);
                        int length = span.getText().length();
                        if (start == spanStart + length - 1) {
                            e.delete(spanStart, spanStart + length - 1);  //将@ 和 名字删除
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // 如果点击的位置在@ 中间，光标则定位到@人名后
        binding.etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                int start = binding.etContent.getSelectionStart();
                Editable e = binding.etContent.getText();
                int length = binding.etContent.length();
                DynamicContentInputFilter.DynamicTaClickSpan[] spans = e.getSpans(0, length, DynamicContentInputFilter.DynamicTaClickSpan.class);
                for (DynamicContentInputFilter.DynamicTaClickSpan span : spans) {
                    int spanStart = e.getSpanStart(span);
                    int spanLength = span.getText().length();
                    // The cursor must lie strictly inside the span; a cursor on either edge is
                    // left alone. For example, a span at 3 with text length 5 moves a cursor at 5
                    // to 8, clamped to the text length.
                    if (start > spanStart && start < spanStart + spanLength) {
                        int cursor = spanStart + spanLength;
                        cursor = cursor < length ? cursor : length;
                        binding.etContent.setSelection(cursor);
                        break;
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        binding.cbtnVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The snackbar is created lazily once and reused; its host view is shown for each
                // message and hidden again in onDismissed.
                binding.vSnackbar.setVisibility(View.VISIBLE);
                if (mSnackbar == null) {
                    mSnackbar = Snackbar.make(binding.vSnackbar, "", Snackbar.LENGTH_LONG);
                    mSnackbar.setCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            binding.vSnackbar.setVisibility(View.GONE);
                        }
                    });

                    View view = mSnackbar.getView();
                    view.setBackgroundResource(R.color.publish_dynamic_snackbar);
                    ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // Checked means visible to all contacts; the same checked state becomes 0 in the
                // submit calls, and unchecked becomes 1.
                mSnackbar.setText(isChecked ? R.string.toast_all_contacts_visible : R.string.toast_only_business_contacts_visible);
                mSnackbar.show();
            }
        });
    }

    /**
     * 初始化分享结果
     */
    private void initShareView() {
        // ViewStubs can be inflated only once, so the stub is inflated only if it is not already
        // inflated, and the binding is fetched after that.
        if (!binding.vShareToDynamic.isInflated()) {
            binding.vShareToDynamic.getViewStub().inflate();
        }

        shareBinding = (LayoutShareToDynamicBinding) binding.vShareToDynamic.getBinding();

        //分享到动态
        final BaseDynamic<?> data = getIntent().getParcelableExtra("data");
        // Items with a non-zero type are knowledge or company cards; type 0 is a regular post,
        // shown with author, text and first image.
        if (data.getType() != 0) {
            if (data instanceof Dynamic) {
                Dynamic dynamic = (Dynamic) data;
                String url;
                // Type 1001 shows both title and content and uses img_url. Other types show the
                // title as the body and take the first non-empty value of img, imgUrl and img_url.
                if (dynamic.getType() == 1001) {
                    shareBinding.tvName.setVisibility(View.VISIBLE);
                    shareBinding.tvName.setText(dynamic.getTitle());
                    shareBinding.tvShareContent.setText(dynamic.getContent());
                    url = ((Dynamic) data).getImg_url();
                } else {
                    shareBinding.tvName.setVisibility(View.GONE);
                    shareBinding.tvShareContent.setText(((Dynamic) data).getTitle());
                    url = dynamic.getImg();
                    if (TextUtils.isEmpty(url)) {
                        url = dynamic.getImgUrl();
                    }

                    if (TextUtils.isEmpty(url)) {
                        url = dynamic.getImg_url();
                    }
                }

                // The placeholder is set before loading, so the card still shows an image when no
                // URL is found.
                shareBinding.picture.getHierarchy().setPlaceholderImage(R.drawable.ic_chat_knowledge_default);
                if (!TextUtils.isEmpty(url)) {
                    FrescoUtil.loadImage(Uri.parse(url), shareBinding.picture);
                }
            } else if (data instanceof DynamicCompany) {
                DynamicCompany dc = (DynamicCompany) data;
                shareBinding.tvName.setVisibility(View.VISIBLE);
                shareBinding.tvName.setText(dc.getTitle());
                shareBinding.tvShareContent.setText(dc.getContent());
                String url = dc.getImg_url();

                shareBinding.picture.getHierarchy().setPlaceholderImage(R.drawable.ic_chat_knowledge_default);
                if (!TextUtils.isEmpty(url)) {
                    FrescoUtil.loadImage(Uri.parse(url), shareBinding.picture);
                }
            }
        } else {
            // Gives the shared post's content text view a DynamicContentInputFilter built with the
            // post's getAlert() value.
            shareBinding.tvShareContent.setFilters(new InputFilter[]{new DynamicContentInputFilter(getApplicationContext(), data.getAlert())});

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The name line is "@" plus the nickname, followed by the business name in a separate
            // color at 10dp when one exists.
            ssb.append("@").append(data.getNickname());
            if (!TextUtils.isEmpty(data.getBusinessName())) {
                SpannableString ss = new SpannableString(data.getBusinessName());
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.dynamic_business)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(10, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(" ").append(ss);
            }

            shareBinding.tvName.setText(ssb);
            shareBinding.tvShareContent.setText(data.getContent());

            //处理图片（图片存在两中格式）
            List<String> imgs = data.getImgs();
            if (imgs != null && !imgs.isEmpty()) {
                Object firstImage = imgs.get(0);
                // The first image entry is checked at runtime because the list may hold parsed
                // JSON objects rather than strings despite its declared type. A non-string entry
                // is turned back into JSON and read as a DynamicImage so that its thumb URI can be
                // loaded.
                if (firstImage instanceof String) {
                    FrescoUtil.loadImage(Uri.parse(firstImage.toString()), shareBinding.picture);
                } else {
                    Gson gson = new Gson();
                    String json = NBSGsonInstrumentation.toJson(new Gson(), firstImage);

                    DynamicImage dynamicImage = (DynamicImage) NBSGsonInstrumentation.fromJson(gson, json, DynamicImage.class);

                    FrescoUtil.loadImage(FrescoUtil.getImageUri(dynamicImage.getImg(), "thumb"), shareBinding.picture);
                }
            } else {
                // With no images, the picture view is removed so that the card shows only text.
                shareBinding.picture.setVisibility(View.GONE);
            }
        }
    }

    private void initImagesView() {
        if (!binding.vsImages.isInflated()) {
            binding.vsImages.getViewStub().inflate();
        }
        imagesBinding = (LayoutPublishDynamicImageListBinding) binding.vsImages.getBinding();

        // Three-column grid of picked images; the adapter also supplies the add tile handled in
        // onItemClick.
        imagesBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imagesBinding.recyclerView.setNestedScrollingEnabled(false);
        imagesBinding.recyclerView.setHasFixedSize(true);
        imagesBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.margin),
                getResources().getColor(R.color.transparent)));

        // images is still unset at this point, so the adapter starts with no selection until the
        // album returns.
        setAdapter(images);
    }

    private void initVideoView() {
        if (!binding.vsVideo.isInflated()) {
            binding.vsVideo.getViewStub().inflate();
        }
        videoBinding = (LayoutVitamioVideoBinding) binding.vsVideo.getBinding();
        // The video area stays hidden until onActivityResult receives a video.
        videoBinding.videoContainer.setVisibility(View.GONE);

        videoBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Clearing videoPath is what turns a later submit back into a plain post without
                // video.
                videoPath = null;
                videoBinding.videoContainer.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initData() {
        // The presenter posts content and reports back through handleSubmitDynamic and
        // showProgress; the upload presenter reports through onUploadSuccess and onUploadFailed.
        mPresenter = new DynamicPresenter(this);

        uploadPrensenter = new UploadPicturePresenter(PublishDynamicActivity.this, this);
    }

    /**
     * Each keyboard state sets a matching window mode: resize while typing, and no adjustment when
     * the keyboard is hidden so the emoji panel can take its place.
     */
    private void showSoftInput(boolean isShow) {
        if (isShow) {
            showSoftInput();
            SoftInputUtils.setSoftInputMode(PublishDynamicActivity.this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            hideSoftInput();
            SoftInputUtils.setSoftInputMode(PublishDynamicActivity.this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Runs a fresh fragment transaction on every call to show or hide the fragment taken from
     * R.id.fm_emoji.
     */
    private void showEmojiFragment(boolean isShow) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isShow) {
            ft.show(mEmojiFragment);
        } else {
            ft.hide(mEmojiFragment);
        }
        ft.commit();
    }

    /**
     * Creates the adapter on first use and reuses it afterwards, so the click listener and
     * RecyclerView binding are set only once.
     */
    private void setAdapter(List<MediaImage> data) {
        if (mAdapter == null) {
            mAdapter = new PublishDynamicImageAdapter(this, data);
            mAdapter.setOnItemClickListener(this);
            imagesBinding.recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    private void onAddImage() {

        // Passes the current selection back into the album so earlier picks stay checked, capped
        // at 9 images.
        Intent intent = new AlbumPreviewFragment.Builder(this)
                .setType(AlbumPreviewFragment.Builder.TYPE_IMAGE_OR_CAMERA)
                .setSelected(images)
                .setMaxSelectedNumber(9)
                .build();
        startActivityForResult(intent, REQUEST_IMAGE_CODE);
    }

    /**
     * Stores the picked contacts and writes a mention span for each into the text.
     */
    private void onSelectedUser(ArrayList<BaseUser> users) {
        this.selectedUsers = users;
        if (binding.etContent != null && selectedUsers != null) {
            Editable editable = binding.etContent.getEditableText();
            for (BaseUser u : selectedUsers) {
                int start = binding.etContent.getSelectionStart();
                SpannableStringBuilder ssb = DynamicContentInputFilter.getMentionName(getApplicationContext(), u);
                try {
                    // A cursor that is negative or at the end appends the mention; otherwise it is
                    // inserted at the cursor. Any exception from the edit is printed and skipped.
                    if (start < 0 || start >= binding.etContent.length()) {
                        editable.append(ssb);
                    } else {
                        editable.insert(start, ssb);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dynamic_publish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_publish) {
            Editable content = binding.etContent.getText();

            // Share mode sends the typed comment with the shared item, matching the three card
            // kinds that initShareView built.
            if (mType == TYPE_SHARE_TO_DYNAMIC) {   //分享到动态
                BaseDynamic<?> data = getIntent().getParcelableExtra("data");
                if (data.getType() != 0) {
                    if (data instanceof Dynamic) {
                        mPresenter.submitShareKnowledge(content, binding.cbtnVisible.isChecked() ? 0 : 1, (Dynamic) data);
                    } else if (data instanceof DynamicCompany) {
                        mPresenter.submitDynamicCompay(content, binding.cbtnVisible.isChecked() ? 0 : 1, (DynamicCompany) data);
                    }
                } else {
                    mPresenter.submitShareDynamic(content, binding.cbtnVisible.isChecked() ? 0 : 1, data);
                }
            } else {   //发布动态、话题动态

                // A plain or topic post needs either text that is not blank after trimming or at
                // least one image in the adapter.
                if ((content == null || content.toString().trim().isEmpty()) && mAdapter.isEmpty()) {
                    showShortToast(getString(R.string.content_not_empty));
                } else {
                    //动态上发
                    if (TextUtils.isEmpty(videoPath)) {
                        mPresenter.submitDynamic(content, binding.cbtnVisible.isChecked() ? 0 : 1, images, null);
                    } else {

                        // A video post keeps the text in a field because the submit happens later,
                        // inside onUploadSuccess after both uploads.
                        MediaItem coverItem = new MediaImage();
                        coverItem.setOriginalPath(imagePath);
                        this.content = content;
                        //视频大小限制为20M,首先检测视频的大小，如果大于20M时，则直接结束
                        if (FileSizeUtil.getFileOrFilesSize(videoPath, 3) > 20) {
                            ToastUtil.showLongToast(getApplicationContext(), "视频上传失败,视频大小限制为20M");
                        } else {
                            // The counter is reset before each video send, since onUploadSuccess
                            // uses it to tell the cover result (1) from the video result (2).
                            uploadCount = 0;
                            uploadPrensenter.upload(coverItem, false, true);//先上传视频封面
                        }
                    }
                }
            }
        }

        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public void handleSubmitDynamic(boolean success, String message) {
        // Results that arrive after the screen started finishing are ignored, so no toast or
        // second finish happens.
        if (isFinishing()) {
            return;
        }
        showShortToast(message);
        if (success) {
            //标记为刷新动态
            AppPreference.getInstance().setRefreshDynamic(true);
            finish();
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        // A show request while finishing is dropped; hide requests still go through so a dialog
        // never outlives the screen.
        if (isShow && isFinishing()) {
            return;
        }
        if (isShow) {
            if (progressDialog == null) {
                // The dialog is created on first show and reused afterwards.
                progressDialog = ProgressDialog.show(this, null, "请稍后...");
            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are read; a cancelled picker leaves the current
        // images, mentions and video unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_IMAGE_CODE:
                    // The album result replaces the whole selection rather than adding to it.
                    images = data.getParcelableArrayListExtra("resultData");
                    setAdapter(images);
                    break;
                case REQUEST_SELECT_USER_CODE:
                    ArrayList<BaseUser> selectedUsers = data.getParcelableArrayListExtra("data");
                    onSelectedUser(selectedUsers);
                    break;
                case REQUEST_VIDEO:
                    videoPath = data.getStringExtra("videoPath");
                    imagePath = data.getStringExtra("imagePath");
                    int width = data.getIntExtra("width", 0);
                    int height = data.getIntExtra("height", 0);
                    // Creates a new video bean holding only the size, so URLs from an earlier
                    // upload are not kept.
                    videoBean = new VideoToH5dBean();
                    videoBean.setWidth(width);
                    videoBean.setHeight(height);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoBinding.vitamioVideoView.getLayoutParams();
                    WindowManager windowManager = getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    int screenWidth = display.getWidth();
                    // The preview is a square one third of 90% of the screen width; the cast
                    // applies before the division, so a 1080 width gives (int)(1080 - 108) = 972,
                    // then 972 / 3 = 324.
                    params.width = (int) (screenWidth - screenWidth * 0.1) / 3;
                    params.height = (int) (screenWidth - screenWidth * 0.1) / 3;
                    videoBinding.vitamioVideoView.setLayoutParams(params);
                    FrescoUtil.loadImage(Uri.fromFile(new File(imagePath)), videoBinding.vitamioVideoView);
                    // Tapping either the preview or the play icon runs onClick, which opens the
                    // player.
                    videoBinding.vitamioVideoView.setOnClickListener(this);
                    videoBinding.ivPlay.setOnClickListener(this);
                    videoBinding.videoContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // This check sits outside the data check above, so it also runs when the player returns no
        // data.
        if (requestCode == 1000 && resultCode == RESULT_OK) {   //视频删除
            videoPath = null;
            videoBinding.videoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open progress dialog before the activity is destroyed.
        showProgress(false);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        // The add tile opens the album; the delete button removes the entry at that position from
        // both the adapter and images.
        if (type == PublishDynamicImageAdapter.TYPE_ADD) {
            this.onAddImage();
        } else if (view.getId() == R.id.btn_delete) {
            mAdapter.remove(position);
            images.remove(position);
        }
    }

    @Override
    public void onBackPressed() {  //点击系统返回键
        // Back first closes the emoji panel and only then leaves the screen.
        if (mEmojiFragment.isVisible()) {  //如果emoji存在，则隐藏
            showEmojiFragment(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        onAddImage();
    }

    /**
     * Counts successful uploads in the current video send; values other than 1 and 2 are ignored
     * by onUploadSuccess.
     */
    private int uploadCount = 0;
    /**
     * Holds the text from the publish tap until the video upload chain submits it.
     */
    private Editable content;

    //动态视频上传管理类
    private UploadPicturePresenter uploadPrensenter;

    @Override
    public void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> images) {
        uploadCount++;
        // First success is the cover: its URL goes into the video bean and the video upload
        // starts. An empty result list stops the chain there.
        if (uploadCount == 1) {
            if (images != null && images.size() >= 1) {
                videoBean.setImgsUrl(images.get(0).getService());

                MediaItem videoItem = new MediaVideo();
                videoItem.setOriginalPath(videoPath);

                uploadPrensenter.upload(videoItem, false, true);
            }
        } else if (uploadCount == 2) {  //上传视频动态

            // Second success is the video: its URL completes the bean, and the post is submitted
            // with the stored text, images and bean.
            if (images != null && images.size() >= 1) {
                videoBean.setVideoUrl(images.get(0).getService());
                mPresenter.submitDynamic(content, binding.cbtnVisible.isChecked() ? 0 : 1, this.images, videoBean);
            }
        }
    }

    @Override
    public void onUploadFailed(String message) {
        // The failure toast says the video upload failed for either step, followed by the upload
        // presenter's message.
        ToastUtil.showLongToast(getApplicationContext(), "视频上传失败!" + message);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        try {
            // Plays a copy of the bean that holds the local paths, so the shared bean keeps the
            // URLs used for uploading.
            VideoToH5dBean bean = (VideoToH5dBean) videoBean.clone();
            bean.setVideoUrl(videoPath);
            bean.setImgsUrl(imagePath);
            Intent intent = VideoPlayActivity.newIntent(this, bean);
            // Returning RESULT_OK with request code 1000 removes the video in onActivityResult.
            startActivityForResult(intent, 1000);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // The NBS instrumentation calls wrap each lifecycle call to super, keeping the begin and
        // end markers around it.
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
