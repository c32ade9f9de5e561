package com.alroren.platform.manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import com.alroren.platform.AlrorenApplication;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.jacapps.media.service.MediaService;
import com.squareup.moshi.Moshi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.time.Duration;

import javax.inject.Provider;

/**
 * Test support for playback: the app's singletons from its component, the media service bound
 * as AudioManager binds it, playable media for Robolectric's MediaPlayer, and time.
 */
public final class PlaybackRig {

    private PlaybackRig() {
    }

    /**
     * The instance the app's component provides for the type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        Object component = AlrorenApplication.getAppComponent(RuntimeEnvironment.getApplication());
        try {
            for (Field field : component.getClass().getDeclaredFields()) {
                if (field.getGenericType() instanceof ParameterizedType) {
                    ParameterizedType generic = (ParameterizedType) field.getGenericType();
                    if (generic.getRawType() == Provider.class && generic.getActualTypeArguments()[0] == type) {
                        field.setAccessible(true);
                        return ((Provider<T>) field.get(component)).get();
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no provider for " + type);
    }

    /**
     * Creates the media service and lets bindService connect to it.
     */
    public static MediaService bindMediaService() {
        Application app = RuntimeEnvironment.getApplication();
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaService.class),
                new ComponentName(app, MediaService.class), service.onBind(new Intent()));
        return service;
    }

    /**
     * The media session callback of the service: what a controller's commands (Android Auto's)
     * reach. Robolectric's MediaSession does not route a MediaController's commands to it.
     */
    public static MediaSessionCompat.Callback sessionCallback(MediaService service) {
        try {
            Field field = MediaService.class.getDeclaredField("sessionCallback");
            field.setAccessible(true);
            return (MediaSessionCompat.Callback) field.get(service);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Makes the URL playable for MediaPlayer, with this duration in ms (prepared after 100 ms).
     */
    public static void media(String url, int durationMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(durationMs, 100));
    }

    /**
     * Makes every URL playable for MediaPlayer, with this duration in ms.
     */
    public static void anyMediaPlays(int durationMs) {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(durationMs, 100));
    }

    /**
     * Lets background work (network, database) run until the condition holds, or fails.
     */
    public static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Runs what is due on the main looper without letting time pass.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static PodcastSection podcast(String id, String title, String... episodeIdAndUrl) throws IOException {
        StringBuilder json = new StringBuilder("{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"content\":[");
        for (int i = 0; i < episodeIdAndUrl.length; i += 2) {
            json.append(i > 0 ? "," : "").append("{\"id\":\"").append(episodeIdAndUrl[i])
                    .append("\",\"title\":\"Episode ").append(episodeIdAndUrl[i])
                    .append("\",\"link\":\"https://example.com/").append(episodeIdAndUrl[i])
                    .append("\",\"media\":{\"url\":\"").append(episodeIdAndUrl[i + 1]).append("\"}}");
        }
        PodcastSection section = fromJson(PodcastSection.class, json.append("]}").toString());
        for (PodcastContent episode : section.getContent()) {
            episode.setParentId(id);
        }
        return section;
    }

    public static <T> T fromJson(Class<T> type, String json) throws IOException {
        return get(Moshi.class).adapter(type).fromJson(json);
    }
}
