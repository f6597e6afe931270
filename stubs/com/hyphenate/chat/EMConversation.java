/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's conversation with another user or a group. All its messages, oldest first, are
 * kept in the store ("the database"); a tail of them is loaded in memory: getAllMessages gives
 * that tail (the latest message when nothing is loaded), loadMoreMsgFromDB loads older pages.
 */
public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final ChatStore store;
    private final String id;
    private final EMConversationType type;
    final List<EMMessage> messages = new ArrayList<>();
    private final List<EMMessage> loaded = new ArrayList<>();
    /** False once deleted with its messages kept: it is then out of the list until asked for. */
    boolean listed = true;

    EMConversation(ChatStore store, String id, EMConversationType type) {
        this.store = store;
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public List<EMMessage> getAllMessages() {
        synchronized (store) {
            if (loaded.isEmpty() && !messages.isEmpty()) {
                loaded.add(messages.get(messages.size() - 1));
            }
            return new ArrayList<>(loaded);
        }
    }

    /** The latest stored message, or null when there is none. */
    public EMMessage getLastMessage() {
        synchronized (store) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getAllMsgCount() {
        synchronized (store) {
            return messages.size();
        }
    }

    public int getUnreadMsgCount() {
        synchronized (store) {
            int count = 0;
            for (EMMessage message : messages) {
                if (message.unread) {
                    count++;
                }
            }
            return count;
        }
    }

    public void markAllMessagesAsRead() {
        synchronized (store) {
            for (EMMessage message : messages) {
                message.unread = false;
            }
            store.save();
        }
    }

    public void markMessageAsRead(String msgId) {
        synchronized (store) {
            int index = indexOf(messages, msgId);
            if (index >= 0) {
                messages.get(index).unread = false;
                store.save();
            }
        }
    }

    /**
     * Loads up to pageSize messages older than startMsgId (the latest ones when it is empty or
     * unknown) in front of those in memory, and returns them oldest first.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        synchronized (store) {
            int end = startMsgId == null ? -1 : indexOf(messages, startMsgId);
            if (end < 0) {
                end = messages.size();
            }
            List<EMMessage> page = new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
            List<EMMessage> fresh = new ArrayList<>();
            for (EMMessage message : page) {
                if (indexOf(loaded, message.msgId) < 0) {
                    fresh.add(message);
                }
            }
            loaded.addAll(0, fresh);
            return page;
        }
    }

    /** Stores the message in time order, taking the place of one with the same id. */
    public boolean insertMessage(EMMessage message) {
        synchronized (store) {
            put(messages, message);
            put(loaded, message);
            listed = true;
            store.save();
            return true;
        }
    }

    public boolean updateMessage(EMMessage message) {
        synchronized (store) {
            int index = indexOf(messages, message.msgId);
            if (index < 0) {
                return false;
            }
            messages.set(index, message);
            int loadedIndex = indexOf(loaded, message.msgId);
            if (loadedIndex >= 0) {
                loaded.set(loadedIndex, message);
            }
            store.save();
            return true;
        }
    }

    public void removeMessage(String msgId) {
        synchronized (store) {
            int index = indexOf(messages, msgId);
            if (index >= 0) {
                messages.remove(index);
                int loadedIndex = indexOf(loaded, msgId);
                if (loadedIndex >= 0) {
                    loaded.remove(loadedIndex);
                }
                store.save();
            }
        }
    }

    /** Empties the memory only; the messages stay stored. */
    public void clear() {
        synchronized (store) {
            loaded.clear();
        }
    }

    public void clearAllMessages() {
        synchronized (store) {
            messages.clear();
            loaded.clear();
            store.save();
        }
    }

    EMMessage getMessage(String msgId) {
        synchronized (store) {
            int index = indexOf(messages, msgId);
            return index < 0 ? null : messages.get(index);
        }
    }

    private static void put(List<EMMessage> list, EMMessage message) {
        int old = indexOf(list, message.msgId);
        if (old >= 0) {
            list.remove(old);
        }
        int at = list.size();
        while (at > 0 && list.get(at - 1).msgTime > message.msgTime) {
            at--;
        }
        list.add(at, message);
    }

    private static int indexOf(List<EMMessage> list, String msgId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).msgId.equals(msgId)) {
                return i;
            }
        }
        return -1;
    }
}
