/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sending, conversations and attachments. The conversations read here are the logged-in user's.
 * A sent message is stored in its sender's conversation, then a copy (received, unread) in the
 * conversation of each receiver (the other user, or the group's other members); the result goes
 * to the message's status callback and, when the logged-in user is a receiver, to the message
 * listeners. Sending runs on the caller's thread; downloads run on a worker thread.
 */
public class EMChatManager {
    private final EMClient client;
    private final ChatStore store;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService downloads = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "chat-download");
        thread.setDaemon(true);
        return thread;
    });

    EMChatManager(EMClient client, ChatStore store) {
        this.client = client;
        this.store = store;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        String sender = message.from != null ? message.from : client.getCurrentUser();
        if (sender == null) {
            fail(message, EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        message.from = sender;
        message.direct = EMMessage.Direct.SEND;
        if (message.to == null || message.to.isEmpty() || message.body == null) {
            fail(message, EMError.MESSAGE_INVALID, "message has no receiver or body");
            return;
        }
        List<EMMessage> received = new ArrayList<>();
        synchronized (store) {
            message.status = EMMessage.Status.INPROGRESS;
            if (message.type != EMMessage.Type.CMD) {
                store.conversation(sender, message.conversationId(), conversationType(message.chatType), true).insertMessage(message);
            }
            // Nothing is uploaded, so the status callback gets no onProgress calls while sending,
            // unlike the SDK, which reports upload progress for attachments. A missing local file
            // fails at once with FILE_NOT_FOUND, after the sender's copy has already been stored
            // and saved.
            if (message.body instanceof EMFileMessageBody && !upload((EMFileMessageBody) message.body)) {
                store.save();
                fail(message, EMError.FILE_NOT_FOUND, "file not found: " + ((EMFileMessageBody) message.body).localUrl);
                return;
            }
            for (String receiver : receivers(message)) {
                EMMessage copy = EMMessage.fromJson(message.toJson());
                copy.direct = EMMessage.Direct.RECEIVE;
                copy.status = EMMessage.Status.SUCCESS;
                copy.unread = true;
                copy.acked = false;
                copy.delivered = true;
                copy.listened = false;
                if (copy.body instanceof EMFileMessageBody) {
                    EMFileMessageBody body = (EMFileMessageBody) copy.body;
                    body.localUrl = store.downloadPath(receiver, body.fileName);
                    body.downloadStatus = EMFileMessageBody.EMDownloadStatus.PENDING;
                }
                if (copy.type != EMMessage.Type.CMD) {
                    store.conversation(receiver, copy.conversationId(), conversationType(copy.chatType), true).insertMessage(copy);
                }
                message.delivered = true;
                if (receiver.equals(client.getCurrentUser())) {
                    received.add(copy);
                }
            }
            message.status = EMMessage.Status.SUCCESS;
            store.save();
        }
        // The callback runs before sendMessage returns, on the caller's thread. The SDK's
        // sendMessage returns at once and reports the result later from its own thread.
        if (message.callback != null) {
            message.callback.onSuccess();
        }
        boolean senderHere = sender.equals(client.getCurrentUser());
        for (EMMessageListener listener : listeners) {
            // Delivery is reported to the sender's listeners in the same call, as soon as any
            // receiver got a copy. It does not wait for the receiver's device, as a delivery
            // receipt in the SDK does.
            if (senderHere && message.delivered) {
                listener.onMessageDelivered(Collections.singletonList(message));
            }
            if (!received.isEmpty()) {
                if (message.type == EMMessage.Type.CMD) {
                    listener.onCmdMessageReceived(received);
                } else {
                    listener.onMessageReceived(received);
                }
            }
        }
    }

    /** The service keeps a sent file where it lies: its url is the file's own. */
    private static boolean upload(EMFileMessageBody body) {
        if (body.remoteUrl != null && !body.remoteUrl.isEmpty()) {
            return true;
        }
        if (body.localUrl == null || !new File(body.localUrl).isFile()) {
            return false;
        }
        body.remoteUrl = Uri.fromFile(new File(body.localUrl)).toString();
        if (body instanceof EMImageMessageBody && ((EMImageMessageBody) body).thumbnailUrl == null) {
            ((EMImageMessageBody) body).thumbnailUrl = body.remoteUrl;
        }
        if (body instanceof EMVideoMessageBody) {
            EMVideoMessageBody video = (EMVideoMessageBody) body;
            if (video.thumbnailUrl == null && video.localThumb != null && new File(video.localThumb).isFile()) {
                video.thumbnailUrl = Uri.fromFile(new File(video.localThumb)).toString();
            }
        }
        return true;
    }

    private List<String> receivers(EMMessage message) {
        List<String> receivers = new ArrayList<>();
        if (message.chatType == EMMessage.ChatType.Chat) {
            if (!message.to.equals(message.from)) {
                receivers.add(message.to);
            }
        } else if (message.chatType == EMMessage.ChatType.GroupChat) {
            EMGroup group = store.groups.get(message.to);
            if (group != null) {
                for (String member : group.getMembers()) {
                    if (!member.equals(message.from)) {
                        receivers.add(member);
                    }
                }
            }
        }
        return receivers;
    }

    private void fail(EMMessage message, int code, String error) {
        message.status = EMMessage.Status.FAIL;
        if (message.callback != null) {
            message.callback.onError(code, error);
        }
    }

    static EMConversation.EMConversationType conversationType(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    public EMConversation getConversation(String id) {
        return store.conversation(client.getCurrentUser(), id, null, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return store.conversation(client.getCurrentUser(), id, type, createIfNotExists);
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (store) {
            Map<String, EMConversation> all = new LinkedHashMap<>();
            for (EMConversation conversation : store.mailbox(client.getCurrentUser()).values()) {
                if (conversation.listed) {
                    all.put(conversation.conversationId(), conversation);
                }
            }
            return all;
        }
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** The store is read when the client is initialised, so every conversation is at hand already. */
    public void loadAllConversations() {
    }

    /**
     * Without deleteMessages the conversation only leaves the list: its messages stay stored and
     * come back with it when it is asked for again or a message arrives.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (store) {
            Map<String, EMConversation> mailbox = store.mailbox(client.getCurrentUser());
            EMConversation conversation = mailbox.get(id);
            if (conversation == null) {
                return false;
            }
            if (deleteMessages) {
                mailbox.remove(id);
            } else {
                conversation.listed = false;
                conversation.clear();
            }
            store.save();
            return true;
        }
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    /** Tells the sender that its message was read: its copy is marked acked. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMMessage read;
        synchronized (store) {
            EMConversation mine = store.mailbox(user).get(to);
            EMMessage received = mine == null ? null : mine.getMessage(msgId);
            if (received != null) {
                received.acked = true;
            }
            EMConversation theirs = store.mailbox(to).get(user);
            read = theirs == null ? null : theirs.getMessage(msgId);
            if (read != null) {
                read.acked = true;
            }
            store.save();
        }
        if (read != null && to.equals(client.getCurrentUser())) {
            for (EMMessageListener listener : listeners) {
                listener.onMessageRead(Collections.singletonList(read));
            }
        }
    }

    /** Fetches the attachment of a received message to its local path; reports to its status callback. */
    public void downloadAttachment(final EMMessage message) {
        if (!(message.body instanceof EMFileMessageBody)) {
            return;
        }
        final EMFileMessageBody body = (EMFileMessageBody) message.body;
        if (body.localUrl == null || body.localUrl.isEmpty()) {
            body.localUrl = store.downloadPath(client.getCurrentUser(), body.fileName);
        }
        body.downloadStatus = EMFileMessageBody.EMDownloadStatus.DOWNLOADING;
        downloadFile(body.remoteUrl, body.localUrl, null, new EMCallBack() {
            @Override
            public void onSuccess() {
                body.downloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
                updateMessage(message);
                if (message.callback != null) {
                    message.callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                body.downloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
                updateMessage(message);
                if (message.callback != null) {
                    message.callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (message.callback != null) {
                    message.callback.onProgress(progress, status);
                }
            }
        });
    }

    /** Copies what remoteUrl names (a file:// or http(s) url) to localPath, on a worker thread. */
    public void downloadFile(final String remoteUrl, final String localPath, final Map<String, String> headers,
                             final EMCallBack callback) {
        downloads.execute(() -> {
            try {
                if (remoteUrl == null || remoteUrl.isEmpty() || localPath == null || localPath.isEmpty()) {
                    throw new IllegalArgumentException("no url or no local path");
                }
                URLConnection connection = new URL(remoteUrl).openConnection();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                File file = new File(localPath);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            callback.onProgress((int) (done * 100 / total), "");
                        }
                    }
                }
                callback.onSuccess();
            } catch (Exception e) {
                callback.onError(EMError.FILE_DOWNLOAD_FAILED, String.valueOf(e.getMessage()));
            }
        });
    }
}
