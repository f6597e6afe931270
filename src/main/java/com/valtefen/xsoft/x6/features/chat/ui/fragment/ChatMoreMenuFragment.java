/*
 * Shows a four-column grid of extra chat actions and turns each result into an outgoing message.
 * The menu is rebuilt on every resume: gallery and camera always appear, and video, location and
 * the service-script entry appear only when no unionId is set. A click starts a picker, the
 * camera, a location screen, a file list or a web page for a result, or shows the script panel in
 * the host's chat toolbar. onActivityResult forwards each successful result to the
 * OnSendMessageListener. The camera output path is saved with the instance state so it survives
 * recreation while the camera is open.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.ChatMoreMenuItem;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.chat.adapter.ChatMoreMenuAdapter;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.file.ui.activity.FileListActivity;
import com.valtefen.xsoft.x6.features.location.ui.fragment.ChatLocationFragment;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.valtefen.xsoft.x6.listener.OnSendMessageListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.videoeditor.utils.VideoUtil;
import com.valtefen.xsoft.x6.widget.ChatBottomToolbar;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.BitmapUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;

import okhttp3.HttpUrl;

public class ChatMoreMenuFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Bundle key under which the pending camera output path is saved and restored.
     */
    private static final String KEY_CAMERA_SAVE_URI = "cameraSaveUri";
    /**
     * Menu ids stored in each ChatMoreMenuItem and matched in onItemClick to choose the action.
     */
    private static final int MENU_GALLERY = 0;
    private static final int MENU_CAMERA = 1;
    private static final int MENU_VIDEO = 2;
    private static final int MENU_LOCATION = 3;
    private static final int MENU_FILE = 4;
    public static final int MENU_CALL_SCRIPT = 5;
    public static final int MENU_PROJECT_SHARE = 6;
    public static final int MENU_KNOWLEDGE_BASE = 7;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * picker returned.
     */
    private static final int REQUEST_PICTURE_CODE = 0x101;
    private static final int REQUEST_CAMERA_CODE = 0x102;
    private static final int REQUEST_VIDEO_CODE = 0x103;
    private static final int REQUEST_FILE_CODE = 0x104;
    private static final int REQUEST_LOCATION_CODE = 0x105;
    private static final int REQUEST_PROJECT_SHARE_CODE = 0x106;

    public NBSTraceUnit _nbs_trace;
    private RecyclerView recyclerView;
    private ChatMoreMenuAdapter mAdapter;
    /**
     * Path the camera was told to write to, set when the camera is launched and read back when it
     * returns RESULT_OK.
     */
    private String mCurrentPhotoPath;
    /**
     * Checked in loadData on each resume, so a value set before onResume decides whether the short
     * two-item menu is used.
     */
    private String unionId;
    private OnSendMessageListener mListener;
    private Bundle mSavedInstanceState;
    private Contacts mContacts;
    private ChatBottomToolbar mChatBottomToolbar;

    /**
     * Takes effect at the next loadData, which runs on each resume.
     */
    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Puts the contact in the arguments under "data", where onCreate reads it back into mContacts.
     */
    public static ChatMoreMenuFragment newInstance(Contacts contacts) {
        Bundle args = new Bundle();
        args.putParcelable("data",contacts);

        ChatMoreMenuFragment fragment = new ChatMoreMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;

        if (getArguments() != null) {
            mContacts = getArguments().getParcelable("data");
        }

        // Restores the camera path written by onSaveInstanceState, so a recreated fragment can
        // still send the photo taken before recreation.
        if (mSavedInstanceState != null) {
           mCurrentPhotoPath = mSavedInstanceState.getString(KEY_CAMERA_SAVE_URI);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatMoreMenuFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // The inflated RecyclerView is kept in a field, so a later onCreateView returns the same
        // view and initView runs only once.
        if (recyclerView == null) {
            // The layout's root is cast straight to RecyclerView and used as the whole fragment
            // view.
            recyclerView = (RecyclerView) inflater.inflate(R.layout.layout_chat_send_more, container, false);

            initView();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatMoreMenuFragment");
        return recyclerView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the pending camera path so the photo can still be sent if the fragment is
        // recreated while the camera is open.
        outState.putString(KEY_CAMERA_SAVE_URI, mCurrentPhotoPath);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatMoreMenuFragment");
        super.onResume();
        // Runs on every resume, so the menu reflects the current unionId and contact each time the
        // fragment comes back.
        loadData();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatMoreMenuFragment");
    }

    private void initView() {
        // Looks up the toolbar in the host activity, not in this fragment's view, so the host's
        // layout must contain R.id.chat_toolbar for the script action to work.
        mChatBottomToolbar = (ChatBottomToolbar) getBaseActivity().findViewById(R.id.chat_toolbar);

        recyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * With no unionId the list is gallery, camera, video, location, and possibly the service
     * script: five items, or four rows of one in a 4-column grid plus one more. With a unionId
     * set, only gallery and camera are shown.
     */
    private void loadData() {
        ArrayList<ChatMoreMenuItem> data = new ArrayList<>();
        data.add(new ChatMoreMenuItem(MENU_GALLERY, "图库", R.drawable.ic_chat_tool_gallery));
        data.add(new ChatMoreMenuItem(MENU_CAMERA, "拍照", R.drawable.ic_chat_tool_camera));
        if (TextUtils.isEmpty(unionId)) {
            data.add(new ChatMoreMenuItem(MENU_VIDEO, "视频", R.drawable.ic_chat_tool_video));
            data.add(new ChatMoreMenuItem(MENU_LOCATION, "定位", R.drawable.ic_chat_tool_gps));
            addServiceCallScript(data);
        }


        // Creates and attaches the adapter once; later resumes only swap its data, so the click
        // listener stays attached.
        if (mAdapter == null) {
            mAdapter = new ChatMoreMenuAdapter(getBaseActivity(), data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    /**
     * Adds the script item unless the contact rules it out. A BaseUser must have type 1, and a
     * UserGroup must be a server group. For example, a user of type 2 gets no item, while a null
     * contact passes both checks and gets it.
     */
    private void addServiceCallScript(ArrayList<ChatMoreMenuItem> data) {
        if (mContacts instanceof BaseUser) {
            BaseUser user = (BaseUser) mContacts;
            if (user.getType() != 1) return;
        }

        if (mContacts instanceof UserGroup) {
            UserGroup group = (UserGroup) mContacts;
            if (group.getType() != AppConstants.GroupType.TYPE_SERVER) return;
        }

        data.add(new ChatMoreMenuItem(MENU_CALL_SCRIPT, "服务话术", R.drawable.ic_chat_tool_call_script));
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        mListener = listener;
    }

    /**
     * Reuses the fragment already registered under the tag so the toolbar shows the same panel
     * again. A new one is built for the current contact only when none is found or there is no
     * FragmentManager.
     */
    private ServiceCallScriptFragment getCallScriptFragment(String tag) {
        ServiceCallScriptFragment fragment = null;

        if (getFragmentManager() != null){
            fragment = (ServiceCallScriptFragment) getFragmentManager().findFragmentByTag(tag);
        }

        if (fragment == null) {
            fragment = ServiceCallScriptFragment.newInstance(mContacts);
        }

        return fragment;
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // The item's own id is used rather than the position, because the list changes with
        // unionId and positions shift.
        ChatMoreMenuItem item = mAdapter.getItem(position);
        int type = item != null ? item.getId() : 0;
        switch (type) {
            case MENU_GALLERY:
                // Opens the album picker for images, allowing up to nine selections; each one
                // comes back as a separate image message.
                startActivityForResult(new AlbumPreviewFragment.Builder(getBaseActivity())
                        .setMaxSelectedNumber(9)
                        .setType(AlbumPreviewFragment.Builder.TYPE_IMAGE)
                        .build(), REQUEST_PICTURE_CODE);
                break;

            case MENU_CAMERA:
                // The helper returns the output path it chose, which is kept because the camera
                // result itself is not read for a path.
                mCurrentPhotoPath = AppUtils.startCameraActivity(this, REQUEST_CAMERA_CODE);
                break;

            case MENU_VIDEO:
                // A single-selection picker that also allows recording, so onActivityResult reads
                // only the first video.
                startActivityForResult(new AlbumPreviewFragment.Builder(getBaseActivity()).setType(AlbumPreviewFragment.Builder.TYPE_VIDEO_OR_CAMERA)
                        .setMaxSelectedNumber(1)
                        .build(), REQUEST_VIDEO_CODE);
                break;

            case MENU_LOCATION:
                startActivityForResult(ChatLocationFragment.newIntent(getBaseActivity()), REQUEST_LOCATION_CODE);
                break;

            case MENU_FILE:
                if (mContacts != null) {
                    startActivityForResult(FileListActivity.newMenuFileIntent(getBaseActivity(), mContacts.getId()), REQUEST_FILE_CODE);
                }
                break;

            case MENU_CALL_SCRIPT: {
                // The tag is the menu id as text, "5", so getCallScriptFragment finds the same
                // panel on later clicks.
                String tag = String.valueOf(type);
                ServiceCallScriptFragment fragment = getCallScriptFragment(tag);
                mChatBottomToolbar.showFragment(fragment, tag);
            }
            break;

            case MENU_PROJECT_SHARE:
                String name = mContacts != null ? mContacts.getName() : "";
                startH5Activity(name,"H5/#/customer-center");
                break;

            case MENU_KNOWLEDGE_BASE: {
                startH5Activity("知识库","H5/#/knowledge");
            }
            break;
        }
    }

    /**
     * Builds the page URL from the base HTTP URL plus the given path, split into segments on
     * slashes. A group adds its id as groupID and passes its group id string as the hxGroupId
     * extra. Any other non-null contact is treated as a BaseUser and adds its uid as userID, with
     * hxGroupId left null.
     */
    private void startH5Activity(String title, String h5Url) {
        HttpUrl baseUrl = AppConstants.HttpConfig.BASE_HTTP_URL;
        HttpUrl.Builder builder = baseUrl.newBuilder().addPathSegments(h5Url);

        String emGroupId = null;
        if (mContacts instanceof UserGroup) {
            UserGroup group = (UserGroup) mContacts;
            emGroupId = group.getEmGroupId();
            builder.addQueryParameter("groupID",mContacts.getId()+"");
        } else if (mContacts != null) {
            BaseUser user = (BaseUser) mContacts;
            builder.addQueryParameter("userID", String.valueOf(user.getUid()));
        }

        HttpUrl url = builder.build();
        Intent intent = CrmWebViewFragment.newIntent(getBaseActivity(), title, url);
        intent.putExtra("hxGroupId", emGroupId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results that arrive when no listener is set, are ignored.
        if (resultCode == Activity.RESULT_OK && mListener != null) {
            switch (requestCode) {
                case REQUEST_PICTURE_CODE:
                    // Each selected image is sent as its own message, using the original file
                    // path.
                    ArrayList<MediaImage> photos = data.getParcelableArrayListExtra("resultData");
                    for (MediaImage photo: photos) {
                        mListener.onSendImage(photo.getOriginalPath(), false);
                    }
                    break;

                case REQUEST_CAMERA_CODE:
                    // Sends the path chosen at launch, restored from saved state if the fragment
                    // was recreated.
                    mListener.onSendImage(mCurrentPhotoPath, false);
                    break;

                case REQUEST_VIDEO_CODE: {
                    if (data == null) return;
                    ArrayList<MediaVideo> videos = data.getParcelableArrayListExtra("resultData");
                    if (videos.isEmpty()) return;
                    MediaVideo video = videos.get(0);
                    // When the picker gives no thumbnail, a frame is taken from the video and
                    // written as a JPEG to the public Pictures/x6 folder. The file is named with
                    // the current millisecond time followed by _x6image.jpg. The path returned by
                    // saveImageToSD becomes the video's thumbnail.
                    if (TextUtils.isEmpty(video.getThumbnails())) {
                        //生成视频缩略图
                        final Bitmap bitmap = BitmapUtils.getVideoThumb(video.getOriginalPath());
                        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        File file = new File(path, "/x6/");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        String fileNmae = System.currentTimeMillis() + "_x6image.jpg";
                        String imagePath = new File(file, fileNmae).getAbsolutePath();
                        imagePath = VideoUtil.saveImageToSD(bitmap, imagePath);
                        video.setThumbnails(imagePath);
                    }
                    // The video message carries its original path, thumbnail path and duration.
                    mListener.onSendVideo(video.getOriginalPath(), video.getThumbnails(), video.getDuration());
                }
                break;

                case REQUEST_FILE_CODE:
                    if (data != null) {
                        // The file result is a plain path string under "resultData", sent as a
                        // file message.
                        mListener.onSendFile(data.getStringExtra("resultData"));
                    }
                    break;

                case REQUEST_LOCATION_CODE:
                    if (data != null) {
                        // The location screen returns a LatLngAddress, which is forwarded as is.
                        LatLngAddress location = data.getParcelableExtra("resultData");
                        mListener.onSendLocation(location);
                    }
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatMoreMenuFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatMoreMenuFragment");
    }
}
