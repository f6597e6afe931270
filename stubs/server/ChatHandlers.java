/*
 * Stand-in for the app's own server, chat part: call scripts (classes, the personal, business and
 * standard lists with the chat partner's name filled in, add, edit, delete, reorder), complaints
 * about a chat partner, the copy of each chat message the app sends to the server, the customer
 * service chat records, renewed file addresses, the project check before a notice opens, the
 * share secret of a dynamic, and whether a chat partner is a customer.
 *
 * Tables: call_script_classes (id, kind personal|business|standard, businessid for business, name,
 * sort), call_scripts (id, classid, uid for personal ones, title, content, sort), complaints,
 * im_messages (id, from, to, msg, ext, time), wechat_chats (the MessageBean fields, businessid),
 * share_secrets (dynamicid, uid, secret). Read: users, employees, user_groups (id, name), customers (id).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import server.StandInServer.Call;
import server.StandInServer.Fail;

final class ChatHandlers implements StandInServer.Part {

    /** What a script's content may hold in place of the chat partner's name. */
    static final String NAME_MARK = "{name}";

    @Override
    public void register(StandInServer server) {
        server.post("speak/class/get", this::scriptClasses);
        server.post("speak/personal/get/translate", call -> scripts(call, "personal"));
        server.post("speak/business/get/translate", call -> scripts(call, "business"));
        server.post("speak/standard/get/translate", this::standardScripts);
        server.post("speak/personal/add", this::addScript);
        server.post("speak/personal/update", this::updateScript);
        server.post("speak/personal/delete", this::deleteScript);
        server.post("speak/personal/resort", this::sortScripts);
        server.post("user/complain/add", this::complain);
        server.post("pub/im/send/message", this::keepMessage);
        server.post("pub/hx/file/oss", this::fileAddress);
        server.post("wechat/service/get/chat", this::serviceChat);
        server.post("wechat/service/add/chat", this::addServiceChat);
        server.post("crm/get/customer/is/cat", this::checkCustomer);
        server.post("dynamic/share/secret", this::shareSecret);
        server.post("msg/contract/type", this::contactType);
    }

    /**
     * A chat partner as the chat screen reads it: the public fields, and type 1 (a customer, who
     * gets service call scripts) when the user is no colleague in the viewer's business, else 0.
     */
    private Object contactType(Call call) {
        long business = call.businessId();
        long uid = call.lng("uid", 0);
        JsonObject user = call.store.firstEq("users", "uid", uid);
        if (user == null) throw new Fail("用户不存在");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"uid", "name", "nickname", "logo", "gender", "hxuser"}) {
            if (user.has(key)) out.add(key, user.get(key));
        }
        boolean colleague = call.store.first("employees",
                row -> Store.eq(row, "uid", uid) && Store.eq(row, "businessid", business)) != null;
        out.addProperty("type", colleague ? 0 : 1);
        return out;
    }

    /** The personal and standard classes, and the business classes of the user's business now. */
    private Object scriptClasses(Call call) {
        long business = call.businessId();
        JsonObject out = new JsonObject();
        for (String kind : new String[]{"personal", "business", "standard"}) {
            List<JsonObject> classes = call.store.where("call_script_classes", row -> Store.eq(row, "kind", kind)
                    && (!kind.equals("business") || Store.eq(row, "businessid", business)));
            classes.sort(Comparator.comparingLong(row -> row.has("sort") ? row.get("sort").getAsLong() : 0));
            JsonArray array = new JsonArray();
            for (JsonObject row : classes) {
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                item.add("name", row.get("name"));
                array.add(item);
            }
            out.add(kind, array);
        }
        return out;
    }

    /** The class's scripts, in their order: a personal class holds only the user's own scripts. */
    private List<JsonObject> classScripts(Call call, String kind, long classId) {
        JsonObject scriptClass = call.store.find("call_script_classes", classId);
        if (scriptClass == null || !Store.eq(scriptClass, "kind", kind)) throw new Fail("话术分类不存在");
        if (kind.equals("business") && !Store.eq(scriptClass, "businessid", call.businessId())) {
            throw new Fail("话术分类不存在");
        }
        long uid = call.uid();
        List<JsonObject> scripts = call.store.where("call_scripts", row -> Store.eq(row, "classid", classId)
                && (!kind.equals("personal") || Store.eq(row, "uid", uid)));
        scripts.sort(Comparator.comparingLong(row -> row.get("sort").getAsLong()));
        return scripts;
    }

    /** The page (0 is the first) of the scripts, their content addressed to the chat partner. */
    private JsonArray page(Call call, List<JsonObject> scripts) {
        int page = (int) call.lng("page", 0);
        int size = (int) call.lng("size", 20);
        String name = partnerName(call);
        JsonArray array = new JsonArray();
        for (JsonObject row : Store.page(scripts, page + 1, size)) {
            JsonObject item = new JsonObject();
            item.add("id", row.get("id"));
            item.add("title", row.get("title"));
            item.addProperty("content", row.get("content").getAsString().replace(NAME_MARK, name));
            item.add("sort", row.get("sort"));
            array.add(item);
        }
        return array;
    }

    /** The name of the user (uid) or group (groupid) being chatted with; "" when neither is known. */
    private static String partnerName(Call call) {
        String uid = call.str("uid");
        String groupId = call.str("groupid");
        JsonObject row = null;
        if (uid != null && !uid.isEmpty()) {
            row = call.store.firstEq("users", "uid", uid);
            JsonObject employee = call.store.first("employees",
                    e -> Store.eq(e, "uid", uid) && Store.eq(e, "businessid", call.businessId()));
            if (employee != null) row = employee;
        } else if (groupId != null && !groupId.isEmpty()) {
            row = call.store.firstEq("user_groups", "id", groupId);
        }
        if (row == null) return "";
        for (String key : new String[]{"name", "nickname"}) {
            if (row.has(key) && !row.get(key).getAsString().isEmpty()) return row.get(key).getAsString();
        }
        return "";
    }

    private Object scripts(Call call, String kind) {
        return page(call, classScripts(call, kind, call.lng("type", 0)));
    }

    private Object standardScripts(Call call) {
        List<JsonObject> scripts = classScripts(call, "standard", call.lng("type", 0));
        JsonObject out = new JsonObject();
        out.addProperty("count", scripts.size());
        out.add("data", page(call, scripts));
        return out;
    }

    /** A personal script at the end of its class. */
    private Object addScript(Call call) {
        long uid = call.uid();
        long classId = call.lng("type", 0);
        JsonObject scriptClass = call.store.find("call_script_classes", classId);
        if (scriptClass == null || !Store.eq(scriptClass, "kind", "personal")) throw new Fail("话术分类不存在");
        String title = call.str("title");
        String content = call.str("content");
        if (title == null || title.trim().isEmpty()) throw new Fail("请输入话术标题");
        if (content == null || content.trim().isEmpty()) throw new Fail("请输入话术内容");
        long sort = 0;
        for (JsonObject row : call.store.where("call_scripts",
                row -> Store.eq(row, "classid", classId) && Store.eq(row, "uid", uid))) {
            sort = Math.max(sort, row.get("sort").getAsLong());
        }
        JsonObject script = new JsonObject();
        script.addProperty("classid", classId);
        script.addProperty("uid", uid);
        script.addProperty("title", title);
        script.addProperty("content", content);
        script.addProperty("sort", sort + 1);
        call.store.add("call_scripts", script);
        call.msg("添加成功");
        JsonObject out = script.deepCopy();
        out.remove("uid");
        out.remove("classid");
        return out;
    }

    private JsonObject ownScript(Call call, long id) {
        JsonObject script = call.store.find("call_scripts", id);
        if (script == null || !Store.eq(script, "uid", call.uid())) throw new Fail("话术不存在");
        return script;
    }

    private Object updateScript(Call call) {
        JsonObject script = ownScript(call, call.lng("id", 0));
        String title = call.str("title");
        String content = call.str("content");
        if (title == null || title.trim().isEmpty()) throw new Fail("请输入话术标题");
        if (content == null || content.trim().isEmpty()) throw new Fail("请输入话术内容");
        script.addProperty("title", title);
        script.addProperty("content", content);
        call.msg("修改成功");
        return null;
    }

    private Object deleteScript(Call call) {
        JsonObject script = ownScript(call, call.lng("id", 0));
        call.store.remove("call_scripts", script.get("id").getAsLong());
        call.msg("删除成功");
        return null;
    }

    /** Takes the sort of each item given: the user's own scripts of that class only. */
    private Object sortScripts(Call call) {
        long classId = call.lng("type", 0);
        for (JsonElement element : call.array("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject script = ownScript(call, item.get("id").getAsLong());
            if (!Store.eq(script, "classid", classId)) throw new Fail("话术不属于该分类");
            script.addProperty("sort", item.get("sort").getAsLong());
        }
        return null;
    }

    /** A complaint by the logged-in user about another user. */
    private Object complain(Call call) {
        long uid = call.uid();
        if (call.lng("complain_user_id", 0) != uid) throw new Fail("举报人不是当前用户");
        long about = call.lng("complained_user_id", 0);
        if (call.store.firstEq("users", "uid", about) == null) throw new Fail("被举报的用户不存在");
        String comment = call.str("comment");
        if (comment == null || comment.trim().isEmpty()) throw new Fail("请输入举报内容");
        JsonObject row = new JsonObject();
        row.addProperty("complain_user_id", uid);
        row.addProperty("complained_user_id", about);
        row.addProperty("comment", comment);
        row.addProperty("imgs", call.str("imgs"));
        row.addProperty("time", System.currentTimeMillis());
        call.store.add("complaints", row);
        call.msg("举报成功");
        return null;
    }

    /** Keeps the server's copy of a chat message; answers its id. */
    private Object keepMessage(Call call) {
        call.uid();
        String id = call.need("id");
        JsonObject row = new JsonObject();
        row.addProperty("msgid", id);
        row.addProperty("from", call.need("from"));
        row.addProperty("to", call.need("to"));
        row.add("msg", call.json().get("msg"));
        row.add("ext", call.json().get("ext"));
        row.addProperty("time", System.currentTimeMillis());
        call.store.table("im_messages").removeIf(old -> Store.eq(old, "msgid", id));
        call.store.add("im_messages", row);
        return id;
    }

    /** The address the server keeps for a chat file: known only for a file of a message it has a copy of. */
    private Object fileAddress(Call call) {
        call.uid();
        String path = call.need("hx_path");
        JsonObject message = call.store.first("im_messages", row -> row.has("ext") && row.get("ext").isJsonObject()
                && Store.eq(row.get("ext").getAsJsonObject(), "url", path));
        if (message == null) throw new Fail("文件已过期");
        JsonObject out = new JsonObject();
        out.addProperty("origin", path);
        out.addProperty("oss_path", message.get("ext").getAsJsonObject().get("url").getAsString());
        return out;
    }

    /** The customer service chat records of a WeChat user (unionid) in the business, oldest first. */
    private Object serviceChat(Call call) {
        call.uid();
        String unionId = call.need("unionid");
        long business = call.lng("businessid", call.businessId());
        List<JsonObject> rows = call.store.where("wechat_chats",
                row -> Store.eq(row, "unionid", unionId) && Store.eq(row, "businessid", business));
        rows.sort(Comparator.comparingLong(row -> row.get("timestamp").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = row.deepCopy();
            item.remove("businessid");
            out.add(item);
        }
        return out;
    }

    private Object addServiceChat(Call call) {
        call.uid();
        JsonObject row = new JsonObject();
        row.addProperty("unionid", call.need("unionid"));
        row.addProperty("businessid", call.lng("businessid", call.businessId()));
        row.addProperty("from_hx_id", call.str("from_hx_id"));
        row.addProperty("to_hx_id", call.str("to_hx_id"));
        JsonElement msg = call.json().get("msg");
        row.addProperty("msg", msg == null || msg.isJsonNull() ? "" : msg.isJsonPrimitive() ? msg.getAsString() : msg.toString());
        row.addProperty("type", call.lng("type", 1));
        row.addProperty("user_id", call.lng("user_id", 0));
        row.addProperty("come_from", call.lng("come_from", 1));
        row.addProperty("timestamp", System.currentTimeMillis() / 1000);
        call.store.add("wechat_chats", row);
        return null;
    }

    /** A notice about a customer opens only while the customer is there and in the user's business. */
    private Object checkCustomer(Call call) {
        long business = call.businessId();
        JsonObject customer = call.store.find("customers", call.lng("customer_id", 0));
        if (customer == null) throw new Fail("该客户不存在或已被删除");
        if (customer.has("businessid") && !Store.eq(customer, "businessid", business)) {
            throw new Fail("该客户不属于当前公司");
        }
        return null;
    }

    /** A secret for sharing a dynamic outside the app, one per user and dynamic. */
    private Object shareSecret(Call call) {
        long uid = call.uid();
        long dynamicId = call.lng("dynamicid", 0);
        if (dynamicId <= 0) throw new Fail("缺少参数dynamicid");
        JsonObject row = call.store.first("share_secrets",
                r -> Store.eq(r, "dynamicid", dynamicId) && Store.eq(r, "uid", uid));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("dynamicid", dynamicId);
            row.addProperty("uid", uid);
            row.addProperty("secret", UUID.randomUUID().toString().replace("-", ""));
            call.store.add("share_secrets", row);
        }
        JsonObject out = new JsonObject();
        out.add("secret", row.get("secret"));
        return out;
    }
}
