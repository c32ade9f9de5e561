/*
 * Tests registration, log-in, log-out and failed log-in with AuthenticationManager against a
 * StandIn server, using the graph that AuthRig builds. Each test starts a new server and rig,
 * counts channel-set callbacks, and waits after each call until the manager's loading flag turns
 * false. It then checks the logged-in state, the token, the stored user, the preferences and any
 * toast the app showed.
 */
package com.alroren.platform.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.model.User;
import com.google.firebase.auth.GetTokenResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The plain Application means the app's own component is not built, so only AuthRig's objects are
 * in play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticationManagerTest {

    private StandIn standIn;
    private AuthRig rig;
    /**
     * Counts channel-set callbacks: one per successful registration or log-in.
     */
    private final AtomicInteger channelsSet = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // A new server for each test, because one test stops its server partway through.
        standIn = StandIn.start(null);
        rig = new AuthRig(RuntimeEnvironment.getApplication());
        rig.auth.addChannelSetListener(channelsSet::incrementAndGet);
    }

    @After
    public void tearDown() {
        // Logs out so a signed-in user does not carry over to the next test.
        rig.auth.logOut();
        // Null when serverUnreachable_logInFailsAndIsNotKept has already stopped and cleared the
        // server.
        if (standIn != null) {
            standIn.stop();
        }
    }

    private void awaitIdle() throws InterruptedException {
        // A null loading value does not count as done; the wait lasts until the manager has set it
        // to false.
        AuthRig.await(() -> Boolean.FALSE.equals(rig.auth.getLoading().getValue()));
    }

    @Test
    public void registrationThenLogIn_givesTokenAndChannel() throws Exception {
        // A random address, so repeated runs never register an email that already exists.
        String email = "reg-" + UUID.randomUUID() + "@example.com";
        rig.auth.emailRegister(email, "secret1", "12345", "01/02/1990", true, "alroren");
        awaitIdle();
        assertTrue(rig.auth.isLoggedIn());
        // Registration logs the user in and sets the channel once.
        assertEquals(1, channelsSet.get());
        // the stand-in stored the user, with the sign-up's details, under the token's account
        User stored = rig.webService.retrieveUser(rig.auth.getFirebaseAuthenticationToken()).execute().body();
        assertEquals(email, stored.getEmail());
        assertEquals("12345", stored.getZip());
        assertEquals("01/02/1990", stored.getBirthDate());
        // The true passed to emailRegister is stored as female.
        assertEquals(Boolean.TRUE, stored.getFemale());

        rig.auth.logOut();
        assertNull(rig.auth.getFirebaseAuthenticationToken());
        assertEquals(Boolean.FALSE, rig.auth.getTokenLoggedIn().getValue());

        rig.auth.emailLogin(email, "secret1");
        awaitIdle();
        // The log-in sets the channel a second time.
        assertEquals(2, channelsSet.get());
        assertEquals(Boolean.TRUE, rig.auth.getTokenLoggedIn().getValue());
        assertEquals(Boolean.TRUE, rig.auth.getIsLoggedIn().getValue());
        GetTokenResult token = rig.auth.getTokenResultLiveData().getValue();
        assertNotNull(token);
        assertEquals(token.getToken(), rig.auth.getFirebaseAuthenticationToken());
        // The expiry is in seconds, so the current time in ms is divided by 1000 before comparing.
        assertTrue(token.getExpirationTimestamp() > System.currentTimeMillis() / 1000);
        assertEquals(email, rig.auth.getEmailAddress());
        // a log-in asks for the home tutorial
        assertTrue(rig.prefs.getBoolean("HOME_TUTORIAL_SHOW"));
    }

    @Test
    public void wrongPassword_failsWithTheAppsMessage() throws Exception {
        String email = "wrong-" + UUID.randomUUID() + "@example.com";
        // The empty zip, empty birth date and null female are details that the later log-in
        // doesn't need.
        rig.auth.emailRegister(email, "secret1", "", "", null, "alroren");
        awaitIdle();
        rig.auth.logOut();

        rig.auth.emailLogin(email, "not-the-password");
        awaitIdle();
        assertFalse(rig.auth.isLoggedIn());
        assertNull(rig.auth.getFirebaseAuthenticationToken());
        // Still 1 from the registration: the failed log-in sets no channel.
        assertEquals(1, channelsSet.get());
        assertEquals(rig.context.getString(R.string.auth_error_credentials), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverUnreachable_logInFailsAndIsNotKept() throws Exception {
        String email = "down-" + UUID.randomUUID() + "@example.com";
        rig.auth.emailRegister(email, "secret1", "", "", null, "alroren");
        awaitIdle();
        rig.auth.logOut();
        // The server stops after registration, so the log-in's requests to it fail.
        standIn.stop();
        standIn = null;

        rig.auth.emailLogin(email, "secret1");
        awaitIdle();
        assertFalse(rig.auth.isLoggedIn());
        // No token result is kept from the failed log-in.
        assertNull(rig.auth.getTokenResultLiveData().getValue());
        assertEquals(rig.context.getString(R.string.auth_error_server), ShadowToast.getTextOfLatestToast());
    }
}
