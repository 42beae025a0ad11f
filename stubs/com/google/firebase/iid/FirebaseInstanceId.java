// Stand-in for firebase-iid's FirebaseInstanceId (Firebase and its push service are not served here).
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Hands out a per-install id, made once and kept in the app's preferences across starts; the
 * push token is that id. When the id is first made, the token is sent to the app's messaging
 * service (the one answering com.google.firebase.MESSAGING_EVENT) as a NEW_TOKEN intent, so it
 * reaches onNewToken as with the real push service.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        Application app = ActivityThread.currentApplication();
        SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.iid", Application.MODE_PRIVATE);
        String stored = prefs.getString("id", null);
        final String id = stored != null ? stored : UUID.randomUUID().toString();
        if (stored == null) {
            prefs.edit().putString("id", id).commit();
            ResolveInfo service = app.getPackageManager().resolveService(
                    new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
            if (service != null) {
                app.startService(new Intent("com.google.firebase.messaging.NEW_TOKEN")
                        .setComponent(new ComponentName(app.getPackageName(), service.serviceInfo.name))
                        .putExtra("token", id));
            }
        }
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return id;
            }
        });
    }
}
