// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendStub): the base of the endpoint groups. It holds the
 * store and the pieces every endpoint shares: the decrypted request, the Result/ResultDesc
 * envelope, list paging, dates and amounts.
 */
abstract class StubApi {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * One endpoint: takes the request JSON and returns the JSON to encrypt. It runs while the
     * store is locked.
     */
    interface Endpoint {
        JsonObject call(Request request);
    }

    /**
     * The decrypted request body: the app's form fields as JSON strings (numbers included), plus
     * Lang, RegionNo and Source; Products and Payments arrive as JSON arrays.
     */
    static final class Request {
        final String name;
        final JsonObject body;

        Request(String name, JsonObject body) {
            this.name = name;
            this.body = body;
        }

        /**
         * A field as text, trimmed; "" when absent.
         */
        String s(String key) {
            return BackendStore.str(body, key).trim();
        }

        /**
         * The first of the keys that is present, for fields whose name the app may send in more
         * than one spelling.
         */
        String any(String... keys) {
            for (String key : keys) {
                if (body.has(key)) return s(key);
            }
            return "";
        }

        boolean has(String key) {
            return body.has(key) && !body.get(key).isJsonNull();
        }

        int i(String key, int fallback) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /**
         * A JSON array field. The app's interceptor nests "[...]" values as arrays; a value that
         * still arrives as text is parsed here. Anything else gives an empty array.
         */
        JsonArray array(String key) {
            JsonElement element = body.get(key);
            if (element == null || element.isJsonNull()) return new JsonArray();
            if (element.isJsonArray()) return element.getAsJsonArray();
            try {
                JsonElement parsed = new Gson().fromJson(element.getAsString(), JsonElement.class);
                if (parsed != null && parsed.isJsonArray()) return parsed.getAsJsonArray();
            } catch (JsonParseException | IllegalStateException e) {
                // not an array: treated as empty
            }
            return new JsonArray();
        }
    }

    protected final BackendStore store;

    StubApi(BackendStore store) {
        this.store = store;
    }

    /**
     * Adds this group's endpoints, by the name that follows "_WebApi/api/".
     */
    abstract void register(Map<String, Endpoint> routes);

    //region Envelope

    static JsonObject ok(String desc) {
        JsonObject result = new JsonObject();
        result.addProperty("Result", "1");
        result.addProperty("ResultDesc", desc);
        return result;
    }

    static JsonObject ok() {
        return ok("OK");
    }

    /**
     * A business failure: still HTTP 200, with Result "0" and the reason in ResultDesc.
     */
    static JsonObject fail(String desc) {
        JsonObject result = new JsonObject();
        result.addProperty("Result", "0");
        result.addProperty("ResultDesc", desc);
        return result;
    }

    /**
     * A list answer: {"Result","ResultDesc","Lists":[...],"TotalCount":n}. Lists is always
     * present, empty when nothing matched.
     */
    static JsonObject listResult(JsonObject envelope, List<JsonObject> items, int total) {
        JsonArray lists = new JsonArray();
        for (JsonObject item : items) lists.add(item);
        envelope.add("Lists", lists);
        envelope.addProperty("TotalCount", total);
        return envelope;
    }

    static JsonObject listResult(List<JsonObject> items) {
        return listResult(ok(), items, items.size());
    }

    /**
     * Pages a list by PageNo (page index from 0) and PageSize. PageSize 0 or less means the whole
     * list; TotalCount is always the count before paging. For example 25 items with PageNo 2
     * and PageSize 10 give the last 5.
     */
    static JsonObject page(List<JsonObject> items, Request request) {
        int size = request.i("PageSize", 0);
        int index = Math.max(0, request.i("PageNo", 0));
        List<JsonObject> page = items;
        if (size > 0) {
            int from = Math.min(items.size(), index * size);
            page = items.subList(from, Math.min(items.size(), from + size));
        }
        return listResult(ok(), page, items.size());
    }

    //endregion

    //region Dates and amounts

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static String now() {
        return LocalDateTime.now().format(DAY_TIME);
    }

    /**
     * "2025-03-07 10:00:00" or "2025/03/07" → "2025/03/07…": the date part with slashes.
     */
    static String slashes(String date) {
        if (date.length() < 10) return date.replace('-', '/');
        return date.substring(0, 10).replace('-', '/') + date.substring(10);
    }

    /**
     * The first ten characters as yyyy-MM-dd, so that both "2025/03/07" and "2025-03-07 10:00"
     * compare as days.
     */
    static String day(String date) {
        String d = date.trim().replace('/', '-');
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    /**
     * True when the day of date lies within [start, end]; an empty bound is open.
     */
    static boolean inRange(String date, String start, String end) {
        String d = day(date);
        if (!start.isEmpty() && d.compareTo(day(start)) < 0) return false;
        return end.isEmpty() || d.compareTo(day(end)) <= 0;
    }

    static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim().replace(",", ""));
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Numeric text without needless zeros: 1250.00 → "1250", 12.50 → "12.5".
     */
    static String plain(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        if (stripped.scale() < 0) stripped = stripped.setScale(0);
        return stripped.toPlainString();
    }

    static boolean contains(String text, String part) {
        return text.toLowerCase().contains(part.toLowerCase());
    }

    //endregion

    //region Shared look-ups

    JsonObject member(String memberId) {
        JsonObject member = store.find("members", "MemberID", memberId);
        if (member != null && "D".equals(BackendStore.str(member, "MemberStatus"))) return null;
        return member;
    }

    JsonObject product(String productNo) {
        return store.find("products", "ProductNo", productNo);
    }

    /**
     * A product as the app's ProductListBean (and ProductPopularBean) reads it, with every field
     * filled; StockQty and UnShipedQty are numbers.
     */
    JsonObject productItem(JsonObject product) {
        JsonObject item = new JsonObject();
        BackendStore.copy(product, item, "ProductNo", "ProductName", "CategoryID", "Unit", "RetailPrice",
                "MemberPrice", "PV", "Currency", "CurrencySign", "ProductDescription", "PicURL");
        item.addProperty("StockQty", stock(product));
        item.addProperty("UnShipedQty", product.has("UnShipedQty") ? product.get("UnShipedQty").getAsInt() : 0);
        JsonObject category = null;
        for (JsonObject c : store.records("categories")) {
            if (BackendStore.str(c, "CateCode").equals(BackendStore.str(product, "CategoryID"))
                    && BackendStore.str(c, "RegionNo").equals(BackendStore.str(product, "RegionNo"))) {
                category = c;
            }
        }
        item.addProperty("CategoryName", BackendStore.str(category, "Category"));
        return item;
    }

    static int stock(JsonObject product) {
        return product.has("StockQty") ? product.get("StockQty").getAsInt() : 0;
    }

    /**
     * Whether a product can be sold from an org: on shelf, and either no org list or the org in
     * it. An empty org asks about any org.
     */
    static boolean sellable(JsonObject product, String orgNo) {
        if (!"Y".equals(BackendStore.str(product, "OnShelf"))) return false;
        if (orgNo.isEmpty() || !product.has("OrgNos")) return true;
        for (JsonElement org : product.getAsJsonArray("OrgNos")) {
            if (org.getAsString().equalsIgnoreCase(orgNo)) return true;
        }
        return false;
    }

    /**
     * A record's Positions list restricts it to members with one of those APPPosition values;
     * an empty or absent list means everyone, signed in or not.
     */
    static boolean visibleTo(JsonObject record, String position) {
        JsonArray positions = record.has("Positions") ? record.getAsJsonArray("Positions") : new JsonArray();
        if (positions.size() == 0) return true;
        for (JsonElement p : positions) {
            if (p.getAsString().equals(position)) return true;
        }
        return false;
    }

    /**
     * PV of one order line: PV × Qty.
     */
    static BigDecimal linePv(JsonObject line) {
        return decimal(BackendStore.str(line, "PV")).multiply(BigDecimal.valueOf(quantity(line)));
    }

    /**
     * Amount of one order line: SalesPrice × Qty.
     */
    static BigDecimal lineAmount(JsonObject line) {
        return decimal(BackendStore.str(line, "SalesPrice")).multiply(BigDecimal.valueOf(quantity(line)));
    }

    static int quantity(JsonObject line) {
        String qty = BackendStore.str(line, "Qty");
        if (qty.isEmpty()) qty = BackendStore.str(line, "Quantity");
        try {
            return (int) Double.parseDouble(qty);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The member's own PV from sales orders dated within [start, end], returned orders (status
     * 4) left out.
     */
    BigDecimal personalPv(String memberId, String start, String end) {
        BigDecimal pv = BigDecimal.ZERO;
        for (JsonObject order : store.records("orders")) {
            if (!BackendStore.str(order, "MemberID").equalsIgnoreCase(memberId)) continue;
            if ("4".equals(BackendStore.str(order, "OrderStatus"))) continue;
            if (!inRange(BackendStore.str(order, "SalesDate"), start, end)) continue;
            for (JsonElement line : order.getAsJsonArray("Products")) pv = pv.add(linePv(line.getAsJsonObject()));
        }
        return pv;
    }

    /**
     * The shipping fee of the region's rule (the "shipping" table): nothing for pick-up
     * shipments, for an empty order or from the free-shipping amount up; otherwise the city's
     * own fee or the home-delivery fee. An empty shipment counts as home delivery, the
     * estimate the cart shows. The city comes as its code (ShipFee, CartItems) or as its name
     * (an order's CurCity); a name is looked up in the region's address data.
     */
    BigDecimal shipFee(String regionNo, BigDecimal amount, String shipment, String cityNo) {
        JsonObject rule = store.table("shipping").getAsJsonObject(regionNo);
        if (rule == null || amount.signum() <= 0) return BigDecimal.ZERO;
        if (rule.has("PickUpShipments")) {
            for (JsonElement pickUp : rule.getAsJsonArray("PickUpShipments")) {
                if (pickUp.getAsString().equals(shipment)) return BigDecimal.ZERO;
            }
        }
        if (amount.compareTo(decimal(BackendStore.str(rule, "FreeShippingAmt"))) >= 0) return BigDecimal.ZERO;
        JsonObject cityFees = rule.has("CityFees") ? rule.getAsJsonObject("CityFees") : new JsonObject();
        JsonObject addresses = store.table("addresses").getAsJsonObject(regionNo);
        if (addresses != null) {
            for (JsonElement city : addresses.getAsJsonArray("Address1")) {
                if (BackendStore.str(city.getAsJsonObject(), "CodeName").equals(cityNo)) cityNo = BackendStore.str(city.getAsJsonObject(), "CodeId");
            }
        }
        if (cityFees.has(cityNo)) return decimal(cityFees.get(cityNo).getAsString());
        return decimal(BackendStore.str(rule, "HomeDeliveryFee"));
    }

    //endregion
}
