/*
 * Robolectric tests of ContactFragment, driven through ScreenRig's launch, click and shown helpers
 * while the StandIn runs for the whole class. The first test registers activities for the four
 * contact intent schemes and opens the contact screen from the bottom player's contact button. It
 * then checks the title and the intent each row starts, and leaves with the back button. The
 * second test adds the fragment for an id that matches no publisher and checks that tapping the
 * phone row shows the no-phone message.
 */
package com.alroren.platform.contact;

import static com.alroren.platform.widget.ScreenRig.click;
import static com.alroren.platform.widget.ScreenRig.settle;
import static com.alroren.platform.widget.ScreenRig.shown;
import static com.alroren.platform.widget.ScreenRig.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.widget.ScreenRig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The publisher's contact screen from the stream player's contact button, against the stand-in's
 * publishers: its details and the dial, mail, SMS and map intents; a missing detail warns.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScreenTest {

    private static StandIn sStandIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sStandIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.stop();
    }

    /** Apps that take the four contact intents, as a phone has them. */
    private static void installContactApps() {
        // Each pair is an action and a data scheme; one fake activity per scheme is registered so
        // implicit intents of that kind resolve.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        String[][] filters = {{Intent.ACTION_DIAL, "tel"}, {Intent.ACTION_SENDTO, "mailto"},
                {Intent.ACTION_SENDTO, "smsto"}, {Intent.ACTION_VIEW, "geo"}};
        for (String[] f : filters) {
            ComponentName app = new ComponentName("com.example." + f[1], "com.example." + f[1] + ".Main");
            pm.addActivityIfNotPresent(app);
            IntentFilter filter = new IntentFilter(f[0]);
            // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, so a filter without
            // it would not match them.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(f[1]);
            pm.addIntentFilterForActivity(app, filter);
        }
    }

    /**
     * Clicks a row and returns the intent the activity recorded as started next, or null if none
     * was.
     */
    private static Intent tap(MainActivity activity, Fragment contact, int id) {
        click(contact, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void contactButton_showsThePublisher_andStartsItsIntents() {
        installContactApps();
        MainActivity activity = ScreenRig.launch();
        Fragment player = shown(activity, R.id.bottom_player_complete);
        click(player, R.id.bottom_contact);

        // The contact screen opens in the full-screen container, not the home container.
        Fragment contact = shown(activity, R.id.fullscreen_container);
        assertTrue(contact instanceof ContactFragment);
        assertEquals("Alroren Radio", ((TextView) view(contact, R.id.contact_title)).getText().toString());

        Intent dial = tap(activity, contact, R.id.contact_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550200", dial.getDataString());
        assertEquals("mailto:studio@alroren.example", tap(activity, contact, R.id.contact_email).getDataString());
        assertEquals("smsto:+15555550201", tap(activity, contact, R.id.contact_text).getDataString());
        // The address is URL-encoded into a geo query, spaces as + and the comma as %2C.
        assertEquals("geo:0,0?q=20+Harbor+Road%2C+Shelbyville", tap(activity, contact, R.id.contact_address).getDataString());

        click(contact, R.id.contact_back);
        // Back pops the contact screen and leaves the full-screen container empty.
        assertTrue(shown(activity, R.id.fullscreen_container) == null);
    }

    @Test
    public void unknownPublisher_aTapWarnsThatTheDetailIsMissing() {
        MainActivity activity = ScreenRig.launch();
        // Added directly with an id that matches no publisher, bypassing the player; the contact
        // apps are not installed here since the tap is expected to warn instead.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fullscreen_container, ContactFragment.getInstance("nobody"))
                .addToBackStack(null)
                .commit();
        // Gives the commit and the screen's loading time to finish before the tap.
        settle(1500);

        click(shown(activity, R.id.fullscreen_container), R.id.contact_phone);
        // The warning is read from the shown dialog and compared with the no_phone_available
        // string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_phone_available), ScreenRig.dialogMessage());
    }
}
