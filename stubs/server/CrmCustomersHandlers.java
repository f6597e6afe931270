/*
 * Stand-in for the app's own server, CRM customers part: the CRM rights of the logged-in user and
 * the counts on the CRM tab, the customer list with its search and filters, the customer types,
 * stages and changing a stage, follow-up records, marks, pigeonholing, recovering a customer's
 * chat group (a new project group, told to the chat service) or making one, the full phone number and call records, the rights on one customer, following a
 * customer, deleting one or returning it to the sea, binding WeChat; the customer detail (latest
 * operation, custom forms and rights on them, the evaluation score, the cards: profile, pre-sales,
 * measuring, designs, quotes, contracts, construction and owner logs, the map location), and the
 * H5 pages' own calls: saving a customer from the add/edit form and listing a customer's records.
 *
 * Tables read and written: crm_roles (uid, businessid, paths), customers (businessid, uid (the owner, as the contacts part reads it too),
 * members, customer_name, customer_phone, stage, address, the *_status fields, is_archive,
 * clue_mark_name, group_id, group_name, is_delete_group, concerned_type, deleted, in_sea),
 * customer_stages (stage_id, stage), clue_marks (name), dictionary (class_code, name), customer_types (config_id, config_name),
 * customer_records (categary 0 follow-up, 1 reminder, remind_users, remind_time), call_records, wechat_binds (uid, code),
 * form_funcs (uid, businessid, func_code), defined_forms (businessid, name), customer_comments
 * (customer_id, score), and one table per card keyed by customer_id: customer_profiles, pre_sales,
 * measure_houses, designs, prices, contracts, construction_logs, owner_logs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import server.StandInServer.Call;
import server.StandInServer.Fail;

final class CrmCustomersHandlers implements StandInServer.Part {

    /** Filter fields of the customer list, each -1 for any value. */
    private static final String[] STATUS_FIELDS = {"visit_status", "earnest_status", "measure_status",
            "design_status", "price_status", "contract_status", "construct_status"};

    @Override
    public void register(StandInServer server) {
        server.post("authority/role_user/get", this::rights);
        server.post("authority/role_user/status/num", this::counts);
        server.post("crm/customer/query/list/web/new", this::customers);
        server.post("crm/customer/query/list/web/type/class/get/list", this::customerTypes);
        server.post("crm/customer/stages", this::stagesWithCounts);
        server.post("crm/customer/stage/list", this::stageNames);
        server.post("crm/customer/list/stage", this::customersByStage);
        server.post("crm/customer/stage/update", this::changeStage);
        server.post("crm/customer/detail/logs", this::addRecord);
        server.post("crm/customer/get/logs", this::lastRecord);
        server.post("crm/customer/lookup/phone", this::fullPhone);
        server.post("crm/customer/call/phone", this::callRecord);
        server.post("authority/dictionary/get_classify_dic", this::marks);
        server.post("crm/customer_sea/edit/batch_clue_mark", this::setMark);
        server.post("crm/customer/archive/update", this::pigeonhole);
        server.post("msg/group/recover", this::recoverGroup);
        server.post("crm/customer/create/hxgroup", this::createGroup);
        server.post("crm/customer/query/business/data", this::customerRights);
        server.post("crm/customer/concerned", this::concern);
        server.post("crm/customer/delete_customer", this::deleteCustomer);
        server.post("crm/customer/return_to_sea", this::returnToSea);
        server.post("pub/get/wechat/user/bind", this::wechatBindState);
        server.post("pub/wechat/user/bind", this::bindWechat);
        server.post("crm/customer/detail/log/lastest", this::lastOperation);
        server.post("authority/wf/function/get_cur_funcs", this::formFuncs);
        server.post("wf/def/form/get/customer", this::definedForms);
        server.post("crm/customer/comment/get/average/score", this::averageScore);
        server.post("crm/get/customer/profile", call -> cardRow(call, "customer_profiles", "customer_id"));
        server.post("customer/pre/sales/detail", call -> cardRow(call, "pre_sales", "customer_id"));
        server.post("crm/customer/measure/get", this::measure);
        server.post("crm/customer/design/get/list", call -> cardRows(call, "designs", "cid"));
        server.post("crm/customer/design/get", this::design);
        server.post("crm/customer/price/get_price", call -> cardRows(call, "prices", "customer_id"));
        server.post("crm/customer/contract/get", call -> cardRows(call, "contracts", "customer_id"));
        server.post("crm/construction/logs/get/list", call -> logPage(call, "construction_logs", "ls"));
        server.post("crm/customer/journal/list", call -> logPage(call, "owner_logs", "list"));
        server.post("crm/set/location/address", this::setLocation);
        server.post("crm/customer/save", this::saveCustomer);
        server.post("crm/customer/log/list", this::records);
    }

    /** The CRM paths the logged-in user holds in the current business. */
    static Set<String> paths(Call call) {
        long uid = call.uid();
        long business = call.businessId();
        Set<String> paths = new LinkedHashSet<>();
        for (JsonObject role : call.store.whereEq("crm_roles", "uid", uid)) {
            if (role.get("businessid").getAsLong() != business) continue;
            for (JsonElement path : role.getAsJsonArray("paths")) paths.add(path.getAsString());
        }
        return paths;
    }

    static void need(Call call, String path) {
        if (!paths(call).contains(path)) throw new Fail("您没有权限执行此操作！");
    }

    /** {"counts": {}, "role_tree": [...]}: one node per path, in the seed's order. */
    private Object rights(Call call) {
        JsonArray tree = new JsonArray();
        int i = 0;
        for (String path : paths(call)) {
            JsonObject node = new JsonObject();
            node.addProperty("id", ++i);
            node.addProperty("func_path", path);
            node.addProperty("func_name", path);
            node.addProperty("func_type", 1);
            node.addProperty("auth_type", 1);
            node.add("func_childs", new JsonArray());
            tree.add(node);
        }
        JsonObject data = new JsonObject();
        data.add("counts", new JsonObject());
        data.add("role_tree", tree);
        return data;
    }

    /** The user's customers still waiting for each step, under the names the CRM tab shows. */
    private Object counts(Call call) {
        List<JsonObject> mine = visible(call);
        JsonObject data = new JsonObject();
        data.addProperty("量房", count(mine, "measure_status", 0));
        data.addProperty("设计", count(mine, "design_status", 0));
        data.addProperty("报价", count(mine, "price_status", 0));
        data.addProperty("合同", count(mine, "contract_status", 0));
        data.addProperty("验收", count(mine, "construct_status", 1));
        return data;
    }

    private static int count(List<JsonObject> rows, String field, int value) {
        int n = 0;
        for (JsonObject row : rows) {
            if (row.get(field).getAsInt() == value) n++;
        }
        return n;
    }

    /** Customers of the current business the user owns or is a team member of, not deleted or in the sea. */
    private static List<JsonObject> visible(Call call) {
        long uid = call.uid();
        long business = call.businessId();
        return call.store.where("customers", row -> row.get("businessid").getAsLong() == business
                && !flag(row, "deleted") && !flag(row, "in_sea")
                && (row.get("uid").getAsLong() == uid || contains(row.getAsJsonArray("members"), uid)));
    }

    private static boolean flag(JsonObject row, String name) {
        return row.has(name) && row.get(name).getAsInt() != 0;
    }

    private static boolean contains(JsonArray array, long value) {
        if (array == null) return false;
        for (JsonElement e : array) {
            if (e.getAsLong() == value) return true;
        }
        return false;
    }

    static String text(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : "";
    }

    /** Page pre_customer_id (from 0) of the customers, newest first; searched by name, phone or address, filtered by steps, stages, marks, owner and member. */
    private Object customers(Call call) {
        List<JsonObject> rows = visible(call);
        String search = call.str("address");
        long pageNo = call.lng("pre_customer_id", 0);
        int size = (int) call.lng("size", 20);
        long archive = call.lng("is_archive", -1);
        String owner = call.str("owner");
        String member = call.str("mobile_member");
        long only = call.lng("crad_customer_id", 0);
        Set<String> stages = new HashSet<>();
        for (JsonElement s : call.array("stages")) stages.add(s.getAsString());
        Set<String> marks = new HashSet<>();
        for (JsonElement m : call.array("clue_mark_name")) marks.add(m.getAsString());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (search != null && !search.isEmpty() && !text(row, "customer_name").contains(search)
                    && !text(row, "customer_phone").contains(search) && !text(row, "address").contains(search)) continue;
            boolean ok = true;
            for (String field : STATUS_FIELDS) {
                long want = call.lng(field, -1);
                if (want != -1 && row.get(field).getAsInt() != want) ok = false;
            }
            if (!listed(call, row, archive, member)) ok = false;
            if (owner != null && !owner.isEmpty() && !text(row, "owner_name").contains(owner)) ok = false;
            if (!marks.isEmpty() && !marks.contains(text(row, "clue_mark_name"))) ok = false;
            if (only > 0 && row.get("id").getAsLong() != only) ok = false;
            if (!stages.isEmpty() && !stages.contains(text(row, "stage"))) ok = false;
            if (ok) found.add(row);
        }
        found.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray page = new JsonArray();
        for (JsonObject row : Store.page(found, (int) pageNo + 1, size)) page.add(customerJson(call, row));
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.add("data", page);
        return data;
    }

    /**
     * Whether a visible customer is on a list of my customers and counted for its type: archived or
     * not (is_archive 1 or 0, -1 either), with the named team member, where the user's own name (as
     * 我负责的项目 sends it) asks for the user's own customers.
     */
    private static boolean listed(Call call, JsonObject row, long archive, String member) {
        if (archive != -1 && row.get("is_archive").getAsInt() != archive) return false;
        if (member == null || member.isEmpty()) return true;
        return member.equals(text(call.user(), "name")) ? row.get("uid").getAsLong() == call.uid() : memberNames(call, row).contains(member);
    }

    private static String memberNames(Call call, JsonObject row) {
        StringBuilder names = new StringBuilder();
        JsonArray members = row.getAsJsonArray("members");
        if (members == null) return "";
        for (JsonElement uid : members) {
            JsonObject user = call.store.firstEq("users", "uid", uid.getAsLong());
            if (user != null) names.append(user.get("name").getAsString()).append(',');
        }
        return names.toString();
    }

    /** A customer as the app reads it: the row without the server's own fields; another owner's customer with its phone masked. */
    private static JsonObject customerJson(Call call, JsonObject row) {
        JsonObject json = row.deepCopy();
        String phone = text(row, "customer_phone");
        if (row.get("uid").getAsLong() != call.uid() && phone.length() == 11) {
            json.addProperty("customer_phone", phone.substring(0, 3) + "****" + phone.substring(7));
        }
        json.remove("members");
        json.remove("uid");
        json.remove("deleted");
        json.remove("in_sea");
        return json;
    }

    private JsonObject customer(Call call, long id) {
        for (JsonObject row : visible(call)) {
            if (row.get("id").getAsLong() == id) return row;
        }
        throw new Fail("客户不存在");
    }

    private Object customerTypes(Call call) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = visible(call);
        for (JsonObject type : call.store.table("customer_types")) {
            JsonObject item = type.deepCopy();
            long config = type.get("config_id").getAsLong();
            // as the type's list asks: 我负责的项目 (-1) by the employee's name, archived (-3) or not (-1, -2) or either
            int n = 0;
            for (JsonObject row : rows) {
                if (listed(call, row, config == -3 ? 1 : config < 0 ? 0 : -1, config == -1 ? call.str("employee_name") : null)) n++;
            }
            item.addProperty("count", n);
            item.addProperty("enable", 1);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Each stage with how many of the user's customers stand in it. */
    private Object stagesWithCounts(Call call) {
        List<JsonObject> rows = visible(call);
        JsonArray stages = new JsonArray();
        for (JsonObject stage : call.store.table("customer_stages")) {
            int n = 0;
            for (JsonObject row : rows) {
                if (text(row, "stage").equals(stage.get("stage").getAsString())) n++;
            }
            JsonObject item = new JsonObject();
            item.add("stage", stage.get("stage"));
            item.add("stage_id", stage.get("stage_id"));
            item.addProperty("num", n);
            item.addProperty("status", -1);
            item.addProperty("type", 8);
            stages.add(item);
        }
        return stages;
    }

    private Object stageNames(Call call) {
        call.user();
        JsonArray names = new JsonArray();
        for (JsonObject stage : call.store.table("customer_stages")) names.add(stage.get("stage"));
        return names;
    }

    /** The step field behind each tile of the CRM tab, and the values that count as done. */
    private static String stepField(String step) {
        switch (step == null ? "" : step) {
            case "量房": return "measure_status";
            case "设计": return "design_status";
            case "报价": return "price_status";
            case "合同": return "contract_status";
            default: return "construct_status";
        }
    }

    private static boolean stepDone(String step, JsonObject row) {
        int value = row.get(stepField(step)).getAsInt();
        return "验收".equals(step) ? value == 3 : value != 0;
    }

    /**
     * The user's customers by one step (the tile's name in "stage"): status 0 those not done yet
     * (for 验收, started and not finished), 1 those done, 2 a search of both by name or address;
     * newest first, 20 after the customer "id", filtered by owner and team member names.
     */
    private Object customersByStage(Call call) {
        String step = call.str("stage");
        long status = call.lng("status", 0);
        String query = call.str("query");
        String owner = call.str("customer_owner_name");
        String member = call.str("group_user_name");
        long after = call.lng("id", 0);
        long size = call.lng("size", 20);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : visible(call)) {
            boolean done = stepDone(step, row);
            if (status == 0 && (done || "验收".equals(step) && row.get("construct_status").getAsInt() == 0)) continue;
            if (status == 1 && !done) continue;
            if (query != null && !query.isEmpty() && !text(row, "customer_name").contains(query)
                    && !text(row, "address").contains(query)) continue;
            if (owner != null && !owner.isEmpty() && !text(row, "owner_name").contains(owner)) continue;
            if (member != null && !member.isEmpty() && !memberNames(call, row).contains(member)) continue;
            found.add(row);
        }
        found.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray customers = new JsonArray();
        for (JsonObject row : found) {
            if (after > 0 && row.get("id").getAsLong() >= after) continue;
            if (size > 0 && customers.size() == size) break;
            JsonObject json = customerJson(call, row);
            json.add("team", new JsonArray());
            customers.add(json);
        }
        JsonObject data = new JsonObject();
        data.add("customers", customers);
        data.add("start", new JsonArray());
        data.add("nostart", new JsonArray());
        data.addProperty("total_num", found.size());
        return data;
    }

    private Object changeStage(Call call) {
        String stage = call.need("stage");
        if (call.store.firstEq("customer_stages", "stage", stage) == null) throw new Fail("阶段不存在");
        JsonObject row = customer(call, call.lng("customer_id", 0));
        row.addProperty("stage", stage);
        call.msg("修改成功");
        return stage;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A record by the user: content required, type 17 quick, 18 phone, 19 visit (follow-ups), 40 a reminder. */
    private Object addRecord(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        String content = call.str("content");
        if (content == null || content.trim().isEmpty()) throw new Fail("请输入跟进内容");
        JsonObject record = new JsonObject();
        record.add("customer_id", customer.get("id"));
        record.add("customer_name", customer.get("customer_name"));
        record.addProperty("content", content);
        long type = call.lng("type", 17);
        record.addProperty("type", type);
        record.addProperty("categary", type == 40 ? 1 : 0);
        record.addProperty("operator_id", call.uid());
        record.addProperty("operator_name", text(call.user(), "name"));
        record.addProperty("operation_timestamp", now());
        record.add("remind_users", call.array("remind_users"));
        record.addProperty("remind_time", text(call.json(), "remind_time"));
        call.store.add("customer_records", record);
        customer.addProperty("new_log_time", record.get("operation_timestamp").getAsString());
        call.msg("添加成功");
        return null;
    }

    /** The customer's latest record of one kind ("types": 0 follow-ups, 1 reminders), or no data when there is none. */
    private Object lastRecord(Call call) {
        long id = customer(call, call.lng("customer_id", 0)).get("id").getAsLong();
        long kind = call.lng("types", 0);
        JsonObject last = null;
        for (JsonObject record : call.store.whereEq("customer_records", "customer_id", id)) {
            if (record.get("categary").getAsLong() == kind) last = record;
        }
        return last;
    }

    /** The customer's records, newest first (the H5 record list). */
    private Object records(Call call) {
        long id = customer(call, call.lng("customer_id", 0)).get("id").getAsLong();
        JsonArray list = new JsonArray();
        List<JsonObject> rows = call.store.whereEq("customer_records", "customer_id", id);
        for (int i = rows.size() - 1; i >= 0; i--) list.add(rows.get(i));
        return list;
    }

    /**
     * The customer's latest record as its last operation (time in seconds), with the construction
     * days and the payments received against the contract when the customer has them.
     */
    private Object lastOperation(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        JsonObject data = new JsonObject();
        List<JsonObject> records = call.store.whereEq("customer_records", "customer_id", customer.get("id").getAsLong());
        // With no record yet, the latest operation is the customer's creation by its owner.
        JsonObject last = records.isEmpty() ? null : records.get(records.size() - 1);
        data.addProperty("content", last == null ? "创建了项目" : text(last, "content"));
        data.addProperty("type", last == null ? 0 : last.get("type").getAsInt());
        data.addProperty("operator", text(last == null ? customer : last, last == null ? "owner_name" : "operator_name"));
        try {
            data.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(last == null ? text(customer, "create_data") : text(last, "operation_timestamp")).getTime() / 1000);
        } catch (java.text.ParseException e) {
            data.addProperty("timestamp", 0);
        }
        data.add("contruct", progress(customer, "construct_days", "construct_total_days"));
        data.add("proceed", progress(customer, "proceed_amount", "contract_amount"));
        data.addProperty("has_proceed", customer.has("proceed_amount") && customer.get("proceed_amount").getAsDouble() > 0);
        return data;
    }

    private static JsonObject progress(JsonObject row, String done, String total) {
        if (!row.has(done) || !row.has(total)) return null;
        double n = row.get(done).getAsDouble();
        double t = row.get(total).getAsDouble();
        JsonObject progress = new JsonObject();
        progress.addProperty("num", row.get(done).getAsString());
        progress.addProperty("total", row.get(total).getAsString());
        progress.addProperty("rate", t > 0 ? n * 100 / t : 0);
        return progress;
    }

    /** The custom-form functions the user holds in the current business. */
    private Object formFuncs(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store.whereEq("form_funcs", "uid", call.uid())) {
            if (row.get("businessid").getAsLong() == call.businessId()) list.add(row);
        }
        return list;
    }

    /** The business's custom forms for customers. */
    private Object definedForms(Call call) {
        return Store.array(call.store.whereEq("defined_forms", "businessid", call.businessId()));
    }

    /** The average score of the customer's evaluations, one decimal, "0.0" with none. */
    private Object averageScore(Call call) {
        long id = customer(call, call.lng("customer_id", 0)).get("id").getAsLong();
        List<JsonObject> comments = call.store.whereEq("customer_comments", "customer_id", id);
        double sum = 0;
        for (JsonObject comment : comments) sum += comment.get("score").getAsDouble();
        return String.format(Locale.ROOT, "%.1f", comments.isEmpty() ? 0 : sum / comments.size());
    }

    /** The card's row of a visible customer (named by the body's idField), or no data. */
    private Object cardRow(Call call, String table, String idField) {
        long id = customer(call, call.lng(idField, 0)).get("id").getAsLong();
        return call.store.firstEq(table, "customer_id", id);
    }

    private Object cardRows(Call call, String table, String idField) {
        long id = customer(call, call.lng(idField, 0)).get("id").getAsLong();
        return Store.array(call.store.whereEq(table, "customer_id", id));
    }

    /** The measuring of a customer ("cid"): its record under "ls", or no data before anyone measured. */
    private Object measure(Call call) {
        JsonObject ls = (JsonObject) cardRow(call, "measure_houses", "cid");
        if (ls == null) return null;
        JsonObject data = new JsonObject();
        data.add("ls", ls);
        data.add("items", new JsonArray());
        data.add("deftail", new JsonArray());
        return data;
    }

    /** One design ("id") of a customer ("cid"): the design as the message, with its pictures. */
    private Object design(Call call) {
        long id = customer(call, call.lng("cid", 0)).get("id").getAsLong();
        JsonObject design = call.store.find("designs", call.lng("id", 0));
        if (design == null || design.get("customer_id").getAsLong() != id) throw new Fail("设计方案不存在");
        JsonObject data = new JsonObject();
        data.add("message", design);
        data.add("picture", design.has("pictures") ? design.get("pictures") : new JsonArray());
        return data;
    }

    /** A page ("page", "size") of a customer's log, newest first, with its count. */
    private Object logPage(Call call, String table, String listKey) {
        long id = customer(call, call.lng("customer_id", 0)).get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>(call.store.whereEq(table, "customer_id", id));
        java.util.Collections.reverse(rows);
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add(listKey, Store.array(Store.page(rows, (int) call.lng("page", 0) + 1, (int) call.lng("size", 3))));
        return data;
    }

    private Object setLocation(Call call) {
        JsonObject row = customer(call, call.lng("customer_id", 0));
        row.addProperty("latitude", Double.parseDouble(call.need("latitude")));
        row.addProperty("longitude", Double.parseDouble(call.need("longitude")));
        row.addProperty("location_address", call.str("location_address"));
        return null;
    }

    /**
     * The H5 add/edit form (operate_type "add" or "edit"): name and phone required; a new
     * customer is the user's, in the first stage, with no step done yet.
     */
    private Object saveCustomer(Call call) {
        String name = call.str("customer_name");
        String phone = call.str("customer_phone");
        if (name == null || name.trim().isEmpty()) throw new Fail("请输入项目名称");
        if (phone == null || phone.trim().isEmpty()) throw new Fail("请输入电话");
        JsonObject row;
        if ("edit".equals(call.str("operate_type"))) {
            need(call, "/m/customer/update");
            row = customer(call, call.lng("customer_id", 0));
        } else {
            need(call, "/m/customer/add_claim");
            row = new JsonObject();
            row.addProperty("businessid", call.businessId());
            row.addProperty("uid", call.uid());
            row.addProperty("owner_name", text(call.user(), "name"));
            row.add("members", new JsonArray());
            row.addProperty("stage", call.store.table("customer_stages").get(0).get("stage").getAsString());
            row.addProperty("create_data", now());
            row.addProperty("new_log_time", "");
            for (String field : STATUS_FIELDS) row.addProperty(field, 0);
            row.addProperty("is_archive", 0);
            row.addProperty("clue_mark_name", "");
            row.addProperty("group_id", 0);
            row.addProperty("group_name", "");
            row.addProperty("is_delete_group", 0);
            row.addProperty("exist_hx_group", 0);
            row.addProperty("concerned_type", 0);
            row.addProperty("phone_count", 0);
            call.store.add("customers", row);
        }
        row.addProperty("customer_name", name.trim());
        row.addProperty("customer_phone", phone.trim());
        row.addProperty("address", call.str("address") == null ? "" : call.str("address"));
        row.addProperty("detail_address", text(row, "address"));
        call.msg("保存成功");
        return row.get("id");
    }

    private Object fullPhone(Call call) {
        need(call, "/m/customer/view_phone");
        JsonObject row = customer(call, call.lng("customer_id", 0));
        JsonObject data = new JsonObject();
        data.add("customer_phone", row.get("customer_phone"));
        return data;
    }

    private Object callRecord(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        JsonObject record = new JsonObject();
        record.add("customer_id", customer.get("id"));
        record.addProperty("uid", call.uid());
        record.addProperty("duration", call.lng("duration", 0));
        record.addProperty("communicate_start_time", call.str("communicate_start_time"));
        record.addProperty("communicate_end_time", call.str("communicate_end_time"));
        call.store.add("call_records", record);
        int count = customer.has("phone_count") ? customer.get("phone_count").getAsInt() : 0;
        customer.addProperty("phone_count", count + 1);
        customer.addProperty("last_phone_duration", record.get("duration").getAsInt());
        return null;
    }

    /** The names of each class asked for (class_code_list): the clue marks, else the dictionary's rows. */
    private Object marks(Call call) {
        call.user();
        JsonObject data = new JsonObject();
        for (JsonElement code : call.array("class_code_list")) {
            JsonArray names = new JsonArray();
            if (code.getAsString().equals("clue_mark")) {
                for (JsonObject mark : call.store.table("clue_marks")) names.add(mark.get("name"));
            } else {
                for (JsonObject row : call.store.whereEq("dictionary", "class_code", code.getAsString())) names.add(row.get("name"));
            }
            data.add(code.getAsString(), names);
        }
        return data;
    }

    /** Marks the given customers; an empty name clears the mark. */
    private Object setMark(Call call) {
        String name = call.str("clue_mark_name");
        if (name != null && !name.isEmpty() && call.store.firstEq("clue_marks", "name", name) == null) {
            throw new Fail("标记不存在");
        }
        for (JsonElement id : call.array("ids")) {
            // The sea's customers are marked from the sea's list, where nobody owns them.
            JsonObject sea = call.store.find("customers", id.getAsLong());
            boolean inSea = sea != null && flag(sea, "in_sea") && sea.get("businessid").getAsLong() == call.businessId();
            (inSea ? sea : customer(call, id.getAsLong())).addProperty("clue_mark_name", name == null ? "" : name);
        }
        call.msg("标记成功");
        return null;
    }

    /** Archives (1) or un-archives (0) the customers; the names that changed come back. */
    private Object pigeonhole(Call call) {
        long archive = call.lng("is_archive", -1);
        if (archive != 0 && archive != 1) throw new Fail("归档状态错误");
        need(call, archive == 1 ? "/m/customer/application/archiving/archiving"
                : "/m/customer/application/archiving/removeArchiving");
        JsonArray names = new JsonArray();
        for (JsonElement id : call.array("cids")) {
            JsonObject row = customer(call, id.getAsLong());
            row.addProperty("is_archive", archive);
            names.add(row.get("customer_name"));
        }
        JsonObject data = new JsonObject();
        data.add("success_customers", names);
        for (String key : new String[]{"un_accounted_payment_order", "un_accounted_order",
                "un_accounted_proceed_order", "wf_exists_customer"}) {
            data.add(key, new JsonArray());
        }
        return data;
    }

    private Object recoverGroup(Call call) {
        JsonObject row = customer(call, call.lng("customer_id", 0));
        if (!flag(row, "is_delete_group")) throw new Fail("项目群未被删除");
        projectGroup(call, row);
        call.msg("恢复成功");
        return null;
    }

    private Object createGroup(Call call) {
        JsonObject row = customer(call, call.lng("customer_id", 0));
        long id = row.has("group_id") ? row.get("group_id").getAsLong() : 0;
        if (id != 0 && call.store.find("user_groups", id) != null && !flag(row, "is_delete_group")) {
            throw new Fail("项目群已存在");
        }
        projectGroup(call, row);
        call.msg("创建成功");
        return null;
    }

    /** A new project group of the customer's owner and team, handed to the chat service. */
    private static void projectGroup(Call call, JsonObject row) {
        long owner = row.get("uid").getAsLong();
        Set<Long> uids = new LinkedHashSet<>();
        uids.add(owner);
        if (row.has("members")) for (JsonElement e : row.getAsJsonArray("members")) uids.add(e.getAsLong());
        JsonObject group = ContactsHandlers.newGroup(call.store, text(row, "customer_name") + "项目群", "", 2, owner,
                row.get("businessid").getAsLong(), uids);
        long id = group.get("id").getAsLong();
        row.addProperty("group_id", id);
        row.addProperty("group_name", text(group, "name"));
        row.addProperty("is_delete_group", 0);
        row.addProperty("exist_hx_group", 1);
    }

    /** What the user may do with one customer: who created and owns it, and whether the user is an admin. */
    private Object customerRights(Call call) {
        JsonObject row = customer(call, call.lng("customer_id", 0));
        JsonObject data = new JsonObject();
        data.add("creator_id", row.get("uid"));
        data.add("owner_id", row.get("uid"));
        data.addProperty("depart_id", 0);
        data.addProperty("hasdata", 1);
        data.addProperty("is_approving", 0);
        data.addProperty("dept_manager_id", 0);
        data.addProperty("is_admin", paths(call).contains("/m/customer/delete") ? 1 : 0);
        data.add("clue_mark_name", row.get("clue_mark_name"));
        return data;
    }

    private Object concern(Call call) {
        JsonObject row = customer(call, call.lng("customer_id", 0));
        row.addProperty("concerned_type", call.lng("type", 0));
        return "ok";
    }

    private Object deleteCustomer(Call call) {
        need(call, "/m/customer/delete");
        customer(call, call.lng("customer_id", 0)).addProperty("deleted", 1);
        call.msg("删除成功");
        return null;
    }

    private Object returnToSea(Call call) {
        need(call, "/m/customer/return_to_sea");
        JsonObject row = customer(call, call.lng("customer_id", 0));
        row.addProperty("in_sea", 1);
        row.addProperty("return_reason", call.str("content"));
        // a sea row as seeded: no owner, the last one kept, in the sea since now
        row.add("customer_user_id", row.get("uid"));
        row.addProperty("uid", 0);
        row.addProperty("owner_name", "");
        row.addProperty("create_date", now());
        call.msg("退回成功");
        return null;
    }

    private Object wechatBindState(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("bind", call.store.firstEq("wechat_binds", "uid", call.uid()) == null ? 0 : 1);
        return data;
    }

    private Object bindWechat(Call call) {
        String code = call.need("code");
        JsonObject row = call.store.firstEq("wechat_binds", "uid", call.uid());
        if (row == null) {
            row = new JsonObject();
            row.addProperty("uid", call.uid());
            call.store.add("wechat_binds", row);
        }
        row.addProperty("code", code);
        call.msg("绑定成功");
        return null;
    }
}
