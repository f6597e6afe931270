/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A command: never stored in a conversation, handed to EMMessageListener.onCmdMessageReceived.
 */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("action", action);
    }
}
