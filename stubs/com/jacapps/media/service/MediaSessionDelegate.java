// Stand-in for the maker's media library (com.jacapps.media, not available): the app's hook for
// play requests that arrive through the media session (Android Auto, Assistant). Returning true
// means the request was handled.
package com.jacapps.media.service;

import android.os.Bundle;

public class MediaSessionDelegate {

    public boolean onPlayFromMediaId(String mediaId, Bundle extras) {
        return false;
    }

    public boolean onPlayFromSearch(String query, Bundle extras) {
        return false;
    }
}
