/*
 * Retrofit interface whose @GET takes its whole target from the @Url argument.
 */
package com.zenrenix.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownLoadService {
    @GET
    Call<ResponseBody> downloadFileWithUrl(@Url String fileUrl);
}
