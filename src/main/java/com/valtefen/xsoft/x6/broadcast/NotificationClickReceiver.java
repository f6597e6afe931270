/*
 * Handles a tap on a chat-message notification. It takes the message from the intent, resolves its
 * conversation and contact, marks the message read, and then starts MainActivity twice: first
 * plainly, then with the contact, the message and a custom action.
 */
package com.valtefen.xsoft.x6.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.ConversationsFragment;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a message extra, the tap opens nothing.
        EMMessage message = intent.getParcelableExtra("message");
        if (message == null) {
            return;
        }
        String emUserName;
        try {
            // If the chat user name cannot be taken from the message, the tap is ignored.
            emUserName = EMChatHelper.getEmUsername(message);
        } catch (Exception e) {
            return;
        }
        // getConversation can return null, for example when no local conversation exists; then no
        // contact is derived and the message is not marked read.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(emUserName);

        Contacts contacts = intent.getParcelableExtra("contact");
        // The app's notification carries only the message: the chat it opens is the message's
        // conversation, as the conversation list opens it.
        if (contacts == null && conversation != null) {
            contacts = conversation.getType() == EMConversation.EMConversationType.GroupChat
                    ? ConversationsFragment.getGroup(conversation) : ConversationsFragment.getUser(conversation);
        }
        // The message is marked read both in the conversation and on the message object itself.
        if (conversation != null) {
            conversation.markMessageAsRead(message.getMsgId());
            message.setUnread(false);
        }

        // NEW_TASK is required because startActivity is called from a receiver context rather than
        // an Activity.
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);


        // The second intent carries the contact, which may still be null here, together with the
        // message, and is marked by its own action string.
        mainIntent = MainActivity.newIntent(context, contacts, message);
        mainIntent.setAction("com.valtefen.xsoft.x6.intent.action.CLICK_NOTIFICATION");
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }
}
