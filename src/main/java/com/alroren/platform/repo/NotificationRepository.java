/*
 * Keeps the list of push notification topics for this install and changes subscriptions through
 * the web service. Each request carries the channel name, the Firebase auth token and the
 * install's push token, which is fetched once and then cached in iid. Topic loads and subscribe or
 * unsubscribe calls share one Retrofit callback that publishes the reply to topics, so either kind
 * of reply replaces the list. loading is raised before each request and lowered when a reply or an
 * uncancelled failure arrives. It also reports whether the system lets notifications show and
 * opens the matching settings screen.
 */
package com.alroren.platform.repo;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.R;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.model.NotificationTopic;
import com.alroren.platform.network.WebService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class NotificationRepository {
    private static final String TAG = NotificationRepository.class.getSimpleName();
    private static final String TOPIC_PREFS = "com.alroren.platform.topic_prefs";
    /**
     * Preference key recording that the one-time subscribe-to-all has already been done for this
     * install.
     */
    private static final String TOPIC_CHECK = "TOPIC_CHECK";
    /**
     * 5 * 60000 = 300000 ms, so a topic list younger than five minutes is served without a reload.
     */
    private static final long TOPIC_REFRESH = 5*60000;

    private final Context context;
    private final AuthenticationManager authenticationManager;
    private final AppConfigRepository appConfigRepository;
    private final WebService webService;

    private final MutableLiveData<List<NotificationTopic>> topics;
    private final MutableLiveData<Boolean> loading;

    /**
     * Only reloads are stored here; add and remove calls are not, so reloadTopics cancels a
     * pending reload but never a pending subscription change.
     */
    private Call<List<NotificationTopic>> topicCall;
    /**
     * Zero until the first successful reply, so the first getTopics call always reloads.
     */
    private long topicTimestamp;
    private String iid;
    /**
     * Set by subscribeToTopicsOneTime and read by the next reply that reaches topicCallback.
     */
    private boolean subscribeToAll;

    @Inject
    NotificationRepository(Context context, AuthenticationManager authenticationManager, AppConfigRepository appConfigRepository, WebService webService) {
        this.context = context;
        this.authenticationManager = authenticationManager;
        this.appConfigRepository = appConfigRepository;
        this.webService = webService;

        this.topics = new MutableLiveData<>(Collections.emptyList());
        this.loading = new MutableLiveData<>(false);
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }

    public LiveData<List<NotificationTopic>> getTopics() {
        // Example: last success at 1,000,000 ms; a call at 1,250,000 sees 1,300,000 not below now
        // and returns the cached list, while a call at 1,300,001 reloads.
        if (topicTimestamp + TOPIC_REFRESH < System.currentTimeMillis())
            reloadTopics();

        return topics;
    }

    public void reloadTopics() {
        // The cancelled call's onFailure returns early, so it neither clears topicCall nor lowers
        // loading for the replacement request.
        if (topicCall != null)
            topicCall.cancel();

        loading.setValue(true);

        if (iid == null) {
            // The listener runs on the main thread, which the setValue calls in it and in the
            // callback rely on.
            instanceToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    iid = task.getResult();
                    topicCall = webService.getNotificationTopics(appConfigRepository.getChannelName(), authenticationManager.getFirebaseAuthenticationToken(), iid);
                    topicCall.enqueue(topicCallback);
                } else {
                    // Without this, a failed token request would leave loading true with no
                    // request in flight.
                    loading.setValue(false);
                }
            });
        } else {
            topicCall = webService.getNotificationTopics(appConfigRepository.getChannelName(), authenticationManager.getFirebaseAuthenticationToken(), iid);
            topicCall.enqueue(topicCallback);
        }

    }

    private final Callback<List<NotificationTopic>> topicCallback = new Callback<List<NotificationTopic>>() {
        @Override
        public void onResponse(Call<List<NotificationTopic>> call, Response<List<NotificationTopic>> response) {
            // Identity check so that a reply to an add or remove call does not clear the reference
            // to a reload still in flight.
            if (call == topicCall)
                topicCall = null;

            if (response.isSuccessful()) {
                // The timestamp advances only on success, so after a failed load the next
                // getTopics tries again.
                topicTimestamp = System.currentTimeMillis();
                List<NotificationTopic> t = response.body();
                // A null body is published as an empty list, so observers never receive null.
                topics.setValue(t != null ? t : Collections.emptyList());

                if (subscribeToAll && t != null) {
                    // The flag is written before the subscriptions are sent, so the one-time pass
                    // is not repeated even if some of those requests fail.
                    context.getSharedPreferences(TOPIC_PREFS, Context.MODE_PRIVATE).edit().putBoolean(TOPIC_CHECK, true).apply();
                    for (NotificationTopic topic : t) {
                        // Each of these replies returns through this same callback; subscribeToAll
                        // is cleared below before any of them can arrive, so they do not start
                        // another round.
                        setTopicEnabled(topic.getId(), true);
                    }
                }
            } else {
                Log.d(TAG, "Failed to load topics: " + response.code() + " " + response.message());
            }

            // Cleared after every reply; on a failed load TOPIC_CHECK stays unset, so a later
            // subscribeToTopicsOneTime call retries.
            subscribeToAll = false;
            loading.setValue(false);
        }

        @Override
        public void onFailure(Call<List<NotificationTopic>> call, Throwable t) {
            // A cancelled call was replaced by reloadTopics, and the replacement now owns
            // topicCall and loading.
            if (call.isCanceled())
                return;

            if (call == topicCall)
                topicCall = null;

            Log.d(TAG, "Failed to load topics.", t);
            loading.setValue(false);
        }
    };

    /**
     * The reply goes through topicCallback, so a successful add or remove replaces the topic list
     * with whatever the server returns.
     */
    public void setTopicEnabled(String topicName, boolean enabled) {
        loading.setValue(true);

        if (iid == null) {
            instanceToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    iid = task.getResult();
                    (enabled ? webService.addNotificationTopic(appConfigRepository.getChannelName(), topicName, authenticationManager.getFirebaseAuthenticationToken(), iid) : webService.removeNotificationTopic(appConfigRepository.getChannelName(), topicName, authenticationManager.getFirebaseAuthenticationToken(), iid))
                            .enqueue(topicCallback);
                } else {
                    loading.setValue(false);
                }
            });
        } else {
            (enabled ? webService.addNotificationTopic(appConfigRepository.getChannelName(), topicName, authenticationManager.getFirebaseAuthenticationToken(), iid) : webService.removeNotificationTopic(appConfigRepository.getChannelName(), topicName, authenticationManager.getFirebaseAuthenticationToken(), iid))
                    .enqueue(topicCallback);
        }
    }

    /**
     * This install's push token. Without Firebase's backend (offline) the token request
     * fails; the local instance id then stands for it.
     */
    private Task<String> instanceToken() {
        return FirebaseInstanceId.getInstance().getInstanceId().continueWith(task ->
                task.isSuccessful() ? task.getResult().getToken() : FirebaseInstanceId.getInstance().getId());
    }

    public boolean isNotificationEnabled() {
        // Below Android O only the app-wide switch exists; channels exist from O onward.
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (!enabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return enabled;

        // From O onward notifications also need the app's push channel to be on.
        return isChannelEnabled();
    }

    public void openNotificationSettings(Activity activity) {
        // From O onward this opens the app's notification settings; older versions get the general
        // app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            activity.startActivity(intent);
        }
    }

    public void subscribeToTopicsOneTime() {
        // The default false means the pass runs on each call until a successful load writes the
        // flag.
        if (!context.getSharedPreferences(TOPIC_PREFS, Context.MODE_PRIVATE).getBoolean(TOPIC_CHECK, false)) {
            Log.d(TAG, "subscribeToTopicsOneTime");
            subscribeToAll = true;
            reloadTopics();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isChannelEnabled() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification service is treated as notifications being off.
        if (notificationManager == null)
            return false;

        NotificationChannel channel = notificationManager.getNotificationChannel(context.getString(R.string.push_notification_channel_id));
        // A channel that has not been created yet counts as disabled, as does one the user set to
        // IMPORTANCE_NONE.
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
