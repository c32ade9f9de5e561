/*
 * Exercises AlrorenMessagingService. setUp initializes it with the application and creates a
 * service through Robolectric. Each test then passes a RemoteMessage to onMessageReceived and
 * inspects posted notifications through the shadow NotificationManager. A text message posts at
 * once. A message with media_url posts nothing and enqueues a MessageReceivedWorker, which the
 * test then runs by hand to post the picture notification. A tap sends the notification's content
 * PendingIntent and reads which activity it started.
 */
package com.alroren.platform.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alroren.platform.MainActivity;
import com.alroren.platform.StandIn;
import com.alroren.platform.manager.PlaybackRig;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A push message makes a notification (a big picture when it has an image); tapping it opens the
 * app with its link or its play-stream request.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Shared by both tests. Its baseUrl supplies the link and the image location put in the
     * messages.
     */
    private static StandIn standIn;
    private Application app;
    private NotificationManager notifications;
    private AlrorenMessagingService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // initialize runs before the service is created, in every test.
        AlrorenMessagingService.initialize(app);
        service = Robolectric.buildService(AlrorenMessagingService.class).create().get();
    }

    /**
     * Sending contentIntent starts an activity through Robolectric, and PlaybackRig.idle lets
     * queued work run first. The result is null if nothing was started.
     */
    private Intent tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        PlaybackRig.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void textMessage_notifiesAndTapOpensItsLink() throws Exception {
        String link = standIn.baseUrl() + "pages/contest.html";
        // The data keys are title, body, topic_id and link_url. The body must appear as the
        // big-text extra, and topic_id comes back as the notification id extra.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Contest").addData("body", "Win tickets").addData("topic_id", "contests")
                .addData("link_url", link).build());

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Contest", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Win tickets", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        Intent opened = tap(notification);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link, opened.getStringExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_LINK));
        assertEquals("contests", opened.getStringExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_ID));
    }

    @Test
    public void imageMessage_notifiesWithThePictureAndTapPlaysTheStream() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "On air").addData("body", "Listen now").addData("playstream", "true")
                .addData("media_url", standIn.baseUrl() + "media/news.png").build());
        // With media_url set, nothing is posted until the enqueued work runs.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // WorkManager holds the request until there is a network; it is run here as WorkManager
        // runs it then (Robolectric's WorkManager does not reach that point)
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosByTag(MessageReceivedWorker.class.getName()).get().get(0);
        // One background thread runs the database read and serves as the worker's executor, since
        // Room rejects queries on the main thread by default.
        ExecutorService background = Executors.newSingleThreadExecutor();
        // The request's input Data is read from WorkManager's own database, because WorkInfo does
        // not expose the input.
        Data input = background.submit(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                .getWorkSpec(work.getId().toString()).input).get();
        MessageReceivedWorker worker = new MessageReceivedWorker(app, new WorkerParameters(work.getId(), input,
                work.getTags(), new WorkerParameters.RuntimeExtras(), 0, background,
                new WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(), null, null));
        // doWork runs on the background thread and must return success, which posts the picture
        // notification.
        assertEquals(ListenableWorker.Result.success(), background.submit(worker::doWork).get());

        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // EXTRA_PICTURE is filled by the big-picture style, so the image at media_url was loaded
        // into the notification.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));

        Intent opened = tap(notification);
        // The playstream flag of the message must reach MainActivity as the play-stream extra.
        assertTrue(opened.getBooleanExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_PLAY_STREAM, false));
    }
}
