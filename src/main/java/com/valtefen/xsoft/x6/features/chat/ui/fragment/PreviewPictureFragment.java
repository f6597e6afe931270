/*
 * Shows a swipeable, zoomable full-screen gallery of every image in one chat conversation, opening
 * on the image whose message id was passed in. Arguments are read in onCreate, and the view is
 * built once in onCreateView. Building it loads the conversation's messages through EMClient,
 * keeps those that carry an image path, and hands that list to a pager adapter that loads each
 * page with Fresco. A toolbar menu opens a bottom sheet whose buttons save the current image to a
 * download folder or share it to another chat. Both actions look for the image's bytes in Fresco's
 * main disk cache, or else use the path itself as a local file.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.ChatImage;
import com.valtefen.xsoft.x6.features.file.utils.FileUtil;
import com.valtefen.xsoft.x6.features.share.ui.activity.ShareToChatActivity;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.AppDataFile;
import com.android.common.util.ToastUtil;
import com.android.common.views.zoomable.ZoomableDraweeView;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewPictureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key for the id of the message whose image should be shown first; the other two
     * arguments use the literal keys "uid" and "data".
     */
    private static final String KEY_MESSAGE_ID = "messageId";
    /**
     * Public field read by the tracing calls that wrap the lifecycle methods.
     */
    public NBSTraceUnit _nbs_trace;
    private ViewPager viewPager;
    private View contentView;
    private ImagesAdapter mAdapter;
    private TextView toolbarTitle;
    /**
     * Image entries in conversation order; reused and cleared on each sortImages call, and shared
     * by reference with the current adapter.
     */
    private ArrayList<ChatImage> chatImages;
    private BottomSheetDialog mBottomSheetDialog;
    private String emId;
    /**
     * Stays 0 until onCreate reads it from the arguments; -1 makes saveImage write to the download
     * root instead of a per-id subfolder.
     */
    private long id;
    private String messageId;

    /**
     * Packs the three values into the argument bundle so that they survive fragment recreation;
     * onCreate reads them back under the same keys.
     */
    public static PreviewPictureFragment instantiate(long id, String emId, String messageId) {
        PreviewPictureFragment fragment = new PreviewPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", id);
        bundle.putString("data", emId);
        bundle.putString(KEY_MESSAGE_ID, messageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // With no arguments, id stays 0 and emId stays null, so initData finds no conversation and
        // the pager stays empty.
        if (getArguments() != null) {
            this.id = getArguments().getLong("uid");
            this.emId = getArguments().getString("data");
            this.messageId = getArguments().getString(KEY_MESSAGE_ID);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.PreviewPictureFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.PreviewPictureFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.PreviewPictureFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached in contentView, so initView and initData run only the first
        // time; later calls return the same view without reloading messages.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_preview_piture, container, false);
            initView();
            initData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.PreviewPictureFragment");
        return contentView;
    }

    private void initView() {
        Toolbar actionBar = contentView.findViewById(R.id.action_bar);
        toolbarTitle = contentView.findViewById(R.id.action_bar_title);
        viewPager = contentView.findViewById(R.id.v_images);
        // Keeps the "current/total" title in step with swiping. Selecting the third of five pages
        // shows "3/5".
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                StringBuilder builder = new StringBuilder();
                // Reads the pager's current item rather than the position argument; mAdapter must
                // already be set, which sortImages does before any page change can occur.
                builder.append(viewPager.getCurrentItem() + 1).append("/").append(mAdapter.mData.size());
                toolbarTitle.setText(builder.toString());
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The toolbar is not the activity's action bar, so its menu is filled by calling
        // onCreateOptionsMenu directly with the activity's inflater.
        onCreateOptionsMenu(actionBar.getMenu(), getBaseActivity().getMenuInflater());
        actionBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                NBSActionInstrumentation.onMenuItemClickEnter(menuItem, this);
                if (menuItem.getItemId() == R.id.menu_more) {
                    showDialog();

                }

                NBSActionInstrumentation.onMenuItemClickExit();
                // Returning false reports the click as not consumed, even after the dialog has
                // been shown.
                return false;
            }
        });
    }


    /**
     * Uses emId as the conversation id. When only part of the history is in memory, it loads the
     * rest so that the gallery covers every stored message.
     */
    private void initData() {
        EMConversation conversation = null;
        if (!TextUtils.isEmpty(emId)) {
            conversation = EMClient.getInstance().chatManager().getConversation(emId);
        }
        if (conversation != null) {
            List<EMMessage> emMessages = conversation.getAllMessages();
            int size = emMessages != null ? emMessages.size() : 0;
            // Example: 20 messages in memory out of 150 stored. Older messages are loaded from the
            // database, starting before the first one in memory and asking for up to the full
            // count, and then the list is read again.
            if (size > 0 && size < conversation.getAllMsgCount()) {
                String msgId = emMessages.get(0).getMsgId();
                conversation.loadMoreMsgFromDB(msgId, conversation.getAllMsgCount());
                emMessages.clear();
                emMessages = conversation.getAllMessages();
            }
            if (emMessages != null)
                sortImages(emMessages);
        }
    }

    /**
     * Builds the image list and the adapter, then positions the pager and sets the title. It runs
     * once per initData call, and only when a conversation was found.
     */
    private void sortImages(List<EMMessage> emMessages) {
        if (chatImages != null) {
            chatImages.clear();
        } else {
            chatImages = new ArrayList<>();
        }
        // Stays -1 when no entry matches messageId. In that case the title is computed as
        // "0/size".
        int currentPos = -1;
        for (EMMessage message : emMessages) {
            EMMessage.Type type = message.getType();
            String url = null;
            if (EMMessage.Type.IMAGE == type) {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                // Prefers the remote URL and falls back to the local path only when the remote one
                // is empty.
                url = body.getRemoteUrl();
                if (TextUtils.isEmpty(url)) {
                    url = body.getLocalUrl();
                }
            } else if (EMMessage.Type.TXT == type) {
                // text messages may carry an image url in their body
                String msgType = message.getStringAttribute("msgtype", null);
                // A text message counts as an image only when its "msgtype" attribute is exactly
                // "image". Its whole text body is then taken as the image path.
                if ("image".equals(msgType)) {
                    EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                    url = body.getMessage();
                }
            }
            if (url != null) {
                ChatImage chatImage = new ChatImage();
                chatImage.setPath(url);
                chatImage.setMessageId(message.getMsgId());
                chatImages.add(chatImage);
                // A later entry with the same message id replaces an earlier match, so the last
                // one wins.
                if (chatImage.getMessageId() != null && chatImage.getMessageId().equals(messageId)) {
                    currentPos = chatImages.indexOf(chatImage);
                }
            }
        }
        // A new adapter is created and attached on every call, instead of notifying the old one.
        mAdapter = new ImagesAdapter(this, chatImages);
        viewPager.setAdapter(mAdapter);
        // Jumps without animation so that the gallery opens directly on the tapped image.
        viewPager.setCurrentItem(currentPos, false);
        StringBuilder builder = new StringBuilder();
        builder.append(currentPos + 1).append("/").append(chatImages.size());
        toolbarTitle.setText(builder.toString());

    }

    /**
     * Pager adapter whose page objects are the inflated image views themselves. It holds the
     * fragment so that a tap can close the screen.
     */
    private static class ImagesAdapter extends PagerAdapter {
        private PreviewPictureFragment mFragment;
        private ArrayList<ChatImage> mData;
        private LayoutInflater inflater;

        ImagesAdapter(PreviewPictureFragment fragment, ArrayList<ChatImage> datas) {
            mFragment = fragment;
            mData = datas;
            // Inflates with the fragment's activity, so the fragment must be attached when the
            // adapter is built.
            inflater = LayoutInflater.from(fragment.getBaseActivity());
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        public ChatImage getItem(int position) {
            return mData.get(position);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh and not recycled. destroyItem removes it from the
            // container when the pager drops it.
            ZoomableDraweeView imageView = (ZoomableDraweeView) inflater.inflate(R.layout.list_dynamic_preview_image_item, container, false);
            initView(imageView);
            String path = getItem(position).getPath();
            File file = new File(path);
            // A path that names an existing file is loaded as a file URI. Anything else, such as a
            // remote URL, is parsed as a URI as it stands.
            if (file.exists()) {
                FrescoUtil.loadZoomableImage(Uri.fromFile(file), imageView);
            } else {
                FrescoUtil.loadZoomableImage(Uri.parse(path), imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches the return of instantiateItem, which is the view itself.
            return view == o;
        }

        /**
         * A confirmed single tap acts as Back, so tapping an image leaves the preview.
         */
        private void initView(ZoomableDraweeView draweeView) {
            draweeView.setTapListener(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    mFragment.getBaseActivity().onBackPressed();
                    return super.onSingleTapConfirmed(e);
                }
            });
        }

    }

    /**
     * The sheet is built on first use and reused afterwards. All three buttons route to onClick on
     * this fragment.
     */
    private void showDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(getBaseActivity());
            View contentView = View.inflate(getActivity(), R.layout.layout_chat_pic_pop, null);
            contentView.findViewById(R.id.btn_save).setOnClickListener(this);
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
            contentView.findViewById(R.id.btn_send_contact).setOnClickListener(this);

            mBottomSheetDialog.setContentView(contentView);
        }
        mBottomSheetDialog.show();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_chat_pic_more, menu);
    }


    /**
     * Does nothing when there are no images.
     */
    private void saveImage() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        BinaryResource resource = null;
        // The current image is looked up in Fresco's main disk cache, or used directly when its
        // path is an existing local file. If neither is found, saving stops without notice.
        String path = mAdapter.getItem(viewPager.getCurrentItem()).getPath();
        // The cache key is derived from the same path string that the pager loaded, so a hit finds
        // the bytes Fresco cached for that page.
        ImageRequest imageRequest = ImageRequest.fromUri(path);
        CacheKey cacheKey = null;
        if (imageRequest != null) {
            cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
        }
        resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
        if (resource == null && !new File(path).exists()) {
            return;
        }
        // A disk-cache entry is cast to FileBinaryResource to get its backing file. Without one,
        // the original path must be an existing file, as checked above.
        String fileName = resource != null ? ((FileBinaryResource) resource).getFile().getPath() : path;
        String saveDirPath;
        // Example: id 42 saves into "<download dir>/42".
        if (id != -1) {
            saveDirPath = AppDataFile.getDownloadFile().getAbsolutePath() + "/" + id;
        } else {
            saveDirPath = AppDataFile.getDownloadFile().getAbsolutePath();
        }

        // The bitmap is decoded from the chosen file before the existence check; the gallery
        // helper receives it along with the target folder.
        final Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(fileName);
        File file = new File(fileName);
        if (file.exists()) {
            FileUtil.saveImageToGallery(getBaseActivity(), bitmap, saveDirPath);
        }

    }


    /**
     * Resolves a file for the current image in the same way as saveImage. It then opens the
     * share-to-chat screen with that file's absolute path, and otherwise shows a failure toast.
     */
    private void sendImage() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        String url = mAdapter.getItem(viewPager.getCurrentItem()).getPath();
        BinaryResource resource = null;
        ImageRequest imageRequest = ImageRequest.fromUri(url);
        CacheKey cacheKey = null;
        if (imageRequest != null) {
            cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
        }
        resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
        // The outer check covers a cache miss whose path is not a local file; the inner check
        // covers a cache hit whose backing file has since gone.
        if (resource != null || new File(url).exists()) {
            String fileName = resource != null ? ((FileBinaryResource) resource).getFile().getPath() : url;
            File file = new File(fileName);
            if (file.exists()) {
                startActivity(ShareToChatActivity.newSendImageIntent(getBaseActivity(), file.getAbsolutePath()));
            } else {
                ToastUtil.showToast(getBaseActivity(), getBaseActivity().getString(R.string.send_failed_image));
            }
        } else {
            ToastUtil.showToast(getBaseActivity(), getBaseActivity().getString(R.string.send_failed_image));
        }
    }


    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Each button dismisses the sheet before acting. The sheet exists here because these
        // buttons belong only to its content view.
        switch (view.getId()) {
            case R.id.btn_cancel:
                mBottomSheetDialog.dismiss();
                break;
            case R.id.btn_save:
                mBottomSheetDialog.dismiss();
                saveImage();
                break;

            case R.id.btn_send_contact:
                mBottomSheetDialog.dismiss();
                sendImage();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.PreviewPictureFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.PreviewPictureFragment");
    }
}
