/*
 * Stand-in for the app's own server, contacts part: the contacts tab (the business's departments
 * and employees, the user's own departments, contact classes and friends, groups, customer stages),
 * searching contacts, finding a user to add, adding and deleting friends and classes, checking a
 * hidden phone number, and groups: create, detail, rename, members (add, remove, remark, quit),
 * owner change and dissolving. Each group change is handed to the chat service (the Hyphenate
 * stand-in's EMGroupService, in this JVM when the app runs here), so group messages reach the
 * members the server knows.
 *
 * Tables written: contact_classes (id, uid, name), friends (id, uid, fid, classid), user_groups (id,
 * name, desc, logo, hxgroupid, type, owner, businessid, max_users, members: [{uid, nickname}]).
 * Read: users, employees, departments (id, businessid, depname, pid, orderid), businesses,
 * customers (id, businessid, uid: the salesperson, customer_name, customer_phone, stage),
 * name_pinyin (name, pinyin: the upper-case pinyin the lists sort and index by), phone_privacy (uid:
 * whose phone others see only after checking it).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.hyphenate.chat.EMGroupService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.Call;
import server.StandInServer.Fail;

final class ContactsHandlers implements StandInServer.Part {

    /** A group's chat id is this plus its id. */
    private static final long CHAT_GROUP_IDS = 900000;

    @Override
    public void register(StandInServer server) {
        server.post("msg/contractschema", call -> schema(call, false));
        server.post("msg/contractschema/structure", call -> schema(call, true));
        server.post("msg/employee", this::employees);
        server.post("msg/contracts", this::friends);
        server.post("msg/contract/class/add", this::addClass);
        server.post("msg/contract/class/update", this::renameClass);
        server.post("msg/contract/class/delete", this::deleteClass);
        server.post("msg/contract/detail/query", this::findUser);
        server.post("msg/contract/detail/add", this::addFriend);
        server.post("msg/contract/detail/delete", this::deleteFriend);
        server.post("msg/contract/query", this::search);
        server.post("msg/contract/search", this::search);
        server.post("msg/contract/auth", this::checkPhone);
        server.post("msg/contract/customers", this::customers);
        server.post("msg/my/customers", this::customers);
        server.post("msg/group/create", this::createGroup);
        server.post("msg/group/detail", this::groupDetail);
        server.post("msg/group/update", this::renameGroup);
        server.post("msg/group/addmembers", this::addMembers);
        server.post("msg/group/delmember", this::removeMember);
        server.post("msg/group/modmember", this::remark);
        server.post("msg/group/changeowner", this::changeOwner);
        server.post("msg/group/delete", this::dissolve);
        for (JsonObject group : server.store.table("user_groups")) {
            tellChatService(server.store, group);
        }
    }

    /*---------------------------------  contacts tab  ---------------------------------*/

    /**
     * The business's departments, the user's own departments in it, the user's classes, groups and
     * customer stages. The business is the one asked for when the user works there, else the
     * current one; with none the department lists are null. The departments start with the
     * business itself as their root (id 0, which the top departments name as pid; pid -1), then the
     * top departments, or with structure every department (the contacts tab's tree).
     */
    private Object schema(Call call, boolean structure) {
        long uid = call.uid();
        long business = call.lng("businessid", 0);
        if (employee(call, uid, business) == null) business = call.businessId();
        JsonObject out = new JsonObject();
        JsonObject employee = employee(call, uid, business);
        if (employee != null) {
            JsonArray depts = new JsonArray();
            JsonObject root = new JsonObject();
            root.addProperty("id", 0);
            root.add("depname", call.store.find("businesses", business).get("name"));
            root.addProperty("pid", -1);
            root.addProperty("businessId", business);
            depts.add(root);
            for (JsonObject dept : call.store.whereEq("departments", "businessid", business)) {
                if (structure || dept.get("pid").getAsLong() == 0) depts.add(departmentJson(call, dept));
            }
            JsonArray mine = new JsonArray();
            final long current = business;
            for (JsonObject row : call.store.where("employees",
                    e -> Store.eq(e, "uid", uid) && Store.eq(e, "businessid", current))) {
                JsonObject dept = call.store.find("departments", row.get("depid").getAsLong());
                if (dept != null) mine.add(departmentJson(call, dept));
            }
            out.add("depts", depts);
            out.add("mydep", mine);
        } else {
            out.add("depts", null);
            out.add("mydep", null);
        }
        JsonArray classes = new JsonArray();
        for (JsonObject row : call.store.whereEq("contact_classes", "uid", uid)) {
            classes.add(classJson(call, row, false));
        }
        out.add("contact", classes);
        JsonArray groups = new JsonArray();
        for (JsonObject group : call.store.table("user_groups")) {
            if (member(group, uid) != null) groups.add(userGroupJson(group));
        }
        out.add("group", groups);
        out.add("customers", stages(call, uid, business));
        return out;
    }

    /** Employees of the business, or of a department and the departments under it (depid > 0). */
    private Object employees(Call call) {
        long viewer = call.uid();
        long business = call.lng("businessid", 0);
        long depid = call.lng("depid", 0);
        if (employee(call, viewer, business) == null) throw new Fail("您不是该企业的员工");
        List<Long> departments = new ArrayList<>();
        if (depid > 0) collectDepartments(call, depid, departments);
        JsonArray out = new JsonArray();
        for (JsonObject row : call.store.whereEq("employees", "businessid", business)) {
            if (depid > 0 && !departments.contains(row.get("depid").getAsLong())) continue;
            out.add(employeeJson(call, row, viewer));
        }
        return out;
    }

    /** The user's classes, each with its friends. */
    private Object friends(Call call) {
        long uid = call.uid();
        JsonArray out = new JsonArray();
        for (JsonObject row : call.store.whereEq("contact_classes", "uid", uid)) {
            out.add(classJson(call, row, true));
        }
        return out;
    }

    private Object addClass(Call call) {
        long uid = call.uid();
        String name = className(call, call.str("name"), 0);
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("name", name);
        call.store.add("contact_classes", row);
        return classJson(call, row, true);
    }

    private Object renameClass(Call call) {
        JsonObject row = ownClass(call, call.lng("id", 0));
        row.addProperty("name", className(call, call.str("name"), row.get("id").getAsLong()));
        return null;
    }

    /** Only an empty class may go. */
    private Object deleteClass(Call call) {
        JsonObject row = ownClass(call, call.lng("id", 0));
        if (!call.store.whereEq("friends", "classid", row.get("id").getAsLong()).isEmpty()) {
            throw new Fail("请先删除该分组下的联系人");
        }
        call.store.remove("contact_classes", row.get("id").getAsLong());
        call.msg("删除成功");
        return null;
    }

    /*---------------------------------  friends  ---------------------------------*/

    /** Users (but the caller) whose phone, name or nickname is the text; none found answers no data. */
    private Object findUser(Call call) {
        long viewer = call.uid();
        String text = call.str("argument");
        text = text == null ? "" : text.trim();
        JsonArray out = new JsonArray();
        if (!text.isEmpty()) {
            for (JsonObject user : call.store.table("users")) {
                if (user.get("uid").getAsLong() == viewer) continue;
                if (text.equals(string(user, "phone")) || text.equals(string(user, "name"))
                        || text.equals(string(user, "nickname"))) {
                    out.add(userJson(call, user, viewer));
                }
            }
        }
        return out.size() == 0 ? null : out;
    }

    /** Puts the user among the caller's contacts, in the class; answers the class with that friend. */
    private Object addFriend(Call call) {
        long viewer = call.uid();
        long fid = call.lng("uid", 0);
        JsonObject user = call.store.firstEq("users", "uid", fid);
        if (user == null) throw new Fail("用户不存在");
        if (fid == viewer) throw new Fail("不能添加自己为联系人");
        if (user.has("activated") && user.get("activated").getAsInt() == 0) throw new Fail("当前用户未激活");
        if (friend(call, viewer, fid) != null) throw new Fail("已是联系人");
        JsonObject cls = ownClass(call, call.lng("classid", 0));
        JsonObject row = new JsonObject();
        row.addProperty("uid", viewer);
        row.addProperty("fid", fid);
        row.addProperty("classid", cls.get("id").getAsLong());
        call.store.add("friends", row);
        JsonObject out = classJson(call, cls, false);
        JsonArray contacts = new JsonArray();
        contacts.add(friendJson(call, row));
        out.add("contacts", contacts);
        call.msg("添加成功");
        return out;
    }

    private Object deleteFriend(Call call) {
        long viewer = call.uid();
        JsonObject row = friend(call, viewer, call.lng("uid", 0));
        if (row == null) throw new Fail("该用户不是您的联系人");
        call.store.remove("friends", row.get("id").getAsLong());
        call.msg("删除成功");
        return null;
    }

    /**
     * Colleagues in the current business, the caller's customers and friends whose name, phone or
     * pinyin holds the text.
     */
    private Object search(Call call) {
        long viewer = call.uid();
        long business = call.businessId();
        String text = call.str("arg");
        text = text == null ? "" : text.trim().toUpperCase();
        JsonArray employees = new JsonArray();
        JsonArray customers = new JsonArray();
        JsonArray contacts = new JsonArray();
        if (!text.isEmpty()) {
            for (JsonObject row : call.store.whereEq("employees", "businessid", business)) {
                JsonObject json = employeeJson(call, row, viewer);
                if (matches(json, text, "name", "phone", "pinyin")) employees.add(json);
            }
            for (JsonObject row : customerRows(call, viewer, business)) {
                JsonObject json = customerJson(call, row);
                if (matches(json, text, "customer_name", "customer_phone", "pinyin")) customers.add(json);
            }
            for (JsonObject row : call.store.whereEq("friends", "uid", viewer)) {
                JsonObject json = friendJson(call, row);
                if (matches(json, text, "name", "nickname", "phone", "pinyin")) contacts.add(json);
            }
        }
        JsonObject out = new JsonObject();
        out.add("employee", employees);
        out.add("customers", customers);
        out.add("contacts", contacts);
        return out;
    }

    /** Right when the number is the phone of a colleague or friend of the caller. */
    private Object checkPhone(Call call) {
        long viewer = call.uid();
        String phone = call.need("phone").trim();
        JsonObject user = call.store.firstEq("users", "phone", phone);
        boolean known = user != null && (friend(call, viewer, user.get("uid").getAsLong()) != null
                || colleagues(call, viewer, user.get("uid").getAsLong()));
        if (!known) throw new Fail("号码不正确");
        call.msg("验证成功");
        return null;
    }

    /** The caller's customers in the current business at the stage. */
    private Object customers(Call call) {
        long viewer = call.uid();
        String stage = call.str("stage");
        JsonArray out = new JsonArray();
        for (JsonObject row : customerRows(call, viewer, call.businessId())) {
            if (stage == null || stage.equals(string(row, "stage"))) out.add(customerJson(call, row));
        }
        return out;
    }

    /*---------------------------------  groups  ---------------------------------*/

    /** A group of the caller and the users; with no name, named after its first members. */
    private Object createGroup(Call call) {
        long owner = call.uid();
        List<Long> uids = new ArrayList<>();
        uids.add(owner);
        for (JsonElement e : call.array("users")) {
            long uid = e.getAsLong();
            if (call.store.firstEq("users", "uid", uid) == null) throw new Fail("用户不存在");
            if (!uids.contains(uid)) uids.add(uid);
        }
        if (uids.size() < 2) throw new Fail("请选择群成员");
        String name = call.str("gname");
        if (name == null || name.trim().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < uids.size() && i < 3; i++) {
                if (i > 0) sb.append("、");
                sb.append(displayName(call.store.firstEq("users", "uid", uids.get(i))));
            }
            name = sb.toString();
        }
        JsonObject group = newGroup(call.store, name.trim(), call.str("desc") == null ? "" : call.str("desc"), 0,
                owner, call.businessId(), uids);
        JsonObject out = new JsonObject();
        out.add("groupid", group.get("id"));
        out.add("groupname", group.get("name"));
        out.add("desc", group.get("desc"));
        out.add("logo", group.get("logo"));
        out.add("hxgroupid", group.get("hxgroupid"));
        out.add("type", group.get("type"));
        out.add("users", call.array("users"));
        call.msg("创建成功");
        return out;
    }

    /** The group's info and members, for a member. */
    private Object groupDetail(Call call) {
        long viewer = call.uid();
        JsonObject group = memberGroup(call, viewer);
        JsonArray members = new JsonArray();
        for (JsonElement e : group.getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject();
            JsonObject user = call.store.firstEq("users", "uid", member.get("uid").getAsLong());
            if (user == null) continue;
            JsonObject json = userJson(call, user, viewer);
            json.addProperty("nickname", string(member, "nickname"));
            members.add(json);
        }
        JsonObject business = call.store.find("businesses", group.has("businessid") ? group.get("businessid").getAsLong() : 0);
        JsonObject out = new JsonObject();
        out.add("groupid", group.get("id"));
        out.add("groupname", group.get("name"));
        out.add("desc", group.get("desc"));
        out.add("logo", group.get("logo"));
        out.add("hxgroupid", group.get("hxgroupid"));
        out.add("type", group.get("type"));
        out.add("groupinfo", userGroupJson(group));
        out.add("members", members);
        out.add("lord_id", group.get("owner"));
        out.addProperty("business_name", business == null ? "" : string(business, "name"));
        return out;
    }

    private Object renameGroup(Call call) {
        JsonObject group = ownedGroup(call);
        String name = call.str("gname");
        if (name == null || name.trim().isEmpty()) throw new Fail("群名称不能为空");
        group.addProperty("name", name.trim());
        if (call.str("desc") != null) group.addProperty("desc", call.str("desc"));
        tellChatService(call.store, group);
        call.msg("修改成功");
        return null;
    }

    /** Any member may bring users into a general group (type 0), only the owner into others. */
    private Object addMembers(Call call) {
        long viewer = call.uid();
        JsonObject group = memberGroup(call, viewer);
        if (group.get("type").getAsInt() != 0 && group.get("owner").getAsLong() != viewer) {
            throw new Fail("只有群主可以添加成员");
        }
        JsonArray members = group.getAsJsonArray("members");
        int added = 0;
        for (JsonElement e : call.array("users")) {
            long uid = e.getAsLong();
            if (call.store.firstEq("users", "uid", uid) == null) throw new Fail("用户不存在");
            if (member(group, uid) == null) {
                members.add(memberRow(uid));
                added++;
            }
        }
        if (added == 0) throw new Fail("请选择新的群成员");
        tellChatService(call.store, group);
        call.msg("添加成功");
        return null;
    }

    /** A member leaves (uid is the caller), or the owner removes one; the owner can't leave. */
    private Object removeMember(Call call) {
        long viewer = call.uid();
        JsonObject group = memberGroup(call, viewer);
        long uid = call.lng("uid", 0);
        long owner = group.get("owner").getAsLong();
        int type = group.get("type").getAsInt();
        if (uid == viewer) {
            if (uid == owner) throw new Fail("群主不能退出，请先转让群主或解散该群");
            if (type == 2 || type == 3) throw new Fail("该群不能退出");
        } else if (viewer != owner) {
            throw new Fail("只有群主可以移除成员");
        }
        JsonObject member = member(group, uid);
        if (member == null) throw new Fail("该用户不在群中");
        group.getAsJsonArray("members").remove(member);
        tellChatService(call.store, group);
        call.msg(uid == viewer ? "退出成功" : "移除成功");
        return null;
    }

    /** The caller's remark in the group (uid 0), or, by the owner, another member's. */
    private Object remark(Call call) {
        long viewer = call.uid();
        JsonObject group = memberGroup(call, viewer);
        long uid = call.lng("uid", 0);
        if (uid == 0) uid = viewer;
        if (uid != viewer && group.get("owner").getAsLong() != viewer) throw new Fail("只有群主可以修改他人的群备注");
        JsonObject member = member(group, uid);
        if (member == null) throw new Fail("该用户不在群中");
        String nickname = call.str("nickname");
        member.addProperty("nickname", nickname == null ? "" : nickname.trim());
        call.msg("修改成功");
        return null;
    }

    private Object changeOwner(Call call) {
        JsonObject group = ownedGroup(call);
        long uid = call.lng("newowner", 0);
        if (member(group, uid) == null) throw new Fail("该用户不在群中");
        group.addProperty("owner", uid);
        tellChatService(call.store, group);
        return null;
    }

    private Object dissolve(Call call) {
        JsonObject group = ownedGroup(call);
        int type = group.get("type").getAsInt();
        if (type == 2 || type == 3) throw new Fail("该群不能解散");
        call.store.remove("user_groups", group.get("id").getAsLong());
        StandInServer.tellChat(() -> EMGroupService.destroy(group.get("hxgroupid").getAsString()));
        call.msg("解散成功");
        return null;
    }

    /*---------------------------------  rows  ---------------------------------*/

    private static JsonObject memberGroup(Call call, long viewer) {
        JsonObject group = call.store.find("user_groups", call.lng("groupid", 0));
        if (group == null) throw new Fail("该群不存在");
        if (member(group, viewer) == null) throw new Fail("您不在该群中");
        return group;
    }

    private static JsonObject ownedGroup(Call call) {
        long viewer = call.uid();
        JsonObject group = memberGroup(call, viewer);
        if (group.get("owner").getAsLong() != viewer) throw new Fail("只有群主可以操作");
        return group;
    }

    private static JsonObject member(JsonObject group, long uid) {
        for (JsonElement e : group.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("uid").getAsLong() == uid) return e.getAsJsonObject();
        }
        return null;
    }

    /** A stored group of the members (the owner among them), handed to the chat service. */
    static JsonObject newGroup(Store store, String name, String desc, int type, long owner, long business,
                               Collection<Long> uids) {
        JsonObject group = new JsonObject();
        long id = store.newId();
        group.addProperty("id", id);
        group.addProperty("name", name);
        group.addProperty("desc", desc);
        group.addProperty("logo", "");
        group.addProperty("hxgroupid", String.valueOf(CHAT_GROUP_IDS + id));
        group.addProperty("type", type);
        group.addProperty("owner", owner);
        group.addProperty("businessid", business);
        group.addProperty("max_users", 200);
        JsonArray members = new JsonArray();
        for (long uid : uids) members.add(memberRow(uid));
        group.add("members", members);
        store.add("user_groups", group);
        tellChatService(store, group);
        return group;
    }

    private static JsonObject memberRow(long uid) {
        JsonObject member = new JsonObject();
        member.addProperty("uid", uid);
        member.addProperty("nickname", "");
        return member;
    }

    /**
     * Hands the group's name, owner and members to the chat service, by their chat user names; any
     * part that changes a user_groups row calls this.
     */
    static void tellChatService(Store store, JsonObject group) {
        List<String> members = new ArrayList<>();
        String owner = null;
        for (JsonElement e : group.getAsJsonArray("members")) {
            long uid = e.getAsJsonObject().get("uid").getAsLong();
            JsonObject user = store.firstEq("users", "uid", uid);
            if (user == null) continue;
            members.add(string(user, "hxuser"));
            if (uid == group.get("owner").getAsLong()) owner = string(user, "hxuser");
        }
        String lord = owner;
        StandInServer.tellChat(() -> EMGroupService.put(group.get("hxgroupid").getAsString(), string(group, "name"),
                string(group, "desc"), lord, members));
    }

    private static JsonObject ownClass(Call call, long id) {
        JsonObject row = call.store.find("contact_classes", id);
        if (row == null || !Store.eq(row, "uid", call.uid())) throw new Fail("分组不存在");
        return row;
    }

    /** A class name that is set and not another class's of the caller. */
    private static String className(Call call, String name, long id) {
        if (name == null || name.trim().isEmpty()) throw new Fail("分组名称不能为空");
        long uid = call.uid();
        JsonObject same = call.store.first("contact_classes", row -> Store.eq(row, "uid", uid)
                && Store.eq(row, "name", name.trim()) && row.get("id").getAsLong() != id);
        if (same != null) throw new Fail("分组名称已存在");
        return name.trim();
    }

    private static JsonObject friend(Call call, long uid, long fid) {
        return call.store.first("friends", row -> Store.eq(row, "uid", uid) && Store.eq(row, "fid", fid));
    }

    private static JsonObject employee(Call call, long uid, long business) {
        return call.store.first("employees", row -> Store.eq(row, "uid", uid) && Store.eq(row, "businessid", business));
    }

    private static boolean colleagues(Call call, long a, long b) {
        for (JsonObject row : call.store.whereEq("employees", "uid", a)) {
            if (employee(call, b, row.get("businessid").getAsLong()) != null) return true;
        }
        return false;
    }

    private static void collectDepartments(Call call, long id, List<Long> into) {
        into.add(id);
        for (JsonObject child : call.store.whereEq("departments", "pid", id)) {
            collectDepartments(call, child.get("id").getAsLong(), into);
        }
    }

    private static List<JsonObject> customerRows(Call call, long uid, long business) {
        return call.store.where("customers", row -> Store.eq(row, "uid", uid) && Store.eq(row, "businessid", business));
    }

    /** The caller's customers counted by stage, as the contacts tab lists them. */
    private static JsonArray stages(Call call, long uid, long business) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject row : customerRows(call, uid, business)) {
            counts.merge(string(row, "stage"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        int id = 0;
        for (Map.Entry<String, Integer> stage : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("stage", stage.getKey());
            item.addProperty("stage_id", ++id);
            item.addProperty("num", stage.getValue());
            out.add(item);
        }
        return out;
    }

    /*---------------------------------  JSON as the app reads it  ---------------------------------*/

    /** A user as BaseUser reads it; a phone kept private shows to others as "". */
    private static JsonObject userJson(Call call, JsonObject user, long viewer) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"uid", "name", "nickname", "phone", "logo", "gender", "birth", "city",
                "email", "hxuser", "activated", "uremark"}) {
            if (user.has(key)) out.add(key, user.get(key));
        }
        long uid = user.get("uid").getAsLong();
        if (uid != viewer && call.store.firstEq("phone_privacy", "uid", uid) != null) out.addProperty("phone", "");
        out.addProperty("is_contact", friend(call, viewer, uid) != null ? 1 : 0);
        out.addProperty("pinyin", pinyin(call, displayName(user)));
        return out;
    }

    private static JsonObject employeeJson(Call call, JsonObject employee, long viewer) {
        JsonObject user = call.store.firstEq("users", "uid", employee.get("uid").getAsLong());
        JsonObject out = userJson(call, user, viewer);
        String name = string(employee, "name");
        if (!name.isEmpty()) {
            out.addProperty("name", name);
            out.addProperty("pinyin", pinyin(call, name));
        }
        JsonObject department = call.store.find("departments", employee.get("depid").getAsLong());
        out.add("businessid", employee.get("businessid"));
        out.add("depid", employee.get("depid"));
        out.addProperty("depname", department == null ? "" : string(department, "depname"));
        out.addProperty("position", string(employee, "position"));
        if (employee.has("email")) out.add("email", employee.get("email"));
        return out;
    }

    private static JsonObject friendJson(Call call, JsonObject friend) {
        JsonObject user = call.store.firstEq("users", "uid", friend.get("fid").getAsLong());
        JsonObject out = userJson(call, user, friend.get("uid").getAsLong());
        out.add("classid", friend.get("classid"));
        return out;
    }

    private static JsonObject customerJson(Call call, JsonObject customer) {
        JsonObject out = customer.deepCopy();
        if (!out.has("pinyin")) out.addProperty("pinyin", pinyin(call, string(customer, "customer_name")));
        return out;
    }

    /** A department as Department reads it; num counts the employees in it and under it. */
    private static JsonObject departmentJson(Call call, JsonObject dept) {
        List<Long> ids = new ArrayList<>();
        collectDepartments(call, dept.get("id").getAsLong(), ids);
        int num = call.store.where("employees", row -> ids.contains(row.get("depid").getAsLong())).size();
        JsonObject out = new JsonObject();
        out.add("id", dept.get("id"));
        out.add("depname", dept.get("depname"));
        out.add("pid", dept.get("pid"));
        out.add("businessId", dept.get("businessid"));
        out.addProperty("num", num);
        return out;
    }

    private static JsonObject classJson(Call call, JsonObject cls, boolean withFriends) {
        List<JsonObject> friends = call.store.whereEq("friends", "classid", cls.get("id").getAsLong());
        JsonObject out = new JsonObject();
        out.add("classid", cls.get("id"));
        out.add("classname", cls.get("name"));
        out.addProperty("num", friends.size());
        JsonArray contacts = new JsonArray();
        if (withFriends) {
            for (JsonObject friend : friends) contacts.add(friendJson(call, friend));
        }
        out.add("contacts", contacts);
        return out;
    }

    /** A group as UserGroup reads it. */
    private static JsonObject userGroupJson(JsonObject group) {
        JsonObject out = new JsonObject();
        out.add("groupid", group.get("id"));
        out.add("groupname", group.get("name"));
        out.add("logo", group.get("logo"));
        out.add("hxgroupid", group.get("hxgroupid"));
        out.add("group_desc", group.get("desc"));
        out.add("type", group.get("type"));
        out.addProperty("num", group.getAsJsonArray("members").size());
        out.add("owner_id", group.get("owner"));
        out.add("max_users", group.get("max_users"));
        out.addProperty("is_delete_group", 0);
        return out;
    }

    private static boolean matches(JsonObject json, String text, String... keys) {
        for (String key : keys) {
            if (string(json, key).toUpperCase().contains(text)) return true;
        }
        return false;
    }

    private static String displayName(JsonObject user) {
        String name = string(user, "name");
        if (name.isEmpty()) name = string(user, "nickname");
        return name.isEmpty() ? string(user, "phone") : name;
    }

    /** The name's pinyin from name_pinyin; a name of Latin letters is its own; else "#". */
    private static String pinyin(Call call, String name) {
        JsonObject row = call.store.firstEq("name_pinyin", "name", name);
        if (row != null) return string(row, "pinyin");
        if (!name.isEmpty() && Character.isLetter(name.charAt(0)) && name.charAt(0) < 128) return name.toUpperCase();
        return "#";
    }

    private static String string(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
