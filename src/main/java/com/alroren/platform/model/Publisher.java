package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * A publisher's details (GET publishers/{id}); website is the main site used in analytics.
 */
public class Publisher {

    @Json(name = "id")
    private String id;
    @Json(name = "title")
    private String title;
    @Json(name = "website")
    private String website;
    @Json(name = "phone")
    private String phone;
    @Json(name = "email")
    private String email;
    @Json(name = "sms")
    private String text;
    @Json(name = "address")
    private String address;

    public Publisher() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
