/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the chat service holds, kept on this device: the logged-in user, the groups, and each
 * user's mailbox of conversations. It is all written to one JSON file in the app's files folder
 * after every change, and read back when the client is initialised. Every reader and writer
 * locks on this object.
 */
final class ChatStore {
    private File dir;
    String currentUser;
    /**
     * Each user who has used this device has a mailbox here, keyed by user name, with null kept
     * under the empty key. Sending writes straight into the receivers' mailboxes in this map,
     * unlike the SDK, where messages pass through the chat server.
     */
    final Map<String, Map<String, EMConversation>> mailboxes = new HashMap<>();
    final Map<String, EMGroup> groups = new LinkedHashMap<>();

    synchronized void open(File dir, boolean autoLogin) {
        this.dir = dir;
        currentUser = null;
        mailboxes.clear();
        groups.clear();
        File file = new File(dir, "store.json");
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            currentUser = autoLogin ? json.optString("currentUser", null) : null;
            JSONArray groupsJson = json.optJSONArray("groups");
            for (int i = 0; groupsJson != null && i < groupsJson.length(); i++) {
                EMGroup group = EMGroup.fromJson(groupsJson.getJSONObject(i));
                groups.put(group.getGroupId(), group);
            }
            JSONObject mailboxesJson = json.optJSONObject("mailboxes");
            if (mailboxesJson != null) {
                for (Iterator<String> owners = mailboxesJson.keys(); owners.hasNext(); ) {
                    String owner = owners.next();
                    JSONArray conversations = mailboxesJson.getJSONArray(owner);
                    for (int i = 0; i < conversations.length(); i++) {
                        JSONObject conversationJson = conversations.getJSONObject(i);
                        EMConversation conversation = conversation(owner, conversationJson.getString("id"),
                                EMConversation.EMConversationType.valueOf(conversationJson.getString("type")), true);
                        conversation.listed = conversationJson.optBoolean("listed", true);
                        JSONArray messages = conversationJson.getJSONArray("messages");
                        for (int j = 0; j < messages.length(); j++) {
                            conversation.messages.add(EMMessage.fromJson(messages.getJSONObject(j)));
                        }
                    }
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("chat store unreadable: " + file, e);
        }
    }

    synchronized Map<String, EMConversation> mailbox(String owner) {
        String key = owner == null ? "" : owner;
        Map<String, EMConversation> mailbox = mailboxes.get(key);
        if (mailbox == null) {
            mailbox = new LinkedHashMap<>();
            mailboxes.put(key, mailbox);
        }
        return mailbox;
    }

    synchronized EMConversation conversation(String owner, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> mailbox = mailbox(owner);
        EMConversation conversation = mailbox.get(id);
        if (conversation == null && create && id != null) {
            conversation = new EMConversation(this, id, type);
            mailbox.put(id, conversation);
        }
        if (conversation != null && !conversation.listed) {
            if (!create) {
                return null;
            }
            conversation.listed = true;
        }
        return conversation;
    }

    /** Where an attachment received by owner is downloaded to; null when the client has no folder. */
    synchronized String downloadPath(String owner, String fileName) {
        if (dir == null || fileName == null) {
            return null;
        }
        return new File(new File(dir, String.valueOf(owner)), fileName).getAbsolutePath();
    }

    synchronized void save() {
        if (dir == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("currentUser", currentUser);
            JSONArray groupsJson = new JSONArray();
            for (EMGroup group : groups.values()) {
                groupsJson.put(group.toJson());
            }
            json.put("groups", groupsJson);
            JSONObject mailboxesJson = new JSONObject();
            for (Map.Entry<String, Map<String, EMConversation>> mailbox : mailboxes.entrySet()) {
                JSONArray conversations = new JSONArray();
                for (EMConversation conversation : mailbox.getValue().values()) {
                    JSONArray messages = new JSONArray();
                    for (EMMessage message : conversation.messages) {
                        messages.put(message.toJson());
                    }
                    conversations.put(new JSONObject().put("id", conversation.conversationId())
                            .put("type", conversation.getType().name()).put("listed", conversation.listed)
                            .put("messages", messages));
                }
                mailboxesJson.put(mailbox.getKey(), conversations);
            }
            json.put("mailboxes", mailboxesJson);
            dir.mkdirs();
            File tmp = new File(dir, "store.json.tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(new File(dir, "store.json"))) {
                throw new IOException("cannot replace store.json");
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("chat store not written", e);
        }
    }
}
