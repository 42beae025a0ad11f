// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendStub): products (Products, ProductDetail,
 * GetProductPromote, PopularKeyword, GetProductQuickOrder) and the carts (GetCartItem,
 * AddCartItem, UpdateCartItem, RemoveCartItem, EmptyCart, MergeCart, CheckCartItem, ShipFee).
 * <p>
 * A cart is one record per CartID and CartKind (the member ID, or the device ID of a guest)
 * holding lines {CartItemNo, ProductNo, Quantity}. Prices are worked out on every read from the
 * products: members pay MemberPrice and earn PV, guests pay RetailPrice and earn none.
 */
class ShopApi extends StubApi {
    private static final int MAX_QTY = 99;

    ShopApi(BackendStore store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("Products", this::products);
        routes.put("ProductDetail", this::productDetail);
        routes.put("GetProductPromote", this::getProductPromote);
        routes.put("PopularKeyword", this::popularKeyword);
        routes.put("GetProductQuickOrder", this::getProductQuickOrder);
        routes.put("GetCartItem", this::getCartItem);
        routes.put("AddCartItem", this::addCartItem);
        routes.put("UpdateCartItem", this::updateCartItem);
        routes.put("RemoveCartItem", this::removeCartItem);
        routes.put("EmptyCart", this::emptyCart);
        routes.put("MergeCart", this::mergeCart);
        routes.put("CheckCartItem", this::checkCartItem);
        routes.put("ShipFee", this::shipFee);
    }

    //region Products

    /**
     * Products of the region sold from OrgNo, in category CateCode ("%" or "" for all) whose
     * number, name or description holds Keyword; paged. A keyword search also counts towards
     * PopularKeyword.
     */
    private JsonObject products(Request request) {
        String orgNo = request.s("OrgNo");
        String cateCode = request.s("CateCode");
        String keyword = request.s("Keyword");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject product : regionProducts(request)) {
            if (!sellable(product, orgNo)) continue;
            if (!cateCode.isEmpty() && !cateCode.equals("%") && !BackendStore.str(product, "CategoryID").equals(cateCode)) continue;
            if (!keyword.isEmpty() && !contains(BackendStore.str(product, "ProductNo"), keyword)
                    && !contains(BackendStore.str(product, "ProductName"), keyword)
                    && !contains(BackendStore.str(product, "ProductDescription"), keyword)) continue;
            items.add(productItem(product));
        }
        if (!keyword.isEmpty()) countKeyword(keyword);
        return page(items, request);
    }

    private List<JsonObject> regionProducts(Request request) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject product : store.records("products")) {
            String region = BackendStore.str(product, "RegionNo");
            if (region.isEmpty() || request.s("RegionNo").isEmpty() || region.equals(request.s("RegionNo"))) result.add(product);
        }
        result.sort(Comparator.comparing(product -> BackendStore.str(product, "ProductNo")));
        return result;
    }

    private void countKeyword(String keyword) {
        JsonObject entry = store.find("keywords", "Keyword", keyword.toLowerCase());
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("Keyword", keyword.toLowerCase());
            entry.addProperty("Count", 0);
            store.insert("keywords", entry);
        }
        entry.addProperty("Count", entry.get("Count").getAsInt() + 1);
    }

    /**
     * One product with its texts and pictures (Images, one per ';'-separated PicURL). It answers
     * for products off the shelf too, with IsOrderProd "N".
     */
    private JsonObject productDetail(Request request) {
        JsonObject product = product(request.s("ProductNo"));
        if (product == null) return fail("Product " + request.s("ProductNo") + " not found");
        JsonObject result = productItem(product);
        result.addProperty("Result", "1");
        result.addProperty("ResultDesc", "OK");
        BackendStore.copy(product, result, "ProductFeature", "ProductSpec", "ProductNotice", "ProductRemark",
                "ComputeFlag", "OnShelf", "ProductType");
        boolean orderable = sellable(product, request.s("OrgNo"));
        result.addProperty("IsOrderProd", orderable ? "Y" : "N");
        result.addProperty("IsOrdersDate", "");
        result.addProperty("IsOrdereDate", "");
        JsonArray images = new JsonArray();
        for (String url : BackendStore.str(product, "PicURL").split(";")) {
            if (url.isEmpty()) continue;
            JsonObject image = new JsonObject();
            image.addProperty("PicURL", url);
            images.add(image);
        }
        result.add("Images", images);
        return result;
    }

    /**
     * Products promoted next to one product: its Related list, or else the rest of its category.
     */
    private JsonObject getProductPromote(Request request) {
        JsonObject product = product(request.s("ProductNo"));
        if (product == null) {
            return listResult(fail("Product " + request.s("ProductNo") + " not found"), new ArrayList<>(), 0);
        }
        List<JsonObject> items = new ArrayList<>();
        JsonArray related = product.has("Related") ? product.getAsJsonArray("Related") : new JsonArray();
        if (related.size() > 0) {
            for (JsonElement productNo : related) {
                JsonObject other = product(productNo.getAsString());
                if (other != null && sellable(other, "")) items.add(productItem(other));
            }
        } else {
            for (JsonObject other : store.records("products")) {
                if (other == product || !sellable(other, "")) continue;
                if (BackendStore.str(other, "CategoryID").equals(BackendStore.str(product, "CategoryID"))
                        && BackendStore.str(other, "RegionNo").equals(BackendStore.str(product, "RegionNo"))) {
                    items.add(productItem(other));
                }
            }
        }
        return listResult(items);
    }

    /**
     * The most searched keywords, at most Count of them (10 when Count is empty).
     */
    private JsonObject popularKeyword(Request request) {
        int count = request.i("Count", 10);
        if (count <= 0) count = 10;
        List<JsonObject> keywords = store.records("keywords");
        keywords.sort(Comparator.comparingInt((JsonObject k) -> k.get("Count").getAsInt()).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject keyword : keywords.subList(0, Math.min(count, keywords.size()))) {
            JsonObject item = new JsonObject();
            BackendStore.copy(keyword, item, "Keyword");
            item.addProperty("IsSelected", "N");
            items.add(item);
        }
        return listResult(items);
    }

    /**
     * Repeat-purchase products sold from OrgNo (starter kits left out), paged: PageNo is the
     * page index from 0 and PageSize the page length.
     */
    private JsonObject getProductQuickOrder(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject product : regionProducts(request)) {
            if (!sellable(product, request.s("OrgNo")) || "J".equals(BackendStore.str(product, "ProductType"))) continue;
            JsonObject item = productItem(product);
            BackendStore.copy(product, item, "ComputeFlag");
            item.addProperty("Qty", "1");
            item.addProperty("isChecked", "N");
            items.add(item);
        }
        return page(items, request);
    }

    //endregion

    //region Carts

    private JsonObject cart(Request request, String cartIdKey, boolean create) {
        String cartId = request.s(cartIdKey);
        String kind = request.s("CartKind").isEmpty() ? "1" : request.s("CartKind");
        for (JsonObject cart : store.records("carts")) {
            if (BackendStore.str(cart, "CartID").equalsIgnoreCase(cartId)
                    && (BackendStore.str(cart, "CartKind").isEmpty() ? "1" : BackendStore.str(cart, "CartKind")).equals(kind)) {
                return cart;
            }
        }
        if (!create) return null;
        JsonObject cart = new JsonObject();
        cart.addProperty("CartID", cartId);
        cart.addProperty("CartKind", kind);
        cart.add("Lines", new JsonArray());
        store.insert("carts", cart);
        return cart;
    }

    private static List<JsonObject> lines(JsonObject cart) {
        List<JsonObject> lines = new ArrayList<>();
        if (cart == null) return lines;
        for (JsonElement line : cart.getAsJsonArray("Lines")) lines.add(line.getAsJsonObject());
        return lines;
    }

    private static JsonObject line(JsonObject cart, String cartItemNo) {
        for (JsonObject line : lines(cart)) {
            if (BackendStore.str(line, "CartItemNo").equals(cartItemNo)) return line;
        }
        return null;
    }

    /**
     * The cart with prices and totals. ShipFee follows the region's rule for Shipment and
     * CityNo. When the cart cannot be ordered as it stands, Result is "0" with ResultCode
     * InsSalesOrder107 (a product not sold from ShipOrgNo or off the shelf), 108 (more than
     * the stock, when Store/UnEnoughProductFlag is "N"), 109 (starter kit mixed with other
     * products) or 112 (the member may not order), and ResultDesc says why.
     */
    private JsonObject getCartItem(Request request) {
        String cartId = request.s("CartID");
        JsonObject cart = cart(request, "CartID", false);
        JsonObject buyer = member(cartId);
        JsonArray products = new JsonArray();
        BigDecimal totalAmt = BigDecimal.ZERO;
        BigDecimal totalPv = BigDecimal.ZERO;
        String code = "";
        String desc = "OK";
        String joinProductNo = setting("Store/JoinOrderProductNo");
        boolean hasJoin = false;
        boolean hasOther = false;
        for (JsonObject line : lines(cart)) {
            JsonObject product = product(BackendStore.str(line, "ProductNo"));
            if (product == null) continue;
            JsonObject item = cartLine(line, product, buyer != null);
            products.add(item);
            totalAmt = totalAmt.add(decimal(item.get("SubTotal").getAsString()));
            totalPv = totalPv.add(decimal(item.get("SubPV").getAsString()));
            String name = BackendStore.str(product, "ProductName");
            if (BackendStore.str(product, "ProductNo").equals(joinProductNo)) hasJoin = true;
            else hasOther = true;
            if (code.isEmpty() && !sellable(product, request.s("ShipOrgNo"))) {
                code = "InsSalesOrder107";
                desc = name + " cannot be ordered at the moment";
            } else if (code.isEmpty() && quantity(line) > stock(product) && "N".equals(setting("Store/UnEnoughProductFlag"))) {
                code = "InsSalesOrder108";
                desc = name + ": only " + stock(product) + " left in stock";
            }
        }
        if (code.isEmpty() && hasJoin && hasOther) {
            code = "InsSalesOrder109";
            desc = "The starter kit must be ordered on its own";
        }
        if (code.isEmpty() && products.size() > 0 && buyer != null
                && !"N".equals(BackendStore.str(buyer, "MemberStatus"))) {
            code = "InsSalesOrder112";
            desc = "This account may not place orders";
        }
        JsonObject result = code.isEmpty() ? ok(products.size() == 0 ? "The cart is empty" : desc) : fail(desc);
        result.addProperty("ResultCode", code);
        result.addProperty("RecoredID", buyer == null ? "" : BackendStore.str(buyer, "MemberID"));
        result.addProperty("CartID", cartId);
        result.addProperty("ItemCount", String.valueOf(products.size()));
        result.addProperty("TotalAmt", plain(totalAmt));
        result.addProperty("TotalPV", plain(totalPv));
        result.addProperty("ShipFee", plain(shipFee(request.s("RegionNo"), totalAmt, request.s("Shipment"), request.s("CityNo"))));
        result.add("Products", products);
        return result;
    }

    /**
     * One cart line as CartProductBean reads it, every field filled.
     */
    private JsonObject cartLine(JsonObject line, JsonObject product, boolean memberPrice) {
        int qty = quantity(line);
        BigDecimal price = decimal(BackendStore.str(product, memberPrice ? "MemberPrice" : "RetailPrice"));
        BigDecimal pv = memberPrice ? decimal(BackendStore.str(product, "PV")) : BigDecimal.ZERO;
        JsonObject item = new JsonObject();
        BackendStore.copy(line, item, "CartItemNo");
        BackendStore.copy(product, item, "ProductNo", "ProductName", "Unit");
        item.addProperty("ItemType", "J".equals(BackendStore.str(product, "ProductType")) ? "J" : "1");
        item.addProperty("Quantity", qty);
        item.addProperty("PV", plain(pv));
        item.addProperty("SalesPrice", plain(price));
        item.addProperty("Discount", "0");
        item.addProperty("DiscountAmt", "0");
        item.addProperty("DiscountPV", "0");
        item.addProperty("SubTotal", plain(price.multiply(BigDecimal.valueOf(qty))));
        item.addProperty("SubPV", plain(pv.multiply(BigDecimal.valueOf(qty))));
        item.addProperty("PicURL", BackendStore.str(product, "PicURL").split(";")[0]);
        item.add("ProductSet", new JsonArray());
        return item;
    }

    private String setting(String name) {
        return BackendStore.str(store.table("settings"), name);
    }

    /**
     * Adds the Products [{"ProductNo","Qty"}] to the cart, raising the quantity of a product
     * already in it. Nothing is added if any product is unknown, off the shelf, or would go over
     * 99.
     */
    private JsonObject addCartItem(Request request) {
        if (request.s("CartID").isEmpty()) return fail("CartID is empty");
        JsonArray requested = request.array("Products");
        if (requested.size() == 0) return fail("No products to add");
        Map<String, Integer> adds = new LinkedHashMap<>();
        for (JsonElement element : requested) {
            if (!element.isJsonObject()) return fail("Bad product entry " + element);
            JsonObject entry = element.getAsJsonObject();
            String productNo = BackendStore.str(entry, "ProductNo");
            JsonObject product = product(productNo);
            if (product == null) return fail("Product " + productNo + " not found");
            if (!sellable(product, "")) return fail(BackendStore.str(product, "ProductName") + " is no longer sold");
            int qty = quantity(entry);
            if (qty <= 0) return fail("Quantity of " + productNo + " must be at least 1");
            adds.merge(BackendStore.str(product, "ProductNo"), qty, Integer::sum);
        }
        JsonObject cart = cart(request, "CartID", true);
        for (Map.Entry<String, Integer> add : adds.entrySet()) {
            JsonObject existing = lineOf(cart, add.getKey());
            int total = add.getValue() + (existing == null ? 0 : quantity(existing));
            if (total > MAX_QTY) return fail("At most " + MAX_QTY + " of " + add.getKey() + " per order");
        }
        for (Map.Entry<String, Integer> add : adds.entrySet()) addToCart(cart, add.getKey(), add.getValue());
        return ok(adds.size() + " product(s) added to the cart");
    }

    private static JsonObject lineOf(JsonObject cart, String productNo) {
        for (JsonObject line : lines(cart)) {
            if (BackendStore.str(line, "ProductNo").equalsIgnoreCase(productNo)) return line;
        }
        return null;
    }

    private void addToCart(JsonObject cart, String productNo, int qty) {
        JsonObject line = lineOf(cart, productNo);
        if (line != null) {
            line.addProperty("Quantity", Math.min(MAX_QTY, quantity(line) + qty));
            return;
        }
        line = new JsonObject();
        line.addProperty("CartItemNo", String.valueOf(store.next("CartItemNo")));
        line.addProperty("ProductNo", productNo);
        line.addProperty("Quantity", Math.min(MAX_QTY, qty));
        cart.getAsJsonArray("Lines").add(line);
    }

    private JsonObject updateCartItem(Request request) {
        JsonObject line = line(cart(request, "CartID", false), request.s("CartItemNo"));
        if (line == null) return fail("Cart item " + request.s("CartItemNo") + " not found");
        int qty = request.i("Qty", 0);
        if (qty < 1 || qty > MAX_QTY) return fail("Quantity must be between 1 and " + MAX_QTY);
        line.addProperty("Quantity", qty);
        return ok("Quantity changed to " + qty);
    }

    private JsonObject removeCartItem(Request request) {
        JsonObject cart = cart(request, "CartID", false);
        JsonObject line = line(cart, request.s("CartItemNo"));
        if (line == null) return fail("Cart item " + request.s("CartItemNo") + " not found");
        cart.getAsJsonArray("Lines").remove(line);
        return ok("Item removed");
    }

    private JsonObject emptyCart(Request request) {
        JsonObject cart = cart(request, "CartID", false);
        int count = lines(cart).size();
        if (cart != null) cart.add("Lines", new JsonArray());
        return ok(count + " item(s) removed");
    }

    /**
     * Moves the guest cart (MergeID) into the member's cart (CartID) and drops the guest cart.
     */
    private JsonObject mergeCart(Request request) {
        String target = request.s("CartID");
        String source = request.s("MergeID");
        if (target.isEmpty()) return fail("CartID is empty");
        JsonObject guest = cart(request, "MergeID", false);
        if (source.isEmpty() || source.equalsIgnoreCase(target) || guest == null || lines(guest).isEmpty()) {
            return ok("Nothing to merge");
        }
        JsonObject cart = cart(request, "CartID", true);
        int moved = 0;
        for (JsonObject line : lines(guest)) {
            addToCart(cart, BackendStore.str(line, "ProductNo"), quantity(line));
            moved++;
        }
        store.list("carts").remove(guest);
        return ok(moved + " item(s) merged");
    }

    /**
     * Checks the cart before checkout. Result "1" means it can be ordered; otherwise Lists names
     * each problem: ErrorType "1" not sold from ShipOrgNo or off the shelf, "2" more than the
     * stock, "5" starter kit mixed with other products (or missing from a JOIN order).
     */
    private JsonObject checkCartItem(Request request) {
        JsonObject cart = cart(request, "CartID", false);
        List<JsonObject> lines = lines(cart);
        if (lines.isEmpty()) return listResult(fail("The cart is empty"), new ArrayList<>(), 0);
        String joinProductNo = setting("Store/JoinOrderProductNo");
        boolean join = "JOIN".equalsIgnoreCase(request.s("SalesType"));
        List<JsonObject> errors = new ArrayList<>();
        boolean hasJoin = false;
        for (JsonObject line : lines) {
            JsonObject product = product(BackendStore.str(line, "ProductNo"));
            if (product == null) continue;
            boolean isJoin = BackendStore.str(product, "ProductNo").equals(joinProductNo);
            hasJoin |= isJoin;
            String errorType = "";
            if (!sellable(product, request.s("ShipOrgNo"))) errorType = "1";
            else if (quantity(line) > stock(product)) errorType = "2";
            else if (!joinProductNo.isEmpty() && isJoin != join && lines.size() > 1) errorType = "5";
            if (!errorType.isEmpty()) errors.add(cartError(product, errorType));
        }
        if (join && !hasJoin && errors.isEmpty()) {
            JsonObject kit = product(joinProductNo);
            if (kit != null) errors.add(cartError(kit, "5"));
        }
        if (errors.isEmpty()) return listResult(ok("The cart can be ordered"), errors, 0);
        return listResult(fail(errors.size() + " item(s) cannot be ordered"), errors, errors.size());
    }

    private static JsonObject cartError(JsonObject product, String errorType) {
        JsonObject error = new JsonObject();
        BackendStore.copy(product, error, "ProductNo", "ProductName");
        error.addProperty("ErrorType", errorType);
        return error;
    }

    /**
     * The fee for an order of Amount with Shipment and CityNo, and the amount from which
     * shipping is free.
     */
    private JsonObject shipFee(Request request) {
        JsonObject rule = store.table("shipping").getAsJsonObject(request.s("RegionNo"));
        JsonObject result = rule == null ? fail("No shipping rule for region " + request.s("RegionNo")) : ok();
        BigDecimal fee = shipFee(request.s("RegionNo"), decimal(request.s("Amount")), request.s("Shipment"), request.s("CityNo"));
        result.addProperty("ShipFee", plain(fee));
        result.addProperty("FreeShippingAmt", rule == null ? "0" : plain(decimal(BackendStore.str(rule, "FreeShippingAmt"))));
        result.addProperty("Kind", BackendStore.str(rule, "Kind"));
        return result;
    }

    //endregion
}
