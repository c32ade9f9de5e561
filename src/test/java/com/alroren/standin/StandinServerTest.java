package com.alroren.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** The stand-in's own rules: per-user home edits, discovery exclusions, topics, positions. */
public class StandinServerTest {

    private StandinServer server;
    private final String token = token("user-1");

    @Before
    public void setUp() throws IOException {
        server = StandinServer.start(Paths.get("stubs/standin-content"), 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String token(String uid) {
        long exp = System.currentTimeMillis() / 1000 + 3600;
        String payload = "{\"sub\":\"" + uid + "\",\"exp\":" + exp + "}";
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".c2k";
    }

    private Object call(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return Json.parse(bytes.toString(StandardCharsets.UTF_8));
        }
    }

    @SuppressWarnings("unchecked")
    private List<String> ids(Object list) {
        List<String> ids = new ArrayList<>();
        for (Object o : (List<Object>) list) {
            ids.add((String) ((Map<String, Object>) o).get("id"));
        }
        return ids;
    }

    @Test
    public void homeEdits_areKeptPerUser() throws IOException {
        String feeds = "experience/channels/alroren/feeds/";
        call("PUT", feeds + "?authorization=" + token, "[{\"feedId\":\"news-world\",\"state\":1}]");
        call("PUT", feeds + "?authorization=" + token, "[{\"feedId\":\"stream-jazz\",\"sortorder\":0}]");
        call("DELETE", feeds + "cta-app/?authorization=" + token, null);

        List<String> mine = ids(call("GET", feeds + "content?authorization=" + token, null));
        assertEquals("stream-jazz", mine.get(0));
        assertEquals("news-world", mine.get(1));
        assertFalse(mine.contains("cta-app"));
        // other users and anonymous callers keep the channel's default
        List<String> others = ids(call("GET", feeds + "content?authorization=" + token("user-2"), null));
        assertEquals("stream-main", others.get(0));
        assertTrue(others.contains("cta-app"));
        // discovery offers neither what is on my home nor what I hid
        List<String> discovery = ids(call("GET", "discovery/?channel=alroren&authorization=" + token, null));
        assertFalse(discovery.contains("news-world"));
        assertFalse(discovery.contains("cta-app"));
        assertTrue(discovery.contains("podcast-tech"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void topicsAndPositions_areStored() throws IOException {
        call("POST", "experience/channels/alroren/topics/sports/?iid=dev-1&authorization=" + token, null);
        for (Object o : (List<Object>) call("GET", "experience/channels/alroren/topics/?iid=dev-1", null)) {
            Map<String, Object> topic = (Map<String, Object>) o;
            assertEquals("sports".equals(topic.get("id")), topic.get("enabled"));
        }
        Map<String, Object> none = (Map<String, Object>) call("GET", "experience/tabs/?link=a%2Emp3&authorization=" + token, null);
        assertFalse(none.containsKey("position"));
        call("PUT", "experience/tabs/?authorization=" + token, "{\"link\":\"a.mp3\",\"position\":4200}");
        Map<String, Object> saved = (Map<String, Object>) call("GET", "experience/tabs/?link=a%2Emp3&authorization=" + token, null);
        assertEquals(4200L, saved.get("position"));
    }
}
