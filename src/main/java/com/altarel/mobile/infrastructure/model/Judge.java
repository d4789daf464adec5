/*
 * Carries a judge's name, title, country and category, filled either by Gson from JSON or by the
 * nested Builder. The two paths fill the same seven fields, so a Judge reads alike whichever way
 * it was made; a field never set stays null.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

/**
 * A judge of a show. The getter getLastname keeps the casing its callers use. getArena() holds
 * the identifier of the Arena the judge sits at.
 */
public class Judge {
    private String title;
    /**
     * The JSON key is firstname; without this mapping Gson would look for a key firstName and
     * leave the field null.
     */
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    private String country;
    /**
     * The snake_case key country_name fills this field, separate from country, which comes from
     * its own key.
     */
    @SerializedName("country_name")
    private String countryName;
    private String category;
    private String arena;

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastname() {
        return lastName;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCategory() {
        return category;
    }

    public String getArena() {
        return arena;
    }

    /**
     * Each with method returns the same builder, so calls chain; a field never set is copied as
     * null.
     */
    public static class Builder {
        private String title;
        private String firstName;
        private String lastName;
        private String country;
        private String countryName;
        private String category;
        private String arena;

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder withLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder withCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder withCountryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public Builder withCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder withArena(String arena) {
            this.arena = arena;
            return this;
        }

        /**
         * Makes a fresh Judge on each call, so one builder can produce several judges, and later
         * with calls do not change judges already built.
         */
        public Judge build() {
            Judge judge = new Judge();
            judge.title = title;
            judge.firstName = firstName;
            judge.lastName = lastName;
            judge.country = country;
            judge.countryName = countryName;
            judge.category = category;
            judge.arena = arena;
            return judge;
        }
    }
}
