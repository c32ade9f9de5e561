package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * The signed-in user's profile as the web service stores it (PUT/GET user).
 */
public class User {

    @Json(name = "email")
    private String email;

    public User() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
