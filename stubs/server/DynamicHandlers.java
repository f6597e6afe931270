/*
 * Stand-in for the app's own server, dynamics part: the feed (newest first, paged by the last id
 * seen, with the hottest topic), a person's dynamics, topics and a topic's dynamics, publishing
 * (text, mentions, topics, pictures, a video, or a shared knowledge card), sharing a dynamic into
 * the feed, the detail with its comments, likes and shares, commenting and replying, deleting a
 * comment or a dynamic, and liking or unliking. A comment, reply or like by someone else is told
 * to the dynamic's author (and a reply to the comment's author) through the chat service, from its
 * "admin_dynamic" account (the Hyphenate stand-in's EMMessageService, in this JVM when the app runs
 * here), which the app lists as its dynamic messages. A published video's and its cover's stored
 * paths are kept as full addresses, which the app hands to its player and image views as they are.
 *
 * Tables: dynamics (id, uid, businessid, visiable 0 all contacts | 1 colleagues only, content with
 * "[@uid@]" mentions, alert [the mentioned users], topic ["#name#"], imgs [picture url], video
 * (JSON text), shared_dynamic_id, original (a knowledge card), type, createtime, timestamp in
 * seconds), dynamic_comments (id, dynamic_id, uid, comment, receiver_id, createtime, timestamp),
 * dynamic_acclaims (id, dynamic_id, uid, createtime, timestamp). Read: users, employees,
 * businesses, friends (uid, fid), dynamic_forbidden (uid, usr, type 1: uid doesn't want usr's
 * dynamics, type 2: uid keeps his dynamics from usr).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.hyphenate.chat.EMMessageService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.LongStream;

import server.StandInServer.Call;
import server.StandInServer.Fail;
import server.StandInServer.FilePart;

final class DynamicHandlers implements StandInServer.Part {

    /** The longest text a dynamic may have. */
    static final int MAX_CONTENT = 2000;

    @Override
    public void register(StandInServer server) {
        server.post("dynamic/get", this::feed);
        server.post("dynamic/profile", this::profile);
        server.post("dynamic/topic/summary", this::topics);
        server.post("dynamic/topic/list", this::topicDynamics);
        server.post("dynamic/publish", this::publish);
        server.post("dynamic/share", this::share);
        server.post("dynamic/detail", this::detail);
        server.post("dynamic/acclaim", this::acclaim);
        server.post("dynamic/comment/publish", this::comment);
        server.post("dynamic/comment/delete", this::deleteComment);
        server.post("dynamic/delete", this::deleteDynamic);
    }

    /** {id: the last id seen, 0 for the first page, size}: the viewer's feed and the hottest topic. */
    private Object feed(Call call) {
        long last = call.lng("id", 0);
        int size = (int) call.lng("size", 20);
        List<JsonObject> visible = visible(call, row -> last <= 0 || id(row) < last);
        JsonArray dynamics = new JsonArray();
        for (JsonObject row : visible.subList(0, Math.min(size, visible.size()))) {
            dynamics.add(render(call, row, false));
        }
        JsonObject out = new JsonObject();
        out.add("dynamic", dynamics);
        List<JsonObject> topics = topicList(call, "");
        out.add("topic", topics.isEmpty() ? JsonNull.INSTANCE : topics.get(0));
        return out;
    }

    /** {uid, page (0 first), size}: one person's dynamics the viewer may see. */
    private Object profile(Call call) {
        long uid = call.lng("uid", 0) == 0 ? call.uid() : call.lng("uid", 0);
        return renderPage(call, visible(call, row -> Store.eq(row, "uid", uid)));
    }

    /** {topic: text to look for, "" for all, page, size}: the topics, the most used first. */
    private Object topics(Call call) {
        String text = call.str("topic") == null ? "" : call.str("topic").replace("#", "").trim();
        List<JsonObject> topics = topicList(call, text);
        return Store.array(Store.page(topics, (int) call.lng("page", 0) + 1, (int) call.lng("size", 20)));
    }

    /** {topic: "#name#" or "name", page, size}: the topic's dynamics and the topic. */
    private Object topicDynamics(Call call) {
        String topic = topicName(call.need("topic"));
        JsonObject out = new JsonObject();
        out.add("dynamic", renderPage(call, visible(call, row -> hasTopic(row, topic))));
        List<JsonObject> found = topicList(call, topic.replace("#", ""));
        JsonObject summary = null;
        for (JsonObject item : found) {
            if (item.get("topic").getAsString().equals(topic)) summary = item;
        }
        out.add("topic", summary);
        return out;
    }

    /**
     * Multipart: visiable, content, alert and topic (JSON lists), "file" picture parts, video (JSON
     * text); or, for a knowledge card, type, id and original (JSON text).
     */
    private Object publish(Call call) {
        JsonObject user = call.user();
        Map<String, String> fields = new LinkedHashMap<>();
        JsonArray imgs = new JsonArray();
        for (FilePart part : call.parts()) {
            if (part.filename != null) {
                if (part.bytes.length > 0) imgs.add(call.server.fileUrl(call.save(part)));
            } else {
                fields.put(part.name, part.text());
            }
        }
        String content = fields.getOrDefault("content", "");
        String original = fields.get("original");
        String video = fields.get("video");
        boolean hasOriginal = original != null && !original.trim().isEmpty();
        boolean hasVideo = video != null && !video.trim().isEmpty();
        if (content.trim().isEmpty() && imgs.size() == 0 && !hasVideo && !hasOriginal) {
            throw new Fail("内容不能为空");
        }
        checkLength(content);
        JsonObject row = newDynamic(call, user, content, fields.get("visiable"),
                parseList(fields.get("alert")), parseList(fields.get("topic")));
        row.add("imgs", imgs);
        if (hasVideo) row.addProperty("video", fileUrls(call, video));
        if (hasOriginal) row.add("original", JsonParser.parseString(original));
        if (fields.containsKey("type")) row.addProperty("type", Integer.parseInt(fields.get("type").trim()));
        call.store.add("dynamics", row);
        call.msg("发布成功");
        return null;
    }

    /** {dynamicid, visiable, content, alert, topic}: shares a dynamic into the feed. */
    private Object share(Call call) {
        JsonObject user = call.user();
        long dynamicId = call.lng("dynamicid", 0);
        JsonObject shared = call.store.find("dynamics", dynamicId);
        if (shared == null) throw new Fail(2, "该动态已被删除");
        String content = call.str("content") == null ? "" : call.str("content");
        checkLength(content);
        JsonObject row = newDynamic(call, user, content, call.str("visiable"), call.array("alert"), call.array("topic"));
        row.add("imgs", new JsonArray());
        row.addProperty("shared_dynamic_id", dynamicId);
        call.store.add("dynamics", row);
        call.msg("分享成功");
        return null;
    }

    /** {id}: the dynamic with its comments, likes and shares. */
    private Object detail(Call call) {
        return render(call, seen(call, call.lng("id", 0)), true);
    }

    /** {dynamic_id}: likes the dynamic, or takes the like back; answers the count and the new state. */
    private Object acclaim(Call call) {
        long uid = call.uid();
        JsonObject dynamic = seen(call, call.lng("dynamic_id", 0));
        long dynamicId = id(dynamic);
        JsonObject like = call.store.first("dynamic_acclaims",
                row -> Store.eq(row, "dynamic_id", dynamicId) && Store.eq(row, "uid", uid));
        int type;
        if (like != null) {
            call.store.remove("dynamic_acclaims", id(like));
            type = 0;
            call.msg("已取消");
        } else {
            like = new JsonObject();
            like.addProperty("dynamic_id", dynamicId);
            like.addProperty("uid", uid);
            like.addProperty("createtime", now());
            like.addProperty("timestamp", System.currentTimeMillis() / 1000);
            call.store.add("dynamic_acclaims", like);
            type = 1;
            notice(call, dynamic, "点赞", "赞了你", dynamic.get("uid").getAsLong());
            call.msg("点赞成功");
        }
        JsonObject out = new JsonObject();
        out.addProperty("acclaim_num", call.store.whereEq("dynamic_acclaims", "dynamic_id", dynamicId).size());
        out.addProperty("type", type);
        return out;
    }

    /** {dynamic_id, comment, receiver_id}: a comment, or a reply to receiver_id; answers it. */
    private Object comment(Call call) {
        long uid = call.uid();
        JsonObject dynamic = seen(call, call.lng("dynamic_id", 0));
        String text = call.str("comment");
        if (text == null || text.trim().isEmpty()) throw new Fail("内容不能为空");
        checkLength(text);
        JsonObject row = new JsonObject();
        row.addProperty("dynamic_id", id(dynamic));
        row.addProperty("uid", uid);
        row.addProperty("comment", text);
        row.addProperty("receiver_id", call.lng("receiver_id", 0));
        row.addProperty("createtime", now());
        row.addProperty("timestamp", System.currentTimeMillis() / 1000);
        call.store.add("dynamic_comments", row);
        long receiver = call.lng("receiver_id", 0);
        notice(call, dynamic, receiver > 0 ? "回复" : "评论", text, dynamic.get("uid").getAsLong(), receiver);
        call.msg("评论成功");
        return renderComment(call, row);
    }

    /** {id}: the comment's author or the dynamic's author deletes a comment. */
    private Object deleteComment(Call call) {
        long uid = call.uid();
        JsonObject comment = call.store.find("dynamic_comments", call.lng("id", 0));
        if (comment == null) throw new Fail("评论不存在");
        JsonObject dynamic = call.store.find("dynamics", comment.get("dynamic_id").getAsLong());
        if (!Store.eq(comment, "uid", uid) && (dynamic == null || !Store.eq(dynamic, "uid", uid))) {
            throw new Fail("不能删除别人的评论");
        }
        call.store.remove("dynamic_comments", id(comment));
        call.msg("删除成功");
        return null;
    }

    /** {id}: the author deletes the dynamic, with its comments and likes. */
    private Object deleteDynamic(Call call) {
        long uid = call.uid();
        long dynamicId = call.lng("id", 0);
        JsonObject dynamic = call.store.find("dynamics", dynamicId);
        if (dynamic == null) throw new Fail(2, "该动态已被删除");
        if (!Store.eq(dynamic, "uid", uid)) throw new Fail("不能删除别人的动态");
        call.store.remove("dynamics", dynamicId);
        call.store.table("dynamic_comments").removeIf(row -> Store.eq(row, "dynamic_id", dynamicId));
        call.store.table("dynamic_acclaims").removeIf(row -> Store.eq(row, "dynamic_id", dynamicId));
        call.msg("删除成功");
        return null;
    }

    // ---- the rules of who sees what

    /** The dynamics the viewer may see that pass the test, the newest first. */
    private static List<JsonObject> visible(Call call, java.util.function.Predicate<JsonObject> test) {
        long viewer = call.uid();
        List<JsonObject> rows = call.store.where("dynamics", row -> test.test(row) && maySee(call, viewer, row));
        rows.sort(Comparator.comparingLong(DynamicHandlers::id).reversed());
        return rows;
    }

    /**
     * One's own dynamics; a colleague's of the business it was posted in; a friend's posted for all
     * contacts; unless either side keeps them apart.
     */
    static boolean maySee(Call call, long viewer, JsonObject dynamic) {
        long author = dynamic.get("uid").getAsLong();
        if (author == viewer) return true;
        if (forbidden(call, viewer, author, 1) || forbidden(call, author, viewer, 2)) return false;
        long business = dynamic.has("businessid") ? dynamic.get("businessid").getAsLong() : 0;
        boolean colleague = call.store.first("employees",
                row -> Store.eq(row, "uid", viewer) && Store.eq(row, "businessid", business)) != null;
        if (colleague) return true;
        boolean forAll = Store.eq(dynamic, "visiable", 0);
        return forAll && call.store.first("friends", row -> Store.eq(row, "uid", viewer) && Store.eq(row, "fid", author)
                || Store.eq(row, "uid", author) && Store.eq(row, "fid", viewer)) != null;
    }

    private static boolean forbidden(Call call, long uid, long usr, int type) {
        return call.store.first("dynamic_forbidden", row -> Store.eq(row, "uid", uid)
                && Store.eq(row, "usr", usr) && Store.eq(row, "type", type)) != null;
    }

    /** The dynamic of that id, when the viewer may see it; else the answer is status 2. */
    private static JsonObject seen(Call call, long id) {
        JsonObject dynamic = call.store.find("dynamics", id);
        if (dynamic == null || !maySee(call, call.uid(), dynamic)) throw new Fail(2, "该动态已被删除");
        return dynamic;
    }

    // ---- topics

    /** The topics of the visible dynamics whose name holds the text, the most used first. */
    private static List<JsonObject> topicList(Call call, String text) {
        Map<String, JsonObject> topics = new LinkedHashMap<>();
        for (JsonObject row : visible(call, row -> true)) {
            for (JsonElement e : row.has("topic") ? row.getAsJsonArray("topic") : new JsonArray()) {
                String name = e.getAsString();
                if (!name.replace("#", "").contains(text)) continue;
                JsonObject topic = topics.get(name);
                if (topic == null) {
                    topic = new JsonObject();
                    topic.addProperty("topic", name);
                    topic.addProperty("num", 0);
                    topic.addProperty("createtime", row.get("createtime").getAsString());
                    topic.add("img", JsonNull.INSTANCE);
                    topics.put(name, topic);
                }
                topic.addProperty("num", topic.get("num").getAsInt() + 1);
                JsonArray imgs = row.has("imgs") ? row.getAsJsonArray("imgs") : new JsonArray();
                if (topic.get("img").isJsonNull() && imgs.size() > 0) topic.add("img", imgs.get(0));
            }
        }
        List<JsonObject> list = new ArrayList<>(topics.values());
        list.sort(Comparator.comparingInt((JsonObject t) -> t.get("num").getAsInt()).reversed());
        return list;
    }

    private static boolean hasTopic(JsonObject row, String topic) {
        for (JsonElement e : row.has("topic") ? row.getAsJsonArray("topic") : new JsonArray()) {
            if (e.getAsString().equals(topic)) return true;
        }
        return false;
    }

    /** "name" and "#name#" both name the topic "#name#". */
    private static String topicName(String text) {
        String name = text.trim();
        return name.startsWith("#") && name.endsWith("#") && name.length() > 1 ? name : "#" + name.replace("#", "") + "#";
    }

    // ---- building rows and answers

    private static JsonObject newDynamic(Call call, JsonObject user, String content, String visiable,
                                         JsonArray alert, JsonArray topic) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", user.get("uid").getAsLong());
        row.addProperty("businessid", call.businessId());
        row.addProperty("visiable", visiable == null || visiable.trim().isEmpty() ? 1 : Integer.parseInt(visiable.trim()));
        row.addProperty("content", content);
        JsonArray users = new JsonArray();
        for (JsonElement uid : alert) users.add(author(call, uidOf(uid)));
        row.add("alert", users);
        row.add("topic", topic);
        row.addProperty("shared_dynamic_id", 0);
        row.addProperty("type", 0);
        row.addProperty("createtime", now());
        row.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return row;
    }

    /** The video's JSON with the stored paths of the video and its cover as full addresses. */
    private static String fileUrls(Call call, String video) {
        JsonObject json = JsonParser.parseString(video).getAsJsonObject();
        for (String key : new String[]{"videoUrl", "imgsUrl"}) {
            String url = json.has(key) ? json.get(key).getAsString() : "";
            if (url.startsWith("upload/")) json.addProperty(key, call.server.fileUrl(url));
        }
        return json.toString();
    }

    /**
     * Tells the receivers but the doer of a comment, reply or like (type "评论", "回复", "点赞"), from
     * "admin_dynamic", with what the app's dynamic messages read: type, comment, operator (the doer)
     * and dynamic (with its first picture as img).
     */
    private static void notice(Call call, JsonObject dynamic, String type, String text, long... receivers) {
        long uid = call.uid();
        JsonObject about = render(call, dynamic, false);
        JsonArray imgs = about.has("imgs") ? about.getAsJsonArray("imgs") : new JsonArray();
        if (imgs.size() > 0) {
            JsonObject img = new JsonObject();
            img.add("img", imgs.get(0));
            about.add("img", img);
        }
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("type", type);
        attributes.put("comment", text);
        attributes.put("operator", author(call, uid).toString());
        attributes.put("dynamic", about.toString());
        for (long receiver : LongStream.of(receivers).distinct().filter(r -> r != uid).toArray()) {
            JsonObject user = call.store.firstEq("users", "uid", receiver);
            if (user == null) continue;
            StandInServer.tellChat(() -> EMMessageService.sendText("admin_dynamic", user.get("hxuser").getAsString(), text, attributes));
        }
    }

    private static void checkLength(String content) {
        if (content.length() > MAX_CONTENT) throw new Fail("内容不能超过" + MAX_CONTENT + "字");
    }

    private JsonArray renderPage(Call call, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : Store.page(rows, (int) call.lng("page", 0) + 1, (int) call.lng("size", 20))) {
            out.add(render(call, row, false));
        }
        return out;
    }

    /** A dynamic as the app reads it; with its comment, like and share lists for the detail. */
    private static JsonObject render(Call call, JsonObject row, boolean lists) {
        long id = id(row);
        long viewer = call.uid();
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "uid", "content", "imgs", "video", "type", "createtime", "timestamp",
                "shared_dynamic_id", "customer_id", "log_type"}) {
            if (row.has(key)) out.add(key, row.get(key));
        }
        JsonObject author = author(call, row.get("uid").getAsLong());
        for (String key : new String[]{"nickname", "logo", "gender"}) {
            out.add(key, author.get(key));
        }
        JsonObject business = call.store.find("businesses", row.has("businessid") ? row.get("businessid").getAsLong() : 0);
        out.addProperty("business_name", business == null ? "" : business.get("short_name").getAsString());

        JsonArray alert = new JsonArray();
        for (JsonElement user : row.has("alert") ? row.getAsJsonArray("alert") : new JsonArray()) {
            alert.add(author(call, uidOf(user)));
        }
        out.add("alert", alert);

        List<JsonObject> comments = call.store.whereEq("dynamic_comments", "dynamic_id", id);
        List<JsonObject> likes = call.store.whereEq("dynamic_acclaims", "dynamic_id", id);
        List<JsonObject> shares = call.store.where("dynamics", r -> Store.eq(r, "shared_dynamic_id", id));
        out.addProperty("comment_num", comments.size());
        out.addProperty("acclaim_num", likes.size());
        out.addProperty("shared_num", shares.size());
        boolean liked = false;
        for (JsonObject like : likes) liked |= Store.eq(like, "uid", viewer);
        out.addProperty("acclaimed", liked ? 1 : 0);

        long sharedId = row.has("shared_dynamic_id") ? row.get("shared_dynamic_id").getAsLong() : 0;
        if (sharedId > 0) {
            JsonObject original = call.store.find("dynamics", sharedId);
            out.add("original", original == null ? JsonNull.INSTANCE : render(call, original, false));
        } else if (row.has("original")) {
            out.add("original", row.get("original"));
        }

        if (lists) {
            JsonArray commentArray = new JsonArray();
            for (JsonObject comment : comments) commentArray.add(renderComment(call, comment));
            out.add("comments", commentArray);
            JsonArray likeArray = new JsonArray();
            for (JsonObject like : likes) {
                JsonObject item = person(call, like.get("uid").getAsLong());
                item.addProperty("dynamic_id", id);
                item.add("timestamp", like.get("timestamp"));
                likeArray.add(item);
            }
            out.add("acclaims", likeArray);
            JsonArray shareArray = new JsonArray();
            for (JsonObject share : shares) {
                JsonObject item = person(call, share.get("uid").getAsLong());
                item.add("timestamp", share.get("timestamp"));
                shareArray.add(item);
            }
            out.add("shareds", shareArray);
        }
        return out;
    }

    private static JsonObject renderComment(Call call, JsonObject row) {
        JsonObject out = person(call, row.get("uid").getAsLong());
        for (String key : new String[]{"id", "dynamic_id", "comment", "createtime", "timestamp", "receiver_id"}) {
            if (row.has(key)) out.add(key, row.get(key));
        }
        long receiver = row.has("receiver_id") ? row.get("receiver_id").getAsLong() : 0;
        if (receiver > 0) {
            JsonObject user = author(call, receiver);
            out.add("receiver_nickname", user.get("nickname"));
            out.add("receiver_gender", user.get("gender"));
        }
        return out;
    }

    /** A user's public fields: uid, name, nickname, logo, gender. */
    private static JsonObject author(Call call, long uid) {
        JsonObject user = call.store.firstEq("users", "uid", uid);
        JsonObject out = new JsonObject();
        out.addProperty("uid", uid);
        for (String key : new String[]{"name", "nickname", "logo", "gender"}) {
            out.addProperty(key, user != null && user.has(key) ? user.get(key).getAsString() : "");
        }
        return out;
    }

    /** A user as the comment, like and share rows show him, with the business he works in. */
    private static JsonObject person(Call call, long uid) {
        JsonObject out = author(call, uid);
        out.remove("name");
        JsonObject employee = call.store.firstEq("employees", "uid", uid);
        JsonObject business = employee == null ? null : call.store.find("businesses", employee.get("businessid").getAsLong());
        out.addProperty("business_name", business == null ? "" : business.get("short_name").getAsString());
        return out;
    }

    private static JsonArray parseList(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonArray();
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A mentioned user as a uid or as a user object. */
    private static long uidOf(JsonElement user) {
        return user.isJsonObject() ? user.getAsJsonObject().get("uid").getAsLong() : user.getAsLong();
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
