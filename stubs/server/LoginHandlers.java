/*
 * Stand-in for the app's own server, login part: password and code login, register, the codes they
 * send and check, the business list and choice, logout, user detail, the trial login's code and the
 * guide pages seen.
 *
 * Tables read: users (uid, phone, password, ...), employees (uid, businessid, depid, name, ...),
 * businesses, departments, devices (uid, device, os); for user detail also friends (uid, fid),
 * dynamic_forbidden (uid, usr, type) and dynamics (uid, ...), which their own parts fill.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import server.StandInServer.Call;
import server.StandInServer.Fail;

final class LoginHandlers implements StandInServer.Part {

    @Override
    public void register(StandInServer server) {
        server.post("um/login", this::login);
        server.post("um/getcode", this::loginCode);
        server.post("um/register", this::registerCode);
        server.post("um/register/activate", this::activate);
        server.post("um/resetpwd", this::setPassword);
        server.post("um/logout", this::logout);
        server.post("msg/businesslist", this::businesses);
        server.post("business/list/my", this::businesses);
        server.post("um/business", this::chooseBusiness);
        server.post("msg/contract/detail", this::userDetail);
        server.post("business/probation/msgcode", this::trialCode);
        server.post("business/probation/msgcode/confirm", this::trialConfirm);
        server.post("um/user/guide", this::guide);
    }

    private Object login(Call call) {
        JsonObject user = call.store.firstEq("users", "phone", call.need("phone"));
        if (user == null) throw new Fail("该手机号未注册");
        if (!user.has("password") || !user.get("password").getAsString().equals(call.str("pwd"))) {
            throw new Fail("手机号或密码错误");
        }
        // With device protection on, an unknown device must log in by code (status 2).
        if (user.has("device_lock_status") && user.get("device_lock_status").getAsInt() == 1
                && knownDevice(call, user, call.str("device")) == null) {
            throw new Fail(2, "当前设备未验证，请使用验证码登录");
        }
        return loggedIn(call, user);
    }

    private Object loginCode(Call call) {
        String phone = call.need("phone");
        if (call.store.firstEq("users", "phone", phone) == null) throw new Fail("该手机号未注册");
        call.store.sendCode(phone);
        call.msg("验证码已发送");
        return null;
    }

    private Object registerCode(Call call) {
        String phone = call.need("phone");
        JsonObject user = call.store.firstEq("users", "phone", phone);
        if (user != null && user.has("password")) throw new Fail("该手机号已注册，请直接登录");
        call.store.sendCode(phone);
        call.msg("验证码已发送");
        return null;
    }

    /** Checks a register or login code; a new phone becomes a new user. Logs in either way. */
    private Object activate(Call call) {
        String phone = call.need("phone");
        if (!call.store.checkCode(phone, call.str("code"))) throw new Fail("验证码错误或已过期");
        JsonObject user = call.store.firstEq("users", "phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uid", call.store.newId());
            user.addProperty("phone", phone);
            user.addProperty("name", "");
            user.addProperty("nickname", "");
            user.addProperty("hxuser", "u" + user.get("uid").getAsLong());
            user.addProperty("hxpwd", "em" + user.get("uid").getAsLong());
            user.addProperty("activated", 1);
            user.addProperty("device_lock_status", 0);
            call.store.table("users").add(user);
        }
        return loggedIn(call, user);
    }

    /** Sets the logged-in user's password and name; a code, when sent, must be the phone's. */
    private Object setPassword(Call call) {
        JsonObject user = call.user();
        String phone = user.get("phone").getAsString();
        String code = call.str("code");
        if (code != null && !call.store.checkCode(phone, code)) throw new Fail("验证码错误或已过期");
        user.addProperty("password", call.need("pwd"));
        String name = call.str("un");
        if (name != null && !name.isEmpty()) user.addProperty("nickname", name);
        if (code != null) call.store.useCode(phone);
        return userJson(call, user);
    }

    /**
     * Trial login code. approval 1: the phone has an account, which then logs in with the code;
     * approval 0: it has none, so the code only confirms the phone for a trial application.
     */
    private Object trialCode(Call call) {
        String phone = call.need("phone");
        call.store.sendCode(phone);
        JsonObject data = new JsonObject();
        if (call.store.firstEq("users", "phone", phone) != null) {
            data.addProperty("approval", 1);
            call.msg("验证码已发送");
        } else {
            data.addProperty("approval", 0);
            call.msg("该手机号尚未开通试用，验证后请填写试用申请");
        }
        return data;
    }

    private Object trialConfirm(Call call) {
        String phone = call.need("phone");
        if (!call.store.checkCode(phone, call.str("code"))) throw new Fail("验证码错误或已过期");
        call.store.useCode(phone);
        return phone;
    }

    /** Keeps the guide pages the user has seen (the app sends the whole list each time). */
    private Object guide(Call call) {
        JsonObject user = call.user();
        JsonObject guide = new JsonObject();
        guide.addProperty("is_guide", true);
        guide.add("guide_step", call.array("guide_step"));
        user.add("guide_msg", guide);
        return null;
    }

    private Object logout(Call call) {
        call.logout();
        return null;
    }

    private Object businesses(Call call) {
        // The splash screen asks before anyone logs in: nobody's businesses are an empty list.
        JsonObject user = call.server.sessionUser(call.token());
        return user == null ? new JsonArray() : businessList(call, user);
    }

    private Object chooseBusiness(Call call) {
        JsonObject user = call.user();
        long id = call.lng("bussinessid", 0);
        if (employee(call, user.get("uid").getAsLong(), id) == null) throw new Fail("您不是该企业的员工");
        user.addProperty("current_business", id);
        return null;
    }

    private Object userDetail(Call call) {
        long viewer = call.uid();
        long uid = call.lng("uid", 0);
        JsonObject user = call.store.firstEq("users", "uid", uid);
        if (user == null) throw new Fail("用户不存在");
        boolean contact = call.store.first("friends",
                row -> Store.eq(row, "uid", viewer) && Store.eq(row, "fid", uid)) != null;

        JsonObject personal = publicUser(user);
        personal.addProperty("is_contact", contact ? 1 : 0);
        JsonArray businesses = new JsonArray();
        for (JsonObject employee : call.store.whereEq("employees", "uid", uid)) {
            JsonObject business = call.store.find("businesses", employee.get("businessid").getAsLong());
            JsonObject department = call.store.find("departments", employee.get("depid").getAsLong());
            JsonObject item = new JsonObject();
            item.addProperty("businessid", business.get("id").getAsLong());
            item.addProperty("business_name", business.get("name").getAsString());
            item.addProperty("depname", department == null ? "" : department.get("depname").getAsString());
            item.addProperty("employee_name", employee.get("name").getAsString());
            item.addProperty("position", string(employee, "position"));
            item.addProperty("email", string(employee, "email"));
            businesses.add(item);
        }
        List<JsonObject> dynamics = call.store.whereEq("dynamics", "uid", uid);

        JsonObject detail = new JsonObject();
        detail.add("personal", personal);
        detail.add("businesses", businesses);
        detail.addProperty("forbidden", forbidden(call, viewer, uid, 2) ? 1 : 0);
        detail.addProperty("do_not_want", forbidden(call, viewer, uid, 1) ? 1 : 0);
        if (!dynamics.isEmpty()) detail.add("dynamic", dynamics.get(dynamics.size() - 1));
        detail.addProperty("is_contact", contact ? 1 : 0);
        return detail;
    }

    private static boolean forbidden(Call call, long uid, long usr, int type) {
        return call.store.first("dynamic_forbidden", row -> Store.eq(row, "uid", uid)
                && Store.eq(row, "usr", usr) && Store.eq(row, "type", type)) != null;
    }

    /** Starts the session, keeps the device among the user's devices, answers the user. */
    private static JsonObject loggedIn(Call call, JsonObject user) {
        String device = call.str("device");
        if (device != null && knownDevice(call, user, device) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", user.get("uid").getAsLong());
            row.addProperty("device", device);
            row.addProperty("os", call.str("os"));
            call.store.add("devices", row);
        }
        user.addProperty("loginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        call.login(user);
        return userJson(call, user);
    }

    private static JsonObject knownDevice(Call call, JsonObject user, String device) {
        return call.store.first("devices", row -> Store.eq(row, "uid", user.get("uid").getAsLong())
                && Store.eq(row, "device", device));
    }

    /** The user as the app's User reads it: public fields, businesses, and the employee in the current one. */
    private static JsonObject userJson(Call call, JsonObject user) {
        JsonObject out = publicUser(user);
        long uid = user.get("uid").getAsLong();
        out.addProperty("hxpwd", string(user, "hxpwd"));
        out.addProperty("loginTime", string(user, "loginTime"));
        out.addProperty("device_lock_status", user.has("device_lock_status") ? user.get("device_lock_status").getAsInt() : 0);
        if (user.has("guide_msg")) out.add("guide_msg", user.get("guide_msg"));
        out.add("business", businessList(call, user));
        JsonObject employee = user.has("current_business")
                ? employee(call, uid, user.get("current_business").getAsLong())
                : call.store.firstEq("employees", "uid", uid);
        if (employee != null) {
            out.addProperty("employeeName", string(employee, "name"));
            out.addProperty("position", string(employee, "position"));
        }
        return out;
    }

    /** What anyone may see of a user (no password, no chat password). */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"uid", "name", "nickname", "phone", "logo", "gender", "birth", "city",
                "email", "hxuser", "activated", "uremark"}) {
            if (user.has(key)) out.add(key, user.get(key));
        }
        return out;
    }

    private static JsonArray businessList(Call call, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject employee : call.store.whereEq("employees", "uid", user.get("uid").getAsLong())) {
            JsonObject business = call.store.find("businesses", employee.get("businessid").getAsLong());
            if (business == null) continue;
            JsonObject out = business.deepCopy();
            out.add("employee", employeeJson(call, employee));
            list.add(out);
        }
        return list;
    }

    private static JsonObject employeeJson(Call call, JsonObject employee) {
        JsonObject out = employee.deepCopy();
        JsonObject department = call.store.find("departments", employee.get("depid").getAsLong());
        JsonArray departments = new JsonArray();
        if (department != null) {
            out.add("depname", department.get("depname"));
            departments.add(department.deepCopy());
        }
        out.add("departments", departments);
        return out;
    }

    private static JsonObject employee(Call call, long uid, long businessId) {
        return call.store.first("employees", row -> Store.eq(row, "uid", uid) && Store.eq(row, "businessid", businessId));
    }

    private static String string(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
