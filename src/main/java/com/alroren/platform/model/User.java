package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * The signed-in user's profile as the web service stores it (PUT/GET user).
 */
public class User {

    @Json(name = "email")
    private String email;

    @Json(name = "zip")
    private String zip;

    /** "MM/dd/yyyy", or empty when not given. */
    @Json(name = "birthDate")
    private String birthDate;

    /** Null when no gender is chosen. */
    @Json(name = "female")
    private Boolean female;

    public User() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public Boolean getFemale() {
        return female;
    }

    public void setFemale(Boolean female) {
        this.female = female;
    }
}
