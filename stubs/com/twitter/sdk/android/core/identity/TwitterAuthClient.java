// Stand-in for com.twitter.sdk.android.core.identity.TwitterAuthClient (Twitter Kit twitter-core, not served here).
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * No Twitter app or web sign-in exists here: authorize approves at once (on the main thread, as
 * the real client reports back) with the one local test account "standin", whose token stays
 * the same, so repeated log-ins reach the same account.
 */
public class TwitterAuthClient {
    /** The request code the real client uses for its sign-in activity. */
    private static final int REQUEST_CODE = 140;

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        TwitterSession session = new TwitterSession(new TwitterAuthToken("standin-twitter-token", "standin-twitter-secret"));
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(session)));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the stand-in never starts an activity, so there is no result to handle
    }
}
