/*
 * Starts the Hyphenate chat client and turns its callbacks into local broadcasts, one action per
 * kind of event, each carrying the message list under "messageList". Recall commands are applied
 * to the stored conversation before the command broadcast goes out, so screens reading the
 * conversation already find the notice. init must run before notification or any broadcast, since
 * both need the stored application context; the static helpers only read a message's attributes.
 * notification posts one system notification per conversation, keyed by the conversation name.
 */
package com.valtefen.xsoft.x6;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtefen.xsoft.x6.broadcast.NotificationClickReceiver;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.utils.EmojiUtil;
import com.android.common.util.JsonUtil;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 环信：SDK 初始化、收到的消息转为本地广播（AppConstants.IntentActions）、通知栏、消息的扩展字段
 */
public class EMChatHelper {

    /**
     * Notification channel id; on Android O and later, notifications are posted to this channel.
     */
    private static final String CHANNEL_ID = "message";
    /**
     * Extra key under which every broadcast here carries its messages.
     */
    private static final String KEY_MESSAGE_LIST = "messageList";

    private static EMChatHelper sInstance;

    private Context mContext;

    public static synchronized EMChatHelper getInstance() {
        if (sInstance == null) {
            sInstance = new EMChatHelper();
        }
        return sInstance;
    }

    private EMChatHelper() {
    }

    /**
     * Opens the chat client and hands what it receives on as local broadcasts.
     */
    public void init(Context context) {
        // The application context, so this long-lived singleton holds no activity.
        mContext = context.getApplicationContext();
        EMClient.getInstance().init(mContext, new EMOptions());
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                sendMessageReceived(mContext, messages);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    // Recalls are handled here, but every command message, recall or not, is still
                    // broadcast below.
                    if (AppConstants.EmKeys.ACTION_REVOKE_FLAG.equals(((EMCmdMessageBody) message.getBody()).action())) {
                        revoke(message);
                    }
                }
                broadcast(AppConstants.IntentActions.ACTION_MESSAGE_CMD_RECEIVED, messages);
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                broadcast(AppConstants.IntentActions.ACTION_MESSAGE_READ_ACK_RECEIVED, messages);
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
                broadcast(AppConstants.IntentActions.ACTION_MESSAGE_DELIVERY_ACK_RECEIVED, messages);
            }
        });
    }

    /**
     * The other side recalled a message: it goes from the conversation, a notice takes its place.
     */
    private void revoke(EMMessage cmd) {
        // The conversation is found the same way as for any message; if none exists locally, there
        // is nothing to recall.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(getEmUsername(cmd));
        if (conversation == null) {
            return;
        }
        // The recalled message is named by an id attribute on the command, not by the command
        // itself.
        conversation.removeMessage(cmd.getStringAttribute(AppConstants.EmKeys.KEY_MESSAGE_ID, ""));
        String who = cmd.getStringAttribute(AppConstants.EmKeys.KEY_FROM_NAME, "对方");
        // The notice keeps the command's from, to and chat type, so it lands in the same
        // conversation.
        conversation.insertMessage(insertRecallSysMsg(cmd.getFrom(), cmd.getTo(), who, cmd.getChatType(), null));
    }

    private void broadcast(String action, List<EMMessage> messages) {
        Intent intent = new Intent(action);
        // Copied into an ArrayList because the Intent extra needs one; local broadcasts stay
        // inside this process.
        intent.putParcelableArrayListExtra(KEY_MESSAGE_LIST, new ArrayList<>(messages));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Hands messages to the screens as if just received (ACTION_MESSAGE_RECEIVED, "messageList").
     */
    public static void sendMessageReceived(Context context, List<EMMessage> messages) {
        Intent intent = new Intent(AppConstants.IntentActions.ACTION_MESSAGE_RECEIVED);
        intent.putParcelableArrayListExtra(KEY_MESSAGE_LIST, new ArrayList<>(messages));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 通知栏提示新消息，按用户的通知设置（开关、内容、声音、振动）；点击交给 NotificationClickReceiver
     */
    public void notification(EMMessage message) {
        UserPreference preference = UserPreference.getInstance();
        // The switches come from the logged-in user's UserPreference; with notifications off,
        // nothing is posted.
        if (!preference.isShowNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps the existing one, so this can run for
            // every message.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(mContext, NotificationClickReceiver.class);
        intent.putExtra("message", message);
        // FLAG_UPDATE_CURRENT makes the pending intent carry the newest message; FLAG_IMMUTABLE is
        // added from API 23 on.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        // The request code is the hash of the conversation name, giving one pending intent per
        // conversation.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, getEmUsername(message).hashCode(), intent, flags);
        // The sender's name is read from the message attributes; when it is empty, the app name is
        // used as the title.
        String title = getFromUser(message).getName();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(TextUtils.isEmpty(title) ? mContext.getString(R.string.app_name) : title)
                .setContentText(preference.isShowNotificationDetail() ? getMessage(mContext, message) : "你收到了一条新消息")
                .setWhen(message.getMsgTime())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Sound and vibration are each requested only when switched on; with both off, the
        // defaults are 0.
        int defaults = (preference.isNotificationSound() ? Notification.DEFAULT_SOUND : 0)
                | (preference.isNotificationVibrate() ? Notification.DEFAULT_VIBRATE : 0);
        builder.setDefaults(defaults);
        // Uses the same id as the request code, so a new message in a conversation replaces that
        // conversation's earlier notification.
        manager.notify(getEmUsername(message).hashCode(), builder.build());
    }

    /**
     * The conversation a message belongs to: the group, or in a one-to-one chat the other user.
     */
    public static String getEmUsername(EMMessage message) {
        // Group and other non one-to-one chats use the target. In a one-to-one chat it is the peer
        // whichever way the message went: when A sends to B, A's copy gives getTo() = B and B's
        // copy gives getFrom() = A.
        if (message.getChatType() != EMMessage.ChatType.Chat || message.direct() == EMMessage.Direct.SEND) {
            return message.getTo();
        }
        return message.getFrom();
    }

    public static String getToChatUsername(EMMessage message) {
        return getEmUsername(message);
    }

    /**
     * One line telling what the message is: its text (with emoji drawn) or "[图片]" and the like.
     */
    public static CharSequence getMessage(Context context, EMMessage message) {
        // Types not listed here give an empty line.
        switch (message.getType()) {
            case TXT:
                return EmojiUtil.getSmiledText(context, ((EMTextMessageBody) message.getBody()).getMessage());
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case LOCATION:
                return "[位置]";
            case FILE:
                return "[文件]";
            default:
                return "";
        }
    }

    /**
     * The sender, from the message's "from*" attributes.
     */
    public static BaseUser getFromUser(EMMessage message) {
        // The id falls back to 0 when it is missing or not a number; the chat username comes from
        // the message sender, not from an attribute.
        User user = new User(parseId(message.getStringAttribute(AppConstants.EmKeys.KEY_FROM_ID, "0")));
        user.setName(message.getStringAttribute(AppConstants.EmKeys.KEY_FROM_NAME, ""));
        user.setNickname(message.getStringAttribute(AppConstants.EmKeys.KEY_FROM_NICKNAME, ""));
        user.setLogo(message.getStringAttribute(AppConstants.EmKeys.KEY_FROM_LOGO, ""));
        user.setGender(message.getStringAttribute(AppConstants.EmKeys.KEY_FROM_GENDER, ""));
        user.setEmUsername(message.getFrom());
        return user;
    }

    /**
     * The receiver, from the message's "to*" attributes.
     */
    public static BaseUser getToUser(EMMessage message) {
        // Built like getFromUser but from the "to" attributes, and without a nickname.
        User user = new User(parseId(message.getStringAttribute(AppConstants.EmKeys.KEY_TO_ID, "0")));
        user.setName(message.getStringAttribute(AppConstants.EmKeys.KEY_TO_NAME, ""));
        user.setLogo(message.getStringAttribute(AppConstants.EmKeys.KEY_TO_LOGO, ""));
        user.setGender(message.getStringAttribute(AppConstants.EmKeys.KEY_TO_GENDER, ""));
        user.setEmUsername(message.getTo());
        return user;
    }

    /**
     * getUser and getChatUser both give the sender, never the receiver.
     */
    public static BaseUser getUser(EMMessage message) {
        return getFromUser(message);
    }

    public static BaseUser getChatUser(EMMessage message) {
        return getFromUser(message);
    }

    /**
     * The message's "type" attribute as a number; a missing or non-numeric one counts as 0.
     */
    public static int getType(EMMessage message) {
        try {
            // "12" gives 12; "abc" or a value too large for an int gives 0.
            return Integer.valueOf(message.getStringAttribute("type", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The message's "content" attribute read as clazz; null when absent or unreadable.
     */
    public static Object getExtContent(EMMessage message, Class<?> clazz) {
        return JsonUtil.json2Bean(message.getStringAttribute(AppConstants.EmKeys.KEY_CONTENT, ""), clazz);
    }

    /**
     * The notice that stands where a recalled message was, e.g. "你撤回了一条消息". The caller puts
     * it into the conversation.
     */
    public static EMMessage insertRecallSysMsg(String from, String to, String who, EMMessage.ChatType chatType, Contacts contacts) {
        // Built as a received text that is already read and has a successful status, so it is not
        // counted as unread and shows no sending state. KEY_TYPE "-1" sets it apart from ordinary
        // messages.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(who + "撤回了一条消息"));
        message.setFrom(from);
        message.setTo(to);
        message.setChatType(chatType);
        message.setAttribute(AppConstants.EmKeys.KEY_TYPE, "-1");
        message.setUnread(false);
        message.setStatus(EMMessage.Status.SUCCESS);
        return message;
    }

    /**
     * A missing attribute arrives here as "0", and anything non-numeric also gives 0.
     */
    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
