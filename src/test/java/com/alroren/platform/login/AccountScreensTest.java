/*
 * Runs the account screens of MainActivity through ScreenRig, with one StandIn started for the
 * whole class. openHeaderProfile reaches the screens: it returns LoginFragment when logged out and
 * ProfileFragment when logged in. Results are checked through the fragment in
 * fullscreen_container, toasts, header state and the account read back with the current
 * FirebaseAuth token. Both social logins click their buttons; the Facebook test then feeds the
 * SDK's login result back to the activity. Each test that signs up uses an email of its own.
 */
package com.alroren.platform.login;

import static com.alroren.platform.widget.ScreenRig.click;
import static com.alroren.platform.widget.ScreenRig.openHeaderProfile;
import static com.alroren.platform.widget.ScreenRig.settle;
import static com.alroren.platform.widget.ScreenRig.shown;
import static com.alroren.platform.widget.ScreenRig.type;
import static com.alroren.platform.widget.ScreenRig.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.alroren.app.BuildConfig;
import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.forgot.ForgotFragment;
import com.alroren.platform.manager.AuthRig;
import com.alroren.platform.model.User;
import com.alroren.platform.notifications.NotificationSettingsFragment;
import com.alroren.platform.profile.ProfileFragment;
import com.alroren.platform.signup.MoreInfoFragment;
import com.alroren.platform.widget.ScreenRig;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Collections;

/**
 * Sign up, log in (email, Twitter, Facebook), forgot password, more info and profile against the backend stand-in and the
 * sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Every test in the class runs against this same instance.
     */
    private static StandIn sStandIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sStandIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.stop();
    }

    /**
     * Formats a string resource so expected toasts are built from the app's own text.
     */
    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void signUp_logsTheNewAccountIn_andTheHeaderOpensItsProfile() {
        MainActivity activity = ScreenRig.launch();
        // While logged out, the header opens the login screen, and back closes it before sign-up.
        assertTrue(openHeaderProfile(activity) instanceof LoginFragment);
        activity.onBackPressed();
        settle(300);

        ScreenRig.signUp(activity, "new@example.com", "secret123");

        Fragment profile = openHeaderProfile(activity);
        assertTrue(profile instanceof ProfileFragment);
        assertEquals("new@example.com", ((TextView) view(profile, R.id.user_email)).getText().toString());
        // The version appears as name followed by code in parentheses. For example, name 1.0 and
        // code 5 give 1.0 (5).
        assertTrue(((TextView) view(profile, R.id.text_signin_version)).getText().toString()
                .contains(BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"));
    }

    @Test
    public void logIn_withEmailAndPassword_wrongPasswordShowsTheMessage() {
        MainActivity activity = ScreenRig.launch();
        ScreenRig.signUp(activity, "back@example.com", "secret123");
        click(openHeaderProfile(activity), R.id.auth_signOut);

        Fragment login = openHeaderProfile(activity);
        assertTrue(login instanceof LoginFragment);
        type(login, R.id.auth_email, "back@example.com");
        type(login, R.id.auth_pass, "wrong-one");
        // Clearing earlier toasts ensures that toast() returns the one raised by this click.
        ShadowToast.reset();
        click(login, R.id.auth_email_login);
        // A wrong password gives a toast and keeps the login screen up.
        assertNotNull(ScreenRig.toast());
        assertTrue(shown(activity, R.id.fullscreen_container) instanceof LoginFragment);

        // An empty password is rejected the same way.
        type(login, R.id.auth_pass, "");
        ShadowToast.reset();
        click(login, R.id.auth_email_login);
        assertNotNull(ScreenRig.toast());
        assertTrue(shown(activity, R.id.fullscreen_container) instanceof LoginFragment);

        // The right password logs in, after which the header opens the profile.
        type(login, R.id.auth_pass, "secret123");
        click(login, R.id.auth_email_login);
        assertTrue(openHeaderProfile(activity) instanceof ProfileFragment);
    }

    @Test
    public void forgot_requestsTheReset_andItsLegalLinkWorks() {
        MainActivity activity = ScreenRig.launch();
        ScreenRig.signUp(activity, "forgetful@example.com", "secret123");
        click(openHeaderProfile(activity), R.id.auth_signOut);

        click(openHeaderProfile(activity), R.id.auth_forgot_text);
        Fragment forgot = shown(activity, R.id.fullscreen_container);
        assertTrue(forgot instanceof ForgotFragment);
        type(forgot, R.id.forgot_email, "forgetful@example.com");
        click(forgot, R.id.auth_email_login);
        // The toast must be the reset-sent text formatted with the entered email.
        assertEquals(string(R.string.auth_password_reset_sent, "forgetful@example.com"), ScreenRig.toast());

        click(forgot, R.id.auth_legal);
        // The legal link passes if it starts an activity or, when nothing can handle it, shows the
        // quoted toast.
        assertTrue(org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null
                || "No application available to display this content.".equals(ScreenRig.toast()));
    }

    @Test
    public void moreInfo_afterANewTwitterLogIn_completesTheRegistration() throws Exception {
        MainActivity activity = ScreenRig.launch();
        click(openHeaderProfile(activity), R.id.auth_twitter);

        // A Twitter login for an account not seen before goes to MoreInfoFragment to finish
        // registration.
        Fragment moreInfo = shown(activity, R.id.fullscreen_container);
        assertTrue(moreInfo instanceof MoreInfoFragment);
        type(moreInfo, R.id.auth_email, "social@example.com");
        type(moreInfo, R.id.auth_zip, "54321");
        type(moreInfo, R.id.auth_birth, "01/02/1985");
        view(moreInfo, R.id.auth_male).performClick();
        click(moreInfo, R.id.auth_email_login);

        // A successful submit closes the fullscreen screen.
        assertNull(shown(activity, R.id.fullscreen_container));
        // GET user returns the details
        String token = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false).getResult().getToken();
        // The stored user is fetched back with that token. Choosing male is stored as female
        // false.
        User stored = new AuthRig(activity).webService.retrieveUser(token).execute().body();
        assertEquals("54321", stored.getZip());
        assertEquals("01/02/1985", stored.getBirthDate());
        assertEquals(Boolean.FALSE, stored.getFemale());
    }

    @Test
    public void facebook_theHandedBackLogInSignsIn_andOpensMoreInfo() throws Exception {
        MainActivity activity = ScreenRig.launch();
        click(openHeaderProfile(activity), R.id.auth_facebook);

        // Facebook's screen hands back the request it was started with and the granted token
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The request Parcelable is read from the extras that the Facebook login activity was
        // started with, under the SDK's key.
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token", "1234567890123456", "fb-user", Collections.singleton("email"),
                null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        // createTokenResult is not public, so it is looked up by reflection and made accessible.
        // The result pairs the original request with the granted token.
        Method success = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        success.setAccessible(true);
        // Delivering RESULT_OK with the result extra completes the login flow. settle lets the
        // sign-in finish, and a new account ends on MoreInfoFragment.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) success.invoke(null, request, token)));
        settle(1500);

        assertTrue(shown(activity, R.id.fullscreen_container) instanceof MoreInfoFragment);
    }

    @Test
    public void profile_opensNotificationSettings_andSignsOut() {
        MainActivity activity = ScreenRig.launch();
        ImageView icon = activity.findViewById(R.id.main_header_profile_image);
        // The logged-out tint of the header icon is read before sign-up, so the test can compare
        // it after sign-out.
        int loggedOut = ImageViewCompat.getImageTintList(icon).getDefaultColor();
        ScreenRig.signUp(activity, "profile@example.com", "secret123");

        click(openHeaderProfile(activity), R.id.text_signin_notifications);
        assertTrue(shown(activity, R.id.fullscreen_container) instanceof NotificationSettingsFragment);
        activity.onBackPressed();
        settle(300);

        // After back from notification settings, the profile is in fullscreen_container again.
        click(shown(activity, R.id.fullscreen_container), R.id.auth_signOut);
        // the profile closes and the header icon turns back
        assertNull(shown(activity, R.id.fullscreen_container));
        assertEquals(loggedOut, ImageViewCompat.getImageTintList(icon).getDefaultColor());
        // Once logged out, the header opens the login screen again.
        assertTrue(openHeaderProfile(activity) instanceof LoginFragment);
    }
}
