/*
 * Runs the contacts screens under Robolectric, in paused looper mode, against a local test server.
 * logIn starts the server, points the HTTP client at it, logs in with a blocking call, then stores
 * the user, the businesses and the chat login that the screens read. stop logs the chat client out
 * and stops the server. Tests build each screen from the intent its parent recorded and find rows
 * by contact name through row and rowView. They idle the main looper after clicks, because in
 * paused mode posted work runs only when the looper is idled. Results are checked on screen, in
 * toasts, in the server store, in the local DAO and in the chat client's groups.
 */
package com.valtefen.xsoft.x6.features.contacts;

import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.views.FastIndexerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.*;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.BaseContactsItemFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.BasePhoneContactsFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ChoiceContactsItemFragment;
import com.valtefen.xsoft.x6.features.login.model.LoginModel;
import com.valtefen.xsoft.x6.features.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.StandInServer;

/**
 * The contacts jobs as a user runs them from the main screen's contacts tab, against the stand-in
 * server, logged in as 张伟 (uid 101) of 晨光装饰.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContactsTest {

    /**
     * Started in logIn and stopped in stop; its store is read through serverRow.
     */
    private StandInServer server;

    @Before
    public void logIn() throws Exception {
        server = StandInServer.start(0);
        // The server's URL is stored before initHttp, so the client is built against it.
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
        Map<String, Object> body = new HashMap<>();
        body.put("phone", "13800000001");
        body.put("pwd", "123456");
        // toBlocking().first() waits for the login response on this thread, so the setup steps
        // below have the user before any screen is built.
        User me = AppRetrofitFactory.getApiService().login(body).toBlocking().first().getData();
        // The phone is set on the returned user before it is stored as the login user.
        me.setPhone("13800000001");
        MainApplication.initLoginUser(me);
        // The screens read the businesses from the local DAO and the current business from
        // UserPreference; the first business becomes current.
        DaoHelper.getBusinessDao().clearAndCreate(me.getBusinesses());
        UserPreference.getInstance().setBusiness(me.getBusinesses().get(0));
        AppPreference.getInstance().setLoginState(true);
        // Also logs in to the chat service, which the group tests check through EMClient; no
        // callback is passed.
        LoginModel.loginEm(me, null);
        // Granted once for every test; the phone-book screens need it to query the provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void stop() {
        // The chat session is logged out before the server that answered the login is stopped.
        EMClient.getInstance().logout(false);
        server.stop();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so each call yields the next started
        // activity, and null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The adapter position of the row whose contact has the name, or -1. */
    private static int row(RecyclerView list, String name) {
        BaseRecyclerViewAdapter<?, ?> adapter = (BaseRecyclerViewAdapter<?, ?>) list.getAdapter();
        // A list without an adapter yet counts as not holding the name.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            // Only Contacts items are matched, so headings and other row types are skipped. A name
            // that appears only as a heading gives -1.
            if (item instanceof Contacts && name.equals(((Contacts) item).getName())) return i;
        }
        return -1;
    }

    /** The row's view, once the list holds it. */
    private static View rowView(RecyclerView list, String name) throws InterruptedException {
        // The position is computed again after the wait and after scrolling, since the list may
        // have changed in between.
        waitFor(() -> row(list, name) >= 0);
        list.scrollToPosition(row(list, name));
        // Measuring and laying out creates view holders near the scrolled-to position; without
        // them findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(row(list, name)).itemView;
    }

    private static void click(RecyclerView list, String name) throws InterruptedException {
        rowView(list, name).performClick();
        // In paused mode the click's posted work, such as starting the next screen, runs only when
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers OK in the dialog shown last. */
    private static void confirm() {
        // The first idle lets a dialog posted by the previous click appear; the last one runs the
        // work the positive button posts.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView contactsTab(MainActivity main) throws InterruptedException {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        // The contacts page is found by the fragment tag that MainActivity gives it, the tab's
        // title string.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag(
                main.getString(R.string.main_tab_contacts)).getView().findViewById(R.id.list);
        // The friends class row shows once the contact data has loaded, so callers get a filled
        // list.
        waitFor(() -> row(list, "朋友") >= 0);
        return list;
    }

    private JsonObject serverRow(String table, String key, Object value) {
        synchronized (server.store) {
            return server.store.firstEq(table, key, value);
        }
    }

    /** The tab lists business, own department, classes, groups; departments open in tabs. */
    @Test
    public void contactsTabShowsTheBusinessTreeFriendsAndGroups() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView list = contactsTab(main);
        // A position greater than 0 shows that each row exists and that none of them is the first
        // row.
        assertTrue(row(list, "总经办") > 0 && row(list, "我的群") > 0 && row(list, "手机通讯录") > 0);

        // The first click opens the business, the second opens one of its departments; the
        // department screen takes that department's name as its title.
        click(list, "晨光装饰工程有限公司");
        ContactsTabActivity business = start(ContactsTabActivity.class, next(main));
        click(business.findViewById(R.id.recycler_view), "设计部");
        assertEquals("设计部", start(ContactsTabActivity.class, next(business)).getTitle().toString());

        click(list, "朋友");
        ContactsItemActivity friends = start(ContactsItemActivity.class, next(main));
        rowView(friends.findViewById(R.id.recycler_view), "陈先生");
        // The fast indexer's first letter is expected to be C, the initial of the only friend in
        // this class.
        assertEquals("C", ((FastIndexerView) friends.findViewById(R.id.v_letter)).getLetters()[0]);
    }

    /** A search from the tab's search box shows colleagues, customers and friends under their titles. */
    @Test
    public void searchFindsColleaguesCustomersAndFriends() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        rowView(contactsTab(main), "朋友");
        // The search box opens a separate search screen; the query is then submitted straight to
        // its fragment, tagged fragment, instead of being typed.
        main.findViewById(R.id.v_search).performClick();
        ContactsItemActivity search = start(ContactsItemActivity.class, next(main));
        ((BaseContactsItemFragment) search.getSupportFragmentManager().findFragmentByTag("fragment")).onQueryTextSubmit("13");
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Waits for the last group's entry, so the rows compared below have loaded.
        rowView(list, "陈先生");
        // Each heading must come before its first entry, and the colleague group before the
        // customer group.
        assertTrue(row(list, "企业通讯录") < row(list, "周杰") && row(list, "客戶联系人") < row(list, "刘女士")
                && row(list, "联系人") < row(list, "陈先生") && row(list, "周杰") < row(list, "客戶联系人"));
    }

    /** A user found on the server by phone is added to a class; an unknown phone finds nobody. */
    @Test
    public void addFriendFoundOnTheServer() throws Exception {
        AddSearchContactActivity add = start(AddSearchContactActivity.class, new Intent());
        // Idling first lets the options menu be created, so the search item exists.
        shadowOf(Looper.getMainLooper()).idle();
        SearchView query = (SearchView) shadowOf(add).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        query.setQuery("13899999999", false);
        add.onClick(add.findViewById(R.id.v_search));
        // A number that is not on the server only shows a toast and opens no screen.
        waitFor(() -> "没有找到该用户".equals(ShadowToast.getTextOfLatestToast()));

        query.setQuery("13800000005", false);
        add.onClick(add.findViewById(R.id.v_search));
        // peekNextStartedActivity leaves the intent in place, so next can still take it.
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        SearchWebUserActivity found = start(SearchWebUserActivity.class, next(add));
        rowView(found.findViewById(R.id.list), "赵敏").findViewById(R.id.btn_item_add).performClick();
        AddFriendActivity friend = start(AddFriendActivity.class, next(found));
        click(friend.findViewById(R.id.list), "朋友");
        // The complete menu item saves the friend in the class picked just before.
        shadowOf(friend).clickMenuItem(R.id.menu_complete);
        waitFor(friend::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(friend).getResultCode());
        assertNotNull(serverRow("friends", "fid", 105));
        // The new friend is also saved in the local DAO under class 1202, the friends class.
        assertEquals(1202, DaoHelper.getFriendDao().load(105L).getClassId());
    }

    /** The device's phone book is listed, a number on the server opens adding; a hidden phone is checked. */
    @Test
    public void phoneContactsAndPhoneCheck() throws Exception {
        // Registers PhoneBook under the contacts authority, so the app's phone-book queries reach
        // it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        PhoneContactsActivity phone = start(PhoneContactsActivity.class, new Intent());
        click(phone.findViewById(R.id.recycler_view), "赵敏");
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        // The first phone-book entry's number is registered on the server, so the click goes on to
        // adding a friend.
        assertEquals(AddFriendActivity.class.getName(), next(phone).getComponent().getClassName());

        PhoneVerifyFragment verify = new PhoneVerifyFragment();
        String[] dialled = new String[1];
        // An array holds the checked number because a lambda can only capture effectively final
        // locals.
        verify.setOnPhoneVerifyListener(checked -> dialled[0] = checked);
        verify.show(phone.getSupportFragmentManager(), "verify");
        shadowOf(Looper.getMainLooper()).idle();
        TextView number = verify.getDialog().findViewById(R.id.et_phone);
        number.setText("13800000006");
        confirmKeepingOpen(verify);
        waitFor(() -> "号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        number.setText("13800000003");
        confirmKeepingOpen(verify);
        // Changed after submitting but before the check returns. The assertion below shows the
        // listener receives the number that was submitted, not the edited one.
        number.setText("13800000006");   // edited while the check runs
        waitFor(() -> verify.getDialog() == null);
        assertEquals("13800000003", dialled[0]);
    }

    /** The phone book searched by number; adding a phone contact from "add friend" finds who isn't registered. */
    @Test
    public void phoneContactsSearchAndAdd() throws Exception {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        PhoneContactsSearchActivity search = start(PhoneContactsSearchActivity.class, new Intent());
        ((BasePhoneContactsFragment) search.getSupportFragmentManager().findFragmentByTag("fragment")).onQueryTextChange("139");
        RecyclerView found = search.findViewById(R.id.recycler_view);
        waitFor(() -> row(found, "老王") >= 0);
        assertEquals(-1, row(found, "赵敏"));

        SearchAddFriendActivity addFriend = start(SearchAddFriendActivity.class, new Intent());
        addFriend.findViewById(R.id.v_item_phone).performClick();
        AddPhoneContactsActivity phone = start(AddPhoneContactsActivity.class, next(addFriend));
        rowView(phone.findViewById(R.id.recycler_view), "老王").findViewById(R.id.btn_item_add).performClick();
        // The second phone-book number is not on the server, so adding it only shows this toast.
        waitFor(() -> "该用户未注册！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Unlike confirm, this neither idles before nor after the click, so the caller can change the
     * field while the check is still pending.
     */
    private static void confirmKeepingOpen(PhoneVerifyFragment verify) {
        ((AlertDialog) verify.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks one person of a section on the group-members screen and confirms. */
    private static void pick(AddGroupActivity add, String section, String name) throws InterruptedException {
        click(add.findViewById(R.id.list), section);
        // The section's members list is the second fragment on the screen once the section is
        // opened.
        click(add.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list), name);
        shadowOf(add).clickMenuItem(R.id.menu_ok);
        // The screen finishes after the OK item is handled, so the caller can read its result.
        waitFor(add::isFinishing);
    }

    /** Makes a group with the friend 陈先生 from my groups' add menu and returns it as listed there. */
    private static UserGroup groupWithChen(ActivityController<MyGroupListActivity> myGroups) throws Exception {
        MyGroupListActivity groups = myGroups.get();
        shadowOf(groups).clickMenuItem(R.id.menu_add);
        pick(start(AddGroupActivity.class, next(groups)), "朋友", "陈先生");
        // Pausing and resuming makes the group list reload after the new group is saved.
        myGroups.pause().resume();
        RecyclerView list = groups.findViewById(R.id.list);
        // The new group is listed under its members' names joined by 、.
        return (UserGroup) ((BaseRecyclerViewAdapter<?, ?>) list.getAdapter()).getItem(row(list, "张伟、陈先生"));
    }

    /** My groups; a group made from a friend, renamed, a member removed, dissolved; the chat service follows. */
    @Test
    public void groupFromMyGroupsRenamedShrunkAndDissolved() throws Exception {
        ActivityController<MyGroupListActivity> myGroups = Robolectric.buildActivity(MyGroupListActivity.class).setup();
        MyGroupListActivity groups = myGroups.get();
        UserGroup group = groupWithChen(myGroups);
        // u104 is the chat user name expected for the added friend in the chat group.
        assertTrue(EMClient.getInstance().groupManager().getGroup(group.getEmGroupId()).getMembers().contains("u104"));

        // The settings screen is opened directly from newSettingIntent rather than through the
        // list's click.
        GroupOperationActivity settings = start(GroupOperationActivity.class, GroupOperationActivity.newSettingIntent(groups, group));
        TextView name = settings.findViewById(R.id.tv_group_name);
        waitFor(() -> name.getText().length() > 0);
        settings.findViewById(R.id.ll_group_name).performClick();
        Intent edit = next(settings);
        EditGroupInfoActivity editor = start(EditGroupInfoActivity.class, edit);
        ((TextView) editor.findViewById(R.id.et_name)).setText("新家装修群");
        shadowOf(editor).clickMenuItem(R.id.menu_submit);
        // The editor's result is delivered to the settings screen by hand, as if the editor had
        // returned it to the request that started it.
        shadowOf(settings).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        waitFor(() -> "新家装修群".equals(name.getText().toString()));
        assertEquals("新家装修群", EMClient.getInstance().groupManager().getGroup(group.getEmGroupId()).getGroupName());

        settings.findViewById(R.id.ll_member_count).performClick();
        // The member list replaces the settings view after the click. More than one row means
        // there is something besides the first row to pick.
        waitFor(() -> settings.findViewById(R.id.list) instanceof ListView
                && ((ListView) settings.findViewById(R.id.list)).getCount() > 1);
        ListView members = settings.findViewById(R.id.list);
        // getView with a null convertView inflates the row at position 1 so its contact area can
        // be clicked.
        members.getAdapter().getView(1, null, members).findViewById(R.id.ll_contact).performClick();
        GroupMemberActivity member = start(GroupMemberActivity.class, next(settings));
        member.findViewById(R.id.ll_quit).performClick();
        confirm();
        waitFor(member::isFinishing);
        // Removing the member leaves one member on the server, and the chat group loses u104 too.
        assertEquals(1, serverRow("user_groups", "id", group.getId()).getAsJsonArray("members").size());
        assertFalse(EMClient.getInstance().groupManager().getGroup(group.getEmGroupId()).getMembers().contains("u104"));

        // Back leaves the member list, so the dismiss row is clicked on the settings view.
        settings.onBackPressed();
        settings.findViewById(R.id.ll_dismiss).performClick();
        confirm();
        waitFor(settings::isFinishing);
        assertNull(serverRow("user_groups", "id", group.getId()));
        // Dissolving deletes the group both on the server and in the chat service.
        assertNull(EMClient.getInstance().groupManager().getGroup(group.getEmGroupId()));
    }

    /** A member added with the settings' "+" tile is counted there. */
    @Test
    public void memberAddedFromGroupSettingsIsCounted() throws Exception {
        ActivityController<MyGroupListActivity> myGroups = Robolectric.buildActivity(MyGroupListActivity.class).setup();
        MyGroupListActivity groups = myGroups.get();
        UserGroup group = groupWithChen(myGroups);
        GroupOperationActivity settings = start(GroupOperationActivity.class, GroupOperationActivity.newSettingIntent(groups, group));
        TextView count = settings.findViewById(R.id.tv_member_count);
        // The count starts at 2: the user and the friend the group was made with.
        waitFor(() -> count.getText().toString().startsWith("2"));
        ((GridView) settings.findViewById(R.id.gv_member)).performItemClick(null, 2, 0);   // the "+" tile
        Intent adding = shadowOf(settings).getNextStartedActivityForResult().intent;
        AddGroupActivity more = start(AddGroupActivity.class, adding);
        pick(more, "同事", "李娜");
        // The picker's result is passed back to the settings screen by hand, like the rename
        // above.
        shadowOf(settings).receiveResult(adding, Activity.RESULT_OK, shadowOf(more).getResultIntent());
        waitFor(() -> count.getText().toString().startsWith("3"));
    }

    /** Rules the server keeps: a class needs a name, and only an empty class can be deleted (still listed). */
    @Test
    public void classNeedsANameAndMustBeEmptyToDelete() throws Exception {
        // No extra data is given, so the screen only lists the classes.
        AddFriendActivity add = start(AddFriendActivity.class, AddFriendActivity.newIntent(RuntimeEnvironment.getApplication(), null));
        RecyclerView classes = add.findViewById(R.id.list);
        rowView(classes, "朋友");
        // The first row opens a dialog; confirming it with no name entered must be refused with
        // the toast below.
        classes.findViewHolderForAdapterPosition(0).itemView.performClick();
        confirm();
        waitFor(() -> "分组名称不能为空".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity main = start(MainActivity.class, new Intent());
        // Deleting the friends class, which still holds a contact, must be refused.
        rowView(contactsTab(main), "朋友").findViewById(R.id.btn_delete).performClick();
        confirm();
        waitFor(() -> "请先删除该分组下的联系人".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(serverRow("contact_classes", "id", 1202));
        // The class stays second in the list the API returns; execute() is a synchronous call.
        assertEquals("朋友", AppRetrofitFactory.getApiService().getContactClassList().execute().body().getData().get(1).getName());
    }

    /** Picking contacts returns the chosen users to the caller. */
    @Test
    public void chooseContacts() throws Exception {
        ChoiceContactsActivity choose = start(ChoiceContactsActivity.class,
                new ChoiceContactsActivity.IntentBuilder(RuntimeEnvironment.getApplication()).builder());
        click(choose.findViewById(R.id.list), "同事");
        click(choose.findViewById(R.id.recycler_view), "李娜");
        // onClickOk is called directly rather than through a menu or button.
        choose.onClickOk();
        BaseUser chosen = (BaseUser) shadowOf(choose).getResultIntent().getParcelableArrayListExtra("data").get(0);
        assertEquals("李娜", chosen.getName());
    }

    /** Phone contacts are picked several at a time, as the caller's intent asks by default. */
    @Test
    public void choosePhoneContacts() throws Exception {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        ChoicePhoneContactsActivity choose = start(ChoicePhoneContactsActivity.class,
                new ChoicePhoneContactsActivity.IntentBuilder(RuntimeEnvironment.getApplication()).builder());
        click(choose.findViewById(R.id.recycler_view), "赵敏");
        // Both picks are kept, since the intent from IntentBuilder allows several.
        click(choose.findViewById(R.id.recycler_view), "老王");
        choose.onClickOk();
        assertEquals(2, shadowOf(choose).getResultIntent().getParcelableArrayListExtra("data").size());
    }

    /** In search, a person picked below one left unpicked turns the search button to OK, which confirms him. */
    @Test
    public void searchPickBelowAnUnpickedOneConfirms() throws Exception {
        ChoiceContactsActivity choose = start(ChoiceContactsActivity.class,
                ChoiceContactsActivity.newSearchIntent(RuntimeEnvironment.getApplication(), null, null));
        BaseContactsItemFragment search = (BaseContactsItemFragment) choose.getSupportFragmentManager()
                .findFragmentByTag(ChoiceContactsItemFragment.class.getSimpleName());
        search.onQueryTextSubmit("13");
        click(choose.findViewById(R.id.recycler_view), "陈先生");
        // The search view's last child is the button that changes to 确定 once a pick needs
        // confirming.
        TextView button = (TextView) search.mSearchView.getChildAt(search.mSearchView.getChildCount() - 1);
        assertEquals("确定", button.getText().toString());
        button.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("陈先生", ((BaseUser) shadowOf(choose).getResultIntent().getParcelableArrayListExtra("data").get(0)).getName());
    }

    /** A chat is started from the conversations tab's more menu, on the contacts list. */
    @Test
    public void startChatFromConversationsMenu() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // Idling lets the message tab's fragment and its toolbar be created.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.main_tab_message))
                .getView().findViewById(R.id.toolbar);
        bar.getMenu().performIdentifierAction(R.id.menu_more, 0);
        // The more menu shows a popup window, and the create-chat entry inside it starts
        // StartChatActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_create_chat).performClick();
        StartChatActivity chat = start(StartChatActivity.class, next(main));
        click(chat.findViewById(R.id.list), "朋友");
        // The friends class opened from the start-chat screen lists the friend.
        rowView(start(ContactsItemActivity.class, next(chat)).findViewById(R.id.recycler_view), "陈先生");
    }

    /** The business picker switches the tab to the other business's departments. */
    @Test
    public void businessDialogSwitchesBusiness() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView list = contactsTab(main);
        TextView spinner = main.findViewById(R.id.tv_spinner);
        // Non-empty text shows the current business has loaded, so the picker has entries.
        waitFor(() -> spinner.getText().length() > 0);
        spinner.performClick();
        // The popup's content is the business list itself; picking the second business reloads the
        // tab.
        click((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "云栖设计工作室");
        waitFor(() -> row(list, "设计组") >= 0);
        // Choosing the other business also changes the stored business id to 2.
        assertEquals(2, UserPreference.getInstance().getBusinessId());
    }

    /** The device's phone book as the ContactsContract provider answers PhoneContactUtils. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Each entry holds a contact id, a display name and a phone number.
         */
        private static final String[][] PEOPLE = {{"1", "赵敏", "13800000005"}, {"2", "老王", "13912345678"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] person : PEOPLE) {
                // For a phones URI only the contact whose id ends the selection is returned; with
                // contact_id=2 only the second person comes back. Any other URI lists everyone.
                if (uri.getPath().contains("phones") && !selection.endsWith("=" + person[0])) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String column = projection[i];
                    // NUMBER gives the phone, DISPLAY_NAME the name and HAS_PHONE_NUMBER always 1;
                    // every other column, such as an id column, gets the contact id.
                    values[i] = column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? person[2]
                            : column.equals(ContactsContract.Contacts.DISPLAY_NAME) ? person[1]
                            : column.equals(ContactsContract.Contacts.HAS_PHONE_NUMBER) ? "1" : person[0];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The app only queries this provider, so the write methods change nothing and report
            // no rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
