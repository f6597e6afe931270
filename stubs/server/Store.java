/*
 * Stand-in for the app's own server: its data. Tables of JSON rows, held in memory and seeded from
 * stubs/server/seed.json; each row has a numeric "id" (given on add when missing; users have "uid"
 * instead, drawn from the same newId()). Also the SMS
 * codes the server issues, readable by the tests through code(phone).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public final class Store {
    /** A code stays good this long after it is sent. */
    private static final long CODE_LIFE_MS = 10 * 60 * 1000;

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final Random random = new Random();
    private long lastId;

    Store(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                List<JsonObject> rows = table(table.getKey());
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                    for (String key : new String[]{"id", "uid"}) {
                        if (row.getAsJsonObject().has(key)) {
                            lastId = Math.max(lastId, row.getAsJsonObject().get(key).getAsLong());
                        }
                    }
                }
            }
        }
    }

    /** The rows of a table, created empty when the seed has none. Changes to the list stay. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) found.add(row);
        }
        return found;
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject row : table(table)) {
            if (test.test(row)) return row;
        }
        return null;
    }

    public JsonObject find(String table, long id) {
        return first(table, row -> row.has("id") && row.get("id").getAsLong() == id);
    }

    /** Rows whose key holds the given value (compared as text, so 5 and "5" match). */
    public List<JsonObject> whereEq(String table, String key, Object value) {
        return where(table, row -> eq(row, key, value));
    }

    public JsonObject firstEq(String table, String key, Object value) {
        return first(table, row -> eq(row, key, value));
    }

    /** Stores the row, giving it a new "id" when it has none, and returns it. */
    public synchronized JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", newId());
        table(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, long id) {
        return table(table).removeIf(row -> row.has("id") && row.get("id").getAsLong() == id);
    }

    public synchronized long newId() {
        return ++lastId;
    }

    /** Issues a new 4-digit code for the phone, replacing any earlier one; the console stands in for the SMS. */
    public synchronized String sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        System.out.println("SMS " + phone + ": " + code);
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        return code;
    }

    /** The code last sent to the phone and still good, or null. */
    public synchronized String code(String phone) {
        Long time = codeTimes.get(phone);
        if (time == null || System.currentTimeMillis() - time > CODE_LIFE_MS) return null;
        return codes.get(phone);
    }

    public boolean checkCode(String phone, String code) {
        return code != null && code.equals(code(phone));
    }

    /** Ends a code once it has done its job. */
    public synchronized void useCode(String phone) {
        codes.remove(phone);
        codeTimes.remove(phone);
    }

    /** One page (page 1 is the first) of size items. */
    public static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        if (size <= 0 || from >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(from, Math.min(from + size, items.size())));
    }

    static boolean eq(JsonObject row, String key, Object value) {
        JsonElement e = row.get(key);
        return e != null && !e.isJsonNull() && value != null
                && (e.isJsonPrimitive() ? e.getAsString() : e.toString()).equals(String.valueOf(value));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }
}
