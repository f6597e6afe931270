/*
 * Stand-in for the app's own server, main screen and "my" part: profile edits (name, gender,
 * birthday, city, avatar), the old password check, the phone change (code to the new phone), device protection and the device list, the city
 * list, the customer-service duty switch, watermark settings, hiding a user's dynamics, the login
 * score and the scan record.
 *
 * Tables read and written: users, devices (uid, device, os), cities (name, pinyin, popular),
 * customer_service (uid, nick_name, logo, status), watermarks (uid, businessid, title, *_is_show),
 * dynamic_forbidden (uid, usr, type), scores (uid, client_type, time), scan_records.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.StandInServer.Call;
import server.StandInServer.Fail;
import server.StandInServer.FilePart;

final class MainMyHandlers implements StandInServer.Part {

    private static final String[] WATER_FLAGS = {"title_is_show", "address_is_show", "time_is_show"};

    @Override
    public void register(StandInServer server) {
        server.post("um/nickname", call -> setUserField(call, "nickname", "nickname"));
        server.post("um/username", call -> setUserField(call, "name", "name"));
        server.post("um/basic/update", call -> setUserField(call, "gender", "gender"));
        server.post("um/basic/update/birth", call -> setUserField(call, "birth", "birth"));
        server.post("um/basic/update/city", call -> setUserField(call, "city", "city"));
        server.post("um/logo", this::uploadLogo);
        server.post("um/pwd/validate", this::validatePassword);
        server.post("um/account/getcode", this::changePhoneCode);
        server.post("um/account/change", this::changePhone);
        server.post("um/device/list", this::devices);
        server.post("um/device/delete", this::deleteDevice);
        server.post("um/device/lock", call -> setDeviceLock(call, 1));
        server.post("um/device/unlock", call -> setDeviceLock(call, 0));
        server.post("public/cities", this::cities);
        server.post("wechat/service/get/msg", this::customerService);
        server.post("wechat/service/update/status", this::setCustomerServiceStatus);
        server.post("user/get/watermark/title", this::watermark);
        server.post("user/set/watermark/title", this::setWatermark);
        server.post("dynamic/forbidden/add", this::addForbidden);
        server.post("dynamic/forbidden/del", this::delForbidden);
        server.post("wisdom/bean/login/add", this::addScore);
        server.post("work/view/app/add", this::scanRecord);
    }

    /** Sets one field of the logged-in user from the body field of the given name. */
    private Object setUserField(Call call, String bodyField, String userField) {
        JsonObject user = call.user();
        String value = call.need(bodyField);
        user.addProperty(userField, value);
        call.msg("修改成功");
        return null;
    }

    private Object uploadLogo(Call call) {
        JsonObject user = call.user();
        for (FilePart part : call.parts()) {
            if (part.filename == null || part.bytes.length == 0) continue;
            String url = call.server.fileUrl(call.save(part));
            user.addProperty("logo", url);
            JsonObject data = new JsonObject();
            data.addProperty("img", url);
            return data;
        }
        throw new Fail("请选择头像图片");
    }

    private Object validatePassword(Call call) {
        JsonObject user = call.user();
        String pwd = call.need("pwd");
        if (!user.has("password") || !user.get("password").getAsString().equals(pwd)) {
            throw new Fail("原密码错误，请重新输入");
        }
        return null;
    }

    private Object changePhoneCode(Call call) {
        call.user();
        String phone = call.need("phone");
        if (call.store.firstEq("users", "phone", phone) != null) throw new Fail("该手机号已被注册");
        call.store.sendCode(phone);
        call.msg("验证码已发送");
        return null;
    }

    /** {phone, code, pwd}: the code sent to the new phone and the user's password move the account to it. */
    private Object changePhone(Call call) {
        JsonObject user = call.user();
        String phone = call.need("phone");
        if (!call.store.checkCode(phone, call.str("code"))) throw new Fail("验证码错误或已过期");
        if (!user.has("password") || !user.get("password").getAsString().equals(call.str("pwd"))) throw new Fail("密码错误");
        if (call.store.firstEq("users", "phone", phone) != null) throw new Fail("该手机号已被注册");
        user.addProperty("phone", phone);
        call.store.useCode(phone);
        call.msg("更换成功");
        return null;
    }

    private Object devices(Call call) {
        return Store.array(call.store.whereEq("devices", "uid", call.uid()));
    }

    private Object deleteDevice(Call call) {
        long uid = call.uid();
        long id = call.lng("id", 0);
        JsonObject device = call.store.find("devices", id);
        if (device == null || !Store.eq(device, "uid", uid)) throw new Fail("设备不存在");
        call.store.remove("devices", id);
        call.msg("删除成功");
        return null;
    }

    private Object setDeviceLock(Call call, int status) {
        call.user().addProperty("device_lock_status", status);
        return null;
    }

    /** {"popular": [...], "city": [...]}, each city {name, pinyin}; the full list in pinyin order. */
    private Object cities(Call call) {
        JsonArray popular = new JsonArray();
        List<JsonObject> all = new ArrayList<>(call.store.table("cities"));
        all.sort(Comparator.comparing(row -> row.get("pinyin").getAsString()));
        JsonArray city = new JsonArray();
        for (JsonObject row : all) {
            JsonObject item = new JsonObject();
            item.add("name", row.get("name"));
            item.add("pinyin", row.get("pinyin"));
            city.add(item);
            if (row.has("popular") && row.get("popular").getAsBoolean()) popular.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("popular", popular);
        data.add("city", city);
        return data;
    }

    /** The logged-in user's customer-service role, or no data when the user has none. */
    private Object customerService(Call call) {
        JsonObject row = call.store.firstEq("customer_service", "uid", call.uid());
        if (row == null) return null;
        JsonObject data = new JsonObject();
        data.add("nick_name", row.get("nick_name"));
        data.add("logo", row.get("logo"));
        data.add("status", row.get("status"));
        return data;
    }

    private Object setCustomerServiceStatus(Call call) {
        JsonObject row = call.store.firstEq("customer_service", "uid", call.uid());
        if (row == null) throw new Fail("您不是客服人员");
        int status = (int) call.lng("status", -1);
        if (status != 0 && status != 1) throw new Fail("状态错误");
        row.addProperty("status", status);
        return null;
    }

    /** The watermark of the user in the current business; all shown and no title when never set. */
    private Object watermark(Call call) {
        JsonObject row = watermarkRow(call);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", call.uid());
        data.addProperty("business_id", call.businessId());
        data.addProperty("title", row == null ? "" : row.get("title").getAsString());
        for (String flag : WATER_FLAGS) {
            data.addProperty(flag, row == null ? 1 : row.get(flag).getAsInt());
        }
        return data;
    }

    private Object setWatermark(Call call) {
        JsonObject row = watermarkRow(call);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("uid", call.uid());
            row.addProperty("businessid", call.businessId());
            call.store.add("watermarks", row);
        }
        String title = call.str("title");
        row.addProperty("title", title == null ? "" : title);
        for (String flag : WATER_FLAGS) {
            row.addProperty(flag, call.lng(flag, 1) == 1 ? 1 : 0);
        }
        return null;
    }

    private JsonObject watermarkRow(Call call) {
        long uid = call.uid();
        long businessId = call.businessId();
        return call.store.first("watermarks", row -> Store.eq(row, "uid", uid) && Store.eq(row, "businessid", businessId));
    }

    /** {type, usrs: [uid...]}: the logged-in user stops seeing (type 1) these users' dynamics. */
    private Object addForbidden(Call call) {
        long uid = call.uid();
        String type = call.need("type");
        for (JsonElement usr : call.array("usrs")) {
            if (forbidden(call, uid, usr.getAsLong(), type) != null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("usr", usr.getAsLong());
            row.addProperty("type", Integer.parseInt(type));
            call.store.add("dynamic_forbidden", row);
        }
        return null;
    }

    private Object delForbidden(Call call) {
        long uid = call.uid();
        String type = call.need("type");
        for (JsonElement usr : call.array("usrs")) {
            JsonObject row = forbidden(call, uid, usr.getAsLong(), type);
            if (row != null) call.store.remove("dynamic_forbidden", row.get("id").getAsLong());
        }
        return null;
    }

    private static JsonObject forbidden(Call call, long uid, long usr, String type) {
        return call.store.first("dynamic_forbidden", row -> Store.eq(row, "uid", uid)
                && Store.eq(row, "usr", usr) && Store.eq(row, "type", type));
    }

    /** The daily login score: one row a user a day. */
    private Object addScore(Call call) {
        long uid = call.uid();
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        if (call.store.first("scores", row -> Store.eq(row, "uid", uid) && Store.eq(row, "day", day)) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("day", day);
            row.addProperty("client_type", call.str("client_type"));
            call.store.add("scores", row);
        }
        return null;
    }

    private Object scanRecord(Call call) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", call.uid());
        row.addProperty("customer_id", call.lng("customer_id", 0));
        row.addProperty("longitude", call.str("longitude"));
        row.addProperty("latitude", call.str("latitude"));
        row.addProperty("view_address", call.str("view_address"));
        call.store.add("scan_records", row);
        return null;
    }
}
