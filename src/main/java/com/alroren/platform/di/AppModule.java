package com.alroren.platform.di;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.AlrorenApplication;
import com.alroren.platform.R;
import com.alroren.platform.network.LyticsService;
import com.alroren.platform.network.WebService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Application-wide bindings: context, HTTP stack, image loader, JSON and the two web services.
 * The base URLs of the web services are the string resources webservice_base_url and
 * lytics_base_url; a system property of the same name, when set, replaces the resource value.
 * Retrofit callbacks are delivered on the main thread (its default on a device, made explicit so
 * that it holds on any JVM too): the callers set LiveData values in them.
 */
@Module
public class AppModule {

    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @Singleton
    Context provideContext(AlrorenApplication application) {
        return application;
    }

    @Provides
    @Singleton
    Cache getOkHttpCache(Context context) {
        return new Cache(new File(context.getCacheDir(), "http"), HTTP_CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient getOkHttpClient(Cache cache) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    Picasso providePicasso(Context context, OkHttpClient okHttpClient) {
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }

    @Provides
    @Singleton
    Moshi provideMoshi() {
        return new Moshi.Builder().build();
    }

    @Provides
    @Singleton
    MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }

    @Provides
    @Singleton
    WebService provideWebservice(Context context, OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(context, "webservice_base_url", R.string.webservice_base_url))
                .client(okHttpClient)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(moshiConverterFactory)
                .build()
                .create(WebService.class);
    }

    @Provides
    @Singleton
    LyticsService provideLyticsService(Context context, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(context, "lytics_base_url", R.string.lytics_base_url))
                .client(okHttpClient)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(LyticsService.class);
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @Singleton
    MutableLiveData<Boolean> provideMainActivityRunning() {
        return new MutableLiveData<>(false);
    }

    /**
     * The setting is the string resource; a system property named like the resource overrides it.
     */
    static String baseUrl(Context context, String name, int resId) {
        return System.getProperty(name, context.getString(resId));
    }
}
