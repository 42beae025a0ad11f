// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendStub): content (GetNews, GetDownloadFile,
 * GetMovieFile, GetAlbum, AlbumDetail) and the member's questions to customer service
 * (GetAskType, QAList, QAListB, InsQAListA, InsQAListB, SetQAAsRead, DelQAListA).
 * <p>
 * News, videos and albums may carry Positions: then only members whose APPPosition is listed
 * see them (the app sends that as Position; guests send ""). A question keeps its messages
 * {ItemNo, QA ("問" question or "答" answer), Content, MsgDatetime, Read}. When the data file
 * sets qaAutoReply, every new question gets that unread answer at once.
 */
class ContentApi extends StubApi {
    private static final String QUESTION = "\u554f";
    private static final String ANSWER = "\u7b54";

    ContentApi(BackendStore store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("GetNews", this::getNews);
        routes.put("GetDownloadFile", this::getDownloadFile);
        routes.put("GetMovieFile", this::getMovieFile);
        routes.put("GetAlbum", this::getAlbum);
        routes.put("AlbumDetail", this::albumDetail);
        routes.put("GetAskType", this::getAskType);
        routes.put("QAList", this::qaList);
        routes.put("QAListB", this::qaListB);
        routes.put("InsQAListA", this::insQaListA);
        routes.put("InsQAListB", this::insQaListB);
        routes.put("SetQAAsRead", this::setQaAsRead);
        routes.put("DelQAListA", this::delQaListA);
    }

    private List<JsonObject> newestFirst(String collection, String dateField) {
        List<JsonObject> records = store.records(collection);
        records.sort(Comparator.comparing((JsonObject r) -> BackendStore.str(r, dateField)).reversed());
        return records;
    }

    //region Content

    /**
     * News of one MessageType ("" for all) for the device Kind and the member's Position,
     * newest first, paged; isImmediateMessage "Y" keeps only flash news.
     */
    private JsonObject getNews(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject news : newestFirst("news", "PostDate")) {
            if (!request.s("MessageType").isEmpty() && !BackendStore.str(news, "MessageType").equals(request.s("MessageType"))) continue;
            if ("Y".equalsIgnoreCase(request.s("isImmediateMessage")) && !"Y".equals(BackendStore.str(news, "IsImmediate"))) continue;
            if (!request.s("Kind").isEmpty() && !BackendStore.str(news, "Kind").equalsIgnoreCase(request.s("Kind"))) continue;
            if (!visibleTo(news, request.s("Position"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(news, item, "WNo", "MessageType", "Caption", "Introduction", "FileURL", "FileURL2", "URL", "Content");
            item.addProperty("MessageTypeName", store.codeName("MessagePhone", BackendStore.str(news, "MessageType")));
            item.addProperty("PostDate", slashes(BackendStore.str(news, "PostDate")));
            item.addProperty("UpdateDatetime", slashes(BackendStore.str(news, "PostDate")));
            items.add(item);
        }
        return page(items, request);
    }

    /**
     * Files of one DownloadType ("" for all). Target "1" (not logged in) sees only the public
     * files (Target "1"); "2" sees all.
     */
    private JsonObject getDownloadFile(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject file : newestFirst("downloads", "PostDate")) {
            if (!request.s("DownloadType").isEmpty() && !BackendStore.str(file, "DownloadType").equals(request.s("DownloadType"))) continue;
            if (!"2".equals(request.s("Target")) && !"1".equals(BackendStore.str(file, "Target"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(file, item, "Caption", "FileURL", "DownloadType");
            item.addProperty("DownloadTypeName", store.codeName("DownloadType", BackendStore.str(file, "DownloadType")));
            item.addProperty("PostDate", slashes(BackendStore.str(file, "PostDate")));
            items.add(item);
        }
        return listResult(items);
    }

    private JsonObject getMovieFile(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject movie : newestFirst("movies", "PostDate")) {
            if (!request.s("MovieType").isEmpty() && !BackendStore.str(movie, "MovieType").equals(request.s("MovieType"))) continue;
            if (!visibleTo(movie, request.s("Position"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(movie, item, "MovieNo", "MovieType", "Caption", "MoviePicture", "MovieURL");
            item.addProperty("PostDate", slashes(BackendStore.str(movie, "PostDate")));
            items.add(item);
        }
        return page(items, request);
    }

    private JsonObject getAlbum(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject album : newestFirst("albums", "BeginDate")) {
            if (!request.s("AlbumType").isEmpty() && !BackendStore.str(album, "AlbumType").equals(request.s("AlbumType"))) continue;
            if (!visibleTo(album, request.s("Position"))) continue;
            JsonObject item = new JsonObject();
            BackendStore.copy(album, item, "AlbumNo", "AlbumType", "AlbumName", "Memo", "CoverPhotoURL");
            item.addProperty("AlbumTypeName", store.codeName("AlbumType", BackendStore.str(album, "AlbumType")));
            item.addProperty("BeginDate", slashes(BackendStore.str(album, "BeginDate")));
            item.addProperty("PhotoCount", album.has("Photos") ? album.getAsJsonArray("Photos").size() : 0);
            items.add(item);
        }
        return listResult(items);
    }

    /**
     * The photos of one album, each {"AlbumNo","PhotoNo","Caption","Url"}.
     */
    private JsonObject albumDetail(Request request) {
        JsonObject album = store.find("albums", "AlbumNo", request.s("AlbumNo"));
        if (album == null) return listResult(fail("Album " + request.s("AlbumNo") + " not found"), new ArrayList<>(), 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : album.getAsJsonArray("Photos")) {
            JsonObject item = new JsonObject();
            item.addProperty("AlbumNo", BackendStore.str(album, "AlbumNo"));
            BackendStore.copy(element.getAsJsonObject(), item, "PhotoNo", "Caption", "Url");
            items.add(item);
        }
        return listResult(items);
    }

    //endregion

    //region Questions

    private JsonObject getAskType(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject code : store.codes("AskType")) {
            JsonObject item = ok();
            BackendStore.copy(code, item, "CodeId", "CodeName", "ImageURL");
            items.add(item);
        }
        return listResult(items);
    }

    private static List<JsonObject> messages(JsonObject question) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement message : question.getAsJsonArray("Messages")) messages.add(message.getAsJsonObject());
        return messages;
    }

    private static String lastUpdate(JsonObject question) {
        String last = BackendStore.str(question, "QuestionDate");
        for (JsonObject message : messages(question)) {
            if (BackendStore.str(message, "MsgDatetime").compareTo(last) > 0) last = BackendStore.str(message, "MsgDatetime");
        }
        return last;
    }

    private static int unread(JsonObject question) {
        int count = 0;
        for (JsonObject message : messages(question)) {
            if (ANSWER.equals(BackendStore.str(message, "QA")) && !"Y".equals(BackendStore.str(message, "Read"))) count++;
        }
        return count;
    }

    /**
     * The member's questions, most recently active first; UnReadCnt counts answers not yet
     * read. UpdateDatetime, when sent, keeps only questions active since then.
     */
    private JsonObject qaList(Request request) {
        if (request.s("MemberID").isEmpty()) return listResult(fail("MemberID is empty"), new ArrayList<>(), 0);
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject question : store.records("questions")) {
            if (!BackendStore.str(question, "MemberID").equalsIgnoreCase(request.s("MemberID"))) continue;
            if (!request.s("UpdateDatetime").isEmpty()
                    && lastUpdate(question).compareTo(request.s("UpdateDatetime").replace('/', '-')) <= 0) continue;
            questions.add(question);
        }
        questions.sort(Comparator.comparing(ContentApi::lastUpdate).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject question : questions) {
            JsonObject item = new JsonObject();
            BackendStore.copy(question, item, "QuestionKey", "MemberID", "Subject");
            String type = BackendStore.str(question, "QuestionType");
            item.addProperty("QuestionDate", slashes(BackendStore.str(question, "QuestionDate")));
            item.addProperty("QuestionTypeName", store.codeName("AskType", type));
            String image = "";
            for (JsonObject code : store.codes("AskType")) {
                if (BackendStore.str(code, "CodeId").equals(type)) image = BackendStore.str(code, "ImageURL");
            }
            item.addProperty("ImageURL", image);
            int unread = unread(question);
            item.addProperty("UnReadCnt", unread);
            item.addProperty("IsNew", unread > 0 ? "Y" : "N");
            item.addProperty("IsShow", "Y");
            item.addProperty("UpdateDatetime", slashes(lastUpdate(question)));
            item.addProperty("UpdateDatetimeUTC", utc(lastUpdate(question)));
            items.add(item);
        }
        return page(items, request);
    }

    private JsonObject qaListB(Request request) {
        JsonObject question = store.find("questions", "QuestionKey", request.s("QuestionKey"));
        if (question == null) return listResult(fail("Question " + request.s("QuestionKey") + " not found"), new ArrayList<>(), 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject message : messages(question)) {
            JsonObject item = new JsonObject();
            item.addProperty("QuestionKey", BackendStore.str(question, "QuestionKey"));
            BackendStore.copy(message, item, "ItemNo", "QA", "Content");
            item.addProperty("MsgDatetime", slashes(BackendStore.str(message, "MsgDatetime")));
            item.addProperty("MsgDatetimeUTC", utc(BackendStore.str(message, "MsgDatetime")));
            items.add(item);
        }
        return page(items, request);
    }

    /**
     * Opens a question: MemberID, QuestionType (an AskType code), EMail, Subject and Content.
     */
    private JsonObject insQaListA(Request request) {
        JsonObject member = member(request.s("MemberID"));
        String error = null;
        if (member == null) error = "Member " + request.s("MemberID") + " not found";
        else if (store.codeName("AskType", request.s("QuestionType")).isEmpty()) error = "Please choose a question type";
        else if (request.s("Subject").isEmpty()) error = "Please enter a subject";
        else if (request.s("Content").isEmpty()) error = "Please enter your question";
        if (error != null) return messageResult(fail(error), "", null);
        String now = now();
        JsonObject question = new JsonObject();
        question.addProperty("QuestionKey", String.format("QA%04d", store.next("QuestionKey")));
        question.addProperty("MemberID", BackendStore.str(member, "MemberID"));
        question.addProperty("QuestionType", request.s("QuestionType"));
        question.addProperty("EMail", request.s("EMail").isEmpty() ? BackendStore.str(member, "EmailAddress") : request.s("EMail"));
        question.addProperty("Subject", request.s("Subject"));
        question.addProperty("QuestionDate", now);
        question.add("Messages", new JsonArray());
        JsonObject first = addMessage(question, QUESTION, request.s("Content"), now);
        String reply = store.text("qaAutoReply");
        if (!reply.isEmpty()) addMessage(question, ANSWER, reply, now);
        store.insert("questions", question);
        return messageResult(ok("Question sent"), BackendStore.str(question, "QuestionKey"), first);
    }

    /**
     * Adds the member's next message to a question.
     */
    private JsonObject insQaListB(Request request) {
        JsonObject question = store.find("questions", "QuestionKey", request.s("QuestionKey"));
        if (question == null) return messageResult(fail("Question " + request.s("QuestionKey") + " not found"), "", null);
        if (request.s("Content").isEmpty()) return messageResult(fail("The message is empty"), request.s("QuestionKey"), null);
        JsonObject message = addMessage(question, QUESTION, request.s("Content"), now());
        return messageResult(ok("Message sent"), BackendStore.str(question, "QuestionKey"), message);
    }

    private static JsonObject addMessage(JsonObject question, String qa, String content, String time) {
        JsonArray list = question.getAsJsonArray("Messages");
        JsonObject message = new JsonObject();
        message.addProperty("ItemNo", String.format("%03d", list.size() + 1));
        message.addProperty("QA", qa);
        message.addProperty("Content", content);
        message.addProperty("MsgDatetime", time);
        message.addProperty("Read", QUESTION.equals(qa) ? "Y" : "N");
        list.add(message);
        return message;
    }

    private static JsonObject messageResult(JsonObject result, String questionKey, JsonObject message) {
        String time = BackendStore.str(message, "MsgDatetime");
        result.addProperty("QuestionKey", questionKey);
        result.addProperty("ItemNo", BackendStore.str(message, "ItemNo"));
        result.addProperty("AddDatetime", slashes(time));
        result.addProperty("MsgDatetime", slashes(time));
        result.addProperty("MsgDatetimeUTC", time.isEmpty() ? "" : utc(time));
        return result;
    }

    private JsonObject setQaAsRead(Request request) {
        JsonObject question = store.find("questions", "QuestionKey", request.s("QuestionKey"));
        if (question == null) return fail("Question " + request.s("QuestionKey") + " not found");
        int marked = 0;
        for (JsonObject message : messages(question)) {
            if (ANSWER.equals(BackendStore.str(message, "QA")) && !"Y".equals(BackendStore.str(message, "Read"))) {
                message.addProperty("Read", "Y");
                marked++;
            }
        }
        return ok(marked + " answer(s) marked as read");
    }

    private JsonObject delQaListA(Request request) {
        int removed = store.delete("questions", "QuestionKey", request.s("QuestionKey"));
        return removed == 0 ? fail("Question " + request.s("QuestionKey") + " not found") : ok("Question deleted");
    }

    /**
     * "2025-03-07 10:00:00" in the local zone → "2025-03-07T02:00:00Z".
     */
    private static String utc(String localTime) {
        try {
            LocalDateTime time = LocalDateTime.parse(localTime.replace('/', '-'), DAY_TIME);
            return time.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                    .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "Z";
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    //endregion
}
