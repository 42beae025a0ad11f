// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendStub): members (Login, QueryMember, InsMember,
 * UpdMember, UpdMemberPWD, ForgetPassword, DelMember, GetApplicationForm, UploadFiles,
 * UploadMemberImage) and the bank lists of the join form (Bank, BankBranch).
 */
class MemberApi extends StubApi {
    /**
     * The fields of the app's MemberInfoBean that a member record holds.
     */
    private static final String[] MEMBER_FIELDS = {"MemberID", "MemberName", "RegionNo", "Position", "MemberType",
            "MemberStatus", "JoinDate", "JoinType", "JoinArea", "CompanyNames", "CompanyIdNo", "ContactPerson",
            "CompanyDate", "IdNo", "ParentMemberID", "LeftRight", "RecommendMemberID", "LegalAgent", "MemberRelation",
            "Birthday", "Sex", "EmailAddress", "PhoneNo", "OrgPhoneNo", "FaxNo", "MobileNo", "MobileNo2", "CurZipCode",
            "CurCity", "CurTown", "CurNeighbor", "CurRoad", "CurAddress", "CurCountry", "FlagSet", "BankNo",
            "BankBranch", "BankAccount", "AccountName", "AccountIdNo", "RoyaltyFlag", "UserLogName", "Password",
            "CreateUser", "ACCOUNT_PWD", "APPPosition", "ApproveStatus"};
    /**
     * What UpdMember may change; only the keys present in a request are written.
     */
    private static final String[] UPDATABLE_FIELDS = {"EmailAddress", "PhoneNo", "OrgPhoneNo", "MobileNo", "CurZipCode",
            "CurCity", "CurTown", "CurNeighbor", "CurRoad", "CurAddress", "CurCountry", "BankNo", "BankBranch",
            "BankAccount", "AccountName", "AccountIdNo", "UserLogName"};
    /**
     * What InsMember stores from the join form, besides the fields it sets itself.
     */
    private static final String[] JOIN_FIELDS = {"MemberName", "MemberType", "JoinDate", "JoinType", "JoinArea",
            "IdNo", "ParentMemberID", "RecommendMemberID", "Birthday", "Sex", "EmailAddress", "PhoneNo", "OrgPhoneNo",
            "MobileNo", "FaxNo", "PerZipCode", "PerCity", "PerTown", "PerAddress", "PerCountry", "CurZipCode",
            "CurCity", "CurTown", "CurAddress", "CurCountry", "BankNo", "BankBranch", "BankAccount"};

    private final SecureRandom random = new SecureRandom();

    MemberApi(BackendStore store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("Login", this::login);
        routes.put("QueryMember", this::queryMember);
        routes.put("InsMember", this::insMember);
        routes.put("UpdMember", this::updMember);
        routes.put("UpdMemberPWD", this::updMemberPwd);
        routes.put("ForgetPassword", this::forgetPassword);
        routes.put("DelMember", this::delMember);
        routes.put("GetApplicationForm", this::getApplicationForm);
        routes.put("UploadFiles", this::uploadFiles);
        routes.put("UploadMemberImage", this::uploadMemberImage);
        routes.put("Bank", this::bank);
        routes.put("BankBranch", this::bankBranch);
    }

    /**
     * Finds the member an account field names, by the login mode (GetCustBusiness
     * WebAPIService/LoginAccountField): C = ID number, B = user log-in name, D = member ID or
     * the ID number sent as MemberID2, anything else = member ID. The member ID is always
     * accepted as well.
     */
    private JsonObject account(String account, String idNumber) {
        String mode = BackendStore.str(store.table("business"), "WebAPIService/LoginAccountField");
        JsonObject found = null;
        if (!account.isEmpty()) {
            if ("C".equals(mode)) found = store.find("members", "IdNo", account);
            if ("B".equals(mode)) found = store.find("members", "UserLogName", account);
            if ("D".equals(mode) && found == null) found = store.find("members", "IdNo", account);
            if (found == null) found = store.find("members", "MemberID", account);
        }
        if (found == null && "D".equals(mode) && !idNumber.isEmpty()) found = store.find("members", "IdNo", idNumber);
        if (found != null && "D".equals(BackendStore.str(found, "MemberStatus"))) return null;
        return found;
    }

    /**
     * Checks the password of the account. A suspended member still gets Result "1" but
     * CanLogin "N", which the app answers with its "not allowed to log in" message.
     */
    private JsonObject login(Request request) {
        JsonObject member = account(request.s("MemberID"), request.s("MemberID2"));
        JsonObject result;
        if (request.s("MemberID").isEmpty() && request.s("MemberID2").isEmpty()) {
            result = fail("Please enter your account");
            result.addProperty("ResultCode", "Login00");
        } else if (member == null) {
            result = fail("Account not found");
            result.addProperty("ResultCode", "Login01");
        } else if (!BackendStore.str(member, "Password").equals(BackendStore.str(request.body, "Password"))) {
            result = fail("Incorrect password");
            result.addProperty("ResultCode", "Login02");
        } else {
            result = ok("Login succeeded");
            result.addProperty("ResultCode", "");
        }
        BackendStore.copy(member, result, "MemberID", "MemberName", "MobileNo", "EmailAddress", "CurZipCode",
                "CurCity", "CurTown", "CurCountry", "IsDefaultPWD");
        boolean allowed = member != null && "Y".equals(BackendStore.str(member, "CanLogin"))
                && "N".equals(BackendStore.str(member, "MemberStatus"));
        result.addProperty("CanLogin", allowed ? "Y" : "N");
        String month = today().substring(0, 8) + "01";
        result.addProperty("ThisMonthPV", member == null ? 0 : personalPv(BackendStore.str(member, "MemberID"), month, today()).doubleValue());
        result.addProperty("Pos9Cnt", member != null && member.has("Pos9Cnt") ? member.get("Pos9Cnt").getAsDouble() : 0);
        if (member != null && result.get("Result").getAsString().equals("1")) {
            member.addProperty("LastLogin", now());
        }
        return result;
    }

    private JsonObject queryMember(Request request) {
        JsonObject member = member(request.s("MemberID"));
        if (member == null) {
            JsonObject result = fail("Member " + request.s("MemberID") + " not found");
            BackendStore.copy(null, result, MEMBER_FIELDS);
            return result;
        }
        return memberInfo(member);
    }

    /**
     * A member as MemberInfoBean reads it: the stored fields plus the names of its codes,
     * sponsors and bank.
     */
    private JsonObject memberInfo(JsonObject member) {
        JsonObject result = ok();
        BackendStore.copy(member, result, MEMBER_FIELDS);
        result.addProperty("PositionName", store.codeName("Position", BackendStore.str(member, "Position")));
        result.addProperty("MemberTypeName", store.codeName("WebMemberType", BackendStore.str(member, "MemberType")));
        result.addProperty("MemberStatusName", store.codeName("MemberStatus", BackendStore.str(member, "MemberStatus")));
        result.addProperty("JoinTypeName", store.codeName("WebJoinType", BackendStore.str(member, "JoinType")));
        result.addProperty("JoinAreaName", store.codeName("JoinArea", BackendStore.str(member, "JoinArea")));
        result.addProperty("LeftRightName", "");
        result.addProperty("ParentMemberName", BackendStore.str(store.find("members", "MemberID",
                BackendStore.str(member, "ParentMemberID")), "MemberName"));
        result.addProperty("RecommendMemberName", BackendStore.str(store.find("members", "MemberID",
                BackendStore.str(member, "RecommendMemberID")), "MemberName"));
        JsonObject bank = store.find("banks", "BankNo", BackendStore.str(member, "BankNo"));
        result.addProperty("BankName", BackendStore.str(bank, "BankName"));
        String branchName = "";
        if (bank != null && bank.has("Branches")) {
            for (JsonElement branch : bank.getAsJsonArray("Branches")) {
                if (BackendStore.str(branch.getAsJsonObject(), "BankBranch").equals(BackendStore.str(member, "BankBranch"))) {
                    branchName = BackendStore.str(branch.getAsJsonObject(), "GenBankName");
                }
            }
        }
        result.addProperty("BankBranchName", branchName);
        return result;
    }

    /**
     * Creates a member from the join form. The new member gets the next member ID, and an
     * initial password made of the last six characters of the ID number, which must be
     * changed at first log-in (IsDefaultPWD "Y"). It stays unapproved and on a join order
     * (ApproveStatus and RoyaltyFlag "N") until the starter kit is bought.
     */
    private JsonObject insMember(Request request) {
        JsonObject result;
        String idNo = request.s("IdNo").toUpperCase();
        if (request.s("MemberName").isEmpty()) {
            result = fail("Please enter the member's name");
        } else if (idNo.length() < 6) {
            result = fail("Please enter a valid ID number");
        } else if (store.find("members", "IdNo", idNo) != null) {
            result = fail("ID number " + idNo + " is already registered");
        } else if (!request.s("ParentMemberID").isEmpty() && member(request.s("ParentMemberID")) == null) {
            result = fail("Placement sponsor " + request.s("ParentMemberID") + " not found");
        } else if (!request.s("RecommendMemberID").isEmpty() && member(request.s("RecommendMemberID")) == null) {
            result = fail("Recommender " + request.s("RecommendMemberID") + " not found");
        } else {
            JsonObject member = new JsonObject();
            String memberId = String.format("M%06d", store.next("MemberID"));
            member.addProperty("MemberID", memberId);
            for (String field : JOIN_FIELDS) member.addProperty(field, request.s(field));
            member.addProperty("IdNo", idNo);
            member.addProperty("RegionNo", request.s("RegionNo").isEmpty() ? "01" : request.s("RegionNo"));
            if (request.s("MemberType").isEmpty()) member.addProperty("MemberType", "1");
            if (request.s("JoinDate").isEmpty()) member.addProperty("JoinDate", today());
            member.addProperty("MemberStatus", "N");
            member.addProperty("Password", idNo.substring(idNo.length() - 6));
            member.addProperty("IsDefaultPWD", "Y");
            member.addProperty("CanLogin", "Y");
            member.addProperty("Position", "1");
            member.addProperty("APPPosition", "B");
            member.addProperty("RoyaltyFlag", "N");
            member.addProperty("ApproveStatus", "N");
            member.addProperty("ACCOUNT_PWD", "");
            member.addProperty("UserLogName", "");
            member.addProperty("CreateUser", "app");
            store.insert("members", member);
            result = ok("Member " + memberId + " created");
            result.addProperty("MemberID", memberId);
            return result;
        }
        result.addProperty("MemberID", "");
        return result;
    }

    /**
     * Updates only the keys the request carries, so the e-mail-only variant leaves the rest.
     */
    private JsonObject updMember(Request request) {
        JsonObject member = member(request.s("MemberID"));
        if (member == null) return fail("Member " + request.s("MemberID") + " not found");
        String email = request.s("EmailAddress");
        if (request.has("EmailAddress") && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Invalid e-mail address");
        }
        int changed = 0;
        for (String field : UPDATABLE_FIELDS) {
            if (request.has(field)) {
                member.addProperty(field, request.s(field));
                changed++;
            }
        }
        member.addProperty("UpdateDatetime", now());
        return ok(changed + " field(s) updated");
    }

    /**
     * Checks the old password (oPassword), then sets the new one; the password is no longer the
     * default one.
     */
    private JsonObject updMemberPwd(Request request) {
        JsonObject member = member(request.s("MemberID"));
        if (member == null) return fail("Member " + request.s("MemberID") + " not found");
        String oldPassword = BackendStore.str(request.body, "oPassword");
        String newPassword = BackendStore.str(request.body, "Password");
        if (!BackendStore.str(member, "Password").equals(oldPassword)) return fail("The old password is incorrect");
        if (newPassword.trim().isEmpty()) return fail("Please enter a new password");
        if (newPassword.equals(oldPassword)) return fail("The new password must differ from the old one");
        member.addProperty("Password", newPassword);
        member.addProperty("IsDefaultPWD", "N");
        return ok("Password changed");
    }

    /**
     * Gives the member a new random six-digit default password and "mails" it (the mail is kept
     * in the store's "mails" list). MemberId (lower-case d) is the account; MemberID2 the ID
     * number, which must match when sent.
     */
    private JsonObject forgetPassword(Request request) {
        String account = request.s("MemberID");
        JsonObject member = account(account, request.s("MemberID2"));
        if (member == null) return fail("Account not found");
        if (!request.s("MemberID2").isEmpty() && !request.s("MemberID2").equalsIgnoreCase(BackendStore.str(member, "IdNo"))) {
            return fail("The ID number does not match the account");
        }
        String email = BackendStore.str(member, "EmailAddress");
        if (email.isEmpty()) return fail("No e-mail address on file; please contact customer service");
        String password = String.format("%06d", random.nextInt(1000000));
        member.addProperty("Password", password);
        member.addProperty("IsDefaultPWD", "Y");
        JsonObject mail = new JsonObject();
        mail.addProperty("To", email);
        mail.addProperty("MemberID", BackendStore.str(member, "MemberID"));
        mail.addProperty("Subject", "Your new password");
        mail.addProperty("Body", "Your new password is " + password + ". Please change it after logging in.");
        mail.addProperty("SentDatetime", now());
        store.insert("mails", mail);
        int at = email.indexOf('@');
        String masked = at > 1 ? email.charAt(0) + "***" + email.substring(at) : email;
        return ok("A new password has been sent to " + masked);
    }

    /**
     * Closes the account: it can no longer log in or be looked up; its push registrations go.
     */
    private JsonObject delMember(Request request) {
        JsonObject member = member(request.s("MemberID"));
        JsonObject result;
        if (member == null) {
            result = fail("Member " + request.s("MemberID") + " not found");
        } else {
            member.addProperty("MemberStatus", "D");
            member.addProperty("CanLogin", "N");
            member.addProperty("DropDate", today());
            store.delete("pushRegistrations", "MemberID", BackendStore.str(member, "MemberID"));
            result = ok("Account closed");
        }
        result.addProperty("MemberID", request.s("MemberID"));
        return result;
    }

    /**
     * The URL of the member's filled-in application form, a PDF the stand-in makes on request.
     */
    private JsonObject getApplicationForm(Request request) {
        JsonObject member = member(request.s("MemberID"));
        JsonObject result = member == null ? fail("Member " + request.s("MemberID") + " not found") : ok();
        result.addProperty("ResultCode", member == null ? "GAF01" : "");
        result.addProperty("ApplicationFormUrl", member == null ? ""
                : store.rootUrl() + "files/application-" + BackendStore.str(member, "MemberID") + ".pdf");
        return result;
    }

    /**
     * Stores the ID photos (front in ImageFile, back in ImageFile2, Base64) and answers their
     * URLs under uploads/.
     */
    private JsonObject uploadFiles(Request request) {
        JsonObject member = member(request.s("MemberID"));
        JsonObject result;
        if (member == null) {
            result = fail("Member " + request.s("MemberID") + " not found");
        } else if (request.s("ImageFile").isEmpty()) {
            result = fail("Please attach the front of the ID card");
        } else {
            List<String> urls = new ArrayList<>();
            String[] keys = {"ImageFile", "ImageFile2", "ImageFile3", "ImageFile4", "ImageFile5"};
            String error = null;
            for (int i = 0; i < keys.length && error == null; i++) {
                if (request.s(keys[i]).isEmpty()) continue;
                String url = saveUpload(BackendStore.str(member, "MemberID"), "ID" + (i + 1), request.s(keys[i]));
                if (url == null) error = keys[i] + " is not a Base64 image";
                else urls.add(url);
            }
            if (error != null) {
                result = fail(error);
            } else {
                member.addProperty("DocumentStatus", "Uploaded");
                member.addProperty("UploadFilesSource", request.s("UploadFilesSource"));
                result = ok(urls.size() + " file(s) uploaded");
                for (int i = 0; i < 5; i++) {
                    result.addProperty(i == 0 ? "FileNameURL" : "FileNameURL" + (i + 1), i < urls.size() ? urls.get(i) : "");
                }
                return result;
            }
        }
        for (int i = 0; i < 5; i++) result.addProperty(i == 0 ? "FileNameURL" : "FileNameURL" + (i + 1), "");
        return result;
    }

    private JsonObject uploadMemberImage(Request request) {
        JsonObject member = member(request.s("MemberID"));
        if (member == null) return fail("Member " + request.s("MemberID") + " not found");
        if (request.s("SignImage").isEmpty()) return fail("The signature is empty");
        String url = saveUpload(BackendStore.str(member, "MemberID"), "Kind" + request.s("Kind"), request.s("SignImage"));
        if (url == null) return fail("SignImage is not a Base64 image");
        member.addProperty("SignatureURL", url);
        return ok("Signature saved");
    }

    /**
     * Keeps one Base64 upload in the store; null when the text is not Base64.
     */
    private String saveUpload(String memberId, String kind, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) return null;
        boolean png = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P';
        boolean jpeg = bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        String name = memberId + "-" + kind + "-" + store.next("Upload") + (png ? ".png" : jpeg ? ".jpg" : ".bin");
        JsonObject upload = new JsonObject();
        upload.addProperty("Name", name);
        upload.addProperty("MemberID", memberId);
        upload.addProperty("Kind", kind);
        upload.addProperty("ContentType", png ? "image/png" : jpeg ? "image/jpeg" : "application/octet-stream");
        upload.addProperty("Data", Base64.getEncoder().encodeToString(bytes));
        upload.addProperty("UploadDatetime", now());
        store.insert("uploads", upload);
        return store.rootUrl() + "uploads/" + name;
    }

    private JsonObject bank(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject bank : store.records("banks")) {
            if (!BackendStore.str(bank, "RegionNo").equals(request.s("RegionNo"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(bank, item, "BankNo", "BankName");
            items.add(item);
        }
        return listResult(items);
    }

    private JsonObject bankBranch(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject bank : store.records("banks")) {
            if (!BackendStore.str(bank, "RegionNo").equals(request.s("RegionNo"))) continue;
            if (!BackendStore.str(bank, "BankNo").equals(request.s("BankNo"))) continue;
            for (JsonElement element : bank.getAsJsonArray("Branches")) {
                JsonObject item = new JsonObject();
                BackendStore.copy(element.getAsJsonObject(), item, "BankBranch", "GenBankName");
                item.addProperty("GenBankNo", BackendStore.str(bank, "BankNo"));
                items.add(item);
            }
        }
        return listResult(items);
    }
}
