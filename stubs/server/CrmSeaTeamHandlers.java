/*
 * Stand-in for the app's own server, CRM sea and team part: the customer sea (filters, list,
 * search, claim, distribute, delete and the phone check before a claim), the departments of a user
 * and of the business, a customer's team (classes, positions, members, department per class, team
 * lord, salesman), the customers still waiting for a dispatch, the work types, the workers and
 * those dispatched to a customer, escape approvals (apply, list, detail, agree, refuse, approvers,
 * escaped customers and their recovery) and customer files (types, counts, list, add; an order
 * item's files).
 *
 * Tables read and written: customers (sea rows: in_sea 1, uid 0, customer_user_id the last owner,
 * sea_regional, data_from, claim_num, create_date; escaped rows: deleted 1, escaped 1),
 * team_positions (id, name, class), team_members (customer_id, uid, position_id, position, class,
 * department_id, department_name), team_departments (customer_id, class, department_id,
 * department_name), workers (id, businessid, name, phone, work_type), dispatched_workers
 * (customer_id, worker_id, work_type), approvals (businessid, customer_id, applicant_id,
 * approval_type, comment_class, approval_comment, apply_time, status 1 waiting, 2 agreed,
 * 3 refused, approvers [{approver_id, approver_name, approval_status, approval_comment,
 * approval_time}]), customer_files (customer_id, item_name, file_name, imgs, file_size, creator_id,
 * create_time), order_item_files (order_item_id, file_name, imgs, file_size); read: users,
 * employees, departments, user_groups (a customer's project group), crm_roles, dictionary
 * (class_code crm_file_type).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.StandInServer.Call;
import server.StandInServer.Fail;

import static server.CrmCustomersHandlers.need;
import static server.CrmCustomersHandlers.now;
import static server.CrmCustomersHandlers.text;

/**
 * Maps each request path, in register, to a handler that reads fields from the Call and reads or
 * changes rows through call.store. Lookups such as customer, seaCustomer, department and approval
 * throw Fail unless the row exists and belongs to the caller's business. take, deleteFromSea and
 * recover check every id before changing any row. A team member is kept both as a team_members row
 * and as a uid in the customer's members array, and deleteMember clears the uid from the array
 * once its last row is gone. An approval reaches status 2 only when every approver has agreed, and
 * status 3 on one refusal.
 */
final class CrmSeaTeamHandlers implements StandInServer.Part {

    /** The team classes, in the order of the dispatch types 0 to 4. */
    private static final String[] CLASSES = {"营销类", "设计类", "施工类", "材料类", "后勤类"};

    @Override
    public void register(StandInServer server) {
        server.post("crm/customer_sea/get_select", this::seaFilters);
        server.post("crm/customer_sea/get", this::seaList);
        server.post("crm/customer_sea/get_search", this::seaSearch);
        server.post("crm/customer_sea/claim/after/before", this::checkPhone);
        server.post("crm/customer_sea/claim", this::claim);
        server.post("crm/customer_sea/distribute_claim", this::distribute);
        server.post("crm/customer_sea/del", this::deleteFromSea);
        server.post("business/user/dep", this::userDepartments);
        server.post("crm/customer/team/uitl/department", this::userDepartments);
        server.post("business/dep/list", this::departments);

        server.post("crm/customer/team/detail", this::team);
        server.post("crm/customer/team/uitl/position/app", this::teamClasses);
        server.post("crm/customer/team/uitl/position", this::positions);
        server.post("crm/customer/team/uitl/users", this::positionUsers);
        server.post("crm/customer/team/add", this::addMember);
        server.post("crm/customer/team/batch_add", this::addMembers);
        server.post("crm/customer/team/delete", this::deleteMember);
        server.post("crm/customer/team/department/update", this::classDepartment);
        server.post("crm/customer/team/owner/change", this::changeLord);
        server.post("crm/customer/saleman/change", this::changeSalesman);

        server.post("crm/customer/nudispatching/get/list", this::undispatched);
        server.post("worker/data/get/type", this::workerTypes);
        server.post("worker/data/type/worker", this::workers);
        server.post("crm/customer/appoint/worker/add", this::dispatchWorkers);
        server.post("crm/customer/appoint/worker/get", this::dispatchedWorkers);
        server.post("crm/customer/appoint/worker/delete", this::undispatchWorkers);

        server.post("approval/create", this::apply);
        server.post("approval/pending/list", this::approvals);
        server.post("approval/detail", this::approvalDetail);
        server.post("approval/finish", this::agree);
        server.post("approval/refuse", this::refuse);
        server.post("approval/approver/settings", this::setApprovers);
        server.post("approval/get/list", this::escaped);
        server.post("approval/recover/approval", this::recover);

        server.post("crm/customer/files/get/count", this::fileCounts);
        server.post("crm/customer/files/get", this::files);
        server.post("crm/customer/files/add", this::addFiles);
        server.post("wx/app/get/order_item/file/app", this::orderItemFiles);
        server.post("order_item/save/file", this::addOrderItemFiles);
    }

    /*---------------------------------  rows  ---------------------------------*/

    private static int num(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsInt() : 0;
    }

    private static List<Long> ids(JsonElement list) {
        List<Long> ids = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsLong());
        }
        return ids;
    }

    /** A page of rows: page 1 is the first when oneBased, else page 0 is. */
    private static JsonArray page(List<JsonObject> rows, long page, long size, boolean oneBased) {
        JsonArray out = new JsonArray();
        for (JsonObject row : Store.page(rows, (int) (oneBased ? page : page + 1), (int) size)) out.add(row);
        return out;
    }

    private static JsonObject user(Call call, long uid) {
        JsonObject user = call.store.firstEq("users", "uid", uid);
        if (user == null) throw new Fail("用户不存在");
        return user;
    }

    private static String userName(Call call, long uid) {
        JsonObject user = call.store.firstEq("users", "uid", uid);
        return user == null ? "" : text(user, "name");
    }

    /** The user's employee rows in the business. */
    private static List<JsonObject> employeeRows(Call call, long uid, long business) {
        return call.store.where("employees", row -> Store.eq(row, "uid", uid) && Store.eq(row, "businessid", business));
    }

    private static JsonObject departmentJson(JsonObject dept) {
        JsonObject out = new JsonObject();
        out.add("id", dept.get("id"));
        out.add("depname", dept.get("depname"));
        out.add("pid", dept.get("pid"));
        out.add("orderid", dept.get("orderid"));
        out.add("businessId", dept.get("businessid"));
        return out;
    }

    private static JsonObject department(Call call, long id) {
        JsonObject dept = call.store.find("departments", id);
        if (dept == null || dept.get("businessid").getAsLong() != call.businessId()) throw new Fail("部门不存在");
        return dept;
    }

    /** A customer of the business that is neither deleted nor in the sea. */
    private static JsonObject customer(Call call, long id) {
        JsonObject row = call.store.find("customers", id);
        if (row == null || row.get("businessid").getAsLong() != call.businessId()
                || num(row, "deleted") != 0 || num(row, "in_sea") != 0) {
            throw new Fail("客户不存在");
        }
        return row;
    }

    private static void addMember(JsonObject customer, long uid) {
        JsonArray members = customer.getAsJsonArray("members");
        if (members == null) customer.add("members", members = new JsonArray());
        for (JsonElement e : members) {
            if (e.getAsLong() == uid) return;
        }
        members.add(uid);
    }

    /*---------------------------------  the sea  ---------------------------------*/

    private static List<JsonObject> seaRows(Call call) {
        long business = call.businessId();
        List<JsonObject> rows = call.store.where("customers", row -> row.get("businessid").getAsLong() == business
                && num(row, "in_sea") != 0 && num(row, "deleted") == 0);
        rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return rows;
    }

    private static JsonObject seaJson(JsonObject row) {
        JsonObject json = row.deepCopy();
        json.remove("members");
        json.remove("uid");
        json.remove("in_sea");
        json.remove("deleted");
        return json;
    }

    /** The regions and sources the sea's customers come from, and the most claims any has had. */
    private Object seaFilters(Call call) {
        need(call, "/m/customer_sea");
        Set<String> regions = new LinkedHashSet<>();
        Set<String> sources = new LinkedHashSet<>();
        int max = 0;
        for (JsonObject row : seaRows(call)) {
            if (!text(row, "sea_regional").isEmpty()) regions.add(text(row, "sea_regional"));
            if (!text(row, "data_from").isEmpty()) sources.add(text(row, "data_from"));
            max = Math.max(max, num(row, "claim_num"));
        }
        JsonObject data = new JsonObject();
        JsonArray regionList = new JsonArray();
        for (String r : regions) regionList.add(r);
        JsonArray sourceList = new JsonArray();
        for (String s : sources) sourceList.add(s);
        data.add("sea_regional", regionList);
        data.add("data_from", sourceList);
        data.addProperty("list_max", max);
        return data;
    }

    /** The sea's rows that pass select_data (sea_regional, data_from, claim_num_min, claim_num_max). */
    private static List<JsonObject> filtered(Call call, String search) {
        JsonElement select = call.json().get("select_data");
        JsonObject filter = select != null && select.isJsonObject() ? select.getAsJsonObject() : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : seaRows(call)) {
            if (filter.has("sea_regional") && !text(filter, "sea_regional").equals(text(row, "sea_regional"))) continue;
            if (filter.has("data_from") && !text(filter, "data_from").equals(text(row, "data_from"))) continue;
            if (filter.has("claim_num_min") && num(row, "claim_num") < filter.get("claim_num_min").getAsInt()) continue;
            if (filter.has("claim_num_max") && num(row, "claim_num") > filter.get("claim_num_max").getAsInt()) continue;
            if (search != null && !text(row, "customer_name").contains(search)
                    && !text(row, "customer_phone").contains(search) && !text(row, "address").contains(search)) continue;
            found.add(seaJson(row));
        }
        return found;
    }

    private Object seaList(Call call) {
        need(call, "/m/customer_sea");
        JsonObject data = new JsonObject();
        data.add("customer_sea", page(filtered(call, null), call.lng("nowpage", 1), call.lng("pagesize", 20), true));
        return data;
    }

    private Object seaSearch(Call call) {
        need(call, "/m/customer_sea");
        String search = call.need("str_src");
        JsonObject data = new JsonObject();
        data.add("customer_sea", page(filtered(call, search), call.lng("page", 1), call.lng("size", 20), true));
        return data;
    }

    private static JsonObject seaCustomer(Call call, long id) {
        JsonObject row = call.store.find("customers", id);
        if (row == null || row.get("businessid").getAsLong() != call.businessId()
                || num(row, "in_sea") == 0 || num(row, "deleted") != 0) {
            throw new Fail("该线索已不在公海池中");
        }
        return row;
    }

    /** Customers of the business outside the sea with the same phone as the sea customer. */
    private static List<JsonObject> samePhone(Call call, JsonObject sea) {
        String phone = text(sea, "customer_phone");
        long business = call.businessId();
        return call.store.where("customers", row -> row.get("businessid").getAsLong() == business
                && num(row, "in_sea") == 0 && num(row, "deleted") == 0 && !phone.isEmpty()
                && phone.equals(text(row, "customer_phone")));
    }

    /**
     * Before a claim (type 1) or a distribution (type 2): when no customer of the business already
     * has a chosen customer's phone, the customers go at once and no data comes back; else each
     * chosen customer comes back with the customers sharing its phone, for the user to confirm.
     */
    private Object checkPhone(Call call) {
        boolean distribute = call.lng("type", 1) == 2;
        need(call, distribute ? "/m/customer_sea/distribute" : "/m/customer_sea/claim");
        List<Long> ids = ids(call.json().get("customer_ids"));
        if (ids.isEmpty()) throw new Fail("请选择线索");
        long to = distribute ? call.lng("to_uid", 0) : call.uid();
        long departmentId = call.lng("department_id", 0);
        JsonArray checks = new JsonArray();
        boolean conflict = false;
        for (long id : ids) {
            JsonObject sea = seaCustomer(call, id);
            JsonObject check = new JsonObject();
            check.add("id", sea.get("id"));
            check.add("customer_name", sea.get("customer_name"));
            check.addProperty("customer_phone", phoneNumber(sea));
            check.add("customer_address", sea.get("address"));
            JsonArray children = new JsonArray();
            for (JsonObject same : samePhone(call, sea)) {
                JsonObject child = new JsonObject();
                child.add("id", same.get("id"));
                child.add("customer_name", same.get("customer_name"));
                child.addProperty("customer_phone", phoneNumber(same));
                child.add("customer_address", same.get("address"));
                child.add("customer_owner_id", same.get("uid"));
                child.addProperty("customer_owner_name", userName(call, same.get("uid").getAsLong()));
                child.addProperty("claim_time", text(same, "claim_time"));
                child.addProperty("msg", "号码已存在");
                children.add(child);
            }
            check.add("children", children);
            check.addProperty("msg", children.size() == 0 ? "" : "号码与已有客户重复");
            conflict |= children.size() > 0;
            checks.add(check);
        }
        if (conflict) return checks;
        take(call, ids, to, departmentId);
        call.msg(distribute ? "分配成功" : "领取成功");
        return null;
    }

    private static long phoneNumber(JsonObject row) {
        try {
            return Long.parseLong(text(row, "customer_phone"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Moves the sea customers to the user, in the given department of the business. */
    private static void take(Call call, List<Long> ids, long uid, long departmentId) {
        JsonObject owner = user(call, uid);
        if (employeeRows(call, uid, call.businessId()).isEmpty()) throw new Fail("该员工不在本企业");
        JsonObject dept = department(call, departmentId);
        List<JsonObject> rows = new ArrayList<>();
        for (long id : ids) rows.add(seaCustomer(call, id));
        for (JsonObject row : rows) {
            row.addProperty("in_sea", 0);
            row.addProperty("uid", uid);
            row.addProperty("owner_name", text(owner, "name"));
            row.addProperty("claim_num", num(row, "claim_num") + 1);
            row.addProperty("claim_time", now());
            row.add("department_id", dept.get("id"));
            if (!row.has("members")) row.add("members", new JsonArray());
        }
    }

    private Object claim(Call call) {
        need(call, "/m/customer_sea/claim");
        take(call, ids(call.json().get("customer_ids")), call.uid(), call.lng("department_id", 0));
        call.msg("领取成功");
        return null;
    }

    private Object distribute(Call call) {
        need(call, "/m/customer_sea/distribute");
        take(call, ids(call.json().get("customer_ids")), call.lng("to_uid", 0), call.lng("department_id", 0));
        call.msg("分配成功");
        return null;
    }

    private Object deleteFromSea(Call call) {
        need(call, "/m/customer_sea/delete");
        List<Long> ids = ids(call.body());
        if (ids.isEmpty()) throw new Fail("请选择线索");
        for (long id : ids) seaCustomer(call, id);
        for (long id : ids) call.store.find("customers", id).addProperty("deleted", 1);
        call.msg("删除成功");
        return null;
    }

    /** The departments the user (user_id, or uid) works in, in the current business. */
    private Object userDepartments(Call call) {
        long uid = call.lng("user_id", call.lng("uid", call.uid()));
        JsonArray list = new JsonArray();
        for (JsonObject employee : employeeRows(call, uid, call.businessId())) {
            JsonObject dept = call.store.find("departments", employee.get("depid").getAsLong());
            if (dept != null) list.add(departmentJson(dept));
        }
        return list;
    }

    /** The business's department tree: the business itself as the root (pid 0), its departments under it. */
    private Object departments(Call call) {
        long business = call.businessId();
        JsonObject company = call.store.find("businesses", business);
        JsonArray list = new JsonArray();
        JsonObject root = new JsonObject();
        root.addProperty("id", business);
        root.addProperty("depname", company == null ? "" : text(company, "name"));
        root.addProperty("pid", 0);
        root.addProperty("businessId", business);
        list.add(root);
        for (JsonObject dept : call.store.whereEq("departments", "businessid", business)) {
            JsonObject json = departmentJson(dept);
            if (dept.get("pid").getAsLong() == 0) json.addProperty("pid", business);
            list.add(json);
        }
        return list;
    }

    /*---------------------------------  the team  ---------------------------------*/

    private static JsonObject memberJson(Call call, long uid, JsonObject place) {
        JsonObject user = user(call, uid);
        JsonObject out = new JsonObject();
        out.addProperty("id", uid);
        out.addProperty("uid", uid);
        out.add("name", user.get("name"));
        out.add("emp_name", user.get("name"));
        out.add("phone", user.get("phone"));
        out.add("logo", user.get("logo"));
        out.add("hxuser", user.get("hxuser"));
        out.addProperty("is_leave", 0);
        if (place != null) {
            out.addProperty("position_id", num(place, "position_id"));
            out.addProperty("position", text(place, "position"));
            out.addProperty("department_id", num(place, "department_id"));
            out.addProperty("department_name", text(place, "department_name"));
        }
        return out;
    }

    private static JsonObject position(Call call, long id) {
        JsonObject position = call.store.find("team_positions", id);
        if (position == null) throw new Fail("岗位不存在");
        return position;
    }

    private static JsonObject projectGroup(Call call, JsonObject customer) {
        long group = customer.has("group_id") ? customer.get("group_id").getAsLong() : 0;
        return group == 0 ? null : call.store.find("user_groups", group);
    }

    /** The department the customer was claimed in, else its owner's first in the business. */
    private static String claimedIn(Call call, JsonObject customer) {
        List<JsonObject> rows = employeeRows(call, customer.get("uid").getAsLong(), call.businessId());
        long id = num(customer, "department_id") != 0 ? num(customer, "department_id")
                : rows.isEmpty() ? 0 : rows.get(0).get("depid").getAsLong();
        JsonObject dept = call.store.find("departments", id);
        return dept == null ? "" : text(dept, "depname");
    }

    /**
     * The customer's group, its owner as team lord, the owner of the customer with the department
     * it was claimed in, and each class's department (which may be set) and members.
     */
    private Object team(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long id = customer.get("id").getAsLong();
        JsonObject group = projectGroup(call, customer);
        JsonObject out = new JsonObject();
        out.addProperty("group_id", group == null ? 0 : group.get("id").getAsLong());
        out.addProperty("hxgroupid", group == null ? "" : text(group, "hxgroupid"));
        out.addProperty("group_name", group == null ? text(customer, "group_name") : text(group, "name"));
        out.addProperty("group_type", group == null ? 4 : num(group, "type"));
        out.addProperty("member_num", group == null ? 0 : group.getAsJsonArray("members").size());
        out.addProperty("logo", group == null ? "" : text(group, "logo"));
        out.addProperty("is_delete_group", num(customer, "is_delete_group"));
        long owner = customer.get("uid").getAsLong();
        JsonObject claimer = memberJson(call, owner, null);
        claimer.addProperty("position", "负责人");
        claimer.addProperty("department_name", claimedIn(call, customer));
        out.add("claimer", claimer);
        out.add("owner", memberJson(call, group == null ? owner : group.get("owner").getAsLong(), null));
        JsonArray classes = new JsonArray();
        for (String cls : CLASSES) {
            JsonObject item = new JsonObject();
            item.addProperty("class", cls);
            JsonObject dept = call.store.first("team_departments", row -> Store.eq(row, "customer_id", id) && Store.eq(row, "class", cls));
            item.addProperty("department_id", dept == null ? 0 : dept.get("department_id").getAsLong());
            item.addProperty("department_name", dept == null ? "" : text(dept, "department_name"));
            item.addProperty("specific_dept", 1);   // each class's department may be set, or changed
            JsonArray members = new JsonArray();
            for (JsonObject place : call.store.where("team_members", row -> Store.eq(row, "customer_id", id) && Store.eq(row, "class", cls))) {
                members.add(memberJson(call, place.get("uid").getAsLong(), place));
            }
            item.add("members", members);
            classes.add(item);
        }
        out.add("members", classes);
        return out;
    }

    /** Each class with how many team members the customer has in it. */
    private Object teamClasses(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long id = customer.get("id").getAsLong();
        JsonArray list = new JsonArray();
        for (String cls : CLASSES) {
            JsonObject item = new JsonObject();
            item.addProperty("team_class", cls);
            item.addProperty("count", call.store.where("team_members", row -> Store.eq(row, "customer_id", id) && Store.eq(row, "class", cls)).size());
            list.add(item);
        }
        return list;
    }

    /** The positions of one class (type). */
    private Object positions(Call call) {
        call.user();
        String cls = call.need("type");
        JsonArray list = new JsonArray();
        for (JsonObject position : call.store.whereEq("team_positions", "class", cls)) {
            JsonObject item = new JsonObject();
            item.add("id", position.get("id"));
            item.add("name", position.get("name"));
            list.add(item);
        }
        return list;
    }

    /** The employees of the business who may take a position, each with the departments they work in. */
    private Object positionUsers(Call call) {
        position(call, call.lng("postion_id", 0));
        long business = call.businessId();
        Set<Long> uids = new LinkedHashSet<>();
        for (JsonObject employee : call.store.whereEq("employees", "businessid", business)) uids.add(employee.get("uid").getAsLong());
        JsonArray list = new JsonArray();
        for (long uid : uids) {
            JsonObject member = memberJson(call, uid, null);
            JsonArray depts = new JsonArray();
            for (JsonObject employee : employeeRows(call, uid, business)) {
                JsonObject dept = call.store.find("departments", employee.get("depid").getAsLong());
                if (dept == null) continue;
                JsonObject item = new JsonObject();
                item.add("id", dept.get("id"));
                item.add("name", dept.get("depname"));
                depts.add(item);
            }
            member.add("depts", depts);
            list.add(member);
        }
        return list;
    }

    /** Puts the user on the customer's team in a position and department; once per position. */
    private static void place(Call call, JsonObject customer, JsonObject position, long uid, long departmentId) {
        user(call, uid);
        JsonObject dept = department(call, departmentId);
        long id = customer.get("id").getAsLong();
        long positionId = position.get("id").getAsLong();
        if (call.store.first("team_members", row -> Store.eq(row, "customer_id", id) && Store.eq(row, "uid", uid)
                && Store.eq(row, "position_id", positionId)) != null) {
            throw new Fail(userName(call, uid) + "已在该岗位");
        }
        JsonObject row = new JsonObject();
        row.addProperty("customer_id", id);
        row.addProperty("uid", uid);
        row.addProperty("position_id", positionId);
        row.add("position", position.get("name"));
        row.add("class", position.get("class"));
        row.add("department_id", dept.get("id"));
        row.add("department_name", dept.get("depname"));
        call.store.add("team_members", row);
        addMember(customer, uid);
    }

    private Object addMember(Call call) {
        need(call, "/m/customer/team/add");
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        place(call, customer, position(call, call.lng("position_id", 0)), call.lng("uid", 0), call.lng("department_id", 0));
        call.msg("添加成功");
        return null;
    }

    private Object addMembers(Call call) {
        need(call, "/m/customer/team/add");
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        JsonObject position = position(call, call.lng("position_id", 0));
        JsonArray members = call.array("members");
        if (members.size() == 0) throw new Fail("请选择成员");
        for (JsonElement e : members) {
            JsonObject member = e.getAsJsonObject();
            place(call, customer, position, member.get("uid").getAsLong(), member.get("department_id").getAsLong());
        }
        call.msg("添加成功");
        return null;
    }

    private Object deleteMember(Call call) {
        need(call, "/m/customer/team/delete");
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long id = customer.get("id").getAsLong();
        long uid = call.lng("uid", 0);
        long positionId = call.lng("position_id", 0);
        JsonObject place = call.store.first("team_members", row -> Store.eq(row, "customer_id", id) && Store.eq(row, "uid", uid)
                && Store.eq(row, "position_id", positionId));
        if (place == null) throw new Fail("该成员不在团队中");
        call.store.remove("team_members", place.get("id").getAsLong());
        if (call.store.first("team_members", row -> Store.eq(row, "customer_id", id) && Store.eq(row, "uid", uid)) == null) {
            JsonArray members = customer.getAsJsonArray("members");
            JsonArray kept = new JsonArray();
            if (members != null) {
                for (JsonElement e : members) if (e.getAsLong() != uid) kept.add(e);
            }
            customer.add("members", kept);
        }
        call.msg("删除成功");
        return null;
    }

    /** The department a class of the customer's team belongs to. */
    private Object classDepartment(Call call) {
        need(call, "/m/customer/team/update");
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long id = customer.get("id").getAsLong();
        String cls = call.need("class");
        JsonObject dept = department(call, call.lng("department_id", 0));
        JsonObject row = call.store.first("team_departments", r -> Store.eq(r, "customer_id", id) && Store.eq(r, "class", cls));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("customer_id", id);
            row.addProperty("class", cls);
            call.store.add("team_departments", row);
        }
        row.add("department_id", dept.get("id"));
        row.add("department_name", dept.get("depname"));
        call.msg("设置成功");
        return null;
    }

    /** The team lord is the owner of the customer's project group (id), who must be in it. */
    private Object changeLord(Call call) {
        need(call, "/m/customer/team/update");
        JsonObject group = call.store.find("user_groups", call.lng("id", 0));
        if (group == null) throw new Fail("项目群不存在");
        long uid = call.lng("uid", 0);
        boolean member = false;
        for (JsonElement e : group.getAsJsonArray("members")) {
            member |= e.getAsJsonObject().get("uid").getAsLong() == uid;
        }
        if (!member) throw new Fail("该用户不在项目群中");
        group.addProperty("owner", uid);
        call.msg("设置成功");
        return null;
    }

    private Object changeSalesman(Call call) {
        need(call, "/m/customer/team/update");
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long uid = call.lng("new_sale_man_uid", 0);
        JsonObject owner = user(call, uid);
        JsonObject dept = department(call, call.lng("department_id", 0));
        customer.addProperty("uid", uid);
        customer.add("owner_name", owner.get("name"));
        customer.add("department_id", dept.get("id"));
        call.msg("更换成功");
        return null;
    }

    /*---------------------------------  dispatch  ---------------------------------*/

    /**
     * The user's customers with a team class (position_type 0 to 4, any when absent) still without
     * a member, searched by name, phone or address (select), a page (0 first) at a time.
     */
    private Object undispatched(Call call) {
        long uid = call.uid();
        long business = call.businessId();
        Set<String> wanted = new LinkedHashSet<>();
        for (JsonElement type : call.array("position_type")) wanted.add(CLASSES[type.getAsInt()]);
        String select = call.str("select");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : call.store.where("customers", r -> r.get("businessid").getAsLong() == business
                && num(r, "in_sea") == 0 && num(r, "deleted") == 0 && r.get("uid").getAsLong() == uid)) {
            if (select != null && !select.isEmpty() && !text(row, "customer_name").contains(select)
                    && !text(row, "customer_phone").contains(select) && !text(row, "address").contains(select)) continue;
            long id = row.get("id").getAsLong();
            JsonArray done = new JsonArray();
            JsonArray waiting = new JsonArray();
            boolean match = false;
            for (String cls : CLASSES) {
                boolean dispatched = call.store.first("team_members", r -> Store.eq(r, "customer_id", id) && Store.eq(r, "class", cls)) != null;
                (dispatched ? done : waiting).add(cls);
                if (!dispatched && (wanted.isEmpty() || wanted.contains(cls))) match = true;
            }
            if (!match) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("customer_id", id);
            bean.add("customer_name", row.get("customer_name"));
            bean.add("customer_phone", row.get("customer_phone"));
            bean.add("address", row.get("address"));
            bean.add("stages", row.get("stage"));
            bean.addProperty("customer_logo", text(row, "logo"));
            bean.addProperty("claim_time", text(row, "claim_time").isEmpty() ? text(row, "create_data") : text(row, "claim_time"));
            bean.addProperty("last_operate_time", text(row, "new_log_time"));
            bean.add("dispatching_list", done);
            bean.add("un_dispatching_list", waiting);
            found.add(bean);
        }
        return page(found, call.lng("page", 0), call.lng("size", 20), false);
    }

    private static JsonObject workerJson(JsonObject worker) {
        JsonObject out = new JsonObject();
        out.add("id", worker.get("id"));
        out.add("name", worker.get("name"));
        out.add("phone", worker.get("phone"));
        out.add("work_type", worker.get("work_type"));
        out.add("business_id", worker.get("businessid"));
        out.addProperty("logo", text(worker, "logo"));
        out.addProperty("is_delete", 0);
        return out;
    }

    /** The business's work types, each with how many workers it has. */
    private Object workerTypes(Call call) {
        Set<String> types = new LinkedHashSet<>();
        List<JsonObject> workers = call.store.whereEq("workers", "businessid", call.businessId());
        for (JsonObject worker : workers) types.add(text(worker, "work_type"));
        JsonArray list = new JsonArray();
        for (String type : types) {
            int n = 0;
            for (JsonObject worker : workers) if (type.equals(text(worker, "work_type"))) n++;
            JsonObject item = new JsonObject();
            item.addProperty("work_type", type);
            item.addProperty("count", n);
            list.add(item);
        }
        return list;
    }

    /** The business's workers of a work type (all when empty). */
    private Object workers(Call call) {
        long business = call.businessId();
        String type = call.str("work_type");
        JsonArray list = new JsonArray();
        for (JsonObject worker : call.store.whereEq("workers", "businessid", business)) {
            if (type == null || type.isEmpty() || type.equals(text(worker, "work_type"))) list.add(workerJson(worker));
        }
        return list;
    }

    private Object dispatchWorkers(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long id = customer.get("id").getAsLong();
        String type = call.need("work_type");
        JsonArray list = call.array("work_list");
        if (list.size() == 0) throw new Fail("请选择工人");
        for (JsonElement e : list) {
            long worker = e.getAsJsonObject().get("work_id").getAsLong();
            JsonObject row = call.store.find("workers", worker);
            if (row == null || row.get("businessid").getAsLong() != call.businessId()) throw new Fail("工人不存在");
            if (call.store.first("dispatched_workers", r -> Store.eq(r, "customer_id", id) && Store.eq(r, "worker_id", worker)
                    && Store.eq(r, "work_type", type)) != null) continue;
            JsonObject dispatched = new JsonObject();
            dispatched.addProperty("customer_id", id);
            dispatched.addProperty("worker_id", worker);
            dispatched.addProperty("work_type", type);
            dispatched.addProperty("creat_id", call.uid());
            dispatched.addProperty("creat_time", now());
            call.store.add("dispatched_workers", dispatched);
        }
        call.msg("派工成功");
        return null;
    }

    /** The customer's dispatched workers by work type. */
    private Object dispatchedWorkers(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long id = customer.get("id").getAsLong();
        Set<String> types = new LinkedHashSet<>();
        List<JsonObject> rows = call.store.whereEq("dispatched_workers", "customer_id", id);
        for (JsonObject row : rows) types.add(text(row, "work_type"));
        JsonArray list = new JsonArray();
        for (String type : types) {
            JsonArray emps = new JsonArray();
            for (JsonObject row : rows) {
                if (!type.equals(text(row, "work_type"))) continue;
                JsonObject worker = call.store.find("workers", row.get("worker_id").getAsLong());
                JsonObject emp = new JsonObject();
                emp.add("id", row.get("id"));
                emp.add("worker_id", row.get("worker_id"));
                emp.addProperty("customer_id", id);
                emp.add("creat_id", row.get("creat_id"));
                emp.add("creat_time", row.get("creat_time"));
                emp.addProperty("work_type", type);
                emp.addProperty("work_name", worker == null ? "" : text(worker, "name"));
                emp.addProperty("work_phone", worker == null ? "" : text(worker, "phone"));
                emp.addProperty("work_logo", worker == null ? "" : text(worker, "logo"));
                emps.add(emp);
            }
            JsonObject item = new JsonObject();
            item.addProperty("work_type", type);
            item.add("emp_list", emps);
            list.add(item);
        }
        return list;
    }

    private Object undispatchWorkers(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long id = customer.get("id").getAsLong();
        String type = call.need("work_type");
        for (long worker : ids(call.json().get("work_id_list"))) {
            JsonObject row = call.store.first("dispatched_workers", r -> Store.eq(r, "customer_id", id)
                    && Store.eq(r, "worker_id", worker) && Store.eq(r, "work_type", type));
            if (row == null) throw new Fail("该工人未派工");
            call.store.remove("dispatched_workers", row.get("id").getAsLong());
        }
        call.msg("删除成功");
        return null;
    }

    /*---------------------------------  escape approvals  ---------------------------------*/

    private static JsonObject approval(Call call, long id) {
        JsonObject row = call.store.find("approvals", id);
        if (row == null || row.get("businessid").getAsLong() != call.businessId()) throw new Fail("审批不存在");
        return row;
    }

    private static JsonObject approverRow(long uid, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("approver_id", uid);
        row.addProperty("approver_name", name);
        row.addProperty("approval_status", "1");
        row.addProperty("approval_comment", "");
        row.addProperty("approval_time", "");
        return row;
    }

    /** The approver rows of approvers:[{approver_id, approver_name}]. */
    private static JsonArray approvers(Call call, JsonArray list) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : list) {
            if (e == null || e.isJsonNull()) continue;
            JsonObject approver = e.getAsJsonObject();
            long uid = approver.get("approver_id").getAsLong();
            String name = approver.has("approver_name") ? text(approver, "approver_name") : "";
            rows.add(approverRow(uid, name.isEmpty() ? userName(call, uid) : name));
        }
        return rows;
    }

    /**
     * An escape application for one of the user's customers (customer_id, comment_class,
     * approval_comment); approvers as given, else everyone in the business who approves escapes.
     */
    private Object apply(Call call) {
        JsonObject customer = customer(call, call.lng("customer_id", 0));
        long id = customer.get("id").getAsLong();
        String reason = call.str("comment_class");
        if (reason == null || reason.isEmpty()) throw new Fail("请选择逃单类型");
        if (call.store.first("approvals", r -> Store.eq(r, "customer_id", id) && Store.eq(r, "status", 1)) != null) {
            throw new Fail("项目正在审批中");
        }
        long uid = call.uid();
        JsonArray approvers = approvers(call, call.array("approvers"));
        if (approvers.size() == 0) {
            for (JsonObject role : call.store.table("crm_roles")) {
                long approver = role.get("uid").getAsLong();
                if (approver == uid || role.get("businessid").getAsLong() != call.businessId()) continue;
                for (JsonElement path : role.getAsJsonArray("paths")) {
                    if (path.getAsString().equals("/m/customer/approval")) approvers.add(approverRow(approver, userName(call, approver)));
                }
            }
        }
        if (approvers.size() == 0) throw new Fail("没有可选的审批人");
        JsonObject row = new JsonObject();
        row.addProperty("businessid", call.businessId());
        row.addProperty("customer_id", id);
        row.addProperty("applicant_id", uid);
        row.addProperty("approval_type", call.lng("approval_type", 21));
        row.addProperty("comment_class", reason);
        row.addProperty("approval_comment", call.str("approval_comment") == null ? "" : call.str("approval_comment"));
        row.addProperty("apply_time", now());
        row.addProperty("status", 1);
        row.add("approvers", approvers);
        call.store.add("approvals", row);
        call.msg("提交成功");
        JsonObject data = new JsonObject();
        data.add("id", row.get("id"));
        return data;
    }

    private static JsonObject approverOf(JsonObject approval, long uid) {
        for (JsonElement e : approval.getAsJsonArray("approvers")) {
            if (e.getAsJsonObject().get("approver_id").getAsLong() == uid) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Stage 1: waiting for the user's decision; 2: decided by the user; 3: applied by the user.
     * Searched by customer or applicant name, a page (0 first) of size.
     */
    private Object approvals(Call call) {
        long uid = call.uid();
        long business = call.businessId();
        long stage = call.lng("stage", 1);
        String name = call.str("name");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> rows = call.store.whereEq("approvals", "businessid", business);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i);
            JsonObject mine = approverOf(row, uid);
            boolean in = stage == 1 ? mine != null && num(row, "status") == 1 && "1".equals(text(mine, "approval_status"))
                    : stage == 2 ? mine != null && !"1".equals(text(mine, "approval_status"))
                    : row.get("applicant_id").getAsLong() == uid;
            if (!in) continue;
            JsonObject customer = call.store.find("customers", row.get("customer_id").getAsLong());
            String customerName = customer == null ? "" : text(customer, "customer_name");
            String applicant = userName(call, row.get("applicant_id").getAsLong());
            if (name != null && !name.isEmpty() && !customerName.contains(name) && !applicant.contains(name)) continue;
            JsonObject item = new JsonObject();
            item.add("id", row.get("id"));
            item.add("businessid", row.get("businessid"));
            item.addProperty("customer_name", customerName);
            item.addProperty("logo", text(user(call, row.get("applicant_id").getAsLong()), "logo"));
            item.add("apply_time", row.get("apply_time"));
            item.addProperty("detail", applicant + "申请逃单：" + text(row, "comment_class"));
            item.addProperty("status", stage == 2 ? Integer.parseInt(text(mine, "approval_status")) : num(row, "status"));
            found.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.add("customers", page(found, call.lng("page", 0), call.lng("size", 20), false));
        return data;
    }

    private Object approvalDetail(Call call) {
        JsonObject row = approval(call, call.lng("approval_id", 0));
        JsonObject customer = call.store.find("customers", row.get("customer_id").getAsLong());
        long applicantId = row.get("applicant_id").getAsLong();
        JsonObject applicant = user(call, applicantId);
        JsonObject flow = new JsonObject();
        flow.add("id", row.get("id"));
        flow.add("approval_obj_id", row.get("customer_id"));
        flow.addProperty("applicant_id", applicantId);
        flow.add("business_id", row.get("businessid"));
        flow.add("applicant_name", applicant.get("name"));
        flow.add("apply_time", row.get("apply_time"));
        flow.add("creat_time", row.get("apply_time"));
        flow.add("comment_class", row.get("comment_class"));
        flow.add("approval_comment", row.get("approval_comment"));
        flow.addProperty("approval_status", String.valueOf(num(row, "status")));
        flow.addProperty("approval_type", String.valueOf(num(row, "approval_type")));
        flow.addProperty("logo", customer == null ? "" : text(customer, "logo"));
        if (customer != null) {
            flow.add("customer_name", customer.get("customer_name"));
            flow.add("customer_phone", customer.get("customer_phone"));
            flow.add("address", customer.get("address"));
            flow.add("stages", customer.get("stage"));
            for (String field : new String[]{"measure_status", "contract_status", "design_status", "construct_status"}) {
                flow.addProperty(field, num(customer, field));
            }
        }
        JsonArray details = new JsonArray();
        int order = 0;
        for (JsonElement e : row.getAsJsonArray("approvers")) {
            JsonObject approver = e.getAsJsonObject().deepCopy();
            long uid = approver.get("approver_id").getAsLong();
            approver.addProperty("applicant_id", applicantId);
            approver.add("applicant_name", applicant.get("name"));
            approver.addProperty("logo", text(user(call, uid), "logo"));
            approver.addProperty("approval_order", String.valueOf(++order));
            details.add(approver);
        }
        JsonArray flows = new JsonArray();
        flows.add(flow);
        JsonObject data = new JsonObject();
        data.add("flow", flows);
        data.add("details", details);
        data.add("applicant_logo", applicant.get("logo"));
        return data;
    }

    /** The user's own decision still waiting on an approval that is still open. */
    private static JsonObject decision(Call call, JsonObject approval) {
        JsonObject mine = approverOf(approval, call.uid());
        if (mine == null) throw new Fail("您不是该审批的审批人");
        if (num(approval, "status") != 1 || !"1".equals(text(mine, "approval_status"))) throw new Fail("该审批已处理");
        return mine;
    }

    /** Agrees; once every approver has, the customer escapes: it leaves the lists as deleted. */
    private Object agree(Call call) {
        JsonObject row = approval(call, call.lng("approval_id", 0));
        JsonObject mine = decision(call, row);
        mine.addProperty("approval_status", "2");
        mine.addProperty("approval_comment", call.str("remark") == null ? "" : call.str("remark"));
        mine.addProperty("approval_time", now());
        boolean all = true;
        for (JsonElement e : row.getAsJsonArray("approvers")) {
            all &= "2".equals(text(e.getAsJsonObject(), "approval_status"));
        }
        if (all) {
            row.addProperty("status", 2);
            row.addProperty("finish_time", now());
            JsonObject customer = call.store.find("customers", row.get("customer_id").getAsLong());
            if (customer != null) {
                customer.addProperty("deleted", 1);
                customer.addProperty("escaped", 1);
                customer.addProperty("violation_num", customer.has("violation_num") ? customer.get("violation_num").getAsInt() + 1 : 1);
                customer.add("escape_time", row.get("apply_time"));
            }
        }
        call.msg("审批已同意");
        return null;
    }

    private Object refuse(Call call) {
        JsonObject row = approval(call, call.lng("approval_id", 0));
        String reason = call.str("refused_reason");
        if (reason == null || reason.trim().isEmpty()) throw new Fail("请输入拒绝理由");
        JsonObject mine = decision(call, row);
        mine.addProperty("approval_status", "3");
        mine.addProperty("approval_comment", reason);
        mine.addProperty("approval_time", now());
        row.addProperty("status", 3);
        row.addProperty("finish_time", now());
        call.msg("审批已拒绝");
        return null;
    }

    /** Sets the approvers still to decide (id, approvers); those who decided already stay. */
    private Object setApprovers(Call call) {
        JsonObject row = approval(call, call.lng("id", 0));
        if (num(row, "status") != 1) throw new Fail("该审批已处理");
        JsonArray kept = new JsonArray();
        Set<Long> uids = new LinkedHashSet<>();
        for (JsonElement e : row.getAsJsonArray("approvers")) {
            if (!"1".equals(text(e.getAsJsonObject(), "approval_status"))) {
                kept.add(e);
                uids.add(e.getAsJsonObject().get("approver_id").getAsLong());
            }
        }
        for (JsonElement e : approvers(call, call.array("approvers"))) {
            if (uids.add(e.getAsJsonObject().get("approver_id").getAsLong())) kept.add(e);
        }
        if (kept.size() == 0) throw new Fail("至少需要一位审批人");
        row.add("approvers", kept);
        call.msg("设置成功");
        return null;
    }

    /** The business's escaped customers, searched by name or address, a page (0 first) of size. */
    private Object escaped(Call call) {
        need(call, "/m/escape");
        long business = call.businessId();
        String search = call.str("address");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : call.store.where("customers", r -> r.get("businessid").getAsLong() == business && num(r, "escaped") != 0)) {
            if (search != null && !search.isEmpty() && !text(row, "customer_name").contains(search)
                    && !text(row, "address").contains(search)) continue;
            JsonObject json = seaJson(row);
            json.remove("escaped");
            json.addProperty("violation_num", String.valueOf(num(row, "violation_num")));
            json.addProperty("apply_time", text(row, "escape_time"));
            found.add(json);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.add("data", page(found, call.lng("page", 0), call.lng("size", 20), false));
        return data;
    }

    /** Brings escaped customers back to the user, in one of the user's departments (deptid). */
    private Object recover(Call call) {
        need(call, "/m/escape");
        List<Long> ids = ids(call.json().get("customer_id_list"));
        if (ids.isEmpty()) throw new Fail("请选择项目");
        long uid = call.uid();
        JsonObject dept = department(call, call.lng("deptid", 0));
        for (long id : ids) {
            JsonObject row = call.store.find("customers", id);
            if (row == null || row.get("businessid").getAsLong() != call.businessId() || num(row, "escaped") == 0) {
                throw new Fail("项目不存在");
            }
        }
        for (long id : ids) {
            JsonObject row = call.store.find("customers", id);
            row.addProperty("escaped", 0);
            row.addProperty("deleted", 0);
            row.addProperty("uid", uid);
            row.addProperty("owner_name", userName(call, uid));
            row.add("department_id", dept.get("id"));
        }
        call.msg("恢复成功");
        return null;
    }

    /*---------------------------------  files  ---------------------------------*/

    private static List<String> fileTypes(Call call) {
        List<String> types = new ArrayList<>();
        for (JsonObject row : call.store.whereEq("dictionary", "class_code", "crm_file_type")) types.add(text(row, "name"));
        return types;
    }

    private Object fileCounts(Call call) {
        long id = customer(call, call.lng("cid", 0)).get("id").getAsLong();
        JsonArray list = new JsonArray();
        for (String type : fileTypes(call)) {
            JsonObject item = new JsonObject();
            item.addProperty("item_name", type);
            item.addProperty("count", call.store.where("customer_files", r -> Store.eq(r, "customer_id", id) && Store.eq(r, "item_name", type)).size());
            list.add(item);
        }
        return list;
    }

    private static JsonObject fileJson(Call call, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("business_id", call.businessId());
        out.addProperty("employee_name", userName(call, num(row, "creator_id")));
        return out;
    }

    /** The customer's files of one type (item_name; all when empty), newest first. */
    private Object files(Call call) {
        long id = customer(call, call.lng("cid", 0)).get("id").getAsLong();
        String type = call.str("item_name");
        List<JsonObject> rows = call.store.where("customer_files", r -> Store.eq(r, "customer_id", id)
                && (type == null || type.isEmpty() || Store.eq(r, "item_name", type)));
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) list.add(fileJson(call, rows.get(i)));
        return list;
    }

    /**
     * A file already uploaded through file/upload ({url, name, size}, url a stored path or a list
     * of them); imgs keeps the list of full URLs as JSON text, as the preview reads it.
     */
    private static JsonObject fileRow(Call call, JsonObject file) {
        JsonElement url = file.get("url");
        JsonArray urls = new JsonArray();
        for (JsonElement e : url == null || url.isJsonNull() ? new JsonArray() : url.isJsonArray() ? url.getAsJsonArray() : single(url)) {
            String path = e.getAsString();
            if (!path.isEmpty()) urls.add(path.startsWith("http") ? path : call.server.fileUrl(path));
        }
        if (urls.size() == 0) throw new Fail("文件地址不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("file_name", text(file, "name"));
        row.addProperty("imgs", urls.toString());
        row.addProperty("file_size", text(file, "size"));
        row.addProperty("creator_id", call.uid());
        row.addProperty("create_time", now());
        return row;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray array = new JsonArray();
        array.add(e);
        return array;
    }

    private Object addFiles(Call call) {
        long id = customer(call, call.lng("cid", 0)).get("id").getAsLong();
        String type = call.need("item_name");
        if (!fileTypes(call).contains(type)) throw new Fail("文件类型不存在");
        JsonArray list = call.array("file_list");
        if (list.size() == 0) throw new Fail("请选择文件");
        for (JsonElement e : list) {
            JsonObject row = fileRow(call, e.getAsJsonObject());
            row.addProperty("customer_id", id);
            row.addProperty("item_name", type);
            call.store.add("customer_files", row);
        }
        call.msg("上传成功");
        return null;
    }

    private Object orderItemFiles(Call call) {
        call.user();
        long item = call.lng("item_id", 0);
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store.whereEq("order_item_files", "order_item_id", item)) list.add(fileJson(call, row));
        JsonObject data = new JsonObject();
        data.add("file", list);
        return data;
    }

    /** The order item's whole file list (file: files as the list gives them, imgs the JSON text of their paths) replaces the old one. */
    private Object addOrderItemFiles(Call call) {
        call.user();
        long item = call.lng("order_item_id", 0);
        if (item == 0) throw new Fail("缺少参数order_item_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.array("file")) {
            JsonObject file = e.getAsJsonObject();
            JsonObject given = new JsonObject();
            given.add("url", JsonParser.parseString(text(file, "imgs")));
            given.addProperty("name", text(file, "file_name"));
            given.addProperty("size", text(file, "file_size"));
            JsonObject row = fileRow(call, given);
            row.addProperty("order_item_id", item);
            if (file.has("creator_id") && file.get("creator_id").getAsLong() != 0) row.add("creator_id", file.get("creator_id"));
            if (file.has("create_time")) row.add("create_time", file.get("create_time"));
            rows.add(row);
        }
        for (JsonObject old : call.store.whereEq("order_item_files", "order_item_id", item)) {
            call.store.remove("order_item_files", old.get("id").getAsLong());
        }
        for (JsonObject row : rows) call.store.add("order_item_files", row);
        call.msg("上传成功");
        return null;
    }
}
