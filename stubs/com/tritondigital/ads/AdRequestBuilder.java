// Stand-in for the Triton Digital mobile SDK (com.tritondigital.ads, not served): builds the
// URL of an on-demand ad request. With the stand-in AdLoader no request is ever sent.
package com.tritondigital.ads;

import android.content.Context;
import android.net.Uri;

public class AdRequestBuilder {
    private final Uri.Builder builder = new Uri.Builder();
    private String host;

    public AdRequestBuilder(Context context) {
    }

    public AdRequestBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    public AdRequestBuilder addQueryParameter(String key, String value) {
        builder.appendQueryParameter(key, value);
        return this;
    }

    public String build() {
        String query = builder.build().getEncodedQuery();
        return host == null ? null : (query == null ? host : host + "?" + query);
    }
}
