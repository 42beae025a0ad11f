/*
 * Builds and caches two static Retrofit clients: one for the main API, whose calls pass through a
 * common-parameters interceptor and then HttpInterceptor and come back as RxJava 3 types read by
 * Gson, and a plain one for downloads that only sets timeouts. Callers use getHttpService and
 * getDownLoadService. Setting the public service field to null makes the next call rebuild from
 * the current ApiConfig values.
 */
package com.zenrenix.http;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class Http {
    /**
     * HttpInterceptor sends this as the Content-Type header on every main-API request.
     */
    public static final MediaType formMediaType = MediaType.parse("application/x-www-form-urlencoded;" +
            "charset=UTF-8");
    private static OkHttpClient okHttpClient;
    public static HttpService httpService;
    private static volatile Retrofit retrofit;

    public static DownLoadService downLoadService;
    private static volatile Retrofit downLoadRetrofit;

    public static DownLoadService getDownLoadService() {
        if (downLoadService == null) {
            // The Retrofit is dropped before the service is created, so a rebuilt service always
            // gets the base URL as it is now, not one cached earlier.
            downLoadRetrofit = null;
            downLoadService = getDownLoadRetrofit().create(DownLoadService.class);
        }
        return downLoadService;
    }

    public static Retrofit getDownLoadRetrofit() {
        if (downLoadRetrofit == null) {
            synchronized (Http.class) {
                //创建一个OkHttpClient并设置超时时间
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)//单位为 秒
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build();

                // No converter or call adapter is added, so download services can only use
                // Retrofit's built-in types, such as a Call that returns a raw ResponseBody.
                downLoadRetrofit = new Retrofit.Builder()
                        .baseUrl(ApiConfig.getApiUrl())//设置服务器路径
                        .client(okHttpClient)
                        .build();
            }
        }
        return downLoadRetrofit;
    }

    public static HttpService getHttpService() {
        if (httpService == null) {
            // Dropping the Retrofit first means the base URL and the Lang and RegionNo values are
            // read again.
            retrofit = null;
            httpService = getRetrofit().create(HttpService.class);
        }
        return httpService;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (Http.class) {
                // This second check inside the lock, together with the volatile field, keeps two
                // threads from each building a client.
                if (retrofit == null) {
                    // These values are read only once, so later changes to ApiConfig.languageCode
                    // or appPosition reach requests only after a rebuild.
                    BasicParamsInterceptor basicParamsInterceptor = new BasicParamsInterceptor.Builder()
                            .addFormParam("Lang", ApiConfig.languageCode)
                            .addFormParam("RegionNo", ApiConfig.appPosition)
                            .addFormParam("Source", "02")
                            .build();

                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)//单位为 秒
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .addInterceptor(basicParamsInterceptor)
                            .addInterceptor(new HttpInterceptor())
                            .build();

                    retrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.getApiUrl())//设置服务器路径
                            .client(okHttpClient)
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }
}
