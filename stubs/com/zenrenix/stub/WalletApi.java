// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see BackendStub): bonus periods and PV (GetBonusDate,
 * QueryGroupPV, BonusInfo) and the e-wallet (QueryEwalletBalance, QueryEwalletTrade,
 * EwalletTransfer).
 * <p>
 * PV comes from the sales orders dated within a period. A member's group is the member and
 * every member below it in the placement tree (ParentMemberID). Wallets hold one balance per
 * member and currency type ("37"); each change is a trade row with the balance after it.
 */
class WalletApi extends StubApi {

    WalletApi(BackendStore store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("GetBonusDate", this::getBonusDate);
        routes.put("QueryGroupPV", this::queryGroupPv);
        routes.put("BonusInfo", this::bonusInfo);
        routes.put("QueryEwalletBalance", this::queryEwalletBalance);
        routes.put("QueryEwalletTrade", this::queryEwalletTrade);
        routes.put("EwalletTransfer", this::ewalletTransfer);
    }

    //region Bonus

    /**
     * Bonus periods of the region and BonusType, newest first. IsOpen "Y" keeps the open ones,
     * IsPredicate "N" drops estimates, IsBonusGlobal must match when sent.
     */
    private JsonObject getBonusDate(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject period : periods(request.s("RegionNo"), request.s("BonusType"))) {
            if ("Y".equals(request.s("IsOpen")) && !"Y".equals(BackendStore.str(period, "IsOpen"))) continue;
            if ("N".equals(request.s("IsPredicate")) && "Y".equals(BackendStore.str(period, "IsPredicate"))) continue;
            if (!request.s("IsBonusGlobal").isEmpty() && !request.s("IsBonusGlobal").equals(BackendStore.str(period, "IsBonusGlobal"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(period, item, "BonusDate", "BonusName", "Status", "BonusBeginDate", "BonusEndDate", "IsOpen",
                    "IsLocked", "IsPredicate", "IsProcess", "IsBonusGlobal");
            items.add(item);
        }
        return listResult(items);
    }

    private List<JsonObject> periods(String regionNo, String bonusType) {
        List<JsonObject> periods = new ArrayList<>();
        for (JsonObject period : store.records("bonusDates")) {
            if (!regionNo.isEmpty() && !BackendStore.str(period, "RegionNo").equals(regionNo)) continue;
            if (!bonusType.isEmpty() && !BackendStore.str(period, "BonusType").equals(bonusType)) continue;
            periods.add(period);
        }
        periods.sort(Comparator.comparing((JsonObject p) -> BackendStore.str(p, "BonusDate")).reversed());
        return periods;
    }

    /**
     * The member and everyone placed below it.
     */
    private Set<String> group(String memberId) {
        Set<String> group = new HashSet<>();
        group.add(memberId.toUpperCase());
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject member : store.records("members")) {
                if (group.contains(BackendStore.str(member, "ParentMemberID").toUpperCase())
                        && group.add(BackendStore.str(member, "MemberID").toUpperCase())) {
                    grew = true;
                }
            }
        }
        return group;
    }

    private BigDecimal groupPv(Set<String> group, String start, String end) {
        BigDecimal pv = BigDecimal.ZERO;
        for (String memberId : group) pv = pv.add(personalPv(memberId, start, end));
        return pv;
    }

    /**
     * Sales amount (without shipping) of the member's orders within [start, end].
     */
    private BigDecimal personalBv(String memberId, String start, String end) {
        BigDecimal bv = BigDecimal.ZERO;
        for (JsonObject order : store.records("orders")) {
            if (!BackendStore.str(order, "MemberID").equalsIgnoreCase(memberId)) continue;
            if ("4".equals(BackendStore.str(order, "OrderStatus"))) continue;
            if (!inRange(BackendStore.str(order, "SalesDate"), start, end)) continue;
            for (JsonElement line : order.getAsJsonArray("Products")) bv = bv.add(lineAmount(line.getAsJsonObject()));
        }
        return bv;
    }

    /**
     * The group PV of the chosen period and of up to five periods before it, one row each
     * {"Period","BonusName","GroupPV"}, and their sum as TotalPV.
     */
    private JsonObject queryGroupPv(Request request) {
        JsonObject result;
        JsonArray rows = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        JsonObject period = store.find("bonusDates", "BonusDate", request.s("BonusDate"));
        if (member(request.s("MemberID")) == null) {
            result = fail("Member " + request.s("MemberID") + " not found");
        } else if (period == null) {
            result = fail("Bonus period " + request.s("BonusDate") + " not found");
        } else {
            Set<String> group = group(request.s("MemberID"));
            int shown = 0;
            for (JsonObject p : periods(BackendStore.str(period, "RegionNo"), BackendStore.str(period, "BonusType"))) {
                if (BackendStore.str(p, "BonusDate").compareTo(BackendStore.str(period, "BonusDate")) > 0 || shown == 6) continue;
                BigDecimal pv = groupPv(group, BackendStore.str(p, "BonusBeginDate"), BackendStore.str(p, "BonusEndDate"));
                JsonObject row = new JsonObject();
                row.addProperty("Period", BackendStore.str(p, "BonusDate"));
                row.addProperty("BonusName", BackendStore.str(p, "BonusName"));
                row.addProperty("GroupPV", plain(pv));
                rows.add(row);
                total = total.add(pv);
                shown++;
            }
            result = ok();
        }
        // With two decimals: the app reads the decimals of TotalPV from its "." (getDoubleDec).
        result.addProperty("TotalPV", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        result.add("List", rows);
        return result;
    }

    /**
     * The bonus figures of one member and period: personal PV and BV (PPV, PBV), group PV and BV
     * of the period with the member (PGPV, PGBV), the downline's part alone (TotalGPV,
     * TotalGBV), and the group from the start of the year up to the period's end (ToDate…).
     */
    private JsonObject bonusInfo(Request request) {
        JsonObject period = store.find("bonusDates", "BonusDate", request.s("BonusDate"));
        if (period == null) {
            List<JsonObject> periods = periods(request.s("RegionNo"), "");
            period = periods.isEmpty() ? null : periods.get(0);
        }
        String[] keys = {"PPV", "PGPV", "TotalGPV", "ToDateGPV", "PBV", "PGBV", "TotalGBV", "ToDateGBV"};
        if (member(request.s("MemberID")) == null || period == null) {
            JsonObject result = fail(period == null ? "No bonus period" : "Member " + request.s("MemberID") + " not found");
            for (String key : keys) result.addProperty(key, "0");
            return result;
        }
        String memberId = request.s("MemberID");
        String start = BackendStore.str(period, "BonusBeginDate");
        String end = BackendStore.str(period, "BonusEndDate");
        String yearStart = end.length() >= 4 ? end.substring(0, 4) + "-01-01" : "";
        Set<String> group = group(memberId);
        BigDecimal groupBv = BigDecimal.ZERO;
        BigDecimal yearBv = BigDecimal.ZERO;
        for (String id : group) {
            groupBv = groupBv.add(personalBv(id, start, end));
            yearBv = yearBv.add(personalBv(id, yearStart, end));
        }
        JsonObject result = ok();
        result.addProperty("BonusDate", BackendStore.str(period, "BonusDate"));
        result.addProperty("PPV", plain(personalPv(memberId, start, end)));
        result.addProperty("PGPV", plain(groupPv(group, start, end)));
        result.addProperty("TotalGPV", plain(groupPv(group, start, end).subtract(personalPv(memberId, start, end))));
        result.addProperty("ToDateGPV", plain(groupPv(group, yearStart, end)));
        result.addProperty("PBV", plain(personalBv(memberId, start, end)));
        result.addProperty("PGBV", plain(groupBv));
        result.addProperty("TotalGBV", plain(groupBv.subtract(personalBv(memberId, start, end))));
        result.addProperty("ToDateGBV", plain(yearBv));
        return result;
    }

    //endregion

    //region E-wallet

    /**
     * The wallet of a member and currency type; a member without one has a zero balance.
     */
    private JsonObject wallet(String memberId, String currency, boolean create) {
        for (JsonObject wallet : store.records("wallets")) {
            if (BackendStore.str(wallet, "MemberID").equalsIgnoreCase(memberId)
                    && BackendStore.str(wallet, "CURRENCY_TP").equals(currency)) {
                return wallet;
            }
        }
        if (!create) return null;
        JsonObject wallet = new JsonObject();
        wallet.addProperty("MemberID", memberId);
        wallet.addProperty("CURRENCY_TP", currency);
        wallet.addProperty("RegionNo", BackendStore.str(member(memberId), "RegionNo"));
        wallet.addProperty("Balance", "0");
        store.insert("wallets", wallet);
        return wallet;
    }

    private JsonObject queryEwalletBalance(Request request) {
        JsonObject member = member(request.s("MemberID"));
        if (member == null) return listResult(fail("Member " + request.s("MemberID") + " not found"), new ArrayList<>(), 0);
        String currency = request.s("CURRENCY_TP").isEmpty() ? "37" : request.s("CURRENCY_TP");
        JsonObject wallet = wallet(BackendStore.str(member, "MemberID"), currency, false);
        JsonObject item = new JsonObject();
        item.addProperty("RegionNo", BackendStore.str(member, "RegionNo"));
        item.addProperty("CURRENCY_TP", currency);
        item.addProperty("Balance", wallet == null ? "0" : plain(decimal(BackendStore.str(wallet, "Balance"))));
        List<JsonObject> items = new ArrayList<>();
        items.add(item);
        return listResult(items);
    }

    /**
     * The member's trades of one currency type (Kind), newest first; Sign "+" keeps credits,
     * "-" debits; StartTradeDate..EndTradeDate bound the days; paged.
     */
    private JsonObject queryEwalletTrade(Request request) {
        JsonObject member = member(request.s("MemberID"));
        if (member == null) return listResult(fail("Member " + request.s("MemberID") + " not found"), new ArrayList<>(), 0);
        String currency = request.s("Kind").isEmpty() ? "37" : request.s("Kind");
        List<JsonObject> trades = store.records("trades");
        trades.sort(Comparator.comparing((JsonObject t) -> BackendStore.str(t, "TradeDate"))
                .thenComparing(t -> Integer.parseInt(BackendStore.str(t, "TradeNo"))).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject trade : trades) {
            if (!BackendStore.str(trade, "MemberID").equalsIgnoreCase(BackendStore.str(member, "MemberID"))) continue;
            if (!BackendStore.str(trade, "CURRENCY_TP").equals(currency)) continue;
            int sign = decimal(BackendStore.str(trade, "TradeAmt")).signum();
            if ("+".equals(request.s("Sign")) && sign < 0) continue;
            if ("-".equals(request.s("Sign")) && sign >= 0) continue;
            if (!inRange(BackendStore.str(trade, "TradeDate"), request.s("StartTradeDate"), request.s("EndTradeDate"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(trade, item, "MemberID", "TradeContent");
            item.addProperty("MemberName", BackendStore.str(member, "MemberName"));
            item.addProperty("TradeDate", slashes(BackendStore.str(trade, "TradeDate")));
            item.addProperty("TradeAmt", plain(decimal(BackendStore.str(trade, "TradeAmt"))));
            item.addProperty("Balance", plain(decimal(BackendStore.str(trade, "Balance"))));
            items.add(item);
        }
        return page(items, request);
    }

    /**
     * Moves Amount from one member's wallet to another's and records a trade on each side.
     */
    private JsonObject ewalletTransfer(Request request) {
        JsonObject from = member(request.s("TransferOutMemberID"));
        JsonObject to = member(request.s("TransferInMemberID"));
        String currency = request.s("CURRENCY_TP").isEmpty() ? "37" : request.s("CURRENCY_TP");
        BigDecimal amount = decimal(request.s("Amount"));
        if (from == null) return fail("Member " + request.s("TransferOutMemberID") + " not found");
        if (to == null) return fail("Member " + request.s("TransferInMemberID") + " not found");
        if (from == to) return fail("You cannot transfer to yourself");
        if (!request.s("Amount").matches("\\d+(\\.\\d+)?") || amount.signum() <= 0) return fail("Please enter an amount above zero");
        JsonObject source = wallet(BackendStore.str(from, "MemberID"), currency, false);
        BigDecimal balance = source == null ? BigDecimal.ZERO : decimal(BackendStore.str(source, "Balance"));
        if (balance.compareTo(amount) < 0) return fail("Insufficient balance (" + plain(balance) + ")");
        JsonObject target = wallet(BackendStore.str(to, "MemberID"), currency, true);
        BigDecimal sourceBalance = balance.subtract(amount);
        BigDecimal targetBalance = decimal(BackendStore.str(target, "Balance")).add(amount);
        source.addProperty("Balance", plain(sourceBalance));
        target.addProperty("Balance", plain(targetBalance));
        String memo = request.s("Memo").isEmpty() ? "" : " (" + request.s("Memo") + ")";
        String now = now();
        trade(from, currency, now, amount.negate(), sourceBalance, "Transfer to " + BackendStore.str(to, "MemberID") + memo);
        trade(to, currency, now, amount, targetBalance, "Transfer from " + BackendStore.str(from, "MemberID") + memo);
        return ok("Transferred " + plain(amount) + " to " + BackendStore.str(to, "MemberName"));
    }

    private void trade(JsonObject member, String currency, String time, BigDecimal amount, BigDecimal balance, String content) {
        JsonObject trade = new JsonObject();
        trade.addProperty("TradeNo", String.valueOf(store.next("TradeNo")));
        trade.addProperty("MemberID", BackendStore.str(member, "MemberID"));
        trade.addProperty("CURRENCY_TP", currency);
        trade.addProperty("TradeDate", time);
        trade.addProperty("TradeAmt", plain(amount));
        trade.addProperty("Balance", plain(balance));
        trade.addProperty("TradeContent", content);
        store.insert("trades", trade);
    }

    //endregion
}
