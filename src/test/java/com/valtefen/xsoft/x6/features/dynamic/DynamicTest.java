/*
 * Exercises the dynamics feature against a server started on a free port: setup logs in through
 * the app's own API client, and each test either opens the main screen's dynamics tab with feed()
 * or builds a screen directly from its intent. Tests then act on views and check what the server
 * stored or what the screen shows. The fields controller and main are set by feed(), so any test
 * using main, tabList or next(main, …) must call feed first. Server data is read and changed only
 * under the store's lock, and waitFor polls for the results of asynchronous loads.
 */
package com.valtefen.xsoft.x6.features.dynamic;

import static com.valtefen.xsoft.x6.TestMainApplication.row;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.common.widget.NineGridLayout;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.adapter.DynamicListAdapter;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.features.dynamic.adpater.DynamicImagesGridAdapter;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.DynamicDetailActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.DynamicMessagesActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PersonalDynamicActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PreviewDynamicImagesActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PublishDynamicActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.TopicDetailActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.TopicListActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.VideoPlayActivity;
import com.valtefen.xsoft.x6.features.login.model.LoginModel;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.utils.FrescoUtil;

import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/**
 * The dynamics tab and the screens it opens, against the stand-in server, as 张伟 (uid 101) of
 * business 1, whose feed holds the seeded dynamics 1603, 1602 and 1601 and the topic #设计分享#.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicTest {
    private StandInServer server;
    /**
     * Set by each feed() call and replaced by the next one; null in tests that never call feed.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        // Port 0 lets the system pick a free port, so the URL is only known after start and must
        // be written to preferences before initHttp builds the client from it.
        server = StandInServer.start(0);
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000001");
        login.put("pwd", "123456");
        // toBlocking().first() waits on this thread for the single login answer, so the user is
        // known before any screen starts.
        User user = AppRetrofitFactory.getApiService().login(login).toBlocking().first().getData();
        MainApplication.initLoginUser(user);
        // Logs the user into the chat client as well; the notice tests read the "admin_dynamic"
        // conversation of this client.
        LoginModel.loginEm(user, null);
        // Business 1 is the one whose seeded dynamics and topics the tests expect.
        UserPreference.getInstance().setBusiness(new Business(1, "晨光装饰"));
        AppPreference.getInstance().setLoginState(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the rows of a table whose key equals value; the lock keeps the server's threads from
     * changing the store during the search.
     */
    private List<JsonObject> rows(String table, String key, Object value) {
        synchronized (server.store) {
            return server.store.whereEq(table, key, value);
        }
    }

    /** The dynamics tab with its first page loaded (the hot topic first, then the dynamics). */
    private RecyclerView feed(int items) throws Exception {
        // Each call builds a new MainActivity, so a second call in one test loads a fresh tab, for
        // example from the cache after the server has stopped.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).select();
        RecyclerView list = tabList();
        // The expected count includes the hot-topic row at position 0, so four means the topic row
        // plus the three seeded dynamics.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == items);
        return list;
    }

    private RecyclerView tabList() {
        // The fragment is looked up by its tag; its view exists only once MainActivity's setup has
        // created it.
        return main.getSupportFragmentManager().findFragmentByTag("动态").getView().findViewById(R.id.recycler_view);
    }

    /**
     * Takes the intent that from last started, checks that it targets type, and builds that
     * activity from it with setup; each started intent can be taken only once, and the call fails
     * if none was started.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Adds a dynamic by uid 102 in business 1 with the given text; being added after the seeded
     * ones, it is newest and shows at position 1 of the feed, just after the topic row.
     */
    private JsonObject addDynamic(String content) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", 102);
        row.addProperty("businessid", 1);
        row.addProperty("content", content);
        row.addProperty("createtime", "2024-05-09 08:00:00");
        synchronized (server.store) {
            return server.store.add("dynamics", row);
        }
    }

    /**
     * In the feed, position 0 is the topic row, so dynamics start at 1; lists without a topic row
     * start at 0.
     */
    private static Dynamic item(RecyclerView list, int position) {
        return (Dynamic) ((DynamicListAdapter) list.getAdapter()).getItem(position);
    }

    @Test
    public void feedShowsNewestFirstLoadsMoreOnScrollAndKeepsFirstPage() throws Exception {
        // Twenty added plus three seeded makes 23 dynamics; the first page shows 20 of them plus
        // the topic row, i.e. 21 items, newest first.
        for (int i = 0; i < 20; i++) {
            addDynamic("旧动态" + i);
        }
        RecyclerView list = feed(21);
        assertEquals("旧动态19", item(list, 1).getContent().toString());

        // Laying out gives the list a size, so scrolling can bind rows down to position 20 and so
        // reach the end that asks for the next page.
        list.layout(0, 0, 1080, 1920);
        list.smoothScrollToPosition(20);
        // 24 items is the topic row plus all 23 dynamics, and the last, at position 23, is the
        // oldest seeded one, 1601.
        waitFor(() -> list.getAdapter().getItemCount() >= 24 && item(list, 23).getId() == 1601);

        // With the server away, a new tab shows the first page from the cache.
        server.stop();
        // The cached page is the first page alone, 21 items, not the first page extended by the
        // second.
        assertEquals("旧动态19", item(feed(21), 1).getContent().toString());
    }

    @Test
    public void serverErrorKeepsTheCachedFirstPage() throws Exception {
        // The first tab fills the cache with the topic row and the three seeded dynamics.
        feed(4);
        int[] failed = {0};
        // From here on each dynamic/get call is counted and answered with HTTP 500; the
        // one-element array lets the lambda change the count.
        server.post("dynamic/get", call -> {
            failed[0]++;
            throw StandInServer.Fail.http(500, "服务器内部错误");
        });
        // The second tab loads while the server fails; waiting on the count confirms its request
        // reached the failing handler.
        feed(4);
        waitFor(() -> failed[0] > 0);

        server.stop();
        // With the server gone, a third tab still shows 1601 at position 3, so the failed answer
        // did not replace the cached page.
        assertEquals(1601, item(feed(4), 3).getId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publishesWithAPictureItsDecoderCannotRead() throws Exception {
        feed(4);
        ((Toolbar) main.findViewById(R.id.action_bar)).getMenu().performIdentifierAction(R.id.menu_publish, 0);
        Activity publish = next(main, PublishDynamicActivity.class);
        publish.<EditText>findViewById(R.id.et_content).setText("工地照片");
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((Toolbar) publish.findViewById(R.id.v_toolbar)).getMenu().performIdentifierAction(R.id.menu_image, 0);
        Intent album = shadowOf(publish).getNextStartedActivity();
        // The file is empty, so the picture decoder cannot read it; publishing must still finish
        // and store the dynamic once.
        File picture = new File(publish.getFilesDir(), "site.jpg");
        Files.write(picture.toPath(), new byte[0]);   // a copy cut short
        MediaImage image = new MediaImage();
        image.setOriginalPath(picture.getPath());
        // Delivers the picked list under "resultData" to the publish screen's result handler, as
        // the album screen would.
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("resultData", new ArrayList<>(Collections.singletonList(image))));
        shadowOf(publish).clickMenuItem(R.id.menu_publish);
        waitFor(publish::isFinishing);
        assertEquals(1, rows("dynamics", "content", "工地照片").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // a picture's upload reads its type from its decoder
    public void publishesTextWithTopicPictureAndVideoRefusesEmptyAndOverLongText() throws Exception {
        feed(4);
        ((Toolbar) main.findViewById(R.id.action_bar)).getMenu().performIdentifierAction(R.id.menu_publish, 0);
        Activity publish = next(main, PublishDynamicActivity.class);
        EditText content = publish.findViewById(R.id.et_content);

        // With no text the publish is refused at once with a toast, and nothing is sent.
        shadowOf(publish).clickMenuItem(R.id.menu_publish);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // new char[2001] is 2001 '\0' characters, each replaced by '字': one over the 2000 limit.
        content.setText(new String(new char[2001]).replace('\0', '字'));
        shadowOf(publish).clickMenuItem(R.id.menu_publish);
        // This refusal is polled for rather than read at once, and the screen stays open.
        waitFor(() -> "内容不能超过2000字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(publish.isFinishing());

        // The text ends in an existing topic, which the stored row's topic array is expected to
        // hold.
        content.setText("卧室效果图 #设计分享#");
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((Toolbar) publish.findViewById(R.id.v_toolbar)).getMenu().performIdentifierAction(R.id.menu_image, 0);
        Intent album = shadowOf(publish).getNextStartedActivity();
        File picture = new File(publish.getFilesDir(), "bedroom.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 8×6 JPEG, encoded with native graphics, so its upload can read its type; its
            // width 8 is checked again on the stored copy.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaImage image = new MediaImage();
        image.setOriginalPath(picture.getPath());
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("resultData", new ArrayList<>(Collections.singletonList(image))));
        ((Toolbar) publish.findViewById(R.id.v_toolbar)).getMenu().performIdentifierAction(R.id.menu_video, 0);
        // The four bytes are only file content; the video result passes the clip's path and the
        // picture's path as extras.
        File clip = new File(publish.getFilesDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("videoPath", clip.getPath()).putExtra("imagePath", picture.getPath()));
        shadowOf(publish).clickMenuItem(R.id.menu_publish);
        waitFor(publish::isFinishing);
        JsonObject stored = rows("dynamics", "content", "卧室效果图 #设计分享#").get(0);
        // The topic field is stored as a JSON array of the topics found in the text.
        assertEquals("[\"#设计分享#\"]", stored.get("topic").toString());
        URL storedPicture = new URL(stored.getAsJsonArray("imgs").get(0).getAsString());
        // Downloading the stored URL and decoding it gives width 8, so the picture itself was
        // uploaded.
        assertEquals(8, BitmapFactory.decodeStream(storedPicture.openStream()).getWidth());

        // Pausing and resuming the main screen makes the tab reload, so the new dynamic appears at
        // position 1 among 5 items.
        controller.pause().resume();
        RecyclerView list = tabList();
        waitFor(() -> list.getAdapter().getItemCount() == 5 && item(list, 1).getId() == stored.get("id").getAsLong());
        ((ViewGroup) row(list, 1).findViewById(R.id.v_images)).getChildAt(0).performClick();   // the video
        VideoView player = next(main, VideoPlayActivity.class).findViewById(R.id.videoView);
        // A 200 answer for the player's path shows the uploaded video is served at the URL the
        // feed gave it.
        assertEquals(200, ((HttpURLConnection) new URL(shadowOf(player).getVideoPath()).openConnection()).getResponseCode());
    }

    /** Deleting one of nine picked pictures brings the add cell back after the eight left. */
    @Test
    public void deletingOneOfNinePicturesBringsBackTheAddCell() throws Exception {
        // Built on its own, without the main screen, since only the picture list is under test.
        Activity publish = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((Toolbar) publish.findViewById(R.id.v_toolbar)).getMenu().performIdentifierAction(R.id.menu_image, 0);
        ArrayList<MediaImage> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            MediaImage image = new MediaImage();
            // The files need not exist; the list shows cells from their paths alone.
            image.setOriginalPath(new File(publish.getFilesDir(), i + ".jpg").getPath());
            nine.add(image);
        }
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("resultData", nine));
        RecyclerView images = publish.findViewById(R.id.recycler_view);
        View delete = row(images, 0).findViewById(R.id.btn_delete);
        shadowOf(Looper.getMainLooper()).idle();   // binds its click handler
        int[] told = {9};   // the cells the list was told of
        // Counts insertions and removals from here on: nine pictures fill the list with no add
        // cell, so deleting one must remove one cell and insert the add cell, leaving the count at
        // 9.
        images.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
        });
        delete.performClick();
        assertEquals(9, told[0]);
        // After eight pictures, position 8 is the add cell.
        assertNotNull(row(images, 8).findViewById(R.id.btn_add));
    }

    /** A picture grid that no one listens to ignores a tap on its picture. */
    @Test
    public void pictureGridWithoutListenerIgnoresATap() {
        // A plain activity is enough to host the grid outside any screen of the app.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NineGridLayout grid = new NineGridLayout(host);
        grid.setAdapter(new DynamicImagesGridAdapter(host, new ArrayList<>(Collections.singletonList(server.baseUrl() + "a.jpg"))));
        // performClick returns true only when the child has a click listener, so the grid must set
        // one on each child even with no item listener, and the tap must not throw.
        assertTrue(grid.getChildAt(0).performClick());
    }

    /** After a data change, an adapter that returns fresh views leaves one clickable child per item. */
    @Test
    public void pictureGridTakesFreshViewsOnDataChange() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> items = new ArrayList<>(Collections.singletonList("a"));
        BaseAdapter adapter = new BaseAdapter() {
            @Override public int getCount() { return items.size(); }
            @Override public Object getItem(int p) { return items.get(p); }
            @Override public long getItemId(int p) { return p; }
            // Returns a new view on every call, ignoring convertView, so the grid cannot keep its
            // old children.
            @Override public View getView(int p, View convertView, ViewGroup parent) { return new TextView(host); }
        };
        NineGridLayout grid = new NineGridLayout(host);
        grid.setAdapter(adapter);
        // Stays -1 until the item listener is called.
        int[] clicked = {-1};
        grid.setOnItemClickListener((parent, view, position) -> clicked[0] = position);
        items.add("b");
        adapter.notifyDataSetChanged();
        // Two children after the change show the grid rebuilt itself from the adapter's new count.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).performClick();
        // Position 0 reported for child 0 shows the fresh view got the grid's click handler.
        assertEquals(0, clicked[0]);
    }

    @Test
    public void detailCommentsRepliesLikesUnlikesAndDeletes() throws Exception {
        RecyclerView list = feed(4);
        row(list, 2).performClick();   // 1602 by 王强, with 李娜's comment
        DynamicDetailActivity detail = next(main, DynamicDetailActivity.class);
        // Tag "2" is the comments fragment of the detail screen, and tag "1" the likes fragment.
        RecyclerView comments = detail.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.recycler_view);
        waitFor(() -> comments.getAdapter().getItemCount() == 1);

        EditText input = detail.findViewById(R.id.et_comment);
        // Tapping a comment makes the next one a reply to its author, uid 102.
        row(comments, 0).performClick();
        input.setText("谢谢");
        detail.findViewById(R.id.btn_send_comment).performClick();
        waitFor(() -> rows("dynamic_comments", "comment", "谢谢").size() == 1 && comments.getAdapter().getItemCount() == 2);
        // receiver_id 102 shows the comment was stored as a reply to that author.
        assertEquals(102, rows("dynamic_comments", "comment", "谢谢").get(0).get("receiver_id").getAsLong());

        // The like button toggles: the first tap stores one acclaim for 1602 and the second
        // removes it.
        detail.findViewById(R.id.btn_tool_like).performClick();
        waitFor(() -> rows("dynamic_acclaims", "dynamic_id", 1602).size() == 1);
        detail.findViewById(R.id.btn_tool_like).performClick();
        waitFor(() -> rows("dynamic_acclaims", "dynamic_id", 1602).isEmpty());

        // Only one's own dynamic can be deleted: 1603 is 张伟's.
        row(list, 1).performClick();
        DynamicDetailActivity own = next(main, DynamicDetailActivity.class);
        // Each dialog shows only after the main looper runs, hence the idle after opening the menu
        // and after choosing delete.
        shadowOf(own).clickMenuItem(R.id.menu_more);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(own::isFinishing);
        synchronized (server.store) {
            // find returns null once the dynamic has been deleted on the server.
            assertNull(server.store.find("dynamics", 1603));
        }
    }

    @Test
    public void detailOfADynamicDeletedMeanwhileClosesWithTheServersAnswer() throws Exception {
        RecyclerView list = feed(4);
        synchronized (server.store) {
            // Removed after the feed has loaded, so the list still holds its row while the server
            // no longer has it.
            server.store.remove("dynamics", 1602);
        }
        row(list, 2).performClick();
        DynamicDetailActivity detail = next(main, DynamicDetailActivity.class);
        // The detail screen learns of the deletion from its own load and closes, showing the
        // server's message as a toast.
        waitFor(detail::isFinishing);
        assertEquals("该动态已被删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicsListAndATopicsDynamics() throws Exception {
        RecyclerView list = feed(4);
        // The topic row's "more" button opens the list of all topics.
        row(list, 0).findViewById(R.id.btn_more_topic).performClick();
        FragmentActivity topics = next(main, TopicListActivity.class);
        RecyclerView topicList = topics.findViewById(R.id.recycler_view);
        waitFor(() -> topicList.getAdapter().getItemCount() >= 2);
        row(topicList, topicList.getAdapter().getItemCount() - 1).performClick();   // #工地日记#
        FragmentActivity topic = next(topics, TopicDetailActivity.class);
        // The topic screen takes the topic's text as its title.
        assertEquals("#工地日记#", topic.getTitle().toString());
        RecyclerView dynamics = topic.findViewById(R.id.recycler_view);
        waitFor(() -> dynamics.getAdapter().getItemCount() == 1);
        // Only 1602 carries this topic, so the screen lists it alone.
        assertEquals(1602, item(dynamics, 0).getId());
    }

    /** Posts JSON to the server as a client with that session cookie (none: no session). */
    private HttpURLConnection post(String api, String json, String cookie) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/" + api).openConnection();
        http.setDoOutput(true);
        if (cookie != null) http.setRequestProperty("Cookie", cookie);
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        return http;
    }

    @Test
    public void dynamicMessagesShowOnTheTabAndOpen() throws Exception {
        feed(4);
        // 李娜, on her own phone, comments on 张伟's 1603.
        String cookie = post("um/login", "{\"phone\":\"13800000002\",\"pwd\":\"123456\"}", null).getHeaderField("Set-Cookie");
        post("dynamic/comment/publish", "{\"dynamic_id\":1603,\"comment\":\"恭喜\"}", cookie);
        View alert = main.findViewById(R.id.v_dynamic_message);
        // The app is not told by the test; the notice reaches it on its own and the alert view
        // turns visible.
        waitFor(() -> alert.getVisibility() == View.VISIBLE);

        alert.performClick();
        FragmentActivity messages = next(main, DynamicMessagesActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("李娜", ((TextView) row(list, 0).findViewById(R.id.tv_username)).getText().toString());
        assertEquals("恭喜", ((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** The notices screen, opened from one's own page before any notice came, lists one arriving while it is open, read at once. */
    @Test
    public void dynamicMessagesOpenedEmptyListANoticeArriving() throws Exception {
        PersonalDynamicActivity mine = Robolectric.buildActivity(PersonalDynamicActivity.class,
                PersonalDynamicActivity.newIntent(RuntimeEnvironment.getApplication(), "张伟", 101)).setup().get();
        shadowOf(mine).clickMenuItem(R.id.menu_notify);
        FragmentActivity messages = next(mine, DynamicMessagesActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // Running the looper lets the first load finish, which finds no notices.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());

        String cookie = post("um/login", "{\"phone\":\"13800000002\",\"pwd\":\"123456\"}", null).getHeaderField("Set-Cookie");
        post("dynamic/comment/publish", "{\"dynamic_id\":1603,\"comment\":\"恭喜\"}", cookie);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The open screen marks the notice conversation read as it lists the new notice, so none
        // stays unread.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("admin_dynamic").getUnreadMsgCount());
    }

    @Test
    public void personalDynamicsShowOnlyThatPerson() throws Exception {
        // Opened for uid 102, the list holds only that user's seeded dynamic, 1601, and the title
        // is built from the given name.
        Intent intent = PersonalDynamicActivity.newIntent(RuntimeEnvironment.getApplication(), "李娜", 102);
        PersonalDynamicActivity personal = Robolectric.buildActivity(PersonalDynamicActivity.class, intent).setup().get();
        RecyclerView list = personal.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1601, item(list, 0).getId());
        assertEquals("李娜的动态", personal.getTitle().toString());
    }

    @Test
    public void picturesOpenInPreviewAndVideoPlays() throws Exception {
        String base = server.baseUrl() + "static/";
        JsonObject row = addDynamic("现场视频和照片");
        // Pictures are a JSON array of URLs and the video a JSON string with its URL and size,
        // both served from the server's static path.
        row.add("imgs", JsonParser.parseString("[\"" + base + "a.png\",\"" + base + "b.png\"]"));
        row.addProperty("video", "{\"videoUrl\":\"" + base + "v.mp4\",\"width\":720,\"height\":1280}");
        RecyclerView list = feed(5);
        ViewGroup grid = row(list, 1).findViewById(R.id.v_images);
        // Cell 0 of the grid is the video, so the two pictures are cells 1 and 2; tapping cell 2
        // opens the preview on page 1 of 2.
        grid.getChildAt(2).performClick();
        ViewPager pages = next(main, PreviewDynamicImagesActivity.class).findViewById(R.id.v_images);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());

        grid.getChildAt(0).performClick();
        VideoPlayActivity play = next(main, VideoPlayActivity.class);
        ShadowVideoView video = shadowOf((VideoView) play.findViewById(R.id.videoView));
        assertEquals(base + "v.mp4", video.getVideoPath());
        // START shows the play screen began playback of the given path by itself.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the gallery reads the saved copy through its decoder
    public void savesAPictureItShowsIntoTheGallery() throws Exception {
        // Puts an 8×8 PNG into the image pipeline's main disk cache under the key of the picture's
        // URI as FrescoUtil builds it, as if it had been shown; saving then reads it from there
        // without the network.
        Fresco.getImagePipelineFactory().getMainFileCache().insert(new SimpleCacheKey(FrescoUtil.getImageUri("upload/7/a.png", "img").toString()),
                out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)); // shown, so cached
        // A JSON list of one picture with its path and size, opened at index 0.
        Intent intent = PreviewDynamicImagesActivity.newIntent(RuntimeEnvironment.getApplication(), "[{\"img\":\"upload/7/a.png\",\"w\":8,\"h\":8}]", 0);
        PreviewDynamicImagesActivity preview = Robolectric.buildActivity(PreviewDynamicImagesActivity.class, intent).setup().get();
        shadowOf(preview).clickMenuItem(R.id.menu_more);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureNotLoadedYetIsNeitherSavedNorSent() throws Exception {
        // Nothing is cached for this path, so saving fails with a toast and sending to a contact
        // is refused.
        Intent intent = PreviewDynamicImagesActivity.newIntent(RuntimeEnvironment.getApplication(), "[{\"img\":\"upload/8/b.png\",\"w\":8,\"h\":8}]", 0);
        PreviewDynamicImagesActivity preview = Robolectric.buildActivity(PreviewDynamicImagesActivity.class, intent).setup().get();
        shadowOf(preview).clickMenuItem(R.id.menu_more);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        shadowOf(preview).clickMenuItem(R.id.menu_more);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send_contact).performClick();
        assertEquals(preview.getString(R.string.send_failed_image), ShadowToast.getTextOfLatestToast());
        // No activity was started, so the picture was not sent anywhere.
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void sharesADynamicToWeChat() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installs a package with WeChat's name in the shadowed package manager, so the app finds
        // it installed when sharing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        RecyclerView list = feed(4);
        row(list, 2).findViewById(R.id.btn_retweet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView targets = ShadowDialog.getLatestDialog().findViewById(R.id.gridview_share);
        // Opening the share dialog has the server store a share secret for 1602; choosing a target
        // before that row exists would share without it.
        waitFor(() -> rows("share_secrets", "dynamicid", 1602).size() == 1);
        shadowOf(targets).performItemClick(2);   // 微信好友
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text carries the secret the server stored for 1602.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("secret=" + rows("share_secrets", "dynamicid", 1602).get(0).get("secret").getAsString()));
    }

    /** A dynamic whose text starts with a line break and ends with its topic shows in the feed. */
    @Test
    public void feedShowsADynamicStartingWithALineBreakAndEndingWithATopic() throws Exception {
        // The text starts with a line break and ends with a topic, and must show unchanged.
        addDynamic("\n新房交付 #设计分享#");
        RecyclerView list = feed(5);
        assertEquals("\n新房交付 #设计分享#", ((TextView) row(list, 1).findViewById(R.id.tv_content)).getText().toString());
    }

    /** The mention in 1602's text is a link that opens the mentioned user, 张伟. */
    @Test
    public void mentionInAFeedItemOpensTheMentionedUser() throws Exception {
        RecyclerView list = feed(4);
        TextView content = row(list, 2).findViewById(R.id.tv_content);   // 1602, thanking [@101@]
        Spanned text = (Spanned) content.getText();
        // Mentions in the text are shown as clickable spans of this type.
        DynamicContentInputFilter.DynamicTaClickSpan[] mentions = text.getSpans(0, text.length(),
                DynamicContentInputFilter.DynamicTaClickSpan.class);
        assertEquals(1, mentions.length);
        // The single span covers the mentioned user's display name in place of the stored [@101@]
        // mark.
        assertEquals("@张伟", text.subSequence(text.getSpanStart(mentions[0]), text.getSpanEnd(mentions[0])).toString());
        // Calling the span's onClick directly starts the user detail screen with uid 101 as its
        // extra.
        mentions[0].onClick(content);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(101, open.getLongExtra("uid", 0));
    }

    /** Opened for a like, as a like notice opens it, the detail shows the likes and not the comments. */
    @Test
    public void detailOpenedForALikeShowsTheLikesOnly() throws Exception {
        RecyclerView list = feed(4);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                DynamicDetailActivity.newIntent(main, item(list, 3), "点赞")).setup().get();   // 1601
        // Running the looper lets the fragment transactions finish before their hidden state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.getSupportFragmentManager().findFragmentByTag("1").isHidden());
        // Tag "1" is the likes fragment, shown, and tag "2" the comments fragment, hidden.
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("2").isHidden());
    }
}
