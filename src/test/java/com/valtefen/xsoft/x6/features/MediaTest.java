/*
 * Drives the media pickers, video editor, document list, QR screens, common container screens,
 * push notifications, network listener and chat drafts end to end under Robolectric. Each test
 * runs against a fresh StandInServer, after setUp logs in through the app's login API. The Media
 * provider, registered under the media authority, serves one in-memory table that put fills with
 * real PNG files. Results between screens are handed on by hand with receiveResult, and
 * asynchronous loading is awaited with waitFor.
 */
package com.valtefen.xsoft.x6.features;

import static com.valtefen.xsoft.x6.TestMainApplication.row;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.util.AppDataFile;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.broadcast.NetworkStatusBroadcast;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.QRPosterBean;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.common.CommonSelectSingleItemHaveNextActivity;
import com.valtefen.xsoft.x6.features.common.FragmentContainerActivity;
import com.valtefen.xsoft.x6.features.common.QRCodeCreateActivity;
import com.valtefen.xsoft.x6.features.common.QRCodePosterActivity;
import com.valtefen.xsoft.x6.features.file.ui.activity.FileListActivity;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewActivity;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.ImagePreviewActivity;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.service.HuaWeiYzzService;
import com.valtefen.xsoft.x6.videoeditor.ui.activity.VideoAlbumActivity;
import com.valtefen.xsoft.x6.videoeditor.ui.activity.VideoCameraActivity;
import com.valtefen.xsoft.x6.videoeditor.ui.activity.VideoMainActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import server.StandInServer;

/**
 * The pickers, QR codes, common screens, push, network status and drafts, logged in as 张伟 (uid
 * 101, chat user u101) on the stand-in server. The media library is a small provider filled here.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** One table for every kind: media_type 1 image, 3 video, 0 other. */
    public static class Media extends ContentProvider {
        /**
         * Static, so put and the update in the video test write to the same database the provider
         * queries.
         */
        static SQLiteDatabase db;

        public boolean onCreate() {
            // An in-memory database, made anew each time setUp registers the provider, so every
            // test starts with an empty table.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table files(_id integer primary key, _data, bucket_display_name, date_added, _size,"
                    + " duration, media_type, video_id)");
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String path = uri.getPath();
            // The URI path picks the media type: images gives 1 and video/media gives 3. A path
            // with /file adds no type filter, and anything else asks for -1, which no row has.
            String kind = path.contains("/images/") ? "1" : path.contains("/video/media") ? "3" : path.contains("/file") ? null : "-1";
            // The caller's selection is wrapped in parentheses after the type test, so an or
            // inside it cannot widen the result; an image query with selection _size>0 becomes
            // media_type=1 and (_size>0).
            String where = kind == null ? selection : "media_type=" + kind + (selection == null ? "" : " and (" + selection + ")");
            return db.query("files", projection, where, args, null, null, order);
        }

        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider only answers queries; writes do nothing and return null or 0.
         */
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registered under the media authority, so the app's MediaStore queries reach the table
        // above.
        Robolectric.setupContentProvider(Media.class, "media");
        // Granted up front so the pickers do not stop for a permission request; the
        // storage-refusal test denies one again itself.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A new server for each test, stopped in stop, so handlers set with server.post do not
        // carry over.
        server = StandInServer.start(0);
        // The base URL is stored before initHttp runs, so the HTTP setup happens once the server's
        // address is known.
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000001");
        login.put("pwd", "123456");
        // Logs in through the app's own login call, blocking for the first answer, and makes the
        // returned user the login user.
        MainApplication.initLoginUser(AppRetrofitFactory.getApiService().login(login).toBlocking().first().getData());
        AppPreference.getInstance().setLoginState(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A file the user put on the device, in the media library. */
    private File put(String name, String bucket, int kind, long added) throws Exception {
        // Writes a 4x4 PNG into the app's external files dir, so the row points to a real,
        // non-empty file. kind becomes media_type and added becomes date_added; in the album test
        // the row added at 200 is listed before the one at 100.
        File file = new File(app.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // _size is the file's real length; duration and video_id stay null.
        Media.db.execSQL("insert into files(_data, bucket_display_name, date_added, _size, media_type) values(?, ?, ?, ?, ?)",
                new Object[]{file.getAbsolutePath(), bucket, added, file.length(), kind});
        return file;
    }

    private static void chatAs(String user) {
        // Logs out first so the login switches the chat user; the callbacks ignore the outcome.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(user, "pw", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
    }

    /** The text of the QR code an ImageView shows, "" when none is read. */
    private static String qr(Activity activity, int id) {
        // The ImageView must hold a BitmapDrawable; its ARGB pixels are copied for ZXing.
        Bitmap code = ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        try {
            // PURE_BARCODE tells the reader the image holds only the code, with no search for it
            // in a larger picture.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(),
                    code.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (Exception e) {
            // Any decode failure gives an empty string, so waitFor keeps polling instead of
            // throwing.
            return "";
        }
    }

    @Test
    public void picksPhotosFromAnAlbumThroughThePreview() throws Exception {
        // Two photos in Camera and one in Screenshots, added at 100, 200 and 300.
        put("a.png", "Camera", 1, 100);
        put("b.png", "Camera", 1, 200);
        put("c.png", "Screenshots", 1, 300);
        Intent intent = new AlbumPreviewFragment.Builder(app).setMaxSelectedNumber(9).build();
        AlbumPreviewActivity album = Robolectric.buildActivity(AlbumPreviewActivity.class, intent).setup().get();
        RecyclerView photos = album.findViewById(R.id.list_photo);
        // The photos load asynchronously; all three show at first.
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 3);

        album.findViewById(R.id.tv_spinner).performClick();
        RecyclerView albums = album.findViewById(R.id.list_album);
        assertEquals(3, albums.getAdapter().getItemCount()); // 所有照片, Screenshots, Camera
        // Row 2 is Camera, which leaves a and b.
        row(albums, 2).performClick();
        waitFor(() -> photos.getAdapter().getItemCount() == 2);

        row(photos, 0).performClick(); // b, the newest in Camera
        // Row 1 is a; both photos are selected before the preview.
        row(photos, 1).performClick();
        album.findViewById(R.id.btn_preview).performClick();
        Intent previewIntent = shadowOf(album).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, previewIntent).setup().get();
        ((CheckBox) preview.findViewById(R.id.cbtn_picture)).setChecked(false); // drops b
        // Back press sets the preview's result, which is fed to the album by hand.
        preview.onBackPressed();
        shadowOf(album).receiveResult(previewIntent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());

        ((Toolbar) album.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_ok, 0);
        ArrayList<MediaItem> picked = shadowOf(album).getResultIntent().getParcelableArrayListExtra("resultData");
        assertEquals(1, picked.size());
        assertTrue(picked.get(0).getOriginalPath().endsWith("a.png"));
    }

    @Test
    public void takesAPhotoWhileThePickerIsRecreated() throws Exception {
        // With an empty library, this type shows only the camera tile.
        Intent intent = new AlbumPreviewFragment.Builder(app).setType(AlbumPreviewFragment.Builder.TYPE_IMAGE_OR_CAMERA).build();
        ActivityController<AlbumPreviewActivity> album = Robolectric.buildActivity(AlbumPreviewActivity.class, intent).setup();
        RecyclerView photos = album.get().findViewById(R.id.list_photo);
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1); // 拍照
        row(photos, 0).performClick();
        Intent camera = shadowOf(album.get()).getNextStartedActivity();
        // The camera is told where to write; the file is made under AppDataFile.getMediaFile with
        // the same last segment, as a camera app would.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(AppDataFile.getMediaFile(), output.getLastPathSegment());
        // A few bytes are enough for the file to exist.
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1});
        album.recreate(); // the system drops the picker while the camera is open
        // The result reaches the recreated picker, which must still know the output file for it to
        // reach the media scanner.
        shadowOf(album.get()).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath()));
    }

    @Test
    public void videoEditorHandsOnThePickedVideoWithItsFirstFrame() throws Exception {
        File video = put("v.mp4", "Camera", 3, 100);
        put("big.mp4", "Camera", 3, 200);
        // Raises big.mp4's size past the picker's limit, as the toast check below shows.
        Media.db.execSQL("update files set _size = 11534336 where _data like '%big.mp4'");
        // Gives v.mp4 a 64x48 frame at time 1, so a first frame can be taken from it.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));

        VideoMainActivity main = Robolectric.buildActivity(VideoMainActivity.class, VideoMainActivity.newIntent(app, false)).setup().get();
        main.findViewById(R.id.btn_album).performClick();
        Intent albumIntent = shadowOf(main).getNextStartedActivity();
        // The album screen opens the picker during its own setup, and the picker's intent is taken
        // next.
        VideoAlbumActivity videoAlbum = Robolectric.buildActivity(VideoAlbumActivity.class, albumIntent).setup().get();
        Intent pickIntent = shadowOf(videoAlbum).getNextStartedActivity();
        AlbumPreviewActivity album = Robolectric.buildActivity(AlbumPreviewActivity.class, pickIntent).setup().get();
        RecyclerView videos = album.findViewById(R.id.list_photo);
        // The record tile comes first, then the videos, newest first.
        waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 3); // 录像, big, v

        // big.mp4 is refused with the size-limit toast.
        row(videos, 1).performClick();
        assertEquals(app.getString(R.string.toast_video_size_limit), ShadowToast.getTextOfLatestToast());
        row(videos, 2).performClick();
        // Results are passed back up the chain by hand: from picker to album, then from album to
        // the main screen.
        shadowOf(videoAlbum).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        shadowOf(main).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(videoAlbum).getResultIntent());
        Intent result = shadowOf(main).getResultIntent();
        assertEquals(video.getAbsolutePath(), result.getStringExtra("videoPath"));
        // imagePath is a written first-frame image, and the height comes from the 64x48 frame.
        assertTrue(new File(result.getStringExtra("imagePath")).length() > 0);
        assertEquals(48, result.getIntExtra("height", 0));
    }

    @Test
    public void aVideoRecordedWhileTheScreenIsRecreatedIsHandedOn() throws Exception {
        ActivityController<VideoCameraActivity> camera = Robolectric.buildActivity(VideoCameraActivity.class).setup();
        // Setup already starts the capture intent that carries the output Uri.
        Intent capture = shadowOf(camera.get()).getNextStartedActivity();
        camera.recreate(); // the phone turned while the camera app recorded
        // The camera app's file is written only after recreation, under the name from
        // EXTRA_OUTPUT.
        File video = new File(AppDataFile.getMediaFile(), capture.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // The result carries no data, so the recreated screen must recall the output path itself.
        shadowOf(camera.get()).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(video.getAbsolutePath(), shadowOf(camera.get()).getResultIntent().getStringExtra("videoPath"));
    }

    @Test
    public void aVideoPickedAgainAfterItsUploadFailedComesBackWithItsOwnAddress() throws Exception {
        File video = put("v.mp4", "Camera", 3, 100);
        File frame = put("v_thumb.jpg", "Camera", 1, 100);
        // Counts video uploads; it is an array so the handler lambda can change it.
        int[] videos = {0};
        server.post("file/upload", call -> { // the first video upload fails on the server
            // Only the first .mp4 upload fails; later ones and every image go to the server's
            // normal upload.
            if (call.parts().get(0).filename.endsWith(".mp4") && videos[0]++ == 0) throw new StandInServer.Fail("上传失败");
            return server.upload(call);
        });
        // In this mode the picked files are uploaded, as the counting handler shows.
        VideoMainActivity main = Robolectric.buildActivity(VideoMainActivity.class, VideoMainActivity.newIntent(app, true)).setup().get();
        // The same pick is handed in twice, as if it came back from the album.
        Intent picked = new Intent().putExtra("videoPath", video.getAbsolutePath()).putExtra("imagePath", frame.getAbsolutePath());
        main.findViewById(R.id.btn_album).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // Waits for the failed video upload and its server-error toast; the screen stays open for
        // another try.
        waitFor(() -> videos[0] == 1 && "视频上传失败,服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.isFinishing());

        main.findViewById(R.id.btn_album).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, picked);
        waitFor(main::isFinishing);
        // The result's URLs end with the picked files' names.
        VideoToH5dBean bean = shadowOf(main).getResultIntent().getParcelableExtra("result");
        assertTrue(bean.getImgsUrl().endsWith("v_thumb.jpg"));
        assertTrue(bean.getVideoUrl().endsWith("v.mp4"));
    }

    @Test
    public void picksADocumentToSend() throws Exception {
        put("照片.jpg", "Camera", 1, 100);
        // A PDF with no bucket and media_type 0, next to a JPEG photo.
        put("报价单.pdf", null, 0, 200);
        FileListActivity files = Robolectric.buildActivity(FileListActivity.class, FileListActivity.newMenuFileIntent(app, 7)).setup().get();
        RecyclerView list = files.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount()); // pictures are not offered
        // The click goes to the ll_file view inside the row, and the file's path comes back as
        // resultData.
        row(list, 0).findViewById(R.id.ll_file).performClick();
        assertTrue(shadowOf(files).getResultIntent().getStringExtra("resultData").endsWith("报价单.pdf"));
    }

    @Test
    public void asksAgainForStorageOnceRefusedThenListsFiles() throws Exception {
        put("报价单.pdf", null, 0, 200);
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The rationale flag marks storage as refused before, when the list screen opens.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        FileListActivity files = Robolectric.buildActivity(FileListActivity.class, FileListActivity.newMenuFileIntent(app, 7)).setup().get();
        // The screen must have asked for a permission during setup.
        ShadowActivity.PermissionsRequest asked = shadowOf(files).getLastRequestedPermission();
        assertNotNull("storage was not asked for", asked);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permission is granted in the shadow and the answer delivered to the screen by hand,
        // after which the files load.
        files.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        RecyclerView list = files.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void createsSavesAndPostsQrCodes() throws Exception {
        Intent intent = new Intent(app, QRCodeCreateActivity.class).putExtra("url", "http://127.0.0.1/H5/#/card/101").putExtra("title", "我的名片");
        QRCodeCreateActivity create = Robolectric.buildActivity(QRCodeCreateActivity.class, intent).setup().get();
        assertEquals("我的名片", create.getTitle());
        // The code shown decodes back to the url extra.
        assertEquals("http://127.0.0.1/H5/#/card/101", qr(create, R.id.iv_qr_code_bitmap));
        create.findViewById(R.id.btn_save).performClick();
        // Saving is asynchronous; the toast marks its end.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Of the bean, only the main title and item id 77 are checked below.
        QRPosterBean bean = new QRPosterBean(1, "晨光装饰", "春季大促", "满减", null, null, 0, null, 1, 77);
        intent = new Intent(app, QRCodePosterActivity.class).putExtra("url", "http://127.0.0.1/x").putExtra("posterBean", bean);
        QRCodePosterActivity poster = Robolectric.buildActivity(QRCodePosterActivity.class, intent).setup().get();
        assertEquals("晨光装饰", ((TextView) poster.findViewById(R.id.tv_main_title)).getText().toString());
        waitFor(() -> qr(poster, R.id.iv_qr_code).contains("item_id=77")); // the server's code replaces the local one
    }

    @Test
    public void commonScreensHostAFragmentAndPickAWorkType() throws Exception {
        Bundle args = new Bundle();
        args.putString("key", "张");
        // A plain Fragment class name is enough; the container builds it and passes the Bundle as
        // its arguments.
        FragmentContainerActivity container = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.newIntent(app, args, "搜索", Fragment.class.getName())).setup().get();
        assertEquals("张", container.getSupportFragmentManager().findFragmentById(R.id.v_container).getArguments().getString("key"));
        assertEquals("搜索", container.getTitle());
        FragmentContainerActivity untitled = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.newIntent(app, null, null, Fragment.class.getName())).setup().get();
        // With no title, the toolbar is hidden.
        assertEquals(View.GONE, untitled.getToolbar().getVisibility());

        CommonSelectSingleItemHaveNextActivity select = Robolectric.buildActivity(CommonSelectSingleItemHaveNextActivity.class,
                CommonSelectSingleItemHaveNextActivity.newIntent(app, CommonSelectSingleItemHaveNextActivity.TYPE_WORKER_TYPE)).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // The work types come from the server; three rows are expected.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("(2人)", ((TextView) row(list, 0).findViewById(R.id.tv_subtitle)).getText().toString());
        row(list, 0).performClick();
        // Picking a work type opens the worker list for it, and the chosen worker id is returned
        // unchanged.
        Intent workers = shadowOf(select).getNextStartedActivity();
        assertEquals("水电工", workers.getStringExtra("work_type"));
        shadowOf(select).receiveResult(workers, Activity.RESULT_OK, new Intent().putExtra("worker", 1701));
        assertEquals(1701, shadowOf(select).getResultIntent().getIntExtra("worker", 0));
    }

    @Test
    public void pushRaisesTheNotificationAndItsTapOpensTheChat() throws Exception {
        // The message is sent as u102 to u101, then the chat login switches back to u101, so its
        // id can be named in the payload.
        chatAs("u102");
        EMMessage message = EMMessage.createTxtSendMessage("明天开会", "u101");
        message.setAttribute("fromName", "李娜");
        EMClient.getInstance().chatManager().sendMessage(message);
        chatAs("u101");
        // f, t and m carry the sender, the receiver and the message id.
        String payload = "{\"f\":\"u102\",\"t\":\"u101\",\"m\":\"" + message.getMsgId() + "\"}";

        MiPushMessage push = new MiPushMessage();
        push.setPassThrough(1);
        push.setContent(payload);
        // A pass-through push, delivered as the receive broadcast with the message under
        // key_message.
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName()).putExtra("key_message", push));
        // Idling the main looper runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The title is the sender's fromName attribute.
        assertEquals("李娜", shadowOf(notification).getContentTitle().toString());
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent click = shadowOf(app).getNextStartedActivity(); // after the main screen itself
        assertEquals("com.valtefen.xsoft.x6.intent.action.CLICK_NOTIFICATION", click.getAction());
        assertEquals("u102", ((BaseUser) click.getParcelableExtra("contact")).getEmUsername());

        manager.cancelAll();
        // An unknown message id gives no notification; the full payload gives one.
        Robolectric.buildService(HuaWeiYzzService.class, new Intent().putExtra("data", "{\"f\":\"u102\",\"m\":\"none\"}")).create().startCommand(0, 1);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        Robolectric.buildService(HuaWeiYzzService.class, new Intent().putExtra("data", payload)).create().startCommand(0, 2);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void networkChangesReachTheListenerAndDraftsComeBack() throws Exception {
        boolean[] state = {true};
        NetworkStatusBroadcast.registerReceiver(app).setOnNetworkStatusListener(available -> state[0] = available);
        // No active network followed by the connectivity broadcast makes the listener report
        // false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(state[0]);

        chatAs("u101");
        User lina = new User(102);
        lina.setEmUsername("u102");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, ChatActivity.newIntent(app, lina, 1)).setup();
        ((EditText) chat.get().findViewById(R.id.et_send_message)).setText("周五交底");
        // Tearing the chat down saves the unsent text as a draft keyed by the partner's chat user.
        chat.pause().stop().destroy();
        assertEquals("周五交底", DaoHelper.getDraftDao().load("u102").getDraft());
        // A new chat with the same partner puts the draft back in the input.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, ChatActivity.newIntent(app, lina, 1)).setup().get();
        assertEquals("周五交底", ((EditText) again.findViewById(R.id.et_send_message)).getText().toString());
    }
}
