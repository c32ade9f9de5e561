/*
 * Every log-in path ends in the same chain: a Firebase sign-in, then a forced fresh ID token
 * stored in mToken, then web-service calls that use that token. First comes registerUser when a
 * user record must be created, then getChannelId, whose non-empty answer leads to onLogInComplete.
 * During a log-in only onLogInComplete sets mIsLoggedIn to true, calls the ChannelSetListeners and
 * closes or replaces the log-in screen. A sign-in whose token or web-service step fails is signed
 * out again by onLogInFailure. mLoading goes false on each ending path of a flow. The Activity,
 * the social auth clients and the AnalyticsManager are set from outside after construction.
 */
package com.alroren.platform.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.R;
import com.alroren.platform.model.Channel;
import com.alroren.platform.model.User;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.signup.MoreInfoFragment;
import com.alroren.platform.util.LogInDestination;
import com.alroren.platform.util.PreferencesManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.TwitterAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the log-in state: Firebase user, ID token and its expiry. Log-in paths: email and password, registration, Facebook, Twitter and Google
 * hand-offs. A completed log-in registers the device's channel (PUT experience/channels/{channel})
 * and then tells the ChannelSetListeners, so the home feed reloads for the user.
 * All LiveData are set on the main thread: Task and Retrofit callbacks are delivered there.
 */
@Singleton
public class AuthenticationManager {

    private static final String TAG = "AuthenticationManager";
    /** MainActivity hands the Google sign-in result back with this request code. */
    private static final int RC_GOOGLE_SIGN_IN = 9001;
    /**
     * Preference key written with true after a completed log-in or a social registration that does
     * not open the demographics screen; this class only ever writes true to it.
     */
    private static final String PREF_HOME_TUTORIAL_SHOW = "HOME_TUTORIAL_SHOW";
    /**
     * These names are the analytics label and the prefix of log messages; the social ones are also
     * put into the social error message.
     */
    private static final String METHOD_EMAIL = "Email";
    private static final String METHOD_FACEBOOK = "Facebook";
    private static final String METHOD_TWITTER = "Twitter";
    private static final String METHOD_GOOGLE = "Google";

    /**
     * Told when the channel has been registered for the logged-in user. Listeners may register
     * before their own injection is complete: they are only ever called later, never from
     * addChannelSetListener.
     */
    public interface ChannelSetListener {
        void onChannelSet();
    }

    private final Context mContext;
    private final WebService mWebService;
    private final FirebaseAnalytics mFirebaseAnalytics;
    private final AppConfigRepository mAppConfigRepository;
    private final PreferencesManager mPreferencesManager;
    private final FirebaseAuth mFirebaseAuth;
    /**
     * Listeners are never removed and duplicates are not filtered, so one added twice is called
     * twice per completed log-in.
     */
    private final List<ChannelSetListener> mChannelSetListeners = new ArrayList<>();

    /**
     * Starts from whether Firebase already has a user. Afterwards only onLogInComplete sets it
     * true and only logOut sets it false.
     */
    private final MutableLiveData<Boolean> mIsLoggedIn;
    /**
     * Unlike mIsLoggedIn, this also turns true when a token refresh succeeds. At startup with a
     * kept Firebase user, it goes true once the first token arrives.
     */
    private final MutableLiveData<Boolean> mTokenLoggedIn = new MutableLiveData<>(false);
    private final MutableLiveData<GetTokenResult> mTokenResult = new MutableLiveData<>();
    /**
     * True while a log-in, registration or password reset is in flight.
     */
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>(false);

    private AnalyticsManager mAnalyticsManager;
    /**
     * May be null. Messages then use the application context and screen changes are skipped, but
     * the Facebook, Twitter and Google log-ins need it set.
     */
    private Activity mActivity;
    private CallbackManager mFacebookCallbackManager;
    private TwitterAuthClient mTwitterAuthClient;

    /**
     * Sent with every web-service call made here. onToken sets it before any such call of a
     * log-in, and log-out or a failed log-in clears it.
     */
    private String mToken;
    private String mEmailAddress;
    /**
     * Set by showMoreInfo when the demographics screen cannot be shown at once; cleared when it is
     * shown or by clearShouldShowMoreInfo.
     */
    private boolean mShouldShowMoreInfo;
    /**
     * Only stored here for the screens to read; nothing in this class acts on it.
     */
    private LogInDestination mLogInDestination = LogInDestination.NONE;

    @Inject
    public AuthenticationManager(Context context, WebService webService, FirebaseAnalytics firebaseAnalytics,
                                 AppConfigRepository appConfigRepository, PreferencesManager preferencesManager) {
        mContext = context;
        mWebService = webService;
        mFirebaseAnalytics = firebaseAnalytics;
        mAppConfigRepository = appConfigRepository;
        mPreferencesManager = preferencesManager;
        mFirebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser user = mFirebaseAuth.getCurrentUser();
        // At startup a kept Firebase user counts as logged in at once, with no channel
        // registration; the token follows asynchronously.
        mIsLoggedIn = new MutableLiveData<>(user != null);
        if (user != null) {
            mEmailAddress = user.getEmail();
            // forceRefresh false lets Firebase return its cached token while that token is still
            // valid.
            refreshAuthenticationTokenWithoutActivity(false);
        }
    }

    public boolean isLoggedIn() {
        // Reads Firebase directly, so it is already true while a log-in's web-service steps are
        // still running and mIsLoggedIn is still false.
        return mFirebaseAuth.getCurrentUser() != null;
    }

    public LiveData<Boolean> getIsLoggedIn() {
        return mIsLoggedIn;
    }

    /**
     * True once a log-in has a token and a registered channel, false when logged out.
     */
    public LiveData<Boolean> getTokenLoggedIn() {
        return mTokenLoggedIn;
    }

    /**
     * The current ID token with its expiry (seconds), null when logged out.
     */
    public LiveData<GetTokenResult> getTokenResultLiveData() {
        return mTokenResult;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    /**
     * The ID token sent as "authorization" to the web service, null when logged out.
     */
    public String getFirebaseAuthenticationToken() {
        // Checking Firebase hides a leftover token once Firebase has no user, even if mToken was
        // not cleared.
        return isLoggedIn() ? mToken : null;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public void addChannelSetListener(ChannelSetListener listener) {
        mChannelSetListeners.add(listener);
    }

    /**
     * Until this is set, registration and log-in analytics events are dropped; see
     * sendAnalyticsEvent.
     */
    public void setAnalyticsManager(AnalyticsManager analyticsManager) {
        mAnalyticsManager = analyticsManager;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Must be called before facebookLogin or twitterLogin, which use these clients without a null
     * check.
     */
    public void setSocialAuthManagers(CallbackManager facebookCallbackManager, TwitterAuthClient twitterAuthClient) {
        mFacebookCallbackManager = facebookCallbackManager;
        mTwitterAuthClient = twitterAuthClient;
    }

    public LogInDestination getLogInDestination() {
        return mLogInDestination;
    }

    public void setPostLogInDestination(LogInDestination destination) {
        mLogInDestination = destination;
    }

    /**
     * Set when a social log-in created a new account: the demographics screen (MoreInfoFragment)
     * then collects what registration needs.
     */
    public boolean isShouldShowMoreInfo() {
        return mShouldShowMoreInfo;
    }

    public void clearShouldShowMoreInfo() {
        mShouldShowMoreInfo = false;
    }

    public void emailLogin(String email, String password) {
        mLoading.setValue(true);
        // The channel name is read when the sign-in completes, not when it starts.
        mFirebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(task -> onFirebaseSignIn(task, METHOD_EMAIL, mAppConfigRepository.getChannelName(), null));
    }

    /**
     * Creates the account, then registers the user record and the channel on the
     * web service.
     */
    public void emailRegister(String email, String password, String zip, String birth, Boolean isFemale, String channelName) {
        mLoading.setValue(true);
        // The user record is built before the account exists. It is sent only after Firebase has
        // created the account and issued a token.
        User user = newUser(email, zip, birth, isFemale);
        mFirebaseAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(task -> onFirebaseSignIn(task, METHOD_EMAIL, channelName, user));
    }

    /**
     * Completes a social registration with what the demographics screen collected.
     */
    public void socialRegister(String email, String zip, String birth, Boolean isFemale, String channelName) {
        mLoading.setValue(true);
        // The email given on the demographics screen replaces whatever the social sign-in
        // reported.
        mEmailAddress = email;
        // Uses the token from the social sign-in that led here. registerChannel already ran in
        // that log-in, so no channel call follows.
        mWebService.registerUser(mToken, newUser(email, zip, birth, isFemale)).enqueue(new retrofit2.Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    sendAnalyticsEvent(AnalyticsManager.EVENT_REGISTRATION, "Social");
                    mPreferencesManager.putBoolean(PREF_HOME_TUTORIAL_SHOW, true);
                    mLoading.setValue(false);
                    closeLogInScreen();
                } else {
                    // A failed registration does not sign the user out: the social log-in already
                    // completed, and the demographics screen stays open.
                    onServerFailure("registerUser " + response.code());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                onServerFailure("registerUser " + t);
            }
        });
    }

    /**
     * Starts Facebook's log-in screen; MainActivity hands its result to the CallbackManager, which
     * reports to the callback registered here.
     */
    public void facebookLogin(String channelName) {
        mLoading.setValue(true);
        // the app id is the manifest's; no init provider has started the SDK (its manifest is not merged)
        FacebookSdk.sdkInitialize(mContext);
        // The callback is registered on LoginManager's shared instance at each call and captures
        // this call's channelName.
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                signInWithCredential(FacebookAuthProvider.getCredential(result.getAccessToken().getToken()), METHOD_FACEBOOK, channelName);
            }

            @Override
            public void onCancel() {
                // A cancel takes the error path with no exception, so loading stops and the same
                // social error message is shown.
                onError(null);
            }

            @Override
            public void onError(FacebookException exception) {
                Log.w(TAG, "facebook log-in failed", exception);
                mLoading.setValue(false);
                showMessage(mContext.getString(R.string.auth_error_social, METHOD_FACEBOOK));
            }
        });
        // Asks only for the email permission.
        LoginManager.getInstance().logInWithReadPermissions(mActivity, Collections.singletonList("email"));
    }

    public void twitterLogin(String channelName) {
        mLoading.setValue(true);
        // mActivity and mTwitterAuthClient must be set. The session's token and secret pair become
        // the Firebase credential.
        mTwitterAuthClient.authorize(mActivity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                signInWithCredential(TwitterAuthProvider.getCredential(result.data.getAuthToken().token, result.data.getAuthToken().secret),
                        METHOD_TWITTER, channelName);
            }

            @Override
            public void failure(TwitterException exception) {
                Log.w(TAG, "twitter log-in failed", exception);
                mLoading.setValue(false);
                showMessage(mContext.getString(R.string.auth_error_social, METHOD_TWITTER));
            }
        });
    }

    /**
     * Starts Google's sign-in screen; MainActivity passes its result to connectWithGoogle or
     * onGoogleSignInException.
     */
    public void googleLogin() {
        // requestIdToken with the web client id is what gives connectWithGoogle a non-null
        // account.getIdToken.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(mContext.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // mLoading is not set here; it goes true only when connectWithGoogle starts the Firebase
        // sign-in.
        mActivity.startActivityForResult(GoogleSignIn.getClient(mActivity, options).getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    public void connectWithGoogle(GoogleSignInAccount account, String channelName) {
        // Taken from the Google account before the Firebase sign-in, so the address is known even
        // if Firebase reports none.
        mEmailAddress = account.getEmail();
        signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null), METHOD_GOOGLE, channelName);
    }

    public void onGoogleSignInException(ApiException e) {
        mLoading.setValue(false);
        showMessage(mContext.getString(R.string.auth_error_social, METHOD_GOOGLE));
    }

    public void forgotPassword(String email) {
        mLoading.setValue(true);
        // Any outcome clears loading. errorMessage's password-reset mode lets the message tell an
        // unknown address apart from other failures.
        mFirebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener(task -> {
            mLoading.setValue(false);
            if (task.isSuccessful()) {
                showMessage(mContext.getString(R.string.auth_password_reset_sent, email));
            } else {
                showMessage(errorMessage(task.getException(), true));
            }
        });
    }

    public void logOut() {
        // Firebase is signed out first, so observers woken by the LiveData below already see
        // isLoggedIn false and a null token.
        mFirebaseAuth.signOut();
        mToken = null;
        mEmailAddress = null;
        mTokenResult.setValue(null);
        mTokenLoggedIn.setValue(false);
        mIsLoggedIn.setValue(false);
        // the profile screen, from which the user signed out
        closeLogInScreen();
    }

    /**
     * Gets the ID token again (forceRefresh: a new one even if the current one is still valid)
     * and publishes it; with notifyLoggedIn the token-logged-in state is published again too, so
     * its observers reload with the new token.
     */
    public void refreshAuthenticationToken(boolean forceRefresh, boolean notifyLoggedIn) {
        // Without a Firebase user there is nothing to refresh and no callback runs.
        FirebaseUser user = mFirebaseAuth.getCurrentUser();
        if (user == null) {
            return;
        }
        user.getIdToken(forceRefresh).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                onToken(task.getResult());
                if (notifyLoggedIn) {
                    // setValue delivers even when the value is already true, so observers run
                    // again and reload with the new token.
                    mTokenLoggedIn.setValue(true);
                }
            } else {
                // Failures are only logged, and mToken keeps its previous value.
                Log.w(TAG, "token refresh failed", task.getException());
            }
        });
    }

    /**
     * Same refresh for callers without a screen (Android Auto): nothing is shown.
     */
    public void refreshAuthenticationTokenWithoutActivity(boolean forceRefresh) {
        FirebaseUser user = mFirebaseAuth.getCurrentUser();
        if (user == null) {
            return;
        }
        user.getIdToken(forceRefresh).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                onToken(task.getResult());
                // Set only when not yet true, so a background refresh does not wake observers
                // again. Failures are ignored without a log.
                if (!Boolean.TRUE.equals(mTokenLoggedIn.getValue())) {
                    mTokenLoggedIn.setValue(true);
                }
            }
        });
    }

    public void sendLogEvent(String event, String param, String value) {
        sendLogEvent(event, param, value, null);
    }

    public void sendLogEvent(String event, String param, String value, String contentType) {
        // The value goes under the caller's parameter name; a content type is added only when
        // given.
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        if (contentType != null) {
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        }
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    private void signInWithCredential(AuthCredential credential, String method, String channelName) {
        // Loading is set again here because the Google path reaches this point without having set
        // it.
        mLoading.setValue(true);
        mFirebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(task -> onFirebaseSignIn(task, method, channelName, null));
    }

    /**
     * registration is the user record to send for a new email account, null otherwise.
     */
    private void onFirebaseSignIn(Task<AuthResult> task, String method, String channelName, User registration) {
        if (!task.isSuccessful()) {
            Log.d(TAG, method + " log-in failed", task.getException());
            mLoading.setValue(false);
            showMessage(errorMessage(task.getException(), false));
            return;
        }
        AuthResult result = task.getResult();
        FirebaseUser user = result.getUser();
        // Missing additional user info counts as an existing user.
        boolean isNewUser = result.getAdditionalUserInfo() != null && result.getAdditionalUserInfo().isNewUser();
        // When the provider gives no email, the address already known is kept, such as the one
        // taken from the Google account.
        if (user.getEmail() != null) {
            mEmailAddress = user.getEmail();
        }
        // Forces a new token right after sign-in, so every web-service call of this log-in uses a
        // token for this user.
        user.getIdToken(true).addOnCompleteListener(tokenTask -> {
            if (!tokenTask.isSuccessful()) {
                onLogInFailure("getIdToken " + tokenTask.getException());
                return;
            }
            onToken(tokenTask.getResult());
            // Email registration creates the user record first and the channel afterwards; see
            // registerUser.
            if (registration != null) {
                registerUser(registration, method, channelName);
            } else {
                // Existing users fetch their stored email in parallel with the channel call; its
                // result does not affect the log-in.
                if (!isNewUser) {
                    retrieveUser();
                }
                // A user whom Firebase reports as new, by whatever method, ends on the
                // demographics screen instead of leaving the log-in screen.
                registerChannel(method, channelName, isNewUser);
            }
        });
    }

    private void registerUser(User registration, String method, String channelName) {
        mWebService.registerUser(mToken, registration).enqueue(new retrofit2.Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    sendAnalyticsEvent(AnalyticsManager.EVENT_REGISTRATION, method);
                    // false because an email registration already has its user record, so the
                    // demographics screen is not shown.
                    registerChannel(method, channelName, false);
                } else {
                    onLogInFailure("registerUser " + response.code());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                onLogInFailure("registerUser " + t);
            }
        });
    }

    private void retrieveUser() {
        mWebService.retrieveUser(mToken).enqueue(new retrofit2.Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Only a body with an email updates mEmailAddress; failures are logged and the
                // log-in continues.
                if (response.isSuccessful() && response.body() != null && response.body().getEmail() != null) {
                    mEmailAddress = response.body().getEmail();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Log.w(TAG, "retrieveUser failed", t);
            }
        });
    }

    /**
     * Registers this device (instance id) for the user on the channel, then completes the log-in.
     */
    private void registerChannel(String method, String channelName, boolean isNewSocialUser) {
        // The Firebase instance id identifies this device in the channel call.
        String iid = FirebaseInstanceId.getInstance().getId();
        mWebService.getChannelId(channelName, mToken, iid).enqueue(new retrofit2.Callback<List<Channel>>() {
            @Override
            public void onResponse(Call<List<Channel>> call, Response<List<Channel>> response) {
                // A successful response with a null or empty list still counts as a failure. For
                // example, HTTP 200 with [] is logged as "getChannelId 200" and the account is
                // signed out.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    onLogInComplete(method, isNewSocialUser);
                } else {
                    onLogInFailure("getChannelId " + response.code());
                }
            }

            @Override
            public void onFailure(Call<List<Channel>> call, Throwable t) {
                onLogInFailure("getChannelId " + t);
            }
        });
    }

    private void onLogInComplete(String method, boolean isNewSocialUser) {
        // State is published before the listeners run, so a listener reading getTokenLoggedIn or
        // the token sees the finished log-in.
        mLoading.setValue(false);
        mIsLoggedIn.setValue(true);
        mTokenLoggedIn.setValue(true);
        // Iterates a copy, so a listener that adds another listener during onChannelSet does not
        // break the loop. The new listener is first called on the next log-in.
        for (ChannelSetListener listener : new ArrayList<>(mChannelSetListeners)) {
            listener.onChannelSet();
        }
        sendAnalyticsEvent(AnalyticsManager.EVENT_LOG_IN, method);
        if (isNewSocialUser) {
            // registration is finished by socialRegister from the demographics screen
            showMoreInfo();
        } else {
            // the home tutorial shows once the log-in screens are gone (MainActivity's back
            // stack listener), unless the log-in was started from discovery
            mPreferencesManager.putBoolean(PREF_HOME_TUTORIAL_SHOW, true);
            closeLogInScreen();
        }
    }

    private void onToken(GetTokenResult result) {
        mToken = result.getToken();
        mTokenResult.setValue(result);
    }

    /**
     * A log-in whose web service part failed is not kept: the account is signed out again.
     */
    private void onLogInFailure(String what) {
        // Signing out makes isLoggedIn false again, so getFirebaseAuthenticationToken returns null
        // from here on.
        mFirebaseAuth.signOut();
        mToken = null;
        mTokenResult.setValue(null);
        onServerFailure(what);
    }

    /**
     * Used alone where the Firebase sign-in should be kept, as after a failed social registration.
     */
    private void onServerFailure(String what) {
        Log.w(TAG, "web service call failed: " + what);
        mLoading.setValue(false);
        showMessage(mContext.getString(R.string.auth_error_server));
    }

    private void sendAnalyticsEvent(String event, String method) {
        // Events are dropped while no AnalyticsManager has been set.
        if (mAnalyticsManager != null) {
            mAnalyticsManager.sendEvent(event, AnalyticsManager.CATEGORY_AUTHENTICATION, method);
        }
    }

    private static User newUser(String email, String zip, String birth, Boolean isFemale) {
        User user = new User();
        user.setEmail(email);
        user.setZip(zip);
        user.setBirthDate(birth);
        // isFemale may be null and is passed on unchanged.
        user.setFemale(isFemale);
        return user;
    }

    private String errorMessage(Exception e, boolean passwordReset) {
        // Anything but a FirebaseAuthException, null included, maps to the empty code and so to
        // the generic message.
        String code = e instanceof FirebaseAuthException ? ((FirebaseAuthException) e).getErrorCode() : "";
        switch (code) {
            case "ERROR_WRONG_PASSWORD":
                return mContext.getString(R.string.auth_error_credentials);
            case "ERROR_USER_NOT_FOUND":
                // In a log-in an unknown account gets the same message as a wrong password; only a
                // password reset says the account does not exist.
                return mContext.getString(passwordReset ? R.string.auth_error_no_account : R.string.auth_error_credentials);
            case "ERROR_INVALID_EMAIL":
                return mContext.getString(R.string.auth_error_invalid_email);
            case "ERROR_WEAK_PASSWORD":
                return mContext.getString(R.string.auth_error_weak_password);
            case "ERROR_EMAIL_ALREADY_IN_USE":
                return mContext.getString(R.string.auth_error_email_in_use);
            default:
                return mContext.getString(R.string.auth_error_generic);
        }
    }

    private void showMessage(String message) {
        // Falls back to the application context when no activity is set, so the message still
        // shows.
        Toast.makeText(mActivity != null ? mActivity : mContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Leaves the log-in / sign-up / demographics / profile screen (the top back stack entry).
     */
    private void closeLogInScreen() {
        // popBackStack only queues the pop. With no FragmentActivity set, nothing happens and the
        // screen stays.
        if (mActivity instanceof FragmentActivity) {
            ((FragmentActivity) mActivity).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Replaces the log-in screen with the demographics screen. When the activity is not in front,
     * the flag makes MainActivity show it on its next resume.
     */
    private void showMoreInfo() {
        mShouldShowMoreInfo = true;
        // commit() after the activity's state is saved throws IllegalStateException, so the switch
        // only happens while the activity is resumed.
        if (mActivity instanceof FragmentActivity
                && ((FragmentActivity) mActivity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // The queued pop removes the log-in screen before the replace runs, so the
            // demographics screen takes its place on the back stack.
            mShouldShowMoreInfo = false;
            ((FragmentActivity) mActivity).getSupportFragmentManager().popBackStack();
            ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fullscreen_container, MoreInfoFragment.newInstance(mEmailAddress))
                    .addToBackStack(null)
                    .commit();
        }
    }
}
