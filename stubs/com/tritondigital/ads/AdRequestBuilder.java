// Stand-in for the Triton Digital mobile SDK (com.tritondigital.ads, not served): the description
// of an on-demand ad request. The stand-in AdLoader sends no request (no ad server is reachable
// here), so the host and query values the app sets are not kept.
package com.tritondigital.ads;

import android.content.Context;

public class AdRequestBuilder {

    public AdRequestBuilder(Context context) {
    }

    public AdRequestBuilder setHost(String host) {
        return this;
    }

    public AdRequestBuilder addQueryParameter(String key, String value) {
        return this;
    }
}
