/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String description;
    private final String owner;
    final List<String> members = new ArrayList<>();

    EMGroup(String groupId, String groupName, String description, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    /** The members, the owner among them. */
    public List<String> getMembers() {
        synchronized (members) {
            return new ArrayList<>(members);
        }
    }

    public int getMemberCount() {
        synchronized (members) {
            return members.size();
        }
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", groupId).put("name", groupName).put("description", description)
                .put("owner", owner).put("members", new JSONArray(members));
    }

    static EMGroup fromJson(JSONObject json) throws JSONException {
        EMGroup group = new EMGroup(json.getString("id"), json.optString("name"), json.optString("description"),
                json.optString("owner"));
        JSONArray members = json.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            group.members.add(members.getString(i));
        }
        return group;
    }
}
