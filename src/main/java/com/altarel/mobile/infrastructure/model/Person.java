/*
 * Holds a person's first and last name, set through the nested Builder, which copies both fields
 * into a new instance. For parceling, writeToParcel writes the two strings and CREATOR rebuilds a
 * Person from them through the protected constructor.
 */
package com.altarel.mobile.infrastructure.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person's name. The getters are getFirstname/getLastname while the builder methods are
 * withFirstName/withLastName. Parcelable because Photographer writes it with writeValue.
 */
public class Person implements Parcelable {
    private String firstname;
    private String lastname;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * The Builder needs this constructor; both fields start null, so a name part the builder never
     * set stays null.
     */
    public Person() {}

    /**
     * The read order must match writeToParcel: firstname, then lastname.
     */
    protected Person(Parcel in) {
        firstname = in.readString();
        lastname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing name part comes back as null after parceling.
        dest.writeString(firstname);
        dest.writeString(lastname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by its name CREATOR when it unparcels, so it must keep that
     * name.
     */
    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    public static class Builder {
        private String firstname;
        private String lastname;

        public Builder withFirstName(String firstname) {
            this.firstname = firstname;
            return this;
        }

        public Builder withLastName(String lastname) {
            this.lastname = lastname;
            return this;
        }

        /**
         * Each call makes a new Person, so one builder can produce several.
         */
        public Person build() {
            Person person = new Person();
            person.firstname = firstname;
            person.lastname = lastname;
            return person;
        }
    }
}
