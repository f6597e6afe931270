/*
 * Stand-in for the Hyphenate (easemob) chat service's own side of the messages the app's server
 * sends from its accounts (such as "admin_dynamic") through the service's REST API: the stand-in
 * server (stubs/server) calls this. The message lands, unread, in the receiver's conversation with
 * that account and, while the receiver is logged in on a running client, reaches its message
 * listeners, as a message between users does.
 */
package com.hyphenate.chat;

import java.util.Map;

public final class EMMessageService {

    private EMMessageService() {
    }

    /** Sends a text message with these attributes from the account to the user. */
    public static void sendText(String from, String to, String text, Map<String, String> attributes) {
        EMMessage message = new EMMessage(EMMessage.Type.TXT, EMMessage.Direct.SEND);
        message.from = from;
        message.to = to;
        message.body = new EMTextMessageBody(text);
        message.ext.putAll(attributes);
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
