// Part of the stand-in for the app's backend web API; see BackendStub.
package com.zenrenix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Part of the backend stand-in (see BackendStub): the plain GET side. The data points at PDFs,
 * pictures and web pages under the stand-in's root; this class makes them: PDFs from the
 * "files" records of the store (or from a member, for application forms), pictures as small
 * solid PNGs, pages as short HTML, and uploads as the bytes the app sent.
 */
final class StubFiles {

    private StubFiles() {
    }

    static void serve(HttpExchange exchange, BackendStore store) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String lower = path.toLowerCase();
        if (lower.startsWith("/s/")) {
            JsonObject link;
            synchronized (store) {
                link = store.find("shortLinks", "Code", path.substring("/s/".length()));
            }
            if (link != null) {
                exchange.getResponseHeaders().set("Location", BackendStore.str(link, "Url"));
                BackendStub.send(exchange, 302, "text/plain; charset=utf-8", new byte[0]);
                return;
            }
        }
        byte[] body;
        String type;
        synchronized (store) {
            if (lower.startsWith("/files/")) {
                body = pdfFile(store, path.substring("/files/".length()));
                type = "application/pdf";
            } else if (lower.startsWith("/uploads/")) {
                JsonObject upload = store.find("uploads", "Name", path.substring("/uploads/".length()));
                body = upload == null ? null : Base64.getMimeDecoder().decode(BackendStore.str(upload, "Data"));
                type = BackendStore.str(upload, "ContentType");
            } else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")) {
                body = png(path);
                type = "image/png";
            } else if (lower.endsWith(".aspx") || lower.endsWith(".html") || lower.endsWith("/")) {
                body = page(path, exchange.getRequestURI().getRawQuery());
                type = "text/html; charset=utf-8";
            } else {
                body = null;
                type = "";
            }
        }
        if (body == null) {
            BackendStub.send(exchange, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            BackendStub.send(exchange, 200, type, body);
        }
    }

    /**
     * The link shortener: keeps the "url" of the JSON body under a new code in "shortLinks" and
     * answers {"res":"success","short_url":"&lt;root&gt;s/&lt;code&gt;"}; without a url it answers
     * {"res":"error","message":...}.
     */
    static void shorten(HttpExchange exchange, BackendStore store, String body) throws IOException {
        String url;
        try {
            url = BackendStore.str(new Gson().fromJson(body, JsonObject.class), "url");
        } catch (JsonParseException | ClassCastException e) {
            url = "";
        }
        JsonObject answer = new JsonObject();
        if (url.isEmpty()) {
            answer.addProperty("res", "error");
            answer.addProperty("message", "url is empty");
        } else {
            synchronized (store) {
                JsonObject link = new JsonObject();
                link.addProperty("Code", Integer.toString(store.next("shortLinks") + 1000, 36));
                link.addProperty("Url", url);
                store.list("shortLinks").add(link);
                answer.addProperty("res", "success");
                answer.addProperty("short_url", store.rootUrl() + "s/" + BackendStore.str(link, "Code"));
            }
        }
        BackendStub.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * application-&lt;MemberID&gt;.pdf is the member's filled-in application form; any other
     * name must be a "files" record of the store.
     */
    private static byte[] pdfFile(BackendStore store, String name) {
        if (name.startsWith("application-") && name.endsWith(".pdf")) {
            String memberId = name.substring("application-".length(), name.length() - ".pdf".length());
            JsonObject member = store.find("members", "MemberID", memberId);
            if (member == null) return null;
            List<String> lines = new ArrayList<>();
            for (String field : new String[]{"MemberID", "MemberName", "IdNo", "JoinDate", "JoinType", "Birthday",
                    "MobileNo", "EmailAddress", "CurZipCode", "CurAddress", "ParentMemberID", "RecommendMemberID",
                    "BankNo", "BankAccount"}) {
                lines.add(field + ": " + BackendStore.str(member, field));
            }
            lines.add("Signature: ______________________");
            return pdf("Membership application", lines);
        }
        JsonObject file = store.find("files", "Name", name);
        if (file == null) return null;
        List<String> lines = new ArrayList<>();
        if (file.has("Lines")) {
            for (JsonElement line : file.getAsJsonArray("Lines")) lines.add(line.getAsString());
        }
        return pdf(BackendStore.str(file, "Title"), lines);
    }

    /**
     * A one-page PDF 1.4 with a title and lines of text in Helvetica. Characters outside ASCII
     * print as '?'.
     */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder();
        content.append("BT\n/F1 18 Tf\n50 780 Td\n(").append(pdfText(title)).append(") Tj\n/F1 11 Tf\n0 -16 TL\n0 -14 Td\n");
        for (String line : lines) {
            content.append("T* (").append(pdfText(line)).append(") Tj\n");
        }
        content.append("ET\n");
        String stream = content.toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String pdfText(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') out.append('\\').append(c);
            else if (c < 32 || c > 126) out.append('?');
            else out.append(c);
        }
        return out.toString();
    }

    /**
     * A 16x16 PNG of one colour that depends on the path, so different pictures differ.
     */
    static byte[] png(String path) {
        int hash = path.hashCode();
        byte r = (byte) (96 + (hash & 0x7f)), g = (byte) (96 + ((hash >> 8) & 0x7f)), b = (byte) (96 + ((hash >> 16) & 0x7f));
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(data, "IHDR", header.toByteArray());
            chunk(data, "IDAT", compressed.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    private static byte[] page(String path, String query) {
        String title = path.substring(path.lastIndexOf('/') + 1).replace(".aspx", "").replace(".html", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title.isEmpty() ? "Home" : title) + "</h1>"
                + "<p>Page of the backend stand-in.</p>"
                + (query == null ? "" : "<p>Query: " + escape(query) + "</p>")
                + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
