/*
 * Declares Retrofit GET calls that send event data as query parameters and hand back the raw,
 * unparsed response body.
 */
package com.alroren.platform.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface LyticsService {
    /**
     * The stream argument becomes the relative path. Map entries are inserted without encoding, so
     * callers must percent-encode keys and values themselves.
     */
    @GET("{stream}")
    Call<ResponseBody> defaultEvent(@Path("stream") String stream, @QueryMap(encoded = true) Map<String, String> data);

    @GET("raw_listening_consumption")
    Call<ResponseBody> rawListeningConsumption(@QueryMap(encoded = true) Map<String, String> data);

    @GET("profile_listening_consumption")
    Call<ResponseBody> profileListeningConsumption(@QueryMap(encoded = true) Map<String, String> data);

}
