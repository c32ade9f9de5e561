package androidx.media;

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
}
