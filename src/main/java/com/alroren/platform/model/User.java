package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * The signed-in user's profile as the web service stores it (PUT/GET user).
 */
public class User {

    @Json(name = "id")
    private String id;
    @Json(name = "email")
    private String email;
    @Json(name = "firstName")
    private String firstName;
    @Json(name = "lastName")
    private String lastName;

    public User() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
