package com.altarel.mobile.infrastructure.model;

/**
 * The breeder of a show horse, known by name only.
 */
public class Breeder {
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

        public Breeder build() {
            Breeder breeder = new Breeder();
            breeder.name = name;
            return breeder;
        }
    }
}
