package com.alroren.platform;

import com.alroren.standin.StandinServer;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * For tests and the launcher: starts the backend stand-in (stubs/com/alroren/standin) on the
 * loopback interface (port 8787 when free, else any free port) and points the app at it. AppModule reads the base URLs from the string resources
 * webservice_base_url / lytics_base_url, which the system properties of the same name override;
 * start sets them, stop clears them. Start it before the app's WebService is first built (the
 * component keeps one per application).
 */
public final class StandIn {

    private static final String WEBSERVICE_PROPERTY = "webservice_base_url";
    private static final String LYTICS_PROPERTY = "lytics_base_url";
    private static final String LIVE_STREAM_PROPERTY = "live_stream_url_format";

    private final StandinServer server;

    private StandIn(StandinServer server) {
        this.server = server;
    }

    /**
     * @param contentDir the content folder, or null for the sample content (stubs/standin-content)
     */
    public static StandIn start(String contentDir) throws IOException {
        File content = contentDir != null ? new File(contentDir) : sampleContent();
        StandinServer server;
        try {
            // the port the settings' defaults name (remote config picture URLs point there)
            server = StandinServer.start(content.toPath(), StandinServer.DEFAULT_PORT);
        } catch (java.net.BindException e) {
            server = StandinServer.start(content.toPath(), 0);
        }
        System.setProperty(WEBSERVICE_PROPERTY, server.baseUrl());
        System.setProperty(LYTICS_PROPERTY, server.lyticsBaseUrl());
        System.setProperty(LIVE_STREAM_PROPERTY, server.baseUrl() + "media/%1$s.mp3");
        return new StandIn(server);
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    /** The Lytics hits the stand-in has received: path, query values, time. */
    public List<Map<String, Object>> lyticsHits() {
        return server.getLyticsHits();
    }

    public void stop() {
        server.stop();
        System.clearProperty(WEBSERVICE_PROPERTY);
        System.clearProperty(LYTICS_PROPERTY);
        System.clearProperty(LIVE_STREAM_PROPERTY);
    }

    /** stubs/standin-content, looked up from the working directory upwards. */
    private static File sampleContent() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/standin-content");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        return new File("stubs/standin-content");
    }
}
