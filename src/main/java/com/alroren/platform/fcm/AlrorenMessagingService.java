/*
 * Turns Firebase data messages into system notifications. onMessageReceived reads title, body,
 * topic id, media URL, link and a playstream flag from the message data. With a media URL it hands
 * them to MessageReceivedWorker through WorkManager, gated on a network connection; otherwise it
 * calls showNotification directly. showNotification posts on the channel that initialize creates
 * on Android O and later, and attaches a broadcast to NotificationReceiver carrying the topic id,
 * link and flag. Notification ids come from a shared counter cycling through 10 to 1023, and they
 * double as PendingIntent request codes.
 */
package com.alroren.platform.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alroren.platform.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AlrorenMessagingService extends FirebaseMessagingService {
    /**
     * Intent extra keys written by NotificationReceiver.createIntent and copied onto the launched
     * activity's intent.
     */
    public static final String EXTRA_NOTIFICATION_ID = "com.alroren.platform.fcm.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_LINK = "com.alroren.platform.fcm.NOTIFICATION_LINK";
    public static final String EXTRA_NOTIFICATION_PLAY_STREAM = "com.alroren.platform.fcm.NOTIFICATION_PLAY_STREAM";

    private static final String TAG = AlrorenMessagingService.class.getSimpleName();
    /**
     * Keys in the incoming message data, reused as keys in the worker's input Data.
     */
    static final String NOTIFICATION_TITLE = "title";
    static final String NOTIFICATION_BODY = "body";
    static final String NOTIFICATION_ID = "topic_id";
    static final String NOTIFICATION_IMAGE = "media_url";
    static final String NOTIFICATION_LINK = "link_url";
    static final String NOTIFICATION_PLAY_STREAM = "playstream";
    private static final int NOTIFICATION_ID_START = 10;
    /**
     * Shared by the service and the worker, and changed only inside the synchronized
     * getNextNotificationId.
     */
    private static volatile int notificationId = NOTIFICATION_ID_START;

    /**
     * Call this before posting notifications on Android O and later, since the builder targets
     * this channel id. Below O it does nothing.
     */
    public static void initialize(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data Message
        Map<String, String> data = remoteMessage.getData();
        // Empty data is only logged, and with no title or body nothing is shown below.
        if (data.isEmpty()) {
            Log.d(TAG, "empty data");
        }
        for (Map.Entry<String, String> entry : data.entrySet()) {
            Log.d(TAG, "data " + entry.getKey() + " = " + entry.getValue());
        }
        String title = data.get(NOTIFICATION_TITLE);
        String body = data.get(NOTIFICATION_BODY);
        // At least one of title or body must be non-empty. For example, title "A" with no body
        // still posts a notification.
        if((body != null && !body.isEmpty()) || (title != null && !title.isEmpty())) {
            String mediaUrl = data.get(NOTIFICATION_IMAGE);
            if(mediaUrl != null && !mediaUrl.isEmpty()) {
                // playstream is true only for the text "true" in any letter case; a missing or
                // different value gives false.
                Data inputData = new Data.Builder()
                        .putString(NOTIFICATION_TITLE, title)
                        .putString(NOTIFICATION_BODY, body)
                        .putString(NOTIFICATION_ID, data.get(NOTIFICATION_ID))
                        .putString(NOTIFICATION_IMAGE, mediaUrl)
                        .putString(NOTIFICATION_LINK, data.get(NOTIFICATION_LINK))
                        .putBoolean(NOTIFICATION_PLAY_STREAM, "true".equalsIgnoreCase(data.get(NOTIFICATION_PLAY_STREAM)))
                        .build();
                // The CONNECTED constraint holds the work until the device is online, because the
                // worker downloads the image.
                Constraints pushConstraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();
                OneTimeWorkRequest notificationRequest = new OneTimeWorkRequest
                        .Builder(MessageReceivedWorker.class)
                        .setConstraints(pushConstraints)
                        .setInitialDelay(0, TimeUnit.MILLISECONDS)
                        .setInputData(inputData)
                        .build();
                WorkManager.getInstance(this).enqueue(notificationRequest);
            } else {
                // With no image, picasso is passed as null, so showNotification skips image
                // loading and posts on this thread.
                showNotification(this, null, title, body, data.get(NOTIFICATION_ID), null, data.get(NOTIFICATION_LINK), "true".equalsIgnoreCase(data.get(NOTIFICATION_PLAY_STREAM)));
            }
        }
    }

    static void showNotification(Context context, Picasso picasso, String title, String body, String notificationId, String mediaUrl, String link, boolean playStream) {
        // The id is also the broadcast's request code, so each live notification gets its own
        // PendingIntent. After the counter wraps, FLAG_UPDATE_CURRENT replaces the extras of an
        // older notification that has the same id.
        int id = getNextNotificationId();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getString(R.string.push_notification_channel_id));
        // Set intent to launch when user taps on notification
        PendingIntent pi = PendingIntent.getBroadcast(context, id, NotificationReceiver.createIntent(context, notificationId, link, playStream), PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pi);
        notificationBuilder.setAutoCancel(true);
        // Without a body the title becomes the content text. The title line is set only when both
        // exist, so a title-only message shows its title once.
        notificationBuilder.setContentText(body != null ? body : title);
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setSmallIcon(R.drawable.ic_push_notification);
        if(body != null && title != null) {
            notificationBuilder.setContentTitle(title);
        }
        // Picasso's get() loads synchronously and may not run on the main thread, which is why
        // this branch is reached only from MessageReceivedWorker.
        if(picasso != null && mediaUrl != null && !mediaUrl.isEmpty()) {
            try {
                Bitmap image = picasso.load(mediaUrl).get();
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(image));
            } catch (IOException e) {
                // On failure no style is set at all: the else-if below is skipped, so the body is
                // not expanded either.
                Log.w(TAG, "Error loading push image: " + link, e);
            }
        } else if(body != null) {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body));
        }
        NotificationManagerCompat.from(context).notify(id, notificationBuilder.build());
    }

    static synchronized int getNextNotificationId() {
        // The counter cycles through 10 to 1023. At 1023 it returns 1023 and leaves 1024, so the
        // next call resets to 10 and returns 10.
        if(notificationId > 1023) {
            notificationId = NOTIFICATION_ID_START;
        }
        return notificationId++;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When the system service is unavailable, no channel is created.
        if (mNotificationManager != null) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.push_notification_channel_id), context.getString(R.string.push_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(context.getString(R.string.push_notification_channel_description));
            notificationChannel.setShowBadge(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
