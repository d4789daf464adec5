/*
 * Holds a single name, set only through the nested Builder; build copies it into a new Performer,
 * and a name never set stays null.
 */
package com.altarel.mobile.infrastructure.model;

/**
 * The performer who shows the horse, known by name only.
 */
public class Performer {
    private String name;

    public String getName() {
        return name;
    }

    public static class Builder {
        private String name;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Performer build() {
            Performer performer = new Performer();
            performer.name = name;
            return performer;
        }
    }
}
