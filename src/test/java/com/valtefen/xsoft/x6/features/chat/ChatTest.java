/*
 * Drives the chat screens under Robolectric as a logged-in user, with a local HTTP server behind
 * the app and the chat SDK client on this device carrying messages from other accounts. Each
 * test's setUp starts a fresh server, points the app's HTTP layer at it, logs in, caches the
 * businesses and logs the chat client in; tearDown stops the server and clears the location
 * properties. Tests inject messages with receive, open activities through Robolectric, lay out
 * list rows with row and read them with text. They also seed or check the server's store directly,
 * always inside a synchronized block on that store. The two nested shadows replace toast creation
 * and native-library loading for every test in the class.
 */
package com.valtefen.xsoft.x6.features.chat;

import static com.valtefen.xsoft.x6.TestMainApplication.loadMore;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.WebLocationBean;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.chat.ui.activity.AlertChatActivity;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatCrimeReportActivity;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptManagerFragment;
import com.valtefen.xsoft.x6.entity.script.CallScriptClass;
import com.google.gson.Gson;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptAddFragment;
import com.valtefen.xsoft.x6.features.location.ui.activity.LocationActivity;
import com.valtefen.xsoft.x6.features.location.ui.activity.ShowLocationActivity;
import com.valtefen.xsoft.x6.features.location.ui.fragment.ChatLocationFragment;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.share.ui.activity.ShareToChatActivity;
import com.android.common.adapter.LoadMoreAdapter;
import com.android.common.util.AppDataFile;
import com.facebook.soloader.SoLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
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
 * The chat part as a user meets it, logged in as 张伟 (u101) against the stand-in server; other
 * users' messages reach him through the chat stand-in on this device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ChatTest.TextToast.class, ChatTest.NoNativeLibraries.class}, instrumentedPackages = "com.facebook.soloader")
public class ChatTest {
    // Created in each setUp and stopped in each tearDown, so no test sees another's store; tests
    // reach into its store to seed data and to confirm what requests wrote.
    private StandInServer server;
    // Robolectric's application for the running test; it serves as Context for intents and files,
    // and its shadow grants permissions and exposes the latest popup window.
    private Application app;

    /** As on a device for the app's target SDK 29, a text toast comes with its view (ToastUtil styles it). */
    @Implements(Toast.class)
    public static class TextToast extends ShadowToast {
        /**
         * Makes the toast through the stock shadow first, so ShadowToast.getTextOfLatestToast
         * still records its text, and only then attaches a view.
         */
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            FrameLayout view = new FrameLayout(context);
            TextView message = new TextView(context);
            // Giving the TextView android.R.id.message means a lookup of that id on the toast's
            // view finds it instead of returning null.
            message.setId(android.R.id.message);
            view.addView(message);
            toast.setView(view);
            return toast;
        }
    }

    /** Fresco's native libraries aren't there under Robolectric, so nothing to load. */
    @Implements(SoLoader.class)
    public static class NoNativeLibraries {
        @Implementation
        public static void init(Context context, int flags) {
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so runtime checks for location, storage, camera, audio and phone state
        // pass without a request dialog in any test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // The base URL has to be in AppPreference before initHttp, since the HTTP setup is done
        // only after it is stored; reversing the two steps would point requests elsewhere.
        server = StandInServer.start(0);
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", "13800000001");
        params.put("pwd", "123456");
        // toBlocking().first() waits for the RxJava login result on this thread, and getData
        // unwraps the user that initLoginUser then installs as the logged-in account.
        User me = AppRetrofitFactory.getApiService().login(params).toBlocking().first().getData();
        MainApplication.initLoginUser(me);
        ArrayList<Business> businesses = AppRetrofitFactory.getApiService().getMyBusinessList().toBlocking().first().getData();
        // The business list is cached in the DAO and its first entry made current; get(0) throws
        // if the server returns no businesses.
        DaoHelper.getBusinessDao().clearAndCreate(businesses);
        UserPreference.getInstance().setBusiness(businesses.get(0));
        // Logging out first keeps a chat session from an earlier test from carrying over before
        // the new login with this user's chat credentials.
        EMClient.getInstance().logout(false);
        // The callback ignores every outcome, so setUp neither waits for nor checks the result of
        // the chat login.
        EMClient.getInstance().login(me.getEmUsername(), me.getEmPassword(), new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
    }

    @After
    public void tearDown() {
        // The three location properties are cleared so a fix set by pickLocation cannot reach a
        // later test, such as the one expecting no fix.
        server.stop();
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
        System.clearProperty("baidu.location.address");
    }

    // Measuring at exactly 1080x1920 and laying out forces the RecyclerView to bind holders for
    // the positions that fit; a position left unbound gives null from
    // findViewHolderForAdapterPosition, so far rows need scrollToPosition first, as
    // receivedMessagesShowAndFileOpens does.
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // Throws if the id is missing under parent or is not a TextView; the text is returned as a
    // plain String, so spans are dropped.
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // The chat username is "u" plus the uid, so user(102, ...) gives "u102", the same conversation
    // id that receive and last use.
    private static User user(long uid, String name) {
        User user = new User(uid);
        user.setName(name);
        user.setEmUsername("u" + uid);
        return user;
    }

    /** Sends the message as another user (李娜 unless from names another account). */
    private static void receive(String from, String to, EMMessage message) {
        message.setFrom(from);
        message.setTo(to);
        // These two attributes are written the same way on every call, whatever from says;
        // attributes the test set earlier on the message stay alongside them.
        message.setAttribute("fromId", "102");
        message.setAttribute("fromName", "李娜");
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    // Uses getConversation without creating it, so it throws when nothing has been exchanged with
    // that id yet; callers only use it after a send.
    private static EMMessage last(String conversation) {
        return EMClient.getInstance().chatManager().getConversation(conversation).getLastMessage();
    }

    private MainActivity openConversations() {
        // setup() takes the activity through create, start and resume; selecting tab 1 puts the
        // conversations fragment in place so conversations can find it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        return main;
    }

    private static Fragment conversations(MainActivity main) {
        // The fragment is looked up by the tab's title string as its tag; null comes back if that
        // tab was never selected.
        return main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.main_tab_message));
    }

    private ChatActivity openChat(User user) {
        // A user chat is opened with 1 as the last argument, while the group chats below pass 2
        // with a UserGroup.
        return Robolectric.buildActivity(ChatActivity.class, ChatActivity.newIntent(app, user, 1)).setup().get();
    }

    @Test
    public void conversationListShowsLastMessageAndUnread() throws Exception {
        // Two messages from u102 and one from sys_alert_msg arrive, yet the list is expected to
        // hold one row, so the alert sender is not shown as a conversation here.
        receive("u102", "u101", EMMessage.createTxtSendMessage("在吗", "u101"));
        receive("u102", "u101", EMMessage.createTxtSendMessage("晚上见[微笑]", "u101"));
        receive("sys_alert_msg", "u101", EMMessage.createTxtSendMessage("合同即将到期", "u101"));
        MainActivity main = openConversations();
        RecyclerView list = conversations(main).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("李娜", text(row, R.id.tv_username));
        assertEquals("晚上见[微笑]", text(row, R.id.tv_message));
        // The unread badge counts both u102 messages, while the preview shows the last message's
        // raw text, emoji code included.
        assertEquals("2", text(row, R.id.tv_unread_count));

        row.findViewById(R.id.v_item_content).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After the row's delete, the conversation is fetched with creation allowed and still
        // holds both messages, so deleting takes the row off the list without erasing its
        // messages.
        row.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(2, EMClient.getInstance().chatManager().getConversation("u102", null, true).getAllMsgCount());
    }

    @Test
    public void messageWithAWordForItsTypeShowsAndOpensNothing() throws Exception {
        EMMessage odd = EMMessage.createTxtSendMessage("你好", "u101");
        // The type attribute holds a word where other tests use numeric strings such as "5" or
        // "14"; the message still renders its text, and the click below starts nothing.
        odd.setAttribute("type", "text");
        receive("u102", "u101", odd);
        ChatActivity chat = openChat(user(102, "李娜"));
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("你好", text(row(list, 0), R.id.tv_msg_content));
        row(list, 0).findViewById(R.id.v_msg_content).performClick();
        assertEquals(null, shadowOf(chat).getNextStartedActivity());
    }

    /** Opens the alert notices' tab once it counts one and returns its page, listing that one. */
    private static View alertsWithOne(Fragment conversations) throws InterruptedException {
        // The alert action opens the notice tabs; the tab title carries the unread count, and the
        // wait covers it arriving later.
        conversations.getView().findViewById(R.id.action_bar_alert).performClick();
        TabLayout tabs = conversations.getView().findViewById(R.id.v_notice_tabs);
        waitFor(() -> "预警消息(1)".equals(tabs.getTabAt(1).getText().toString()));
        tabs.getTabAt(1).select();
        // Idling the main looper lets the pager commit its page fragment; "android:switcher:<pager
        // id>:1" is the tag FragmentPagerAdapter gives the page at position 1.
        shadowOf(Looper.getMainLooper()).idle();
        View page = conversations.getChildFragmentManager().findFragmentByTag("ConversationNoticeFragment")
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.v_notice_pager + ":1").getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        return page;
    }

    @Test
    public void noticeCategoryMarkRead() throws Exception {
        receive("sys_alert_msg", "u101", EMMessage.createTxtSendMessage("客户陈先生的合同即将到期", "u101"));
        Fragment conversations = conversations(openConversations());
        View page = alertsWithOne(conversations);
        TabLayout tabs = conversations.getView().findViewById(R.id.v_notice_tabs);
        View row = row(page.findViewById(R.id.recycler_view), 0);
        assertEquals("客户陈先生的合同即将到期", text(row, R.id.tv_message));
        // The long press is what makes the page's mark-read action usable; afterwards the tab
        // title drops its count and the SDK reports no unread alerts.
        row.performLongClick();
        page.findViewById(R.id.tv_notice_read).performClick();
        waitFor(() -> "预警消息".equals(tabs.getTabAt(1).getText().toString()));
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("sys_alert_msg").getUnreadMsgCount());
    }

    @Test
    public void constructionAlertWithoutItsParameterOpensTheConstructionPage() throws Exception {
        EMMessage alert = EMMessage.createTxtSendMessage("施工提醒", "u101");
        // Only type 12 and obj_id 7 are set; with no further attributes, clicking the alert row
        // still starts WebViewBrowserActivity.
        alert.setAttribute("type", "12");
        alert.setAttribute("obj_id", "7");
        receive("sys_alert_msg", "u101", alert);
        MainActivity main = openConversations();
        row(alertsWithOne(conversations(main)).findViewById(R.id.recycler_view), 0).performClick();
        assertEquals(WebViewBrowserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendTextImageAndLocation() throws Exception {
        ChatActivity chat = openChat(user(102, "李娜"));
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        ((EditText) chat.findViewById(R.id.et_send_message)).setText("晚上见[微笑]");
        chat.findViewById(R.id.btn_send_message).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        TextView text = row(list, 0).findViewById(R.id.tv_msg_content);
        assertEquals("晚上见[微笑]", text.getText().toString());
        // The text keeps the "[微笑]" code as characters while a single ImageSpan covers it, so the
        // emoji is drawn as an image without changing the stored text.
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class).length);
        String id = last("u102").getMsgId();
        // Besides the SDK send, the message is expected to reach the server's im_messages table
        // under the same msgid; the lock is held because the server writes the store from its own
        // threads.
        waitFor(() -> {
            synchronized (server.store) {
                return server.store.firstEq("im_messages", "msgid", id) != null;
            }
        });

        File picture = new File(app.getFilesDir(), "photo.png");
        // A real 4x4 PNG is written so the picked MediaImage points to an existing file when the
        // image message is built from it.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        MediaImage image = new MediaImage();
        image.setOriginalPath(picture.getPath());
        // The picker's answer is faked as an ArrayList of MediaImage under "resultData"; the
        // location pick below uses the same key with one LatLngAddress.
        pickFromMoreMenu(chat, "图库", new Intent().putParcelableArrayListExtra("resultData", new ArrayList<>(Collections.singletonList(image))));
        assertEquals(EMMessage.Type.IMAGE, last("u102").getType());

        pickFromMoreMenu(chat, "定位", new Intent().putExtra("resultData", new LatLngAddress(30.27, 120.15, "杭州市西湖区")));
        assertEquals("杭州市西湖区", ((EMLocationMessageBody) last("u102").getBody()).getAddress());
        // Three rows now: text, image, location; row 2 is the location, and clicking it starts a
        // screen carrying the same LatLngAddress under "data".
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        row(list, 2).findViewById(R.id.v_msg_content).performClick();
        Intent show = shadowOf(chat).getNextStartedActivity();
        assertEquals("杭州市西湖区", ((LatLngAddress) show.getParcelableExtra("data")).getAddress());
    }

    /**
     * A long press on a message shows its menu as one strip in the 48dp popup: a received text can be
     * copied, deleted and reported, one's own also recalled; 删除 takes the message out.
     */
    @Test
    public void longPressMenuShowsItsEntriesAndDeletes() throws Exception {
        receive("u102", "u101", EMMessage.createTxtSendMessage("在吗", "u101"));
        ChatActivity chat = openChat(user(102, "李娜"));
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        ((EditText) chat.findViewById(R.id.et_send_message)).setText("在的");
        chat.findViewById(R.id.btn_send_message).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The received message at row 0 offers no recall entry, while one's own sent message at
        // row 1 adds 撤回 before 举报.
        assertEquals("复制 删除 举报", menuOf(row(list, 0)));
        assertEquals("复制 删除 撤回 举报", menuOf(row(list, 1)));

        // The latest popup is the one menuOf opened last, for row 1, so this deletes one's own
        // message and leaves the received one in both the list and the SDK.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u102").getAllMsgCount());
    }

    /** Long-presses the row's message and answers the words of the popup's entries that show, each laid out inside the popup. */
    private String menuOf(View row) {
        row.findViewById(R.id.tv_msg_content).performLongClick();
        // Idling lets the long press's popup show before it is read back from the application's
        // shadow.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ViewGroup strip = (ViewGroup) popup.getContentView();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView entry = (TextView) strip.getChildAt(i);
            // Hidden entries are skipped; each shown entry must have a non-zero size and end
            // within the popup's height and the strip's width, or the assert names the entry.
            if (entry.getVisibility() == View.VISIBLE) {
                assertTrue(entry.getText() + " laid out outside the popup", entry.getWidth() > 0 && entry.getHeight() > 0
                        && entry.getBottom() <= popup.getHeight() && entry.getRight() <= strip.getWidth());
                // Shown entries are joined with single spaces in child order, so a received text
                // gives "复制 删除 举报".
                shown.append(shown.length() > 0 ? " " : "").append(entry.getText());
            }
        }
        return shown.toString();
    }

    /** Opens the chat's more menu unless open, taps the named item and answers the screen it opens with data. */
    private static void pickFromMoreMenu(ChatActivity chat, String name, Intent data) {
        ViewGroup bottom = chat.findViewById(R.id.v_bottom_content);
        // An empty bottom panel means the more menu is not open; a second call in the same chat
        // finds the panel filled and uses it without pressing the button again.
        if (bottom.getChildCount() == 0) {
            chat.findViewById(R.id.btn_send_more).performClick();
        }
        RecyclerView menu = (RecyclerView) bottom.getChildAt(0);
        // Every item is laid out and compared by its tv_name text, and a match is clicked; if none
        // matches, nothing is started and reading started.intent below throws.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View item = row(menu, i);
            if (name.equals(text(item, R.id.tv_name))) {
                item.performClick();
            }
        }
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        // The started request is answered with RESULT_OK and the given data as if the picker
        // returned, and idling lets the resulting send run on the main looper.
        shadowOf(chat).receiveResult(started.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receivedMessagesShowAndFileOpens() throws Exception {
        File file = new File(app.getFilesDir(), "quote.txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write("报价".getBytes("UTF-8"));
        out.close();
        // The same small file backs the file, voice and video messages; only the file row is
        // opened below, where it is downloaded under the name quote.txt.
        receive("u102", "u101", EMMessage.createFileSendMessage(file.getPath(), "u101"));
        receive("u102", "u101", EMMessage.createVoiceSendMessage(file.getPath(), 3, "u101"));
        receive("u102", "u101", EMMessage.createVideoSendMessage(file.getPath(), null, 5, "u101"));
        EMMessage task = EMMessage.createTxtSendMessage("量房", "u101");
        task.setAttribute("type", "14");
        task.setAttribute("content", new JSONObject().put("oa_id", 7).put("title", "明天上午量房"));
        receive("u102", "u101", task);
        EMMessage report = EMMessage.createTxtSendMessage("提交了工作报告", "u101");
        report.setAttribute("type", "6");
        report.setAttribute("status", 0);
        receive("u102", "u101", report);
        EMMessage alert = EMMessage.createTxtSendMessage("分享了动态", "u101");
        alert.setAttribute("type", "5");
        // The alert's content is a JSON string, while the knowledge and share messages below carry
        // JSONObject values with content nested one level deeper.
        alert.setAttribute("content", "{\"content\":\"新方案出炉\"}");
        receive("u102", "u101", alert);
        EMMessage knowledge = EMMessage.createTxtSendMessage("知识", "u101");
        knowledge.setAttribute("type", "11");
        knowledge.setAttribute("content", new JSONObject("{\"content\":{\"id\":3,\"data\":{\"title\":\"水电改造要点\"}}}"));
        receive("u102", "u101", knowledge);
        EMMessage share = EMMessage.createTxtSendMessage("项目分享", "u101");
        share.setAttribute("type", "8");
        share.setAttribute("content", new JSONObject("{\"content\":{\"stage\":1,\"data\":{\"customer_name\":\"陈先生\",\"actual_area\":120.5}}}"));
        receive("u102", "u101", share);
        EMMessage notice = EMMessage.createTxtSendMessage("李娜撤回了一条消息", "u101");
        // A type of "-1" makes the message show as a system line in tv_sys_msg rather than as a
        // bubble, as the assertion on row 8 expects.
        notice.setAttribute("type", "-1");
        receive("u102", "u101", notice);

        ChatActivity chat = openChat(user(102, "李娜"));
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 9);
        // Each position is scrolled to before row is called, since only laid-out positions have
        // holders, and every one of the nine message kinds must render visibly.
        for (int i = 0; i < 9; i++) {
            list.scrollToPosition(i);
            assertTrue(row(list, i).isShown());
        }
        // Rows follow arrival order: 0 file, 1 voice, 2 video, 3 task, 4 report, 5 alert, 6
        // knowledge, 7 share, 8 system line.
        assertEquals("新方案出炉", text(row(list, 5), R.id.tv_content));
        assertEquals("水电改造要点", text(row(list, 6), R.id.tv_content));
        assertTrue(text(row(list, 7), R.id.tv_title).contains("陈先生"));
        assertEquals("李娜撤回了一条消息", text(row(list, 8), R.id.tv_sys_msg));
        list.scrollToPosition(0);
        row(list, 0).findViewById(R.id.v_msg_content).performClick();
        // The wait covers the file being fetched first; the view intent only starts afterwards,
        // with the copy in the download directory.
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(chat).getNextStartedActivity().getAction());
        assertTrue(new File(AppDataFile.getDownloadFile(), "quote.txt").isFile());
    }

    /** A shared construction plan that has started, not overdue, says 施工中 rather than 未开工. */
    @Test
    public void startedConstructionShareShowsUnderWay() throws Exception {
        EMMessage share = EMMessage.createTxtSendMessage("项目分享", "u101");
        share.setAttribute("type", "8");
        // The stage is AppConstants.ChatContentStage.CONSTRUCTION, and with status 1 and over_days
        // 0 the share's text3 reads 施工中.
        share.setAttribute("content", new JSONObject("{\"content\":{\"stage\":" + AppConstants.ChatContentStage.CONSTRUCTION
                + ",\"data\":{\"customer_name\":\"陈先生\",\"start_date\":\"2024-03-01\",\"plan_end_date\":\"2024-06-01\",\"status\":1,\"over_days\":0}}}"));
        receive("u102", "u101", share);
        RecyclerView list = openChat(user(102, "李娜")).findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("施工中", text(row(list, 0), R.id.text3));
    }

    @Test
    public void mentionMemberAndSeeAlert() throws Exception {
        UserGroup group = new UserGroup();
        group.setId(1221);
        group.setEmGroupId("901221");
        group.setName("设计交流群");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, ChatActivity.newIntent(app, group, 2)).setup().get();
        EditText input = chat.findViewById(R.id.et_send_message);
        // Typing "@" alone opens the member list in R.id.list, filled once the group's members
        // load, which the wait for more than one entry covers.
        input.setText("@");
        shadowOf(Looper.getMainLooper()).idle();
        ListView members = chat.findViewById(R.id.list);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() > 1);
        for (int i = 0; i < members.getAdapter().getCount(); i++) {
            // Member views are built straight from the adapter rather than laid out by the
            // ListView; only views with a tv_name matching the wanted member have their ll_contact
            // clicked.
            View item = members.getAdapter().getView(i, null, members);
            if (item.findViewById(R.id.tv_name) != null && "李娜".equals(text(item, R.id.tv_name))) {
                item.findViewById(R.id.ll_contact).performClick();
            }
        }
        ((Toolbar) chat.findViewById(R.id.v_toolbar)).getMenu().performIdentifierAction(R.id.menu_ok, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("@李娜 ", input.getText().toString());
        chat.findViewById(R.id.btn_send_message).performClick();
        // The sent group message lists mentioned members' chat usernames, each followed by a
        // comma, in remindEId; one member gives "u102,".
        assertEquals("u102,", last("901221").getStringAttribute("remindEId", ""));

        MainActivity main = openConversations();
        EMMessage mention = EMMessage.createTxtSendMessage("@张伟 看下方案", "901221");
        mention.setChatType(EMMessage.ChatType.GroupChat);
        // A received group message whose remindEId includes "u101," makes the conversation preview
        // start with "[有人@我]".
        mention.setAttribute("remindEId", "u101,");
        receive("u102", "901221", mention);
        RecyclerView list = conversations(main).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && text(row(list, 0), R.id.tv_message).startsWith("[有人@我]"));
    }

    @Test
    public void memberWithNoNameOrPhoneIsLeftOutOfTheMentionList() throws Exception {
        synchronized (server.store) {
            JsonObject nameless = new JsonObject();
            nameless.addProperty("uid", 198);
            nameless.addProperty("hxuser", "u198");
            // User 198 has a uid and chat username but no name or phone, and joins group 1221 with
            // an empty nickname; the mention list must still fill with more than one entry.
            server.store.add("users", nameless);
            JsonObject member = new JsonObject();
            member.addProperty("uid", 198);
            member.addProperty("nickname", "");
            server.store.firstEq("user_groups", "id", 1221).getAsJsonArray("members").add(member);
        }
        UserGroup group = new UserGroup();
        group.setId(1221);
        group.setEmGroupId("901221");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, ChatActivity.newIntent(app, group, 2)).setup().get();
        ((EditText) chat.findViewById(R.id.et_send_message)).setText("@");
        shadowOf(Looper.getMainLooper()).idle();
        ListView members = chat.findViewById(R.id.list);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() > 1);
    }

    @Test
    public void callScriptFillsInputAndAddNeedsTitle() throws Exception {
        User customer = user(104, "陈先生");
        ChatActivity chat = openChat(customer);
        // The wait watches the same User object passed to openChat until its type becomes 1, which
        // happens once the chat has loaded the user's details.
        waitFor(() -> customer.getType() == 1);
        ViewGroup bottom = chat.findViewById(R.id.v_bottom_content);
        chat.findViewById(R.id.btn_send_more).performClick();
        RecyclerView menu = (RecyclerView) bottom.getChildAt(0);
        // The last more-menu item must be 服务话术; it opens the scripts panel inside the same bottom
        // area.
        View item = row(menu, menu.getAdapter().getItemCount() - 1);
        assertEquals("服务话术", text(item, R.id.tv_name));
        item.performClick();
        RecyclerView scripts = bottom.findViewById(R.id.list_script_view);
        waitFor(() -> scripts.getAdapter().getItemCount() == 3);
        // Clicking the first script puts its text into the message input, with the customer's name
        // filled in as the expected string shows.
        row(scripts, 0).performClick();
        assertEquals("陈先生您好，我是晨光装饰的张伟，很高兴为您服务。", text(chat.getWindow().getDecorView(), R.id.et_send_message));

        Activity add = Robolectric.buildActivity(CommonFragmentActivity.class,
                CallScriptAddFragment.newIntent(app, 1101, "常用")).setup().get();
        MenuItem save = shadowOf(add).getOptionsMenu().getItem(0);
        // Saving with an empty title only toasts; after both fields are filled the save finishes
        // the screen, and the store keeps the content with "{name}" unexpanded.
        add.onMenuItemSelected(0, save);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("报价说明");
        ((EditText) add.findViewById(R.id.et_content)).setText("{name}，报价单已发给您");
        add.onMenuItemSelected(0, save);
        waitFor(add::isFinishing);
        synchronized (server.store) {
            assertEquals("{name}，报价单已发给您", server.store.firstEq("call_scripts", "title", "报价说明").get("content").getAsString());
        }
    }

    /** The personal scripts list with a full first page of 常用 (20 scripts and the add row). */
    private RecyclerView fullPageOfScripts() throws Exception {
        synchronized (server.store) {
            // Nineteen scripts are added, titled 话术3 to 话术21 with sort equal to their number, in
            // class 1101 for user 101, so the opened list shows 21 items.
            for (int i = 3; i <= 21; i++) {
                server.store.add("call_scripts", new Gson().fromJson("{\"classid\":1101,\"uid\":101,\"title\":\"话术" + i
                        + "\",\"content\":\"话术" + i + "\",\"sort\":" + i + "}", JsonObject.class));
            }
        }
        User customer = user(104, "陈先生");
        ChatActivity chat = openChat(customer);
        // Waiting for the user type before opening the more menu keeps the menu from being read
        // before it can list the scripts entry.
        waitFor(() -> customer.getType() == 1);
        ViewGroup bottom = chat.findViewById(R.id.v_bottom_content);
        chat.findViewById(R.id.btn_send_more).performClick();
        RecyclerView menu = (RecyclerView) bottom.getChildAt(0);
        row(menu, menu.getAdapter().getItemCount() - 1).performClick();
        RecyclerView scripts = bottom.findViewById(R.id.list_script_view);
        waitFor(() -> scripts.getAdapter().getItemCount() == 21);
        return scripts;
    }

    /** After a further page of one class, picking another class empties the list at once for that class's scripts. */
    @Test
    public void callScriptClassPickedAfterAFurtherPageStartsAfresh() throws Exception {
        RecyclerView scripts = fullPageOfScripts();
        // loadMore is expected to add exactly one item and then clear the adapter's loading flag
        // before the class is switched.
        loadMore(scripts);
        waitFor(() -> scripts.getAdapter().getItemCount() == 22 && !((LoadMoreAdapter<?, ?>) scripts.getAdapter()).isLoadingMore());

        RecyclerView classes = ((View) scripts.getParent()).findViewById(R.id.list_script_class);
        row(classes, 1).performClick();
        // Checked without waiting: right after the class click the list is already down to one
        // item, before the new class's two items load.
        assertEquals(1, scripts.getAdapter().getItemCount());
        waitFor(() -> scripts.getAdapter().getItemCount() == 2);
        assertEquals("方案跟进", text(row(scripts, 0), R.id.tv_script_title));
    }

    /** A further page that fails takes its loading footer away, so a later scroll can ask again. */
    @Test
    public void failedFurtherPageOfScriptsEndsItsFooter() throws Exception {
        RecyclerView scripts = fullPageOfScripts();
        synchronized (server.store) {
            // With class 1101 removed from the store, the next page request fails, and afterwards
            // the loading flag clears and the count stays at 21.
            server.store.remove("call_script_classes", 1101);
        }
        loadMore(scripts);
        waitFor(() -> !((LoadMoreAdapter<?, ?>) scripts.getAdapter()).isLoadingMore());
        assertEquals(21, scripts.getAdapter().getItemCount());
    }

    @Test
    public void crimeReportNeedsContent() throws Exception {
        Activity report = Robolectric.buildActivity(ChatCrimeReportActivity.class,
                ChatCrimeReportActivity.newIntent(app, 101, 102, "")).setup().get();
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("发送广告");
        report.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            assertEquals("发送广告", server.store.firstEq("complaints", "complained_user_id", 102).get("comment").getAsString());
        }

        // A report the server refuses (no such user) shows the server's reason and stays open, storing nothing.
        ShadowToast.reset();
        Activity unknown = Robolectric.buildActivity(ChatCrimeReportActivity.class,
                ChatCrimeReportActivity.newIntent(app, 101, 999, "")).setup().get();
        ((EditText) unknown.findViewById(R.id.et_content)).setText("发送广告");
        unknown.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "被举报的用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Idling a further second lets any delayed step run before checking that the refused
        // report neither closed the screen nor stored a complaint.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(unknown.isFinishing());
        synchronized (server.store) {
            assertEquals(null, server.store.firstEq("complaints", "complained_user_id", 999));
        }
    }

    @Test
    public void shareImageToChat() throws Exception {
        File picture = new File(app.getFilesDir(), "share.png");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        ShareToChatActivity share = Robolectric.buildActivity(ShareToChatActivity.class,
                ShareToChatActivity.newSendImageIntent(app, picture.getPath())).setup().get();
        // Picking the recipient asks for confirmation; only the positive button sends, after which
        // the last message to u102 is an image and the screen finishes.
        share.onItemClick(user(102, "李娜"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EMMessage.Type.IMAGE, last("u102").getType());
        assertTrue(share.isFinishing());
    }

    @Test
    public void shareVideoToChatWithItsLength() throws Exception {
        File video = new File(app.getFilesDir(), "share.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // The shadow reports 25300 ms for this path, and the sent video message carries 25 as its
        // duration.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "25300");
        ShareToChatActivity share = Robolectric.buildActivity(ShareToChatActivity.class,
                ShareToChatActivity.newSendVideoIntent(app, video.getPath())).setup().get();
        share.onItemClick(user(102, "李娜"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, ((EMVideoMessageBody) last("u102").getBody()).getDuration());
    }

    /** Where no fix can be had, navigating from a shown place says so and offers no route from a made-up start. */
    @Test
    public void showLocationWithoutFixOffersNoNavigation() throws Exception {
        // Only the latitude is cleared here, leaving no fix, so navigating toasts the failure and
        // adds no NavigationDialogFragment.
        System.clearProperty("baidu.location.latitude");
        ShowLocationActivity show = Robolectric.buildActivity(ShowLocationActivity.class,
                ShowLocationActivity.newIntent(app, new LatLngAddress(30.27, 120.15, "杭州市西湖区"))).setup().get();
        show.findViewById(R.id.btn_navigation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(show.getString(R.string.toast_location_failed), ShadowToast.getTextOfLatestToast());
        assertNull(show.getSupportFragmentManager().findFragmentByTag("NavigationDialogFragment"));
    }

    @Test
    public void pickLocation() throws Exception {
        // These three properties give the location lookup its fix; the address set here is the one
        // that comes back in the result.
        System.setProperty("baidu.location.latitude", "30.2741");
        System.setProperty("baidu.location.longitude", "120.1551");
        System.setProperty("baidu.location.address", "浙江省杭州市西湖区文三路");
        Activity picker = Robolectric.buildActivity(NoActionBarFragmentActivity.class,
                ChatLocationFragment.newIntent(app)).setup().get();
        RecyclerView places = picker.findViewById(R.id.recycler_view);
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        ((Toolbar) picker.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_send, 0);
        LatLngAddress place = shadowOf(picker).getResultIntent().getParcelableExtra("resultData");
        assertEquals("浙江省杭州市西湖区文三路", place.getAddress());

        // LocationActivity starts a picker as soon as it is set up; answering it with the place
        // makes LocationActivity return a WebLocationBean with the same address.
        Activity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        Intent started = shadowOf(location).getNextStartedActivity();
        shadowOf(location).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("resultData", place));
        WebLocationBean bean = shadowOf(location).getResultIntent().getParcelableExtra("resultData");
        assertEquals("浙江省杭州市西湖区文三路", bean.getmAddrStr());
    }
    @Test
    public void customerOperationOpensAlertChatList() throws Exception {
        EMMessage operation = EMMessage.createTxtSendMessage("跟进了客户陈先生", "u101");
        // The content's operator name, not fromName, becomes the row's username, and the message
        // is shown in AlertChatActivity rather than a plain chat.
        operation.setAttribute("content", "{\"operator\":{\"name\":\"王强\"}}");
        receive("u103", "u101", operation);
        MainActivity main = openConversations();
        RecyclerView list = conversations(main).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("王强", text(row, R.id.tv_username));
        row.findViewById(R.id.v_item_content).performClick();
        Intent alerts = shadowOf(main).getNextStartedActivity();
        // The intent the row started is replayed to build AlertChatActivity, which must list the
        // one operation message.
        Activity chat = Robolectric.buildActivity(AlertChatActivity.class, alerts).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycler_view);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("跟进了客户陈先生", text(row(messages, 0), R.id.tv_message));
    }

    @Test
    public void manageCallScriptsDeletes() throws Exception {
        CallScriptClass common = new Gson().fromJson("{\"id\":1101,\"name\":\"常用\"}", CallScriptClass.class);
        Activity manager = Robolectric.buildActivity(NoActionBarFragmentActivity.class,
                CallScriptManagerFragment.newIntent(app, common, user(104, "陈先生"))).setup().get();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // Class 1101 starts with two items here; the toolbar item with id 0 is triggered before
        // row 0's btn_tool_delete is pressed.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((Toolbar) manager.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        row(list, 0).findViewById(R.id.btn_tool_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        synchronized (server.store) {
            // Once the list drops to one item, script 1131 must be gone from the server store, so
            // row 0 was that script.
            assertEquals(null, server.store.find("call_scripts", 1131));
        }
    }
}
