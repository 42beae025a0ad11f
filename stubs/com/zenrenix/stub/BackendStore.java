// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (see BackendStub): the in-memory store. It is seeded from the one
 * data file, backend-seed.json, which is read from the class path (stubs/ is a resource folder
 * of the build), else from stubs/backend-seed.json under the working directory, or from the file
 * named by the system property mlcass.stub.seed.
 * <p>
 * The store keeps the seed as Gson trees: every top-level key is a collection (an array of
 * records or an object of named entries) and the endpoints read and change those records in
 * place. Callers hold the store's lock (BackendStub synchronises on it) while they work.
 */
public class BackendStore {
    public static final String SEED_NAME = "backend-seed.json";
    public static final String SEED_PROPERTY = "mlcass.stub.seed";

    private static final Pattern TOKEN = Pattern.compile("\\{(root|today|month|monthstart|monthend)([+-]\\d+)?\\}");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");

    private final String rootUrl;
    private JsonObject data;

    /**
     * Loads the seed with {root} set to rootUrl (for example "http://127.0.0.1:8123/") and the
     * date tokens resolved against today's date.
     */
    public BackendStore(String rootUrl) {
        this.rootUrl = rootUrl;
        reload();
    }

    /**
     * Throws every change away and starts again from the data file.
     */
    public void reload() {
        data = new Gson().fromJson(resolveTokens(readSeedText(), rootUrl, LocalDate.now()), JsonObject.class);
    }

    public String rootUrl() {
        return rootUrl;
    }

    /**
     * The crypto section of the data file, read without starting a store. NativeLib takes its
     * four values from here.
     */
    public static JsonObject cryptoSection() {
        JsonObject seed = new Gson().fromJson(readSeedText(), JsonObject.class);
        return seed.getAsJsonObject("crypto");
    }

    public String key() {
        return data.getAsJsonObject("crypto").get("key").getAsString();
    }

    public String iv() {
        return data.getAsJsonObject("crypto").get("iv").getAsString();
    }

    //region Collections

    /**
     * The array stored under name; an absent one is created empty, so inserts always have a
     * place to go.
     */
    public JsonArray list(String name) {
        JsonElement element = data.get(name);
        if (element == null || !element.isJsonArray()) {
            element = new JsonArray();
            data.add(name, element);
        }
        return element.getAsJsonArray();
    }

    /**
     * The object stored under name (for settings and look-up tables), created empty if absent.
     */
    public JsonObject table(String name) {
        JsonElement element = data.get(name);
        if (element == null || !element.isJsonObject()) {
            element = new JsonObject();
            data.add(name, element);
        }
        return element.getAsJsonObject();
    }

    public String text(String name) {
        JsonElement element = data.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * The records of a collection as a Java list, in stored order.
     */
    public List<JsonObject> records(String name) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : list(name)) {
            if (element.isJsonObject()) result.add(element.getAsJsonObject());
        }
        return result;
    }

    /**
     * The first record whose field equals value, ignoring case; null if none.
     */
    public JsonObject find(String name, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject record : records(name)) {
            if (value.equalsIgnoreCase(str(record, field))) return record;
        }
        return null;
    }

    public void insert(String name, JsonObject record) {
        list(name).add(record);
    }

    /**
     * Removes every record whose field equals value and returns how many went.
     */
    public int delete(String name, String field, String value) {
        JsonArray array = list(name);
        int removed = 0;
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonElement element = array.get(i);
            if (element.isJsonObject() && str(element.getAsJsonObject(), field).equalsIgnoreCase(value)) {
                array.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /**
     * Next number of a counter kept in the "counters" table, e.g. 5 after 4.
     */
    public int next(String counter) {
        JsonObject counters = table("counters");
        int value = counters.has(counter) ? counters.get(counter).getAsInt() + 1 : 1;
        counters.addProperty(counter, value);
        return value;
    }

    /**
     * Code and name pairs of a code type, e.g. codes("Region"); an unknown type gives an empty
     * list.
     */
    public List<JsonObject> codes(String codeType) {
        List<JsonObject> result = new ArrayList<>();
        JsonElement element = table("codeTypes").get(codeType);
        if (element != null && element.isJsonArray()) {
            for (JsonElement code : element.getAsJsonArray()) result.add(code.getAsJsonObject());
        }
        return result;
    }

    public boolean hasCodeType(String codeType) {
        return table("codeTypes").has(codeType);
    }

    /**
     * The name of one code, or "" when the code is unknown.
     */
    public String codeName(String codeType, String codeId) {
        for (JsonObject code : codes(codeType)) {
            if (str(code, "CodeId").equals(codeId)) return str(code, "CodeName");
        }
        return "";
    }

    //endregion

    //region Field helpers

    /**
     * A field as text: "" for absent or null, numbers as written.
     */
    public static String str(JsonObject record, String field) {
        if (record == null) return "";
        JsonElement element = record.get(field);
        if (element == null || element.isJsonNull()) return "";
        if (element.isJsonPrimitive()) return element.getAsString();
        return element.toString();
    }

    /**
     * Copies the named fields from one record to another as they are stored; absent ones become
     * "" so that the app, whose inner model classes get no defaults, never reads null.
     */
    public static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            JsonElement element = from == null ? null : from.get(field);
            if (element == null || element.isJsonNull()) {
                to.addProperty(field, "");
            } else {
                to.add(field, element.deepCopy());
            }
        }
    }

    //endregion

    //region Seed file

    /**
     * Reads the data file: the file named by the system property, else the class-path
     * resource, else stubs/backend-seed.json below the working directory.
     */
    public static String readSeedText() {
        try {
            String path = System.getProperty(SEED_PROPERTY);
            if (path != null && !path.isEmpty()) {
                return readAll(new FileInputStream(path));
            }
            InputStream in = BackendStore.class.getClassLoader() != null
                    ? BackendStore.class.getClassLoader().getResourceAsStream(SEED_NAME) : null;
            if (in == null && Thread.currentThread().getContextClassLoader() != null) {
                in = Thread.currentThread().getContextClassLoader().getResourceAsStream(SEED_NAME);
            }
            if (in == null) {
                File file = new File("stubs", SEED_NAME);
                if (file.isFile()) in = new FileInputStream(file);
            }
            if (in == null) {
                throw new IllegalStateException(SEED_NAME + " is neither on the class path nor in stubs/");
            }
            return readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED_NAME, e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Replaces {root}, {today±N}, {month±N}, {monthstart±N} and {monthend±N}. For example, with
     * today 2025-03-10, "{today-3}" gives "2025-03-07", "{month-1}" "202502" and "{monthend-1}"
     * "2025-02-28".
     */
    static String resolveTokens(String text, String rootUrl, LocalDate today) {
        Matcher matcher = TOKEN.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            int offset = matcher.group(2) == null ? 0 : Integer.parseInt(matcher.group(2));
            String value;
            YearMonth month = YearMonth.from(today).plusMonths(offset);
            switch (name) {
                case "root":
                    value = rootUrl;
                    break;
                case "today":
                    value = today.plusDays(offset).format(DAY);
                    break;
                case "month":
                    value = month.format(MONTH);
                    break;
                case "monthstart":
                    value = month.atDay(1).format(DAY);
                    break;
                default:
                    value = month.atEndOfMonth().format(DAY);
                    break;
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    //endregion
}
