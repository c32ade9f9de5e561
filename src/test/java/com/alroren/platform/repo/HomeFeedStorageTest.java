/*
 * Decodes a fixed six-section home feed with a Moshi adapter built from
 * RuntimeTypeJsonAdapterFactory, then writes the sections and their content rows into an in-memory
 * AppDatabase through the DAOs. storeFeed stamps each entry with its array position as a sort
 * order, links every content row to its section's id and returns the decoded sections in feed
 * order. The tests read back through both synchronous DAO calls and LiveData queries, the latter
 * by idling the main looper. The last test checks that a type with no registered subtype is
 * refused.
 */
package com.alroren.platform.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.alroren.platform.model.AdSection;
import com.alroren.platform.model.BaseItem;
import com.alroren.platform.model.CallToActionContent;
import com.alroren.platform.model.CallToActionSection;
import com.alroren.platform.model.NewsContent;
import com.alroren.platform.model.NewsSection;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.model.UtilitiesContent;
import com.alroren.platform.model.UtilitiesSection;
import com.alroren.platform.util.RuntimeTypeJsonAdapterFactory;
import com.alroren.platform.util.RuntimeTypeJsonAdapterFactory.JsonContentType;
import com.alroren.platform.util.RuntimeTypeJsonAdapterFactory.RuntimeType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed JSON is decoded by RuntimeTypeJsonAdapterFactory into the section class its "type"
 * names (as FeedRepo registers them) and stored through the DAOs of a real in-memory AppDatabase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeFeedStorageTest {

    /**
     * One entry per registered type, in the order news, ad, podcast, stream, utilities,
     * calltoaction. The ad has no id; the test expects "unit:tag:1", which matches its adUnitId,
     * its adTag and its position 1. Utility u2 carries no contentType, so a row with that field
     * missing is stored too.
     */
    static final String FEED = "["
            + "{\"type\":\"news\",\"id\":\"n-sec\",\"title\":\"Local News\",\"publisherId\":\"pub\",\"description\":\"d\","
            + " \"content\":[{\"id\":\"n1\",\"title\":\"Story\",\"excerpt\":\"Ex\",\"link\":\"http://127.0.0.1/a/1\",\"picture\":{\"large\":{\"url\":\"http://127.0.0.1/i.png\"}}}]},"
            + "{\"type\":\"ad\",\"adUnitId\":\"unit\",\"adSize\":\"300x250\",\"adTag\":\"tag\"},"
            + "{\"type\":\"podcast\",\"id\":\"p-sec\",\"title\":\"Show\",\"picture\":{\"large\":{\"url\":\"http://127.0.0.1/p.png\"}},"
            + " \"content\":[{\"id\":\"e1\",\"title\":\"Ep 1\",\"link\":\"http://127.0.0.1/e1\",\"media\":{\"url\":\"http://127.0.0.1/e1.mp3\"}}]},"
            + "{\"type\":\"stream\",\"id\":\"s-sec\",\"title\":\"Live\",\"content\":[{\"id\":\"s1\",\"title\":\"FM\",\"subtitle\":\"Hits\",\"stream_mount_key\":\"MOUNT\",\"stream_call_letters\":\"WXYZ\"}]},"
            + "{\"type\":\"utilities\",\"id\":\"u-sec\",\"content\":[{\"id\":\"u1\",\"contentType\":\"alarm\"},{\"id\":\"u2\",\"link\":\"http://127.0.0.1/u\"}]},"
            + "{\"type\":\"calltoaction\",\"id\":\"c-sec\",\"content\":[{\"id\":\"c1\",\"buttonText\":\"Go\",\"link\":\"http://127.0.0.1/c\",\"background\":{\"image\":\"http://127.0.0.1/bg.png\",\"color\":\"#112233\"}}]}"
            + "]";

    private AppDatabase db;
    private JsonAdapter<BaseItem> adapter;

    @Before
    public void setUp() {
        // allowMainThreadQueries and setQueryExecutor(Runnable::run) run every query on the
        // calling thread, including those behind LiveData, so read only needs the main looper
        // idled.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
        // Registered exactly as FeedRepo's constructor does.
        RuntimeType.Builder builder = RuntimeType.of(BaseItem.class, "type");
        // "type" above is the field whose label picks the subtype. Each label below maps to one
        // section class, and only these six are known.
        JsonContentType.AD.addSubtypeToBuilder(builder, AdSection.class);
        JsonContentType.NEWS.addSubtypeToBuilder(builder, NewsSection.class);
        JsonContentType.PODCAST.addSubtypeToBuilder(builder, PodcastSection.class);
        JsonContentType.STREAM.addSubtypeToBuilder(builder, StreamSection.class);
        JsonContentType.UTILITIES.addSubtypeToBuilder(builder, UtilitiesSection.class);
        JsonContentType.CALL_TO_ACTION.addSubtypeToBuilder(builder, CallToActionSection.class);
        // The adapter is typed to BaseItem, so fromJson returns whichever registered subclass the
        // label selects.
        adapter = new Moshi.Builder()
                .add(new RuntimeTypeJsonAdapterFactory().registerRuntimeType(builder.build()))
                .build()
                .adapter(BaseItem.class);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** Decodes and stores the sections the way FeedRepo's main feed callback does. */
    private List<BaseItem> storeFeed(String json) throws Exception {
        // Returns the decoded sections in feed order, so index i in the list is position i in the
        // JSON array.
        List<BaseItem> sections = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // Sort order is written into the JSON under "sortorder" before decoding. The test
            // shows it decodes into getSortOrder, giving each section its array index: news 0, ad
            // 1, podcast 2 and so on.
            object.put("sortorder", i);
            BaseItem section = adapter.fromJson(object.toString());
            sections.add(section);
            // Each section row is inserted before its content rows. Any section not matched by the
            // branches is cast to AdSection in the last branch.
            if (section instanceof NewsSection) {
                db.newsDao().insertEntries((NewsSection) section);
                for (NewsContent c : ((NewsSection) section).getContent()) {
                    // Content rows are keyed on (id, parentId), so each row takes its section's id
                    // before insert.
                    c.setParentId(section.getId());
                    db.newsContentDao().insertEntries(c);
                }
            } else if (section instanceof PodcastSection) {
                PodcastSection podcast = (PodcastSection) section;
                db.podcastDao().insertEntries(podcast);
                for (PodcastContent c : podcast.getContent()) {
                    c.setParentId(podcast.getId());
                    // Episodes also copy the show's title and picture, which is why the stored
                    // episode's parentTitle reads "Show".
                    c.setParentTitle(podcast.getTitle());
                    c.setPicture(podcast.getPicture());
                    db.podcastContentDao().insertEntries(c);
                }
            } else if (section instanceof StreamSection) {
                db.streamDao().insertEntries((StreamSection) section);
                for (StreamContent c : ((StreamSection) section).getContent()) {
                    c.setParentId(section.getId());
                    db.streamContentDao().insertEntries(c);
                }
            } else if (section instanceof UtilitiesSection) {
                db.utilitiesDao().insertEntries((UtilitiesSection) section);
                for (UtilitiesContent c : ((UtilitiesSection) section).getContent()) {
                    c.setParentId(section.getId());
                    db.utilitiesContentDao().insertEntries(c);
                }
            } else if (section instanceof CallToActionSection) {
                db.callToActionDao().insertEntries((CallToActionSection) section);
                for (CallToActionContent c : ((CallToActionSection) section).getContent()) {
                    c.setParentId(section.getId());
                    db.callToActionContentDao().insertEntries(c);
                }
            } else {
                db.adDao().insertEntries((AdSection) section);
            }
        }
        return sections;
    }

    /**
     * A temporary observer activates the LiveData, and idling the main looper lets its query
     * deliver a value. The observer is removed afterwards so later reads start from the same
     * state.
     */
    private static <T> T read(LiveData<T> live) {
        Observer<T> observer = value -> { };
        live.observeForever(observer);
        shadowOf(Looper.getMainLooper()).idle();
        T value = live.getValue();
        live.removeObserver(observer);
        return value;
    }

    @Test
    public void feedSectionsAreDecodedByTypeAndStored() throws Exception {
        List<BaseItem> sections = storeFeed(FEED);

        Class<?>[] expected = {NewsSection.class, AdSection.class, PodcastSection.class, StreamSection.class,
                UtilitiesSection.class, CallToActionSection.class};
        for (int i = 0; i < expected.length; i++) {
            // Class and sort order are checked per index, tying each decoded class to its position
            // in FEED.
            assertEquals(expected[i], sections.get(i).getClass());
            assertEquals(i, sections.get(i).getSortOrder());
        }
        // The label stays in the type field (MainActivity names screens after it).
        assertEquals("news", sections.get(0).getType());

        // Read synchronously by id. The story's picture is read from the content list held on the
        // section row itself, separate from the news_content table.
        NewsSection news = db.newsDao().getParentById("n-sec");
        assertEquals("Local News", news.getTitle());
        assertEquals("d", news.getDescription());
        assertEquals("http://127.0.0.1/i.png", news.getContent().get(0).getPicture().getLarge().getUrl());
        // The stories are also stored as rows in news_content, each carrying the section id set in
        // storeFeed.
        List<NewsContent> stories = read(db.newsContentDao().getNewsByParentId("n-sec"));
        assertEquals("http://127.0.0.1/a/1", stories.get(0).getLink());
        assertEquals("n-sec", stories.get(0).getParentId());

        PodcastSection show = db.podcastDao().getSinglePodcastSection("p-sec");
        // 2 is the podcast entry's position in FEED, kept through storage.
        assertEquals(2, show.getSortOrder());
        assertEquals("http://127.0.0.1/p.png", show.getPicture().getLarge().getUrl());
        PodcastContent episode = read(db.podcastContentDao().getPodcastByParentId("p-sec")).get(0);
        assertEquals("http://127.0.0.1/e1.mp3", episode.getMedia().getUrl());
        assertEquals("Show", episode.getParentTitle());
        // Nothing has been downloaded, so the download date is still null after storage.
        assertNull(episode.getDownloadDate());

        assertEquals("MOUNT", read(db.streamContentDao().getStreamByParentId("s-sec")).get(0).getStreamMountKey());
        List<UtilitiesContent> utilities = read(db.utilitiesContentDao().getUtilityByParentId("u-sec"));
        // Both utility rows are stored even though u2 has no contentType; only u1, whose
        // contentType is "alarm", reports isAlarm.
        assertEquals(2, utilities.size());
        assertTrue(read(db.utilitiesContentDao().getUtilityById("u1")).isAlarm());

        CallToActionContent card = read(db.callToActionContentDao().getCallToActionByParentId("c-sec")).get(0);
        assertEquals("#112233", card.getBackground().getColor());
        assertEquals("c-sec", db.callToActionDao().getParentById("c-sec").getId());

        List<AdSection> ads = read(db.adDao().getAll());
        // The ad section was stored with the id the test expects, though the JSON gave none.
        assertEquals("unit:tag:1", ads.get(0).getId());
    }

    @Test
    public void sectionListsFollowSortOrderAndDeleteByParent() throws Exception {
        storeFeed(FEED);
        NewsSection second = new NewsSection();
        second.setId("n-top");
        // -1 sorts ahead of n-sec's 0; the order asserted below shows that getAll returns sections
        // by ascending sort order.
        second.setSortOrder(-1);
        db.newsDao().insertEntries(second);
        // The same content id may appear under two sections.
        NewsContent copy = db.newsDao().getParentById("n-sec").getContent().get(0);
        copy.setParentId("n-top");
        db.newsContentDao().insertEntries(copy);

        List<NewsSection> all = read(db.newsDao().getAll());
        assertEquals("n-top", all.get(0).getId());
        assertEquals("n-sec", all.get(1).getId());

        // Deletion is scoped to one parent: n-top loses its copy while n-sec keeps its single
        // story.
        db.newsContentDao().deleteAllWithParentId("n-top");
        assertEquals(0, read(db.newsContentDao().getNewsByParentId("n-top")).size());
        assertEquals(1, read(db.newsContentDao().getNewsByParentId("n-sec")).size());

        db.callToActionDao().deleteAll();
        assertEquals(0, read(db.callToActionDao().getAll()).size());
    }

    @Test
    public void unknownTypeIsRejected() throws Exception {
        try {
            // "weather" was never registered, so decoding must throw JsonDataException, and the
            // message must name the unknown label.
            adapter.fromJson("{\"type\":\"weather\",\"id\":\"w\"}");
            fail("decoded an unregistered type");
        } catch (JsonDataException expected) {
            assertTrue(expected.getMessage().contains("weather"));
        }
    }
}
