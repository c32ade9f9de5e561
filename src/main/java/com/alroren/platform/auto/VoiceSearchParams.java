package com.alroren.platform.auto;

import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * A play-from-search request of the Assistant or Android Auto. An empty query, or the "anything"
 * media focus ("play music"), asks for any content.
 */
class VoiceSearchParams {
    private static final String FOCUS_ANY = "vnd.android.cursor.item/*";

    final String query;
    final boolean isAny;

    VoiceSearchParams(String query, Bundle extras) {
        this.query = query;
        String focus = extras != null ? extras.getString(MediaStore.EXTRA_MEDIA_FOCUS) : null;
        isAny = TextUtils.isEmpty(query) || FOCUS_ANY.equals(focus);
    }

    @Override
    public String toString() {
        return "query=" + query + " isAny=" + isAny;
    }
}
