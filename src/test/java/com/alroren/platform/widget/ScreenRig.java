package com.alroren.platform.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.signup.SignUpFragment;
import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * For the screen tests: the app started from its launcher intent (against the backend stand-in,
 * which the test starts), the main looper run while network and database work lands, and taps
 * and typing on the views of a fragment.
 */
public final class ScreenRig {

    private ScreenRig() {}

    /** Starts the app logged out (the sign-in stand-in keeps its user for the whole test class). */
    public static MainActivity launch() {
        FirebaseAuth.getInstance().signOut();
        return relaunch();
    }

    /** Starts the app again, keeping the signed-in user. */
    public static MainActivity relaunch() {
        PlaybackRig.bindMediaService();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(2000);
        return activity;
    }

    /** Runs the main looper for about realMillis of real time; the app's clock does not move. */
    public static void settle(long realMillis) {
        // Twice the time asked for, so slower machines finish the same work.
        long end = System.currentTimeMillis() + 2 * realMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the app's clock on (delayed posts run), then settles. */
    public static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle(500);
    }

    public static Fragment shown(MainActivity activity, int containerId) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    public static <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    public static void type(Fragment fragment, int id, String text) {
        ((EditText) view(fragment, id)).setText(text);
    }

    public static void click(Fragment fragment, int id) {
        view(fragment, id).performClick();
        settle(1500);
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the last dialog shown, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog != null ? dialog.findViewById(android.R.id.message) : null;
        return message != null ? message.getText().toString() : null;
    }

    /** Signs a new account up through the sign-up screen; it closes when the account is ready. */
    public static void signUp(MainActivity activity, String email, String password) {
        activity.onSignUpClick(SignUpFragment.getInstance(), false);
        settle(300);
        Fragment signUp = shown(activity, R.id.fullscreen_container);
        type(signUp, R.id.auth_email, email);
        type(signUp, R.id.auth_pass, password);
        type(signUp, R.id.auth_zip, "12345");
        type(signUp, R.id.auth_birth, "04/05/1990");
        view(signUp, R.id.auth_female).performClick();
        click(signUp, R.id.auth_email_login);
        settle(1500);
    }

    /** What the header's profile icon opens: the profile when logged in, the log-in screen when not. */
    public static Fragment openHeaderProfile(MainActivity activity) {
        activity.findViewById(R.id.main_header_profile_image).performClick();
        settle(500);
        return shown(activity, R.id.fullscreen_container);
    }
}
