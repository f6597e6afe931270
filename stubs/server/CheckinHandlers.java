/*
 * Stand-in for the app's own server, check-in part: the attendance points and schedule, punching in
 * and out, today's punches, a user's and a department's records by month and a user's by day,
 * fieldwork check-ins and their records (a user's, a department's), check-in and check-out at a
 * construction site and their records, the business's department tree and the construction sites
 * near a place.
 *
 * Tables read and written: attendance_records (uid, businessid, point_id, schedule_id,
 * schedule_detail_id, type 0 to work / 1 off work, status 0 normal / 1 late or early, day, card_time,
 * point_addr, latitude, longitude, imgs as a JSON text, comments), outside_records (uid, businessid,
 * latitude, longitude, addr, comments, card_time, imgs), site_cards (uid, businessid, customer_id,
 * card_type 工地签到 / 工地签退, card_time, card_address, card_latitude, card_longitude, card_desc,
 * card_imgs as a JSON text); read: attendance_points (businessid, name, latitude, longitude, addr,
 * error_distance in metres, work_days), attendance_schedules (businessid, name, work_day,
 * schedule_detail_list), construction_sites (customer_id, latitude, longitude, location_address,
 * cons_msg), customers, team_members, users, employees, departments, businesses.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.Call;
import server.StandInServer.Fail;

final class CheckinHandlers implements StandInServer.Part {

    private static final String SITE_IN = "工地签到";
    private static final String SITE_OUT = "工地签退";

    @Override
    public void register(StandInServer server) {
        server.post("workor/attendance/punch/get", this::punchSource);
        server.post("workor/attendance/today/my", this::today);
        server.post("workor/attendance/punch", this::punch);
        server.post("workor/attendance/app/my/list", this::myMonth);
        server.post("workor/attendance/app/day", this::day);
        server.post("workor/attendance/app/dep/list", this::departmentMonth);
        server.get("business/dep/getFormatted", this::departmentTree);

        server.post("work/attendance/app/points/add/outside", this::fieldwork);
        server.post("work/attendance/app/points/outside/list", this::fieldworkList);
        server.post("work/attendance/app/points/dep/outside/list", this::departmentFieldwork);

        server.post("work/sign/app/status", this::siteStatus);
        server.post("work/sign/app/add/in", call -> siteCard(call, true));
        server.post("work/sign/app/add/out", call -> siteCard(call, false));
        server.post("work/sign/scan/qrCode/list/app", this::siteCards);

        server.post("construction/nearby/site", this::nearbySites);
    }

    // ~ attendance

    private JsonObject schedule(Call call) {
        return call.store.firstEq("attendance_schedules", "businessid", call.businessId());
    }

    private Object punchSource(Call call) {
        JsonObject out = new JsonObject();
        out.add("points", Store.array(call.store.whereEq("attendance_points", "businessid", call.businessId())));
        out.add("schedule", schedule(call));
        return out;
    }

    /** Each punch slot of the schedule with the punch made today, a slot gone by unpunched is missed. */
    private Object today(Call call) {
        long uid = call.uid();
        JsonArray out = new JsonArray();
        JsonObject schedule = schedule(call);
        if (schedule == null) return out;
        String today = day(new Date());
        String now = time(new Date());
        for (JsonElement e : schedule.getAsJsonArray("schedule_detail_list")) {
            JsonObject detail = e.getAsJsonObject();
            JsonObject record = call.store.first("attendance_records", r -> Store.eq(r, "uid", uid)
                    && Store.eq(r, "day", today) && Store.eq(r, "schedule_detail_id", detail.get("id").getAsLong()));
            JsonObject row = new JsonObject();
            row.add("id", detail.get("id"));
            row.add("type", detail.get("type"));
            row.add("punch_time", detail.get("punch_time"));
            row.add("advance_time", detail.get("advance_time"));
            row.add("delay_time", detail.get("delay_time"));
            row.addProperty("is_miss", record == null && now.compareTo(detail.get("delay_time").getAsString()) > 0 ? 1 : 0);
            row.add("attendance_data", record == null ? null : attendanceData(record));
            out.add(row);
        }
        return out;
    }

    /** A punch for a slot of today; a second punch for the same slot replaces the first. */
    private Object punch(Call call) {
        long uid = call.uid();
        long business = call.businessId();
        long pointId = Long.parseLong(call.need("point_id"));
        long detailId = Long.parseLong(call.need("schedule_detail_id"));
        JsonObject point = call.store.find("attendance_points", pointId);
        if (point == null || !Store.eq(point, "businessid", business)) throw new Fail("考勤地点不存在");
        JsonObject schedule = schedule(call);
        JsonObject detail = null;
        if (schedule != null) {
            for (JsonElement e : schedule.getAsJsonArray("schedule_detail_list")) {
                if (e.getAsJsonObject().get("id").getAsLong() == detailId) detail = e.getAsJsonObject();
            }
        }
        Date now = new Date();
        if (detail == null || time(now).compareTo(detail.get("advance_time").getAsString()) < 0
                || time(now).compareTo(detail.get("delay_time").getAsString()) > 0) {
            throw new Fail("不在打卡时间范围内");
        }
        int type = detail.get("type").getAsInt();
        String punchTime = detail.get("punch_time").getAsString();
        // 上班晚于打卡时间为迟到，下班早于打卡时间为早退
        int cmp = time(now).compareTo(punchTime);
        int status = (type == 0 ? cmp > 0 : cmp < 0) ? 1 : 0;

        String today = day(now);
        call.store.table("attendance_records").removeIf(r -> Store.eq(r, "uid", uid)
                && Store.eq(r, "day", today) && Store.eq(r, "schedule_detail_id", detailId));
        JsonObject record = new JsonObject();
        record.addProperty("uid", uid);
        record.addProperty("businessid", business);
        record.addProperty("point_id", pointId);
        record.add("schedule_id", detail.get("schedule_id"));
        record.addProperty("schedule_detail_id", detailId);
        record.addProperty("type", type);
        record.addProperty("status", status);
        record.addProperty("day", today);
        record.addProperty("card_time", stamp(now));
        String address = call.str("address");
        record.addProperty("point_addr", address == null || address.isEmpty() ? point.get("addr").getAsString() : address);
        record.addProperty("latitude", call.str("latitude"));
        record.addProperty("longitude", call.str("longtitude"));
        record.addProperty("imgs", call.array("imgs").toString());
        record.addProperty("comments", call.str("comments") == null ? "" : call.str("comments"));
        call.store.add("attendance_records", record);
        return null;
    }

    private static JsonObject attendanceData(JsonObject record) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"type", "card_time", "status", "point_addr", "imgs", "comments"}) {
            data.add(key, record.get(key));
        }
        return data;
    }

    private Object day(Call call) {
        long uid = user(call);
        String day = day(parseDay(call.need("time")));
        List<JsonObject> records = call.store.where("attendance_records",
                r -> Store.eq(r, "uid", uid) && Store.eq(r, "day", day));
        records.sort(Comparator.comparing(r -> r.get("card_time").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject record : records) out.add(attendanceData(record));
        return out;
    }

    /** One person's month, a day at a time up to today. */
    private static final class Month {
        int normal, late, early, miss, absent;
        final JsonArray days = new JsonArray();
    }

    /**
     * A day with punches is normal, late or early (either punch marked so), or missed when a past day
     * lacks one of the two; a past work day with no punch is absent, today without a punch is left out.
     */
    private Month month(Call call, long uid, long business, Date start, Date end) {
        Month month = new Month();
        JsonObject schedule = call.store.firstEq("attendance_schedules", "businessid", business);
        String workDays = schedule == null ? "" : schedule.get("work_day").getAsString();
        String today = day(new Date());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        while (!calendar.getTime().after(end) && day(calendar.getTime()).compareTo(today) <= 0) {
            String day = day(calendar.getTime());
            int weekDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            List<JsonObject> records = call.store.where("attendance_records", r -> Store.eq(r, "uid", uid)
                    && Store.eq(r, "businessid", business) && Store.eq(r, "day", day));
            int status;
            if (records.isEmpty()) {
                if (day.equals(today) || !workDays.contains(String.valueOf(weekDay))) continue;
                month.absent++;
                status = 3;
            } else {
                boolean up = false, down = false, late = false, early = false;
                for (JsonObject r : records) {
                    boolean marked = r.get("status").getAsInt() == 1;
                    if (r.get("type").getAsInt() == 0) {
                        up = true;
                        late |= marked;
                    } else {
                        down = true;
                        early |= marked;
                    }
                }
                boolean missed = !day.equals(today) && !(up && down);
                if (late) month.late++;
                if (early) month.early++;
                if (missed) month.miss++;
                status = missed ? 2 : late || early ? 1 : 0;
                if (status == 0) month.normal++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", month.days.size() + 1);
            row.addProperty("date", day);
            row.addProperty("status", status);
            month.days.add(row);
        }
        return month;
    }

    private Object myMonth(Call call) {
        Month month = month(call, user(call), call.businessId(), parseDay(call.need("start_time")), parseDay(call.need("end_time")));
        JsonObject out = new JsonObject();
        out.addProperty("normal_day", month.normal);
        out.addProperty("late_day", month.late);
        out.addProperty("leave_day", month.early);
        out.addProperty("miss_day", month.miss);
        out.addProperty("ask_leave_day", 0);
        out.addProperty("absenteeism_day", month.absent);
        out.add("list", month.days);
        out.add("card_msg", new JsonArray());
        return out;
    }

    private Object departmentMonth(Call call) {
        long business = call.businessId();
        Date start = parseDay(call.need("start_time"));
        Date end = parseDay(call.need("end_time"));
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        int normal = 0, late = 0, early = 0, miss = 0, absent = 0;
        for (JsonObject employee : employees(call, business, call.lng("dep_id", 0))) {
            long uid = employee.get("uid").getAsLong();
            Month month = month(call, uid, business, start, end);
            JsonObject row = new JsonObject();
            row.add("emp_name", employee.get("name"));
            row.addProperty("user_id", uid);
            row.addProperty("normal_day", month.normal);
            row.addProperty("late_day", month.late);
            row.addProperty("leave_day", month.early);
            row.addProperty("exception_day", month.miss);
            row.addProperty("ask_leave_day", 0);
            row.addProperty("absenteeism_day", month.absent);
            list.add(row);
            normal += month.normal;
            late += month.late;
            early += month.early;
            miss += month.miss;
            absent += month.absent;
        }
        out.add("list", list);
        out.addProperty("normal", normal);
        out.addProperty("late", late);
        out.addProperty("leave_early", early);
        out.addProperty("exception", miss);
        out.addProperty("ask_for_leave_counts", 0);
        out.addProperty("absenteeism_counts", absent);
        return out;
    }

    // ~ departments

    /** The business as the root, its departments below by pid; the root's id 0 stands for all of them. */
    private Object departmentTree(Call call) {
        long business = call.businessId();
        JsonObject root = new JsonObject();
        root.addProperty("id", 0);
        JsonObject row = call.store.find("businesses", business);
        root.addProperty("name", row == null ? "" : row.get("name").getAsString());
        root.add("children", children(call, business, 0));
        JsonArray out = new JsonArray();
        out.add(root);
        return out;
    }

    private JsonArray children(Call call, long business, long pid) {
        JsonArray out = new JsonArray();
        for (JsonObject dept : call.store.where("departments",
                d -> Store.eq(d, "businessid", business) && Store.eq(d, "pid", pid))) {
            JsonObject node = new JsonObject();
            node.add("id", dept.get("id"));
            node.add("name", dept.get("depname"));
            node.add("children", children(call, business, dept.get("id").getAsLong()));
            out.add(node);
        }
        return out;
    }

    /** The employees of a department and those below it; department 0 is the whole business. */
    private List<JsonObject> employees(Call call, long business, long depId) {
        List<Long> deps = new ArrayList<>();
        if (depId != 0) {
            deps.add(depId);
            for (int i = 0; i < deps.size(); i++) {
                long pid = deps.get(i);
                for (JsonObject d : call.store.whereEq("departments", "pid", pid)) deps.add(d.get("id").getAsLong());
            }
        }
        return call.store.where("employees", e -> Store.eq(e, "businessid", business)
                && (depId == 0 || deps.contains(e.get("depid").getAsLong())));
    }

    // ~ fieldwork

    private Object fieldwork(Call call) {
        JsonObject record = new JsonObject();
        record.addProperty("uid", call.uid());
        record.addProperty("businessid", call.businessId());
        record.addProperty("latitude", call.need("latitude"));
        record.addProperty("longitude", call.need("longitude"));
        record.addProperty("addr", call.str("addr") == null ? "" : call.str("addr"));
        record.addProperty("comments", call.str("comments") == null ? "" : call.str("comments"));
        record.addProperty("card_time", stamp(new Date()));
        record.add("imgs", call.array("imgs"));
        call.store.add("outside_records", record);
        return "外勤打卡成功";
    }

    private List<JsonObject> inRange(Call call, String table, long uid, long business, String timeKey) {
        String start = day(parseDay(call.need("start_time")));
        String end = day(parseDay(call.need("end_time")));
        List<JsonObject> rows = call.store.where(table, r -> Store.eq(r, "uid", uid) && Store.eq(r, "businessid", business)
                && r.get(timeKey).getAsString().substring(0, 10).compareTo(start) >= 0
                && r.get(timeKey).getAsString().substring(0, 10).compareTo(end) <= 0);
        rows.sort(Comparator.comparing((JsonObject r) -> r.get(timeKey).getAsString()).reversed());
        return rows;
    }

    /** The person's name and logo and the business name, as the record headers show them. */
    private void header(Call call, JsonObject out, long uid, long business) {
        JsonObject user = call.store.firstEq("users", "uid", uid);
        JsonObject employee = call.store.first("employees", e -> Store.eq(e, "uid", uid) && Store.eq(e, "businessid", business));
        JsonObject row = call.store.find("businesses", business);
        out.addProperty("logo", user == null ? "" : user.get("logo").getAsString());
        out.addProperty("employee_name", employee != null ? employee.get("name").getAsString()
                : user == null ? "" : user.get("name").getAsString());
        out.addProperty("business_name", row == null ? "" : row.get("name").getAsString());
    }

    private Object fieldworkList(Call call) {
        long uid = user(call);
        long business = call.businessId();
        JsonObject out = new JsonObject();
        header(call, out, uid, business);
        JsonArray list = new JsonArray();
        for (JsonObject r : inRange(call, "outside_records", uid, business, "card_time")) {
            JsonObject row = new JsonObject();
            row.add("id", r.get("id"));
            row.addProperty("points_name", "外勤签到");
            row.add("addr", r.get("addr"));
            row.add("comments", r.get("comments"));
            row.add("card_time", r.get("card_time"));
            row.add("imgs", r.get("imgs"));
            list.add(row);
        }
        out.addProperty("counts", list.size());
        out.add("outside_msg", list);
        return out;
    }

    private Object departmentFieldwork(Call call) {
        long business = call.businessId();
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject employee : employees(call, business, call.lng("dep_id", 0))) {
            long uid = employee.get("uid").getAsLong();
            int counts = inRange(call, "outside_records", uid, business, "card_time").size();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", uid);
            row.add("emp_name", employee.get("name"));
            row.addProperty("counts", counts);
            list.add(row);
            total += counts;
        }
        JsonObject out = new JsonObject();
        out.addProperty("counts", total);
        out.add("list", list);
        return out;
    }

    // ~ construction sites

    private List<JsonObject> todaysCards(Call call, long uid, long customerId) {
        String today = day(new Date());
        List<JsonObject> cards = call.store.where("site_cards", r -> Store.eq(r, "uid", uid)
                && Store.eq(r, "customer_id", customerId) && r.get("card_time").getAsString().startsWith(today));
        cards.sort(Comparator.comparing(r -> r.get("card_time").getAsString()));
        return cards;
    }

    /** Not checked in (0, 0), checked in (1, 0), or checked in and out (1, 1), by today's last card. */
    private Object siteStatus(Call call) {
        List<JsonObject> cards = todaysCards(call, call.uid(), call.lng("customer_id", 0));
        String last = cards.isEmpty() ? null : cards.get(cards.size() - 1).get("card_type").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("in_card_status", last == null ? 0 : 1);
        out.addProperty("out_card_status", SITE_OUT.equals(last) ? 1 : 0);
        return out;
    }

    private Object siteCard(Call call, boolean in) {
        long uid = call.uid();
        long business = call.businessId();
        long customerId = Long.parseLong(call.need("customer_id"));
        JsonObject customer = call.store.find("customers", customerId);
        if (customer == null || !Store.eq(customer, "businessid", business)) throw new Fail("工地不存在");
        List<JsonObject> cards = todaysCards(call, uid, customerId);
        boolean open = !cards.isEmpty() && SITE_IN.equals(cards.get(cards.size() - 1).get("card_type").getAsString());
        if (in && open) throw new Fail("已在该工地签到，请先签退");
        if (!in && !open) throw new Fail("请先签到");
        JsonObject card = new JsonObject();
        card.addProperty("uid", uid);
        card.addProperty("businessid", business);
        card.addProperty("customer_id", customerId);
        card.addProperty("card_type", in ? SITE_IN : SITE_OUT);
        card.addProperty("card_time", stamp(new Date()));
        card.addProperty("card_address", call.str("card_address") == null ? "" : call.str("card_address"));
        card.addProperty("card_latitude", call.need("latitude"));
        card.addProperty("card_longitude", call.need("longitude"));
        card.addProperty("card_desc", call.str("card_desc") == null ? "" : call.str("card_desc"));
        card.addProperty("card_imgs", call.array("card_imgs").toString());
        call.store.add("site_cards", card);
        return null;
    }

    /** A day's site cards with the hours between each check-in and the check-out after it. */
    private Object siteCards(Call call) {
        long uid = user(call);
        long business = call.businessId();
        JsonObject out = new JsonObject();
        header(call, out, uid, business);
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        List<JsonObject> cards = inRange(call, "site_cards", uid, business, "card_time");
        for (JsonObject card : cards) {
            days.computeIfAbsent(card.get("card_time").getAsString().substring(0, 10), k -> new ArrayList<>()).add(card);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : days.entrySet()) {
            JsonArray dayCards = new JsonArray();
            long minutes = 0;
            Date checkIn = null;
            List<JsonObject> ordered = new ArrayList<>(entry.getValue());
            ordered.sort(Comparator.comparing(r -> r.get("card_time").getAsString()));
            for (JsonObject card : ordered) {
                Date time = parseStamp(card.get("card_time").getAsString());
                if (SITE_IN.equals(card.get("card_type").getAsString())) {
                    checkIn = time;
                } else if (checkIn != null) {
                    minutes += (time.getTime() - checkIn.getTime()) / 60000;
                    checkIn = null;
                }
            }
            for (JsonObject card : entry.getValue()) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"customer_id", "card_desc", "card_imgs", "card_latitude", "card_type",
                        "card_time", "card_longitude", "card_address"}) {
                    row.add(key, card.get(key));
                }
                JsonObject customer = call.store.find("customers", card.get("customer_id").getAsLong());
                row.addProperty("customer_name", customer == null ? "" : customer.get("customer_name").getAsString());
                row.addProperty("customer_address", customer == null ? "" : customer.get("address").getAsString());
                dayCards.add(row);
            }
            JsonObject day = new JsonObject();
            day.addProperty("data_time", entry.getKey());
            day.add("cards", dayCards);
            day.addProperty("times_card", dayCards.size());
            day.addProperty("work_time", minutes / 60 + "小时" + minutes % 60 + "分钟");
            list.add(day);
        }
        out.addProperty("counts", cards.size());
        out.add("card_list", list);
        return out;
    }

    /** The business's sites nearest first, 0-based pages; distance in kilometres. */
    private Object nearbySites(Call call) {
        long business = call.businessId();
        double latitude = Double.parseDouble(call.need("latitude"));
        double longitude = Double.parseDouble(call.need("longitude"));
        int page = (int) call.lng("page", 0);
        int size = (int) call.lng("size", 20);
        List<JsonObject> sites = new ArrayList<>();
        for (JsonObject site : call.store.table("construction_sites")) {
            JsonObject customer = call.store.find("customers", site.get("customer_id").getAsLong());
            if (customer == null || !Store.eq(customer, "businessid", business)) continue;
            JsonObject row = new JsonObject();
            row.add("customer_id", site.get("customer_id"));
            row.add("customer_name", customer.get("customer_name"));
            row.add("customer_phone", customer.get("customer_phone"));
            row.add("address", customer.get("address"));
            row.add("location_address", site.get("location_address"));
            row.add("latitude", site.get("latitude"));
            row.add("longitude", site.get("longitude"));
            row.addProperty("distance", distance(latitude, longitude,
                    site.get("latitude").getAsDouble(), site.get("longitude").getAsDouble()) / 1000);
            row.add("cons_msg", site.get("cons_msg"));
            JsonArray members = new JsonArray();
            if (customer.has("owner_name")) members.add(customer.get("owner_name"));
            for (JsonObject member : call.store.whereEq("team_members", "customer_id", customer.get("id").getAsLong())) {
                JsonObject user = call.store.firstEq("users", "uid", member.get("uid").getAsLong());
                if (user != null) members.add(user.get("name"));
            }
            row.add("crm_mems", members);
            sites.add(row);
        }
        sites.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        JsonObject out = new JsonObject();
        out.addProperty("count", sites.size());
        int from = Math.min(page * size, sites.size());
        out.add("data", Store.array(sites.subList(from, Math.min(from + size, sites.size()))));
        return out;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ~ helpers

    /** The user_id asked for, else the logged-in user. */
    private static long user(Call call) {
        long uid = call.lng("user_id", -1);
        return uid <= 0 ? call.uid() : uid;
    }

    private static Date parseDay(String text) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(text);
        } catch (ParseException e) {
            throw new Fail("日期格式错误");
        }
    }

    private static Date parseStamp(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (ParseException e) {
            throw new Fail("时间格式错误");
        }
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static String time(Date date) {
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }

    private static String stamp(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
