/*
 * Checks how the chat client stores and delivers messages when several users log in one after
 * another on one device: one user sends, and a later login as another user reads what arrived. The
 * client is one shared singleton, so its state carries from one login to the next. A single
 * callback receives both login and send results, so its counters add up the two.
 */
package com.hyphenate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat stand-in's delivery rules, read the way the app reads them (MainActivity's unread
 * badge, the chat screen's conversation); the app opened the chat client at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    /**
     * Index 0 counts onSuccess calls and index 1 keeps the last error code; JUnit makes a new
     * instance for each test, so both start at 0.
     */
    private final int[] result = new int[2];

    private final EMCallBack callback = new EMCallBack() {
        @Override
        public void onSuccess() {
            result[0]++;
        }

        @Override
        public void onError(int code, String error) {
            result[1] = code;
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    private final EMClient client = EMClient.getInstance();

    private void login(String user) {
        // Logging out first makes each call a clean switch of user on the shared client.
        client.logout(true);
        client.login(user, "pw", callback);
    }

    @Test
    public void sentMessageLandsInSenderConversationAndUnreadInReceiverConversation() {
        login("alice");
        EMMessage message = EMMessage.createTxtSendMessage("你好", "bob");
        message.setMessageStatusCallback(callback);
        client.chatManager().sendMessage(message);

        assertEquals(2, result[0]); // login and send
        assertEquals(EMMessage.Status.SUCCESS, message.status());
        // The sender's conversation is keyed by the recipient, and the sender's own message never
        // counts as unread, so the total stays 0.
        EMConversation sent = client.chatManager().getConversation("bob");
        assertEquals(1, sent.getAllMsgCount());
        assertEquals(0, client.chatManager().getUnreadMessageCount());

        login("bob");
        assertEquals(1, client.chatManager().getUnreadMessageCount());
        // On bob's side the conversation is keyed by the sender, and the copy keeps the message id
        // but has the RECEIVE direction.
        EMConversation received = client.chatManager().getConversation("alice");
        EMMessage copy = received.getAllMessages().get(0);
        assertEquals(message.getMsgId(), copy.getMsgId());
        assertEquals(EMMessage.Direct.RECEIVE, copy.direct());
        assertEquals("你好", ((EMTextMessageBody) copy.getBody()).getMessage());

        received.markAllMessagesAsRead();
        assertEquals(0, client.chatManager().getUnreadMessageCount());

        // After a restart the logged-in user and the conversation are read back from the store.
        client.init(RuntimeEnvironment.getApplication(), new EMOptions());
        assertEquals("bob", client.getCurrentUser());
        assertEquals(1, client.chatManager().getConversation("alice").getAllMsgCount());
    }

    @Test
    public void groupMessageReachesTheOtherMembersOnly() throws Exception {
        login("alice");
        EMGroup group = client.groupManager().createGroup("项目组", "", new String[]{"bob", "carol"}, null);
        EMMessage message = EMMessage.createTxtSendMessage("开会", group.getGroupId());
        message.setChatType(EMMessage.ChatType.GroupChat);
        client.chatManager().sendMessage(message);
        // The sender's own group message leaves alice with nothing unread.
        assertEquals(0, client.chatManager().getUnreadMessageCount());

        login("carol");
        assertEquals(1, client.chatManager().getConversation(group.getGroupId()).getUnreadMsgCount());
        // dave is not a member, so he has no conversation for the group at all.
        login("dave");
        assertNull(client.chatManager().getConversation(group.getGroupId()));
    }

    @Test
    public void sendingWithoutLoginFails() {
        client.logout(true);
        EMMessage message = EMMessage.createTxtSendMessage("你好", "bob");
        message.setMessageStatusCallback(callback);
        client.chatManager().sendMessage(message);

        // With nobody logged in, the send reports through onError, and no conversation is made for
        // the recipient.
        assertEquals(EMError.USER_NOT_LOGIN, result[1]);
        assertEquals(EMMessage.Status.FAIL, message.status());
        assertTrue(client.chatManager().getAllConversations().isEmpty());
    }
}
