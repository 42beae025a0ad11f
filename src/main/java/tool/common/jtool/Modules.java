package tool.common.jtool;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Small shared helpers. Creating it with a context also fills the statics: displayWidth (pixels)
 * and DevId, a random id made on the first start and kept for this install; it stands for the
 * user while nobody is logged in.
 */
public class Modules {
    public static int displayWidth;
    public static String DevId = "";
    private Context context;

    public Modules() {
    }

    public Modules(Context context) {
        this.context = context;
        displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        if (DevId.isEmpty()) {
            SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
            DevId = prefs.getString("DevId", "");
            if (DevId.isEmpty()) {
                DevId = UUID.randomUUID().toString();
                prefs.edit().putString("DevId", DevId).apply();
            }
        }
    }

    public int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dip2px(float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * Keeps the first element for each value of key and drops later ones with the same value.
     */
    public JSONArray RemoveDuplicateJo(JSONArray array, String key) {
        JSONArray result = new JSONArray();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (seen.add(item.optString(key)))
                result.put(item);
        }
        return result;
    }
}
