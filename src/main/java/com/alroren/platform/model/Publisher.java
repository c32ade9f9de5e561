/*
 * Holds a publisher's contact details as Moshi reads them from JSON; with no setters, nothing in
 * this class fills the fields, so each one stays null when the response leaves its key out.
 */
package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * A publisher's details (GET publishers/{id}); website is the main site used in analytics.
 */
public class Publisher {

    @Json(name = "title")
    private String title;
    @Json(name = "website")
    private String website;
    @Json(name = "phone")
    private String phone;
    @Json(name = "email")
    private String email;
    /**
     * The JSON key sms is read into the field named text, which getText returns.
     */
    @Json(name = "sms")
    private String text;
    @Json(name = "address")
    private String address;

    public Publisher() {
    }

    public String getTitle() {
        return title;
    }

    public String getWebsite() {
        return website;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getText() {
        return text;
    }

    public String getAddress() {
        return address;
    }
}
