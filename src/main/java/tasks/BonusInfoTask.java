package tasks;

import android.app.Activity;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.Http;
import com.zenrenix.mlcass.member.MemberBonus;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the logged-in member's bonus figures (endpoint BonusInfo, through the app's own client
 * and wire protocol) into MemberBonus.bonusData on a background thread, then calls onSuccess, or
 * onFail when the request fails or the server does not answer Result "1". Both run on that
 * background thread.
 */
public abstract class BonusInfoTask {
    protected final Activity activity;

    public BonusInfoTask(Activity activity) {
        this.activity = activity;
    }

    public abstract void onFail();

    public abstract void onSuccess();

    public void execute() {
        new Thread(() -> {
            try {
                Request request = new Request.Builder()
                        .url(ApiConfig.getApiUrl() + "BonusInfo")
                        .post(new FormBody.Builder().add("MemberID", WEUserManager.memberInfo.getMemberID()).build())
                        .build();
                JSONObject data;
                try (Response response = Http.getRetrofit().callFactory().newCall(request).execute()) {
                    data = new JSONObject(response.body().string());
                }
                if (!"1".equals(data.optString("Result"))) {
                    onFail();
                    return;
                }
                MemberBonus.bonusData = data;
                onSuccess();
            } catch (Exception e) {
                onFail();
            }
        }).start();
    }
}
