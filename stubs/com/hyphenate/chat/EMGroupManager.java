/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Groups, kept by the store: a group message reaches every member but its sender.
 */
public class EMGroupManager {
    private final EMClient client;
    private final ChatStore store;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client, ChatStore store) {
        this.client = client;
        this.store = store;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    /** Takes in the groups the chat service holds for the logged-in user (see EMGroupService). */
    public void loadAllGroups() {
        String user = client.getCurrentUser();
        if (user == null) {
            return;
        }
        synchronized (store) {
            for (EMGroup group : EMGroupService.groupsOf(user)) {
                store.groups.put(group.getGroupId(), group);
            }
            store.save();
        }
    }

    /**
     * The chat service changed a group (null: dissolved it). The logged-in user, when a member
     * before, hears of the group's end or of being removed from it.
     */
    void onServiceChange(String groupId, EMGroup group) {
        EMGroup old;
        synchronized (store) {
            old = store.groups.get(groupId);
            if (group == null) {
                store.groups.remove(groupId);
            } else {
                store.groups.put(groupId, group);
            }
            store.save();
        }
        String user = client.getCurrentUser();
        if (user == null || old == null || !old.getMembers().contains(user)) {
            return;
        }
        for (EMGroupChangeListener listener : listeners) {
            if (group == null) {
                listener.onGroupDestroyed(groupId, old.getGroupName());
            } else if (!group.getMembers().contains(user)) {
                listener.onUserRemoved(groupId, group.getGroupName());
            }
        }
    }

    /** The groups the logged-in user is a member of. */
    public List<EMGroup> getAllGroups() {
        String user = client.getCurrentUser();
        List<EMGroup> mine = new ArrayList<>();
        synchronized (store) {
            for (EMGroup group : store.groups.values()) {
                if (group.getMembers().contains(user)) {
                    mine.add(group);
                }
            }
        }
        return mine;
    }

    public EMGroup getGroup(String groupId) {
        synchronized (store) {
            return store.groups.get(groupId);
        }
    }

    private String user() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    private EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = store.groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
        }
        return group;
    }

    /** A new group owned by the logged-in user, with allMembers in it as well. */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason) throws HyphenateException {
        String user = user();
        EMGroup group = new EMGroup(UUID.randomUUID().toString(), groupName, desc, user);
        synchronized (store) {
            synchronized (group.members) {
                group.members.add(user);
                for (String member : allMembers == null ? new String[0] : allMembers) {
                    if (!group.members.contains(member)) {
                        group.members.add(member);
                    }
                }
            }
            store.groups.put(group.getGroupId(), group);
            store.save();
        }
        return group;
    }

    public void joinGroup(String groupId) throws HyphenateException {
        String user = user();
        synchronized (store) {
            EMGroup group = group(groupId);
            synchronized (group.members) {
                if (!group.members.contains(user)) {
                    group.members.add(user);
                }
            }
            store.save();
        }
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        String user = user();
        synchronized (store) {
            EMGroup group = group(groupId);
            synchronized (group.members) {
                if (!group.members.remove(user)) {
                    throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in group " + groupId);
                }
            }
            store.save();
        }
    }

    /** Only the owner may destroy a group; its members hear of it. */
    public void destroyGroup(String groupId) throws HyphenateException {
        String user = user();
        EMGroup group;
        synchronized (store) {
            group = group(groupId);
            if (!user.equals(group.getOwner())) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "not the owner of group " + groupId);
            }
            store.groups.remove(groupId);
            store.save();
        }
        for (EMGroupChangeListener listener : listeners) {
            listener.onGroupDestroyed(group.getGroupId(), group.getGroupName());
        }
    }
}
