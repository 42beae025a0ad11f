// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see BackendStub): settings and the data the app loads at
 * start-up (GetBWEX, GetCustBusiness, GetCodeType, GetAD, GetMenuCategory, GetOrganizations,
 * Category, GetProductPopular, Address, GetLocalDatetime, GetRegionCurrency, Regulation,
 * UpdatePushData).
 */
class StartApi extends StubApi {
    private static final String[] MENU_FIELDS = {"CategoryID", "CategoryType", "ParentCategoryID",
            "CategoryShortName", "CategoryPicture", "URL", "URL2", "MemberunLogin", "MemberLogin", "NewPage",
            "UrlInvalid", "IsFooter", "CategoryDescription", "Type", "FrontFunctionID", "IsExternal"};
    private static final String[] ORG_FIELDS = {"RegionNo", "RegionName", "OrgNo", "CompanyName", "CompanyNames",
            "CompanyAddr", "ContactPhone", "ContactEmail", "FaxNo", "BusinessHours", "ShipOrgNo",
            "ShipOrgCompanyNames", "ShipOrgNo2", "ShipOrgCompanyNames2"};

    StartApi(BackendStore store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("GetBWEX", this::getBwex);
        routes.put("GetCustBusiness", this::getCustBusiness);
        routes.put("GetCodeType", this::getCodeType);
        routes.put("GetAD", this::getAd);
        routes.put("GetMenuCategory", this::getMenuCategory);
        routes.put("GetOrganizations", this::getOrganizations);
        routes.put("Category", this::category);
        routes.put("GetProductPopular", this::getProductPopular);
        routes.put("Address", this::address);
        routes.put("GetLocalDatetime", this::getLocalDatetime);
        routes.put("GetRegionCurrency", this::getRegionCurrency);
        routes.put("Regulation", this::regulation);
        routes.put("UpdatePushData", this::updatePushData);
    }

    /**
     * Setting (BSNUM, BSITM): the region's own value first (regionSettings), then the common one.
     * An unknown setting answers Result "0" with BSNAM null, which the app's fetchBwexName turns
     * into an error (its map may not return null), so it reaches logFailure.
     */
    private JsonObject getBwex(Request request) {
        String name = request.s("BSNUM") + "/" + request.s("BSITM");
        JsonObject regional = store.table("regionSettings").getAsJsonObject(request.s("RegionNo"));
        JsonElement value = regional != null && regional.has(name) ? regional.get(name) : store.table("settings").get(name);
        if (value == null || value.isJsonNull()) {
            JsonObject result = fail("No setting " + name);
            result.add("BSNAM", JsonNull.INSTANCE);
            return result;
        }
        JsonObject result = ok();
        result.addProperty("BSNAM", value.getAsString());
        return result;
    }

    /**
     * Business rule (BCName, BCMethod) → MethodType. An unknown rule gives Result "0" and "".
     */
    private JsonObject getCustBusiness(Request request) {
        String name = request.s("BCName") + "/" + request.s("BCMethod");
        JsonElement value = store.table("business").get(name);
        JsonObject result = value == null ? fail("No business rule " + name) : ok();
        result.addProperty("MethodType", value == null ? "" : value.getAsString());
        return result;
    }

    private JsonObject getCodeType(Request request) {
        String codeType = request.s("CodeType");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject code : store.codes(codeType)) {
            JsonObject item = new JsonObject();
            BackendStore.copy(code, item, "CodeId", "CodeName", "ImageURL", "Style");
            items.add(item);
        }
        JsonObject envelope = store.hasCodeType(codeType) ? ok() : fail("No code type " + codeType);
        return listResult(envelope, items, items.size());
    }

    /**
     * Ads of one type and device kind that run today, in their Sort order.
     */
    private JsonObject getAd(Request request) {
        String type = request.s("ADTYPE");
        String kind = request.s("Kind");
        String today = today();
        List<JsonObject> ads = new ArrayList<>();
        for (JsonObject ad : store.records("ads")) {
            if (!BackendStore.str(ad, "ADTYPE").equalsIgnoreCase(type)) continue;
            if (!kind.isEmpty() && !BackendStore.str(ad, "Kind").equalsIgnoreCase(kind)) continue;
            if (!inRange(today, BackendStore.str(ad, "BeginDate"), BackendStore.str(ad, "EndDate"))) continue;
            ads.add(ad);
        }
        ads.sort(Comparator.comparingInt(ad -> ad.has("Sort") ? ad.get("Sort").getAsInt() : 0));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject ad : ads) {
            JsonObject item = new JsonObject();
            BackendStore.copy(ad, item, "ADKey", "ADName", "ImageURL", "ObjectHeight", "TargetUrl", "TargetType",
                    "Remark", "Introduction", "SmallImage");
            items.add(item);
        }
        return listResult(items);
    }

    /**
     * Menus of one Kind ("Phone" when empty). CategoryID selects a whole subtree below that id
     * (its children, grandchildren...; "P" is the left drawer, "I" the home grid, "Q" the
     * member centre); ParentCategoryID selects the direct children of one node; neither gives
     * every menu of the kind. HasChildren is worked out from the menus themselves.
     */
    private JsonObject getMenuCategory(Request request) {
        String kind = request.s("Kind").isEmpty() ? "Phone" : request.s("Kind");
        String root = request.s("CategoryID");
        String parent = request.s("ParentCategoryID");
        List<JsonObject> menus = new ArrayList<>();
        for (JsonObject menu : store.records("menus")) {
            if (BackendStore.str(menu, "Kind").equalsIgnoreCase(kind)) menus.add(menu);
        }
        Set<String> selected = new HashSet<>();
        if (!root.isEmpty()) {
            selected.add(root);
            boolean grew = true;
            while (grew) {
                grew = false;
                for (JsonObject menu : menus) {
                    if (selected.contains(BackendStore.str(menu, "ParentCategoryID"))
                            && selected.add(BackendStore.str(menu, "CategoryID"))) {
                        grew = true;
                    }
                }
            }
            selected.remove(root);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject menu : menus) {
            String id = BackendStore.str(menu, "CategoryID");
            if (!root.isEmpty() && !selected.contains(id)) continue;
            if (!parent.isEmpty() && !BackendStore.str(menu, "ParentCategoryID").equals(parent)) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(menu, item, MENU_FIELDS);
            boolean hasChildren = false;
            for (JsonObject other : menus) {
                if (BackendStore.str(other, "ParentCategoryID").equals(id)) hasChildren = true;
            }
            item.addProperty("HasChildren", hasChildren);
            items.add(item);
        }
        return listResult(items);
    }

    /**
     * Organizations, filtered by TradeType, IsFrontSite and AttendSales when those are given.
     */
    private JsonObject getOrganizations(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject org : store.records("organizations")) {
            if (!matches(org, "TradeType", request.s("TradeType"))) continue;
            if (!matches(org, "IsFrontSite", request.s("IsFrontSite"))) continue;
            if (!matches(org, "AttendSales", request.s("AttendSales"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(org, item, ORG_FIELDS);
            items.add(item);
        }
        return listResult(items);
    }

    private static boolean matches(JsonObject record, String field, String wanted) {
        return wanted.isEmpty() || BackendStore.str(record, field).equalsIgnoreCase(wanted);
    }

    /**
     * The product categories of the region, by CategoryIndex.
     */
    private JsonObject category(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject category : store.records("categories")) {
            if (!BackendStore.str(category, "RegionNo").equals(request.s("RegionNo"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(category, item, "CateCode", "Category", "CategoryPic", "CategoryDescription",
                    "ParentCategoryID");
            item.addProperty("CategoryIndex", category.has("CategoryIndex") ? category.get("CategoryIndex").getAsInt() : 0);
            items.add(item);
        }
        items.sort(Comparator.comparingInt(item -> item.get("CategoryIndex").getAsInt()));
        return listResult(items);
    }

    /**
     * The region's popular groups, each with its products that are still on the shelf; "List"
     * is always present.
     */
    private JsonObject getProductPopular(Request request) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject group : store.records("popular")) {
            if (!BackendStore.str(group, "RegionNo").equals(request.s("RegionNo"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(group, item, "MainCategoryID", "MainCategoryName");
            JsonArray products = new JsonArray();
            for (JsonElement productNo : group.getAsJsonArray("Products")) {
                JsonObject product = product(productNo.getAsString());
                if (product != null && sellable(product, "")) products.add(productItem(product));
            }
            item.add("List", products);
            groups.add(item);
        }
        return listResult(groups);
    }

    /**
     * Country, cities (Address1) and towns (Address2) of the region.
     */
    private JsonObject address(Request request) {
        JsonObject tree = store.table("addresses").getAsJsonObject(request.s("RegionNo"));
        JsonObject result = tree == null ? fail("No address data for region " + request.s("RegionNo")) : ok();
        BackendStore.copy(tree, result, "Country", "CountryName");
        JsonArray cities = new JsonArray();
        if (tree != null) {
            for (JsonElement element : tree.getAsJsonArray("Address1")) {
                JsonObject city = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                BackendStore.copy(city, item, "CodeId", "CodeName", "ImageURL", "Style");
                JsonArray towns = new JsonArray();
                for (JsonElement town : city.getAsJsonArray("Address2")) {
                    JsonObject townItem = new JsonObject();
                    BackendStore.copy(town.getAsJsonObject(), townItem, "CodeId", "CodeName", "ImageURL", "Style");
                    towns.add(townItem);
                }
                item.add("Address2", towns);
                cities.add(item);
            }
        }
        result.add("Address1", cities);
        return result;
    }

    /**
     * The time now in the region's time zone, as yyyy/MM/dd HH:mm.
     */
    private JsonObject getLocalDatetime(Request request) {
        ZoneId zone = ZoneId.systemDefault();
        JsonObject currency = store.table("regionCurrency").getAsJsonObject(request.s("RegionNo"));
        try {
            if (currency != null) zone = ZoneId.of(BackendStore.str(currency, "TimeZoneId"));
        } catch (DateTimeException e) {
            // keep the default zone
        }
        JsonObject result = ok();
        result.addProperty("SystemDatetime", ZonedDateTime.now(zone).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")));
        return result;
    }

    private JsonObject getRegionCurrency(Request request) {
        JsonObject currency = store.table("regionCurrency").getAsJsonObject(request.s("RegionNo"));
        JsonObject result = currency == null ? fail("No currency for region " + request.s("RegionNo")) : ok();
        result.addProperty("CurrencySign", BackendStore.str(currency, "CurrencySign"));
        result.addProperty("PVScale", currency == null ? 0 : currency.get("PVScale").getAsInt());
        result.addProperty("AmtScale", currency == null ? 0 : currency.get("AmtScale").getAsInt());
        result.addProperty("TimeZoneId", BackendStore.str(currency, "TimeZoneId"));
        return result;
    }

    /**
     * Terms text by Type ("2" purchase, "3" membership, "8" order complete); a text with a Lang
     * of its own is only used for that language.
     */
    private JsonObject regulation(Request request) {
        for (JsonObject regulation : store.records("regulations")) {
            if (!BackendStore.str(regulation, "Type").equals(request.s("Type"))) continue;
            String lang = BackendStore.str(regulation, "Lang");
            if (!lang.isEmpty() && !lang.equalsIgnoreCase(request.s("Lang"))) continue;
            JsonObject result = ok();
            BackendStore.copy(regulation, result, "WNo", "Caption", "Content", "FileURL");
            return result;
        }
        JsonObject result = fail("No regulation of type " + request.s("Type"));
        BackendStore.copy(null, result, "WNo", "Caption", "Content", "FileURL");
        return result;
    }

    /**
     * Binds a push registration id to a member (or unbinds it when MemberID is empty, as after
     * log-out). The fields are RegID, MemberID and DeviceType; AccessToken is also read as the
     * member.
     */
    private JsonObject updatePushData(Request request) {
        String regId = request.any("RegID", "RegistrationId", "Token");
        if (regId.isEmpty()) return fail("RegID is empty");
        String memberId = request.any("MemberID", "AccessToken");
        if (!memberId.isEmpty() && member(memberId) == null) return fail("Member " + memberId + " not found");
        JsonObject registration = store.find("pushRegistrations", "RegID", regId);
        if (registration == null) {
            registration = new JsonObject();
            registration.addProperty("RegID", regId);
            store.insert("pushRegistrations", registration);
        }
        registration.addProperty("MemberID", memberId);
        registration.addProperty("DeviceType", request.any("DeviceType", "Kind", "Platform"));
        registration.addProperty("RegionNo", request.s("RegionNo"));
        registration.addProperty("UpdateDatetime", now());
        return ok(memberId.isEmpty() ? "Device unbound" : "Device bound to " + memberId);
    }
}
