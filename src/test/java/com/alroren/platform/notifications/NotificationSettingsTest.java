/*
 * Drives MainActivity to the notification settings screen and checks its list against the topics
 * served by a StandIn server. One server serves the whole class. A topic's switch is clicked
 * twice, and each time the test waits for the list to show the server's new state, so the
 * subscription ends where it began. Last, the footer's link is clicked and the started intent is
 * checked.
 */
package com.alroren.platform.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.databinding.ItemNotificationTopicBinding;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.widget.BaseViewHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Notification settings list the stand-in server's topics; a toggle subscribes or unsubscribes
 * there; the footer opens the system's notification settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    private static StandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /**
     * Null until the RecyclerView has laid out a holder for that position, so the settle checks
     * below keep retrying.
     */
    private static ItemNotificationTopicBinding row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (ItemNotificationTopicBinding) ((BaseViewHolder) holder).binding;
    }

    @Test
    public void topicsToggleAtTheServerAndFooterOpensSystemSettings() throws Exception {
        // The media service is bound first so that MainActivity's bindService call connects during
        // setup.
        PlaybackRig.bindMediaService();
        Context app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Advances the main looper one second, so posted start-up work runs before the menu
        // action.
        PlaybackRig.idle(1000);
        activity.onManageNotificationsClick();
        PlaybackRig.settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_container) instanceof NotificationSettingsFragment);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_container);
        RecyclerView list = screen.getView().findViewById(R.id.list_notification_settings);

        // header, the server's three topics, footer
        PlaybackRig.settle(() -> list.getAdapter().getItemCount() == 5 && row(list, 1) != null);
        assertEquals("Breaking news", row(list, 1).textNotificationTopicName.getText().toString());
        assertEquals("Contests and prizes", row(list, 3).textNotificationTopicName.getText().toString());

        // The starting state is read, not assumed, because it comes from the server.
        boolean subscribed = row(list, 1).getItem().isEnabled();
        row(list, 1).switchNotificationTopicEnabled.performClick();
        // the list is refreshed from the server's answer
        PlaybackRig.settle(() -> row(list, 1) != null && row(list, 1).getItem().isEnabled() != subscribed);
        // Switches back, leaving the server's subscription as it was before the test.
        row(list, 1).switchNotificationTopicEnabled.performClick();
        PlaybackRig.settle(() -> row(list, 1) != null && row(list, 1).getItem().isEnabled() == subscribed);

        // The footer is at position 4.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.text_notification_footer_settings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
