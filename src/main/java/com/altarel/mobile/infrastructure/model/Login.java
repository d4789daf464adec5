package com.altarel.mobile.infrastructure.model;

/**
 * Request body of the subscriber sign-up. Gson writes the field names as the JSON keys.
 */
public class Login {
    private String name;
    private String email;

    public Login(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
