/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat client. Here the chat service itself lives on this device: every user's mailbox and
 * the groups are kept in a store in the app's files folder (from init on; in memory only before).
 * Logging in needs only a user name and a password; login and logout finish on the caller's
 * thread.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final ChatStore store = new ChatStore();
    private final EMChatManager chatManager = new EMChatManager(this, store);
    private final EMGroupManager groupManager = new EMGroupManager(this, store);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Opens this app's store; with autoLogin (the default) the user logged in before stays so. */
    public void init(Context context, EMOptions options) {
        store.open(new File(context.getApplicationContext().getFilesDir(), "hyphenate"),
                options == null || options.getAutoLogin());
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void login(String username, String password, EMCallBack callback) {
        int error;
        synchronized (store) {
            if (username == null || username.trim().isEmpty()) {
                error = EMError.INVALID_USER_NAME;
            } else if (password == null || password.isEmpty()) {
                error = EMError.INVALID_PASSWORD;
            } else if (store.currentUser != null) {
                error = EMError.USER_ALREADY_LOGIN;
            } else {
                store.currentUser = username;
                store.save();
                error = EMError.EM_NO_ERROR;
            }
        }
        if (error != EMError.EM_NO_ERROR) {
            callback.onError(error, error == EMError.USER_ALREADY_LOGIN ? "user already logged in" : "invalid user name or password");
            return;
        }
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    /** @param unbindToken also drops the push token this device gave */
    public int logout(boolean unbindToken) {
        synchronized (store) {
            store.currentUser = null;
            store.save();
        }
        if (unbindToken) {
            pushManager.token = null;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(EMError.EM_NO_ERROR);
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getCurrentUser() {
        synchronized (store) {
            return store.currentUser;
        }
    }

    public boolean isLoggedInBefore() {
        return getCurrentUser() != null;
    }

    public boolean isConnected() {
        return getCurrentUser() != null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Hands the push service's token for this device to the chat service. */
    public void sendHMSPushTokenToServer(String token) {
        pushManager.token = token;
    }
}
