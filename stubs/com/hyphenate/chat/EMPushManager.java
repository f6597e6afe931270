/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Offline push settings of the logged-in user. Pushes themselves come from the push services'
 * stand-ins; this only keeps what the app sets.
 */
public class EMPushManager {
    private final EMClient client;
    volatile String token;
    private volatile String nickname;
    private volatile boolean offlinePush;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    private void checkLogin() throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
    }

    public boolean updatePushNickname(String nickname) throws HyphenateException {
        checkLogin();
        this.nickname = nickname;
        return true;
    }

    public void enableOfflinePush() throws HyphenateException {
        checkLogin();
        offlinePush = true;
    }
}
