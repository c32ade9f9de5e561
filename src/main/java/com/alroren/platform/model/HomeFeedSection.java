package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * Body element of the home order request: a section's feed id and its position on the home screen.
 */
public class HomeFeedSection {

    @Json(name = "feedId")
    private String feedId;
    @Json(name = "sortorder")
    private int sortOrder;

    public HomeFeedSection() {
    }

    public HomeFeedSection(BaseItem section) {
        this.feedId = section.getId();
        this.sortOrder = section.getSortOrder();
    }
}
