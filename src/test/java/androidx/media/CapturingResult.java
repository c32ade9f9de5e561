package androidx.media;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat.MediaItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

/**
 * A MediaBrowserServiceCompat result for tests (its constructor is package-private): keeps what
 * the service sends.
 */
public class CapturingResult<T> extends MediaBrowserServiceCompat.Result<T> {
    public T value;
    public boolean sent;

    public CapturingResult() {
        super("test");
    }

    @Override
    void onResultSent(T result) {
        value = result;
        sent = true;
    }

    /**
     * Subscribes a browser to parentId as Android Auto does: value is the last list the service
     * sent it, first on subscribing and then after each notifyChildrenChanged. The connection
     * classes are private to the library, hence reflection.
     */
    @SuppressWarnings("unchecked")
    public static CapturingResult<List<MediaItem>> subscribe(MediaBrowserServiceCompat service, String parentId)
            throws ReflectiveOperationException {
        CapturingResult<List<MediaItem>> latest = new CapturingResult<>();
        IBinder binder = new Binder();
        Class<?> callbacksType = Class.forName("androidx.media.MediaBrowserServiceCompat$ServiceCallbacks");
        Object callbacks = Proxy.newProxyInstance(callbacksType.getClassLoader(), new Class<?>[]{callbacksType},
                (proxy, method, args) -> {
                    if (method.getName().equals("onLoadChildren")) {
                        latest.onResultSent((List<MediaItem>) args[1]);
                    }
                    return method.getName().equals("asBinder") ? binder : null;
                });
        Class<?> recordType = Class.forName("androidx.media.MediaBrowserServiceCompat$ConnectionRecord");
        Constructor<?> constructor = recordType.getDeclaredConstructor(MediaBrowserServiceCompat.class, String.class,
                int.class, int.class, Bundle.class, callbacksType);
        constructor.setAccessible(true);
        Object connection = constructor.newInstance(service, "auto", 0, 0, null, callbacks);
        ((Map<IBinder, Object>) (Map<?, ?>) service.mConnections).put(binder, connection);
        MediaBrowserServiceCompat.class.getDeclaredMethod("addSubscription", String.class, recordType, IBinder.class,
                Bundle.class).invoke(service, parentId, connection, binder, null);
        return latest;
    }
}
