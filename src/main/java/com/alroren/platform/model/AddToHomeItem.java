package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * Body element of the add-to-home request: the feed to add and its state (1 = on the home screen).
 */
public class AddToHomeItem {

    @Json(name = "feedId")
    private String feedId;
    @Json(name = "state")
    private int state;

    public AddToHomeItem() {
    }

    public AddToHomeItem(String feedId, int state) {
        this.feedId = feedId;
        this.state = state;
    }
}
