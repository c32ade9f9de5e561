/*
 * Posts the image-bearing notification that AlrorenMessagingService enqueues, running on a
 * WorkManager background thread. The constructor obtains Picasso through the application
 * component. doWork reads back the keys the service wrote into the input Data and passes them to
 * showNotification, where the image is downloaded.
 */
package com.alroren.platform.fcm;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alroren.platform.AlrorenApplication;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class MessageReceivedWorker extends Worker {
    @Inject Picasso picasso;
    public MessageReceivedWorker(Context context, WorkerParameters params) {
        super(context, params);
        // Injection runs in the constructor, so picasso is set before doWork runs.
        AlrorenApplication.getAppComponent(context).inject(this);
    }

    @Override
    public Result doWork() {
        Data data = getInputData();
        // Missing strings read as null, and the playstream flag defaults to false.
        AlrorenMessagingService.showNotification(getApplicationContext(),
                picasso,
                data.getString(AlrorenMessagingService.NOTIFICATION_TITLE),
                data.getString(AlrorenMessagingService.NOTIFICATION_BODY),
                data.getString(AlrorenMessagingService.NOTIFICATION_ID),
                data.getString(AlrorenMessagingService.NOTIFICATION_IMAGE),
                data.getString(AlrorenMessagingService.NOTIFICATION_LINK),
                data.getBoolean(AlrorenMessagingService.NOTIFICATION_PLAY_STREAM, false));
        // Reports success even when the image fails to load, because showNotification catches that
        // IOException and still posts the notification, so the work is not retried.
        return Result.success();
    }
}
