/*
 * Rewrites each main-API call in both directions. The outgoing form or JSON body becomes a JSON
 * object, which is logged, encrypted and sent as a POST. A successful response is decrypted,
 * logged and, if it is a one-element JSON array, unwrapped to that element before Retrofit's
 * converter reads it. intercept runs the steps in order: add headers, rewrite the request,
 * proceed, then parse the response.
 */
package com.zenrenix.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;

import crypto.CryptoConfig;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tool.common.jtool.LogJ;

public class HttpInterceptor implements Interceptor {
    private static final Logger logger = Logger.getLogger(HttpInterceptor.class.getName());

    // 解析响应信息
    private Response parseResponse(Response response) throws IOException {
        Response newResponse = response;

        // Only 2xx responses are decrypted; error responses keep their original body.
        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // This buffers the whole body, and clone reads a copy so the original source is not
            // used up.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Charset.defaultCharset();
            MediaType responseContentType = responseBody.contentType();
            if (responseContentType != null) charset = responseContentType.charset(charset);
            String responseContent = CryptoConfig.decrypt(buffer.clone().readString(charset));
            LogJ.i("WEBAPI", "\uFE0F\u2B05\uFE0F\u2B05\uFE0F", response.request().url() + " " + responseContent);
            JsonElement jsonElement = new Gson().fromJson(responseContent, JsonElement.class);
            // Example: decrypted [{"code":0}] becomes {"code":0}, while [] and two-element arrays
            // stay as they are. Empty text parses to null and is kept unchanged. A single element
            // must be an object.
            if (jsonElement != null && jsonElement.isJsonArray() && jsonElement.getAsJsonArray().size() == 1) {
                responseContent = jsonElement.getAsJsonArray().get(0).getAsJsonObject().toString();
            }
            // The new body holds the plaintext with the original content type, so later readers
            // never see the ciphertext.
            ResponseBody newResponseBody = ResponseBody.create(responseContentType, responseContent);
            newResponse = response.newBuilder().body(newResponseBody).build();
        }

        return newResponse;
    }

    // 重写请求信息
    private Request rewriteRequest(Request request) throws IOException {
        // The request must have a body. It is always resent as POST, whatever its method was, and
        // keeps the body's media type.
        MediaType mediaType = request.body().contentType();
        RequestBody requestBody = request.body();
        Buffer sink = new Buffer();
        requestBody.writeTo(sink);
        String jsonStr = formToJson(sink.readUtf8());
        LogJ.i("WEBAPI", "\uFE0F\u2764\uFE0F\u27A1\uFE0F", request.url() + " " + jsonStr);
        // Example: form a=1 becomes {"a":"1"}, and the body sent is "=" followed by that JSON
        // encrypted.
        jsonStr = "=" + CryptoConfig.encrypt(jsonStr, CryptoConfig.key, CryptoConfig.iv);
        RequestBody body = RequestBody.create(mediaType, jsonStr);
        Request.Builder newBuilder = request.newBuilder();
        Request newRequest = newBuilder.post(body).build();
        return newRequest;
    }

    // Keys and values are URL-decoded after the split, so a value holding '&' or '=' stays whole.
    private String formToJson(String form) throws IOException {
        String json;
        try {
            // A body that is already a JSON object passes through re-serialized; anything else
            // throws and is parsed as form pairs.
            JSONObject jsonObject = new JSONObject(form);
            json = jsonObject.toString();
        } catch (JSONException e) {
            JSONObject jsonObject = new JSONObject();
            String[] params = form.split("&");
            for (String param : params) {
                // The limit of 2 keeps any later '=' in the value. When a key repeats, the last
                // one wins.
                String[] pair = param.split("=", 2);
                try {
                    if (pair.length == 2) {
                        String key = URLDecoder.decode(pair[0], "UTF-8");
                        String value = URLDecoder.decode(pair[1], "UTF-8");
                        // Example: b=%5B1%5D is stored as the JSON array [1], not as a string. A
                        // bracketed value that fails to parse is logged below and its key is left
                        // out.
                        if (value.startsWith("[") && value.endsWith("]")) {
                            JSONArray jsonArray = new JSONArray(value);
                            jsonObject.put(key, jsonArray);
                        } else if (value.startsWith("{") && value.endsWith("}")) {
                            JSONObject child = new JSONObject(value);
                            jsonObject.put(key, child);
                        } else {
                            jsonObject.put(key, value);
                        }
                    } else if (pair.length == 1) {
                        // A pair with no '=' gets an empty value; an empty body splits to one
                        // empty string and yields {"":""}.
                        jsonObject.put(URLDecoder.decode(pair[0], "UTF-8"), "");
                    }
                } catch (JSONException et) {
                    logger.log(Level.SEVERE, "An exception occurred", et);
                }
            }
            json = jsonObject.toString();
        }

        return json;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Headers are added before the rewrite, so the request built from this one keeps them.
        Request newRequest = request.newBuilder()
                .addHeader("x-Authority-Identity", ApiConfig.systemCode)
                .addHeader("Content-Type", String.valueOf(Http.formMediaType))
                .build();
        newRequest = rewriteRequest(newRequest);
        Response response = chain.proceed(newRequest);
        response = parseResponse(response);
        return response;
    }
}
