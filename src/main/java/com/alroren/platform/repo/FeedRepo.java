/*
 * Keeps the app's home feed and discovery data in one place and hands them to the UI as LiveData.
 * The main feed comes from one web call whose JSON array is decoded entry by entry into typed
 * sections and written to per-type database tables on a background executor. The UI then watches
 * DAO queries that are wrapped to turn empty while the device is offline; podcasts instead fall
 * back to downloaded episodes. Discovery, publisher and filter-option lists come straight from the
 * web service and are cached in memory. Refreshes are throttled by a shared timestamp and can be
 * forced by a channel change or a successful add-to-home.
 */
package com.alroren.platform.repo;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.model.AdDao;
import com.alroren.platform.model.AdSection;
import com.alroren.platform.model.AddToHomeItem;
import com.alroren.platform.model.BaseItem;
import com.alroren.platform.model.BrandFeed;
import com.alroren.platform.model.CallToActionContent;
import com.alroren.platform.model.CallToActionContentDao;
import com.alroren.platform.model.CallToActionDao;
import com.alroren.platform.model.CallToActionSection;
import com.alroren.platform.model.DiscoveryFeed;
import com.alroren.platform.model.DiscoverySingleFeed;
import com.alroren.platform.model.HomeFeedSection;
import com.alroren.platform.model.NewsContent;
import com.alroren.platform.model.NewsContentDao;
import com.alroren.platform.model.NewsDao;
import com.alroren.platform.model.NewsSection;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastContentDao;
import com.alroren.platform.model.PodcastDao;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.model.Publisher;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamContentDao;
import com.alroren.platform.model.StreamDao;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.model.UtilitiesContent;
import com.alroren.platform.model.UtilitiesContentDao;
import com.alroren.platform.model.UtilitiesDao;
import com.alroren.platform.model.UtilitiesSection;
import com.alroren.platform.network.WebService;
import com.alroren.platform.util.RuntimeTypeJsonAdapterFactory;
import com.alroren.platform.util.RuntimeTypeJsonAdapterFactory.JsonContentType;
import com.alroren.platform.util.RuntimeTypeJsonAdapterFactory.RuntimeType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is shared app-wide, so the throttle timestamp, the in-flight feed call and the
 * in-memory caches below are shared by every screen that uses it.
 */
@Singleton
public class FeedRepo extends BaseObservable implements BaseRepository, AuthenticationManager.ChannelSetListener {

    /**
     * Built from the runtime class name, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    private static final long REFRESH_DELAY = 600000; //10 minute refresh delay
    /**
     * Refreshed from the app config's channel name on every doRefreshData call, including calls
     * that are then throttled; it is the publisher id sent with the main-feed request.
     */
    private String mPublisherId;
    /**
     * The main-feed request in flight, or null when none is pending; refreshFeed cancels it before
     * starting a new one.
     */
    private Call<ResponseBody> mMainFeedCall = null;
    /**
     * Maps the JSON "type" field to the BaseItem subclass to decode; built once in the constructor
     * and reused for every response.
     */
    private final RuntimeType typeInfo;
    private final Executor mExecutor;
    private final AdDao mAdDao;
    private final NewsDao mNewsDao;
    private final PodcastDao mPodcastDao;
    private final StreamDao mStreamDao;
    private final PodcastContentDao mPodcastContentDao;
    private final NewsContentDao mNewsContentDao;
    private final StreamContentDao mStreamContentDao;
    private final UtilitiesDao mUtilitiesDao;
    private final UtilitiesContentDao mUtilitiesContentDao;
    private final CallToActionDao mCallToActionDao;
    private final CallToActionContentDao mCallToActionContentDao;
    private final AuthenticationManager mAuthMgr;
    /**
     * Title of the item last added to home through the post-login flow; set before the request and
     * set again when the private overload succeeds.
     */
    private String mPostLoginItemTitle;

    /**
     * Field-injected, so these two are filled in only after the constructor returns; the
     * constructor must not touch them.
     */
    @Inject
    WebService webService;
    @Inject
    AppConfigRepository mAppConfigRepo;

    /**
     * Shared offline flag from NetworkStatusManager; several getters read its current value to
     * choose between the database and offline sources, and null counts as online.
     */
    private final LiveData<Boolean> isOfflineLiveData;
    /**
     * Each wrapper emits its DAO list while online and an empty list while offline.
     */
    private final OnlineOnlyMediatorLiveData<AdSection> adListLiveData;
    private final OnlineOnlyMediatorLiveData<NewsSection> newsListLiveData;
    private final OnlineOnlyMediatorLiveData<StreamSection> streamListLiveData;
    private final OnlineOnlyMediatorLiveData<UtilitiesSection> utilitiesListLiveData;
    private final OnlineOnlyMediatorLiveData<CallToActionSection> callToActionListLiveData;
    /**
     * Unlike the wrappers above, this one rebuilds podcast sections from downloaded episodes when
     * the device goes offline.
     */
    private final PodcastSectionListLiveData podcastListLiveData;

    private final MutableLiveData<List<DiscoveryFeed>> discoveryFeed = new MutableLiveData<>();
    private final MutableLiveData<List<DiscoveryFeed>> filteredDiscoveryFeed = new MutableLiveData<>();
    /**
     * One LiveData per "publisherId:feedId" key; an entry is created on first request and is never
     * removed.
     */
    private final ArrayMap<String, MutableLiveData<List<DiscoverySingleFeed>>> discoverySingleFeeds = new ArrayMap<>();

    /**
     * Publisher LiveData cached by publisher id; an entry is dropped again when its fetch fails,
     * so the next request retries.
     */
    private final SimpleArrayMap<String, MutableLiveData<Publisher>> mPublisherMap = new SimpleArrayMap<>();

    /**
     * Created lazily on first request and fetched once; null means that list has not yet been
     * requested.
     */
    private MutableLiveData<List<String>> mGenres, mLocations;
    private MutableLiveData<List<BrandFeed>> mBrands;

    /**
     * True from the moment a main-feed request starts until its response is stored or the request
     * fails.
     */
    private final MutableLiveData<Boolean> mIsLoadingAllFeeds = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsLoadingDiscovery = new MutableLiveData<>();
    /**
     * Time in epoch milliseconds of the last refresh that went ahead; 0 means none yet or a forced
     * refresh, and either lets the next refresh run.
     */
    private final AtomicLong mLastRefreshTime = new AtomicLong();

    /**
     * Id of the item waiting to be added to home, kept with mPosition for the post-login flow.
     */
    private String mAddToHome;

    private int mPosition;
    //filteroptions
    private String mFilterSelected;
    /**
     * The uid passed to the last discovery reload; getDiscoveryFeed compares against it to decide
     * whether to fetch again.
     */
    private String discoveryUid;

    /**
     * The per-type DAOs each back one section table and one content table; the content rows carry
     * their section's id as parent id.
     */
    @Inject
    public FeedRepo(@Named("databaseExecutor") Executor executor,
                    AdDao adDao,
                    NewsDao newsDao,
                    PodcastDao podcastDao,
                    StreamDao streamDao,
                    PodcastContentDao podcastContentDao,
                    NewsContentDao newsContentDao,
                    StreamContentDao streamContentDao,
                    UtilitiesDao utilitiesDao,
                    UtilitiesContentDao utilitiesContentDao,
                    CallToActionDao callToActionDao,
                    CallToActionContentDao callToActionContentDao,
                    AuthenticationManager authMgr,
                    NetworkStatusManager networkStatusManager,
                    DownloadManager downloadManager) {
        mExecutor = executor;
        mAdDao = adDao;
        mNewsDao = newsDao;
        mPodcastDao = podcastDao;
        mStreamDao = streamDao;
        mPodcastContentDao = podcastContentDao;
        mNewsContentDao = newsContentDao;
        mStreamContentDao = streamContentDao;
        mUtilitiesDao = utilitiesDao;
        mUtilitiesContentDao = utilitiesContentDao;
        mCallToActionDao = callToActionDao;
        mCallToActionContentDao = callToActionContentDao;
        mAuthMgr = authMgr;

        // Must be read before the wrappers below are built, because each of them takes this same
        // LiveData as a source.
        isOfflineLiveData = networkStatusManager.isOffline();

        // Each getAll() LiveData is wrapped once here, so all observers share a single database
        // query per table.
        adListLiveData = new OnlineOnlyMediatorLiveData<>(adDao.getAll(), isOfflineLiveData);
        newsListLiveData = new OnlineOnlyMediatorLiveData<>(newsDao.getAll(), isOfflineLiveData);
        streamListLiveData = new OnlineOnlyMediatorLiveData<>(streamDao.getAll(), isOfflineLiveData);
        utilitiesListLiveData = new OnlineOnlyMediatorLiveData<>(utilitiesDao.getAll(), isOfflineLiveData);
        callToActionListLiveData = new OnlineOnlyMediatorLiveData<>(callToActionDao.getAll(), isOfflineLiveData);
        Log.d(TAG, "PodcastDao.getAll()");
        // Podcast sections also need the download manager, which supplies episodes for the offline
        // view.
        podcastListLiveData = new PodcastSectionListLiveData(downloadManager, mPodcastDao.getAll(), isOfflineLiveData);

        // Sections are told apart by their "type" JSON field; each JsonContentType below maps one
        // type value to its section class.
        RuntimeType.Builder typeBuilder = RuntimeType.of(BaseItem.class, "type");
        JsonContentType.AD.addSubtypeToBuilder(typeBuilder, AdSection.class);
        JsonContentType.NEWS.addSubtypeToBuilder(typeBuilder, NewsSection.class);
        JsonContentType.PODCAST.addSubtypeToBuilder(typeBuilder, PodcastSection.class);
        JsonContentType.STREAM.addSubtypeToBuilder(typeBuilder, StreamSection.class);
        JsonContentType.UTILITIES.addSubtypeToBuilder(typeBuilder, UtilitiesSection.class);
        JsonContentType.CALL_TO_ACTION.addSubtypeToBuilder(typeBuilder, CallToActionSection.class);
        typeInfo = typeBuilder.build();

        // Registering here means a channel change forces a fresh main-feed load through
        // onChannelSet.
        mAuthMgr.addChannelSetListener(this);
    }

    public void initializeMainFeed() {
        initializeMainFeed(false);
    }

    /**
     * With force, clearing the timestamp makes doRefreshData accept the call even inside the 10
     * minute window; refreshFeed still returns early while offline.
     */
    public void initializeMainFeed(boolean force) {
        if (force) {
            mLastRefreshTime.set(0);
        }
        refreshFeed();
    }

    /**
     * The current Firebase token is passed as the uid argument of reloadDiscoveryFeed, so it also
     * becomes discoveryUid.
     */
    public void initializeDiscoveryFeed() {
        final String channelName = mAppConfigRepo.getChannelName();
        final String token = mAuthMgr.getFirebaseAuthenticationToken();
        reloadDiscoveryFeed(channelName, token);
    }

    public LiveData<Boolean> getIsLoadingAllFeeds() {
        return mIsLoadingAllFeeds;
    }

    //Podcast Section
    public LiveData<List<PodcastSection>> getAllPodcasts() {
        // Each section getter also starts a throttled refresh, so merely observing a list can
        // trigger at most one network load per refresh window.
        refreshFeed();
        return podcastListLiveData;
    }

    /**
     * Offline, episodes come from the in-memory downloads map as a one-shot LiveData; online, they
     * come from the database query for that parent id.
     */
    public LiveData<List<PodcastContent>> getAllPodcastsByParentId(String id) {
        refreshFeed();
        return Boolean.TRUE.equals(isOfflineLiveData.getValue()) ? podcastListLiveData.getEpisodesByParentId(id) : mPodcastContentDao.getPodcastByParentId(id);
    }

    /**
     * The online branch queries the DAO on the calling thread. Offline, a section not among the
     * downloads is built from initialDownloadItem alone.
     */
    public PodcastSection getPodcastSectionById(String parentId, PodcastContent initialDownloadItem) {
        return Boolean.TRUE.equals(isOfflineLiveData.getValue()) ? podcastListLiveData.getPodcastById(parentId, initialDownloadItem) : mPodcastDao.getSinglePodcastSection(parentId);
    }

    //Ad Section
    public LiveData<List<AdSection>> getAllAds() {
        refreshFeed();
        return adListLiveData;
    }

    //News Section

    public LiveData<List<NewsSection>> getAllNews() {
        refreshFeed();
        return newsListLiveData;
    }

    public LiveData<List<NewsContent>> getNewsContentByParentId(String parentId) {
        refreshFeed();
        return mNewsContentDao.getNewsByParentId(parentId);
    }

    /**
     * Runs the lookup on the database executor and posts the result. While offline no lookup is
     * made, so the returned LiveData never receives a value.
     */
    public LiveData<NewsSection> getNewsSectionById(String parentId) {
        final MediatorLiveData<NewsSection> liveData = new MediatorLiveData<>();
        if (!Boolean.TRUE.equals(isOfflineLiveData.getValue())) {
            mExecutor.execute(() -> liveData.postValue(mNewsDao.getParentById(parentId)));
        }
        return liveData;
    }

    //Stream Section

    public LiveData<List<StreamSection>> getAllStreams() {
        refreshFeed();
        return streamListLiveData;
    }

    public LiveData<StreamSection> getStreamSection(String id) {
        // No refresh is started here, unlike the other section getters.
        return mStreamDao.findStreamSection(id);
    }

    public LiveData<List<StreamContent>> getStreamContentByParentId(String parentId) {
        refreshFeed();
        return mStreamContentDao.getStreamByParentId(parentId);
    }

    //Utilities Section

    public LiveData<List<UtilitiesSection>> getAllUtilities() {
        refreshFeed();
        return utilitiesListLiveData;
    }

    public LiveData<List<UtilitiesContent>> getUtilitiesContentByParentId(String id) {
        refreshFeed();
        return mUtilitiesContentDao.getUtilityByParentId(id);
    }

    //Call To Action Section

    public LiveData<List<CallToActionSection>> getAllCallToActions() {
        refreshFeed();
        return callToActionListLiveData;
    }

    public LiveData<List<CallToActionContent>> getCallToActionContentByParentId(String parentId) {
        refreshFeed();
        return mCallToActionContentDao.getCallToActionByParentId(parentId);
    }

    //BaseRepo Overrides

    @Override
    public RepositoryType getType() {
        return RepositoryType.FEED_REPO;
    }

    @Override
    public void onChannelSet() {
        // A channel change must not be throttled, since the stored feed belongs to the previous
        // channel.
        initializeMainFeed(true);
    }

    public String getPublisherId() {
        return mPublisherId;
    }

    /**
     * Returns true and stamps the current time when a refresh should go ahead. Example: after a
     * refresh at t=1,000,000 ms, a call at 1,500,000 is refused because it is below 1,600,000,
     * while a call at 1,600,000 proceeds and becomes the new stamp.
     */
    private boolean doRefreshData() {
        long t = System.currentTimeMillis();
        mPublisherId = mAppConfigRepo.getChannelName();
        // A stored time of 0 skips the window check, which is how forced and first refreshes get
        // through.
        if (mLastRefreshTime.get() != 0 && t < mLastRefreshTime.get() + REFRESH_DELAY) {
            Log.d(TAG, "Not refreshing the data");
            return false;
        }
        Log.d(TAG, "Time to refresh the data");
        mLastRefreshTime.set(t);
        return true;
    }

    /**
     * Calls setValue on the loading flag, so it has to be called on the main thread.
     */
    private void refreshFeed() {
        if (Boolean.TRUE.equals(isOfflineLiveData.getValue())) {
            // No internet to refresh the feed
            return;
        }

        if (doRefreshData()) {
            // The cancelled call reaches onFailure with isCanceled() true, which leaves the
            // loading flag and this field to the new request.
            if (mMainFeedCall != null) {
                mMainFeedCall.cancel();
            }
            mIsLoadingAllFeeds.setValue(true);
            // Signed-in users send their Firebase token with the request; otherwise null is sent
            // in its place.
            if (mAuthMgr.isLoggedIn()) {
                mMainFeedCall = webService.getMainFeed(mPublisherId, mAuthMgr.getFirebaseAuthenticationToken());
                mMainFeedCall.enqueue(mainFeedCallback);
            } else {
                mMainFeedCall = webService.getMainFeed(mPublisherId, null);
                mMainFeedCall.enqueue(mainFeedCallback);
            }
        }
    }

    /**
     * One shared callback handles every main-feed response; parsing and database writes run on
     * mExecutor, and only the final loading flag is posted back.
     */
    private final Callback<ResponseBody> mainFeedCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            // Cleared first so a later refresh does not try to cancel a call that has already
            // completed.
            mMainFeedCall = null;
            // An unsuccessful status or a missing body leaves the stored feed untouched and just
            // ends the loading state.
            if (!response.isSuccessful() || response.body() == null) {
                Log.wtf(TAG, response.message());
                mIsLoadingAllFeeds.setValue(false);
                return;
            }
            // Logs whether OkHttp served the body from the network, from its cache, or from both.
            okhttp3.Response raw = response.raw();
            boolean isNetworkResponse = raw.networkResponse() != null;
            boolean isCacheResponse = raw.cacheResponse() != null;
            Log.d(TAG, "mainFeedCallback response from: " + (isNetworkResponse ? (isCacheResponse ? "both" : "network") : (isCacheResponse ? "cache" : "none")));
            // A new Moshi instance is built for each response, but it uses the shared typeInfo, so
            // every response decodes the same way.
            final RuntimeTypeJsonAdapterFactory factory = new RuntimeTypeJsonAdapterFactory()
                    .registerRuntimeType(typeInfo);

            final Moshi moshi = new Moshi.Builder()
                    .add(factory)
                    .build();
            final JsonAdapter<BaseItem> jsonAdapter = moshi.adapter(BaseItem.class);
            // Everything below touches the database, so it runs on the database executor instead
            // of the callback thread.
            mExecutor.execute(() -> {
                try {
                    Log.d(TAG, "mainFeedCallback response execute");

                    int sortOrder;
                    // Reading or parsing the body can throw; that lands in the outer catch before
                    // clearAllFeeds, so the old tables then stay as they were.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    // Every section table is emptied only once the body has been read and parsed
                    // as an array. Observers can briefly see empty lists, and an entry that fails
                    // to decode is skipped while the others are stored.
                    clearAllFeeds();
                    // Each array element is one section. Its index is its sort order, so stored
                    // sections keep the server's order.
                    for (int index = 0; index < jsonArray.length(); index++) {
                        sortOrder = index;
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            // Added to the JSON before decoding so the section object gets its
                            // position. Example: the third element gets "sortorder" 2.
                            jsonObject.put("sortorder", sortOrder);
                            String typeField = jsonObject.getString("type");
                            // The type string picks the branch, while jsonAdapter picks the class
                            // from the same field through typeInfo, so the cast matches the
                            // branch.
                            if (JsonContentType.NEWS.isDataType(typeField)) {
                                NewsSection newsSection = (NewsSection) jsonAdapter.fromJson(jsonObject.toString());
                                if (newsSection != null) {
                                    List<NewsContent> content = newsSection.getContent();
                                    // Sections with null or empty content are not stored at all,
                                    // nor are their rows; the same rule holds for every type
                                    // except ads.
                                    if (content != null && !content.isEmpty()) {
                                        mNewsDao.insertEntries(newsSection);
                                        for (NewsContent newsContent : newsSection.getContent()) {
                                            newsContent.setParentId(newsSection.getId());
                                            mNewsContentDao.insertEntries(newsContent);
                                        }
                                    }
                                } else {
                                    Log.w(TAG, "NewsSection not found");
                                }
                            } else if (JsonContentType.PODCAST.isDataType(typeField)) {
                                PodcastSection podcastSection = (PodcastSection) jsonAdapter.fromJson(jsonObject.toString());
                                if (podcastSection != null) {
                                    List<PodcastContent> content = podcastSection.getContent();
                                    if (content != null && !content.isEmpty()) {
                                        mPodcastDao.insertEntries(podcastSection);
                                        // Each episode gets its section's id and title, so it can
                                        // be grouped by parent later even apart from its section,
                                        // as in the offline downloads view.
                                        for (PodcastContent podcastContent : podcastSection.getContent()) {
                                            podcastContent.setParentId(podcastSection.getId());
                                            podcastContent.setParentTitle(podcastSection.getTitle());
                                            // An episode with no picture of its own takes its
                                            // section's picture.
                                            if (podcastContent.getPicture() == null) {
                                                podcastContent.setPicture(podcastSection.getPicture());
                                            }
                                            mPodcastContentDao.insertEntries(podcastContent);
                                        }
                                    }
                                } else {
                                    Log.w(TAG, "PodcastSection not found");
                                }
                            } else if (JsonContentType.STREAM.isDataType(typeField)) {
                                StreamSection streamSection = (StreamSection) jsonAdapter.fromJson(jsonObject.toString());
                                if (streamSection != null) {
                                    List<StreamContent> content = streamSection.getContent();
                                    if (content != null && !content.isEmpty()) {
                                        mStreamDao.insertEntries(streamSection);
                                        for (StreamContent streamContent : streamSection.getContent()) {
                                            streamContent.setParentId(streamSection.getId());
                                            mStreamContentDao.insertEntries(streamContent);
                                        }
                                    }
                                } else {
                                    Log.w(TAG, "StreamSection not found");
                                }
                            } else if (JsonContentType.AD.isDataType(typeField)) {
                                // Ads have no content list and are stored whenever they decode.
                                AdSection adSection = (AdSection) jsonAdapter.fromJson(jsonObject.toString());
                                if (adSection != null) {
                                    mAdDao.insertEntries(adSection);
                                } else {
                                    Log.w(TAG, "AdSection not found");
                                }
                            } else if (JsonContentType.UTILITIES.isDataType(typeField)) {
                                UtilitiesSection utilitiesSection = (UtilitiesSection) jsonAdapter.fromJson(jsonObject.toString());

                                if (utilitiesSection != null) {
                                    List<UtilitiesContent> content = utilitiesSection.getContent();
                                    if (content != null && !content.isEmpty()) {
                                        mUtilitiesDao.insertEntries(utilitiesSection);
                                        for (UtilitiesContent utilitiesContent : content) {
                                            utilitiesContent.setParentId(utilitiesSection.getId());
                                            mUtilitiesContentDao.insertEntries(utilitiesContent);
                                        }
                                    }
                                } else {
                                    Log.w(TAG, "UtilitiesSection not found");
                                }
                            } else if (JsonContentType.CALL_TO_ACTION.isDataType(typeField)) {
                                CallToActionSection callToActionSection = (CallToActionSection) jsonAdapter
                                        .fromJson(jsonObject.toString());
                                if (callToActionSection != null) {
                                    List<CallToActionContent> content = callToActionSection.getContent();
                                    if (content != null && !content.isEmpty()) {
                                        mCallToActionDao.insertEntries(callToActionSection);
                                        for (CallToActionContent callToActionContent : content) {
                                            callToActionContent.setParentId(callToActionSection.getId());
                                            mCallToActionContentDao.insertEntries(callToActionContent);
                                        }
                                    }
                                } else {
                                    Log.w(TAG, "CallToActionSection not found");
                                }

                            } else {
                                // Any type not matched above is decoded as a news section, by
                                // rewriting its "type" field to the news value before decoding.
                                Log.d(TAG, "Unknown section type: " + typeField);
                                jsonObject.put("type", JsonContentType.NEWS.getDataType());
                                NewsSection newsSection = (NewsSection) jsonAdapter.fromJson(jsonObject.toString());
                                if (newsSection != null) {
                                    List<NewsContent> content = newsSection.getContent();
                                    if (content != null && !content.isEmpty()) {
                                        mNewsDao.insertEntries(newsSection);
                                        for (NewsContent newsContent : newsSection.getContent()) {
                                            newsContent.setParentId(newsSection.getId());
                                            mNewsContentDao.insertEntries(newsContent);
                                        }
                                    }
                                } else {
                                    Log.w(TAG, "NewsSection not found");
                                }
                            }
                        } catch (IOException | JSONException | JsonDataException | NullPointerException e) {
                            Log.w(TAG, "Skipping feed entry " + index + ": " + e.getMessage(), e);
                        }
                    }
                } catch (IOException | JSONException | NullPointerException e) {
                    Log.wtf(getClass().getName(), e.getLocalizedMessage());
                    e.printStackTrace();
                }
                // Runs after both the success and the error path, from the executor thread, hence
                // postValue rather than setValue.
                mIsLoadingAllFeeds.postValue(false);
            });
        }

        @Override
        public void onFailure (Call < ResponseBody > call, Throwable t){
            // A cancelled call has already been replaced by refreshFeed, which set the flag true
            // for the new request; clearing it here would end that loading state too early.
            if (!call.isCanceled()) {
                Log.d(TAG, "mainFeedCallback onFailure: " + t.getMessage(), t);
                mMainFeedCall = null;
                mIsLoadingAllFeeds.setValue(false);
            } else {
                Log.d(TAG, "mainFeedCallback canceled");
            }
        }
    };

    //Discovery
    public LiveData<Boolean> getIsLoadingDiscovery() {
        // Shared by the plain, filtered and single discovery requests; whichever of them finishes
        // first sets it to false.
        return mIsLoadingDiscovery;
    }

    /**
     * Fetches again unless a list is already loaded and uid is non-null and equal to the last one.
     * Example: two calls with uid "u1" fetch once, but two calls with a null uid fetch twice.
     */
    public LiveData<List<DiscoveryFeed>> getDiscoveryFeed(String channelName, String uid) {
        Log.d(TAG, "getDiscoveryFeed");
        if (discoveryFeed.getValue() == null || (uid != null && !uid.equals(discoveryUid)) || uid == null) {
            reloadDiscoveryFeed(channelName, uid);
        }
        return discoveryFeed;
    }

    private void reloadDiscoveryFeed(String channelName, final String uid) {
        Log.d(TAG, "reloadDiscoveryFeed");
        // Set before the request is sent, so a second call with the same uid while the first is
        // pending does not fetch again once a list is loaded.
        discoveryUid = uid;
        mIsLoadingDiscovery.setValue(true);
        webService.getDiscoveryFeed(uid, channelName).enqueue(new Callback<List<DiscoveryFeed>>() {
            @Override
            public void onResponse(@NonNull Call<List<DiscoveryFeed>> call, @NonNull Response<List<DiscoveryFeed>> response) {
                // On failure or an unsuccessful response the earlier discovery list is kept.
                if (response.isSuccessful() && response.body() != null) {
                    discoveryFeed.setValue(response.body());
                }
                mIsLoadingDiscovery.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<List<DiscoveryFeed>> call, @NonNull Throwable t) {
                Log.d(TAG, t.getMessage());
                mIsLoadingDiscovery.setValue(false);
            }
        });
    }

    /**
     * Filled only by loadFilteredDiscoveryFeed; it is a separate list from the unfiltered
     * discoveryFeed.
     */
    public LiveData<List<DiscoveryFeed>> getFilteredDiscoveryFeed() {
        return filteredDiscoveryFeed;
    }

    /**
     * Every filter argument is passed straight to the web service; a failed request leaves the
     * previous filtered list in place.
     */
    public void loadFilteredDiscoveryFeed(String channelName,
                                          String brandId,
                                          String mediaType,
                                          String genre,
                                          String location,
                                          String keyword,
                                          String authToken) {
        Log.d(TAG, "getFilteredDiscoveryFeed");
        mIsLoadingDiscovery.setValue(true);
        webService.getFilteredDiscoveryFeed(channelName, brandId, mediaType, genre, location, keyword, authToken).enqueue(new Callback<List<DiscoveryFeed>>() {
            @Override
            public void onResponse(@NonNull Call<List<DiscoveryFeed>> call, @NonNull Response<List<DiscoveryFeed>> response) {
                Log.d(TAG, response.toString());
                if (response.isSuccessful() && response.body() != null) {
                    filteredDiscoveryFeed.setValue(response.body());
                }
                mIsLoadingDiscovery.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<List<DiscoveryFeed>> call, @NonNull Throwable t) {
                Log.d(TAG, t.getMessage());
                mIsLoadingDiscovery.setValue(false);
            }
        });
    }

    public LiveData<List<DiscoverySingleFeed>> getSingleDiscoveryFeed(String publisherId, String feedId) {
        Log.d(TAG, "getSingleDiscoveryFeed");
        // Example: publisherId "pub" and feedId "42" give the key "pub:42".
        final String key = publisherId + ":" + feedId;
        MutableLiveData<List<DiscoverySingleFeed>> discoveryFeed = discoverySingleFeeds.get(key);
        // A key is fetched at most once. If that fetch fails the cached LiveData stays without a
        // value, and later calls get it back without fetching again.
        if (discoveryFeed == null) {
            discoveryFeed = new MutableLiveData<>();
            discoverySingleFeeds.put(key, discoveryFeed);
            mIsLoadingDiscovery.setValue(true);
            webService.getSingleDiscoveryFeed(publisherId, feedId).enqueue(new Callback<List<DiscoverySingleFeed>>() {
                @Override
                public void onResponse(@NonNull Call<List<DiscoverySingleFeed>> call, @NonNull Response<List<DiscoverySingleFeed>> response) {
                    Log.d(TAG, response.toString());
                    if (response.isSuccessful() && response.body() != null) {
                        // Looked up again from the map, not captured, so the result goes to
                        // whatever LiveData the key holds when the response arrives.
                        final MutableLiveData<List<DiscoverySingleFeed>> feeds = discoverySingleFeeds.get(key);
                        if (feeds != null) {
                            feeds.setValue(response.body());
                        }
                    }
                    mIsLoadingDiscovery.setValue(false);
                }

                @Override
                public void onFailure(@NonNull Call<List<DiscoverySingleFeed>> call, @NonNull Throwable t) {
                    mIsLoadingDiscovery.setValue(false);
                }
            });
        }
        return discoveryFeed;
    }

    /**
     * The genres list is requested once per repository; a failed request is not retried, and later
     * calls return the same LiveData with no value.
     */
    public LiveData<List<String>> getGenresFeed() {
        if (mGenres == null) {
            mGenres = new MutableLiveData<>();
            webService.getGenres().enqueue(new Callback<List<String>>() {
                @Override
                public void onResponse(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response) {
                    Log.d(TAG, response.toString());
                    if (response.isSuccessful() && response.body() != null) {
                        if (mGenres != null) {
                            mGenres.setValue(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<String>> call, @NonNull Throwable t) {
                    Log.d(TAG, t.getMessage());
                }
            });
        }
        return mGenres;
    }

    /**
     * Same one-shot pattern as genres: fetched on first call, with no retry after a failure.
     */
    public LiveData<List<String>> getLocationsFeed() {
        if (mLocations == null) {
            mLocations = new MutableLiveData<>();
            webService.getLocations().enqueue(new Callback<List<String>>() {
                @Override
                public void onResponse(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response) {
                    Log.d(TAG, response.toString());
                    if (response.isSuccessful() && response.body() != null) {
                        if (mLocations != null) {
                            mLocations.setValue(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<String>> call, @NonNull Throwable t) {
                    Log.d(TAG, t.getMessage());
                }
            });
        }
        return mLocations;
    }

    /**
     * Same one-shot pattern as genres and locations, with the cache state logged on each call.
     */
    public LiveData<List<BrandFeed>> getBrandsFeed() {
        Log.d(TAG, "getBrandsFeed " + (mBrands == null ? "null" : "set"));
        if (mBrands == null) {
            mBrands = new MutableLiveData<>();
            webService.getBrands().enqueue(new Callback<List<BrandFeed>>() {
                @Override
                public void onResponse(@NonNull Call<List<BrandFeed>> call, @NonNull Response<List<BrandFeed>> response) {
                    Log.d(TAG, "getBrandsFeed response: " + response.toString());
                    if (response.isSuccessful() && response.body() != null) {
                        if (mBrands != null) {
                            mBrands.setValue(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<BrandFeed>> call, @NonNull Throwable t) {
                    Log.d(TAG, "getBrandsFeed failed: " + t.getMessage(), t);
                }
            });
        }
        return mBrands;
    }

    //Updating item Order
    public void updateHomeFeedOrder(List<HomeFeedSection> homeFeedItems) {
        // Sends the new order to the server and only logs the outcome; neither the local tables
        // nor the refresh timestamp change here.
        final String channelName = mAppConfigRepo.getChannelName();
        final String token = mAuthMgr.getFirebaseAuthenticationToken();
        webService.setContentOrder(channelName, token, homeFeedItems).enqueue(new Callback<List<HomeFeedSection>>() {
            @Override
            public void onResponse(@NonNull Call<List<HomeFeedSection>> call, @NonNull Response<List<HomeFeedSection>> response) {
                Log.d(TAG, response.toString());
                Log.d(TAG, "HOME FEED UPDATED");
            }

            @Override
            public void onFailure(@NonNull Call<List<HomeFeedSection>> call, @NonNull Throwable t) {
                Log.d(TAG, "HOME FEED UPDATE FAILED");
            }
        });
    }

    /**
     * The item is sent with the fixed value 1. On success the main feed is reloaded with force, so
     * the new section appears without waiting out the refresh window.
     */
    public void addToHome(final String addToHomeValue, String apiToken) {
        final List<AddToHomeItem> addToHomeItems = Collections.singletonList(new AddToHomeItem(addToHomeValue, 1));
        final String channelName = mAppConfigRepo.getChannelName();
        webService.addToHome(channelName, apiToken, addToHomeItems).enqueue(new Callback<List<AddToHomeItem>>() {
            @Override
            public void onResponse(Call<List<AddToHomeItem>> call, Response<List<AddToHomeItem>> response) {
                Log.d(TAG, response.toString());
                Log.d(TAG, "GREAT SUCCESS ".concat(addToHomeValue));
                initializeMainFeed(true);
            }

            @Override
            public void onFailure(Call<List<AddToHomeItem>> call, Throwable t) {
                Log.d(TAG, "NUCLEAR MELTDOWN");
            }
        });
        // Runs right after the request is queued, not on its success, so the item leaves both
        // discovery lists even if the server call fails.
        hideItemFromDiscovery(addToHomeValue);

    }

    /**
     * Unlike addToHome, this does not hide the item from discovery, and it records the title only
     * when the server answers.
     */
    private void postLoginAddToHome(final String addToHomeValue, final String title, String apiToken) {
        final List<AddToHomeItem> addToHomeItems = Collections.singletonList(new AddToHomeItem(addToHomeValue, 1));
        final String channelName = mAppConfigRepo.getChannelName();
        webService.addToHome(channelName, apiToken, addToHomeItems).enqueue(new Callback<List<AddToHomeItem>>() {
            @Override
            public void onResponse(Call<List<AddToHomeItem>> call, Response<List<AddToHomeItem>> response) {
                Log.d(TAG, response.toString());
                Log.d(TAG, "GREAT SUCCESS ".concat(addToHomeValue));
                // onResponse also runs for non-2xx statuses, so the title is stored and the feed
                // reloaded in that case too.
                mPostLoginItemTitle = title;
                initializeMainFeed(true);
            }

            @Override
            public void onFailure(Call<List<AddToHomeItem>> call, Throwable t) {
                Log.d(TAG, "NUCLEAR MELTDOWN");
            }
        });
    }

    //Removing item from list
    private void hideItemFromDiscovery(String id) {
        hideItemFromDiscovery(id, discoveryFeed);
        hideItemFromDiscovery(id, filteredDiscoveryFeed);
    }

    /**
     * Removes the first entry whose id matches and re-sets the same list object so observers are
     * notified; when nothing matches, no value is set.
     */
    private static void hideItemFromDiscovery(String id, MutableLiveData<List<DiscoveryFeed>> liveData) {
        List<DiscoveryFeed> feed = liveData.getValue();
        if (feed != null) {
            for (Iterator<DiscoveryFeed> it = feed.iterator(); it.hasNext(); ) {
                if (it.next().getId().equals(id)) {
                    it.remove();
                    liveData.setValue(feed);
                    return;
                }
            }
        }
    }

    /**
     * The server delete and the local delete run independently; the local rows are removed without
     * waiting for the server's answer.
     */
    public void deleteFromHome(String channelName, final BaseItem item, String apiToken) {
        webService.deleteFromHome(channelName, item.getId(), apiToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d(TAG, "deleteFromHome: " + response.toString());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.w(TAG, "deleteFromHome failed: " + t.getMessage(), t);
            }
        });

        // Item types: 0 news, 3 podcast, 2 stream, 4 call to action, 6 utilities
        mExecutor.execute(() -> {
            // Removes the section row and then all content rows with its id as parent. Types with
            // no case here, such as ads, are left in the database.
            switch (item.getItemType()) {
                case 0: {
                    mNewsDao.delete((NewsSection) item);
                    mNewsContentDao.deleteAllWithParentId(item.getId());
                    break;
                }
                case 3: {
                    mPodcastDao.delete((PodcastSection) item);
                    mPodcastContentDao.deleteAllWithParentId(item.getId());
                    break;
                }
                case 2: {
                    mStreamDao.delete((StreamSection) item);
                    mStreamContentDao.deleteAllWithParentId(item.getId());
                    break;
                }
                case 4: {
                    mCallToActionDao.delete((CallToActionSection) item);
                    mCallToActionContentDao.deleteAllWithParentId(item.getId());
                    break;
                }
                case 6: {
                    mUtilitiesDao.delete((UtilitiesSection) item);
                    mUtilitiesContentDao.deleteAllWithParentId(item.getId());
                    break;
                }
            }
        });
    }

    /**
     * onResponse runs for error statuses as well, so the item is hidden locally then too; on a
     * network failure it stays listed.
     */
    public void deleteFromDiscovery(String channelName, final String id, String apiToken) {
        webService.deleteFromDiscovery(channelName, id, apiToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideItemFromDiscovery(id);
                Log.d(TAG, response.toString());
                Log.d(TAG, "DELETE");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "FAILURE");

            }
        });
    }

    /**
     * One LiveData per publisher id. A successful reply sets the first publisher in the list, or
     * null when the list is empty or missing.
     */
    public LiveData<Publisher> getPublisherInfo(final String publisherId) {
        Log.d(TAG, "getPublisherInfo: " + publisherId);
        MutableLiveData<Publisher> liveData = mPublisherMap.get(publisherId);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            mPublisherMap.put(publisherId, liveData);
            webService.getPublisher(publisherId).enqueue(new Callback<List<Publisher>>() {
                @Override
                public void onResponse(Call<List<Publisher>> call, Response<List<Publisher>> response) {
                    final MutableLiveData<Publisher> liveData = mPublisherMap.get(publisherId);

                    if (response.isSuccessful()) {
                        List<Publisher> publisherList = response.body();

                        if (liveData != null) {
                            Publisher publisher = (publisherList == null || publisherList.isEmpty()) ? null : publisherList.get(0);
                            liveData.setValue(publisher);
                        }
                    } else {
                        Log.d("pub", String.valueOf(response.errorBody()));
                        // An error status removes the cache entry, so the next call for this id
                        // sends a new request.
                        mPublisherMap.remove(publisherId);
                    }
                }

                @Override
                public void onFailure(Call<List<Publisher>> call, Throwable t) {

                    Log.d("getPubFailed", t.getMessage());
                    mPublisherMap.remove(publisherId);
                }
            });
        }
        return liveData;
    }

    /**
     * Empties every section and content table, ads included; it runs on the executor, and
     * observers may see a series of partly empty states until the new rows are inserted.
     */
    private void clearAllFeeds() {
        mNewsDao.deleteAll();
        mNewsContentDao.deleteAll();
        mPodcastDao.deleteAll();
        mPodcastContentDao.deleteAll();
        mStreamDao.deleteAll();
        mStreamContentDao.deleteAll();
        mUtilitiesDao.deleteAll();
        mUtilitiesContentDao.deleteAll();
        mCallToActionDao.deleteAll();
        mCallToActionContentDao.deleteAll();
        mAdDao.deleteAll();
    }

    /**
     * A plain in-memory holder for the selected discovery filter; nothing in this class reads it.
     */
    public void setFilterSelected(String filterSelected) {
        mFilterSelected = filterSelected;
    }

    public String getFilterSelected() {
        return mFilterSelected;
    }

    /**
     * Resets to an empty string, not null, so after a clear getFilterSelected returns "" instead
     * of the initial null.
     */
    public void clearFilterSelected() {
        mFilterSelected = "";
    }

    /**
     * Stores the item id, position and title for later reads, then sends the add-to-home request
     * with the current Firebase token.
     */
    public void postLoginAddToHome(String addToHome, String title, int position) {
        mAddToHome = addToHome;
        mPosition = position;
        mPostLoginItemTitle = title;
        final String token = mAuthMgr.getFirebaseAuthenticationToken();
        // Both branches send the same token value. With none, the request goes through addToHome,
        // which also hides the item from discovery; otherwise it goes through the private
        // overload.
        if (token == null || token.isEmpty()) {
            addToHome(mAddToHome, mAuthMgr.getFirebaseAuthenticationToken());
        } else {
            postLoginAddToHome(addToHome, title, mAuthMgr.getFirebaseAuthenticationToken());
        }

    }

    public String getAddToHome() {
        return mAddToHome;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setAddToHome(String id) {
        mAddToHome = id;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public String getPostLoginItemTitle() {
        return mPostLoginItemTitle;
    }

    /**
     * Static and generic, so one class wraps every non-podcast section list.
     */
    private static class OnlineOnlyMediatorLiveData<T extends BaseItem> extends MediatorLiveData<List<T>> {
        OnlineOnlyMediatorLiveData(LiveData<List<T>> data, LiveData<Boolean> isOfflineLiveData) {
            // When the offline flag flips back to online, the last database list is re-emitted at
            // once, so observers do not wait for the table to change again.
            addSource(isOfflineLiveData, (isOffline) -> setValue(Boolean.TRUE.equals(isOffline) ? Collections.emptyList() : data.getValue()));
            addSource(data, (list) -> setValue(Boolean.TRUE.equals(isOfflineLiveData.getValue()) ? Collections.emptyList() : list));
        }
    }

    /**
     * Not static because updateForOnline calls the outer refreshFeed. It also keeps podcastMap,
     * the offline sections by id, for the lookups below.
     */
    private class PodcastSectionListLiveData extends MediatorLiveData<List<PodcastSection>> {
        private final SimpleArrayMap<String, PodcastSection> podcastMap = new SimpleArrayMap<>();
        private final LiveData<List<PodcastSection>> dbSource;
        private final DownloadManager downloadManager;
        private Comparator<PodcastContent> podcastComparator;

        PodcastSectionListLiveData(DownloadManager downloadManager, LiveData<List<PodcastSection>> dbSource, LiveData<Boolean> isOfflineLiveData) {
            this.dbSource = dbSource;
            this.downloadManager = downloadManager;
            addSource(isOfflineLiveData, (isOffline) -> {
                if (Boolean.TRUE.equals(isOffline)) {
                    updateForOffline();
                } else {
                    updateForOnline();
                }
            });
            // Database updates that arrive while offline are ignored, so the downloads view is not
            // overwritten.
            addSource(dbSource, (list) -> {
                Boolean offline = isOfflineLiveData.getValue();
                if (!Boolean.TRUE.equals(offline)) {
                    setValue(list);
                }
            });
        }

        /**
         * Returns a one-shot LiveData holding the current episodes; it will not update if the
         * downloads change later.
         */
        LiveData<List<PodcastContent>> getEpisodesByParentId(String parentId) {
            MutableLiveData<List<PodcastContent>> liveData = new MutableLiveData<>();
            PodcastSection section = podcastMap.get(parentId);
            List<PodcastContent> episodes = section != null ? section.getContent() : Collections.emptyList();
            liveData.setValue(episodes);
            return liveData;
        }

        PodcastSection getPodcastById(String id, PodcastContent initialDownloadItem) {
            PodcastSection section = podcastMap.get(id);
            if (section == null) {
                section = new PodcastSection();
                section.setId(id);
                section.setTitle(initialDownloadItem.getParentTitle() == null ? "Downloaded Podcasts" : initialDownloadItem.getParentTitle());
                section.setPicture(initialDownloadItem.getPicture());
                section.setContent(Collections.singletonList(initialDownloadItem));
            }
            return section;
        }

        /**
         * Rebuilds sections from downloaded episodes; this runs only when the offline flag emits
         * true, so downloads that finish later show up only on the next change to offline.
         */
        private void updateForOffline() {
            podcastMap.clear();
            // Reads the downloads' current value once instead of observing them, so a null value
            // yields an empty list.
            List<PodcastContent> downloads = downloadManager.getDownloadedEpisodes().getValue();
            if (downloads != null && !downloads.isEmpty()) {
                List<PodcastSection> sections = new ArrayList<>();

                List<PodcastContent> sorted = new ArrayList<>(downloads);
                if (podcastComparator == null) {
                    podcastComparator = new PodcastContent.PodcastComparator();
                }
                // Sorting a copy keeps the download manager's list unchanged; the grouping below
                // depends on equal parent ids ending up next to each other.
                Collections.sort(sorted, podcastComparator);

                PodcastContent curParent = null;
                List<PodcastContent> podcastEpisodes = new ArrayList<>();
                for (PodcastContent content : sorted) {
                    // A new section starts whenever the parent id differs from the current
                    // group's, with null ids treated as one group. Example: sorted parent ids A,
                    // A, B give section A with two episodes and section B with one.
                    if (curParent != null && (curParent.getParentId() == null && content.getParentId() != null || curParent.getParentId() != null && !curParent.getParentId().equals(content.getParentId()))) {
                        if (!podcastEpisodes.isEmpty()) {
                            PodcastSection section = new PodcastSection();
                            section.setId(curParent.getParentId());
                            section.setTitle(curParent.getParentTitle());
                            section.setPicture(curParent.getPicture());
                            section.setSortOrder(curParent.getParentOrder());
                            section.setContent(podcastEpisodes);
                            sections.add(section);
                            podcastMap.put(section.getId(), section);
                        }
                        curParent = content;
                        podcastEpisodes = new ArrayList<>();
                    } else if (curParent == null) {
                        curParent = content;
                    }

                    podcastEpisodes.add(content);
                }
                // Adds the last group, which the loop leaves open because it closes a group only
                // when the next one begins.
                if (curParent != null && !podcastEpisodes.isEmpty()) {
                    PodcastSection section = new PodcastSection();
                    section.setId(curParent.getParentId());
                    section.setTitle(curParent.getParentTitle());
                    section.setPicture(curParent.getPicture());
                    section.setSortOrder(curParent.getParentOrder());
                    section.setContent(podcastEpisodes);

                    sections.add(section);
                    podcastMap.put(section.getId(), section);
                }

                setValue(sections);
            } else {
                setValue(Collections.emptyList());
            }
        }

        /**
         * Going online re-emits the database list right away, then starts a throttled feed
         * refresh.
         */
        private void updateForOnline() {
            setValue(dbSource.getValue());
            refreshFeed();
        }
    }
}
