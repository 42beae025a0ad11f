// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendStub): checkout and orders (InsPreOrder,
 * InsSalesOrder, GetVirtualAccount, UpdPreBillB, PreOrders, PreOrderDetail, Orders,
 * OrderDetail), receivers (ReceiverList, AddReceiver, DelReceiver) and e-invoice carriers
 * (InvoiceCarrierList, AddInvoiceCarrier, DelInvoiceCarrier, CarrierIdValidate).
 * <p>
 * Pre-orders and sales orders keep their lines {ProductNo, ProductName, Qty, SalesPrice, PV}
 * and payments {PaymentType, Amt, CheckNo, AuthCode, AuthDate, DueDate}; amounts, PV and the
 * names of codes are worked out when they are read. An unpaid pre-order (status "2") whose
 * due date has passed reads as overdue ("3").
 */
class OrderApi extends StubApi {
    private static final String[] ADDRESS_FIELDS = {"Receiver", "ReceiverTel", "ReceiverMobileNo", "CurCountry",
            "CurZipCode", "CurCity", "CurTown", "CurRoad", "CurNeighbor", "CurAddress"};
    private static final String[] ORDER_FIELDS = {"OrgNo", "ShipOrgNo", "Shipment", "SalesType", "OrdMethod", "Memo",
            "NPOBAN", "GetPaper", "RAINT", "RANUI", "CarrierType", "CarrierId"};
    private static final String[] RECEIVER_FIELDS = {"ReceiverNo", "Receiver", "CurZipCode", "CurCity", "CurTown",
            "CurRoad", "CurNeighbor", "CurAddress", "CurCountry", "ReceiverTel", "MobileNo"};

    OrderApi(BackendStore store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("InsPreOrder", request -> placeOrder(request, true));
        routes.put("InsSalesOrder", request -> placeOrder(request, false));
        routes.put("GetVirtualAccount", this::getVirtualAccount);
        routes.put("UpdPreBillB", this::updPreBillB);
        routes.put("PreOrders", this::preOrders);
        routes.put("PreOrderDetail", this::preOrderDetail);
        routes.put("Orders", this::orders);
        routes.put("OrderDetail", this::orderDetail);
        routes.put("ReceiverList", this::receiverList);
        routes.put("AddReceiver", this::addReceiver);
        routes.put("DelReceiver", this::delReceiver);
        routes.put("InvoiceCarrierList", this::invoiceCarrierList);
        routes.put("AddInvoiceCarrier", this::addInvoiceCarrier);
        routes.put("DelInvoiceCarrier", this::delInvoiceCarrier);
        routes.put("CarrierIdValidate", this::carrierIdValidate);
    }

    //region Placing orders

    /**
     * Turns Products, Payments and the receiver into a pre-order (InsPreOrder, awaiting payment)
     * or a sales order (InsSalesOrder, paid). Prices and PV come from the products, the
     * shipping fee from the region's rule; the stock is reduced. A sales order that holds the
     * starter kit approves its member. The cart is not touched (the app empties it with
     * EmptyCart).
     */
    private JsonObject placeOrder(Request request, boolean preOrder) {
        String numberKey = preOrder ? "PreOrderNo" : "SalesOrderNo";
        JsonObject member = member(request.s("MemberID"));
        String error = null;
        if (member == null) error = "Member " + request.s("MemberID") + " not found";
        else if (!"N".equals(BackendStore.str(member, "MemberStatus"))) error = "This account may not place orders";
        JsonArray lines = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        String joinProductNo = BackendStore.str(store.table("settings"), "Store/JoinOrderProductNo");
        boolean hasJoin = false;
        boolean allowShort = "Y".equals(BackendStore.str(store.table("settings"), "Store/UnEnoughProductFlag"));
        for (JsonElement element : request.array("Products")) {
            if (error != null) break;
            JsonObject entry = element.getAsJsonObject();
            JsonObject product = product(BackendStore.str(entry, "ProductNo"));
            int qty = quantity(entry);
            if (product == null) {
                error = "Product " + BackendStore.str(entry, "ProductNo") + " not found";
            } else if (!sellable(product, request.s("ShipOrgNo"))) {
                error = BackendStore.str(product, "ProductName") + " cannot be ordered at the moment";
            } else if (qty <= 0) {
                error = "Quantity of " + BackendStore.str(product, "ProductNo") + " must be at least 1";
            } else if (qty > stock(product) && !allowShort) {
                error = BackendStore.str(product, "ProductName") + ": only " + stock(product) + " left in stock";
            } else {
                JsonObject line = new JsonObject();
                line.addProperty("ItemType", BackendStore.str(entry, "ItemType").isEmpty() ? "1" : BackendStore.str(entry, "ItemType"));
                BackendStore.copy(product, line, "ProductNo", "ProductName");
                line.addProperty("Qty", qty);
                line.addProperty("SalesPrice", BackendStore.str(product, "MemberPrice"));
                line.addProperty("PV", BackendStore.str(product, "PV"));
                lines.add(line);
                amount = amount.add(lineAmount(line));
                hasJoin |= BackendStore.str(product, "ProductNo").equals(joinProductNo);
            }
        }
        if (error == null && lines.size() == 0) error = "The order has no products";
        if (error == null && "JOIN".equalsIgnoreCase(request.s("SalesType")) && !hasJoin) error = "A join order must hold the starter kit";
        if (error == null && "2".equals(request.s("Shipment")) && (request.s("Receiver").isEmpty() || request.s("CurAddress").isEmpty())) {
            error = "Please enter the receiver and the delivery address";
        }
        if (error != null) {
            JsonObject result = fail(error);
            result.addProperty(numberKey, "");
            result.addProperty("TotalAmt", "0");
            return result;
        }
        BigDecimal fee = shipFee(BackendStore.str(member, "RegionNo"), amount, request.s("Shipment"), request.s("CurCity"));
        BigDecimal total = amount.add(fee);
        String number = (preOrder ? "PO" : "SO") + today().substring(0, 7).replace("-", "")
                + String.format("%04d", store.next(numberKey));
        JsonObject order = new JsonObject();
        order.addProperty(numberKey, number);
        order.addProperty("MemberID", BackendStore.str(member, "MemberID"));
        String date = request.s(preOrder ? "PreOrderDate" : "SalesDate");
        order.addProperty(preOrder ? "PreOrderDate" : "SalesDate", date.isEmpty() ? today() : day(date));
        for (String field : ADDRESS_FIELDS) order.addProperty(field, request.s(field));
        for (String field : ORDER_FIELDS) order.addProperty(field, request.s(field));
        if (request.s("SalesType").isEmpty()) order.addProperty("SalesType", hasJoin ? "JOIN" : "REPT");
        order.addProperty("ShipFee", plain(fee));
        order.addProperty("LotNo", "");
        order.addProperty("AssistMemberID", "");
        order.add("Products", lines);
        JsonArray payments = new JsonArray();
        JsonArray requested = request.array("Payments");
        JsonObject payment = new JsonObject();
        JsonObject first = requested.size() > 0 && requested.get(0).isJsonObject() ? requested.get(0).getAsJsonObject() : new JsonObject();
        payment.addProperty("PaymentType", BackendStore.str(first, "PaymentType").isEmpty() ? "6" : BackendStore.str(first, "PaymentType"));
        payment.addProperty("Amt", plain(total));
        BackendStore.copy(first, payment, "CheckNo", "AuthCode");
        payment.addProperty("AuthDate", preOrder ? "" : today());
        payment.addProperty("DueDate", "");
        payments.add(payment);
        order.add("Payments", payments);
        if (preOrder) {
            order.addProperty("PreOrderStatus", "2");
            store.insert("preOrders", order);
        } else {
            order.addProperty("OrderStatus", 2);
            order.addProperty("ShipStatus", "1");
            order.addProperty("BonusDate", today().substring(0, 7).replace("-", ""));
            order.addProperty("InvoiceNo", "");
            order.addProperty("InvoiceDate", "");
            order.add("TransportUrls", new JsonArray());
            store.insert("orders", order);
            if (hasJoin) {
                member.addProperty("RoyaltyFlag", "Y");
                member.addProperty("ApproveStatus", "Y");
            }
        }
        for (JsonElement line : lines) {
            JsonObject product = product(BackendStore.str(line.getAsJsonObject(), "ProductNo"));
            product.addProperty("StockQty", Math.max(0, stock(product) - quantity(line.getAsJsonObject())));
        }
        JsonObject result = ok("Order " + number + " placed");
        result.addProperty(numberKey, number);
        result.addProperty("TotalAmt", plain(total));
        return result;
    }

    /**
     * A virtual bank account for paying the pre-order by transfer, due three days after the
     * order date; both are kept on the pre-order.
     */
    private JsonObject getVirtualAccount(Request request) {
        JsonObject order = store.find("preOrders", "PreOrderNo", request.s("PreOrderNo"));
        JsonObject result;
        if (order == null) {
            result = fail("Pre-order " + request.s("PreOrderNo") + " not found");
        } else if ("1".equals(BackendStore.str(order, "PreOrderStatus"))) {
            result = fail("Pre-order " + request.s("PreOrderNo") + " is already paid");
        } else {
            String digits = BackendStore.str(order, "PreOrderNo").replaceAll("\\D", "");
            String account = "95012" + String.format("%9s", digits.length() > 9 ? digits.substring(digits.length() - 9) : digits).replace(' ', '0');
            LocalDate due;
            try {
                due = LocalDate.parse(day(BackendStore.str(order, "PreOrderDate"))).plusDays(3);
            } catch (DateTimeParseException e) {
                due = LocalDate.now().plusDays(3);
            }
            order.addProperty("VirtualAccount", account);
            order.addProperty("Deadline", slashes(due.format(DAY)));
            result = ok("Virtual account issued");
            result.addProperty("ResultCode", "");
            result.addProperty("VirtualAccount", account);
            result.addProperty("Deadline", slashes(due.format(DAY)));
            return result;
        }
        result.addProperty("ResultCode", "GVA01");
        result.addProperty("VirtualAccount", "");
        result.addProperty("Deadline", "");
        return result;
    }

    /**
     * Puts the transfer account (CheckNo) and the due date on the pre-order's payment.
     */
    private JsonObject updPreBillB(Request request) {
        JsonObject order = store.find("preOrders", "PreOrderNo", request.s("PreOrderNo"));
        if (order == null) return fail("Pre-order " + request.s("PreOrderNo") + " not found");
        if (request.s("CheckNo").isEmpty()) return fail("CheckNo is empty");
        JsonArray payments = order.getAsJsonArray("Payments");
        if (payments.size() == 0) payments.add(new JsonObject());
        JsonObject payment = payments.get(0).getAsJsonObject();
        payment.addProperty("CheckNo", request.s("CheckNo"));
        payment.addProperty("DueDate", day(request.s("DueDate")));
        return ok("Bill updated");
    }

    //endregion

    //region Reading orders

    /**
     * The member's pre-orders dated StartDate..EndDate, filtered by product name, number and
     * status, newest first, paged.
     */
    private JsonObject preOrders(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : sorted("preOrders", "PreOrderDate")) {
            if (!BackendStore.str(order, "MemberID").equalsIgnoreCase(request.s("MemberID"))) continue;
            if (!inRange(BackendStore.str(order, "PreOrderDate"), request.s("StartDate"), request.s("EndDate"))) continue;
            if (!request.s("PreOrderNo").isEmpty() && !contains(BackendStore.str(order, "PreOrderNo"), request.s("PreOrderNo"))) continue;
            if (!request.s("PreOrderStatus").isEmpty() && !preOrderStatus(order).equals(request.s("PreOrderStatus"))) continue;
            if (!hasProductNamed(order, request.s("ProductName"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(order, item, "PreOrderNo", "PreOrderDate", "LotNo", "MemberID", "AssistMemberID");
            fillOrderNames(order, item);
            item.addProperty("PreOrderStatus", preOrderStatus(order));
            item.addProperty("PreOrderStatusName", store.codeName("PreOrderStatus", preOrderStatus(order)));
            item.addProperty("Amount", total(order).doubleValue());
            item.addProperty("TotalPV", pv(order).doubleValue());
            items.add(item);
        }
        return page(items, request);
    }

    private JsonObject preOrderDetail(Request request) {
        JsonObject order = store.find("preOrders", "PreOrderNo", request.s("PreOrderNo"));
        if (order == null) return fail("Pre-order " + request.s("PreOrderNo") + " not found");
        JsonObject result = ok();
        BackendStore.copy(order, result, "PreOrderNo", "MemberID", "PreOrderDate", "BonusDate", "LotNo", "CarrierType",
                "AssistMemberID");
        BackendStore.copy(order, result, ADDRESS_FIELDS);
        fillOrderNames(order, result);
        result.addProperty("SalesOrderNo", "");
        result.addProperty("SalesDate", "");
        result.addProperty("OrgName", orgName(BackendStore.str(order, "OrgNo")));
        result.addProperty("PreOrderStatus", preOrderStatus(order));
        result.addProperty("PreOrderStatusName", store.codeName("PreOrderStatus", preOrderStatus(order)));
        result.addProperty("CarrierTypeName", store.codeName("WebCarrierType", BackendStore.str(order, "CarrierType")));
        result.addProperty("TotalAmount", total(order).doubleValue());
        result.addProperty("TotalPV", pv(order).doubleValue());
        result.addProperty("ShipFee", decimal(BackendStore.str(order, "ShipFee")).doubleValue());
        JsonArray payments = result.getAsJsonArray("Payments");
        result.addProperty("CheckNo", payments.size() > 0 ? BackendStore.str(payments.get(0).getAsJsonObject(), "CheckNo") : "");
        return result;
    }

    /**
     * The member's sales orders dated StartDate..EndDate, filtered by product name, number,
     * OrderStatus and ShipStatus, newest first, paged.
     */
    private JsonObject orders(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : sorted("orders", "SalesDate")) {
            if (!BackendStore.str(order, "MemberID").equalsIgnoreCase(request.s("MemberID"))) continue;
            if (!inRange(BackendStore.str(order, "SalesDate"), request.s("StartDate"), request.s("EndDate"))) continue;
            if (!request.s("SalesOrderNo").isEmpty() && !contains(BackendStore.str(order, "SalesOrderNo"), request.s("SalesOrderNo"))) continue;
            if (!request.s("OrderStatus").isEmpty() && !BackendStore.str(order, "OrderStatus").equals(request.s("OrderStatus"))) continue;
            if (!request.s("ShipStatus").isEmpty() && !BackendStore.str(order, "ShipStatus").equals(request.s("ShipStatus"))) continue;
            if (!hasProductNamed(order, request.s("ProductName"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(order, item, "SalesOrderNo", "MemberID", "SalesDate", "InvoiceNo");
            fillOrderNames(order, item);
            item.addProperty("OrderStatus", order.get("OrderStatus").getAsInt());
            item.addProperty("OrderStatusName", store.codeName("OrderStatus", BackendStore.str(order, "OrderStatus")));
            item.addProperty("ShipStatusName", store.codeName("ShipStatus", BackendStore.str(order, "ShipStatus")));
            item.addProperty("Amount", plain(total(order)));
            item.addProperty("TotalPV", plain(pv(order)));
            JsonArray urls = new JsonArray();
            if (order.has("TransportUrls")) {
                for (JsonElement url : order.getAsJsonArray("TransportUrls")) {
                    JsonObject transport = new JsonObject();
                    transport.addProperty("TransportUrl", url.getAsString());
                    urls.add(transport);
                }
            }
            item.add("transporturls", urls);
            items.add(item);
        }
        return page(items, request);
    }

    private JsonObject orderDetail(Request request) {
        JsonObject order = store.find("orders", "SalesOrderNo", request.s("SalesOrderNo"));
        if (order == null) return fail("Order " + request.s("SalesOrderNo") + " not found");
        JsonObject result = ok();
        BackendStore.copy(order, result, "SalesOrderNo", "MemberID", "SalesDate", "BonusDate", "InvoiceNo", "InvoiceDate",
                "OrderStatus", "CarrierType", "AssistMemberID");
        BackendStore.copy(order, result, ADDRESS_FIELDS);
        BackendStore.copy(order, result, ORDER_FIELDS);
        fillOrderNames(order, result);
        result.addProperty("OrderStatusName", store.codeName("OrderStatus", BackendStore.str(order, "OrderStatus")));
        result.addProperty("OrgName", orgName(BackendStore.str(order, "OrgNo")));
        result.addProperty("InvoiceMemberName", result.get("MemberName").getAsString());
        result.addProperty("InvVatNo", "");
        result.addProperty("CheckNumber", "");
        result.addProperty("eDeclarationAmt", "0");
        result.addProperty("OnlineOrderMemberID", BackendStore.str(order, "MemberID"));
        result.addProperty("AddUser", "app");
        result.addProperty("WebCarrierType", BackendStore.str(order, "CarrierType"));
        result.addProperty("CarrierTypeName", store.codeName("WebCarrierType", BackendStore.str(order, "CarrierType")));
        result.addProperty("IsPrize", "N");
        result.addProperty("TotalAmount", plain(total(order)));
        result.addProperty("TotalPV", plain(pv(order)));
        result.addProperty("ShipFee", plain(decimal(BackendStore.str(order, "ShipFee"))));
        return result;
    }

    private List<JsonObject> sorted(String collection, String dateField) {
        List<JsonObject> orders = store.records(collection);
        orders.sort(Comparator.comparing((JsonObject o) -> BackendStore.str(o, dateField)).reversed());
        return orders;
    }

    private static boolean hasProductNamed(JsonObject order, String name) {
        if (name.isEmpty()) return true;
        for (JsonElement line : order.getAsJsonArray("Products")) {
            JsonObject product = line.getAsJsonObject();
            if (contains(BackendStore.str(product, "ProductName"), name) || contains(BackendStore.str(product, "ProductNo"), name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * "2" (awaiting payment) reads as "3" (overdue) once the due date has passed.
     */
    private static String preOrderStatus(JsonObject order) {
        String status = BackendStore.str(order, "PreOrderStatus");
        JsonArray payments = order.getAsJsonArray("Payments");
        if ("2".equals(status) && payments.size() > 0) {
            String due = BackendStore.str(payments.get(0).getAsJsonObject(), "DueDate");
            if (!due.isEmpty() && day(due).compareTo(today()) < 0) return "3";
        }
        return status;
    }

    private static BigDecimal total(JsonObject order) {
        BigDecimal total = decimal(BackendStore.str(order, "ShipFee"));
        for (JsonElement line : order.getAsJsonArray("Products")) total = total.add(lineAmount(line.getAsJsonObject()));
        return total;
    }

    private static BigDecimal pv(JsonObject order) {
        BigDecimal pv = BigDecimal.ZERO;
        for (JsonElement line : order.getAsJsonArray("Products")) pv = pv.add(linePv(line.getAsJsonObject()));
        return pv;
    }

    /**
     * Adds what list and detail answers share: member, sales type, shipment and currency names,
     * and the lines and payments in the app's ProductsBean / PaymentsBean shape.
     */
    private void fillOrderNames(JsonObject order, JsonObject item) {
        JsonObject member = store.find("members", "MemberID", BackendStore.str(order, "MemberID"));
        item.addProperty("MemberName", BackendStore.str(member, "MemberName"));
        item.addProperty("SalesTypeName", store.codeName("SalesType", BackendStore.str(order, "SalesType")));
        item.addProperty("ShipmentName", store.codeName("Shipment", BackendStore.str(order, "Shipment")));
        JsonObject currency = store.table("regionCurrency").getAsJsonObject(BackendStore.str(member, "RegionNo"));
        item.addProperty("Currency", BackendStore.str(currency, "Currency"));
        JsonArray products = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("Products")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = new JsonObject();
            BackendStore.copy(line, product, "ItemType", "ProductNo", "ProductName");
            product.addProperty("Qty", quantity(line));
            product.addProperty("Discount2", "");
            product.addProperty("SalesPrice", plain(decimal(BackendStore.str(line, "SalesPrice"))));
            product.addProperty("SubTotal", plain(lineAmount(line)));
            product.addProperty("PV", plain(decimal(BackendStore.str(line, "PV"))));
            products.add(product);
        }
        item.add("Products", products);
        JsonArray payments = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("Payments")) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject payment = new JsonObject();
            BackendStore.copy(stored, payment, "Amt", "PaymentType", "AuthCode", "CheckNo", "AuthDate");
            payment.addProperty("PaymentTypeName", store.codeName("PaymentType", BackendStore.str(stored, "PaymentType")));
            payments.add(payment);
        }
        if (payments.size() == 0) {
            JsonObject none = new JsonObject();
            BackendStore.copy(null, none, "Amt", "PaymentType", "PaymentTypeName", "AuthCode", "CheckNo", "AuthDate");
            payments.add(none);
        }
        item.add("Payments", payments);
    }

    private String orgName(String orgNo) {
        return BackendStore.str(store.find("organizations", "OrgNo", orgNo), "CompanyName");
    }

    //endregion

    //region Receivers and carriers

    private JsonObject receiverList(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject receiver : store.records("receivers")) {
            if (!BackendStore.str(receiver, "MemberID").equalsIgnoreCase(request.s("MemberID"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(receiver, item, RECEIVER_FIELDS);
            items.add(item);
        }
        return listResult(items);
    }

    private JsonObject addReceiver(Request request) {
        if (member(request.s("MemberID")) == null) return fail("Member " + request.s("MemberID") + " not found");
        if (request.s("Receiver").isEmpty()) return fail("Please enter the receiver's name");
        if (request.s("CurAddress").isEmpty()) return fail("Please enter the address");
        if (request.s("ReceiverTel").isEmpty() && request.s("MobileNo").isEmpty()) return fail("Please enter a phone number");
        JsonObject receiver = new JsonObject();
        receiver.addProperty("MemberID", request.s("MemberID"));
        for (String field : RECEIVER_FIELDS) receiver.addProperty(field, request.s(field));
        receiver.addProperty("ReceiverNo", String.valueOf(store.next("ReceiverNo")));
        store.insert("receivers", receiver);
        return ok("Receiver " + BackendStore.str(receiver, "ReceiverNo") + " added");
    }

    private JsonObject delReceiver(Request request) {
        int removed = store.delete("receivers", "ReceiverNo", request.s("ReceiverNo"));
        return removed == 0 ? fail("Receiver " + request.s("ReceiverNo") + " not found") : ok("Receiver removed");
    }

    private JsonObject invoiceCarrierList(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject carrier : store.records("carriers")) {
            if (!BackendStore.str(carrier, "MemberID").equalsIgnoreCase(request.s("MemberID"))) continue;
            if (!request.s("CarrierType").isEmpty() && !BackendStore.str(carrier, "CarrierType").equals(request.s("CarrierType"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(carrier, item, "CarrierNo", "Carrier", "CarrierName", "CarrierType");
            items.add(item);
        }
        return listResult(items);
    }

    private JsonObject addInvoiceCarrier(Request request) {
        if (member(request.s("MemberID")) == null) return fail("Member " + request.s("MemberID") + " not found");
        String carrierValue = request.s("Carrier");
        String problem = carrierProblem(carrierValue, request.s("CarrierType"));
        if (carrierValue.isEmpty()) return fail("Please enter the carrier");
        if (problem != null) return fail(problem);
        for (JsonObject carrier : store.records("carriers")) {
            if (BackendStore.str(carrier, "MemberID").equalsIgnoreCase(request.s("MemberID"))
                    && BackendStore.str(carrier, "Carrier").equals(carrierValue)) {
                return fail("Carrier " + carrierValue + " is already saved");
            }
        }
        JsonObject carrier = new JsonObject();
        carrier.addProperty("CarrierNo", String.valueOf(store.next("CarrierNo")));
        carrier.addProperty("MemberID", request.s("MemberID"));
        carrier.addProperty("Carrier", carrierValue);
        carrier.addProperty("CarrierName", request.s("CarrierName"));
        carrier.addProperty("CarrierType", request.s("CarrierType"));
        store.insert("carriers", carrier);
        return ok("Carrier " + BackendStore.str(carrier, "CarrierNo") + " saved");
    }

    private JsonObject delInvoiceCarrier(Request request) {
        int removed = store.delete("carriers", "CarrierNo", request.s("CarrierNo"));
        return removed == 0 ? fail("Carrier " + request.s("CarrierNo") + " not found") : ok("Carrier removed");
    }

    /**
     * Checks a donation code (NPOBAN: 3 to 7 digits) or a carrier id of the given type. On
     * success ResultDesc is the invoice method (business rule RVSAService/CarrierInvoiceMethod),
     * which the app keeps as AppDefine.eInvoiceMethod: "A" asks for a paper copy.
     */
    private JsonObject carrierIdValidate(Request request) {
        String npoBan = request.s("NPOBAN");
        String carrierId = request.s("CarrierId");
        if (npoBan.isEmpty() && carrierId.isEmpty()) return fail("Please enter a carrier or a donation code");
        if (!npoBan.isEmpty() && !npoBan.matches("\\d{3,7}")) return fail("Invalid donation code " + npoBan);
        String problem = carrierId.isEmpty() ? null : carrierProblem(carrierId, request.s("CarrierType"));
        if (problem != null) return fail(problem);
        String method = BackendStore.str(store.table("business"), "RVSAService/CarrierInvoiceMethod");
        return ok(method.isEmpty() ? "B" : method);
    }

    /**
     * EG0412 (mobile barcode) is "/" and 7 of 0-9 A-Z . + -; CQ0001 (citizen certificate) is 2
     * letters and 14 digits. Other types are not checked.
     */
    private static String carrierProblem(String carrier, String type) {
        if ("EG0412".equals(type) && !carrier.matches("/[0-9A-Z.+-]{7}")) return "Invalid mobile barcode " + carrier;
        if ("CQ0001".equals(type) && !carrier.matches("[A-Z]{2}\\d{14}")) return "Invalid citizen certificate " + carrier;
        return null;
    }

    //endregion
}
