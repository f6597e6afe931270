/*
 * Stand-in for the Hyphenate (easemob) chat service's own side of groups, which the app's server
 * drives through the service's REST API: the stand-in server (stubs/server) calls these when a
 * group is created, changed or dissolved through it. A client learns the groups its user is in
 * when it loads them (EMGroupManager.loadAllGroups) and, while it runs, each change as it happens.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EMGroupService {
    private static final Map<String, EMGroup> groups = new LinkedHashMap<>();

    private EMGroupService() {
    }

    /** Creates the group or replaces its name, description, owner and members (the owner is one). */
    public static void put(String groupId, String groupName, String description, String owner, List<String> members) {
        EMGroup group = new EMGroup(groupId, groupName, description, owner);
        group.members.add(owner);
        for (String member : members) {
            if (!group.members.contains(member)) {
                group.members.add(member);
            }
        }
        synchronized (groups) {
            groups.put(groupId, group);
        }
        EMClient.getInstance().groupManager().onServiceChange(groupId, group);
    }

    /** Dissolves the group. */
    public static void destroy(String groupId) {
        synchronized (groups) {
            groups.remove(groupId);
        }
        EMClient.getInstance().groupManager().onServiceChange(groupId, null);
    }

    /** The groups the user is a member of. */
    static List<EMGroup> groupsOf(String user) {
        List<EMGroup> found = new ArrayList<>();
        synchronized (groups) {
            for (EMGroup group : groups.values()) {
                if (group.getMembers().contains(user)) {
                    found.add(group);
                }
            }
        }
        return found;
    }
}
