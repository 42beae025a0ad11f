/*
 * Singleton that passes a full file URL to DownLoadService and returns the Retrofit Call
 * unexecuted, so the caller chooses how to run it.
 */
package com.zenrenix.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Url;

public class DownLoadHandler {

	private static DownLoadHandler INSTANCE = new DownLoadHandler();
	protected static DownLoadService downloadService = Http.getDownLoadService();

	public static DownLoadHandler getInstance() {
		return INSTANCE;
	}

    public Call<ResponseBody> downloadFileWithUrl(@Url String fileUrl) {
        return downloadService.downloadFileWithUrl(fileUrl);
}
}
