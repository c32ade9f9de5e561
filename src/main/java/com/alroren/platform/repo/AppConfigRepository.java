/*
 * Serves branding colours, image and link URLs, and tracking settings from Firebase Remote Config.
 * Each key is the resource prefix followed by a fixed suffix. The constructor starts an
 * asynchronous chain that applies local defaults, fetches, activates and then sets isLoaded.
 * Getters called before that return whatever the config holds at that moment. Getters returning
 * String give the raw value. Getters returning int parse a hex colour once, cache it in mColorMap,
 * and fall back to a fixed colour when parsing fails.
 */
package com.alroren.platform.repo;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppConfigRepository {

    /**
     * Key suffixes only; for example, with the prefix "abc" the channel name is read from
     * "abc_channel_name".
     */
    private static final String CHANNEL_NAME = "_channel_name";
    private static final String HEADER_IMAGE_URL = "_header_image_url";
    private static final String USER_LEGAL_URL = "_user_legal_url";
    private static final String STATION_SQUARE_IMAGE_URL = "_station_square_image_url";
    private static final String HEADER_BACKGROUND_HEX_COLOR = "_header_background_hex_color";
    private static final String MAIN_BACKGROUND_HEX_COLOR = "_main_background_hex_color";
    private static final String MAIN_TEXT_HEX_COLOR = "_main_text_hex_color";
    private static final String MAIN_INTRO_IMAGE_URL = "_main_intro_image_url";
    private static final String NAV_BACKGROUND_HEX_COLOR = "_nav_background_hex_color";
    private static final String NAV_DESELECT_BUTTON_HEX_COLOR = "_nav_deselect_button_hex_color";
    private static final String PLAYER_BACKGROUND_HEX_COLOR = "_player_background_hex_color";
    private static final String PLAYER_TEXT_HEX_COLOR = "_player_text_hex_color";
    private static final String PLAYER_SECONDARY_HEX_COLOR = "_player_secondary_hex_color";
    private static final String BUTTON_HEX_COLOR = "_button_hex_color";
    private static final String RIBBON_HEADER_BACKGROUND_HEX_COLOR = "_ribbon_header_background_hex_color";
    private static final String RIBBON_HEADER_TEXT_HEX_COLOR = "_ribbon_header_text_hex_color";
    private static final String RIBBON_HEADER_TEXT_ALIGNMENT = "_ribbon_header_text_alignment";
    private static final String CONTACT_PROFILE_BACKGROUND_HEX_COLOR = "_contact_profile_background_hex_color";
    private static final String CONTACT_PROFILE_TEXT_HEX_COLOR = "_contact_profile_text_hex_color";
    private static final String CONTACT_PROFILE_SEPARATOR_HEX_COLOR = "_contact_profile_separator_hex_color";
    private static final String NAV_SEARCH_URL = "_nav_search_url";
    private static final String DISCOVER_VIDEO_URL = "_discover_video_url";
    private static final String DISCOVER_INTRO_IMAGE_URL = "_discover_intro_image_url";
    private static final String ACCOUNT_IMAGE_URL = "_account_image_url";
    private static final String TRACKER_ID = "_ga_tracking_id";
    private static final String LYTICS_STREAM = "_lytics_stream";

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Holds no value until the load chain completes, after which it is true; nothing here sets it
     * to false.
     */
    private MutableLiveData<Boolean> isLoaded = new MutableLiveData<>();
    /**
     * Parsed colours keyed by full config key. Entries are never removed, so once a colour has
     * been parsed it is returned for the life of this object.
     */
    private SimpleArrayMap<String, Integer> mColorMap = new SimpleArrayMap<>();

    private final String remoteConfigPrefix;

    @Inject
    public AppConfigRepository(Context context) {
        // The prefix is resolved once, so every key built below uses the same value.
        remoteConfigPrefix = context.getString(R.string.remote_config_prefix);
        Log.d(AppConfigRepository.class.getSimpleName(), "initializing with prefix: " + remoteConfigPrefix);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Defaults are applied first, then fetch, then activate. continueWithTask runs whatever the
        // earlier task's outcome, so isLoaded turns true even when fetching fails. The completion
        // listener runs on the main thread, which setValue requires.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                .continueWithTask(listener -> mFirebaseRemoteConfig.fetch())
                .continueWithTask(listener -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(listener -> isLoaded.setValue(true));
    }

    /**
     * FirebaseRemoteConfig.getString returns an empty string for a key with no default and no
     * fetched value.
     */
    public String getChannelName() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + CHANNEL_NAME);
    }

    public String getHeaderImageUrl() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + HEADER_IMAGE_URL);
    }

    public String getUserLegalUrl() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + USER_LEGAL_URL);
    }

    public String getDefaultImageUrl() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + STATION_SQUARE_IMAGE_URL);
    }

    public String getHeaderBackgroundColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + HEADER_BACKGROUND_HEX_COLOR);
    }

    public String getMainBackgroundColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + MAIN_BACKGROUND_HEX_COLOR);
    }

    public String getMainTextColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + MAIN_TEXT_HEX_COLOR);
    }

    /**
     * Black is used when the value is empty or not a recognised colour.
     */
    public int getMainTextColorInt() {
        return getColorInt(remoteConfigPrefix + MAIN_TEXT_HEX_COLOR, Color.BLACK);
    }

    public String getMainIntroImageUrl() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + MAIN_INTRO_IMAGE_URL);
    }

    public String getNavBackgroundColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + NAV_BACKGROUND_HEX_COLOR);
    }

    public String getDeselectedButtonColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + NAV_DESELECT_BUTTON_HEX_COLOR);
    }

    public int getDeselectedButtonColorInt() {
        return getColorInt(remoteConfigPrefix + NAV_DESELECT_BUTTON_HEX_COLOR, Color.GRAY);
    }

    public String getPlayerBackgroundColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + PLAYER_BACKGROUND_HEX_COLOR);
    }

    public int getPlayerBackgroundColorInt() {
        return getColorInt(remoteConfigPrefix + PLAYER_BACKGROUND_HEX_COLOR, Color.WHITE);
    }

    public String getPlayerTextColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + PLAYER_TEXT_HEX_COLOR);
    }

    public int getPlayerTextColorInt() {
        return getColorInt(remoteConfigPrefix + PLAYER_TEXT_HEX_COLOR, Color.BLACK);
    }

    public String getPlayerSecondaryHexColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + PLAYER_SECONDARY_HEX_COLOR);
    }

    public int getPlayerSecondaryColorInt() {
        return getColorInt(remoteConfigPrefix + PLAYER_SECONDARY_HEX_COLOR, Color.GRAY);
    }

    public String getButtonColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + BUTTON_HEX_COLOR);
    }

    public int getButtonColorInt() {
        return getColorInt(remoteConfigPrefix + BUTTON_HEX_COLOR, Color.BLACK);
    }

    public String getSectionHeaderBackgroundColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + RIBBON_HEADER_BACKGROUND_HEX_COLOR);
    }

    public String getSectionHeaderTextColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + RIBBON_HEADER_TEXT_HEX_COLOR);
    }

    public String getSectionHeaderTextAlignment() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + RIBBON_HEADER_TEXT_ALIGNMENT);
    }

    /**
     * This is the only contact background getter, and it exists only in int form.
     */
    public int getContactBackgroundColorInt() {
        return getColorInt(remoteConfigPrefix + CONTACT_PROFILE_BACKGROUND_HEX_COLOR, Color.BLACK);
    }

    public String getContactTextColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + CONTACT_PROFILE_TEXT_HEX_COLOR);
    }

    public int getContactTextColorInt() {
        return getColorInt(remoteConfigPrefix + CONTACT_PROFILE_TEXT_HEX_COLOR, Color.WHITE);
    }

    public String getContactSeperaterColor() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + CONTACT_PROFILE_SEPARATOR_HEX_COLOR);
    }

    public String getNavSearchUrl() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + NAV_SEARCH_URL);
    }

    public String getDiscoverVideoUrl() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + DISCOVER_VIDEO_URL);
    }

    public String getDiscoverIntroImageUrl() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + DISCOVER_INTRO_IMAGE_URL);
    }

    public String getAccountImageUrl() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + ACCOUNT_IMAGE_URL);
    }

    public String getTrackerId() {
        return mFirebaseRemoteConfig.getString(remoteConfigPrefix + TRACKER_ID);
    }

    /**
     * An empty value becomes "default", so callers never get an empty stream name.
     */
    public String getLyticsStream() {
        String stream = mFirebaseRemoteConfig.getString(remoteConfigPrefix + LYTICS_STREAM);
        return stream.isEmpty() ? "default" : stream;
    }

    /**
     * Observers can wait on this before reading values that should come from the fetched config.
     */
    public LiveData<Boolean> getIsLoaded() {
        return isLoaded;
    }

    /**
     * For example, "#FF0000" parses to 0xFFFF0000 and is cached. An empty string makes
     * Color.parseColor throw an IndexOutOfBoundsException, and an unknown name throws
     * IllegalArgumentException; either way the default is returned and nothing is cached. An
     * uncached key is parsed again on every call, so a later activation can still supply a valid
     * colour.
     */
    private int getColorInt(String colorString, int defaultInt) {
        int color = defaultInt;
        Integer mappedColor = mColorMap.get(colorString);
        if (mappedColor != null) {
            color = mappedColor;
        } else {
            try {
                color = Color.parseColor(mFirebaseRemoteConfig.getString(colorString));
                mColorMap.put(colorString, color);
            } catch (IllegalArgumentException | IndexOutOfBoundsException ex) {
                // unparseable color, fall back to the default without caching it
            }
        }
        return color;
    }

}
