/*
 * Handles taps on posted notifications. createIntent builds the explicit broadcast that
 * AlrorenMessagingService wraps in a PendingIntent. onReceive opens the app's launch activity with
 * the topic id, link and play-stream flag copied across as extras.
 */
package com.alroren.platform.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NotificationReceiver extends BroadcastReceiver {

    static Intent createIntent(Context context, String notificationId, String link, boolean playStream) {
        Intent intent = new Intent(context, NotificationReceiver.class)
                .putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_PLAY_STREAM, playStream);
        // The link extra is left out when null, and onReceive then reads and forwards null for it.
        if(link != null) {
            intent.putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_LINK, link);
        }
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras, nothing is launched.
        if(extras != null) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // This is null when the package has no launcher activity, and then the tap does
            // nothing.
            if (launchIntent != null) {
                // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP
                // closes activities above an existing launch activity in its task instead of
                // stacking another copy.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_ID, extras.getString(AlrorenMessagingService.EXTRA_NOTIFICATION_ID))
                        .putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_LINK, extras.getString(AlrorenMessagingService.EXTRA_NOTIFICATION_LINK))
                        .putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_PLAY_STREAM, extras.getBoolean(AlrorenMessagingService.EXTRA_NOTIFICATION_PLAY_STREAM));
                context.startActivity(launchIntent);
            }
        }
    }
}
