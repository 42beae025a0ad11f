/*
 * Adds fixed form fields to outgoing OkHttp form POSTs. It can also add headers, header lines and
 * query parameters from its maps. intercept edits one Request.Builder in order: headers, then
 * query parameters, then the form body, and proceeds with the result. Instances come only from
 * Builder, whose addFormParam fills formParams. The maps live as long as the interceptor and apply
 * to every request.
 */
package com.zenrenix.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class BasicParamsInterceptor implements Interceptor {
    Map queryParams = new HashMap();
    Map formParams = new HashMap();
    Map headers = new HashMap();
    List<String> headerLines = new ArrayList<>();

    /**
     * Reads a body into a UTF-8 string through an Okio buffer. A null body gives "" and an
     * IOException gives the text "did not work", which then lands in the merged body.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();

            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * True only for a POST whose body has a content type with subtype x-www-form-urlencoded. Any
     * null along the way gives false, so JSON or multipart bodies are left untouched.
     */
    private boolean isFormPost(Request request) {
        if (request == null) return false;
        if (!TextUtils.equals(request.method(), "POST")) { //只处理post请求
            return false;
        }
        RequestBody body = request.body();
        if (body == null) return false;

        MediaType type = body.contentType();
        if (type == null) return false;

        if (!TextUtils.equals(type.subtype(), "x-www-form-urlencoded")) {//表单提交
            return false;
        }
        return true;
    }

    /**
     * Returns null for an empty map; intercept calls it only with a non-empty map, so request
     * never becomes null.
     */
    private Request applyQueryParams(HttpUrl.Builder HttpUrlBuilder, Request.Builder requestBuilder, Map queryParamsMap) {
        if (!queryParamsMap.isEmpty()) {
            Iterator iterator = queryParamsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                HttpUrlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            requestBuilder.url(HttpUrlBuilder.build());
            return requestBuilder.build();
        }
        return null;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();

        Headers.Builder headerBuilder = request.headers().newBuilder();
        if (!headers.isEmpty()) {
            Iterator iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                headerBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
        }

        if (!headerLines.isEmpty()) {
            for (String line : headerLines) {
                headerBuilder.add(line);
            }
            // The built headers, including those from the headers map, are applied only inside
            // this branch, when headerLines has entries.
            requestBuilder.headers(headerBuilder.build());
        }

        if (!queryParams.isEmpty()) {
            HttpUrl.Builder HttpUrlBuilder = request.url().newBuilder();
            // request is rebuilt so the checks below see the updated URL; the body is unchanged.
            request = applyQueryParams(HttpUrlBuilder, requestBuilder, queryParams);
        }

        if (!formParams.isEmpty() && isFormPost(request)) {
            final FormBody.Builder builder = new FormBody.Builder();
            Iterator iterator = formParams.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                builder.add((String) entry.getKey(), (String) entry.getValue());
            }

            final FormBody formBody = builder.build();
            // Existing fields come first and added ones follow after "&": body "a=1" plus param
            // b=2 gives "a=1&b=2", an empty body gives "b=2".
            String postBodyString = bodyToString(request.body());
            if (!postBodyString.isEmpty()) postBodyString += "&";
            postBodyString += bodyToString(formBody);
            // Replaces the body with the merged string, typed as Http.formMediaType.
            requestBuilder
                    .post(RequestBody.create(Http.formMediaType, postBodyString));
        }

        return chain.proceed(requestBuilder.build());
    }

    private BasicParamsInterceptor() {
    }

    public static class Builder {
        BasicParamsInterceptor interceptor;

        public Builder() {
            interceptor = new BasicParamsInterceptor();
        }

        public Builder addFormParam(final String key, final String value) {
            interceptor.formParams.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
