/*
 * Describes the Retrofit endpoints for publishers, discovery and home feeds, users, podcast
 * positions and notification topics, each relative to the Retrofit instance's base URL. Every path
 * literal carries the same fixed query string, and Retrofit appends each @Query argument after it
 * with '&'. The authorization token travels as a query parameter. PodcastPositionLink pre-encodes
 * a link so getPodcastPosition can send it with encoded = true without double encoding.
 */
package com.alroren.platform.network;

import android.net.Uri;

import com.alroren.platform.model.AddToHomeItem;
import com.alroren.platform.model.BrandFeed;
import com.alroren.platform.model.Channel;
import com.alroren.platform.model.DiscoveryFeed;
import com.alroren.platform.model.DiscoverySingleFeed;
import com.alroren.platform.model.HomeFeedSection;
import com.alroren.platform.model.NotificationTopic;
import com.alroren.platform.model.PodcastPosition;
import com.alroren.platform.model.Publisher;
import com.alroren.platform.model.StreamSchedule;
import com.alroren.platform.model.User;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WebService {
    /**
     * Interface fields are implicitly public static final, so these strings are constants usable
     * inside annotations.
     */
    static final String FEED_SUFFIX = "?device=jacappsandroid&v=6";
    @GET("publishers?device=jacappsandroid&v=6")
    Call<List<BrandFeed>> getBrands();

    @GET("genres?device=jacappsandroid&v=6")
    Call<List<String>> getGenres();

    @GET("locations?device=jacappsandroid&v=6")
    Call<List<String>> getLocations();

    @GET("streams/{mountKey}/schedule/?device=jacappsandroid&v=6")
    Call<StreamSchedule> getStreamSchedule(@Path("mountKey") String mountKey);

    /**
     * Here iid is marked encoded, so it is inserted verbatim and must already be URL-safe, unlike
     * the iid of addNotificationTopic and removeNotificationTopic, which Retrofit encodes.
     */
    @GET("experience/channels/{channelId}/topics/?device=jacappsandroid&v=6")
    Call<List<NotificationTopic>> getNotificationTopics(@Path("channelId") String channelId,
                                                        @Query("authorization") String authorization,
                                                        @Query(value = "iid", encoded = true) String iid);

    @GET("publishers/{pubid}?device=jacappsandroid&v=6")
    Call<List<Publisher>> getPublisher(@Path("pubid") String publisherId);

    static final String DISCOVERY_FEED = "discovery/?device=jacappsandroid&v=6";

    @GET(DISCOVERY_FEED)
    Call<List<DiscoveryFeed>> getDiscoveryFeed(@Query("authorization") String authorization,
                                               @Query("channel") String channelId);

    static final String SINGLE_DISCOVERY_FEED = "publishers/{publisherId}/feeds/{feedId}/content/?device=jacappsandroid&v=6";

    @GET(SINGLE_DISCOVERY_FEED)
    Call<List<DiscoverySingleFeed>> getSingleDiscoveryFeed(@Path("publisherId") String publisherId,
                                                           @Path("feedId") String feedId);

    /**
     * DISCOVERY_BRANDS, DISCOVERY_GENRES and DISCOVERY_LOCATIONS repeat the literal paths of
     * getBrands, getGenres and getLocations, so changing one does not change the other.
     */
    static final String DISCOVERY_BRANDS = "publishers?device=jacappsandroid&v=6";

    static final String DISCOVERY_GENRES = "genres?device=jacappsandroid&v=6";

    static final String DISCOVERY_LOCATIONS = "locations?device=jacappsandroid&v=6";

    /**
     * The result is a raw ResponseBody, so the caller parses the feed JSON itself. The path
     * variable is named publisherId but fills the channels segment.
     */
    String MAIN_FEED = "experience/channels/{publisherId}/feeds/content?device=jacappsandroid&v=6";
    @GET(MAIN_FEED)
    Call<ResponseBody> getMainFeed(@Path("publisherId") String publisherId,
                                   @Query("authorization") String authorization);

    /**
     * This refers to AUTH_REGISTER before its declaration, which Java allows for constant fields.
     * The same path registers the user with PUT and reads it with GET in retrieveUser.
     */
    @Headers({"Content-Type:application/json"})
    @PUT(AUTH_REGISTER)
    Call<User> registerUser(@Query("authorization") String authorization,
                            @Body User body);

    String AUTH_REGISTER = "user?device=jacappsandroid&v=6";

    @GET(AUTH_REGISTER)
    Call<User> retrieveUser(@Query("authorization") String authorization);

    @PUT(ADD_CHANNEL)
    Call<List<Channel>> getChannelId(@Path("channelId") String channelId,
                                     @Query("authorization") String authorization,
                                     @Query("iid") String fcmid);

    String ADD_CHANNEL = "experience/channels/{channelId}/?device=jacappsandroid&v=6";

    static final String FILTERED_DISCOVERY_FEED = "discovery/?device=jacappsandroid&v=6";

    /**
     * Each filter is a single string sent as given, and null filters are dropped. A call with
     * every filter null therefore sends the same request as getDiscoveryFeed.
     */
    @GET(FILTERED_DISCOVERY_FEED)
    Call<List<DiscoveryFeed>> getFilteredDiscoveryFeed(
            @Query("channel") String channelId,
            @Query("brand") String brands,
            @Query("media_type") String mediaTypes,
            @Query("genre") String genres,
            @Query("location") String locations,
            @Query("keyword") String keywords,
            @Query("authorization") String authorization);

    /**
     * DISCOVERY_REMOVE_FEED and HOME_REMOVE_FEED are the same path, so deleteFromDiscovery and
     * deleteFromHome send identical DELETE requests for equal arguments.
     */
    String DISCOVERY_REMOVE_FEED = "experience/channels/{channelId}/feeds/{feed}/?device=jacappsandroid&v=6";

    @DELETE(DISCOVERY_REMOVE_FEED)
    Call<ResponseBody> deleteFromDiscovery(@Path("channelId") String channelId,
                                                @Path("feed") String feed,
                                                @Query("authorization") String authorization);

    /**
     * DISCOVERY_ADD_FEED and SET_ORDER are the same path. addToHome and setContentOrder are both
     * PUTs to it and differ only in the JSON body type.
     */
    String DISCOVERY_ADD_FEED = "experience/channels/{channelId}/feeds/?device=jacappsandroid&v=6";

    @Headers({"Content-Type:application/json"})
    @PUT(DISCOVERY_ADD_FEED)
    Call<List<AddToHomeItem>> addToHome(@Path("channelId") String channelId,
                                  @Query("authorization") String authorization,
                                  @Body List<AddToHomeItem> item);

    @DELETE(HOME_REMOVE_FEED)
    Call<ResponseBody> deleteFromHome(@Path("channelId") String channelId,
                                          @Path("feed") String feedId,
                                          @Query("authorization") String authorization);

    String HOME_REMOVE_FEED = "experience/channels/{channelId}/feeds/{feed}/?device=jacappsandroid&v=6";

    @Headers({"Content-Type:application/json"})
    @PUT(SET_ORDER)
    Call<List<HomeFeedSection>> setContentOrder(
            @Path("channelId") String channelId,
            @Query("authorization") String authorization,
            @Body List<HomeFeedSection> sections);

    String SET_ORDER = "experience/channels/{channelId}/feeds/?device=jacappsandroid&v=6";

    String PODCAST_POSITION = "experience/tabs/?device=jacappsandroid&v=6";

    /**
     * link is sent with encoded = true, and PodcastPositionLink.toString supplies the
     * already-encoded text, so Retrofit inserts it unchanged.
     */
    @GET(PODCAST_POSITION)
    Call<PodcastPosition> getPodcastPosition(@Query(value = "link", encoded = true) PodcastPositionLink link,
                                             @Query("authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @PUT(PODCAST_POSITION)
    Call<PodcastPosition> setPodcastPosition(@Query("authorization") String authorization, @Body PodcastPosition podcastPosition);

    String UPDATE_TOPIC = "experience/channels/{channelId}/topics/{topicId}/?device=jacappsandroid&v=6";

    String GET_PUBLISHER = "publishers/{pubid}?device=jacappsandroid&v=6";
    String GET_TOPICS = "experience/channels/{channelId}/topics/?device=jacappsandroid&v=6";

    /**
     * The POST here and the DELETE below use the same topic path. Both take the token and iid as
     * query parameters and return a NotificationTopic list.
     */
    @POST(UPDATE_TOPIC)
    Call<List<NotificationTopic>> addNotificationTopic(@Path("channelId") String channelId,
                                                        @Path("topicId") String topicId,
                                                        @Query("authorization") String authorization,
                                                        @Query("iid") String iid);

    @DELETE(UPDATE_TOPIC)
    Call<List<NotificationTopic>> removeNotificationTopic(@Path("channelId") String channelId,
                                                           @Path("topicId") String topicId,
                                                           @Query("authorization") String authorization,
                                                           @Query("iid") String iid);


    /**
     * Wraps a link in its percent-encoded form. Retrofit calls toString when building the query,
     * so the stored value is what reaches the URL.
     */
    class PodcastPositionLink {
        private final String value;

        public PodcastPositionLink(String link) {
            // Uri.encode leaves '.' alone, so dots are replaced afterwards. For example, "a.b/c"
            // becomes "a.b%2Fc" and then "a%2Eb%2Fc".
            this.value = Uri.encode(link).replace(".", "%2E");
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
