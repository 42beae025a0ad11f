package com.zenrenix.mlcass;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.default_pages.LoginStartPage;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.MsgEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import me.leolin.shortcutbadger.ShortcutBadger;

import tool.common.jtool.LogJ;
import tool.common.jtool.StringProcessing;

/**
 * Firebase Cloud Messaging service that handles incoming push notifications.
 *
 * Workflow:
 * 1. FCM calls onMessageReceived() with a RemoteMessage
 * 2. handlePushData() extracts the message body and URL from the payload
 * 3. saveMessage() displays a system tray notification via showNotification()
 *    and persists the message to the Room database
 * 4. updateBadgeCount() refreshes the launcher badge with unread count
 *    and broadcasts "PUSH_MSG"
 *
 * The LoginStartPage is used as the target activity for notifications.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Reports database insert failures at SEVERE level.
     */
    private final static Logger logger = Logger.getLogger(MyFirebaseMessagingService.class.getName());

    /**
     * Both fields are static, so they are shared by every instance of this service.
     */
    private static boolean canAddMessage = true;
    private static String appLabel = null;
    // CompositeDisposable for automatic Rx subscription cleanup on service destroy
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Updates the app icon badge count using ShortcutBadger and broadcasts
     * a "PUSH_MSG" intent for the UI to refresh the message button.
     *
     * Side effects:
     * - Updates the launcher icon badge number
     * - Sets AppDefine.sessionFlag = true
     * - Sends a "PUSH_MSG" broadcast
     */
    private void updateBadgeCount(Integer count) {
        ShortcutBadger.applyCount(getApplicationContext(), count);
        AppDefine.sessionFlag = true;
        sendBroadcast(new Intent("PUSH_MSG"));
    }

    private static void logInsertError(Throwable e) {
        logger.log(Level.SEVERE, "Insert push msg error", e);
    }

    /**
     * FLAG_ONE_SHOT makes the PendingIntent usable only once. Each notify call uses a random
     * non-negative id, so a new notification never replaces an earlier one.
     */
    private void showNotification(String msgBody) {
        // Prepare
        NotificationManager notif =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same channel id must be used for the channel and for the builder, or the
        // notification is not shown on API 26+.
        String notificationChannelId = this.getString(R.string.PushMsg_Id);

        if (AppDefine.isOreoOrLater()) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = new NotificationChannel(
                    notificationChannelId,
                    getString(R.string.Member_PushMsg),
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setShowBadge(true);
            // Creating a channel that already exists with the same id is allowed, so this can run
            // on every message.
            notif.createNotificationChannel(channel);
        }

        // Forward
        Intent intent = new Intent(this, LoginStartPage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is available only from API 23. Android 12 and later require a mutability
        // flag.
        int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE
                : 0;

        //===== 建立 PendingIntent , 回傳從推播通知開啟 APP 的 Intent 物件
        int notificationId = new Random().nextInt(Integer.MAX_VALUE);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, notificationId/* Request code */, intent,
                immutableFlag | PendingIntent.FLAG_ONE_SHOT);

        //===== 建立 Notification.Builder 物件，設定標題、內容、圖示等
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, notificationChannelId)
                        .setSmallIcon(R.drawable.notification_logo)
                        .setContentTitle(getAppLabel())
                        .setContentText(msgBody)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setWhen(System.currentTimeMillis());
        //===== 取得 NotificationManager 物件，透過 notify(notificationId) 推播通知
        notif.notify(
                notificationId,
                notificationBuilder.build());
    }

    /**
     * Handles the data payload of an incoming push notification.
     * Extracts the message body (key "message") and navigation URL (key "mURL").
     */
    private void handlePushData(String message, String url) {
        // A null body stops here. An empty body passes on, but saveMessage ignores it.
        if (message == null) return;
        LogJ.d("MyFirebaseMsgService", message);

        // A message is queried and saved only while canAddMessage is true. The flag is reset to
        // true after each call, so a cleared flag skips only one message.
        if (canAddMessage) {
            // The last stored message's date is passed on as dateToCheck and parsed as a
            // "yyyy/MM/dd HH:mm:ss" timestamp; with no message stored it is "".
            RoomHelper.Companion.getInstance().getMessageList().subscribe(new RxSingleObserver<List<MsgEntity>>() {
                @Override
                protected void onResult(List<MsgEntity> messages) {
                    saveMessage(messages.isEmpty() ? "" : messages.get(messages.size() - 1).getMsgDatetime(), message, url);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // If the query fails, an empty date skips the duplicate-time check, so the
                    // message is still saved.
                    saveMessage("", message, url);
                }
            });
        }

        LogJ.d("isAddable", canAddMessage);
        canAddMessage = true;
    }

    /**
     * Retrieves the application name for use as the push notification title.
     * Caches the result in a static variable to avoid repeated PackageManager calls.
     */
    private String getAppLabel() {
        // The cached label is reused by every later notification until the process ends.
        if (appLabel != null) {
            return appLabel;
        }

        final PackageManager pm = getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(this.getPackageName(), 0);
            appLabel = String.valueOf(ai.loadLabel(pm));
        } catch (final PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the app name resource is used as the title instead.
            appLabel = this.getString(R.string.app_appname);
        }

        return appLabel;
    }

    private void saveMessage(String dateToCheck, String message, String url) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The notification is shown before the duplicate check, so a message that arrives too soon
        // is displayed but not stored.
        showNotification(message);
        // saveDB
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        // Saved dates use the same pattern that is parsed above, so stored values keep a format
        // the check can read.
        Date now = new Date();

        if (!TextUtils.isEmpty(dateToCheck)) {
            // check last date
            try {
                Date targetDate = sdf.parse(dateToCheck);
                if (targetDate != null) {
                    long diff = now.getTime() - targetDate.getTime();
                    // Saving is skipped within 3000 ms of the given date. For example, if the last
                    // value is 10:00:00 and now is 10:00:02, diff is 2000, so nothing is stored.
                    final long limit = 3000;
                    if (diff < limit) {
                        return;
                    }
                }
            } catch (Exception e) {
                Log.e("MyFirebaseMsgService", "Date parse error", e);
                // A date that cannot be parsed also skips the save.
                return;
            }
        }

        // save msg
        MsgEntity item = new MsgEntity();
        item.setMsgDatetime(sdf.format(now));
        item.setMsgContent(StringProcessing.InsSqliteFilter(message));
        // New rows start with read flag "N".
        item.setRead("N");
        item.setMsgUrl(url == null ? null : StringProcessing.InsSqliteFilter(url));

        // insert data then update counter
        final Disposable disposable = RoomHelper.Companion.getInstance().insertMessage(item)
                .andThen(RoomHelper.Companion.getInstance().getUnreadMessageCount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateBadgeCount,
                        e -> logInsertError(e));
        // The unread count is fetched only after the insert completes. The chain runs on the io
        // scheduler and delivers on the main thread, where the badge and broadcast are updated.
        // onDestroy clears it.
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Called when a message is received from FCM. Handles both notification and data payloads:
     * - Data payload: extracted and persisted into Room
     * - Notification payload: logged (auto-displayed by Android if app is in background)
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogJ.d("MyFirebaseMsgService", "onMessageReceived:" + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            LogJ.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            // A missing "message" or "mURL" key yields null.
            handlePushData(remoteMessage.getData().get("message"), remoteMessage.getData().get("mURL"));
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Notification payloads are only logged here; no notification is built and nothing is
            // stored.
            LogJ.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        //Called when a new token for the default Firebase project is generated.
        LogJ.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }

}
