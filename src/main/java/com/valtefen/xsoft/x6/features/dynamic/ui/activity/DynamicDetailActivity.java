/*
 * Shows one feed post in full and lets the user like it, share it, and comment on or reply to it.
 * The header shows the author, text, media grid, a voice clip and an optional linked card, and
 * three hidden-or-shown fragments list the post's retweets, likes and comments. The post comes in
 * as the "data" extra, is drawn at once, and is reloaded through the detail presenter on every
 * resume, pull-to-refresh and returning child screen. Presenter callbacks update the shared
 * mDynamic and the tab fragments. finish() hands the post back to the caller as the result.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ActivityDynamicDetailBinding;
import com.valtefen.xsoft.x6.databinding.ListDynamicDetailHeaderBinding;
import com.valtefen.xsoft.x6.databinding.ListDynamicDetailTabBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.VoiceBean;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicRetweet;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiSmileItemFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.dynamic.adpater.DynamicImagesGridAdapter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.DynamicDetailPresenter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.DynamicMorePresenter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.IDynamicDetailPresenter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.IDynamicMorePresenter;
import com.valtefen.xsoft.x6.features.dynamic.ui.DynamicMoreDialog;
import com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicDetailFragment;
import com.valtefen.xsoft.x6.features.dynamic.ui.fragment.ShareDialogFragment;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IDynamicDetailView;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IDynamicMoreView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.EmojiInputFilter;
import com.valtefen.xsoft.x6.listener.LinkMovementListener;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.H5Utils;
import com.valtefen.xsoft.x6.utils.SoftInputUtils;
import com.valtefen.xsoft.x6.widget.SoftInputChangeLayout;
import com.android.common.activity.AppBaseActivity;
import com.android.common.widget.NineGridLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Implements both view interfaces so that DynamicDetailPresenter and DynamicMorePresenter can
 * report back here; it also serves as the click handler for the data-bound layout and as the
 * refresh listener.
 */
public class DynamicDetailActivity extends AppBaseActivity implements IDynamicDetailView, View.OnClickListener, ClickHandlers, SwipeRefreshLayout.OnRefreshListener, IDynamicMoreView {

    /**
     * tab
     */
    private static final int TAB_RETWEET = 0;

    /**
     * The TAB_* values are tab positions, keys in fragments and, as strings, fragment tags; the
     * tab listener looks fragments up by tab position, so these must stay equal.
     */
    private static final int TAB_LIKE = 1;

    private static final int TAB_COMMENT = 2;
    private static final int VIDEO_BEAB = 3;

    public NBSTraceUnit _nbs_trace;

    /**
     * Dynamic
     */
    private BaseDynamic<?> mDynamic;

    /**
     * The comment being replied to, or null for a plain comment on the post; set by
     * onClickComment, read by onSendComment and handleSubmitComment, cleared by resetComment.
     */
    private DynamicComment mReplayComment;

    /**
     * Data
     */
    private IDynamicDetailPresenter mPresenter;

    private ActivityDynamicDetailBinding binding;//主页面

    private ListDynamicDetailHeaderBinding headerBinding;//头部

    private ListDynamicDetailTabBinding tabBinding;

    /**
     * Filled once in initTab with three fragments; showProgress, handLoadDetail, the like and
     * comment handlers and the tab listener all call get() on these keys without a null check.
     */
    private SparseArray<DynamicDetailFragment> fragments = new SparseArray<>(3);

    /**
     * Taken from the layout in initView; setShowEmoji, onBackPressed, onClick and the soft-input
     * listener all call it, so the layout must contain fm_emoji.
     */
    private EmojiSmileItemFragment mEmojiFragment;

    /**
     * Created on the first setImagesAdapter call and reused afterwards.
     */
    private DynamicImagesGridAdapter mImagesAdapter;

    private IDynamicMorePresenter morePresenter;
    private DynamicMoreDialog moreDialog;
    /**
     * Set only by initVideo and read by the thumbnail click listener it installs.
     */
    private VideoToH5dBean videoBean;//视频

    /**
     * UI
     */
    private ProgressDialog progressDialog;

    /**
     * The post is stored under "data", which initData reads back; with no "type" extra, initTab
     * opens the comment tab.
     */
    public static Intent newIntent(Context context, BaseDynamic<?> detail) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("data", detail);
        return intent;
    }

    /**
     * The "type" extra decides which tab initTab selects first.
     */
    public static Intent newIntent(Context context, BaseDynamic detail, String type) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("data", detail);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because handLoadDetail, called from initData, needs
        // the fragments that initTab creates.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reloads the detail each time the screen comes to the front, including right after onCreate,
     * so the intent's copy of the post is soon replaced by the server's.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        onRefresh();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        // Hides the keyboard so it does not stay open over the next screen.
        super.onPause();
        hideSoftInput();
    }

    private void initView() {
        binding = bindContentView(R.layout.activity_dynamic_detail);

        // The header and tab rows are included layouts; their bindings are fetched from their root
        // views instead of being inflated again.
        headerBinding = DataBindingUtil.getBinding(binding.vHeader.getRoot());



        tabBinding = DataBindingUtil.getBinding(binding.vTab.getRoot());

        mEmojiFragment = (EmojiSmileItemFragment) getSupportFragmentManager().findFragmentById(R.id.fm_emoji);
        // LinkMovementListener makes links in the post text respond to touch.
        headerBinding.tvContent.setOnTouchListener(new LinkMovementListener());

        headerBinding.llKnowledge.setOnClickListener(this);

        initListener();

        // The emoji panel starts hidden; the comment field also gets focus here.
        setShowEmoji(false);

        initTab();
        // The video container starts hidden; only initVideo sets it visible.
        headerBinding.fragmentContainer.setVisibility(View.GONE);//视频布局
    }

    private void initListener() {
        // The layout routes its click attributes to onClick in this class.
        binding.setOnClick(this);//用于点击事件
        binding.refreshLayout.setOnRefreshListener(this);
        // EmojiInputFilter is attached to the comment field (the layout comment says it blocks
        // emoji).
        binding.etComment.setFilters(new InputFilter[]{new EmojiInputFilter(getApplicationContext())});//禁用表情
        //软键盘
        binding.contentLayout.setOnSoftInputChangeListener(new SoftInputChangeLayout.OnSoftInputChangeListener() {
            @Override
            public void onSoftInputChange(boolean isShow) {
                if (isShow) {
                    if (mEmojiFragment.isVisible()) {
                        setShowEmoji(false);
                    }
                } else {
                    if (!mEmojiFragment.isVisible()) {
                        binding.vBottomBar.setVisibility(View.VISIBLE);
                        binding.vBottomSendMessageBar.setVisibility(View.GONE);
                    }
                    binding.etComment.requestFocus();
                }
            }
        });

        // Touching the scroll area abandons any reply in progress and closes the keyboard and
        // emoji panel; returning false lets the scroll still happen.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    resetComment();
                }
                return false;
            }
        });

        // Touching the comment field swaps the emoji panel for the keyboard; returning false lets
        // the EditText still place the cursor.
        binding.etComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setShowEmoji(false);
                    setShowSoftInput(true);
                }
                return false;
            }
        });
    }

    private void initData() {
        // Both presenters take this activity as their view and call back into the handle* methods.
        mPresenter = new DynamicDetailPresenter(this);
        morePresenter = new DynamicMorePresenter(this);
        // The login user is needed by handleSubmitLike to find the user's own entry in the like
        // list.
        mUser = DaoHelper.getUserDao().getLoginUser();
        mDynamic = getIntent().getParcelableExtra("data");

        // Draws the copy passed in the intent straight away; onResume then requests the fresh
        // copy.
        handLoadDetail(mDynamic);
    }

    /**
     * Parses the post's video JSON into videoBean. If there is no JSON or no thumbnail URL, the
     * container stays hidden. Otherwise it shows a square thumbnail one third of (screen width
     * minus 16) px wide; for example, a width of 1080 gives (1080-16)/3 = 354 px.
     */
    private void initVideo() {
        if (mDynamic == null || TextUtils.isEmpty(mDynamic.getVideo())) {
            headerBinding.fragmentContainer.setVisibility(View.GONE);
            return;
        }

        Gson gson = new Gson();
        String json = mDynamic.getVideo();

        // gson is always a Gson, so parsing goes through NBSGsonInstrumentation.fromJson.
        videoBean = !(gson instanceof Gson)
                ? gson.fromJson(json, VideoToH5dBean.class)
                : NBSGsonInstrumentation.fromJson(gson, json, VideoToH5dBean.class);

        if (videoBean == null || TextUtils.isEmpty(videoBean.getImgsUrl())) {
            headerBinding.fragmentContainer.setVisibility(View.GONE);
        } else {
            headerBinding.fragmentContainer.setVisibility(View.VISIBLE);
            FrescoUtil.loadImage(Uri.parse(videoBean.getImgsUrl()), headerBinding.simpleDraweeView);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) headerBinding.simpleDraweeView.getLayoutParams();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            params.height = (width - 16) / 3;
            params.width = (width - 16) / 3;
            headerBinding.simpleDraweeView.setLayoutParams(params);
        }
        // The click listener is set even when the container is hidden; it opens VideoPlayActivity
        // with the parsed videoBean.
        headerBinding.simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = VideoPlayActivity.newIntent(DynamicDetailActivity.this, videoBean);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        // Leaving the screen stops any voice clip, releases the player and puts the voice icons
        // back to the idle state.
        if (mediaPlayer != null) {
            stopPlayer();
            bindingStop(headerBinding.layoutVoiceInclude.ivVoiceButton, headerBinding.layoutVoiceInclude.draweeView);
        }
    }

    /**
     * Adds all three fragments to v_content and hides retweet and like, so only comments show at
     * first. This matches tab 2 being added as selected before the listener exists.
     */
    private void initTab() {
        fragments.put(TAB_RETWEET, DynamicDetailFragment.newInstance(mDynamic));
        fragments.put(TAB_LIKE, DynamicDetailFragment.newInstance(mDynamic));
        fragments.put(TAB_COMMENT, DynamicDetailFragment.newInstance(mDynamic));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.v_content, fragments.get(TAB_RETWEET), "0")
                .add(R.id.v_content, fragments.get(TAB_LIKE), "1")
                .add(R.id.v_content, fragments.get(TAB_COMMENT), "2")
                .hide(fragments.get(TAB_RETWEET))
                .hide(fragments.get(TAB_LIKE))
                .commit();

        ListDynamicDetailTabBinding vBinding = DataBindingUtil.getBinding(binding.vTab.getRoot());
        // The tabs are added before the listener is attached, so selecting the comment tab here
        // does not show or hide any fragment.
        vBinding.tabs.addTab(vBinding.tabs.newTab(), 0, false);
        vBinding.tabs.addTab(vBinding.tabs.newTab(), 1, false);
        vBinding.tabs.addTab(vBinding.tabs.newTab(), 2, true);

        // The listener is attached only after the initial tabs are added, so adding them does not
        // show or hide any fragment.
        vBinding.tabs.addOnTabSelectedListener(tabListener);
        Intent intent = getIntent();
        String type = "";
        if (intent != null) {
            type = intent.getStringExtra("type");
        }
        // Both type strings checked first map to TAB_COMMENT, one maps to TAB_RETWEET, one to
        // TAB_LIKE, and anything else, including null, stays on TAB_COMMENT.
        int index = TAB_COMMENT;
        if ("评论".equals(type)){
            index = TAB_COMMENT;
        } else if ("回复".equals(type)) {
            index = TAB_COMMENT;
        }else if ("分享".equals(type)){
            index = TAB_RETWEET;
        } else if ("点赞".equals(type)) {
            index = TAB_LIKE;
        }
        // Selecting a different tab fires onTabUnselected for the comment tab and onTabSelected
        // for the new one, swapping the visible fragment. Selecting the comment tab fires only the
        // empty onTabReselected.
        vBinding.tabs.getTabAt(index).select();
    }

    /**
     * commitNow applies the change at once, so isVisible() on the emoji fragment already reflects
     * it when the next check runs.
     */
    private void setShowEmoji(boolean show) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (show) {
            ft.show(mEmojiFragment);
        } else {
            binding.etComment.requestFocus();
            ft.hide(mEmojiFragment);
        }
        ft.commitNow();
    }

    /**
     * The adjust-resize mode shrinks the window above the keyboard while it is up; the
     * adjust-nothing mode leaves the layout alone once it is hidden.
     */
    private void setShowSoftInput(boolean show) {
        if (show) {
            showSoftInput();
            SoftInputUtils.setSoftInputMode(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            hideSoftInput();
            SoftInputUtils.setSoftInputMode(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Fills the header from mDynamic: avatar, name, formatted date, content view, business name,
     * the original-post card and the voice clip row.
     */
    private void updateHeaderView() {
        headerBinding.avatar.setUid(mDynamic.getUid());
        headerBinding.tvName.setText(mDynamic.getNickname());
        headerBinding.tvDate.setText(DateUtil.formatDynamicDateString(mDynamic.getCreateTime()));
        FrescoUtil.loadThumbAvatar(mDynamic.getLogo(), "", headerBinding.avatar);
        headerBinding.vDynamicContent.setDynamic(mDynamic);
        headerBinding.tvBusinessName.setText(mDynamic.getBusinessName());

        // A non-null original is cast to Dynamic and shown as a card with its title and image; an
        // empty image URL loads Uri.EMPTY.
        BaseDynamic<?> original = mDynamic.getOriginal();
        if (original != null) {
            Dynamic knowledge = (Dynamic) original;
            headerBinding.llKnowledge.setVisibility(View.VISIBLE);
            headerBinding.tvKnowledgeTitle.setText(knowledge.getTitle());
            Uri uri = TextUtils.isEmpty(knowledge.getImg()) ? Uri.EMPTY : Uri.parse(knowledge.getImg());
            FrescoUtil.loadImage(uri, headerBinding.picture);
        }
        // The voice row is shown only for a Dynamic whose audio list has a non-null first entry;
        // every other case hides it.
        if(mDynamic instanceof Dynamic){//语音写入头部
            Dynamic dynamic = (Dynamic) mDynamic;
            if(dynamic.getAudio()!=null&&dynamic.getAudio().size()>0) {
                headerBinding.layoutVoiceInclude.llVoice.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                Log.i("dynamic", !(gson instanceof Gson) ? gson.toJson(dynamic) : NBSGsonInstrumentation.toJson(gson, dynamic));
                VoiceBean voiceBean = dynamic.getAudio().get(0);
                if(voiceBean!=null){
                    // Shows the first clip's length followed by two quote marks; for example, a
                    // time of 12 gives 12''.
                    headerBinding.layoutVoiceInclude.tvVoiceSeconds.setText(String.format("%d''", voiceBean.getTime()));
                }else {
                    headerBinding.layoutVoiceInclude.llVoice.setVisibility(View.GONE);
                }
            }
            else {
                headerBinding.layoutVoiceInclude.llVoice.setVisibility(View.GONE);
            }
            headerBinding.layoutVoiceInclude.llVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The player is created on first tap. Completion or an error releases it and
                    // resets the icons, so the next tap builds a new one.
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        //播放完之后释放资源
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                stopPlayer();
                                bindingStop(headerBinding.layoutVoiceInclude.ivVoiceButton, headerBinding.layoutVoiceInclude.draweeView);
                            }
                        });
                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                stopPlayer();
                                bindingStop(headerBinding.layoutVoiceInclude.ivVoiceButton, headerBinding.layoutVoiceInclude.draweeView);
                                return true;
                            }
                        });
                    }
                    // Tapping while playing stops playback; tapping while idle starts the first
                    // clip.
                    if (mediaPlayer.isPlaying()) {
                        stopPlayer();
                        bindingStop(headerBinding.layoutVoiceInclude.ivVoiceButton, headerBinding.layoutVoiceInclude.draweeView);
                    } else {
                        startMediaPlayer(dynamic, DynamicDetailActivity.this);
                        // startMediaPlayer releases and nulls the player if setting the source
                        // fails, so the playing icons are shown only when a player still exists.
                        if (mediaPlayer != null) {
                            bindingStart(headerBinding.layoutVoiceInclude.ivVoiceButton, headerBinding.layoutVoiceInclude.draweeView, DynamicDetailActivity.this);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
        else {
            headerBinding.layoutVoiceInclude.llVoice.setVisibility(View.GONE);
        }


    }



    /**
     * Null whenever no clip is loaded; stopPlayer always releases the player and sets this field
     * back to null.
     */
    private MediaPlayer mediaPlayer;

    public void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    /**
     * Expects mediaPlayer to exist already (the voice click listener creates it). Plays only the
     * first audio item and returns quietly if the list is null or empty.
     */
    public void startMediaPlayer(Dynamic dynamic, Context context) {
        List<VoiceBean> audio = dynamic.getAudio();
        if (audio == null || audio.size() < 1) {
            return;
        }
        VoiceBean voiceBean = audio.get(0);
        if (TextUtils.isEmpty(voiceBean.getUsefulURL())) {
            // Fills in the playable URL when the bean does not have one yet.
            voiceBean.initUsefulURL();
        }
        try {
            // reset() returns a player used before to its idle state, so setDataSource can be
            // called again.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(voiceBean.getUsefulURL()));
            // prepareAsync() returns at once; playback starts when the source is ready.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If the source cannot be set, the player is released, so the caller finds mediaPlayer
            // null.
            e.printStackTrace();
            stopPlayer();
        }

    }

    /**
     * Switches the button to the playing icon and loads an animated image from an app resource URI
     * into the wave view.
     */
    public static void bindingStart(ImageView imageView, SimpleDraweeView voiceShowDraweeView, Context context) {
        imageView.setImageResource(R.drawable.pic_voice_playing);

        String imageUri = "android.resource://" + context.getPackageName() + "/2131231913";
        FrescoUtil.loadGif(Uri.parse(imageUri), voiceShowDraweeView, null);
    }

    /**
     * Restores the idle button icon and the still wave image.
     */
    public static void bindingStop(ImageView imageView, SimpleDraweeView voiceShowDraweeView) {
        imageView.setImageResource(R.drawable.pic_voice_no_play_btn);
        FrescoUtil.loadImageResourceId(R.drawable.pic_voice_no_play_wave, voiceShowDraweeView);
    }

    /**
     * Refreshes all three tab titles from mDynamic's lists and counts.
     */
    private void updateTab() {
        updateTabLike();
        updateTabComment();
        updateTabRetweet();
    }

    private void setTabText(TabLayout.Tab tab, String text) {
        if (tab != null) {
            tab.setText(text);
        }
    }

    /**
     * Uses the like list's size when the list exists, or else the stored count, and writes the
     * result back so both agree; for example, 4 likes gives like_format with 4. Also binds the
     * liked state as true only when acclaimed is 1.
     */
    public void updateTabLike() {
        ArrayList<DynamicLike> dynamicLikes = mDynamic.getLikes();
        int likeCount = dynamicLikes != null ? dynamicLikes.size() : mDynamic.getLikeCount();
        mDynamic.setLikeCount(likeCount);
        binding.setAcclaimed(mDynamic.getAcclaimed() == 1);

        setTabText(tabBinding.tabs.getTabAt(TAB_LIKE), getString(R.string.like_format, likeCount));
    }

    /**
     * Same rule as the like tab: the list size wins over the stored comment count, and the result
     * is written back.
     */
    public void updateTabComment() {
        ArrayList<DynamicComment> dynamicComments = mDynamic.getComments();
        int commentCount = dynamicComments != null ? dynamicComments.size() : mDynamic.getCommentCount();

        mDynamic.setCommentCount(commentCount);
        setTabText(tabBinding.tabs.getTabAt(TAB_COMMENT), getString(R.string.comment_format, commentCount));
    }

    /**
     * Same rule for retweets: the list size wins over the stored count, and the result is written
     * back.
     */
    private void updateTabRetweet() {
        ArrayList<DynamicRetweet> dynamicRetweet = mDynamic.getRetweetes();
        int retweetCount = dynamicRetweet != null ? dynamicRetweet.size() : mDynamic.getRetweetCount();

        mDynamic.setRetweetCount(retweetCount);
        setTabText(tabBinding.tabs.getTabAt(TAB_RETWEET), getString(R.string.retweet_format, retweetCount));
    }

    /**
     * The first call creates the adapter and the click handler. Later calls swap in the new list
     * when it is non-null. The grid is hidden when the list is null or the adapter holds no items.
     */
    private void setImagesAdapter(ArrayList<Object> images) {
        if (mImagesAdapter == null) {
            mImagesAdapter = new DynamicImagesGridAdapter(this, images);
            headerBinding.vImages.setOnItemClickListener(new NineGridLayout.OnItemClickListener() {
                @Override
                public void onItemClick(NineGridLayout parent, View view, int position) {
                    Object object = mImagesAdapter.getItem(position);
                    // A video item opens the player instead of the image preview.
                    if (object instanceof VideoToH5dBean) {//视频点击事件
                        Intent intent = VideoPlayActivity.newIntent(DynamicDetailActivity.this, (VideoToH5dBean) object);
                        startActivity(intent);
                        return;
                    }
                    ArrayList<Object> urls = new ArrayList<>();
                    boolean isVideo = false;
                    // A video at the front is left out of the preview list, so the index moves
                    // back by one; for example, with [video, a, b], tapping b at position 2
                    // previews [a, b] at index 1.
                    if (mImagesAdapter.getData().get(0) instanceof VideoToH5dBean) {
                        for (int i = 1; i < mImagesAdapter.getData().size(); i++) {
                            urls.add(mImagesAdapter.getData().get(i));
                        }
                        isVideo = true;
                    } else {
                        urls.addAll(mImagesAdapter.getData());
                    }
                    Gson gson = new Gson();
                    startActivity(PreviewDynamicImagesActivity.newIntent(DynamicDetailActivity.this, !(gson instanceof Gson) ? gson.toJson(urls) : NBSGsonInstrumentation.toJson(gson, urls), isVideo ? position-1 : position));
                }
            });
            headerBinding.vImages.setAdapter(mImagesAdapter);
        } else if (images != null) {
            mImagesAdapter.setData(images);
        }

        boolean empty = (images == null || mImagesAdapter.getData().size() == 0);
        headerBinding.vImages.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    // 点击评论详情
    public void onClickComment(DynamicComment comment) {
        // With null, the hint invites a new comment on the post; with a comment, the hint names
        // the person being replied to. Either way, the send bar replaces the tool bar and the
        // keyboard opens.
        mReplayComment = comment;
        if (comment == null) {
            binding.etComment.setHint(R.string.hint_input_comment);
        } else {
            binding.etComment.setHint(getString(R.string.reply_format, mReplayComment.getNickname()));
        }

        binding.vBottomSendMessageBar.setVisibility(View.VISIBLE);
        binding.vBottomBar.setVisibility(View.GONE);
        binding.etComment.requestFocus();
        setShowSoftInput(true);
    }

    /**
     * Drops the reply target and typed text, brings back the tool bar, and closes both the emoji
     * panel and the keyboard.
     */
    private void resetComment() {
        mReplayComment = null;
        binding.etComment.setText(null);
        binding.vBottomBar.setVisibility(View.VISIBLE);
        binding.vBottomSendMessageBar.setVisibility(View.GONE);
        setShowEmoji(false);
        setShowSoftInput(false);
    }

    /**
     * Empty text shows a toast and sends nothing; the keyboard is hidden in both cases. A reply
     * carries the target's nickname and uid, and the outcome arrives in handleSubmitComment or
     * handleSubmitCommentFailed.
     */
    private void onSendComment(View view) {
        String comment = binding.etComment.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            showShortToast(getString(R.string.content_not_empty));
        } else {
            DynamicComment sendComment = new DynamicComment(mDynamic.getId(), mDynamic.getTimestamp(), comment);
            if (mReplayComment != null) {
                sendComment.setReceiverNickname(mReplayComment.getNickname());
                sendComment.setReceiverId(mReplayComment.getUid());
            }
            mPresenter.submitComment(sendComment);
        }
        SoftInputUtils.hideSoftInput(binding.etComment);
    }

    /**
     * One dialog is kept and reused, but it is rebound to the current mDynamic and presenter
     * before each show.
     */
    private void showMoreDialog() {
        if (moreDialog == null) {
            moreDialog = new DynamicMoreDialog(this, false);
        }
        moreDialog.setData(mDynamic, morePresenter);
        moreDialog.show();
    }

    public void deleteComment(DynamicComment comment) {
        // The result arrives in handleDeleteComment or handleDeleteCommentFailed.
        mPresenter.deleteComment(comment, mDynamic.getTimestamp());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The toolbar up arrow behaves like the back key, including its emoji-panel handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return true;
        }
        // Every other item opens the more dialog before the default handling.
        showMoreDialog();
        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return selected;
    }

    /**
     * Fragment spinners are shown only when the pull-to-refresh spinner is not already running. A
     * show request during a refresh falls through and hides them. A hide request stops the refresh
     * spinner and hides all three fragment spinners.
     */
    @Override
    public void showProgress(boolean show) {
        if (isFinishing()) {
            return;
        }
        if (show) {
            if (!binding.refreshLayout.isRefreshing()) {
                fragments.get(TAB_RETWEET).showProgress(true);
                fragments.get(TAB_LIKE).showProgress(true);
                fragments.get(TAB_COMMENT).showProgress(true);
                return;
            }
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
        fragments.get(TAB_RETWEET).showProgress(false);
        fragments.get(TAB_LIKE).showProgress(false);
        fragments.get(TAB_COMMENT).showProgress(false);
    }

    @Override
    public void handleDeleteDynamic(boolean success, String message) {
        if (isFinishing()) {
            return;
        }
        if (success) {
            mDynamic = null;
            finish();
        } else {
            showShortToast(message);
        }
    }

    @Override
    public void handleNotLookTaDynamic(boolean success, String message) {
        if (isFinishing()) {
            return;
        }
        if (success) {
            finish();
        } else {
            showShortToast(message);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        // Hiding is still allowed while finishing, so onDestroy can dismiss the dialog; only
        // showing is skipped.
        if (show && isFinishing()) {
            return;
        }
        if (show) {
            // Created once. It can be cancelled with back, but not by touching outside it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.waiting));
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void handLoadDetail(BaseDynamic<?> dynamic) {
        if (isFinishing()) {
            return;
        }
        BaseDynamic<?> original = dynamic.getOriginal();
        Dynamic knowledge = (Dynamic) (original);
        String img = knowledge != null ? knowledge.getImg() : null;
        mDynamic = dynamic;
        if (mDynamic != null) {
            mDynamic.setAcclaimed(mDynamic.getAcclaimed());
            fragments.get(TAB_RETWEET).setAdapter(mDynamic.getRetweetes());
            fragments.get(TAB_LIKE).setAdapter(mDynamic.getLikes());
            fragments.get(TAB_COMMENT).setAdapter(mDynamic.getComments());
        }

        updateHeaderView();
        updateTab();

        //获取专页类型
        boolean specialType = knowledge != null && knowledge.getType() == 1001;


        //查看日志
        String content;
        if (mDynamic.getContent() == null) {
            content = null;
        } else {
            content = mDynamic.getContent().toString();
        }
        boolean isLog;
        // The log button shows only when the text contains either of the two tags and the post has
        // a positive customer id; onClick checks the same rule again.
        isLog = content != null && (content.contains("#项目跟踪#") || content.contains("#装修日志#")  )
                && mDynamic.getCustomer_id() > 0;
        binding.setShowLog(isLog);
        // Read as (no images AND original has an image AND original exists) OR specialType; for
        // example, a post with images whose original has type 1001 still shows the card.
        if (mDynamic.getImgs() == null && img != null && knowledge != null || specialType) {
            binding.llKnowledge.setVisibility(View.VISIBLE);
            binding.tvKnowledgeTitle.setText(knowledge.getTitle());
            binding.tvKnowledgeContent.setText(knowledge.getContent());
            // Falls back to the img_url field when img is missing.
            if (knowledge.getImg() == null && knowledge.getImg_url() != null)
                knowledge.setImg(knowledge.getImg_url());

            Uri uri = knowledge != null && !TextUtils.isEmpty(knowledge.getImg()) ? Uri.parse(knowledge.getImg()) : Uri.EMPTY;
            FrescoUtil.loadImage(uri, binding.picture);

            binding.llKnowledge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    HttpUrl httpUrl = null;
                    // The link comes from the original's own URL first, then from a shared portal
                    // URL built from id, tk and type when tk is non-empty; otherwise a null URL is
                    // passed on.
                    if (knowledge.getUrl() != null) {
                        httpUrl = HttpUrl.parse(knowledge.getUrl());
                    } else {
                        if (knowledge.getTk() != null && !knowledge.getTk().equals("")) {
                            httpUrl = H5Utils.getSharedPortal(knowledge.getId(), knowledge.getTk(), knowledge.getType());
                        }
                    }
                    startActivity(CrmWebViewFragment.newIntent(getApplicationContext(), knowledge.getTitle(), httpUrl));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {//无知识云
            binding.llKnowledge.setVisibility(View.GONE);
            // The grid lists the video first, when present, and then the images; setImagesAdapter
            // depends on this order to shift preview indexes.
            ArrayList<Object> urls = new ArrayList<>();
            if (mDynamic != null && !TextUtils.isEmpty(mDynamic.getVideo())) {
                // A bad video JSON is only logged, so the images still load.
                try {
                    Gson gson = new Gson();

                    String json = mDynamic.getVideo();

                    VideoToH5dBean video = !(gson instanceof Gson)
                            ? gson.fromJson(json, VideoToH5dBean.class)
                            : NBSGsonInstrumentation.fromJson(gson, json, VideoToH5dBean.class);
                    // A video without a playable URL is left out of the grid.
                    if (video != null && !TextUtils.isEmpty(video.getVideoUrl())) {
                        urls.add(video);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mDynamic != null && mDynamic.getImgs() != null) {
                urls.addAll(mDynamic.getImgs());
            }
            setImagesAdapter(urls);
        }
    }

    @Override
    public void handLoadDetailFailed(String error, int code) {
        if (isFinishing()) {
            return;
        }
        // Code 2 shows the error and closes the screen; any other code shows it inside all three
        // tabs.
        if (code == 2) {
            showShortToast(error);
            finish();
        } else {
            int icon = R.drawable.ic_dynamic_error;
            fragments.get(TAB_RETWEET).showMsgView(icon, error);
            fragments.get(TAB_LIKE).showMsgView(icon, error);
            fragments.get(TAB_COMMENT).showMsgView(icon, error);
        }
    }

    @Override
    public synchronized void handleSubmitLike(int likeCount, int acclaimed) {
        if (isFinishing()) {
            return;
        }
        mDynamic.setAcclaimed(acclaimed);
        mDynamic.setLikeCount(likeCount);

        DynamicLike like = null;//自己
        ArrayList<DynamicLike> likes = mDynamic.getLikes();//点赞列表
        if (likes != null) {
            for (int i = 0, size = likes.size(); i < size; i++) {//遍历找到自己
                like = likes.get(i);
                if (like.getUid() == mUser.getUid()) {
                    break;
                }
                like = null;
            }
        }

        // Acclaimed 1 appends a new entry for the login user to both the like fragment and the
        // post's list, creating the list if needed. Acclaimed 0 removes the entry found above.
        // Other values change no lists.
        if (acclaimed == 1) {
            like = new DynamicLike();
            like.setUid(mUser.getUid());
            like.setLogo(mUser.getLogo());
            like.setNickname(mUser.getNameOrNickname());

            fragments.get(TAB_LIKE).add(like);

            if (likes == null) {
                likes = new ArrayList<>(1);
                mDynamic.setLikes(likes);
            }
            likes.add(like);

        } else if (acclaimed == 0) {
            if (likes != null) {
                likes.remove(like);
            }
            fragments.get(TAB_LIKE).remove(like);
        }

        // The tab title is updated at once, then a full reload follows to match the server.
        updateTabLike();
        onRefresh();
    }

    @Override
    public void handleSubmitLikeFailed(String error) {
        if (isFinishing()) {
            return;
        }
        showShortToast(error);
    }

    @Override
    public void handleSubmitComment(DynamicComment comment) {
        if (isFinishing()) {
            return;
        }
        // The receiver details must be copied before resetComment, below, clears mReplayComment.
        if (mReplayComment != null) {
            comment.setReceiverNickname(mReplayComment.getNickname());
            comment.setReceiverGender(mReplayComment.getGender());
        }

        // The new comment goes into the fragment and into the post's list, creating the list when
        // it is null, so the tab count taken from the list size includes it.
        ArrayList<DynamicComment> comments = mDynamic.getComments();
        fragments.get(TAB_COMMENT).add(comment);
        if (comments == null) {
            comments = new ArrayList<>(1);
            mDynamic.setComments(comments);
        }
        comments.add(comment);
        resetComment();
        updateTabComment();
    }

    @Override
    public void handleSubmitCommentFailed(String error) {
        if (isFinishing()) {
            return;
        }
        showShortToast(error);
    }

    @Override
    public void handleDeleteComment(DynamicComment comment) {
        if (isFinishing()) {
            return;
        }
        // Removal uses the comment's equals(), both in the post's list and in the fragment.
        List<DynamicComment> commentList = mDynamic.getComments();
        if (commentList != null) {
            commentList.remove(comment);
        }
        fragments.get(TAB_COMMENT).remove(comment);
        updateTabComment();
    }

    @Override
    public void handleDeleteCommentFailed(String error) {
        if (isFinishing()) {
            return;
        }
        showShortToast(error);
    }


    /**
     * 链接H5
     *
     * @param title
     * @param url
     */
    public Intent getIntent(String title, String url, Customer customer, int logType) {

        // This overload of getIntent takes extra parameters, builds an intent for the customer log
        // page, and leaves the activity's own getIntent() unchanged.
        return CrmWebViewFragment.newCustomerIntent(DynamicDetailActivity.this, title, url, customer, logType);
    }
    /**
     * Login user loaded in initData; handleSubmitLike reads its uid, logo and name.
     */
    private User mUser;

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Every click is ignored while there is no post, for example after a successful delete.
        if (mDynamic == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_send_emoji:
                // With the emoji panel open, this hides it and brings up the keyboard; with it
                // closed, it shows the panel and hides the keyboard.
                boolean visible = mEmojiFragment.isVisible();
                setShowEmoji(!visible);
                setShowSoftInput(visible);
                break;
            case R.id.btn_send_comment:
                onSendComment(v);
                break;
            case R.id.btn_tool_comment:
                onClickComment(null);
                break;
            case R.id.btn_tool_like://点赞
                // Sends only the post's id and timestamp; the resulting state and count come back
                // through handleSubmitLike.
                DynamicLike like = new DynamicLike(mDynamic.getId(), mDynamic.getTimestamp());
                mPresenter.submitLike(like);
                break;
            case R.id.btn_tool_retweet://分享
                ShareDialogFragment.show(getSupportFragmentManager(), mDynamic);

                break;
            case R.id.ll_knowledge:
                // Builds the shared-portal URL from the base address with the original post's id,
                // tk and type.
                Dynamic knowledge = (Dynamic) mDynamic.getOriginal();
                if (knowledge == null) {
                    break;
                }
                startActivity(CrmWebViewFragment.newIntent(
                        this,
                        knowledge.getTitle(),
                        AppConstants.HttpConfig.BASE_HTTP_URL
                                .newBuilder()
                                .addPathSegments("H5/#/shared/portal")
                                .addQueryParameter("id", String.valueOf(knowledge.getId()))
                                .addQueryParameter("tk", knowledge.getTk())
                                .addQueryParameter("type", String.valueOf(knowledge.getType()))
                                .build())
                );
                break;
            case R.id.btn_log:
                if (mDynamic == null) {
                    break;
                }
                String content = mDynamic.getContent().toString();
                // The button only acts when the post still matches the same tag and customer-id
                // rule used in handLoadDetail.
                if (!(content != null && (content.contains("#项目跟踪#") || content.contains("#装修日志#")  )
                        && mDynamic.getCustomer_id() > 0)) {
                    break;
                }
                Customer customer = new Customer();
                customer.setId(mDynamic.getCustomer_id());

                // log_type maps as follows: empty gives 0, construction gives 2, log gives 1,
                // journal gives 3; any other value stays 0.
                int logType = 0;

                if (TextUtils.isEmpty(mDynamic.getLog_type())) {
                    logType = 0;
                } else if ("construction".equals(mDynamic.getLog_type())) {
                    logType = 2;
                } else if ("log".equals(mDynamic.getLog_type())) {
                    logType = 1;
                } else if ("journal".equals(mDynamic.getLog_type())) {
                    logType = 3;
                }
                Intent intent = getIntent("项目操作记录", "H5/#/crm/customer/log", customer, logType);
                startActivity(intent);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onBackPressed() {
        // While the emoji panel is open, back only closes it through resetComment and does not
        // leave the screen.
        if (!mEmojiFragment.isVisible()) {
            super.onBackPressed();
        }
        resetComment();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog, detaches both presenters so late callbacks have nowhere to go,
        // closes the more dialog and releases the player before the base teardown.
        showProgressDialog(false);

        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        if (morePresenter != null) {
            morePresenter.onDestroy();
            morePresenter = null;
        }
        if (moreDialog != null)
            moreDialog.dismiss();
        stopPlayer();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Works from a local copy of the presenter; nothing is loaded once onDestroy has cleared
        // it or when there is no post.
        IDynamicDetailPresenter presenter = mPresenter;
        if (presenter != null && mDynamic != null) {
            presenter.loadDetail(mDynamic.getId(), mDynamic.getTimestamp());
        }
    }

    @Override
    public void finish() {
        // Clears the like, retweet and comment lists on the post itself before returning it, so
        // the result carries the post and its counts without the lists. After a delete, the extra
        // is null.
        Intent data = new Intent();
        if (mDynamic != null) {
            mDynamic.setLikes(null);
            mDynamic.setRetweetes(null);
            mDynamic.setComments(null);

        }
        data.putExtra("data", mDynamic);
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning, with any result code, triggers a reload.
        onRefresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events are reported to the instrumentation and then handled normally.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The instrumentation calls wrap the base lifecycle call.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Records the start with the state monitor before the base call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * 选项卡监听
     */
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab position doubles as the fragments key; commitAllowingStateLoss keeps a tab
            // change after the state is saved from throwing.
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(fragments.get(tab.getPosition()))
                    .commitAllowingStateLoss();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // The outgoing tab's fragment is hidden, so only one list shows at a time.
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(fragments.get(tab.getPosition()))
                    .commitAllowingStateLoss();
        }

        // Reselecting the current tab does nothing; initTab relies on this when the comment tab is
        // requested.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

}
