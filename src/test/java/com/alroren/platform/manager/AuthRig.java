/*
 * Builds the app's networking objects and an AuthenticationManager by hand, without the app's
 * component. The WebService is made through AppModule's generated provider methods: a cache feeds
 * the OkHttp client, and the client and a Moshi converter feed the service. await lets a test wait
 * for replies that arrive on other threads by running the main looper until a condition holds.
 */
package com.alroren.platform.manager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alroren.platform.di.AppModule;
import com.alroren.platform.di.AppModule_GetOkHttpCacheFactory;
import com.alroren.platform.di.AppModule_GetOkHttpClientFactory;
import com.alroren.platform.di.AppModule_ProvideMoshiConverterFactoryFactory;
import com.alroren.platform.di.AppModule_ProvideMoshiFactory;
import com.alroren.platform.di.AppModule_ProvideWebserviceFactory;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import java.util.function.BooleanSupplier;

/**
 * The network half of the app graph, built with AppModule's own providers (base URL from the
 * setting, pointed at the stand-in by StandIn), plus AuthenticationManager.
 */
public final class AuthRig {
    public final Context context;
    public final Moshi moshi;
    public final WebService webService;
    public final AppConfigRepository config;
    public final PreferencesManager prefs;
    public final AuthenticationManager auth;

    public AuthRig(Context context) {
        this.context = context;
        // Each test builds a new rig, and Firebase's default app may only be initialized once per
        // process, hence the check.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        // Calls the generated factories' static methods directly, so the objects come from the
        // same provider code the app's graph uses.
        AppModule module = new AppModule();
        moshi = AppModule_ProvideMoshiFactory.provideMoshi(module);
        webService = AppModule_ProvideWebserviceFactory.provideWebservice(module, context,
                AppModule_GetOkHttpClientFactory.getOkHttpClient(module, AppModule_GetOkHttpCacheFactory.getOkHttpCache(module, context)),
                AppModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(module, moshi));
        config = new AppConfigRepository(context);
        prefs = new PreferencesManager(context);
        // The manager gets the same WebService, configuration and preferences that the test later
        // reads from.
        auth = new AuthenticationManager(context, webService, FirebaseAnalytics.getInstance(context), config, prefs);
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // A real-time limit of 30 seconds; past it the wait fails the test with an AssertionError.
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // Runs tasks that replies have posted to the main thread, such as LiveData updates,
            // then sleeps so the HTTP threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
