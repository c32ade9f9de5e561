/*
 * Runs FeedRepo's home-feed load from start to finish against a StandIn HTTP server and an
 * in-memory Room database, then reads what was stored through the DAOs. loadHomeFeed builds the
 * repository by hand through its generated factory and members injector. AuthRig supplies the
 * context, auth, Moshi, web service and config. It then starts initializeMainFeed and waits for
 * the loading flag to turn false. The second test serves a copied content tree with one section's
 * type removed, and checks that the other sections are still stored.
 */
package com.alroren.platform.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.alroren.platform.StandIn;
import com.alroren.platform.manager.AuthRig;
import com.alroren.platform.manager.DownloadManager_Factory;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.model.NewsContent;
import com.alroren.platform.model.PodcastContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * setUp starts a server for each test. tearDown closes db, which only loadHomeFeed assigns, so
 * every test must call loadHomeFeed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedRepoStandInTest {

    private StandIn standIn;
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
    }

    @After
    public void tearDown() {
        db.close();
        standIn.stop();
    }

    /**
     * observeForever keeps Room's LiveData active so its query runs. The wait ends only on a
     * non-null, non-empty list, so this helper cannot be used to confirm that a table is empty.
     */
    private static <T> List<T> load(LiveData<List<T>> liveData) throws InterruptedException {
        liveData.observeForever(v -> { });
        AuthRig.await(() -> liveData.getValue() != null && !liveData.getValue().isEmpty());
        return liveData.getValue();
    }

    private void loadHomeFeed() throws InterruptedException {
        AuthRig rig = new AuthRig(RuntimeEnvironment.getApplication());
        // A fresh in-memory database for each load, so counts never include rows from another
        // test.
        db = Room.inMemoryDatabaseBuilder(rig.context, AppDatabase.class).build();
        // The one single-thread executor is shared by FeedRepo and DownloadManager, so their
        // background tasks run one at a time, in the order they are submitted.
        Executor executor = Executors.newSingleThreadExecutor();
        FeedRepo repo = FeedRepo_Factory.newInstance(executor, db.adDao(), db.newsDao(), db.podcastDao(), db.streamDao(),
                db.podcastContentDao(), db.newsContentDao(), db.streamContentDao(), db.utilitiesDao(),
                db.utilitiesContentDao(), db.callToActionDao(), db.callToActionContentDao(), rig.auth,
                new NetworkStatusManager(), DownloadManager_Factory.newInstance(rig.context, rig.moshi, db.podcastDao(), executor));
        // The web service and config are injected after construction, as the injector would, and
        // must be set before initializeMainFeed uses them.
        FeedRepo_MembersInjector.injectWebService(repo, rig.webService);
        FeedRepo_MembersInjector.injectMAppConfigRepo(repo, rig.config);

        repo.initializeMainFeed(true);
        // Boolean.FALSE.equals treats a null flag as still loading, so the wait cannot end before
        // the flag has been set.
        AuthRig.await(() -> Boolean.FALSE.equals(repo.getIsLoadingAllFeeds().getValue()));
    }

    @Test
    public void homeFeed_fromStandIn_storesSectionsOfEveryType() throws Exception {
        loadHomeFeed();

        // the sample channel's home: two sections of each type
        assertEquals(2, load(db.newsDao().getAll()).size());
        assertEquals(2, load(db.podcastDao().getAll()).size());
        assertEquals(2, load(db.streamDao().getAll()).size());
        assertEquals(2, load(db.utilitiesDao().getAll()).size());
        assertEquals(2, load(db.callToActionDao().getAll()).size());
        assertEquals(2, load(db.adDao().getAll()).size());
        assertEquals("stream-main", load(db.streamDao().getAll()).get(0).getId());

        List<NewsContent> news = load(db.newsContentDao().getNewsByParentId("news-local"));
        assertEquals(3, news.size());
        List<PodcastContent> episodes = load(db.podcastContentDao().getPodcastByParentId("podcast-morning"));
        // Episode media URLs begin with the running server's baseUrl plus "media/", so the stored
        // links point at the server the feed was loaded from.
        assertTrue(episodes.get(0).getMedia().getUrl().startsWith(standIn.baseUrl() + "media/"));
        assertEquals("Morning Conversations", episodes.get(0).getParentTitle());
    }

    @Test
    public void homeFeed_withAnEntryLackingItsType_storesTheOthers() throws Exception {
        // the sample content, with the sixth home section's type left out
        Path sample = Paths.get("stubs/standin-content");
        // Files.walk lists in pre-order, parents before children, and Files.copy of a directory
        // makes an empty directory. So each folder exists before its files are copied. The root
        // maps onto the temp directory itself, which REPLACE_EXISTING allows while it is still
        // empty.
        Path content = Files.createTempDirectory("content");
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, content.resolve(sample.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path sports = content.resolve("feeds/news-sports.json");
        // The match needs the exact spacing "\"type\": \"news\"," as written in that file; other
        // formatting would leave the file unchanged.
        Files.writeString(sports, Files.readString(sports).replace("\"type\": \"news\",", ""));
        // The running server is replaced by one serving the edited copy, and tearDown stops
        // whichever is current.
        standIn.stop();
        standIn = StandIn.start(content.toString());

        loadHomeFeed();

        // One of the two news sections remains. The podcast and call-to-action counts stay at two,
        // so the bad entry did not stop the rest of the feed.
        assertEquals(1, load(db.newsDao().getAll()).size());
        assertEquals(2, load(db.podcastDao().getAll()).size());
        assertEquals(2, load(db.callToActionDao().getAll()).size());
    }
}
