package com.alroren.platform;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.alroren.platform.di.AppComponent;
import com.alroren.platform.di.DaggerAppComponent;
import com.alroren.platform.di.RoomModule;
import com.alroren.platform.model.AlarmsDatabase;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.AppDatabase;
import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import javax.inject.Inject;

/**
 * The application: builds the app component, which injects itself here and dispatches injection
 * to the activities, fragments and services.
 */
public class AlrorenApplication extends DaggerApplication implements Configuration.Provider {

    @Inject
    AppComponent appComponent;

    @Inject
    AppConfigRepository appConfigRepository;

    @Inject
    AppDatabase appDatabase;

    @Inject
    AlarmsDatabase alarmsDatabase;

    /**
     * The component of the running application, for classes Android creates outside the injector
     * maps (receivers, workers).
     */
    public static AppComponent getAppComponent(Context context) {
        return ((AlrorenApplication) context.getApplicationContext()).appComponent;
    }

    @Override
    public void onCreate() {
        // Firebase's and WorkManager's start-up providers run before this on a device; where they
        // don't (no provider was installed), they are started here as they would be. Firebase
        // first: the component built in super.onCreate reads Remote Config.
        FirebaseApp.initializeApp(this);
        super.onCreate();
        // The FCM service enqueues its work through WorkManager, which starts here with the
        // configuration below (at most once per process).
        WorkManager.getInstance(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The builder needs the RoomModule, which opens the databases with this context.
        AppComponent.Builder builder = DaggerAppComponent.builder().roomModule(new RoomModule(this));
        builder.seedInstance(this);
        return builder.build();
    }
}
